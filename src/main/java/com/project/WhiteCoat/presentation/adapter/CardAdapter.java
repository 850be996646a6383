/*
 * Supplies the drop-down rows of an AutoCompleteTextView that lists saved payment methods, drawing
 * each CardInfo as a PayPal email or as a masked card label with a brand icon. The caller passes
 * in the text box, a PopupCallback and an index. Tapping any part of a row writes the card label
 * into that box, reports the card to the callback with POPUP_SELECTED_CARD and the index, and
 * closes the drop-down. Text matching searchText inside the last four digits is drawn bold.
 */
package com.project.WhiteCoat.presentation.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.project.WhiteCoat.R;
import com.project.WhiteCoat.connection.PopupCallback;
import com.project.WhiteCoat.constant.APIConstants;
import com.project.WhiteCoat.remote.CardInfo;

import java.util.List;

public  class CardAdapter extends ArrayAdapter<CardInfo> {
    private List<CardInfo> cardInfoList;
    /**
     * This is the query to highlight. It must not be null, because getView calls toUpperCase on it
     * for every non-empty list.
     */
    private String searchText;
    Context context;
    int resource = 0;
    private Typeface tf = null;
    private Typeface typeFace = null;
    private AutoCompleteTextView autoCompleteTextView;
    private PopupCallback popupCallback;
    /**
     * Passed back unchanged as the third argument of each selection callback.
     */
    private int index;
    private DisplayImageOptions options;

    public CardAdapter(Context ctx, List<CardInfo> cardInfoList, String searchText, AutoCompleteTextView autoCompleteTextView, PopupCallback popupCallback, int index) {
        super(ctx, R.layout.string_list_detail, cardInfoList);
        this.cardInfoList = cardInfoList;
        this.searchText = searchText;
        this.context = ctx;
        this.autoCompleteTextView = autoCompleteTextView;
        this.popupCallback = popupCallback;
        this.index = index;
    }

    /**
     * A null list is treated as empty, so the drop-down shows no rows.
     */
    public int getCount() {
        if (cardInfoList != null) return cardInfoList.size();
        return 0;
    }

    public CardInfo getItem(int position) {
        if (cardInfoList != null) return cardInfoList.get(position);
        return null;
    }

    public long getItemId(int position) {
        return position;
    }

    /**
     * Reuses convertView when one is given and inflates only otherwise. All views are then looked
     * up and filled again, because a reused row may still hold another card's text, icon and
     * listeners.
     */
    public View getView(int position, View convertView, ViewGroup parent) {
        View v = convertView;
        if (v == null) {
            LayoutInflater vi;
            vi = LayoutInflater.from(context);
            v = vi.inflate(R.layout.cardlist_detail_info, null);
        }

        RelativeLayout rowLayout = v.findViewById(R.id.rowLayout);
        TextView cardTextView = v.findViewById(R.id.lblText);
        ImageView cardImageView = v.findViewById(R.id.imgCard);

        if (cardInfoList != null && cardInfoList.size() > 0){
            final CardInfo cardInfo = cardInfoList.get(position);
            // The PayPal check ignores case, but the Visa check below is exact. Only the type
            // "Visa" gets the Visa icon, and every other non-PayPal type gets the master card
            // icon.
            if (cardInfo.getType().equalsIgnoreCase("PayPal")){
                cardTextView.setText(cardInfo.getEmail());
                cardImageView.setImageResource(R.drawable.ic_paypal);
            } else {
                cardTextView.setText(String.format(cardTextView.getContext().getString(R.string.label_credit_card_placeholder), cardInfo.getLast4Digit()));
                String cardType = cardInfo.getType();
                if (cardType.equals("Visa")) {
                    cardImageView.setImageResource(R.drawable.icon_card_visa);
                }else {
                    cardImageView.setImageResource(R.drawable.icon_card_master);
                }
            }
            cardImageView.setVisibility(View.VISIBLE);

            // Setting a movement method makes the TextView keep its text as Spannable, which the
            // cast on the next line relies on. Moving this line after the cast would make the cast
            // fail.
            cardTextView.setMovementMethod(LinkMovementMethod.getInstance());
            Spannable spanText = (Spannable) cardTextView.getText();

            // The match is found case-insensitively in the last four digits, and that offset is
            // then bolded in the label as shown. For example, last four "4242" and search "24"
            // give offset 1 and a bold span over characters 1 to 3. The empty-search test is
            // needed because indexOf of an empty string returns 0.
            int indexText = cardInfo.getLast4Digit().toUpperCase().indexOf(searchText.toUpperCase());
            if (indexText != -1 && !TextUtils.isEmpty(searchText))
                spanText.setSpan(new StyleSpan(Typeface.BOLD), indexText, indexText + searchText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            // The row, the icon and the label each get the same handler, so a tap anywhere on the
            // row selects the card.
            rowLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    autoCompleteTextView.setText(String.format(autoCompleteTextView.getContext().getString(R.string.label_credit_card_placeholder), cardInfo.getLast4Digit()));
                    popupCallback.callBackPopup(cardInfo, APIConstants.POPUP_SELECTED_CARD, index, null);

                    autoCompleteTextView.dismissDropDown();
                }
            });

            cardImageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    autoCompleteTextView.setText(String.format(autoCompleteTextView.getContext().getString(R.string.label_credit_card_placeholder), cardInfo.getLast4Digit()));
                    popupCallback.callBackPopup(cardInfo, APIConstants.POPUP_SELECTED_CARD, index, null);

                    autoCompleteTextView.dismissDropDown();
                }
            });

            cardTextView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    autoCompleteTextView.setText(String.format(autoCompleteTextView.getContext().getString(R.string.label_credit_card_placeholder), cardInfo.getLast4Digit()));
                    popupCallback.callBackPopup(cardInfo, APIConstants.POPUP_SELECTED_CARD, index, null);

                    autoCompleteTextView.dismissDropDown();
                }
            });

        }
        return v;
    }
}
