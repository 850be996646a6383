/*
 * Hosts the family member screens in a container activity: the launch intent decides whether the
 * member list or the add member form is pushed first, and a flag chooses the red or blue styling.
 * While the activity is alive, it takes network error events from the EventBus ahead of lower
 * priority subscribers, consumes them, and shows the message itself. checkFinish and isBlueColor
 * expose the launch mode and colour to callers. The camera permission result is saved in
 * SharedManager and forwarded to the add form on screen.
 */
package com.project.WhiteCoat.presentation.activities;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Toast;

import com.project.WhiteCoat.R;
import com.project.WhiteCoat.connection.PopupCallback;
import com.project.WhiteCoat.constant.Constants;
import com.project.WhiteCoat.constant.TransitionType;
import com.project.WhiteCoat.eventbus.event.CommonNetworkErrorEvent;
import com.project.WhiteCoat.presentation.fragment.family.AddFamilyMemberFragment;
import com.project.WhiteCoat.presentation.fragment.family.FamilyInformationFragment;
import com.project.WhiteCoat.utils.SharedManager;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class FamilyMembersActivity extends BaseContainerActivity implements PopupCallback {
    private static final String EXTRA_INTENT_TYPE = "intent_type";
    private static final String EXRTA_RED_COLOR = "red_color";
    /**
     * These are launch modes read by onCreate. Only SHOW_FAMILY_MEMBER is ever compared against,
     * so any other value, including ADD_FAMILY_MEMBER, behaves as the add mode.
     */
    public static int SHOW_FAMILY_MEMBER = 1;
    public static int ADD_FAMILY_MEMBER = 2;
    private boolean redColor;
    private int typeShow;

    /**
     * Builds the launch intent, and its two extras are the only inputs onCreate reads. For
     * example, (context, ADD_FAMILY_MEMBER, true) opens the add form with the white back arrow.
     */
    public static Intent getCallingIntent(Context context, int typeShow, boolean redColor) {
        Intent intent = new Intent(context, FamilyMembersActivity.class);
        intent.putExtra(EXTRA_INTENT_TYPE, typeShow);
        intent.putExtra(EXRTA_RED_COLOR, redColor);
        return intent;
    }

    @Override
    protected void receivedDataFromIntent(Intent data, Bundle bundle) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);

        // A missing extra falls back to SHOW_FAMILY_MEMBER, so an intent built without
        // getCallingIntent opens the list.
        typeShow = getIntent().getIntExtra(EXTRA_INTENT_TYPE, SHOW_FAMILY_MEMBER);
        redColor = getIntent().getBooleanExtra(EXRTA_RED_COLOR, false);
        if (redColor) {
            setButtonLeftDrawable(R.drawable.ic_back_arrow_white);
        }
        if (typeShow == SHOW_FAMILY_MEMBER) {
            pushFragment(new FamilyInformationFragment(), TransitionType.NONE);
        } else {
            pushFragment(new AddFamilyMemberFragment(), TransitionType.NONE);
        }

    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    // Higher priority so this activity handles the error and stops further delivery
    @Subscribe(priority = 1)
    public void onCommonNetworkErrorEvent(CommonNetworkErrorEvent event) {
        // cancelEventDelivery works only in the posting thread mode this subscriber keeps by
        // default, so the alert goes through showMessageOnUIThread rather than touching views
        // directly. An empty title falls back to the alert string.
        EventBus.getDefault().cancelEventDelivery(event);
        showMessageOnUIThread(
                TextUtils.isEmpty(event.title) ? getString(R.string.alert) : event.title, event.message);
    }


    @Override
    public void callBackPopup(Object data, int layerId, int buttonId, Object extra) {

    }

    /**
     * In list mode it returns false and leaves the caller to handle things. In add mode it
     * finishes with RESULT_OK and returns true, so the starting activity receives RESULT_OK.
     */
    public boolean checkFinish() {
        if (typeShow == SHOW_FAMILY_MEMBER)
            return false;
        setResult(Activity.RESULT_OK);
        finish();
        return true;
    }

    public boolean isBlueColor() {
        return !redColor;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        switch (requestCode) {
            case Constants.CAMERA_ACCESS:
                // CAMERA_PER is set to 1 on grant or 0 on denial. An empty grantResults array, as
                // when the request is cancelled, matches neither branch and leaves CAMERA_PER
                // unchanged.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    SharedManager.getInstance().putInt("CAMERA_PER", 1);
                    // The add form on screen reopens its photo dialog, whether this activity
                    // opened with it or the list pushed it.
                    if (getCurrentFragment() instanceof AddFamilyMemberFragment)
                        ((AddFamilyMemberFragment) getCurrentFragment()).openUploadPhotoDialog();
                    else
                        Toast.makeText(this, "Fragemnt Null", Toast.LENGTH_SHORT).show();
                } else if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_DENIED) {
                    SharedManager.getInstance().putInt("CAMERA_PER", 0);
                }
                break;
            default:
                break;
        }

    }

}
