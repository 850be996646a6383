/*
 * Shared base for screens that host fragments: it pushes, adds and pops fragments in one
 * container, tracks whether the screen is in the foreground, and builds the loading dialog,
 * message dialog and shake animation on first use. Photo capture runs in two halves that share
 * three fields. takePicture or openGallery stores the callback and its index and starts the camera
 * or picker, and onActivityResult later hands the resulting Uri to that stored callback. Only one
 * photo request can be pending, because a new one overwrites the stored callback.
 */
package com.project.WhiteCoat.presentation.activities;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.ButterKnife;

import com.project.WhiteCoat.R;
import com.project.WhiteCoat.connection.PopupCallback;
import com.project.WhiteCoat.constant.APIConstants;
import com.project.WhiteCoat.constant.CameraFacing;
import com.project.WhiteCoat.constant.RequestCode;
import com.project.WhiteCoat.constant.TransitionType;
import com.project.WhiteCoat.interfaces.OnBaseActivityImpl;
import com.project.WhiteCoat.interfaces.OnPhotoListener;
import com.project.WhiteCoat.presentation.dialog.DialogOK;
import com.project.WhiteCoat.presentation.dialog.DialogOK2;
import com.project.WhiteCoat.presentation.dialog.DialogProgressBar;
import com.project.WhiteCoat.remote.SettingInfo;
import com.project.WhiteCoat.utils.MasterDataUtils;
import com.project.WhiteCoat.utils.Utility;

import java.io.File;
import java.io.IOException;
import java.util.Date;

/**
 * Base of the activities that host a stack of fragments in R.id.fragment_container. Every pushed
 * fragment is a back stack entry tagged with its class's simple name, so the root counts too and
 * removeFragment can find a screen by that name.
 */
public abstract class BaseActivityNew extends AppCompatActivity implements OnBaseActivityImpl {

    private DialogProgressBar loadingDialog;
    /**
     * The last message dialog created; showMessage keeps it to check whether one is still on
     * screen.
     */
    private DialogOK dialogOK;
    /**
     * Cached by getAniShake, so the animation resource is loaded once per activity.
     */
    private Animation aniShake;

    /**
     * True only between onResume and onPause, so event handlers can skip dialogs while the screen
     * is in the background.
     */
    private boolean isShowing = false;

    /**
     * Set by takePicture or openGallery and read in onActivityResult; the index goes back to the
     * callback unchanged so the caller can tell its photo slots apart.
     */
    private PopupCallback photoCallback;
    private int indexPhotoCallback;
    /**
     * Content Uri of the file the camera writes into. The camera result does not carry it, so it
     * must be kept here until onActivityResult.
     */
    private Uri takenPhoto;

    /**
     * Called from onCreate before a subclass's own onCreate body goes on, with the launch intent
     * and its extras (null when the intent carries none). Screens that read no extras leave it
     * empty.
     */
    protected void receivedDataFromIntent(Intent intent, Bundle data) {
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getExtras returns null for an intent without extras. Because this runs inside
        // super.onCreate, a subclass must call super.onCreate before reading any field set here.
        receivedDataFromIntent(getIntent(), getIntent().getExtras());
    }

    @Override
    protected void onResume() {
        super.onResume();
        isShowing = true;
    }

    @Override
    protected void onPause() {
        super.onPause();
        isShowing = false;
    }

    public boolean isShowing() {
        return isShowing;
    }

