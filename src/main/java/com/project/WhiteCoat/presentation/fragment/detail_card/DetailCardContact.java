/*
 * Defines the contract between the card detail screen and its presenter: the view asks the
 * presenter to delete cards or make one the default, and the presenter reports each successful
 * result back.
 */
package com.project.WhiteCoat.presentation.fragment.detail_card;

import com.project.WhiteCoat.base.BasePresenter;
import com.project.WhiteCoat.base.BaseView;
import com.project.WhiteCoat.remote.CardInfo;
import com.project.WhiteCoat.remote.model.NetworkResponse;

import java.util.List;

public interface DetailCardContact {
    interface Presenter extends BasePresenter {
        void onDeleteCards(List<CardInfo> cardList);
        void onSetCardDefault(CardInfo cardInfo);
    }

    interface View extends BaseView {
        void onDeleteCardsSuccess(List<CardInfo> data);
        void onSetDefaultSuccess(NetworkResponse<List<CardInfo>> data);
    }
}
