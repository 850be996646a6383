/*
 * Binds the dialog_okcancel2 layout, a RelativeLayout root with seven required children: iconLogo,
 * lblMessage, lblTitle, tvLeft, tvRight, view and view1. lblMessage is typed as the project's
 * PrimaryText rather than a plain TextView, so the view with that id must be a PrimaryText.
 * inflate creates the tree and hands it to bind. bind checks every child and then builds the
 * instance through the private constructor, so all fields are non-null. getRoot returns the root
 * for display.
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
import com.project.WhiteCoat.presentation.custom_view.PrimaryText;

public final class DialogOkcancel2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView iconLogo;

  @NonNull
  public final PrimaryText lblMessage;

  @NonNull
  public final TextView lblTitle;

  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final View view;

  @NonNull
  public final View view1;

  /**
   * Private; only bind calls it, after every lookup has succeeded.
   */
  private DialogOkcancel2Binding(@NonNull RelativeLayout rootView, @NonNull ImageView iconLogo,
      @NonNull PrimaryText lblMessage, @NonNull TextView lblTitle, @NonNull TextView tvLeft,
      @NonNull TextView tvRight, @NonNull View view, @NonNull View view1) {
    this.rootView = rootView;
    this.iconLogo = iconLogo;
    this.lblMessage = lblMessage;
    this.lblTitle = lblTitle;
    this.tvLeft = tvLeft;
    this.tvRight = tvRight;
    this.view = view;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching; the caller decides where getRoot goes.
   */
  @NonNull
  public static DialogOkcancel2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOkcancel2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached, then attaches only on request below, so the root is never added twice;
    // parent still supplies the layout params type.
    View root = inflater.inflate(R.layout.dialog_okcancel2, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks run in the order iconLogo, lblMessage, lblTitle, tv_left, tv_right, view, view1; if
   * tv_left and view are both missing, the exception names tv_left. A view found under lblMessage
   * that is not a PrimaryText fails the assignment with a ClassCastException instead of taking the
   * missing-view path.
   */
  @NonNull
  public static DialogOkcancel2Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iconLogo;
      ImageView iconLogo = ViewBindings.findChildViewById(rootView, id);
      if (iconLogo == null) {
        break missingId;
      }

      id = R.id.lblMessage;
      PrimaryText lblMessage = ViewBindings.findChildViewById(rootView, id);
      if (lblMessage == null) {
        break missingId;
      }

      id = R.id.lblTitle;
      TextView lblTitle = ViewBindings.findChildViewById(rootView, id);
      if (lblTitle == null) {
        break missingId;
      }

      id = R.id.tv_left;
      TextView tvLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvLeft == null) {
        break missingId;
      }

      id = R.id.tv_right;
      TextView tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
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

      return new DialogOkcancel2Binding((RelativeLayout) rootView, iconLogo, lblMessage, lblTitle,
          tvLeft, tvRight, view, view1);
    }
    // Maps the failed id to its resource name so the thrown message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
