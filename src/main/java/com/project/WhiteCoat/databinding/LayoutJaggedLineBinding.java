/*
 * Wraps the layout_jagged_line layout, whose only exposed view is its root LinearLayout. inflate
 * builds the tree and hands it to bind, which casts the root. bind then stores that one object
 * twice, as the private root and as the public lnJaggedLine field.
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

public final class LayoutJaggedLineBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout lnJaggedLine;

  private LayoutJaggedLineBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout lnJaggedLine) {
    this.rootView = rootView;
    this.lnJaggedLine = lnJaggedLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutJaggedLineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutJaggedLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false gives the root the parent's layout params without attaching
    // it; attaching follows only on request.
    View root = inflater.inflate(R.layout.layout_jagged_line, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutJaggedLineBinding bind(@NonNull View rootView) {
    // A null root is rejected here with a message naming the argument.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup is made because this view is the root itself, so lnJaggedLine and getRoot()
    // return the same object.
    LinearLayout lnJaggedLine = (LinearLayout) rootView;

    return new LayoutJaggedLineBinding((LinearLayout) rootView, lnJaggedLine);
  }
}
