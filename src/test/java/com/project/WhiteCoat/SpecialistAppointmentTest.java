/*
 * Books a paediatrician appointment for a member's child and checks the result on the stub server,
 * once where the slot is still free and once where another member takes it first. openTimeSlots
 * walks the whole pre-consult form, up to the time slots and the first free slot. nextFreeSlot
 * asks the server's public doctor detail endpoint for that slot. firstSlotTime turns it into the
 * label the list shows. takeSlot books that slot through the API as another member, so both tests
 * agree on the same slot as the server reports it.
 */
package com.project.WhiteCoat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;

import android.app.Activity;
import android.content.Intent;
import android.widget.AutoCompleteTextView;

import com.google.gson.JsonObject;
import com.project.WhiteCoat.presentation.activities.MainActivity;
import com.project.WhiteCoat.presentation.activities.Navigator;
import com.project.WhiteCoat.presentation.activities.booking.pre_consult.PreConsultNewActivity;
import com.project.WhiteCoat.presentation.activities.booking.pre_consult.SelectReferralLetterFragment;
import com.project.WhiteCoat.presentation.activities.booking.pre_consult.SelectSymptomsPaeFragment;
import com.project.WhiteCoat.presentation.activities.booking.pre_consult.SelectTimeSlotFragment;
import com.project.WhiteCoat.presentation.fragment.doctorlisting.DoctorListFragment;

import org.junit.Test;

import stubs.server.Account;
import stubs.server.Clinic;

/** A paediatrician appointment for the member's child in a free time slot, with a referral letter. */
public class SpecialistAppointmentTest extends BookingFlow {

    @Test
    public void bookPaediatricianSlotWithReferralLetter() {
        Account member = verifiedMember("specialist-paed");
        // The child is added on the server before the app opens, so the form's child list already
        // has them.
        server().state().family.addChild(member, "Ella", "2019-03-02T00:00:00", "Female");
        MainActivity main = home();
        PreConsultNewActivity pre = openTimeSlots(main);
        // The note under the slots has its words.
        awaitText(pre, pre.getString(R.string.view_tv_booking_note));

        // The colour of the slot's row before the tap is kept for comparison, since choosing the
        // slot must change it.
        int unchosen = colourOf((android.view.View) withExactText(pre.getWindow().getDecorView(), firstSlotTime()).getParent());
        clickRow(pre, firstSlotTime());
        later(300);
        // The chosen slot's outline takes the picker's colour.
        assertNotEquals(unchosen, colourOf((android.view.View) withExactText(pre.getWindow().getDecorView(), firstSlotTime()).getParent()));
        click(pre, R.id.btn_confirm);
        awaitText(pre, pre.getString(R.string.we_have_received_your_request_));
        clickInDialog(R.id.lblOK);
        // Dismissing the confirmation finishes the pre-consult activity. Its result is then handed
        // back to the main activity under REQUEST_PRE_CONSULT.
        await("the appointment sent", pre::isFinishing);
        returnTo(main, pre, Navigator.REQUEST_PRE_CONSULT);

        // The member has one booking, and its JSON shows the chosen doctor, the child's name and
        // the one uploaded referral photo.
        JsonObject booking = bookingsOf(member).get(0);
        // A confirmed request stays pending on the server's side.
        assertEquals(Clinic.PENDING, booking.get("status_value").getAsInt());
        assertEquals("DOC-PAE-1", booking.get("doctor_id").getAsString());
        assertEquals("Ella", booking.getAsJsonObject("child").get("first_name").getAsString());
        assertEquals(1, booking.getAsJsonArray("specialist_referral_letter_photos").size());
        // Back on the home tab, the child's appointment is the next one.
        awaitText(main, "Dr Mei Lin Chua, Paediatrician");
        awaitText(main, "Ella");
    }

    @Test
    public void aSlotTakenMeanwhileIsRefused() {
        Account member = verifiedMember("specialist-taken");
        server().state().family.addChild(member, "Noah", "2020-07-11T00:00:00", "Male");
        MainActivity main = home();
        PreConsultNewActivity pre = openTimeSlots(main);

        // The slot is chosen first; the other member takes it before Confirm is pressed, so the
        // app's request arrives after the slot is gone.
        clickRow(pre, firstSlotTime());
        later(300);
        // Another parent books the same slot with the same paediatrician first.
        takeSlot(server().state().addMember("specialist-other@member.example", "Passw0rd1", "Other", phoneOf("specialist-other"), 203));

        click(pre, R.id.btn_confirm);
        clickInDialog(R.id.lblOK);
        awaitText(pre, "This time slot is no longer available. Please choose another one.");
        // On refusal the form stays open, and the member's booking is still a draft.
        assertFalse(pre.isFinishing());
        assertEquals(Clinic.DRAFT, bookingsOf(member).get(0).get("status_value").getAsInt());
    }

