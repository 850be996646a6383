/*
 * Runs the card delete and set-default network requests for the card detail screen and reports
 * successes to the view it was built with. Each request shows a loading indicator by posting a
 * LoadingEvent on the default EventBus when subscribed. It hides the indicator when the stream
 * ends or is unsubscribed. Subscriptions are registered with RxDisposeManager.instance.
 */
package com.project.WhiteCoat.presentation.fragment.detail_card;

import com.project.WhiteCoat.eventbus.event.LoadingEvent;
import com.project.WhiteCoat.module.rx.RxDisposeManager;
import com.project.WhiteCoat.remote.CardInfo;
import com.project.WhiteCoat.remote.NetworkService;
import com.project.WhiteCoat.remote.SubscriberImpl;
import com.project.WhiteCoat.remote.model.NetworkResponse;
import com.project.WhiteCoat.remote.request.DeleteCardsRequest;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class DetailCardPresenter implements DetailCardContact.Presenter {
    /**
     * Only onNext is overridden, so this presenter never calls the view on an error.
     */
    DetailCardContact.View mView;

    public DetailCardPresenter(DetailCardContact.View view) {
        mView = view;
    }

    @Override
    public void onDeleteCards(List<CardInfo> cardList) {
        DeleteCardsRequest request = new DeleteCardsRequest(cardList);
        RxDisposeManager.instance.add(
                NetworkService.deleteCard(request)
                        .doOnSubscribe(() -> EventBus.getDefault().post(new LoadingEvent(true)))
                        .doOnTerminate(() -> EventBus.getDefault().post(new LoadingEvent(false)))
                        .doOnUnsubscribe(() -> EventBus.getDefault().post(new LoadingEvent(false)))
                        .subscribe(new SubscriberImpl<List<CardInfo>>() {
                            @Override
                            public void onNext(List<CardInfo> cardInfos) {
                                mView.onDeleteCardsSuccess(cardInfos);
                            }
                        }));
    }

    @Override
    public void onSetCardDefault(CardInfo cardInfo) {
        RxDisposeManager.instance.add(
                NetworkService.setDefaultCard(cardInfo.getId())
                        .doOnSubscribe(() -> EventBus.getDefault().post(new LoadingEvent(true)))
                        .doOnTerminate(() -> EventBus.getDefault().post(new LoadingEvent(false)))
                        .doOnUnsubscribe(() -> EventBus.getDefault().post(new LoadingEvent(false)))
                        .subscribe(new SubscriberImpl<NetworkResponse<List<CardInfo>>>() {
                            @Override
                            public void onNext(NetworkResponse<List<CardInfo>> cardInfos) {
                                mView.onSetDefaultSuccess(cardInfos);
                                // The view is told first, and only then does SubscriberImpl's own
                                // onNext run with the same response.
                                super.onNext(cardInfos);
                            }
                        }));
    }
}
