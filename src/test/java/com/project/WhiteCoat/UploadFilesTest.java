package com.project.WhiteCoat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.project.WhiteCoat.presentation.activities.MainActivity;
import com.project.WhiteCoat.presentation.fragment.video_call.VideoFragment1;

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
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import stubs.server.Account;

/** Files the doctor asks for during a video consultation. */
public class UploadFilesTest extends AppTest {

    private static final String PROVIDER = "com.project.WhiteCoat.android.provider";
    private static final String PDF = "%PDF-1.4\n% referral letter\n%%EOF\n";

    @Test
    public void sendPhotoToDoctorAfterRemovingAPdf() throws IOException {
        Account member = signIn("upload-files");
        JsonObject booking = ConsultBookings.inConsult(server().state(), member, "Goh Li");
        String bookingId = booking.get("id").getAsString();
        MainActivity main = startCall();

        doctorAsksForFiles(booking);
        clickText(main, main.getString(R.string.ok));

        // A photo from the gallery.
        clickInDialog(R.id.tv_upload_image);
        clickInDialog(R.id.lblAlbum);
        Intent gallery = shadowOf(main).getNextStartedActivityForResult().intent;
        assertEquals("image/*", gallery.getType());
        shadowOf(main).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(picked(main, "rash.jpg", "photo of the rash")));
        clickInDialog(R.id.btn_confirm);
        waitWithTime("the photo on the server", () -> uploads(bookingId).size() == 1);
        assertEquals("img_1.jpg", uploads(bookingId).get(0).get("file_name").getAsString());

