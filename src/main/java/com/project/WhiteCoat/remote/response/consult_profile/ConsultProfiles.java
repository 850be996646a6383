/*
 * Groups the consult profiles offered under one service, pairing a service type number and name
 * with the parsed list of ConsultProfile entries. The list stays null when the response has no
 * 'profiles' key.
 */
package com.project.WhiteCoat.remote.response.consult_profile;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ConsultProfiles {

    @SerializedName("service_type")
    @Expose
    private int serviceType;

    @SerializedName("service_name")
    @Expose
    private String serviceName;

    @SerializedName("profiles")
    @Expose
    private List<ConsultProfile> profiles = null;

    public int getServiceType() {
        return serviceType;
    }

    public String getServiceName() {
        return serviceName;
    }

    public List<ConsultProfile> getProfiles() {
        return profiles;
    }
}
