/*
 * Top of the consult profile response. It holds the 'services' list of ConsultProfiles, each with
 * its own ConsultProfile entries, plus a tooltip flag. The list is null when the key is absent.
 */
package com.project.WhiteCoat.remote.response.consult_profile;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ConsultProfilesWrapper {

    @SerializedName("services")
    @Expose
    private List<ConsultProfiles> services = null;

    @SerializedName("can_show_tooltip")
    @Expose
    private boolean canShowTooltip;


    public List<ConsultProfiles> getServices() {
        return services;
    }

    public boolean isCanShowTooltip() {
        return canShowTooltip;
    }

}
