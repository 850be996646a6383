package com.project.WhiteCoat;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import com.project.WhiteCoat.utils.SharedManager;

import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import org.junit.After;
import org.junit.Before;

import java.time.Duration;
import java.util.TimeZone;
import java.util.function.BooleanSupplier;

import stubs.server.Account;
import stubs.server.Orders;

/**
 * Base of the tests of what follows a consult (medicines, delivery, payment): the phone is in the
 * clinic's time zone, as the consult's countdowns and delivery slots are Singapore times. The
 * screen is tall, so the plain stacked layouts leave their lists room to show every row.
 */
@Config(qualifiers = "w411dp-h4000dp")
public abstract class OrderFlowBase extends AppTest {

    private TimeZone deviceZone;

    /**
     * Lets the app's clock run while waiting, so its delayed steps (a payment started 100 ms after
     * the order is confirmed, a list refreshed two seconds after a card is added) take place.
     */
    @Override
    protected void waitUntil(String what, BooleanSupplier condition) {
        super.waitUntil(what, () -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            return condition.getAsBoolean();
        });
    }

    @Before
    public void inClinicTimeZone() {
        deviceZone = TimeZone.getDefault();
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Singapore"));
    }

    @After
    public void restoreTimeZone() {
        TimeZone.setDefault(deviceZone);
    }

    protected static Orders orders() {
        return server().state().orders;
    }

    /** The view of that id in the fragment's layout, once it is shown. */
    protected <V extends View> V view(Fragment fragment, int id) {
        Object[] found = new Object[1];
        waitUntil("view " + fragment.getResources().getResourceEntryName(id) + " of " + fragment.getClass().getSimpleName(),
                () -> fragment.getView() != null && (found[0] = fragment.getView().findViewById(id)) != null);
        @SuppressWarnings("unchecked") V v = (V) found[0];
        return v;
    }

    /** The first view in the tree (depth first) that shows the text, or null. */
    protected static TextView withText(View root, String text) {
        if (root.getVisibility() != View.VISIBLE) return null;
        if (root instanceof TextView && ((TextView) root).getText().toString().contains(text)) return (TextView) root;
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView found = withText(group.getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Taps the nearest clickable view holding the text. */
    protected void tapText(View root, String text) {
        View[] found = new View[1];
        waitUntil("\"" + text + "\" to tap", () -> (found[0] = withText(root, text)) != null);
        View target = found[0];
        while (target != null && !target.hasOnClickListeners()) {
            target = target.getParent() instanceof View ? (View) target.getParent() : null;
        }
        if (target == null) throw new AssertionError("nothing clickable holds \"" + text + "\"");
        target.performClick();
    }

    /** Taps the button with that text on the dialog showing on top. */
    protected void tapDialog(String text) {
        Dialog[] dialog = new Dialog[1];
        waitUntil("a dialog with \"" + text + "\"", () -> (dialog[0] = ShadowDialog.getLatestDialog()) != null && dialog[0].isShowing()
                && withText(dialog[0].getWindow().getDecorView(), text) != null);
        tapText(dialog[0].getWindow().getDecorView(), text);
    }

    /** In a list of rows, taps the view of that id (View.NO_ID: the row) in the first row showing the text. */
    protected void tapRow(ViewGroup list, String text, int clickId) {
        View[] found = new View[1];
        waitUntil("a row with \"" + text + "\" in " + list.getClass().getSimpleName() + " " + list, () -> {
            for (int i = 0; i < list.getChildCount(); i++) {
                View row = list.getChildAt(i);
                View target = clickId == View.NO_ID ? row : row.findViewById(clickId);
                if (withText(row, text) != null && target != null && target.hasOnClickListeners()) {
                    found[0] = target;
                    return true;
                }
            }
            return false;
        });
        found[0].performClick();
    }

    /** Taps a button that ignores a second tap within a second, as a user does a while later. */
    protected void tapAfterAWhile(View button) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        button.performClick();
    }

    /** As signIn, for a member living in another country (Orders.VIETNAM ...). */
    protected Account signInFrom(String name, int countryId) {
        Account account = server().state().addMember(name + "@member.example", "Passw0rd1", name, phoneOf(name), countryId);
        SharedManager.getInstance().putString("CUSTOMER_TOKEN", server().state().openSession(account));
        SharedManager.getInstance().putBoolean("app_intro_viewed", true);
        return account;
    }
}
