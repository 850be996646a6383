/*
 * Binds the views of the drug-allergy editing layout into the fields of an EditDrugAllergyFragment
 * when constructed, and nulls those same fields when unbind is called. Both methods touch the same
 * ten fields, so a new bound field has to be added in both places.
 */
package com.project.WhiteCoat.presentation.fragment.edit_drug_allergies;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.project.WhiteCoat.R;
import com.project.WhiteCoat.presentation.custom_view.PrimaryButtonNew;

public class EditDrugAllergyFragment_ViewBinding implements Unbinder {
  /**
   * Held only between construction and unbind; a null value marks the bindings as already cleared.
   */
  private EditDrugAllergyFragment target;

  public EditDrugAllergyFragment_ViewBinding(EditDrugAllergyFragment target, View source) {
    this.target = target;

    // Each required lookup throws an exception naming the field if the id is absent from source,
    // so a layout missing any of these ids cannot be bound at all; the AsType variants also check
    // the view's class.
    target.view1 = Utils.findRequiredView(source, R.id.view1, "field 'view1'");
    target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
    target.btn_save = Utils.findRequiredViewAsType(source, R.id.btn_save, "field 'btn_save'", PrimaryButtonNew.class);
    target.trashLayout = Utils.findRequiredViewAsType(source, R.id.trashLayout, "field 'trashLayout'", RelativeLayout.class);
    target.reactionAutoCompeteTextView = Utils.findRequiredViewAsType(source, R.id.reactionAutoCompeteTextView, "field 'reactionAutoCompeteTextView'", AutoCompleteTextView.class);
    target.medicineReactionAutoCompeteTextView = Utils.findRequiredViewAsType(source, R.id.medicineReactionAutoCompeteTextView, "field 'medicineReactionAutoCompeteTextView'", AutoCompleteTextView.class);
    // The field names and id names differ from here on, so renaming either side needs care that
    // the layout still holds the id used.
    target.medicineRequiredText = Utils.findRequiredViewAsType(source, R.id.tv, "field 'medicineRequiredText'", TextView.class);
    target.reactionRequiredText = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'reactionRequiredText'", TextView.class);
    target.lblTextMedicineReaction = Utils.findRequiredViewAsType(source, R.id.lblTextMedicineReaction, "field 'lblTextMedicineReaction'", TextView.class);
    target.coverMedicineAllergyLayout = Utils.findRequiredViewAsType(source, R.id.coverMedicineAllergyLayout, "field 'coverMedicineAllergyLayout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    EditDrugAllergyFragment target = this.target;
    // A second unbind call throws instead of passing silently, since the first call already nulled
    // target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every field stops the fragment from holding views once its view hierarchy is gone.
    target.view1 = null;
    target.view = null;
    target.btn_save = null;
    target.trashLayout = null;
    target.reactionAutoCompeteTextView = null;
    target.medicineReactionAutoCompeteTextView = null;
    target.medicineRequiredText = null;
    target.reactionRequiredText = null;
    target.lblTextMedicineReaction = null;
    target.coverMedicineAllergyLayout = null;
  }
}
