/*
 * Tests the notification inbox with notifications seeded straight into the stub server's state.
 * The records that push returns are the server's own, so fields set on them change what the app is
 * served, and the tests read server changes, such as the read flag or a removed id, from them.
 * Gestures are built from MotionEvents dispatched to the window's decor view, each followed by a
 * wait so the app can handle it. Rows are found only among the inbox list's laid-out children,
 * once they appear.
 */
package com.project.WhiteCoat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Rect;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.project.WhiteCoat.presentation.activities.MainActivity;
import com.project.WhiteCoat.presentation.fragment.message.notification.NewsMassageFragment;
import com.project.WhiteCoat.presentation.fragment.notification.NotificationFragment;

import org.junit.Test;

import stubs.server.Account;
import stubs.server.Notification;
import stubs.server.NotificationApi;

/** The notification inbox behind the bell, its read state and the unread badge. */
public class NotificationsTest extends AppTest {

    /** The badge counts the unread; a news item opens in the app, is read, and the badge drops. */
    @Test
    public void newsIsReadInTheAppAndTheBadgeDrops() {
        Account account = signIn("notifications-inbox");
        Notification news = NotificationApi.push(server().state(), account, 42, "Flu season", "Flu jabs are here", null);
        // The fields are set on the server's record after push, and before the app is launched and
        // fetches the inbox.
        news.objectId = "news-" + news.id;
        news.content = "<p>Book your flu jab at a clinic near you.</p>";
        NotificationApi.push(server().state(), account, 26, "Time for your medicine", "Paracetamol at 8:00 am", null);
        MainActivity main = launchToMain();
        // Two unread notifications were pushed, so the badge reads "2".
        waitUntil("the badge at 2", () -> "2".equals(badge(main)));
        // the count lies on the bell's top end corner; a tap at the bar's start, far from the bell, opens nothing
        Rect bell = new Rect(), count = new Rect(), bar = new Rect();
        main.findViewById(R.id.btnNoti).getGlobalVisibleRect(bell);
        main.findViewById(R.id.noOfPushLayout).getGlobalVisibleRect(count);
        // Checks that the bell's top-right point lies inside the count; the message prints both
        // rectangles when it does not.
        assertTrue(bell + " " + count, count.contains(bell.right, bell.top));
        main.findViewById(R.id.menuBarlayout).getGlobalVisibleRect(bar);
        long down = SystemClock.uptimeMillis();
        // Down and up share one down time, so they make one tap, 24 px in from the bar's left edge
        // at its vertical centre.
        touch(main, down, MotionEvent.ACTION_DOWN, bar.left + 24, bar.centerY());
        touch(main, down, MotionEvent.ACTION_UP, bar.left + 24, bar.centerY());
        later(300);
        // No NotificationFragment among the fragments proves the tap opened nothing.
        assertFalse(main.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof NotificationFragment));

        tap(main.findViewById(R.id.btnNoti));
        fragment(main, NotificationFragment.class);
        tapText(row(main, "Flu season"), "Flu season");

        NewsMassageFragment page = fragment(main, NewsMassageFragment.class);
        waitForText(main, "Flu season");
        // The page gets its HTML through loadDataWithBaseURL; the check reads the last data given
        // and looks for text from the content set above.
        assertTrue(shadowOf((WebView) page.getView().findViewById(R.id.wb_message)).getLastLoadDataWithBaseURL().data.contains("flu jab"));
        // Opening the item marked the server's record as read.
        assertTrue(news.read);

