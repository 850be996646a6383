/*
 * Binds the item_add_medicine_reminder layout. inflate creates the tree and passes its root to
 * bind, which looks up five text views and a divider by id and wraps them with the root, throwing
 * on the first one that is missing. Callers then read the views as fields, either from an inflate
 * call or by binding a row view they already have.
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

public final class ItemAddMedicineReminderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed TextView rather than Button. A Button under button_add also fits, since Button extends
   * TextView.
   */
  @NonNull
  public final TextView buttonAdd;

  @NonNull
  public final TextView textDot;

  @NonNull
  public final TextView textMedicineDosage;

  @NonNull
  public final TextView textMedicineName;

  @NonNull
  public final TextView textMedicineUnit;

  /**
   * A plain View, so bind only needs some view with id view_divider, of any class.
   */
  @NonNull
  public final View viewDivider;

  /**
   * Private, so instances come only from bind. Five parameters share the TextView type, so the
   * call in bind must keep this order, or views bind to the wrong fields without a compile error.
   */
  private ItemAddMedicineReminderBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView buttonAdd, @NonNull TextView textDot, @NonNull TextView textMedicineDosage,
      @NonNull TextView textMedicineName, @NonNull TextView textMedicineUnit,
      @NonNull View viewDivider) {
    this.rootView = rootView;
    this.buttonAdd = buttonAdd;
    this.textDot = textDot;
    this.textMedicineDosage = textMedicineDosage;
    this.textMedicineName = textMedicineName;
    this.textMedicineUnit = textMedicineUnit;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddMedicineReminderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddMedicineReminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_add_medicine_reminder, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it.
    // Otherwise the view stays detached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddMedicineReminderBinding bind(@NonNull View rootView) {
    // Each lookup jumps to the error below as soon as a required view is missing.
    int id;
    missingId: {
      id = R.id.button_add;
      TextView buttonAdd = ViewBindings.findChildViewById(rootView, id);
      if (buttonAdd == null) {
        break missingId;
      }

      id = R.id.text_dot;
      TextView textDot = ViewBindings.findChildViewById(rootView, id);
      if (textDot == null) {
        break missingId;
      }

      id = R.id.text_medicine_dosage;
      TextView textMedicineDosage = ViewBindings.findChildViewById(rootView, id);
      if (textMedicineDosage == null) {
        break missingId;
      }

      id = R.id.text_medicine_name;
      TextView textMedicineName = ViewBindings.findChildViewById(rootView, id);
      if (textMedicineName == null) {
        break missingId;
      }

      id = R.id.text_medicine_unit;
      TextView textMedicineUnit = ViewBindings.findChildViewById(rootView, id);
      if (textMedicineUnit == null) {
        break missingId;
      }

      id = R.id.view_divider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      // The cast of rootView happens only here, after all six lookups. A root that is not a
      // ConstraintLayout therefore throws ClassCastException rather than the missing-view error.
      return new ItemAddMedicineReminderBinding((ConstraintLayout) rootView, buttonAdd, textDot,
          textMedicineDosage, textMedicineName, textMedicineUnit, viewDivider);
    }
    // Example: if text_medicine_unit is absent, id stops at R.id.text_medicine_unit and the
    // message ends in id/text_medicine_unit. view_divider is not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
