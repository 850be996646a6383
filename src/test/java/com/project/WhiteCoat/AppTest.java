/*
 * Base class for the app's Robolectric tests, which run the app through activity and service
 * controllers and record them so teardown can end them. The waiting helpers all loop on the paused
 * main looper until a condition holds or TIMEOUT_MS of wall-clock time passes; some of them also
 * move the looper clock forward. View finders walk the window trees depth first. tap sends real
 * touch events and first checks that no dialog covers the target. Before each test Firebase is
 * started on the new Application with a stored push token. After each test the activities, Koin,
 * time zones and the app's static singletons are torn down so the next test starts clean.
 */
package com.project.WhiteCoat;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.core.graphics.ColorUtils;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.braintreepayments.api.DropInClient;
import com.braintreepayments.api.ThreeDSecureClient;
import com.google.firebase.FirebaseApp;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.provider.FirebaseInitProvider;
import com.project.WhiteCoat.module.DeeplinkManager;
import com.project.WhiteCoat.presentation.activities.MainActivity;
import com.project.WhiteCoat.presentation.activities.splash_screen.SplashScreenActivity;
import com.project.WhiteCoat.presentation.custom_view.DropdownInputView;
import com.project.WhiteCoat.presentation.dialog.DialogProgressBar;
import com.project.WhiteCoat.presentation.fragment.chat.ChatFragment;
import com.project.WhiteCoat.presentation.fragment.chat.ChatManager;
import com.project.WhiteCoat.presentation.fragment.confirm_order_payment.ConfirmOrderFragment;
import com.project.WhiteCoat.remote.NotificationInfo;
import com.project.WhiteCoat.utils.MasterDataUtils;
import com.project.WhiteCoat.utils.SharedManager;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.json.JSONObject;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import stubs.server.Account;
import stubs.server.Notification;
import stubs.server.StubServer;

/**
 * Base of the app's tests: the app runs from its launcher as a phone runs it, against the shared
 * replacement server; a test waits for the screens the app starts and reads what they show.
 */
@RunWith(AppTestRunner.class)
public abstract class AppTest {

    /**
     * Read from the system property test.timeout, 30000 ms if unset; each wait fails after this
     * much real time.
     */
    protected static final long TIMEOUT_MS = Long.getLong("test.timeout", 30000);

    /**
     * Every activity this class starts, in order; controllerOf looks activities up here and
     * resetApp ends them all.
     */
    protected final List<ActivityController<?>> started = new ArrayList<>();
    /** The phone's own time zone, kept while a test puts the phone in another (phoneInZone). */
    private java.util.TimeZone phoneZone;
    /**
     * Saved together with phoneZone and restored only when phoneZone was set.
     */
    private org.joda.time.DateTimeZone phoneJodaZone;
    /** The services the app started, as startServices created them. */
    protected final List<ServiceController<?>> services = new ArrayList<>();

    /**
     * One server for all tests, so data one test adds stays for the rest; names per test keep them
     * apart.
     */
    protected static StubServer server() {
        return StubServer.shared();
    }

    /** The push token Firebase holds on this phone (PushUtils.getPushToken). */
    protected static final String PUSH_TOKEN = "push-token-of-this-phone";

