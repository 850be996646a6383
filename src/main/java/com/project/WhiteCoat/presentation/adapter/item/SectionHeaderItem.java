/*
 * Shows a section title as a FlexibleAdapter header row. bindViewHolder writes the title and hides
 * the divider on every bind. Two headers are equal when their titles match ignoring case. The
 * ordinal is kept only for callers, through its getter and setter.
 */
package com.project.WhiteCoat.presentation.adapter.item;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.project.WhiteCoat.R;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.AbstractHeaderItem;
import eu.davidea.flexibleadapter.items.IFlexible;
import eu.davidea.viewholders.FlexibleViewHolder;

import java.util.List;

public class SectionHeaderItem extends AbstractHeaderItem<SectionHeaderItem.ViewHolder> {

    private String title;
    /**
     * Zero until setOrdinal is called.
     */
    private int ordinal;
    private boolean showDivider;

    /**
     * Leaves showDivider false.
     */
    public SectionHeaderItem(String title) {
        this.title = title;
    }

    public SectionHeaderItem(String title, boolean showDivider) {
        this.title = title;
        this.showDivider = showDivider;
    }

    public void setOrdinal(int ordinal) {
        this.ordinal = ordinal;
    }

    public int getOrdinal() {
        return ordinal;
    }

    @Override
    public boolean equals(Object object) {
        if (object instanceof SectionHeaderItem) {
            SectionHeaderItem item = (SectionHeaderItem) object;
            // Case is ignored, so headers titled "Today" and "TODAY" count as the same item.
            return title.equalsIgnoreCase(item.title);
        }

        return false;
    }

    @Override
    public ViewHolder createViewHolder(View view, FlexibleAdapter<IFlexible> adapter) {
        return new ViewHolder(view, adapter);
    }

    @Override
    public void bindViewHolder(FlexibleAdapter<IFlexible> adapter, ViewHolder holder, int position, List<Object> payloads) {
        // The divider is collapsed rather than kept in place, so the title takes its space.
        holder.dividerView.setVisibility(View.GONE);
        holder.tvTitle.setText(title);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_section_header;
    }

    static class ViewHolder extends FlexibleViewHolder {

        @BindView(R.id.item_section_header_dividerView)
        View dividerView;
        @BindView(R.id.item_section_header_tvTitle)
        TextView tvTitle;

        public ViewHolder(View view, FlexibleAdapter adapter) {
            super(view, adapter);
            // Fills dividerView and tvTitle before bindViewHolder uses them.
            ButterKnife.bind(this, view);
        }
    }
}
