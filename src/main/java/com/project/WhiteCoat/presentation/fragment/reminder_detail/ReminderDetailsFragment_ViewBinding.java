/*
 * Connects the fragment's view fields to views found by id in its inflated layout, and later
 * disconnects them. The constructor fills each field with a required, type-checked lookup, so the
 * layout must hold every id with the matching view class. unbind sets the same fields and the
 * stored target back to null, and because the null target marks the bindings as cleared, a second
 * call throws IllegalStateException.
 */
package com.project.WhiteCoat.presentation.fragment.reminder_detail;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.project.WhiteCoat.R;
import com.project.WhiteCoat.presentation.custom_view.HorizontalDatePickerView;

public class ReminderDetailsFragment_ViewBinding implements Unbinder {
  /**
   * Kept until unbind; null afterwards means the bindings have already been cleared.
   */
  private ReminderDetailsFragment target;

  @UiThread
  public ReminderDetailsFragment_ViewBinding(ReminderDetailsFragment target, View source) {
    this.target = target;

    // The quoted field description is passed to the library so it can name the field when a lookup
    // fails.
    target.textMedicineName = Utils.findRequiredViewAsType(source, R.id.text_medicine_name, "field 'textMedicineName'", TextView.class);
    target.textMedicineUnit = Utils.findRequiredViewAsType(source, R.id.text_medicine_unit, "field 'textMedicineUnit'", TextView.class);
    target.textDuration = Utils.findRequiredViewAsType(source, R.id.text_duration, "field 'textDuration'", TextView.class);
    target.textFrequency = Utils.findRequiredViewAsType(source, R.id.text_frequency, "field 'textFrequency'", TextView.class);
    target.textDosage = Utils.findRequiredViewAsType(source, R.id.text_dosage, "field 'textDosage'", TextView.class);
    target.textInstructions = Utils.findRequiredViewAsType(source, R.id.text_instructions, "field 'textInstructions'", TextView.class);
    target.textAdherence = Utils.findRequiredViewAsType(source, R.id.text_adherence, "field 'textAdherence'", TextView.class);
    target.textAdherenceDesc = Utils.findRequiredViewAsType(source, R.id.text_adherence_desc, "field 'textAdherenceDesc'", TextView.class);
    target.textDone = Utils.findRequiredViewAsType(source, R.id.text_done, "field 'textDone'", TextView.class);
    target.textMissed = Utils.findRequiredViewAsType(source, R.id.text_missed, "field 'textMissed'", TextView.class);
    // Looked up as the app's own HorizontalDatePickerView class, so the layout must declare that
    // exact view type at this id.
    target.viewDatePicker = Utils.findRequiredViewAsType(source, R.id.date_picker_view, "field 'viewDatePicker'", HorizontalDatePickerView.class);
    target.recyclerMedicineStatus = Utils.findRequiredViewAsType(source, R.id.recycler_medicine_status, "field 'recyclerMedicineStatus'", RecyclerView.class);
    target.cnsMedicineHeader = Utils.findRequiredViewAsType(source, R.id.cns_medicince_header, "field 'cnsMedicineHeader'", ConstraintLayout.class);
    target.cnsRecommendHeader = Utils.findRequiredViewAsType(source, R.id.cns_recommend_header, "field 'cnsRecommendHeader'", ConstraintLayout.class);
    target.tvRecommendFrequency = Utils.findRequiredViewAsType(source, R.id.tv_recommend_frequency, "field 'tvRecommendFrequency'", TextView.class);
    target.tvRecommendName = Utils.findRequiredViewAsType(source, R.id.tv_recommend_name, "field 'tvRecommendName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReminderDetailsFragment target = this.target;
    // Guards against a second unbind, which would otherwise clear an already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these references lets the fragment live on after its view is destroyed without
    // holding on to the old views.
    target.textMedicineName = null;
    target.textMedicineUnit = null;
    target.textDuration = null;
    target.textFrequency = null;
    target.textDosage = null;
    target.textInstructions = null;
    target.textAdherence = null;
    target.textAdherenceDesc = null;
    target.textDone = null;
    target.textMissed = null;
    target.viewDatePicker = null;
    target.recyclerMedicineStatus = null;
    target.cnsMedicineHeader = null;
    target.cnsRecommendHeader = null;
    target.tvRecommendFrequency = null;
    target.tvRecommendName = null;
  }
}
