/*
 * Drives the delivery tracking screens end to end against the server. Each test signs in an
 * account and has the server create a paid delivery order to an address, sometimes advancing that
 * delivery. It then launches the main screen and reaches tracking through an inbox push, or the
 * history delivery tab for the authorised-collector cases. The order JsonObject made at the start
 * is read again after each tap, so the assertions check what the server kept rather than what the
 * screen shows. openFromInbox, openDeliveryTab and openAuthorisationSheet follow the screens in
 * order, and tapOtherWindow needs the reschedule screen already open.
 */
package com.project.WhiteCoat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.project.WhiteCoat.presentation.activities.MainActivity;
import com.project.WhiteCoat.presentation.custom_view.CustomEditView;
import com.project.WhiteCoat.presentation.fragment.consult_history_detail.HistoryDetailFragment;
import com.project.WhiteCoat.presentation.fragment.deliveryTracking.DeliveryTrackingFragment1;
import com.project.WhiteCoat.presentation.fragment.delivery_time_schedule.DeliveryTimeScheduleFragment;
import com.project.WhiteCoat.presentation.fragment.history.HistoryFragment;
import com.project.WhiteCoat.presentation.fragment.notification.NotificationFragment;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

import stubs.server.Account;

/** Track the medicine delivery the server holds; note to the driver, contact, reschedule, authorised collector. */
public class DeliveryTrackingTest extends OrderFlowBase {

    @Test
    public void driverAssignedPushOpensTrackingAndTakesANote() {
        Account account = signIn("tracking-delivery");
        JsonObject order = orders().addPaidDelivery(account, orders().addAddress(account, "8 Marina View", "018960"));
        // The delivery is moved forward on the server before launch, so the app's first load
        // already sees it; the test then relies on the inbox holding a push titled Driver
        // assigned.
        orders().advanceDelivery(order.get("id").getAsString(), 7);
        MainActivity main = launchToMain();
        DeliveryTrackingFragment1 tracking = openFromInbox(main, "Driver assigned");
        waitForText(main, main.getString(R.string.driver_assigned_title));
        waitForText(main, "Rahman Ali");
        // the driver's photo and the code to show the driver, pictures of the server (not the layout's placeholder)
        android.widget.ImageView driver = view(tracking, R.id.delivery_ivDriverAvatar);
        android.widget.ImageView code = view(tracking, R.id.delivery_ivQRCode);
        // Both images start with the layout's own drawables; waiting for a BitmapDrawable on each
        // means both server pictures have been set, whichever arrives first.
        waitUntil("the driver's photo and the QR code", () -> driver.getDrawable() instanceof android.graphics.drawable.BitmapDrawable
                && code.getDrawable() instanceof android.graphics.drawable.BitmapDrawable);
        // the QR code shows whole on the screen as it opens (the tracking page is not cut short above it)
        android.graphics.Rect shown = new android.graphics.Rect();
        // getGlobalVisibleRect returns false when no part of the view shows, and a visible height
        // equal to the view's full height rules out a code clipped at the top or bottom.
        assertTrue("the QR code within the screen", code.getGlobalVisibleRect(shown) && shown.height() == code.getHeight());

        CustomEditView note = view(tracking, R.id.etNote);
        note.setText("Please leave it with the concierge");
        tap(view(tracking, R.id.btnSend));
        // The save reaches the server asynchronously, so the order object is polled until
        // note_to_driver holds the typed text.
        waitUntil("the note kept by the server", () -> "Please leave it with the concierge".equals(order.get("note_to_driver").getAsString()));
        // Once a note is accepted the send button is hidden, which the test takes as the note
        // being locked against a second send.
        waitUntil("the note locked", () -> !view(tracking, R.id.btnSend).isShown());
    }

