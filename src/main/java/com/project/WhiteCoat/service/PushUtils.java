/*
 * Push helpers that register the device token with the backend and show incoming pushes as system
 * notifications. sendNotification first gates on the user's notification setting and a non-null
 * NotificationInfo. It then broadcasts a ReceivedNotificationEvent on the EventBus and builds a
 * MainActivity intent carrying the info under "Push". It makes sure the high-importance channel
 * exists on Android O and later, and posts the notification. The static COUNT is shared across
 * calls as the PendingIntent request code.
 */
package com.project.WhiteCoat.service;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.google.firebase.iid.FirebaseInstanceId;
import com.project.WhiteCoat.R;
import com.project.WhiteCoat.eventbus.ReceivedNotificationEvent;
import com.project.WhiteCoat.presentation.activities.MainActivity;
import com.project.WhiteCoat.remote.NetworkService;
import com.project.WhiteCoat.remote.NotificationInfo;
import com.project.WhiteCoat.remote.SubscriberImpl;
import com.project.WhiteCoat.remote.model.NetworkResponse;
import com.project.WhiteCoat.remote.request.UpdateDeviceRequest;
import com.project.WhiteCoat.utils.SharedManager;

import java.util.Date;

import org.greenrobot.eventbus.EventBus;

public class PushUtils {
    /**
     * Request code for each notification's PendingIntent. Intent equality ignores extras, so a
     * changing code stops a later notification from reusing an earlier one's "Push" payload. After
     * the first call it cycles 1 to 1001.
     */
    static int COUNT = 0;

    /**
     * Fire-and-forget device update: the response is only passed to SubscriberImpl's default
     * handling and nothing is reported back to the caller.
     */
    public static void sendRegistrationToServer(String registrationId) {

        NetworkService.updateDevice(new UpdateDeviceRequest(registrationId, SharedManager.getInstance().getDeviceType()))
                .subscribe(new SubscriberImpl<NetworkResponse>() {
                    @Override
                    public void onNext(NetworkResponse networkResponse) {
                        super.onNext(networkResponse);
                    }
                });
    }

    public static void sendNotification(Context context, String message, NotificationInfo notificationInfo) {

        NotificationManagerCompat notificationManager = NotificationManagerCompat.from(context);
        boolean areNotificationsEnabled = notificationManager.areNotificationsEnabled();
        // Returning here, before the EventBus post, means in-app listeners are not told about the
        // push either when the user has turned notifications off.
        if (!areNotificationsEnabled) {
            return;
        }
        // A null info means no event and no notification, even when message text is present.
        if (notificationInfo == null) return;
        // notify listeners on the event bus that a push notification arrived
        EventBus.getDefault().post(new ReceivedNotificationEvent(notificationInfo));
        Intent intent = new Intent(context, MainActivity.class);
        Bundle bundle = new Bundle();
        // Marked as opened by the user before being serialized into the intent, so MainActivity
        // receives the flag set when the notification is tapped.
        notificationInfo.setOpenByUser(true);
        bundle.putSerializable("Push", notificationInfo);
        intent.putExtras(bundle);

        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // Channels only exist from Android O. Creating one with the same id again does not
        // duplicate it, so calling this on every push is harmless.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel notificationChannel = new NotificationChannel("com.project.WhiteCoat_2", "WhiteCoat",
                    NotificationManager.IMPORTANCE_HIGH);
            notificationChannel.setDescription("WhiteCoat notifications");
            NotificationManager notificationManager1 = context.getSystemService(NotificationManager.class);
            if (notificationManager1 != null) {
                notificationManager1.createNotificationChannel(notificationChannel);
            }
        }
        PendingIntent pendingIntent;
        // From Android S a mutability flag must be given explicitly. UPDATE_CURRENT replaces
        // extras only for an identical request code and intent.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            pendingIntent = PendingIntent.getActivity(context, COUNT, intent,
                    PendingIntent.FLAG_MUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
        } else {
            // Before S the PendingIntent is one-shot, so it can be sent only once.
            pendingIntent = PendingIntent.getActivity(context, COUNT, intent,
                    PendingIntent.FLAG_ONE_SHOT);
        }
        Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

        androidx.core.app.NotificationCompat.Builder notificationBuilder = new androidx.core.app.NotificationCompat.Builder(context, "com.project.WhiteCoat_2")
                .setSmallIcon(R.drawable.ic_stat_notification)
                .setContentTitle(context.getResources().getString(R.string.app_name))
                .setContentText(message)
                .setAutoCancel(true)
                .setSound(defaultSoundUri)
                .setStyle(new androidx.core.app.NotificationCompat.BigTextStyle().bigText(message))
                .setColor(context.getResources().getColor(R.color.red1))
                .setContentIntent(pendingIntent);
        Date now = new Date();

        // The id comes from the current time in milliseconds modulo Integer.MAX_VALUE. Each push
        // shows as a separate notification, but two posted in the same millisecond share an id and
        // the second replaces the first.
        int id = (int) (now.getTime() % Integer.MAX_VALUE);
        notificationManager.notify(id, notificationBuilder.build());
        // Trace: COUNT 1000 becomes 1001, and the next call uses 1001 and then resets to 1. So
        // request codes stay within 0 to 1001.
        if (COUNT > 1000) COUNT = 1;
        else COUNT++;
    }

    public interface PushUtilsListener {
        void onGetPushSuccess(String pushToken);
    }

    /**
     * The token is fetched and delivered synchronously on the caller's thread. Nothing happens
     * when the listener is null.
     */
    public static void getPushToken(PushUtilsListener pushUtilsListener) {
        if (pushUtilsListener != null)
            pushUtilsListener.onGetPushSuccess(FirebaseInstanceId.getInstance().getToken());
    }


}
