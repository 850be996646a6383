package com.project.WhiteCoat.presentation.fragment.login_singpass;

import com.project.WhiteCoat.module.rx.RxDisposeManager;
import com.project.WhiteCoat.remote.MyInfoResponse;
import com.project.WhiteCoat.remote.NetworkService;
import com.project.WhiteCoat.remote.SubscriberImpl;
import com.project.WhiteCoat.remote.model.NetworkResponse;

/**
 * Sends the redirect URL to the MyInfo endpoint and hands every response, success or error code,
 * to the view, and a request that gets no answer to the view's onGetMyInfoFailed.
 */
public class LoginSingPassPresenter implements LoginSingPassContact.Presenter {
    LoginSingPassContact.View mView;

    public LoginSingPassPresenter(LoginSingPassContact.View view) {
        mView = view;
    }

    @Override
    public void onGetMyInfo(String authCode) {
        // The request is registered with the shared dispose manager; loading is cleared on
        // unsubscribe or termination.
        RxDisposeManager.instance.add(NetworkService.getMyInfo(authCode)
                .doOnSubscribe(() -> mView.onToggleLoading(true))
                .doOnUnsubscribe(() -> mView.onToggleLoading(false))
                .doOnTerminate(() -> mView.onToggleLoading(false))
                .subscribe(new SubscriberImpl<NetworkResponse<MyInfoResponse>>() {
                    @Override
                    public void onNext(NetworkResponse<MyInfoResponse> response) {
                        mView.onGetMyInfoSuccess(response);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mView.onGetMyInfoFailed();
                    }
                })
        );
    }
}
