/*
 * Wraps layout_segment_control, a RadioGroup root with two RadioButtons for the start and end
 * segments. inflate builds the tree, and bind finds both buttons before constructing the binding;
 * otherwise it throws with the missing id's name.
 */
package com.project.WhiteCoat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.project.WhiteCoat.R;

/**
 * A view binding class for the {@link android.view.View} tag with layout:
 * <resource type="layout" name="layout_segment_control"/>.
 */
public final class LayoutSegmentControlBinding implements ViewBinding {
  @NonNull
  private final RadioGroup rootView;

  @NonNull
  public final RadioButton segmentEnd;

  @NonNull
  public final RadioButton segmentStart;

  /**
   * The end button comes before the start button in the argument list, matching field order; both
   * are RadioButtons, so swapping them would compile unnoticed.
   */
  private LayoutSegmentControlBinding(@NonNull RadioGroup rootView,
      @NonNull RadioButton segmentEnd, @NonNull RadioButton segmentStart) {
    this.rootView = rootView;
    this.segmentEnd = segmentEnd;
    this.segmentStart = segmentStart;
  }

  @Override
  @NonNull
  public RadioGroup getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSegmentControlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSegmentControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate with attach false returns the RadioGroup root itself; addView attaches it only when
    // asked and requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_segment_control, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSegmentControlBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // segment_end is checked first, so if both buttons are absent the error names segment_end.
      id = R.id.segment_end;
      RadioButton segmentEnd = ViewBindings.findChildViewById(rootView, id);
      if (segmentEnd == null) {
        break missingId;
      }

      id = R.id.segment_start;
      RadioButton segmentStart = ViewBindings.findChildViewById(rootView, id);
      if (segmentStart == null) {
        break missingId;
      }

      // A root that is not a RadioGroup makes this cast throw ClassCastException.
      return new LayoutSegmentControlBinding((RadioGroup) rootView, segmentEnd, segmentStart);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
