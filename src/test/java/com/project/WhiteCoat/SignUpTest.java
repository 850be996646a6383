/*
 * Signing up drives SignupActivity against the stub server: openSignUp reaches the form from the
 * guest's login sheet, fill completes it, proceed submits, and the OTPFragment2 that follows takes
 * the code the server recorded for the phone. Submitting creates the account on the server
 * unactivated; the right code activates it and logs the member in, which the tests check on the
 * server's Account objects. The enrolled-member tests add the company benefit between submit and
 * code so the welcome offers it. Tests that turn off SMS or reachability turn them back on in
 * finally blocks, and several checks measure colour contrast and layout positions.
 */
package com.project.WhiteCoat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.RectF;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.graphics.ColorUtils;

import com.google.gson.JsonObject;
import com.project.WhiteCoat.presentation.activities.CountryPickerActivity;
import com.project.WhiteCoat.presentation.activities.MainActivity;
import com.project.WhiteCoat.presentation.activities.Navigator;
import com.project.WhiteCoat.presentation.activities.VerifyIdentificationActivity;
import com.project.WhiteCoat.presentation.activities.booking.pre_consult.PreConsultNewActivity;
import com.project.WhiteCoat.presentation.activities.signup.SignupActivity;
import com.project.WhiteCoat.presentation.custom_view.CustomEditView;
import com.project.WhiteCoat.presentation.fragment.VerifyIdentificationPhotoFragment;
import com.project.WhiteCoat.presentation.fragment.booking.BookingFragment;
import com.project.WhiteCoat.presentation.fragment.otp.OTPFragment2;
import com.project.WhiteCoat.presentation.fragment.signup.SignUpFragment;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import stubs.server.Account;

/**
 * Signing up from the guest's login sheet, with an email and password or with the details
 * SingPass holds (MyInfo), and the mobile number verified by the OTP the server sent.
 */
public class SignUpTest extends AccountFlow {

    @Test
    public void guestSignsUpWithEmailAndVerifiesTheOtp() {
        SignupActivity signup = openSignUp();
        // The nationality label shows once the form has filled its pickers.
        waitForText(signup, signup.getString(R.string.view_lbl_text_nationality));
        String labels = texts(signup);
        // A sign-up form asks to confirm the password, not for a new one.
        assertTrue(labels, labels.contains("Country of residence") && labels.contains("Preferred language")
                && labels.contains("Confirm password") && !labels.contains("New password"));
        // the grey field labels read on white
        TextView firstName = withText(signup.getWindow().getDecorView(), signup.getString(R.string.view_lbl_text_first_name));
        assertTrue(ColorUtils.calculateContrast(firstName.getCurrentTextColor(), Color.WHITE) >= 4.5);
        // Retrieve MyInfo's picture sits before its word, not under it
        ImageView myInfo = signup.findViewById(R.id.imv_get_myinfo);
        // Maps the drawable's bounds through the image matrix to where the picture is drawn inside
        // the view's content area.
        RectF picture = new RectF(myInfo.getDrawable().getBounds());
        myInfo.getImageMatrix().mapRect(picture);
        TextView myInfoWord = withText(signup.getWindow().getDecorView(), signup.getString(R.string.btn_retrieve_myinfo));
        // Both sides are in parent coordinates: for example a view at left 16 with padding 8 and
        // picture right 24 ends at 48, which must not pass the word's left plus the offset where
        // its first line starts.
        assertTrue(myInfo.getLeft() + myInfo.getPaddingLeft() + picture.right <= myInfoWord.getLeft() + myInfoWord.getLayout().getLineLeft(0));
        // a password without a digit turns the rule under the field red
        ((CustomEditView) signup.findViewById(R.id.edt_password)).setText("Password");
        TextView rule = withText(signup.getWindow().getDecorView(), "At least 8 characters, with at least one letter and one digit");
        // "Password" has letters but no digit, so the rule shows in red.
        assertEquals(signup.getColor(R.color.red_color), rule.getCurrentTextColor());
        fill(signup, "Sam Lee", "S1234567D", "81230001", "signup-email@member.example", "Passw0rd1");
        pickPhoneCode(signup, "Brunei");
        // The form shows the chosen country's dialling code once the picker's result arrives.
        waitForText(signup, "+673");
        proceed(signup);

        OTPFragment2 otp = fragment(signup, OTPFragment2.class);
        Account account = notNull(server().state().findAccount("signup-email@member.example"));
        // Submitting created the account, still unactivated until the code is entered.
        assertFalse(account.activated);
        enterCode(otp.requireView(), otpSentTo(otp.requireView(), "81230001"));

        waitForText(signup, "Welcome Sam Lee");
        assertTrue(account.activated);
        clickText(signup, "OK");
        next(MainActivity.class);
        assertSame(account, sessionOfTheApp());
        assertEquals(PUSH_TOKEN, account.pushToken);
        // The server stored the phone country from the picker's choice, 37 here.
        assertEquals(37, account.phoneCountryId);
    }

