/*
 * Connects a PersonalInformationFragment to the views of its layout and later disconnects it. The
 * constructor looks up each view by resource id inside the given source view and writes it into a
 * matching field of the fragment. The fragment can use those fields only after construction. The
 * unbind method sets the same fields back to null and drops the held fragment. The two calls must
 * pair up: one construction, then at most one unbind, since a second unbind throws. Every lookup
 * here is required, so a layout missing any of these ids fails the whole binding.
 */
package com.project.WhiteCoat.presentation.fragment;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.project.WhiteCoat.R;
import com.project.WhiteCoat.presentation.custom_view.CustomEditView;
import com.project.WhiteCoat.presentation.custom_view.DropdownInputView;
import com.project.WhiteCoat.presentation.custom_view.IdentificationView;
import com.project.WhiteCoat.presentation.custom_view.PrimaryButtonNew;

/**
 * Implements the library's Unbinder contract, so whoever holds the instance can release the
 * fragment's view references through unbind without knowing the individual fields.
 */
public class PersonalInformationFragment_ViewBinding implements Unbinder {
  /**
   * The source view is the root whose descendants are searched by id, and the target fragment
   * receives the results. The fragment is stored before any lookup runs, so unbind always has the
   * same object to clear.
   */
  public PersonalInformationFragment_ViewBinding(PersonalInformationFragment target,
      View source) {
    this.target = target;

    // Each findRequiredViewAsType call searches source for the id and casts the result to the
    // given class. In Butter Knife, a missing view or a view of another class raises
    // IllegalStateException, and the quoted text names the field in that message.
    target.txtEmergencyFirstName = Utils.findRequiredViewAsType(source, R.id.txtEmergencyFirstName, "field 'txtEmergencyFirstName'", CustomEditView.class);
    target.phoneELayout = Utils.findRequiredViewAsType(source, R.id.phoneELayout, "field 'phoneELayout'", ViewGroup.class);
    target.lblECountryCode = Utils.findRequiredViewAsType(source, R.id.lblECountryCode, "field 'lblECountryCode'", TextView.class);
    target.imgECountryFlag = Utils.findRequiredViewAsType(source, R.id.imgECountryFlag, "field 'imgECountryFlag'", ImageView.class);
    target.imgCountryFlag = Utils.findRequiredViewAsType(source, R.id.imgCountryFlag, "field 'imgCountryFlag'", ImageView.class);
    target.phoneLayout = Utils.findRequiredViewAsType(source, R.id.phoneLayout, "field 'phoneLayout'", ViewGroup.class);
    target.dobLayout = Utils.findRequiredViewAsType(source, R.id.dobLayout, "field 'dobLayout'", RelativeLayout.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
    target.dobwholeLayout = Utils.findRequiredViewAsType(source, R.id.dobwholeLayout, "field 'dobwholeLayout'", RelativeLayout.class);
    target.txtEmergencyPhone = Utils.findRequiredViewAsType(source, R.id.txtEmergencyPhone, "field 'txtEmergencyPhone'", CustomEditView.class);
    // Field and id names differ here: the button id uses underscores while the field is camel
    // case, so renaming either side means changing the layout id and this lookup together.
    target.btnUpdate = Utils.findRequiredViewAsType(source, R.id.btn_update, "field 'btnUpdate'", PrimaryButtonNew.class);
    target.txtFirstName = Utils.findRequiredViewAsType(source, R.id.txtFirstName, "field 'txtFirstName'", CustomEditView.class);
    target.txtNRIC = Utils.findRequiredViewAsType(source, R.id.txtNRIC, "field 'txtNRIC'", CustomEditView.class);

    target.lblDOB = Utils.findRequiredViewAsType(source, R.id.lblDOB, "field 'lblDOB'", TextView.class);
    target.imgDOB = Utils.findRequiredViewAsType(source, R.id.imgDOB, "field 'imgDOB'", ImageView.class);

    target.lblCountryCode = Utils.findRequiredViewAsType(source, R.id.lblCountryCode, "field 'lblCountryCode'", TextView.class);
    target.txtPhone = Utils.findRequiredViewAsType(source, R.id.txtPhone, "field 'txtPhone'", CustomEditView.class);

    target.lblHomeAddress = Utils.findRequiredViewAsType(source, R.id.lblHomeAddress, "field 'lblHomeAddress'", TextView.class);
    target.lblOfficeAddress = Utils.findRequiredViewAsType(source, R.id.lblOfficeAddress, "field 'lblOfficeAddress'", TextView.class);

    target.coverNRICLayout = Utils.findRequiredViewAsType(source, R.id.coverNRICLayout, "field 'coverNRICLayout'", RelativeLayout.class);

    // txtInvitationEmail is read from the txtEmail id, not from an id named after the field.
    // txtPatientEmail below has its own id, so the two email inputs stay separate views.
    target.txtInvitationEmail = Utils.findRequiredViewAsType(source, R.id.txtEmail, "field 'txtInvitationEmail'", CustomEditView.class);
    target.lblInvitetoWhiteCoat = Utils.findRequiredViewAsType(source, R.id.lblInvitetoWhiteCoat, "field 'lblInvitetoWhiteCoat'", TextView.class);
    target.closeAdult18Layout = Utils.findRequiredViewAsType(source, R.id.closeAdult18Layout, "field 'closeAdult18Layout'", RelativeLayout.class);

    target.already18InfoLayout = Utils.findRequiredViewAsType(source, R.id.already18InfoLayout, "field 'already18InfoLayout'", RelativeLayout.class);
    target.lblInviteLater = Utils.findRequiredViewAsType(source, R.id.lblInviteLater, "field 'lblInviteLater'", TextView.class);

    target.lblTextDOB = Utils.findRequiredViewAsType(source, R.id.lblTextDOB, "field 'lblTextDOB'", TextView.class);
    target.homeAddressLayout = Utils.findRequiredViewAsType(source, R.id.homeAddressLayout, "field 'homeAddressLayout'", RelativeLayout.class);
    target.officeAddressLayout = Utils.findRequiredViewAsType(source, R.id.officeAddressLayout, "field 'officeAddressLayout'", RelativeLayout.class);

    target.lblChooseMale = Utils.findRequiredViewAsType(source, R.id.lblChooseMale, "field 'lblChooseMale'", TextView.class);
    target.lblChooseFemale = Utils.findRequiredViewAsType(source, R.id.lblChooseFemale, "field 'lblChooseFemale'", TextView.class);
    // Both pickers are the same DropdownInputView class under different ids. Swapping the ids here
    // would still compile and bind without error, yet attach each field to the other control.
    target.countryPicker = Utils.findRequiredViewAsType(source, R.id.country_picker, "field 'countryPicker'", DropdownInputView.class);
    target.languagePicker = Utils.findRequiredViewAsType(source, R.id.language_picker, "field 'languagePicker'", DropdownInputView.class);
    target.rlPhoneNumber = Utils.findRequiredViewAsType(source, R.id.rl_phone_number, "field 'rlPhoneNumber'", RelativeLayout.class);

    target.identificationView = Utils.findRequiredViewAsType(source, R.id.identificationView, "field 'identificationView'", IdentificationView.class);
    // relationshipView comes from the dependant_relationshipView id, so searching the layout for
    // the field's own name would not find it.
    target.relationshipView = Utils.findRequiredViewAsType(source, R.id.dependant_relationshipView, "field 'relationshipView'", DropdownInputView.class);

    target.tv_nric_required = Utils.findRequiredViewAsType(source, R.id.tv_nric_required, "field 'tv_nric_required'", TextView.class);
    target.tv_patientEmail_required = Utils.findRequiredViewAsType(source, R.id.tv_patientEmail_required, "field 'tv_patientEmail_required'", TextView.class);
    target.tv_dob_required = Utils.findRequiredViewAsType(source, R.id.tv_dob_required, "field 'tv_dob_required'", TextView.class);
    target.tv_phone_required = Utils.findRequiredViewAsType(source, R.id.tv_phone_required, "field 'tv_phone_required'", TextView.class);
    target.tv_name_required = Utils.findRequiredViewAsType(source, R.id.tv_name_required, "field 'tv_name_required'", TextView.class);
    target.tv_emergency_firstName_required = Utils.findRequiredViewAsType(source, R.id.tv_emergency_firstName_required, "field 'tv_emergency_firstName_required'", TextView.class);
    target.tv_emergency_ph_required = Utils.findRequiredViewAsType(source, R.id.tv_emergency_ph_required, "field 'tv_emergency_ph_required'", TextView.class);
    target.txtPatientEmail = Utils.findRequiredViewAsType(source, R.id.txtPatientEmail, "field 'txtPatientEmail'", CustomEditView.class);
    target.lblVerifyNRIC = Utils.findRequiredViewAsType(source, R.id.lblVerifyNRIC, "field 'lblVerifyNRIC'", TextView.class);
    // These fields use findRequiredView, which only checks that the view is present and returns a
    // plain View with no cast, so any view type at these ids is accepted.
    target.viewNric = Utils.findRequiredView(source, R.id.view_nric, "field 'viewNric'");
    target.viewDob = Utils.findRequiredView(source, R.id.view_dob, "field 'viewDob'");
    // viewPhone is tied to the view_mobile id, the only entry in this group whose id word differs
    // from the field name.
    target.viewPhone = Utils.findRequiredView(source, R.id.view_mobile, "field 'viewPhone'");
    target.viewEmail = Utils.findRequiredView(source, R.id.view_email, "field 'viewEmail'");
    target.viewName = Utils.findRequiredView(source, R.id.view_name, "field 'viewName'");
    target.ViewEmergencyName = Utils.findRequiredView(source, R.id.view_emergency_name, "field 'ViewEmergencyName'");
    target.ViewEmergencyPhone = Utils.findRequiredView(source, R.id.view_emergency_phone, "field 'ViewEmergencyPhone'");
  }

  /**
   * Releases the fragment's view references so the fragment no longer keeps those views reachable
   * through its fields.
   */
  @Override
  public void unbind() {
    PersonalInformationFragment target = this.target;
    // The held fragment doubles as the bound flag. A null here means unbind already ran, so a
    // second call fails instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference before the fields means this binding stops holding the fragment. The
    // fields below are still cleared through the local copy.
    this.target = null;

    // Each field assigned in the constructor is reset here. A field added to one list but not the
    // other would either stay unset after binding or keep its view after unbind.
    target.txtEmergencyFirstName = null;
    target.phoneELayout = null;
    target.lblECountryCode = null;
    target.imgECountryFlag = null;
    target.imgCountryFlag = null;
    target.phoneLayout = null;
    target.dobLayout = null;
    target.scrollView = null;
    target.dobwholeLayout = null;
    target.txtEmergencyPhone = null;
    target.btnUpdate = null;

    target.txtFirstName = null;
    target.txtNRIC = null;
    target.lblDOB = null;
    target.imgDOB = null;
    target.lblCountryCode = null;
    target.txtPhone = null;
    target.lblHomeAddress = null;
    target.lblOfficeAddress = null;

    target.coverNRICLayout = null;
    target.txtInvitationEmail = null;
    target.lblInvitetoWhiteCoat = null;

    target.closeAdult18Layout = null;
    target.already18InfoLayout = null;
    target.lblInviteLater = null;

    target.lblTextDOB = null;
    target.homeAddressLayout = null;
    target.officeAddressLayout = null;

    target.lblChooseMale = null;
    target.lblChooseFemale = null;
    target.countryPicker = null;
    target.languagePicker = null;
    target.rlPhoneNumber = null;

    target.identificationView = null;
    target.relationshipView = null;

    target.tv_nric_required = null;
    target.tv_patientEmail_required = null;
    target.tv_dob_required = null;
    target.tv_phone_required = null;
    target.tv_name_required = null;
    target.tv_emergency_firstName_required = null;
    target.tv_emergency_ph_required = null;

    target.txtPatientEmail = null;
    target.lblVerifyNRIC = null;
    target.viewNric = null;
    target.viewDob = null;
    target.viewPhone = null;
    target.viewEmail = null;
    target.viewName = null;
    target.ViewEmergencyName = null;
    target.ViewEmergencyPhone = null;
  }

  /**
   * The fragment receiving the views. It is non-null from construction until the first unbind, and
   * null afterwards.
   */
  private PersonalInformationFragment target;
}
