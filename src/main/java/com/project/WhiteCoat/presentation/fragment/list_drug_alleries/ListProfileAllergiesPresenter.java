/*
 * Loads the user's profile and the children's profiles from the network and hands each result to
 * the view. Both requests post a loading event when subscribed and a hidden-loading event when
 * they finish, fail or are disposed. Both are registered with RxDisposeManager. Only the profile
 * request adds its own error handling, sending the view back to the login page on HTTP 401.
 */
package com.project.WhiteCoat.presentation.fragment.list_drug_alleries;

import com.project.WhiteCoat.eventbus.event.LoadingEvent;
import com.project.WhiteCoat.module.rx.RxDisposeManager;
import com.project.WhiteCoat.remote.NetworkService;
import com.project.WhiteCoat.remote.SubscriberImpl;
import com.project.WhiteCoat.remote.response.profile.ChildrenProfile;
import com.project.WhiteCoat.remote.response.profile.ProfileInfo;

import org.greenrobot.eventbus.EventBus;

import retrofit2.HttpException;

public class ListProfileAllergiesPresenter implements ListProfileAllergiesContact.Presenter {

    ListProfileAllergiesContact.View mView;

    public ListProfileAllergiesPresenter(ListProfileAllergiesContact.View view) {
        this.mView = view;
    }

    @Override
    public void onGetProfileDetail() {

        // The view callback runs before SubscriberImpl's own onNext, so the profile is shown
        // first.
        RxDisposeManager.instance.add(
                NetworkService.getUserProfile()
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
                            public void onError(Throwable e) {
                                // A 401 sends the user to the login page. Every error, 401
                                // included, then goes on to SubscriberImpl's default handling.
                                if (e instanceof HttpException){
                                    HttpException httpException = (HttpException)e;
                                    switch (httpException.code()){
                                        case 401:
                                            mView.onBackToLoginPage();
                                            break;
                                    }
                                }
                                super.onError(e);
                            }
                        })
        );
    }

    @Override
    public void onGetChildrenProfile() {

        // There is no extra error handling here: failures reach only SubscriberImpl's onError, and
        // because the view is updated only on success, the child section keeps what it last
        // showed.
        RxDisposeManager.instance.add(
                NetworkService.getListChildProfile()
                        .doOnSubscribe(() -> EventBus.getDefault().post(new LoadingEvent(true)))
                        .doOnTerminate(() -> EventBus.getDefault().post(new LoadingEvent(false)))
                        .doOnUnsubscribe(() -> EventBus.getDefault().post(new LoadingEvent(false)))
                        .subscribe(new SubscriberImpl<ChildrenProfile>() {
                            @Override
                            public void onNext(ChildrenProfile childrenProfile) {
                                mView.onGetListChildProfileSuccess(childrenProfile);
                                super.onNext(childrenProfile);
                            }
                        })
        );
    }
}
