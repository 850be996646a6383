/*
 * Hosts the login screen: creating it pushes the login fragment, records an analytics screen name,
 * and shows a location-confirmation dialog unless the shared boolean "loaded_confirm_location" is
 * already true. While resumed it is registered on the default EventBus, so network error events
 * appear as messages on the main thread and right app-bar clicks are rebroadcast as events. A
 * granted location permission is passed on to that dialog.
 */
package com.project.WhiteCoat.presentation.activities.login;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.project.WhiteCoat.R;
import com.project.WhiteCoat.constant.RequestCode;
import com.project.WhiteCoat.eventbus.RightAppbarClickEvent;
import com.project.WhiteCoat.eventbus.event.CommonNetworkErrorEvent;
import com.project.WhiteCoat.presentation.activities.BaseContainerActivity;
import com.project.WhiteCoat.presentation.fragment.confirm_location_dialog.ConfirmLocationDialog;
import com.project.WhiteCoat.presentation.fragment.login.LoginFragment;
import com.project.WhiteCoat.utils.AnalyticUtils;
import com.project.WhiteCoat.utils.SharedManager;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LoginActivity extends BaseContainerActivity {

    /**
     * Assigned only when onCreate shows the dialog, so it stays null once the flag is set.
     */
    private ConfirmLocationDialog confirmLocationDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        pushFragment(new LoginFragment());
        AnalyticUtils.getInstance().callingGoogleAnalytic("Log In");

        if (!SharedManager.getInstance().getBoolean("loaded_confirm_location", false)) {
            confirmLocationDialog = new ConfirmLocationDialog();
            confirmLocationDialog.show(getSupportFragmentManager(), ConfirmLocationDialog.class.getName());
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCommonNetworkErrorEvent(CommonNetworkErrorEvent event) {
        // A null or empty event title falls back to the generic alert string.
        showMessage(TextUtils.isEmpty(event.title) ? getString(R.string.alert) : event.title, event.message);
    }


    @Override
    public void onResume() {
        super.onResume();
        // Paired with the unregister in onPause so events arrive only while the screen is in the
        // foreground and registration never happens twice.
        EventBus.getDefault().register(this);
        onHideAppBar();
    }

    @Override
    protected void onPause() {
        super.onPause();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onButtonRightClick(View view) {
        super.onButtonRightClick(view);
        // Rebroadcast so subscribers to RightAppbarClickEvent can react to the app-bar button.
        EventBus.getDefault().post(new RightAppbarClickEvent());
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        // 1004: location permission request
        if (requestCode == RequestCode.REQUEST_LOCATION_ACCESS) {
            confirmLocationDialog.onLocationPermissionGranted();
        }
    }
}
