/*
 * Holds the home-screen reply: a notification, an appointment, a campaign entry and one boolean
 * flag, all read by Gson. Each object field is null when its key is missing, so callers check
 * before use.
 */
package com.project.WhiteCoat.remote.response.appointment;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.project.WhiteCoat.remote.response.notification.PushNotification;

public class HomeResponse {

    /**
     * Parsed as PushNotification from the notification package.
     */
    @SerializedName("home_notification")
    @Expose
    private PushNotification homeNotification;

    @SerializedName("singtel_is_active")
    @Expose
    private boolean singtelIsActive;

    @SerializedName("appointment")
    @Expose
    private AppointmentInfo appointment;

    @SerializedName("thinkwell_campaign")
    @Expose
    private ThinkWellCampaign thinkWellCampaign;

    public AppointmentInfo getAppointment() {
        return appointment;
    }

    public PushNotification getHomeNotification() {
        return homeNotification;
    }

    public boolean isSingtelIsActive() {
        return singtelIsActive;
    }

    public ThinkWellCampaign getThinkWellCampaign() {
        return thinkWellCampaign;
    }

}
