/*
 * Gson-mapped advertisement slide holding its display order, title, description, photo reference
 * and the time it stays before the next transition.
 */
package com.project.WhiteCoat.remote;

import com.google.gson.annotations.SerializedName;

public class AdvertiseInfo {

    @SerializedName("ordering")
    private int order;

    @SerializedName("title")
    private String title;

    @SerializedName("description")
    private String description;

    @SerializedName("photo")
    private String photo;

    @SerializedName("transition_timing")
    private long transitionTiming;
    /**
     * Fixes transitionTiming at 3000 for slides built by hand. The class has no no-argument
     * constructor, so Gson does not run this one, and parsed slides take the value from JSON, or 0
     * when the key is missing.
     */
    public AdvertiseInfo(int order, String title, String description, String photo) {
        this.order = order;
        this.title = title;
        this.description = description;
        this.photo = photo;
        this.transitionTiming = 3000L;
    }

    public String getPhoto() {
        return photo;
    }

    public long getTransitionTiming() {
        return transitionTiming;
    }
}
