/*
 * Binds the divider layout, whose root is itself the only view exposed. bind makes no child lookup
 * and returns a binding in which getRoot and dividerHorizontal are the same object.
 */
package com.project.WhiteCoat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.project.WhiteCoat.R;

public final class DividerBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final View dividerHorizontal;

  private DividerBinding(@NonNull View rootView, @NonNull View dividerHorizontal) {
    this.rootView = rootView;
    this.dividerHorizontal = dividerHorizontal;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DividerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DividerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.divider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DividerBinding bind(@NonNull View rootView) {
    // Here the only check is on the root, since no child lookup exists to fail; the message names
    // the parameter rather than a resource ID.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast changes nothing: the divider view is the root itself.
    View dividerHorizontal = (View) rootView;

    return new DividerBinding(rootView, dividerHorizontal);
  }
}
