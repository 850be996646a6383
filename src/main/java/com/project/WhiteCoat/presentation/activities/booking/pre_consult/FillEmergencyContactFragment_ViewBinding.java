/*
 * Binds the fragment's annotated view fields to views found by id in the inflated layout, and
 * clears them again on unbind. The constructor resolves each view as a required view of the
 * declared type. Unbind drops the target reference and nulls every field, and a second call
 * throws.
 */
package com.project.WhiteCoat.presentation.activities.booking.pre_consult;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.project.WhiteCoat.R;
import com.project.WhiteCoat.presentation.custom_view.CustomEditView;
import com.project.WhiteCoat.presentation.custom_view.DropdownInputView;

public class FillEmergencyContactFragment_ViewBinding implements Unbinder {
  /**
   * Held only between construction and unbind; null afterwards marks the binding as cleared.
   */
  private FillEmergencyContactFragment target;

  public FillEmergencyContactFragment_ViewBinding(FillEmergencyContactFragment target,
      View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is absent from the layout or the
    // view has another type, so layout ids and field types must stay in step.
    target.relationshipView = Utils.findRequiredViewAsType(source, R.id.dependant_relationshipView, "field 'relationshipView'", DropdownInputView.class);
    target.txtEmergencyPhone = Utils.findRequiredViewAsType(source, R.id.txtEmergencyPhone, "field 'txtEmergencyPhone'", CustomEditView.class);
    target.txtEmergencyFirstName = Utils.findRequiredViewAsType(source, R.id.txtEmergencyFirstName, "field 'txtEmergencyFirstName'", CustomEditView.class);
    target.phoneELayout = Utils.findRequiredViewAsType(source, R.id.phoneELayout, "field 'phoneELayout'", LinearLayout.class);
    target.btnNext = Utils.findRequiredViewAsType(source, R.id.btn_next, "field 'btnNext'", TextView.class);
    target.btnBack = Utils.findRequiredViewAsType(source, R.id.btn_back, "field 'btnBack'", TextView.class);
    target.imgECountryFlag = Utils.findRequiredViewAsType(source, R.id.imgECountryFlag, "field 'imgECountryFlag'", ImageView.class);
    target.lblECountryCode = Utils.findRequiredViewAsType(source, R.id.lblECountryCode, "field 'lblECountryCode'", TextView.class);
    target.txtEmergencyEmail = Utils.findRequiredViewAsType(source, R.id.txtEmergencyEmail, "field 'txtEmergencyEmail'", CustomEditView.class);
  }

  @Override
  public void unbind() {
    FillEmergencyContactFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that a repeated unbind is caught by the check above.
    this.target = null;

    target.relationshipView = null;
    target.txtEmergencyPhone = null;
    target.txtEmergencyFirstName = null;
    target.phoneELayout = null;
    target.btnNext = null;
    target.btnBack = null;
    target.imgECountryFlag = null;
    target.lblECountryCode = null;
    target.txtEmergencyEmail = null;
  }
}
