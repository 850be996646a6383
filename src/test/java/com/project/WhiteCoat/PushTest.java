/*
 * Tests the app's push handling by calling FCMService directly with RemoteMessage payloads built
 * from the stub server's notifications, then reading the shadow NotificationManager. The system's
 * part, turning a tapped notification into an Intent, is played by taking the saved Intent out of
 * the notification's PendingIntent and handing it to the running MainActivity with newIntent.
 * Whether a push was marked read, and whether tokens and reactive reminders reached the server, is
 * read from the stub server's state through waitUntil, because those calls finish asynchronously.
 */
package com.project.WhiteCoat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.JsonObject;
import com.project.WhiteCoat.presentation.activities.MainActivity;
import com.project.WhiteCoat.presentation.fragment.dispensed_medicine.DispensedMedicineFragment;
import com.project.WhiteCoat.presentation.fragment.history.HistoryFragment;
import com.project.WhiteCoat.presentation.fragment.message.notification.NewsMassageFragment;
import com.project.WhiteCoat.presentation.fragment.reminder.MedicineReminderFragment;
import com.project.WhiteCoat.service.FCMService;
import com.project.WhiteCoat.utils.SharedManager;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.Map;

import stubs.server.Account;
import stubs.server.Notification;
import stubs.server.NotificationApi;

/**
 * A push reaches the app's Firebase messaging service; the test hands the service the
 * message and delivers the tap on the system notification, the parts the phone's system plays.
 */
public class PushTest extends AppTest {

    /** A reminder push shows as a notification; tapped, it opens the Reminders tab and is read. */
    @Test
    public void tappedPushOpensItsScreenAndIsRead() {
        Account account = signIn("push-notice");
        // The returned Notification is the server's own object, so its read flag can be polled
        // after the tap.
        Notification push = NotificationApi.push(server().state(), account, 26, "Time for your medicine", "Paracetamol is due", null);
        MainActivity main = launchToMain();

        receive(push.pushData());
        // Fails unless exactly one notification was posted.
        android.app.Notification shown = onlyNotification();
        assertEquals("Paracetamol is due", String.valueOf(shown.extras.getCharSequence(android.app.Notification.EXTRA_TEXT)));

        // getSavedIntent recovers the Intent wrapped in the PendingIntent, which is what the
        // system would deliver on a tap.
        Intent tap = shadowOf(shown.contentIntent).getSavedIntent();
        // Delivered as a new intent to the activity that is already running, the way a tap reaches
        // a running app.
        controllerOf(main).newIntent(tap);
        fragment(main, MedicineReminderFragment.class);
        waitUntil("the notification read", () -> push.read);
    }

    /** A tapped message push (GOC) opens its page in the app, fetched from the server. */
    @Test
    public void tappedMessagePushOpensItsPage() {
        Account account = signIn("push-goc");
        Notification push = NotificationApi.push(server().state(), account, 45, "Your care team", "A message from your care team", null);
        // The page body is set on the server's notification; the app fetches the page, and the
        // test waits for its title on screen.
        push.content = "<p>Remember to drink water.</p>";
        MainActivity main = launchToMain();

        receive(push.pushData());
        controllerOf(main).newIntent(shadowOf(onlyNotification().contentIntent).getSavedIntent());
        fragment(main, NewsMassageFragment.class);
        waitForText(main, "Your care team");
        waitUntil("the notification read", () -> push.read);
    }

    /** A new Firebase token of a signed-in member is sent to the server for later pushes. */
    @Test
    public void newTokenIsSentToTheServer() {
        Account account = signIn("push-new-token");
        launchToMain();
        // setupService creates the service and runs its onCreate; onNewToken is then called as
        // Firebase would call it after a token refresh.
        Robolectric.setupService(FCMService.class).onNewToken("token-after-refresh");
        waitUntil("the token on the server", () -> "token-after-refresh".equals(account.pushToken));
    }

    /** Analytics pushes (mp_message) are not shown, and nothing is shown while notifications are off. */
    @Test
    public void analyticsPushAndSwitchedOffNotificationsShowNothing() {
        Account account = signIn("push-quiet");
        Notification push = NotificationApi.push(server().state(), account, 48, "Appointment moved", "Now at 3 pm", null);
        launchToMain();

        // Starts from a real push's data, so the mp_message key is the only thing that marks it as
        // an analytics push.
        Map<String, String> analytics = push.pushData();
        analytics.put("mp_message", "We miss you");
        receive(analytics);
        // Notifications are switched off only after the analytics push, so the second receive
        // tests the switched-off case on its own.
        shadowOf(notifications()).setNotificationsEnabled(false);
        receive(push.pushData());
        waitUntil("the messages handled", () -> true);
        // Neither push may have posted a notification.
        assertTrue(shadowOf(notifications()).getAllNotifications().isEmpty());
    }

    /**
     * Medicines the doctor reactivated are reminded by push until the member has looked at them:
     * from the History tab the member opens the rebuy offer, comes back, and the app tells the
     * server to stop the reminders.
     */
    @Test
    public void reactivatedMedicinesStopBeingRemindedOnceSeen() {
        Account account = signIn("push-reactive");
        JsonObject consult = server().state().records.addConsult(account, "Tan Mei Ling", "Acute pharyngitis");
        server().state().records.reactivateMedicines(consult, 2);
        String id = consult.get("id").getAsString();
        MainActivity main = launchToMain();

        // The third tab is History.
        tap(main.findViewById(R.id.lblTab3Title));
        fragment(main, HistoryFragment.class);
        clickText(main, main.getString(R.string.view_btn_rebuy_meds));
        fragment(main, DispensedMedicineFragment.class);
        // Opening the rebuy screen sets the waiting flag in SharedManager.
        waitUntil("the reminder flagged as waiting", () -> SharedManager.getInstance().getBoolean("has_reactive_push_waiting"));
        // At this point the server is still sending reminders for this consult.
        assertTrue(server().state().records.reactivePushes.containsKey(id));

        // Coming back to History is what makes the app tell the server to stop; both the server's
        // entry and the local flag must then clear.
        main.onBackPressed();
        fragment(main, HistoryFragment.class);
        waitUntil("the reminders stopped", () -> !server().state().records.reactivePushes.containsKey(id));
        waitUntil("the waiting flag cleared", () -> !SharedManager.getInstance().getBoolean("has_reactive_push_waiting"));
    }

    private static void receive(Map<String, String> data) {
        // A fresh service instance is built for each message, and the map is wrapped as a
        // data-only RemoteMessage.
        FCMService service = Robolectric.setupService(FCMService.class);
        service.onMessageReceived(new RemoteMessage.Builder("sender@fcm.googleapis.com").setData(data).build());
    }

    private static NotificationManager notifications() {
        return (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
    }

    private android.app.Notification onlyNotification() {
        // Checking the count first makes an extra or missing notification fail here instead of
        // returning the wrong one.
        assertEquals(1, shadowOf(notifications()).getAllNotifications().size());
        return shadowOf(notifications()).getAllNotifications().get(0);
    }
}
