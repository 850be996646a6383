/*
 * Gson-mapped medical service entry with display and admin names, descriptions, price, discount
 * details and a selection flag.
 */
package com.project.WhiteCoat.remote;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class MedicalService implements Serializable {
    @SerializedName("id")
    public String id;

    @SerializedName("namedisplay")
    public String nameDisplay;

    @SerializedName("nameadmin")
    public String nameAdmin;

    @SerializedName("shortdescription")
    public String shortDescription;

    @SerializedName("longdescription")
    public String longDescription;

    @SerializedName("price")
    public double price;

    @SerializedName("providername")
    public String providerName;

    @SerializedName("categoryname")
    public String categoryName ;

    @SerializedName("booking_service_id")
    public int bookingServiceId;

    @SerializedName("booking_child_id")
    public String bookingChildId;

    @SerializedName("discount_name")
    public String discountName;

    @SerializedName("discount_value")
    public String discountValue;

    @SerializedName("status_value")
    public int statusValue;

    /**
     * Mapped from the "selected" key, so serialization and deserialization use that name rather
     * than the field name.
     */
    @SerializedName("selected")
    public boolean isSelected;

    /**
     * These three fields are private and read through getters, unlike the public fields above.
     */
    @SerializedName("is_in_exclusion_list")
    private boolean isInExclusionList;

    @SerializedName("recommended_period")
    private String recommendedPeriod;

    @SerializedName("service_type")
    private int serviceType;

    public int getServiceType() {
        return serviceType;
    }

    public boolean getIsInExclusionList() {
        return isInExclusionList;
    }

    public String getRecommendedPeriod() {
        return recommendedPeriod;
    }

    /**
     * Only a serviceType of 0 is "In-clinic"; every other value, including unknown ones, is
     * reported as "Home-based". The text is fixed English rather than a string resource.
     */
    public String getServiceTypeName(){
        if(this.serviceType == 0){
            return "In-clinic";
        }else{
            return "Home-based";
        }
    }
}
