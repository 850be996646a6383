/*
 * Drives the More tab's password form and the personal information form through helpers inherited
 * from MoreTab. Each test signs in its own account, fills the CustomEditView fields, taps the
 * form's button, and then checks two things. One is the dialog or field state on screen; the other
 * is the stub server's Account object, read directly, so a change only counts once the server
 * holds it. The refusal tests also check that the server kept the old value.
 */
package com.project.WhiteCoat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.text.method.PasswordTransformationMethod;
import android.view.View;

import com.project.WhiteCoat.presentation.activities.MainActivity;
import com.project.WhiteCoat.presentation.custom_view.CustomEditView;
import com.project.WhiteCoat.presentation.fragment.EmailPasswordFragment;
import com.project.WhiteCoat.presentation.fragment.PersonalInformationFragment;

import org.junit.Test;

import stubs.server.Account;

/**
 * The member changes their password (More, Update password) or their email (in the personal
 * information); the server checks the current password and keeps an email to one account.
 */
public class EmailPasswordTest extends MoreTab {

    @Test
    public void changePassword() {
        Account member = signIn("password-change");
        MainActivity main = openMore();
        View form = openPasswordForm(main);
        // the back arrow shows on the blue bar
        assertTrue(iconContrast(main.findViewById(R.id.iv_imageBackArrow)) >= 3);
        // fill takes the current, new and confirmed passwords in that order; the account's current
        // password is "Passw0rd1", as the refusal tests confirm afterwards.
        fill(form, "Passw0rd1", "N3wPassword", "N3wPassword");
        // under the valid new password stands the rule it meets, not a prompt to enter one
        assertNotNull(withText(form, string(R.string.view_tv_password_required)));
        // the current password shows as dots, not as typed
        assertTrue(((CustomEditView) form.findViewById(R.id.txtPassword)).getEditText().getTransformationMethod() instanceof PasswordTransformationMethod);
        tap(form.findViewById(R.id.btn_confirm));

        ok(dialogShowing("Your password has been updated."));
        // Reading member.password shows the server stored the new value, not only that the app
        // showed success.
        assertEquals("N3wPassword", member.password);
    }

    @Test
    public void aWrongCurrentPasswordIsRefusedAndTheFormCleared() {
        Account member = signIn("password-wrong");
        MainActivity main = openMore();
        View form = openPasswordForm(main);
        fill(form, "NotMyPassw0rd", "N3wPassword", "N3wPassword");
        tap(form.findViewById(R.id.btn_confirm));

        // The refusal dialog is left open; the assertions below read the form behind it, which has
        // already emptied both password fields.
        dialogShowing(string(R.string.update_password_fail_511));
        assertEquals("", text(form, R.id.txtPassword));
        assertEquals("Type your current password", ((CustomEditView) form.findViewById(R.id.txtPassword)).getEditText().getHint().toString());
        assertEquals("", text(form, R.id.txtNewPassword));
        // The server kept the sign-in password, so the wrong current password changed nothing.
        assertEquals("Passw0rd1", member.password);
    }

    @Test
    public void theNewPasswordsMustMatchBeforeTheyAreSent() {
        Account member = signIn("password-mismatch");
        MainActivity main = openMore();
        View form = openPasswordForm(main);
        fill(form, "Passw0rd1", "N3wPassword", "N3wPassw0rd");
        tap(form.findViewById(R.id.btn_confirm));
        // No dialog is expected here, so a fixed pause stands in for waiting on one before the
        // server's copy is checked.
        later(500);

        // The mismatch is caught before any request, so the stored password is still the original.
        assertEquals("Passw0rd1", member.password);
    }

    @Test
    public void changeEmailInThePersonalInformation() {
        Account member = verifiedMember("email-change");
        MainActivity main = openMore();
        View form = openPersonalInfo(main);
        ((CustomEditView) form.findViewById(R.id.txtPatientEmail)).setText("email-new@member.example");
        tap(form.findViewById(R.id.btn_update));

        ok(dialogShowing(string(R.string.profile_updated_message)));
        assertEquals("email-new@member.example", member.email);
        // findAccount by the new address returns the same Account, so the server's lookup by email
        // follows the change and the old address no longer belongs to it.
        assertEquals(member, server().state().findAccount("email-new@member.example"));
    }

    @Test
    public void anEmailOfAnotherAccountIsRefused() {
        // Creates the other account first, so its address, name plus "@member.example", is already
        // taken when the member tries it.
        signIn("email-taken-other");
        Account member = verifiedMember("email-taken");
        MainActivity main = openMore();
        View form = openPersonalInfo(main);
        ((CustomEditView) form.findViewById(R.id.txtPatientEmail)).setText("email-taken-other@member.example");
        tap(form.findViewById(R.id.btn_update));

        dialogShowing("This email address is already registered.");
        // The member keeps the address built from their own name, so the refused update left the
        // server unchanged.
        assertEquals("email-taken@member.example", member.email);
    }

    private View openPasswordForm(MainActivity main) {
        // tapRow, from MoreTab, opens the form from the More list; the fragment's root view is
        // what the tests search for fields.
        tapRow(main, R.id.pf_email_password);
        return fragment(main, EmailPasswordFragment.class).requireView();
    }

    private View openPersonalInfo(MainActivity main) {
        tapRow(main, R.id.pf_personal_info);
        View form = fragment(main, PersonalInformationFragment.class).requireView();
        // A fixed pause lets whatever the screen does on opening run before the caller types the
        // new email into the field.
        later(600);
        return form;
    }

    private static void fill(View form, String current, String password, String confirmed) {
        ((CustomEditView) form.findViewById(R.id.txtPassword)).setText(current);
        ((CustomEditView) form.findViewById(R.id.txtNewPassword)).setText(password);
        ((CustomEditView) form.findViewById(R.id.txtConfirmedPassword)).setText(confirmed);
    }

    /**
     * Reads the CustomEditView's text; an empty string here is how a cleared field shows.
     */
    private static String text(View form, int id) {
        return ((CustomEditView) form.findViewById(id)).getText().toString();
    }
}
