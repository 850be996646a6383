/*
 * Runs the account deletion form from the More tab. openForm taps the settings row and returns the
 * AccountDeletionFragment's view. fill types a password and ticks the acknowledgement when asked,
 * and the test then taps confirm. Depending on the case, it checks the server's accounts and
 * sessions, the form's password error, or the local sign-out.
 */
package com.project.WhiteCoat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.project.WhiteCoat.presentation.activities.MainActivity;
import com.project.WhiteCoat.presentation.custom_view.CustomEditView;
import com.project.WhiteCoat.presentation.fragment.AccountDeletionFragment;
import com.project.WhiteCoat.utils.SharedManager;

import org.junit.Test;

import stubs.server.Account;

/**
 * Deleting the account from the More tab's account settings (the row next to the password):
 * the password and the acknowledgement are required, a wrong password is shown on the form, and
 * a deleted account is signed out.
 */
public class DeleteAccountTest extends MoreTab {

    @Test
    public void deleteTheAccount() {
        Account member = signIn("delete-account");
        MainActivity main = openMore();
        View form = openForm(main);
        // The correct password, so deletion is expected to go through.
        fill(form, "Passw0rd1", true);
        // the password shows as dots, not as typed
        assertTrue(((CustomEditView) form.findViewById(R.id.txtPassword)).getEditText().getTransformationMethod() instanceof PasswordTransformationMethod);
        tap(form.findViewById(R.id.btn_confirm));

        ok(dialogShowing(string(R.string.lbl_delete_acc_success)));
        // The account is looked up both by id and by email, so neither lookup finds it any more.
        assertNull(server().state().accounts.get(member.id));
        assertNull(server().state().findAccount(member.email));
        // Being signed out shows up as an empty stored token.
        waitUntil("signed out", () -> SharedManager.getInstance().tokenEmpty());
    }

    @Test
    public void aWrongPasswordIsShownOnTheForm() {
        Account member = signIn("delete-wrong");
        MainActivity main = openMore();
        View form = openForm(main);
        fill(form, "NotMyPassw0rd", true);
        tap(form.findViewById(R.id.btn_confirm));

        // The wrong password appears as the password_no_match text in the form's error label,
        // polled until it is set.
        waitUntil("the password marked wrong", () -> string(R.string.password_no_match)
                .equals(((TextView) form.findViewById(R.id.tv_password_required)).getText().toString()));
        // The same Account object is still stored, so nothing was deleted.
        assertEquals(member, server().state().accounts.get(member.id));
    }

    @Test
    public void nothingIsSentWithoutTheAcknowledgement() {
        Account member = signIn("delete-unticked");
        MainActivity main = openMore();
        View form = openForm(main);
        fill(form, "Passw0rd1", false);
        tap(form.findViewById(R.id.btn_confirm));
        // Half a second gives a request that should not be sent time to arrive, so the checks
        // below do not pass merely by running early.
        later(500);

        assertEquals(member, server().state().accounts.get(member.id));
        // A session still maps to the member, so the member is still signed in.
        assertTrue(server().state().sessions.containsValue(member));
    }

    private View openForm(MainActivity main) {
        tapRow(main, R.id.pf_delete_account);
        // requireView throws if the fragment has no view yet, so the form must already be open.
        return fragment(main, AccountDeletionFragment.class).requireView();
    }

    /** Types the password and, when the member acknowledges, ticks the box. */
    private void fill(View form, String password, boolean acknowledged) {
        ((CustomEditView) form.findViewById(R.id.txtPassword)).setText(password);
        CheckBox acknowledgement = form.findViewById(R.id.ckbAccDeleteAcknowledge);
        // Tapping toggles the box, so it is tapped only when the acknowledgement is wanted.
        if (acknowledged) {
            tap(acknowledgement);
        }
        // The box must end in the wanted state, so a box that was already ticked before filling
        // fails here.
        assertEquals(acknowledged, acknowledgement.isChecked());
    }
}
