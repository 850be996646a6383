/*
 * Wraps the date_picker_container layout, exposing its LinearLayout root and a nested LinearLayout
 * with the ID parent. bind checks that one child and builds the object; inflate creates the layout
 * first.
 */
package com.project.WhiteCoat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.project.WhiteCoat.R;

public final class DatePickerContainerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Distinct from the ViewGroup parameter named parent in inflate. This field is the child view
   * with the ID parent inside this layout.
   */
  @NonNull
  public final LinearLayout parent;

  private DatePickerContainerBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout parent) {
    this.rootView = rootView;
    this.parent = parent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DatePickerContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DatePickerContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent is the inflate parameter, not the field, which static methods cannot reach.
    View root = inflater.inflate(R.layout.date_picker_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DatePickerContainerBinding bind(@NonNull View rootView) {
    // With only one required view, no labeled block is needed; the null check throws directly with
    // the resource name.
    int id = R.id.parent;
    LinearLayout parent = ViewBindings.findChildViewById(rootView, id);
    if (parent == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Throws ClassCastException if the root is not a LinearLayout.
    return new DatePickerContainerBinding((LinearLayout) rootView, parent);
  }
}
