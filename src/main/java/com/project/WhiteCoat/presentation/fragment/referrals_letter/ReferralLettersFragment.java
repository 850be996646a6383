/*
 * Shows a booking's referral letters as a tappable list, and opens the chosen letter in a document
 * screen that slides in from the right. The booking travels in the fragment arguments and is read
 * back in onViewCreated, where the adapter is built before it is attached to the list.
 */
package com.project.WhiteCoat.presentation.fragment.referrals_letter;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.project.WhiteCoat.R;
import com.project.WhiteCoat.constant.TransitionType;
import com.project.WhiteCoat.presentation.activities.BaseFragmentNew;
import com.project.WhiteCoat.presentation.fragment.ReferralDocumentFragment;
import com.project.WhiteCoat.remote.BookingInfo;

public class ReferralLettersFragment extends BaseFragmentNew {
    private ReferralAdapter referralAdapter;

    @BindView(R.id.rcv_referral_letter)
    protected RecyclerView rcvReferralLetter;

    BookingInfo bookingInfo;

    /**
     * The booking is kept in the arguments, so the fragment reads it back if the system
     * recreates it.
     */
    public static ReferralLettersFragment newInstance(BookingInfo bookingInfo) {
        ReferralLettersFragment fragment = new ReferralLettersFragment();
        Bundle args = new Bundle();
        // This key must match the one read in onInitData, or the booking comes back null.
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

        bookingInfo = (BookingInfo) requireArguments().getSerializable("BOOKING_INFO");
        // Each tap passes the chosen letter, together with the same booking, to a new
        // ReferralDocumentFragment pushed on the navigation stack.
        referralAdapter = new ReferralAdapter(getContext(), bookingInfo.getReferrals(), referralLetter -> {
            pushFragment(ReferralDocumentFragment.newInstance(bookingInfo, referralLetter), TransitionType.SLIDE_IN_RIGHT_TO_LEFT);
        });

    }

    private void onUISetup() {
        // Runs after onInitData, which is the only place the adapter is created.
        rcvReferralLetter.setAdapter(referralAdapter);
    }

    @Override
    protected int getFragmentLayoutId() {
        return R.layout.fragment_referral_letter;
    }


    @Override
    public void onResume() {
        super.onResume();
    }


}
