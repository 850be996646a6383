/*
 * Gson model for one recommendation attached to a booking: id, title, frequency and its
 * description, a blood sugar flag and a reminded indicator. The constructor and setters also let
 * code build entries by hand.
 */
package com.project.WhiteCoat.remote.response.reminder;

import com.google.gson.annotations.SerializedName;

public class ReminderRecBooking {

    @SerializedName("recommend_id")
    private String recommendId;
    @SerializedName("title")
    private String title;
    @SerializedName("frequency")
    private String frequency;
    @SerializedName("is_blood_sugar")
    private boolean isBloodSugar;
    @SerializedName("frequency_description")
    private String frequencyDescription;
    /**
     * An integer, not a boolean, so callers compare it against numeric values.
     */
    @SerializedName("is_reminded")
    private int isReminded;

    public void setRecommendId(String recommendId) {
        this.recommendId = recommendId;
    }

    /**
     * Sets only the blood sugar flag. Id and title are then filled with setRecommendId and
     * setTitle, and the other fields keep their defaults.
     */
    public ReminderRecBooking(boolean isBloodSugar) {
        this.isBloodSugar = isBloodSugar;
    }

    public String getRecommendId() {
        return recommendId;
    }

    public String getTitle() {
        return title;
    }

    public String getFrequency() {
        return frequency;
    }

    public String getFrequencyDescription() {
        return frequencyDescription;
    }

    public int getIsReminded() {
        return isReminded;
    }

    public boolean isBloodSugar() {
        return isBloodSugar;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
