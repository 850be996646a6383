/*
 * Wraps a list of consult profiles with a flag for showing a tooltip, as parsed by Gson.
 */
package com.project.WhiteCoat.remote;

import com.google.gson.annotations.SerializedName;
import com.project.WhiteCoat.remote.response.consult_profile.ConsultProfile;

import java.util.List;

public class ConsultProfileWrapper {

    @SerializedName("can_show_tooltip")
    public boolean canShowTooltip;

    public List<ConsultProfile> profiles;

}
