/*
 * Draws a row of indicators where every dot is white and the selected position is marked by which
 * of two dot views is visible, not by color. setPositionSelected stores the index in a field that
 * all holders share and rebinds every row. onBind then shows mDotIndicatorFirst for the selected
 * position and mDotIndicator for every other position. The number of rows is fixed by the size
 * passed to the constructor.
 */
package com.project.WhiteCoat.presentation.fragment.approval;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.project.WhiteCoat.R;
import com.project.WhiteCoat.presentation.custom_view.DotIndicator;

public class IndicatorPlusAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;
    /**
     * Defaults to 0, so row 0 shows the selected dot until this is set; a value outside 0 to size
     * minus 1 leaves every row showing the plain dot.
     */
    private int positionSelected;
    private int size;

    public void setPositionSelected(int positionSelected) {
        this.positionSelected = positionSelected;
        // Every row is rebound, since the previously selected row and the newly selected row must
        // both swap their visible dot.
        notifyDataSetChanged();
    }

    public IndicatorPlusAdapter(Context context, int size) {
        this.size = size;
        this.mContext = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View itemViewBanner = inflater.inflate(R.layout.item_indicator, parent, false);
        return new HolderContent(itemViewBanner);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof HolderContent) {
            ((HolderContent) holder).onBind(position);
        }
    }

    @Override
    public int getItemCount() {
        return size;
    }

    public class HolderContent extends RecyclerView.ViewHolder {

        @BindView(R.id.dot_indicator)
        DotIndicator mDotIndicator;

        @BindView(R.id.dot_indicator_first)
        DotIndicator mDotIndicatorFirst;

        public HolderContent(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void onBind(int position) {
            // Both dots are colored white on every bind, so visibility is the only difference
            // between selected and plain rows.
            mDotIndicator.setColor(mContext.getResources().getColor(R.color.white));
            mDotIndicatorFirst.setColor(mContext.getResources().getColor(R.color.white));
            // With size 4 and positionSelected 2, row 2 shows mDotIndicatorFirst and sets
            // mDotIndicator to GONE so it takes no space, while rows 0, 1 and 3 do the reverse;
            // setting both visibilities in each branch keeps a recycled holder from keeping its
            // old state.
            if (positionSelected == position) {
                mDotIndicatorFirst.setVisibility(View.VISIBLE);
                mDotIndicator.setVisibility(View.GONE);
            } else {
                mDotIndicatorFirst.setVisibility(View.GONE);
                mDotIndicator.setVisibility(View.VISIBLE);
            }
        }
    }
}
