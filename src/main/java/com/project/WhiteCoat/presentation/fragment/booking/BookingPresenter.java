/*
 * Presenter for the booking home screen. Most methods start one request through NetworkService and
 * report the result back through BookingContact.View or a listener supplied by the caller. Most of
 * the resulting subscriptions are registered with RxDisposeManager.instance. Several callbacks
 * also write shared state, such as the profile and guide caches in MasterDataUtils and a flag in
 * SharedManager; later calls read that state, for example the cached-profile check in
 * onGetActiveBooking. The two address methods chain into onCheckDoctorIndoWorking, so saving an
 * address leads on to the availability check and from there to onCheckProfileValid.
 */
package com.project.WhiteCoat.presentation.fragment.booking;

import android.content.Context;

import com.project.WhiteCoat.R;
import com.project.WhiteCoat.constant.Constants;
import com.project.WhiteCoat.model.ServicesItem;
import com.project.WhiteCoat.module.rx.RxDisposeManager;
import com.project.WhiteCoat.remote.AddressInfo;
import com.project.WhiteCoat.remote.BookingInfo;
import com.project.WhiteCoat.remote.LocationAddress;
import com.project.WhiteCoat.remote.NetworkService;
import com.project.WhiteCoat.remote.OnAppServicesResponse;
import com.project.WhiteCoat.remote.SubscriberImpl;
import com.project.WhiteCoat.remote.model.NetworkException;
import com.project.WhiteCoat.remote.model.NetworkResponse;
import com.project.WhiteCoat.remote.request.AddAddressRequest;
import com.project.WhiteCoat.remote.request.UpdateAddressRequest;
import com.project.WhiteCoat.remote.response.CdmpRebuyResponse;
import com.project.WhiteCoat.remote.response.activeBooking.ActiveBookingServer;
import com.project.WhiteCoat.remote.response.appointment.AppointmentInfo;
import com.project.WhiteCoat.remote.response.appointment.HomeResponse;
import com.project.WhiteCoat.remote.response.demain_time.OnDemandResponse;
import com.project.WhiteCoat.remote.response.guide.GuideResponse;
import com.project.WhiteCoat.remote.response.health_screening_banner.BannerHealthScreen;
import com.project.WhiteCoat.remote.response.profile.ProfileInfo;
import com.project.WhiteCoat.utils.MasterDataUtils;
import com.project.WhiteCoat.utils.SharedManager;
import com.project.WhiteCoat.utils.Utility;

public class BookingPresenter implements BookingContact.Presenter {

    /**
     * Receives every result. It is held for the presenter's lifetime and called from inside the
     * subscriber callbacks.
     */
    BookingContact.View mView;
    /**
     * Used here only to read string resources for the required-documents dialog.
     */
    Context mContext;

    public BookingPresenter(Context context, BookingContact.View view) {
        this.mContext = context;
        this.mView = view;
    }

    /**
     * Starts the guide request and the CDMP rebuy request back to back without waiting on either,
     * so their results can reach the view in either order.
     */
    public void onCallSingInit() {
        onGetProfileGuide();
        onGetBookingCdmpRebuy();
    }

    /**
     * Delegates to onGetAppServicesUI. The flag decides whether the country-specific services
     * endpoint is used.
     */
    public void onGetAppServicesDynamicUI(boolean isFirstEntered) {
        onGetAppServicesUI(isFirstEntered);
    }