    /** Paediatrician tile, the form for the child, the paediatrician's appointment, symptoms, referral letter. */
    private PreConsultNewActivity openTimeSlots(MainActivity main) {
        later(1500);
        tap(main, "Paediatrician");
        awaitText(main, main.getString(R.string.lbl_paed_prompt_title));
        // The paediatric prompt dialog must be dismissed before the pre-consult form opens.
        clickInDialog(R.id.lblOK);
        PreConsultNewActivity pre = nextLater(PreConsultNewActivity.class);
        click(pre, R.id.ll_mychild_layout);
        later(300);
        // The child is chosen first; the profile view then follows.
        chooseFirstChild(pre);
        awaitText(pre, pre.getString(R.string.select_profile_text));
        click(pre, R.id.rl_switch_layout);
        // The form waits until this address shows before continuing.
        awaitText(pre, "10 Anson Road, Singapore, 079903");
        click(pre, R.id.btnContinue);
        fragment(pre, DoctorListFragment.class);
        awaitText(pre, "Mei Lin Chua");
        // The appointment button is tapped inside the doctor's row, not on the row itself.
        clickInRow(pre, "Mei Lin Chua", R.id.btn_make_appointment);
        fragment(pre, SelectSymptomsPaeFragment.class);
        later(700);
        tap(pre, pre.getString(R.string.flu_cold_cough_sore_throat));
        click(pre, R.id.btn_next);
        fragment(pre, SelectReferralLetterFragment.class);
        // Photo access is allowed before the upload dialog offers the album.
        allowPhotos();
        click(pre, R.id.rl_uploadLayout);
        clickInDialog(R.id.lblAlbum);
        // The album pick is simulated by handing the screen a successful result carrying the
        // photo's uri, as the gallery would return it.
        deliverResult(pre, 1010, Activity.RESULT_OK, new Intent().setData(photoOnPhone("referral.jpg")));
        clickInDialog(R.id.ln_ok);
        awaitText(pre, pre.getString(R.string.next));
        click(pre, R.id.btn_next);
        fragment(pre, SelectTimeSlotFragment.class);
        // The first free slot's label must be listed before the wait for the reload below.
        awaitText(pre, firstSlotTime());
        // The day's slots reload once the date picker settles on the doctor's next free day.
        later(1000);
        return pre;
    }

    /** The child picked from the list of the member's children. */
    private void chooseFirstChild(PreConsultNewActivity pre) {
        AutoCompleteTextView children = pre.findViewById(R.id.tvChildList);
        // The dropdown opens first; row 0 is the first child the server returned.
        tap(children);
        tapListRow(children, 0);
    }

    /** The paediatrician's next free slot (clinic time "yyyy-MM-ddTHH:mm"), as the server tells anyone. */
    private static String nextFreeSlot() {
        // The request carries no token; the doctor's detail is read as any caller would see it.
        okhttp3.Request request = new okhttp3.Request.Builder().url(server().url() + "Member/GetDoctorDetail?doctor_id=DOC-PAE-1").build();
        try (okhttp3.Response response = new okhttp3.OkHttpClient().newCall(request).execute()) {
            // The first 16 characters of next_available keep the date, the "T" and the hour and
            // minute, and drop any seconds. takeSlot adds ":00" back when it books.
            return com.google.gson.JsonParser.parseString(response.body().string()).getAsJsonObject()
                    .getAsJsonObject("data").get("next_available").getAsString().substring(0, 16);
        } catch (java.io.IOException e) {
            // A network failure fails the test instead of going unnoticed.
            throw new AssertionError(e);
        }
    }

    /** That slot's time as the time slot list shows it. */
    private static String firstSlotTime() {
        String time = nextFreeSlot().substring(11);
        int hour = Integer.parseInt(time.substring(0, 2));
        // The 24-hour time becomes the list's 12-hour label. 14:30 gives "02:30 PM", 00:15 gives
        // "12:15 AM", and 12:00 gives "12:00 PM", since hour % 12 of 0 shows as 12.
        return String.format("%02d:%s %s", hour % 12 == 0 ? 12 : hour % 12, time.substring(3), hour < 12 ? "AM" : "PM");
    }

    /** Another member books that slot first, through the API. */
    private static void takeSlot(Account other) {
        // The slot is read before the other member's session opens, so it is the same slot the
        // app's list shows.
        String slot = nextFreeSlot();
        String token = server().state().openSession(other);
        // PrepareForBooking returns a draft booking id. UpdateBooking then puts the paediatrician
        // and the slot time on that draft.
        String draft = post(token, "Member/PrepareForBooking", "{\"service_type\":3}");
        String bookingId = com.google.gson.JsonParser.parseString(draft).getAsJsonObject().getAsJsonObject("data").get("booking_id").getAsString();
        String sent = post(token, "Member/UpdateBooking", "{\"booking_id\":\"" + bookingId + "\",\"doctor_id\":\"DOC-PAE-1\",\"specialisation_id\":\"1\","
                + "\"appointment\":{\"appointment_type\":2,\"appointment_time\":\"" + slot + ":00\"}}");
        // errorCode 0 means the server accepted the booking; the raw reply is the failure message
        // if it did not.
        assertEquals(sent, 0, com.google.gson.JsonParser.parseString(sent).getAsJsonObject().get("errorCode").getAsInt());
    }

    private static String post(String token, String path, String json) {
        // Each call carries the session's bearer token and a JSON body.
        okhttp3.Request request = new okhttp3.Request.Builder()
                .url(server().url() + path)
                .header("Authorization", "Bearer " + token)
                .post(okhttp3.RequestBody.create(okhttp3.MediaType.parse("application/json"), json))
                .build();
        try (okhttp3.Response response = new okhttp3.OkHttpClient().newCall(request).execute()) {
            return response.body().string();
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }
}
