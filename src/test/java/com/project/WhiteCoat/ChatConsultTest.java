package com.project.WhiteCoat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import android.widget.EditText;

import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.project.WhiteCoat.presentation.activities.MainActivity;
import com.project.WhiteCoat.presentation.fragment.chat.ChatFragment;
import com.project.WhiteCoat.presentation.fragment.confirm_order_payment.ConfirmOrderFragment;

import org.junit.Test;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;

import stubs.server.Account;
import stubs.server.ChatChannels;
import stubs.server.Orders;

/**
 * The chat (text-based) consultation the member booked in the app, held with the
 * doctor when its time comes.
 */
public class ChatConsultTest extends BookingFlow {

    @Test
    public void chatWithDoctorUntilTheEnd() {
        Account member = chatMember("chat-consult");
        MainActivity main = chatStarted(member);
        JsonObject booking = chatOf(member);
        String channel = "consult_" + booking.get("id").getAsString();
        assertEquals(3, booking.get("status_value").getAsInt());

        // The member writes; the message goes out on the consult's channel.
        EditText input = main.findViewById(R.id.chat_input);
        input.setText("I have had a headache since Monday");
        tapWord(main, R.string.view_btn_send);
        waitUntil("the member's message on the channel", () -> server().state().chat.messages(channel).size() == 1);
        ChatChannels.Message sent = server().state().chat.messages(channel).get(0);
        assertEquals("patient_" + member.id, sent.publisher);
        waitForMessage(main, "I have had a headache since Monday");

        // The doctor answers from the console.
        JsonObject answer = new JsonObject();
        answer.addProperty("type", "message");
        answer.addProperty("content", "Please drink more water and rest.");
        server().state().chat.publish(channel, "doctor_" + booking.getAsJsonObject("doctor").get("id").getAsString(), answer, ChatChannels.TYPE_MESSAGE);
        waitForMessage(main, "Please drink more water and rest.");
        // The member's words sit at the end side, the doctor's at the start.
        View list = main.findViewById(R.id.chat_recycler);
        View mine = withText(list, "I have had a headache"), theirs = withText(list, "Please drink more water");
        assertTrue(list.getWidth() - mine.getRight() < mine.getLeft() && theirs.getLeft() < list.getWidth() - theirs.getRight());

        // The member ends the consult and goes on to the summary and payment; the close button shows on the blue bar.
        assertTrue(iconContrast(main.findViewById(R.id.btn_close)) >= 3);
        tapWord(main, R.string.lbl_close);
        waitForText(main, main.getString(R.string.end_textbased_consult_promt));
        clickText(main, main.getString(R.string.yes));
        waitForText(main, main.getString(R.string.thank_you_for_speaking_with_us));
        assertEquals(4, booking.get("status_value").getAsInt());
        clickText(main, main.getString(R.string.ok));
        fragment(main, ConfirmOrderFragment.class);
    }

    @Test
    public void acceptedChatStartsWhenTheAppOpens() {
        Account member = chatMember("chat-start");
        MainActivity main = home();
        JsonObject booking = chatBooked(main, member);
        controllerOf(main).pause().stop();

        // The chat's time has come and the doctor has taken it: the member opens the app, which
        // starts the chat; the consult is in progress from then.
        ConsultBookings.update(server().state(), booking, "appointment_time", Orders.local(System.currentTimeMillis()));
        server().state().clinic.accept(booking.get("id").getAsString());
        main = launchToMain();
        fragment(main, ChatFragment.class);
        waitForText(main, doctorOf(booking));
        assertEquals(3, booking.get("status_value").getAsInt());
        assertTrue(booking.has("consultant_begin_chat_date"));
    }

    @Test
    public void sendAFileInTheChat() throws IOException {
        Account member = chatMember("chat-file");
        MainActivity main = chatStarted(member);
        JsonObject booking = chatOf(member);
        String channel = "consult_" + booking.get("id").getAsString();

        // A PDF from the file picker, previewed, then sent.
        tapWord(main, R.string.view_btn_upload);
        clickText(main, main.getString(R.string.view_tv_upload_file));
        Intent picker = shadowOf(main).getNextStartedActivityForResult().intent;
        shadowOf(main).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(picked(main, "blood-test.pdf")));
        clickInDialog(R.id.btn_confirm);
        clickInDialog(R.id.tv_ok);

