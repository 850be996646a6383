/*
 * Binds four views of the delivery-time fragment by id into its fields at construction and nulls
 * them in unbind. Each lookup throws if the id is missing from the source or the view has a
 * different type.
 */
package com.project.WhiteCoat.presentation.fragment.delivery_time_schedule;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.project.WhiteCoat.R;

public class DeliveryTimeScheduleFragment_ViewBinding implements Unbinder {
    private DeliveryTimeScheduleFragment target;

    public DeliveryTimeScheduleFragment_ViewBinding(DeliveryTimeScheduleFragment target, View source) {
        this.target = target;

        target.lblReviewOrder = Utils.findRequiredViewAsType(source, R.id.lblReviewOrder, "field 'lblReviewOrder'", TextView.class);
        target.deliveryTimeLayout = Utils.findRequiredViewAsType(source, R.id.deliveryTimeLayout, "field 'deliveryTimeLayout'", LinearLayout.class);
        target.lblCountDownTime = Utils.findRequiredViewAsType(source, R.id.lblCountDownTime, "field 'lblCountDownTime'", TextView.class);
        target.countDownlayout = Utils.findRequiredViewAsType(source, R.id.countDownlayout, "field 'countDownlayout'", RelativeLayout.class);
    }

    /**
     * Works once per binding: target is set to null before the four fields are cleared, so a
     * second call fails the null check and throws IllegalStateException.
     */
    @Override
    public void unbind() {
        DeliveryTimeScheduleFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.lblReviewOrder = null;
        target.deliveryTimeLayout = null;
        target.lblCountDownTime = null;
        target.countDownlayout = null;
    }
}
