/*
 * Gives every screen fragment one set of host calls. Each method finds the host through
 * getHostActivity (the activity passed to setFragmentActivity, otherwise the attached one), casts
 * it to MainActivity or BaseActivityNew, and forwards the call. Navigation, tab and menu calls
 * need MainActivity. Push, pop, loading, camera, gallery and setting calls also work under
 * BaseActivityNew. Popup, error and analytics calls go to any BaseActivity. When no host of the
 * needed type is found, the call does nothing or returns null, so callers must cope with a null
 * SettingInfo or Animation.
 */
package com.project.WhiteCoat.presentation.fragment;

import android.view.View;
import android.view.animation.Animation;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;

import com.project.WhiteCoat.WCApp;
import com.project.WhiteCoat.connection.JsonCallback;
import com.project.WhiteCoat.connection.PopupCallback;
import com.project.WhiteCoat.constant.CameraFacing;
import com.project.WhiteCoat.constant.TransitionType;
import com.project.WhiteCoat.eventbus.event.LoadingEvent;
import com.project.WhiteCoat.interfaces.OnHomeAddressListener;
import com.project.WhiteCoat.presentation.activities.BaseActivity;
import com.project.WhiteCoat.presentation.activities.BaseActivityNew;
import com.project.WhiteCoat.presentation.activities.MainActivity;
import com.project.WhiteCoat.presentation.custom_view.CustomEditView;
import com.project.WhiteCoat.presentation.dialog.DialogOK;
import com.project.WhiteCoat.presentation.dialog.DialogOK2;
import com.project.WhiteCoat.remote.SettingInfo;
import com.project.WhiteCoat.remote.response.profile.ProfileInfo;
import com.project.WhiteCoat.tracking.TrackingServiceKoin;
import com.project.WhiteCoat.utils.MasterDataUtils;
import com.project.WhiteCoat.utils.Utility;

import java.util.ArrayList;

import kotlin.Lazy;

import org.greenrobot.eventbus.EventBus;
import org.koin.java.KoinJavaComponent;

/**
 * Base of the screens built for MainActivity's tab layers. Navigation, the menu bar, the tab bar
 * and messages are forwarded to the host activity; a call that the host type does not support is
 * dropped, so a screen shown in a BaseActivityNew host keeps working without the tab features.
 */
public abstract class BaseFragment extends Fragment implements JsonCallback, PopupCallback, View.OnClickListener {

    /**
     * getValue on this kotlin Lazy resolves once and caches, so every getTrackingService call
     * returns the same instance.
     */
    private final Lazy<TrackingServiceKoin> trackingServiceKoin = KoinJavaComponent.inject(TrackingServiceKoin.class);
    /**
     * Null until a subclass sets it. Nothing here clears it, so once set it wins over getActivity
     * even after the fragment detaches.
     */
    private FragmentActivity fragmentActivity;
    /**
     * Last lifecycle step a subclass recorded, kept as a string; null until one is recorded.
     */
    private String currentLifecycleEvent;

    /**
     * Subclasses pass their host in onCreateView; until then the attached activity is used.
     */
    public void setFragmentActivity(FragmentActivity fragmentActivity) {
        this.fragmentActivity = fragmentActivity;
    }

    /**
     * Both sources can be null, when nothing was set and the fragment is not attached. The helpers
     * below turn that into null through instanceof, but getSupportFragmentManager calls straight
     * through and needs a host.
     */
    private FragmentActivity getHostActivity() {
        return fragmentActivity != null ? fragmentActivity : getActivity();
    }

    /**
     * instanceof is false for null, so this returns null both for a host of another type and for
     * no host at all.
     */
    private MainActivity getMainActivity() {
        FragmentActivity activity = getHostActivity();
        return activity instanceof MainActivity ? (MainActivity) activity : null;
    }

    /**
     * Same pattern as getMainActivity. A host that is neither type gets null from both helpers,
     * and the forwarding methods then do nothing.
     */
    private BaseActivityNew getBaseActivityNew() {
        FragmentActivity activity = getHostActivity();
        return activity instanceof BaseActivityNew ? (BaseActivityNew) activity : null;
    }

