/*
 * Opens the app from benefit, activation and notice links and checks what reaches the server,
 * SharedManager and the screen. Scheme links start the app with an ACTION_VIEW intent built by
 * view. OneLink links go through launchByOneLink, which starts the app without an intent and hands
 * a DeepLinkResult built from the link's JSON to the listener the app gave the attribution SDK.
 * Benefits are added with DeeplinkApi.addLink on the shared server state, and every change to that
 * state is made under its lock. Stored link info is read back under the "aia_deeplink_info" key,
 * and DeeplinkManager holds a ThinkWell link until it can be opened.
 */
package com.project.WhiteCoat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.widget.TextView;

import com.appsflyer.AppsFlyerLib;
import com.appsflyer.deeplink.DeepLink;
import com.appsflyer.deeplink.DeepLinkListener;
import com.appsflyer.deeplink.DeepLinkResult;
import com.appsflyer.internal.AFa1eSDK;
import com.google.gson.JsonObject;
import com.project.WhiteCoat.module.DeeplinkManager;
import com.project.WhiteCoat.presentation.activities.MainActivity;
import com.project.WhiteCoat.presentation.activities.VerifyIdentificationActivity;
import com.project.WhiteCoat.presentation.activities.booking.get_started.BookingFormFragment;
import com.project.WhiteCoat.presentation.activities.booking.pre_consult.PreConsultNewActivity;
import com.project.WhiteCoat.presentation.activities.booking.pre_consult.SelectDrugAllergiesFragment;
import com.project.WhiteCoat.presentation.activities.booking.pre_consult.SelectSymptomsFragment;
import com.project.WhiteCoat.presentation.dialog.BottomSheetDialogLogin;
import com.project.WhiteCoat.presentation.fragment.booking.BookingSingFragment;
import com.project.WhiteCoat.presentation.fragment.tbtc.ThinkWellFragmentKt;
import com.project.WhiteCoat.remote.DeeplinkInfo;
import com.project.WhiteCoat.utils.SharedManager;

import org.json.JSONException;
import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import stubs.server.Account;
import stubs.server.DeeplinkApi;

/**
 * Links that open the app with a benefit, an activation code or a notice for the member. On
 * the booking tests' base, for the booking made with an insurer link's benefit. OneLink links
 * (SingTel, ThinkWell) reach the app through the attribution SDK's deep-link callback: the test
 * plays the SDK's part and hands the listener the app registered the link's result.
 */
public class DeepLinkTest extends BookingFlow {

    /** A corporate link adds the company's benefit to the member's profiles and says so. */
    @Test
    public void corporateLinkAddsTheBenefit() {
        Account account = signIn("deeplink-corporate");
        // The identifier in the URL below must equal the one given here for the server to find the
        // link.
        JsonObject link = DeeplinkApi.addLink(server().state(), "direct_corporate", "ACME-STAFF", "Acme staff care", 30);
        launch(view("whitecoat://benefit?direct_corporate_identifier=ACME-STAFF"));
        MainActivity main = next(MainActivity.class);

        // The member's id shows up in the link's members array once the benefit has been added;
        // the array is searched as text.
        waitUntil("the benefit added", () -> link.getAsJsonArray("members").toString().contains(account.id));
        // The app shows its dialog two seconds after the server's answer.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        waitForText(main, "Acme staff care has been added to your benefits.");
        // The benefit is one of the member's consult profiles, which the booking form offers.
        synchronized (server().state()) {
            // Exactly one profile held by this member carries the benefit's name, so the link
            // added the benefit and added it only once.
            assertEquals(1, server().state().benefits.profiles.values().stream()
                    .filter(p -> account.id.equals(p.get("holder_id").getAsString()) && "Acme staff care".equals(p.get("name").getAsString()))
                    .count());
        }
    }

