/*
 * Binds the delivery-schedule fragment's view fields to views in an inflated layout, and later
 * clears them. The constructor looks up thirteen views by id in the source view and stores each
 * one, cast, into a field of the target fragment; unbind sets those same fields to null. Because
 * the fields are written from this class, they cannot be private, and every id must exist in the
 * source layout.
 */
package com.project.WhiteCoat.presentation.fragment.delivery_schedule;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.project.WhiteCoat.R;
import com.project.WhiteCoat.presentation.custom_view.TabDelivery;

public class DeliveryScheduleFragment_ViewBinding implements Unbinder {
    private DeliveryScheduleFragment target;

    /**
     * Every lookup is required: Utils.findRequiredViewAsType throws when the id is missing from
     * source or the view is not of the given class, and the quoted field name appears in that
     * error.
     */
    public DeliveryScheduleFragment_ViewBinding(DeliveryScheduleFragment target, View source) {
        this.target = target;

        target.addNewAddressLayout = Utils.findRequiredViewAsType(source, R.id.addNewAddressLayout, "field 'addNewAddressLayout'", RelativeLayout.class);
        target.lblNext = Utils.findRequiredViewAsType(source, R.id.lblNext, "field 'lblNext'", TextView.class);
        target.deliveryTimeLayout = Utils.findRequiredViewAsType(source, R.id.deliveryTimeLayout, "field 'deliveryTimeLayout'", LinearLayout.class);
        target.rcvAddress = Utils.findRequiredViewAsType(source, R.id.rcv_address, "field 'rcvAddress'", RecyclerView.class);
        target.rcvPickupAddress = Utils.findRequiredViewAsType(source, R.id.rcv_pickup_address, "field 'rcvPickupAddress'", RecyclerView.class);
        target.deliveryScheduleLayout = Utils.findRequiredViewAsType(source, R.id.deliveryScheduleLayout, "field 'deliveryScheduleLayout'", RelativeLayout.class);
        target.pickupScheduleLayout = Utils.findRequiredViewAsType(source, R.id.pickupScheduleLayout, "field 'pickupScheduleLayout'", RelativeLayout.class);
        target.lblCountDownTime = Utils.findRequiredViewAsType(source, R.id.lblCountDownTime, "field 'lblCountDownTime'", TextView.class);
        target.countDownlayout = Utils.findRequiredViewAsType(source, R.id.countDownlayout, "field 'countDownlayout'", RelativeLayout.class);
        target.tvDeliveryContent = Utils.findRequiredViewAsType(source, R.id.tv_delivery_content, "field 'tvDeliveryContent'", TextView.class);
        target.tvInfoText = Utils.findRequiredViewAsType(source, R.id.lbl_infoText, "field 'tvInfoText'", TextView.class);
        target.tabDelivery = Utils.findRequiredViewAsType(source, R.id.segment_control, "field 'tabDelivery'", TabDelivery.class);
        target.lblDeliveryEstimated = Utils.findRequiredViewAsType(source, R.id.lblDeliveryEstimated, "field 'lblDeliveryEstimated'", TextView.class);
    }

    /**
     * Runs once per binding: a second call finds target already null and throws
     * IllegalStateException rather than doing nothing.
     */
    @Override
    public void unbind() {
        DeliveryScheduleFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The reference is dropped before the fields are cleared, so the binding no longer holds
        // the fragment and any later unbind fails the null check above.
        this.target = null;

        target.addNewAddressLayout = null;
        target.lblNext = null;
        target.deliveryTimeLayout = null;
        target.rcvAddress = null;
        target.rcvPickupAddress = null;
        target.deliveryScheduleLayout = null;
        target.pickupScheduleLayout = null;
        target.lblCountDownTime = null;
        target.countDownlayout = null;
        target.tvDeliveryContent = null;
        target.tvInfoText = null;
        target.tabDelivery = null;
        target.lblDeliveryEstimated = null;
    }
}
