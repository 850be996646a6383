/*
 * Holds typed references into one inflated drug_allergies_layout tree: a RelativeLayout root,
 * three LinearLayout containers and two PrimaryButtonNew views. inflate builds the tree from
 * R.layout.drug_allergies_layout and hands it to bind, which resolves the five ids in order and
 * returns an instance only when all are found, throwing a NullPointerException that names the
 * first missing id otherwise.
 */
package com.project.WhiteCoat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.project.WhiteCoat.R;
import com.project.WhiteCoat.presentation.custom_view.PrimaryButtonNew;

public final class DrugAllergiesLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout addMedicineReactionLayout;

  /**
   * PrimaryButtonNew is a project view type; the view under btn_drugAllergy must be of that class
   * or a subclass, or the assignment in bind throws a ClassCastException.
   */
  @NonNull
  public final PrimaryButtonNew btnDrugAllergy;

  @NonNull
  public final PrimaryButtonNew btnSave;

  @NonNull
  public final LinearLayout footerLayout;

  @NonNull
  public final LinearLayout medicineReactionListLayout;

  /**
   * Private, so bind is the only way to create an instance and all five child fields are non-null
   * once it is constructed.
   */
  private DrugAllergiesLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout addMedicineReactionLayout,
      @NonNull PrimaryButtonNew btnDrugAllergy, @NonNull PrimaryButtonNew btnSave,
      @NonNull LinearLayout footerLayout, @NonNull LinearLayout medicineReactionListLayout) {
    this.rootView = rootView;
    this.addMedicineReactionLayout = addMedicineReactionLayout;
    this.btnDrugAllergy = btnDrugAllergy;
    this.btnSave = btnSave;
    this.footerLayout = footerLayout;
    this.medicineReactionListLayout = medicineReactionListLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DrugAllergiesLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DrugAllergiesLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.drug_allergies_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DrugAllergiesLayoutBinding bind(@NonNull View rootView) {
    // On the first missing child, break out with its id and report it.
    int id;
    missingId: {
      id = R.id.addMedicineReactionLayout;
      LinearLayout addMedicineReactionLayout = ViewBindings.findChildViewById(rootView, id);
      if (addMedicineReactionLayout == null) {
        break missingId;
      }

      // The id uses underscores while the field is camelCase, so renaming the id in the layout
      // requires changing this R.id reference; the field keeps its own name unless it is renamed
      // too.
      id = R.id.btn_drugAllergy;
      PrimaryButtonNew btnDrugAllergy = ViewBindings.findChildViewById(rootView, id);
      if (btnDrugAllergy == null) {
        break missingId;
      }

      id = R.id.btn_save;
      PrimaryButtonNew btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.footer_layout;
      LinearLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
      if (footerLayout == null) {
        break missingId;
      }

      id = R.id.medicineReactionListLayout;
      LinearLayout medicineReactionListLayout = ViewBindings.findChildViewById(rootView, id);
      if (medicineReactionListLayout == null) {
        break missingId;
      }

      return new DrugAllergiesLayoutBinding((RelativeLayout) rootView, addMedicineReactionLayout,
          btnDrugAllergy, btnSave, footerLayout, medicineReactionListLayout);
    }
    // Example: if both buttons are found but footer_layout is absent, id holds R.id.footer_layout
    // and the message ends with id/footer_layout; medicineReactionListLayout is then never
    // checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
