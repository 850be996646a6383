/*
 * Renders a configurable empty-state row in a FlexibleAdapter list, with an optional title,
 * description and call-to-action button. The nested Builder collects text, colors, a click
 * listener and a height mode. build() copies these into a new item, and that is the only way to
 * create one because the constructor is private. createViewHolder sets the row height from the
 * height mode, and bindViewHolder shows or hides each part depending on whether its text is empty.
 * The item itself listens for button clicks and forwards them to the OnCTAButtonClickListener.
 */
package com.project.WhiteCoat.presentation.adapter.item;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.project.WhiteCoat.R;
import com.project.WhiteCoat.presentation.custom_view.PrimaryButtonNew;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;
import eu.davidea.flexibleadapter.items.IFlexible;
import eu.davidea.viewholders.FlexibleViewHolder;

import java.util.List;

public class EmptyPlaceholderItem extends AbstractFlexibleItem<EmptyPlaceholderItem.ViewHolder> implements View.OnClickListener {

    private String title;
    private String desc;
    private String buttonCTATitle;

    /**
     * Applied only when the matching text is shown. Builder defaults both to Color.BLACK.
     */
    private int titleColor;
    private int descColor;

    private OnCTAButtonClickListener listener;
    /**
     * true makes the row wrap its content; false makes it match the parent's height.
     */
    private boolean heightWrapContent;

    /**
     * Private so that items come only from Builder.build().
     */
    private EmptyPlaceholderItem() {
    }

    @Override
    public boolean equals(Object o) {
        return false;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_empty_placeholder;
    }

    @Override
    public EmptyPlaceholderItem.ViewHolder createViewHolder(View view, FlexibleAdapter<IFlexible> adapter) {
        EmptyPlaceholderItem.ViewHolder vh = new EmptyPlaceholderItem.ViewHolder(view, adapter);
        // The height is set here, once per created holder; bindViewHolder never changes it.
        vh.itemView.getLayoutParams().height = heightWrapContent ? ViewGroup.LayoutParams.WRAP_CONTENT : ViewGroup.LayoutParams.MATCH_PARENT;
        return vh;
    }

    @Override
    public void bindViewHolder(FlexibleAdapter<IFlexible> adapter, ViewHolder holder, int position, List<Object> list) {
        // TextUtils.isEmpty treats null and "" alike, so an unset title hides the view. Each
        // branch sets visibility explicitly, so a reused holder does not keep the previous item's
        // visibility.
        if (!TextUtils.isEmpty(title)) {
            holder.tvTitle.setVisibility(View.VISIBLE);
            holder.tvTitle.setText(title);
            holder.tvTitle.setTextColor(titleColor);
        } else {
            holder.tvTitle.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(desc)) {
            holder.tvDesc.setVisibility(View.VISIBLE);
            holder.tvDesc.setText(desc);
            holder.tvDesc.setTextColor(descColor);
        } else {
            holder.tvDesc.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(buttonCTATitle)) {
            holder.btnCTA.setVisibility(View.VISIBLE);
            holder.btnCTA.setText(buttonCTATitle);
            // The item itself becomes the click listener, so taps reach onClick below, which
            // forwards them.
            holder.btnCTA.setOnClickListener(this);
        } else {
            holder.btnCTA.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View v) {
        // A null listener is allowed; the button still shows, but taps do nothing.
        if (listener != null) {
            listener.onCTAButtonClick(v);
        }
    }

    static class ViewHolder extends FlexibleViewHolder {

        @BindView(R.id.item_empty_tvTitle)
        TextView tvTitle;

        @BindView(R.id.item_empty_tvDesc)
        TextView tvDesc;

        @BindView(R.id.item_empty_btnCTA)
        PrimaryButtonNew btnCTA;

        @BindView(R.id.rl_view)
        RelativeLayout rlLayout;

        ViewHolder(View view, FlexibleAdapter adapter) {
            super(view, adapter);
            ButterKnife.bind(this, view);
        }
    }

    public static class Builder {

        private String title;
        private String desc;
        private String buttonCTATitle;

        /**
         * Used when titleColor or descColor is never called.
         */
        private int titleColor = Color.BLACK;
        private int descColor = Color.BLACK;

        private OnCTAButtonClickListener listener;
        private boolean heightWrapContent = false;

        /**
         * Sets the three texts and the listener at once. Colors and height mode keep their
         * defaults, and any setter can still override a value afterwards.
         */
        public Builder(String title, String desc, String buttonCTATitle, OnCTAButtonClickListener listener) {
            this.title = title;
            this.desc = desc;
            this.buttonCTATitle = buttonCTATitle;
            this.listener = listener;
        }

        public Builder() {
        }

        public Builder title(String title) {
            this.title = title;
            return this;
        }

        public Builder desc(String desc) {
            this.desc = desc;
            return this;
        }

        public Builder titleColor(int color) {
            this.titleColor = color;
            return this;
        }

        public Builder descColor(int color) {
            this.descColor = color;
            return this;
        }

        public Builder buttonCTATitle(String buttonCTATitle) {
            this.buttonCTATitle = buttonCTATitle;
            return this;
        }

        public Builder onCTAButtonClick(OnCTAButtonClickListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder heightWrapContent(boolean heightWrapContent) {
            this.heightWrapContent = heightWrapContent;
            return this;
        }

        /**
         * Each call makes a new item holding the builder's current values. Later setter calls on
         * the builder do not change items already built.
         */
        public EmptyPlaceholderItem build() {
            EmptyPlaceholderItem item = new EmptyPlaceholderItem();
            item.title = title;
            item.desc = desc;
            item.titleColor = titleColor;
            item.descColor = descColor;
            item.buttonCTATitle = buttonCTATitle;
            item.listener = listener;
            item.heightWrapContent = heightWrapContent;
            return item;
        }
    }

    /**
     * Callers receive the clicked button view.
     */
    public interface OnCTAButtonClickListener {
        void onCTAButtonClick(View view);
    }

}
