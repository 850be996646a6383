/*
 * Serves as the common base for the app's fragments. It inflates the layout a subclass names,
 * binds views with ButterKnife, and saves and restores annotated fields with Icepick. When the
 * view is destroyed it releases subscriptions, the view binding and any pending callback. Its
 * final onCreateAnimation tracks transition state: back presses count as intercepted while an
 * animation runs, and slide-in enters lift the view's Z until shortly after they end. Most other
 * methods forward toolbar, navigation, dialog, loading and data requests to the host activity,
 * checking its type with instanceof. Void forwards do nothing when no branch matches.
 */
package com.project.WhiteCoat.presentation.activities;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.ViewCompat;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.fullstory.instrumentation.InstrumentInjector;
import com.project.WhiteCoat.R;
import com.project.WhiteCoat.WCApp;
import com.project.WhiteCoat.connection.PopupCallback;
import com.project.WhiteCoat.constant.TransitionType;
import com.project.WhiteCoat.interfaces.BackPressInterceptor;
import com.project.WhiteCoat.module.rx.RxDisposeManager;
import com.project.WhiteCoat.presentation.custom_view.CustomEditView;
import com.project.WhiteCoat.presentation.dialog.DialogOK;
import com.project.WhiteCoat.presentation.dialog.DialogOK2;
import com.project.WhiteCoat.presentation.dialog.DialogProgressBar;
import com.project.WhiteCoat.remote.SettingInfo;
import com.project.WhiteCoat.remote.response.profile.ProfileInfo;
import com.project.WhiteCoat.tracking.TrackingServiceKoin;
import com.project.WhiteCoat.utils.MasterDataUtils;
import com.project.WhiteCoat.utils.NavigationModeUtils;
import com.project.WhiteCoat.utils.Utility;

import icepick.Icepick;

import kotlin.Lazy;

import org.koin.java.KoinJavaComponent;

import rx.subscriptions.CompositeSubscription;

public abstract class BaseFragmentNew extends Fragment implements BackPressInterceptor {

    /**
     * Subclasses add their Rx subscriptions here. onDestroyView unsubscribes it if it is set and
     * still active. An unsubscribed CompositeSubscription unsubscribes anything added to it later,
     * so a new view needs a fresh instance.
     */
    protected CompositeSubscription subscription;
    /**
     * Holds the binding from onCreateView. onDestroyView releases it unless
     * setUnbindButterKnife(false) was called.
     */
    private Unbinder unbinder;
    /**
     * Created on the first onLoading call and then reused, so repeated calls work on one dialog.
     */
    private DialogProgressBar loadingDialog;
    /**
     * Koin resolves the service only when getTrackingService first reads the value.
     */
    private final Lazy<TrackingServiceKoin> trackingServiceKoin = KoinJavaComponent.inject(TrackingServiceKoin.class);
    /**
     * Public so callers can turn off exit animations before the fragment is popped. It is read
     * through shouldPerformExitTransition(), which subclasses may override instead.
     */
    public boolean shouldPerformExitTransition = true;

    /**
     * Layout resource that onCreateView inflates. Every subclass must supply it.
     */
    protected abstract int getFragmentLayoutId();

    /**
     * Hook called when an enter transition finishes, or at once when the enter has no animation.
     * It is empty by default.
     */
    protected void onFragmentTransitionEnd() {
    }

