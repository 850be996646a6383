/*
 * Shows a booking's referral letters as rows that expand in place. It reads the booking from its
 * arguments, builds a ReferralExpandAdapter from the booking's referrals and the booking itself,
 * and attaches the adapter. On each resume it resets the list container's height to wrap its
 * content. The booking must be stored by newInstance before the fragment's view is created.
 */
package com.project.WhiteCoat.presentation.fragment.referrals_letter;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.project.WhiteCoat.R;
import com.project.WhiteCoat.presentation.activities.BaseFragmentNew;
import com.project.WhiteCoat.remote.BookingInfo;

/**
 * Shows the referral letters list
 */
public class ReferralLettersListFragment extends BaseFragmentNew {
    private ReferralExpandAdapter referralAdapter;

    @BindView(R.id.rcv_referral_letter)
    protected RecyclerView rcvReferralLetter;

    @BindView(R.id.tv_referalLetter)
    protected TextView referralLetter;

    BookingInfo bookingInfo;

    /**
     * The booking is kept in the arguments, so the fragment rebuilds it after being recreated.
     */
    public static ReferralLettersListFragment newInstance(BookingInfo bookingInfo) {
        ReferralLettersListFragment fragment = new ReferralLettersListFragment();
        Bundle args = new Bundle();
        args.putSerializable("BOOKING_INFO", bookingInfo);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        onInitData();
        onUISetup();
    }

    private void onInitData() {
        setMenuVisibility(false, 0, "", 0);
        setTabVisibility(false);

        // The heading is made visible whenever the list is set up.
        referralLetter.setVisibility(View.VISIBLE);
        bookingInfo = (BookingInfo) requireArguments().getSerializable("BOOKING_INFO");
        // The booking is passed twice: once for its referral list and once whole, for the doctor,
        // license and patient details shown in each expanded row.
        referralAdapter = new ReferralExpandAdapter(getContext(), bookingInfo.getReferrals(), bookingInfo);

    }

    private void onUISetup() {

        rcvReferralLetter.setAdapter(referralAdapter);
    }

    @Override
    protected int getFragmentLayoutId() {
        return R.layout.frag_referral_letter;
    }


    @Override
    public void onResume() {
        super.onResume();

        // Runs on every resume, so the height is reset even after returning from another screen.
        setProperHeightOfView();


    }

    private void setProperHeightOfView() {

        // getView is non-null here because onResume comes after onViewCreated. A layout without
        // this id skips the reset.
        View layout = getView().findViewById(R.id.layout_referral_list);
        if (layout != null) {
            ViewGroup.LayoutParams params = layout.getLayoutParams();
            if (params != null) {
                // WindowManager.LayoutParams inherits this constant from ViewGroup.LayoutParams,
                // so it is the usual wrap-content value. requestLayout makes the new height take
                // effect.
                params.height = WindowManager.LayoutParams.WRAP_CONTENT;//set layout height to wrap content
                layout.requestLayout();
            }
        }
    }
}
