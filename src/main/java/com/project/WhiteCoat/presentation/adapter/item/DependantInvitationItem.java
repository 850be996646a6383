/*
 * Shows one dependant under a SectionHeaderItem as a selectable row: name, age and a tick icon,
 * drawn in one of two colour schemes chosen by isBlue. Tapping the row flips the selected flag
 * stored on the DependantModel itself and redraws the icon, so the selection is read back from the
 * models rather than from the adapter. Items match by dependant id, both against other items and
 * against a bare DependantModel.
 */
package com.project.WhiteCoat.presentation.adapter.item;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fullstory.instrumentation.InstrumentInjector;
import com.project.WhiteCoat.R;
import com.project.WhiteCoat.remote.DependantModel;
import com.project.WhiteCoat.utils.Utility;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.AbstractSectionableItem;
import eu.davidea.flexibleadapter.items.IFlexible;
import eu.davidea.viewholders.FlexibleViewHolder;

import java.util.List;

public class DependantInvitationItem extends AbstractSectionableItem<DependantInvitationItem.ViewHolder, SectionHeaderItem> {

    DependantModel item;
    /**
     * When true the row uses blue text and the primary tick. When false it uses red text and the
     * checked tick.
     */
    boolean isBlue;

    public DependantInvitationItem(SectionHeaderItem header, DependantModel dependantModel, boolean isBlue) {
        super(header);
        this.item = dependantModel;
        this.isBlue =isBlue;
    }

    @Override
    public boolean equals(Object obj) {
        // Items are equal when they hold the same dependant; a DependantModel with the same id
        // also compares equal.
        if (obj instanceof DependantInvitationItem) {
            DependantModel inItem = ((DependantInvitationItem) obj).getItem();
            // The ids are compared with equals, so the other item's id must not be null or this
            // line throws.
            return inItem.getId().equals(this.item.getId());
        }
        if (obj instanceof DependantModel) {
            DependantModel inItem = (DependantModel) obj;
            return inItem.getId().equals(this.item.getId());
        }
        return false;
    }

    public DependantModel getItem() {
        return item;
    }

    @Override
    public ViewHolder createViewHolder(View view, FlexibleAdapter<IFlexible> adapter) {
        return new ViewHolder(view, adapter);
    }

    @Override
    public void bindViewHolder(FlexibleAdapter<IFlexible> adapter, ViewHolder holder, int position, List<Object> payloads) {
        holder.tvName.setText(item.getName());

        // Age is shown only when a birth date exists; otherwise tvAge is cleared.
        if (Utility.isNotEmpty(item.getDayOfBirth()))
            holder.tvAge.setText(Utility.getAgeString(holder.itemView.getContext(), item.getDayOfBirth()));
        else
            holder.tvAge.setText("");

        // The icon is set on every bind so that a recycled holder shows this dependant's
        // selection, not the previous row's.
        onCheckIconState(holder.itemView.getContext(), holder.icon, item);

        holder.itemView.setOnClickListener(v -> {
            // The flag is toggled on the shared model and the icon is redrawn directly; the
            // adapter is not notified.
            item.setSelected(!item.isSelected());
            onCheckIconState(holder.itemView.getContext(), holder.icon, item);
        });

        // The colours are also chosen on every bind, because a recycled holder keeps the colours
        // of the row it showed before.
        Resources resources = holder.itemView.getContext().getResources();
        if (isBlue) {
            holder.tvName.setTextColor(resources.getColor(R.color.blue));
            holder.tvAge.setTextColor(resources.getColor(R.color.blue));
        } else {
            holder.tvName.setTextColor(resources.getColor(R.color.red1));
            holder.tvAge.setTextColor(resources.getColor(R.color.red1));
        }
    }

    /**
     * A selected dependant gets a tick drawable, the primary one when isBlue and the checked one
     * otherwise. An unselected dependant gets the checkbox selector. Each drawable is loaded
     * through a wrapper around Resources.getDrawable.
     */
    private void onCheckIconState(Context context, ImageView imageView, DependantModel item) {
        if (item.isSelected()) {
            if (isBlue) {
                imageView.setImageDrawable(InstrumentInjector.Resources_getDrawable(context.getResources(), R.drawable.icon_tick_primary));
            } else {
                imageView.setImageDrawable(InstrumentInjector.Resources_getDrawable(context.getResources(), R.drawable.icon_tick_checked));
            }
        } else {
            imageView.setImageDrawable(InstrumentInjector.Resources_getDrawable(context.getResources(), R.drawable.selector_checkbox));
        }
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_dependant;
    }

    static class ViewHolder extends FlexibleViewHolder {

        @BindView(R.id.item_child_profile_tvName)
        TextView tvName;
        @BindView(R.id.item_child_profile_tvAge)
        TextView tvAge;
        @BindView(R.id.item_child_profile_ivArrow)
        ImageView icon;

        public ViewHolder(View view, FlexibleAdapter adapter) {
            super(view, adapter);
            ButterKnife.bind(this, view);
        }
    }
}
