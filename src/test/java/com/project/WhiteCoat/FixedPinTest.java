/*
 * Checks the fixed 4-digit PIN flow for members whose country id is VIETNAM, using Account records
 * held by the test server. logInToSetThePin takes a guest through the log-in sheet to the PIN
 * set-up screen. enter types a code, checks the four boxes show it with readable contrast, and
 * taps Continue, so its assertions run on every PIN typed in every test. The tests then read the
 * server's Account (fixedPin, phone) and the app's session to confirm the outcome. The lockout
 * test changes shared master data and restores it in finally so later tests see the original
 * setting.
 */
package com.project.WhiteCoat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.hardware.biometrics.BiometricPrompt;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.project.WhiteCoat.presentation.activities.MainActivity;
import com.project.WhiteCoat.presentation.custom_view.CustomEditView;
import com.project.WhiteCoat.presentation.fragment.MoreFragment;
import com.project.WhiteCoat.presentation.fragment.PersonalInformationFragment;
import com.project.WhiteCoat.presentation.fragment.fixed_otp.FixedOTPFragment;
import com.project.WhiteCoat.presentation.fragment.pincode.EnableTouchIDFullDialog;

import org.junit.Test;
import org.robolectric.shadows.ShadowBiometricPrompt;

import stubs.server.Account;

/**
 * Members in Vietnam keep a fixed 4-digit PIN. They set it at their first log-in, which signs
 * them in, type it to confirm a new mobile number, and can have a new one sent.
 */
public class FixedPinTest extends AccountFlow {

    /**
     * Country id placed both in phoneCountryId and in the profile's country_of_residence wherever
     * a member must fall into the fixed-PIN case.
     */
    private static final int VIETNAM = 245;

    @Test
    public void aFirstLogInInVietnamSetsTheFixedPin() {
        Account account = server().state().addMember("fixedpin-first@member.example", "Passw0rd1", "Minh", "912345601", VIETNAM);
        // The member exists only on the server; logging in with it is what brings up the set-up
        // prompt and then the PIN screen.
        FixedOTPFragment pin = logInToSetThePin(account);
        MainActivity main = (MainActivity) pin.requireActivity();
        // the heading under the title asks for the PIN rather than repeating the title
        TextView title = view(pin, R.id.tvTitle), heading = view(pin, R.id.tvDescTitle);
        assertNotEquals(title.getText().toString(), heading.getText().toString());
        enter(pin, "2468");

        waitForText(main, main.getString(R.string.dialog_title_setup_fixed_pin_success));
        // The server's record holds exactly the digits typed, so the app sent the PIN unchanged.
        assertEquals("2468", account.fixedPin);
        clickText(main, main.getString(R.string.ok));
        // Compared by identity: the app must hold the session of this very Account, not just any
        // signed-in one.
        waitUntil("the session kept", () -> sessionOfTheApp() == account);
        // signed in at once, without a restart: the More tab shows the member
        tap(main.findViewById(R.id.lblTab4Title));
        View more = fragment(main, MoreFragment.class).requireView();
        waitUntil("the member's name on the More tab", () -> withExactText(more, "Minh") != null);
    }

    @Test
    public void theFixedPinConfirmsANewMobileNumberAndCanBeSentAgain() {
        Account account = verifiedMember("fixedpin-phone");
        // These fields put an already verified member into the fixed-PIN case without the set-up
        // step: a VIETNAM phone and residence, a known PIN "1357", and the profile marked as
        // having its PIN activated.
        account.phoneCountryId = VIETNAM;
        account.profile.addProperty("country_of_residence", VIETNAM);
        account.fixedPin = "1357";
        account.profile.addProperty("is_activated_pincode", true);
        MainActivity main = launchToMain();
        tap(main.findViewById(R.id.lblTab4Title));
        tapRow(main, R.id.pf_personal_info);
        View form = fragment(main, PersonalInformationFragment.class).requireView();
        // Gives the form time to load the profile before the new number is typed in.
        later(600);
        ((CustomEditView) form.findViewById(R.id.txtPhone)).setText("912345602");
        tap(form.findViewById(R.id.btn_update));

        FixedOTPFragment pin = fragment(main, FixedOTPFragment.class);
        // "0000" differs from the stored "1357", so the verify-failed dialog must appear and the
        // number must not change yet.
        enter(pin, "0000");
        waitForText(main, main.getString(R.string.dialog_title_verify_fixed_pin_failed));
        clickText(main, main.getString(R.string.ok));

        tapText(pin.requireView(), main.getString(R.string.view_tv_reset_pin));
        waitForText(main, main.getString(R.string.dialog_title_reset_fixed_pin_success));
        // The reset replaced the stored PIN; the test reads the new one from the server's Account
        // to type it below, so it never needs to know the value.
        assertNotEquals("1357", account.fixedPin);
        clickText(main, main.getString(R.string.ok));
        enter(pin, account.fixedPin);
        waitForText(main, main.getString(R.string.dialog_title_verify_fixed_pin_success));
        clickText(main, main.getString(R.string.ok));

        // The number is only saved after a correct PIN, so waiting on account.phone proves the
        // change reached the server after verification.
        waitUntil("the new number kept", () -> "912345602".equals(account.phone));
        assertSame(account, sessionOfTheApp());
    }