    /**
     * The host activity's fragment manager, for dialogs shown over the whole screen.
     */
    public FragmentManager getSupportFragmentManager() {
        return getHostActivity().getSupportFragmentManager();
    }

    public void setCurrentLifecycleEvent(Lifecycle.Event event) {
        // Stored as text. For example, ON_RESUME becomes "ON_RESUME", and a null event becomes the
        // string "null" rather than a null field.
        currentLifecycleEvent = String.valueOf(event);
    }

    /**
     * Returns null only until setCurrentLifecycleEvent has been called once.
     */
    public String getCurrentLifecycleEvent() {
        return currentLifecycleEvent;
    }

    public TrackingServiceKoin getTrackingService() {
        // The tracking service is resolved from Koin on first use, not at construction.
        return trackingServiceKoin.getValue();
    }

    // region Callbacks: subclasses handle their own codes and pass the rest up here.
    @Override
    public void callBackPopup(Object data, int popupId, int buttonIndex, Object extra) {
        // Only a BaseActivity host receives unhandled popup results; under any other host they are
        // silently dropped.
        FragmentActivity activity = getHostActivity();
        if (activity instanceof BaseActivity) {
            ((BaseActivity) activity).callBackPopup(data, popupId, buttonIndex, extra);
        }
    }

    /**
     * Empty by default, so a response a subclass does not handle is ignored rather than forwarded
     * to the host.
     */
    @Override
    public void callbackJson(Object response, int requestCode, int resultCode, View requestView) {
    }

    /**
     * Errors go up only to a BaseActivity host; other hosts drop them without any message.
     */
    @Override
    public void jsonError(String error, int requestCode) {
        FragmentActivity activity = getHostActivity();
        if (activity instanceof BaseActivity) {
            ((BaseActivity) activity).jsonError(error, requestCode);
        }
    }

    /**
     * A no-op, so every subclass can be set as a click listener and overrides this to handle its
     * own views.
     */
    @Override
    public void onClick(View view) {
    }
    // endregion

    // region Navigation
    /**
     * layerId is not used for the push itself: MainActivity pushes onto the stack of its current
     * layer. Under BaseActivityNew only the fragment is used and it slides in.
     */
    public void pushFragment(String layerId, Fragment fragment, String tag, int transitionAnimation, boolean needPush, boolean isCurrentScreen) {
        pushFragment(fragment, tag, transitionAnimation, needPush, isCurrentScreen);
    }

    /**
     * MainActivity is checked first. The tag, transition, needPush and isCurrentScreen arguments
     * only matter there, because BaseActivityNew always gets a right-to-left slide.
     */
    public void pushFragment(Fragment fragment, String tag, int transitionAnimation, boolean needPush, boolean isCurrentScreen) {
        MainActivity mainActivity = getMainActivity();
        BaseActivityNew baseActivityNew = getBaseActivityNew();
        if (mainActivity != null) {
            mainActivity.pushFragment(fragment, tag, transitionAnimation, needPush, isCurrentScreen);
        } else if (baseActivityNew != null) {
            baseActivityNew.pushFragment(fragment, TransitionType.SLIDE_IN_RIGHT_TO_LEFT);
        }
    }

    /**
     * Same routing without a transition argument. Under BaseActivityNew the tag and needPush are
     * ignored.
     */
    public void pushFragment(Fragment fragment, String tag, boolean needPush) {
        MainActivity mainActivity = getMainActivity();
        BaseActivityNew baseActivityNew = getBaseActivityNew();
        if (mainActivity != null) {
            mainActivity.pushFragment(fragment, tag, needPush);
        } else if (baseActivityNew != null) {
            baseActivityNew.pushFragment(fragment, TransitionType.SLIDE_IN_RIGHT_TO_LEFT);
        }
    }

