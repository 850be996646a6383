/*
 * Wraps the toast_alert_layout root, a LinearLayout, in a binding that exposes no child views.
 * inflate and bind work as in the other bindings, but bind has nothing to look up and only checks
 * and casts the root.
 */
package com.project.WhiteCoat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.project.WhiteCoat.R;

public final class ToastAlertLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ToastAlertLayoutBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToastAlertLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToastAlertLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds to the parent only on request, which requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.toast_alert_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToastAlertLayoutBinding bind(@NonNull View rootView) {
    // There are no child lookups here that would touch rootView. Without this check, a null root
    // would pass the cast below and yield a binding whose root is null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Casting a non-null view that is not a LinearLayout throws ClassCastException.
    return new ToastAlertLayoutBinding((LinearLayout) rootView);
  }
}