    @Override
    public void onCheckClinicAppointment(String appointmentId) {
        // A dialog appears only when the appointment has a clinic name and at least one non-empty
        // document. Otherwise nothing is shown, and errors are left to SubscriberImpl.
        RxDisposeManager.instance.add(NetworkService.getAppointmentDetail(appointmentId)
                .subscribe(new SubscriberImpl<AppointmentInfo>(){
                    @Override
                    public void onNext(AppointmentInfo info) {
                        if (Utility.isNotEmpty(info.getClinicName())) {
                            if (Utility.isNotEmpty(info.getDocumentsRequired())) {
                                StringBuilder documentList = new StringBuilder();
                                // The numbering counts only non-empty entries, so ["ID card", "",
                                // "Letter"] becomes "1. ID card\n2. Letter\n" with no gap in the
                                // numbers.
                                int index = 1;
                                for (String doc: info.getDocumentsRequired()) {
                                    if (Utility.isNotEmpty(doc)) {
                                        documentList.append(index).append(". ").append(doc).append("\n");
                                        index++;
                                    }
                                }
                                // The length is 0 when every entry was empty, which skips the
                                // dialog. Otherwise the text ends with a newline, which is cut off
                                // before the list is appended under the "please bring" line.
                                if (documentList.length() > 1) {
                                    documentList = new StringBuilder(documentList.substring(0, documentList.length() - 1));
                                    mView.onShowDialogOK(mContext.getString(R.string.documents_required_tille), mContext.getString(R.string.please_bring_your) + "\n" + documentList.toString());
                                }
                            }
                        }
                    }
                }));
    }

    @Override
    public void onGetLastestAppoinrtment() {
        // The country id is read from the detect_country preference and sent with the request, so
        // the result follows the last detected country.
        int currentCountry = SharedManager.getInstance().getInt("detect_country");
        RxDisposeManager.instance.add(NetworkService.onGetLatestAppointment(0, currentCountry)
                .subscribe(new SubscriberImpl<HomeResponse>(){
                    @Override
                    public void onNext(HomeResponse homeResponse) {
                        mView.onGetLatestAppointment(homeResponse.getAppointment());
                        mView.onShowMarketingBanner(homeResponse.getHomeNotification());
                        super.onNext(homeResponse);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On failure the banner is cleared by passing null, while
                        // onGetLatestAppointment is not called at all.
                        mView.onShowMarketingBanner(null);
                        super.onError(e);
                    }
                }));

    }

    @Override
    public void onGetLatestAppointmentForThinkWell() {
        // Makes the same request as onGetLastestAppoinrtment, but passes on only the ThinkWell
        // campaign. A failure still clears the marketing banner.
        int currentCountry = SharedManager.getInstance().getInt("detect_country");
        RxDisposeManager.instance.add(NetworkService.onGetLatestAppointment(0, currentCountry)
                .subscribe(new SubscriberImpl<HomeResponse>(){
                    @Override
                    public void onNext(HomeResponse homeResponse) {
                        mView.onGetThinkWellCampaign(homeResponse.getThinkWellCampaign());
                        super.onNext(homeResponse);
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.onShowMarketingBanner(null);
                        super.onError(e);
                    }
                }));

    }

    @Override
    public void onUpdateProfileWithLanguage(int locationId, String languageProfile) {
        // Only a successful response reaches the view through onProfileUpdate. Errors go to
        // SubscriberImpl's own onError.
        RxDisposeManager.instance.add(NetworkService.updateProfileWithLanguage(locationId, languageProfile)
                .subscribe(new SubscriberImpl<ProfileInfo>(){
                    @Override
                    public void onNext(ProfileInfo info) {
                        mView.onProfileUpdate(info);
                    }
                }));
    }

    @Override
    public void onGetActiveBooking(String bookingType, OnGetDataFromServerListener listener) {
        // The request is skipped entirely when there is no token or no cached profile, so the
        // listener is never called in that case.
        ProfileInfo profileInfo = MasterDataUtils.getInstance().getProfileInfo();
        if (Utility.isExistToken() && profileInfo != null) {
            RxDisposeManager.instance.add(NetworkService.getActiveBooking(bookingType)
                    .subscribe(new SubscriberImpl<ActiveBookingServer>(){
                        @Override
                        public void onNext(ActiveBookingServer activeBookingServer) {
                            listener.onGetActivateSuccess(activeBookingServer);
                        }
                    }));
        }
    }

