/*
 * Fetches the CDMP detail for an id and hands the result to the view. Loading is signalled over
 * EventBus: a true LoadingEvent when the request is subscribed, and a false one when it terminates
 * or is unsubscribed.
 */
package com.project.WhiteCoat.presentation.fragment.cdmp_receipt;

import com.project.WhiteCoat.eventbus.event.LoadingEvent;
import com.project.WhiteCoat.module.rx.RxDisposeManager;
import com.project.WhiteCoat.remote.NetworkService;
import com.project.WhiteCoat.remote.SubscriberImpl;
import com.project.WhiteCoat.remote.response.booking_info.CdmpTermCondition;

import org.greenrobot.eventbus.EventBus;

public class CdmpReceiptPresenter implements CdmpReceiptContact.Presenter {

    CdmpReceiptContact.View mView;

    public CdmpReceiptPresenter(CdmpReceiptContact.View view) {
        this.mView = view;
    }

    @Override
    public void onGetCdmpDetail(int id) {
        // The subscription is added to the shared RxDisposeManager instance instead of being kept
        // by the presenter. The view is called only from onNext, with the item that was received.
        RxDisposeManager.instance.add(NetworkService.onGetCdmpDetail(id)
                .doOnSubscribe(() -> EventBus.getDefault().post(new LoadingEvent(true)))
                .doOnTerminate(() -> EventBus.getDefault().post(new LoadingEvent(false)))
                .doOnUnsubscribe(() -> EventBus.getDefault().post(new LoadingEvent(false)))
                .subscribe(new SubscriberImpl<CdmpTermCondition>() {
                    public void onNext(CdmpTermCondition item) {
                        mView.onGetCdmpDetailSuccess(item);
                    }
                }));
    }

}
