/*
 * Shows one list row with a title, a value and a vertical stack of content lines inside a
 * FlexibleAdapter list. The constructors store the texts, the two setters toggle title and divider
 * visibility, and bindViewHolder writes all of it into the ViewHolder, whose fields ButterKnife
 * binds from the row layout. Content lines are created as new MTextView children on every bind.
 */
package com.project.WhiteCoat.presentation.adapter.item;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.project.WhiteCoat.R;
import com.project.WhiteCoat.presentation.custom_view.base_view.MTextView;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;
import eu.davidea.flexibleadapter.items.IFlexible;
import eu.davidea.viewholders.FlexibleViewHolder;

import java.util.ArrayList;
import java.util.List;

public class TitleContentValueFlexItem extends AbstractFlexibleItem<TitleContentValueFlexItem.ViewHolder> {
    private String title;
    private String value;
    /**
     * Each entry becomes one text line in the stack. The list constructor stores the caller's list
     * itself, so later changes to that list appear on the next bind, and a null list makes
     * bindViewHolder throw when it iterates.
     */
    private List<String> content;
    private boolean hideTitle = false;
    private boolean showDevider = true;

    /**
     * Wraps the single string in a new one-element list so that binding treats both constructors
     * the same way.
     */
    public TitleContentValueFlexItem(String title, String content, String value) {
        this.title = title;
        this.value = value;
        this.content = new ArrayList<>();
        this.content.add(content);
    }

    public TitleContentValueFlexItem(String title, List<String> content, String value) {
        this.title = title;
        this.content = content;
        this.value = value;
    }

    public void setHideTitle(boolean hideTitle) {
        this.hideTitle = hideTitle;
    }

    public void setShowDevider(boolean showDevider) {
        this.showDevider = showDevider;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_title_content_value;
    }

    @Override
    public ViewHolder createViewHolder(View view, FlexibleAdapter<IFlexible> adapter) {
        return new ViewHolder(view, adapter);
    }

    @Override
    public boolean equals(Object o) {
        return false;
    }

    /**
     * Rebinds every view from the fields on each call and does not look at payloads.
     */
    @Override
    public void bindViewHolder(FlexibleAdapter<IFlexible> adapter, ViewHolder holder, int position, List<Object> payloads) {
        Context context = holder.itemView.getContext();
        holder.tvTitle.setText(title);
        holder.tvPrice.setText(value);
        // A recycled holder still has the children from its previous item, so the stack is emptied
        // first. Without this, a row rebound from 3 lines to 2 lines would show 5.
        holder.lnTime.removeAllViews();
        for (String text :
                content) {
            MTextView mTextView = new MTextView(context);
            mTextView.setText(text);
            holder.lnTime.addView(mTextView);
        }
        // GONE rather than INVISIBLE, so a hidden title or divider takes up no space.
        holder.tvTitle.setVisibility(hideTitle ? View.GONE : View.VISIBLE);
        holder.viewDivider.setVisibility(showDevider ? View.VISIBLE : View.GONE);
    }

    static class ViewHolder extends FlexibleViewHolder {

        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_value)
        TextView tvPrice;
        @BindView(R.id.ln_item)
        LinearLayout lnTime;
        @BindView(R.id.view_divider)
        View viewDivider;

        public ViewHolder(View view, FlexibleAdapter adapter) {
            super(view, adapter);
            ButterKnife.bind(this, view);
        }
    }
}
