/*
 * Firebase Cloud Messaging entry point that turns incoming pushes and token refreshes into app
 * work. A new registration token goes to the backend through PushUtils, but only while
 * SharedManager holds a token. It is also handed to TrackingService every time. Received messages
 * are routed by payload kind: data payloads are parsed into NotificationInfo and passed to
 * PushUtils.sendNotification, which posts the event and shows the system notification.
 */
package com.project.WhiteCoat.service;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.project.WhiteCoat.remote.NotificationInfo;
import com.project.WhiteCoat.tracking.TrackingService;
import com.project.WhiteCoat.utils.SharedManager;

import java.util.Map;

public class FCMService extends FirebaseMessagingService {

    @Override
    public void onNewToken(String registrationId) {
        super.onNewToken(registrationId);
        // The backend update is skipped when SharedManager has no stored token. Tracking still
        // gets the new id on the next line in either case.
        if (SharedManager.getInstance().tokenNotEmpty()) {
            PushUtils.sendRegistrationToServer(registrationId);
        }
        // Runs whether or not the server update above was sent, so tracking always holds the
        // latest registration id.
        TrackingService.syncPushToken(registrationId);

    }

    @Override
    public void onMessageReceived(RemoteMessage message) {
        // Notification payloads go out with null info, and sendNotification returns early on null
        // info. In practice only data messages are shown.
        if (message.getNotification() != null) {
            if (message.getNotification().getBody() != null) {
                PushUtils.sendNotification(getApplicationContext(), message.getNotification().getBody(), null);
            }

        } else if (message.getData() != null) {
            try {
                Map<String, String> data = message.getData();
                // Data payloads carrying an mp_message key are dropped here without showing
                // anything.
                if (data.containsKey("mp_message")) {
                    return;
                }
                // Any exception while building NotificationInfo or posting it is caught below, so
                // a malformed payload shows no notification and does not crash the service.
                NotificationInfo notificationInfo = new NotificationInfo(data);
                notificationInfo.setChild(notificationInfo.isChild());
                PushUtils.sendNotification(getApplicationContext(), notificationInfo.getMessage(), notificationInfo);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


}
