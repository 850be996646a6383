/*
 * Presenter for the select-profile screen: each method runs a NetworkService observable and passes
 * its result to the view in mView, showing the loading indicator while the call runs.
 * onCheckAndPrepareBooking chains two requests. It checks the consult profile first and requests a
 * draft booking only if that check emits true, then gives the view one Boolean.
 * onGetConsultProfile, onSendMailVerifyingConsultProfile, onApplyPromote and onRemovePromote
 * register their subscriptions with RxDisposeManager.instance; the two booking methods keep no
 * handle to theirs. The view is set once in the constructor and used by every callback.
 */
package com.project.WhiteCoat.presentation.fragment.select_profile;

import android.content.Context;
import android.text.TextUtils;

import com.project.WhiteCoat.constant.Constants;
import com.project.WhiteCoat.module.rx.RxDisposeManager;
import com.project.WhiteCoat.remote.ConsultProfileWrapper;
import com.project.WhiteCoat.remote.DraftBookingInfo;
import com.project.WhiteCoat.remote.NetworkService;
import com.project.WhiteCoat.remote.PromoCode;
import com.project.WhiteCoat.remote.SubscriberImpl;
import com.project.WhiteCoat.remote.model.NetworkException;
import com.project.WhiteCoat.remote.model.NetworkResponse;
import com.project.WhiteCoat.remote.request.IndoPromoteCodeRequest;
import com.project.WhiteCoat.remote.response.consult_profile.ConsultProfile;
import com.project.WhiteCoat.remote.response.profile.ProfileInfo;
import com.project.WhiteCoat.remote.response.shipping_method.ShippingMethodServer;

import rx.Observable;
import rx.functions.Func1;

public class SelectProfilePresenter implements SelectProfileContact.Presenter {
    /**
     * Receives every result and every loading toggle; assigned only in the constructor.
     */
    SelectProfileContact.View mView;

    public SelectProfilePresenter(SelectProfileContact.View mView) {
        this.mView = mView;
    }

