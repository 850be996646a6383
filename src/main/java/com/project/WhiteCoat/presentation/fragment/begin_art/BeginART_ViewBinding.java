/*
 * Connects the BeginART form's fields to their views: labels, the next button, two dropdowns, text
 * inputs, the phone row and the date of birth views. The constructor finds each view by id in the
 * given source view and assigns it to the matching field on target. unbind nulls every one of
 * those fields so the form stops holding the view tree. The fields can be used only after the
 * constructor has run, and unbind must be called no more than once.
 */
package com.project.WhiteCoat.presentation.fragment.begin_art;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.project.WhiteCoat.R;
import com.project.WhiteCoat.presentation.custom_view.CustomEditView;
import com.project.WhiteCoat.presentation.custom_view.DropdownInputView;
import com.project.WhiteCoat.presentation.custom_view.PrimaryButtonNew;

public class BeginART_ViewBinding implements Unbinder {
  private BeginART target;

  public BeginART_ViewBinding(BeginART target, View source) {
    this.target = target;

    // Every lookup is required: if any of the twenty-one ids is absent from the layout, or its
    // view has a different type, the lookup throws with the quoted field name.
    target.lblHello = Utils.findRequiredViewAsType(source, R.id.lblHello, "field 'lblHello'", TextView.class);
    target.btnNext = Utils.findRequiredViewAsType(source, R.id.btn_next, "field 'btnNext'", PrimaryButtonNew.class);
    target.dropdownReasonForTest = Utils.findRequiredViewAsType(source, R.id.dropdownReasonForTest, "field 'dropdownReasonForTest'", DropdownInputView.class);
    target.dropdownArtTestKit = Utils.findRequiredViewAsType(source, R.id.dropdownArtTestKit, "field 'dropdownArtTestKit'", DropdownInputView.class);
    target.txtArtKitNumber = Utils.findRequiredViewAsType(source, R.id.txtArtKitNumber, "field 'txtArtKitNumber'", CustomEditView.class);
    target.txtNRIC = Utils.findRequiredViewAsType(source, R.id.txtNRIC, "field 'txtNRIC'", CustomEditView.class);
    target.txtFullName = Utils.findRequiredViewAsType(source, R.id.txtFullName, "field 'txtFullName'", CustomEditView.class);
    target.lblChooseMale = Utils.findRequiredViewAsType(source, R.id.lblChooseMale, "field 'lblChooseMale'", TextView.class);
    target.lblChooseFemale = Utils.findRequiredViewAsType(source, R.id.lblChooseFemale, "field 'lblChooseFemale'", TextView.class);
    target.imgCountryFlag = Utils.findRequiredViewAsType(source, R.id.imgCountryFlag, "field 'imgCountryFlag'", ImageView.class);
    // phoneLayout is typed only as ViewGroup, so any container class in the layout will do.
    target.phoneLayout = Utils.findRequiredViewAsType(source, R.id.phoneLayout, "field 'phoneLayout'", ViewGroup.class);
    target.lblCountryCode = Utils.findRequiredViewAsType(source, R.id.lblCountryCode, "field 'lblCountryCode'", TextView.class);
    target.txtPhone = Utils.findRequiredViewAsType(source, R.id.txtPhone, "field 'txtPhone'", CustomEditView.class);
    target.txtEmail = Utils.findRequiredViewAsType(source, R.id.txtEmail, "field 'txtEmail'", CustomEditView.class);
    // lblDOB must be a CustomEditView in the layout, unlike the other lbl fields, which are
    // TextViews.
    target.lblDOB = Utils.findRequiredViewAsType(source, R.id.lblDOB, "field 'lblDOB'", CustomEditView.class);
    target.imgDOB = Utils.findRequiredViewAsType(source, R.id.imgDOB, "field 'imgDOB'", ImageView.class);
    // dobLayout and dobwholeLayout must both be RelativeLayout, a narrower type than the ViewGroup
    // accepted for phoneLayout.
    target.dobLayout = Utils.findRequiredViewAsType(source, R.id.dobLayout, "field 'dobLayout'", RelativeLayout.class);
    target.dobwholeLayout = Utils.findRequiredViewAsType(source, R.id.dobwholeLayout, "field 'dobwholeLayout'", RelativeLayout.class);
    target.lblTextDOB = Utils.findRequiredViewAsType(source, R.id.lblTextDOB, "field 'lblTextDOB'", TextView.class);
    target.txtPostalCode = Utils.findRequiredViewAsType(source, R.id.txtPostalCode, "field 'txtPostalCode'", CustomEditView.class);
    target.txtAddress = Utils.findRequiredViewAsType(source, R.id.txtAddress, "field 'txtAddress'", CustomEditView.class);
  }

  @Override
  public void unbind() {
    BeginART target = this.target;
    // A second unbind finds target already cleared and throws instead of nulling the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first means the binder keeps no reference to the form, even if the caller
    // holds on to the binder.
    this.target = null;

    // Every field bound in the constructor is nulled here, so a field added to or removed from one
    // list must also change in the other.
    target.lblHello = null;
    target.btnNext = null;
    target.dropdownReasonForTest = null;
    target.dropdownArtTestKit = null;
    target.txtArtKitNumber = null;
    target.txtNRIC = null;
    target.txtFullName = null;
    target.lblChooseMale = null;
    target.lblChooseFemale = null;
    target.imgCountryFlag = null;
    target.phoneLayout = null;
    target.lblCountryCode = null;
    target.txtPhone = null;
    target.txtEmail = null;
    target.lblDOB = null;
    target.imgDOB = null;
    target.dobLayout = null;
    target.dobwholeLayout = null;
    target.lblTextDOB = null;
    target.txtPostalCode = null;
    target.txtAddress = null;
  }
}