    /**
     * On a phone the manifest's FirebaseInitProvider starts Firebase before the app, and Firebase
     * holds the push token Google's servers issued. Robolectric creates no content providers and
     * those servers cannot be reached, so each test starts Firebase on its new Application with
     * the token already where Firebase keeps it (firebase-iid 20.1.5's store; the store object is
     * static, so it is dropped to be made again for the new Application).
     */
    @Before
    public void startFirebase() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // FirebaseApp instances left on this Application are deleted before the provider creates a
        // new default one.
        for (FirebaseApp firebase : FirebaseApp.getApps(app)) {
            firebase.delete();
        }
        // The stored entry carries the installed package's version code and a fresh timestamp next
        // to the token.
        String versionCode = String.valueOf(app.getPackageManager().getPackageInfo(app.getPackageName(), 0).versionCode);
        String token = new JSONObject().put("token", PUSH_TOKEN).put("appVersion", versionCode)
                .put("timestamp", System.currentTimeMillis()).toString();
        // without its no-backup marker Firebase takes the store for one restored from a backup and clears it
        new File(app.getNoBackupFilesDir(), "com.google.android.gms.appid-no-backup").createNewFile();
        // commit() writes synchronously, so the token is on disk before the provider starts
        // Firebase below.
        app.getSharedPreferences("com.google.android.gms.appid", 0).edit()
                .putString("|T|" + app.getString(R.string.gcm_defaultSenderId) + "|*", token).commit();
        // The static store field is set to null so the next FirebaseInstanceId builds its store
        // against this test's Application.
        Field store = FirebaseInstanceId.class.getDeclaredField("zzb");
        store.setAccessible(true);
        store.set(null, null);
        // Runs the provider's onCreate, which starts Firebase as the manifest's provider does on a
        // phone.
        Robolectric.setupContentProvider(FirebaseInitProvider.class, "com.project.WhiteCoat.firebaseinitprovider");
    }

    /** Starts the launcher activity with the given intent (null for a plain launch). */
    protected SplashScreenActivity launch(Intent intent) {
        // A given intent is changed in place: setClass points it at the splash screen whatever it
        // named.
        Intent launch = intent != null ? intent : new Intent(Intent.ACTION_MAIN);
        launch.setClass(RuntimeEnvironment.getApplication(), SplashScreenActivity.class);
        // setup() drives the activity through create, start and resume and makes it visible.
        ActivityController<SplashScreenActivity> controller = Robolectric.buildActivity(SplashScreenActivity.class, launch).setup();
        started.add(controller);
        // Services the splash screen asked for are only queued by Robolectric, so they are created
        // here.
        startServices();
        return controller.get();
    }

    /** Creates the services the app started (the booking socket's AppServices), as the system would. */
    @SuppressWarnings("unchecked")
    protected void startServices() {
        Intent intent;
        // Drains the queue of started services; each one is built, created and given one start
        // command with flags 0 and start id 1.
        while ((intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null) {
            try {
                Class<? extends android.app.Service> type =
                        (Class<? extends android.app.Service>) Class.forName(intent.getComponent().getClassName());
                services.add(Robolectric.buildService(type, intent).create().startCommand(0, 1));
            } catch (ClassNotFoundException e) {
                throw new AssertionError(e);
            }
        }
    }

    /**
     * A signed-in member, as a phone holds one: an activated account on the server and its token
     * stored where the app keeps it; the intro counts as seen. A name per test keeps tests apart.
     */
    protected Account signIn(String name) {
        // Country id 203 is the default for every signed-in member.
        return signInFrom(name, 203);
    }

    /** As signIn, for a member living in another country (Orders.VIETNAM ...). */
    protected Account signInFrom(String name, int countryId) {
        // The same name always gives the same email and phone, so two tests sharing a name would
        // meet the same member.
        Account account = server().state().addMember(name + "@member.example", "Passw0rd1", name, phoneOf(name), countryId);
        // The session token goes where the app reads it, so it starts signed in without the login
        // screen.
        SharedManager.getInstance().putString("CUSTOMER_TOKEN", server().state().openSession(account));
        SharedManager.getInstance().putBoolean("app_intro_viewed", true);
        return account;
    }

    /** A signed-in member with a verified identity, so booking goes straight to the pre-consult form. */
    protected Account verifiedMember(String name) {
        return verifiedMember(name, 203);
    }

    /** As verifiedMember, for a member living in another country (stubs.server.Orders.INDONESIA ...). */
    protected Account verifiedMember(String name, int countryId) {
        Account account = signInFrom(name, countryId);
        // The profile is edited under the server state's lock, so the edits are made as one step
        // for any code that locks the same object.
        synchronized (server().state()) {
            // Built from the phone number without its first digit: phone 81234567 gives S1234567D.
            account.profile.addProperty("nric_fin", "S" + phoneOf(name).substring(1) + "D");
            account.profile.addProperty("type_id", "nric_fin");
            account.profile.addProperty("gender", "Female");
            account.profile.addProperty("gender_db", 2);
            account.profile.addProperty("date_of_birth", "1990-05-17T00:00:00");
            account.profile.addProperty("front_identification_card_photo", photo(name + "-front.jpg"));
            account.profile.addProperty("back_identification_card_photo", photo(name + "-back.jpg"));
        }
        return account;
    }

    /** A card photo the member took, kept by the server with the member's identity photos. */
    private static String photo(String fileName) {
        // A blank 640 by 400 RGB image, so every pixel is black, encoded as JPEG.
        java.awt.image.BufferedImage image = new java.awt.image.BufferedImage(640, 400, java.awt.image.BufferedImage.TYPE_INT_RGB);
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        try {
            javax.imageio.ImageIO.write(image, "jpg", out);
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
        server().state().family.photos.put(fileName, out.toByteArray());
        // The returned link is the server's URL with Photos/ and the file name, the key it was
        // stored under.
        return server().url() + "Photos/" + fileName;
    }

    /** A phone number of 8 digits that differs per name. */
    protected static String phoneOf(String name) {
        // floorMod keeps the offset in 0..9999999 even for a negative hash, so the result is
        // always 80000000..89999999: a hash of -5 gives 89999995.
        return String.valueOf(80000000 + Math.floorMod(name.hashCode(), 10000000));
    }

    /**
     * The phone is in this time zone until the test ends: the clock's zone as the app reads it, and
     * Joda-Time's, which Joda reads once, when it is first used.
     */
    protected void phoneInZone(String id) {
        // Only the first call in a test saves the zones, so several calls still restore the
        // phone's own zone.
        if (phoneZone == null) {
            phoneZone = java.util.TimeZone.getDefault();
            phoneJodaZone = org.joda.time.DateTimeZone.getDefault();
        }
        java.util.TimeZone.setDefault(java.util.TimeZone.getTimeZone(id));
        // Joda-Time gets the new zone too.
        org.joda.time.DateTimeZone.setDefault(org.joda.time.DateTimeZone.forID(id));
    }

    /** Launches the app and waits for its main screen. */
    protected MainActivity launchToMain() {
        launch(null);
        // The splash screen starts the main screen itself; next waits for that start and creates
        // it.
        return next(MainActivity.class);
    }

    /** Lists lay out their rows on the next frame, so frames (20 ms each) are let pass while waiting. */
    protected void waitForFrames(String what, BooleanSupplier condition) {
        waitUntil(what, () -> {
            // Each round moves the looper clock 20 ms, so one frame's layout pass runs before the
            // check.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            return condition.getAsBoolean();
        });
    }

    /** Runs the main looper, with the app's background work, until the condition holds. */
    protected void waitUntil(String what, BooleanSupplier condition) {
        // The deadline is wall-clock time; the main looper's own clock does not move in this loop.
        long end = System.currentTimeMillis() + TIMEOUT_MS;
        while (true) {
            // idle() runs only what is already due, without moving the looper clock.
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) fail("timed out waiting for " + what);
            try {
                // The real sleep lets the app's background threads and the stub server progress
                // between checks.
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /**
     * Waits while the app's clock moves on, so the work it posts with a delay (the home tiles'
     * checks, the dialogs it opens a moment later) runs too.
     */
    protected void await(String what, BooleanSupplier condition) {
        waitUntil(what, () -> {
            // Each round moves the looper clock 50 ms, so delayed posts come due while the
            // condition is polled.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            return condition.getAsBoolean();
        });
    }

    protected void awaitText(Activity activity, String text) {
        // The failure message holds the screen's texts as they were when waiting began.
        await("\"" + text + "\" on " + activity.getClass().getSimpleName() + " (shows: " + texts(activity) + ")",
                () -> texts(activity).contains(text));
    }

    /** As next(), for an activity the app starts after a delay of its own. */
    protected <A extends Activity> A nextLater(Class<A> type) {
        await("start of " + type.getSimpleName(), () -> {
            Intent intent;
            // peek leaves a matching intent in the queue for next() to take; intents for other
            // activities are removed.
            while ((intent = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity()) != null) {
                if (intent.getComponent() != null && type.getName().equals(intent.getComponent().getClassName())) {
                    return true;
                }
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            }
            return false;
        });
        return next(type);
    }

    /** Waits for the app to start the given activity, then starts it as the system would. */
    @SuppressWarnings("unchecked")
    protected <A extends Activity> A next(Class<A> type) {
        Intent[] found = new Intent[1];
        // Intents for other activities are drained and lost while this waits.
        waitUntil("start of " + type.getSimpleName(), () -> {
            Intent intent;
            while ((intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
                if (intent.getComponent() != null && type.getName().equals(intent.getComponent().getClassName())) {
                    found[0] = intent;
                    return true;
                }
            }
            return false;
        });
        // The activity is built from the intent the app sent, so its extras reach it.
        ActivityController<A> controller = Robolectric.buildActivity(type, found[0]).setup();
        started.add(controller);
        return controller.get();
    }

    /** The fragment of the given type that is added and visible, once it is. */
    protected <F extends Fragment> F fragment(FragmentActivity activity, Class<F> type) {
        Object[] found = new Object[1];
        // find searches the whole fragment tree, so nested child fragments are found too.
        waitUntil(type.getSimpleName(), () -> (found[0] = find(activity.getSupportFragmentManager().getFragments(), type)) != null);
        return type.cast(found[0]);
    }

    private static Fragment find(List<Fragment> fragments, Class<? extends Fragment> type) {
        for (Fragment f : fragments) {
            // A matching fragment is returned before its own children are searched.
            if (type.isInstance(f) && f.isAdded() && f.isVisible()) return f;
            // Fragments that are not added are skipped together with their children.
            Fragment child = f.isAdded() ? find(f.getChildFragmentManager().getFragments(), type) : null;
            if (child != null) return child;
        }
        return null;
    }

    /** The texts on screen: the activity's visible views and the dialog on top, if any. */
    protected static String texts(Activity activity) {
        StringBuilder out = new StringBuilder();
        collect(activity.getWindow().getDecorView(), out);
        // Only the most recent dialog is read; older dialogs still showing are left out.
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing() && dialog.getWindow() != null) {
            // The marker shows in failure messages where the dialog's texts begin.
            out.append("[dialog] ");
            collect(dialog.getWindow().getDecorView(), out);
        }
        return out.toString().trim();
    }

    private static void collect(View view, StringBuilder out) {
        // A view that is not VISIBLE hides its whole subtree from the result.
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            // Blank texts are skipped; each text is trimmed and followed by " | ", for example
            // "Home | Book |".
            if (text != null && text.toString().trim().length() > 0) out.append(text.toString().trim()).append(" | ");
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) collect(group.getChildAt(i), out);
        }
    }

    /** Opens a dropdown field with a tap, then taps a row of the list that drops down. */
    protected void pick(DropdownInputView field, int row) {
        // The tap goes to the dropdown's inner text field, which owns the popup list.
        pickRow(field.getEdittext(), row);
    }

    /** Opens a dropdown field with a tap and taps the row that reads the text. */
    protected void pick(DropdownInputView field, String text) {
        pickRow(field.getEdittext(), text);
    }

    /** As pick, for a plain drop-down field. */
    protected void pickRow(android.widget.AutoCompleteTextView field, String text) {
        // Rows are compared by String.valueOf of the adapter item, so the item's toString must
        // read exactly the text.
        pickRow(field, "a row \"" + text + "\"", item -> text.equals(String.valueOf(item)));
    }

    /** Opens a drop-down field with a tap and taps its first row whose item is of that kind. */
    protected void pickRow(android.widget.AutoCompleteTextView field, String what, java.util.function.Predicate<Object> which) {
        tap(field);
        // One-slot array that carries the found index out of the lambda; -1 is never used, since
        // the wait fails first.
        int[] row = {-1};
        waitUntil(what + " in the drop-down", () -> {
            android.widget.ListAdapter rows = field.getAdapter();
            for (int i = 0; rows != null && i < rows.getCount(); i++) {
                if (which.test(rows.getItem(i))) {
                    row[0] = i;
                    return true;
                }
            }
            return false;
        });
        // A list that came in after the tap drops down at the next tap.
        android.widget.ListPopupWindow popup = org.robolectric.util.ReflectionHelpers.getField(field, "mPopup");
        // The popup field is read reflectively; a second tap opens it only when the first did not.
        if (!popup.isShowing()) {
            tap(field);
        }
        tapListRow(field, row[0]);
    }

    /** As pick, for a plain drop-down field. */
    protected void pickRow(android.widget.AutoCompleteTextView field, int row) {
        // Unlike the overloads that take a text, this does not wait for the adapter to hold the
        // row; tapListRow waits for the showing list instead.
        tap(field);
        tapListRow(field, row);
    }

    /** Taps a row of the list that a field dropped down, scrolled into sight as a finger does. */
    protected void tapListRow(android.widget.AutoCompleteTextView field, int row) {
        android.widget.ListPopupWindow popup = org.robolectric.util.ReflectionHelpers.getField(field, "mPopup");
        // The list must hold more than row items, so the index is in range before the selection is
        // set.
        waitUntil("the list of " + describe(field) + " with row " + row, () -> popup.isShowing() && popup.getListView() != null
                && popup.getListView().getCount() > row);
        android.widget.ListView list = popup.getListView();
        // setSelection scrolls the list; the next wait lets layout bring the row within the
        // visible positions.
        list.setSelection(row);
        waitUntil("row " + row + " in sight", () -> row >= list.getFirstVisiblePosition() && row <= list.getLastVisiblePosition());
        // Children are only the rows on screen: with the first visible position at 3, row 5 is
        // child 2.
        tap(list.getChildAt(row - list.getFirstVisiblePosition()));
    }

    /** Opens the coverage list of the booking form and taps the benefit with that name. */
    protected void chooseCoverage(Activity form, String name) {
        // Rows are coverage profiles, matched by their name field.
        chooseCoverage(form, "\"" + name + "\"", profile -> name.equals(profile.name));
    }

    /** Opens the coverage list of the booking form and taps its first row of that kind. */
    protected void chooseCoverage(Activity form, String what,
                                  java.util.function.Predicate<com.project.WhiteCoat.remote.response.consult_profile.ConsultProfile> which) {
        android.widget.AutoCompleteTextView coverage = form.findViewById(R.id.tv_coverage_list);
        // The member reads the form first: the list filters itself on its own thread as the form
        // fills it in, and opening it refilters it.
        long read = System.currentTimeMillis() + 500;
        // Waits at least 500 ms of real time after the call and until the field is shown, while
        // the looper clock keeps moving.
        await("the form to settle", () -> coverage.isShown() && System.currentTimeMillis() > read);
        pickRow(coverage, what, item -> item instanceof com.project.WhiteCoat.remote.response.consult_profile.ConsultProfile
                && which.test((com.project.WhiteCoat.remote.response.consult_profile.ConsultProfile) item));
        // 300 ms of looper time lets the work the form posts after the choice run.
        later(300);
    }

    /** Waits until the screen shows the text. */
    protected void waitForText(Activity activity, String text) {
        // The message holds the screen's texts as they were when waiting began, not at the
        // timeout.
        waitUntil("\"" + text + "\" on " + activity.getClass().getSimpleName() + " (shows: " + texts(activity) + ")",
                () -> texts(activity).contains(text));
    }

    /**
     * The bill is recalculated for the saved card and the pharmacy before the member types or pays:
     * the pharmacy is then the order's (in the pickup section, hidden while nothing is to be collected).
     */
    protected void waitForRecalculatedBill(ConfirmOrderFragment checkout) {
        TextView pharmacy = view(checkout, R.id.lblPickupAddress);
        // The check is a substring of the pickup address label.
        waitUntil("the bill recalculated for the pharmacy", () -> pharmacy.getText().toString().contains("WhiteCoat Pharmacy"));
    }

    /** The showing dialog that holds the view, once it shows. */
    protected Dialog dialogWith(int viewId) {
        Dialog[] found = new Dialog[1];
        // Dialogs that were shown and then dismissed stay in the list, so each one's isShowing is
        // checked.
        waitUntil("a dialog with " + RuntimeEnvironment.getApplication().getResources().getResourceEntryName(viewId), () -> {
            for (Dialog dialog : ShadowDialog.getShownDialogs()) {
                if (dialog.isShowing() && dialog.findViewById(viewId) != null) {
                    found[0] = dialog;
                    return true;
                }
            }
            return false;
        });
        return found[0];
    }

    /** Taps the visible view that shows exactly this text: in the newest showing dialog that has it, else on screen. */
    protected void clickText(Activity activity, String text) {
        View[] found = new View[1];
        waitUntil("\"" + text + "\" to tap (shows: " + texts(activity) + ")", () -> {
            List<Dialog> dialogs = ShadowDialog.getShownDialogs();
            // Newest dialog first; the first one holding the text wins, and the activity's screen
            // is searched only when no dialog has it.
            for (int i = dialogs.size() - 1; i >= 0 && found[0] == null; i--) {
                Dialog dialog = dialogs.get(i);
                if (dialog.isShowing() && dialog.getWindow() != null) {
                    found[0] = withExactText(dialog.getWindow().getDecorView(), text);
                }
            }
            if (found[0] == null) {
                found[0] = withExactText(activity.getWindow().getDecorView(), text);
            }
            return found[0] != null;
        });
        tap(found[0]);
    }

    /**
     * The member closes the dialog that shows the text with its button that reads the word, once
     * the dialog shows, and waits while the dialog goes (a sheet slides away).
     */
    protected void closeDialog(String text, String word) {
        Dialog[] dialog = new Dialog[1];
        View[] button = new View[1];
        // The dialog must contain the text anywhere in its views and have a view that reads the
        // word exactly; the newest such dialog is used.
        await("a dialog showing \"" + text + "\" and \"" + word + "\"", () -> {
            List<Dialog> dialogs = ShadowDialog.getShownDialogs();
            for (int i = dialogs.size() - 1; i >= 0; i--) {
                Dialog shown = dialogs.get(i);
                if (shown.isShowing() && shown.getWindow() != null && withText(shown.getWindow().getDecorView(), text) != null
                        && (button[0] = withExactText(shown.getWindow().getDecorView(), word)) != null) {
                    dialog[0] = shown;
                    return true;
                }
            }
            return false;
        });
        tap(button[0]);
        // Waits on the looper clock, so a sheet's closing animation finishes.
        await("the dialog closed", () -> !dialog[0].isShowing());
    }

    /**
     * A finger's tap on the view as the screen shows it. The screen first scrolls the view into
     * sight, as a finger's swipe does; then a touch goes down and up at the centre of the part of
     * the view that shows, sent to the view's window. The window hands it to whatever the layout
     * puts under that point, so only a listener that holds what is shown there is reached: an empty,
     * 0-high, hidden or off-screen view fails the tap, and so does a view under a dialog that shows
     * over its window (the finger lands on the dialog).
     */
    protected void tap(View view) {
        // Pending layout and posts run first, so sizes and visibility are current.
        shadowOf(Looper.getMainLooper()).idle();
        if (!view.isShown()) {
            throw new AssertionError("nothing to tap: " + describe(view) + " is not shown");
        }
        // immediate is true, so the scrolling parents jump to the view instead of animating.
        view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
        shadowOf(Looper.getMainLooper()).idle();
        // The member waits while the app's loading spinner covers the screen.
        waitUntil("the loading spinner over " + describe(view) + " gone", () -> !(dialogOver(view) instanceof DialogProgressBar));
        Rect visible = new Rect();
        // getGlobalVisibleRect returns false when the view is fully clipped.
        if (!view.getGlobalVisibleRect(visible) || visible.isEmpty()) {
            throw new AssertionError("nothing to tap: " + describe(view) + " takes no room on the screen");
        }
        View window = view.getRootView();
        // The centre of the visible part, not of the whole view, so a view that is half scrolled
        // away is still hit.
        float x = visible.exactCenterX(), y = visible.exactCenterY();
        Dialog over = dialogOver(view);
        if (over != null) {
            StringBuilder shows = new StringBuilder();
            collect(over.getWindow().getDecorView(), shows);
            throw new AssertionError("no finger reaches " + describe(view) + ": the dialog "
                    + over.getClass().getSimpleName() + " lies over it (shows: " + shows.toString().trim() + ")");
        }
        // Down and up share one down time; the up comes 60 ms later, at the same point.
        long down = SystemClock.uptimeMillis();
        MotionEvent event = MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0);
        window.dispatchTouchEvent(event);
        // Each event is recycled after its dispatch, since obtain takes it from a shared pool.
        event.recycle();
        event = MotionEvent.obtain(down, down + 60, MotionEvent.ACTION_UP, x, y, 0);
        window.dispatchTouchEvent(event);
        event.recycle();
        // A list takes the tap on its row once the row's pressed state has shown.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ViewConfiguration.getPressedStateDuration()));
    }

    /**
     * The showing dialog whose window lies over the centre of what shows of the view, or null: a
     * dialog of the same activity shown after the view's window. A dialog's window takes every
     * touch, or, if it lets the touches outside it through, those that land on it. A drop-down's
     * popup window lies over the window it drops from.
     */
    private static Dialog dialogOver(View view) {
        Rect visible = new Rect();
        // A view with nothing on screen has no point to cover.
        if (!view.getGlobalVisibleRect(visible)) return null;
        float x = visible.exactCenterX(), y = visible.exactCenterY();
        View window = view.getRootView();
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        // own is the index of the dialog whose window holds the view, or -1 when the view is in an
        // activity window.
        int own = -1;
        for (int i = 0; i < shown.size(); i++) {
            if (shown.get(i).getWindow() != null && shown.get(i).getWindow().peekDecorView() == window) own = i;
        }
        Activity activity = activityOf(own >= 0 ? shown.get(own).getContext() : view.getContext());
        // Null when no activity owns the view, or when it lies in neither the activity's window
        // nor a shown dialog.
        if (activity == null || own < 0 && activity.getWindow().peekDecorView() != window) return null;
        int[] at = new int[2];
        // The window's screen position turns the centre, measured in window coordinates, into
        // screen coordinates.
        window.getLocationOnScreen(at);
        // Only dialogs shown after the view's own dialog are checked, newest first.
        for (int i = shown.size() - 1; i > own; i--) {
            Dialog dialog = shown.get(i);
            // Dialogs of other activities never cover this one.
            if (!dialog.isShowing() || dialog.getWindow() == null || activityOf(dialog.getContext()) != activity) continue;
            int flags = dialog.getWindow().getAttributes().flags;
            View decor = dialog.getWindow().getDecorView();
            int[] from = new int[2];
            decor.getLocationOnScreen(from);
            boolean onIt = new Rect(from[0], from[1], from[0] + decor.getWidth(), from[1] + decor.getHeight())
                    .contains((int) x + at[0], (int) y + at[1]);
            // A dialog that takes no touches never covers; a non-modal one covers only when the
            // point lands inside its window.
            if ((flags & WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE) == 0
                    && ((flags & WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL) == 0 || onIt)) return dialog;
        }
        return null;
    }

    private static Activity activityOf(android.content.Context context) {
        // Unwraps themed and other wrappers until it reaches an Activity; null when the chain ends
        // in something else, such as the Application.
        while (context instanceof android.content.ContextWrapper && !(context instanceof Activity)) {
            context = ((android.content.ContextWrapper) context).getBaseContext();
        }
        return context instanceof Activity ? (Activity) context : null;
    }

    private static String describe(View view) {
        // an id the app made at run time (View.generateViewId) names no resource
        String name = view.getId() == View.NO_ID || view.getId() >>> 24 == 0 ? "" : view.getResources().getResourceEntryName(view.getId()) + " ";
        return name + view.getClass().getSimpleName()
                + (view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "");
    }

    /**
     * How a picture stands out from what lies under it: the contrast of the view's image (else its
     * background) with the nearest colour beneath it, the window's white if no view under it has one.
     */
    protected static double iconContrast(View icon) {
        // An ImageView's drawable is the picture when it has one; otherwise the view's own
        // background is.
        Drawable picture = icon instanceof ImageView && ((ImageView) icon).getDrawable() != null ? ((ImageView) icon).getDrawable() : icon.getBackground();
        Integer under = null;
        // When the picture is the background, the search starts at the parent so the picture is
        // not compared with itself.
        for (View view = picture == icon.getBackground() ? (View) icon.getParent() : icon; under == null && view != null;
                view = view.getParent() instanceof View ? (View) view.getParent() : null) {
            under = colourOf(view.getBackground());
        }
        // Falls back to white only when no view up the tree has a usable colour.
        return ColorUtils.calculateContrast(colourOf(picture), under == null ? Color.WHITE : under);
    }

    private static Integer colourOf(Drawable drawable) {
        // Fully transparent colours return null, so the search moves on to the next parent.
        if (drawable instanceof ColorDrawable && Color.alpha(((ColorDrawable) drawable).getColor()) > 0) return ((ColorDrawable) drawable).getColor();
        if (!(drawable instanceof BitmapDrawable)) return null;
        Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
        // A bitmap counts by its centre pixel.
        return bitmap.getPixel(bitmap.getWidth() / 2, bitmap.getHeight() / 2);
    }

    /**
     * The activity the app started for a result has finished: the system hands its result back to
     * the caller, which had gone to the background, and brings the caller to the front again.
     */
    protected void returnTo(Activity caller, Activity finished, int requestCode) {
        org.robolectric.shadows.ShadowActivity result = shadowOf(finished);
        org.robolectric.android.controller.ActivityController<?> controller = controllerOf(caller);
        // The caller is paused and stopped first, so the result reaches it while it is in the
        // background.
        controller.pause().stop();
        deliverResult(caller, requestCode, result.getResultCode(), result.getResultIntent());
        // Restarting and resuming after the result matches a phone, where the result arrives
        // before onResume.
        controller.restart().resume();
    }

    /** Hands an activity the result of one it started (the gallery, the camera), as the system does. */
    protected void deliverResult(Activity activity, int requestCode, int resultCode, android.content.Intent data) {
        // onActivityResult is protected, so it is called by reflection on the Activity class.
        org.robolectric.util.ReflectionHelpers.callInstanceMethod(Activity.class, activity, "onActivityResult",
                org.robolectric.util.ReflectionHelpers.ClassParameter.from(int.class, requestCode),
                org.robolectric.util.ReflectionHelpers.ClassParameter.from(int.class, resultCode),
                org.robolectric.util.ReflectionHelpers.ClassParameter.from(android.content.Intent.class, data));
    }

    /** The colour a view's shape is filled with (a button's, a chip's, a frame's). */
    protected static int fillColourOf(View view) {
        // Only for views whose background is a GradientDrawable; its colour list's default colour
        // is returned.
        return ((GradientDrawable) view.getBackground()).getColor().getDefaultColor();
    }

    /** Whether the views read top down on screen, each below the one before it. */
    protected static boolean topDown(View... views) {
        int[] at = new int[2];
        // MIN_VALUE lets the first view pass; views must have strictly growing tops, so tops of
        // 100, 100 fail and 100, 140 pass.
        int above = Integer.MIN_VALUE;
        for (View view : views) {
            view.getLocationOnScreen(at);
            if (at[1] <= above) return false;
            above = at[1];
        }
        return true;
    }

    /** Whether the second view stands on the first's row after it: its middle within the first's height, its left edge past the first's right. */
    protected static boolean beside(View first, View second) {
        int[] a = new int[2], b = new int[2];
        first.getLocationOnScreen(a);
        second.getLocationOnScreen(b);
        // The second view's vertical middle must fall inside the first's height, and its left edge
        // at or past the first's right edge.
        int middle = b[1] + second.getHeight() / 2;
        return middle >= a[1] && middle <= a[1] + first.getHeight() && b[0] >= a[0] + first.getWidth();
    }

    /** The first visible view in the tree (depth first) that shows exactly the text, or null. */
    protected static View withExactText(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) return null;
        // The text is trimmed and must match in full; String.valueOf turns a null text into
        // "null".
        if (view instanceof TextView && text.equals(String.valueOf(((TextView) view).getText()).trim())) return view;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View match = withExactText(group.getChildAt(i), text);
                if (match != null) return match;
            }
        }
        return null;
    }

    /** The first visible view in the tree (depth first) whose text holds the text, or null. */
    protected static TextView withText(View root, String text) {
        if (root == null || root.getVisibility() != View.VISIBLE) return null;
        // A substring match on the untrimmed text.
        if (root instanceof TextView && ((TextView) root).getText().toString().contains(text)) return (TextView) root;
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView found = withText(group.getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The view of that id in the fragment's layout, once it is shown. */
    protected <V extends View> V view(Fragment fragment, int id) {
        Object[] found = new Object[1];
        waitUntil("view " + fragment.getResources().getResourceEntryName(id) + " of " + fragment.getClass().getSimpleName(),
                () -> fragment.getView() != null && (found[0] = fragment.getView().findViewById(id)) != null);
        @SuppressWarnings("unchecked") V v = (V) found[0];
        return v;
    }

    /** Taps the text where it shows, once it does. */
    protected void tapText(View root, String text) {
        View[] found = new View[1];
        // A substring match, so the first visible view whose text contains the words is tapped.
        waitUntil("\"" + text + "\" to tap", () -> (found[0] = withText(root, text)) != null);
        tap(found[0]);
    }

    /** In a list of rows, taps the view of that id (View.NO_ID: the row) in the first row showing the text. */
    protected void tapRow(ViewGroup list, String text, int clickId) {
        View[] found = new View[1];
        waitUntil("a row with \"" + text + "\" in " + list.getClass().getSimpleName() + " " + list, () -> {
            for (int i = 0; i < list.getChildCount(); i++) {
                View row = list.getChildAt(i);
                // With View.NO_ID the row itself is the target; otherwise its child with that id,
                // which must be shown.
                View target = clickId == View.NO_ID ? row : row.findViewById(clickId);
                if (withText(row, text) != null && target != null && target.isShown()) {
                    found[0] = target;
                    return true;
                }
            }
            return false;
        });
        tap(found[0]);
    }

    /** Lets the given time pass on the main thread, for work the app posts with a delay. */
    protected void later(long millis) {
        // The looper's clock moves on and the tasks that come due run; no real time passes.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** The controller that runs the activity. */
    protected ActivityController<?> controllerOf(Activity activity) {
        for (ActivityController<?> controller : started) {
            // Compared by identity with the activities this class built.
            if (controller.get() == activity) return controller;
        }
        throw new AssertionError(activity + " is not running");
    }

    /** The server pushes a change of the booking on its socket, once the app's socket for it is open. */
    protected void pushOnSocket(String bookingId, String action) {
        // The push would be lost before the app's socket connects, so it waits for at least one
        // connection for the booking.
        waitUntil("the app's socket for booking " + bookingId, () -> server().socket().connections(bookingId) > 0);
        server().socket().pushBooking(bookingId, action);
    }

    /** The member taps the server's push: its intent reaches the running main screen. */
    @SuppressWarnings("unchecked")
    protected void tapPush(MainActivity main, Notification push) {
        NotificationInfo info = new NotificationInfo(push.pushData());
        // Marked as opened by the user, the way a tap on the notification delivers it.
        info.setOpenByUser(true);
        Intent intent = new Intent(main, MainActivity.class);
        intent.putExtra("Push", info);
        // CLEAR_TOP with newIntent reaches the running main screen through onNewIntent instead of
        // a new activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        ((ActivityController<MainActivity>) controllerOf(main)).newIntent(intent);
    }

    /** Turns the date picker's spinners as a user does (year, then month, then day) and presses OK. */
    protected static void turn(int year, int month, int day) {
        // Assumes the newest dialog is the date picker.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        List<NumberPicker> spinners = new ArrayList<>();
        spinners(dialog.getWindow().getDecorView(), spinners);
        NumberPicker yearSpinner = null, monthSpinner = null, daySpinner = null;
        for (NumberPicker spinner : spinners) {
            // Only the year spinner goes above 31; the month spinner shows names as displayed
            // values; the other is the day.
            if (spinner.getMaxValue() > 31) yearSpinner = spinner;
            else if (spinner.getDisplayedValues() != null) monthSpinner = spinner;
            else daySpinner = spinner;
        }
        set(yearSpinner, year);
        set(monthSpinner, month);
        set(daySpinner, day);
        // The positive button is clicked directly, without going through tap.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void set(NumberPicker spinner, int value) {
        int old = spinner.getValue();
        int clamped = Math.max(spinner.getMinValue(), Math.min(spinner.getMaxValue(), value));
        // The value is clamped to the spinner's range: day 31 with a maximum of 30 gives 30.
        // Setting month before day lets the day's range follow the month.
        spinner.setValue(clamped);
        // setValue does not call the change listener, so it is called by hand, as the picker does
        // when a user turns it.
        shadowOf(spinner).getOnValueChangeListener().onValueChange(spinner, old, clamped);
    }

    private static void spinners(View view, List<NumberPicker> out) {
        if (view instanceof NumberPicker) out.add((NumberPicker) view);
        else if (view instanceof ViewGroup) {
            // Collects every spinner in the tree, depth first.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) spinners(((ViewGroup) view).getChildAt(i), out);
        }
    }

    protected static <T> T notNull(T value) {
        assertNotNull(value);
        return value;
    }

    /**
     * Each test gets a new Application, as a fresh start of the app; the app's own singletons would
     * otherwise keep the previous test's preferences, profile and subscribers.
     */
    @After
    public void resetApp() throws Exception {
        // A chat's PubNub client lives until the consult ends (ChatManager.cleanUp); on a phone it
        // ends with the app's process, here it would call a later test's main looper back.
        for (ActivityController<?> controller : started) {
            // Chats are ended before any activity is destroyed, while their fragments are still
            // reachable.
            if (controller.get() instanceof FragmentActivity) {
                endChats(((FragmentActivity) controller.get()).getSupportFragmentManager());
            }
        }
        for (ActivityController<?> controller : started) {
            try {
                // Each activity is paused, stopped and destroyed in start order.
                controller.pause().stop().destroy();
            } catch (RuntimeException ignored) {
                // already finished by the app
            }
        }
        // Koin is stopped, so the next test's Application can start it again.
        GlobalContext.INSTANCE.stopKoin();
        // Zones are restored only if phoneInZone changed them during this test.
        if (phoneZone != null) {
            java.util.TimeZone.setDefault(phoneZone);
            org.joda.time.DateTimeZone.setDefault(phoneJodaZone);
        }
        // Firebase's instance-id work runs on a static executor that outlives the test; the next
        // test's Firebase start deadlocks with a task still running, so it is let finish first.
        for (FirebaseApp firebase : FirebaseApp.getApps(RuntimeEnvironment.getApplication())) {
            firebase.delete();
        }
        // The wait is capped at 10 s and does not fail if the executor is still busy.
        long end = System.currentTimeMillis() + 10000;
        while (busy("firebase-iid-executor") && System.currentTimeMillis() < end) {
            Thread.sleep(10);
        }
        // FileProvider keeps each authority's roots, resolved against this test's own folders.
        Field roots = FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((java.util.Map<?, ?>) roots.get(null)).clear();
        // Each of these keeps its instance in a static field, which is set to null here.
        clear(SharedManager.class, "sharedManager");
        clear(MasterDataUtils.class, "masterDataUtils");
        clear(EventBus.class, "defaultInstance");
        clear(DeeplinkManager.class, "instance");
        // A payment result a test set and the app never asked for must not pay in the next test.
        clear(DropInClient.class, "nextResult");
        clear(ThreeDSecureClient.class, "nextNonce");
    }

    private static void endChats(FragmentManager manager) throws Exception {
        for (Fragment fragment : manager.getFragments()) {
            if (fragment instanceof ChatFragment) {
                // The chat manager is a private field, read by reflection.
                Field chat = ChatFragment.class.getDeclaredField("chatManager");
                chat.setAccessible(true);
                // Null when the fragment never started a chat.
                if (chat.get(fragment) != null) {
                    try {
                        ((ChatManager) chat.get(fragment)).cleanUp();
                    } catch (RuntimeException ignored) {
                        // the app ended this chat already
                    }
                }
            }
            // Child fragments are searched as well, so nested chat screens are ended too.
            endChats(fragment.getChildFragmentManager());
        }
    }

    private static boolean busy(String threadName) {
        for (Thread thread : Thread.getAllStackTraces().keySet()) {
            Thread.State state = thread.getState();
            // Matched by name prefix; RUNNABLE or BLOCKED counts as busy, while a pool thread
            // waiting for work does not.
            if (thread.getName().startsWith(threadName) && (state == Thread.State.RUNNABLE || state == Thread.State.BLOCKED)) {
                return true;
            }
        }
        return false;
    }

    private static void clear(Class<?> type, String field) throws Exception {
        Field f = type.getDeclaredField(field);
        f.setAccessible(true);
        // A null target is passed since the field is static; the class keeps no instance
        // afterwards.
        f.set(null, null);
    }
}
