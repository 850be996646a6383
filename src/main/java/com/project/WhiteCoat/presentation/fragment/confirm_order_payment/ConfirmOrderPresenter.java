/*
 * Runs the network calls of the confirm-order and payment screen. Most methods build an rx
 * Observable from NetworkService and show the view's loader on subscribe. The loader is hidden
 * again on termination or unsubscription, the subscription is registered with RxDisposeManager,
 * and the result goes to one View callback. The only state is the View passed to the constructor.
 * onPaymentInfo and onPayConsult build the same payment URL: the first leaves the extra parameter
 * empty and passes the response data to onAuth3ds, and the second appends a nonce and judges the
 * result by its error code.
 */
package com.project.WhiteCoat.presentation.fragment.confirm_order_payment;

import com.project.WhiteCoat.constant.APIConstants;
import com.project.WhiteCoat.module.rx.RxDisposeManager;
import com.project.WhiteCoat.remote.AddressInfo;
import com.project.WhiteCoat.remote.BookingInfo;
import com.project.WhiteCoat.remote.CardInfo;
import com.project.WhiteCoat.remote.NetworkService;
import com.project.WhiteCoat.remote.StatusInfo;
import com.project.WhiteCoat.remote.SubscriberImpl;
import com.project.WhiteCoat.remote.model.NetworkResponse;
import com.project.WhiteCoat.remote.request.CalculationCostRequest;
import com.project.WhiteCoat.remote.request.CancelBookingRequest;
import com.project.WhiteCoat.remote.response.payment.PaymentNonceResponse;
import com.project.WhiteCoat.utils.Utility;

import java.util.List;

import org.json.JSONObject;

import rx.Observable;

public class ConfirmOrderPresenter implements ConfirmOrderContact.Presenter {
    /**
     * Receives every result and loading toggle. It is set once by the constructor and never
     * replaced.
     */
    ConfirmOrderContact.View mView;


    public ConfirmOrderPresenter(ConfirmOrderContact.View mView) {
        this.mView = mView;
    }

    @Override
    public void onGetPharmacy() {
        // The server returns a list, but the view is given only the element at index 0.
        RxDisposeManager.instance.add(
                NetworkService.getPharmacies().
                        doOnSubscribe(() -> {
                            mView.onToggleLoading(true);
                        })
                        .doOnTerminate(() -> {
                            mView.onToggleLoading(false);
                        })
                        .doOnUnsubscribe(() -> {
                            mView.onToggleLoading(false);
                        })
                        .subscribe(new SubscriberImpl<List<AddressInfo>>() {
                            @Override
                            public void onNext(List<AddressInfo> networkResponse) {
                                mView.onGetPharmacySuccess(networkResponse.get(0));
                            }
                        })

        );

    }

    @Override
    public void cancelCountDownSwabberBooking(String bookingId) {
        RxDisposeManager.instance.add(
                NetworkService.cancelCountDownSwabberBooking(new CancelBookingRequest(bookingId))
                        .doOnSubscribe(() -> {
                            mView.onToggleLoading(true);
                        })
                        .doOnTerminate(() -> {
                            mView.onToggleLoading(false);
                        })
                        .doOnUnsubscribe(() -> {
                            mView.onToggleLoading(false);
                        })
                        .subscribe(new SubscriberImpl<NetworkResponse>() {
                            @Override
                            public void onNext(NetworkResponse networkResponse) {
                                // A null response skips the view callback but is still passed on
                                // to the base subscriber's onNext.
                                if (networkResponse != null) {
                                    mView.onCancelCountDownSwabberBooking(networkResponse);
                                }
                                super.onNext(networkResponse);
                            }
                        })
        );

    }

    @Override
    public void removePromoCodeVN(CalculationCostRequest calculationCostRequest, AddressInfo addressInfo, boolean isOrLabVN) {
        Observable<StatusInfo> observable;
        // When isOrLabVN is set, the request is rebuilt with the same booking ID and medications
        // plus an address ID: the given address's, or the first pharmacy's when no address is
        // given.
        if (isOrLabVN) {
            if (addressInfo != null) {
                observable = NetworkService.removePromoCodeVN(new CalculationCostRequest(calculationCostRequest.getBookingId(), calculationCostRequest.getMedications(), addressInfo.getAddressID()));
            } else {
                // flatMap chains the two calls, so the removal request starts only after the
                // pharmacy list arrives and takes its address ID from element 0.
                observable = NetworkService.getPharmacies().flatMap(networkResponse ->
                        NetworkService.removePromoCodeVN(new CalculationCostRequest(calculationCostRequest.getBookingId(), calculationCostRequest.getMedications(), networkResponse.get(0).getAddressID())));
            }

        } else {
            // Without the flag, the caller's request is sent unchanged.
            observable = NetworkService.removePromoCodeVN(calculationCostRequest);
        }
        // One loader cycle covers the whole chain, including the pharmacy lookup on the flatMap
        // path.
        RxDisposeManager.instance.add(
                observable.doOnSubscribe(() -> {
                    mView.onToggleLoading(true);
                })
                        .doOnTerminate(() -> {
                            mView.onToggleLoading(false);
                        })
                        .doOnUnsubscribe(() -> {
                            mView.onToggleLoading(false);
                        })
                        .subscribe(new SubscriberImpl<StatusInfo>() {
                            @Override
                            public void onNext(StatusInfo statusInfo) {
                                mView.onRemovePromoCodeSuccess(statusInfo);
                            }
                        })
        );
    }

