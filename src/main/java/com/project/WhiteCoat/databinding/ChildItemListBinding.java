/*
 * Wraps one inflated child_item_list layout as a typed holder: a ConstraintLayout root plus an
 * arrow image, a child-name label and a plain view found under it. Callers either use inflate,
 * which builds the view tree and hands it to bind, or call bind directly on a view they already
 * have. Both paths end in the private constructor, so a finished holder has every field set. bind
 * throws rather than returning a partial holder, and the error names the first id it could not
 * find.
 */
package com.project.WhiteCoat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.project.WhiteCoat.R;

public final class ChildItemListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView: bind assigns the cast root here rather than searching for it among
   * the children.
   */
  @NonNull
  public final ConstraintLayout childListDetailRootView;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final TextView lblChildName;

  @NonNull
  public final View view;

  private ChildItemListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout childListDetailRootView, @NonNull ImageView ivArrow,
      @NonNull TextView lblChildName, @NonNull View view) {
    this.rootView = rootView;
    this.childListDetailRootView = childListDetailRootView;
    this.ivArrow = ivArrow;
    this.lblChildName = lblChildName;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChildItemListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChildItemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so the parent only supplies layout params, and attaching
    // is done by hand below. Passing true for attachToParent requires a non-null parent, because
    // parent.addView is then called on it.
    View root = inflater.inflate(R.layout.child_item_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChildItemListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id is set just before each lookup, so after a break it holds the missing view's id. For
    // example, if iv_arrow is found but lblChildName is not, the message ends in id/lblChildName.
    missingId: {
      // This cast comes before any lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException instead of the missing-view error.
      ConstraintLayout childListDetailRootView = (ConstraintLayout) rootView;

      id = R.id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.lblChildName;
      TextView lblChildName = ViewBindings.findChildViewById(rootView, id);
      if (lblChildName == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      return new ChildItemListBinding((ConstraintLayout) rootView, childListDetailRootView, ivArrow,
          lblChildName, view);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
