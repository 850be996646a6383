/*
 * Wraps one NotificationInfo, set by the constructor and readable or replaceable through a public
 * field.
 */
package com.project.WhiteCoat.eventbus;

import com.project.WhiteCoat.remote.NotificationInfo;

public class NotificationEvent {

    public NotificationInfo notificationInfo;

    public NotificationEvent(NotificationInfo notificationInfo) {
        this.notificationInfo = notificationInfo;
    }
}