    /**
     * Its only method has an empty default body, so an implementation may leave it out.
     */
    public interface OnGetDataFromServerListener {
        default void onGetActivateSuccess(ActiveBookingServer activeBookingServer){};
    }

    @Override
    public void onCheckChildLock(String phone, OnGetChildLockListener listener) {
        // The raw response goes to the listener without any check of its error code.
        RxDisposeManager.instance.add(NetworkService.checkIsChildLock(phone)
                .subscribe(new SubscriberImpl<NetworkResponse>(){
                    @Override
                    public void onNext(NetworkResponse res) {
                        listener.onGetChildLockSuccess(res);
                    }
                }));
    }

    public interface OnGetChildLockListener {
        default void onGetChildLockSuccess(NetworkResponse networkResponse){};
    }
    @Override
    public void onGetOnDemainHours() {
        // The response goes straight to the view, and failures are left to SubscriberImpl.
        RxDisposeManager.instance.add(NetworkService.onGetOnDemanHours()
                .subscribe(new SubscriberImpl<OnDemandResponse>(){
                    @Override
                    public void onNext(OnDemandResponse onDemandResponse) {
                        mView.onGetDemainSuccess(onDemandResponse);
                    }
                }));
    }


    @Override
    public void onGetAppServicesUI(boolean isFirstEntered) {
        // On first entry the services list is requested without a country. On later calls the
        // detect_country value is sent. Both branches report a failure through
        // onGetAppServicesUIFailed before the default error handling runs.
        if (isFirstEntered) {
            RxDisposeManager.instance.add(NetworkService.onGetAppServices()
                    .subscribe(new SubscriberImpl<OnAppServicesResponse>(){
                        @Override
                        public void onNext(OnAppServicesResponse onAppServicesResponse) {
                            mView.onGetAppServicesUISuccess(onAppServicesResponse);
                        }

                        @Override
                        public void onError(Throwable e) {
                            mView.onGetAppServicesUIFailed();
                            super.onError(e);
                        }
                    }));
        } else {
            int currentCountry = SharedManager.getInstance().getInt("detect_country");
            RxDisposeManager.instance.add(NetworkService.onGetAppServices(currentCountry)
                    .subscribe(new SubscriberImpl<OnAppServicesResponse>(){
                        @Override
                        public void onNext(OnAppServicesResponse onAppServicesResponse) {
                            mView.onGetAppServicesUISuccess(onAppServicesResponse);
                        }

                        @Override
                        public void onError(Throwable e) {
                            mView.onGetAppServicesUIFailed();
                            super.onError(e);
                        }
                    }));
        }

    }

    @Override
    public void onGetProfileGuide() {
        RxDisposeManager.instance.add(NetworkService.getGuides()
                .subscribe(new SubscriberImpl<GuideResponse>(){
                    @Override
                    public void onNext(GuideResponse guideResponse) {
                        // The guide is cached in MasterDataUtils before the view is told, so code
                        // run from the view callback can already read it from the cache. A null
                        // response is ignored.
                        if (guideResponse != null) {
                            MasterDataUtils.getInstance().setGuideResponse(guideResponse);
                            mView.onGetProfileGuideSuccess(guideResponse);
                        }
                    }
                }));
    }

    @Override
    public void onGetBookingCdmpRebuy() {
        RxDisposeManager.instance.add(NetworkService.getBookingCdmpRebuy()
                .subscribe(new SubscriberImpl<CdmpRebuyResponse>() {
                    @Override
                    public void onNext(CdmpRebuyResponse cdmpRebuyResponse) {
                        mView.onGetBookingCdmpRebuySuccess(cdmpRebuyResponse);
                    }
                }));
    }

