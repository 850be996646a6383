/*
 * Robolectric tests of the video call screen for a booking already in consult, with the phone's
 * zone set to Jakarta before each test. A test seeds the booking and records in the shared server
 * state and launches to the call fragment. The doctor's side joins the booking's room through the
 * Twilio Video API from inside the test, with a listener that ignores callbacks, so the tests poll
 * the room's state instead. Status changes are written to the booking and announced by a
 * booking.update push on the socket. Contrast checks compare a call-bar label's text colour with
 * one pixel of its picture.
 */
package com.project.WhiteCoat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.graphics.ColorUtils;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.project.WhiteCoat.presentation.activities.MainActivity;
import com.project.WhiteCoat.presentation.fragment.dispensed_medicine.DispensedMedicineFragment;
import com.project.WhiteCoat.presentation.fragment.video_call.VideoFragment1;
import com.twilio.video.ConnectOptions;
import com.twilio.video.LocalVideoTrack;
import com.twilio.video.RemoteParticipant;
import com.twilio.video.Room;
import com.twilio.video.TwilioException;
import com.twilio.video.Video;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;
import java.util.Collections;

import stubs.server.Account;

/**
 * The video consultation the app resumes for an accepted booking. The phone is in Jakarta, an
 * hour behind the clinic in Singapore.
 */
public class VideoConsultTest extends AppTest {

    /** The member's phone is in Jakarta. */
    @Before
    public void phoneInJakarta() {
        // Jakarta is one hour behind Singapore, so a call timer that confused the zones would be
        // off by an hour.
        phoneInZone("Asia/Jakarta");
    }

    @Test
    public void videoConsultWithDoctor() {
        Account member = signIn("video-consult");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        JsonObject booking = ConsultBookings.inConsult(server().state(), member, "Tan Wei");
        server().state().records.addLabResult(member, "Full Blood Count", false);
        // The doctor must connect to this same room name for the two sides to meet.
        String room = booking.get("twilio_room").getAsString();

        MainActivity main = launchToMain();
        fragment(main, VideoFragment1.class);
        waitForText(main, "Tan Wei");

        // The doctor joins the booking's room from the console.
        Room doctor = Video.connect(RuntimeEnvironment.getApplication(), new ConnectOptions.Builder("doctor-console")
                .roomName(room)
                .videoTracks(Collections.singletonList(LocalVideoTrack.create(RuntimeEnvironment.getApplication(), true, null)))
                .build(), new DoctorSide());
        waitUntil("the member in the doctor's room", () -> doctor.getRemoteParticipants().size() == 1);
        RemoteParticipant patient = doctor.getRemoteParticipants().get(0);
        // The server's token for the joining identity was issued for this room, so the app asked
        // for a token for the right booking.
        assertEquals(room, server().state().twilioTokens.get(patient.getIdentity()));
        // The doctor's video shows large, the member's own moves to the thumbnail.
        waitUntil("the doctor's video", () -> main.findViewById(R.id.ourself_view).getVisibility() == View.VISIBLE);
        assertTrue(main.findViewById(R.id.RelVideo).getVisibility() == View.VISIBLE);
        // The call bar's Camera word reads on its blue-grey picture.
        View bar = main.findViewById(R.id.buttonLayout);
        // The contrast must meet WCAG AA's 4.5 to 1 for normal text.
        assertTrue(wordOnPicture(bar, main.getString(R.string.btn_camera), main.findViewById(R.id.IbtnCamera)) >= 4.5);
        // The call's time counts from the moment the consult began, whatever the phone's zone.
        TextView duration = main.findViewById(R.id.tvTimeDuration);
        waitForFrames("the call's time", () -> duration.getText().length() > 0);
        // An elapsed time starting with 00: shows less than an hour has passed. An hour's zone
        // error would show otherwise.
        assertTrue(duration.getText().toString(), duration.getText().toString().startsWith("00:"));

        // Back in the app after a moment away, the call goes on and the server hears the member is ready.
        started.get(started.size() - 1).pause().resume();
        // The flag may be missing until the app reports, so has() is checked before it is read.
        waitUntil("the member ready on the server", () -> booking.has("is_patient_ready") && booking.get("is_patient_ready").getAsBoolean());

        // The member's lab results can be opened during the call.
        waitUntil("the lab results button", () -> main.findViewById(R.id.ivLabResults).isShown());
        // Its Labs word reads on its picture.
        assertTrue(wordOnPicture(bar, main.getString(R.string.btn_labs), main.findViewById(R.id.ivLabResults)) >= 4.5);
        tapText(fragment(main, VideoFragment1.class).requireView(), main.getString(R.string.btn_labs));
        waitForFrames(main, "Full Blood Count");
        clickText(main, main.getString(R.string.lbl_close));

        // The doctor prescribes; the member opens the prescription during the call.
        JsonObject medicine = new JsonObject();
        medicine.addProperty("id", "P1");
        medicine.addProperty("name", "Cetirizine 10mg");
        medicine.addProperty("patient_instruction", "Take 1 tablet at night");
        medicine.addProperty("quantity", 7);
        medicine.addProperty("price", 3.5);
        JsonArray prescription = new JsonArray();
        prescription.add(medicine);
        // The booking is changed under the state's lock, because server threads read it. The push
        // that follows makes the app fetch it again.
        synchronized (server().state()) {
            booking.add("prescription", prescription);
        }
        pushOnSocket(booking.get("id").getAsString(), "booking.update");
        // getText returns a CharSequence, so contentEquals compares the text rather than the
        // object.
        waitUntil("the medicine count", () -> "1".contentEquals(((TextView) main.findViewById(R.id.lblNumberOfMeds)).getText()));
        // The Medicine word reads on the picture that marks a prescription.
        assertTrue(wordOnPicture(bar, main.getString(R.string.view_txt_medicine), main.findViewById(R.id.IbtnMedicine)) >= 4.5);
        tapText(fragment(main, VideoFragment1.class).requireView(), main.getString(R.string.view_txt_medicine));
        waitForFrames(main, "Cetirizine 10mg");
        // The prescription is the latest dialog. Its close area is waited for before tapping,
        // because it may not be shown at once.
        View close = ShadowDialog.getLatestDialog().findViewById(R.id.closeLayout);
        waitForFrames("the prescription's close button", close::isShown);
        clickText(main, main.getString(R.string.lbl_close));
        waitUntil("the prescription closed", () -> !ShadowDialog.getLatestDialog().isShowing());

        // The doctor ends the consult: the call closes and the member goes on to the medicines.
        doctor.disconnect();
        // Status 4, once pushed, moves the member from the call to the dispensed medicines screen.
        ConsultBookings.update(server().state(), booking, "status_value", 4);
        pushOnSocket(booking.get("id").getAsString(), "booking.update");
        fragment(main, DispensedMedicineFragment.class);
    }

