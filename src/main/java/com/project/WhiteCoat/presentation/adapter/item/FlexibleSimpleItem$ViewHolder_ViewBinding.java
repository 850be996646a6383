/*
 * Connects the single text view of a FlexibleSimpleItem row to its ViewHolder's tvText field in
 * the constructor and clears it on unbind. The lookup fails if the layout has no TextView with id
 * text. A second unbind throws because the first one nulls the target.
 */
package com.project.WhiteCoat.presentation.adapter.item;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.project.WhiteCoat.R;

public class FlexibleSimpleItem$ViewHolder_ViewBinding implements Unbinder {
  private FlexibleSimpleItem.ViewHolder target;

  public FlexibleSimpleItem$ViewHolder_ViewBinding(FlexibleSimpleItem.ViewHolder target,
      View source) {
    this.target = target;

    target.tvText = Utils.findRequiredViewAsType(source, R.id.text, "field 'tvText'", TextView.class);
  }

  @Override
  public void unbind() {
    FlexibleSimpleItem.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvText = null;
  }
}
