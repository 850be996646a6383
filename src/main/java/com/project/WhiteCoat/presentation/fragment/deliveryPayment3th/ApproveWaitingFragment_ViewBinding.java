/*
 * Links the waiting fragment's five view fields to their views by id on bind and sets them back to
 * null on unbind. Calling unbind twice throws.
 */
package com.project.WhiteCoat.presentation.fragment.deliveryPayment3th;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.project.WhiteCoat.R;
import com.project.WhiteCoat.presentation.custom_view.CircleLoading;
import com.project.WhiteCoat.presentation.custom_view.PrimaryText;

public class ApproveWaitingFragment_ViewBinding implements Unbinder{
  private ApproveWaitingFragment target;

  public ApproveWaitingFragment_ViewBinding(ApproveWaitingFragment target, View source){
    this.target = target;

    target.tvPercent = Utils.findRequiredViewAsType(source, R.id.tv_percent, "field 'tvPercent'", PrimaryText.class);

    target.circleLoading = Utils.findRequiredViewAsType(source, R.id.circle_loading, "field 'circleLoading'", CircleLoading.class);

    // Untyped lookup because the field is a plain View; it still fails when the id is missing.
    target.viewCircle = Utils.findRequiredView(source, R.id.view_circle, "field 'viewCircle'");

    target.rcvAds = Utils.findRequiredViewAsType(source, R.id.rcv_ads, "field 'rcvAds'", RecyclerView.class);

    target.rcvIndicator = Utils.findRequiredViewAsType(source, R.id.rcv_indicator, "field 'rcvIndicator'", RecyclerView.class);
  }

  @Override
  public void unbind(){
    ApproveWaitingFragment target = this.target;
    if(target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first makes any further unbind call hit the exception above.
    this.target = null;

    target.tvPercent = null;

    target.circleLoading = null;

    target.viewCircle = null;

    target.rcvAds = null;

    target.rcvIndicator = null;
  }
}
