/*
 * One named symptom, an element of the symptoms list in the booking update.
 */
package com.project.WhiteCoat.remote.request.update_booking;

import com.google.gson.annotations.SerializedName;

public class SymptomRequest {
    @SerializedName("name") String name;

    public void setName(String name) {
        this.name = name;
    }
}
