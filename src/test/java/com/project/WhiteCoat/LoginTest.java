/*
 * Covers each way a guest gets into an account from the login sheet, against the stub server, as a
 * guest in Singapore. Each test seeds an account or a SingPass person in server state, launches
 * MainActivity, drives the login sheet or the forgot-password form, then checks both the app's
 * session and the server's records. Accounts use their own email and phone per test. The
 * two-factor test overwrites a master-data setting and restores the saved value in a finally
 * block.
 */
package com.project.WhiteCoat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.google.gson.JsonObject;
import com.project.WhiteCoat.presentation.activities.MainActivity;
import com.project.WhiteCoat.presentation.custom_view.CustomEditView;
import com.project.WhiteCoat.presentation.fragment.ForgetPasswordFragment2;
import com.project.WhiteCoat.presentation.fragment.otp.OTPFragment2;
import com.project.WhiteCoat.utils.MasterDataUtils;
import com.project.WhiteCoat.utils.SharedManager;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import stubs.server.Account;

/**
 * A guest logs in from the login sheet with a password or with SingPass, or asks for
 * a new password; a wrong password and an account not yet activated take their own ways.
 */
public class LoginTest extends AccountFlow {

    @Test
    public void guestLogsInFromTheLoginSheet() {
        Account account = server().state().addMember("login-sheet@member.example", "Passw0rd1", "Jae", "81240001", 203);
        guestInSingapore();
        MainActivity main = launchToMain();
        logIn(openLoginSheet(main).getWindow().getDecorView(), account.email, "Passw0rd1");

        // The app's session must be the very Account object the server state holds, hence ==
        // rather than equals.
        waitUntil("the session", () -> sessionOfTheApp() == account);
        // A successful login also registers the device's push token on the account.
        assertEquals(PUSH_TOKEN, account.pushToken);
        // a password log-in is then confirmed on the app lock
        waitForText(main, main.getString(R.string.view_btn_touch_enable));
    }

    @Test
    public void clearingTheEmailBringsBackTheBiometricLogIn() {
        guestInSingapore();
        View sheet = openLoginSheet(launchToMain()).getWindow().getDecorView();
        CustomEditView email = sheet.findViewById(R.id.txtEmail);
        email.setText("login-biometric@member.example");
        // With an email typed, the biometric option is hidden; clearing the field shows it again.
        assertFalse(sheet.findViewById(R.id.rl_finger_biometric).isShown());
        email.setText("");
        assertTrue(sheet.findViewById(R.id.rl_finger_biometric).isShown());
    }

    @Test
    public void aWrongPasswordIsRefused() {
        Account account = server().state().addMember("login-wrong@member.example", "Passw0rd1", "Wren", "81240002", 203);
        guestInSingapore();
        MainActivity main = launchToMain();
        // Differs from the real password only in the case of its first letter, so the check is
        // case-sensitive.
        logIn(openLoginSheet(main).getWindow().getDecorView(), account.email, "passw0rd1");

        waitForText(main, "The email or password is incorrect.");
        // No token is stored after the refusal, so the guest stays logged out.
        assertTrue(SharedManager.getInstance().tokenEmpty());
    }

    @Test
    public void anAccountNotYetActivatedIsSentToTheOtp() {
        // createAccount leaves the account unactivated, unlike addMember, which drives the login
        // to the OTP instead of the app.
        Account account = server().state().createAccount("login-inactive@member.example", "Passw0rd1", "81240003", 203);
        account.profile.addProperty("first_name", "Ivy");
        // An empty last name makes the welcome read the first name alone.
        account.profile.addProperty("last_name", "");
        guestInSingapore();
        MainActivity main = launchToMain();
        logIn(openLoginSheet(main).getWindow().getDecorView(), account.email, "Passw0rd1");

        waitForText(main, main.getString(R.string.account_not_activated));
        clickText(main, main.getString(R.string.ok));
        OTPFragment2 otp = fragment(main, OTPFragment2.class);
        // The code the server recorded for this phone, used below to complete activation.
        String code = otpSentTo(otp.requireView(), "81240003");
        // four empty boxes, then each shows a digit of the code
        assertEquals("0000", codeBoxes(otp.requireView()));
        typeCode(otp.requireView(), code);
        assertEquals(code, codeBoxes(otp.requireView()));
        // the typed digits are dark on their pale boxes
        assertTrue(digitContrast(otp.requireView()) >= 4.5);
        tapText(otp.requireView(), main.getString(R.string.next));

        waitForText(main, "Welcome Ivy");
        // the welcome is a card that reads top down: its title, its message, then OK
        View welcome = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertTrue(topDown(withText(welcome, "Welcome Ivy"), withExactText(welcome, main.getString(R.string.lbl_acc_created)),
                withExactText(welcome, main.getString(R.string.ok))));
        assertTrue(account.activated);
        // Activation also logs the member in, with the server's own Account as the session.
        assertSame(account, sessionOfTheApp());
    }

