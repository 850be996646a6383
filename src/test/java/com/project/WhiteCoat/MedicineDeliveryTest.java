package com.project.WhiteCoat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;
import com.project.WhiteCoat.presentation.activities.MainActivity;
import com.project.WhiteCoat.presentation.fragment.confirm_order_payment.ConfirmOrderFragment;
import com.project.WhiteCoat.presentation.fragment.delivery_schedule.DeliveryScheduleFragment;
import com.project.WhiteCoat.presentation.fragment.delivery_time_schedule.DeliveryTimeScheduleFragment;
import com.project.WhiteCoat.presentation.fragment.dispensed_medicine.DispensedMedicineFragment;

import org.junit.Test;

import stubs.server.Account;

/** J27: after the consult, review the prescribed medicines and choose delivery with a time slot. */
public class MedicineDeliveryTest extends OrderFlowBase {

    @Test
    public void reviewMedicinesAndChooseDeliverySlot() {
        Account account = signIn("j27-meds");
        JsonObject booking = orders().addCompletedConsult(account);
        orders().addAddress(account, "1 Orchard Road", "238801");

        MainActivity main = launchToMain();
        DispensedMedicineFragment medicines = fragment(main, DispensedMedicineFragment.class);
        waitForText(main, "Paracetamol 500mg");
        waitForText(main, "Cetirizine 10mg");
        tap(view(medicines, R.id.btn_next));

        DeliveryScheduleFragment address = fragment(main, DeliveryScheduleFragment.class);
        waitForText(main, "1 Orchard Road");
        tap(view(address, R.id.lblNext));

        DeliveryTimeScheduleFragment slots = fragment(main, DeliveryTimeScheduleFragment.class);
        tapRow(view(slots, R.id.deliveryTimeLayout), "pm", R.id.borderLayout);
        tap(view(slots, R.id.lblReviewOrder));
        tapDialog("OK");

        fragment(main, ConfirmOrderFragment.class);
        // 25.00 consult + 6.00 + 4.50 medicines + 8.00 delivery = 43.50, GST 9% 3.92
        waitForText(main, "47.42");
        assertTrue(texts(main), texts(main).contains("1 Orchard Road"));
        assertEquals(4, booking.get("status_value").getAsInt());
    }

    @Test
    public void withoutMedicinesOnlyTheConsultationIsBilled() {
        Account account = signIn("j27-nomeds");
        orders().addCompletedConsult(account);
        MainActivity main = launchToMain();
        DispensedMedicineFragment medicines = fragment(main, DispensedMedicineFragment.class);
        waitForText(main, "Paracetamol 500mg");

        tap(view(medicines, R.id.lblNoMedicine));
        tapDialog(main.getString(R.string.ok));
        fragment(main, ConfirmOrderFragment.class);
        // 25.00 consultation + GST 2.25: no medicines, no delivery fee
        waitForText(main, "27.25");
    }

    @Test
    public void deliveryNeedsAnAddress() {
        Account account = signIn("j27-noaddress");
        orders().addCompletedConsult(account);
        MainActivity main = launchToMain();
        DispensedMedicineFragment medicines = fragment(main, DispensedMedicineFragment.class);
        waitForText(main, "Paracetamol 500mg");
        tap(view(medicines, R.id.btn_next));

        DeliveryScheduleFragment address = fragment(main, DeliveryScheduleFragment.class);
        tap(view(address, R.id.lblNext));
        waitForText(main, main.getString(R.string.delivery_address));
        assertEquals(0, main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof DeliveryTimeScheduleFragment).count());
    }
}
