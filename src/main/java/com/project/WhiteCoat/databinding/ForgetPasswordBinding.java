/*
 * Binds the forget_password layout, a RelativeLayout root with six required child views, into
 * final fields. The inflate overloads inflate the layout without attaching it, optionally add it
 * to the parent, and then call bind. bind looks up each id in order and either builds the binding
 * or throws naming the first absent id.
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
import com.project.WhiteCoat.presentation.custom_view.CustomEditView;
import com.project.WhiteCoat.presentation.custom_view.PrimaryButtonNew;

public final class ForgetPasswordBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as RelativeLayout, so bind assigns the view with id imgEmail as a RelativeLayout; a view
   * of another class under that id fails the assignment with ClassCastException.
   */
  @NonNull
  public final RelativeLayout imgEmail;

  @NonNull
  public final PrimaryButtonNew lblSubmit;

  @NonNull
  public final TextView lblTextEmail;

  @NonNull
  public final CustomEditView txtEmail;

  @NonNull
  public final View view;

  @NonNull
  public final View view1;

  /**
   * Private; only bind creates instances, after each lookup has returned non-null.
   */
  private ForgetPasswordBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout imgEmail,
      @NonNull PrimaryButtonNew lblSubmit, @NonNull TextView lblTextEmail,
      @NonNull CustomEditView txtEmail, @NonNull View view, @NonNull View view1) {
    this.rootView = rootView;
    this.imgEmail = imgEmail;
    this.lblSubmit = lblSubmit;
    this.lblTextEmail = lblTextEmail;
    this.txtEmail = txtEmail;
    this.view = view;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ForgetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ForgetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, because addView is then called on it.
    View root = inflater.inflate(R.layout.forget_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ForgetPasswordBinding bind(@NonNull View rootView) {
    int id;
    // Lookups stop at the first null. With imgEmail and lblSubmit present but lblTextEmail absent,
    // id still holds R.id.lblTextEmail when control reaches the throw.
    missingId: {
      id = R.id.imgEmail;
      RelativeLayout imgEmail = ViewBindings.findChildViewById(rootView, id);
      if (imgEmail == null) {
        break missingId;
      }

      id = R.id.lblSubmit;
      PrimaryButtonNew lblSubmit = ViewBindings.findChildViewById(rootView, id);
      if (lblSubmit == null) {
        break missingId;
      }

      id = R.id.lblTextEmail;
      TextView lblTextEmail = ViewBindings.findChildViewById(rootView, id);
      if (lblTextEmail == null) {
        break missingId;
      }

      id = R.id.txtEmail;
      CustomEditView txtEmail = ViewBindings.findChildViewById(rootView, id);
      if (txtEmail == null) {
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

      // The root is cast only after all six lookups pass, so a wrong root type surfaces as
      // ClassCastException only when every child exists.
      return new ForgetPasswordBinding((RelativeLayout) rootView, imgEmail, lblSubmit, lblTextEmail,
          txtEmail, view, view1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
