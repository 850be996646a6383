/*
 * Signs a member in, opens the More tab and flips its switches, checking where each setting lands.
 * Stay-logged-in must reach both the server's copy of the profile and the phone's SharedManager
 * store; Touch ID is checked only on the phone. It ends by matching the version label against the
 * app's version.
 */
package com.project.WhiteCoat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import com.project.WhiteCoat.presentation.activities.MainActivity;
import com.project.WhiteCoat.presentation.fragment.MoreFragment;
import com.project.WhiteCoat.utils.SharedManager;
import com.project.WhiteCoat.utils.Utility;

import org.junit.Test;

import stubs.server.Account;

/**
 * The More tab's settings: the stay-logged-in switch (kept by the server), the Touch ID switch
 * (kept on the phone) and the app's version. (The language is set in the personal information,
 * PersonalInfoTest.)
 */
public class SettingsTest extends MoreTab {

    @Test
    public void switchesAndVersion() {
        Account member = signIn("settings-switches");
        MainActivity main = openMore();
        View more = fragment(main, MoreFragment.class).requireView();
        SwitchCompat stay = more.findViewById(R.id.sw_stay_login_on_off);
        SwitchCompat touchId = more.findViewById(R.id.sw_on_off);

        tap(stay);
        // The server saves asynchronously, so the test polls; has() keeps the first polls from
        // reading a key that is not there yet.
        waitUntil("stay logged in kept by the server", () -> member.profile.has("stay_logged_in")
                && member.profile.get("stay_logged_in").getAsBoolean());
        waitUntil("stay logged in kept on the phone", () -> SharedManager.getInstance().getBoolean("STAY_LOGGED_IN", false));
        tap(stay);
        // The second tap turns it off; the default of true in the phone check makes a missing key
        // fail instead of pass.
        waitUntil("stay logged in turned off", () -> !member.profile.get("stay_logged_in").getAsBoolean()
                && !SharedManager.getInstance().getBoolean("STAY_LOGGED_IN", true));

        tap(touchId);
        // No polling here: the Touch ID flag must already be stored when the tap returns.
        assertTrue(SharedManager.getInstance().getBoolean("BIOMETRIC_ENABLE", false));

        String version = ((TextView) more.findViewById(R.id.lblVersion)).getText().toString();
        // endsWith lets the label carry words before the version itself.
        assertTrue(version, version.endsWith(Utility.getVersion(main)));
        assertEquals(false, stay.isChecked());
    }
}
