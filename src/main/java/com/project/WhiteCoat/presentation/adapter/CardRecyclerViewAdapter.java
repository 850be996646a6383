/*
 * Lists saved cards in a RecyclerView, each row showing a masked number, a brand icon and either a
 * default marker or a make-default button. Taps are reported to a PopupCallback: the make-default
 * button sends POPUP_SET_DEFAULT_CARD and the card area sends POPUP_SELECTED_CARD, both with index
 * 0. A null or empty list yields no rows.
 */
package com.project.WhiteCoat.presentation.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.project.WhiteCoat.R;
import com.project.WhiteCoat.connection.PopupCallback;
import com.project.WhiteCoat.constant.APIConstants;
import com.project.WhiteCoat.remote.CardInfo;

import java.util.List;

public class CardRecyclerViewAdapter extends RecyclerView.Adapter<CardRecyclerViewAdapter.CustomViewHolder> {

    private List<CardInfo> cardInfos;
    private PopupCallback popupCallback;

    public CardRecyclerViewAdapter(Context ctx, List<CardInfo> cardInfos, PopupCallback popupCallback) {
        this.cardInfos = cardInfos;
        this.popupCallback = popupCallback;
    }

    /**
     * Only swaps the reference. The RecyclerView is not notified, so the caller must trigger a
     * refresh for the rows to change.
     */
    public void setCardInfos(List<CardInfo> cardInfos) {
        this.cardInfos = cardInfos;
    }

    @Override
    public void onBindViewHolder(CustomViewHolder viewHolder, int i) {

        // Null entries are skipped, so such a row keeps whatever its recycled holder showed last.
        if (cardInfos != null && cardInfos.size() > 0){
            final CardInfo cardInfo = cardInfos.get(i);
            if (cardInfo != null){
                viewHolder.lblCardNo.setText(String.format(viewHolder.lblCardNo.getContext().getString(R.string.label_credit_card_placeholder), cardInfo.getLast4Digit()));

                String cardType = cardInfo.getType();
                // This is an exact match: only "Visa" gets the Visa icon, and any other type or
                // spelling falls to the master card icon. There is no PayPal branch here, so every
                // type is drawn as a card.
                if (cardType.equals("Visa")) {
                    viewHolder.imgCard.setImageResource(R.drawable.icon_card_visa);
                }else {
                    viewHolder.imgCard.setImageResource(R.drawable.icon_card_master);
                }
                // Exactly one of the two layouts is visible, so a row shows either the default
                // marker or the button to make the card default.
                if (cardInfo.isDefault()){
                    viewHolder.defaultLayout.setVisibility(View.VISIBLE);
                    viewHolder.makeDefaultLayout.setVisibility(View.GONE);
                } else {
                    viewHolder.defaultLayout.setVisibility(View.GONE);
                    viewHolder.makeDefaultLayout.setVisibility(View.VISIBLE);
                }

                // Listeners are set on every bind so that a recycled holder reports the card it
                // now shows, not an earlier one.
                viewHolder.makeDefaultLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        popupCallback.callBackPopup(cardInfo, APIConstants.POPUP_SET_DEFAULT_CARD, 0, null);

                    }
                });

                viewHolder.cardInfoLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        popupCallback.callBackPopup(cardInfo, APIConstants.POPUP_SELECTED_CARD, 0, null);
                    }
                });

            }
        }
    }

    @Override
    public int getItemCount() {
        return (cardInfos != null ? cardInfos.size() : 0);
    }

    @Override
    public CustomViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View rowView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.card_info_list_detail, null);

        return new CustomViewHolder(rowView);
    }

    /**
     * Looks up its five views once when created; onBindViewHolder only fills them.
     */
    class CustomViewHolder extends  RecyclerView.ViewHolder {

        protected RelativeLayout defaultLayout;
        protected ImageView imgCard;
        protected TextView lblCardNo;
        protected RelativeLayout cardInfoLayout;
        private RelativeLayout makeDefaultLayout;

        public CustomViewHolder(View v) {
            super(v);
            defaultLayout = v.findViewById(R.id.defaultLayout);
            cardInfoLayout = v.findViewById(R.id.cardInfoLayout);
            imgCard = v.findViewById(R.id.imgCard);
            lblCardNo = v.findViewById(R.id.lblCardNo);
            makeDefaultLayout = v.findViewById(R.id.makeDefaultLayout);
        }
    }
}
