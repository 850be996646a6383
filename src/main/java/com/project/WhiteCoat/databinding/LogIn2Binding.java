/*
 * Holds typed references to the views of the log_in2 layout, whose outermost view is a
 * RelativeLayout. inflate creates the tree from R.layout.log_in2 without letting the inflater
 * attach it, optionally adds it to the given parent, and passes the root to bind. bind looks up
 * each id under that root and hands the results to the private constructor. The first id not found
 * stops the lookups and is reported in a NullPointerException carrying its resource name, so a
 * returned binding holds no null view.
 */
package com.project.WhiteCoat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.project.WhiteCoat.R;
import com.project.WhiteCoat.presentation.custom_view.CustomEditView;
import com.project.WhiteCoat.presentation.custom_view.PrimaryButtonNew;
import com.project.WhiteCoat.presentation.custom_view.PrimaryText;

public final class LogIn2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final PrimaryButtonNew btnLogin;

  @NonNull
  public final CustomEditView edtPassword;

  @NonNull
  public final ImageView iconLogo;

  /**
   * password*
   */
  @NonNull
  public final AppCompatImageView imvEyePass;

  @NonNull
  public final TextView lblForgetPassword;

  @NonNull
  public final PrimaryText lblSignUp;

  @NonNull
  public final ScrollView scrollview;

  @NonNull
  public final CustomEditView txtEmail;

  /**
   * This only stores references. bind is the sole caller and passes each view only after it has
   * been found.
   */
  private LogIn2Binding(@NonNull RelativeLayout rootView, @NonNull PrimaryButtonNew btnLogin,
      @NonNull CustomEditView edtPassword, @NonNull ImageView iconLogo,
      @NonNull AppCompatImageView imvEyePass, @NonNull TextView lblForgetPassword,
      @NonNull PrimaryText lblSignUp, @NonNull ScrollView scrollview,
      @NonNull CustomEditView txtEmail) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.edtPassword = edtPassword;
    this.iconLogo = iconLogo;
    this.imvEyePass = imvEyePass;
    this.lblForgetPassword = lblForgetPassword;
    this.lblSignUp = lblSignUp;
    this.scrollview = scrollview;
    this.txtEmail = txtEmail;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LogIn2Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not turned into LayoutParams until the
    // view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LogIn2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed to false, so the returned view is the layout root rather than the
    // parent. Attaching is done explicitly in the next step.
    View root = inflater.inflate(R.layout.log_in2, parent, false);
    // Passing true requires a non-null parent; otherwise addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LogIn2Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step records id before searching, so a break leaves the missing view's id in id for the
    // error below. The order of the steps decides which id is reported when several are absent.
    missingId: {
      id = R.id.btn_login;
      PrimaryButtonNew btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.edt_password;
      CustomEditView edtPassword = ViewBindings.findChildViewById(rootView, id);
      if (edtPassword == null) {
        break missingId;
      }

      id = R.id.iconLogo;
      ImageView iconLogo = ViewBindings.findChildViewById(rootView, id);
      if (iconLogo == null) {
        break missingId;
      }

      id = R.id.imv_eye_pass;
      AppCompatImageView imvEyePass = ViewBindings.findChildViewById(rootView, id);
      if (imvEyePass == null) {
        break missingId;
      }

      id = R.id.lblForgetPassword;
      TextView lblForgetPassword = ViewBindings.findChildViewById(rootView, id);
      if (lblForgetPassword == null) {
        break missingId;
      }

      id = R.id.lblSignUp;
      PrimaryText lblSignUp = ViewBindings.findChildViewById(rootView, id);
      if (lblSignUp == null) {
        break missingId;
      }

      id = R.id.scrollview;
      ScrollView scrollview = ViewBindings.findChildViewById(rootView, id);
      if (scrollview == null) {
        break missingId;
      }

      id = R.id.txtEmail;
      CustomEditView txtEmail = ViewBindings.findChildViewById(rootView, id);
      if (txtEmail == null) {
        break missingId;
      }

      // The root is cast only after all lookups succeed. A non-RelativeLayout root passes every
      // lookup and then fails here with ClassCastException.
      return new LogIn2Binding((RelativeLayout) rootView, btnLogin, edtPassword, iconLogo,
          imvEyePass, lblForgetPassword, lblSignUp, scrollview, txtEmail);
    }
    // The recorded id is resolved to its resource name, so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