    @Test
    public void emptyNoteIsNotSent() {
        Account account = signIn("tracking-emptynote");
        JsonObject order = orders().addPaidDelivery(account, orders().addAddress(account, "8 Marina View", "018960"));
        orders().advanceDelivery(order.get("id").getAsString(), 7);
        MainActivity main = launchToMain();
        DeliveryTrackingFragment1 tracking = openFromInbox(main, "Driver assigned");
        waitForText(main, "Rahman Ali");

        // Send is tapped with the note field still empty; the screen must mark the field instead
        // of posting.
        tap(view(tracking, R.id.btnSend));
        CustomEditView note = view(tracking, R.id.etNote);
        // contentEquals compares characters, so a styled hint (a Spanned rather than a String)
        // still matches the required text.
        waitUntil("the note marked required", () -> main.getString(R.string.required).contentEquals(note.getEditText().getHint()));
        // The order's note is still empty, so nothing was posted.
        assertEquals("", order.get("note_to_driver").getAsString());
    }

    @Test
    public void changeContactAndRescheduleWhileProcessing() {
        Account account = signIn("tracking-reschedule");
        JsonObject order = orders().addPaidDelivery(account, orders().addAddress(account, "8 Marina View", "018960"));
        // Advanced to 5 rather than 7, which leaves the order in the state whose push is titled
        // Processing, where the contact number and slot can still be changed.
        orders().advanceDelivery(order.get("id").getAsString(), 5);
        MainActivity main = launchToMain();
        DeliveryTrackingFragment1 tracking = openFromInbox(main, "Processing");
        waitForText(main, "8 Marina View");

        EditText phone = view(tracking, R.id.txtPhone);
        // The contact field is waited for until shown before it is tapped and typed into.
        waitUntil("the contact number offered", phone::isShown);
        tap(phone);
        phone.setText("91112222");
        // the member leaves the field; the field loses its focus (the test host moves focus to no other view)
        phone.clearFocus();
        // The test counts on the loss of focus to post the number, so the server is polled only
        // after clearFocus.
        waitUntil("the new contact kept by the server", () -> "91112222".equals(order.get("delivery_contact_number").getAsString()));

        tap(view(tracking, R.id.delivery_btnChangeTimeSlot));
        DeliveryTimeScheduleFragment reschedule = fragment(main, DeliveryTimeScheduleFragment.class);
        ViewGroup list = view(reschedule, R.id.deliveryTimeLayout);
        // The chosen slot's JSON is kept so the saved date and slot id can be compared with it at
        // the end.
        JsonObject last = tapOtherWindow(list, order);
        // the day over its slots reads on the white page
        TextView day = (TextView) list.getChildAt(0);
        // calculateContrast gives a ratio from 1 to 21 between two colours; the heading's text
        // must reach at least 4.5 against white.
        assertTrue(day.getText().toString(), androidx.core.graphics.ColorUtils.calculateContrast(day.getCurrentTextColor(), android.graphics.Color.WHITE) >= 4.5);
        // the chosen slot's row alone is framed; the other rows keep one look
        List<Object> looks = new ArrayList<>();
        // Each row's border background is compared by its ConstantState rather than by Drawable
        // instance, since each view holds its own Drawable; children without a border view, such
        // as the day heading, are skipped.
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i).findViewById(R.id.borderLayout);
            if (row != null) looks.add(row.getBackground().getConstantState());
        }
        // Exactly one look occurs once: for backgrounds A, A, B, A the frequency of B is 1 and of
        // A is 3, so the count is 1; two framed rows, A, B, B, A, would give 0.
        assertEquals(1, looks.stream().filter(look -> java.util.Collections.frequency(looks, look) == 1).count());
        // Only two looks exist in all, so the unframed rows do not differ among themselves.
        assertEquals(2, new java.util.HashSet<>(looks).size());
        // Review, then OK on the confirmation dialog, sends the new slot.
        tap(view(reschedule, R.id.lblReviewOrder));
        tapDialog(main.getString(R.string.ok));
        waitForText(main, main.getString(R.string.delivery_updated));
        // The server keeps the booked slot as the first entry of delivery_address, with the slot's
        // id under timeslot_id.
        JsonObject slot = order.getAsJsonArray("delivery_address").get(0).getAsJsonObject();
        assertEquals(last.get("date").getAsString(), slot.get("date").getAsString());
        assertEquals(last.get("id").getAsString(), slot.get("timeslot_id").getAsString());
    }

    @Test
    public void noRescheduleOnceDriverAssigned() {
        Account account = signIn("tracking-late");
        JsonObject order = orders().addPaidDelivery(account, orders().addAddress(account, "8 Marina View", "018960"));
        // Date and slot id are joined into one string before any change, so a single equality
        // later shows that neither moved.
        String booked = order.getAsJsonArray("delivery_address").get(0).getAsJsonObject().get("date").getAsString()
                + order.getAsJsonArray("delivery_address").get(0).getAsJsonObject().get("timeslot_id").getAsString();
        orders().advanceDelivery(order.get("id").getAsString(), 7);
        MainActivity main = launchToMain();
        DeliveryTrackingFragment1 tracking = openFromInbox(main, "Driver assigned");
        waitForText(main, "Rahman Ali");

        tap(view(tracking, R.id.delivery_btnChangeTimeSlot));
        DeliveryTimeScheduleFragment reschedule = fragment(main, DeliveryTimeScheduleFragment.class);
        // The same change as in the processing test is attempted; here the server refuses it.
        tapOtherWindow(view(reschedule, R.id.deliveryTimeLayout), order);
        tap(view(reschedule, R.id.lblReviewOrder));
        tapDialog(main.getString(R.string.ok));
        waitForText(main, "A driver has been assigned; the time slot can no longer be changed.");
        JsonObject slot = order.getAsJsonArray("delivery_address").get(0).getAsJsonObject();
        assertEquals(booked, slot.get("date").getAsString() + slot.get("timeslot_id").getAsString());
        // The success message must not show alongside the refusal.
        assertFalse(texts(main).contains(main.getString(R.string.delivery_updated)));
    }

    @Test
    public void authoriseSomeoneToCollectFromHistory() {
        Account account = signIn("tracking-collector");
        JsonObject order = orders().addPaidDelivery(account, orders().addAddress(account, "8 Marina View", "018960"));
        MainActivity main = launchToMain();
        HistoryDetailFragment detail = openDeliveryTab(main);

        openAuthorisationSheet(detail);
        CustomEditView name = view(detail, R.id.delivery_etName);
        name.setText("Lim Wei Jie");
        CustomEditView id = view(detail, R.id.delivery_etIdentificationNo);
        id.setText("S1234567D");
        CustomEditView phone = view(detail, R.id.etPhone);
        phone.setText("98887777");
        // Name, identification number and phone are all filled before Send; the no-name test below
        // leaves out only the name.
        tap(view(detail, R.id.btn_sendAuthorisation));
        waitForText(main, "Lim Wei Jie may now receive this delivery.");
        // The identification and phone stored on the order are the typed values, unchanged.
        assertEquals("S1234567D", order.get("authorised_person_identification").getAsString());
        assertEquals("98887777", order.get("authorised_person_phone").getAsString());
        TextView sent = view(detail, R.id.delivery_tvQRCodeSent);
        // The confirmation shows the phone with the +65 prefix added to the digits typed.
        waitUntil("the QR code SMS shown as sent", () -> sent.isShown() && sent.getText().toString().contains("sent by SMS to +65 98887777"));
        // the sent number, greyed, still reads on the sheet
        int sheet = ((android.graphics.drawable.ColorDrawable) view(detail, R.id.bottomSheet).getBackground()).getColor();
        assertTrue(androidx.core.graphics.ColorUtils.calculateContrast(phone.getEditText().getCurrentTextColor(), sheet) >= 4.5);
    }

    @Test
    public void collectorWithoutNameIsNotSent() {
        Account account = signIn("tracking-noname");
        JsonObject order = orders().addPaidDelivery(account, orders().addAddress(account, "8 Marina View", "018960"));
        MainActivity main = launchToMain();
        HistoryDetailFragment detail = openDeliveryTab(main);

        openAuthorisationSheet(detail);
        CustomEditView id = view(detail, R.id.delivery_etIdentificationNo);
        id.setText("S1234567D");
        CustomEditView phone = view(detail, R.id.etPhone);
        phone.setText("98887777");
        // Send is tapped with the other two fields valid, so the missing name is the only thing
        // that can block it.
        tap(view(detail, R.id.btn_sendAuthorisation));
        CustomEditView name = view(detail, R.id.delivery_etName);
        waitUntil("the name marked required", () -> main.getString(R.string.required).contentEquals(name.getEditText().getHint()));
        // The order has no authorised_person_name key at all, as nothing reached the server.
        assertFalse(order.has("authorised_person_name"));
    }

    /**
     * History tab, the consult's row, then its delivery tab with the authorised-person sheet,
     * past the app's request for a rating.
     */
    private HistoryDetailFragment openDeliveryTab(MainActivity main) {
        // The third bottom tab's title opens history; the consult row is then found by the
        // doctor's name and tapped on its historyLayout.
        tap(main.findViewById(R.id.lblTab3Title));
        HistoryFragment history = fragment(main, HistoryFragment.class);
        tapRow(view(history, R.id.rcv_history), "Alicia Tan", R.id.historyLayout);
        HistoryDetailFragment detail = fragment(main, HistoryDetailFragment.class);
        TabLayout tabs = view(detail, R.id.tabs);
        tapText(tabs, main.getString(R.string.delivery_status));
        // The delivery tab asks the member to rate the app; the member declines.
        closeDialog(main.getString(R.string.rate_the_app_question), main.getString(R.string.cancel));
        // Returns only once the sheet is shown, so callers can look up its fields right away.
        waitUntil("the authorised-person sheet", () -> view(detail, R.id.bottomSheet).isShown());
        return detail;
    }

    /** Taps the authorised-person sheet's title, and the sheet slides up over the delivery tab. */
    private void openAuthorisationSheet(HistoryDetailFragment detail) {
        FrameLayout sheet = view(detail, R.id.bottomSheet);
        tapText(sheet, detail.getString(R.string.send_authorisation_qrcode));
        // The sheet animates; waiting for STATE_EXPANDED keeps the following lookups and taps from
        // landing on a half-open sheet.
        waitUntil("the sheet open", () -> BottomSheetBehavior.from(sheet).getState() == BottomSheetBehavior.STATE_EXPANDED);
    }

    /** The bell, then the server's delivery push in the inbox. */
    private DeliveryTrackingFragment1 openFromInbox(MainActivity main, String title) {
        tap(main.findViewById(R.id.btnNoti));
        fragment(main, NotificationFragment.class);
        // The notification row is matched by its title and tapped on cns_notify; the tracking
        // fragment is then awaited and returned.
        tapRow(main.findViewById(R.id.rcv_notification), title, R.id.cns_notify);
        return fragment(main, DeliveryTrackingFragment1.class);
    }

    /**
     * Taps the last slot in another window than the booked one (the screen confirms only a change of
     * window: the first open slot, which the order has, may share its window with the last one).
     */
    private JsonObject tapOtherWindow(ViewGroup list, JsonObject order) {
        // The booked slot id, which the pick must avoid.
        String booked = order.getAsJsonArray("delivery_address").get(0).getAsJsonObject().get("timeslot_id").getAsString();
        JsonArray slots = orders().openTimeSlots();
        // Starts at the last open slot and steps back past the booked one: ids s1, s2, s3 with s3
        // booked give index 1. If the only open slot is the booked one, the index falls to -1 and
        // get throws.
        int pick = slots.size() - 1;
        while (slots.get(pick).getAsJsonObject().get("id").getAsString().equals(booked)) pick--;
        List<View> rows = new ArrayList<>();
        // Polls until there is one clickable bordered row per open slot; the list is rebuilt from
        // scratch each poll, so a retry does not count rows twice.
        waitUntil("time slot rows", () -> {
            rows.clear();
            for (int i = 0; i < list.getChildCount(); i++) {
                View row = list.getChildAt(i).findViewById(R.id.borderLayout);
                if (row != null && row.hasOnClickListeners()) rows.add(row);
            }
            return rows.size() == slots.size();
        });
        // Row index and slot index are used interchangeably, so the rows must be laid out in the
        // order openTimeSlots returns the slots.
        tap(rows.get(pick));
        return slots.get(pick).getAsJsonObject();
    }
}
