/*
 * Shows a list of AdsModel items in a RecyclerView, one title-and-body row per item. Each item's
 * getType value picks the row type, and only type 0 has a layout and holder. Binding copies the
 * title and content of the model at that position into the holder's text views. The constructor
 * stores the caller's list as it is and exposes it publicly, so anyone who changes that list must
 * also notify the adapter.
 */
package com.project.WhiteCoat.presentation.fragment.approval;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.project.WhiteCoat.R;
import com.project.WhiteCoat.presentation.fragment.approval.model.AdsModel;

import java.util.List;

public class AdsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;
    public List<AdsModel> adsModel;

    public AdsAdapter(Context context, List<AdsModel> adsModel){
        this.adsModel = adsModel;
        this.mContext = context;
    }

    @Override
    public int getItemViewType(int position) {
        // The value returned here is the viewType that onCreateViewHolder switches on.
        return adsModel.get(position).getType();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        switch (viewType) {
            case 0:
                // Passing parent with attachToRoot false applies the parent's layout params but
                // leaves adding the row to RecyclerView.
                View itemViewBanner = inflater.inflate(R.layout.ads_item_content, parent, false);
                return new HolderContent(itemViewBanner);
        }
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The instanceof check skips binding for any holder that is not a HolderContent.
        if (holder instanceof HolderContent) {
            ((HolderContent) holder).onBind(adsModel.get(position));
        }
    }

    @Override
    public int getItemCount() {
        return adsModel.size();
    }

    public class HolderContent extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_content)
        TextView tvContent;
        public HolderContent(View itemView) {
            super(itemView);
            // Binding in the constructor fills tvTitle and tvContent before onBind can use them.
            ButterKnife.bind(this, itemView);
        }

        public void onBind(AdsModel adsModel) {
            tvTitle.setText(adsModel.getTitle());
            tvContent.setText(adsModel.getContent());
        }

    }

    public interface OnAdsListener {

    }
}
