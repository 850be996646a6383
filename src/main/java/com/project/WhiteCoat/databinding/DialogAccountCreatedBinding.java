/*
 * Wraps the dialog_account_created layout so a dialog can reach its title, message and OK label,
 * plus the layouts around them, through typed fields. Both inflate overloads end in bind. bind
 * resolves the seven children by id, in order, and returns a binding only when all of them are
 * present. Otherwise it throws a NullPointerException naming the first id that was absent.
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

public final class DialogAccountCreatedBinding implements ViewBinding {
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
  public final LinearLayout llTop;

  @NonNull
  public final RelativeLayout rlDialog;

  /**
   * Typed as plain View, so any view class carrying the view1 id satisfies the lookup.
   */
  @NonNull
  public final View view1;

  /**
   * Reached only from bind, after all seven lookups have succeeded.
   */
  private DialogAccountCreatedBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView lblMessage, @NonNull TextView lblOK, @NonNull TextView lblTitle,
      @NonNull LinearLayout llBottom, @NonNull LinearLayout llTop,
      @NonNull RelativeLayout rlDialog, @NonNull View view1) {
    this.rootView = rootView;
    this.lblMessage = lblMessage;
    this.lblOK = lblOK;
    this.lblTitle = lblTitle;
    this.llBottom = llBottom;
    this.llTop = llTop;
    this.rlDialog = rlDialog;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAccountCreatedBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent, so the root is neither attached nor given layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAccountCreatedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done separately below so that inflate always returns the dialog root. The
    // parent argument only supplies layout params.
    View root = inflater.inflate(R.layout.dialog_account_created, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAccountCreatedBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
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

      // The layout ids here use underscores (ll_bottom, ll_top, rl_dialog), while the fields use
      // camel case.
      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_top;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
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

      // The cast requires a RelativeLayout at the layout root; any other root type throws
      // ClassCastException.
      return new DialogAccountCreatedBinding((RelativeLayout) rootView, lblMessage, lblOK, lblTitle,
          llBottom, llTop, rlDialog, view1);
    }
    // getResourceName turns the int id left by the failed lookup into a readable resource name for
    // the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