    @Override
    public void onCalculateCost(CalculationCostRequest calculationCostRequest) {
        RxDisposeManager.instance.add(
                NetworkService.calculationCost(calculationCostRequest).
                        doOnSubscribe(() -> {
                            mView.onToggleLoading(true);
                        })
                        .doOnTerminate(() -> {
                            mView.onToggleLoading(false);
                        })
                        .doOnUnsubscribe(() -> {
                            mView.onToggleLoading(false);
                        })
                        .subscribe(new SubscriberImpl<Object>() {
                            @Override
                            public void onNext(Object calculationInfo) {
                                // Null results are dropped, so the view gets no callback in that
                                // case.
                                if (calculationInfo != null) {
                                    mView.onCalculateCostSuccess(calculationInfo);
                                }
                            }
                        })
        );
    }

    @Override
    public void onCheckPromo(JSONObject jsonObject) {
        RxDisposeManager.instance.add(
                NetworkService.checkPromoCode(jsonObject)
                        .doOnSubscribe(() -> {
                            mView.onToggleLoading(true);
                        })
                        .doOnTerminate(() -> {
                            mView.onToggleLoading(false);
                        })
                        .doOnUnsubscribe(() -> {
                            mView.onToggleLoading(false);
                        })
                        .subscribe(new SubscriberImpl<StatusInfo>() {
                            @Override
                            public void onNext(StatusInfo networkResponse) {
                                mView.onCheckPromoteCodeSuccess(networkResponse);
                            }
                        })
        );
    }

    @Override
    public void onCompleteBooking(JSONObject jsonObject) {
        RxDisposeManager.instance.add(
                NetworkService.completeBooking(jsonObject)
                        .doOnSubscribe(() -> {
                            mView.onToggleLoading(true);
                        })
                        .doOnTerminate(() -> {
                            mView.onToggleLoading(false);
                        })
                        .doOnUnsubscribe(() -> {
                            mView.onToggleLoading(false);
                        })
                        .subscribe(new SubscriberImpl<NetworkResponse<BookingInfo>>() {
                            @Override
                            public void onNext(NetworkResponse<BookingInfo> networkResponse) {
                                mView.onCompleteBookingSuccess(networkResponse);
                            }

                            @Override
                            public void onError(Throwable e) {
                                // This override does not call super.onError, so only the view's
                                // error callback runs.
                                mView.onCompleteBookingError();
                            }
                        })
        );
    }

    @Override
    public void onCompleteBookingForVN(JSONObject jsonObject) {
        RxDisposeManager.instance.add(
                NetworkService.completeBookingForVN(jsonObject)
                        .doOnSubscribe(() -> {
                            mView.onToggleLoading(false);
                        })
                        .doOnTerminate(() -> {
                            mView.onToggleLoading(false);
                        })
                        .doOnUnsubscribe(() -> {
                            mView.onToggleLoading(false);
                        })
                        .subscribe(new SubscriberImpl<NetworkResponse<BookingInfo>>() {
                            @Override
                            public void onNext(NetworkResponse<BookingInfo> networkResponse) {
                                mView.onCompleteBookingSuccess(networkResponse);
                            }

                            @Override
                            public void onError(Throwable e) {
                                // Runs the base subscriber's error handling first, then notifies
                                // the view.
                                super.onError(e);
                                mView.onCompleteBookingError();
                            }
                        })
        );
    }

    @Override
    public void onGetCardList() {
        RxDisposeManager.instance.add(
                NetworkService.getCardList()
                        .doOnSubscribe(() -> {
                            mView.onToggleLoading(true);
                        })
                        .doOnTerminate(() -> {
                            mView.onToggleLoading(false);
                        })
                        .doOnUnsubscribe(() -> {
                            mView.onToggleLoading(false);
                        })
                        .subscribe(new SubscriberImpl<List<CardInfo>>() {
                            @Override
                            public void onNext(List<CardInfo> networkResponse) {
                                mView.onGetCardListSuccess(networkResponse);
                            }
                        })
        );
    }

