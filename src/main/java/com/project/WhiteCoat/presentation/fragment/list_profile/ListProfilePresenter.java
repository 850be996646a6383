/*
 * Fetches the user's profile and the list of child profiles over the network and hands each result
 * to the view. Both calls follow one pattern. A loading event is posted on subscribe, and a hiding
 * event on terminate or unsubscribe. The subscription is registered with the shared
 * RxDisposeManager, and each result reaches the view before the base subscriber's own handling.
 */
package com.project.WhiteCoat.presentation.fragment.list_profile;

import com.project.WhiteCoat.eventbus.event.LoadingEvent;
import com.project.WhiteCoat.module.rx.RxDisposeManager;
import com.project.WhiteCoat.remote.NetworkService;
import com.project.WhiteCoat.remote.SubscriberImpl;
import com.project.WhiteCoat.remote.response.profile.ChildrenProfile;
import com.project.WhiteCoat.remote.response.profile.ProfileInfo;

import org.greenrobot.eventbus.EventBus;

import retrofit2.HttpException;

public class ListProfilePresenter implements ListProfileContact.Presenter{
    ListProfileContact.View mView;

    public ListProfilePresenter(ListProfileContact.View mView) {
        this.mView = mView;
    }

    @Override
    public void onGetProfileDetail() {
        // Posting the hide event on both terminate and unsubscribe takes the loader down whether
        // the request finishes, fails or is disposed early.
        RxDisposeManager.instance.add(NetworkService.getUserProfile()
                .doOnSubscribe(() -> {
                    EventBus.getDefault().post(new LoadingEvent(true));
                })
                .doOnTerminate(() -> {
                    EventBus.getDefault().post(new LoadingEvent(false));
                })
                .doOnUnsubscribe(() -> {
                    EventBus.getDefault().post(new LoadingEvent(false));

                })
                .subscribe(new SubscriberImpl<ProfileInfo>() {
                    @Override
                    public void onNext(ProfileInfo profileInfo) {
                        mView.onGetProfileSuccess(profileInfo);
                        super.onNext(profileInfo);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Only an HTTP 401 sends the user back to login. Every error, 401
                        // included, still reaches the base subscriber's handler.
                        if (e instanceof HttpException && ((HttpException) e).code() == 401) {
                            mView.onBackToLoginPage();
                        }
                        super.onError(e);
                    }

                }));
    }

    @Override
    public void onGetChildrenProfile() {
        RxDisposeManager.instance.add(NetworkService.getListChildProfile()
                .doOnSubscribe(() -> {
                    EventBus.getDefault().post(new LoadingEvent(true));
                })
                .doOnTerminate(() -> {
                    EventBus.getDefault().post(new LoadingEvent(false));
                })
                .doOnUnsubscribe(() -> {
                    EventBus.getDefault().post(new LoadingEvent(false));

                })
                .subscribe(new SubscriberImpl<ChildrenProfile>() {
                    // This subscriber has no onError override, so failures of the child list go to
                    // SubscriberImpl's handling and are not routed to onBackToLoginPage here.
                    @Override
                    public void onNext(ChildrenProfile profile) {
                        mView.onGetListChildProfileSuccess(profile);
                        super.onNext(profile);
                    }

                }));
    }
}