    /**
     * The insurer ends its link while the member fills in the booking form: the server refuses
     * the booking with the benefit, the member proceeds without it and the consult is booked.
     */
    @Test
    public void bookingGoesOnWithoutAnInsurerBenefitThatEnded() {
        Account member = verifiedMember("deeplink-ended-benefit");
        JsonObject link = DeeplinkApi.addLink(server().state(), "aia", "INSURER-SILVER", "Insurer silver plan", 30);
        deviceAt("SG", "10 Anson Road", "079903", 1.2755, 103.8457);
        launch(view("whitecoat://benefit?identifier=INSURER-SILVER"));
        MainActivity main = next(MainActivity.class);
        // The booking screen is opened only after the link's info is stored, so the booking is
        // made with the benefit.
        waitUntil("the benefit stored", () -> SharedManager.getInstance().getDeeplinkInfo("aia_deeplink_info") != null);
        fragment(main, BookingSingFragment.class);
        waitForText(main, "General Practitioner");

        PreConsultNewActivity pre = gpDoctorList(main);
        click(pre, R.id.btn_next_consult);
        fragment(pre, SelectSymptomsFragment.class);
        tap(pre, "Fever");
        later(700);
        // Three more pages after the symptoms page, each followed by a pause for the page change,
        // reach the drug allergies step.
        for (int page = 0; page < 3; page++) {
            click(pre, R.id.btn_next);
            later(700);
        }
        fragment(pre, SelectDrugAllergiesFragment.class);
        // At this step the booking already exists on the server and carries the link's
        // deeplink_id.
        assertEquals(link.get("deeplink_id").getAsString(), bookingsOf(member).get(0).get("deeplink_id").getAsString());
        synchronized (server().state()) {
            // The link is ended under the state's lock while the form is still open, just before
            // the last step is sent.
            link.addProperty("active", false);
        }
        click(pre, R.id.btn_next);

        awaitText(pre, pre.getString(R.string.invalid_benefit));
        // The booking is refused and is still at status 0.
        assertEquals(0, bookingsOf(member).get(0).get("status_value").getAsInt());
        clickText(pre, pre.getString(R.string.text_proceed));
        // Proceeding sends the form again without the benefit; the activity finishing marks it as
        // sent.
        await("the form sent", pre::isFinishing);
        JsonObject booking = bookingsOf(member).get(0);
        assertEquals(1, booking.get("status_value").getAsInt());
        // The stored booking no longer carries a deeplink_id.
        assertFalse(booking.has("deeplink_id"));
    }

    /** An insurer link is checked with the server, which gives the booking flow its benefit id. */
    @Test
    public void insurerLinkTakesTheServersBenefit() {
        signIn("deeplink-insurer");
        JsonObject link = DeeplinkApi.addLink(server().state(), "aia", "INSURER-GOLD", "Insurer gold plan", 30);
        launch(view("whitecoat://benefit?identifier=INSURER-GOLD"));
        next(MainActivity.class);

        waitUntil("the benefit stored", () -> {
            DeeplinkInfo info = SharedManager.getInstance().getDeeplinkInfo("aia_deeplink_info");
            // Waits until the stored deeplink id equals the server's deeplink_id, not just until
            // some info is stored.
            return info != null && link.get("deeplink_id").getAsString().equals(info.deeplinkId);
        });
        // partnerId comes back as "aia", the partner the link was added under.
        assertEquals("aia", SharedManager.getInstance().getDeeplinkInfo("aia_deeplink_info").partnerId);
    }

    /** An insurer link whose session has run out is dropped, with the server's warning. */
    @Test
    public void insurerLinkPastItsSessionIsDropped() {
        signIn("deeplink-expired");
        DeeplinkApi.addLink(server().state(), "aia", "INSURER-DAY", "Insurer day pass", 0);
        launch(view("whitecoat://benefit?identifier=INSURER-DAY"));
        MainActivity main = next(MainActivity.class);

        waitForText(main, "Your Insurer day pass session has expired. Please open the link again.");
        // Nothing is stored under the link key once the session has run out.
        assertNull(SharedManager.getInstance().getDeeplinkInfo("aia_deeplink_info"));
    }

