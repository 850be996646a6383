/*
 * Looks up each view that this fragment's referral-letter layout needs, stores it in the
 * fragment's fields, and clears those fields again on unbind. The constructor runs once per view
 * tree and resolves ids against the given root view. unbind must follow it exactly once; target is
 * the only state the two share, and unbind nulls it to mark the bindings as gone. Every lookup is
 * required, so a layout missing any listed id fails during binding instead of leaving a null field
 * to crash later.
 */
package com.project.WhiteCoat.presentation.fragment;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.project.WhiteCoat.R;

public class ReferralDocumentFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields are filled. It stays set from construction until unbind, and a null
   * value here is how unbind detects a second call.
   */
  private ReferralDocumentFragment target;

  /**
   * Each lookup searches the source tree by id and casts the result to the given class. The quoted
   * field text is only used in the error message when the id is absent or the view has another
   * type, so it should keep matching the field name if fields are renamed.
   */
  public ReferralDocumentFragment_ViewBinding(ReferralDocumentFragment target, View source) {
    this.target = target;

    target.mlScreenShot = Utils.findRequiredViewAsType(source, R.id.ln_letter_screenshot, "field 'mlScreenShot'", LinearLayout.class);
    target.mReferLetterLayout = Utils.findRequiredViewAsType(source, R.id.ln_referLetter, "field 'mReferLetterLayout'", LinearLayout.class);
    target.mlMedicationLetterLayout = Utils.findRequiredViewAsType(source, R.id.medicationLetterLayout, "field 'mlMedicationLetterLayout'", LinearLayout.class);
    target.pendingStatusLayout = Utils.findRequiredViewAsType(source, R.id.pendingStatusLayout, "field 'pendingStatusLayout'", RelativeLayout.class);
    target.lblTvTo = Utils.findRequiredViewAsType(source, R.id.tv_to, "field 'lblTvTo'", TextView.class);
    target.lblDrName = Utils.findRequiredViewAsType(source, R.id.lblDrName, "field 'lblDrName'", TextView.class);
    target.lblDrType = Utils.findRequiredViewAsType(source, R.id.lblDrType, "field 'lblDrType'", TextView.class);
    target.lblClinicName = Utils.findRequiredViewAsType(source, R.id.lblClinicName, "field 'lblClinicName'", TextView.class);
    target.lblClinicAddress = Utils.findRequiredViewAsType(source, R.id.lblClinicAddress, "field 'lblClinicAddress'", TextView.class);
    target.lblClinicPhone = Utils.findRequiredViewAsType(source, R.id.lblClinicPhone, "field 'lblClinicPhone'", TextView.class);
    target.lblDrName2 = Utils.findRequiredViewAsType(source, R.id.lblDrName2, "field 'lblDrName2'", TextView.class);
    target.lblMedicalNote2 = Utils.findRequiredViewAsType(source, R.id.lblMedicalNote2, "field 'lblMedicalNote2'", TextView.class);
    target.lblLicenseNo = Utils.findRequiredViewAsType(source, R.id.lblLicenseNo, "field 'lblLicenseNo'", TextView.class);
    target.medicalNoteLayout = Utils.findRequiredViewAsType(source, R.id.medicalNoteLayout, "field 'medicalNoteLayout'", LinearLayout.class);
    target.lblVisitDate = Utils.findRequiredViewAsType(source, R.id.lblVisitDate, "field 'lblVisitDate'", TextView.class);
    // The field and id names differ here: lblName is filled from the lblRecipientName view, so
    // renaming either side must keep this pairing.
    target.lblName = Utils.findRequiredViewAsType(source, R.id.lblRecipientName, "field 'lblName'", TextView.class);
    target.lblLetterNo = Utils.findRequiredViewAsType(source, R.id.lblLetterNo, "field 'lblLetterNo'", TextView.class);
    target.lblDoctorName = Utils.findRequiredViewAsType(source, R.id.lblDoctorName, "field 'lblDoctorName'", TextView.class);
    target.lblNric = Utils.findRequiredViewAsType(source, R.id.lblNric, "field 'lblNric'", TextView.class);
    target.imgSign = Utils.findRequiredViewAsType(source, R.id.imgSign, "field 'imgSign'", ImageView.class);
    // Unlike the other lookups, this one has no class to cast to, so groupAIASpecialist receives
    // the view as found, whatever its widget type.
    target.groupAIASpecialist = Utils.findRequiredView(source, R.id.groupAIASpecialist, "field 'groupAIASpecialist'");
    target.partnerWithoutPatientLocationLayout = Utils.findRequiredViewAsType(source, R.id.partnerWithoutPatientLocationLayout, "field 'partnerWithoutPatientLocationLayout'", ViewGroup.class);
    target.partnerWithPatientLocationLayout = Utils.findRequiredViewAsType(source, R.id.partnerWithPatientLocationLayout, "field 'partnerWithPatientLocationLayout'", ViewGroup.class);
    target.partnershipLayout = Utils.findRequiredViewAsType(source, R.id.partnershipLayout, "field 'partnershipLayout'", ViewGroup.class);
    target.ivWhiteCoatLogo = Utils.findRequiredViewAsType(source, R.id.ivWhiteCoatLogo, "field 'ivWhiteCoatLogo'", ImageView.class);
    // Another name mismatch: the field ivPartnershipWhiteCoatLogo reads the
    // partnership_ivWhiteCoatLogo id, a second logo view separate from ivWhiteCoatLogo above.
    target.ivPartnershipWhiteCoatLogo = Utils.findRequiredViewAsType(source, R.id.partnership_ivWhiteCoatLogo, "field 'ivPartnershipWhiteCoatLogo'", ImageView.class);
    target.ivCompanyLogo = Utils.findRequiredViewAsType(source, R.id.ivCompanyLogo, "field 'ivCompanyLogo'", ImageView.class);
    target.patientLocationLayout = Utils.findRequiredViewAsType(source, R.id.patientLocationLayout, "field 'patientLocationLayout'", ViewGroup.class);
    target.lblPatientClinicName = Utils.findRequiredViewAsType(source, R.id.lblPatientClinicName, "field 'lblPatientClinicName'", TextView.class);
    target.lblPatientLocation = Utils.findRequiredViewAsType(source, R.id.lblPatientLocation, "field 'lblPatientLocation'", TextView.class);
    target.tvPharmacyAddress = Utils.findRequiredViewAsType(source, R.id.tv_pharmacy_address, "field 'tvPharmacyAddress'", TextView.class);
    target.tvClinicAddress = Utils.findRequiredViewAsType(source, R.id.tv_clinic_address, "field 'tvClinicAddress'", TextView.class);
    target.tvClinicInfo = Utils.findRequiredViewAsType(source, R.id.tv_clinic_info, "field 'tvClinicInfo'", TextView.class);
    // The id is lbl_ while the field is lbl_partnership, and textDoctor on the next line reads
    // lbl_doctor, so searching the layout by field name will not find these views.
    target.lbl_partnership = Utils.findRequiredViewAsType(source, R.id.lbl_, "field 'lbl_partnership'", TextView.class);
    target.textDoctor = Utils.findRequiredViewAsType(source, R.id.lbl_doctor, "field 'textDoctor'", TextView.class);
  }

  @Override
  public void unbind() {
    // Copied to a local before the field is cleared, so the fragment's views can still be released
    // through it.
    ReferralDocumentFragment target = this.target;
    // A second unbind call finds target already null and throws, so each binding must be paired
    // with exactly one unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field the constructor assigned is nulled in the same order, so the fragment keeps no
    // references to views of a destroyed layout. A field added to the constructor needs a matching
    // line here.
    target.mlScreenShot = null;
    target.mReferLetterLayout = null;
    target.mlMedicationLetterLayout = null;
    target.pendingStatusLayout = null;
    target.lblTvTo = null;
    target.lblDrName = null;
    target.lblDrType = null;
    target.lblClinicName = null;
    target.lblClinicAddress = null;
    target.lblClinicPhone = null;
    target.lblDrName2 = null;
    target.lblMedicalNote2 = null;
    target.lblLicenseNo = null;
    target.medicalNoteLayout = null;
    target.lblVisitDate = null;
    target.lblName = null;
    target.lblLetterNo = null;
    target.lblDoctorName = null;
    target.lblNric = null;
    target.imgSign = null;
    target.groupAIASpecialist = null;
    target.partnerWithoutPatientLocationLayout = null;
    target.partnerWithPatientLocationLayout = null;
    target.partnershipLayout = null;
    target.ivWhiteCoatLogo = null;
    target.ivPartnershipWhiteCoatLogo = null;
    target.ivCompanyLogo = null;
    target.patientLocationLayout = null;
    target.lblPatientClinicName = null;
    target.lblPatientLocation = null;
    target.tvPharmacyAddress = null;
    target.tvClinicAddress = null;
    target.tvClinicInfo = null;
    target.lbl_partnership = null;
    target.textDoctor = null;
  }
}
