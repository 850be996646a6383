/*
 * Holds typed references to the views of the login_sing_layout layout, whose outermost view is a
 * LinearLayout. inflate creates the tree from R.layout.login_sing_layout, attaches it to a parent
 * only when asked, and passes the root to bind. bind checks each required id in turn under that
 * root, including the checkbox, the close image and the two RelativeLayout sections, before the
 * private constructor stores them. A missing id ends the checks at once and is reported by
 * resource name in a NullPointerException. A returned binding therefore always holds every view
 * the layout must provide.
 */
package com.project.WhiteCoat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.project.WhiteCoat.R;
import com.project.WhiteCoat.presentation.custom_view.CustomEditView;
import com.project.WhiteCoat.presentation.custom_view.PrimaryButtonNew;
import com.project.WhiteCoat.presentation.custom_view.PrimaryText;

/**
 * Instances come only from bind. The fields are final, so a binding stays tied to one inflated
 * tree.
 */
public final class LoginSingLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PrimaryButtonNew btnLogin;

  @NonNull
  public final AppCompatCheckBox ckbStayLoggedIn;

  @NonNull
  public final CustomEditView edtPassword;

  @NonNull
  public final AppCompatImageView icSingLogo;

  /**
   * password*
   */
  @NonNull
  public final AppCompatImageView imvEyePass;

  @NonNull
  public final ImageView ivImgClose;

  @NonNull
  public final TextView lblForgetPassword;

  @NonNull
  public final PrimaryText lblSignUp;

  /**
   * This field is typed as RelativeLayout, so bind's assignment casts the found view to that
   * class. A view of another class with this id fails with ClassCastException rather than being
   * reported as missing.
   */
  @NonNull
  public final RelativeLayout lnLoginWithSingpass;

  /**
   * feature finger login*
   */
  @NonNull
  public final RelativeLayout rlFingerBiometric;

  @NonNull
  public final TextView tvOr;

  @NonNull
  public final CustomEditView txtEmail;

  /**
   * This only stores references. bind is the sole caller and passes each view only after finding
   * it.
   */
  private LoginSingLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull PrimaryButtonNew btnLogin, @NonNull AppCompatCheckBox ckbStayLoggedIn,
      @NonNull CustomEditView edtPassword, @NonNull AppCompatImageView icSingLogo,
      @NonNull AppCompatImageView imvEyePass, @NonNull ImageView ivImgClose,
      @NonNull TextView lblForgetPassword, @NonNull PrimaryText lblSignUp,
      @NonNull RelativeLayout lnLoginWithSingpass, @NonNull RelativeLayout rlFingerBiometric,
      @NonNull TextView tvOr, @NonNull CustomEditView txtEmail) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.ckbStayLoggedIn = ckbStayLoggedIn;
    this.edtPassword = edtPassword;
    this.icSingLogo = icSingLogo;
    this.imvEyePass = imvEyePass;
    this.ivImgClose = ivImgClose;
    this.lblForgetPassword = lblForgetPassword;
    this.lblSignUp = lblSignUp;
    this.lnLoginWithSingpass = lnLoginWithSingpass;
    this.rlFingerBiometric = rlFingerBiometric;
    this.tvOr = tvOr;
    this.txtEmail = txtEmail;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginSingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not applied until the view is added to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginSingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the inflater returns the layout root that bind expects, not the
    // parent.
    View root = inflater.inflate(R.layout.login_sing_layout, parent, false);
    // Passing true with a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginSingLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step stores the id before searching, so a break leaves id naming the first absent view.
    // Reordering the steps changes which id is reported when more than one is missing.
    missingId: {
      id = R.id.btn_login;
      PrimaryButtonNew btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.ckbStayLoggedIn;
      // The generic lookup is cast to the declared type here. A view with this id but of an
      // incompatible class fails with ClassCastException instead of taking the missing-id path.
      AppCompatCheckBox ckbStayLoggedIn = ViewBindings.findChildViewById(rootView, id);
      if (ckbStayLoggedIn == null) {
        break missingId;
      }

      id = R.id.edt_password;
      CustomEditView edtPassword = ViewBindings.findChildViewById(rootView, id);
      if (edtPassword == null) {
        break missingId;
      }

      id = R.id.ic_singLogo;
      AppCompatImageView icSingLogo = ViewBindings.findChildViewById(rootView, id);
      if (icSingLogo == null) {
        break missingId;
      }

      id = R.id.imv_eye_pass;
      AppCompatImageView imvEyePass = ViewBindings.findChildViewById(rootView, id);
      if (imvEyePass == null) {
        break missingId;
      }

      id = R.id.iv_ImgClose;
      ImageView ivImgClose = ViewBindings.findChildViewById(rootView, id);
      if (ivImgClose == null) {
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

      id = R.id.ln_login_with_singpass;
      RelativeLayout lnLoginWithSingpass = ViewBindings.findChildViewById(rootView, id);
      if (lnLoginWithSingpass == null) {
        break missingId;
      }

      id = R.id.rl_finger_biometric;
      RelativeLayout rlFingerBiometric = ViewBindings.findChildViewById(rootView, id);
      if (rlFingerBiometric == null) {
        break missingId;
      }

      id = R.id.tv_or;
      TextView tvOr = ViewBindings.findChildViewById(rootView, id);
      if (tvOr == null) {
        break missingId;
      }

      id = R.id.txtEmail;
      CustomEditView txtEmail = ViewBindings.findChildViewById(rootView, id);
      if (txtEmail == null) {
        break missingId;
      }

      // The root is cast after all lookups. A layout whose outermost view is not a LinearLayout
      // passes every lookup and then fails here with ClassCastException.
      return new LoginSingLayoutBinding((LinearLayout) rootView, btnLogin, ckbStayLoggedIn,
          edtPassword, icSingLogo, imvEyePass, ivImgClose, lblForgetPassword, lblSignUp,
          lnLoginWithSingpass, rlFingerBiometric, tvOr, txtEmail);
    }
    // The id left by the break is resolved to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is thrown instead of returning, so no partly built binding reaches the caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
