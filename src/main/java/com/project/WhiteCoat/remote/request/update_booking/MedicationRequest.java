/*
 * One medication entry of the medications list sent with an update-booking request, filled through
 * setters only.
 */
package com.project.WhiteCoat.remote.request.update_booking;

import com.google.gson.annotations.SerializedName;

public class MedicationRequest {


    /**
     * All three values, the id included, are sent as JSON strings.
     */
    @SerializedName("id") String id;
    @SerializedName("usage_period") String usagePeriod;
    @SerializedName("amount_of_dosage") String amountOfDosage;

    public void setId(String id) {
        this.id = id;
    }



    public void setUsagePeriod(String usagePeriod) {
        this.usagePeriod = usagePeriod;
    }

    public void setAmountOfDosage(String amountOfDosage) {
        this.amountOfDosage = amountOfDosage;
    }
}
