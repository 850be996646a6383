/*
 * Carries one notification count parsed by Gson from "notification_count"; a missing key reads as
 * 0.
 */
package com.project.WhiteCoat.remote.response.notification;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class NotificationCountResponse {

    @SerializedName("notification_count")
    @Expose
    private int notificationCount;

    public int getNotificationCount() {
        return notificationCount;
    }
}
