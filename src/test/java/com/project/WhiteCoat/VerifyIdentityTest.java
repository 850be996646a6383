/*
 * One Robolectric test of identity checking before a consultation. A member without a proven
 * identity signs in with camera and storage permissions granted and taps Mental Wellness on the
 * main screen. This must start the verification activity. The test fills the ID type, number and
 * gender, and photographs both sides of the card. Along the way it checks that the number's hint
 * and the front tile's camera icon have enough contrast. After Continue it expects the thanks
 * dialog, the activity finishing with RESULT_OK, and the server-side profile holding the number,
 * the gender and both photo fields.
 */
package com.project.WhiteCoat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.widget.AutoCompleteTextView;

import androidx.core.graphics.ColorUtils;

import com.project.WhiteCoat.presentation.activities.MainActivity;
import com.project.WhiteCoat.presentation.activities.VerifyIdentificationActivity;
import com.project.WhiteCoat.presentation.custom_view.CustomEditView;
import com.project.WhiteCoat.presentation.fragment.VerifyIdentificationPhotoFragment;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import stubs.server.Account;

/**
 * A member who has not proved who they are is asked to, before a consultation: the ID
 * number, the gender and photos of both sides of the card, taken with the camera.
 */
public class VerifyIdentityTest extends AccountFlow {

    @Test
    public void memberVerifiesTheirIdentityBeforeAConsultation() throws Exception {
        Account account = signIn("verify-identity");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_MEDIA_IMAGES);
        MainActivity main = launchToMain();
        later(1100);
        clickText(main, "Mental Wellness");
        later(300);
        VerifyIdentificationActivity verify = next(VerifyIdentificationActivity.class);
        View form = fragment(verify, VerifyIdentificationPhotoFragment.class).requireView();
        later(100);

        // the empty number field's hint reads on white
        int hint = ((CustomEditView) form.findViewById(R.id.edt_nric)).getEditText().getCurrentHintTextColor();
        // 4.5 to 1 is the WCAG AA minimum contrast for normal text.
        assertTrue(ColorUtils.calculateContrast(hint, Color.WHITE) >= 4.5);
        // Picks the first row of the identification type list.
        pickRow(form.findViewById(R.id.tvIdentification), 0);
        ((CustomEditView) form.findViewById(R.id.edt_nric)).setText("S9876543E");
        tapText(form, verify.getString(R.string.view_tv_gender_male));
        // the front tile's camera picture shows on its pale tile
        assertTrue(iconContrast(form.findViewById(R.id.imv_front)) >= 3);
        photograph(verify, form, R.string.front_of_id);
        photograph(verify, form, R.string.back_of_id);
        later(200);
        tapText(form, verify.getString(R.string.view_btn_continue));

        ok(dialogShowing(verify.getString(R.string.upload_proof_of_identity_thanks)));
        assertTrue(verify.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(verify).getResultCode());
        // account.profile is the server's copy, so these checks prove that the app's submission
        // reached the server.
        assertEquals("S9876543E", account.profile.get("nric_fin").getAsString());
        assertEquals("male", account.profile.get("gender").getAsString());
        assertTrue(account.profile.has("front_identification_card_photo") && account.profile.has("back_identification_card_photo"));
    }
}
