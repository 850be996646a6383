/*
 * Holds three read-only availability flags for one on-demand service, filled by Gson from JSON and
 * exposed through getters.
 */
package com.project.WhiteCoat.remote.response.demain_time;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class OnDemanFlagItem {
    /**
     * Each flag stays false when its key is missing from the JSON.
     */
    @SerializedName("dynamic")
    @Expose
    private boolean dynamic;
    @SerializedName("doctor_available")
    @Expose
    private boolean doctorAvailable;
    @SerializedName("oa_available")
    @Expose
    private boolean oaAvailable;

    public boolean isDynamic() {
        return dynamic;
    }

    public boolean isDoctorAvailable() {
        return doctorAvailable;
    }

    public boolean isOaAvailable() {
        return oaAvailable;
    }
}
