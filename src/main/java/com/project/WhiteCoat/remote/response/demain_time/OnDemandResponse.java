/*
 * Groups the on-demand availability flags by specialty, with one OnDemanFlagItem per JSON key, and
 * hands each out through a getter.
 */
package com.project.WhiteCoat.remote.response.demain_time;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class OnDemandResponse {
    /**
     * A specialty key missing from the JSON leaves its field null, so the matching getter returns
     * null and callers must check before reading its flags.
     */
    @SerializedName("general_practitioner")
    @Expose
    private OnDemanFlagItem generalPractitioner;
    @SerializedName("paediatrician")
    @Expose
    private OnDemanFlagItem paediatrician;
    @SerializedName("mental_wellness")
    @Expose
    private OnDemanFlagItem mentalWellness;
    @SerializedName("supervised_art")
    @Expose
    private OnDemanFlagItem supervisedART;


    public OnDemanFlagItem getGeneralPractitioner() {
        return generalPractitioner;
    }


    public OnDemanFlagItem getPaediatrician() {
        return paediatrician;
    }

    public OnDemanFlagItem getMentalWellness() {
        return mentalWellness;
    }

    public OnDemanFlagItem getSupervisedART() {
        return supervisedART;
    }
}
