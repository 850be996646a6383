/*
 * Binds the twelve child views of the dialog_phone layout, whose root is a RelativeLayout, to
 * typed final fields. Both inflate overloads inflate that layout and pass the root to bind, which
 * also accepts a root inflated elsewhere. bind checks each id in the same order as the fields and
 * throws on the first one missing, so a binding is only built once all twelve are present. The
 * private constructor is the only place fields are assigned.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.project.WhiteCoat.R;
import com.project.WhiteCoat.presentation.custom_view.CustomEditView;
import com.project.WhiteCoat.presentation.custom_view.PrimaryButtonNew;

public final class DialogPhoneBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout closeLayout;

  @NonNull
  public final ImageView imgCountryFlag;

  @NonNull
  public final RelativeLayout layout;

  @NonNull
  public final TextView lblCountryCode;

  /**
   * bind's lookup is generic, so a view with the lblResentOTP id that is not a PrimaryButtonNew
   * fails with ClassCastException at assignment rather than with the missing-view exception.
   */
  @NonNull
  public final PrimaryButtonNew lblResentOTP;

  @NonNull
  public final TextView lblTextPhoneNo;

  @NonNull
  public final TextView lblTitle;

  @NonNull
  public final ImageView lineView;

  @NonNull
  public final LinearLayout phoneLayout;

  @NonNull
  public final CustomEditView txtPhone;

  /**
   * view and view1 are typed as plain View, so bind only requires that views with those ids exist.
   */
  @NonNull
  public final View view;

  @NonNull
  public final View view1;

  private DialogPhoneBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout closeLayout, @NonNull ImageView imgCountryFlag,
      @NonNull RelativeLayout layout, @NonNull TextView lblCountryCode,
      @NonNull PrimaryButtonNew lblResentOTP, @NonNull TextView lblTextPhoneNo,
      @NonNull TextView lblTitle, @NonNull ImageView lineView, @NonNull LinearLayout phoneLayout,
      @NonNull CustomEditView txtPhone, @NonNull View view, @NonNull View view1) {
    this.rootView = rootView;
    this.closeLayout = closeLayout;
    this.imgCountryFlag = imgCountryFlag;
    this.layout = layout;
    this.lblCountryCode = lblCountryCode;
    this.lblResentOTP = lblResentOTP;
    this.lblTextPhoneNo = lblTextPhoneNo;
    this.lblTitle = lblTitle;
    this.lineView = lineView;
    this.phoneLayout = phoneLayout;
    this.txtPhone = txtPhone;
    this.view = view;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is not attached anywhere and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached even when attaching, then adds the root explicitly below, so parent is
    // required whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPhoneBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child view that is missing.
    int id;
    // With txtPhone absent, the nine earlier views are found, id ends as R.id.txtPhone, and view
    // and view1 are never searched.
    missingId: {
      id = R.id.closeLayout;
      RelativeLayout closeLayout = ViewBindings.findChildViewById(rootView, id);
      if (closeLayout == null) {
        break missingId;
      }

      id = R.id.imgCountryFlag;
      ImageView imgCountryFlag = ViewBindings.findChildViewById(rootView, id);
      if (imgCountryFlag == null) {
        break missingId;
      }

      id = R.id.layout;
      RelativeLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.lblCountryCode;
      TextView lblCountryCode = ViewBindings.findChildViewById(rootView, id);
      if (lblCountryCode == null) {
        break missingId;
      }

      id = R.id.lblResentOTP;
      PrimaryButtonNew lblResentOTP = ViewBindings.findChildViewById(rootView, id);
      if (lblResentOTP == null) {
        break missingId;
      }

      id = R.id.lblTextPhoneNo;
      TextView lblTextPhoneNo = ViewBindings.findChildViewById(rootView, id);
      if (lblTextPhoneNo == null) {
        break missingId;
      }

      id = R.id.lblTitle;
      TextView lblTitle = ViewBindings.findChildViewById(rootView, id);
      if (lblTitle == null) {
        break missingId;
      }

      id = R.id.lineView;
      ImageView lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.phoneLayout;
      LinearLayout phoneLayout = ViewBindings.findChildViewById(rootView, id);
      if (phoneLayout == null) {
        break missingId;
      }

      id = R.id.txtPhone;
      CustomEditView txtPhone = ViewBindings.findChildViewById(rootView, id);
      if (txtPhone == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      // The root cast assumes a RelativeLayout root, matching the getRoot return type.
      return new DialogPhoneBinding((RelativeLayout) rootView, closeLayout, imgCountryFlag, layout,
          lblCountryCode, lblResentOTP, lblTextPhoneNo, lblTitle, lineView, phoneLayout, txtPhone,
          view, view1);
    }
    // Reached only through a break. id then names the failed lookup and is turned into its
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
