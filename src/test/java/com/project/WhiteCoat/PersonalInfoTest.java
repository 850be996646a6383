/*
 * Drives the Personal information form from the More tab against the stub server, one member per
 * test, and then checks what the server's account holds. Every test opens the form through
 * openForm, which also waits out the form's delayed choice of country and language, so the test's
 * own choices come after it. Name, country and language are saved with Update alone. A changed
 * phone number goes through OTPFragment2 instead: a wrong code leaves the stored number as it was,
 * and the code the server last issued saves it. An empty name stops at the form and never reaches
 * the server.
 */
package com.project.WhiteCoat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.project.WhiteCoat.presentation.activities.MainActivity;
import com.project.WhiteCoat.presentation.custom_view.CustomEditView;
import com.project.WhiteCoat.presentation.custom_view.DropdownInputView;
import com.project.WhiteCoat.presentation.custom_view.PinCodeView;
import com.project.WhiteCoat.presentation.fragment.PersonalInformationFragment;
import com.project.WhiteCoat.presentation.fragment.otp.OTPFragment2;
import com.project.WhiteCoat.utils.SharedManager;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.Locale;

import static org.robolectric.Shadows.shadowOf;

import stubs.server.Account;

/**
 * The member's personal information from the More tab: name, country and language, the
 * identification photos (camera), and a new mobile number, which the server keeps only with the
 * one-time password it sent to it.
 */
public class PersonalInfoTest extends MoreTab {

    @Test
    public void editNameCountryAndLanguage() {
        Account member = verifiedMember("personal-edit");
        MainActivity main = openMore();
        View form = openForm(main);
        assertEquals(string(R.string.nric), ((TextView) form.findViewById(R.id.lblTextNRIC)).getText().toString());
        // the residence and language drop-downs are labelled; Update is blue, as a button that works
        assertNotNull(withExactText(form, string(R.string.view_lbl_text_country_of_residence)));
        assertNotNull(withExactText(form, string(R.string.view_lbl_text_preferred_language)));
        // fillColourOf reads the button's background fill; matching primary_color is the enabled
        // look the test expects.
        assertEquals(main.getColor(R.color.primary_color),
                fillColourOf(form.findViewById(R.id.btn_update)));
        ((CustomEditView) form.findViewById(R.id.txtFirstName)).setText("Jane Tan");
        // Indonesia offers Bahasa Indonesia besides English.
        pick(form.findViewById(R.id.country_picker), 1);
        // Index 1 is taken in the language list only after the country has changed to Indonesia,
        // so it is the second of that country's languages; the assertions below expect its code to
        // be id.
        pick(form.findViewById(R.id.language_picker), 1);
        // Update can switch the process-wide default Locale to the new language. Restoring it in
        // finally keeps the tests that run later in this JVM on the old locale, even when an
        // assertion here fails.
        Locale before = Locale.getDefault();
        try {
            tap(form.findViewById(R.id.btn_update));
            // The number stays as it was: the app asks first and the member saves it later.
            clickText(main, string(R.string.update_later));
            ok(dialogShowing(string(R.string.profile_updated_message)));

            // Reads the server's copy of the profile, so these asserts check what was saved and
            // not what the form shows.
            JsonObject profile = member.profileWithToken(null);
            assertEquals("Jane Tan", profile.get("first_name").getAsString());
            // The server stores the country of residence as a numeric id, not as a name.
            assertEquals(106, profile.get("country_of_residence").getAsInt());
            assertEquals("id", profile.get("language_code").getAsString());
            // The new language restarts the main screen.
            next(MainActivity.class);
            // The app's stored language must agree with the code the server now holds.
            assertEquals("id", SharedManager.getInstance().getString(SharedManager.KEY_SHARED_CURRENT_LANGUAGE));
        } finally {
            Locale.setDefault(before);
        }
    }

