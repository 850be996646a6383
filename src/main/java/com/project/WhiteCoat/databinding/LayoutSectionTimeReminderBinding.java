/*
 * Wraps layout_section_time_reminder, a ConstraintLayout root with a Group, an ImageView and a
 * line View, as typed fields. inflate builds the tree, and bind looks up the three children in
 * order and throws when any is absent, so a built binding always has all three.
 */
package com.project.WhiteCoat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.project.WhiteCoat.R;

/**
 * A view binding class for the {@link android.view.View} tag with layout:
 * <resource type="layout" name="layout_section_time_reminder"/>.
 */
public final class LayoutSectionTimeReminderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Group is a helper that changes the visibility of the views it references
   * together; it does not contain them.
   */
  @NonNull
  public final Group groupIndicator;

  @NonNull
  public final ImageView imageTriangle;

  @NonNull
  public final View lineHorizontal;

  private LayoutSectionTimeReminderBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group groupIndicator, @NonNull ImageView imageTriangle,
      @NonNull View lineHorizontal) {
    this.rootView = rootView;
    this.groupIndicator = groupIndicator;
    this.imageTriangle = imageTriangle;
    this.lineHorizontal = lineHorizontal;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSectionTimeReminderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSectionTimeReminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so inflate returns the new root for bind; addView then attaches it, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_section_time_reminder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSectionTimeReminderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The Group is itself a child view of the root, so it is found by the same child lookup as
      // the image and the line.
      id = R.id.group_indicator;
      Group groupIndicator = ViewBindings.findChildViewById(rootView, id);
      if (groupIndicator == null) {
        break missingId;
      }

      id = R.id.image_triangle;
      ImageView imageTriangle = ViewBindings.findChildViewById(rootView, id);
      if (imageTriangle == null) {
        break missingId;
      }

      id = R.id.line_horizontal;
      View lineHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (lineHorizontal == null) {
        break missingId;
      }

      // The root cast needs a ConstraintLayout root; any other type throws ClassCastException
      // here.
      return new LayoutSectionTimeReminderBinding((ConstraintLayout) rootView, groupIndicator,
          imageTriangle, lineHorizontal);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
