/*
 * Container screen for the appointment list that can also push the ART confirmation fragment.
 * getCallingIntent packs an initial tab index into the extras, and receivedDataFromIntent reads it
 * back into pageInit, defaulting to HISTORY_TAB. The right button runs a registered listener if
 * there is one and otherwise acts as back. Back pops fragments while more than one is stacked and
 * otherwise finishes the screen.
 */
package com.project.WhiteCoat.presentation.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.project.WhiteCoat.constant.TransitionType;
import com.project.WhiteCoat.presentation.fragment.appointment.AppointmentFragment;
import com.project.WhiteCoat.presentation.fragment.confirm_art.ConfirmART;

public class AppointmentHistory extends BaseContainerActivity {

    public static final int HISTORY_TAB = 0;
    public static final int CANCELLED_TAB = 1;
    private static final String EXTRA_INIT_PAGE = "extra_init_page";

    int pageInit = HISTORY_TAB;

    /**
     * initPage is meant to be HISTORY_TAB or CANCELLED_TAB, but any int is stored unchecked.
     */
    public static Intent getCallingIntent(Context context, int initPage) {
        Intent intent = new Intent(context, AppointmentHistory.class);
        Bundle extras = new Bundle();
        extras.putInt(EXTRA_INIT_PAGE, initPage);
        intent.putExtras(extras);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        pushFragment(AppointmentFragment.newInstance(), TransitionType.NONE);

    }

    @Override
    public void onButtonRightClick(View v) {
        if (onButtonRightClickListener != null) {
            onButtonRightClickListener.onClick(v);
        } else {
            onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void receivedDataFromIntent(Intent receivedIntent, Bundle receivedSavedInstanceState) {
        pageInit = getIntent().getIntExtra(EXTRA_INIT_PAGE, HISTORY_TAB);
    }

    public void onGoToArtConfirm() {
        pushFragment(ConfirmART.newInstance(false), TransitionType.NONE);
    }

    @Override
    public void onBackPressed() {
        // Pops only while more than one entry remains; with one or zero entries the whole screen
        // closes.
        if (getSupportFragmentManager().getBackStackEntryCount() > 1) {
            super.onBackPressed();
        }else {
            finish();
        }
    }
}
