/*
 * Binds the verify-account layout: a RelativeLayout root holding a PrimaryButtonNew, two
 * CustomEditView inputs, two image views and a LinearLayout. Both inflate overloads end in bind,
 * which looks up all six children by id in a fixed order. It throws a NullPointerException naming
 * the first id not found. The root is cast to RelativeLayout only at the return, after every
 * lookup has succeeded. All fields are final, so the references stay fixed for the life of the
 * binding.
 */
package com.project.WhiteCoat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.project.WhiteCoat.R;
import com.project.WhiteCoat.presentation.custom_view.CustomEditView;
import com.project.WhiteCoat.presentation.custom_view.PrimaryButtonNew;

/**
 * None of the six children is the root; unlike the other bindings here, every public field comes
 * from an id lookup.
 */
public final class LayoutVerifyAccountBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final PrimaryButtonNew btnLogin;

  @NonNull
  public final CustomEditView edtPassword;

  @NonNull
  public final AppCompatImageView imvEyePass;

  @NonNull
  public final ImageView ivImgClose;

  @NonNull
  public final LinearLayout llClose;

  @NonNull
  public final CustomEditView txtEmail;

  /**
   * Private; it only stores views that bind has already confirmed are present.
   */
  private LayoutVerifyAccountBinding(@NonNull RelativeLayout rootView,
      @NonNull PrimaryButtonNew btnLogin, @NonNull CustomEditView edtPassword,
      @NonNull AppCompatImageView imvEyePass, @NonNull ImageView ivImgClose,
      @NonNull LinearLayout llClose, @NonNull CustomEditView txtEmail) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.edtPassword = edtPassword;
    this.imvEyePass = imvEyePass;
    this.ivImgClose = ivImgClose;
    this.llClose = llClose;
    this.txtEmail = txtEmail;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is used, so no container LayoutParams are applied and the view is not attached.
   */
  @NonNull
  public static LayoutVerifyAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, since addView is called on it. Inflating
   * with attach set to false returns the layout root that bind needs.
   */
  @NonNull
  public static LayoutVerifyAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_verify_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A root that is not a RelativeLayout throws ClassCastException only at the return, after all
   * six lookups have passed.
   */
  @NonNull
  public static LayoutVerifyAccountBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Any break skips the constructor, and id names the lookup that failed.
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

      id = R.id.ll_close;
      LinearLayout llClose = ViewBindings.findChildViewById(rootView, id);
      if (llClose == null) {
        break missingId;
      }

      // This is the last lookup; passing it means every view handed to the constructor is
      // non-null, as the @NonNull fields require.
      id = R.id.txtEmail;
      CustomEditView txtEmail = ViewBindings.findChildViewById(rootView, id);
      if (txtEmail == null) {
        break missingId;
      }

      return new LayoutVerifyAccountBinding((RelativeLayout) rootView, btnLogin, edtPassword,
          imvEyePass, ivImgClose, llClose, txtEmail);
    }
    // Example: if edt_password is missing, btn_login was found and id still holds
    // R.id.edt_password, so the message names edt_password.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