    /**
     * Shows loading, runs checkConsultProfile, and only when it emits true calls
     * prepareForBooking. The view receives true only if both steps succeed and false otherwise.
     * Loading is cleared by hand in onNext and onError, because this chain has no doOnTerminate.
     */
    @Override
    public void onCheckAndPrepareBooking(Context context, ConsultProfile item, ProfileInfo profile, int serviceId) {
        mView.onToggleLoading(true);
        // The int serviceId is turned into a String for the check (5 becomes "5"), while
        // prepareForBooking below receives the same int unchanged.
        checkConsultProfile(item, profile.getChildId(), serviceId + "")
                .flatMap(new Func1<Boolean, Observable<Boolean>>() {
                    @Override
                    public Observable<Boolean> call(Boolean aBoolean) {
                        // When the check emits false, prepareForBooking is never called and the
                        // chain falls through to Observable.just(false).
                        if(aBoolean) {
                            return NetworkService.prepareForBooking(context, profile.getChildId(), serviceId)
                                    .map(new Func1<NetworkResponse<DraftBookingInfo>, Boolean>() {
                                        @Override
                                        public Boolean call(NetworkResponse<DraftBookingInfo> response) {
                                            // A nonzero error code emits false, so the view only
                                            // reports success after receiving a draft booking.
                                            if(response.errorCode == 0) {
                                                mView.onUpdateDraftBooking(response.data);
                                            }

                                            return response.errorCode == 0;
                                        }
                                    });
                        }

                        return Observable.just(false);
                    }
                }).subscribe(new SubscriberImpl<Boolean>() {
                    @Override
                    public void onNext(Boolean aBoolean) {
                        mView.onToggleLoading(false);
                        mView.onCheckAndPrepareBookingSuccess(aBoolean);
                    }

                    // Only a NetworkException reaches onCheckAndPrepareBookingFailure; any other
                    // throwable just clears loading after super.onError.
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mView.onToggleLoading(false);
                        if(e instanceof NetworkException) {
                            NetworkException exception = (NetworkException) e;
                            mView.onCheckAndPrepareBookingFailure(exception);
                        }
                    }
                });
    }

    /**
     * With a null or empty item id there is no saved profile to check, so it emits true and
     * booking goes ahead; otherwise the server checks the id, profile type, child, active code and
     * service type.
     */
    private Observable<Boolean> checkConsultProfile(ConsultProfile item, String childId, String serviceTypeId) {
        if(TextUtils.isEmpty(item.id)) {
            return Observable.just(true);
        }

        return NetworkService.checkConsultProfile(item.id, item.profileTypeId, childId,
                item.getActiveCode(), serviceTypeId, false);
    }

    /**
     * Makes the same draft-booking request as the second step above, without the profile check.
     * Loading is hidden on completion, on error or on unsubscribe. A null response or a nonzero
     * errorCode gives no view callback.
     */
    @Override
    public void onPrepareBooking(Context context, String childId, int id) {
        NetworkService.prepareForBooking(context, childId, id)
                .doOnSubscribe(() -> mView.onToggleLoading(true))
                .doOnTerminate(() -> mView.onToggleLoading(false))
                .doOnUnsubscribe(() -> mView.onToggleLoading(false))
                .subscribe(new SubscriberImpl<NetworkResponse<DraftBookingInfo>>() {
                    @Override
                    public void onNext(NetworkResponse<DraftBookingInfo> response) {
                        if(response != null && response.errorCode == 0) {
                            mView.onPrepareBookingSuccess(response.data);
                        }
                    }
                });
    }

    @Override
    public void onGetConsultProfile(Context context, String childId, int serviceType) {
        // Supervised ART is remapped to the practitioner service type before the request, so both
        // fetch the same profile list.
        if(serviceType == Constants.SERVICE_TYPE_SUPERVISED_ART) {
            serviceType = Constants.SERVICE_TYPE_PRACTITIONER;
        }
        RxDisposeManager.instance.add(NetworkService.getConsultProfile(context, childId,
                        serviceType, 0, false)
                .doOnSubscribe(() -> mView.onToggleLoading(true))
                .doOnTerminate(() -> mView.onToggleLoading(false))
                .doOnUnsubscribe(() -> mView.onToggleLoading(false))
                .subscribe(new SubscriberImpl<ConsultProfileWrapper>() {
                    @Override
                    public void onNext(ConsultProfileWrapper consultProfileWrapper) {
                        // A null wrapper produces no callback, so the view keeps its previous
                        // profile list.
                        if(consultProfileWrapper != null) {
                            mView.onGetConsultProfile(consultProfileWrapper.profiles);
                        }
                    }
                }));
    }

    //Send Email
    @Override
    public void onSendMailVerifyingConsultProfile(String phone, String childId) {
        // The emitted Boolean is ignored; any onNext value counts as success and calls
        // onSendMailVerifySuccess.
        RxDisposeManager.instance.add(NetworkService.sendMailVerifyingConsultProfile(phone, childId)
                .doOnSubscribe(() -> mView.onToggleLoading(true))
                .doOnTerminate(() -> mView.onToggleLoading(false))
                .doOnUnsubscribe(() -> mView.onToggleLoading(false))
                .subscribe(new SubscriberImpl<Boolean>() {
                    @Override
                    public void onNext(Boolean aBoolean) {
                        mView.onSendMailVerifySuccess();
                    }
                }));
    }

    //Promote code
    @Override
    public void onApplyPromote(IndoPromoteCodeRequest request, int index) {
        // A nonzero errorCode shows the error dialog for that code and index. errorCode 0 with
        // null data gives no callback. index is passed back so the view knows which entry to
        // update.
        RxDisposeManager.instance.add(NetworkService.applyPromoCode(request)
                .doOnSubscribe(()-> mView.onToggleLoading(true))
                .doOnTerminate(() -> mView.onToggleLoading(false))
                .doOnUnsubscribe(() -> mView.onToggleLoading(false))
                .subscribe(new SubscriberImpl<NetworkResponse<PromoCode>>() {
                    @Override
                    public void onNext(NetworkResponse<PromoCode> response) {
                        if(response.errorCode != 0) {
                            mView.onShowErrorDialog(request.getPromoCode(), index);
                        } else {
                            if (response.data != null) {
                                mView.applyPromoteCodeSuccess(response.data, request.getPromoCode(), index);
                            }
                        }
                    }
                }) );

    }

    @Override
    public void onRemovePromote(IndoPromoteCodeRequest request, int index) {
        // Unlike apply, the errorCode is not checked; only non-null ShippingMethodServer data
        // reaches the view, and anything else is silent.
        RxDisposeManager.instance.add(NetworkService.removeIndoPromoCode(request)
                .doOnSubscribe(()-> mView.onToggleLoading(true))
                .doOnTerminate(() -> mView.onToggleLoading(false))
                .doOnUnsubscribe(() -> mView.onToggleLoading(false))
                .subscribe(new SubscriberImpl<NetworkResponse<ShippingMethodServer>>() {
                    @Override
                    public void onNext(NetworkResponse<ShippingMethodServer> response) {
                        if (response.data != null) {
                            mView.removePromoteCodeSuccess(response.data);
                        }
                    }

                }));
    }
}