    @Override
    public void onGetHealthScreening() {
        RxDisposeManager.instance.add(NetworkService.getBannerHealthScreening()
                .subscribe(new SubscriberImpl<BannerHealthScreen>(){
                    @Override
                    public void onNext(BannerHealthScreen bannerHealthScreen) {
                        mView.onGetBannerHealthSuccess(bannerHealthScreen);
                    }
                }));
    }

    @Override
    public void onLoadBookingRebuy(String bookingId) {
        // doOnSubscribe shows the loader. doOnTerminate hides it on completion or error, and
        // doOnUnsubscribe hides it when the subscription is disposed before finishing, so the
        // spinner is cleared however the stream ends. The other blocking calls below use the same
        // three hooks.
        RxDisposeManager.instance.add(NetworkService.getBookingDetail(bookingId, 1)
                .doOnSubscribe(() -> mView.onToggleLoading(true))
                .doOnTerminate(() -> mView.onToggleLoading(false))
                .doOnUnsubscribe(() -> mView.onToggleLoading(false))
                .subscribe(new SubscriberImpl<BookingInfo>(){
                    @Override
                    public void onNext(BookingInfo bookingInfo) {
                        // A null booking is not forwarded to the view, but super.onNext still runs
                        // either way.
                        if (bookingInfo != null) {
                            mView.onLoadBookingRebuySuccess(bookingInfo);
                        }
                        super.onNext(bookingInfo);
                    }
                }));
    }

    @Override
    public void onAddConsultProfileHealthScreening(int profileID, String bannerURL) {
        RxDisposeManager.instance.add(NetworkService.addConsultProfileHealthScreening(profileID, bannerURL)
                .doOnSubscribe(() -> mView.onToggleLoading(true))
                .doOnTerminate(() -> mView.onToggleLoading(false))
                .doOnUnsubscribe(() -> mView.onToggleLoading(false))
                .subscribe(new SubscriberImpl<String>(){
                    @Override
                    public void onNext(String s) {
                        mView.onAddProfileHealthSuccess(s);
                    }

                    @Override
                    public void onError(Throwable throwable) {
                       // Only NetworkException failures reach the view. Because super.onError is
                       // not called, other errors get no handling in this subscriber.
                       if (throwable instanceof  NetworkException) {
                           mView.onAddProfileHealthFailed( (NetworkException) throwable);
                       }
                    }
                }));
    }

    @Override
    public void onCancelReactivePush() {
        RxDisposeManager.instance.add(NetworkService.cancelPushNotiReactive()
                .subscribe(new SubscriberImpl<NetworkResponse>(){
                    @Override
                    public void onNext(NetworkResponse response) {
                        // The flag is cleared only after the cancel request succeeds, so a failed
                        // request leaves has_reactive_push_waiting as it was.
                        SharedManager.getInstance().putBoolean("has_reactive_push_waiting", false);
                    }
                }));
    }

    @Override
    public void onInsertDeliveryAddress(Context context, LocationAddress locationAddress) {
        // The request is built from the context passed in, not from mContext.
        AddAddressRequest addAddressRequest = new AddAddressRequest(context, locationAddress);

        RxDisposeManager.instance.add(NetworkService.addDeliveryAddressWithoutError(addAddressRequest)
                .doOnSubscribe(() -> mView.onToggleLoading(true))
                .doOnTerminate(() -> mView.onToggleLoading(false))
                .doOnUnsubscribe(() -> mView.onToggleLoading(false))
                .subscribe(new SubscriberImpl<NetworkResponse<Boolean>>(){
                    @Override
                    public void onNext(NetworkResponse<Boolean> response) {
                        // Moves on to onCheckDoctorIndoWorking after any response without reading
                        // its error code, unlike onUpdateDeliveryAddress.
                        onCheckDoctorIndoWorking();
                    }
                }));
    }

