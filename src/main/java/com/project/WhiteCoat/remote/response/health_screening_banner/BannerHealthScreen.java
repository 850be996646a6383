/*
 * Holds the health screening banner: a message plus the list of profiles it concerns, both filled
 * by Gson.
 */
package com.project.WhiteCoat.remote.response.health_screening_banner;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class BannerHealthScreen {
    /**
     * The explicit null matches the default value, so the list stays null unless banner_profile is
     * present.
     */
    @SerializedName("banner_profile")
    @Expose
    private List<BannerProfile> bannerProfile = null;
    @SerializedName("banner_message")
    @Expose
    private String bannerMessage;

    public String getBannerMessage() {
        return bannerMessage;
    }

    public List<BannerProfile> getBannerProfile() {
        return bannerProfile;
    }
}
