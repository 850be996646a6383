/*
 * Turns screen requests into network calls through NetworkService and reports non-null results
 * back to the view. Most subscriptions are handed to the shared RxDisposeManager. The
 * consult-ready check is instead kept in a field so onDispose can end it. The pharmacy and cost
 * calls show the view's loading state on subscribe and hide it when the stream ends or is
 * unsubscribed.
 */
package com.project.WhiteCoat.presentation.fragment.video_call;

import com.project.WhiteCoat.module.rx.RxDisposeManager;
import com.project.WhiteCoat.remote.AddressInfo;
import com.project.WhiteCoat.remote.BookingInfo;
import com.project.WhiteCoat.remote.NetworkService;
import com.project.WhiteCoat.remote.SubscriberImpl;
import com.project.WhiteCoat.remote.model.NetworkResponse;
import com.project.WhiteCoat.remote.request.CalculationCostRequest;
import com.project.WhiteCoat.remote.request.UpdateBookingStatusRequest;
import com.project.WhiteCoat.utils.Utility;

import java.util.List;

import rx.Subscription;

public class VideoCallPresenter implements VideoCallContact.Presenter {
    /**
     * Lets only the first onCheckConsultReady call on this presenter instance subscribe. It is
     * never reset, so later calls do nothing, even after onDispose.
     */
    private boolean isCheckConsultAlready = false;
    private Subscription checkConsultSubscription;
    VideoCallContact.View mView;

    public VideoCallPresenter(VideoCallContact.View view) {
        mView = view;
    }


    @Override
    public void onUpdateBookingStatus(String value) {
        UpdateBookingStatusRequest updateBookingStatusRequest = new UpdateBookingStatusRequest(value);
        RxDisposeManager.instance.add(NetworkService.updateBookingStatus(updateBookingStatusRequest).subscribe(new SubscriberImpl<BookingInfo>() {
            @Override
            public void onNext(BookingInfo bookingInfo) {
                // A null booking is dropped, so the view is told only about a real result.
                if (bookingInfo != null) {
                    mView.onUpdateBookingSucccess(bookingInfo);
                }
            }
        }));
    }

    @Override
    public void onGetPharmacy() {
        RxDisposeManager.instance.add(NetworkService.getPharmacies().doOnSubscribe(() -> mView.onToggleLoading(true))
                .doOnTerminate(() -> mView.onToggleLoading(false))
                .doOnUnsubscribe(() -> mView.onToggleLoading(false))
                .subscribe(new SubscriberImpl<List<AddressInfo>>() {
                    @Override
                    public void onNext(List<AddressInfo> addressInfoArrayList) {
                        // Only the first pharmacy is passed on. If this check fails, the view gets
                        // no callback at all.
                        if (Utility.isNotEmpty(addressInfoArrayList)) {
                            mView.onGetPharmacySuccess(addressInfoArrayList.get(0));
                        }
                    }
                }));

    }

    @Override
    public void onCalculateCost(CalculationCostRequest calculationCostRequest) {
        RxDisposeManager.instance.add(NetworkService.calculationCost(calculationCostRequest).doOnSubscribe(() -> mView.onToggleLoading(true)).doOnTerminate(() -> mView.onToggleLoading(false))
                .doOnUnsubscribe(() -> mView.onToggleLoading(false))
                .subscribe(new SubscriberImpl<Object>() {
                    @Override
                    public void onNext(Object response) {
                        if (response != null) {
                            mView.onCalculateCostSuccess(response);
                        }
                    }
                }));
    }

    @Override
    public void onCheckConsultReady(String bookingId) {
        // A repeated call, for example from the screen asking twice for the same booking, returns
        // here without opening a second request.
        if (isCheckConsultAlready) {
            return;
        }
        isCheckConsultAlready = true;
        // Kept here, not in RxDisposeManager, so onDispose ends it with the screen's view.
        checkConsultSubscription = NetworkService.checkConsultReady(bookingId)
                .subscribe(new SubscriberImpl<BookingInfo>() {
                    @Override
                    public void onNext(BookingInfo response) {
                        if (response != null) {
                            mView.onCheckConsultReadySuccess(response);
                        }
                    }
                });
    }

    @Override
    public void onDispose() {
        // The field is still null if onCheckConsultReady was never called, so there is nothing to
        // end.
        if (checkConsultSubscription != null) {
            checkConsultSubscription.unsubscribe();
        }
    }

    @Override
    public void onGetTwillioToken(String identityName) {
        RxDisposeManager.instance.add(NetworkService.getTwillioToken(identityName).subscribe(new SubscriberImpl<String>() {
            @Override
            public void onNext(String response) {
                    // The token string is forwarded exactly as received, with no null check.
                    mView.onGetTwillioTokenSuccess(response);
            }
        }));
    }

    @Override
    public void onCancelUploadFile(String uploadGuid) {
        RxDisposeManager.instance.add(NetworkService.cancelUploadFile(uploadGuid).subscribe(new SubscriberImpl<NetworkResponse>() {
            @Override
            public void onNext(NetworkResponse response) {
                // The response goes only to the base SubscriberImpl handling and is not passed to
                // the view.
                super.onNext(response);
            }
        }));
    }
}
