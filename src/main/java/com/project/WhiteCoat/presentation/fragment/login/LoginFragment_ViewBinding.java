/*
 * Assigns LoginFragment's seven bound view fields from an inflated layout and clears them on
 * unbind. Each lookup by id fails at once if the view is missing or has the wrong type, and the
 * field name in the message identifies which binding failed.
 */
package com.project.WhiteCoat.presentation.fragment.login;

import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.project.WhiteCoat.R;
import com.project.WhiteCoat.presentation.custom_view.CustomEditView;
import com.project.WhiteCoat.presentation.custom_view.PrimaryButtonNew;

public class LoginFragment_ViewBinding implements Unbinder {
  private LoginFragment target;

  public LoginFragment_ViewBinding(LoginFragment target, View source) {
    // The target is kept so unbind can reach the fields later. The bound fields are protected or
    // package-private, which lets this class in the same package set them directly.
    this.target = target;

    target.edtPassword = Utils.findRequiredViewAsType(source, R.id.edt_password, "field 'edtPassword'", CustomEditView.class);
    target.txtEmail = Utils.findRequiredViewAsType(source, R.id.txtEmail, "field 'txtEmail'", CustomEditView.class);
    target.lblForgetPassword = Utils.findRequiredViewAsType(source, R.id.lblForgetPassword, "field 'lblForgetPassword'", TextView.class);
    target.lblSignUp = Utils.findRequiredViewAsType(source, R.id.lblSignUp, "field 'lblSignUp'", TextView.class);
    // The lblLogIn field is bound to the btn_login id.
    target.lblLogIn = Utils.findRequiredViewAsType(source, R.id.btn_login, "field 'lblLogIn'", PrimaryButtonNew.class);
    target.imvEyePass = Utils.findRequiredViewAsType(source, R.id.imv_eye_pass, "field 'imvEyePass'", AppCompatImageView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollview, "field 'scrollView'", ScrollView.class);
  }

  @Override
  public void unbind() {
    LoginFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before clearing the fields makes a second unbind throw IllegalStateException.
    this.target = null;

    target.edtPassword = null;
    target.txtEmail = null;
    target.lblForgetPassword = null;
    target.lblSignUp = null;
    target.lblLogIn = null;
    target.imvEyePass = null;
    target.scrollView = null;
  }
}
