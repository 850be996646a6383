/*
 * Connects the price TextView (id tv_value) of a GrandTotalFlexItem row to the ViewHolder's
 * tvPrice field and clears it on unbind. The constructor fails if the view is missing or is not a
 * TextView. unbind throws if called twice because it nulls the target first.
 */
package com.project.WhiteCoat.presentation.adapter.item;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.project.WhiteCoat.R;

public class GrandTotalFlexItem$ViewHolder_ViewBinding implements Unbinder {
  private GrandTotalFlexItem.ViewHolder target;

  public GrandTotalFlexItem$ViewHolder_ViewBinding(GrandTotalFlexItem.ViewHolder target,
      View source) {
    this.target = target;

    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_value, "field 'tvPrice'", TextView.class);
  }

  @Override
  public void unbind() {
    GrandTotalFlexItem.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPrice = null;
  }
}
