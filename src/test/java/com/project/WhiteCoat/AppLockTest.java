/*
 * Tests the app lock after a password log-in, after idling and on a session that was not kept.
 * Members are added straight to the shared stub server's state; logInFromTheSheet signs one in
 * through the login sheet and waits until the app's session is that account. The lock state is
 * read from SharedManager's REQUIRE_LOGIN_VERIFY_2FA flag, true while the log-in still needs
 * confirming. Each getBoolean default is the opposite of the expected value, so a missing key
 * fails the assertion.
 */
package com.project.WhiteCoat;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.google.gson.JsonObject;
import com.project.WhiteCoat.presentation.activities.MainActivity;
import com.project.WhiteCoat.presentation.fragment.pincode.EnableTouchIDFullDialog;
import com.project.WhiteCoat.presentation.fragment.pincode.PinCodeFragment;
import com.project.WhiteCoat.utils.SharedManager;

import org.junit.Test;
import org.robolectric.shadows.ShadowBiometricPrompt;

import stubs.server.Account;

/**
 * The app lock. A password log-in is confirmed with biometrics or with the PIN code the
 * server sends by email; an idle app locks again; a session that was not kept asks the member
 * whether to stay logged in.
 */
public class AppLockTest extends AccountFlow {

    @Test
    public void aPasswordLogInIsConfirmedWithThePinCodeSentByEmail() {
        // Added directly, not through signIn, so no session token is stored and the member must
        // log in with email and password.
        Account account = server().state().addMember("applock-pin@member.example", "Passw0rd1", "Pia", "81250001", 203);
        MainActivity main = logInFromTheSheet(account);
        declineBiometrics(main);

        PinCodeFragment pin = fragment(main, PinCodeFragment.class);
        // the bar names the screen and the heading under it does not repeat it
        TextView bar = view(pin, R.id.tv_title), heading = view(pin, R.id.pinCode_title);
        // The two texts must differ.
        assertNotEquals(bar.getText().toString(), heading.getText().toString());
        // The code is read only once the PIN screen shows.
        String code = pinCodeSentTo(account.email);
        assertTrue("the digits dark on their boxes", digitContrast(pin.requireView()) >= 4.5);
        // Close hides its icon and its word with it.
        tapText(pin.requireView(), main.getString(R.string.lbl_close));
        // After Close is tapped, no visible view reads exactly that word.
        assertNull(withExactText(pin.requireView(), main.getString(R.string.lbl_close)));
        enterCode(pin.requireView(), code);

        waitUntil("the app to unlock", () -> !pin.isAdded());
        // Default true: the flag has to be written as false, not just absent.
        assertFalse(SharedManager.getInstance().getBoolean("REQUIRE_LOGIN_VERIFY_2FA", true));
        // The server's profile must record the PIN as activated after a correct entry.
        assertTrue(account.profile.get("is_activated_pincode").getAsBoolean());
    }

    @Test
    public void aWrongPinCodeKeepsTheAppLocked() {
        Account account = server().state().addMember("applock-wrong-pin@member.example", "Passw0rd1", "Wes", "81250003", 203);
        MainActivity main = logInFromTheSheet(account);
        declineBiometrics(main);

        PinCodeFragment pin = fragment(main, PinCodeFragment.class);
        // Always a code other than the one sent: 111111 if the sent code is 000000, otherwise
        // 000000.
        enterCode(pin.requireView(), pinCodeSentTo(account.email).equals("000000") ? "111111" : "000000");

        waitForText(main, "The PIN code is incorrect. Please try again.");
        assertTrue(pin.isAdded());
        // Default false: the flag must still be stored as true after the wrong code.
        assertTrue(SharedManager.getInstance().getBoolean("REQUIRE_LOGIN_VERIFY_2FA", false));
    }

    @Test
    public void thePinCodeCanComeBySmsInstead() {
        Account account = server().state().addMember("applock-sms@member.example", "Passw0rd1", "Sid", "81250004", 203);
        MainActivity main = logInFromTheSheet(account);
        declineBiometrics(main);
        PinCodeFragment pin = fragment(main, PinCodeFragment.class);
        // The email code is read first; after try_sms only the code sent to the phone number is
        // entered.
        pinCodeSentTo(account.email);

        tapText(pin.requireView(), main.getString(R.string.try_sms));
        enterCode(pin.requireView(), pinCodeSentTo(account.phone));

        waitUntil("the app to unlock", () -> !pin.isAdded());
        assertFalse(SharedManager.getInstance().getBoolean("REQUIRE_LOGIN_VERIFY_2FA", true));
    }

