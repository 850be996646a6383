/*
 * Holds typed references into one inflated drug_allergies layout: a RelativeLayout root, two
 * LinearLayout containers and a TextView. inflate builds the tree from R.layout.drug_allergies and
 * passes it to bind, which resolves the three ids in order and returns an instance only when all
 * exist; otherwise it throws a NullPointerException naming the first missing id.
 */
package com.project.WhiteCoat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.project.WhiteCoat.R;

public final class DrugAllergiesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Uses the same id constant as the field of the same name in DrugAllergiesLayoutBinding, since
   * R.id values are shared across layouts; each binding looks the view up only within its own
   * tree.
   */
  @NonNull
  public final LinearLayout addMedicineReactionLayout;

  @NonNull
  public final TextView lblSave;

  @NonNull
  public final LinearLayout medicineReactionListLayout;

  private DrugAllergiesBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout addMedicineReactionLayout, @NonNull TextView lblSave,
      @NonNull LinearLayout medicineReactionListLayout) {
    this.rootView = rootView;
    this.addMedicineReactionLayout = addMedicineReactionLayout;
    this.lblSave = lblSave;
    this.medicineReactionListLayout = medicineReactionListLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DrugAllergiesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DrugAllergiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout params; attach is false, and adding to parent happens below
    // when requested.
    View root = inflater.inflate(R.layout.drug_allergies, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DrugAllergiesBinding bind(@NonNull View rootView) {
    // On the first missing child, break out with its id and report it.
    int id;
    missingId: {
      id = R.id.addMedicineReactionLayout;
      LinearLayout addMedicineReactionLayout = ViewBindings.findChildViewById(rootView, id);
      if (addMedicineReactionLayout == null) {
        break missingId;
      }

      id = R.id.lblSave;
      TextView lblSave = ViewBindings.findChildViewById(rootView, id);
      if (lblSave == null) {
        break missingId;
      }

      id = R.id.medicineReactionListLayout;
      LinearLayout medicineReactionListLayout = ViewBindings.findChildViewById(rootView, id);
      if (medicineReactionListLayout == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed; the cast requires the layout's root to be a
      // RelativeLayout.
      return new DrugAllergiesBinding((RelativeLayout) rootView, addMedicineReactionLayout, lblSave,
          medicineReactionListLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
