/*
 * Declares the contract between the supervised ART screen and its presenter. View is implemented
 * by PreARTActivity: fragments and the presenter use it to store and read the ART choices,
 * contact, address and draft booking, and to drive page changes and booking creation. Presenter
 * declares the network-side steps: preparing a draft booking, creating the booking and loading the
 * default address.
 */
package com.project.WhiteCoat.presentation.activities.supervised_art;

import android.content.Context;

import com.project.WhiteCoat.base.APIListener;
import com.project.WhiteCoat.base.BasePresenter;
import com.project.WhiteCoat.base.BaseView;
import com.project.WhiteCoat.remote.AddressInfo;
import com.project.WhiteCoat.remote.DraftBookingInfo;
import com.project.WhiteCoat.remote.StatusInfo;
import com.project.WhiteCoat.remote.request.update_booking.AppointmentRequest;
import com.project.WhiteCoat.remote.response.data.DoctorInfo;
import com.project.WhiteCoat.remote.response.profile.ProfileInfo;

public interface PreArtContact {
    interface View extends BaseView {
        void setArtReason(int artReason);

        void setArtKit(int atkKit);

        ProfileInfo getProfile();

        void setArtTestKitBatchNumber(String atkBatchNumber);

        void setArtContactInfo(String name, String nric, String phone, int phoneCode, String gender, String postalCode, String dob, String address, String email);

        DraftBookingInfo getDraftBookingInfo();

        void updateDraftBookingInfo(DraftBookingInfo draftBookingInfo);

        int getSelectedArtReasonIndex();

        int getSelectedArtKitIndex();

        String getArtBatchNumber();

        void onPrepareBookingSuccess(DraftBookingInfo bookingDraftResponse);

        int getServiceType();

        void onGoNextPage();

        void setAppointmentValue(AppointmentRequest appointmentRequest);

        void onCompleted(StatusInfo statusInfo);

        void onGetDefaultAddressSuccess(AddressInfo addressInfo);

        AddressInfo getAddressInfo();

        /**
         * PreARTActivity treats this argument as consultDirect; a value of 1 runs its notification
         * and Wi-Fi pre-checks before creating the booking.
         */
        void onCreateBooking(int getNow);

        void setDoctor(DoctorInfo doctorInfo);

        void updatePageChanged(boolean isAllowPageChanged);

        /**
         * In PreARTActivity this read also clears the flag.
         */
        boolean isForceReloadDoctor();

        /**
         * When false, navigation skips the referral upload page in both directions.
         */
        void isReferral(boolean isReferralUpload);

        void showDeeplinkError(String message);

        void setFullAddressPostalCode(String postalCode, String fullAddress);

        String getFullAddress();

        String getPostalCode();
    }

    interface Presenter extends BasePresenter {
        /**
         * PreARTActivity calls this with the current profile's child id and service type 4.
         */
        void onPrepareBooking(Context context, String childId, int serviceType);

        void processCreateBooking( );

        void getDefaultAdress();

        void onGetActivateBookingServer(APIListener apiListener);
    }
}
