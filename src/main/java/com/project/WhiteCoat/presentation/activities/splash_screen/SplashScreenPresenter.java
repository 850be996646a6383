/*
 * Runs the splash screen's two network calls and turns each result into a call on the view. Both
 * subscriptions are handed to RxDisposeManager.instance. getSettingInfo reports either success or
 * an error dialog. getUserProfile caches the profile and language before requesting the main
 * screen, and separates 401/408 responses from all other failures.
 */
package com.project.WhiteCoat.presentation.activities.splash_screen;

import com.project.WhiteCoat.module.rx.RxDisposeManager;
import com.project.WhiteCoat.remote.NetworkService;
import com.project.WhiteCoat.remote.SubscriberImpl;
import com.project.WhiteCoat.remote.response.profile.ProfileInfo;
import com.project.WhiteCoat.utils.MasterDataUtils;
import com.project.WhiteCoat.utils.SharedManager;

import retrofit2.HttpException;

public class SplashScreenPresenter implements SplashScreenContract.Presenter {
    /**
     * Held for the presenter's whole lifetime; every callback calls it whenever a response
     * arrives.
     */
    SplashScreenContract.View view;

    public SplashScreenPresenter(SplashScreenContract.View view) {
        this.view = view;
    }

    @Override
    public void getSettingInfo() {
        // The subscription is registered with the shared RxDisposeManager rather than a
        // presenter-owned container, so its disposal depends on that manager.
        RxDisposeManager.instance.add(
                NetworkService
                    .getSettingInfo()
                    .subscribe(
                            new SubscriberImpl<Boolean>() {
                                @Override
                                public void onNext(Boolean success) {
                                    if (success) {
                                        // A false result is treated the same as a network error:
                                        // both end in the error dialog.
                                        view.getSettingInfoSuccess();
                                    } else {
                                        view.showErrorDialog();
                                    }
                                }

                                @Override
                                public void onError(Throwable e) {
                                    view.showErrorDialog();
                                }
                            }
                    )
        );
    }

    @Override
    public void getUserProfile() {
        RxDisposeManager.instance.add(
                    NetworkService
                        .getUserProfile()
                        .subscribe(
                                new SubscriberImpl<ProfileInfo>() {
                                    @Override
                                    public void onNext(ProfileInfo profileInfo) {
                                        // The profile and language code are stored before the view
                                        // navigates, so the main screen can read them.
                                        MasterDataUtils.getInstance().setProfileInfo(profileInfo);
                                        SharedManager.getInstance().putString("current_language", profileInfo.getLanguageCode());
                                        view.goToMainActivity();
                                    }

                                    @Override
                                    public void onError(Throwable throwable) {
                                        if (throwable instanceof HttpException) {
                                            int errorCode = ((HttpException) throwable).code();
                                            // A 401 or 408 is reported through getUserProfileError
                                            // so the view can handle the expired session. Any
                                            // other HTTP code, or a non-HTTP throwable, shows the
                                            // error dialog.
                                            if (errorCode == 401 || errorCode == 408) {
                                                view.getUserProfileError();
                                            } else {
                                                view.showErrorDialog();
                                            }
                                        } else {
                                            view.showErrorDialog();
                                        }
                                    }
                                }
        ));
    }
}
