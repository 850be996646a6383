/*
 * Shows a list of images, one row per drawable resource id. The RecyclerView asks
 * onCreateViewHolder for rows inflated from item_health_shield, whose holder binds its image view
 * through ButterKnife, and onBindViewHolder then sets the image for that position; getItemCount
 * ties the row count to the list size.
 */
package com.project.WhiteCoat.presentation.adapter.health_shield_tooltip;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.project.WhiteCoat.R;

import java.util.List;

public class HealthShieldTooltipAdapter extends RecyclerView.Adapter<HealthShieldTooltipAdapter.HolderContent> {
    /**
     * Read on every bind and count, so replacing or changing the list needs an adapter notify call
     * before the rows redraw.
     */
    public List<Integer> images;

    final Context mContext;

    public HealthShieldTooltipAdapter(Context context, List<Integer> images) {
        this.images = images;
        this.mContext = context;
    }

    @Override

    public HolderContent onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        return new HolderContent(inflater.inflate(R.layout.item_health_shield, parent, false));
    }


    @Override

    public void onBindViewHolder(HolderContent holder, final int position) {
        holder.imvTooltip.setImageResource(images.get(position));
    }

    @Override
    public int getItemCount() {
        return images.size();
    }

    public class HolderContent extends RecyclerView.ViewHolder {
        @BindView(R.id.imv_tooltip)
        ImageView imvTooltip;

        public HolderContent(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
