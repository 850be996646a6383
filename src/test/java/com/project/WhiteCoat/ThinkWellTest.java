package com.project.WhiteCoat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.webkit.WebView;
import android.widget.CheckBox;

import com.project.WhiteCoat.presentation.activities.MainActivity;
import com.project.WhiteCoat.presentation.activities.booking.get_started.BookingFormFragment;
import com.project.WhiteCoat.presentation.activities.booking.pre_consult.PreConsultNewActivity;
import com.project.WhiteCoat.presentation.dialog.BottomSheetDialogLogin;
import com.project.WhiteCoat.presentation.fragment.booking.BookingSingFragment;
import com.project.WhiteCoat.presentation.fragment.tbtc.ThinkWellFragmentKt;
import com.project.WhiteCoat.utils.SharedManager;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import stubs.server.Account;

/** The ThinkWell campaign pop-up on the home screen and the ThinkWell web programme. */
public class ThinkWellTest extends AppTest {

    @Test
    public void campaignPopUpOpensTheProgramme() {
        Account member = appLockedMember("thinkwell-popup");
        MainActivity main = launchToMain();

        // The campaign pop-up: the member asks not to see it again and goes to ThinkWell.
        CheckBox doNotShow = (CheckBox) campaignView(R.id.cb_do_not_show);
        // each bullet stands on its line, before its words
        int[] bullets = {R.id.textView4, R.id.textView5, R.id.textView6, R.id.textView7};
        int[] lines = {R.id.tv_think_well_benefit_1, R.id.tv_think_well_benefit_2, R.id.tv_think_well_benefit_3, R.id.tv_think_well_benefit_4};
        for (int i = 0; i < 4; i++) {
            int[] bullet = new int[2], line = new int[2];
            campaignView(bullets[i]).getLocationOnScreen(bullet);
            campaignView(lines[i]).getLocationOnScreen(line);
            assertTrue(bullet[1] == line[1] && bullet[0] + campaignView(bullets[i]).getWidth() <= line[0]);
        }
        tap(doNotShow);
        assertTrue(doNotShow.isChecked());
        tap(campaignView(R.id.btn_access_think_well));
        waitUntil("the pop-up hidden on the server", () -> server().state().hiddenCampaigns
                .getOrDefault(member.id, Collections.emptyList()).contains("mind-your-mind"));

        // The programme opens in the app's web view, signed in as the member.
        PreConsultNewActivity screen = next(PreConsultNewActivity.class);
        fragment(screen, ThinkWellFragmentKt.class);
        WebView web = screen.findViewById(R.id.web_view);
        String url = shadowOf(web).getLastLoadedUrl();
        assertTrue(url, url.startsWith("https://thinkwell.clinic.example/programme?token=" + SharedManager.getInstance().getBearerToken() + "&"));
        assertTrue(url, url.endsWith("&campaign_id=mind-your-mind&is_active=1&is_show_thinkwell_popup=1"));

        // The programme is the partner's web page, which the test plays: the web view hands the app
        // the links the member follows there. Its helplines show in the app; the member calls the second.
        assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web,
                "whitecoat://thinkwell_phone_call=%2B65%201800%20221%204444%2C%2B65%206389%202222"));
        clickText(screen, "+65 6389 2222");
        Intent dial = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:+6563892222", dial.getDataString());

        // A link in the programme books a chat consult in the app.
        assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "whitecoat://book_appointment_Text_Based"));
        fragment(screen, BookingFormFragment.class);
    }

    /**
     * The member shares a self-care card from the programme and leaves it before the card's
     * picture has come: the app stays up and opens no share sheet.
     */
    @Test
    public void leavingBeforeTheSharedPictureComes() throws InterruptedException {
        appLockedMember("thinkwell-share");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        launchToMain();
        tap(campaignView(R.id.btn_access_think_well));
        PreConsultNewActivity screen = next(PreConsultNewActivity.class);
        fragment(screen, ThinkWellFragmentKt.class);
        WebView web = screen.findViewById(R.id.web_view);

        // The picture is slow to come: its download waits until the member has left.
        List<Runnable> downloads = new ArrayList<>();
        ShadowPausedAsyncTask.overrideExecutor(downloads::add);
        assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web,
                "whitecoat://share_self_care_button_click?url=" + server().url() + "Pictures/self-care"));
        assertEquals(1, downloads.size());
        // The page's link back to the app's landing closes the programme.
        assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "whitecoat://redirect_to_landing_page"));
        assertTrue(screen.isFinishing());
        // The system ends the closed screen.
        ActivityController<?> closed = controllerOf(screen);
        closed.pause().stop().destroy();
        started.remove(closed);

        Thread download = new Thread(downloads.get(0));
        download.start();
        download.join();
        later(500);
        Intent opened;
        while ((opened = shadowOf(screen).getNextStartedActivity()) != null) {
            assertNotEquals(Intent.ACTION_CHOOSER, opened.getAction());
        }
    }

    /**
     * The member shares a self-care card while the picture cannot be saved (the app's Pictures
     * folder is taken by a plain file): the app stays up and opens no share sheet.
     */
    @Test
    public void sharingAPictureThatCannotBeSaved() throws Exception {
        appLockedMember("thinkwell-share-unsaved");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        File pictures = RuntimeEnvironment.getApplication().getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        assertTrue(pictures.delete() && pictures.createNewFile());
        launchToMain();
        tap(campaignView(R.id.btn_access_think_well));
        PreConsultNewActivity screen = next(PreConsultNewActivity.class);
        fragment(screen, ThinkWellFragmentKt.class);
        WebView web = screen.findViewById(R.id.web_view);

        List<Runnable> downloads = new ArrayList<>();
        ShadowPausedAsyncTask.overrideExecutor(downloads::add);
        assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web,
                "whitecoat://share_self_care_button_click?url=" + server().url() + "Pictures/self-care"));
        Thread download = new Thread(downloads.get(0));
        download.start();
        download.join();
        later(500);
        assertTrue(fragment(screen, ThinkWellFragmentKt.class).isAdded());
        Intent opened;
        while ((opened = shadowOf(screen).getNextStartedActivity()) != null) {
            assertNotEquals(Intent.ACTION_CHOOSER, opened.getAction());
        }
    }

    @Test
    public void hiddenCampaignDoesNotPopUpAgain() {
        Account member = appLockedMember("thinkwell-hidden");
        synchronized (server().state()) {
            server().state().hiddenCampaigns.put(member.id, new ArrayList<>(Collections.singletonList("mind-your-mind")));
        }
        MainActivity main = launchToMain();

        waitForText(main, "ThinkWell");
        // The campaign has come from the server, and no sheet pops up a second later.
        await("the campaign fetched", () -> "mind-your-mind".equals(SharedManager.getInstance().getString("CAMPAIGN_ID")));
        later(1000);
        assertNull(showing(R.id.btn_access_think_well));
    }

    /** A guest who taps the home's ThinkWell tile is asked to log in first. */
    @Test
    public void guestTappingThinkWellIsAskedToLogIn() {
        SharedManager.getInstance().putBoolean("app_intro_viewed", true);
        MainActivity main = launchToMain();
        fragment(main, BookingSingFragment.class);
        waitForText(main, "ThinkWell");
        // The tile shows its animated icon and "free" label.
        View tile = withText(main.getWindow().getDecorView(), "ThinkWell");
        while (tile.findViewById(R.id.cv_home) == null) {
            tile = (View) tile.getParent();
        }
        android.widget.ImageView icon = tile.findViewById(R.id.imv_icon);
        android.widget.ImageView free = tile.findViewById(R.id.iv_free);
        await("the tile's icon and label", () -> icon.getDrawable() != null && free.getDrawable() != null);
        // Its white title lies on the card that holds the tile's gradient.
        View card = tile.findViewById(R.id.cv_home), title = tile.findViewById(R.id.tv_title);
        int[] cardAt = new int[2], titleAt = new int[2];
        card.getLocationOnScreen(cardAt);
        title.getLocationOnScreen(titleAt);
        assertTrue(titleAt[1] >= cardAt[1] && titleAt[1] + title.getHeight() <= cardAt[1] + card.getHeight());
        // the tiles take no tap in the app's first second
        later(1500);
        clickText(main, "ThinkWell");

        waitUntil("the login sheet", () -> ShadowDialog.getLatestDialog() instanceof BottomSheetDialogLogin
                && ShadowDialog.getLatestDialog().isShowing());
    }

    /**
     * A member with a saved card who locks the app with Touch ID: the home screen then checks the
     * payment-method prompt, after which it looks for the ThinkWell campaign.
     */
    private Account appLockedMember(String name) {
        Account member = signIn(name);
        server().state().orders.addCard(member, "nonce-visa-4242", false);
        SharedManager.getInstance().putBoolean("ENABLE_TOUCH_ID", true);
        return member;
    }

    /** A view of the campaign pop-up, once it shows. */
    private View campaignView(int id) {
        View[] found = new View[1];
        waitUntil("the ThinkWell campaign pop-up", () -> (found[0] = showing(id)) != null);
        return found[0];
    }

    private static View showing(int id) {
        List<Dialog> dialogs = ShadowDialog.getShownDialogs();
        for (int i = dialogs.size() - 1; i >= 0; i--) {
            View view = dialogs.get(i).isShowing() ? dialogs.get(i).findViewById(id) : null;
            if (view != null) {
                return view;
            }
        }
        return null;
    }
}
