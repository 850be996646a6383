/*
 * Identifies one profile by string id, integer type id and identifier string, read by Gson or
 * built directly through the constructor.
 */
package com.project.WhiteCoat.remote.response.health_screening_banner;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BannerProfile {
    @SerializedName("profile_id")
    @Expose
    private String profileId;
    @SerializedName("profile_type_id")
    @Expose
    private int profileTypeId;
    @SerializedName("identifier")
    @Expose
    private String identifier;

    /**
     * Lets code create a profile directly from the same three values that Gson would fill from
     * profile_id, profile_type_id and identifier. The fields have no setters, so they keep the
     * values given here.
     */
    public BannerProfile(String profileId, int profileTypeId, String identifier) {
        this.profileId = profileId;
        this.profileTypeId = profileTypeId;
        this.identifier = identifier;
    }

    public String getProfileId() {
        return profileId;
    }

    public int getProfileTypeId() {
        return profileTypeId;
    }

    public String getIdentifier() {
        return identifier;
    }
}