    @Test
    public void aFingerprintLockedOutAtTheFirstLogInStillLetsTheMemberIn() {
        Account account = server().state().addMember("fixedpin-lockout@member.example", "Passw0rd1", "Lan", "912345603", VIETNAM);
        JsonObject settings = server().state().masterData.getAsJsonObject("settings_2FA");
        // Saved for finally: masterData is shared server state that later tests read.
        String loginWith2fa = settings.get("turn_on_or_off_login_with_2fa").getAsString();
        try {
            // "Active" turns on log-in 2FA, after which this flow shows the fingerprint offer once
            // the PIN is set.
            settings.addProperty("turn_on_or_off_login_with_2fa", "Active");
            FixedOTPFragment pin = logInToSetThePin(account);
            MainActivity main = (MainActivity) pin.requireActivity();
            enter(pin, "1470");
            waitForText(main, main.getString(R.string.dialog_title_setup_fixed_pin_success));
            clickText(main, main.getString(R.string.ok));
            EnableTouchIDFullDialog offer = fragment(main, EnableTouchIDFullDialog.class);
            tapText(offer.requireView(), main.getString(R.string.view_btn_touch_enable));
            waitUntil("the biometric prompt", () -> ShadowBiometricPrompt.getCurrentPrompt() != null);

            // too many tries: the sensor is locked for a while
            ShadowBiometricPrompt.authenticateCurrentSessionWithError(BiometricPrompt.BIOMETRIC_ERROR_LOCKOUT, "Too many attempts.");

            // Even with the sensor locked the PIN screen must close and the member must stay
            // signed in.
            waitUntil("the PIN screen closed", () -> !pin.isAdded());
            later(500);
            // Half a second later no prompt may be open, so a lockout does not reopen the prompt
            // at once.
            assertNull("the prompt comes back at once", ShadowBiometricPrompt.getCurrentPrompt());
            assertSame(account, sessionOfTheApp());
        } finally {
            settings.addProperty("turn_on_or_off_login_with_2fa", loginWith2fa);
        }
    }

    /** A guest logs in with the account's email, is asked to set a PIN and taps OK: the PIN screen. */
    private FixedOTPFragment logInToSetThePin(Account account) {
        // The app starts as a guest; the PIN request comes from logging in with the account, whose
        // country is VIETNAM in every caller.
        guestInSingapore();
        MainActivity main = launchToMain();
        logIn(openLoginSheet(main).getWindow().getDecorView(), account.email, account.password);
        waitForText(main, main.getString(R.string.lbl_setup_4digit_pin));
        clickText(main, main.getString(R.string.ok));
        return fragment(main, FixedOTPFragment.class);
    }

    /**
     * Each digit box must read its digit of code, so for "2468" the boxes joined give "2468",
     * before Continue is tapped.
     */
    private void enter(FixedOTPFragment pin, String code) {
        typeCode(pin.requireView(), code);
        // four boxes, each showing a digit of the 4-digit PIN
        assertEquals(code, codeBoxes(pin.requireView()));
        // 4.5:1 is the WCAG minimum contrast for normal-size text.
        assertTrue("the digits dark on their boxes", digitContrast(pin.requireView()) >= 4.5);
        tapText(pin.requireView(), pin.getString(R.string.view_tv_continue));
    }
}
