/*
 * Looks up the two dropdown pickers and the confirm button in the given root and assigns them to
 * the dialog's fields. On unbind it nulls all three and drops the dialog reference.
 */
package com.project.WhiteCoat.presentation.fragment.confirm_location_dialog;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.project.WhiteCoat.R;
import com.project.WhiteCoat.presentation.custom_view.DropdownInputView;
import com.project.WhiteCoat.presentation.custom_view.PrimaryButtonNew;

public class ConfirmLocationDialog_ViewBinding implements Unbinder {
  private ConfirmLocationDialog target;

  public ConfirmLocationDialog_ViewBinding(ConfirmLocationDialog target, View source) {
    this.target = target;

    // Each lookup is required and typed, so a missing view or a view of another type fails here,
    // before the dialog can use the field.
    target.countryPicker = Utils.findRequiredViewAsType(source, R.id.country_picker, "field 'countryPicker'", DropdownInputView.class);
    target.languagePicker = Utils.findRequiredViewAsType(source, R.id.language_picker, "field 'languagePicker'", DropdownInputView.class);
    target.btnConfirm = Utils.findRequiredViewAsType(source, R.id.btn_confirm, "field 'btnConfirm'", PrimaryButtonNew.class);
  }

  @Override
  public void unbind() {
    ConfirmLocationDialog target = this.target;
    // Unbinding twice throws, because the first call already cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.countryPicker = null;
    target.languagePicker = null;
    target.btnConfirm = null;
  }
}