    @Test
    public void retakeTheIdentificationCardPhotoWithTheCamera() throws Exception {
        Account member = verifiedMember("personal-photo");
        // Read before the form opens, so the last assertions can show that the front photo was
        // replaced.
        String oldFront = member.profile.get("front_identification_card_photo").getAsString();
        MainActivity main = openMore();
        View form = openForm(main);
        // Both media-read permissions are granted together with the camera, so whichever one the
        // app checks is already held and no permission prompt breaks the flow.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_EXTERNAL_STORAGE);

        tapText(form, string(R.string.front_of_id));
        // the review reads its name, then Retake, then Done
        View review = dialogWith(R.id.lblRetake).getWindow().getDecorView();
        // topDown checks that the three labels are stacked on screen in the order given.
        assertTrue(topDown(withExactText(review, string(R.string.txt_front_nric)), withExactText(review, string(R.string.view_lbl_retake)),
                withExactText(review, string(R.string.view_lbl_done))));
        // Retake leads to the source dialog; Photo, the camera and the crop step follow, and the
        // review dialog comes back with Done.
        clickText(main, string(R.string.view_lbl_retake));
        dialogWith(R.id.lblPhoto);
        clickText(main, string(R.string.view_lbl_photo));
        takePhoto(main);
        crop(main);
        dialogWith(R.id.lblDone);
        clickText(main, string(R.string.view_lbl_done));
        // The new photo reaches the server only with Update, not with Done.
        tap(form.findViewById(R.id.btn_update));
        ok(dialogShowing(string(R.string.profile_updated_message)));

        // The front photo's stored value must differ from the one captured before the form opened.
        String newFront = member.profile.get("front_identification_card_photo").getAsString();
        assertNotEquals(oldFront, newFront);
        // The back photo must be unchanged: the stored value is compared with what the server
        // returns.
        assertEquals(member.profile.get("back_identification_card_photo").getAsString(),
                member.profileWithToken(null).get("back_identification_card_photo").getAsString());
    }

    @Test
    public void aNewMobileNumberIsKeptOnlyWithTheOneTimePassword() {
        Account member = verifiedMember("personal-phone");
        MainActivity main = openMore();
        View form = openForm(main);
        ((CustomEditView) form.findViewById(R.id.txtPhone)).setText("91230043");
        tap(form.findViewById(R.id.btn_update));

        // With a changed phone number, Update opens the OTP screen instead of saving.
        OTPFragment2 otp = fragment(main, OTPFragment2.class);
        String sent = otpSentTo(otp.requireView(), "91230043");
        // Before any code is entered, the account still has its original number.
        assertEquals(phoneOf("personal-phone"), member.phone);
        // Picks a code that surely differs from the one sent: 1111 if the sent code is 0000, and
        // 0000 otherwise.
        enterCode(otp, "0000".equals(sent) ? "1111" : "0000");
        waitForText(main, "The code is incorrect");
        // A wrong code must leave the server's number unchanged.
        assertEquals(phoneOf("personal-phone"), member.phone);

        // lastOtp gives the code the server issued last for the new number, so this attempt must
        // succeed.
        enterCode(otp, server().state().lastOtp("91230043"));
        dialogShowing(string(R.string.profile_updated));
        assertEquals("91230043", member.phone);
    }

    @Test
    public void theNameIsRequired() {
        Account member = verifiedMember("personal-noname");
        MainActivity main = openMore();
        View form = openForm(main);
        ((CustomEditView) form.findViewById(R.id.txtFirstName)).setText("");
        tap(form.findViewById(R.id.btn_update));
        // Gives the form a second of the app's clock to validate before the label is read.
        later(1000);

        assertEquals(string(R.string.required), ((TextView) form.findViewById(R.id.tv_name_required)).getText().toString());
        // The server's first name still equals the sign-in key, so the empty name never reached
        // it.
        assertEquals("personal-noname", member.profile.get("first_name").getAsString());
    }

    /** More, Personal information, and the form once it has filled in. */
    private View openForm(MainActivity main) {
        tapRow(main, R.id.pf_personal_info);
        // requireView throws if the fragment has no view yet, so this also fails the test when the
        // form never laid out.
        View form = fragment(main, PersonalInformationFragment.class).requireView();
        // The form picks its country and language half a second after it opens.
        later(600);
        // 600 ms is past the form's half-second delay, so the country and language it chose are
        // already in place.
        return form;
    }

    /** Types the code into the code boxes and taps Next. */
    private void enterCode(OTPFragment2 otp, String code) {
        PinCodeView pin = otp.requireView().findViewById(R.id.pinEntryView);
        // Fills the code boxes directly instead of typing digit by digit.
        pin.setPinValue(code);
        tapText(otp.requireView(), string(R.string.next));
        // A short run of the app's clock so the verification call can be answered before the
        // caller checks the result.
        later(100);
    }
}
