/*
 * Binds the item_medication_receipt layout, giving typed access to a root ConstraintLayout and
 * three TextViews for amount, medication name and quantity. inflate turns the layout resource into
 * views and calls bind, which resolves the three ids and constructs the wrapper, or throws naming
 * the first id it could not find.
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

public final class ItemMedicationReceiptBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The field names match the layout's camelCase ids directly, e.g. R.id.tvAmount.
   */
  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvMedicationName;

  @NonNull
  public final TextView tvQty;

  private ItemMedicationReceiptBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvAmount, @NonNull TextView tvMedicationName, @NonNull TextView tvQty) {
    this.rootView = rootView;
    this.tvAmount = tvAmount;
    this.tvMedicationName = tvMedicationName;
    this.tvQty = tvQty;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMedicationReceiptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMedicationReceiptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and then attaching by hand keeps layout-param handling
    // the same whether or not the caller attaches.
    View root = inflater.inflate(R.layout.item_medication_receipt, parent, false);
    if (attachToParent) {
      // A true flag with a null parent throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMedicationReceiptBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out to the error below.
    int id;
    missingId: {
      // Looked up first, so a missing tvAmount is reported before tvMedicationName or tvQty are
      // checked.
      id = R.id.tvAmount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tvMedicationName;
      TextView tvMedicationName = ViewBindings.findChildViewById(rootView, id);
      if (tvMedicationName == null) {
        break missingId;
      }

      id = R.id.tvQty;
      TextView tvQty = ViewBindings.findChildViewById(rootView, id);
      if (tvQty == null) {
        break missingId;
      }

      // Needs the root to be a ConstraintLayout for the cast to succeed.
      return new ItemMedicationReceiptBinding((ConstraintLayout) rootView, tvAmount,
          tvMedicationName, tvQty);
    }
    // getResourceName maps the failed id back to a readable name, such as one ending in id/tvQty.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
