/*
 * Holds one inflated dropdown-input layout and exposes its root and three child views as final
 * fields, so callers do not repeat lookups. Both inflate overloads end in bind. The one-argument
 * form passes no parent and does not attach. The three-argument form inflates against the parent
 * and adds the root only when asked. bind casts the root, finds each child by resource ID in a
 * fixed order, and either builds the binding or throws, naming the first ID it could not find.
 * Every field is final and set once by the private constructor.
 */
package com.project.WhiteCoat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.project.WhiteCoat.R;

public final class LayoutDropdownInputBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the same object as rootView, because bind casts the one root view into both. It is the
   * root itself, not a child of it.
   */
  @NonNull
  public final ConstraintLayout clayout;

  @NonNull
  public final ImageView dropdownInputIvArrow;

  @NonNull
  public final AutoCompleteTextView dropdownInputTvAutoComplete;

  @NonNull
  public final TextView dropdownInputTvError;

  private LayoutDropdownInputBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clayout, @NonNull ImageView dropdownInputIvArrow,
      @NonNull AutoCompleteTextView dropdownInputTvAutoComplete,
      @NonNull TextView dropdownInputTvError) {
    this.rootView = rootView;
    this.clayout = clayout;
    this.dropdownInputIvArrow = dropdownInputIvArrow;
    this.dropdownInputTvAutoComplete = dropdownInputTvAutoComplete;
    this.dropdownInputTvError = dropdownInputTvError;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDropdownInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDropdownInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while not attaching lets the inflater build layout params from it.
    // Attaching is done separately below, so the parent must be non-null whenever attachToParent
    // is true.
    View root = inflater.inflate(R.layout.layout_dropdown_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDropdownInputBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its ID in id before searching. Breaking out of this labeled block
    // therefore leaves id holding the ID of the view that was missing.
    missingId: {
      // If the root is not a ConstraintLayout, this cast throws ClassCastException directly
      // instead of going through the missing-ID message below.
      ConstraintLayout clayout = (ConstraintLayout) rootView;

      id = R.id.dropdown_input_ivArrow;
      ImageView dropdownInputIvArrow = ViewBindings.findChildViewById(rootView, id);
      if (dropdownInputIvArrow == null) {
        break missingId;
      }

      id = R.id.dropdown_input_tvAutoComplete;
      AutoCompleteTextView dropdownInputTvAutoComplete = ViewBindings.findChildViewById(rootView, id);
      if (dropdownInputTvAutoComplete == null) {
        break missingId;
      }

      id = R.id.dropdown_input_tvError;
      TextView dropdownInputTvError = ViewBindings.findChildViewById(rootView, id);
      if (dropdownInputTvError == null) {
        break missingId;
      }

      return new LayoutDropdownInputBinding((ConstraintLayout) rootView, clayout,
          dropdownInputIvArrow, dropdownInputTvAutoComplete, dropdownInputTvError);
    }
    // getResourceName turns the int ID into its full resource name for the message. Only the first
    // missing view is reported, because the lookups stop at the first null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
