/*
 * Lists saved payment methods, PayPal or card, in a RecyclerView and reports row taps to an
 * OnCardListener. Each bind picks a label and icon by type and shows either the default marker or
 * the make-default button. It then attaches fresh click handlers: the make-default button calls
 * onSetDefault and the card area calls onSelectCard.
 */
package com.project.WhiteCoat.presentation.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.project.WhiteCoat.R;
import com.project.WhiteCoat.remote.CardInfo;

import java.util.List;

public class CardRecyclerViewAdapter2 extends RecyclerView.Adapter<CardRecyclerViewAdapter2.CustomViewHolder> {

    /**
     * Neither the list nor its contents are null-checked, so the list, each CardInfo in it and
     * each card's type must be non-null.
     */
    private final List<CardInfo> cardInfos;
    private final OnCardListener listener;

    public CardRecyclerViewAdapter2(List<CardInfo> cardInfos, OnCardListener listener) {
        this.cardInfos = cardInfos;
        this.listener = listener;
    }


    @Override
    public void onBindViewHolder(CustomViewHolder viewHolder, int i) {

        final CardInfo cardInfo = cardInfos.get(i);
        // Both type checks here ignore case, so "paypal" and "VISA" are matched. Any other
        // non-PayPal type gets the master card icon.
        if (cardInfo.getType().equalsIgnoreCase("PayPal")) {
            viewHolder.imgCard.setImageResource(R.drawable.ic_paypal);
            viewHolder.lblCardNo.setText(cardInfo.getEmail());
        } else {
            viewHolder.lblCardNo.setText(String.format(viewHolder.lblCardNo.getContext().getString(R.string.label_credit_card_placeholder), cardInfo.getLast4Digit()));

            String cardType = cardInfo.getType();
            if (cardType.equalsIgnoreCase("Visa")) {
                viewHolder.imgCard.setImageResource(R.drawable.icon_card_visa);
            } else {
                viewHolder.imgCard.setImageResource(R.drawable.icon_card_master);
            }
        }

        // Exactly one of the two layouts shows, chosen by isDefault.
        if (cardInfo.isDefault()) {
            viewHolder.defaultLayout.setVisibility(View.VISIBLE);
            viewHolder.makeDefaultLayout.setVisibility(View.GONE);
        } else {
            viewHolder.defaultLayout.setVisibility(View.GONE);
            viewHolder.makeDefaultLayout.setVisibility(View.VISIBLE);
        }

        // The lambdas capture this bind's card, so a recycled holder reports the card it currently
        // shows.
        viewHolder.makeDefaultLayout.setOnClickListener(view -> listener.onSetDefault(cardInfo));

        viewHolder.cardInfoLayout.setOnClickListener(view -> listener.onSelectCard(cardInfo));

    }

    @Override
    public int getItemCount() {
        return cardInfos.size();
    }

    @Override
    public CustomViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View rowView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.card_info_list_detail, null);

        return new CustomViewHolder(rowView);
    }

    class CustomViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.defaultLayout)
        RelativeLayout defaultLayout;

        @BindView(R.id.imgCard)
        ImageView imgCard;

        @BindView(R.id.lblCardNo)
        TextView lblCardNo;

        @BindView(R.id.cardInfoLayout)
        RelativeLayout cardInfoLayout;

        @BindView(R.id.makeDefaultLayout)
        RelativeLayout makeDefaultLayout;

        /**
         * ButterKnife fills the annotated fields from the row, and a missing id fails here.
         */
        public CustomViewHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
        }
    }

    /**
     * Row actions: onSelectCard for a tap on the card area, and onSetDefault for the make-default
     * button.
     */
    public interface OnCardListener {
        void onSelectCard(CardInfo card);

        void onSetDefault(CardInfo card);
    }
}
