/*
 * A confirmation screen whose confirm button and back press send the user elsewhere. Where it goes
 * depends on a booking flag passed in through the fragment arguments and on which activity hosts
 * the fragment.
 */
package com.project.WhiteCoat.presentation.fragment.confirm_art;

import android.os.Bundle;
import android.view.View;

import butterknife.BindView;

import com.project.WhiteCoat.R;
import com.project.WhiteCoat.presentation.activities.BaseFragmentNew;
import com.project.WhiteCoat.presentation.activities.MainActivity;
import com.project.WhiteCoat.presentation.activities.Navigator;
import com.project.WhiteCoat.presentation.activities.supervised_art.PreARTActivity;
import com.project.WhiteCoat.presentation.custom_view.PrimaryButtonNew;

public class ConfirmART extends BaseFragmentNew {
    /**
     * Bundle key for the booking flag. The same key is used when the flag is written in
     * newInstance and read back in onCreate.
     */
    protected static final String ARG_IS_NAVIGATE_BOOKING = "ARG_IS_NAVIGATE_BOOKING";
    @BindView(R.id.btn_confirm)
    PrimaryButtonNew btnConfirm;
    private boolean isNavigateToBooking;

    /**
     * Puts the flag in the fragment arguments rather than a field, so onCreate can read it back
     * when the fragment is re-created.
     */
    public static ConfirmART newInstance(boolean isNavigateToBooking) {
        ConfirmART fragment = new ConfirmART();
        Bundle args = new Bundle();
        args.putBoolean(ARG_IS_NAVIGATE_BOOKING, isNavigateToBooking);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments the flag keeps its default of false, so the button and back press
        // never take the booking route.
        if (getArguments() != null) {
            isNavigateToBooking = getArguments().getBoolean(ARG_IS_NAVIGATE_BOOKING);
        }
    }

    @Override
    protected int getFragmentLayoutId() {
        return R.layout.confirm_art;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setHideIntroText();
        setTabVisibility(false);
        onSetupEvent();
    }

    @Override
    public void onResume() {
        super.onResume();
        setMenuVisibility(true, 0, getString(R.string.supervised_art_2), 6);
        setMenuBarBackground(false);
    }

    private void onSetupEvent() {
        // The branches are tried in order. The booking route needs both the flag and a
        // MainActivity host. With the flag true and a PreARTActivity host, the second branch runs,
        // bringing the main screen forward and finishing this activity.
        btnConfirm.setOnClickListener(view -> {
            if (isNavigateToBooking && getActivity() instanceof MainActivity) {
                // The fragment stack is cleared first, then the booking layer is selected and
                // shown.
                popupAllFragments();
                setCurrentLayer("LAYER_BOOKING");
                setFragment("LAYER_BOOKING");
            } else if (getActivity() instanceof PreARTActivity) {
                Navigator.bringMainScreenToFront(getActivity(), false, false);
                getActivity().finish();
            } else if (getActivity() instanceof MainActivity) {
                ((MainActivity) getActivity()).popupFragment();
            } else {
                // Covers any host that is neither MainActivity nor PreARTActivity.
                getActivity().onBackPressed();
            }
        });
    }

    @Override
    public boolean onBackPressedIntercept() {
        // Returns true to consume the back press only on the booking route. Here the booking layer
        // is set before the stack is cleared, the reverse of the button's order. Returning false
        // leaves back handling to the caller.
        if (isNavigateToBooking && getActivity() instanceof MainActivity) {
            setCurrentLayer("LAYER_BOOKING");
            setFragment("LAYER_BOOKING");
            popupAllFragments();
            return true;
        }
        return false;
    }
}