    @Test
    public void guestLogsInWithSingPass() {
        installBrowser();
        JsonObject person = server().state().singPass.addPerson("S8765432B", "Lim Wei", "M", "1979-11-02",
                "SINGAPORE CITIZEN", "81240004", "singpass-login@member.example");
        Account account = server().state().addMember("singpass-login@member.example", "Passw0rd1", "Lim Wei", "81240004", 203);
        // Copying the person's uuid into the profile links them, so the SingPass login below
        // resolves to this account.
        account.profile.addProperty("singpass_uuid", person.get("uuid").getAsString());
        guestInSingapore();
        MainActivity main = launchToMain();
        tapIn(openLoginSheet(main), R.string.view_lbl_login_with_singpass);
        signInWithSingPass(main, person.get("uuid").getAsString());

        waitUntil("the session", () -> sessionOfTheApp() == account);
        // The profile loads separately after the session exists, so it gets its own wait.
        waitUntil("the member's profile", () -> MasterDataUtils.getInstance().getProfileInfo() != null);
        assertEquals(account.id, MasterDataUtils.getInstance().getProfileInfo().getMemberId());
    }

    @Test
    public void aMemberLinkedToSingPassConfirmsTheSessionWithIt() {
        installBrowser();
        JsonObject person = server().state().singPass.addPerson("S6543210C", "Goh Hui", "F", "1990-01-15",
                "SINGAPORE CITIZEN", "81240006", "singpass-reauth@member.example");
        Account account = signIn("singpass-reauth");
        account.profile.addProperty("singpass_uuid", person.get("uuid").getAsString());
        // with a saved card, which the app would otherwise ask for over the home screen
        server().state().orders.addCard(account, "nonce-visa-4242", false);
        JsonObject settings = server().state().masterData.getAsJsonObject("settings_2FA");
        // The setting lives in shared master data; its old value is kept for the finally block.
        String twoFactor = settings.get("turn_on_or_of_2fa").getAsString();
        try {
            settings.addProperty("turn_on_or_of_2fa", "Active");
            onTopOfItsTask();
            // Captured before launch, so a login_session stamp at or after it proves the
            // confirmation happened in this test.
            long before = System.currentTimeMillis();
            MainActivity main = launchToMain();

            // The ThinkWell campaign pops up over the request to confirm with SingPass.
            closeDialog(main.getString(R.string.view_tv_think_well), main.getString(R.string.lbl_close));
            clickText(main, main.getString(R.string.lbl_singpass_auth));
            signInWithSingPass(main, person.get("uuid").getAsString());

            // SINGPASS_AUTH_PROMPT defaults to true when absent, so only an explicit false counts
            // as the prompt cleared.
            waitUntil("the session confirmed", () -> SharedManager.getInstance().getLong("login_session") >= before
                    && !SharedManager.getInstance().getBoolean("SINGPASS_AUTH_PROMPT", true));
            assertSame(account, sessionOfTheApp());
        } finally {
            // Runs even if a step fails, so later tests see the original two-factor setting.
            settings.addProperty("turn_on_or_of_2fa", twoFactor);
        }
    }

    @Test
    public void guestAsksForANewPassword() {
        Account account = server().state().addMember("forgot-password@member.example", "Passw0rd1", "Fay", "81240005", 203);
        guestInSingapore();
        MainActivity main = launchToMain();
        // Leaving the sheet by the forgot-password link opens ForgetPasswordFragment2 in the main
        // activity.
        leaveSheet(openLoginSheet(main), R.string.view_lbl_forget_password);
        ForgetPasswordFragment2 forgot = fragment(main, ForgetPasswordFragment2.class);
        ((CustomEditView) forgot.requireView().findViewById(R.id.txtEmail)).setText(account.email);
        tapText(forgot.requireView(), main.getString(R.string.view_lbl_submit));

        waitForText(main, "Instructions to reset your password have been sent to " + account.email);
        // The server records each requested reset under the email it was sent to.
        assertTrue(server().state().passwordResets.containsKey(account.email));
    }

    @Test
    public void aNewPasswordForAnUnknownEmailIsRefused() {
        guestInSingapore();
        MainActivity main = launchToMain();
        leaveSheet(openLoginSheet(main), R.string.view_lbl_forget_password);
        ForgetPasswordFragment2 forgot = fragment(main, ForgetPasswordFragment2.class);
        ((CustomEditView) forgot.requireView().findViewById(R.id.txtEmail)).setText("forgot-nobody@member.example");
        tapText(forgot.requireView(), main.getString(R.string.view_lbl_submit));

        waitForText(main, "This email address is not registered.");
        // An unregistered email leaves no reset entry on the server.
        assertFalse(server().state().passwordResets.containsKey("forgot-nobody@member.example"));
    }
}
