/*
 * Runs the booking form's server calls and reports their outcomes. Each public method builds an
 * RxJava 1 Observable from NetworkService and forwards the result to mView or to a caller-supplied
 * listener; most also toggle loading while they run and register their subscription with
 * RxDisposeManager.instance. The private checkConsultProfile is shared by
 * onCheckBenefitConsultProfile and onCheckAndPrepareBooking, and the latter chains it into
 * prepareForBooking. onUpdateLocationAndInsertAddress calls onInsertNewAddress, so a successful
 * location update leads to a second request.
 */
package com.project.WhiteCoat.presentation.activities.booking.get_started;

import android.content.Context;
import android.text.TextUtils;

import com.project.WhiteCoat.R;
import com.project.WhiteCoat.module.rx.RxDisposeManager;
import com.project.WhiteCoat.remote.AddressInfo;
import com.project.WhiteCoat.remote.ConsultProfileWrapper;
import com.project.WhiteCoat.remote.DraftBookingInfo;
import com.project.WhiteCoat.remote.LocationAddress;
import com.project.WhiteCoat.remote.NetworkService;
import com.project.WhiteCoat.remote.PromoCode;
import com.project.WhiteCoat.remote.SubscriberImpl;
import com.project.WhiteCoat.remote.model.NetworkException;
import com.project.WhiteCoat.remote.model.NetworkResponse;
import com.project.WhiteCoat.remote.request.AddAddressRequest;
import com.project.WhiteCoat.remote.request.IndoPromoteCodeRequest;
import com.project.WhiteCoat.remote.response.activeBooking.ActiveBookingServer;
import com.project.WhiteCoat.remote.response.consult_profile.ConsultProfile;
import com.project.WhiteCoat.remote.response.data.DoctorInfo;
import com.project.WhiteCoat.remote.response.profile.ProfileInfo;
import com.project.WhiteCoat.utils.MasterDataUtils;
import com.project.WhiteCoat.utils.SharedManager;
import com.project.WhiteCoat.utils.Utility;

import rx.Observable;

public class BookingFormPresenter implements BookingFormContact.Presenter {
    /**
     * View that receives every result and loading toggle; it is set once in the constructor.
     */
    BookingFormContact.View mView;
    /**
     * Read only by checkConsultProfile, which passes it to the server check.
     */
    private final boolean isTextBased;

    public BookingFormPresenter(BookingFormContact.View mView, boolean isTextBased) {
        this.mView = mView;
        this.isTextBased = isTextBased;
    }

    @Override
    public void onGetConsultProfile(Context mContext, String childId, int serviceType, boolean isRefresh) {
        // Loading turns on at subscribe and off on termination or unsubscribe, so disposing the
        // request also clears the indicator. A null wrapper produces no View callback.
        RxDisposeManager.instance.add(NetworkService.getConsultProfile(mContext,
                childId, serviceType, 0, isRefresh)
                .doOnSubscribe(() -> mView.onToggleLoading(true))
                .doOnTerminate(() -> mView.onToggleLoading(false))
                .doOnUnsubscribe(() -> mView.onToggleLoading(false))
                .subscribe(new SubscriberImpl<ConsultProfileWrapper>() {
                    @Override
                    public void onNext(ConsultProfileWrapper consultProfileWrapper) {
                        if (consultProfileWrapper != null) {
                            mView.onGetConsultProfile(consultProfileWrapper.profiles);
                        }
                    }
                }));
    }

    @Override
    public void onSendMailVerifyingConsultProfile(String consultProfileId, String childId) {
        RxDisposeManager.instance.add(NetworkService.sendMailVerifyingConsultProfile(consultProfileId, childId)
                .doOnSubscribe(() -> mView.onToggleLoading(true))
                .doOnTerminate(() -> mView.onToggleLoading(false))
                .doOnUnsubscribe(() -> mView.onToggleLoading(false))
                .subscribe(new SubscriberImpl<Boolean>() {
                    @Override
                    public void onNext(Boolean aBoolean) {
                        // Any emitted value, true or false, counts as success for the view; the
                        // Boolean itself is ignored.
                        mView.onSendMailVerifySuccess();
                    }
                }));
    }

    @Override
    public void onCheckBenefitConsultProfile(Context context,
                                             ConsultProfile profile,
                                             ProfileInfo profileInfo,
                                             int consultType) {
        checkConsultProfile(profile, profileInfo.getChildId(), consultType + "")
                .flatMap(presentBenefit -> {
                    if (!presentBenefit) {
                        return Observable.just(false);
                    }
                    return Observable.just(true);
                }).doOnSubscribe(() -> mView.onToggleLoading(true))
                .doOnTerminate(() -> mView.onToggleLoading(false))
                .subscribe(new SubscriberImpl<Boolean>() {
                    @Override
                    public void onNext(Boolean isSuccess) {
                        // The benefit_not_proceed_error_code preference is reset to false on every
                        // result, true or false, before the view is told.
                        SharedManager.getInstance().putBoolean("benefit_not_proceed_error_code", false);
                        mView.onToggleLoading(false);
                        mView.onCheckBenefitConsultProfileSuccess(isSuccess);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mView.onToggleLoading(false);
                        // Failures report through onCheckAndPrepareBookingFailure, the same
                        // callback onCheckAndPrepareBooking uses, and only for NetworkException.
                        if (t instanceof NetworkException) {
                            NetworkException exception = (NetworkException) t;
                            mView.onCheckAndPrepareBookingFailure(exception);
                        }
                    }
                });
    }

