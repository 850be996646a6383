/*
 * Holds typed references to the views of the dialog_confirm_location layout. Both inflate
 * overloads create the layout and pass its root to bind, which finds each required child in a
 * fixed order. It builds the binding only when all four children are present, and code that
 * already has the root view can call bind directly. Every public field is final and is set once in
 * the private constructor.
 */
package com.project.WhiteCoat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.project.WhiteCoat.R;
import com.project.WhiteCoat.presentation.custom_view.DropdownInputView;
import com.project.WhiteCoat.presentation.custom_view.PrimaryButtonNew;

public final class DialogConfirmLocationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PrimaryButtonNew btnConfirm;

  @NonNull
  public final DropdownInputView countryPicker;

  @NonNull
  public final DropdownInputView languagePicker;

  @NonNull
  public final LinearLayout linearLayout;

  /**
   * Private, so bind is the only way to get an instance and no field can be null.
   */
  private DialogConfirmLocationBinding(@NonNull ConstraintLayout rootView,
      @NonNull PrimaryButtonNew btnConfirm, @NonNull DropdownInputView countryPicker,
      @NonNull DropdownInputView languagePicker, @NonNull LinearLayout linearLayout) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.countryPicker = countryPicker;
    this.languagePicker = languagePicker;
    this.linearLayout = linearLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogConfirmLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogConfirmLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, and parent is passed only so the root gets matching layout
    // parameters. Attaching happens just below, so a null parent with attachToParent true throws a
    // NullPointerException there.
    View root = inflater.inflate(R.layout.dialog_confirm_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogConfirmLocationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id before the lookup, so a break leaves id on the first missing view.
    // With btn_confirm found and country_picker absent, the message names country_picker and the
    // last two ids are never checked.
    missingId: {
      id = R.id.btn_confirm;
      PrimaryButtonNew btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.country_picker;
      DropdownInputView countryPicker = ViewBindings.findChildViewById(rootView, id);
      if (countryPicker == null) {
        break missingId;
      }

      id = R.id.language_picker;
      DropdownInputView languagePicker = ViewBindings.findChildViewById(rootView, id);
      if (languagePicker == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      // The cast needs a ConstraintLayout root, and any other root throws ClassCastException here
      // instead of the missing-view error.
      return new DialogConfirmLocationBinding((ConstraintLayout) rootView, btnConfirm,
          countryPicker, languagePicker, linearLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
