/*
 * Shows one reminder's details. The reminder arrives as a JSON string extra and is parsed with the
 * app's Gson instance. The resulting model is handed to ReminderDetailsFragment, shown under a red
 * back arrow.
 */
package com.project.WhiteCoat.presentation.activities;

import android.content.Intent;
import android.os.Bundle;

import com.project.WhiteCoat.R;
import com.project.WhiteCoat.WCApp;
import com.project.WhiteCoat.constant.TransitionType;
import com.project.WhiteCoat.model.ReminderDetailModel;
import com.project.WhiteCoat.presentation.fragment.reminder_detail.ReminderDetailsFragment;

public class MedicineReminderDetailsActivity extends BaseContainerActivity {
    public static final String EXTRA_REMINDER = "reminder";

    private ReminderDetailModel reminder = null;

    @Override
    protected void receivedDataFromIntent(Intent data, Bundle bundle) {
        String reminderJson = bundle.getString(EXTRA_REMINDER);

        // Gson returns null for a null or empty string, so a missing extra leaves reminder null
        // for the fragment. Malformed JSON throws instead.
        reminder = WCApp.GSON.fromJson(reminderJson, ReminderDetailModel.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setButtonLeftDrawableOnly(R.drawable.icon_back_red);
        pushFragment(ReminderDetailsFragment.newInstance(reminder), TransitionType.NONE);
    }
}