        // The first back returns to the inbox, the second leaves it; only the news item was read,
        // so the badge drops to 1.
        main.onBackPressed();
        fragment(main, NotificationFragment.class);
        main.onBackPressed();
        waitUntil("the badge at 1", () -> "1".equals(badge(main)));
    }

    /** Swiped open and confirmed, a notification is deleted from the server and the list. */
    @Test
    public void swipedNotificationIsDeleted() {
        Account account = signIn("notifications-delete");
        Notification notice = NotificationApi.push(server().state(), account, 48, "Appointment moved", "Your appointment is now at 3 pm", null);
        MainActivity main = launchToMain();
        tap(main.findViewById(R.id.btnNoti));
        fragment(main, NotificationFragment.class);

        swipeAndTapDelete(main, row(main, "Appointment moved"));
        clickText(main, "Delete");
        // Deleting removes the id from the server's notification map; the row goes only after
        // that.
        waitUntil("the notification deleted", () -> !server().state().notifications.containsKey(notice.id));
        waitUntil("the row gone", () -> !texts(main).contains("Appointment moved"));
    }

    /** A delete the server refuses (the notification is already gone) leaves the row in the list. */
    @Test
    public void refusedDeleteKeepsTheRow() {
        Account account = signIn("notifications-refused");
        Notification notice = NotificationApi.push(server().state(), account, 48, "Clinic closed", "The clinic is closed on Sunday", null);
        MainActivity main = launchToMain();
        tap(main.findViewById(R.id.btnNoti));
        fragment(main, NotificationFragment.class);
        // The row is found before the server forgets the notification, so the list still shows it
        // when the delete is refused.
        View row = row(main, "Clinic closed");
        // The removal holds the state object's monitor.
        synchronized (server().state()) {
            server().state().notifications.remove(notice.id);
        }

        swipeAndTapDelete(main, row);
        clickText(main, "Delete");
        waitForText(main, "This notification was not found.");
        // The refusal must leave the row in place.
        assertTrue(texts(main).contains("Clinic closed"));
    }

    private static String badge(MainActivity main) {
        // The badge's text as a String, to compare with "1" or "2".
        return String.valueOf(((TextView) main.findViewById(R.id.lblNoOfPush)).getText());
    }

    /** The inbox row that shows the title, once laid out. */
    private View row(Activity activity, String title) {
        View[] found = new View[1];
        waitUntil("a row showing " + title, () -> {
            RecyclerView list = activity.findViewById(R.id.rcv_notification);
            // The null check covers the time before the inbox is on screen; only laid-out children
            // are searched, so rows scrolled out of view are not found.
            for (int i = 0; list != null && i < list.getChildCount(); i++) {
                // Every child is taken to hold a title view.
                TextView text = list.getChildAt(i).findViewById(R.id.tv_notification_title);
                if (title.contentEquals(text.getText())) {
                    found[0] = list.getChildAt(i);
                    return true;
                }
            }
            return false;
        });
        return found[0];
    }

    /** A finger drags the row to the left, then taps the delete option it uncovered. */
    private void swipeAndTapDelete(Activity activity, View row) {
        int[] at = new int[2];
        row.getLocationInWindow(at);
        float y = at[1] + row.getHeight() / 2f;
        // The drag starts 10 px in from the row's right edge, at its vertical centre.
        float right = at[0] + row.getWidth() - 10;
        long down = SystemClock.uptimeMillis();
        touch(activity, down, MotionEvent.ACTION_DOWN, right, y);
        // The finger moves a short 40 px first, then on to 10 px from the row's left edge, and
        // lifts there.
        touch(activity, down, MotionEvent.ACTION_MOVE, right - 40, y);
        touch(activity, down, MotionEvent.ACTION_MOVE, at[0] + 10, y);
        touch(activity, down, MotionEvent.ACTION_UP, at[0] + 10, y);

        Rect option = new Rect();
        // getGlobalVisibleRect returns false when the option is not visible, so the assertion
        // fails if the swipe did not uncover it.
        assertTrue(row.findViewById(R.id.rl_option).getGlobalVisibleRect(option));
        // A new down time makes the tap a gesture of its own, apart from the swipe.
        long tap = SystemClock.uptimeMillis();
        touch(activity, tap, MotionEvent.ACTION_DOWN, option.centerX(), option.centerY());
        touch(activity, tap, MotionEvent.ACTION_UP, option.centerX(), option.centerY());
    }

    private void touch(Activity activity, long downTime, int action, float x, float y) {
        // The event carries the gesture's down time, the current time as its event time, and meta
        // state 0.
        MotionEvent event = MotionEvent.obtain(downTime, SystemClock.uptimeMillis(), action, x, y, 0);
        activity.getWindow().getDecorView().dispatchTouchEvent(event);
        // The event is recycled once dispatched, as MotionEvent.obtain takes it from a shared
        // pool.
        event.recycle();
        // The condition holds at once, so the wait returns after its first check, letting its
        // waiting step run once between touches.
        waitUntil("the touch handled", () -> true);
    }
}
