/*
 * Declares the contract between the consult-profile selection screen and its presenter. Presenter
 * methods start work: loading consult profiles, checking and preparing a booking, applying or
 * removing a promo code, and sending a verification mail. View methods receive the outcomes. The
 * promo requests carry a list position, and the apply callbacks also take one. Checking and
 * preparing a booking reports through a success and failure pair rather than a single callback.
 */
package com.project.WhiteCoat.presentation.fragment.select_profile;

import android.content.Context;

import com.project.WhiteCoat.base.BasePresenter;
import com.project.WhiteCoat.base.BaseView;
import com.project.WhiteCoat.remote.DraftBookingInfo;
import com.project.WhiteCoat.remote.PromoCode;
import com.project.WhiteCoat.remote.model.NetworkException;
import com.project.WhiteCoat.remote.request.IndoPromoteCodeRequest;
import com.project.WhiteCoat.remote.response.consult_profile.ConsultProfile;
import com.project.WhiteCoat.remote.response.profile.ProfileInfo;
import com.project.WhiteCoat.remote.response.shipping_method.ShippingMethodServer;

import java.util.List;

public interface SelectProfileContact {

    interface View extends BaseView{
        void onGetConsultProfile(List<ConsultProfile> list);

        void onUpdateDraftBooking(DraftBookingInfo draftBookingInfo);

        void onPrepareBookingSuccess(DraftBookingInfo bookingInfo);

        /**
         * Gets the rejected code text, which the fragment formats into its promo status banner
         * before telling the adapter row that the apply failed.
         */
        void onShowErrorDialog(String promoCode, int position);

        void applyPromoteCodeSuccess(PromoCode promoCode, String s, int position);

        void removePromoteCodeSuccess(ShippingMethodServer shippingMethodServer);

        void onSendMailVerifySuccess();
        /**
         * A false value means the profile cannot be used; the fragment then disables that profile
         * row instead of showing an error.
         */
        void onCheckAndPrepareBookingSuccess(boolean isSuccess);
        void onCheckAndPrepareBookingFailure(NetworkException error);
    }

    interface Presenter extends BasePresenter {
        void onGetConsultProfile(Context context, String userId, int serviceId);

        /**
         * Prepares a booking without the profile check; the fragment calls it only after the user
         * confirms the dialog shown for error code 437.
         */
        void onPrepareBooking(Context context, String userId, int serviceType);

        void onApplyPromote(IndoPromoteCodeRequest indoPromoteCodeRequest, int position);

        void onRemovePromote(IndoPromoteCodeRequest indoPromoteCodeRequest, int position);

        void onSendMailVerifyingConsultProfile(String id, String patientId);
        /**
         * Checks the chosen profile and prepares the booking in one request, answered by
         * onCheckAndPrepareBookingSuccess or onCheckAndPrepareBookingFailure.
         */
        void onCheckAndPrepareBooking(Context context, ConsultProfile profile, ProfileInfo profileInfo, int serviceType);
    }
}
