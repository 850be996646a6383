/*
 * Gson model for one referral letter entry; Gson fills the fields through their JSON keys and
 * callers read them through getters.
 */
package com.project.WhiteCoat.remote.response.referral_letter;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ReferralLetterResponse {

   @Expose
   @SerializedName("booking_id")
   private String bookingId;
   @Expose
   @SerializedName("name")
   private String name;
   @Expose
   @SerializedName("letter_name")
   private String letterName;
   /**
    * Declared as Object, so Gson keeps whatever JSON value arrives here, such as a string or a
    * nested map, and callers must check its type.
    */
   @Expose
   @SerializedName("photo")
   private Object photo;

   public String getBookingId() {
      return bookingId;
   }

   public Object getPhoto() {
      return photo;
   }

   public String getName() {
      return name;
   }

   public String getLetterName() {
      return letterName;
   }
}
