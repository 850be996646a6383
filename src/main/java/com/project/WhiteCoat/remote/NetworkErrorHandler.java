/*
 * Rx transformers that inspect each NetworkResponse passing through a stream and react to its
 * error code without changing or filtering the response. handleError maps known codes to specific
 * EventBus events and sends every other non-success code to a common error event with a fallback
 * message. handleErrorWithListener hands each code to a caller-supplied listener instead, and
 * handleErrorLogin passes login responses through unchanged.
 */
package com.project.WhiteCoat.remote;

import com.google.gson.JsonPrimitive;
import com.project.WhiteCoat.R;
import com.project.WhiteCoat.WCApp;
import com.project.WhiteCoat.eventbus.event.AIAInMaintainceEvent;
import com.project.WhiteCoat.eventbus.event.AccountInactiveEvent;
import com.project.WhiteCoat.eventbus.event.BookingPaidErrorEvent;
import com.project.WhiteCoat.eventbus.event.CommonNetworkErrorEvent;
import com.project.WhiteCoat.eventbus.event.DoctorOutOfWork;
import com.project.WhiteCoat.eventbus.event.IndoCorporateErrorEvent;
import com.project.WhiteCoat.eventbus.event.LoadingEvent;
import com.project.WhiteCoat.eventbus.event.NoDoctorsDuringOperationHoursEvent;
import com.project.WhiteCoat.eventbus.event.ProfileValidate;
import com.project.WhiteCoat.eventbus.event.PsyOutOfWork;
import com.project.WhiteCoat.eventbus.event.SelectTimeSlotErrorEvent;
import com.project.WhiteCoat.eventbus.event.ServerErrorEvent;
import com.project.WhiteCoat.remote.model.NetworkResponse;
import com.project.WhiteCoat.remote.response.login.LoginResponse;

import org.greenrobot.eventbus.EventBus;

import rx.Observable;

public class NetworkErrorHandler {
    /**
     * Calls the listener for every emission, success codes included, then returns the same
     * response object.
     */
    public static <T> Observable.Transformer<NetworkResponse<T>, NetworkResponse<T>> handleErrorWithListener(NetworkErrorListener networkErrorListener) {
        return tObservable -> tObservable.map(tNetworkResponse -> {
            networkErrorListener.onHandler(tNetworkResponse.errorCode);
            return tNetworkResponse;
        });
    }

    /**
     * errorContent is the default text for the common error event; the local copy is reset to it
     * for each response, so an override below never carries into later emissions.
     */
    public static <T> Observable.Transformer<NetworkResponse<T>, NetworkResponse<T>> handleError(String errorContent) {
        return tObservable -> tObservable.map(tNetworkResponse -> {
            String error = errorContent;

            // Each case label must be a distinct compile-time constant, so a new ErrorCode value
            // cannot share a number with 0, 201 or any other label here.
            switch (tNetworkResponse.errorCode) {
                // 0 and 201 count as success and post nothing.
                case 0:
                case 201:
                    break;
                case ErrorCode.ERROR_INACTIVATE:
                    EventBus.getDefault().post(new AccountInactiveEvent());
                    break;
                case ErrorCode.ERROR_SELECT_TIMESLOT_FAILURE:
                    EventBus.getDefault().post(new SelectTimeSlotErrorEvent(tNetworkResponse.message));
                    break;
                case ErrorCode.ERROR_INDO_CORPORATE_APPLY_FAILURE:
                    EventBus.getDefault().post(new IndoCorporateErrorEvent(tNetworkResponse.message));
                    break;
                case ErrorCode.ERROR_OUT_OF_OPERATION_HOURS:
                    EventBus.getDefault().post(new DoctorOutOfWork(tNetworkResponse.message));
                    break;
                case ErrorCode.ERROR_PSY_OUT_OF_WORK:
                    EventBus.getDefault().post(new PsyOutOfWork(tNetworkResponse.message));
                    break;
                case ErrorCode.ERROR_BOOKING_PAID:
                    EventBus.getDefault().post(new BookingPaidErrorEvent(tNetworkResponse.message));
                    break;
                case ErrorCode.ERROR_AIA_IN_MAINTENACE:
                    EventBus.getDefault().post(new AIAInMaintainceEvent(tNetworkResponse.message));
                    break;
                // This case and the two other empty cases below post nothing and skip the common
                // error event, leaving the subscriber to deal with the response.
                case ErrorCode.ERROR_INSURANCE_BALANCE_EXCEEDED:
                    break;
                case ErrorCode.ERROR_EMAIL_PENDING_VERIFICATION:
                    break;
                case ErrorCode.ERROR_PROFILE_VALIDATE:
                    // The phone is read from data only when data is a JSON primitive; any other
                    // shape, including null, gives an empty string.
                    String phone = tNetworkResponse.data instanceof JsonPrimitive ? ((JsonPrimitive) tNetworkResponse.data).getAsString() : "";
                    EventBus.getDefault().post(new ProfileValidate(tNetworkResponse.message, phone));
                    break;
                case ErrorCode.ERROR_CONSULT_PROFILE_ADDED_ALREADY:
                    break;
                // Both codes share one event that carries the code, so the receiver can tell them
                // apart.
                case ErrorCode.ERROR_NO_DOCTORS_DURING_OPERATION_HOURS:
                case ErrorCode.ERROR_SP_NO_TIME_SLOT_AVAILABLE:
                    EventBus.getDefault().post(new NoDoctorsDuringOperationHoursEvent(tNetworkResponse.errorCode, tNetworkResponse.message));
                    break;
                case ErrorCode.ERROR_SERVER:
                    EventBus.getDefault().post(new ServerErrorEvent());
                    break;
                default:
                    // A 400 whose message equals the "benefit no longer" text, ignoring case,
                    // posts nothing. A null message goes on to the common error.
                    if (tNetworkResponse.errorCode == ErrorCode.BAD_REQUEST && tNetworkResponse.message != null && tNetworkResponse.message.toLowerCase().equals(WCApp.getContext().getString(R.string.this_benefit_is_no_longer).toLowerCase())) {
                        break;
                    }
                    // The fallback text is replaced only for these three codes; any other
                    // unmatched code keeps errorContent.
                    if (tNetworkResponse.errorCode == ErrorCode.ERROR_CHANGE_DELIVERY_ADDRESS_FAIL || tNetworkResponse.errorCode == ErrorCode.ERROR_UPDATE_BOOKING_DOCTOR_AWAY) {
                        error = WCApp.getContext().getResources().getString(R.string.sorry);
                    } else	if (tNetworkResponse.errorCode == ErrorCode.ERROR_APPOINTMENT_PROFILE_EXPIRED) {
                        error = WCApp.getContext().getString(R.string.expired_benefit);
                    }
                    // Loading is switched off first, then the error is posted with both the chosen
                    // text and the server's own message.
                    EventBus.getDefault().post(new LoadingEvent(false));
                    EventBus.getDefault().post(new CommonNetworkErrorEvent(tNetworkResponse.errorCode, error, tNetworkResponse.message));
                    break;
            }
            // The response is always returned as is, so error responses still reach the subscriber
            // after the events are posted.
            return tNetworkResponse;
        });
    }

    /**
     * Identity transform: it returns each login response unchanged and posts nothing.
     */
    public static <T> Observable.Transformer<LoginResponse, LoginResponse> handleErrorLogin() {
        return tObservable -> tObservable.map(loginResponse -> {
            return loginResponse;
        });
    }

    /**
     * Callback that receives each response's error code from handleErrorWithListener.
     */
    public interface NetworkErrorListener {
        void onHandler(int errorCode);
    }
}