    @Test
    public void aMemberACompanyEnrolledIsWelcomedWithTheBenefitAndBooks() throws Exception {
        SignupActivity signup = signUpEnrolled("S8765432B", "81230008");
        View welcome = dialogShowing("Welcome Lim Wei").getWindow().getDecorView();
        // The welcome reads top down: greeting, confirmation, the company's benefit, then the
        // consult button.
        assertTrue(topDown(withText(welcome, "Welcome Lim Wei"), withText(welcome, "Account created"),
                withText(welcome, "Acme Corporation"), withText(welcome, "Start a consult")));
        // Robolectric's grantPermissions gives these ahead, so the ID photo steps run without a
        // runtime permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_MEDIA_IMAGES);
        clickText(signup, "Start a consult");

        // the booking form asks first for the photos of the ID card a new member has not sent
        VerifyIdentificationActivity verify = next(VerifyIdentificationActivity.class);
        View form = fragment(verify, VerifyIdentificationPhotoFragment.class).requireView();
        later(100);
        // Picks the first identification type in the list.
        pickRow(form.findViewById(R.id.tvIdentification), 0);
        tapText(form, verify.getString(R.string.view_tv_gender_female));
        photograph(verify, form, R.string.front_of_id);
        photograph(verify, form, R.string.back_of_id);
        tapText(form, verify.getString(R.string.view_btn_continue));
        ok(dialogShowing(verify.getString(R.string.upload_proof_of_identity_thanks)));
        // Robolectric does not deliver activity results by itself, so the verification result is
        // handed back to signup under its request code before the pre-consult screen opens.
        returnTo(signup, verify, Navigator.REQUEST_VERIFY_IDENTIFICATION);
        next(PreConsultNewActivity.class);
    }

    @Test
    public void aMemberACompanyEnrolledTakesNoThanksHome() {
        SignupActivity signup = signUpEnrolled("S8765433Z", "81230009");
        clickText(signup, "No thanks");
        // Declining the benefit lands on MainActivity with the booking fragment.
        fragment(next(MainActivity.class), BookingFragment.class);
    }

    @Test
    public void guestSignsUpWithTheDetailsSingPassHolds() {
        installBrowser();
        JsonObject person = server().state().singPass.addPerson("S7654321A", "Tan Mei Ling", "F", "1985-03-09",
                "SINGAPORE CITIZEN", "81230002", "myinfo-signup@member.example");
        SignupActivity signup = openSignUp();
        clickText(signup, signup.getString(R.string.btn_retrieve_myinfo));
        signInWithSingPass(signup, person.get("uuid").getAsString());

        waitForText(signup, "Tan Mei Ling");
        String form = texts(signup);
        // The birth date from SingPass, 1985-03-09, shows formatted as 09 Mar 1985.
        assertTrue(form, form.contains("S7654321A") && form.contains("81230002") && form.contains("09 Mar 1985"));
        ((CustomEditView) signup.findViewById(R.id.edt_password)).setText("Passw0rd1");
        ((CustomEditView) signup.findViewById(R.id.edt_comfirmed_password)).setText("Passw0rd1");
        // MyInfo filled the rest of the form; the password and terms still come from the member.
        agreeToTheTerms(signup);
        // Waits as openSignUp does, so the pickers have filled before proceeding.
        later(600);
        proceed(signup);

        OTPFragment2 otp = fragment(signup, OTPFragment2.class);
        Account account = notNull(server().state().findAccount("myinfo-signup@member.example"));
        // The uuid is stored at submit, before the code is entered.
        assertEquals(person.get("uuid").getAsString(), account.profile.get("singpass_uuid").getAsString());
        enterCode(otp.requireView(), otpSentTo(otp.requireView(), "81230002"));
        waitForText(signup, "Welcome Tan Mei Ling");
        assertTrue(account.activated);
    }