    /**
     * Set to true if you don't want the user to press back button while the fragment transition is
     * in progress
     */
    protected boolean blockBackButtonPressed = false;
    /**
     * Translation Z the view had before a slide-in enter raised it to 1. mRunnable puts it back.
     */
    private float startZ = 0f;
    private boolean isUnbindButterKnife = true;
    /**
     * onDestroy sets this to null, and onAttach recreates it.
     */
    private Handler mHandler = new Handler();
    /**
     * Restores the saved Z. It is posted 100 ms after a slide-in enter ends, and both
     * onDestroyView and onDestroy remove it, so a pending reset does not run after the view is
     * gone.
     */
    private Runnable mRunnable = () -> ViewCompat.setTranslationZ(getView(), startZ);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View v = inflater.inflate(getFragmentLayoutId(), container, false);
        ButterKnife.bind(this, v);
        // The Unbinder from this bind is kept so onDestroyView can clear the bound view fields.
        unbinder = ButterKnife.bind(this, v);
        return v;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Pairs with saveInstanceState in onSaveInstanceState and restores the same annotated
        // fields.
        Icepick.restoreInstanceState(this, savedInstanceState);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // In gesture navigation mode the host window goes fullscreen and immersive-sticky, hiding
        // the status and navigation bars. This runs each time a subclass view is created, and
        // nothing here undoes it.
        if (NavigationModeUtils.isGestureMode(getContext())) {
            requireActivity().getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN);
            requireActivity().getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_FULLSCREEN
                            | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                            | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                            | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                            | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                            | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
        }
        super.onViewCreated(view, savedInstanceState);
        // Clears any app bar description a previous fragment left on a container activity.
        // Subclasses that want one must set it after calling super.
        setAppBarDesc(null);
        // Logs the concrete subclass name once per created view.
        InstrumentInjector.log_d("OnFragmentCreated", getClass().getName());
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Writes the Icepick fields into the bundle that onCreate later reads back.
        Icepick.saveInstanceState(this, outState);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroyView() {
        // The null check is needed because onDestroy clears mHandler. Removing the callback keeps
        // a pending Z reset from touching a view that is being torn down.
        if (mHandler != null) {
            mHandler.removeCallbacks(mRunnable);
        }
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
        // Subclasses that still need bound views after destruction can keep them by calling
        // setUnbindButterKnife(false).
        if (unbinder != null && isUnbindButterKnife) {
            unbinder.unbind();
        }

        // Called on every view destruction of every subclass, after this fragment's own
        // subscriptions are released. onToggleLoading can set the manager's prevent-dispose flag
        // beforehand.
        RxDisposeManager.instance.onDispose();
        super.onDestroyView();
    }

    public void setUnbindButterKnife(boolean isUnbindButterKnife) {
        this.isUnbindButterKnife = isUnbindButterKnife;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);

        // onDestroy sets the handler to null, so a fragment that is attached again gets a new one
        // here.
        if (mHandler == null) {
            mHandler = new Handler();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Drops both references, because the runnable captures this fragment through getView() and
        // startZ.
        if (mHandler != null) {
            mHandler.removeCallbacks(mRunnable);
            mRunnable = null;
            mHandler = null;
        }
    }

    /**
     * Builds a DialogOK2 with the title and message. The overload below also passes an icon
     * resource to the builder.
     */
    public void onShowDialogOK(String title, String message) {
        DialogOK2.DialogBuilder builderError = new DialogOK2.DialogBuilder(getContext());
        builderError.setTitle(title);
        builderError.setContent(message);
        builderError.show();
    }

    public void onShowDialogOK(String title, String message, int icon_id) {
        DialogOK2.DialogBuilder builderError = new DialogOK2.DialogBuilder(getContext(), icon_id);
        builderError.setTitle(title);
        builderError.setContent(message);
        builderError.show();
    }

    /**
     * Shows or hides one shared progress dialog. The isShowing checks make repeated calls
     * harmless: calling onLoading(true) twice shows it once, and onLoading(false) on a hidden
     * dialog does nothing.
     */
    public void onLoading(boolean isShow) {
        if (loadingDialog == null) {
            loadingDialog = new DialogProgressBar(getContext(), false);
        }
        if (isShow) {
            if (!loadingDialog.isShowing()) {
                loadingDialog.show();
            }
        } else {
            if (loadingDialog.isShowing()) {
                loadingDialog.dismiss();
            }
        }
    }

    /**
     * Returns the flag that onCreateAnimation sets, so back presses are reported as intercepted
     * while a transition animation is running.
     */
    @Override
    public boolean onBackPressedIntercept() {
        return blockBackButtonPressed;
    }

    /**
     * Return true if you want exit animation to perform when fragment is popped from stack
     */
    protected boolean shouldPerformExitTransition() {
        return shouldPerformExitTransition;
    }

    /**
     * Final, so every subclass keeps this handling. A nextAnim of 0 means no animation: an enter
     * counts as finished at once and null is returned. An exit that shouldPerformExitTransition()
     * disables also returns null, so the fragment leaves without animating. Otherwise the loaded
     * animation gets a listener that sets blockBackButtonPressed at the start. At the end of an
     * enter, the listener clears the flag and calls onFragmentTransitionEnd.
     */
    @Nullable
    @Override
    public final Animation onCreateAnimation(int transit, boolean enter, int nextAnim) {
        if (nextAnim != 0) {
            if (enter || shouldPerformExitTransition()) {
                boolean isSlideEnter = false;
                // Only the slide_in_right and slide_in_bottom enter animations get the Z lift. Any
                // other resource plays without it.
                if (enter && (nextAnim == R.anim.slide_in_right || nextAnim == R.anim.slide_in_bottom)) {
                    isSlideEnter = true;
                }
                Animation animation = AnimationUtils.loadAnimation(getActivity(), nextAnim);
                // Copied to a final local because the anonymous listener can only capture
                // effectively final values.
                final boolean slideEnter = isSlideEnter;
                animation.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {
                        // Set for exit animations too. Only the enter branch of onAnimationEnd
                        // clears it.
                        blockBackButtonPressed = true;
                        if (slideEnter) {
                            // bring the fragment's views from behind the activity content to the front
                            // to prevent empty space seen during the slide transition
                            // moving it in front will cause clipping when cell highlight animation has
                            // started in que fragment. So reset Z value after animation ends
                            startZ = ViewCompat.getTranslationZ(getView());
                            ViewCompat.setTranslationZ(getView(), 1.0f);
                        }
                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        if (enter) {
                            blockBackButtonPressed = false;
                            onFragmentTransitionEnd();
                            if (slideEnter) {
                                // For example, with startZ 0 the view sits at Z 1 during the slide
                                // and returns to 0 once the 100 ms delay after the end has passed.
                                mHandler.postDelayed(mRunnable, 100);
                            }
                        }
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {
                    }
                });
                return animation;
            }
        } else {
            // With no animation resource, this behaves as if the enter had just finished, so back
            // presses are unblocked and the hook still runs.
            if (enter) {
                blockBackButtonPressed = false;
                onFragmentTransitionEnd();
            }
        }
        return null;
    }

    public boolean isFragmentAvailable() {
        // True only when the fragment is added, not detached, and has a view. Callbacks that
        // arrive after onDestroyView see false.
        return isAdded() && !isDetached() && getView() != null;
    }

    public BaseActivityNew getBaseActivity() {
        // Requires a host that extends BaseActivityNew, because the cast fails for any other
        // activity. It returns null when the fragment is not attached.
        return (BaseActivityNew) getActivity();
    }

    /**
     * Each showMessage overload only picks one DialogOK constructor and shows the result at once.
     */
    public void showMessage(String title, String message) {
        new DialogOK(getContext(), title, message).show();
    }

    public void showMessage(String title, String message, PopupCallback callback, int layer_id) {
        new DialogOK(getContext(), title, message, callback, layer_id, false).show();
    }

    public void showMessage(String title, String message, boolean bMultipleButton, boolean bsingalBtn, View.OnClickListener cickListener) {
        new DialogOK(getContext(), title, message, bMultipleButton, bsingalBtn, cickListener).show();
    }

    public void showMessage(String title, String message, int buttonExit, int buttonAgree, boolean bCancelable, View.OnClickListener clickListener) {
        // The arguments are reordered for this constructor: the cancelable flag and the listener
        // come before the two button ids.
        new DialogOK(getContext(), title, message, bCancelable, clickListener, buttonExit, buttonAgree).show();
    }

    public void showMessage(int btnID, String btnExit, String message) {
        new DialogOK(getContext(), btnID, btnExit, message).show();
    }

    public void showMessage(int btnID, String btnExit, String message, String txtAgree) {
        new DialogOK(getContext(), btnID, btnExit, message, txtAgree).show();
    }

    public void showToast(String msg) {
        // Uses getActivity() as the context, so the fragment must be attached.
        Toast.makeText(getActivity(), msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * Delegate function to MainActivity.setMenuVisibility
     *
     * @param menuId    ID of which bottom menu item to show
     * @param visible   Control the visibility of the whole tab bar
     * @param sourceTag The tag of fragment that can cause this change
     */
    public void setMenuVisibility(boolean visible, int menuId, String sourceTag, int screenMode) {
        // Only MainActivity has a bottom tab bar to change. Other hosts ignore the call.
        Activity activity = getActivity();
        if (activity instanceof MainActivity) {
            ((MainActivity) activity).setMenuVisibility(visible, menuId, sourceTag, screenMode);
        }
    }

    public void setTabVisibility(boolean visible) {
        Activity activity = getActivity();
        if (activity instanceof MainActivity) {
            ((MainActivity) activity).setTabVisibility(visible);
        }
    }

    public SettingInfo getSettingInfo() {
        // MainActivity is checked before BaseActivityNew. Any other host, or none, gives null.
        if (getActivity() instanceof MainActivity) {
            return ((MainActivity) getActivity()).getSettingInfo();
        }
        if (getActivity() instanceof BaseActivityNew) {
            return ((BaseActivityNew) getActivity()).getSettingInfo();
        }
        return null;
    }

    public void setToolbarTitle(String title) {
        // This and the app bar setters below act only inside a BaseContainerActivity.
        Activity activity = getActivity();
        if (activity instanceof BaseContainerActivity) {
            ((BaseContainerActivity) activity).setToolbarTitle(title);
        }
    }

    public void setButtonLeftDrawable(int resId) {
        Activity activity = getActivity();
        if (activity instanceof BaseContainerActivity) {
            ((BaseContainerActivity) activity).setButtonLeftDrawable(resId);
        }
    }

    public void setButtonLeftColor(int color) {
        Activity activity = getActivity();
        if (activity instanceof BaseContainerActivity) {
            ((BaseContainerActivity) activity).setButtonLeftColor(color);
        }
    }

    public void setAppBarDesc(String desc) {
        Activity activity = getActivity();
        if (activity instanceof BaseContainerActivity) {
            ((BaseContainerActivity) activity).setAppBarDesc(desc);
        }
    }

    public void onShowAppbar() {
        Activity activity = getActivity();
        if (activity instanceof BaseContainerActivity) {
            ((BaseContainerActivity) activity).onShowAppbar();
        }
    }

    public void onShowAppbarAndChangeBgColorWhite() {
        Activity activity = getActivity();
        if (activity instanceof BaseContainerActivity) {
            ((BaseContainerActivity) activity).onChangeAppBarWhite();
        }
    }

    public void onShowAppbarAndChangeBgColorPrimary() {
        Activity activity = getActivity();
        if (activity instanceof BaseContainerActivity) {
            ((BaseContainerActivity) activity).onChangeAppBarPrimary();
        }
    }

    public void setAppBarColor(int value) {
        if (getActivity() instanceof BaseContainerActivity) {
            ((BaseContainerActivity) getActivity()).setAppBarColor(value);
        }
    }

    public void onHideAppbar() {
        Activity activity = getActivity();
        if (activity instanceof BaseContainerActivity) {
            ((BaseContainerActivity) activity).onHideAppBar();
        }
    }

    public void setButtonRightDrawable(int resId) {
        Activity activity = getActivity();
        // A container activity takes precedence over MainActivity. Other hosts ignore the call.
        if (activity instanceof BaseContainerActivity) {
            ((BaseContainerActivity) activity).setButtonRightDrawable(resId);
        } else if (activity instanceof MainActivity) {
            ((MainActivity) activity).setButtonRightDrawable(resId);
        }
    }

    public void setButtonRightText(int res) {
        Activity activity = getActivity();
        if (activity instanceof BaseContainerActivity) {
            ((BaseContainerActivity) activity).setButtonRightText(res);
        }
    }

    public void setButtonRightTextColor(int resId) {
        Activity activity = getActivity();
        if (activity instanceof BaseContainerActivity) {
            ((BaseContainerActivity) activity).setButtonRightTextColor(resId);
        }
    }

    public void setOnButtonRightClickListener(View.OnClickListener onClickListener) {
        Activity activity = getActivity();
        // The same order as setButtonRightDrawable, so the icon and its listener land on the same
        // host's button.
        if (activity instanceof BaseContainerActivity) {
            ((BaseContainerActivity) activity).setOnButtonRightClickListener(onClickListener);
        } else if (activity instanceof MainActivity) {
            ((MainActivity) getActivity()).setOnButtonRightClickListener(onClickListener);
        }
    }

    public void onBackPressed() {
        Activity activity = getActivity();
        if (activity instanceof MainActivity) {
            ((MainActivity) activity).onBackPressed();
        }
    }

    public void setLoginUI() {
        Activity activity = getActivity();
        if (activity instanceof MainActivity) {
            ((MainActivity) activity).showBottomSheetDialog();
        }
    }

    public void toggleLoading(boolean preventDispose) {
        Activity activity = getActivity();
        // BaseActivityNew.toggleLoading is tried first, then MainActivity.onToggleLoading. Other
        // hosts ignore the request.
        if (activity instanceof BaseActivityNew) {
            ((BaseActivityNew) activity).toggleLoading(preventDispose);
        } else if (activity instanceof MainActivity) {
            ((MainActivity) activity).onToggleLoading(preventDispose);
        }
    }



    public void onToggleLoading(boolean preventDispose) {
        // Sets the global prevent-dispose flag before the host toggles loading, so the flag is
        // already in place when the host acts.
        RxDisposeManager.instance.setPreventDispose(preventDispose);
        toggleLoading(preventDispose);
    }

     /**
      * MainActivity receives the tag, layout id, tab flag and back-stack flag. A container
      * activity gets only the fragment, always with a right-to-left slide.
      */
     public void pushFragment(String layerId, Fragment fragment, String keyTag, int layout_id, boolean isTab, boolean addToStack) {
         Activity activity = getActivity();
         if (activity instanceof MainActivity) {
             ((MainActivity) activity).pushFragment(fragment, keyTag, layout_id, isTab, addToStack);
         } else if (activity instanceof BaseContainerActivity) {
             ((BaseContainerActivity) activity).pushFragment(fragment, TransitionType.SLIDE_IN_RIGHT_TO_LEFT);
         }
     }

    /**
     * A container activity gets the requested transition. MainActivity gets the fragment's current
     * tag and true instead.
     */
    public void pushFragment(Fragment fragment, TransitionType transitionType) {
        Activity activity = getActivity();
        if (activity instanceof BaseContainerActivity) {
            ((BaseContainerActivity) activity).pushFragment(fragment, transitionType);
        } else if (activity instanceof MainActivity) {
            ((MainActivity) activity).pushFragment(fragment, fragment.getTag(), true);
        }
    }

    /**
     * Only container activities handle this overload. MainActivity hosts ignore it.
     */
    public void pushFragment(Fragment fragment) {
        Activity activity = getActivity();
        if (activity instanceof BaseContainerActivity) {
            ((BaseContainerActivity) activity).pushFragment(fragment, TransitionType.SLIDE_IN_RIGHT_TO_LEFT);
        }
    }

    public void addFragment(Fragment fragment) {
        Activity activity = getActivity();
        if (activity instanceof BaseContainerActivity) {
            ((BaseContainerActivity) activity).addFragment(fragment, TransitionType.SLIDE_IN_RIGHT_TO_LEFT);
        }
    }

    public void removeFragment(String tagFragment) {
        Activity activity = getActivity();
        if (activity instanceof BaseContainerActivity) {
            ((BaseContainerActivity) activity).removeFragment(tagFragment);
        }
    }

    public void popupFragment() {
        Activity activity = getActivity();
        // MainActivity pops through popupFragment. Any other BaseActivityNew pops through
        // popFragment.
        if (activity instanceof MainActivity) {
            ((MainActivity) activity).popupFragment();
        } else if (activity instanceof BaseActivityNew) {
            ((BaseActivityNew) activity).popFragment();
        }
    }

    public void popupAllFragments() {
        Activity activity = getActivity();
        if (activity instanceof MainActivity) {
            ((MainActivity) activity).popupAllFragments();
        }
    }

    public void callBackPopup(Object data, int layerId, int buttonId, Object extra) {
        Activity activity = getActivity();
        // Forwarded only to hosts that extend BaseActivity.
        if (activity instanceof BaseActivity) {
            ((BaseActivity) activity).callBackPopup(data, layerId, buttonId, extra);
        }
    }

    public void setCurrentLayer(String layerId) {
        Activity activity = getActivity();
        if (activity instanceof MainActivity) {
            ((MainActivity) activity).setCurrentLayer(layerId);
        }
    }

    public void setFragment(String layerId) {
        Activity activity = getActivity();
        if (activity instanceof MainActivity) {
            ((MainActivity) activity).setFragment(layerId);
        }
    }

    public void jsonError(String callback, int errorCode) {
        Activity activity = getActivity();
        // MainActivity is tried before BaseActivity.
        if (activity instanceof MainActivity) {
            ((MainActivity) activity).jsonError(callback, errorCode);
        } else if (activity instanceof BaseActivity) {
            ((BaseActivity) activity).jsonError(callback, errorCode);
        }
    }

    public ProfileInfo getProfileInfo() {
        Activity activity = getActivity();
        // Outside MainActivity, including when detached, the profile comes from the
        // MasterDataUtils singleton instead.
        if (activity instanceof MainActivity) {
            return ((MainActivity) activity).getProfileInfo();
        } else {
            return MasterDataUtils.getInstance().getProfileInfo();
        }
    }

    public void showKeyboard(CustomEditView editText) {
        // Uses the application context rather than the fragment's. Unlike hideKeyboard, it does
        // not check for a null view.
        Utility.showKeyboard(WCApp.getContext(), editText.getEditText());
    }

    public void showKeyboard(EditText editText) {
        Utility.showKeyboard(WCApp.getContext(), editText);
    }

    public void hideKeyboard(CustomEditView editText) {
        // Null views are ignored, so this can be called before the view is bound.
        if (editText != null) {
            Utility.hideKeyboard(WCApp.getContext(), editText.getEditText());
        }
    }

    public void setHideIntroText() {
        if (getActivity() instanceof MainActivity) {
            ((MainActivity) getActivity()).setHideIntroText();
        }
    }

    public void setMenuBarBackground(boolean isShow) {
        if (getActivity() instanceof MainActivity) {
            ((MainActivity) getActivity()).setMenuBarBackground(isShow);
        }
    }

    public void setSelectedLayer(String layer_id) {
        Activity activity = getActivity();
        if (activity instanceof MainActivity) {
            ((MainActivity) activity).setSelectedLayer(layer_id);
        }
    }

    public Animation getAniShake() {
        Activity activity = getActivity();
        // Returns null outside MainActivity, so callers must check before starting the animation.
        if (activity instanceof MainActivity) {
            return ((MainActivity) activity).getAniShake();
        }
        return null;
    }

    public TrackingServiceKoin getTrackingService() {
        // The first call triggers the Koin lookup. Later calls return the same cached instance.
        return trackingServiceKoin.getValue();
    }
}
