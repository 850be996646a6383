/*
 * Holds a programme description and a terms-and-conditions text read by Gson from the named keys,
 * with getters only. Unlike the neighbouring models, it does not implement Serializable, and its
 * fields carry no @Expose.
 */
package com.project.WhiteCoat.remote.response.booking_info;

import com.google.gson.annotations.SerializedName;

public class CdmpTermCondition {

    @SerializedName("id")
    private int id;

    @SerializedName("programme_description")
    private String programmeDescription;

    @SerializedName("terms_conditions")
    private String termsConditions;

    public int getId() {
        return id;
    }

    public String getProgrammeDescription() {
        return programmeDescription;
    }

    public String getTermsConditions() {
        return termsConditions;
    }
}
