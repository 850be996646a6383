/*
 * A FlexibleAdapter row with a promo-code field. bindViewHolder remembers the holder it last bound
 * and passes it the item's PromoCode. The holder shows the code's name and locks the field when a
 * code is present, and leaves the field editable when it is null. showInvalidPromote uses the
 * remembered holder to shake the field, show an error and move focus to it, so it does nothing
 * before the first bind.
 */
package com.project.WhiteCoat.presentation.adapter.item;

import android.content.Context;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.project.WhiteCoat.R;
import com.project.WhiteCoat.presentation.custom_view.CustomEditView;
import com.project.WhiteCoat.remote.PromoCode;
import com.project.WhiteCoat.utils.AnimationUtils;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;
import eu.davidea.flexibleadapter.items.IFlexible;
import eu.davidea.viewholders.FlexibleViewHolder;

import java.util.List;

public class PromoteFlexItem extends AbstractFlexibleItem<PromoteFlexItem.ViewHolder> {


    private OnPromoteListener mListener;
    private PromoCode promoCode;
    /**
     * Null until the first bindViewHolder; after that it follows whichever holder was bound last.
     */
    private ViewHolder viewHolder;

    public PromoteFlexItem(PromoCode promoCode, OnPromoteListener listener) {
        this.promoCode = promoCode;
        this.mListener = listener;
    }

    @Override
    public ViewHolder createViewHolder(View view, FlexibleAdapter<IFlexible> adapter) {
        return new ViewHolder(view, adapter);
    }

    @Override
    public void bindViewHolder(FlexibleAdapter<IFlexible> adapter, ViewHolder holder, int position, List<Object> payloads) {
        // Storing the holder is what lets showInvalidPromote reach the field outside the adapter's
        // bind cycle.
        this.viewHolder = holder;
        viewHolder.onBind(promoCode, mListener);
    }

    @Override
    public boolean equals(Object o) {
        return false;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.layout_promote_code_indo;
    }

    class ViewHolder extends FlexibleViewHolder {

        @BindView(R.id.txtCorporateIdentifier)
        protected CustomEditView txtCorporateIdentifier;

        public ViewHolder(View view, FlexibleAdapter adapter) {
            super(view, adapter);
            ButterKnife.bind(this, view);
        }

        /**
         * Example: a PromoCode named "X" shows "X" and disables editing; null keeps the field
         * enabled for entry.
         */
        void onBind(PromoCode promote, OnPromoteListener listener) {
            if (promote != null) {
                txtCorporateIdentifier.setText(promote.name);
                onRemoveState();
            } else {
                onApplyState();
            }
        }

        void onApplyState() {
            txtCorporateIdentifier.setEnabled(true);
        }

        void onRemoveState() {
            txtCorporateIdentifier.setEnabled(false);
        }
    }

    /**
     * Implemented by the screen that hosts the row; the item keeps the listener and hands it to
     * the holder's onBind.
     */
    public interface OnPromoteListener {
        void onApply(String title);

        void onRemove(String promote);
    }

    /**
     * Reads its message from R.string.wrong_promo_code and its animation from the shared
     * AnimationUtils instance; without a bound holder it does nothing.
     */
    public void showInvalidPromote(Context context) {
        if (viewHolder != null) {
            viewHolder.txtCorporateIdentifier.startAnimation(AnimationUtils.getInstance(context).getAniShake());
            viewHolder.txtCorporateIdentifier.setError(context.getString(R.string.wrong_promo_code));
            viewHolder.txtCorporateIdentifier.requestFocus();
        }
    }
}
