/*
 * Checks how a member's session ends. It covers logging out from the More tab, a token the server
 * has dropped while the app still holds it, and a deep link for an inactive account. The stub
 * server keeps sessions as a map from bearer token to Account, so removing a token makes a live
 * session invalid without the app knowing. The app only finds out on its next authenticated
 * request, which each test then triggers with a tap. Every test signs in its own account first.
 */
package com.project.WhiteCoat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.project.WhiteCoat.presentation.activities.MainActivity;
import com.project.WhiteCoat.presentation.activities.VerifyIdentificationActivity;
import com.project.WhiteCoat.presentation.activities.login.LoginActivity;
import com.project.WhiteCoat.presentation.custom_view.CustomEditView;
import com.project.WhiteCoat.presentation.fragment.EmailPasswordFragment;
import com.project.WhiteCoat.presentation.fragment.login.LoginFragment;
import com.project.WhiteCoat.utils.SharedManager;

import org.junit.Test;

import stubs.server.Account;

/**
 * The member logs out from the More tab; a session the server no longer knows sends them to
 * the login screen or asks them to log out; the link for an inactive account asks them to verify.
 */
public class LogoutTest extends AccountFlow {

    @Test
    public void memberLogsOutFromTheMoreTab() {
        Account account = signIn("logout-member");
        // The token is read before logout because the app clears its copy, and the server-side
        // check still needs it.
        String token = SharedManager.getInstance().getBearerToken();
        MainActivity main = openMore();
        tapRow(main, R.id.pf_logout);
        ok(dialogShowing(main.getString(R.string.logout_prompt)));

        // Logout completes asynchronously, so the test waits for the server to drop the token
        // before checking local state.
        waitUntil("the session ended", () -> server().state().sessionAccount(token) == null);
        assertTrue(SharedManager.getInstance().tokenEmpty());
        assertNull(com.project.WhiteCoat.utils.MasterDataUtils.getInstance().getProfileInfo());
        assertFalse(server().state().sessions.containsValue(account));
    }

    @Test
    public void aSessionTheServerRefusesLeadsToTheLoginScreen() {
        Account account = signIn("logout-refused");
        // the member chose the country when the app first ran
        SharedManager.getInstance().putBoolean(SharedManager.KEY_LOADED_CONFIRM_LOCATION, true);
        MainActivity main = openMore();
        // the session ends on the server (logged out on another phone)
        server().state().sessions.remove(SharedManager.getInstance().getBearerToken());
        // Opening personal info sends an authenticated request, which meets the refused session
        // and routes to the login screen.
        tapRow(main, R.id.pf_personal_info);

        LoginActivity login = next(LoginActivity.class);
        LoginFragment form = fragment(login, LoginFragment.class);
        // the logo shows on the white page
        assertTrue(iconContrast(form.requireView().findViewById(R.id.iconLogo)) >= 3);
        // Logging in again with the same account must restore a session mapped to that same
        // Account object.
        logIn(form.requireView(), account.email, account.password);
        next(MainActivity.class);
        assertSame(account, sessionOfTheApp());
    }

    @Test
    public void aRefusedSessionOnAFormAsksTheMemberToLogOut() {
        signIn("logout-form");
        String token = SharedManager.getInstance().getBearerToken();
        MainActivity main = openMore();
        tapRow(main, R.id.pf_email_password);
        View form = fragment(main, EmailPasswordFragment.class).requireView();
        // The token is removed only after the form is open, so the refusal comes from the
        // password-change request, not from loading the screen.
        server().state().sessions.remove(token);
        ((CustomEditView) form.findViewById(R.id.txtPassword)).setText("Passw0rd1");
        ((CustomEditView) form.findViewById(R.id.txtNewPassword)).setText("N3wPassword");
        ((CustomEditView) form.findViewById(R.id.txtConfirmedPassword)).setText("N3wPassword");
        tap(form.findViewById(R.id.btn_confirm));

        ok(dialogShowing("Your session has expired. Please log in again."));
        // The token is cleared after OK is pressed, so the test polls until it is empty.
        waitUntil("the app logged out", () -> SharedManager.getInstance().tokenEmpty());
    }

    @Test
    public void theLinkForAnInactiveAccountAsksTheMemberToVerify() {
        Account account = signIn("logout-inactive");
        // The deep link carries the member id as an extra; the app is expected to open
        // MainActivity first and then the verification screen for that member.
        launch(new Intent(Intent.ACTION_VIEW, Uri.parse("whitecoat://mem_inactived")).putExtra("mem_id", account.id));
        next(MainActivity.class);

        VerifyIdentificationActivity verify = next(VerifyIdentificationActivity.class);
        assertEquals(account.id, verify.getProfileInfo().getMemberId());
        assertEquals("", SharedManager.getInstance().getString("show_inactived_account", ""));
    }
}
