/*
 * Builds one tracking tab for each delivery in a booking. The parent booking gets a tab when it is
 * itself a delivery, and each delivering child gets one more. A booking with no children always
 * gets exactly one tab. getItem maps a tab position to a BookingInfo and creates a
 * DeliveryTrackingFragment for it with the layer id. setData replaces the booking without calling
 * notifyDataSetChanged.
 */
package com.project.WhiteCoat.presentation.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.project.WhiteCoat.presentation.fragment.deliveryTracking.DeliveryTrackingFragment;
import com.project.WhiteCoat.remote.BookingInfo;

/**
 * To handle all tab view
 */

public class DeliveryTrackingPagerAdapter extends FragmentPagerAdapter {

    private BookingInfo bookingInfo;
    private String layerId;

    public DeliveryTrackingPagerAdapter(FragmentManager fm, String layerId, BookingInfo bookingInfo) {
        super(fm);
        this.layerId = layerId;
        this.bookingInfo = bookingInfo;
    }

    public void setData(BookingInfo bookingInfo) {
        this.bookingInfo = bookingInfo;
    }


    @Override
    public Fragment getItem(final int position) {
        BookingInfo info;
        // Tab 0 shows the parent when it is itself a delivery, else the first delivering child.
        if (position == 0) {
            if (bookingInfo.bookingChild != null && bookingInfo.bookingChild.size() > 0) {
                if (bookingInfo.bookingIsDelivery()) {
                    info = bookingInfo;
                } else {
                    info = bookingInfo.getDeliveringChild(0);
                }
            } else {
                info = bookingInfo;
            }
        } else {
            // Later tabs map to the delivering children, after the parent's tab when the parent
            // is a delivery.
            info = bookingInfo.getDeliveringChild(bookingInfo.bookingIsDelivery() ? position - 1 : position);
        }


        return DeliveryTrackingFragment.newInstance(layerId, info.getBookingId(), info);
    }

    @Override
    public int getCount() {
        // A null booking gives zero tabs. A delivering parent with three children, two of them
        // delivering, gives 1 + 2 = 3 tabs.
        int count = 0;
        if (bookingInfo != null) {
            if (bookingInfo.bookingChild != null && bookingInfo.bookingChild.size() > 0) {
                if (bookingInfo.bookingIsDelivery()) {
                    count += 1;
                }
                for (BookingInfo info : bookingInfo.bookingChild) {
                    if (info.bookingIsDelivery()) count += 1;
                }
            } else {
                // A booking without children still shows one tab, and getItem maps it to the
                // parent.
                count += 1;
            }
        }

        return count;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Titles are fixed by position alone, and positions 3 and above all share "Other
        // Delivery".
        switch (position) {
            case 0:
                return "First Delivery";
            case 1:
                return "Second Delivery";
            case 2:
                return "Third Delivery";
            default:
                return "Other Delivery";
        }
    }
}
