/*
 * Binds four text views of the dialog_phonecall layout, under a RelativeLayout root, to final
 * fields. inflate creates that root and hands it to bind. bind searches lblCancel, lblPhone,
 * lblPhoneNo and lblSms in turn and throws on the first that is missing, so a binding never has an
 * unset field.
 */
package com.project.WhiteCoat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.project.WhiteCoat.R;

public final class DialogPhonecallBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView lblCancel;

  @NonNull
  public final TextView lblPhone;

  @NonNull
  public final TextView lblPhoneNo;

  @NonNull
  public final TextView lblSms;

  private DialogPhonecallBinding(@NonNull RelativeLayout rootView, @NonNull TextView lblCancel,
      @NonNull TextView lblPhone, @NonNull TextView lblPhoneNo, @NonNull TextView lblSms) {
    this.rootView = rootView;
    this.lblCancel = lblCancel;
    this.lblPhone = lblPhone;
    this.lblPhoneNo = lblPhoneNo;
    this.lblSms = lblSms;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPhonecallBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached root with no parent, so nothing is attached and no container layout params
    // apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPhonecallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach. When attachToParent is true the root is added below,
    // which requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_phonecall, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPhonecallBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child view that is missing.
    int id;
    // With lblPhoneNo absent, id is R.id.lblPhoneNo when the block exits, and lblSms is never
    // searched.
    missingId: {
      id = R.id.lblCancel;
      TextView lblCancel = ViewBindings.findChildViewById(rootView, id);
      if (lblCancel == null) {
        break missingId;
      }

      id = R.id.lblPhone;
      TextView lblPhone = ViewBindings.findChildViewById(rootView, id);
      if (lblPhone == null) {
        break missingId;
      }

      id = R.id.lblPhoneNo;
      TextView lblPhoneNo = ViewBindings.findChildViewById(rootView, id);
      if (lblPhoneNo == null) {
        break missingId;
      }

      id = R.id.lblSms;
      TextView lblSms = ViewBindings.findChildViewById(rootView, id);
      if (lblSms == null) {
        break missingId;
      }

      // The unchecked cast means a root that is not a RelativeLayout throws ClassCastException
      // here.
      return new DialogPhonecallBinding((RelativeLayout) rootView, lblCancel, lblPhone, lblPhoneNo,
          lblSms);
    }
    // Only reached via a break. It reports the resource name of the failed id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
