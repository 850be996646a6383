/*
 * Holds one page of push notifications parsed by Gson, with the total page count for paging.
 */
package com.project.WhiteCoat.remote.response.notification;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class NotificationResponse {

    @SerializedName("total_page")
    @Expose
    private int totalPage;

    @SerializedName("total_notifications_unread")
    @Expose
    private int totalNotificationsUnread;

    /**
     * Null when "push_notifications" is absent from the JSON, so callers check before iterating.
     */
    @SerializedName("push_notifications")
    @Expose
    private List<PushNotification> pushNotifications = null;

    public int getTotalPage() {
        return totalPage;
    }

    public List<PushNotification> getPushNotifications() {
        return pushNotifications;
    }
}
