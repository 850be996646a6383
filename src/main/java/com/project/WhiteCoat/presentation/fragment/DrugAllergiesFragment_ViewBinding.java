/*
 * Binds four views of a DrugAllergiesFragment layout into the fragment's fields and clears them
 * again. The constructor looks up each id under source and casts it, and unbind, allowed only
 * once, nulls the target reference and each bound field.
 */
package com.project.WhiteCoat.presentation.fragment;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.project.WhiteCoat.R;
import com.project.WhiteCoat.presentation.custom_view.PrimaryButtonNew;

public class DrugAllergiesFragment_ViewBinding implements Unbinder {
  private DrugAllergiesFragment target;

  public DrugAllergiesFragment_ViewBinding(DrugAllergiesFragment target, View source) {
    this.target = target;

    target.addMedicineReactionLayout = Utils.findRequiredViewAsType(source, R.id.addMedicineReactionLayout, "field 'addMedicineReactionLayout'", LinearLayout.class);
    target.medicineReactionListLayout = Utils.findRequiredViewAsType(source, R.id.medicineReactionListLayout, "field 'medicineReactionListLayout'", LinearLayout.class);
    // Both buttons are looked up as PrimaryButtonNew; if either id resolves to a view of another
    // type, the lookup throws.
    target.btn_save = Utils.findRequiredViewAsType(source, R.id.btn_save, "field 'btn_save'", PrimaryButtonNew.class);
    target.btnDrugAllergy = Utils.findRequiredViewAsType(source, R.id.btn_drugAllergy, "field 'btnDrugAllergy'", PrimaryButtonNew.class);
  }

  @Override
  public void unbind() {
    DrugAllergiesFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.addMedicineReactionLayout = null;
    target.medicineReactionListLayout = null;
    target.btn_save = null;
    target.btnDrugAllergy = null;
  }
}