    /**
     * MainActivity only; under any other host nothing is pushed and the fragment is never shown.
     */
    public void pushFragmentReloadData(String layerId, Fragment fragment, String tag) {
        MainActivity mainActivity = getMainActivity();
        if (mainActivity != null) {
            mainActivity.pushFragmentReloadData(layerId, fragment, tag);
        }
    }

    /**
     * Pops through MainActivity.popupFragment or, failing that, BaseActivityNew.popFragment; any
     * other host keeps the screen.
     */
    public void popupFragment() {
        MainActivity mainActivity = getMainActivity();
        BaseActivityNew baseActivityNew = getBaseActivityNew();
        if (mainActivity != null) {
            mainActivity.popupFragment();
        } else if (baseActivityNew != null) {
            baseActivityNew.popFragment();
        }
    }

    /**
     * MainActivity only, as is popupAllFragmentsExceptFirst below.
     */
    public void popupAllFragments() {
        MainActivity mainActivity = getMainActivity();
        if (mainActivity != null) {
            mainActivity.popupAllFragments();
        }
    }

    public void popupAllFragmentsExceptFirst() {
        MainActivity mainActivity = getMainActivity();
        if (mainActivity != null) {
            mainActivity.popupAllFragmentsExceptFirst();
        }
    }

    /**
     * Goes through the host's own back handling, so any override in the activity applies; with no
     * host nothing happens.
     */
    public void onBackPressed() {
        FragmentActivity activity = getHostActivity();
        if (activity != null) {
            activity.onBackPressed();
        }
    }

    /**
     * This and the next two layer calls reach only MainActivity. Under another host the layer id
     * is dropped.
     */
    public void setCurrentLayer(String layerId) {
        MainActivity mainActivity = getMainActivity();
        if (mainActivity != null) {
            mainActivity.setCurrentLayer(layerId);
        }
    }

    public void setFragment(String layerId) {
        MainActivity mainActivity = getMainActivity();
        if (mainActivity != null) {
            mainActivity.setFragment(layerId);
        }
    }

    public void setSelectedLayer(String layerId) {
        MainActivity mainActivity = getMainActivity();
        if (mainActivity != null) {
            mainActivity.setSelectedLayer(layerId);
        }
    }

    /**
     * The tab index goes unchanged to MainActivity and does nothing elsewhere.
     */
    public void setTab(int tab) {
        MainActivity mainActivity = getMainActivity();
        if (mainActivity != null) {
            mainActivity.setTab(tab);
        }
    }

    /**
     * Session calls here and in logoutAccount are MainActivity-only; under another host the user
     * stays on the current screen.
     */
    public void backToLoginPage() {
        MainActivity mainActivity = getMainActivity();
        if (mainActivity != null) {
            mainActivity.backToLoginPage();
        }
    }

    public void logoutAccount() {
        MainActivity mainActivity = getMainActivity();
        if (mainActivity != null) {
            mainActivity.logoutAccount();
        }
    }

    /**
     * Opens MainActivity's bottom sheet dialog; other hosts show nothing.
     */
    public void setLoginUI() {
        MainActivity mainActivity = getMainActivity();
        if (mainActivity != null) {
            mainActivity.showBottomSheetDialog();
        }
    }
    // endregion

    // region Menu bar and tab bar
    /**
     * Delegates to MainActivity.setMenuVisibility; see there for the meaning of the codes.
     */
    public void setMenuVisibility(boolean visible, int menuId, String title, int screenMode) {
        MainActivity mainActivity = getMainActivity();
        if (mainActivity != null) {
            mainActivity.setMenuVisibility(visible, menuId, title, screenMode);
        }
    }

    /**
     * FilePreviewFragment calls this with false in onResume because it brings its own app bar.
     */
    public void setTabVisibility(boolean visible) {
        MainActivity mainActivity = getMainActivity();
        if (mainActivity != null) {
            mainActivity.setTabVisibility(visible);
        }
    }

    /**
     * Forwards to MainActivity.setMenuBarTitle.
     */
    public void setMenuTitle(String title) {
        MainActivity mainActivity = getMainActivity();
        if (mainActivity != null) {
            mainActivity.setMenuBarTitle(title);
        }
    }

