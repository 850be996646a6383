/*
 * Follows a member from a completed consult through the prescribed-medicines list, delivery
 * address or pharmacy pick-up, the time slot and the order summary. Each test seeds the stub
 * server's orders with a finished consult, plus addresses where needed, then launches to the main
 * screen, which opens on the medicines list. Totals and dates are checked as the formatted text
 * the summary shows, with the arithmetic behind each figure written beside it. The last test also
 * writes the confirm page's saved state to a parcel, then checks the page after the app returns.
 */
package com.project.WhiteCoat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.os.Parcel;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.project.WhiteCoat.presentation.activities.MainActivity;
import com.project.WhiteCoat.presentation.fragment.confirm_order_payment.ConfirmOrderFragment;
import com.project.WhiteCoat.presentation.fragment.delivery_schedule.DeliveryScheduleFragment;
import com.project.WhiteCoat.presentation.fragment.delivery_time_schedule.DeliveryTimeScheduleFragment;
import com.project.WhiteCoat.presentation.fragment.dispensed_medicine.DispensedMedicineFragment;

import org.junit.Test;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.Locale;

import stubs.server.Account;
import stubs.server.Orders;

/** After the consult, review the prescribed medicines and choose delivery with a time slot. */
public class MedicineDeliveryTest extends OrderFlowBase {

    @Test
    public void reviewMedicinesAndChooseDeliverySlot() {
        Account account = signIn("medicine-review");
        // The consult is finished on the server before launch, so the app opens on its medicines;
        // the booking object is kept to check its status after the review.
        JsonObject booking = orders().addCompletedConsult(account);
        orders().addAddress(account, "1 Orchard Road", "238801");

        MainActivity main = launchToMain();
        DispensedMedicineFragment medicines = fragment(main, DispensedMedicineFragment.class);
        waitForText(main, "Paracetamol 500mg");
        waitForText(main, "Cetirizine 10mg");
        // A medicine's instructions show once its row is opened with a tap on its "Details" word.
        assertFalse(texts(main).contains("Take after meals"));
        tapText(view(medicines, R.id.medicineViewLayout), main.getString(R.string.btn_details));
        waitForText(main, "Take after meals");
        tap(view(medicines, R.id.btn_next));

        DeliveryScheduleFragment address = fragment(main, DeliveryScheduleFragment.class);
        waitForText(main, "1 Orchard Road");
        tap(view(address, R.id.lblNext));

        DeliveryTimeScheduleFragment slots = fragment(main, DeliveryTimeScheduleFragment.class);
        // the express row's arrow shows on its circle, and a slot not chosen shows its round tick on its frame
        assertTrue(iconContrast(view(slots, R.id.item_delivery_express_ivArrow)) >= 3);
        assertTrue(iconContrast(view(slots, R.id.deliveryTimeLayout).findViewById(R.id.imgTick)) >= 3);
        // The row containing "pm" is found and its border tapped, which chooses an afternoon slot.
        tapRow(view(slots, R.id.deliveryTimeLayout), "pm", R.id.borderLayout);
        tap(view(slots, R.id.lblReviewOrder));
        tapDialog("OK");

        // Tax is rounded before it is added: 43.50 × 0.09 = 3.915, shown as 3.92, and 43.50 + 3.92
        // = 47.42.
        fragment(main, ConfirmOrderFragment.class);
        // 25.00 consult + 6.00 + 4.50 medicines + 8.00 delivery = 43.50, GST 9% 3.92
        waitForText(main, "47.42");
        assertTrue(texts(main), texts(main).contains("1 Orchard Road"));
        // The booking's status is read from the same server object the app's request updated.
        assertEquals(4, booking.get("status_value").getAsInt());
    }

    @Test
    public void withoutMedicinesOnlyTheConsultationIsBilled() {
        Account account = signIn("medicine-nomeds");
        orders().addCompletedConsult(account);
        MainActivity main = launchToMain();
        DispensedMedicineFragment medicines = fragment(main, DispensedMedicineFragment.class);
        waitForText(main, "Paracetamol 500mg");

        clickText(main, main.getString(R.string.view_lbl_no_medicine));
        tapDialog(main.getString(R.string.ok));
        fragment(main, ConfirmOrderFragment.class);
        // 25.00 consultation + GST 2.25: no medicines, no delivery fee
        waitForText(main, "27.25");
    }