    @Test
    public void aPersonNewToTheAppWhoLogsInWithSingPassSignsUp() {
        installBrowser();
        JsonObject person = server().state().singPass.addPerson("S5432109D", "Ong Kai", "M", "1992-08-30",
                "SINGAPORE CITIZEN", "81230007", "myinfo-new@member.example");
        guestInSingapore();
        MainActivity main = launchToMain();
        tapIn(openLoginSheet(main), R.string.view_lbl_login_with_singpass);
        signInWithSingPass(main, person.get("uuid").getAsString());

        // A SingPass login with no matching account opens the sign-up form instead of a session.
        SignupActivity signup = next(SignupActivity.class);
        fragment(signup, SignUpFragment.class);
        later(600);
        waitForText(signup, "Ong Kai");
        // Proceeds with only what SingPass supplied; no password is typed here.
        proceed(signup);

        OTPFragment2 otp = fragment(signup, OTPFragment2.class);
        Account account = notNull(server().state().findAccount("myinfo-new@member.example"));
        assertFalse(account.activated);
        enterCode(otp.requireView(), otpSentTo(otp.requireView(), "81230007"));

        waitForText(signup, "Welcome Ong Kai");
        assertTrue(account.activated);
        assertEquals(person.get("uuid").getAsString(), account.profile.get("singpass_uuid").getAsString());
        assertSame(account, sessionOfTheApp());
    }

    @Test
    public void aWrongOtpIsRefusedAndTheAccountStaysInactive() {
        SignupActivity signup = openSignUp();
        fill(signup, "Ravi Kumar", "S2345678H", "81230003", "signup-wrong-otp@member.example", "Passw0rd1");
        proceed(signup);
        OTPFragment2 otp = fragment(signup, OTPFragment2.class);
        String sent = otpSentTo(otp.requireView(), "81230003");

        // Always differs from the sent code: if it is "0000" the test enters "1111", otherwise
        // "0000".
        enterCode(otp.requireView(), sent.equals("0000") ? "1111" : "0000");

        // The message counts attempts against a limit of 5.
        waitForText(signup, "The code is incorrect (attempt 1 of 5).");
        assertFalse(server().state().findAccount("signup-wrong-otp@member.example").activated);
    }

    @Test
    public void aResendThatSendsNoCodeCanBeTappedAgain() {
        SignupActivity signup = openSignUp();
        fill(signup, "Nia Tan", "S5678901D", "81230010", "signup-resend@member.example", "Passw0rd1");
        String notSent = "The one-time password could not be sent.";
        // With SMS down, the server answers that no code was sent.
        server().state().smsDown = true;
        try {
            proceed(signup);
            OTPFragment2 otp = fragment(signup, OTPFragment2.class);
            // Closes the failure from the first send at submit.
            closeDialog(notSent, string(R.string.ok));
            TextView resend = view(otp, R.id.lblResentOTP);
            // the server answers that no code went out
            tap(resend);
            closeDialog(notSent, string(R.string.ok));
            // After the server's refusal, resend is offered again at once.
            assertTrue(resend.isEnabled());
            // the request does not reach the server
            server().setReachable(false);
            try {
                // The failed request ends asynchronously, so the test waits for resend to come
                // back.
                tap(resend);
                waitUntil("resend offered again", resend::isEnabled);
            } finally {
                // Restored right away so the successful resend below reaches the server.
                server().setReachable(true);
            }
            server().state().smsDown = false;
            tap(resend);
            // With SMS back, a code is now recorded for the phone.
            otpSentTo(otp.requireView(), "81230010");
        } finally {
            // Also restores SMS if a step before the earlier reset failed.
            server().state().smsDown = false;
        }
    }

    @Test
    public void aFormWithoutTheNameSendsNothing() {
        SignupActivity signup = openSignUp();
        fill(signup, "", "S3456789Z", "81230004", "signup-no-name@member.example", "Passw0rd1");
        proceed(signup);
        // Gives any request 200 ms to reach the server before checking that none did.
        later(200);
        assertNull(server().state().findAccount("signup-no-name@member.example"));
        // The form's sign-up title still shows, so the screen never moved on.
        assertTrue(texts(signup).contains(signup.getString(R.string.text_sign_up)));
    }

    @Test
    public void anEmailAlreadyRegisteredIsRefused() {
        server().state().addMember("signup-taken@member.example", "Passw0rd1", "Taken", "81230005", 203);
        SignupActivity signup = openSignUp();
        fill(signup, "Other Person", "S4567890C", "81230006", "signup-taken@member.example", "Passw0rd1");
        proceed(signup);

        waitForText(signup, "This email address is already registered.");
        // Nothing exists under the second person's phone number either.
        assertNull(server().state().findAccount("81230006"));
    }