        // Then a PDF from the file picker, which the member removes again.
        clickInDialog(R.id.tv_upload_more);
        clickInDialog(R.id.tv_upload_file);
        Intent picker = shadowOf(main).getNextStartedActivityForResult().intent;
        shadowOf(main).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(picked(main, "referral-letter.pdf", PDF)));
        clickInDialog(R.id.btn_confirm);
        waitWithTime("the PDF on the server", () -> uploads(bookingId).size() == 2);
        waitWithTime("two files in the list", () -> fileRows() == 2);
        closeRow(1);
        waitWithTime("the PDF removed", () -> uploads(bookingId).size() == 1 && fileRows() == 1);

        // The photo goes to the doctor, which answers the request.
        clickInDialog(R.id.tv_ok);
        waitUntil("the photo shown to the doctor", () -> uploads(bookingId).get(0).get("shown_to_doctor").getAsBoolean());
        assertFalse(booking.get("is_request_upload_file").getAsBoolean());
        waitUntil("the upload sheet closed", () -> inDialogs(R.id.rcv_files) == null);
    }

    @Test
    public void turningThePhoneWhileAPdfIsPreviewed() throws IOException {
        Account member = signIn("upload-turn");
        JsonObject booking = ConsultBookings.inConsult(server().state(), member, "Goh Li");
        MainActivity main = startCall();
        doctorAsksForFiles(booking);
        clickText(main, main.getString(R.string.ok));
        clickInDialog(R.id.tv_upload_file);
        Intent picker = shadowOf(main).getNextStartedActivityForResult().intent;
        shadowOf(main).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(picked(main, "referral-letter.pdf", PDF)));
        waitWithTime("the preview", () -> inDialogs(R.id.btn_confirm) != null);
        // turning the phone builds the call and the preview anew; with nothing to send the file
        // to, the preview closes
        MainActivity turned = (MainActivity) controllerOf(main).recreate().get();
        fragment(turned, VideoFragment1.class);
        waitWithTime("the preview closed", () -> inDialogs(R.id.btn_confirm) == null);
    }

    @Test
    public void turningThePhoneWithTheUploadSheetOpen() throws IOException {
        Account member = signIn("upload-sheet-turn");
        JsonObject booking = ConsultBookings.inConsult(server().state(), member, "Goh Li");
        MainActivity main = startCall();
        sendAskedPdf(main, booking, picked(main, "lab-report.pdf", PDF));
        waitWithTime("the file in the list", () -> fileRows() == 1);
        // turning the phone builds the call and the sheet anew; with nothing to report to, the sheet closes
        MainActivity turned = (MainActivity) controllerOf(main).recreate().get();
        fragment(turned, VideoFragment1.class);
        waitWithTime("the upload sheet closed", () -> inDialogs(R.id.rcv_files) == null);
    }

    @Test
    public void refusingTheRequestTellsTheDoctor() {
        Account member = signIn("upload-refuse");
        JsonObject booking = ConsultBookings.inConsult(server().state(), member, "Goh Li");
        MainActivity main = startCall();

        doctorAsksForFiles(booking);
        clickText(main, main.getString(R.string.cancel));
        waitUntil("the request closed on the server", () -> !booking.get("is_request_upload_file").getAsBoolean());
    }

    @Test
    public void sendingWithEveryFileRemovedIsRefused() throws IOException {
        Account member = signIn("upload-empty");
        JsonObject booking = ConsultBookings.inConsult(server().state(), member, "Goh Li");
        MainActivity main = startCall();

        String bookingId = sendAskedPdf(main, booking, picked(main, "old-report.pdf", PDF));
        waitWithTime("the file in the list", () -> fileRows() == 1);
        closeRow(0);
        waitWithTime("the PDF removed", () -> uploads(bookingId).isEmpty() && fileRows() == 0);

        // Nothing is left to send: the server refuses and the doctor's request stays open.
        clickInDialog(R.id.tv_ok);
        waitWithTime("the server's refusal", () -> dialogShows("Please upload at least one file."));
        assertTrue(booking.get("is_request_upload_file").getAsBoolean());
    }

    @Test
    public void aPdfStreamedByItsAppArrivesWhole() {
        Account member = signIn("upload-streamed");
        JsonObject booking = ConsultBookings.inConsult(server().state(), member, "Goh Li");
        MainActivity main = startCall();

        // A scanned letter of 200 KB from a cloud drive, whose app hands it over through a pipe.
        StringBuilder letter = new StringBuilder("%PDF-1.4\n");
        while (letter.length() < 200 * 1024) {
            letter.append("% scanned referral letter\n");
        }
        String pdf = letter.append("%%EOF\n").toString();
        String bookingId = sendAskedPdf(main, booking, streamed(main, "scan.pdf", pdf));
        assertEquals(pdf.length(), uploads(bookingId).get(0).get("file_size").getAsInt());
    }

    private MainActivity startCall() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        MainActivity main = launchToMain();
        fragment(main, VideoFragment1.class);
        waitForText(main, "Goh Li");
        return main;
    }

    /** The doctor's console asks the member for files: the booking says so and the socket tells the app. */
    private void doctorAsksForFiles(JsonObject booking) {
        ConsultBookings.update(server().state(), booking, "is_request_upload_file", true);
        String id = booking.get("id").getAsString();
        waitUntil("the app's socket for the consult", () -> server().socket().connections(id) > 0);
        server().socket().push(id, "doctor.requestuploadfile", null);
    }

    /** The doctor asks for files and the member sends the PDF that the file picker hands back. */
    private String sendAskedPdf(MainActivity main, JsonObject booking, Uri pdf) {
        doctorAsksForFiles(booking);
        clickText(main, main.getString(R.string.ok));
        clickInDialog(R.id.tv_upload_file);
        Intent picker = shadowOf(main).getNextStartedActivityForResult().intent;
        shadowOf(main).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(pdf));
        clickInDialog(R.id.btn_confirm);
        String bookingId = booking.get("id").getAsString();
        waitWithTime("the PDF on the server", () -> uploads(bookingId).size() == 1);
        return bookingId;
    }

    private List<JsonObject> uploads(String bookingId) {
        List<JsonObject> found = new ArrayList<>();
        synchronized (server().state()) {
            for (JsonObject upload : server().state().uploads.values()) {
                if (bookingId.equals(upload.get("booking_id").getAsString())) {
                    found.add(upload);
                }
            }
        }
        return found;
    }

    /**
     * What a picker hands back: a content URI under the app's file provider, whose bytes the test
     * supplies (a fresh stream each time the app opens it).
     */
    private static Uri picked(Activity activity, String name, String content) throws IOException {
        File file = new File(activity.getFilesDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(content.getBytes(StandardCharsets.ISO_8859_1));
        }
        Uri uri = Uri.parse("content://" + PROVIDER + "/files/" + name);
        shadowOf(activity.getContentResolver()).registerInputStreamSupplier(uri, () -> {
            try {
                return new FileInputStream(file);
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        });
        return uri;
    }

    /**
     * What a picker hands back when the providing app streams the file: a content URI whose bytes
     * come through a pipe, written by the providing app as they are read.
     */
    private static Uri streamed(Activity activity, String name, String content) {
        Uri uri = Uri.parse("content://" + PROVIDER + "/files/" + name);
        shadowOf(activity.getContentResolver()).registerInputStreamSupplier(uri, () -> {
            try {
                File pipe = new File(activity.getCacheDir(), "pipe-" + System.nanoTime());
                if (new ProcessBuilder("mkfifo", pipe.getPath()).start().waitFor() != 0) {
                    throw new IOException("mkfifo failed");
                }
                Thread provider = new Thread(() -> {
                    try (FileOutputStream out = new FileOutputStream(pipe)) {
                        out.write(content.getBytes(StandardCharsets.ISO_8859_1));
                    } catch (IOException e) {
                        // the reader closed the pipe early
                    }
                });
                provider.setDaemon(true);
                provider.start();
                return new FileInputStream(pipe);
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        });
        return uri;
    }

    /** Taps a view of a showing dialog (the newest that has it), once there is one. */
    private void clickInDialog(int id) {
        View[] found = new View[1];
        waitWithTime("view " + RuntimeEnvironment.getApplication().getResources().getResourceEntryName(id) + " in a dialog", () -> {
            found[0] = inDialogs(id);
            return found[0] != null && found[0].isShown();
        });
        tap(found[0]);
    }

    /** Whether a showing dialog (not only the newest: others may open over it) shows the text. */
    private static boolean dialogShows(String text) {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && dialog.getWindow() != null && withText(dialog.getWindow().getDecorView(), text) != null) {
                return true;
            }
        }
        return false;
    }

    private static View inDialogs(int id) {
        List<Dialog> dialogs = ShadowDialog.getShownDialogs();
        for (int i = dialogs.size() - 1; i >= 0; i--) {
            View view = dialogs.get(i).isShowing() ? dialogs.get(i).findViewById(id) : null;
            if (view != null) {
                return view;
            }
        }
        return null;
    }

    private int fileRows() {
        RecyclerView list = (RecyclerView) inDialogs(R.id.rcv_files);
        return list == null ? 0 : list.getChildCount();
    }

    private void closeRow(int row) {
        RecyclerView list = (RecyclerView) inDialogs(R.id.rcv_files);
        tapText(list.getChildAt(row), list.getContext().getString(R.string.remove));
    }

    /** The app shows the sheet and adds files after short delays, so time is let pass while waiting. */
    private void waitWithTime(String what, BooleanSupplier condition) {
        waitUntil(what, () -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            return condition.getAsBoolean();
        });
    }
}