    @Test
    public void doctorCancelsDuringTheCall() {
        Account member = signIn("video-cancel");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        JsonObject booking = ConsultBookings.inConsult(server().state(), member, "Tan Wei");
        MainActivity main = launchToMain();
        fragment(main, VideoFragment1.class);
        waitForText(main, "Tan Wei");
        // The calling screen's End shows above the call bar, not under it.
        View end = main.findViewById(R.id.Ibtnconnect), bar = main.findViewById(R.id.buttonLayout);
        int[] endAt = new int[2], barAt = new int[2];
        end.getLocationOnScreen(endAt);
        bar.getLocationOnScreen(barAt);
        // Screen y grows downward, so End's bottom edge must be at or above the bar's top. For
        // example, End at y 800 with height 120 needs the bar to start at 920 or lower.
        assertTrue(bar.isShown() && endAt[1] + end.getHeight() <= barAt[1]);

        // Status -1 is the doctor cancelling. The app must show its try-again message.
        ConsultBookings.update(server().state(), booking, "status_value", -1);
        pushOnSocket(booking.get("id").getAsString(), "booking.update");
        waitForText(main, main.getString(R.string.try_again_title));
        assertTrue(texts(main).contains(main.getString(R.string.we_have_been_unable_to_reach_)));
    }

