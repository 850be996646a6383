/*
 * Wraps a layout whose root is itself a NumberPicker from the numberpicker library, exposing it
 * both as the root and as numberPicker. bind does no child lookups.
 */
package com.project.WhiteCoat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.project.WhiteCoat.R;
import com.shawnlin.numberpicker.NumberPicker;

public final class LayoutPickerBinding implements ViewBinding {
  @NonNull
  private final NumberPicker rootView;

  @NonNull
  public final NumberPicker numberPicker;

  private LayoutPickerBinding(@NonNull NumberPicker rootView,
      @NonNull NumberPicker numberPicker) {
    this.rootView = rootView;
    this.numberPicker = numberPicker;
  }

  @Override
  @NonNull
  public NumberPicker getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPickerBinding bind(@NonNull View rootView) {
    // With no child ids to check, a null root is the only failure handled here, and the exception
    // message is just rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Both fields point at the same picker, and a root of any other type fails here with
    // ClassCastException.
    NumberPicker numberPicker = (NumberPicker) rootView;

    return new LayoutPickerBinding((NumberPicker) rootView, numberPicker);
  }
}