    public void setMenuBarBackground(boolean isTransparent) {
        MainActivity mainActivity = getMainActivity();
        if (mainActivity != null) {
            mainActivity.setMenuBarBackground(isTransparent);
        }
    }

    public void setHideIntroText() {
        MainActivity mainActivity = getMainActivity();
        if (mainActivity != null) {
            mainActivity.setHideIntroText();
        }
    }

    /**
     * Both overloads forward to MainActivity.onShowUserAddress. This one passes the address and
     * its listener; the boolean form only toggles visibility.
     */
    public void setShowUserAddress(String address, OnHomeAddressListener listener) {
        MainActivity mainActivity = getMainActivity();
        if (mainActivity != null) {
            mainActivity.onShowUserAddress(address, listener);
        }
    }

    public void setShowUserAddress(boolean isShow) {
        MainActivity mainActivity = getMainActivity();
        if (mainActivity != null) {
            mainActivity.onShowUserAddress(isShow);
        }
    }

    public void onShowLocationTooltip(boolean isShow) {
        MainActivity mainActivity = getMainActivity();
        if (mainActivity != null) {
            mainActivity.onShowLocationTooltip(isShow);
        }
    }

    /**
     * Returns nothing: it only asks MainActivity to fetch the count, and does nothing under other
     * hosts.
     */
    public void getUnreadNotiNumber() {
        MainActivity mainActivity = getMainActivity();
        if (mainActivity != null) {
            mainActivity.getUnreadNotiNumber();
        }
    }
    // endregion

    // region Messages, analytics and device
    /**
     * A BaseActivityNew host shows its own loader; elsewhere the loading state goes out as a
     * LoadingEvent, which MainActivity shows.
     */
    public void onToggleLoading(boolean isVisible) {
        // Unlike WCDialog, this checks the fragment's host rather than a dialog owner.
        BaseActivityNew baseActivityNew = getBaseActivityNew();
        if (baseActivityNew != null) {
            baseActivityNew.toggleLoading(isVisible);
        } else {
            EventBus.getDefault().post(new LoadingEvent(isVisible));
        }
    }

    /**
     * Always opens DialogOK2 on the fragment's context, whatever the host; unlike showMessage, it
     * does not go through MainActivity.
     */
    public void onShowDialogOK(String title, String message) {
        DialogOK2.showDialog(getContext(), title, message);
    }

    /**
     * MainActivity shows one message at a time and gives connection errors their own dialog;
     * other hosts get a plain message dialog.
     */
    public void showMessage(String title, String message) {
        MainActivity mainActivity = getMainActivity();
        if (mainActivity != null) {
            mainActivity.showMessage(title, message);
        } else {
            new DialogOK(getContext(), title, message).show();
        }
    }

    /**
     * popupId only reaches MainActivity. The plain DialogOK fallback drops it, so no popup
     * callback tied to that id comes back.
     */
    public void showMessage(String title, String message, int popupId) {
        MainActivity mainActivity = getMainActivity();
        if (mainActivity != null) {
            mainActivity.showMessage(title, message, popupId);
        } else {
            new DialogOK(getContext(), title, message).show();
        }
    }

    /**
     * Analytics are recorded only for BaseActivity hosts.
     */
    public void callingGoogleAnalytic(String screenName) {
        FragmentActivity activity = getHostActivity();
        if (activity instanceof BaseActivity) {
            ((BaseActivity) activity).callingGoogleAnalytic(screenName);
        }
    }

    /**
     * MainActivity only; under another host the number is not dialled.
     */
    public void callPhone(String number) {
        MainActivity mainActivity = getMainActivity();
        if (mainActivity != null) {
            mainActivity.callPhone(number);
        }
    }

    /**
     * Null outside both host types, so callers that start this animation must check for null
     * first.
     */
    public Animation getAniShake() {
        MainActivity mainActivity = getMainActivity();
        BaseActivityNew baseActivityNew = getBaseActivityNew();
        if (mainActivity != null) {
            return mainActivity.getAniShake();
        } else if (baseActivityNew != null) {
            return baseActivityNew.getAniShake();
        }
        return null;
    }

