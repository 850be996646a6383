/*
 * Draws a time-slot header for medicine reminder rows, showing the timing text between connector
 * lines above and below it. Callers set the activated, first, last and short-top flags through
 * setters before the adapter binds the header. bindViewHolder reads those flags to decide which
 * connector lines appear, so a flag change shows only after a rebind. Headers are identified by
 * their timing text alone.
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

public class MedicineReminderSectionItem extends AbstractHeaderItem<MedicineReminderSectionItem.ViewHolder> {

    /**
     * Stored and returned by getOrdinal; it plays no part in equality or drawing.
     */
    private int ordinal;
    private String timing;
    private boolean isShowShortTop;
    private boolean activated;
    private boolean firstSection;
    private boolean lastSection;

    public MedicineReminderSectionItem(int ordinal, String timing) {
        this.ordinal = ordinal;
        this.timing = timing;
    }

    @Override
    public boolean equals(Object obj) {
        if(obj instanceof MedicineReminderSectionItem) {
            String id = ((MedicineReminderSectionItem) obj).timing;
            // Only timing counts. Two headers with the same text match whatever their ordinal or
            // flags, and a header whose timing is null never equals another.
            return id != null && id.equals(timing);
        }
        return false;
    }

    public void setActivated(boolean activated) {
        this.activated = activated;
    }

    public void setFirstSection(boolean firstSection) {
        this.firstSection = firstSection;
    }

    public void setLastSection(boolean lastSection) {
        this.lastSection = lastSection;
    }

    public int getOrdinal() {
        return ordinal;
    }

    public void setShowShortTop(boolean showShortTop) {
        isShowShortTop = showShortTop;
    }

    @Override
    public ViewHolder createViewHolder(View view, FlexibleAdapter<IFlexible> adapter) {
        return new ViewHolder(view, adapter);
    }

    @Override
    public void bindViewHolder(FlexibleAdapter<IFlexible> adapter, ViewHolder holder, int position, List<Object> list) {

        resetUI(holder);

        holder.itemView.setActivated(activated);

        holder.textTime.setText(timing);

        // The top line is chosen by the first matching case. With isShowShortTop set, the short
        // line replaces the full one. Otherwise the first section hides the full line, keeping its
        // space (INVISIBLE rather than GONE) only when activated. Any other section shows the full
        // line. For example, a first, activated section without the short flag gets the short line
        // gone and the full line invisible.
        holder.lineTopShort.setVisibility(View.GONE);
        if (isShowShortTop) {
            holder.lineTopShort.setVisibility(View.VISIBLE);
            holder.lineTop.setVisibility(View.GONE);
        } else if (firstSection) {
            holder.lineTop.setVisibility(activated ? View.INVISIBLE : View.GONE);
        } else {
            holder.lineTop.setVisibility(View.VISIBLE);
        }
        // The bottom line depends only on lastSection, apart from the top-line cases. A single
        // section that is both first and last therefore has no bottom line.
        holder.lineBottom.setVisibility(lastSection ? View.GONE : View.VISIBLE);
    }

    /**
     * Only the activated state and the full top line need resetting, because bindViewHolder sets
     * the other lines' visibility on every pass.
     */
    private void resetUI(ViewHolder holder) {
        holder.itemView.setActivated(false);
        holder.lineTop.setVisibility(View.VISIBLE);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_section_medicine_reminder;
    }

    static class ViewHolder extends FlexibleViewHolder {

        @BindView(R.id.line_top)
        View lineTop;

        @BindView(R.id.line_top_short)
        View lineTopShort;

        @BindView(R.id.text_time)
        TextView textTime;

        @BindView(R.id.line_bottom)
        View lineBottom;

        public ViewHolder(View view, FlexibleAdapter adapter) {
            super(view, adapter);
            ButterKnife.bind(this, view);
        }
    }


}
