/*
 * Wraps item_address_search_result so callers reach its address and select text views through
 * fields rather than id lookups. The constructor is private, so instances come only from inflate
 * or bind. bind requires both children to exist and otherwise throws a NullPointerException naming
 * the absent id.
 */
package com.project.WhiteCoat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.project.WhiteCoat.R;

public final class ItemAddressSearchResultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView textAddress;

  @NonNull
  public final TextView textSelect;

  private ItemAddressSearchResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView textAddress, @NonNull TextView textSelect) {
    this.rootView = rootView;
    this.textAddress = textAddress;
    this.textSelect = textSelect;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddressSearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddressSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_address_search_result, parent, false);
    // The one-argument overload passes a null parent with false, so this branch is skipped on that
    // path.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddressSearchResultBinding bind(@NonNull View rootView) {
    // On a missing child view, breaks out with its id left in `id`.
    int id;
    missingId: {
      id = R.id.text_address;
      TextView textAddress = ViewBindings.findChildViewById(rootView, id);
      if (textAddress == null) {
        break missingId;
      }

      id = R.id.text_select;
      // Reached only after text_address was found, so a failure here leaves id as text_select.
      TextView textSelect = ViewBindings.findChildViewById(rootView, id);
      if (textSelect == null) {
        break missingId;
      }

      // Casting the root to ConstraintLayout means a layout whose root is another type throws a
      // ClassCastException here.
      return new ItemAddressSearchResultBinding((ConstraintLayout) rootView, textAddress,
          textSelect);
    }
    // Runs only after a break, since the success path returns from inside the labelled block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
