/*
 * Holds a profile's reminder counters and first-reminder start time as read from JSON, with
 * numeric values for counting and a separate string for display.
 */
package com.project.WhiteCoat.remote.response.profile;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Reminder implements Serializable {
    /**
     * Gson fills this from either key, so responses that use the shorter name
     * "number_of_active_card" still set it.
     */
    @Expose
    @SerializedName(value = "number_of_active_card_value", alternate = "number_of_active_card")
    private int numberOfActiveCardValue;

    @Expose
    @SerializedName("number_of_active_reminder_value")
    private int numberOfActiveReminderValue;

    /**
     * Kept as the raw string from the JSON; nothing here parses it into a date.
     */
    @Expose
    @SerializedName("utc_start_date_of_first_reminder")
    private String utcStartDateOfFirstReminder;

    @Expose
    @SerializedName("number_of_active_reminder_display")
    private String numberOfActiveReminderDisplay;

    public int getNumberOfActiveCardValue() {
        return numberOfActiveCardValue;
    }

    public int getNumberOfActiveReminderValue() {
        return numberOfActiveReminderValue;
    }

    public String getUtcStartDateOfFirstReminder() {
        return utcStartDateOfFirstReminder;
    }

    public String getNumberOfActiveReminderDisplay() {
        return numberOfActiveReminderDisplay;
    }
}
