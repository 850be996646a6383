/*
 * Provides a section header row for FlexibleAdapter lists, showing one title string in the
 * item_header layout. As an AbstractHeaderItem it can head a group of items, and its view holder
 * is created in sticky-header mode. Two headers are equal when their titles match, ignoring case.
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

public class HeaderItem extends AbstractHeaderItem<HeaderItem.HeaderVH> {

    private String title;

    public HeaderItem(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof HeaderItem) {
            HeaderItem inItem = (HeaderItem) o;
            // The comparison ignores case, so "Today" and "TODAY" count as the same header.
            return this.title.equalsIgnoreCase(inItem.title);
        }
        return false;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_header;
    }

    @Override
    public HeaderItem.HeaderVH createViewHolder(View view, FlexibleAdapter adapter) {
        // The third argument passes stickyHeader = true to FlexibleViewHolder, so the holder is
        // set up for sticky display.
        return new HeaderItem.HeaderVH(view, adapter, true);
    }

    @Override
    public void bindViewHolder(FlexibleAdapter<IFlexible> adapter, HeaderItem.HeaderVH vh, int position, List<Object> list) {
        // The title is the only data bound, so every rebind simply rewrites the text.
        vh.tvHeaderTitle.setText(title);
    }

    static class HeaderVH extends FlexibleViewHolder {
        @BindView(R.id.tvHeaderTitle)
        TextView tvHeaderTitle;

        public HeaderVH(View view, FlexibleAdapter adapter, boolean stickyHeader) {
            super(view, adapter, stickyHeader);
            ButterKnife.bind(this, view);
        }
    }
}
