/*
 * Shows a dependant's profile as a read-only row under a section header: name, status and
 * relationship, all taken from a DependantProfileInfo. The status text gets a background shape
 * chosen by the status value. The relationship number is turned into display text through
 * FamilyRelationship. Two items compare equal when their DependantProfileInfo objects are equal by
 * that class's own equals.
 */
package com.project.WhiteCoat.presentation.adapter.item;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.project.WhiteCoat.R;
import com.project.WhiteCoat.constant.FamilyRelationship;
import com.project.WhiteCoat.remote.DependantProfileInfo;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.AbstractSectionableItem;
import eu.davidea.flexibleadapter.items.IFlexible;
import eu.davidea.viewholders.FlexibleViewHolder;

import java.util.List;

public class DependantProfileItem extends AbstractSectionableItem<DependantProfileItem.ViewHolder, SectionHeaderItem> {
    private DependantProfileInfo dependantProfileInfo;

    public DependantProfileItem(SectionHeaderItem item, DependantProfileInfo dependantProfileInfo) {
        super(item);
        this.dependantProfileInfo = dependantProfileInfo;
    }

    @Override
    public boolean equals(Object o) {
        // Equality depends only on the profile info; the section header is not compared.
        return (o instanceof DependantProfileItem) && ((DependantProfileItem) o).dependantProfileInfo.equals(this.dependantProfileInfo);
    }

    public DependantProfileInfo getDependantProfileInfo() {
        return dependantProfileInfo;
    }

    @Override
    public ViewHolder createViewHolder(View view, FlexibleAdapter<IFlexible> adapter) {
        return new ViewHolder(view, adapter);
    }

    @Override
    public void bindViewHolder(FlexibleAdapter<IFlexible> adapter, ViewHolder holder, int position, List<Object> payloads) {
        holder.tvName.setText(dependantProfileInfo.getName());
        holder.tvStatus.setText(dependantProfileInfo.getStatusName());
        holder.tvRelationship.setText(getRelationship(dependantProfileInfo.getRelationship()));
        // Only PENDING, VERIFIED and REJECTED set a background. Any other value keeps the holder's
        // current background, which may come from a previously bound row. A null status throws
        // when the switch runs.
        switch (dependantProfileInfo.getStatusValue()) {
            case PENDING:
                holder.tvStatus.setBackgroundResource(R.drawable.shape_pending_bg);
                break;
            case VERIFIED:
                holder.tvStatus.setBackgroundResource(R.drawable.shape_verified_bg);
                break;
            case REJECTED:
                holder.tvStatus.setBackgroundResource(R.drawable.shape_rejected_bg);
                break;
        }
    }

    /**
     * Returns whatever FamilyRelationship.getRelationshipId gives for the id, and the row shows it
     * unchanged.
     */
    private String getRelationship(int id) {
        return FamilyRelationship.getRelationshipId(id);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_dependant_profile;
    }

    /**
     * ButterKnife.bind fills the three text fields from the row view in the constructor.
     */
    static class ViewHolder extends FlexibleViewHolder {

        @BindView(R.id.item_dependant_profile_tvName)
        TextView tvName;
        @BindView(R.id.item_dependant_profile_tvStatus)
        TextView tvStatus;
        @BindView(R.id.item_dependant_profile_tvRelationship)
        TextView tvRelationship;

        ViewHolder(View view, FlexibleAdapter adapter) {
            super(view, adapter);
            ButterKnife.bind(this, view);
        }
    }
}
