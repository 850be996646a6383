/*
 * Shows a list of guide buttons and lets the user drill down through a GuideModel tree in place.
 * Each bound button either swaps the adapter's contents for that node's sub-items or, for a leaf
 * with details, hands those details to OnGuideSelectionListener. The list passed to the
 * constructor is the one cleared and refilled on each drill-down, so it has to be mutable.
 */
package com.project.WhiteCoat.presentation.adapter.on_boarding_guide;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.project.WhiteCoat.R;
import com.project.WhiteCoat.presentation.custom_view.PrimaryButton;
import com.project.WhiteCoat.remote.response.guide.GuideDetail;
import com.project.WhiteCoat.utils.Utility;

import java.util.List;

public class GuideSelectionAdapter extends RecyclerView.Adapter<GuideSelectionAdapter.ViewHolder> {

    List<GuideModel> items;
    final Context mContext;
    OnGuideSelectionListener mListener;

    public GuideSelectionAdapter(Context context, List<GuideModel> items, OnGuideSelectionListener listener) {
        this.items = items;
        this.mContext = context;
        mListener = listener;
    }

    /**
     * Replaces the whole content and redraws every row, with no per-item change notification; an
     * empty newItems leaves the list blank.
     */
    public void insertItems(List<GuideModel> newItems) {
        this.items.clear();
        this.items.addAll(newItems);
        notifyDataSetChanged();
    }

    @Override
    public GuideSelectionAdapter.ViewHolder onCreateViewHolder(ViewGroup parent,
                                                     int viewType) {
        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService
                (Context.LAYOUT_INFLATER_SERVICE);
        View itemView = inflater.inflate(R.layout.item_guide_selection, parent, false);
        return new GuideSelectionAdapter.ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(GuideSelectionAdapter.ViewHolder holder, int position) {
        GuideModel item = items.get(position);
        holder.onBind(item);
        // The click handler is set again on every bind, so it captures the GuideModel now at this
        // position; a node with neither sub-items nor details does nothing when tapped.
        holder.btnGuide.setOnClickListener(v -> {
            if (Utility.isNotEmpty(item.getSubGuideItem())) {
                insertItems(item.getSubGuideItem());
            } else if (Utility.isNotEmpty(item.getGuideDetails())) {
                mListener.onSelect(item.getGuideDetails());
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_guide)
        PrimaryButton btnGuide;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        void onBind(GuideModel item) {
            btnGuide.setText(item.getContest());
        }
    }

    /**
     * Receives the GuideDetail list of the chosen leaf node.
     */
    public interface OnGuideSelectionListener {
        void onSelect(List<GuideDetail> guideDetails);
    }
}