    @Test
    public void aPasswordLogInIsConfirmedWithBiometrics() {
        Account account = server().state().addMember("applock-bio@member.example", "Passw0rd1", "Bo", "81250002", 203);
        MainActivity main = logInFromTheSheet(account);
        EnableTouchIDFullDialog offer = fragment(main, EnableTouchIDFullDialog.class);
        tapText(offer.requireView(), main.getString(R.string.view_btn_touch_enable));
        // The prompt exists only after the enable button is tapped, so the success below has a
        // session to complete.
        waitUntil("the biometric prompt", () -> ShadowBiometricPrompt.getCurrentPrompt() != null);

        // the member's finger on the sensor
        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully();

        // Polled rather than asserted, since the unlock follows the prompt's callback on the main
        // looper.
        waitUntil("the app to unlock", () -> !SharedManager.getInstance().getBoolean("REQUIRE_LOGIN_VERIFY_2FA", true));
        assertTrue(SharedManager.getInstance().getBoolean("BIOMETRIC_ENABLE", false));
        assertFalse(offer.isAdded());
    }

    @Test
    public void anIdleAppLocksUntilThePinCodeIsEntered() {
        Account account = signIn("applock-idle");
        // masterData belongs to the shared server, so the two settings are saved here and restored
        // in finally for later tests.
        JsonObject settings = server().state().masterData.getAsJsonObject("settings_2FA");
        String inactivity = settings.get("turn_on_or_off_inactivity_session_idle").getAsString();
        int idle = settings.get("amount_of_time_app_can_remain_as_idle").getAsInt();
        try {
            settings.addProperty("turn_on_or_off_inactivity_session_idle", "Active");
            settings.addProperty("amount_of_time_app_can_remain_as_idle", 1);
            onTopOfItsTask();
            MainActivity main = launchToMain();

            // Advances the main looper's clock by 61 seconds without real waiting, so the app's
            // delayed idle check runs.
            later(61_000);

            PinCodeFragment pin = fragment(main, PinCodeFragment.class);
            enterCode(pin.requireView(), pinCodeSentTo(account.email));
            waitUntil("the app to unlock", () -> !pin.isAdded());
            assertFalse(SharedManager.getInstance().getBoolean("IDLE_SESSION", true));
        } finally {
            settings.addProperty("turn_on_or_off_inactivity_session_idle", inactivity);
            settings.addProperty("amount_of_time_app_can_remain_as_idle", idle);
        }
    }

    @Test
    public void aSessionNotKeptAsksTheMemberToStayLoggedIn() {
        Account account = signIn("applock-stay");
        account.profile.addProperty("stay_logged_in", false);
        // logged in two days ago without "stay logged in"
        server().state().sessionOpened.put(SharedManager.getInstance().getBearerToken(), System.currentTimeMillis() - 2 * 24 * 3600_000L);
        MainActivity main = launchToMain();

        waitForText(main, main.getString(R.string.lbl_expired_login_title));
        clickText(main, main.getString(R.string.lbl_stay_login));

        waitUntil("the choice kept", () -> account.profile.get("stay_logged_in").getAsBoolean());
        // The app keeps the choice once the server's answer arrives.
        waitUntil("the choice kept on the phone", () -> SharedManager.getInstance().getBoolean("STAY_LOGGED_IN", false));
        // Identity comparison: the app's session must belong to this very Account object.
        assertTrue(sessionOfTheApp() == account);
    }

    private MainActivity logInFromTheSheet(Account account) {
        guestInSingapore();
        MainActivity main = launchToMain();
        // The credentials are typed into the sheet's dialog window, not the activity's.
        logIn(openLoginSheet(main).getWindow().getDecorView(), account.email, account.password);
        // The caller's next step needs a session, so this returns only once the server has opened
        // one for the account.
        waitUntil("the session", () -> sessionOfTheApp() == account);
        return main;
    }

    /** The member turns down the offer to confirm with biometrics. */
    private void declineBiometrics(MainActivity main) {
        // The offer appears after every password log-in here, so callers reach the PIN screen only
        // after this tap.
        tapText(fragment(main, EnableTouchIDFullDialog.class).requireView(), main.getString(R.string.view_btn_touch_not_allow));
    }

}
