/*
 * Looks up each view a SetReminderItem.ViewHolder needs inside the given item view and stores it
 * in the holder's fields, then clears those fields again on unbind. The constructor fills eleven
 * fields and unbind empties the same eleven, and unbind may run only once per binding object.
 */
package com.project.WhiteCoat.presentation.adapter.item;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.project.WhiteCoat.R;

public class SetReminderItem$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields this object fills; unbind sets it to null, which marks the bindings as
   * cleared.
   */
  private SetReminderItem.ViewHolder target;

  public SetReminderItem$ViewHolder_ViewBinding(SetReminderItem.ViewHolder target, View source) {
    this.target = target;

    // Each required lookup throws, naming the quoted field, if the id is missing from the layout
    // or the view is not of the given class, so a layout mismatch fails here instead of leaving a
    // null field.
    target.textStepDoseTitle = Utils.findRequiredViewAsType(source, R.id.text_stepdose_title, "field 'textStepDoseTitle'", TextView.class);
    target.textDosageTitle = Utils.findRequiredViewAsType(source, R.id.text_dosage_title, "field 'textDosageTitle'", TextView.class);
    target.textDurationTitle = Utils.findRequiredViewAsType(source, R.id.text_duration_title, "field 'textDurationTitle'", TextView.class);
    target.textDurationSelector = Utils.findRequiredViewAsType(source, R.id.text_duration_selector, "field 'textDurationSelector'", TextView.class);
    target.textDosageSelector = Utils.findRequiredViewAsType(source, R.id.text_dosage_selector, "field 'textDosageSelector'", TextView.class);
    target.recyclerFrequency = Utils.findRequiredViewAsType(source, R.id.recycler_frequency, "field 'recyclerFrequency'", RecyclerView.class);
    // The minus and plus controls are kept as plain views with no cast, so any view type in the
    // layout fits them.
    target.viewMinus = Utils.findRequiredView(source, R.id.view_minus, "field 'viewMinus'");
    target.viewPlus = Utils.findRequiredView(source, R.id.view_plus, "field 'viewPlus'");
    target.textScheduleNumber = Utils.findRequiredViewAsType(source, R.id.text_schedule_number, "field 'textScheduleNumber'", TextView.class);
    target.textScheduleUnit = Utils.findRequiredViewAsType(source, R.id.text_schedule_unit, "field 'textScheduleUnit'", TextView.class);
    target.recyclerTimeSlots = Utils.findRequiredViewAsType(source, R.id.recycler_timeslots, "field 'recyclerTimeSlots'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SetReminderItem.ViewHolder target = this.target;
    // Because target is cleared before the fields, any later unbind call reaches this check and
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textStepDoseTitle = null;
    target.textDosageTitle = null;
    target.textDurationTitle = null;
    target.textDurationSelector = null;
    target.textDosageSelector = null;
    target.recyclerFrequency = null;
    target.viewMinus = null;
    target.viewPlus = null;
    target.textScheduleNumber = null;
    target.textScheduleUnit = null;
    target.recyclerTimeSlots = null;
  }
}
