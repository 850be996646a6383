/*
 * Binds the dialog_ok layout, a RelativeLayout root with the children lblMessage, lblOK, lblTitle,
 * llBottom, rlDialog and view1, so callers use typed fields instead of finding views by id.
 * inflate builds the tree and passes it to bind. bind finds each of the six children, throws on
 * the first one missing, and otherwise builds the instance through the private constructor.
 * getRoot hands back the root for the caller to show.
 */
package com.project.WhiteCoat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.project.WhiteCoat.R;

public final class DialogOkBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView lblMessage;

  @NonNull
  public final TextView lblOK;

  @NonNull
  public final TextView lblTitle;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final RelativeLayout rlDialog;

  @NonNull
  public final View view1;

  /**
   * Private; bind is the only caller, and it passes only non-null views.
   */
  private DialogOkBinding(@NonNull RelativeLayout rootView, @NonNull TextView lblMessage,
      @NonNull TextView lblOK, @NonNull TextView lblTitle, @NonNull LinearLayout llBottom,
      @NonNull RelativeLayout rlDialog, @NonNull View view1) {
    this.rootView = rootView;
    this.lblMessage = lblMessage;
    this.lblOK = lblOK;
    this.lblTitle = lblTitle;
    this.llBottom = llBottom;
    this.rlDialog = rlDialog;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching; the caller places getRoot itself.
   */
  @NonNull
  public static DialogOkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the root is added at most once, by the addView below; parent
    // is still passed so the root gets layout params for it.
    View root = inflater.inflate(R.layout.dialog_ok, parent, false);
    // When attachToParent is true, parent must not be null or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks run in the order lblMessage, lblOK, lblTitle, ll_bottom, rl_dialog, view1, and only the
   * first absent id is reported; if lblOK and view1 are both missing, the message names lblOK. The
   * root must also be a RelativeLayout, or the cast in the return fails.
   */
  @NonNull
  public static DialogOkBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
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

      return new DialogOkBinding((RelativeLayout) rootView, lblMessage, lblOK, lblTitle, llBottom,
          rlDialog, view1);
    }
    // Resolves the id of the failed lookup to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
