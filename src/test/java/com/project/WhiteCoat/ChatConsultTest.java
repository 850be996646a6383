package com.project.WhiteCoat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import android.view.View;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.project.WhiteCoat.presentation.activities.MainActivity;
import com.project.WhiteCoat.presentation.fragment.chat.ChatFragment;
import com.project.WhiteCoat.presentation.fragment.confirm_order_payment.ConfirmOrderFragment;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.List;

import stubs.server.Account;
import stubs.server.ChatChannels;

/** J22: the chat (text-based) consultation the app resumes for an accepted booking. */
public class ChatConsultTest extends AppTest {

    @Test
    public void chatWithDoctorUntilTheEnd() {
        Account member = signIn("j22-chat");
        JsonObject booking = ConsultBookings.inConsult(server().state(), member, "Lim Mei", true);
        String channel = "consult_" + booking.get("id").getAsString();

        MainActivity main = launchToMain();
        fragment(main, ChatFragment.class);
        waitForText(main, "Lim Mei");

        // The member writes; the message goes out on the consult's channel.
        EditText input = main.findViewById(R.id.chat_input);
        input.setText("I have had a headache since Monday");
        tap(main.findViewById(R.id.send_btn));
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

        // The member ends the consult and goes on to the summary and payment.
        tap(main.findViewById(R.id.btn_close));
        waitForText(main, main.getString(R.string.end_textbased_consult_promt));
        clickText(main, main.getString(R.string.yes));
        waitForText(main, main.getString(R.string.thank_you_for_speaking_with_us));
        assertEquals(4, booking.get("status_value").getAsInt());
        clickText(main, main.getString(R.string.ok));
        fragment(main, ConfirmOrderFragment.class);
    }

    @Test
    public void acceptedChatStartsWhenTheAppOpens() {
        Account member = signIn("j22-start");
        JsonObject booking = ConsultBookings.inConsult(server().state(), member, "Lim Mei", true);
        ConsultBookings.update(server().state(), booking, "status_value", 2);
        synchronized (server().state()) {
            booking.remove("consultant_begin_chat_date");
        }

        // The doctor is ready: the app starts the chat and the consult is in progress from then.
        MainActivity main = launchToMain();
        fragment(main, ChatFragment.class);
        waitForText(main, "Lim Mei");
        assertEquals(3, booking.get("status_value").getAsInt());
        assertTrue(booking.has("consultant_begin_chat_date"));
    }

    @Test
    public void sendAFileInTheChat() throws IOException {
        Account member = signIn("j22-file");
        JsonObject booking = ConsultBookings.inConsult(server().state(), member, "Lim Mei", true);
        String channel = "consult_" + booking.get("id").getAsString();
        MainActivity main = launchToMain();
        fragment(main, ChatFragment.class);
        waitForText(main, "Lim Mei");

        // A PDF from the file picker, previewed, then sent.
        tap(main.findViewById(R.id.upload_btn));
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
    public void emptyMessageIsNotSent() {
        Account member = signIn("j22-empty");
        JsonObject booking = ConsultBookings.inConsult(server().state(), member, "Lim Mei", true);
        String channel = "consult_" + booking.get("id").getAsString();
        MainActivity main = launchToMain();
        fragment(main, ChatFragment.class);
        waitForText(main, "Lim Mei");

        tap(main.findViewById(R.id.send_btn));
        EditText input = main.findViewById(R.id.chat_input);
        input.setText("Hello doctor");
        tap(main.findViewById(R.id.send_btn));
        waitForMessage(main, "Hello doctor");
        assertEquals(1, server().state().chat.messages(channel).size());
    }

    @Test
    public void doctorDeletesAMessage() {
        Account member = signIn("j22-delete");
        JsonObject booking = ConsultBookings.inConsult(server().state(), member, "Lim Mei", true);
        String channel = "consult_" + booking.get("id").getAsString();
        String doctor = "doctor_" + booking.getAsJsonObject("doctor").get("id").getAsString();
        MainActivity main = launchToMain();
        fragment(main, ChatFragment.class);
        waitForText(main, "Lim Mei");

        JsonObject wrong = new JsonObject();
        wrong.addProperty("type", "message");
        wrong.addProperty("content", "Sent to the wrong patient");
        long timetoken = server().state().chat.publish(channel, doctor, wrong, ChatChannels.TYPE_MESSAGE);
        waitForMessage(main, "Sent to the wrong patient");

        server().state().chat.publish(channel, doctor, new JsonPrimitive("delete_" + timetoken), ChatChannels.TYPE_SIGNAL);
        waitUntil("the message removed", () -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            return !texts(main).contains("Sent to the wrong patient");
        });
    }

    /** Taps a view of a showing dialog (the newest that has it), once there is one. */
    private void clickInDialog(int id) {
        View[] found = new View[1];
        waitUntil("a dialog with " + RuntimeEnvironment.getApplication().getResources().getResourceEntryName(id), () -> {
            List<Dialog> dialogs = ShadowDialog.getShownDialogs();
            found[0] = null;
            for (int i = dialogs.size() - 1; i >= 0 && found[0] == null; i--) {
                found[0] = dialogs.get(i).isShowing() ? dialogs.get(i).findViewById(id) : null;
            }
            return found[0] != null && found[0].isShown();
        });
        tap(found[0]);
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

    /** The chat list lays out its rows on the next frame, so frames are let pass while waiting. */
    private void waitForMessage(MainActivity main, String text) {
        waitUntil("\"" + text + "\" in the chat (shows: " + texts(main) + ")", () -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            return texts(main).contains(text);
        });
    }
}
