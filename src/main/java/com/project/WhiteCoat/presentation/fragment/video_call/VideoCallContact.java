/*
 * Defines the contract between the video call screen and its presenter. The Presenter side lists
 * the requests the screen can start, and the View side lists the callbacks that VideoCallPresenter
 * uses to hand results back once each network call returns.
 */
package com.project.WhiteCoat.presentation.fragment.video_call;

import com.project.WhiteCoat.base.BasePresenter;
import com.project.WhiteCoat.base.BaseView;
import com.project.WhiteCoat.remote.AddressInfo;
import com.project.WhiteCoat.remote.BookingInfo;
import com.project.WhiteCoat.remote.request.CalculationCostRequest;

public interface VideoCallContact {
    /**
     * Each request runs asynchronously. A result arrives later through the matching View callback,
     * not as a return value.
     */
    interface Presenter extends BasePresenter {
        void onUpdateBookingStatus(String status);

        void onGetPharmacy();

        void onCheckConsultReady(String booking_id);

        void onCalculateCost(CalculationCostRequest calculationCostRequest);

        void onGetTwillioToken(String consultationSessionGuid);

        void onCancelUploadFile(String uploadGuid);


        }

    interface View extends BaseView {
        void onUpdateBookingSucccess(BookingInfo bookingInfo);

        /**
         * Receives a single address, not a list. The presenter passes on only the first entry of
         * the pharmacy list.
         */
        void onGetPharmacySuccess(AddressInfo addressInfo);

        void onCalculateCostSuccess(Object value);

        void onGetTwillioTokenSuccess(String value);

        void onCheckConsultReadySuccess(BookingInfo bookingInfo);
    }
    }
