/*
 * Opens the lab results list in a container titled with the medical reports string, handing it the
 * notification info passed in the launch extras.
 */
package com.project.WhiteCoat.presentation.activities;

import android.content.Intent;
import android.os.Bundle;

import com.project.WhiteCoat.R;
import com.project.WhiteCoat.constant.TransitionType;
import com.project.WhiteCoat.presentation.fragment.labResult.LabResultsFragment;
import com.project.WhiteCoat.remote.NotificationInfo;

public class LabResultActivity extends BaseContainerActivity {
    public static final String EXTRA_NOTIFICATION_INFO = "NOTIFICATION_INFO";


    private NotificationInfo notificationInfo;

    @Override
    protected void receivedDataFromIntent(Intent data, Bundle bundle) {
        // A missing extra gives null, which is passed on to LabResultsFragment.newInstance.
        // onCreate reads this field only after super.onCreate, so the value has to be set by then.
        notificationInfo = (NotificationInfo) bundle.getSerializable(EXTRA_NOTIFICATION_INFO);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setToolbarTitle(getString(R.string.moreTab_medicalReports));
        pushFragment(LabResultsFragment.newInstance(notificationInfo), TransitionType.NONE);
    }
}
