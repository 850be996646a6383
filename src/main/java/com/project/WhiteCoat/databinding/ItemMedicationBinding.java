/*
 * Binds the item_medication layout: the root ConstraintLayout plus a LinearLayout, two TextViews
 * and a divider View. inflate builds the tree and then binds it. bind looks up the four ids in
 * sequence, constructs the wrapper when all are found and otherwise throws with the resource name
 * of the first missing one. Each view reference is resolved once and kept in a final field.
 */
package com.project.WhiteCoat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.project.WhiteCoat.R;

public final class ItemMedicationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Held as a LinearLayout so callers get LinearLayout methods without casting.
   */
  @NonNull
  public final LinearLayout lnItem;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvValue;

  /**
   * Declared as plain View so any widget type under view_divider satisfies the lookup.
   */
  @NonNull
  public final View viewDivider;

  private ItemMedicationBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout lnItem,
      @NonNull TextView tvTitle, @NonNull TextView tvValue, @NonNull View viewDivider) {
    this.rootView = rootView;
    this.lnItem = lnItem;
    this.tvTitle = tvTitle;
    this.tvValue = tvValue;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMedicationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMedicationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root gets layout params from parent, if there is one, but is not attached at this step.
    View root = inflater.inflate(R.layout.item_medication, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMedicationBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out to the error below.
    int id;
    missingId: {
      // First of four lookups; if ln_item is absent the error names it even if later ids are
      // missing too.
      id = R.id.ln_item;
      LinearLayout lnItem = ViewBindings.findChildViewById(rootView, id);
      if (lnItem == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_value;
      TextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      id = R.id.view_divider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a layout with another root type fails here.
      return new ItemMedicationBinding((ConstraintLayout) rootView, lnItem, tvTitle, tvValue,
          viewDivider);
    }
    // id holds whichever of the four lookups returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
