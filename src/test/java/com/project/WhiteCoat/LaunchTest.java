/*
 * Drives the app from a cold launch and checks where it routes. On a first run it should go
 * through the intro pages, then the country and language confirmation, then the main screen. It
 * should go to the emergency page when the stub server flags maintenance or a forced update, and
 * to a connection error when the server cannot be reached. Each test that changes the stub
 * server's shared state restores it in a finally block, so later tests in the same run start from
 * a reachable server, no emergency flag and version 1. Each next call names the activity the test
 * expects to follow the one before.
 */
package com.project.WhiteCoat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.project.WhiteCoat.presentation.activities.AppIntroActivity;
import com.project.WhiteCoat.presentation.activities.EmergencyActivity;
import com.project.WhiteCoat.presentation.activities.GeoLocationActivity;
import com.project.WhiteCoat.presentation.activities.MainActivity;
import com.project.WhiteCoat.presentation.activities.splash_screen.SplashScreenActivity;
import com.project.WhiteCoat.presentation.custom_view.DropdownInputView;
import com.project.WhiteCoat.presentation.fragment.confirm_location_dialog.ConfirmLocationDialog;
import com.project.WhiteCoat.utils.MasterDataUtils;
import com.project.WhiteCoat.utils.SharedManager;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** Launch and routing, the first-run intro and country confirmation. */
public class LaunchTest extends AccountFlow {

    @Test
    public void firstLaunchShowsIntroThenCountryThenMainScreen() {
        // No intent is passed and nothing is preset, so the app takes its ordinary first-run
        // route; the forced-update test instead marks the intro viewed to skip it.
        launch(null);
        AppIntroActivity intro = next(AppIntroActivity.class);
        // The pages are the server's.
        waitForText(intro, "See a doctor from home");
        android.widget.ImageView picture = intro.findViewById(R.id.intro_ivImage);
        // The picture arrives after the page text, so the test polls until the ImageView holds a
        // drawable instead of checking once; a page whose image never loads times out here.
        await("the page's picture", () -> picture.getDrawable() != null);
        clickText(intro, intro.getString(R.string.view_intro_btn_skip));

        GeoLocationActivity geo = next(GeoLocationActivity.class);
        // The country form is a dialog fragment hosted by GeoLocationActivity, so its views are
        // found through the fragment's own view, not the activity's.
        ConfirmLocationDialog dialog = fragment(geo, ConfirmLocationDialog.class);
        View view = dialog.requireView();
        // the country form lies on a white page, not on the dimmed screen behind the dialog
        assertEquals(android.graphics.Color.WHITE, ((android.graphics.drawable.ColorDrawable) view.getBackground()).getColor());
        DropdownInputView country = view.findViewById(R.id.country_picker);
        tap(country.getEdittext());
        // the open list's arrow shows on the grey field
        assertTrue(iconContrast(country.findViewById(R.id.dropdown_input_ivArrow)) >= 3);
        // Index 0 picks the first entry of each list, which is why the saved country is compared
        // below with the server's first country.
        pick(country, 0);
        pick(view.findViewById(R.id.language_picker), 0);
        clickText(geo, geo.getString(R.string.view_btn_continue));

        next(MainActivity.class);
        // This is the same key the forced-update test presets to skip the intro.
        assertTrue(SharedManager.getInstance().getBoolean("app_intro_viewed", false));
        // The country picked is the first the server lists.
        assertEquals(MasterDataUtils.getInstance().getSettingInfo().countries.get(0).id,
                SharedManager.getInstance().getInt(SharedManager.KEY_DETECT_COUNTRY));
    }

    @Test
    public void emergencyFlagOpensTheMaintenancePageInsteadOfTheApp() {
        // The emergency flag lives in server state every test shares, so it is switched off in
        // finally even if an assertion fails; otherwise later launches would also open on the
        // maintenance page.
        server().state().setEmergency(true, "Down for maintenance until 6 pm", "");
        try {
            launch(null);
            EmergencyActivity emergency = next(EmergencyActivity.class);
            waitForText(emergency, "Down for maintenance until 6 pm");
        } finally {
            server().state().setEmergency(false, "", "");
        }
    }

    @Test
    public void forcedUpdateFromTheServerOpensTheUpdatePage() {
        // Version 2 marked as forced is newer than the version 1 put back in finally, which is the
        // case expected to route to the update page.
        server().state().setAppVersion(2, "2.0", true);
        try {
            // Marking the intro viewed lets launchToMain go past it to the version check.
            SharedManager.getInstance().putBoolean("app_intro_viewed", true);
            launchToMain();
            EmergencyActivity update = next(EmergencyActivity.class);
            waitForText(update, update.getString(R.string.update_required));
            // Update now is blue, as a button that works, not grey as one that does not
            assertEquals(update.getColor(R.color.primary_color),
                    fillColourOf(update.findViewById(R.id.btnUpdateNow)));
            clickText(update, update.getString(R.string.update_now));
            // Robolectric records the started activity instead of opening it, so the intent is
            // read back and its action and store URI checked.
            Intent store = shadowOf(update).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, store.getAction());
            assertEquals("market://details?id=com.project.WhiteCoat", String.valueOf(store.getData()));
        } finally {
            server().state().setAppVersion(1, "1.0", false);
        }
    }

    @Test
    public void unreachableServerShowsTheConnectionErrorWhoseRetryAsksAgain() {
        server().setReachable(false);
        SplashScreenActivity splash;
        try {
            splash = launch(null);
            // The dialog appears only after the failed request, so the test polls for a showing
            // dialog rather than checking at once.
            waitUntil("the connection error dialog", () -> ShadowDialog.getLatestDialog() != null
                    && ShadowDialog.getLatestDialog().isShowing());
        } finally {
            // Reachability is restored before the dialog is dismissed, so the retry that follows
            // finds the server up.
            server().setReachable(true);
        }
        Dialog error = ShadowDialog.getLatestDialog();
        assertTrue(texts(splash).contains(splash.getString(R.string.no_internet_connection)));
        // With the server back, dismissing the error asks again and the first-run route resumes at
        // the intro.
        ok(error);
        next(AppIntroActivity.class);
    }
}
