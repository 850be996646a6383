/*
 * Shows one of two blocking layouts on the shared maintenance view, chosen by a boolean extra. The
 * force-update branch reads its message and download link from the saved master data. The
 * emergency branch reads both from the EmergencyInfo passed in the intent. Both open their link in
 * the device browser through Navigator.onShowBrowser.
 */
package com.project.WhiteCoat.presentation.activities;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.project.WhiteCoat.R;
import com.project.WhiteCoat.databinding.MaintenanceBinding;
import com.project.WhiteCoat.remote.AppVersion;
import com.project.WhiteCoat.remote.EmergencyInfo;
import com.project.WhiteCoat.remote.SettingInfo;
import com.project.WhiteCoat.utils.SharePreferenceData;
import com.project.WhiteCoat.utils.Utility;

/**
 * Blocks the app with either the emergency/maintenance message from the settings or, for
 * isForceUpdate, the prompt to install the latest version from the store link in the settings.
 * There is no way on from here but leaving the app.
 */
public class EmergencyActivity extends AppCompatActivity {
    public static final String EXTRA_EMERGENCY = "emergency";
    public static final String EXTRA_IS_FORCE_UPDATE = "isForceUpdate";

    private MaintenanceBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = MaintenanceBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // A missing extra reads as false, so an intent with neither extra still takes the
        // emergency branch.
        boolean isForceUpdate = getIntent().getBooleanExtra(EXTRA_IS_FORCE_UPDATE, false);
        if (isForceUpdate) {
            showForceUpdate();
        } else {
            // getSerializableExtra returns null when the extra is absent; showEmergency handles
            // that null.
            showEmergency((EmergencyInfo) getIntent().getSerializableExtra(EXTRA_EMERGENCY));
        }
    }

    private void showForceUpdate() {
        SettingInfo settingInfo = SharePreferenceData.getMasterData(this);
        // Without saved master data, appVersion is null: the default message shows and the button
        // does nothing.
        AppVersion appVersion = settingInfo != null ? settingInfo.getAppVersion() : null;

        binding.lblTitle.setText(R.string.update_required);
        // Falls back to the built-in message when the server's message is null or empty.
        binding.lblMessage1.setText(appVersion != null && Utility.isNotEmpty(appVersion.getMessage())
                ? appVersion.getMessage() : getString(R.string.update_required_message));
        binding.lblMessage2.setVisibility(View.GONE);
        binding.btnUpdateNow.setText(getString(R.string.update_now));
        binding.btnUpdateNow.setOnClickListener(v -> {
            // A tap with no download link leaves the user on this screen.
            if (appVersion != null && Utility.isNotEmpty(appVersion.getDownloadUrl())) {
                Navigator.onShowBrowser(this, appVersion.getDownloadUrl());
            }
        });
    }

    /**
     * The button shows only when the settings give a page to redirect to.
     */
    private void showEmergency(EmergencyInfo emergencyInfo) {
        binding.lblTitle.setText(R.string.maintenance_title);
        binding.lblMessage2.setVisibility(View.GONE);
        // With no EmergencyInfo, lblMessage1 keeps whatever text the layout gives it.
        if (emergencyInfo != null) {
            binding.lblMessage1.setText(emergencyInfo.getEmergencyMessage());
        }
        if (emergencyInfo != null && Utility.isNotEmpty(emergencyInfo.getEmergencyRedirectPage())) {
            binding.btnUpdateNow.setOnClickListener(v -> Navigator.onShowBrowser(this, emergencyInfo.getEmergencyRedirectPage()));
        } else {
            binding.footerLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void onBackPressed() {
        // Leaving this screen leaves the app; nothing behind it may be used.
        finishAffinity();
    }
}
