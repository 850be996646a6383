/*
 * Shows RecommendedReading items in a RecyclerView, one row per item inflated from the recommend
 * item layout. Each ViewHolder binds its two TextViews with ButterKnife in its constructor. onBind
 * then writes the title and a formatted frequency into them. The public items list is read
 * directly on every count and bind, so changes to it show only after the adapter is notified.
 */
package com.project.WhiteCoat.presentation.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.project.WhiteCoat.R;
import com.project.WhiteCoat.remote.response.RecommendedReading;

import java.util.List;

public class RecommendAdapter extends RecyclerView.Adapter<RecommendAdapter.ViewHolder>{
    private Context mContext;
    public List<RecommendedReading> items;
    public RecommendAdapter(Context mContext, List<RecommendedReading> items){
        this.mContext=mContext;
        this.items=items;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Passing the parent with false gives the row the parent's layout params without attaching
        // it, and RecyclerView attaches it later.
        return new ViewHolder(layoutInflater.inflate(R.layout.item_recommend, parent,false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.onBind(items.get(position));
    }

    @Override
    public int getItemCount() {
        // items must be non-null from construction onward, because size() is called on it here.
        return items.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_recommend_title)
        TextView tvRecommendTitle;
        @BindView(R.id.tv_recommend_period)
        TextView tvRecommendPeriod;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }

        public void onBind(RecommendedReading recommendedReading){
            tvRecommendTitle.setText(recommendedReading.getTitle());
            // The frequency value becomes the format argument of the frequency string resource.
            tvRecommendPeriod.setText(itemView.getContext().getString(R.string.frequency, recommendedReading.getFrequency()));
        }
    }
}
