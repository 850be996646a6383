/*
 * Connects the CustomEditView of a PromoteFlexItem holder to the inflated row and clears it on
 * unbind. A second unbind throws, because the target is dropped first.
 */
package com.project.WhiteCoat.presentation.adapter.item;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.project.WhiteCoat.R;
import com.project.WhiteCoat.presentation.custom_view.CustomEditView;

public class PromoteFlexItem$ViewHolder_ViewBinding implements Unbinder {
  private PromoteFlexItem.ViewHolder target;

  public PromoteFlexItem$ViewHolder_ViewBinding(PromoteFlexItem.ViewHolder target, View source) {
    this.target = target;

    // The view is found by id and cast to CustomEditView; a missing id or a different view type
    // fails at this point.
    target.txtCorporateIdentifier = Utils.findRequiredViewAsType(source, R.id.txtCorporateIdentifier, "field 'txtCorporateIdentifier'", CustomEditView.class);
  }

  @Override
  public void unbind() {
    PromoteFlexItem.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtCorporateIdentifier = null;
  }
}
