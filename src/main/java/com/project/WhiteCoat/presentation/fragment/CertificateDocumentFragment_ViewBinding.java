/*
 * Connects the certificate fragment's view fields to the views in its layout and later releases
 * them. The constructor looks up each field's view under the given root by resource id and assigns
 * it straight onto the fragment. It fails fast when a required view is absent. unbind nulls the
 * same fields so the fragment holds no views once its layout is torn down. The constructor needs
 * an inflated layout, and unbind may run only once per instance.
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

public class CertificateDocumentFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields are filled; it is kept only so unbind can reach it, and becomes null
   * once unbind has run.
   */
  private CertificateDocumentFragment target;

  /**
   * source is the root of the inflated layout, and every lookup searches only within it, so each
   * id below must exist inside that hierarchy.
   */
  public CertificateDocumentFragment_ViewBinding(CertificateDocumentFragment target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException, naming the quoted field, when the id is
    // missing or the view is not of the requested class, so a layout lacking any of these views
    // fails here rather than with a later NullPointerException.
    target.pendingStatusLayout = Utils.findRequiredViewAsType(source, R.id.pendingStatusLayout, "field 'pendingStatusLayout'", RelativeLayout.class);
    target.shareLayout = Utils.findRequiredViewAsType(source, R.id.shareLayout, "field 'shareLayout'", RelativeLayout.class);
    // No class is requested here, so mcScreenShot stays a plain View of whatever type the
    // medicalCertificateLayout element is.
    target.mcScreenShot = Utils.findRequiredView(source, R.id.medicalCertificateLayout, "field 'mcScreenShot'");
    target.lblCertificateNo = Utils.findRequiredViewAsType(source, R.id.lblCertificateNo, "field 'lblCertificateNo'", TextView.class);
    // Field and id names differ here: lblName takes the view with id lblRecipientName, just as
    // lblLicenseNo1 takes lblMCRlblLicenseNo and lbl_partnership takes lbl_ further down.
    target.lblName = Utils.findRequiredViewAsType(source, R.id.lblRecipientName, "field 'lblName'", TextView.class);
    target.lblNote = Utils.findRequiredViewAsType(source, R.id.lblNote, "field 'lblNote'", TextView.class);
    target.lblLicenseNo = Utils.findRequiredViewAsType(source, R.id.lblLicenseNo, "field 'lblLicenseNo'", TextView.class);
    target.lblLicenseNo1 = Utils.findRequiredViewAsType(source, R.id.lblMCRlblLicenseNo, "field 'lblLicenseNo1'", TextView.class);
    target.lblLicense = Utils.findRequiredViewAsType(source, R.id.lbl_license, "field 'lblLicense'", TextView.class);
    target.lblAdditionalNote = Utils.findRequiredViewAsType(source, R.id.lblAdditionalNote, "field 'lblAdditionalNote'", TextView.class);
    target.lblNric = Utils.findRequiredViewAsType(source, R.id.lblNric, "field 'lblNric'", TextView.class);
    target.imgSign = Utils.findRequiredViewAsType(source, R.id.imgSign, "field 'imgSign'", ImageView.class);
    target.additionalNoteLayout = Utils.findRequiredViewAsType(source, R.id.additionalNoteLayout, "field 'additionalNoteLayout'", LinearLayout.class);
    target.lblDoctorName = Utils.findRequiredViewAsType(source, R.id.lblDoctorName, "field 'lblDoctorName'", TextView.class);
    // These containers are requested only as ViewGroup, so any layout class can be used for them
    // in the XML.
    target.partnerWithoutPatientLocationLayout = Utils.findRequiredViewAsType(source, R.id.partnerWithoutPatientLocationLayout, "field 'partnerWithoutPatientLocationLayout'", ViewGroup.class);
    target.partnerWithPatientLocationLayout = Utils.findRequiredViewAsType(source, R.id.partnerWithPatientLocationLayout, "field 'partnerWithPatientLocationLayout'", ViewGroup.class);
    target.partnershipLayout = Utils.findRequiredViewAsType(source, R.id.partnershipLayout, "field 'partnershipLayout'", ViewGroup.class);
    target.ivWhiteCoatLogo = Utils.findRequiredViewAsType(source, R.id.ivWhiteCoatLogo, "field 'ivWhiteCoatLogo'", ImageView.class);
    target.ivPartnershipWhiteCoatLogo = Utils.findRequiredViewAsType(source, R.id.partnership_ivWhiteCoatLogo, "field 'ivPartnershipWhiteCoatLogo'", ImageView.class);
    target.ivCompanyLogo = Utils.findRequiredViewAsType(source, R.id.ivCompanyLogo, "field 'ivCompanyLogo'", ImageView.class);
    target.patientLocationLayout = Utils.findRequiredViewAsType(source, R.id.patientLocationLayout, "field 'patientLocationLayout'", ViewGroup.class);
    target.lblPatientClinicName = Utils.findRequiredViewAsType(source, R.id.lblPatientClinicName, "field 'lblPatientClinicName'", TextView.class);
    target.lblPatientLocation = Utils.findRequiredViewAsType(source, R.id.lblPatientLocation, "field 'lblPatientLocation'", TextView.class);
    target.lblDoctorName1 = Utils.findRequiredViewAsType(source, R.id.lblDoctorName1, "field 'lblDoctorName1'", TextView.class);
    target.lblMedicalCert = Utils.findRequiredViewAsType(source, R.id.tv_medicalCert, "field 'lblMedicalCert'", TextView.class);
    target.tvPharmacyAddress = Utils.findRequiredViewAsType(source, R.id.tv_pharmacy_address, "field 'tvPharmacyAddress'", TextView.class);
    target.tvClinicAddress = Utils.findRequiredViewAsType(source, R.id.tv_clinic_address, "field 'tvClinicAddress'", TextView.class);
    target.tvClinicInfo = Utils.findRequiredViewAsType(source, R.id.tv_clinic_info, "field 'tvClinicInfo'", TextView.class);
    target.lbl_partnership = Utils.findRequiredViewAsType(source, R.id.lbl_, "field 'lbl_partnership'", TextView.class);
    target.textDoctor = Utils.findRequiredViewAsType(source, R.id.lbl_doctor, "field 'textDoctor'", TextView.class);
    target.textDoctor1 = Utils.findRequiredViewAsType(source, R.id.lbl_doctor1, "field 'textDoctor1'", TextView.class);
  }

  @Override
  public void unbind() {
    CertificateDocumentFragment target = this.target;
    // The first call clears target, so a repeated unbind throws here instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field the constructor set lets the old views be garbage-collected while the
    // fragment object lives on; this list must stay in step with the constructor whenever a field
    // is added or removed.
    target.pendingStatusLayout = null;
    target.shareLayout = null;
    target.mcScreenShot = null;
    target.lblCertificateNo = null;
    target.lblName = null;
    target.lblNote = null;
    target.lblLicenseNo = null;
    target.lblLicenseNo1 = null;
    target.lblLicense = null;
    target.lblAdditionalNote = null;
    target.lblNric = null;
    target.imgSign = null;
    target.additionalNoteLayout = null;
    target.lblDoctorName = null;
    target.partnerWithoutPatientLocationLayout = null;
    target.partnerWithPatientLocationLayout = null;
    target.partnershipLayout = null;
    target.ivWhiteCoatLogo = null;
    target.ivPartnershipWhiteCoatLogo = null;
    target.ivCompanyLogo = null;
    target.patientLocationLayout = null;
    target.lblPatientClinicName = null;
    target.lblPatientLocation = null;
    target.lblDoctorName1 = null;
    target.lblMedicalCert = null;
    target.tvPharmacyAddress = null;
    target.tvClinicAddress = null;
    target.tvClinicInfo = null;
    target.lbl_partnership = null;
    target.textDoctor = null;
    target.textDoctor1 = null;
  }
}
