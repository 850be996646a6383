/*
 * Wraps the medicine_info_layout layout, a ConstraintLayout root with three AppCompatTextView
 * children, as typed final fields. Both inflate methods end in bind, which resolves the three
 * children in order and builds the binding only when all are present; otherwise it throws a
 * NullPointerException naming the missing id.
 */
package com.project.WhiteCoat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.project.WhiteCoat.R;

public final class MedicineInfoLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView lblPrice;

  @NonNull
  public final AppCompatTextView medicineName;

  @NonNull
  public final AppCompatTextView medicineQuantity;

  /**
   * Private; bind is its only caller, so every field is non-null once an instance exists.
   */
  private MedicineInfoLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView lblPrice, @NonNull AppCompatTextView medicineName,
      @NonNull AppCompatTextView medicineQuantity) {
    this.rootView = rootView;
    this.lblPrice = lblPrice;
    this.medicineName = medicineName;
    this.medicineQuantity = medicineQuantity;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MedicineInfoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is given to the inflater for layout params only; attaching happens through addView
   * when attachToParent is true, which then needs a non-null parent.
   */
  @NonNull
  public static MedicineInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.medicine_info_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MedicineInfoLayoutBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported in the exception below.
    int id;
    // The check order decides which id is reported when several are missing: lblPrice first, then
    // medicine_name, then medicine_quantity.
    missingId: {
      id = R.id.lblPrice;
      AppCompatTextView lblPrice = ViewBindings.findChildViewById(rootView, id);
      if (lblPrice == null) {
        break missingId;
      }

      id = R.id.medicine_name;
      AppCompatTextView medicineName = ViewBindings.findChildViewById(rootView, id);
      if (medicineName == null) {
        break missingId;
      }

      id = R.id.medicine_quantity;
      AppCompatTextView medicineQuantity = ViewBindings.findChildViewById(rootView, id);
      if (medicineQuantity == null) {
        break missingId;
      }

      // The root cast to ConstraintLayout runs only after all three lookups succeed.
      return new MedicineInfoLayoutBinding((ConstraintLayout) rootView, lblPrice, medicineName,
          medicineQuantity);
    }
    // Converts the failing id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
