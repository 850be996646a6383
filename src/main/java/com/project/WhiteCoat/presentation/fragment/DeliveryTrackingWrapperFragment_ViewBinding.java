/*
 * Copies the three views that a DeliveryTrackingWrapperFragment uses out of an inflated view into
 * that fragment's fields, and clears them again on unbind. Each lookup uses
 * Utils.findRequiredViewAsType, which fails if a view is missing or has another type. So the
 * layout must hold tabLayout, viewPager and fl_delivery_status with the types declared here.
 */
package com.project.WhiteCoat.presentation.fragment;

import android.view.View;
import android.widget.FrameLayout;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.project.WhiteCoat.R;

public class DeliveryTrackingWrapperFragment_ViewBinding implements Unbinder {

    private DeliveryTrackingWrapperFragment target;

    public DeliveryTrackingWrapperFragment_ViewBinding(DeliveryTrackingWrapperFragment deliveryTrackingWrapperFragment, View view) {
        this.target = deliveryTrackingWrapperFragment;

        deliveryTrackingWrapperFragment.tabLayout = Utils.findRequiredViewAsType(view, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
        deliveryTrackingWrapperFragment.viewPager = Utils.findRequiredViewAsType(view, R.id.viewPager, "field 'viewPager'", ViewPager.class);
        deliveryTrackingWrapperFragment.frmDeliveryStatus = Utils.findRequiredViewAsType(view, R.id.fl_delivery_status, "field 'frmDeliveryStatus'", FrameLayout.class);
    }

    @Override
    public void unbind() {
        DeliveryTrackingWrapperFragment deliveryTrackingWrapperFragment = this.target;
        // target also acts as the bound flag, so a second unbind finds it null and throws instead
        // of clearing again.
        if (deliveryTrackingWrapperFragment == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            deliveryTrackingWrapperFragment.tabLayout = null;
            deliveryTrackingWrapperFragment.viewPager = null;
            deliveryTrackingWrapperFragment.frmDeliveryStatus = null;
        }
    }
}
