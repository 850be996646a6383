package com.project.WhiteCoat;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.webkit.WebView;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.FrameLayout;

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
 * J48: about, FAQ, terms and privacy (the pages the server's settings name) and a message to
 * support through Contact us, from the More tab.
 */
public class LegalPagesTest extends MoreTab {

    @Test
    public void aboutFaqTermsAndPrivacyShowTheServersPages() {
        signIn("j48-pages");
        MainActivity main = openMore();
        JsonObject pages = server().state().masterData.getAsJsonObject("app_contents");

        tapRow(main, R.id.pf_text_about_us);
        fragment(main, AboutWhiteCoatFragment.class).requireView().findViewById(R.id.faqLayout).performClick();
        assertEquals(pages.get("faq").getAsString(), pageShown(main));

        main.onBackPressed();
        fragment(main, AboutWhiteCoatFragment.class).requireView().findViewById(R.id.TCLayout).performClick();
        assertEquals(pages.get("terms-of-use").getAsString(), pageShown(main));

        main.onBackPressed();
        fragment(main, AboutWhiteCoatFragment.class).requireView().findViewById(R.id.privacyLayout).performClick();
        assertEquals(pages.get("privacy-policy").getAsString(), pageShown(main));
    }

    @Test
    public void aGuestReadsTheTermsFromTheMoreTab() {
        SharedManager.getInstance().putBoolean("app_intro_viewed", true);
        MainActivity main = openMore();
        tapRow(main, R.id.pf_termService);
        assertEquals(server().state().masterData.getAsJsonObject("app_contents").get("terms-of-use").getAsString(), pageShown(main));
    }

    @Test
    public void sendAMessageToSupport() {
        Account member = signIn("j48-contact");
        MainActivity main = openMore();
        tapRow(main, R.id.pf_contactUs);
        View form = fragment(main, ContactUsFragment.class).requireView();
        form.findViewById(R.id.regardCoverLayout).performClick();
        AutoCompleteTextView topic = form.findViewById(R.id.lblRegardingAutoComplete);
        topic.getAdapter().getView(5, null, new FrameLayout(main)).findViewById(R.id.lblText).performClick();
        ((EditText) form.findViewById(R.id.txturMessage)).setText("The video call drops after a minute.");
        form.findViewById(R.id.lblSend).performClick();

        ok(dialogShowing("Our team will get back to you"));
        JsonObject sent = last(server().state().supportMessages);
        assertEquals(member.id, sent.get("member_id").getAsString());
        assertEquals("technical support", sent.get("content_type").getAsString());
        assertEquals("The video call drops after a minute.", sent.get("content").getAsString());
    }

    @Test
    public void nothingIsSentWithoutAMessage() {
        Account member = signIn("j48-empty");
        MainActivity main = openMore();
        tapRow(main, R.id.pf_contactUs);
        View form = fragment(main, ContactUsFragment.class).requireView();
        form.findViewById(R.id.lblSend).performClick();
        later(500);

        for (JsonObject sent : server().state().supportMessages) {
            assertEquals(false, member.id.equals(sent.get("member_id").getAsString()));
        }
    }

    /** The address the web page on top loads. */
    private String pageShown(MainActivity main) {
        WebView page = fragment(main, WebViewFragment.class).requireView().findViewById(R.id.webView);
        return shadowOf(page).getLastLoadedUrl();
    }

    private static JsonObject last(List<JsonObject> list) {
        synchronized (server().state()) {
            return list.get(list.size() - 1);
        }
    }
}
