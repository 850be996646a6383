/*
 * Wraps the layout_microsite_icons layout, holding only its root LinearLayout. inflate creates the
 * tree and hands it to bind, which performs no child lookups.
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

public final class LayoutMicrositeIconsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private LayoutMicrositeIconsBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMicrositeIconsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMicrositeIconsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only; with false the inflater returns the root itself,
    // which is attached below only on request.
    View root = inflater.inflate(R.layout.layout_microsite_icons, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMicrositeIconsBinding bind(@NonNull View rootView) {
    // A null argument fails here with a message naming rootView, rather than yielding a binding
    // around null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException when the given view is not a LinearLayout.
    return new LayoutMicrositeIconsBinding((LinearLayout) rootView);
  }
}
