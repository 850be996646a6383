/*
 * Binds the dialog_ok_new layout, a RelativeLayout root with nine required children. The layout
 * shares the ids lblMessage, lblOK, lblTitle, ll_bottom, rl_dialog and view1 with dialog_ok and
 * adds close_button, iv_SuccessError and ll_topLayout. inflate creates the tree and passes it to
 * bind. bind looks each child up by id, throws on the first gap, and otherwise builds the instance
 * through the private constructor. getRoot returns the root so the caller can display it.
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

public final class DialogOkNewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final ImageView ivSuccessError;

  @NonNull
  public final TextView lblMessage;

  @NonNull
  public final TextView lblOK;

  @NonNull
  public final TextView lblTitle;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llTopLayout;

  @NonNull
  public final RelativeLayout rlDialog;

  @NonNull
  public final View view1;

  /**
   * Private; bind is the only caller and has already null-checked every view passed here.
   */
  private DialogOkNewBinding(@NonNull RelativeLayout rootView, @NonNull ImageView closeButton,
      @NonNull ImageView ivSuccessError, @NonNull TextView lblMessage, @NonNull TextView lblOK,
      @NonNull TextView lblTitle, @NonNull LinearLayout llBottom,
      @NonNull LinearLayout llTopLayout, @NonNull RelativeLayout rlDialog, @NonNull View view1) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.ivSuccessError = ivSuccessError;
    this.lblMessage = lblMessage;
    this.lblOK = lblOK;
    this.lblTitle = lblTitle;
    this.llBottom = llBottom;
    this.llTopLayout = llTopLayout;
    this.rlDialog = rlDialog;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form: no parent and no attaching, so the caller adds getRoot to a window or
   * container.
   */
  @NonNull
  public static DialogOkNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOkNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of inflate itself and done by addView below, so the root is added only
    // when attachToParent asks for it; parent is still passed so the root's layout params fit it.
    View root = inflater.inflate(R.layout.dialog_ok_new, parent, false);
    // A true attachToParent with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run from close_button through view1, in the order of the fields, and the first miss
   * ends the block. For example, a layout without iv_SuccessError and ll_topLayout throws naming
   * iv_SuccessError, the second lookup, and never reaches ll_topLayout. The typed locals also
   * require each found view to have the matching class, such as an ImageView for close_button, or
   * assigning it throws a ClassCastException.
   */
  @NonNull
  public static DialogOkNewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.close_button;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.iv_SuccessError;
      ImageView ivSuccessError = ViewBindings.findChildViewById(rootView, id);
      if (ivSuccessError == null) {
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

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      return new DialogOkNewBinding((RelativeLayout) rootView, closeButton, ivSuccessError,
          lblMessage, lblOK, lblTitle, llBottom, llTopLayout, rlDialog, view1);
    }
    // Converts the id of the first missing view into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
