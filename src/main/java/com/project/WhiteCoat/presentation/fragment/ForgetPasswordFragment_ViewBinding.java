package com.project.WhiteCoat.presentation.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.project.WhiteCoat.R;
import com.project.WhiteCoat.presentation.custom_view.CustomEditView;
import com.project.WhiteCoat.presentation.custom_view.PrimaryButtonNew;

/**
 * Binds the submit button and email field of ForgetPasswordFragment2 by ID. Both views are
 * required, so a layout missing either one fails at bind time.
 */
public class ForgetPasswordFragment_ViewBinding implements Unbinder {
  private ForgetPasswordFragment2 target;

  public ForgetPasswordFragment_ViewBinding(ForgetPasswordFragment2 target, View source) {
    this.target = target;

    target.lblSubmit = Utils.findRequiredViewAsType(source, R.id.lblSubmit, "field 'lblSubmit'", PrimaryButtonNew.class);
    target.txtEmail = Utils.findRequiredViewAsType(source, R.id.txtEmail, "field 'txtEmail'", CustomEditView.class);
  }

  @Override
  public void unbind() {
    ForgetPasswordFragment2 target = this.target;
    // Unbinding a second time throws instead of silently clearing fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lblSubmit = null;
    target.txtEmail = null;
  }
}
