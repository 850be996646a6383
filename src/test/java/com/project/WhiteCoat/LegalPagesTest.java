/*
 * Follows the More tab's legal and support rows. Each web page must load exactly the URL held in
 * the stub server's master data under app_contents, and Contact us must post a support message
 * carrying the member, the chosen topic and the typed text. The helpers about, back and pageShown
 * look up the fragment view afresh on each call, because each tap puts a new fragment on top of
 * MainActivity. The last helper reads the server's supportMessages list while holding the server
 * state's lock.
 */
package com.project.WhiteCoat;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.project.WhiteCoat.presentation.activities.MainActivity;
import com.project.WhiteCoat.presentation.fragment.AboutWhiteCoatFragment;
import com.project.WhiteCoat.presentation.fragment.ContactUsFragment;
import com.project.WhiteCoat.presentation.fragment.WebViewFragment;
import com.project.WhiteCoat.utils.SharedManager;

import org.junit.Test;

import java.util.List;

import stubs.server.Account;

/**
 * About, FAQ, terms and privacy (the pages the server's settings name) and a message to
 * support through Contact us, from the More tab.
 */
public class LegalPagesTest extends MoreTab {

    @Test
    public void aboutFaqTermsAndPrivacyShowTheServersPages() {
        signIn("legal-pages");
        MainActivity main = openMore();
        // The expected URLs are read from the same master data the app received, so the test holds
        // whatever addresses the server configures.
        JsonObject pages = server().state().masterData.getAsJsonObject("app_contents");

        tapRow(main, R.id.pf_text_about_us);
        tapText(about(main), string(R.string.label_faqs));
        assertEquals(pages.get("faq").getAsString(), pageShown(main));

        // Going back returns to the About page so the next link is tapped there and not on the web
        // page.
        back(main);
        tapText(about(main), string(R.string.t_c));
        assertEquals(pages.get("terms-of-use").getAsString(), pageShown(main));

        back(main);
        tapText(about(main), string(R.string.pp));
        assertEquals(pages.get("privacy-policy").getAsString(), pageShown(main));
    }

    @Test
    public void aGuestReadsTheTermsFromTheMoreTab() {
        // There is no sign-in: marking the intro viewed lets openMore reach the More tab as a
        // guest, and the terms row still opens the page.
        SharedManager.getInstance().putBoolean("app_intro_viewed", true);
        MainActivity main = openMore();
        tapRow(main, R.id.pf_termService);
        assertEquals(server().state().masterData.getAsJsonObject("app_contents").get("terms-of-use").getAsString(), pageShown(main));
    }

    @Test
    public void sendAMessageToSupport() {
        Account member = signIn("legal-contact");
        MainActivity main = openMore();
        tapRow(main, R.id.pf_contactUs);
        View form = fragment(main, ContactUsFragment.class).requireView();
        // The topic shows the first one; a tap on it drops the list of topics down.
        tapText(form, string(R.string.doctor_feedback));
        // each topic's row is as tall as the list makes room for, so a tap anywhere on it picks it
        android.widget.ListPopupWindow topics = org.robolectric.util.ReflectionHelpers.getField(form.findViewById(R.id.lblRegardingAutoComplete), "mPopup");
        // The rows are filled in after the list drops down, so the test waits for a first child
        // before measuring its height.
        await("the topics", () -> topics.getListView() != null && topics.getListView().getChildCount() > 0);
        assertEquals(main.getResources().getDimensionPixelSize(R.dimen.row_size), topics.getListView().getChildAt(0).getHeight());
        tapDropDown(form.findViewById(R.id.lblRegardingAutoComplete), string(R.string.technical_support));
        // the empty message field says what goes in it
        assertEquals("Your message", ((EditText) form.findViewById(R.id.txturMessage)).getHint().toString());
        ((EditText) form.findViewById(R.id.txturMessage)).setText("The video call drops after a minute.");
        tapText(form, string(R.string.view_lbl_send));

        ok(dialogShowing("Our team will get back to you"));
        JsonObject sent = last(server().state().supportMessages);
        assertEquals(member.id, sent.get("member_id").getAsString());
        // The server receives the chosen topic as lower-case text.
        assertEquals("technical support", sent.get("content_type").getAsString());
        assertEquals("The video call drops after a minute.", sent.get("content").getAsString());
    }

    @Test
    public void nothingIsSentWithoutAMessage() {
        Account member = signIn("legal-empty");
        MainActivity main = openMore();
        tapRow(main, R.id.pf_contactUs);
        View form = fragment(main, ContactUsFragment.class).requireView();
        tapText(form, string(R.string.view_lbl_send));
        // No reply is expected here, so there is nothing to wait for; a fixed half-second pause
        // gives any request time to reach the server before the check.
        later(500);

        // Other tests' messages stay in the shared list, so only entries from this member are
        // checked for absence.
        for (JsonObject sent : server().state().supportMessages) {
            assertEquals(false, member.id.equals(sent.get("member_id").getAsString()));
        }
    }

    private View about(MainActivity main) {
        return fragment(main, AboutWhiteCoatFragment.class).requireView();
    }

    /** The back arrow of the screen's bar. */
    private void back(MainActivity main) {
        clickText(main, main.getString(R.string.back));
    }

    /** The address the web page on top loads. */
    private String pageShown(MainActivity main) {
        WebView page = fragment(main, WebViewFragment.class).requireView().findViewById(R.id.webView);
        // Robolectric's shadow of the WebView records the last URL it was told to load, which is
        // what the tests compare.
        return shadowOf(page).getLastLoadedUrl();
    }

    private static JsonObject last(List<JsonObject> list) {
        // Holds the server state's lock while reading the last entry; an empty list would throw,
        // so it is called only after a send has been confirmed.
        synchronized (server().state()) {
            return list.get(list.size() - 1);
        }
    }
}
