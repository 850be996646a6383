/*
 * Full-screen dialog fragment base that fixes the theme in onCreate and stretches the window in
 * onStart. It routes loading and message requests either to the host activity or to the event bus,
 * and it hands out the Koin tracking service.
 */
package com.project.WhiteCoat.base;

import android.app.Dialog;
import android.os.Bundle;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.project.WhiteCoat.R;
import com.project.WhiteCoat.eventbus.event.LoadingEvent;
import com.project.WhiteCoat.presentation.activities.BaseActivityNew;
import com.project.WhiteCoat.presentation.dialog.DialogOK2;
import com.project.WhiteCoat.tracking.TrackingServiceKoin;

import kotlin.Lazy;

import org.greenrobot.eventbus.EventBus;
import org.koin.java.KoinJavaComponent;

/**
 * Dialog fragment that covers the whole screen; subclasses supply the view and paint their own
 * backdrop over it.
 */
public abstract class FullDialogFragment extends DialogFragment {

    /**
     * kotlin.Lazy defers the Koin lookup until getTrackingService is first called.
     */
    private final Lazy<TrackingServiceKoin> trackingServiceKoin = KoinJavaComponent.inject(TrackingServiceKoin.class);

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle must run before the dialog is created, which is why it is called in onCreate
        // rather than later.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.FullscreenDialogTheme);
    }

    @Override
    public void onStart() {
        super.onStart();
        // The window is stretched once it exists, so the dialog theme's own size never leaves a
        // margin around the content.
        Dialog dialog = getDialog();
        // getDialog returns null when the fragment is shown as an embedded view instead of a
        // dialog, and then the layout step is skipped.
        if (dialog != null && dialog.getWindow() != null) {
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
    }

    /**
     * A BaseActivityNew host shows its own loader; elsewhere the loading state goes out as a
     * LoadingEvent.
     */
    public void onToggleLoading(boolean isVisible) {
        // After the fragment is detached, getActivity is null, the instanceof test fails, and the
        // loading state is posted as an event instead.
        if (getActivity() instanceof BaseActivityNew) {
            ((BaseActivityNew) getActivity()).toggleLoading(isVisible);
        } else {
            EventBus.getDefault().post(new LoadingEvent(isVisible));
        }
    }

    public void onShowDialogOK(String title, String message) {
        // getContext is passed as is, so it is null when the fragment is detached.
        DialogOK2.showDialog(getContext(), title, message);
    }

    public TrackingServiceKoin getTrackingService() {
        // Resolved from Koin on first use, not at construction.
        return trackingServiceKoin.getValue();
    }
}
