/*
 * Wraps the item_add_photo layout, whose root is a RelativeLayout with no required children, in a
 * ViewBinding that gives callers typed access to it. Both inflate overloads build the view tree
 * and end in bind, and callers that already hold a root can pass it straight to bind.
 */
package com.project.WhiteCoat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.project.WhiteCoat.R;

public final class ItemAddPhotoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout itemPhotoRootView;

  private ItemAddPhotoBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout itemPhotoRootView) {
    this.rootView = rootView;
    this.itemPhotoRootView = itemPhotoRootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_add_photo, parent, false);
    // The inflater is always told not to attach, so attaching happens only here; when
    // attachToParent is true, parent must be non-null or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddPhotoBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root doubles as itemPhotoRootView, so both fields hold the same view; a root that is not
    // a RelativeLayout fails this cast with a ClassCastException.
    RelativeLayout itemPhotoRootView = (RelativeLayout) rootView;

    return new ItemAddPhotoBinding((RelativeLayout) rootView, itemPhotoRootView);
  }
}
