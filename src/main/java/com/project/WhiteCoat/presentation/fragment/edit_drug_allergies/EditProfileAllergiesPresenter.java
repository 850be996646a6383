/*
 * Fetches the user's profile and the list of child profiles over the network and hands each result
 * to the view given at construction. Both requests show a loading indicator through the global
 * event bus while running and register their subscription with a shared dispose manager. Only the
 * profile request reacts to an HTTP 401 by sending the view back to login.
 */
package com.project.WhiteCoat.presentation.fragment.edit_drug_allergies;

import com.project.WhiteCoat.eventbus.event.LoadingEvent;
import com.project.WhiteCoat.module.rx.RxDisposeManager;
import com.project.WhiteCoat.remote.NetworkService;
import com.project.WhiteCoat.remote.SubscriberImpl;
import com.project.WhiteCoat.remote.response.profile.ChildrenProfile;
import com.project.WhiteCoat.remote.response.profile.ProfileInfo;

import org.greenrobot.eventbus.EventBus;

import retrofit2.HttpException;
import rx.Subscription;

public class EditProfileAllergiesPresenter implements EditProfileAllergiesContact.Presenter {


    /**
     * Every callback below calls this reference directly, with no null check.
     */
    EditProfileAllergiesContact.View mView;

    public EditProfileAllergiesPresenter(EditProfileAllergiesContact.View mView) {
        this.mView = mView;
    }

    @Override
    public void onGetChildrenProfile() {
        // The loading event is posted true on subscribe and false on both terminate and
        // unsubscribe, so the indicator is hidden whether the stream completes, fails or is
        // cancelled, possibly with two false events.
        Subscription disposable = NetworkService.getListChildProfile()
                .doOnSubscribe(() -> EventBus.getDefault().post(new LoadingEvent(true)))
                .doOnTerminate(() -> EventBus.getDefault().post(new LoadingEvent(false)))
                .doOnUnsubscribe(() -> EventBus.getDefault().post(new LoadingEvent(false)))
                .subscribe(new SubscriberImpl<ChildrenProfile>(){

                    @Override
                    public void onNext(ChildrenProfile listChildProfile) {
                        mView.onGetListChildProfileSuccess(listChildProfile);
                        // The view is notified before the base SubscriberImpl handling runs.
                        super.onNext(listChildProfile);
                    }
                });
        // Only the shared manager keeps this subscription; the presenter stores no reference to
        // it.
        RxDisposeManager.instance.add(disposable);
    }

    @Override
    public void onGetProfileDetail() {
        Subscription disposable = NetworkService.getUserProfile()
                .doOnSubscribe(() -> EventBus.getDefault().post(new LoadingEvent(true)))
                .doOnTerminate(() -> EventBus.getDefault().post(new LoadingEvent(false)))
                .doOnUnsubscribe(() -> EventBus.getDefault().post(new LoadingEvent(false)))
                .subscribe(new SubscriberImpl<ProfileInfo>() {
                    @Override
                    public void onNext(ProfileInfo profileInfo) {
                        mView.onGetProfileSuccess(profileInfo);
                        super.onNext(profileInfo);
                    }

                    @Override
                    public void onError(Throwable error) {
                        // Only an HTTP 401 triggers the return to login; other HTTP codes and
                        // non-HTTP errors such as network failures go straight to the base
                        // handler, which runs in every case.
                        if (error instanceof HttpException) {
                            if (((HttpException) error).code() == 401) {
                                mView.onBackToLoginPage();
                            }
                        }
                        super.onError(error);
                    }
                });
        RxDisposeManager.instance.add(disposable);

    }
}
