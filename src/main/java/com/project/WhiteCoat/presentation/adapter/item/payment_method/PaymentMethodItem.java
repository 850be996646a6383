/*
 * Shows one payment method in a FlexibleAdapter list, with its title, bank icon and a nested list
 * of info lines, and reports taps to a Listener. bindViewHolder reads the method code from the
 * PaymentMethodDetail and asks PaymentInfoModel for the icon and the info strings. It then builds
 * a new inner adapter of PaymentInfoItem rows and sends taps on the inner rows, the nested list
 * and the whole row to the same callback.
 */
package com.project.WhiteCoat.presentation.adapter.item.payment_method;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.project.WhiteCoat.R;
import com.project.WhiteCoat.presentation.adapter.item.how_to_pay.HowToPayModel;
import com.project.WhiteCoat.remote.PaymentMethodDetail;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;
import eu.davidea.flexibleadapter.items.IFlexible;
import eu.davidea.viewholders.FlexibleViewHolder;

import java.util.ArrayList;
import java.util.List;

public class PaymentMethodItem extends AbstractFlexibleItem<PaymentMethodItem.ViewHolder> {
    private PaymentMethodDetail paymentMethodModel;
    private Listener listener;

    public PaymentMethodItem(PaymentMethodDetail paymentMethodModel, Listener listener) {
        this.paymentMethodModel = paymentMethodModel;
        this.listener = listener;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_payment_method;
    }

    public PaymentMethodDetail getPaymentMethodModel() {
        return paymentMethodModel;
    }

    @Override
    public boolean equals(Object o) {
        // Two items are equal when their details report the same id. A null detail on either side
        // throws.
        return o instanceof PaymentMethodItem && ((PaymentMethodItem) o).paymentMethodModel.getId() == paymentMethodModel.getId();
    }

    @Override
    public ViewHolder createViewHolder(View view, FlexibleAdapter<IFlexible> adapter) {
        return new ViewHolder(view, adapter);
    }

    @Override
    public void bindViewHolder(FlexibleAdapter<IFlexible> adapter, ViewHolder holder, int position, List<Object> payloads) {
        Context context = holder.itemView.getContext();

        holder.tvTitle.setText(paymentMethodModel.getTitle());
        // HowToPayModel inherits this static lookup from PaymentInfoModel, so Permata gets its own
        // icon and every other code gets the BCA icon.
        holder.imvMethodIcon.setImageDrawable(context.getResources().getDrawable(HowToPayModel.getDrawbleIdByMethodId(paymentMethodModel.getPaymentCode())));
        String[] strings = PaymentInfoModel.getPaymentInfo(context, paymentMethodModel.getPaymentCode());

        // A new inner adapter is built on every bind, so the nested list always matches this
        // item's code, even on a recycled holder.
        FlexibleAdapter<PaymentInfoItem> paymentAdapter = new FlexibleAdapter<PaymentInfoItem>(new ArrayList<>());

        for (String string : strings) {
            paymentAdapter.addItem(new PaymentInfoItem(string));
        }

        // Inside this callback, position is the inner row's index and hides the outer one. The
        // listener therefore gets the info line index, for example 1 for the second line, while
        // the other two handlers pass the outer row position.
        paymentAdapter.addListener(new FlexibleAdapter.OnItemClickListener() {
            @Override
            public boolean onItemClick(View view, int position) {
                listener.onItemClick(position, paymentMethodModel);
                return false;
            }
        });

        holder.rcvContent.setAdapter(paymentAdapter);

        // This handler and the row handler below capture the position this row had when it was
        // bound.
        holder.rcvContent.setOnClickListener(view -> listener.onItemClick(position, paymentMethodModel));

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onItemClick(position, paymentMethodModel);
            }
        });
    }


    static class ViewHolder extends FlexibleViewHolder {

        @BindView(R.id.contraint_group)
        View view;
        @BindView(R.id.imv_method_icon)
        ImageView imvMethodIcon;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.rcv_payment_method)
        RecyclerView rcvContent;

        public ViewHolder(View view, FlexibleAdapter adapter) {
            super(view, adapter);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Receives a tap with a position and the tapped method's detail. The position is the outer
     * row's index for taps on the row or the nested list, and the info line's index for taps on an
     * inner row.
     */
    public interface Listener {
        void onItemClick(int position, PaymentMethodDetail paymentMethodDetail);
    }
}
