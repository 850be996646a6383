/*
 * Finds the btn_confirm view in the given root and assigns it to the fragment's btnConfirm field,
 * then clears that field again on unbind.
 */
package com.project.WhiteCoat.presentation.fragment.confirm_art;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.project.WhiteCoat.R;
import com.project.WhiteCoat.presentation.custom_view.PrimaryButtonNew;

public class ConfirmART_ViewBinding implements Unbinder {
  private ConfirmART target;

  public ConfirmART_ViewBinding(ConfirmART target, View source) {
    this.target = target;

    target.btnConfirm = Utils.findRequiredViewAsType(source, R.id.btn_confirm, "field 'btnConfirm'", PrimaryButtonNew.class);
  }

  @Override
  public void unbind() {
    ConfirmART target = this.target;
    // Only one unbind is allowed; a second call throws, because the target was already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnConfirm = null;
  }
}