    @Test
    public void deliveryNeedsAnAddress() {
        Account account = signIn("medicine-noaddress");
        orders().addCompletedConsult(account);
        MainActivity main = launchToMain();
        DeliveryScheduleFragment address = medicinesToDelivery(main);
        // With no saved address, Next stays on the address step: the prompt appears and no
        // time-slot fragment is ever added.
        tap(view(address, R.id.lblNext));
        waitForText(main, main.getString(R.string.delivery_address));
        assertEquals(0, main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof DeliveryTimeScheduleFragment).count());
    }

    @Test
    public void vietnamCollectAtThePharmacyInstead() {
        Account account = signInFrom("medicine-pickup", Orders.VIETNAM);
        // Two addresses are seeded so one can be deleted with one still left; the numeric fields
        // are passed to the server as given.
        orders().addVietnamAddress(account, "12 Le Loi", "79", "760", "26734");
        orders().addVietnamAddress(account, "34 Nguyen Hue", "79", "760", "26737");
        JsonObject consult = orders().addCompletedConsult(account);
        MainActivity main = launchToMain();
        DeliveryScheduleFragment delivery = medicinesToDelivery(main);
        tapRow(view(delivery, R.id.rcv_address), "34 Nguyen Hue", R.id.lblDelete);
        tapDialog(main.getString(R.string.yes));
        // Deletion is checked on the server's list first and then on the RecyclerView, which
        // redraws only after the response.
        waitUntil("the address deleted", () -> orders().addressesOf(account).size() == 1);
        waitUntil("the address gone from the list", () -> withText(view(delivery, R.id.rcv_address), "34 Nguyen Hue") == null);

        clickText(main, main.getString(R.string.lbl_delivery_pickup));
        RecyclerView pickup = view(delivery, R.id.rcv_pickup_address);
        tapRow(pickup, "WhiteCoat Pharmacy", R.id.addressPickupLayout);
        waitForText(main, "Monday - Friday");
        tap(view(delivery, R.id.lblNext));

        fragment(main, ConfirmOrderFragment.class);
        waitForText(main, "WhiteCoat Pharmacy, 10 Anson Road #05-01, 079903");
        // the pharmacy holds the medicines until the third day after the consult's day in Singapore
        // (just after midnight there, the consult that ended a minute before ended yesterday)
        LocalDate consulted = LocalDate.parse(consult.get("consultant_end_date").getAsString().substring(0, 10));
        waitForText(main, consulted.plusDays(3).format(DateTimeFormatter.ofPattern("EEEE, dd/MM", Locale.ENGLISH)));
    }

    @Test
    public void leavingTheAppWhileCollectingAtThePharmacy() {
        Account account = signInFrom("medicine-leave", Orders.VIETNAM);
        orders().addVietnamAddress(account, "12 Le Loi", "79", "760", "26734");
        orders().addCompletedConsult(account);
        MainActivity main = launchToMain();
        DeliveryScheduleFragment delivery = medicinesToDelivery(main);
        clickText(main, main.getString(R.string.lbl_delivery_pickup));
        tapRow(view(delivery, R.id.rcv_pickup_address), "WhiteCoat Pharmacy", R.id.addressPickupLayout);
        waitForText(main, "Monday - Friday");
        tap(view(delivery, R.id.lblNext));
        fragment(main, ConfirmOrderFragment.class);
        waitForText(main, "WhiteCoat Pharmacy, 10 Anson Road #05-01, 079903");

        // the member goes to the home screen: the system keeps the screen's state, written to a parcel
        Bundle state = new Bundle();
        // Pausing, stopping and saving state is the sequence the system runs when the member
        // leaves the app.
        controllerOf(main).pause().stop().saveInstanceState(state);
        Parcel parcel = Parcel.obtain();
        // Writing the bundle to a parcel throws if any saved value cannot be parcelled, which is
        // what this step checks; the parcel is then recycled without being read.
        state.writeToParcel(parcel, 0);
        parcel.recycle();
        // The same activity instance comes back, so the pick-up address must still be on the page.
        controllerOf(main).restart().resume();
        waitForText(main, "WhiteCoat Pharmacy, 10 Anson Road #05-01, 079903");
    }
}
