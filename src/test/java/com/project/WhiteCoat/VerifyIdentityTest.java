package com.project.WhiteCoat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.view.View;
import android.widget.AutoCompleteTextView;

import com.project.WhiteCoat.presentation.activities.MainActivity;
import com.project.WhiteCoat.presentation.activities.VerifyIdentificationActivity;
import com.project.WhiteCoat.presentation.custom_view.CustomEditView;
import com.project.WhiteCoat.presentation.fragment.VerifyIdentificationPhotoFragment;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import stubs.server.Account;

/**
 * J11: a member who has not proved who they are is asked to, before a consultation: the ID
 * number, the gender and photos of both sides of the card, taken with the camera.
 */
public class VerifyIdentityTest extends AccountFlow {

    @Test
    public void memberVerifiesTheirIdentityBeforeAConsultation() throws Exception {
        Account account = signIn("j11-verify");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_MEDIA_IMAGES);
        MainActivity main = launchToMain();
        later(1100);
        tapTile(main, "Mental Wellness");
        later(300);
        VerifyIdentificationActivity verify = next(VerifyIdentificationActivity.class);
        View form = fragment(verify, VerifyIdentificationPhotoFragment.class).requireView();
        later(100);

        AutoCompleteTextView type = form.findViewById(R.id.tvIdentification);
        type.performClick();
        later(50);
        type.setListSelection(0);
        later(50);
        type.performCompletion();
        ((CustomEditView) form.findViewById(R.id.edt_nric)).setText("S9876543E");
        form.findViewById(R.id.tv_gender_male).performClick();
        photograph(verify, form.findViewById(R.id.rl_front));
        photograph(verify, form.findViewById(R.id.rl_back));
        later(200);
        form.findViewById(R.id.btn_continue).performClick();

        ok(dialogShowing(verify.getString(R.string.upload_proof_of_identity_thanks)));
        assertTrue(verify.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(verify).getResultCode());
        assertEquals("S9876543E", account.profile.get("nric_fin").getAsString());
        assertEquals("male", account.profile.get("gender").getAsString());
        assertTrue(account.profile.has("front_identification_card_photo") && account.profile.has("back_identification_card_photo"));
    }

    /** A side of the card: the member chooses to take a photo and the camera hands one back. */
    private void photograph(Activity activity, View side) throws Exception {
        side.performClick();
        dialogWith(R.id.lblPhoto).findViewById(R.id.lblPhoto).performClick();
        takePhoto(activity);
    }

    /** A home tile, as the member taps it (the tile, which holds its title). */
    private static void tapTile(Activity activity, String title) {
        View view = withExactText(activity.getWindow().getDecorView(), title);
        while (!view.isClickable()) {
            view = (View) view.getParent();
        }
        view.performClick();
    }
}
