/*
 * Pairs a view and a presenter for the payment-method screen: the presenter starts card requests,
 * and each successful result comes back through a View callback carrying one card, the card list
 * or an add-card URL.
 */
package com.project.WhiteCoat.presentation.fragment.payment_method;

import com.project.WhiteCoat.base.BasePresenter;
import com.project.WhiteCoat.base.BaseView;
import com.project.WhiteCoat.remote.CardInfo;

import java.util.List;

public interface PaymentMethodContact {

    interface View extends BaseView {
        void onAddCardSuccess(CardInfo info);
        void onGetListCardsSuccess(List<CardInfo> cardInfos);
        void onGetAddCardUrlSuccess(String url);
    }

    interface Presenter extends BasePresenter {
        void onAddCard(String cardToken);
        void onGetListCards();
        void onGetAddCardUrl();
        void onSetCardDefault(CardInfo cardInfo);
    }
}
