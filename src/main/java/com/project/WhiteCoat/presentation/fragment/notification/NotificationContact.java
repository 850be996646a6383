/*
 * Declares the callbacks a notification list screen implements, so the code driving it can report
 * loading and refresh state, deliver the first and later pages of notifications, and pass on a
 * tapped booking.
 */
package com.project.WhiteCoat.presentation.fragment.notification;

import com.project.WhiteCoat.remote.BookingInfo;
import com.project.WhiteCoat.remote.response.notification.PushNotification;

import java.util.List;

public interface NotificationContact {

    interface View {

        void onLoading(boolean isLoading);

        void onShowRefresh(boolean isShow);

        void onLoadNotificationSuccess(List<PushNotification> notifications);

        void onLoadMoreNotificationSuccess(List<PushNotification> notification);

        void onHandleItemClick(BookingInfo bookingInfo);
    }
}
