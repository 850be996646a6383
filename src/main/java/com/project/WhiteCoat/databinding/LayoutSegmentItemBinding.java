/*
 * Wraps layout_segment_item, a layout that is a single RadioButton with no children, so the
 * binding holds only its root.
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
 * <resource type="layout" name="layout_segment_item"/>.
 */
public final class LayoutSegmentItemBinding implements ViewBinding {
  @NonNull
  private final RadioButton rootView;

  private LayoutSegmentItemBinding(@NonNull RadioButton rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RadioButton getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSegmentItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the button has no container layout params until it is added.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSegmentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The returned view is the RadioButton itself because attach is false; it joins parent only
    // through addView.
    View root = inflater.inflate(R.layout.layout_segment_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSegmentItemBinding bind(@NonNull View rootView) {
    // With no child lookups, this null check and the cast below are the only validation; a root of
    // another type throws ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LayoutSegmentItemBinding((RadioButton) rootView);
  }
}
