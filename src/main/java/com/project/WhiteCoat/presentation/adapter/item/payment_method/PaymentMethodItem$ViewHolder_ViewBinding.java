/*
 * Binds PaymentMethodItem's holder to the icon, title, nested list and group views of its row.
 * unbind nulls all four fields and can run only once.
 */
package com.project.WhiteCoat.presentation.adapter.item.payment_method;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.project.WhiteCoat.R;

public class PaymentMethodItem$ViewHolder_ViewBinding implements Unbinder {
  private PaymentMethodItem.ViewHolder target;

  public PaymentMethodItem$ViewHolder_ViewBinding(PaymentMethodItem.ViewHolder target, View source) {
    this.target = target;

    // If any id is missing from the layout or has the wrong type, the constructor throws, so the
    // holder is never left partly bound.
    target.imvMethodIcon = Utils.findRequiredViewAsType(source, R.id.imv_method_icon, "field 'imvMethodIcon'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rcvContent = Utils.findRequiredViewAsType(source, R.id.rcv_payment_method, "field 'rcvContent'", RecyclerView.class);
    // The holder field named view is found by R.id.contraint_group, the same id its BindView
    // annotation uses.
    target.view = Utils.findRequiredView(source, R.id.contraint_group, "field 'view'");
  }

  @Override
  public void unbind() {
    PaymentMethodItem.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imvMethodIcon = null;
    target.tvTitle = null;
    target.rcvContent = null;
    target.view = null;
  }
}