    @Override
    public void onUpdateDeliveryAddress(Context context, AddressInfo addressInfo) {
        // Changes the caller's AddressInfo in place, marking it as the default before it is
        // wrapped in the request.
        addressInfo.setDefault(true);
        UpdateAddressRequest updateAddressRequest = new UpdateAddressRequest(addressInfo);
        RxDisposeManager.instance.add(NetworkService.updateDeliveryAddress(updateAddressRequest)
                .doOnSubscribe(() -> mView.onToggleLoading(true))
                .doOnTerminate(() -> mView.onToggleLoading(false))
                .doOnUnsubscribe(() -> mView.onToggleLoading(false))
                .subscribe(new SubscriberImpl<NetworkResponse<Boolean>>(){
                    @Override
                    public void onNext(NetworkResponse<Boolean> response) {
                        // The flow continues only when errorCode is 0. Any other code ends it with
                        // no view callback beyond hiding the loader.
                        if (response.errorCode == 0) {
                            onCheckDoctorIndoWorking();
                        }
                    }
                }));
    }

    @Override
    public void onCheckDoctorWorking() {
        RxDisposeManager.instance.add(NetworkService.getUserProfile()
                .flatMap(profileInfo -> {
                    if (profileInfo != null) {
                        MasterDataUtils.getInstance().setProfileInfo(profileInfo);
                    }
                    int countryId = MasterDataUtils.getInstance().getProfileInfo().getCountryId();
                    // Any country other than 106 is checked as country 203
                    return NetworkService.checkDoctorWorking("", 0, 0, countryId != Constants.COUNTRY_ID_INDONESIA ? Constants.COUNTRY_ID_SINGAPORE: countryId, 1, null, 1, null, null, "", null);
                })
                .doOnSubscribe(() -> mView.onToggleLoading(true))
                .doOnTerminate(() -> mView.onToggleLoading(false))
                .doOnUnsubscribe(() -> mView.onToggleLoading(false))
                .subscribe(new SubscriberImpl<Boolean>(){
                    @Override
                    public void onNext(Boolean aBoolean) {
                        // Boolean.TRUE.equals treats a null result like false, so both lead to the
                        // unavailable dialog.
                        if (Boolean.TRUE.equals(aBoolean)) {
                            mView.onCheckProfileValid();
                        } else  {
                            mView.onShowDoctorUnavailableDialog();
                        }
                    }
                }));
    }

    @Override
    public void onCheckSpecialistHaveTimeslot(String[] specialistIds) {
        // Uses the same refresh-then-check chain as onCheckDoctorWorking, but asks whether the
        // given specialist ids have a timeslot. The same true/false split chooses the view
        // callback.
        NetworkService.getUserProfile()
                .flatMap(profileInfo -> {
                    if (profileInfo != null) {
                        MasterDataUtils.getInstance().setProfileInfo(profileInfo);
                    }
                    return NetworkService.checkSpecialistHaveTimeslot(specialistIds);
                })
                .doOnSubscribe(() -> mView.onToggleLoading(true))
                .doOnTerminate(() -> mView.onToggleLoading(false))
                .doOnUnsubscribe(() -> mView.onToggleLoading(false))
                .subscribe(new SubscriberImpl<Boolean>(){
                    @Override
                    public void onNext(Boolean aBoolean) {
                        if (Boolean.TRUE.equals(aBoolean)) {
                            mView.onCheckProfileValid();
                        } else  {
                            mView.onShowDoctorUnavailableDialog();
                        }
                    }
                });
    }

    @Override
    public void onCheckDoctorIndoWorking() {
        RxDisposeManager.instance.add(NetworkService.getUserProfile()
                .flatMap(profileInfo -> {
                    if (profileInfo != null) {
                        MasterDataUtils.getInstance().setProfileInfo(profileInfo);
                    }
                    // The profile step only refreshes the cache. The availability check that
                    // follows takes no arguments from it.
                    return NetworkService.checkIsDoctorAvailableForIndo();
                })
                .doOnSubscribe(() -> mView.onToggleLoading(true))
                .doOnTerminate(() -> mView.onToggleLoading(false))
                .doOnUnsubscribe(() -> mView.onToggleLoading(false))
                .subscribe(new SubscriberImpl<Boolean>(){
                    @Override
                    public void onNext(Boolean aBoolean) {
                        // Only true proceeds. A false or null result produces no callback, unlike
                        // onCheckDoctorWorking, which shows the unavailable dialog.
                        if (Boolean.TRUE.equals(aBoolean)) {
                            mView.onCheckProfileValid();
                        }
                    }
                }));
    }

