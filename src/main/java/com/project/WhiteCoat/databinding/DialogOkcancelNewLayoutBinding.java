/*
 * Binds the dialog_okcancel_new_layout layout, a RelativeLayout root with thirteen required
 * children. These combine the ok/cancel labels, the iv_SuccessError, ll_topLayout, ll_bottom and
 * rl_dialog ids also found in dialog_ok_new, and extra views: lblMessage1, listLayout and
 * show_more_link. lblMessage1 is typed as the project's PrimaryText, while lblMessage stays a
 * plain TextView, so the two ids must carry those classes. inflate builds the tree and hands it to
 * bind. bind checks all thirteen children and only then builds the instance through the private
 * constructor. getRoot returns the root for the caller to show.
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
import com.project.WhiteCoat.presentation.custom_view.PrimaryText;

public final class DialogOkcancelNewLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivSuccessError;

  @NonNull
  public final TextView lblCancel;

  @NonNull
  public final TextView lblMessage;

  @NonNull
  public final PrimaryText lblMessage1;

  @NonNull
  public final TextView lblOK;

  @NonNull
  public final TextView lblTitle;

  @NonNull
  public final LinearLayout listLayout;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llTopLayout;

  @NonNull
  public final RelativeLayout rlDialog;

  @NonNull
  public final TextView showMoreLink;

  @NonNull
  public final View view;

  @NonNull
  public final View view1;

  /**
   * Private; only bind calls it, once every lookup has returned a view.
   */
  private DialogOkcancelNewLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivSuccessError, @NonNull TextView lblCancel, @NonNull TextView lblMessage,
      @NonNull PrimaryText lblMessage1, @NonNull TextView lblOK, @NonNull TextView lblTitle,
      @NonNull LinearLayout listLayout, @NonNull LinearLayout llBottom,
      @NonNull LinearLayout llTopLayout, @NonNull RelativeLayout rlDialog,
      @NonNull TextView showMoreLink, @NonNull View view, @NonNull View view1) {
    this.rootView = rootView;
    this.ivSuccessError = ivSuccessError;
    this.lblCancel = lblCancel;
    this.lblMessage = lblMessage;
    this.lblMessage1 = lblMessage1;
    this.lblOK = lblOK;
    this.lblTitle = lblTitle;
    this.listLayout = listLayout;
    this.llBottom = llBottom;
    this.llTopLayout = llTopLayout;
    this.rlDialog = rlDialog;
    this.showMoreLink = showMoreLink;
    this.view = view;
    this.view1 = view1;
  }

  /**
   * Returns the RelativeLayout root that all the child fields sit under.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent and without attaching; the caller adds getRoot itself.
   */
  @NonNull
  public static DialogOkcancelNewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOkcancelNewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; the addView below does it only on request, so the root is not
    // added twice, and parent still sets its layout params type.
    View root = inflater.inflate(R.layout.dialog_okcancel_new_layout, parent, false);
    // attachToParent true with a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The thirteen lookups run in field order and stop at the first miss. For example, if
   * show_more_link is absent, the first ten lookups (iv_SuccessError through rl_dialog) have
   * already succeeded, and the exception names show_more_link without checking view or view1. A
   * view under lblMessage1 that is not a PrimaryText throws a ClassCastException at its assignment
   * instead.
   */
  @NonNull
  public static DialogOkcancelNewLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_SuccessError;
      ImageView ivSuccessError = ViewBindings.findChildViewById(rootView, id);
      if (ivSuccessError == null) {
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

      id = R.id.lblMessage1;
      PrimaryText lblMessage1 = ViewBindings.findChildViewById(rootView, id);
      if (lblMessage1 == null) {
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

      id = R.id.listLayout;
      LinearLayout listLayout = ViewBindings.findChildViewById(rootView, id);
      if (listLayout == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_topLayout;
      LinearLayout llTopLayout = ViewBindings.findChildViewById(rootView, id);
      if (llTopLayout == null) {
        break missingId;
      }

      id = R.id.rl_dialog;
      RelativeLayout rlDialog = ViewBindings.findChildViewById(rootView, id);
      if (rlDialog == null) {
        break missingId;
      }

      id = R.id.show_more_link;
      TextView showMoreLink = ViewBindings.findChildViewById(rootView, id);
      if (showMoreLink == null) {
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

      return new DialogOkcancelNewLayoutBinding((RelativeLayout) rootView, ivSuccessError, lblCancel,
          lblMessage, lblMessage1, lblOK, lblTitle, listLayout, llBottom, llTopLayout, rlDialog,
          showMoreLink, view, view1);
    }
    // Converts the id still held in id into its resource name so the message names the first
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
