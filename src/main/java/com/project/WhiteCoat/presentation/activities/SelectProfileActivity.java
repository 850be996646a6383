/*
 * Hosts the consult profile screens of the member or of one child. The intent flags pick the first
 * fragment: the profile type list when adding, otherwise the general profile list, each given the
 * child id and the service and profile types. The hosted fragments drive the header through
 * displayHomeButton, tvTitle and the action bar. They report a pick through onFragmentInteraction,
 * which closes with RESULT_OK. Back walks the fragment stack and leaves the activity from its
 * first screen.
 */
package com.project.WhiteCoat.presentation.activities;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;

import com.project.WhiteCoat.R;
import com.project.WhiteCoat.constant.TransitionType;
import com.project.WhiteCoat.interfaces.InteractionListener;
import com.project.WhiteCoat.presentation.custom_view.PrimaryText;
import com.project.WhiteCoat.presentation.fragment.SelectGeneralProfileFragment;
import com.project.WhiteCoat.presentation.fragment.SelectProfileTypeFragment;

/**
 * Consult (benefit) profiles of the member or of one child: the list to pick or remove from, or,
 * with isAddingProfile, the profile types to add one. Adding or picking answers RESULT_OK.
 */
public class SelectProfileActivity extends BaseActivityNew implements InteractionListener {
    /**
     * Each key is written by getCallingIntent and read back by receivedDataFromIntent, so the two
     * must stay in step.
     */
    private static final String EXTRA_IS_BLUE_UI = "is_blue_ui";
    private static final String EXTRA_IS_REMOVING_PROFILES = "is_removing_profiles";
    private static final String EXTRA_IS_ADDING_PROFILE = "is_adding_profile";
    private static final String EXTRA_CHILD_ID = "child_id";
    private static final String EXTRA_SERVICE_TYPE = "service_type";
    private static final String EXTRA_PROFILE_TYPE = "profile_type";
    private static final String EXTRA_IS_FROM_MORE = "is_from_more";

    // Bound by SelectProfileActivity_ViewBinding; the title is also set by the hosted fragments.
    Toolbar toolbar;
    ImageView btnClose;
    ImageView btnBack;
    public PrimaryText tvTitle;

    private boolean isBlueUI;
    private boolean isRemovingProfiles;
    private boolean isAddingProfile;
    private String childId;
    private int serviceType;
    private int profileType;
    private boolean isFromMore;

    public static Intent getCallingIntent(Context context, boolean isBlueUI, boolean isRemovingProfiles, boolean isAddingProfile,
                                          String childId, int serviceType, int profileType, boolean isFromMore) {
        Intent intent = new Intent(context, SelectProfileActivity.class);
        intent.putExtra(EXTRA_IS_BLUE_UI, isBlueUI);
        intent.putExtra(EXTRA_IS_REMOVING_PROFILES, isRemovingProfiles);
        intent.putExtra(EXTRA_IS_ADDING_PROFILE, isAddingProfile);
        intent.putExtra(EXTRA_CHILD_ID, childId);
        intent.putExtra(EXTRA_SERVICE_TYPE, serviceType);
        intent.putExtra(EXTRA_PROFILE_TYPE, profileType);
        intent.putExtra(EXTRA_IS_FROM_MORE, isFromMore);
        return intent;
    }

    @Override
    protected void receivedDataFromIntent(Intent intent, Bundle data) {
        // Without extras every flag stays false, serviceType and profileType stay 0 and childId
        // stays null, so the general profile list opens.
        if (data != null) {
            isBlueUI = data.getBoolean(EXTRA_IS_BLUE_UI);
            isRemovingProfiles = data.getBoolean(EXTRA_IS_REMOVING_PROFILES);
            isAddingProfile = data.getBoolean(EXTRA_IS_ADDING_PROFILE);
            childId = data.getString(EXTRA_CHILD_ID);
            serviceType = data.getInt(EXTRA_SERVICE_TYPE);
            profileType = data.getInt(EXTRA_PROFILE_TYPE);
            isFromMore = data.getBoolean(EXTRA_IS_FROM_MORE);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_profile);
        // The hosted fragments set the home-as-up indicator on this action bar.
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayShowTitleEnabled(false);
        }
        // Hidden before the first fragment is pushed, since there is nothing to go back to yet.
        displayHomeButton(false);

        // isRemovingProfiles only reaches the list screen, and isFromMore only reaches the type
        // screen.
        if (isAddingProfile) {
            pushFragment(SelectProfileTypeFragment.newInstance(isBlueUI, isFromMore, childId, serviceType, profileType), TransitionType.NONE);
        } else {
            pushFragment(SelectGeneralProfileFragment.newInstance(isBlueUI, isRemovingProfiles, childId, serviceType, profileType),
                    TransitionType.NONE);
        }
    }

    /**
     * Shows the back arrow once a screen is stacked on the first one; the close button always
     * leaves.
     */
    public void displayHomeButton(boolean show) {
        btnBack.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    public void onCloseClick() {
        finish();
        // Passing zero for both resources drops the exit animation; no result is set, so the
        // caller gets RESULT_CANCELED.
        overridePendingTransition(0, 0);
    }

    public void onBackClick() {
        // Routes the arrow through onBackPressed so it keeps the same stack rules as the system
        // back key.
        onBackPressed();
    }

    @Override
    public void onBackPressed() {
        // Example: with three entries, back pops to the second; with two, it hides the arrow and
        // pops to the first; with one or none, the activity finishes instead of popping its first
        // screen.
        int count = getSupportFragmentManager().getBackStackEntryCount();
        if (count > 1) {
            // Going back to the first screen, which has only the close button.
            if (count == 2) {
                displayHomeButton(false);
            }
            super.onBackPressed();
        } else {
            finish();
        }
    }

    /**
     * A profile picked from the list (interaction 1) ends the selection.
     */
    @Override
    public void onFragmentInteraction(View view, int pos) {
        // Any other pos is ignored, and the activity stays open.
        if (pos == 1) {
            setResult(Activity.RESULT_OK);
            finish();
        }
    }
}
