package com.project.WhiteCoat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Color;

import androidx.core.graphics.ColorUtils;
import androidx.recyclerview.widget.RecyclerView;

import com.braintreepayments.api.ThreeDSecureClient;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.JsonObject;
import com.project.WhiteCoat.presentation.activities.MainActivity;
import com.project.WhiteCoat.presentation.activities.Navigator;
import com.project.WhiteCoat.presentation.activities.supervised_art.PreARTActivity;
import com.project.WhiteCoat.presentation.custom_view.CustomEditView;
import com.project.WhiteCoat.presentation.fragment.begin_art.BeginART;
import com.project.WhiteCoat.presentation.fragment.booking.BookingSingFragment;
import com.project.WhiteCoat.presentation.fragment.confirm_order_payment.ConfirmOrderFragment;

import org.junit.Test;

import stubs.server.Account;
import stubs.server.Clinic;

/** A supervised antigen rapid test, booked in the swabber's next free slot. */
public class SupervisedArtTest extends BookingFlow {

    @Test
    public void bookSupervisedArtSession() {
        Account member = verifiedMember("art-book");
        server().state().orders.addAddress(member, "10 Anson Road", "079903");
        MainActivity main = home();
        later(1500);
        tap(main, "Supervised ART");
        PreARTActivity art = nextLater(PreARTActivity.class);

        click(art, R.id.ll_myself_layout);
        awaitText(art, "10 Anson Road, Singapore, 079903");
        // the address's fields are named: Country, and Postal code and Unit number over fields as wide as their row
        waitForText(art, art.getString(R.string.view_lbl_country) + " | Singapore");
        for (int field : new int[] {R.id.etState, R.id.edt_unit_number}) {
            TextInputLayout box = art.findViewById(field).findViewById(R.id.tv_input_layout);
            assertTrue(box.getHint().length() > 0 && box.getEditText() != null && box.getEditText().getWidth() == box.getWidth());
        }
        click(art, R.id.btnContinue);
        fragment(art, BeginART.class);
        awaitText(art, "079903");
        // the details to check, greyed as fixed, read on the white; the kit number takes its grey
        int fixed = ((CustomEditView) art.findViewById(R.id.txtFullName)).getEditText().getCurrentTextColor();
        assertTrue(ColorUtils.calculateContrast(fixed, Color.WHITE) >= 4.5);
        assertEquals(art.getColor(R.color.gray1), ((CustomEditView) art.findViewById(R.id.txtArtKitNumber)).getEditText().getCurrentTextColor());
        ((CustomEditView) art.findViewById(R.id.txtArtKitNumber)).setText("B1234");
        // The list closes on the row a moment after the finger lifts.
        pick(art.findViewById(R.id.dropdownArtTestKit), 0);
        later(300);
        // A reason that needs no referral letter.
        pick(art.findViewById(R.id.dropdownReasonForTest), 1);
        later(300);
        click(art, R.id.btn_next);
        clickInDialog(R.id.lblOK);

        awaitText(art, art.getString(R.string.select_time_slot));
        later(1000);
        if (texts(art).contains(art.getString(R.string.there_are_no_availble_appointment_slots_))) {
            // Today's sessions are over: the swabber's next day.
            click(art, R.id.btn_confirm);
            later(1000);
        }
        // The strip shows a week, the chosen day in its middle; the member picks the next day, whose
        // circle alone then takes the picker's colour.
        await("a week around the chosen day", () -> daysShown(art).size() == 7 && daysShown(art).get(3).isActivated());
        String nextDay = ((android.widget.TextView) daysShown(art).get(4).findViewById(R.id.text_date)).getText().toString();
        tap(daysShown(art).get(4));
        await("the next day chosen", () -> daysShown(art).size() == 7 && nextDay.contentEquals(((android.widget.TextView) daysShown(art).get(3).findViewById(R.id.text_date)).getText()));
        java.util.List<Integer> circles = new java.util.ArrayList<>();
        daysShown(art).forEach(day -> circles.add(colourOf(day.findViewById(R.id.text_date))));
        assertEquals(circles.toString(), 1, java.util.Collections.frequency(circles, circles.get(3)));
        later(1000);
        RecyclerView slots = art.findViewById(R.id.rcv_timeslot);
        await("the swabber's slots", () -> slots.getChildCount() > 0);
        String picked = ((android.widget.TextView) slots.getChildAt(0).findViewById(R.id.tv_time_slot)).getText().toString();
        tap(slots.getChildAt(0));
        later(300);
        click(art, R.id.btn_confirm);
        clickInDialog(R.id.lblOK);
        await("the session booked", art::isFinishing);
        returnTo(main, art, Navigator.REQUEST_PRE_CONSULT);

        JsonObject booking = bookingsOf(member).get(0);
        assertEquals(Clinic.PENDING, booking.get("status_value").getAsInt());
        assertEquals(4, booking.get("service_type").getAsInt());
        assertEquals("B1234", booking.getAsJsonObject("art_contact").get("art_test_kit_batch_number").getAsString());
        // The home tab shows the session as the next appointment, beside the service's own tile.
        String label = main.getString(R.string.supervised_art);
        await("the session on the home tab", () -> texts(main).split(java.util.regex.Pattern.quote(label), -1).length - 1 == 2);
        // at the time picked, in Singapore
        assertTrue(texts(main), texts(main).matches("(?s).*" + main.getString(R.string.appointment_sing_time, "\\d{1,2} \\w{3} \\d{2}, " + picked) + ".*"));
    }

