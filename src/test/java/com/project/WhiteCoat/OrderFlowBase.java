/*
 * Base of the tests that follow a consult. It puts the phone in Singapore's zone before each test;
 * JUnit runs this @Before before a subclass's own, so a subclass can move the phone to another
 * zone. Its waitUntil moves the main looper's clock forward on each poll, so the app's delayed
 * steps run while a test waits. The other helpers tap dialog buttons by their text, tap past a
 * button's one-second guard, and take a consult's medicines on to their delivery.
 */
package com.project.WhiteCoat;

import android.view.View;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;

import com.project.WhiteCoat.presentation.activities.MainActivity;
import com.project.WhiteCoat.presentation.fragment.dispensed_medicine.DispensedMedicineFragment;
import com.project.WhiteCoat.presentation.fragment.delivery_schedule.DeliveryScheduleFragment;

import org.robolectric.shadows.ShadowDialog;

import org.junit.Before;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import stubs.server.Orders;

/**
 * Base of the tests of what follows a consult (medicines, delivery, payment): the phone is in the
 * clinic's time zone, as the consult's countdowns and delivery slots are Singapore times.
 */
public abstract class OrderFlowBase extends AppTest {

    /**
     * Lets the app's clock run while waiting, so its delayed steps (a payment started 100 ms after
     * the order is confirmed, a list refreshed two seconds after a card is added) take place.
     */
    @Override
    protected void waitUntil(String what, BooleanSupplier condition) {
        super.waitUntil(what, () -> {
            // Each poll moves the looper 20 ms on before the check: a payment started 100 ms after
            // the order runs within five polls, and a refresh two seconds on within a hundred.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            return condition.getAsBoolean();
        });
    }

    @Before
    public void inClinicTimeZone() {
        phoneInZone("Asia/Singapore");
    }

    protected static Orders orders() {
        // The stub server's Orders, which tests fill and then read back.
        return server().state().orders;
    }

    /** Taps the button with that text on the dialog showing on top. */
    protected void tapDialog(String text) {
        Dialog[] dialog = new Dialog[1];
        // Only the latest dialog is looked at; the wait holds until it is showing and holds a view
        // with that text.
        waitUntil("a dialog with \"" + text + "\"", () -> (dialog[0] = ShadowDialog.getLatestDialog()) != null && dialog[0].isShowing()
                && withText(dialog[0].getWindow().getDecorView(), text) != null);
        tapText(dialog[0].getWindow().getDecorView(), text);
    }

    /** Taps a button that ignores a second tap within a second, as a user does a while later. */
    protected void tapAfterAWhile(View button) {
        // Two seconds on the looper's clock put the tap past the button's one-second guard.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        tap(button);
    }

    /** The consult's dispensed medicines, once listed on the main screen, and on with Next to their delivery. */
    protected DeliveryScheduleFragment medicinesToDelivery(MainActivity main) {
        DispensedMedicineFragment medicines = fragment(main, DispensedMedicineFragment.class);
        // The medicine's name comes from the stub consult, and it shows once the list has loaded.
        waitForText(main, "Paracetamol 500mg");
        tap(view(medicines, R.id.btn_next));
        return fragment(main, DeliveryScheduleFragment.class);
    }
}
