/*
 * Declares the two sides of the booking-status screen. Each view callback receives the result of
 * one presenter request: onGetBookingDetail leads to onGetBookingDetailSuccess, onCancelBooking
 * leads to onCancelBookingSuccess, and so on.
 */
package com.project.WhiteCoat.presentation.fragment.booking_status;

import com.project.WhiteCoat.base.BasePresenter;
import com.project.WhiteCoat.base.BaseView;
import com.project.WhiteCoat.remote.AdvertiseInfo;
import com.project.WhiteCoat.remote.BookingInfo;
import com.project.WhiteCoat.remote.StatusInfo;
import com.project.WhiteCoat.remote.model.NetworkResponse;

import java.util.List;

public interface BookingStatusContract {
  interface View extends BaseView {
    void onGetBookingDetailSuccess(StatusInfo statusInfo);

    void onCancelBookingSuccess(NetworkResponse network);

    void onGetAdvertiseSuccess(List<AdvertiseInfo> advertiseInfos);

    /**
     * Receives the token and the booking returned by the status update together, once both
     * requests have produced a value.
     */
    void onGetTwillioTokenSuccess(String token, BookingInfo info);

    void updateBookingStatusSuccess(BookingInfo info);
  }

  interface Presenter extends BasePresenter {
    void onGetBookingDetail(String bookingId);

    void onCancelBooking(String bookingId);

    void onGetAdvertise();

    void onGetTwillioToken(String bookingId, String status);

    void updateBookingStatus(String status);
  }
}
