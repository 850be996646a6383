/*
 * Container screen that shows the add-reminder fragment with no transition and a red back icon on
 * the left button. It reads nothing from its launch intent.
 */
package com.project.WhiteCoat.presentation.activities;

import android.content.Intent;
import android.os.Bundle;

import com.project.WhiteCoat.R;
import com.project.WhiteCoat.constant.TransitionType;
import com.project.WhiteCoat.presentation.fragment.reminder.AddReminderFragment;

public class AddMedicineReminderActivity extends BaseContainerActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        pushFragment(AddReminderFragment.newInstance(), TransitionType.NONE);
        setButtonLeftDrawable(R.drawable.icon_back_red);
    }

    @Override
    protected void receivedDataFromIntent(Intent receivedIntent, Bundle receivedSavedInstanceState) {

    }
}
