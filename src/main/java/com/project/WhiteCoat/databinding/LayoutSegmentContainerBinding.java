/*
 * Wraps layout_segment_container, a layout made of a single RadioGroup with no child ids to look
 * up. inflate builds the view and bind wraps it, exposing the same RadioGroup through both getRoot
 * and the segmentContainer field.
 */
package com.project.WhiteCoat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.project.WhiteCoat.R;

/**
 * A view binding class for the {@link android.view.View} tag with layout:
 * <resource type="layout" name="layout_segment_container"/>.
 */
public final class LayoutSegmentContainerBinding implements ViewBinding {
  @NonNull
  private final RadioGroup rootView;

  /**
   * Same object as rootView, taken from the root by cast.
   */
  @NonNull
  public final RadioGroup segmentContainer;

  private LayoutSegmentContainerBinding(@NonNull RadioGroup rootView,
      @NonNull RadioGroup segmentContainer) {
    this.rootView = rootView;
    this.segmentContainer = segmentContainer;
  }

  @Override
  @NonNull
  public RadioGroup getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSegmentContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSegmentContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false keeps the RadioGroup as the return value.
    View root = inflater.inflate(R.layout.layout_segment_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSegmentContainerBinding bind(@NonNull View rootView) {
    // With no child lookups, this null check is the only guard before the casts; a root that is
    // not a RadioGroup then throws ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    RadioGroup segmentContainer = (RadioGroup) rootView;

    return new LayoutSegmentContainerBinding((RadioGroup) rootView, segmentContainer);
  }
}
