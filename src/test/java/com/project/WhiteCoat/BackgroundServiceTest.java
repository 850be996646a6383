/*
 * Drives the app from sign-in to the main screen against a stub server, then checks what happens
 * away from the visible screens: booking changes pushed over the socket, network loss, the idle
 * timer and the analytics logs. Each test signs in with its own account label and reads the
 * outcome from the stub server's state, its socket, the shared preferences or the shadow logs.
 * Robolectric's main looper runs only when a test advances it with idle or idleFor, so dialogs and
 * timers appear only at those points. Tests that change the shadowed connectivity or the server's
 * settings put the old values back in finally blocks, even when an assertion fails.
 */
package com.project.WhiteCoat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkInfo;
import android.os.Looper;

import com.google.gson.JsonObject;
import com.project.WhiteCoat.module.SocketManager;
import com.project.WhiteCoat.presentation.activities.MainActivity;
import com.project.WhiteCoat.presentation.fragment.MoreFragment;
import com.project.WhiteCoat.presentation.fragment.booking.BookingSingFragment;
import com.project.WhiteCoat.presentation.fragment.pincode.PinCodeFragment;
import com.project.WhiteCoat.presentation.services.AppServices;
import com.project.WhiteCoat.remote.BookingInfo;
import com.project.WhiteCoat.utils.SharedManager;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import stubs.server.Account;

/**
 * What runs behind the screens: the booking web socket of the service the launch starts
 * (AppServices), the main screen's connectivity monitor and inactivity timer, and the analytics
 * calls.
 */
public class BackgroundServiceTest extends FamilyScreens {

    /** A booking change pushed on the socket reaches the screen that listens, and is acknowledged. */
    @Test
    public void bookingSocketDeliversUpdates() {
        Account member = signIn("background-socket");
        launchToMain();
        // The booking comes from ConsultBookings.inConsult on the server state, and its id is the
        // key for both the subscription and the server's count of connections.
        JsonObject booking = ConsultBookings.inConsult(server().state(), member, "Dr Lim");
        String bookingId = booking.get("id").getAsString();

        // The listener appends every BookingInfo it gets, so the list keeps the order of arrival
        // and its last entry is the newest.
        List<BookingInfo> received = new ArrayList<>();
        SocketManager socket = notNull(AppServices.getSm());
        socket.onSubscribeBooking(bookingId, received::add);
        // Waiting for exactly one connection, and for the socket id stored in SharedManager to be
        // open on the server, keeps the push below from going out before the subscription is live;
        // an earlier push would be missed and the next wait would time out.
        waitUntil("the socket open", () -> server().socket().connections(bookingId) == 1
                && server().socket().isOpen(SharedManager.getInstance().getString("socket_id")));

        // The server state changes first, so the booking sent by the push carries queue number 7.
        ConsultBookings.update(server().state(), booking, "queue_no", 7);
        server().socket().pushBooking(bookingId, "booking.updatequeue");
        // Any received booking with queue 7 counts, so bookings that arrived earlier in the list
        // do not matter.
        waitUntil("the update received", () -> received.stream().anyMatch(b -> b.getQueueNo() == 7));
        assertEquals(bookingId, received.get(received.size() - 1).getBookingId());
        // The server records each acknowledgment as the booking id, a space and the event name:
        // for id b1 the entry is "b1 booking.updatequeue".
        waitUntil("the update acknowledged", () -> server().state().receivedEvents.contains(bookingId + " booking.updatequeue"));

        // The app removed from the recent tasks: the socket closes and the session flags reset.
        services.get(0).get().onTaskRemoved(null);
        waitUntil("the socket closed", () -> server().socket().connections(bookingId) == 0);
        // Each default is the opposite of the value expected, so each assertion passes only if the
        // flag was actually written.
        assertTrue(SharedManager.getInstance().getBoolean("app_force_kill", false));
        assertFalse(SharedManager.getInstance().getBoolean("PINCODE_LOADED", true));
    }

    /** The doctor's request for files goes to the listener as such and is not acknowledged. */
    @Test
    public void uploadRequestIsPassedOnNotAcknowledged() {
        Account member = signIn("background-upload");
        launchToMain();
        String bookingId = ConsultBookings.inConsult(server().state(), member, "Dr Tan").get("id").getAsString();
        // A one-element array lets the anonymous listener set the flag, because a captured local
        // must be effectively final.
        boolean[] requested = new boolean[1];
        AppServices.getSm().onSubscribeBooking(bookingId, new SocketManager.OnSocketBookingListener() {
            @Override
            public void onBookingReceive(BookingInfo bookingInfo) {
            }

            @Override
            public void onRequestUploadFile() {
                requested[0] = true;
            }
        });
        waitUntil("the socket open", () -> server().socket().connections(bookingId) == 1);

        // The push has a null payload: only the event name reaches the app.
        server().socket().push(bookingId, SocketManager.EVENT_REQUEST_UPLOAD_FILE, null);
        waitUntil("the upload request", () -> requested[0]);
        // This is the reverse of the acknowledgment check in the update test: the server holds no
        // "<id> <event>" entry for this event.
        assertFalse(server().state().receivedEvents.contains(bookingId + " " + SocketManager.EVENT_REQUEST_UPLOAD_FILE));
        // Unsubscribes here because this test does not remove the task, unlike the update test.
        AppServices.getSm().unSubscription();
    }

