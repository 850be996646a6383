/*
 * Binds a RelativeLayout-rooted layout with one child View, exposed as vCenter, and also exposes
 * the root as rlBackground. inflate builds the tree from layout_radio_view, and bind checks only
 * the v_center id.
 */
package com.project.WhiteCoat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.project.WhiteCoat.R;

public final class LayoutRadioViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rlBackground;

  /**
   * Matched by the id v_center and typed as View, so any widget with that id satisfies the lookup.
   */
  @NonNull
  public final View vCenter;

  private LayoutRadioViewBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlBackground, @NonNull View vCenter) {
    this.rootView = rootView;
    this.rlBackground = rlBackground;
    this.vCenter = vCenter;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRadioViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRadioViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps the return value as the layout root rather than the parent;
    // attaching, if requested, follows.
    View root = inflater.inflate(R.layout.layout_radio_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRadioViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Aliases the root, so rlBackground and getRoot are one object. A root that is not a
      // RelativeLayout throws ClassCastException here, before v_center is looked up.
      RelativeLayout rlBackground = (RelativeLayout) rootView;

      View vCenter = ViewBindings.findChildViewById(rootView, R.id.v_center);
      if (vCenter == null) {
        id = R.id.v_center;
        break missingId;
      }
      return new LayoutRadioViewBinding((RelativeLayout) rootView, rlBackground, vCenter);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
