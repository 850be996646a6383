/*
 * Finds the address text and the change-address text of a DeliveryAddressFlexItem.ViewHolder by id
 * and stores them on the holder. unbind sets both fields back to null. Each lookup throws if the
 * id is missing or the view is not a TextView, and a second unbind throws because the target is
 * already cleared.
 */
package com.project.WhiteCoat.presentation.adapter.item;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.project.WhiteCoat.R;

public class DeliveryAddressFlexItem$ViewHolder_ViewBinding implements Unbinder {
  private DeliveryAddressFlexItem.ViewHolder target;

  public DeliveryAddressFlexItem$ViewHolder_ViewBinding(DeliveryAddressFlexItem.ViewHolder target,
      View source) {
    this.target = target;

    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvChangeAddress = Utils.findRequiredViewAsType(source, R.id.tv_change_address, "field 'tvChangeAddress'", TextView.class);
  }

  @Override
  public void unbind() {
    DeliveryAddressFlexItem.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvAddress = null;
    target.tvChangeAddress = null;
  }
}