    /** Lim Wei, whom Acme enrolled under their NRIC, signs up in Singapore, up to the welcome. */
    private SignupActivity signUpEnrolled(String nric, String phone) {
        SignupActivity signup = openSignUp();
        String email = "signup-" + phone + "@member.example";
        fill(signup, "Lim Wei", nric, phone, email, "Passw0rd1");
        proceed(signup);
        OTPFragment2 otp = fragment(signup, OTPFragment2.class);
        Account account = notNull(server().state().findAccount(email));
        // Enrolment and profile are added together under the state's lock, after submit so the
        // account id exists and before the code so the welcome sees the benefit.
        synchronized (server().state()) {
            server().state().benefits.enrol(1, nric, "");
            server().state().benefits.addEnrolledProfile(1, account.id, nric);
        }
        enterCode(otp.requireView(), otpSentTo(otp.requireView(), phone));
        return signup;
    }

    /** From the guest's main screen: a tab that needs an account, the sheet's "Sign up". */
    private SignupActivity openSignUp() {
        guestInSingapore();
        MainActivity main = launchToMain();
        tapIn(openLoginSheet(main), R.string.view_lbl_sign_up);
        SignupActivity signup = next(SignupActivity.class);
        fragment(signup, SignUpFragment.class);
        // the form fills its pickers after half a second
        later(600);
        return signup;
    }

    private void fill(SignupActivity signup, String name, String nric, String phone, String email, String password) {
        ((CustomEditView) signup.findViewById(R.id.edt_full_name)).setText(name);
        ((CustomEditView) signup.findViewById(R.id.edt_nric)).setText(nric);
        ((CustomEditView) signup.findViewById(R.id.edt_phone)).setText(phone);
        ((CustomEditView) signup.findViewById(R.id.edtEmail)).setText(email);
        ((CustomEditView) signup.findViewById(R.id.edt_password)).setText(password);
        ((CustomEditView) signup.findViewById(R.id.edt_comfirmed_password)).setText(password);
        clickText(signup, signup.getString(R.string.view_tv_gender_female));
        TextView dob = signup.findViewById(R.id.tv_dob);
        tap(dob);
        // the date dialog's OK shows its word on the white dialog
        View ok = ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE);
        // 3:1 is the minimum this button's word must reach on white.
        assertTrue(ColorUtils.calculateContrast(((TextView) ok).getCurrentTextColor(), Color.WHITE) >= 3);
        tap(ok);
        // The chosen date appears in the field once the dialog closes.
        waitUntil("the date of birth", () -> dob.getText().length() > 0);
        agreeToTheTerms(signup);
        clickText(signup, signup.getString(R.string.view_tv_gender_female));
    }

    /**
     * Taps the phone's country code and picks the country from the list that opens; the system
     * hands the list's answer back to the form.
     */
    private void pickPhoneCode(SignupActivity signup, String country) {
        // Opens CountryPickerActivity for a result; next returns that picker.
        tap(signup.findViewById(R.id.tv_country_code));
        CountryPickerActivity picker = next(CountryPickerActivity.class);
        // The started intent carries the request code that receiveResult below must match.
        Intent request = shadowOf(signup).getNextStartedActivityForResult().intent;
        waitForText(picker, country);
        // Vietnam's flag shows on the white list
        assertTrue(iconContrast(((View) withExactText(picker.getWindow().getDecorView(), "Vietnam").getParent()).findViewById(R.id.ivCountryFlag)) >= 3);
        View row = (View) withExactText(picker.getWindow().getDecorView(), country).getParent();
        assertNotNull("the flag of " + country, ((ImageView) row.findViewById(R.id.ivCountryFlag)).getDrawable());
        clickText(picker, country);
        // Choosing a country finishes the picker with its result set.
        assertTrue(picker.isFinishing());
        // Robolectric does not return results on its own, so the picker's result code and intent
        // are passed back to signup here.
        shadowOf(signup).receiveResult(request, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
    }

    private void agreeToTheTerms(SignupActivity signup) {
        CheckBox terms = signup.findViewById(R.id.ckbTermsAndConditions);
        // Tapping toggles the box, so calling this on a ticked box would untick it, which the
        // assertion would catch.
        tap(terms);
        assertTrue("the terms ticked", terms.isChecked());
    }

    /** Taps the form's button (Sign up, or Proceed for details from SingPass). */
    private void proceed(SignupActivity signup) {
        tap(signup.findViewById(R.id.btn_proceed));
    }
}