    /**
     * Binds the subclass's views as soon as its layout is set, so bound fields can be used on the
     * next line.
     */
    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        ButterKnife.bind(this);
    }

    public void pushFragment(Fragment fragment) {
        // Uses the default slide animation.
        pushFragment(fragment, TransitionType.SLIDE_IN_RIGHT_TO_LEFT);
    }

    public void pushFragment(Fragment fragment, TransitionType transitionType) {
        // Every fragment of one class gets the same tag and back stack name, so removeFragment
        // with that name finds the topmost entry pushed for that class.
        String tag = fragment.getClass().getSimpleName();
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // The pop animations are set here too, so pressing back plays the reverse transition.
        transaction.setCustomAnimations(transitionType.enter, transitionType.exit, transitionType.popEnter, transitionType.popExit);
        // replace removes the current fragment's view, and the back stack entry below brings it
        // back on pop.
        transaction.replace(R.id.fragment_container, fragment, tag);
        transaction.addToBackStack(tag);
        // commitAllowingStateLoss does not throw when called after onSaveInstanceState, but such a
        // transaction is not kept if the activity is later restored.
        transaction.commitAllowingStateLoss();
    }

    /**
     * Shows the fragment over hiddenFragment, which is hidden instead of replaced, so it keeps its
     * view and input until back brings it into sight again.
     */
    public void pushFragment(Fragment fragment, Fragment hiddenFragment) {
        String tag = fragment.getClass().getSimpleName();
        TransitionType transitionType = TransitionType.SLIDE_IN_RIGHT_TO_LEFT;
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.setCustomAnimations(transitionType.enter, transitionType.exit, transitionType.popEnter, transitionType.popExit);
        // The hide is part of the same back stack entry, so popping it shows hiddenFragment again.
        transaction.hide(hiddenFragment);
        transaction.add(R.id.fragment_container, fragment, tag);
        transaction.addToBackStack(tag);
        transaction.commitAllowingStateLoss();
    }

    /**
     * Puts the fragment over the current one instead of replacing it, so the one below keeps its
     * view.
     */
    public void addFragment(Fragment fragment, TransitionType transitionType) {
        String tag = fragment.getClass().getSimpleName();
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.setCustomAnimations(transitionType.enter, transitionType.exit, transitionType.popEnter, transitionType.popExit);
        // add keeps the fragment below attached with its view, unlike replace.
        transaction.add(R.id.fragment_container, fragment, tag);
        transaction.addToBackStack(tag);
        transaction.commitAllowingStateLoss();
    }

    /**
     * Drops the whole stack and shows the fragment as the only screen, without animation.
     */
    public void openAsRoot(Fragment fragment) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        // getBackStackEntryAt(0) fails on an empty stack, so the pop runs only when there is an
        // entry.
        if (fragmentManager.getBackStackEntryCount() > 0) {
            // The pop runs immediately, so the new root is pushed onto an empty stack and becomes
            // entry 0.
            fragmentManager.popBackStackImmediate(fragmentManager.getBackStackEntryAt(0).getId(),
                    FragmentManager.POP_BACK_STACK_INCLUSIVE);
        }
        pushFragment(fragment, TransitionType.NONE);
    }

    public void popFragment() {
        // Asynchronous; with an empty stack nothing happens.
        getSupportFragmentManager().popBackStack();
    }

    /**
     * Pops back to the entry at index; with inclusive that entry goes as well. Index 0 is the root.
     */
    public void popToFragment(int index, boolean inclusive) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        // index must be below getBackStackEntryCount. Example: with A, B, C on the stack,
        // popToFragment(1, false) leaves A and B, while popToFragment(1, true) leaves only A.
        fragmentManager.popBackStack(fragmentManager.getBackStackEntryAt(index).getId(),
                inclusive ? FragmentManager.POP_BACK_STACK_INCLUSIVE : 0);
    }

    /**
     * Takes the screen pushed under this tag off the stack, together with anything pushed after it.
     */
    public void removeFragment(String tag) {
        // A tag that matches no entry pops nothing.
        getSupportFragmentManager().popBackStack(tag, FragmentManager.POP_BACK_STACK_INCLUSIVE);
    }

    public Fragment getCurrentFragment() {
        // Returns the fragment most recently added to the container, which after an add or a
        // hide-and-add push is the one on top.
        return getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    }

    /**
     * Subclasses with an app bar show its right button; this base has none.
     */
    public void showButtonRight(int visible) {
    }

    public void setButtonRightDrawable(int drawable) {
    }

    /**
     * The word under the right-hand button's icon: Share, Add or List for those icons, Close for the others.
     */
    static int buttonRightWord(int drawable) {
        // A drawable of 0, or any id not named here, falls through to R.string.lbl_close.
        return drawable == R.drawable.icon_upload_white ? R.string.btn_share
                : drawable == R.drawable.icon_add_white ? R.string.text_add
                : drawable == R.drawable.ic_list ? R.string.btn_list : R.string.lbl_close;
    }

    /**
     * The dialog is created on first use and reused; repeated calls with the same flag do nothing.
     */
    public void toggleLoading(boolean isShow) {
        if (loadingDialog == null) {
            loadingDialog = new DialogProgressBar(this, false);
        }
        if (isShow) {
            if (!loadingDialog.isShowing()) {
                loadingDialog.show();
            }
        } else if (loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    /**
     * Only one message is on screen at a time; one that arrives while it is showing is dropped.
     */
    public void showMessage(String title, String message) {
        if (dialogOK == null || !dialogOK.isShowing()) {
            dialogOK = new DialogOK(this, title, message);
            dialogOK.show();
        }
    }

    public void onShowDialogOK(String title, String message) {
        // This goes through DialogOK2 and is not kept in dialogOK, so showMessage's one-at-a-time
        // check does not cover it.
        DialogOK2.showDialog(this, title, message);
    }

    /**
     * For event handlers that run on the posting thread, which need not be the main thread.
     */
    public void showMessageOnUIThread(String title, String message) {
        // runOnUiThread runs the call at once when already on the main thread, and otherwise
        // queues it.
        runOnUiThread(() -> showMessage(title, message));
    }

    public SettingInfo getSettingInfo() {
        // Reads the shared master data held by MasterDataUtils, so every screen sees the same
        // settings.
        return MasterDataUtils.getInstance().getSettingInfo();
    }

    public Animation getAniShake() {
        if (aniShake == null) {
            aniShake = AnimationUtils.loadAnimation(this, R.anim.ani_shake);
        }
        return aniShake;
    }

    /**
     * Seconds left of the 15 minutes that start at queueLastTime, never negative.
     */
    public long getCountDownMin(Date queueLastTime) {
        return Utility.getCountDownMin(queueLastTime);
    }

    /**
     * The photo comes back through the callback as
     * callBackPopup(uri, APIConstants.POPUP_SET_PHOTO1, indexPhotoCallback, null).
     */
    public void takePicture(PopupCallback photoCallback, int indexPhotoCallback, CameraFacing cameraFacing) {
        // Stored before the camera starts, so onActivityResult knows where to deliver the photo.
        this.photoCallback = photoCallback;
        this.indexPhotoCallback = indexPhotoCallback;
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        File directory = getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        try {
            // createTempFile puts a unique part between the prefix and the suffix, so every
            // capture gets its own file.
            File file = File.createTempFile("whitecoat_img", ".jpg", directory);
            // FileProvider resolves this only for a provider declared with exactly this authority,
            // so the two must stay in step.
            takenPhoto = FileProvider.getUriForFile(this, "com.project.WhiteCoat.android.provider", file);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, takenPhoto);
            // The enum's ordinal is sent, so reordering the CameraFacing constants changes the
            // value camera apps read from this extra.
            intent.putExtra("android.intent.extras.CAMERA_FACING", cameraFacing.ordinal());
            startActivityForResult(intent, RequestCode.REQUEST_CODE_TAKE_PICTURE);
        } catch (IOException e) {
            // If the file cannot be created, the camera is not started and the stored callback is
            // not called.
            e.printStackTrace();
        }
    }

    /** The fragments' form of takePicture: the photo comes back through onLoaded. */
    @Override
    public void takePicture(CameraFacing cameraFacing, OnPhotoListener onPhotoListener, boolean cancellable) {
        // Adapts the listener to a PopupCallback with index 0 and casts the returned object to
        // Uri.
        takePicture((result, action, tag, value) -> onPhotoListener.onLoaded((Uri) result), 0, cameraFacing);
    }

    /** The fragments' form of openGallery: the photo comes back through onLoaded. */
    @Override
    public void openGallery(OnPhotoListener onPhotoListener, boolean cancellable) {
        openGallery((result, action, tag, value) -> onPhotoListener.onLoaded((Uri) result), 0);
    }

    public void openGallery(PopupCallback photoCallback, int indexPhotoCallback) {
        this.photoCallback = photoCallback;
        this.indexPhotoCallback = indexPhotoCallback;
        // CATEGORY_OPENABLE limits the picker to content that can be opened as a stream, and the
        // MIME type limits it to images.
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT)
                .addCategory(Intent.CATEGORY_OPENABLE).setType("image/*");
        startActivityForResult(intent, RequestCode.REQUEST_CODE_GALLERY);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results and results that arrive with no stored callback are ignored.
        if (resultCode == Activity.RESULT_OK && photoCallback != null) {
            if (requestCode == RequestCode.REQUEST_CODE_GALLERY) {
                // The picker returns the chosen item's Uri in the result intent.
                photoCallback.callBackPopup(data.getData(), APIConstants.POPUP_SET_PHOTO1, indexPhotoCallback, null);
            } else if (requestCode == RequestCode.REQUEST_CODE_TAKE_PICTURE) {
                // With EXTRA_OUTPUT set, the image is in the file behind takenPhoto rather than in
                // the result.
                photoCallback.callBackPopup(takenPhoto, APIConstants.POPUP_SET_PHOTO1, indexPhotoCallback, null);
            }
        }
    }
}
