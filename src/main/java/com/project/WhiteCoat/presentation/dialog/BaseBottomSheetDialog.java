/*
 * Base for bottom-sheet dialogs that inflate a layout chosen by the subclass, bind it with
 * ButterKnife, open fully expanded and animate in and out. The constructor runs init, which sets
 * the content, installs an internal show listener and starts the slide-in. dismiss() does not
 * close the window right away; it starts the slide-out. When that animation ends, onAnimationEnd
 * posts internalDismiss 50 ms later, and that performs the real dismissal. Show listeners passed
 * in by callers are stored and run by the internal listener after the sheet has been expanded.
 */
package com.project.WhiteCoat.presentation.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Handler;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.ButterKnife;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.project.WhiteCoat.R;
import com.project.WhiteCoat.tracking.TrackingServiceKoin;

import kotlin.Lazy;

import org.koin.java.KoinJavaComponent;

public abstract class BaseBottomSheetDialog extends BottomSheetDialog implements Animation.AnimationListener {

    private static final int ANIM_DURATION = 100;

    private View contentView;
    /**
     * Set by the first dismiss() and never cleared, so later calls are ignored and the slide-out
     * starts only once per instance.
     */
    private boolean dismissing;
    /**
     * Created with the no-argument constructor, so it posts to the Looper of the thread that
     * constructs the dialog.
     */
    private Handler handler = new Handler();
    private DialogInterface.OnShowListener extraOnShowListener;

    /**
     * Resolved through Koin on the first getTrackingService() call, not at construction.
     */
    private final Lazy<TrackingServiceKoin> trackingServiceKoin = KoinJavaComponent.inject(TrackingServiceKoin.class);

    public BaseBottomSheetDialog(@NonNull Context context) {
        super(context, R.style.BottomSheetDialogTheme_Fullscreen);
        init(context);
    }

    public BaseBottomSheetDialog(@NonNull Context context, int theme) {
        super(context, theme);
        init(context);
    }

    @Override
    public void dismiss() {
        if (!dismissing) {
            dismissing = true;
            slideOut();
        }
    }

    @Override
    public void onAnimationStart(Animation animation) {

    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // dismiss shortly after the slide-out animation has finished
        handler.postDelayed(this::internalDismiss, 50);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }

    @Override
    public void setOnShowListener(@Nullable OnShowListener listener) {
        // Keep the listener; it is called from the internal show listener set in init
        extraOnShowListener = listener;
    }

    public TrackingServiceKoin getTrackingService() {
        return trackingServiceKoin.getValue();
    }

    private void init(Context context) {
        // Runs inside the superclass constructor, so getLayoutId() must not depend on subclass
        // fields. ButterKnife also sets the subclass's bound fields before any subclass field
        // initializers run, so a bound field given an initializer would be overwritten by it.
        contentView = View.inflate(context, getLayoutId(), null);
        ButterKnife.bind(this, contentView);
        setContentView(contentView);

        // Calls the superclass setter directly, because this class's own setOnShowListener only
        // stores the listener.
        super.setOnShowListener((DialogInterface.OnShowListener) dialogInterface -> {
            BottomSheetDialog dialog = (BottomSheetDialog) dialogInterface;
            FrameLayout bottomSheet = dialog.findViewById(R.id.design_bottom_sheet);
            if (bottomSheet != null) {
                BottomSheetBehavior behavior = BottomSheetBehavior.from(bottomSheet);
                // Skipping the collapsed state means a downward drag hides the sheet instead of
                // stopping halfway.
                behavior.setSkipCollapsed(true);
                behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
            }

            if (extraOnShowListener != null) {
                extraOnShowListener.onShow(dialog);
            }
        });

        slideIn();
    }

    /**
     * Subclasses may override this to change the length of both the slide-in and the slide-out;
     * the default is 100 ms.
     */
    protected int getAnimationDuration() {
        return ANIM_DURATION;
    }

    protected abstract int getLayoutId();

    /**
     * Calls the superclass dismiss to bypass the animated override; it is reached only from the
     * delayed post in onAnimationEnd.
     */
    private void internalDismiss() {
        super.dismiss();
    }

    private void slideIn() {
        int shortAnimTime = getContext().getResources().getInteger(android.R.integer.config_shortAnimTime);
        Animation anim = AnimationUtils.loadAnimation(getContext(), R.anim.slide_in_bottom);
        anim.setDuration(getAnimationDuration());
        // The slide-in waits the platform's short animation time, so it begins after that delay
        // rather than as soon as the dialog is built.
        anim.setStartOffset(shortAnimTime);
        contentView.startAnimation(anim);
    }

    private void slideOut() {
        Animation anim = AnimationUtils.loadAnimation(getContext(), R.anim.slide_out_bottom);
        anim.setDuration(getAnimationDuration());
        // Keeping the end state leaves the content off-screen for the 50 ms before the window is
        // removed.
        anim.setFillAfter(true);
        // The listener is attached only here, so onAnimationEnd fires for the slide-out and not
        // for the slide-in.
        anim.setAnimationListener(this);
        contentView.startAnimation(anim);
    }
}
