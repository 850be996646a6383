/*
 * Helpers for the family and benefit tests, built on AppTest. Static helpers put children,
 * members, subscriptions and invitations into the stub server's state under that state's lock, the
 * way another phone would have left them. Instance helpers work the screens as a user does and
 * wait through waitUntil rather than assuming timing. textsOf flattens visible text into "| text
 * |" segments. scrollTo, dialogShowing and the tests all match whole texts against that string.
 */
package com.project.WhiteCoat;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.project.WhiteCoat.presentation.activities.FamilyMembersActivity;
import com.project.WhiteCoat.presentation.activities.MainActivity;
import com.project.WhiteCoat.presentation.custom_view.DropdownInputView;
import com.project.WhiteCoat.presentation.fragment.MoreFragment;
import com.project.WhiteCoat.presentation.fragment.family.FamilyInformationFragment;

import org.robolectric.shadows.ShadowDialog;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.util.Calendar;
import java.util.Locale;

import stubs.server.Account;
import stubs.server.Benefits;
import stubs.server.Family;
import stubs.server.ServerState;

/**
 * The family and benefit screens as a user works them (dialogs, drop-downs, the gallery), and children put on the server as another phone of the family would have added them.
 */
abstract class FamilyScreens extends AppTest {

    /** A child of the parent, registered with a birth certificate whose photo the server holds. */
    static JsonObject child(Account parent, String firstName, int age) {
        ServerState state = server().state();
        // The several changes happen under the state's lock, so code that locks the same object
        // never sees a child without its ID type, number or photo.
        synchronized (state) {
            Calendar dob = Calendar.getInstance();
            dob.add(Calendar.YEAR, -age);
            // One extra month back puts the last birthday in the past: age 6 gives a birth date
            // six years and one month before today, so the child is already 6.
            dob.add(Calendar.MONTH, -1);
            JsonObject child = state.family.addChild(parent, firstName,
                    String.format(Locale.US, "%tY-%<tm-%<tdT00:00:00", dob), "female");
            child.addProperty("type_id", "birth_certificate");
            // The number is derived from the first name, so the same name always yields the same
            // ID. Tests that need it read it back from the child rather than rebuilding it.
            child.addProperty("nric_fin", "B" + Math.abs(firstName.hashCode()));
            ByteArrayOutputStream photo = new ByteArrayOutputStream();
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, photo);
            // The 40 by 30 JPEG is stored under the same file name the URL below ends with, so the
            // server can serve the photo it advertises.
            state.family.photos.put(firstName + ".jpg", photo.toByteArray());
            child.addProperty("birth_certificate_photo", server().url() + "Photos/" + firstName + ".jpg");
            return child;
        }
    }

    /** Another member of the clinic, with an account of their own. */
    static Account member(String name, String firstName) {
        // The name gives both the email, name plus "@member.example", and the phone through
        // phoneOf.
        return server().state().addMember(name + "@member.example", "Passw0rd1", firstName, phoneOf(name), 203);
    }

    /** The holder's family programme subscription, activated with the code. */
    static JsonObject subscription(Account holder, String code, int maxDependants) {
        ServerState state = server().state();
        synchronized (state) {
            return state.benefits.subscribe(holder, Benefits.SUBSCRIPTION_TYPE, code, maxDependants);
        }
    }

    /** A child or dependant on the subscription, as DependantInvitationFragment leaves them. */
    static void onSubscription(JsonObject profile, String dependantId, String name) {
        // The profile must already carry a "dependants" array; the entry is appended with zero
        // visits and not removed.
        JsonObject item = new JsonObject();
        item.addProperty("dependant_id", dependantId);
        item.addProperty("dependant_name", name);
        item.addProperty("visit_count", "0");
        item.addProperty("is_removed", false);
        profile.getAsJsonArray("dependants").add(item);
    }

    /**
     * The holder's subscription with the dependant (already in the holder's family) invited onto
     * it, as the holder's phone leaves it.
     */
    static JsonObject subscriptionInviting(Account holder, Account dependant, String code) {
        ServerState state = server().state();
        synchronized (state) {
            // The dependant invitation is marked accepted first, so the dependant is already in
            // the holder's family. The subscription invitation is made last because it needs the
            // new profile's id.
            state.family.invite(Family.Kind.DEPENDANT, holder, dependant).status = Family.Status.ACCEPTED;
            // The subscription allows up to three dependants.
            JsonObject profile = subscription(holder, code, 3);
            onSubscription(profile, dependant.id, dependant.profile.get("first_name").getAsString());
            state.family.invite(Family.Kind.SUBSCRIPTION, holder, dependant).profileId = profile.get("id").getAsString();
            return profile;
        }
    }

    /**
     * The screen below comes back once the one started over it closed: the system paused it when
     * the other opened and resumes it now.
     */
    void returnTo(Activity previous) {
        // Robolectric does not pause or resume the activity below by itself, so the test cycles it
        // through its controller. Idling the main looper then lets work posted on resume run.
        controllerOf(previous).pause().resume();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The family screen as the More tab opens it. */
    FamilyMembersActivity openFamily() {
        return openFamilyFrom(launchToMain());
    }

    /** The family screen as the main screen's More tab opens it. */
    FamilyMembersActivity openFamilyFrom(MainActivity main) {
        tap(main.findViewById(R.id.lblTab4Title));
        MoreFragment more = fragment(main, MoreFragment.class);
        tap(more.requireView().findViewById(R.id.pf_family_info));
        // next returns the activity the family row started. The fragment lookup after it makes
        // sure the list fragment is attached before callers search it.
        FamilyMembersActivity family = next(FamilyMembersActivity.class);
        fragment(family, FamilyInformationFragment.class);
        return family;
    }

    /** Taps the row of a list that shows the text. */
    void tapRow(Activity activity, int listId, String text) {
        tapRow(activity, listId, text, View.NO_ID);
    }

    /** Taps the view (NO_ID: the row itself) in the row of a list that shows the text. */
    void tapRow(Activity activity, int listId, String text, int viewId) {
        View row = scrollTo(activity, listId, text);
        // NO_ID taps the row itself; any other id taps that child view inside the row.
        tap(viewId == View.NO_ID ? row : row.findViewById(viewId));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Scrolls the list, as a user does, until a row shows the text; that row. */
    View scrollTo(Activity activity, int listId, String text) {
        RecyclerView list = activity.findViewById(listId);
        // One-element arrays let the lambda hand back the row and keep its scroll position between
        // checks.
        View[] row = new View[1];
        int[] position = new int[1];
        waitUntil("a row \"" + text + "\"", () -> {
            for (int i = 0; i < list.getChildCount(); i++) {
                if (textsOf(list.getChildAt(i)).contains(text)) {
                    row[0] = list.getChildAt(i);
                    return true;
                }
            }
            if (list.getAdapter() != null && list.getAdapter().getItemCount() > 0) {
                // Each failed check moves one position on and wraps at the end. With 3 items it
                // scrolls to 1, 2, 0, 1, and so on until the row is bound. An empty or missing
                // adapter only waits.
                position[0] = (position[0] + 1) % list.getAdapter().getItemCount();
                list.scrollToPosition(position[0]);
            }
            return false;
        });
        return row[0];
    }

    /** The showing dialog with a text that reads exactly so, once it shows. */
    Dialog dialogShowing(String text) {
        return dialogShowing(text, View.NO_ID);
    }

    /** The showing dialog with a text that reads exactly so and the view (NO_ID: any), once it shows. */
    Dialog dialogShowing(String text, int viewId) {
        Dialog[] found = new Dialog[1];
        waitUntil("a dialog showing \"" + text + "\"", () -> {
            for (Dialog dialog : ShadowDialog.getShownDialogs()) {
                // The decor view covers the whole dialog window; the "| " separators make the text
                // match one view's entire trimmed text.
                if (dialog.isShowing() && textsOf(dialog.getWindow().getDecorView()).contains("| " + text + " |")
                        && (viewId == View.NO_ID || dialog.findViewById(viewId) != null)) {
                    found[0] = dialog;
                    return true;
                }
            }
            return false;
        });
        return found[0];
    }

    static String textsOf(View view) {
        StringBuilder out = new StringBuilder();
        // A view that is not VISIBLE contributes nothing, and neither do its children, since they
        // are never visited.
        if (view.getVisibility() != View.VISIBLE) return "";
        // Buttons and edit fields are TextViews too. Two adjacent texts a and b give " | a |  | b
        // | ", so "| a |" matches a alone.
        if (view instanceof TextView) out.append(" | ").append(((TextView) view).getText().toString().trim()).append(" | ");
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) out.append(textsOf(((ViewGroup) view).getChildAt(i)));
        }
        return out.toString();
    }

    /** Presses OK on the dialog that shows the text. */
    void ok(String text) {
        // Waits for the dialog that holds both the text and an OK view, then taps that OK.
        tap(dialogShowing(text, R.id.lblOK).findViewById(R.id.lblOK));
    }

    /** The upload dialog's album choice, then an image picked from the gallery the app opens. */
    void pickFromGallery(Activity activity) throws Exception {
        tap(dialogWith(R.id.lblAlbum).findViewById(R.id.lblAlbum));
        // The app must have started a GET_CONTENT request for a result; the assertion below checks
        // its action.
        Intent request = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, request.getAction());
        // A real JPEG is written to the app's cache directory, so the app can open the returned
        // file Uri.
        File image = File.createTempFile("photo", ".jpg", activity.getCacheDir());
        try (FileOutputStream out = new FileOutputStream(image)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        shadowOf(activity).receiveResult(request, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(image)));
        // Lets the app handle the delivered result before the test continues.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
