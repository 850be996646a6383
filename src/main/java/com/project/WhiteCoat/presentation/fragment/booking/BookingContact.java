/*
 * Declares the contract between the booking screen and its presenter as two nested interfaces.
 * Presenter lists the requests a booking screen can start: latest appointment, campaign popups,
 * doctor and specialist availability, profile checks, delivery addresses, rebuy codes and health
 * screening. View lists the callbacks through which a screen receives the outcomes. Some results
 * skip View and go to listener types declared on BookingPresenter.
 */
package com.project.WhiteCoat.presentation.fragment.booking;

import android.content.Context;

import com.project.WhiteCoat.base.BasePresenter;
import com.project.WhiteCoat.base.BaseView;
import com.project.WhiteCoat.remote.AddressInfo;
import com.project.WhiteCoat.remote.BookingInfo;
import com.project.WhiteCoat.remote.LocationAddress;
import com.project.WhiteCoat.remote.OnAppServicesResponse;
import com.project.WhiteCoat.remote.model.NetworkException;
import com.project.WhiteCoat.remote.response.CdmpRebuyResponse;
import com.project.WhiteCoat.remote.response.appointment.AppointmentInfo;
import com.project.WhiteCoat.remote.response.appointment.ThinkWellCampaign;
import com.project.WhiteCoat.remote.response.demain_time.OnDemandResponse;
import com.project.WhiteCoat.remote.response.guide.GuideResponse;
import com.project.WhiteCoat.remote.response.health_screening_banner.BannerHealthScreen;
import com.project.WhiteCoat.remote.response.notification.PushNotification;
import com.project.WhiteCoat.remote.response.profile.ProfileInfo;

public interface BookingContact {
    interface View extends BaseView {

        void onGetLatestAppointment(AppointmentInfo appointment);
        void onGetThinkWellCampaign(ThinkWellCampaign campaign);

        void onShowMarketingBanner(PushNotification pushResponse);

        void onShowDoctorUnavailableDialog();

        void onGetAppServicesUISuccess(OnAppServicesResponse response);

        void onGetAppServicesUIFailed();

        void onCheckProfileValid();

        void onCheckProfileValidART();

        void onCheckProfileValidNotShowSelectAccount();

        void onGetDemainSuccess(OnDemandResponse response);

        void onGetUserProfileSuccessART(ProfileInfo response);

        void onProfileUpdate(ProfileInfo profile);

        /**
         * Default empty bodies let a view implement only the callbacks its screen uses. A view
         * that does not override one of these ignores that result.
         */
        default void onAddProfileHealthSuccess(String response){}

        default void onAddProfileHealthFailed(NetworkException e){}

        default void onGetBannerHealthSuccess(BannerHealthScreen bannerHealthScreen){}

        default void onGetProfileGuideSuccess(GuideResponse response){};
        default void onLoadBookingRebuySuccess(BookingInfo response){};

        default void onCheckedTextBasedEnable(boolean isEnable){}

        default void onGetBookingCdmpRebuySuccess(CdmpRebuyResponse rebuyResponse){};

        /**
         * Unlike the callbacks around it, this has no default body, so every View implementation
         * must supply one.
         */
        void navigateToThinkWell(String response);

        default void onProceedIndoSPSuccess() {};

        default void onShowPaedPromptSuccess() {};
    }

    interface Presenter extends BasePresenter {
        void onGetLatestAppointmentForThinkWell();

        void onGetLastestAppoinrtment();

        void hideThinkWellCampaignPopup(String id, int typeCampaign);

        void onCheckDoctorIndoWorking();

        void onGetOnDemainHours();

        void onCheckDoctorWorking();

        /**
         * Takes several specialists in one call rather than one request per specialist.
         */
        void onCheckSpecialistHaveTimeslot(String[] specialists);

        void onCancelReactivePush();

        void onGetUserProfileART();

        void onGetProfileGuide();

        /**
         * The child-lock result goes to the given BookingPresenter listener, not to a View
         * callback.
         */
        void onCheckChildLock(String regId, BookingPresenter.OnGetChildLockListener listener);

        void onCheckClinicAppointment(String clinicId);

        /**
         * The active-booking data goes back through the listener passed in, not through View.
         */
        void onGetActiveBooking(String profileId, BookingPresenter.OnGetDataFromServerListener listener);

        /**
         * Inserting takes a new LocationAddress, while updating below takes an existing
         * AddressInfo. Both need a Context.
         */
        void onInsertDeliveryAddress(Context context, LocationAddress address);

        void onUpdateDeliveryAddress(Context context, AddressInfo address);

        /**
         * The flag is passed on to the services request and decides whether CDMP is enabled in it.
         */
        void onGetAppServicesUI(boolean isEnableCDMP);

        void checkAndNavigateToThinkWell();

        void onGetHealthScreening();

        void onUpdateProfileWithLanguage(int profileId, String arg);

        void onLoadBookingRebuy(String reBuyCode);

        void checkProfileForTextBased();

        void onAddConsultProfileHealthScreening(int primaryProfileId, String primaryAccountRegId);

        void onGetBookingCdmpRebuy();

        void onProceedIndoSP();

        void onShowPaedPrompt();
    }
}
