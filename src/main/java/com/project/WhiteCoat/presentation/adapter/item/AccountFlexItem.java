/*
 * Renders one selectable profile row in a FlexibleAdapter list. createViewHolder and getLayoutRes
 * build the row from item_account, and bindViewHolder fills in the name, labels the row as a
 * personal or child account, and passes a tap on the row to the selection listener along with the
 * stored profile. Because equality goes by profile id, two items built for the same profile count
 * as equal.
 */
package com.project.WhiteCoat.presentation.adapter.item;

import android.content.Context;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.project.WhiteCoat.R;
import com.project.WhiteCoat.presentation.custom_view.PrimaryText;
import com.project.WhiteCoat.presentation.dialog.DialogSelectAccount;
import com.project.WhiteCoat.remote.response.profile.ProfileGeneral;
import com.project.WhiteCoat.remote.response.profile.ProfileInfo;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;
import eu.davidea.flexibleadapter.items.IFlexible;
import eu.davidea.viewholders.FlexibleViewHolder;

import java.util.List;

public class AccountFlexItem extends AbstractFlexibleItem<AccountFlexItem.ViewHolder> {
    private ProfileInfo profileGeneral;
    private DialogSelectAccount.OnSelectAccountListener listener;

    public AccountFlexItem(ProfileInfo profile, DialogSelectAccount.OnSelectAccountListener mListener) {
        this.profileGeneral = profile;
        this.listener = mListener;
    }

    @Override
    public boolean equals(Object o) {
        // Compares against other AccountFlexItem instances and matches by profile id.
        if (this == o) {
            return true;
        }
        if (o instanceof AccountFlexItem) {
            // Throws a NullPointerException if the other item's profile id is null.
            return ((AccountFlexItem) o).profileGeneral.getId().equals(profileGeneral.getId());
        }
        return false;
    }


    @Override
    public ViewHolder createViewHolder(View view, FlexibleAdapter<IFlexible> adapter) {
        return new ViewHolder(view, adapter);
    }

    @Override
    public void bindViewHolder(final FlexibleAdapter<IFlexible> adapter, ViewHolder holder, int position, List<Object> payloads) {

        // The handler is set on every bind and replaces the one a recycled row had; the listener
        // must be non-null, or the tap throws.
        holder.itemView.setOnClickListener(v -> {
            listener.onSelected(profileGeneral, 0);
        });

        Context context = holder.getContentView().getContext();
        holder.tvAccountName.setText(profileGeneral.getFullName());
        // A null child id marks the user's own profile; any non-null value, even an empty one, is
        // shown as a child account.
        if (profileGeneral.getChildId() == null) {
            // Context.getColor exists only from API 23, so on older versions only the label text
            // changes and the color keeps its previous value.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
                holder.tvType.setTextColor(context.getColor(R.color.secondColorPrimary));
            }
            holder.tvType.setText(context.getString(R.string.personal_account));
        } else {
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
                holder.tvType.setTextColor(
                        context.getColor(R.color.gray3));
            }
            holder.tvType.setText(context.getString(R.string.child_account));
        }

    }


    @Override
    public int getLayoutRes() {
        return R.layout.item_account;
    }

    static class ViewHolder extends FlexibleViewHolder {

        @BindView(R.id.tv_account_name)
        PrimaryText tvAccountName;

        @BindView(R.id.tv_type)
        PrimaryText tvType;

        public ViewHolder(View view, FlexibleAdapter adapter) {
            super(view, adapter);
            ButterKnife.bind(this, view);
        }

    }

    public interface OnListener {
        void onClick();
    }

}
