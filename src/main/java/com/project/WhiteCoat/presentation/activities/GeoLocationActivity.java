/*
 * Container screen for location that hides the app bar. When created, it opens a confirm location
 * dialog unless the shared flag "loaded_confirm_location" is true. The dialog instance is kept so
 * that a later location permission grant can be forwarded to it. Right app bar clicks are
 * rebroadcast as an EventBus event.
 */
package com.project.WhiteCoat.presentation.activities;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.project.WhiteCoat.R;
import com.project.WhiteCoat.constant.RequestCode;
import com.project.WhiteCoat.eventbus.RightAppbarClickEvent;
import com.project.WhiteCoat.eventbus.event.CommonNetworkErrorEvent;
import com.project.WhiteCoat.presentation.fragment.confirm_location_dialog.ConfirmLocationDialog;
import com.project.WhiteCoat.utils.SharedManager;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class GeoLocationActivity extends BaseContainerActivity {

    private ConfirmLocationDialog confirmLocationDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // An absent flag reads as false, so a first launch shows the dialog.
        boolean loadedDialog = SharedManager.getInstance().getBoolean("loaded_confirm_location", false);
        if (!loadedDialog) {
            confirmLocationDialog = new ConfirmLocationDialog();
            confirmLocationDialog.show(getSupportFragmentManager(), ConfirmLocationDialog.class.getName());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCommonNetworkErrorEvent(CommonNetworkErrorEvent event) {
        showMessage(
                TextUtils.isEmpty(event.title) ? getString(R.string.alert) : event.title, event.message);
    }

    /**
     * Because it registers here and unregisters in onPause, network errors are shown only while
     * this screen is in the foreground. The MAIN thread mode lets showMessage run directly.
     */
    @Override
    public void onResume() {
        super.onResume();
        EventBus.getDefault().register(this);
        onHideAppBar();
    }

    @Override
    protected void onPause() {
        super.onPause();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onButtonRightClick(View button_right) {
        super.onButtonRightClick(button_right);
        EventBus.getDefault().post(new RightAppbarClickEvent());
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        if (requestCode == RequestCode.REQUEST_LOCATION_ACCESS) {
            confirmLocationDialog.onLocationPermissionGranted();
        }
    }
}
