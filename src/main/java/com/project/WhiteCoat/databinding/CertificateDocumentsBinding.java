/*
 * Binds the views of the certificate_documents layout to typed, final fields, mirroring
 * CertificateDocumentBinding but also exposing doctor, license, clinic and sign-area views. Either
 * inflate method inflates the layout, optionally attaches it, and then calls bind, which can also
 * be used on its own with an already inflated root. bind checks required children one by one in a
 * fixed order, wraps the two partner sub-layouts in their own binding objects, and builds the
 * instance only when every lookup succeeds. The first missing id stops the process with a
 * NullPointerException naming that id.
 */
package com.project.WhiteCoat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.project.WhiteCoat.R;

/**
 * Immutable once built: all fields are final, the constructor is private, and bind is the only
 * place an instance is created.
 */
public final class CertificateDocumentsBinding implements ViewBinding {
  /**
   * The same object as layoutMedicalCert, since bind assigns both from the one root view.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout additionalNoteLayout;

  @NonNull
  public final ImageView imgSign;

  /**
   * Not a child lookup: bind sets this to the root view itself, so it is the same object getRoot
   * returns and it can never be reported missing.
   */
  @NonNull
  public final LinearLayout layoutMedicalCert;

  @NonNull
  public final TextView lblAdditionalNote;

  @NonNull
  public final TextView lblCertificateNo;

  /**
   * Bound from the underscored id lbl_doctor; lblDoctor1 below comes from lbl_doctor1, a distinct
   * view that is just as required.
   */
  @NonNull
  public final TextView lblDoctor;

  @NonNull
  public final TextView lblDoctor1;

  @NonNull
  public final TextView lblDoctorName;

  @NonNull
  public final TextView lblDoctorName1;

  @NonNull
  public final TextView lblLicense;

  @NonNull
  public final TextView lblLicenseNo;

  @NonNull
  public final TextView lblMCRlblLicenseNo;

  @NonNull
  public final TextView lblNote;

  @NonNull
  public final TextView lblNric;

  @NonNull
  public final TextView lblRecipientName;

  @NonNull
  public final TextView lblSeeSummary;

  @NonNull
  public final LinearLayout medicalCertificateLayout;

  @NonNull
  public final LinearLayout medicationCertificateLayout;

  /**
   * Holds a binding object for the included sub-layout rather than its raw view, so that
   * sub-layout's own children are reached through this field.
   */
  @NonNull
  public final LayoutPartnerWithPatientLocationBinding partnerWithPatientLocationLayout;

  @NonNull
  public final LayoutPartnerWithoutPatientLocationBinding partnerWithoutPatientLocationLayout;

  @NonNull
  public final RelativeLayout pendingStatusLayout;

  @NonNull
  public final LinearLayout progressLayout;

  @NonNull
  public final RelativeLayout rlSignLayout;

  @NonNull
  public final RelativeLayout shareLayout;

  @NonNull
  public final TextView tvClinicAddress;

  @NonNull
  public final TextView tvClinicInfo;

  @NonNull
  public final TextView tvMedicalCert;

  @NonNull
  public final TextView tvPharmacyAddress;

  @NonNull
  public final View view123;

