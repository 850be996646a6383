/*
 * Connects a medicine reminder row holder to its layout: the constructor finds the divider, the
 * name, unit and dosage texts and the add button by id, casting the last four to TextView, and
 * unbind sets all five back to null.
 */
package com.project.WhiteCoat.presentation.adapter.item;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.project.WhiteCoat.R;

public class AddMedicineReminderItem$ViewHolder_ViewBinding implements Unbinder {
  private AddMedicineReminderItem.ViewHolder target;

  @UiThread
  public AddMedicineReminderItem$ViewHolder_ViewBinding(AddMedicineReminderItem.ViewHolder target,
      View source) {
    this.target = target;

    // The divider is fetched as a plain View, so any view type works there; a missing id throws
    // when the row is created, naming the field.
    target.viewDivider = Utils.findRequiredView(source, R.id.view_divider, "field 'viewDivider'");
    target.textMedicineName = Utils.findRequiredViewAsType(source, R.id.text_medicine_name, "field 'textMedicineName'", TextView.class);
    target.textMedicineUnit = Utils.findRequiredViewAsType(source, R.id.text_medicine_unit, "field 'textMedicineUnit'", TextView.class);
    target.textMedicineDosage = Utils.findRequiredViewAsType(source, R.id.text_medicine_dosage, "field 'textMedicineDosage'", TextView.class);
    target.buttonAdd = Utils.findRequiredViewAsType(source, R.id.button_add, "field 'buttonAdd'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddMedicineReminderItem.ViewHolder target = this.target;
    // target is cleared before the fields, so a second unbind hits this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewDivider = null;
    target.textMedicineName = null;
    target.textMedicineUnit = null;
    target.textMedicineDosage = null;
    target.buttonAdd = null;
  }
}