    private Observable<Boolean> checkConsultProfile(ConsultProfile profile, String childId, String consultType) {
        // A profile with an empty id skips the server and emits true at once. Otherwise the server
        // decides, and the consult type arrives as text, so 2 becomes "2".
        if (TextUtils.isEmpty(profile.id)) return Observable.just(true);
        return NetworkService.checkConsultProfile(profile.id,
                profile.profileTypeId,
                childId,
                profile.getActiveCode(),
                consultType,
                isTextBased);
    }

    @Override
    public void onPrepareBooking(Context mContext, String childId, int consultType) {
        NetworkService.prepareForBooking(mContext, childId, consultType)
                .doOnSubscribe(() -> mView.onToggleLoading(true))
                .doOnTerminate(() -> mView.onToggleLoading(false))
                .doOnUnsubscribe(() -> mView.onToggleLoading(false))
                .subscribe(new SubscriberImpl<NetworkResponse<DraftBookingInfo>>() {
                    @Override
                    public void onNext(NetworkResponse<DraftBookingInfo> infoNetworkResponse) {
                        // Only a non-null response with errorCode 0 reaches the view. Any other
                        // code produces no View callback from onNext.
                        if (infoNetworkResponse != null && infoNetworkResponse.errorCode == 0) {
                            mView.onPrepareBookingSuccess(infoNetworkResponse.data);
                        }
                    }
                });
    }

    @Override
    public void onCheckAndPrepareBooking(Context context,
                                         ConsultProfile profileData,
                                         ProfileInfo profileInfo,
                                         int consultType) {
        // Loading is switched on directly before subscribing rather than through doOnSubscribe. It
        // is switched off only in onNext or onError.
        mView.onToggleLoading(true);
        // The profile check runs first, and prepareForBooking runs only if the check emitted true.
        // Example: check true with errorCode 0 gives onUpdateDraftBooking, then success true.
        // Check true with errorCode 3 gives false and no draft. Check false emits false without
        // calling prepareForBooking.
        checkConsultProfile(profileData, profileInfo.getChildId(), consultType + "").flatMap(bool -> {
                    if (bool) {
                        return NetworkService.prepareForBooking(context, profileInfo.getChildId(), consultType)
                                .map(infoNetworkResponse -> {
                                    // The draft is delivered only on error code 0, and success
                                    // here means the call was accepted and a draft was created.
                                    if (infoNetworkResponse.errorCode == 0) {
                                        mView.onUpdateDraftBooking(infoNetworkResponse.data);
                                    }
                                    return infoNetworkResponse.errorCode == 0;
                                });
                    }
                    return Observable.just(false);
                }).subscribe(new SubscriberImpl<Boolean>() {
                    @Override
                    public void onNext(Boolean isSuccess) {
                        mView.onToggleLoading(false);
                        mView.onCheckAndPrepareBookingSuccess(isSuccess);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mView.onToggleLoading(false);
                        // Errors that are not NetworkException go only to SubscriberImpl's own
                        // onError, so the view just has its loading cleared.
                        if (t instanceof NetworkException) {
                            NetworkException exception = (NetworkException) t;
                            mView.onCheckAndPrepareBookingFailure(exception);
                        }
                    }
                });
    }

    @Override
    public void onGetActiveBooking(String childId, OnGetDataFromServerListener onGetDataFromServerListener) {
        // The request is sent only when a token exists and a cached profile is present; otherwise
        // the method returns and the listener is never called. The cached profile serves only as
        // this guard, and childId selects the data.
        ProfileInfo profileInfo = MasterDataUtils.getInstance().getProfileInfo();
        if (!Utility.isExistToken() || profileInfo == null) return;
        RxDisposeManager.instance.add(NetworkService.getActiveBooking(childId)
                .subscribe(new SubscriberImpl<ActiveBookingServer>() {
                    @Override
                    public void onNext(ActiveBookingServer activeBookingServer) {
                        onGetDataFromServerListener.onGetActivateSuccess(activeBookingServer);
                    }
                }));
    }

    @Override
    public void onCheckChildLock(String childId, OnGetChildLockListener onGetChildLockListener) {
        RxDisposeManager.instance.add(NetworkService.checkIsChildLock(childId)
                .subscribe(new SubscriberImpl<NetworkResponse>() {
                    @Override
                    public void onNext(NetworkResponse networkResponse) {
                        // The raw response is handed over whatever its error code, and the
                        // listener decides what it means.
                        onGetChildLockListener.onGetChildLockSuccess(networkResponse);
                    }
                }));
    }

