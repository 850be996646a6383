/*
 * Tests that a referral push leads the member to forward the referral letter to the insurer. Each
 * test seeds a consult through records(), launches to the main screen, delivers the push with
 * tapPush and taps the forward label. With one referral the app is expected to start an email
 * chooser, which nextStarted takes from the started-activity queue. With two referrals it is
 * expected to open the letter list instead.
 */
package com.project.WhiteCoat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.project.WhiteCoat.presentation.activities.MainActivity;
import com.project.WhiteCoat.presentation.activities.ReferralLetterDocumentActivity;
import com.project.WhiteCoat.presentation.fragment.referrals_letter.ReferralLettersFragment;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import stubs.server.Account;
import stubs.server.NotificationApi;

/** Forward a specialist referral to the insurer. */
public class AiaReferralTest extends RecordsTestBase {

    @Test
    public void forwardTheReferralLetterToTheInsurerByEmail() {
        // The account name appears in the mail body as the patient, so the assertions below depend
        // on it.
        Account account = signIn("aia-referral");
        JsonObject consult = records().addConsult(account, "Tan Mei Ling", "Tonsillitis");
        String code = consult.get("code").getAsString();
        MainActivity main = launchToMain();

        // The push names the consult by its id; the number and titles are passed to the stub push
        // builder as they stand.
        tapPush(main, NotificationApi.push(server().state(), account, 21, "Referral", "Forward your referral to AIA", consult.get("id").getAsString()));
        clickText(main, main.getString(R.string.view_tv_forward_to_aia));

        // The email intent is wrapped in a chooser, so the chooser is awaited first and the SENDTO
        // intent is read from its EXTRA_INTENT.
        Intent chooser = nextStarted(Intent.ACTION_CHOOSER);
        Intent email = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SENDTO, email.getAction());
        // The data is a bare mailto: with no recipient filled in.
        assertEquals("mailto:", email.getDataString());
        assertEquals("Referral letter " + code, email.getStringExtra(Intent.EXTRA_SUBJECT));
        String body = email.getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(body, body.contains("Patient: aia-referral"));
        assertTrue(body, body.contains("Specialist: Dr Wong Ear Nose Throat"));
        // The link is read from the first referral of the seeded consult, so the body must carry
        // exactly that letter's URL.
        assertTrue(body, body.contains(consult.getAsJsonArray("referrals").get(0).getAsJsonObject().get("medical_letter_url").getAsString()));
    }

    @Test
    public void withSeveralInsurerReferralsTheMemberPicksTheLetter() {
        Account account = signIn("aia-several");
        JsonObject consult = records().addConsult(account, "Tan Mei Ling", "Knee pain");
        JsonArray referrals = consult.getAsJsonArray("referrals");
        // deepCopy keeps the property changes below off the first referral; the nested specialist
        // object is copied too, so renaming it leaves the ENT specialist alone.
        JsonObject second = referrals.get(0).getAsJsonObject().deepCopy();
        second.addProperty("medical_letter_code", "RL-ORTHO");
        second.getAsJsonObject("specialist").addProperty("id", "S-ORTHO");
        second.getAsJsonObject("specialist").addProperty("name", "Dr Ortho");
        second.getAsJsonObject("specialist").addProperty("type", "Orthopaedics");
        // Added before the app launches; the test relies on the app reading both referrals, the
        // ENT one and this Orthopaedics one.
        referrals.add(second);
        MainActivity main = launchToMain();

        tapPush(main, NotificationApi.push(server().state(), account, 21, "Referral", "Forward your referral to AIA", consult.get("id").getAsString()));
        clickText(main, main.getString(R.string.view_tv_forward_to_aia));

        // With two letters the app starts the letter document activity rather than an email
        // chooser.
        ReferralLetterDocumentActivity letters = next(ReferralLetterDocumentActivity.class);
        fragment(letters, ReferralLettersFragment.class);
        // Both rows must show, one per referral, each labelled with its specialist type through
        // the referral_for string.
        waitForText(letters, letters.getString(R.string.referral_for, "Orthopaedics"));
        waitForText(letters, letters.getString(R.string.referral_for, "ENT"));
    }

    /** The next activity the app started with that action. */
    private Intent nextStarted(String action) {
        // One-slot array, so the lambda can hand the matching intent back out.
        Intent[] found = new Intent[1];
        waitUntil("an intent " + action, () -> {
            Intent intent;
            // Drains the queue of started activities. Intents with other actions are thrown away,
            // so a later next() cannot find them.
            while ((intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
                if (action.equals(intent.getAction())) {
                    found[0] = intent;
                    return true;
                }
            }
            return false;
        });
        return found[0];
    }
}