    /** Losing the network shows the no-internet dialog; it closes once the network is back. */
    @Test
    public void lostConnectionIsShown() {
        signIn("background-offline");
        MainActivity main = launchToMain();
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // Saves the connected network info so that the finally block can put it back even if the
        // dialog is never found.
        NetworkInfo online = connectivity.getActiveNetworkInfo();
        Dialog offline;
        try {
            shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED,
                    ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.DISCONNECTED));
            Network network = connectivity.getActiveNetwork();
            // Each registered callback is told onLost by hand with the current network.
            for (ConnectivityManager.NetworkCallback callback : shadowOf(connectivity).getNetworkCallbacks()) {
                callback.onLost(network);
            }
            // Running the main looper lets any work posted by the callbacks run, so the dialog
            // exists before it is looked for.
            shadowOf(Looper.getMainLooper()).idle();
            offline = dialogShowing(main.getString(R.string.no_internet_connection), R.id.lblOK);
        } finally {
            shadowOf(connectivity).setActiveNetworkInfo(online);
        }
        // The network info is already restored when OK is tapped, and the dialog must then close.
        tap(offline.findViewById(R.id.lblOK));
        assertFalse(offline.isShowing());
    }

    /**
     * With the inactivity check on, a minute without a touch asks for the PIN; a touch before
     * then starts the minute again.
     */
    @Test
    public void idleMinuteAsksForPin() {
        signIn("background-idle");
        // The settings object is the server's live master data, and its deep copy is the snapshot
        // that the finally block writes back.
        JsonObject settings = server().state().masterData.getAsJsonObject("settings_2FA");
        JsonObject before = settings.deepCopy();
        try {
            // The settings are changed while holding the lock on the server state object.
            synchronized (server().state()) {
                settings.addProperty("turn_on_or_off_inactivity_session_idle", "Active");
                settings.addProperty("amount_of_time_app_can_remain_as_idle", 1);
            }
            MainActivity main = launchToMain();
            fragment(main, BookingSingFragment.class);
            // the system's task list, with the main screen on top
            ActivityManager.RunningTaskInfo task = new ActivityManager.RunningTaskInfo();
            task.topActivity = new ComponentName(main, MainActivity.class);
            // With this task list, a check of the running tasks finds MainActivity on top.
            shadowOf((ActivityManager) main.getSystemService(Context.ACTIVITY_SERVICE)).setTasks(Collections.singletonList(task));

            // 50 seconds is under the minute, so the PIN must not be asked for yet.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(50));
            // a touch: the member taps the Home tab they are on
            tap(main.findViewById(R.id.lblTab1Title));
            // 100 seconds have passed since launch but only 50 since the tap, so the PIN screen
            // must still be absent if the tap restarted the minute.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(50));
            assertTrue(main.getSupportFragmentManager().findFragmentByTag("pinCode") == null);

            // 15 more seconds make 65 since the tap, past the minute, so the PIN fragment must now
            // show.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(15));
            fragment(main, PinCodeFragment.class);
        } finally {
            synchronized (server().state()) {
                // Writes each original value back into the same settings object key by key, so the
                // server keeps its own reference to that object.
                for (String key : before.keySet()) {
                    settings.add(key, before.get(key));
                }
            }
        }
    }

    /** Screens and taps are reported: the tap to Mixpanel (logged through FullStory), the screen to Analytics. */
    @Test
    public void analyticsOfMoreTab() {
        signIn("background-analytics");
        MainActivity main = launchToMain();
        // The fourth tab opens the More screen.
        tap(main.findViewById(R.id.lblTab4Title));
        MoreFragment more = fragment(main, MoreFragment.class);
        // the row's title is not in this branch's More tab yet: the row itself is tapped
        tap(more.requireView().findViewById(R.id.pf_family_info));
        // Running the main looper first makes sure that log calls posted after the tap have
        // happened before the logs are read.
        shadowOf(Looper.getMainLooper()).idle();

        // The match uses the tag and the message contents, not the whole message, so extra fields
        // in the log do not break it.
        assertTrue(ShadowLog.getLogsForTag("Mixpanel: ").stream()
                .anyMatch(log -> log.msg.startsWith("Clicked More Page Item") && log.msg.contains("Family Group")));
        assertTrue(ShadowLog.getLogsForTag("Analytics").stream()
                .anyMatch(log -> log.msg.contains("screenName=More")));
    }
}
