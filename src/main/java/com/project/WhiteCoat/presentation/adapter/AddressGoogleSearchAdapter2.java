/*
 * Feeds a list view with address search predictions, followed by one extra row for the text the
 * user typed. Row count and view type depend on both the prediction list and the search text:
 * indexes below the list size are predictions of type 0, and anything after is the free-text row
 * of type 1. getView inflates one of two layouts per type and reuses the passed view otherwise. A
 * tap on the free-text row's label hands the current search text to the listener.
 */
package com.project.WhiteCoat.presentation.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import com.project.WhiteCoat.R;
import com.project.WhiteCoat.remote.AddressPredictionInfo;

import java.util.List;

public class AddressGoogleSearchAdapter2 extends BaseAdapter {


    Context context;
    /**
     * Read only when a free-text row is inflated, so changing it does not recolour rows that
     * already exist.
     */
    private boolean isBlueUI;
    private String mSearchText = "";
    private List<AddressPredictionInfo> autocompletePredictionList;

    public void setBlueUI(boolean blueUI) {
        isBlueUI = blueUI;
    }

    public AddressGoogleSearchAdapter2(Context context, List<AddressPredictionInfo> autocompletePredictionList, String searchText) {
        this.autocompletePredictionList = autocompletePredictionList;
        this.mSearchText = searchText;
        this.context = context;
    }

    /**
     * Only swaps the references; nothing in this method sends a data-change notification.
     */
    public void setAddressInfos(List<AddressPredictionInfo> autocompletePredictionList, String searchText) {
        this.autocompletePredictionList = autocompletePredictionList;
        this.mSearchText = searchText;
    }

    public interface SearchAddressListener{
        void onUserEditSearch(String address);
    }

    private SearchAddressListener mListener;

    public void setSearchAddressListener(SearchAddressListener listener){
        this.mListener = listener;
    }

    /**
     * With 3 predictions and search text "abc" this gives 4, while text "   " trims to empty and
     * gives 3. A null list counts as 0 predictions.
     */
    @Override
    public int getCount() {
        int count = 0;
        if (autocompletePredictionList != null) {
            count  += autocompletePredictionList.size();
        }
        if(mSearchText != null && mSearchText.trim().length() > 0){
            count++;
        }

        return count;
    }

    @Override
    public int getViewTypeCount() {
        return 2;
    }

    @Override
    public int getItemViewType(int position) {
        // Only a row after all predictions is treated as the free-text row.
        if (autocompletePredictionList == null || position >= autocompletePredictionList.size()){
            return 1;
        }
        return 0;
    }

    /**
     * Returns null for the free-text row, so callers get a prediction only for indexes below the
     * list size.
     */
    @Override
    public Object getItem(int position) {
        if (autocompletePredictionList == null || position >= autocompletePredictionList.size()) {
            return null;
        } else {
            if (autocompletePredictionList != null){
                return autocompletePredictionList.get(position);
            }
        }
        return null;
    }

    @Override
    public long getItemId(int position) {
        // Positions double as ids, so an id is not tied to a particular prediction across list
        // changes.
        return position;
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        int type = getItemViewType(position);

        int layout = R.layout.addresslist_google_detail;
        final View view;
        TextView lblFreeText;
        // A non-null convertView is reused as is; the adapter reports two view types so the list
        // hands back a view inflated for the same type.
        if(convertView == null) {
            LayoutInflater mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            if (type == 0) {
                layout = R.layout.addresslist_google_detail;
                view = mInflater.inflate(layout, null);
            } else {
                layout = R.layout.no_search_address_item;
                view = mInflater.inflate(layout,null);
                lblFreeText = view.findViewById(R.id.lblAdd);
                TextView lblTitleSearchResult = view.findViewById(R.id.lblTitleSearchResult);
                RelativeLayout layoutNoDetailAddress = view.findViewById(R.id.noSearchResultLayout);
                layoutNoDetailAddress.setVisibility(View.GONE);
                // mSearchText is read when the tap happens, so the listener gets the latest text
                // set on the adapter, not the text present at inflation.
                lblFreeText.setOnClickListener(v -> {
                    if (mListener != null)
                        mListener.onUserEditSearch(mSearchText);
                });
                if(isBlueUI) {
                    lblFreeText.setTextColor(ResourcesCompat.getColor(context.getResources(), R.color.blue, null));
                    lblTitleSearchResult.setTextColor(ResourcesCompat.getColor(context.getResources(), R.color.blue, null));
                }

            }

        } else {
            view = convertView;
        }
        if (type == 0){
            TextView txtAdd = view.findViewById(R.id.lblAddress);
            // The size check guards only against an empty list; a null item leaves the previous
            // text in a reused view.
            if(autocompletePredictionList != null && autocompletePredictionList.size() > 0){
                AddressPredictionInfo item = autocompletePredictionList.get(position);
                if(item != null)
                    txtAdd.setText(item.getAddressString().toString());
            }
        } else {
            // Looks up lblFreeText, sets it to the search text and hides it, so what shows in this
            // row is what was set up when it was inflated.
            lblFreeText = view.findViewById(R.id.lblFreeText);
            lblFreeText.setText(mSearchText);
            lblFreeText.setVisibility(View.GONE);
        }

        return view;
    }

}