    /** A link the server has ended is dropped, and the next time the screen shows it says so. */
    @Test
    public void endedLinkIsReportedInvalid() {
        // There is no sign-in in this test; only the intro flag is set before launch.
        SharedManager.getInstance().putBoolean("app_intro_viewed", true);
        JsonObject link = DeeplinkApi.addLink(server().state(), "aia", "INSURER-OLD", "Insurer old plan", 30);
        // The link is ended before launch, so the server already refuses it on the first check.
        synchronized (server().state()) {
            link.addProperty("active", false);
        }
        launch(view("whitecoat://benefit?identifier=INSURER-OLD"));
        MainActivity main = next(MainActivity.class);
        // The stored info must be gone before the screen is shown again.
        waitUntil("the link dropped", () -> SharedManager.getInstance().getDeeplinkInfo("aia_deeplink_info") == null);

        // Pausing and resuming the activity shows the screen again, which is when the notice is
        // expected.
        controllerOf(main).pause().resume();
        waitForText(main, "This benefit is no longer valid");
    }

    /** A SingTel activation code adds its benefit once and preselects the new profile. */
    @Test
    public void singtelCodeActivatesTheBenefit() throws JSONException {
        Account account = signIn("deeplink-singtel");
        // The code is put on the server as a singtel link; the OneLink data below carries it under
        // active_code.
        JsonObject code = DeeplinkApi.addLink(server().state(), "singtel", "ST-2468", "SingTel family care", 0);
        MainActivity main = launchByOneLink("{\"link\": \"https://whitecoat.onelink.me/mBuN/singtel\", \"active_code\": \"ST-2468\"}");

        waitForText(main, "Your SingTel family care benefit is now active.");
        assertTrue(code.getAsJsonArray("members").toString().contains(account.id));
        // The preselected consult profile is the code's deeplink_id, so the new benefit is chosen
        // for the next booking.
        assertEquals(code.get("deeplink_id").getAsString(), SharedManager.getInstance().getString("preselected_consult_profile"));
    }

    /** A refused SingTel activation code shows the server's reason, and no congratulations. */
    @Test
    public void refusedSingtelCodeShowsTheReasonOnly() throws JSONException {
        signIn("deeplink-singtel-refused");
        // ST-0000 was never added to the server, so the activation is refused.
        MainActivity main = launchByOneLink("{\"link\": \"https://whitecoat.onelink.me/mBuN/singtel\", \"active_code\": \"ST-0000\"}");

        waitForText(main, "This activation code is not valid.");
        // One more second gives a congratulations dialog time to appear, so its absence is not
        // only a matter of timing.
        later(1000);
        String congratulations = main.getString(R.string.text_congratulations);
        // Every dialog shown in the run is checked; only one that is still showing and holds the
        // congratulations text fails the test.
        assertTrue(ShadowDialog.getShownDialogs().stream()
                .noneMatch(d -> d.isShowing() && withText(d.getWindow().getDecorView(), congratulations) != null));
    }

    /** The link sent to an inactive member opens the identity check for that member. */
    @Test
    public void inactiveMemberLinkOpensTheIdentityCheck() {
        Account account = signIn("deeplink-inactive");
        Intent intent = view("whitecoat://mem_inactived");
        // The member's id travels with the link as the mem_id extra.
        intent.putExtra("mem_id", account.id);
        launch(intent);
        next(MainActivity.class);
        // The identity check must open after MainActivity, in that order.
        next(VerifyIdentificationActivity.class);
        // The show_inactived_account value is left empty once the link is handled.
        assertEquals("", SharedManager.getInstance().getString("show_inactived_account"));
    }

    /** The ThinkWell site link opens the programme once the home screen has passed the app lock. */
    @Test
    public void thinkWellSiteLinkOpensTheProgramme() throws JSONException {
        appLockedMember("deeplink-tbtc-site");
        launchByOneLink(TBTC_SITE);

        PreConsultNewActivity screen = next(PreConsultNewActivity.class);
        fragment(screen, ThinkWellFragmentKt.class);
        // No link is left pending once the programme has opened.
        assertNull(DeeplinkManager.getInstance().getPendingDeepLinkValue());
    }

