/*
 * Finds the phone input and the country code label of a DeliveryPhoneFlexItem.ViewHolder by id and
 * stores them on the holder. unbind sets both fields back to null. A missing id or a view of the
 * wrong type makes the constructor throw, and calling unbind twice throws as well.
 */
package com.project.WhiteCoat.presentation.adapter.item;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.project.WhiteCoat.R;

public class DeliveryPhoneFlexItem$ViewHolder_ViewBinding implements Unbinder {
  private DeliveryPhoneFlexItem.ViewHolder target;

  public DeliveryPhoneFlexItem$ViewHolder_ViewBinding(DeliveryPhoneFlexItem.ViewHolder target,
      View source) {
    this.target = target;

    target.etUpdatePhone = Utils.findRequiredViewAsType(source, R.id.etUpdatePhone, "field 'etUpdatePhone'", EditText.class);
    target.tvUpdateCountryCode = Utils.findRequiredViewAsType(source, R.id.tvUpdateCountryCode, "field 'tvUpdateCountryCode'", TextView.class);
  }

  @Override
  public void unbind() {
    DeliveryPhoneFlexItem.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etUpdatePhone = null;
    target.tvUpdateCountryCode = null;
  }
}
