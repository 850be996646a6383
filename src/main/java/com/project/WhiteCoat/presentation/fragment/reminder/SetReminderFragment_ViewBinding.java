/*
 * Connects SetReminderFragment's view fields to the views of its layout, and releases them again.
 * The constructor looks up each layout ID under the source view as the field's type, and fails
 * with the field's name if a view is missing. unbind nulls the same fourteen fields and drops the
 * target, so the fragment no longer holds the view hierarchy.
 */
package com.project.WhiteCoat.presentation.fragment.reminder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.project.WhiteCoat.R;
import com.project.WhiteCoat.presentation.custom_view.DOBInputView;
import com.project.WhiteCoat.presentation.custom_view.InputView;
import com.project.WhiteCoat.presentation.custom_view.RevSegmentControl;

public class SetReminderFragment_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and the first unbind; null marks the bindings as cleared.
   */
  private SetReminderFragment target;

  /**
   * The layout must contain all fourteen IDs with matching view types, or construction throws and
   * names the field that failed.
   */
  public SetReminderFragment_ViewBinding(SetReminderFragment target, View source) {
    this.target = target;

    target.groupMedicineInfo = Utils.findRequiredViewAsType(source, R.id.group_medicine_info, "field 'groupMedicineInfo'", ViewGroup.class);
    target.textMedicineName = Utils.findRequiredViewAsType(source, R.id.text_medicine_name, "field 'textMedicineName'", TextView.class);
    target.textMedicineInstructions = Utils.findRequiredViewAsType(source, R.id.text_instructions, "field 'textMedicineInstructions'", TextView.class);
    target.groupMedicineInput = Utils.findRequiredViewAsType(source, R.id.group_medicine_input, "field 'groupMedicineInput'", ViewGroup.class);
    target.inputMedicineName = Utils.findRequiredViewAsType(source, R.id.input_medicine_name, "field 'inputMedicineName'", InputView.class);
    target.inputMedicineInstructions = Utils.findRequiredViewAsType(source, R.id.input_medicine_instructions, "field 'inputMedicineInstructions'", InputView.class);
    target.viewStartDate = Utils.findRequiredViewAsType(source, R.id.view_start_date, "field 'viewStartDate'", DOBInputView.class);
    target.recyclerReminders = Utils.findRequiredViewAsType(source, R.id.recycler_reminders, "field 'recyclerReminders'", RecyclerView.class);
    target.btnSave = Utils.findRequiredViewAsType(source, R.id.button_save, "field 'btnSave'", TextView.class);
    target.cnsGeneralHeader = Utils.findRequiredViewAsType(source, R.id.cns_general_header, "field 'cnsGeneralHeader'", ConstraintLayout.class);
    target.lnBloodPressureOrSugar = Utils.findRequiredViewAsType(source, R.id.ln_blood_pressure_or_sugar, "field 'lnBloodPressureOrSugar'", LinearLayout.class);
    target.segmentControl = Utils.findRequiredViewAsType(source, R.id.segment_control, "field 'segmentControl'", RevSegmentControl.class);
    target.tvBloodPressure = Utils.findRequiredViewAsType(source, R.id.tv_blood_pressure, "field 'tvBloodPressure'", TextView.class);
    target.tvBloodUnit = Utils.findRequiredViewAsType(source, R.id.tv_blood_unit, "field 'tvBloodUnit'", TextView.class);
  }

  @Override
  public void unbind() {
    SetReminderFragment target = this.target;
    // A second unbind throws instead of passing silently, which exposes a doubled teardown.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is dropped before its fields are nulled, so the binding keeps no reference to the
    // fragment.
    this.target = null;

    target.groupMedicineInfo = null;
    target.textMedicineName = null;
    target.textMedicineInstructions = null;
    target.groupMedicineInput = null;
    target.inputMedicineName = null;
    target.inputMedicineInstructions = null;
    target.viewStartDate = null;
    target.recyclerReminders = null;
    target.btnSave = null;
    target.cnsGeneralHeader = null;
    target.lnBloodPressureOrSugar = null;
    target.segmentControl = null;
    target.tvBloodPressure = null;
    target.tvBloodUnit = null;
  }
}