    @Test
    public void turningThePhoneOnTheConsultAddressForm() {
        Account member = verifiedMember("art-address-turn");
        synchronized (server().state()) {
            member.profile.remove("consult_address");
        }
        MainActivity main = home();
        later(1500);
        tap(main, "Supervised ART");
        later(1000);
        dialogWith(R.id.tv_power_by_google);

        // The form built anew by the turned phone no longer knows where it leads: it closes, and
        // the tile opens one that does.
        MainActivity turned = (MainActivity) controllerOf(main).recreate().get();
        later(1500);
        tap(turned, "Supervised ART");
        later(1000);
        tap(dialogWith(R.id.tv_power_by_google).findViewById(R.id.btn_next));
        nextLater(PreARTActivity.class);
    }

    @Test
    public void cancelAScheduledSessionFromTheAppointments() {
        Account member = verifiedMember("art-cancel");
        String bookingId = artSessionBookedEarlier(member);
        MainActivity main = launchToMain();
        tap(main.findViewById(R.id.lblTab4Title));
        tap(fragment(main, com.project.WhiteCoat.presentation.fragment.MoreFragment.class).requireView().findViewById(R.id.pf_appointment));
        com.project.WhiteCoat.presentation.activities.AppointmentHistory screen = next(com.project.WhiteCoat.presentation.activities.AppointmentHistory.class);
        com.project.WhiteCoat.presentation.fragment.appointment.AppointmentFragment list =
                fragment(screen, com.project.WhiteCoat.presentation.fragment.appointment.AppointmentFragment.class);
        String label = screen.getString(R.string.supervised_art);
        // The session has no swabber yet: its row names no doctor (no bare "Dr").
        RecyclerView rows = list.requireView().findViewById(R.id.rcv_history);
        await("the session's row", () -> rows.getChildCount() > 0 && withText(rows.getChildAt(0), label) != null);
        assertEquals(null, withText(rows.getChildAt(0), "Dr"));
        // The list's rows at the moment it is told the session's row is gone.
        int[] rowsWhenRemoved = {-1};
        rows.getAdapter().registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onItemRangeRemoved(int start, int count) {
                rowsWhenRemoved[0] = rows.getAdapter().getItemCount();
            }
        });
        tapRow(list.requireView().findViewById(R.id.rcv_history), label, R.id.btn_cancel);
        awaitText(screen, screen.getString(R.string.confirm_cancel_art));
        clickText(screen, screen.getString(R.string.label_confirm));
        await("the session cancelled", () -> server().state().bookings.get(bookingId).get("status_value").getAsInt() == Clinic.CANCELLED);
        // The row goes from the list together with its session, so the list never shows rows it no longer has.
        await("the row removed", () -> rowsWhenRemoved[0] != -1);
        assertEquals(0, rowsWhenRemoved[0]);
    }

    @Test
    public void giveUpAnUnpaidSessionAtTheCheckout() {
        Account member = verifiedMember("art-unpaid");
        String bookingId = artSessionBookedEarlier(member);
        // The swabber has done the session; its booking fee waits for payment.
        server().state().clinic.swabbed(bookingId);
        MainActivity main = launchToMain();
        ConfirmOrderFragment checkout = fragment(main, ConfirmOrderFragment.class);
        android.widget.TextView timeLeft = checkout.requireView().findViewById(R.id.lblCountDownTime);
        String prompt = main.getString(R.string.please_complete_your_transaction_in);
        await("the time left to pay", () -> timeLeft.isShown() && timeLeft.getText().toString().matches(java.util.regex.Pattern.quote(prompt) + " 1[0-4]:\\d\\d"));
        String token = server().state().openSession(member);
        assertEquals(true, swabberSlotBooked(token, bookingId));

        clickText(main, main.getString(R.string.view_txt_cancel_booking_art));
        await("the session cancelled", () -> server().state().bookings.get(bookingId).get("status_value").getAsInt() == Clinic.CANCELLED);
        fragment(main, BookingSingFragment.class);
        await("the checkout closed", () -> !checkout.isAdded());
        assertEquals(false, swabberSlotBooked(token, bookingId));
    }

    @Test
    public void payForTheSessionAtTheCheckout() {
        Account member = verifiedMember("art-pay");
        server().state().orders.addCard(member, "fake-paypal-account-nonce", true);
        String bookingId = artSessionBookedEarlier(member);
        server().state().clinic.swabbed(bookingId);
        MainActivity main = launchToMain();
        ConfirmOrderFragment checkout = fragment(main, ConfirmOrderFragment.class);
        // the session's time as booked, and its fee of 25.00 with GST 9% 2.25
        waitForText(main, bookedAt.format(java.time.format.DateTimeFormatter.ofPattern("d MMM yy, h:mm a", java.util.Locale.ENGLISH)));
        waitForText(main, "27.25");
        // its consultation subtotal, the fee before tax
        android.widget.TextView subtotal = view(checkout, R.id.lblSubTotalConsultation);
        assertTrue(subtotal.isShown());
        assertEquals("$ 25.00", subtotal.getText().toString());
        assertEquals(main.getString(R.string.grand_total2), ((android.widget.TextView) view(checkout, R.id.lblTextGrandTotal)).getText().toString());
        waitForText(main, member.email);
        waitForRecalculatedBill(checkout);
        ThreeDSecureClient.setNextResult("fake-3ds-verified-nonce");
        // The button ignores a second tap within a second of the screen opening.
        later(2000);
        tap(view(checkout, R.id.lblPayNow));
        waitForText(main, main.getString(R.string.payment_card_complete));
        assertEquals(5, server().state().bookings.get(bookingId).get("status_value").getAsInt());
        // OK: the confirmation, whose Done goes back to the booking tab
        clickText(main, main.getString(R.string.ok));
        waitForText(main, main.getString(R.string.view_lbl_hello));
        clickText(main, main.getString(R.string.done));
        await("the confirmation closed", () -> !texts(main).contains(main.getString(R.string.view_lbl_hello)));
        fragment(main, BookingSingFragment.class);
    }

    /** Whether the swabber's schedule shows the session's slot as booked. */
    private static boolean swabberSlotBooked(String token, String bookingId) {
        // The session's time is the clinic's (Singapore), as the server writes it.
        java.time.LocalDateTime at = java.time.LocalDateTime.parse(server().state().bookings.get(bookingId).get("appointment_time").getAsString());
        String schedule = call(token, "Member/GetSwabberAppointmentSchedule?request_date=" + at.toLocalDate(), null);
        String time = at.toLocalTime().format(java.time.format.DateTimeFormatter.ofPattern("hh:mm a", java.util.Locale.ENGLISH));
        for (com.google.gson.JsonElement block : com.google.gson.JsonParser.parseString(schedule).getAsJsonObject()
                .getAsJsonObject("data").getAsJsonArray("online")) {
            if (block.getAsJsonObject().get("time").getAsString().equals(time)) {
                return block.getAsJsonObject().get("is_booked").getAsBoolean();
            }
        }
        throw new AssertionError("no slot at " + time + " in " + schedule);
    }

    /** The time of the session booked earlier, in Singapore. */
    private java.time.LocalDateTime bookedAt;

    /**
     * The member booked a session earlier (on another phone), through the API: the swabber's last
     * free slot three days ahead, which the other test's first free slot never is.
     */
    private String artSessionBookedEarlier(Account member) {
        String token = server().state().openSession(member);
        String day = java.time.LocalDate.now(java.time.ZoneId.of("Asia/Singapore")).plusDays(3).toString();
        String schedule = call(token, "Member/GetSwabberAppointmentSchedule?request_date=" + day, null);
        String slot = null;
        for (com.google.gson.JsonElement block : com.google.gson.JsonParser.parseString(schedule).getAsJsonObject()
                .getAsJsonObject("data").getAsJsonArray("online")) {
            if (!block.getAsJsonObject().get("is_booked").getAsBoolean()) {
                slot = block.getAsJsonObject().get("time").getAsString();
            }
        }
        java.time.LocalTime time = java.time.LocalTime.parse(slot, java.time.format.DateTimeFormatter.ofPattern("hh:mm a", java.util.Locale.ENGLISH));
        bookedAt = java.time.LocalDate.parse(day).atTime(time);
        String draft = call(token, "Member/PrepareForBooking", "{\"service_type\":4}");
        String bookingId = com.google.gson.JsonParser.parseString(draft).getAsJsonObject().getAsJsonObject("data").get("booking_id").getAsString();
        String sent = call(token, "Member/UpdateBooking", "{\"booking_id\":\"" + bookingId + "\","
                + "\"appointment\":{\"appointment_type\":2,\"appointment_time\":\"" + day + "T" + time + ":00\"}}");
        assertEquals(sent, 0, com.google.gson.JsonParser.parseString(sent).getAsJsonObject().get("errorCode").getAsInt());
        return bookingId;
    }

    private static String call(String token, String path, String json) {
        okhttp3.Request.Builder request = new okhttp3.Request.Builder().url(server().url() + path).header("Authorization", "Bearer " + token);
        if (json != null) {
            request.post(okhttp3.RequestBody.create(okhttp3.MediaType.parse("application/json"), json));
        }
        try (okhttp3.Response response = new okhttp3.OkHttpClient().newCall(request.build()).execute()) {
            return response.body().string();
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }
}