    @Test
    public void childsLabResultsDuringTheCall() {
        Account member = signIn("video-child");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        JsonObject child = server().state().family.addChild(member, "Ben", "2018-03-01T00:00:00", "Male");
        JsonObject booking = ConsultBookings.inConsult(server().state(), member, "Tan Wei");
        synchronized (server().state()) {
            booking.addProperty("type", "Child/Ward");
            // deepCopy keeps the booking's child separate from the family record, so changing one
            // does not change the other.
            booking.add("child", child.deepCopy());
        }
        server().state().records.addLabResult(member, "Full Blood Count", false);
        server().state().records.addChildLabResult(member, child, "Growth Panel");
        MainActivity main = launchToMain();
        fragment(main, VideoFragment1.class);
        waitForText(main, "Tan Wei");

        Room doctor = Video.connect(RuntimeEnvironment.getApplication(), new ConnectOptions.Builder("doctor-console")
                .roomName(booking.get("twilio_room").getAsString()).build(), new DoctorSide());
        waitUntil("the member in the doctor's room", () -> doctor.getRemoteParticipants().size() == 1);

        // The consult is the child's: the child's results are the ones shown.
        waitUntil("the lab results button", () -> main.findViewById(R.id.ivLabResults).isShown());
        tapText(fragment(main, VideoFragment1.class).requireView(), main.getString(R.string.btn_labs));
        waitForFrames(main, "Growth Panel");
        // The member's own result, seeded too, must not appear in a child's consult.
        assertFalse(texts(main).contains("Full Blood Count"));
        clickText(main, main.getString(R.string.lbl_close));

        // The member ends the call with the call bar's End: they leave the doctor's room.
        tapText(fragment(main, VideoFragment1.class).requireView(), main.getString(R.string.btn_end));
        // The member's End must leave the room, so the doctor's side sees no participants.
        waitUntil("the member out of the doctor's room", () -> doctor.getRemoteParticipants().isEmpty());
        doctor.disconnect();
    }

    @Test
    public void callWaitsForCameraAndMicrophone() {
        Account member = signIn("video-permission");
        JsonObject booking = ConsultBookings.inConsult(server().state(), member, "Tan Wei");
        MainActivity main = launchToMain();
        fragment(main, VideoFragment1.class);

        // The app asks for camera and microphone and does not join the room meanwhile.
        waitUntil("the request for camera and microphone", () -> shadowOf(main).getLastRequestedPermission() != null);
        // Both camera and microphone must be in the same request.
        assertTrue(Arrays.asList(shadowOf(main).getLastRequestedPermission().requestedPermissions)
                .containsAll(Arrays.asList(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)));
        Room doctor = Video.connect(RuntimeEnvironment.getApplication(), new ConnectOptions.Builder("doctor-console")
                .roomName(booking.get("twilio_room").getAsString()).build(), new DoctorSide());
        waitUntil("the doctor in the room", () -> doctor.getState() == Room.State.CONNECTED);
        // The doctor's room is connected and empty, so the app has not joined while the
        // permissions were pending.
        assertEquals(0, doctor.getRemoteParticipants().size());

        // Allowed in the system's dialog, the member joins on returning to the app.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        // The grant only counts once the activity resumes, so it is paused and resumed to play the
        // return from the system dialog.
        started.get(started.size() - 1).pause().resume();
        waitUntil("the member in the doctor's room", () -> doctor.getRemoteParticipants().size() == 1);
        doctor.disconnect();
    }

    /** Waits for the text while frames pass. */
    private void waitForFrames(MainActivity main, String text) {
        // The failure message lists the texts currently shown, to tell what the screen held
        // instead.
        waitForFrames("\"" + text + "\" (shows: " + texts(main) + ")", () -> texts(main).contains(text));
    }

    /** How the call bar's word reads on the picture it stands over. */
    private static double wordOnPicture(View bar, String word, ImageView picture) {
        // Takes the top-left pixel as the picture's colour. The cast fails unless the drawable is
        // a bitmap.
        int colour = ((BitmapDrawable) picture.getDrawable()).getBitmap().getPixel(0, 0);
        // The word is the call-bar view whose text matches exactly.
        return ColorUtils.calculateContrast(((TextView) withExactText(bar, word)).getCurrentTextColor(), colour);
    }

    /**
     * Ignores every room event; the tests poll participants and state instead.
     */
    private static class DoctorSide implements Room.Listener {
        @Override
        public void onConnected(Room room) {
        }

        @Override
        public void onConnectFailure(Room room, TwilioException twilioException) {
        }

        @Override
        public void onDisconnected(Room room, TwilioException twilioException) {
        }

        @Override
        public void onParticipantConnected(Room room, RemoteParticipant remoteParticipant) {
        }

        @Override
        public void onParticipantDisconnected(Room room, RemoteParticipant remoteParticipant) {
        }
    }
}
