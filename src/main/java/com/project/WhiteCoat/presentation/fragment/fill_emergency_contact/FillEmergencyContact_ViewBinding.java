/*
 * Binds the views of FillEmergencyContact by id onto its protected fields and clears them again on
 * unbind. The constructor looks up seven required views in the inflated layout. unbind sets the
 * same seven fields to null, so the fragment no longer holds its view references.
 */
package com.project.WhiteCoat.presentation.fragment.fill_emergency_contact;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.project.WhiteCoat.R;
import com.project.WhiteCoat.presentation.custom_view.CustomEditView;
import com.project.WhiteCoat.presentation.custom_view.DropdownInputView;
import com.project.WhiteCoat.presentation.custom_view.PrimaryButton;

public class FillEmergencyContact_ViewBinding implements Unbinder {
  private FillEmergencyContact target;

  public FillEmergencyContact_ViewBinding(FillEmergencyContact target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException, naming the field, when the id is missing from the
    // layout or the view has a different type.
    target.relationshipView = Utils.findRequiredViewAsType(source, R.id.dependant_relationshipView, "field 'relationshipView'", DropdownInputView.class);
    target.txtEmergencyPhone = Utils.findRequiredViewAsType(source, R.id.txtEmergencyPhone, "field 'txtEmergencyPhone'", CustomEditView.class);
    target.txtEmergencyFirstName = Utils.findRequiredViewAsType(source, R.id.txtEmergencyFirstName, "field 'txtEmergencyFirstName'", CustomEditView.class);
    target.phoneELayout = Utils.findRequiredViewAsType(source, R.id.phoneELayout, "field 'phoneELayout'", LinearLayout.class);
    target.btnNext = Utils.findRequiredViewAsType(source, R.id.btn_next, "field 'btnNext'", PrimaryButton.class);
    target.imgECountryFlag = Utils.findRequiredViewAsType(source, R.id.imgECountryFlag, "field 'imgECountryFlag'", ImageView.class);
    target.lblECountryCode = Utils.findRequiredViewAsType(source, R.id.lblECountryCode, "field 'lblECountryCode'", TextView.class);
  }

  @Override
  public void unbind() {
    FillEmergencyContact target = this.target;
    // The target is cleared before the fields, so a second unbind call fails this check and throws
    // instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.relationshipView = null;
    target.txtEmergencyPhone = null;
    target.txtEmergencyFirstName = null;
    target.phoneELayout = null;
    target.btnNext = null;
    target.imgECountryFlag = null;
    target.lblECountryCode = null;
  }
}
