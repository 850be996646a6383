/*
 * Provides the steps shared by tests of the account screens, on top of MoreTab's helpers. The
 * steps act on the real views by id or by visible text, and they read results from the stub
 * server's state through server().state(). guestInSingapore and sessionOfTheApp use the same
 * SharedManager singleton the app reads its bearer token from. onTopOfItsTask and installBrowser
 * set up Robolectric's shadow ActivityManager and PackageManager. signInWithSingPass stands in for
 * the sign-in page: it catches the authorisation intent the activity started, asks the stub server
 * for a code, and hands the redirect back as an activity result.
 */
package com.project.WhiteCoat;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.project.WhiteCoat.presentation.activities.MainActivity;
import com.project.WhiteCoat.presentation.custom_view.CustomEditView;
import com.project.WhiteCoat.presentation.custom_view.DropdownInputView;
import com.project.WhiteCoat.presentation.custom_view.PinCodeView;
import com.project.WhiteCoat.utils.SharedManager;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.util.Collections;

import stubs.server.Account;

/**
 * Steps shared by the tests of starting the app, signing up, signing in and keeping the account
 * safe, on top of the More tab's (the camera and cropper, a verified member).
 */
public abstract class AccountFlow extends MoreTab {

    /** The phone of someone who went through the intro and its location screen in Singapore. */
    protected void guestInSingapore() {
        // Writes straight into the app's SharedManager, so these flags have to be set before the
        // screens that read them are built.
        SharedManager.getInstance().putBoolean("app_intro_viewed", true);
        SharedManager.getInstance().updateLocalCountryLang(203, "en");
        SharedManager.getInstance().updateFromGeolocation(true);
    }

    /** The guest taps a tab that needs an account: the login sheet comes up. */
    protected Dialog openLoginSheet(MainActivity main) {
        tap(main.findViewById(R.id.lblTab3Title));
        // Returns whichever dialog was shown last, so the tap has to open the sheet; otherwise an
        // earlier dialog, or null, comes back.
        return ShadowDialog.getLatestDialog();
    }

    /** Types the login id and password into the sheet (or the login screen) and taps Login. */
    protected void logIn(View form, String loginId, String password) {
        ((CustomEditView) form.findViewById(R.id.txtEmail)).setText(loginId);
        ((CustomEditView) form.findViewById(R.id.edt_password)).setText(password);
        // The sheet and the login screen use the same field and button ids, so one form view
        // serves both.
        tap(form.findViewById(R.id.btn_login));
    }

    /** Taps the login sheet's link or row that shows the text. */
    protected void tapIn(Dialog sheet, int text) {
        // The text is searched for in the whole window of the sheet, not only in its content view.
        tapText(sheet.getWindow().getDecorView(), sheet.getContext().getString(text));
    }

    /** Taps the login sheet's link to another screen, and waits while the sheet slides away. */
    protected void leaveSheet(Dialog sheet, int text) {
        tapIn(sheet, text);
        await("the login sheet gone", () -> !sheet.isShowing());
    }

    /** The PIN code the server sent there, once the member has closed the notice that it was sent. */
    protected String pinCodeSentTo(String address) {
        // Blocks until the stub server has stored a code under the address. The notice is closed
        // first so that later taps are not caught by it.
        waitUntil("the PIN code sent to " + address, () -> server().state().pinCodes.containsKey(address));
        closeDialog("A PIN code has been sent", string(R.string.ok));
        return server().state().pinCodes.get(address);
    }

    /** Types a code into the code boxes of a screen. */
    protected void typeCode(View screen, String code) {
        ((PinCodeView) screen.findViewById(R.id.pinEntryView)).setText(code);
    }

    /** What the code boxes of a screen show, one character a box (an empty box shows its hint). */
    protected static String codeBoxes(View screen) {
        // The PIN row holds one ViewGroup per box. Each box shows its digit in its first child.
        ViewGroup row = screen.findViewById(R.id.pinEntryView);
        StringBuilder shown = new StringBuilder();
        for (int i = 0; i < row.getChildCount(); i++) {
            if (!(row.getChildAt(i) instanceof ViewGroup)) continue; // the hidden field that takes the keys
            TextView digit = (TextView) ((ViewGroup) row.getChildAt(i)).getChildAt(0);
            // Example: with "12" typed into a four-box row, the result is "12" followed by the
            // hints of the two empty boxes.
            shown.append(digit.length() > 0 ? digit.getText() : digit.getHint());
        }
        return shown.toString();
    }

