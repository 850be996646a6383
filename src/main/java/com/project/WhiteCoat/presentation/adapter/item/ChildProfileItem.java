/*
 * Shows one child's profile as a row under a SectionHeaderItem in a FlexibleAdapter list. The
 * adapter inflates item_child_profile and asks createViewHolder for a holder, whose constructor
 * binds the name and age views. The adapter then calls bindViewHolder to fill those views from the
 * item's ProfileInfo. Two items count as the same row when their ProfileInfo objects are equal.
 */
package com.project.WhiteCoat.presentation.adapter.item;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.project.WhiteCoat.R;
import com.project.WhiteCoat.remote.response.profile.ProfileInfo;
import com.project.WhiteCoat.utils.Utility;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.AbstractSectionableItem;
import eu.davidea.flexibleadapter.items.IFlexible;
import eu.davidea.viewholders.FlexibleViewHolder;

import java.util.List;

public class ChildProfileItem extends AbstractSectionableItem<ChildProfileItem.ViewHolder, SectionHeaderItem> {
    private ProfileInfo childInfo;

    public ChildProfileItem(SectionHeaderItem header, ProfileInfo childInfo) {
        super(header);
        this.childInfo = childInfo;
    }

    /**
     * Only the ProfileInfo is compared, so two items under different headers still match if they
     * hold equal profiles.
     */
    @Override
    public boolean equals(Object o) {
        if (o instanceof ChildProfileItem) {
            ChildProfileItem inItem = (ChildProfileItem) o;
            return inItem.childInfo.equals(this.childInfo);
        }
        return false;
    }

    public ProfileInfo getChildInfo() {
        return childInfo;
    }

    @Override
    public ChildProfileItem.ViewHolder createViewHolder(View view, FlexibleAdapter<IFlexible> adapter) {
        return new ViewHolder(view, adapter);
    }

    @Override
    public void bindViewHolder(FlexibleAdapter<IFlexible> adapter, ChildProfileItem.ViewHolder holder, int position, List<Object> payloads) {
        holder.tvName.setText(childInfo.getFullName());
        // The age text is worked out again on every bind from the date of birth, through
        // Utility.getAgeString with the row's context.
        holder.tvAge.setText(Utility.getAgeString(holder.itemView.getContext(), childInfo.getDateOfBirth()));
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_child_profile;
    }

    /**
     * ButterKnife.bind looks up ChildProfileItem$ViewHolder_ViewBinding to fill tvName and tvAge.
     */
    static class ViewHolder extends FlexibleViewHolder {
        @BindView(R.id.item_child_profile_tvName)
        TextView tvName;
        @BindView(R.id.item_child_profile_tvAge)
        TextView tvAge;

        public ViewHolder(View view, FlexibleAdapter adapter) {
            super(view, adapter);
            ButterKnife.bind(this, view);
        }
    }
}
