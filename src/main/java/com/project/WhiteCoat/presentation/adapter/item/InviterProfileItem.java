/*
 * Supplies a sectionable FlexibleAdapter row that shows an inviter's full name under a
 * SectionHeaderItem passed at construction. The row's identity for the adapter comes from the
 * wrapped InviterProfileInfo. Two items are equal when their profile objects are equal, regardless
 * of header. Binding only copies the name into a single TextView.
 */
package com.project.WhiteCoat.presentation.adapter.item;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.project.WhiteCoat.R;
import com.project.WhiteCoat.remote.InviterProfileInfo;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.AbstractSectionableItem;
import eu.davidea.flexibleadapter.items.IFlexible;
import eu.davidea.viewholders.FlexibleViewHolder;

import java.util.List;

public class InviterProfileItem extends AbstractSectionableItem<InviterProfileItem.ViewHolder, SectionHeaderItem> {
    private InviterProfileInfo inviterProfileInfo;

    public InviterProfileItem(SectionHeaderItem header, InviterProfileInfo inviterProfileInfo) {
        // AbstractSectionableItem stores the header, which links this row to its section.
        super(header);
        this.inviterProfileInfo = inviterProfileInfo;
    }

    @Override
    public boolean equals(Object obj) {
        // Any argument that is not an InviterProfileItem, including null, gives false because
        // instanceof fails for null.
        if (obj instanceof InviterProfileItem) {
            InviterProfileItem item = (InviterProfileItem) obj;
            // Delegates to InviterProfileInfo.equals, so its definition decides whether the
            // adapter sees two rows as the same.
            return item.getInviterProfileInfo().equals(inviterProfileInfo);
        }
        return false;
    }

    public InviterProfileInfo getInviterProfileInfo() {
        return inviterProfileInfo;
    }

    @Override
    public InviterProfileItem.ViewHolder createViewHolder(View view, FlexibleAdapter<IFlexible> adapter) {
        return new InviterProfileItem.ViewHolder(view, adapter);
    }

    @Override
    public void bindViewHolder(FlexibleAdapter<IFlexible> adapter, ViewHolder holder, int position, List<Object> payloads) {
        // Shows fullName as it is; no other profile field is displayed.
        holder.tvName.setText(inviterProfileInfo.fullName);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_inviter_profile;
    }

    static class ViewHolder extends FlexibleViewHolder {
        @BindView(R.id.item_inviter_profile_tvName)
        TextView tvName;

        ViewHolder(View view, FlexibleAdapter adapter) {
            super(view, adapter);
            ButterKnife.bind(this, view);
        }
    }
}
