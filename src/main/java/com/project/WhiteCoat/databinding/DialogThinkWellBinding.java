/*
 * Holds typed references to seven views of the dialog_think_well layout, whose root is a
 * FrameLayout. The views are three Buttons, two TextViews, an image view and a ConstraintLayout.
 * inflate creates the tree from the layout and passes it to bind, or callers call bind on a tree
 * they already have. bind looks up each ID in a fixed order and throws a NullPointerException
 * naming the first one it cannot find. A returned binding therefore has all seven fields set, and
 * being final, they never change.
 */
package com.project.WhiteCoat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.project.WhiteCoat.R;

public final class DialogThinkWellBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the same view passed to bind, cast to FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout btnGroup2;

  @NonNull
  public final Button btnNo;

  @NonNull
  public final Button btnPositive;

  @NonNull
  public final Button btnYes;

  @NonNull
  public final TextView content;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final TextView title;

  private DialogThinkWellBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout btnGroup2, @NonNull Button btnNo, @NonNull Button btnPositive,
      @NonNull Button btnYes, @NonNull TextView content, @NonNull AppCompatImageView icon,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.btnGroup2 = btnGroup2;
    this.btnNo = btnNo;
    this.btnPositive = btnPositive;
    this.btnYes = btnYes;
    this.content = content;
    this.icon = icon;
    this.title = title;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogThinkWellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogThinkWellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a parent, the root gets that parent's layout params but is not attached yet. The
    // addView below attaches it, which fails if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.dialog_think_well, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogThinkWellBinding bind(@NonNull View rootView) {
    int id;
    // Each null result breaks out here to the throw, and id still holds the ID being sought.
    missingId: {
      id = R.id.btn_group_2;
      ConstraintLayout btnGroup2 = ViewBindings.findChildViewById(rootView, id);
      if (btnGroup2 == null) {
        break missingId;
      }

      id = R.id.btn_no;
      // The assignment casts the found view to Button, so a view of another class with this ID
      // throws ClassCastException instead.
      Button btnNo = ViewBindings.findChildViewById(rootView, id);
      if (btnNo == null) {
        break missingId;
      }

      id = R.id.btn_positive;
      Button btnPositive = ViewBindings.findChildViewById(rootView, id);
      if (btnPositive == null) {
        break missingId;
      }

      id = R.id.btn_yes;
      Button btnYes = ViewBindings.findChildViewById(rootView, id);
      if (btnYes == null) {
        break missingId;
      }

      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.icon;
      // Declared as AppCompatImageView, so the layout must use that class or a subclass of it for
      // this ID.
      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded. The root cast throws ClassCastException if
      // the root is not a FrameLayout.
      return new DialogThinkWellBinding((FrameLayout) rootView, btnGroup2, btnNo, btnPositive,
          btnYes, content, icon, title);
    }
    // For example, if btn_no and title are both absent, btn_no is checked first, so only its
    // resource name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
