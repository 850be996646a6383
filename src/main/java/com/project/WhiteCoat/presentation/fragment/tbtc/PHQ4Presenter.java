/*
 * Requests the question set and posts answers through NetworkService, reporting back through
 * PHQ4Contact.View. Both view-facing requests are registered with RxDisposeManager and switch the
 * loading indicator on when subscribed. They switch it off on terminate or on unsubscribe, so it
 * is cleared whether the request ends or is dropped. markAsAccessThinkWell sends a one-off request
 * and updates the cached profile flag only when the reply reports success.
 */
package com.project.WhiteCoat.presentation.fragment.tbtc;

import com.project.WhiteCoat.module.rx.RxDisposeManager;
import com.project.WhiteCoat.remote.NetworkService;
import com.project.WhiteCoat.remote.SubscriberImpl;
import com.project.WhiteCoat.remote.model.NetworkResponse;
import com.project.WhiteCoat.remote.response.phq.PHQQuestionResponse;
import com.project.WhiteCoat.remote.response.phq.SubmitPHQResponse;
import com.project.WhiteCoat.remote.response.profile.ProfileInfo;
import com.project.WhiteCoat.utils.MasterDataUtils;

import java.util.List;

public class PHQ4Presenter implements PHQ4Contact.Presenter {
    private PHQ4Contact.View view;
    private final int serviceType;

    public PHQ4Presenter(PHQ4Contact.View view, int serviceType) {
        this.view = view;
        this.serviceType = serviceType;
    }

    @Override
    public void getQuestionList() {
        // serviceType selects which question set the server returns; the fragment passes 2.
        RxDisposeManager.instance.add(NetworkService.getPHQ4Questions(serviceType)
                .doOnSubscribe(() -> view.onToggleLoading(true))
                .doOnTerminate(() -> view.onToggleLoading(false))
                .doOnUnsubscribe(() -> view.onToggleLoading(false))
                .subscribe(new SubscriberImpl<List<PHQQuestionResponse>>() {
                    @Override
                    public void onNext(List<PHQQuestionResponse> responses) {
                        // Uses only the first question set in the list; the list must be
                        // non-empty, since get(0) throws on an empty one.
                        view.onQuestionListResponse(responses.get(0));
                    }
                }));
    }

    @Override
    public void submitResponse(boolean isSkip, List<Integer> listAnswerId) {
        RxDisposeManager.instance.add(NetworkService.submitPHQResponse(isSkip, listAnswerId)
                .doOnSubscribe(() -> view.onToggleLoading(true))
                .doOnTerminate(() -> view.onToggleLoading(false))
                .doOnUnsubscribe(() -> view.onToggleLoading(false))
                .subscribe(new SubscriberImpl<SubmitPHQResponse>() {

                    @Override
                    public void onNext(SubmitPHQResponse response) {
                        // isSkip is captured from the call, so the view learns which button
                        // started the submit.
                        view.onSubmitComplete(response, isSkip);
                    }
                }));
    }

    @Override
    public void markAsAccessThinkWell() {
        ProfileInfo info = MasterDataUtils.getInstance().getProfileInfo();
        // Sends nothing when the cached profile already has the flag set.
        if (!info.isAccessThinkWell()) {
            // Not registered with RxDisposeManager, unlike the two requests above.
            NetworkService.markAsAccessThinkWell()
                    .subscribe(new SubscriberImpl<NetworkResponse<Object>>() {
                        @Override
                        public void onNext(NetworkResponse<Object> response) {
                            // Only errorCode 0 updates the in-memory profile, so on any other code
                            // the flag stays false and the next onCreate sends the request again.
                            if (response.errorCode == 0) {
                                info.setIsAccessThinkWell(true);
                            }
                        }
                    });
        }
    }
}
