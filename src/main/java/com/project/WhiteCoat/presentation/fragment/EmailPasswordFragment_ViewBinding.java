/*
 * Looks up sixteen views in an inflated layout by resource id and assigns them to fields of an
 * EmailPasswordFragment: the email field, three password inputs, their layouts, the confirm
 * button, the required-field labels, three plain line views and three eye icons. The constructor
 * does the whole binding in one pass, and unbind later clears every field it set. The two calls
 * pair through the stored target: the constructor stores it, and unbind requires it and releases
 * it.
 */
package com.project.WhiteCoat.presentation.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.project.WhiteCoat.R;
import com.project.WhiteCoat.presentation.custom_view.CustomEditView;
import com.project.WhiteCoat.presentation.custom_view.PrimaryButtonNew;

public class EmailPasswordFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound. It stays set from construction until unbind, and null afterwards is
   * what marks the bindings as already cleared.
   */
  private EmailPasswordFragment target;

  /**
   * The source must be the fragment's inflated layout and must hold every id below. Each lookup is
   * required, so a missing id or a view of the wrong class throws an exception naming the field
   * here, at bind time, instead of leaving a null field to fail later.
   */
  public EmailPasswordFragment_ViewBinding(EmailPasswordFragment target, View source) {
    this.target = target;

    target.txtConfirmedPassword = Utils.findRequiredViewAsType(source, R.id.txtConfirmedPassword, "field 'txtConfirmedPassword'", CustomEditView.class);
    target.txtPassword = Utils.findRequiredViewAsType(source, R.id.txtPassword, "field 'txtPassword'", CustomEditView.class);
    target.txtEmail = Utils.findRequiredViewAsType(source, R.id.txtEmail, "field 'txtEmail'", TextView.class);
    target.confirmedPasswordLayout = Utils.findRequiredViewAsType(source, R.id.confirmedPasswordLayout, "field 'confirmedPasswordLayout'", RelativeLayout.class);
    target.newPasswordLayout = Utils.findRequiredViewAsType(source, R.id.newPasswordLayout, "field 'newPasswordLayout'", RelativeLayout.class);
    target.txtNewPassword = Utils.findRequiredViewAsType(source, R.id.txtNewPassword, "field 'txtNewPassword'", CustomEditView.class);
    target.retypePasswordLayout = Utils.findRequiredViewAsType(source, R.id.retypePasswordLayout, "field 'retypePasswordLayout'", LinearLayout.class);
    target.mConfirmBtn = Utils.findRequiredViewAsType(source, R.id.btn_confirm, "field 'mConfirmBtn'", PrimaryButtonNew.class);
    target.mTextNewPWRequired = Utils.findRequiredViewAsType(source, R.id.tv_new_password_required, "field 'mTextNewPWRequired'", TextView.class);
    target.mTextPasswordRequired = Utils.findRequiredViewAsType(source, R.id.tv_password_required, "field 'mTextPasswordRequired'", TextView.class);
    // These three lookups ask for no class, so the fields receive whatever View has the id and no
    // type is checked.
    target.mViewPasswordLine = Utils.findRequiredView(source, R.id.view_Password, "field 'mViewPasswordLine'");
    target.mViewNewPasswordLine = Utils.findRequiredView(source, R.id.view_NewPassword, "field 'mViewNewPasswordLine'");
    target.mViewConfrimedNewPasswordLine = Utils.findRequiredView(source, R.id.view_confirmedNewPassword, "field 'mViewConfrimedNewPasswordLine'");
    target.imvEyePass = Utils.findRequiredViewAsType(source, R.id.imv_eye_pass, "field 'imvEyePass'", ImageView.class);
    target.imvEyePassNewPass = Utils.findRequiredViewAsType(source, R.id.imv_eye_pass_new, "field 'imvEyePassNewPass'", ImageView.class);
    target.imvEyePassConfirm = Utils.findRequiredViewAsType(source, R.id.imv_eye_pass_confirm, "field 'imvEyePassConfirm'", ImageView.class);
  }

  @Override
  public void unbind() {
    EmailPasswordFragment target = this.target;
    // A second unbind throws instead of quietly doing nothing. The target is read into a local and
    // cleared first, so the fields below are still reached through the local.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each field set in the constructor is nulled here, so the fragment no longer holds views from
    // a destroyed layout. Any code that reads these fields after unbind gets null.
    target.txtConfirmedPassword = null;
    target.txtPassword = null;
    target.txtEmail = null;
    target.confirmedPasswordLayout = null;
    target.newPasswordLayout = null;
    target.txtNewPassword = null;
    target.retypePasswordLayout = null;
    target.mConfirmBtn = null;
    target.mTextNewPWRequired = null;
    target.mTextPasswordRequired = null;
    target.mViewPasswordLine = null;
    target.mViewNewPasswordLine = null;
    target.mViewConfrimedNewPasswordLine = null;
    target.imvEyePass = null;
    target.imvEyePassNewPass = null;
    target.imvEyePassConfirm = null;
  }
}
