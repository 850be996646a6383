/*
 * Connects the next-button cell's view holder to its layout. The constructor stores the
 * PrimaryButtonNew found at button_add and the PrimaryBorderButton found at btn_add1 on the
 * holder; unbind clears both.
 */
package com.project.WhiteCoat.presentation.adapter.item;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.project.WhiteCoat.R;
import com.project.WhiteCoat.presentation.custom_view.PrimaryBorderButton;
import com.project.WhiteCoat.presentation.custom_view.PrimaryButtonNew;

public class NextFlexItem$ViewHolder_ViewBinding implements Unbinder {
  private NextFlexItem.ViewHolder target;

  public NextFlexItem$ViewHolder_ViewBinding(NextFlexItem.ViewHolder target, View source) {
    this.target = target;

    target.tvButton = Utils.findRequiredViewAsType(source, R.id.button_add, "field 'tvButton'", PrimaryButtonNew.class);
    target.tvButton1 = Utils.findRequiredViewAsType(source, R.id.btn_add1, "field 'tvButton1'", PrimaryBorderButton.class);
  }

  @Override
  public void unbind() {
    NextFlexItem.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the target first turns a second unbind into an IllegalStateException.
    this.target = null;

    target.tvButton = null;
    target.tvButton1 = null;
  }
}
