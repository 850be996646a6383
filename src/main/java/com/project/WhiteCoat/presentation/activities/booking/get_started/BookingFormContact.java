/*
 * Defines the contract between the booking form screen and its presenter. BookingFormListener
 * gathers accessors for shared booking state (profiles, consult profile, draft booking, chosen
 * doctor) and navigation calls. View lists the callbacks the presenter uses to report each
 * request's outcome, and Presenter lists the requests a view can start. Results flow from
 * Presenter methods into View callbacks, except the child-lock and active-booking checks, which
 * answer through listener types declared in BookingFormPresenter.
 */
package com.project.WhiteCoat.presentation.activities.booking.get_started;

import android.content.Context;

import com.project.WhiteCoat.base.BasePresenter;
import com.project.WhiteCoat.base.BaseView;
import com.project.WhiteCoat.remote.AddressInfo;
import com.project.WhiteCoat.remote.DraftBookingInfo;
import com.project.WhiteCoat.remote.LocationAddress;
import com.project.WhiteCoat.remote.model.NetworkException;
import com.project.WhiteCoat.remote.request.AddAddressRequest;
import com.project.WhiteCoat.remote.request.IndoPromoteCodeRequest;
import com.project.WhiteCoat.remote.response.consult_profile.ConsultProfile;
import com.project.WhiteCoat.remote.response.data.DoctorInfo;
import com.project.WhiteCoat.remote.response.profile.ProfileInfo;

import java.util.List;

public interface BookingFormContact {

    /**
     * Implemented by the host that owns the booking state. Callers read and replace the current
     * profile, consult profile, draft and doctor through it, and move to the landing page or the
     * next page.
     */
    interface BookingFormListener {
        int getServiceType();

        ProfileInfo getCurrentProfile();

        void setCurrentProfile(ProfileInfo profileInfo);

        DraftBookingInfo getDraftBookingInfo();

        ProfileInfo getProfileInfo();

        ConsultProfile getConsultProfile();

        void setConsultProfile(ConsultProfile consultProfile);

        void updateDraftBookingInfo(DraftBookingInfo draftInfo);

        void setIsMakeAppointment(boolean b);

        void onGoLandingPage();

        void setDoctor(DoctorInfo doctorInfo);

        void onGoNextPage();

        void onStartAIAHealthScreening();

        /**
         * Both flags default to false, so a host that does not override them is treated as neither
         * text-based nor ThinkWell.
         */
        default boolean isTextBased() {
            return false;
        }

        default boolean isThinkWell() {
            return false;
        }
    }

    /**
     * Callbacks the presenter invokes when requests finish. onToggleLoading and onShowDialogOK,
     * which the presenter also calls, come from BaseView.
     */
    interface View extends BaseView {

        void onPrepareBookingSuccess(DraftBookingInfo draftInfo);

        void onUpdateSuccess(LocationAddress locationAddress);

        void onAppliedIndoPromoCodeSuccess();

        void onPreSelectDoctorProcess(DoctorInfo doctorInfo);

        void onGetConsultProfile(List<ConsultProfile> data);

        void onUpdateDraftBooking(DraftBookingInfo isSuccess);

        void onCheckAndPrepareBookingSuccess(boolean isSuccess);

        void onCheckAndPrepareBookingFailure(NetworkException networkException);
        void onSendMailVerifySuccess();

        void onCheckBenefitConsultProfileSuccess(boolean isSuccess);
    }

    interface Presenter extends BasePresenter {

        void onCheckBenefitConsultProfile(Context context, ConsultProfile profileData, ProfileInfo profileInfo, int consultType);

        void onGetConsultProfile(Context mContext, String childId, int serviceType, boolean isRefresh);

        void onSendMailVerifyingConsultProfile(String consultProfileId, String childId);

        void onCheckAndPrepareBooking(Context context, ConsultProfile profileData, ProfileInfo profileInfo, int consultType);

        void onPrepareBooking(Context mContext, String childId, int consultType);

        void onUpdateLocationAndInsertAddress(Context mContext, AddressInfo addressInfo, LocationAddress locationAddress);

        void onInsertNewAddress(Context mContext, AddAddressRequest addAddressRequest, LocationAddress locationAddress);

        void onApplyPromoCodeIndoSP(IndoPromoteCodeRequest promoteCodeRequest);

        /**
         * These two take listener types declared in BookingFormPresenter, so their results go to
         * the caller's listener instead of to View.
         */
        void onCheckChildLock(String childId, BookingFormPresenter.OnGetChildLockListener onGetChildLockListener);

        void onGetActiveBooking(String childId, BookingFormPresenter.OnGetDataFromServerListener onGetDataFromServerListener);

        void onCheckPreSelectedDoctor(String preSelectedDoctorId, String childId, int consultType);
    }
}
