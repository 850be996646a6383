/*
 * Shows one selectable shipping method from a ShippingMethod as a row in a FlexibleAdapter list.
 * bindViewHolder writes the title, price and description and loads the logo. The logo goes through
 * a vector-capable request builder when its address contains ".svg" and through plain Glide
 * otherwise. The divider is hidden under the last row, and when a voucher applies the discounted
 * price is shown with the full price struck through. Tapping the select button passes the row
 * position and the model to the Listener given at construction.
 */
package com.project.WhiteCoat.presentation.adapter.item;

import android.app.Activity;
import android.graphics.Paint;
import android.graphics.drawable.PictureDrawable;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.github.twocoffeesoneteam.glidetovectoryou.GlideToVectorYou;
import com.project.WhiteCoat.R;
import com.project.WhiteCoat.remote.ShippingMethod;
import com.project.WhiteCoat.utils.Utility;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;
import eu.davidea.flexibleadapter.items.IFlexible;
import eu.davidea.viewholders.FlexibleViewHolder;

import java.util.List;

public class CourierItem extends AbstractFlexibleItem<CourierItem.ViewHolder> {

    private Activity activity;
    private ShippingMethod courierModel;
    private Listener listener;
    /**
     * Built once per item in the constructor from the activity and reused on every bind, but only
     * for SVG logos.
     */
    RequestBuilder<PictureDrawable> requestBuilder;


    public CourierItem(Activity activity, ShippingMethod courierModel, Listener listener) {
        this.activity = activity;
        this.courierModel = courierModel;
        this.listener = listener;
        requestBuilder = GlideToVectorYou.init()
                .with(activity)
                .getRequestBuilder();
    }

    @Override
    public boolean equals(Object o) {
        // Only the wrapped method's id is compared; the activity and the listener play no part, so
        // two items wrapping different ShippingMethod objects with the same id match.
        return (o instanceof CourierItem) && ((CourierItem) o).courierModel.getId() == this.courierModel.getId();
    }

    @Override
    public ViewHolder createViewHolder(View view, FlexibleAdapter<IFlexible> adapter) {
        return new ViewHolder(view, adapter);
    }

    @Override
    public void bindViewHolder(FlexibleAdapter<IFlexible> adapter, ViewHolder holder, int position, List<Object> payloads) {
        holder.tvTitle.setText(courierModel.getMethodTitle());
        holder.tvPrice.setText(Utility.getMoneyFormatted(courierModel.getPrice()));
        holder.tvDescription.setText(courierModel.getMethodDescription());
        // The lambda captures the position from this bind. If the row moves and is not bound
        // again, the listener receives the older position.
        holder.buttonSelect.setOnClickListener(v -> listener.onClick(position, courierModel));
        // A plain substring test: any logo string containing ".svg" anywhere, such as one ending
        // in ".svg?v=2", takes the vector path. A null logo string throws here, before any loading
        // starts.
        if (courierModel.getLogo().contains(".svg")) {
            requestBuilder.load(Uri.parse(courierModel.getLogo()))
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .apply(new RequestOptions().centerCrop())
                    .into(holder.imvCourierIcon);
        } else {
            Glide.with(activity).load(Uri.parse(courierModel.getLogo())).into(holder.imvCourierIcon);
        }
        // Example: with 3 items, getItemCount() - 1 is 2, so only the row at position 2 hides its
        // divider.
        if (adapter.getItemCount() - 1 == position) {
            // This is the last item in the list.
            holder.divider.setVisibility(View.GONE);
        } else {
            // Both branches set the visibility because a recycled holder keeps the state of the
            // row it showed before.
            holder.divider.setVisibility(View.VISIBLE);
        }

        // The voucher applies only when the amount is strictly positive; zero or negative amounts
        // take the else branch.
        if (courierModel.getVoucherAmount() > 0) {
            // Example: a price of 12.00 with a voucher of 5.00 gives 7.00. A voucher of 15.00
            // would give -3.00, which the next line clamps to 0.
            double priceAfterDiscount = courierModel.getPrice() - courierModel.getVoucherAmount();
            if (priceAfterDiscount < 0) priceAfterDiscount = 0;
            holder.lnDirectCorporate.setVisibility(View.VISIBLE);
            holder.tvCorporate.setText(courierModel.getVoucherLabel());
            holder.tvPriceVoucher.setVisibility(View.VISIBLE);
            holder.tvPriceVoucher.setText(Utility.getMoneyFormatted(priceAfterDiscount));
            // OR-ing the flag adds strike-through to the full price and keeps the other paint
            // flags as they were.
            holder.tvPrice.setPaintFlags(holder.tvPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        } else {
            // Hides the voucher block for holders that are reused after showing a discounted row.
            holder.lnDirectCorporate.setVisibility(View.GONE);
            // AND-ing with the inverted flag removes strike-through only and leaves the other
            // paint flags set.
            holder.tvPrice.setPaintFlags(holder.tvPrice.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
        }
    }

    /**
     * ButterKnife.bind fills these fields in the constructor from the row view, using the ids in
     * the annotations.
     */
    static class ViewHolder extends FlexibleViewHolder {

        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_price)
        TextView tvPrice;
        @BindView(R.id.tv_description)
        TextView tvDescription;
        @BindView(R.id.button_select)
        TextView buttonSelect;
        @BindView(R.id.view_divider)
        View divider;
        @BindView(R.id.imv_courier)
        ImageView imvCourierIcon;
        @BindView(R.id.tv_price_voucher)
        TextView tvPriceVoucher;
        @BindView(R.id.tv_corporate)
        TextView tvCorporate;
        @BindView(R.id.ln_direct_corporate)
        LinearLayout lnDirectCorporate;

        public ViewHolder(View view, FlexibleAdapter adapter) {
            super(view, adapter);
            ButterKnife.bind(this, view);
        }
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_courier;
    }

    /**
     * Called from the select button with the position from the last bind and that row's
     * ShippingMethod.
     */
    public interface Listener {
        void onClick(int position, ShippingMethod model);
    }
}
