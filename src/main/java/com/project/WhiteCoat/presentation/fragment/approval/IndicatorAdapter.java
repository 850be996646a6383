/*
 * Draws a row of dots, one per position up to a count fixed at construction. The selected dot gets
 * the primary color and every other dot gets translucent white. setPositionSelected stores the
 * index in a field that all holders share and rebinds every row. Each HolderContent.onBind then
 * compares its own position with that field to choose its color.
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

public class IndicatorAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;
    /**
     * Starts at 0, so the first dot is highlighted until setPositionSelected is called; a value
     * outside 0 to size minus 1 highlights no dot.
     */
    private int positionSelected;
    private int size;

    public void setPositionSelected(int positionSelected) {
        this.positionSelected = positionSelected;
        // A full refresh is needed because both the old and the new selected dot change color.
        notifyDataSetChanged();
    }

    public IndicatorAdapter(Context context, int size) {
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
        // The count is the size given to the constructor and is not changed anywhere in this
        // class.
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
            // The plain dot is made visible on every bind, whatever state a recycled holder had
            // before.
            mDotIndicator.setVisibility(View.VISIBLE);
            // With size 3 and positionSelected 1, dot 1 gets primary_color and dots 0 and 2 get
            // translucent_white; both branches set a color, so a recycled holder cannot keep a
            // stale highlight.
            if (positionSelected == position) {
                mDotIndicator.setColor(mContext.getResources().getColor(R.color.primary_color));
            } else {
                mDotIndicator.setColor(mContext.getResources().getColor(R.color.translucent_white));
            }
        }
    }

    public interface OnAdsListener {

    }
}
