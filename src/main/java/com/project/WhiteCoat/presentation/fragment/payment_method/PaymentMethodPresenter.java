/*
 * Runs each payment-card request through NetworkService and reports the outcome to the view. Every
 * method has the same shape: it shows loading on subscribe, hides it on terminate and on
 * unsubscribe, forwards only the emitted value in onNext, and registers the subscription with the
 * shared RxDisposeManager. Listing cards and setting a default both end in onGetListCardsSuccess,
 * so the view refreshes the same way after either one.
 */
package com.project.WhiteCoat.presentation.fragment.payment_method;

import com.project.WhiteCoat.module.rx.RxDisposeManager;
import com.project.WhiteCoat.remote.CardInfo;
import com.project.WhiteCoat.remote.NetworkService;
import com.project.WhiteCoat.remote.SubscriberImpl;
import com.project.WhiteCoat.remote.model.NetworkResponse;

import java.util.List;

public class PaymentMethodPresenter implements PaymentMethodContact.Presenter {
	PaymentMethodContact.View mView;

	public PaymentMethodPresenter(PaymentMethodContact.View view) {
		this.mView = view;
	}

	@Override
	public void onAddCard(String cardToken) {
		// Loading is hidden from two hooks so it clears whether the stream ends or is unsubscribed
		// early; the view may receive false twice.
		RxDisposeManager.instance.add(
				NetworkService.addPaymentCard(cardToken)
						.doOnSubscribe(() -> mView.onToggleLoading(true))
						.doOnTerminate(() -> mView.onToggleLoading(false))
						.doOnUnsubscribe(() -> mView.onToggleLoading(false))
						.subscribe(new SubscriberImpl<CardInfo>() {
							@Override
							public void onNext(CardInfo response) {
								mView.onAddCardSuccess(response);
							}
						})
		);
	}

	@Override
	public void onGetListCards() {
		RxDisposeManager.instance.add(
				NetworkService.getCardList()
						.doOnSubscribe(() -> mView.onToggleLoading(true))
						.doOnTerminate(() -> mView.onToggleLoading(false))
						.doOnUnsubscribe(() -> mView.onToggleLoading(false))
						.subscribe(new SubscriberImpl<List<CardInfo>>() {
							@Override
							public void onNext(List<CardInfo> cards) {
								mView.onGetListCardsSuccess(cards);
							}
						})
		);
	}

	@Override
	public void onSetCardDefault(CardInfo cardInfo) {
		// cardInfo must not be null, because its id is read before the request starts; the data
		// list in the reply replaces the view's cards.
		RxDisposeManager.instance.add(
				NetworkService.setDefaultCard(cardInfo.getId())
						.doOnSubscribe(() -> mView.onToggleLoading(true))
						.doOnTerminate(() -> mView.onToggleLoading(false))
						.doOnUnsubscribe(() -> mView.onToggleLoading(false))
						.subscribe(new SubscriberImpl<NetworkResponse<List<CardInfo>>>() {
							@Override
							public void onNext(NetworkResponse<List<CardInfo>> response) {
								mView.onGetListCardsSuccess(response.data);
							}
						})
		);
	}

	@Override
	public void onGetAddCardUrl() {
		RxDisposeManager.instance.add(
				NetworkService.getAddCardUrl()
						.doOnSubscribe(() -> mView.onToggleLoading(true))
						.doOnTerminate(() -> mView.onToggleLoading(false))
						.doOnUnsubscribe(() -> mView.onToggleLoading(false))
						.subscribe(new SubscriberImpl<String>() {
							@Override
							public void onNext(String url) {
								mView.onGetAddCardUrlSuccess(url);
							}
						})
		);
	}
}
