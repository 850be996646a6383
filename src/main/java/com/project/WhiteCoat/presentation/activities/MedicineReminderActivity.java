/*
 * Container screen that opens the medicine reminder list straight away with no transition. It
 * reads nothing from the launch intent, so receivedDataFromIntent is left empty.
 */
package com.project.WhiteCoat.presentation.activities;

import android.content.Intent;
import android.os.Bundle;

import com.project.WhiteCoat.constant.TransitionType;
import com.project.WhiteCoat.presentation.fragment.reminder.MedicineReminderFragment;

public class MedicineReminderActivity extends BaseContainerActivity {
    @Override
    protected void receivedDataFromIntent(Intent data, Bundle bundle) {}

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        pushFragment(new MedicineReminderFragment(), TransitionType.NONE);
    }
}