    /**
     * Uses the application context from WCApp rather than the host, so this call does not need an
     * attached activity.
     */
    public void showKeyboard(EditText editText) {
        Utility.showKeyboard(WCApp.getContext(), editText);
    }

    /**
     * Expects a non-null view; hideKeyboard below is the overload that tolerates null.
     */
    public void showKeyboard(CustomEditView editText) {
        Utility.showKeyboard(WCApp.getContext(), editText.getEditText());
    }

    public void hideKeyboard(CustomEditView editText) {
        if (editText != null) {
            Utility.hideKeyboard(WCApp.getContext(), editText.getEditText());
        }
    }

    /**
     * Routing only. The callback, idCallback and camera facing go to the host unchanged, and
     * nothing happens without a matching host.
     */
    public void takePicture(PopupCallback callback, int idCallback, CameraFacing cameraFacing) {
        MainActivity mainActivity = getMainActivity();
        BaseActivityNew baseActivityNew = getBaseActivityNew();
        if (mainActivity != null) {
            mainActivity.takePicture(callback, idCallback, cameraFacing);
        } else if (baseActivityNew != null) {
            baseActivityNew.takePicture(callback, idCallback, cameraFacing);
        }
    }

    /**
     * Takes the picture with the back camera. Cropping is only offered by MainActivity; other hosts
     * return the photo uncropped.
     */
    public void takePicture(PopupCallback callback, int idCallback, boolean isCrop) {
        MainActivity mainActivity = getMainActivity();
        BaseActivityNew baseActivityNew = getBaseActivityNew();
        if (mainActivity != null) {
            mainActivity.takePicture(callback, idCallback, CameraFacing.BACK, isCrop);
        } else if (baseActivityNew != null) {
            baseActivityNew.takePicture(callback, idCallback, CameraFacing.BACK);
        }
    }

    /**
     * Cropping is only offered by MainActivity; other hosts return the picture uncropped.
     */
    public void openGallery(PopupCallback callback, int idCallback, boolean isCropImage) {
        MainActivity mainActivity = getMainActivity();
        BaseActivityNew baseActivityNew = getBaseActivityNew();
        if (mainActivity != null) {
            mainActivity.openGallery(callback, idCallback, isCropImage);
        } else if (baseActivityNew != null) {
            baseActivityNew.openGallery(callback, idCallback);
        }
    }
    // endregion

    // region Shared data
    /**
     * MainActivity is checked first; null when unattached or the host is another type.
     */
    public SettingInfo getSettingInfo() {
        MainActivity mainActivity = getMainActivity();
        BaseActivityNew baseActivityNew = getBaseActivityNew();
        if (mainActivity != null) {
            return mainActivity.getSettingInfo();
        } else if (baseActivityNew != null) {
            return baseActivityNew.getSettingInfo();
        }
        return null;
    }

    /**
     * Outside MainActivity the profile comes from the shared master data.
     */
    public ProfileInfo getProfileInfo() {
        // Because of the fallback, this can return a profile even when the fragment is unattached.
        MainActivity mainActivity = getMainActivity();
        if (mainActivity != null) {
            return mainActivity.getProfileInfo();
        }
        return MasterDataUtils.getInstance().getProfileInfo();
    }

    /**
     * Writes only to MainActivity. Under another host the profile is not stored, and
     * getProfileInfo keeps reading master data.
     */
    public void setProfileInfo(ProfileInfo profileInfo) {
        MainActivity mainActivity = getMainActivity();
        if (mainActivity != null) {
            mainActivity.setProfileInfo(profileInfo);
        }
    }

    /**
     * MainActivity only; other hosts drop the list.
     */
    public void setChildrenProfile(ArrayList<ProfileInfo> profileInfos) {
        MainActivity mainActivity = getMainActivity();
        if (mainActivity != null) {
            mainActivity.setChildrenProfile(profileInfos);
        }
    }
    // endregion
}
