/*
 * Wraps one NotificationInfo, passed to the constructor and exposed through a public writable
 * field.
 */
package com.project.WhiteCoat.eventbus;

import com.project.WhiteCoat.remote.NotificationInfo;

public class ReceivedNotificationEvent {

    public NotificationInfo notificationInfo;

    public ReceivedNotificationEvent(NotificationInfo notificationInfo) {
        this.notificationInfo = notificationInfo;
    }
}