    @Override
    public void onGetAddCardUrl() {
        RxDisposeManager.instance.add(
                NetworkService.getAddCardUrl()
                        .doOnSubscribe(() -> {
                            mView.onToggleLoading(true);
                        })
                        .doOnTerminate(() -> {
                            mView.onToggleLoading(false);
                        })
                        .doOnUnsubscribe(() -> {
                            mView.onToggleLoading(false);
                        })
                        .subscribe(new SubscriberImpl<String>() {
                            @Override
                            public void onNext(String url) {
                                mView.onGetAddCardUrlSuccess(url);
                            }
                        })
        );
    }

    @Override
    public void onAddCard(String noneCode) {
        RxDisposeManager.instance.add(
                NetworkService.addPaymentCard(noneCode)
                        .doOnSubscribe(() -> {
                            mView.onToggleLoading(true);

                        })
                        .doOnTerminate(() -> {
                            mView.onToggleLoading(false);
                        })
                        .doOnUnsubscribe(() -> {
                            mView.onToggleLoading(false);
                        })
                        .subscribe(new SubscriberImpl<CardInfo>() {
                            @Override
                            public void onNext(CardInfo cardInfo) {
                                mView.onAddNewCardSuccess(cardInfo);
                            }
                        })
        );
    }

    @Override
    public void onPaymentInfo(BookingInfo bookingInfo) {
        mView.onToggleLoading(true);
        // The repay URL, a SHA256 value computed from the payment reference, the booking code and
        // the grand total, and an extra parameter are the three format arguments for
        // APIConstants.API_PAYMENT. Here the extra parameter is empty.
        String repayUrl = Utility.getRepayUrl(bookingInfo);
        String SHA256 = bookingInfo.getSHA256(Utility.getPaymentRefNo(bookingInfo), bookingInfo.getCode(), bookingInfo.getGrandTotal());
        String finalUrl = String.format(APIConstants.API_PAYMENT, repayUrl, SHA256, "");
        RxDisposeManager.instance.add(
                NetworkService.onPayConsult(finalUrl)
                        .doOnSubscribe(() -> {
                            mView.onToggleLoading(true);
                        })
                        .doOnTerminate(() -> {
                            mView.onToggleLoading(false);
                        })
                        .subscribe(new SubscriberImpl<NetworkResponse<PaymentNonceResponse>>() {
                            @Override
                            public void onNext(NetworkResponse<PaymentNonceResponse> networkResponse) {
                                // Passes only the response's data field to onAuth3ds, and
                                // errorCode is not checked here.
                                mView.onAuth3ds(networkResponse.data);
                            }

                            @Override
                            public void onError(Throwable e) {
                                // Any failure of the call goes to onPayConsultFail without running
                                // the base onError.
                                mView.onPayConsultFail();
                            }
                        })
        );
    }

    @Override
    public void onPayConsult(BookingInfo bookingInfo, String data) {
        String repayUrl = Utility.getRepayUrl(bookingInfo);
        String SHA256 = bookingInfo.getSHA256(Utility.getPaymentRefNo(bookingInfo), bookingInfo.getCode(), bookingInfo.getGrandTotal());
        // For example, a nonce "abc" becomes "&nonce=abc" and fills the third format argument,
        // where onPaymentInfo passes "".
        data = "&nonce=" + data;
        String finalUrl = String.format(APIConstants.API_PAYMENT, repayUrl, SHA256, data);
        RxDisposeManager.instance.add(
                NetworkService.onPayConsult(finalUrl)
                        .doOnSubscribe(() -> {
                            mView.onToggleLoading(true);
                        })
                        .doOnTerminate(() -> {
                            mView.onToggleLoading(false);
                        })
                        .doOnUnsubscribe(() -> {
                            mView.onToggleLoading(false);
                        })
                        .subscribe(new SubscriberImpl<NetworkResponse<PaymentNonceResponse>>() {
                            @Override
                            public void onNext(NetworkResponse<PaymentNonceResponse> networkResponse) {
                                // Success requires errorCode 0. Any other code, such as 1, goes to
                                // onPayConsultFail even though the call itself delivered a
                                // response.
                                if (networkResponse.errorCode == 0) {
                                    mView.onPayConsultSuccess(networkResponse);
                                } else {
                                    mView.onPayConsultFail();
                                }
                            }

                            @Override
                            public void onError(Throwable e) {
                                super.onError(e);
                                mView.onPayConsultFail();
                            }
                        })
        );
    }
}