  /**
   * Private so that every instance comes from bind, where each argument has already been checked
   * for null.
   */
  private CertificateDocumentsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout additionalNoteLayout, @NonNull ImageView imgSign,
      @NonNull LinearLayout layoutMedicalCert, @NonNull TextView lblAdditionalNote,
      @NonNull TextView lblCertificateNo, @NonNull TextView lblDoctor,
      @NonNull TextView lblDoctor1, @NonNull TextView lblDoctorName,
      @NonNull TextView lblDoctorName1, @NonNull TextView lblLicense,
      @NonNull TextView lblLicenseNo, @NonNull TextView lblMCRlblLicenseNo,
      @NonNull TextView lblNote, @NonNull TextView lblNric, @NonNull TextView lblRecipientName,
      @NonNull TextView lblSeeSummary, @NonNull LinearLayout medicalCertificateLayout,
      @NonNull LinearLayout medicationCertificateLayout,
      @NonNull LayoutPartnerWithPatientLocationBinding partnerWithPatientLocationLayout,
      @NonNull LayoutPartnerWithoutPatientLocationBinding partnerWithoutPatientLocationLayout,
      @NonNull RelativeLayout pendingStatusLayout, @NonNull LinearLayout progressLayout,
      @NonNull RelativeLayout rlSignLayout, @NonNull RelativeLayout shareLayout,
      @NonNull TextView tvClinicAddress, @NonNull TextView tvClinicInfo,
      @NonNull TextView tvMedicalCert, @NonNull TextView tvPharmacyAddress, @NonNull View view123) {
    this.rootView = rootView;
    this.additionalNoteLayout = additionalNoteLayout;
    this.imgSign = imgSign;
    this.layoutMedicalCert = layoutMedicalCert;
    this.lblAdditionalNote = lblAdditionalNote;
    this.lblCertificateNo = lblCertificateNo;
    this.lblDoctor = lblDoctor;
    this.lblDoctor1 = lblDoctor1;
    this.lblDoctorName = lblDoctorName;
    this.lblDoctorName1 = lblDoctorName1;
    this.lblLicense = lblLicense;
    this.lblLicenseNo = lblLicenseNo;
    this.lblMCRlblLicenseNo = lblMCRlblLicenseNo;
    this.lblNote = lblNote;
    this.lblNric = lblNric;
    this.lblRecipientName = lblRecipientName;
    this.lblSeeSummary = lblSeeSummary;
    this.medicalCertificateLayout = medicalCertificateLayout;
    this.medicationCertificateLayout = medicationCertificateLayout;
    this.partnerWithPatientLocationLayout = partnerWithPatientLocationLayout;
    this.partnerWithoutPatientLocationLayout = partnerWithoutPatientLocationLayout;
    this.pendingStatusLayout = pendingStatusLayout;
    this.progressLayout = progressLayout;
    this.rlSignLayout = rlSignLayout;
    this.shareLayout = shareLayout;
    this.tvClinicAddress = tvClinicAddress;
    this.tvClinicInfo = tvClinicInfo;
    this.tvMedicalCert = tvMedicalCert;
    this.tvPharmacyAddress = tvPharmacyAddress;
    this.view123 = view123;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout instance that is stored in layoutMedicalCert.
    return rootView;
  }

  @NonNull
  public static CertificateDocumentsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the root is inflated without layout params from any
    // container and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CertificateDocumentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout params can be derived from it, while attaching is
    // fixed to false so the inflater returns the layout's own root rather than the parent;
    // attaching, when asked for, happens just below.
    View root = inflater.inflate(R.layout.certificate_documents, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so if a required child is missing the exception is thrown with
    // the root already added to the parent.
    return bind(root);
  }

  @NonNull
  public static CertificateDocumentsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Every successful path returns from inside this labeled block; its end is reached only
    // through a break, with id still holding the lookup that failed, and the lookups after that
    // one are never attempted.
    missingId: {
      id = R.id.additionalNoteLayout;
      LinearLayout additionalNoteLayout = ViewBindings.findChildViewById(rootView, id);
      if (additionalNoteLayout == null) {
        break missingId;
      }

      id = R.id.imgSign;
      ImageView imgSign = ViewBindings.findChildViewById(rootView, id);
      if (imgSign == null) {
        break missingId;
      }

      // Taken from the root by a cast instead of a lookup, so id stays at R.id.imgSign here; if
      // the root is not a LinearLayout this throws ClassCastException before any later id is
      // checked, not the missing-id error.
      LinearLayout layoutMedicalCert = (LinearLayout) rootView;

      id = R.id.lblAdditionalNote;
      TextView lblAdditionalNote = ViewBindings.findChildViewById(rootView, id);
      if (lblAdditionalNote == null) {
        break missingId;
      }

      id = R.id.lblCertificateNo;
      TextView lblCertificateNo = ViewBindings.findChildViewById(rootView, id);
      if (lblCertificateNo == null) {
        break missingId;
      }

      // Underscored ids such as lbl_doctor map to camelCase locals and fields; callers use the
      // field name, while the missing-id message reports the id name.
      id = R.id.lbl_doctor;
      TextView lblDoctor = ViewBindings.findChildViewById(rootView, id);
      if (lblDoctor == null) {
        break missingId;
      }

      id = R.id.lbl_doctor1;
      TextView lblDoctor1 = ViewBindings.findChildViewById(rootView, id);
      if (lblDoctor1 == null) {
        break missingId;
      }

      id = R.id.lblDoctorName;
      TextView lblDoctorName = ViewBindings.findChildViewById(rootView, id);
      if (lblDoctorName == null) {
        break missingId;
      }

      id = R.id.lblDoctorName1;
      TextView lblDoctorName1 = ViewBindings.findChildViewById(rootView, id);
      if (lblDoctorName1 == null) {
        break missingId;
      }

      id = R.id.lbl_license;
      TextView lblLicense = ViewBindings.findChildViewById(rootView, id);
      if (lblLicense == null) {
        break missingId;
      }

      id = R.id.lblLicenseNo;
      TextView lblLicenseNo = ViewBindings.findChildViewById(rootView, id);
      if (lblLicenseNo == null) {
        break missingId;
      }

      id = R.id.lblMCRlblLicenseNo;
      TextView lblMCRlblLicenseNo = ViewBindings.findChildViewById(rootView, id);
      if (lblMCRlblLicenseNo == null) {
        break missingId;
      }

      id = R.id.lblNote;
      TextView lblNote = ViewBindings.findChildViewById(rootView, id);
      if (lblNote == null) {
        break missingId;
      }

      id = R.id.lblNric;
      TextView lblNric = ViewBindings.findChildViewById(rootView, id);
      if (lblNric == null) {
        break missingId;
      }

      id = R.id.lblRecipientName;
      TextView lblRecipientName = ViewBindings.findChildViewById(rootView, id);
      if (lblRecipientName == null) {
        break missingId;
      }

      id = R.id.lblSeeSummary;
      TextView lblSeeSummary = ViewBindings.findChildViewById(rootView, id);
      if (lblSeeSummary == null) {
        break missingId;
      }

      id = R.id.medicalCertificateLayout;
      LinearLayout medicalCertificateLayout = ViewBindings.findChildViewById(rootView, id);
      if (medicalCertificateLayout == null) {
        break missingId;
      }

      id = R.id.medicationCertificateLayout;
      LinearLayout medicationCertificateLayout = ViewBindings.findChildViewById(rootView, id);
      if (medicationCertificateLayout == null) {
        break missingId;
      }

      id = R.id.partnerWithPatientLocationLayout;
      // Found as a plain View because it is only handed on to the sub-layout's binding below, not
      // stored directly.
      View partnerWithPatientLocationLayout = ViewBindings.findChildViewById(rootView, id);
      if (partnerWithPatientLocationLayout == null) {
        break missingId;
      }
      // Runs right after the null check, so the nested binding's bind only ever receives a view
      // that was found.
      LayoutPartnerWithPatientLocationBinding binding_partnerWithPatientLocationLayout = LayoutPartnerWithPatientLocationBinding.bind(partnerWithPatientLocationLayout);

      id = R.id.partnerWithoutPatientLocationLayout;
      View partnerWithoutPatientLocationLayout = ViewBindings.findChildViewById(rootView, id);
      if (partnerWithoutPatientLocationLayout == null) {
        break missingId;
      }
      LayoutPartnerWithoutPatientLocationBinding binding_partnerWithoutPatientLocationLayout = LayoutPartnerWithoutPatientLocationBinding.bind(partnerWithoutPatientLocationLayout);

      id = R.id.pendingStatusLayout;
      RelativeLayout pendingStatusLayout = ViewBindings.findChildViewById(rootView, id);
      if (pendingStatusLayout == null) {
        break missingId;
      }

      id = R.id.progressLayout;
      LinearLayout progressLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressLayout == null) {
        break missingId;
      }

      // Bound from the underscored id rl_signLayout, looked up under the root like the other
      // children and required in the same way.
      id = R.id.rl_signLayout;
      RelativeLayout rlSignLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlSignLayout == null) {
        break missingId;
      }

      id = R.id.shareLayout;
      RelativeLayout shareLayout = ViewBindings.findChildViewById(rootView, id);
      if (shareLayout == null) {
        break missingId;
      }

      id = R.id.tv_clinic_address;
      TextView tvClinicAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvClinicAddress == null) {
        break missingId;
      }

      id = R.id.tv_clinic_info;
      TextView tvClinicInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvClinicInfo == null) {
        break missingId;
      }

      id = R.id.tv_medicalCert;
      TextView tvMedicalCert = ViewBindings.findChildViewById(rootView, id);
      if (tvMedicalCert == null) {
        break missingId;
      }

      id = R.id.tv_pharmacy_address;
      TextView tvPharmacyAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvPharmacyAddress == null) {
        break missingId;
      }

      id = R.id.view123;
      View view123 = ViewBindings.findChildViewById(rootView, id);
      if (view123 == null) {
        break missingId;
      }

      // The root is cast again here, so the same LinearLayout is passed both as rootView and as
      // layoutMedicalCert.
      return new CertificateDocumentsBinding((LinearLayout) rootView, additionalNoteLayout, imgSign,
          layoutMedicalCert, lblAdditionalNote, lblCertificateNo, lblDoctor, lblDoctor1,
          lblDoctorName, lblDoctorName1, lblLicense, lblLicenseNo, lblMCRlblLicenseNo, lblNote,
          lblNric, lblRecipientName, lblSeeSummary, medicalCertificateLayout,
          medicationCertificateLayout, binding_partnerWithPatientLocationLayout,
          binding_partnerWithoutPatientLocationLayout, pendingStatusLayout, progressLayout,
          rlSignLayout, shareLayout, tvClinicAddress, tvClinicInfo, tvMedicalCert,
          tvPharmacyAddress, view123);
    }
    // For example, a root lacking tv_clinic_info leaves id at R.id.tv_clinic_info, and the message
    // ends with id/tv_clinic_info in the package:type/entry form getResourceName returns.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null keeps the @NonNull contract on bind and on both
    // inflate methods.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
