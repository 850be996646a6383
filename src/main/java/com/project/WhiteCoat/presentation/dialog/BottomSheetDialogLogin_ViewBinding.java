/*
 * Binds BottomSheetDialogLogin's ten annotated view fields to views in a layout, following
 * ButterKnife's Unbinder contract. The constructor looks up each view by id and assigns it, and
 * unbind() releases them all; a second unbind() throws.
 */
package com.project.WhiteCoat.presentation.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.appcompat.widget.AppCompatCheckBox;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.project.WhiteCoat.R;
import com.project.WhiteCoat.presentation.custom_view.CustomEditView;
import com.project.WhiteCoat.presentation.custom_view.PrimaryButtonNew;

public class BottomSheetDialogLogin_ViewBinding implements Unbinder {
  private BottomSheetDialogLogin target;

  /**
   * Uses the window's decor view as the search root, so the dialog's content view must already be
   * set.
   */
  public BottomSheetDialogLogin_ViewBinding(BottomSheetDialogLogin target) {
    this(target, target.getWindow().getDecorView());
  }

  public BottomSheetDialogLogin_ViewBinding(BottomSheetDialogLogin target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when an id is missing or its view is not the declared type;
    // the quoted field name goes into that message.
    target.ivDialogClose = Utils.findRequiredViewAsType(source, R.id.iv_ImgClose, "field 'ivDialogClose'", ImageView.class);
    target.txtEmail = Utils.findRequiredViewAsType(source, R.id.txtEmail, "field 'txtEmail'", CustomEditView.class);
    target.edtPassword = Utils.findRequiredViewAsType(source, R.id.edt_password, "field 'edtPassword'", CustomEditView.class);
    target.imvEyePass = Utils.findRequiredViewAsType(source, R.id.imv_eye_pass, "field 'imvEyePass'", ImageView.class);
    target.ckbSTayLoggedIn = Utils.findRequiredViewAsType(source, R.id.ckbStayLoggedIn, "field 'ckbSTayLoggedIn'", AppCompatCheckBox.class);
    target.lblForgetPassword = Utils.findRequiredViewAsType(source, R.id.lblForgetPassword, "field 'lblForgetPassword'", TextView.class);
    target.lblLogIn = Utils.findRequiredViewAsType(source, R.id.btn_login, "field 'lblLogIn'", PrimaryButtonNew.class);
    target.rlFingerBiometric = Utils.findRequiredViewAsType(source, R.id.rl_finger_biometric, "field 'rlFingerBiometric'", RelativeLayout.class);
    target.lnLoginWithSingpass = Utils.findRequiredViewAsType(source, R.id.ln_login_with_singpass, "field 'lnLoginWithSingpass'", RelativeLayout.class);
    target.lblSignUp = Utils.findRequiredViewAsType(source, R.id.lblSignUp, "field 'lblSignUp'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies target into a local and clears the field first, so a repeated unbind() sees null and
    // throws "Bindings already cleared."
    BottomSheetDialogLogin target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field means the dialog no longer holds references to its views.
    target.ivDialogClose = null;
    target.txtEmail = null;
    target.edtPassword = null;
    target.imvEyePass = null;
    target.ckbSTayLoggedIn = null;
    target.lblForgetPassword = null;
    target.lblLogIn = null;
    target.rlFingerBiometric = null;
    target.lnLoginWithSingpass = null;
    target.lblSignUp = null;
  }
}