        // The server keeps it with the booking and it reaches the chat as the member's file.
        waitUntil("the file on the channel", () -> server().state().chat.messages(channel).size() == 1);
        ChatChannels.Message sent = server().state().chat.messages(channel).get(0);
        assertEquals("patient_" + member.id, sent.publisher);
        assertEquals("blood-test.pdf", sent.payload.getAsJsonObject().getAsJsonObject("file").get("name").getAsString());
        waitForMessage(main, "blood-test.pdf");
    }

    @Test
    public void turningThePhoneWhileAFileIsPreviewed() throws IOException {
        MainActivity main = chatStarted(chatMember("chat-file-turn"));
        tapWord(main, R.string.view_btn_upload);
        clickText(main, main.getString(R.string.view_tv_upload_file));
        Intent picker = shadowOf(main).getNextStartedActivityForResult().intent;
        shadowOf(main).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(picked(main, "blood-test.pdf")));
        dialogWith(R.id.btn_confirm);
        // turning the phone makes the system build the preview anew; with nothing to send the
        // file to, it closes
        MainActivity turned = (MainActivity) controllerOf(main).recreate().get();
        await("the preview closed", () -> org.robolectric.shadows.ShadowDialog.getShownDialogs().stream()
                .noneMatch(d -> d.isShowing() && d.findViewById(R.id.btn_confirm) != null));
        assertTrue(turned.findViewById(R.id.lblTab4Title).isShown());
    }

    @Test
    public void emptyMessageIsNotSent() {
        Account member = chatMember("chat-empty");
        MainActivity main = chatStarted(member);
        JsonObject booking = chatOf(member);
        String channel = "consult_" + booking.get("id").getAsString();

        tapWord(main, R.string.view_btn_send);
        EditText input = main.findViewById(R.id.chat_input);
        input.setText("Hello doctor");
        tapWord(main, R.string.view_btn_send);
        waitForMessage(main, "Hello doctor");
        assertEquals(1, server().state().chat.messages(channel).size());
    }

    @Test
    public void doctorDeletesAMessage() {
        Account member = chatMember("chat-delete");
        JsonObject wrong = new JsonObject();
        wrong.addProperty("type", "message");
        wrong.addProperty("content", "Sent to the wrong patient");
        // The doctor wrote it before the member opens the chat, so it reaches the app once, in the
        // channel's history: one written while the app joins the channel (subscribed, its history not
        // yet fetched) reaches it both live and in the history, and the delete takes one copy away.
        MainActivity main = chatStarted(member, wrong);
        JsonObject booking = chatOf(member);
        String channel = "consult_" + booking.get("id").getAsString();
        String doctor = "doctor_" + booking.getAsJsonObject("doctor").get("id").getAsString();
        long timetoken = server().state().chat.messages(channel).get(0).timetoken;
        waitForMessage(main, "Sent to the wrong patient");

        server().state().chat.publish(channel, doctor, new JsonPrimitive("delete_" + timetoken), ChatChannels.TYPE_SIGNAL);
        waitForFrames("the message removed", () -> !texts(main).contains("Sent to the wrong patient"));
    }

    @Test
    public void theNextChatOnTheHomeCardIsNotStartedBeforeItsTime() {
        Account member = chatMember("chat-next");
        MainActivity main = home();
        JsonObject first = chatBooked(main, member);
        server().state().clinic.confirmAppointment(first.get("id").getAsString());
        // A second chat, booked alike, two days later.
        JsonObject second;
        synchronized (server().state()) {
            second = first.deepCopy();
            second.addProperty("id", "9" + first.get("id").getAsString());
            second.addProperty("code", "WC9" + first.get("id").getAsString());
            second.addProperty("appointment_time", Orders.local(System.currentTimeMillis() + 2 * 86_400_000L));
            server().state().bookings.put(second.get("id").getAsString(), second);
        }
        ConsultBookings.update(server().state(), first, "appointment_time", Orders.local(System.currentTimeMillis() + 60_000));
        controllerOf(main).pause().stop().restart().resume();
        waitForText(main, main.getString(R.string.start_now));

        // The clinic cancels the first chat: the card shows the second, confirmed, not to be started yet.
        ConsultBookings.update(server().state(), first, "appointment_status", 3);
        controllerOf(main).pause().stop().restart().resume();
        waitForText(main, main.getString(R.string.text_confirmed));
        assertFalse(main.findViewById(R.id.imv_start).isShown());
        clickText(main, main.getString(R.string.text_confirmed));
        later(1000);
        assertFalse(texts(main).contains(main.getString(R.string.dialog_think_well_share_mood_log_title)));
        assertFalse(second.has("is_patient_ready"));
    }

    /**
     * A chat the member booked in the app, started at its time: the clinic has confirmed it and,
     * its time come (a minute away), the member back in the app starts it from the home's
     * appointment card. The doctor's messages given are on the consult's channel before the member
     * starts it.
     */
    private MainActivity chatStarted(Account member, JsonObject... doctorWrote) {
        MainActivity main = home();
        JsonObject booking = chatBooked(main, member);
        server().state().clinic.confirmAppointment(booking.get("id").getAsString());
        for (JsonObject message : doctorWrote) {
            server().state().chat.publish("consult_" + booking.get("id").getAsString(),
                    "doctor_" + booking.getAsJsonObject("doctor").get("id").getAsString(), message, ChatChannels.TYPE_MESSAGE);
        }
        ConsultBookings.update(server().state(), booking, "appointment_time", Orders.local(System.currentTimeMillis() + 60_000));
        controllerOf(main).pause().stop().restart().resume();
        clickText(main, main.getString(R.string.start_now));
        // No ThinkWell mood log is shared with the doctor.
        clickText(main, main.getString(R.string.no));
        fragment(main, ChatFragment.class);
        waitForText(main, doctorOf(booking));
        return main;
    }

    /** The name of the doctor who holds the chat. */
    private static String doctorOf(JsonObject booking) {
        JsonObject doctor = booking.getAsJsonObject("doctor");
        return doctor.get("first_name").getAsString() + " " + doctor.get("last_name").getAsString();
    }

    /**
     * What the file picker hands back: a content URI under the app's file provider, whose bytes the
     * test supplies (a fresh stream each time the app opens it).
     */
    private static Uri picked(Activity activity, String name) throws IOException {
        File file = new File(activity.getFilesDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write("%PDF-1.4\n% blood test\n%%EOF\n".getBytes(StandardCharsets.ISO_8859_1));
        }
        Uri uri = Uri.parse("content://com.project.WhiteCoat.android.provider/files/" + name);
        shadowOf(activity.getContentResolver()).registerInputStreamSupplier(uri, () -> {
            try {
                return new FileInputStream(file);
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        });
        return uri;
    }

    /** Taps the chat's button that shows the word. */
    private void tapWord(MainActivity main, int word) {
        tapText(fragment(main, ChatFragment.class).requireView(), main.getString(word));
    }

    /** The chat list lays out its rows on the next frame, so frames are let pass while waiting. */
    private void waitForMessage(MainActivity main, String text) {
        waitForFrames("\"" + text + "\" in the chat (shows: " + texts(main) + ")", () -> texts(main).contains(text));
    }
}
