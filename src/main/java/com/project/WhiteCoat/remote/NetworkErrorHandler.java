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

/**
 * Rx transformers that inspect NetworkResponse error codes and pass every response on unchanged.
 */
public class NetworkErrorHandler {
    /**
     * Hands every error code, including success codes, to the listener before passing the response
     * on.
     */
    public static <T> Observable.Transformer<NetworkResponse<T>, NetworkResponse<T>> handleError2(NetworkErrorListener networkErrorListener) {
        return tObservable -> tObservable.map(tNetworkResponse -> {
            networkErrorListener.onHandler(tNetworkResponse.errorCode);
            return tNetworkResponse;
        });
    }

    /**
     * Maps server error codes to EventBus events; errorContent is the default text shown for codes
     * with no case of their own.
     */
    public static <T> Observable.Transformer<NetworkResponse<T>, NetworkResponse<T>> handleError(String errorContent) {
        return tObservable -> tObservable.map(tNetworkResponse -> {
            String error = errorContent;

            switch (tNetworkResponse.errorCode) {
                // 0 and 201 count as success and post nothing.
                case 0:
                case 201:
                    break;
                case 412:
                    EventBus.getDefault().post(new AccountInactiveEvent());
                    break;
                case 463:
                    EventBus.getDefault().post(new SelectTimeSlotErrorEvent(tNetworkResponse.message));
                    break;
                case 461:
                    EventBus.getDefault().post(new IndoCorporateErrorEvent(tNetworkResponse.message));
                    break;
                case 423:
                    EventBus.getDefault().post(new DoctorOutOfWork(tNetworkResponse.message));
                    break;
                case 453:
                    EventBus.getDefault().post(new PsyOutOfWork(tNetworkResponse.message));
                    break;
                case 467:
                    EventBus.getDefault().post(new BookingPaidErrorEvent(tNetworkResponse.message));
                    break;
                case 439:
                    EventBus.getDefault().post(new AIAInMaintainceEvent(tNetworkResponse.message));
                    break;
                // 437, 438 and 440 are passed on without any event.
                case 437:
                    break;
                case 438:
                    break;
                case 436:
                    // The phone is taken only when data is a JSON primitive; otherwise it is
                    // empty.
                    String phone = tNetworkResponse.data instanceof JsonPrimitive ? ((JsonPrimitive) tNetworkResponse.data).getAsString() : "";
                    EventBus.getDefault().post(new ProfileValidate(tNetworkResponse.message, phone));
                    break;
                case 440:
                    break;
                case 430:
                case 450:
                    EventBus.getDefault().post(new NoDoctorsDuringOperationHoursEvent(tNetworkResponse.errorCode, tNetworkResponse.message));
                    break;
                case 500:
                    EventBus.getDefault().post(new ServerErrorEvent());
                    break;
                default:
                    // A 400 whose message equals the "benefit no longer" text, ignoring case,
                    // posts nothing. A null message goes on to the common error.
                    if (tNetworkResponse.errorCode == 400 && tNetworkResponse.message != null && tNetworkResponse.message.toLowerCase().equals(WCApp.getContext().getString(R.string.this_benefit_is_no_longer).toLowerCase())) {
                        break;
                    }
                    // 448/449 and 514 swap in their own text; all other codes keep errorContent.
                    if (tNetworkResponse.errorCode == 449 || tNetworkResponse.errorCode == 448) {
                        error = WCApp.getContext().getResources().getString(R.string.sorry);
                    } else	if (tNetworkResponse.errorCode == 514) {
                        error = WCApp.getContext().getString(R.string.expired_benefit);
                    }
                    // Loading is hidden before the common error is posted, so listeners see the
                    // loading state stop first.
                    EventBus.getDefault().post(new LoadingEvent(false));
                    EventBus.getDefault().post(new CommonNetworkErrorEvent(tNetworkResponse.errorCode, error, tNetworkResponse.message));
                    break;
            }
            return tNetworkResponse;
        });
    }

    /**
     * Passes each login response through unchanged.
     */
    public static <T> Observable.Transformer<LoginResponse, LoginResponse> handleErrorLogin() {
        return tObservable -> tObservable.map(loginResponse -> {
            return loginResponse;
        });
    }

    /**
     * Callback that receives each response's error code from handleError2.
     */
    public interface NetworkErrorListener {
        void onHandler(int errorCode);
    }
}