    /** The ThinkWell app link takes a verified member straight to the chat consult's form. */
    @Test
    public void thinkWellAppLinkOpensTheChatConsultForm() throws JSONException {
        Account member = appLockedMember("deeplink-tbtc-app");
        synchronized (server().state()) {
            // Under the state's lock, the profile gets an NRIC, both card photos and a gender, so
            // the member counts as verified for this link.
            member.profile.addProperty("nric_fin", "S1234567D");
            member.profile.addProperty("type_id", 1);
            member.profile.addProperty("front_identification_card_photo", "nric-front.jpg");
            member.profile.addProperty("back_identification_card_photo", "nric-back.jpg");
            member.profile.addProperty("gender", "Female");
            member.profile.addProperty("gender_db", "2");
        }
        launchByOneLink(TBTC_APP);

        PreConsultNewActivity screen = next(PreConsultNewActivity.class);
        fragment(screen, BookingFormFragment.class);
        TextView platform = screen.findViewById(R.id.tv_platform_type);
        // The form is set to the text-based platform.
        assertEquals(screen.getString(R.string.text_based), platform.getText().toString());
        assertNull(DeeplinkManager.getInstance().getPendingDeepLinkValue());
    }

    /** A guest who follows a ThinkWell link is asked to log in first; the link waits for that. */
    @Test
    public void thinkWellLinkWaitsForTheGuestToLogIn() throws JSONException {
        SharedManager.getInstance().putBoolean("app_intro_viewed", true);
        // No one is signed in, so the link is followed as a guest.
        launchByOneLink(TBTC_APP);

        waitUntil("the login sheet", () -> ShadowDialog.getLatestDialog() instanceof BottomSheetDialogLogin
                && ShadowDialog.getLatestDialog().isShowing());
        // The link's deep_link_value stays pending while the login sheet is open.
        assertEquals("tbtc_open_app", DeeplinkManager.getInstance().getPendingDeepLinkValue());
    }

    /**
     * deep_link_value picks the target: tbtc_open_site opens the programme, and tbtc_open_app
     * opens the chat consult form.
     */
    private static final String TBTC_SITE = "{\"link\": \"https://whitecoat.onelink.me/mBuN/tbtcsite\", \"deep_link_value\": \"tbtc_open_site\"}";
    private static final String TBTC_APP = "{\"link\": \"https://whitecoat.onelink.me/mBuN/tbtcapp\", \"deep_link_value\": \"tbtc_open_app\"}";

    /**
     * The app is opened from a OneLink link, which the attribution SDK resolves while the splash
     * shows: the test hands the link's result, made from the link's data as the SDK makes it, to
     * the listener the app subscribed. The SDK offers no getter for that listener; it keeps it in a
     * public field of its deep-link part (6.12.2: AFb1sSDK.AFInAppEventParameterName).
     */
    private MainActivity launchByOneLink(String linkData) throws JSONException {
        // The app starts with no intent; the link reaches it only through the listener.
        launch(null);
        // The cast and the chained calls reach the listener through SDK classes and members named
        // as they stand; if the SDK renames them, this line no longer compiles.
        DeepLinkListener listener = ((AFa1eSDK) AppsFlyerLib.getInstance()).AFInAppEventType()
                .AppsFlyer2dXConversionCallback().AFInAppEventParameterName;
        // DeepLink.values builds the deep link from the same JSON, and the null second argument
        // stands for no error.
        listener.onDeepLinking(new DeepLinkResult(DeepLink.values(new JSONObject(linkData)), null));
        // The app handles the link during the listener call, and the helper returns the
        // MainActivity that follows.
        return next(MainActivity.class);
    }

    /** A member who locks the app with Touch ID, so the home screen goes on to the pending link. */
    private Account appLockedMember(String name) {
        Account member = signIn(name);
        SharedManager.getInstance().putBoolean("ENABLE_TOUCH_ID", true);
        return member;
    }

    private static Intent view(String uri) {
        // ACTION_VIEW with the parsed URI, the way another app opening the link would send it.
        return new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
    }
}
