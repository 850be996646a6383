/*
 * Shows the referral letters of one booking: getCallingIntent stores the booking as a serializable
 * extra, receivedDataFromIntent reads it back under the same key, and onCreate hands it to the
 * list fragment, pushed as the only screen with no transition.
 */
package com.project.WhiteCoat.presentation.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.project.WhiteCoat.R;
import com.project.WhiteCoat.constant.TransitionType;
import com.project.WhiteCoat.presentation.fragment.referrals_letter.ReferralLettersFragment;
import com.project.WhiteCoat.remote.BookingInfo;

/**
 * Lists the referral letters of one booking; picking one opens the letter itself.
 */
public class ReferralLetterDocumentActivity extends BaseContainerActivity {
    /**
     * The key must match between getCallingIntent and receivedDataFromIntent.
     */
    private static final String EXTRA_BOOKING_INFO = "booking_info";

    private BookingInfo bookingInfo;

    public static Intent getCallingIntent(Context context, BookingInfo bookingInfo) {
        Intent intent = new Intent(context, ReferralLetterDocumentActivity.class);
        intent.putExtra(EXTRA_BOOKING_INFO, bookingInfo);
        return intent;
    }

    @Override
    protected void receivedDataFromIntent(Intent intent, Bundle data) {
        if (data != null) {
            // With no extras bookingInfo stays null, and the list fragment is created with null.
            bookingInfo = (BookingInfo) data.getSerializable(EXTRA_BOOKING_INFO);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setToolbarTitle(getString(R.string.referral_letter));
        pushFragment(ReferralLettersFragment.newInstance(bookingInfo), TransitionType.NONE);
    }
}
