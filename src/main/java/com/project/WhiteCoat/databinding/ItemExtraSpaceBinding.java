/*
 * Binds the item_extra_space layout, which exposes no child views, only its ConstraintLayout root
 * through getRoot. bind does no id lookups, so it can fail only on a null or wrongly typed root.
 */
package com.project.WhiteCoat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.project.WhiteCoat.R;

public final class ItemExtraSpaceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ItemExtraSpaceBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExtraSpaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExtraSpaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_extra_space, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExtraSpaceBinding bind(@NonNull View rootView) {
    // @NonNull is only an annotation. This explicit check makes a null root fail here with the
    // message rootView, instead of being cast and stored so that getRoot would return null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemExtraSpaceBinding((ConstraintLayout) rootView);
  }
}