    /**
     * Its only method has a default body, so this is not a functional interface and callers cannot
     * pass a lambda; they pass an anonymous class. The same holds for OnGetDataFromServerListener.
     */
    public interface OnGetChildLockListener {
        default void onGetChildLockSuccess(NetworkResponse networkResponse) {
        }
    }

    public interface OnGetDataFromServerListener {
        default void onGetActivateSuccess(ActiveBookingServer activeBookingServer) {
        }
    }

    @Override
    public void onUpdateLocationAndInsertAddress(Context mContext, AddressInfo addressInfo, LocationAddress locationAddress) {
        // Two requests run in sequence: the location update first, then, if it returns errorCode
        // 0, an address insert through onInsertNewAddress, each with its own loading toggles.
        RxDisposeManager.instance.add(NetworkService.updateLocationDetection(locationAddress)
                .doOnSubscribe(() -> mView.onToggleLoading(true))
                .doOnTerminate(() -> mView.onToggleLoading(false))
                .doOnUnsubscribe(() -> mView.onToggleLoading(false))
                .subscribe(new SubscriberImpl<NetworkResponse>() {
                    @Override
                    public void onNext(NetworkResponse networkResponse) {
                        if (networkResponse.errorCode == 0) {
                            AddAddressRequest addAddressRequest;
                            // An existing AddressInfo is changed in place from the new location
                            // before the request is built, so the caller's object is modified.
                            // Without one, the request is built from the location alone.
                            if (addressInfo != null) {
                                addressInfo.updateFromLocalAddress(mContext, locationAddress);
                                addAddressRequest = new AddAddressRequest(addressInfo);
                                onInsertNewAddress(mContext, addAddressRequest, locationAddress);
                            } else {
                                addAddressRequest = new AddAddressRequest(mContext, locationAddress);
                                onInsertNewAddress(mContext, addAddressRequest, locationAddress);
                            }
                        } else {
                            // A nonzero code shows the server's message, and a thrown error shows
                            // the exception message, both under the generic alert title. No insert
                            // happens in either case.
                            mView.onShowDialogOK(mContext.getString(R.string.alert), networkResponse.message);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mView.onShowDialogOK(mContext.getString(R.string.alert), t.getMessage());
                    }
                }));
    }

    @Override
    public void onInsertNewAddress(Context mContext, AddAddressRequest addAddressRequest, LocationAddress locationAddress) {
        RxDisposeManager.instance.add(NetworkService.addDeliveryAddressWithoutError(addAddressRequest)
                .doOnSubscribe(() -> mView.onToggleLoading(true))
                .doOnTerminate(() -> mView.onToggleLoading(false))
                .doOnUnsubscribe(() -> mView.onToggleLoading(false))
                .subscribe(new SubscriberImpl<NetworkResponse<Boolean>>() {
                    @Override
                    public void onNext(NetworkResponse<Boolean> statusAddNewAddress) {
                        // Any emitted response counts as success, whatever its content. The view
                        // gets the location passed in, not data from the server.
                        mView.onUpdateSuccess(locationAddress);
                    }
                }));
    }

    @Override
    public void onApplyPromoCodeIndoSP(IndoPromoteCodeRequest indoPromoteCodeRequest) {
        RxDisposeManager.instance.add(NetworkService.applyPromoCode(indoPromoteCodeRequest)
                .doOnSubscribe(() -> mView.onToggleLoading(true))
                .doOnTerminate(() -> mView.onToggleLoading(false))
                .doOnUnsubscribe(() -> mView.onToggleLoading(false))
                .subscribe(new SubscriberImpl<NetworkResponse<PromoCode>>() {
                    @Override
                    public void onNext(NetworkResponse<PromoCode> promoCodeNetworkResponse) {
                        // Both errorCode 0 and non-null data are required; otherwise the view
                        // hears nothing from onNext.
                        if (promoCodeNetworkResponse.errorCode == 0 && promoCodeNetworkResponse.data != null) {
                            mView.onAppliedIndoPromoCodeSuccess();
                        }
                    }
                }));
    }

    @Override
    public void onCheckPreSelectedDoctor(String doctorId, String childId, int consultationTypeId) {
        RxDisposeManager.instance.add(NetworkService.getPreselectedDoctorDetail(doctorId, childId, consultationTypeId)
                .doOnSubscribe(() -> mView.onToggleLoading(true))
                .doOnTerminate(() -> mView.onToggleLoading(false))
                .doOnUnsubscribe(() -> mView.onToggleLoading(false))
                .subscribe(new SubscriberImpl<DoctorInfo>() {
                    @Override
                    public void onNext(DoctorInfo doctorInfo) {
                        // The doctor returned by the server is forwarded as it is, and the view
                        // decides how to apply the pre-selection.
                        mView.onPreSelectDoctorProcess(doctorInfo);
                    }
                }));
    }

}
