/*
 * Wraps the layout_jagged_gray_line layout, keeping only its root LinearLayout and no child
 * references. inflate creates the tree and hands it to bind, which only checks and casts the view
 * it receives.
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

public final class LayoutJaggedGrayLineBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private LayoutJaggedGrayLineBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutJaggedGrayLineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutJaggedGrayLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflated root as the return value while the parent still provides its layout
    // params.
    View root = inflater.inflate(R.layout.layout_jagged_gray_line, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutJaggedGrayLineBinding bind(@NonNull View rootView) {
    // This check makes a null argument fail with a message naming rootView, instead of yielding a
    // binding that wraps null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException when the layout root is not a LinearLayout.
    return new LayoutJaggedGrayLineBinding((LinearLayout) rootView);
  }
}
