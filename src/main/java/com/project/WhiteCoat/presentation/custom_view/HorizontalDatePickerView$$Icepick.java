/*
 * Writes the selectedDatePosition of a HorizontalDatePickerView into a Bundle that wraps the
 * parent view state, and reads it back on restore.
 */
package com.project.WhiteCoat.presentation.custom_view;

import android.os.Bundle;
import android.os.Parcelable;

import icepick.Bundler;
import icepick.Injector;

import java.util.HashMap;
import java.util.Map;

public class HorizontalDatePickerView$$Icepick<T extends HorizontalDatePickerView> extends Injector.View<T> {
  private static final Map<String, Bundler<?>> BUNDLERS = new HashMap<>();
  private static final Injector.Helper H =
      new Injector.Helper("com.project.WhiteCoat.presentation.custom_view.HorizontalDatePickerView$$Icepick.",
          BUNDLERS);

  public Parcelable restore(T target, Parcelable state) {
    Bundle bundle = (Bundle) state;
    target.selectedDatePosition = H.getInt(bundle, "selectedDatePosition");
    // restore mirrors save: the int and the parent state come out of the same bundle, under keys
    // prefixed by the helper's string.
    return super.restore(target, H.getParent(bundle));
  }

  public Parcelable save(T target, Parcelable state) {
    Bundle bundle = H.putParent(super.save(target, state));
    H.putInt(bundle, "selectedDatePosition", target.selectedDatePosition);
    return bundle;
  }
}
