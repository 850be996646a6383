/*
 * Defines a footer row for endless scrolling that shows a progress bar while more items may load.
 * Its status lives in the item, not the holder, so it survives between binds. On each bind, the
 * status is first overridden by the adapter's endless flag or a NO_MORE_LOAD payload. The bar is
 * then shown only for MORE_TO_LOAD, and the one-shot statuses are reset to MORE_TO_LOAD. Callers
 * set ON_CANCEL or ON_ERROR with setStatus before the row is rebound.
 */
package com.project.WhiteCoat.presentation.adapter.item;

import android.animation.Animator;
import android.view.View;
import android.widget.ProgressBar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.project.WhiteCoat.R;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.Payload;
import eu.davidea.flexibleadapter.helpers.AnimatorHelper;
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;
import eu.davidea.flexibleadapter.items.IFlexible;
import eu.davidea.viewholders.FlexibleViewHolder;

import java.util.List;

public class LoadMoreItem extends AbstractFlexibleItem<LoadMoreItem.ViewHolder> {
    public enum StatusEnum {
        MORE_TO_LOAD, //onBind
        DISABLE_ENDLESS, //onBind
        NO_MORE_LOAD, //Set by payload 'NO_MORE_LOAD'
        ON_CANCEL,
        ON_ERROR //Generic error status
    }

    /**
     * A new item starts ready to load, so its first bind shows the bar if endless scrolling is on.
     */
    private StatusEnum status = StatusEnum.MORE_TO_LOAD;

    public StatusEnum getStatus() {
        return status;
    }

    public void setStatus(StatusEnum status) {
        this.status = status;
    }

    @Override
    public ViewHolder createViewHolder(View view, FlexibleAdapter<IFlexible> adapter) {
        return new ViewHolder(view, adapter);
    }

    @Override
    public void bindViewHolder(FlexibleAdapter<IFlexible> adapter, ViewHolder holder, int position, List<Object> payloads) {
        holder.itemView.getContext();
        // The bar is hidden first, so only the MORE_TO_LOAD case below makes it visible.
        holder.progressBar.setVisibility(View.GONE);
        // A disabled endless mode takes priority over the payload. With endless on and no payload,
        // the stored status is used as it is.
        if (!adapter.isEndlessScrollEnabled()) {
            setStatus(StatusEnum.DISABLE_ENDLESS);
        } else if (payloads.contains(Payload.NO_MORE_LOAD)) {
            setStatus(StatusEnum.NO_MORE_LOAD);
        }

        switch (status) {
            case MORE_TO_LOAD:
                holder.progressBar.setVisibility(View.VISIBLE);
                break;
            case DISABLE_ENDLESS:
                // DISABLE_ENDLESS is not reset here, so the bar stays hidden until setStatus
                // changes the status, even after endless scrolling is turned back on.
                break;
            case NO_MORE_LOAD:
                // Example: a bind with payload NO_MORE_LOAD leaves the bar hidden and resets the
                // status. The next bind without that payload shows the bar again.
                setStatus(StatusEnum.MORE_TO_LOAD);
                break;
            case ON_CANCEL:
                setStatus(StatusEnum.MORE_TO_LOAD);
                break;
            case ON_ERROR:
                setStatus(StatusEnum.MORE_TO_LOAD);
                break;
        }
    }

    @Override
    public boolean equals(Object o) {
        // Compare by identity only
        return this == o;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_load_more;
    }

    /**
     * Non-static, so each holder keeps a reference to its enclosing item.
     */
    class ViewHolder extends FlexibleViewHolder {
        @BindView(R.id.progress_bar)
        ProgressBar progressBar;

        @Override
        public void scrollAnimators(List<Animator> animators, int position, boolean isForward) {
            // The row's scroll animation scales it up from 0.
            AnimatorHelper.scaleAnimator(animators, itemView, 0f);
        }

        public ViewHolder(View view, FlexibleAdapter adapter) {
            super(view, adapter);
            ButterKnife.bind(this, view);
        }
    }
}