    /** How the first code box's digit stands out against white (the boxes are a pale tint). */
    protected static double digitContrast(View screen) {
        // Takes the row's first child to be a box, not the hidden input field.
        ViewGroup box = (ViewGroup) ((ViewGroup) screen.findViewById(R.id.pinEntryView)).getChildAt(0);
        // calculateContrast needs an opaque background, which white is. The result runs from 1 for
        // equal colours to 21 for black on white.
        return androidx.core.graphics.ColorUtils.calculateContrast(((TextView) box.getChildAt(0)).getCurrentTextColor(), android.graphics.Color.WHITE);
    }

    /** Types a code into the code boxes of a screen and taps its Next. */
    protected void enterCode(View screen, String code) {
        typeCode(screen, code);
        tapText(screen, screen.getContext().getString(R.string.next));
    }

    /** The session the app now holds, as the server knows it. */
    protected Account sessionOfTheApp() {
        // Resolves the token the app saved back to the server's Account, so a test can check which
        // member the app is really signed in as.
        return server().state().sessionAccount(SharedManager.getInstance().getBearerToken());
    }

    /** The system's list of running tasks shows the main screen on top, as the app checks before it locks. */
    protected static void onTopOfItsTask() {
        ActivityManager.RunningTaskInfo task = new ActivityManager.RunningTaskInfo();
        task.topActivity = new ComponentName(RuntimeEnvironment.getApplication(), MainActivity.class);
        ActivityManager manager = (ActivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.ACTIVITY_SERVICE);
        // Replaces the shadow's task list with one task whose top activity is MainActivity.
        shadowOf(manager).setTasks(Collections.singletonList(task));
    }

    /** A browser on the phone, which AppAuth opens the SingPass page in. */
    protected void installBrowser() {
        PackageInfo browser = new PackageInfo();
        browser.packageName = "org.browser.example";
        browser.signatures = new Signature[] {new Signature("0a0b0c")};
        // The package alone is not enough for the app to resolve a browser. An activity with a
        // matching intent filter is registered below.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(browser);
        ComponentName page = new ComponentName(browser.packageName, browser.packageName + ".Page");
        IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
        filter.addCategory(Intent.CATEGORY_BROWSABLE);
        // VIEW plus BROWSABLE and DEFAULT on http and https lets an implicit intent for a web page
        // resolve to this activity.
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataScheme("http");
        filter.addDataScheme("https");
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addActivityIfNotPresent(page);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addIntentFilterForActivity(page, filter);
    }

    /**
     * The SingPass sign-in service's part: takes the authorisation the app opened in the browser,
     * lets the person sign in there and sends the app back the service's redirect with the code.
     * Returns the page the app opened.
     */
    protected Uri signInWithSingPass(Activity activity, String uuid) {
        // A one-element array lets the lambda store what it finds, because locals captured by a
        // lambda must be effectively final.
        Intent[] opened = new Intent[1];
        waitUntil("the SingPass page", () -> {
            ShadowActivity.IntentForResult started;
            // Drains every activity started for a result on each poll. Those without an
            // "authIntent" extra are thrown away, and the last one that has it is kept.
            while ((started = shadowOf(activity).getNextStartedActivityForResult()) != null) {
                if (started.intent.hasExtra("authIntent")) {
                    opened[0] = started.intent;
                }
            }
            return opened[0] != null;
        });
        Intent request = opened[0];
        // The inner intent held in the extra carries the authorisation page's URI, and its query
        // supplies state and redirect_uri.
        Uri page = ((Intent) request.getParcelableExtra("authIntent")).getData();
        String state = page.getQueryParameter("state");
        String code = server().state().singPass.signIn(state, uuid);
        // Assumes redirect_uri has no query of its own. Example: redirect_uri "app:/cb", code "c1"
        // and state "s1" give "app:/cb?code=c1&state=s1".
        Uri redirect = Uri.parse(page.getQueryParameter("redirect_uri") + "?code=" + code + "&state=" + state);
        // Delivers RESULT_OK to the activity as though the started activity had returned with the
        // redirect as its data.
        shadowOf(activity).receiveResult(request, Activity.RESULT_OK, new Intent().setData(redirect));
        return page;
    }

    /** A side of the card: the member taps its tile, chooses to take a photo and the camera hands one back. */
    protected void photograph(Activity activity, View form, int side) throws Exception {
        tapText(form, activity.getString(side));
        // Choosing a side opens a dialog identified by R.id.lblPhoto. The take-a-photo option is
        // tapped by its text in that dialog's window, and takePhoto then supplies the camera's
        // result.
        tapText(dialogWith(R.id.lblPhoto).getWindow().getDecorView(), activity.getString(R.string.view_lbl_photo));
        takePhoto(activity);
    }
}
