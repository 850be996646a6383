/*
 * Displays the picture of each GuideDetail in a RecyclerView, one row per detail. Rows are
 * inflated from item_guide_pic, and the view holder loads the Android tutorial picture into its
 * image view through Utility.loadImageWithouAuth. The backing list is the one given to the
 * constructor, and insertItems clears and refills it in place, so callers must pass a mutable
 * list.
 */
package com.project.WhiteCoat.presentation.adapter.on_boarding_guide;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.project.WhiteCoat.R;
import com.project.WhiteCoat.remote.response.guide.GuideDetail;
import com.project.WhiteCoat.utils.Utility;

import java.util.List;

public class OnBoardingGuideAdapter extends RecyclerView.Adapter<OnBoardingGuideAdapter.ViewHolder> {

    List<GuideDetail> items;
    final Context mContext;

    public OnBoardingGuideAdapter(Context context, List<GuideDetail> items) {
        this.items = items;
        this.mContext = context;
    }

    /**
     * Replaces all rows at once; passing an empty list leaves the adapter showing nothing.
     */
    public void insertItems(List<GuideDetail> newItems) {
        this.items.clear();
        this.items.addAll(newItems);
        notifyDataSetChanged();
    }

    @Override
    public OnBoardingGuideAdapter.ViewHolder onCreateViewHolder(ViewGroup parent,
                                                     int viewType) {
        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService
                (Context.LAYOUT_INFLATER_SERVICE);
        View itemView = inflater.inflate(R.layout.item_guide_pic, parent, false);
        return new OnBoardingGuideAdapter.ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(OnBoardingGuideAdapter.ViewHolder holder, int position) {
        GuideDetail item = items.get(position);
        holder.onBind(mContext, item);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.imv_pic)
        AppCompatImageView imvPic;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * The context comes from the adapter, because the holder keeps no reference of its own.
         */
        void onBind(Context context, GuideDetail item) {
            Utility.loadImageWithouAuth(context, item.getTutPicsAndroid(), imvPic);
        }
    }
}
