/*
 * Turns each request from the view into a network call and forwards the results back to the view.
 * Each subscription is handed to RxDisposeManager.instance. Only the detail and cancel calls drive
 * the view's loading indicator. Only the success path reaches the view from here; what happens on
 * an error is left to SubscriberImpl.
 */
package com.project.WhiteCoat.presentation.fragment.booking_status;

import android.util.Pair;

import com.project.WhiteCoat.module.rx.RxDisposeManager;
import com.project.WhiteCoat.remote.AdvertiseInfo;
import com.project.WhiteCoat.remote.BookingInfo;
import com.project.WhiteCoat.remote.NetworkService;
import com.project.WhiteCoat.remote.StatusInfo;
import com.project.WhiteCoat.remote.SubscriberImpl;
import com.project.WhiteCoat.remote.model.NetworkResponse;
import com.project.WhiteCoat.remote.request.CancelBookingRequest;
import com.project.WhiteCoat.remote.request.UpdateBookingStatusRequest;
import com.project.WhiteCoat.utils.Utility;

import java.util.List;

import rx.Observable;

public class BookingStatusPresenter implements BookingStatusContract.Presenter {
  BookingStatusContract.View mView;

  public BookingStatusPresenter(BookingStatusContract.View mView) {
    this.mView = mView;
  }

  @Override
  public void onGetBookingDetail(String bookingId) {
    // Loading is shown when the call is subscribed and hidden on completion, on error and on
    // unsubscribe, so the indicator is also cleared if the call is disposed before it finishes. A
    // null result is dropped.
    RxDisposeManager.instance.add(NetworkService.getBookingDetailInfo(bookingId)
        .doOnSubscribe(() -> mView.onToggleLoading(true))
        .doOnTerminate(() -> mView.onToggleLoading(false))
        .doOnUnsubscribe(() -> mView.onToggleLoading(false))
        .subscribe(new SubscriberImpl<StatusInfo>() {
          @Override
          public void onNext(StatusInfo statusInfo) {
            if (statusInfo != null) mView.onGetBookingDetailSuccess(statusInfo);
          }
        }));
  }

  @Override
  public void onCancelBooking(String bookingId) {
    RxDisposeManager.instance.add(NetworkService.onCancelBooking(new CancelBookingRequest(bookingId))
        .doOnSubscribe(() -> mView.onToggleLoading(true))
        .doOnTerminate(() -> mView.onToggleLoading(false))
        .doOnUnsubscribe(() -> mView.onToggleLoading(false))
        .subscribe(new SubscriberImpl<NetworkResponse>() {
          @Override
          public void onNext(NetworkResponse response) {
            if (response != null) mView.onCancelBookingSuccess(response);
          }
        }));
  }

  @Override
  public void onGetAdvertise() {
    // This call shows no loading indicator, and a null or empty list never reaches the view.
    RxDisposeManager.instance.add(NetworkService.onGetAdvertise()
        .subscribe(new SubscriberImpl<List<AdvertiseInfo>>() {
          @Override
          public void onNext(List<AdvertiseInfo> advertiseInfos) {
            if (Utility.isNotEmpty(advertiseInfos)) mView.onGetAdvertiseSuccess(advertiseInfos);
          }
        }));
  }

  @Override
  public void onGetTwillioToken(String bookingId, String status) {
    UpdateBookingStatusRequest request = new UpdateBookingStatusRequest(status);
    // zip sends the token request and the status-update request together and emits a single pair
    // once both have produced a value; if either fails, onNext never runs. Only the booking side
    // of the pair is checked for null, and the token is passed on as it came.
    RxDisposeManager.instance.add(Observable.zip(NetworkService.getTwillioToken(bookingId),
        NetworkService.updateBookingStatus(request), Pair::new)
        .subscribe(new SubscriberImpl<Pair<String, BookingInfo>>() {
          @Override
          public void onNext(Pair<String, BookingInfo> pair) {
            if (pair.second != null) mView.onGetTwillioTokenSuccess(pair.first, pair.second);
          }
        }));
  }

  @Override
  public void updateBookingStatus(String status) {
    UpdateBookingStatusRequest request = new UpdateBookingStatusRequest(status);
    RxDisposeManager.instance.add(NetworkService.updateBookingStatus(request)
        .subscribe(new SubscriberImpl<BookingInfo>() {
          @Override
          public void onNext(BookingInfo bookingInfo) {
            // The booking goes to the view without a null check, unlike in the other handlers.
            mView.updateBookingStatusSuccess(bookingInfo);
          }
        }));
  }
}
