/*
 * Connects the reminder row's view holder to the views in its layout. The constructor looks up ten
 * views by id inside the given root and stores them in the holder's package-visible fields. Later,
 * unbind clears those fields and drops its own reference to the holder. ButterKnife.bind in the
 * holder's constructor is what creates this object, once for each holder.
 */
package com.project.WhiteCoat.presentation.adapter.item;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.project.WhiteCoat.R;

public class MedicineReminderItem$ViewHolder_ViewBinding implements Unbinder {
  /**
   * This is the holder being filled. unbind sets it to null, and that null is how a second unbind
   * call is detected.
   */
  private MedicineReminderItem.ViewHolder target;

  public MedicineReminderItem$ViewHolder_ViewBinding(MedicineReminderItem.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the layout, and its message names the quoted
    // field. The typed lookups below also fail if the view found is not of the requested class.
    target.lineMiddle = Utils.findRequiredView(source, R.id.line_middle, "field 'lineMiddle'");
    target.textMedicineName = Utils.findRequiredViewAsType(source, R.id.text_medicine_name, "field 'textMedicineName'", TextView.class);
    target.textMedicineStatus = Utils.findRequiredViewAsType(source, R.id.text_medicine_status, "field 'textMedicineStatus'", TextView.class);
    target.textMedicineUnit = Utils.findRequiredViewAsType(source, R.id.text_medicine_unit, "field 'textMedicineUnit'", TextView.class);
    target.imageMedicineChild = Utils.findRequiredViewAsType(source, R.id.image_medicine_child, "field 'imageMedicineChild'", ImageView.class);
    target.textDosageQuantity = Utils.findRequiredViewAsType(source, R.id.text_dosage_quantity, "field 'textDosageQuantity'", TextView.class);
    target.textInstructions = Utils.findRequiredViewAsType(source, R.id.text_instructions, "field 'textInstructions'", TextView.class);
    target.buttonSkip = Utils.findRequiredViewAsType(source, R.id.button_skip, "field 'buttonSkip'", TextView.class);
    target.buttonTaken = Utils.findRequiredViewAsType(source, R.id.button_taken, "field 'buttonTaken'", TextView.class);
    target.groupButtons = Utils.findRequiredViewAsType(source, R.id.group_buttons, "field 'groupButtons'", Group.class);
  }

  @Override
  public void unbind() {
    MedicineReminderItem.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields, so any later unbind call hits the null check
    // above and throws instead of clearing fields a second time.
    this.target = null;

    target.lineMiddle = null;
    target.textMedicineName = null;
    target.textMedicineStatus = null;
    target.textMedicineUnit = null;
    target.imageMedicineChild = null;
    target.textDosageQuantity = null;
    target.textInstructions = null;
    target.buttonSkip = null;
    target.buttonTaken = null;
    target.groupButtons = null;
  }
}