    @Override
    public void onGetUserProfileART() {
        RxDisposeManager.instance.add(NetworkService.getUserProfile()
                .doOnSubscribe(() -> mView.onToggleLoading(true))
                .doOnTerminate(() -> mView.onToggleLoading(false))
                .doOnUnsubscribe(() -> mView.onToggleLoading(false))
                .subscribe(new SubscriberImpl<ProfileInfo>(){
                    @Override
                    public void onNext(ProfileInfo profileInfo) {
                        // A null profile neither overwrites the cache nor reaches the view.
                        if (profileInfo != null) {
                            MasterDataUtils.getInstance().setProfileInfo(profileInfo);
                            mView.onGetUserProfileSuccessART(profileInfo);
                        }
                    }
                }));
    }

    @Override
    public void onShowPaedPrompt() {
        // No request is made here or in onProceedIndoSP. The presenter only forwards the call to
        // the view.
        mView.onShowPaedPromptSuccess();
    }

    @Override
    public void onProceedIndoSP() {
        mView.onProceedIndoSPSuccess();
    }

    @Override
    public void checkProfileForTextBased() {
        RxDisposeManager.instance.add(NetworkService.checkProfileForTextBased()
                .doOnSubscribe(() -> mView.onToggleLoading(true))
                .doOnTerminate(() -> mView.onToggleLoading(false))
                .doOnUnsubscribe(() -> mView.onToggleLoading(false))
                .subscribe(new SubscriberImpl<Boolean>() {
                    @Override
                    public void onNext(Boolean aBoolean) {
                        // The result is forwarded without a null check.
                        mView.onCheckedTextBasedEnable(aBoolean);
                    }
                }));
    }

    @Override
    public void checkAndNavigateToThinkWell() {
        // A logged-out user gets neither a request nor a navigation.
        if (MasterDataUtils.getInstance().isNotLoggedIn()) return;
        NetworkService.onGetAppServices()
                .doOnSubscribe(() -> mView.onToggleLoading(true))
                .doOnUnsubscribe(() -> mView.onToggleLoading(false))
                .doOnTerminate(() -> mView.onToggleLoading(false))
                .subscribe(new SubscriberImpl<OnAppServicesResponse>() {
                    @Override
                    public void onNext(OnAppServicesResponse networkResponse) {
                        // Navigates with the redirect URL of the first service whose id is 8 and
                        // stops. If no item matches, nothing happens apart from the loader being
                        // toggled.
                        for (ServicesItem item : networkResponse.getServicesItem()) {
                            if (item.getServiceId() == 8) {
                                mView.navigateToThinkWell(item.getRedirectUrl());
                                break;
                            }
                        }
                    }
                });
    }

    @Override
    public void hideThinkWellCampaignPopup(String campaignId, int hideType) {
        // Apart from the loader, the view is not told the outcome of the hide request.
        NetworkService.hideThinkWellCampaignPopup(campaignId, hideType)
                .doOnSubscribe(() -> mView.onToggleLoading(true))
                .doOnUnsubscribe(() -> mView.onToggleLoading(false))
                .doOnTerminate(() -> mView.onToggleLoading(false))
                .subscribe(new SubscriberImpl<NetworkResponse>() {
                    @Override
                    public void onNext(NetworkResponse networkResponse) {
                        int errorCode = networkResponse.errorCode;
                    }
                });
    }

}
