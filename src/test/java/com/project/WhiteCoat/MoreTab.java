package com.project.WhiteCoat;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Looper;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.ListPopupWindow;
import android.widget.TextView;

import com.canhub.cropper.CropImageActivity;
import com.canhub.cropper.CropImage;

import com.project.WhiteCoat.presentation.activities.MainActivity;
import com.project.WhiteCoat.presentation.fragment.MoreFragment;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

import stubs.server.Account;

/** Steps shared by the tests of the More tab's screens. */
public abstract class MoreTab extends AppTest {

    /**
     * The one-time password the server sent to the phone, once it has and the code screen shows its
     * countdown (until then the screen may still clear its code boxes), and the member has closed
     * the notice that it was sent.
     */
    protected String otpSentTo(View screen, String phone) {
        // The server's record must hold a code first; reading it earlier would give null.
        waitUntil("the code sent to " + phone, () -> server().state().lastOtp(phone) != null);
        // The countdown view is looked up once, when the method reference is made, so it must
        // already be in the screen; if it is missing, that reference throws a
        // NullPointerException.
        waitUntil("the code's countdown", screen.findViewById(R.id.lblOTPCountDown)::isShown);
        closeDialog(string(R.string.otp_sent), string(R.string.ok));
        // The code is read again here, after the notice is closed, rather than kept from the first
        // wait.
        return server().state().lastOtp(phone);
    }

    /** The app from its launch to the More tab, as the member taps it. */
    protected MainActivity openMore() {
        MainActivity main = launchToMain();
        tap(main.findViewById(R.id.lblTab4Title));
        // Only called to make sure the More fragment is there before the activity is returned; the
        // fragment itself is not kept.
        fragment(main, MoreFragment.class);
        return main;
    }

    /** Taps a row of the More tab. */
    protected void tapRow(MainActivity main, int rowId) {
        // The fragment is looked up on each call, so rows are found in the current More screen;
        // requireView throws if that fragment has no view.
        tap(fragment(main, MoreFragment.class).requireView().findViewById(rowId));
    }

    /**
     * A real 40 by 30 JPEG at quality 90, so code that decodes it gets a picture; crop's
     * whole-image rectangle uses the same size.
     */
    protected static byte[] jpeg() {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        return out.toByteArray();
    }

    /** Plays the camera the app opened: a photo is written where the app asked and handed back. */
    protected void takePhoto(Activity activity) throws Exception {
        // Runs the main looper's pending tasks, so the app's request to open the camera has been
        // made before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        Intent request = shadowOf(activity).getNextStartedActivityForResult().intent;
        if (!MediaStore.ACTION_IMAGE_CAPTURE.equals(request.getAction())) {
            throw new AssertionError("the camera was not opened but " + request);
        }
        // The content Uri the app asked the camera to write to; only its last path segment is used
        // below.
        Uri output = request.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // The app's file, shared through its file provider, in its pictures folder.
        File file = new File(activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES), output.getLastPathSegment());
        try (OutputStream out = new FileOutputStream(file)) {
            out.write(jpeg());
        }
        // The result goes back under the app's own request, so it reaches the app as the answer to
        // that request; the data intent is empty because the photo is already in the file.
        shadowOf(activity).receiveResult(request, Activity.RESULT_OK, new Intent());
        // Lets the app handle the result, for example by opening the cropper, before the caller
        // goes on.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Plays the cropper screen the app opens on a photo: the member keeps the whole photo and the
     * app gets the cropped file back. (The served cropper's screen cannot start here: it needs a
     * newer androidx.activity than the build serves.)
     */
    protected void crop(Activity activity) throws Exception {
        Intent request = shadowOf(activity).getNextStartedActivityForResult().intent;
        // The cropper is recognised by its activity class, not by an intent action as the camera
        // is.
        if (!CropImageActivity.class.getName().equals(request.getComponent().getClassName())) {
            throw new AssertionError("the cropper was not opened but " + request);
        }
        // A new temp file in the app's cache folder on each call, so repeated crops never share a
        // file.
        File cropped = File.createTempFile("cropped", ".jpg", activity.getCacheDir());
        try (OutputStream out = new FileOutputStream(cropped)) {
            out.write(jpeg());
        }
        // The same 40 by 30 size as jpeg(), so the crop covers the whole photo.
        Rect whole = new Rect(0, 0, 40, 30);
        // The same file is given as both the original and the cropped Uri, with no error, eight
        // zeroed crop points, rotation 0 and sample size 1.
        Intent result = new Intent().putExtra(CropImage.CROP_IMAGE_EXTRA_RESULT,
                new CropImage.ActivityResult(Uri.fromFile(cropped), Uri.fromFile(cropped), null, new float[8], whole, 0, whole, 1));
        shadowOf(activity).receiveResult(request, Activity.RESULT_OK, result);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The showing dialog whose texts hold the text, once it shows. */
    protected Dialog dialogShowing(String text) {
        // A one-slot array lets the lambda hand out the dialog it finds, since it can only capture
        // effectively final locals.
        Dialog[] found = new Dialog[1];
        waitUntil("a dialog showing \"" + text + "\"", () -> {
            for (Dialog dialog : ShadowDialog.getShownDialogs()) {
                // Dialogs already dismissed stay in the shown list, so isShowing filters them; the
                // text is matched as a substring of all the dialog's texts, and the first match
                // wins.
                if (dialog.isShowing() && textsOf(dialog.getWindow().getDecorView()).contains(text)) {
                    found[0] = dialog;
                    return true;
                }
            }
            return false;
        });
        return found[0];
    }

    /**
     * Taps the name the field's drop-down list shows, as a finger does: the row's text, which
     * holds the row's listener in the app's own lists.
     */
    protected void tapDropDown(AutoCompleteTextView field, String name) {
        // Reads the field's private popup by reflection, as AutoCompleteTextView does not expose
        // its list.
        ListPopupWindow popup = ReflectionHelpers.getField(field, "mPopup");
        View[] found = new View[1];
        // The assignment inside the condition keeps the row once it shows; the wait holds until
        // the popup is up, has a list and that list holds the name.
        waitUntil("\"" + name + "\" in the list of " + field, () -> popup.isShowing() && popup.getListView() != null
                && (found[0] = withText(popup.getListView(), name)) != null);
        tap(found[0]);
    }

    /** Presses the dialog's OK. */
    protected void ok(Dialog dialog) {
        // Finds OK by the app's own lblOK id, then runs the main looper so what the tap starts
        // takes effect.
        tap(dialog.findViewById(R.id.lblOK));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Walks the views depth first, appending each TextView's text and a separator; a layout with
     * "Title" and "OK" gives "Title | OK | ". Buttons and edit fields are TextViews, so their
     * texts count too.
     */
    protected static String textsOf(View view) {
        StringBuilder out = new StringBuilder();
        if (view instanceof TextView) out.append(((TextView) view).getText()).append(" | ");
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) out.append(textsOf(((ViewGroup) view).getChildAt(i)));
        }
        return out.toString();
    }

    protected static String string(int id, Object... args) {
        // Format arguments fill the string's placeholders, as in the card label built from four
        // digits.
        return RuntimeEnvironment.getApplication().getString(id, args);
    }
}
