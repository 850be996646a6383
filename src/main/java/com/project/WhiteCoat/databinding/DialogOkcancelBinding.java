/*
 * Binds the dialog_okcancel layout, a RelativeLayout root with seven required children: iconLogo,
 * lblCancel, lblMessage, lblOK, lblTitle, view and view1. Next to dialog_okcancel2, its two action
 * labels are lblCancel and lblOK instead of tv_left and tv_right, and lblMessage is a plain
 * TextView. inflate creates the tree and passes it to bind. bind confirms every child before
 * building the instance through the private constructor. getRoot returns the root for the caller
 * to show.
 */
package com.project.WhiteCoat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.project.WhiteCoat.R;

public final class DialogOkcancelBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView iconLogo;

  @NonNull
  public final TextView lblCancel;

  @NonNull
  public final TextView lblMessage;

  @NonNull
  public final TextView lblOK;

  @NonNull
  public final TextView lblTitle;

  @NonNull
  public final View view;

  @NonNull
  public final View view1;

  /**
   * Private; bind is the only path in, so every field is non-null.
   */
  private DialogOkcancelBinding(@NonNull RelativeLayout rootView, @NonNull ImageView iconLogo,
      @NonNull TextView lblCancel, @NonNull TextView lblMessage, @NonNull TextView lblOK,
      @NonNull TextView lblTitle, @NonNull View view, @NonNull View view1) {
    this.rootView = rootView;
    this.iconLogo = iconLogo;
    this.lblCancel = lblCancel;
    this.lblMessage = lblMessage;
    this.lblOK = lblOK;
    this.lblTitle = lblTitle;
    this.view = view;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * No parent and no attaching; the caller places getRoot.
   */
  @NonNull
  public static DialogOkcancelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOkcancelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView below, so the root is added only when attachToParent is
    // true; parent still drives its layout params.
    View root = inflater.inflate(R.layout.dialog_okcancel, parent, false);
    // Needs a non-null parent when attaching, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups go iconLogo, lblCancel, lblMessage, lblOK, lblTitle, view, view1, and the first null
   * ends the block; with lblCancel and lblOK both absent, the error names lblCancel. The root must
   * be a RelativeLayout, or the final cast throws a ClassCastException.
   */
  @NonNull
  public static DialogOkcancelBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iconLogo;
      ImageView iconLogo = ViewBindings.findChildViewById(rootView, id);
      if (iconLogo == null) {
        break missingId;
      }

      id = R.id.lblCancel;
      TextView lblCancel = ViewBindings.findChildViewById(rootView, id);
      if (lblCancel == null) {
        break missingId;
      }

      id = R.id.lblMessage;
      TextView lblMessage = ViewBindings.findChildViewById(rootView, id);
      if (lblMessage == null) {
        break missingId;
      }

      id = R.id.lblOK;
      TextView lblOK = ViewBindings.findChildViewById(rootView, id);
      if (lblOK == null) {
        break missingId;
      }

      id = R.id.lblTitle;
      TextView lblTitle = ViewBindings.findChildViewById(rootView, id);
      if (lblTitle == null) {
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

      return new DialogOkcancelBinding((RelativeLayout) rootView, iconLogo, lblCancel, lblMessage,
          lblOK, lblTitle, view, view1);
    }
    // Resolves the id of the failed lookup to its resource name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
