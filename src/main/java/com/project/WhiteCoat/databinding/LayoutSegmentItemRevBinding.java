/*
 * Wraps layout_segment_item_rev, another single-RadioButton layout, and gives the button back
 * through getRoot typed as a RadioButton.
 */
package com.project.WhiteCoat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.project.WhiteCoat.R;

/**
 * A view binding class for the {@link android.view.View} tag with layout:
 * <resource type="layout" name="layout_segment_item_rev"/>.
 */
public final class LayoutSegmentItemRevBinding implements ViewBinding {
  @NonNull
  private final RadioButton rootView;

  /**
   * Only the root is stored; there are no child views to bind.
   */
  private LayoutSegmentItemRevBinding(@NonNull RadioButton rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RadioButton getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSegmentItemRevBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSegmentItemRevBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A parent, if given, supplies layout params; the RadioButton is returned and is attached by
    // addView only when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_segment_item_rev, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSegmentItemRevBinding bind(@NonNull View rootView) {
    // An explicit check, so a null root fails with a named NullPointerException before the
    // RadioButton cast is attempted.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LayoutSegmentItemRevBinding((RadioButton) rootView);
  }
}
