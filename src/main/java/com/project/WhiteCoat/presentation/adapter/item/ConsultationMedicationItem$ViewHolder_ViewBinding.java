/*
 * Attaches a ConsultationMedicationItem.ViewHolder to the six views of a consultation row:
 * divider, date, medication count, doctor title, diagnosis and child icon. The constructor fills
 * each field from its layout id, and unbind nulls them all. unbind may run only once.
 */
package com.project.WhiteCoat.presentation.adapter.item;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.project.WhiteCoat.R;
import com.project.WhiteCoat.presentation.custom_view.PrimaryText;

public class ConsultationMedicationItem$ViewHolder_ViewBinding implements Unbinder {
  private ConsultationMedicationItem.ViewHolder target;

  public ConsultationMedicationItem$ViewHolder_ViewBinding(ConsultationMedicationItem.ViewHolder target,
      View source) {
    this.target = target;

    // The divider is looked up as a plain View, with no type check, unlike the other five fields.
    target.viewDivider = Utils.findRequiredView(source, R.id.view_divider, "field 'viewDivider'");
    target.textDate = Utils.findRequiredViewAsType(source, R.id.text_date, "field 'textDate'", TextView.class);
    target.textMedicationNumber = Utils.findRequiredViewAsType(source, R.id.text_medication_number, "field 'textMedicationNumber'", TextView.class);
    // textConsultWithDoctor is read from id text_consult_with_title.
    target.textConsultWithDoctor = Utils.findRequiredViewAsType(source, R.id.text_consult_with_title, "field 'textConsultWithDoctor'", TextView.class);
    // The view must be the project's PrimaryText, because the item calls its setHtmlText.
    target.textDiagnosis = Utils.findRequiredViewAsType(source, R.id.text_diagnosis, "field 'textDiagnosis'", PrimaryText.class);
    target.imageChild = Utils.findRequiredViewAsType(source, R.id.image_child, "field 'imageChild'", ImageView.class);
  }

  @Override
  public void unbind() {
    ConsultationMedicationItem.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewDivider = null;
    target.textDate = null;
    target.textMedicationNumber = null;
    target.textConsultWithDoctor = null;
    target.textDiagnosis = null;
    target.imageChild = null;
  }
}
