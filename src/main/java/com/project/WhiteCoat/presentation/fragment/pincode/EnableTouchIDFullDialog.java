/*
 * Full-screen dialog that asks whether to turn on Touch ID and reports the choice to a listener.
 * When its view is created it resets the stored "ENABLE_TOUCH_ID" flag to false, marks
 * "TOUCH_UI_LOADED" as true and wires both buttons to itself. Each tap on an enabled button logs a
 * tracking event with the chosen value and calls the listener. Only the decline button also
 * dismisses the dialog; after the accept tap the dialog stays open until dismissPinCodeFrag() is
 * called. Callers build it with getInstance(), attach a listener with setListener(), then call
 * show().
 */
package com.project.WhiteCoat.presentation.fragment.pincode;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.project.WhiteCoat.R;
import com.project.WhiteCoat.base.FullDialogFragment;
import com.project.WhiteCoat.presentation.activities.BaseContainerActivity;
import com.project.WhiteCoat.presentation.activities.MainActivity;
import com.project.WhiteCoat.presentation.activities.signup.SignupActivity;
import com.project.WhiteCoat.presentation.custom_view.PrimaryBorderButton;
import com.project.WhiteCoat.presentation.custom_view.PrimaryButtonNew;
import com.project.WhiteCoat.tracking.EventProperty;
import com.project.WhiteCoat.tracking.TrackingServiceKoin;
import com.project.WhiteCoat.utils.SharedManager;

import kotlin.Lazy;

import org.koin.java.KoinJavaComponent;

public class EnableTouchIDFullDialog extends FullDialogFragment implements View.OnClickListener
{

    @BindView(R.id.btn_touch_enable)
    protected PrimaryButtonNew mBtnEnableTouch;
    @BindView(R.id.btn_touch_not_allow)
    protected PrimaryBorderButton mBtnDisableTouch;

    /**
     * Tracking service resolved from Koin on first getValue(), so nothing is looked up until a
     * button is tapped.
     */
    private final Lazy<TrackingServiceKoin> trackingServiceKoin = KoinJavaComponent.inject(TrackingServiceKoin.class);

    /**
     * Receives the user's choice from onClick; must be set through setListener before any button
     * is tapped.
     */
    EnableTouchIDFullDialogListener listener;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        View view;
        view = inflater.inflate(R.layout.enable_touch_id_layout, container, false);
        // Fills the @BindView button fields; initUI in onViewCreated relies on them being set here
        // first.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);
        // Runs on every view creation, so re-showing the dialog clears any earlier "enabled" value
        // until the user chooses again.
        SharedManager.getInstance().putBoolean("ENABLE_TOUCH_ID", false);
        SharedManager.getInstance().putBoolean("TOUCH_UI_LOADED", true);
        initUI();
    }

    @Override
    public void onResume()
    {
        super.onResume();
        // Hides the host's app bar, or for MainActivity hides its tabs and passes the OTP
        // verification title to its menu setup.
        if (getActivity() instanceof BaseContainerActivity)
        {
            ((BaseContainerActivity) getActivity()).onHideAppBar();
        }
        else if (getActivity() instanceof MainActivity)
        {
            ((MainActivity) getActivity()).setTabVisibility(false);
            ((MainActivity) getActivity()).setMenuVisibility(false, 0, getString(R.string.otp_verification), 0);
        }

        // Checked apart from the chain above, so the toolbar is hidden whenever the host is a
        // SignupActivity, whatever the first check matched.
        if (getActivity() instanceof SignupActivity)
        {
            ((SignupActivity) getActivity()).onHideToolbar(true);
        }
    }

    @Override
    public void onPause()
    {
        super.onPause();
    }

    @Override
    public void onDestroy()
    {
        super.onDestroy();
    }

    /**
     * Taps are ignored unless the tapped button reports getPrimaryEnable() as true.
     */
    @Override
    public void onClick(View v)
    {
        // Tracking
        if (mBtnEnableTouch.getId() == v.getId() && mBtnEnableTouch.getPrimaryEnable())
        {
            trackingServiceKoin.getValue().directEventLog("Viewed Enable Touch ID Page",
                    new EventProperty()
                            .put("Is Touch ID Enabled", true));
            // Unlike the decline branch, no dismiss follows, so the listener decides when to close
            // the dialog.
            listener.onEnableTouchID(true);
        }
        else if (mBtnDisableTouch.getId() == v.getId() && mBtnDisableTouch.getPrimaryEnable())
        {
            // Tracking
            trackingServiceKoin.getValue().directEventLog("Viewed Enable Touch ID Page",
                    new EventProperty()
                            .put("Is Touch ID Enabled", false));
            listener.onEnableTouchID(false);
            dismiss();
        }
    }

    @Override
    public void show(FragmentManager manager, String tag)
    {
        try
        {
            // Adds the fragment in its own committed transaction; if the host state is already
            // saved, the dialog is simply not shown.
            FragmentTransaction transaction = manager.beginTransaction();
            transaction.add(this, tag);
            transaction.commit();
        } catch (IllegalStateException e)
        {
            // There's no way to avoid getting this if saveInstanceState has already been called.
        }
    }

    /**
     * Both buttons get the same enabled, positive styling and route clicks to onClick.
     */
    public void initUI()
    {
        mBtnDisableTouch.setEnable(true);
        mBtnDisableTouch.setPositiveTheme(true);
        mBtnEnableTouch.setEnable(true);
        mBtnEnableTouch.setPositiveTheme(true);
        mBtnDisableTouch.setOnClickListener(this);
        mBtnEnableTouch.setOnClickListener(this);
    }

    public void dismissPinCodeFrag()
    {
        dismiss();
    }

    public void setListener(EnableTouchIDFullDialogListener listener)
    {
        this.listener = listener;
    }

    /**
     * Returns a new dialog with no arguments; no listener is attached yet.
     */
    public static EnableTouchIDFullDialog getInstance()
    {
        return new EnableTouchIDFullDialog();
    }

    public interface EnableTouchIDFullDialogListener
    {
        /**
         * Empty default, so implementers may ignore the callback.
         */
        default void onEnableTouchID(boolean isEnable)
        {
        }
    }
}
