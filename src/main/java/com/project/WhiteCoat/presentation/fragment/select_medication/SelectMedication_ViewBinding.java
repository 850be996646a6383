/*
 * Connects the four view fields of a SelectMedication instance to views under a given root and
 * later clears them. The constructor looks up each view by id with Butterknife's required-view
 * helper, which throws if a view is absent or of another type. unbind nulls the fields and can
 * succeed only once.
 */
package com.project.WhiteCoat.presentation.fragment.select_medication;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.project.WhiteCoat.R;

public class SelectMedication_ViewBinding implements Unbinder {
  /**
   * Held until unbind and set to null there; a second unbind finds it null and throws.
   */
  private SelectMedication target;

  public SelectMedication_ViewBinding(SelectMedication target, View source) {
    this.target = target;

    target.medicationListLayout = Utils.findRequiredViewAsType(source, R.id.medicationListLayout, "field 'medicationListLayout'", LinearLayout.class);
    target.addMedicineLayout = Utils.findRequiredViewAsType(source, R.id.addMedicineLayout, "field 'addMedicineLayout'", LinearLayout.class);
    target.tvSkip = Utils.findRequiredViewAsType(source, R.id.lblSkip, "field 'tvSkip'", TextView.class);
    target.btnNext = Utils.findRequiredViewAsType(source, R.id.btn_next, "field 'btnNext'", Button.class);
  }

  @Override
  public void unbind() {
    SelectMedication target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.medicationListLayout = null;
    target.addMedicineLayout = null;
    target.tvSkip = null;
    target.btnNext = null;
  }
}
