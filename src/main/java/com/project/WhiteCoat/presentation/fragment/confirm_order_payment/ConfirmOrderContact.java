/*
 * Declares the contract for the confirm-order and payment screen, which has three roles. The
 * Presenter starts network work and answers through View callbacks, mostly one success method per
 * request and a few failure methods. The Widget builds the list rows from order models.
 * ConfirmOrderPresenter in this package implements Presenter and calls back into View, and
 * ConfirmOrderWidget implements Widget.
 */
package com.project.WhiteCoat.presentation.fragment.confirm_order_payment;

import android.view.ViewGroup;

import com.project.WhiteCoat.base.BasePresenter;
import com.project.WhiteCoat.base.BaseView;
import com.project.WhiteCoat.remote.AddressInfo;
import com.project.WhiteCoat.remote.BookingInfo;
import com.project.WhiteCoat.remote.CardInfo;
import com.project.WhiteCoat.remote.MedicalService;
import com.project.WhiteCoat.remote.MedicalServiceType;
import com.project.WhiteCoat.remote.PackageMedicalService;
import com.project.WhiteCoat.remote.PrescriptionInfo;
import com.project.WhiteCoat.remote.StatusInfo;
import com.project.WhiteCoat.remote.model.NetworkResponse;
import com.project.WhiteCoat.remote.request.CalculationCostRequest;
import com.project.WhiteCoat.remote.response.payment.PaymentNonceResponse;

import java.util.List;

import org.json.JSONObject;

public interface ConfirmOrderContact {
    /**
     * Callbacks the presenter calls when a request finishes. onToggleLoading, inherited from
     * BaseView, is also called around each request to show or hide the loader.
     */
    interface View extends BaseView {
        void onCalculateCostSuccess(Object orderInfo);

        void onCheckPromoteCodeSuccess(StatusInfo statusInfo);

        void onRemovePromoCodeSuccess(StatusInfo statusInfo);

        void onCompleteBookingSuccess(NetworkResponse<BookingInfo> response);

        void onCompleteBookingError();

        void onAddNewCardSuccess(CardInfo cardInfo);

        void onGetAddCardUrlSuccess(String url);

        /**
         * Receives the data of the payment call made without a nonce, as opposed to
         * onPayConsultSuccess, which receives the whole response of the call made with one.
         */
        void onAuth3ds(PaymentNonceResponse response);

        void onGetCardListSuccess(List<CardInfo> cardList);

        void onPayConsultSuccess(NetworkResponse response);

        void onGetPharmacySuccess(AddressInfo addressInfo);

        void onPayConsultFail();

        void onCancelCountDownSwabberBooking(NetworkResponse networkResponse);
    }

    /**
     * Row builders for the order list. In most of them the boolean decides whether a price is
     * shown, and each returns a view for the caller to attach.
     */
    interface Widget {
        android.view.View getPrescriptionGroupView(android.view.View convertView, PrescriptionInfo prescriptionInfo, boolean showPrice);

        android.view.View getMedicalServiceView(MedicalService medicalService, ViewGroup parent, boolean showPrice);

        android.view.View getPackageMedicalServiceView(PackageMedicalService packageMedicalService, ViewGroup parent, boolean showPrice);

        android.view.View createInlineTextItem(String data);

        android.view.View getMedicalServiceTypeView(MedicalServiceType medicalServiceType, ViewGroup parent);
    }

    /**
     * Requests started by the view. Each method returns nothing and delivers its outcome
     * asynchronously through View.
     */
    interface Presenter extends BasePresenter {
        void onCalculateCost(CalculationCostRequest calculationCostRequest);

        void onCheckPromo(JSONObject jsonObject);

        /**
         * When isVN is true and addressInfo is null, the implementation takes the address ID from
         * the first pharmacy returned by the server.
         */
        void removePromoCodeVN(CalculationCostRequest calculationCostRequest, AddressInfo addressInfo, boolean isVN);

        void onCompleteBooking(JSONObject bookingInfo);

        void onCompleteBookingForVN(JSONObject jsonObject);

        void onGetCardList();

        void onGetAddCardUrl();

        void onAddCard(String nonce);

        void onPaymentInfo(BookingInfo bookingInfo);

        void onPayConsult(BookingInfo bookingInfo, String nonce);

        void onGetPharmacy();

        void cancelCountDownSwabberBooking(String bookingId);
    }
}
