/*
 * Asks the network service whether a rating prompt may be shown for one consultation and doctor,
 * and tells the view to show it only when the answer is true. The request's subscription is handed
 * to the shared dispose manager.
 */
package com.project.WhiteCoat.presentation.fragment.consult_history_detail;

import com.project.WhiteCoat.eventbus.event.LoadingEvent;
import com.project.WhiteCoat.module.rx.RxDisposeManager;
import com.project.WhiteCoat.remote.NetworkService;
import com.project.WhiteCoat.remote.SubscriberImpl;

import org.greenrobot.eventbus.EventBus;

public class HistoryDetailPresenter implements HistoryDetailContact.Presenter {

  private final HistoryDetailContact.View historyView;

  public HistoryDetailPresenter(HistoryDetailContact.View historyView) {
    this.historyView = historyView;
  }

  @Override
  public void checkShowRating(String consultId, String doctorId) {
    // Loading is switched on at subscribe and off both on completion or error and on unsubscribe,
    // so it is cleared even when the request is disposed early. As a result, false may be posted
    // twice.
    RxDisposeManager.instance.add(NetworkService.canShowRatingPrompt(consultId, doctorId)
        .doOnSubscribe(() -> EventBus.getDefault().post(new LoadingEvent(true)))
        .doOnTerminate(() -> EventBus.getDefault().post(new LoadingEvent(false)))
        .doOnUnsubscribe(() -> EventBus.getDefault().post(new LoadingEvent(false)))
        .subscribe(new SubscriberImpl<Boolean>() {
          @Override
          public void onNext(Boolean isShowRating) {
            if (isShowRating){
              historyView.showAppRating();
            }
          }
        }));
  }
}
