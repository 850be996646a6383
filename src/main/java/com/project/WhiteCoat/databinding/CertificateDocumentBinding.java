/*
 * Binds the views of the certificate_document layout to typed, final fields so callers reach them
 * without their own lookups. Callers either inflate the layout through one of the two inflate
 * methods, which always end in bind, or hand an already inflated root straight to bind. bind looks
 * up each required child by id in a fixed order, wraps the two partner sub-layouts in their own
 * binding objects, and passes everything to the private constructor. If any lookup comes back
 * null, no instance is built and a NullPointerException names the first missing id.
 */
package com.project.WhiteCoat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.project.WhiteCoat.R;

/**
 * Instances are immutable: every field is final and set once, and the only way to obtain one is
 * through bind, called directly or via inflate.
 */
public final class CertificateDocumentBinding implements ViewBinding {
  /**
   * Kept private and typed as LinearLayout because bind casts the root to that class; callers
   * reach it through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout additionalNoteLayout;

  @NonNull
  public final ImageView imgSign;

  @NonNull
  public final TextView lblAdditionalNote;

  @NonNull
  public final TextView lblCertificateNo;

  @NonNull
  public final TextView lblCompanyAddress;

  @NonNull
  public final TextView lblDate;

  @NonNull
  public final TextView lblDoctorName;

  @NonNull
  public final TextView lblLicenseNo;

  @NonNull
  public final TextView lblNote;

  @NonNull
  public final TextView lblNric;

  @NonNull
  public final TextView lblRecipientName;

  @NonNull
  public final TextView lblSeeSummary;

  @NonNull
  public final TextView lblVisitDate;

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
  public final ScrollView scrollView;

  @NonNull
  public final RelativeLayout shareLayout;

  @NonNull
  public final TextView tvPharmacyAddress;

  @NonNull
  public final View view123;

  /**
   * Private so that construction always goes through bind, which has already checked that each
   * argument was found and is non-null.
   */
  private CertificateDocumentBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout additionalNoteLayout, @NonNull ImageView imgSign,
      @NonNull TextView lblAdditionalNote, @NonNull TextView lblCertificateNo,
      @NonNull TextView lblCompanyAddress, @NonNull TextView lblDate,
      @NonNull TextView lblDoctorName, @NonNull TextView lblLicenseNo, @NonNull TextView lblNote,
      @NonNull TextView lblNric, @NonNull TextView lblRecipientName,
      @NonNull TextView lblSeeSummary, @NonNull TextView lblVisitDate,
      @NonNull LinearLayout medicalCertificateLayout,
      @NonNull LinearLayout medicationCertificateLayout,
      @NonNull LayoutPartnerWithPatientLocationBinding partnerWithPatientLocationLayout,
      @NonNull LayoutPartnerWithoutPatientLocationBinding partnerWithoutPatientLocationLayout,
      @NonNull RelativeLayout pendingStatusLayout, @NonNull LinearLayout progressLayout,
      @NonNull ScrollView scrollView, @NonNull RelativeLayout shareLayout,
      @NonNull TextView tvPharmacyAddress, @NonNull View view123) {
    this.rootView = rootView;
    this.additionalNoteLayout = additionalNoteLayout;
    this.imgSign = imgSign;
    this.lblAdditionalNote = lblAdditionalNote;
    this.lblCertificateNo = lblCertificateNo;
    this.lblCompanyAddress = lblCompanyAddress;
    this.lblDate = lblDate;
    this.lblDoctorName = lblDoctorName;
    this.lblLicenseNo = lblLicenseNo;
    this.lblNote = lblNote;
    this.lblNric = lblNric;
    this.lblRecipientName = lblRecipientName;
    this.lblSeeSummary = lblSeeSummary;
    this.lblVisitDate = lblVisitDate;
    this.medicalCertificateLayout = medicalCertificateLayout;
    this.medicationCertificateLayout = medicationCertificateLayout;
    this.partnerWithPatientLocationLayout = partnerWithPatientLocationLayout;
    this.partnerWithoutPatientLocationLayout = partnerWithoutPatientLocationLayout;
    this.pendingStatusLayout = pendingStatusLayout;
    this.progressLayout = progressLayout;
    this.scrollView = scrollView;
    this.shareLayout = shareLayout;
    this.tvPharmacyAddress = tvPharmacyAddress;
    this.view123 = view123;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the exact view that was given to bind, not a new lookup.
    return rootView;
  }

  @NonNull
  public static CertificateDocumentBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the root is inflated without layout params from any
    // container and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CertificateDocumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout params can be derived from it, while attaching is
    // fixed to false so the inflater returns the layout's own root rather than the parent;
    // attaching, when asked for, happens just below.
    View root = inflater.inflate(R.layout.certificate_document, parent, false);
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
  public static CertificateDocumentBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Every successful path returns from inside this labeled block; its end is reached only
    // through a break, with id still holding the lookup that failed. For example, if lblNote is
    // absent, the checks before it pass, id is set to R.id.lblNote, the null check breaks out, and
    // the later lookups are never attempted.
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

      id = R.id.lblCompanyAddress;
      TextView lblCompanyAddress = ViewBindings.findChildViewById(rootView, id);
      if (lblCompanyAddress == null) {
        break missingId;
      }

      id = R.id.lblDate;
      TextView lblDate = ViewBindings.findChildViewById(rootView, id);
      if (lblDate == null) {
        break missingId;
      }

      id = R.id.lblDoctorName;
      TextView lblDoctorName = ViewBindings.findChildViewById(rootView, id);
      if (lblDoctorName == null) {
        break missingId;
      }

      id = R.id.lblLicenseNo;
      TextView lblLicenseNo = ViewBindings.findChildViewById(rootView, id);
      if (lblLicenseNo == null) {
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

      id = R.id.lblVisitDate;
      TextView lblVisitDate = ViewBindings.findChildViewById(rootView, id);
      if (lblVisitDate == null) {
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

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.shareLayout;
      RelativeLayout shareLayout = ViewBindings.findChildViewById(rootView, id);
      if (shareLayout == null) {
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

      // The root is cast only here, after all lookups succeeded; a root that is not a LinearLayout
      // fails with ClassCastException instead of the missing-id error.
      return new CertificateDocumentBinding((LinearLayout) rootView, additionalNoteLayout, imgSign,
          lblAdditionalNote, lblCertificateNo, lblCompanyAddress, lblDate, lblDoctorName,
          lblLicenseNo, lblNote, lblNric, lblRecipientName, lblSeeSummary, lblVisitDate,
          medicalCertificateLayout, medicationCertificateLayout,
          binding_partnerWithPatientLocationLayout, binding_partnerWithoutPatientLocationLayout,
          pendingStatusLayout, progressLayout, scrollView, shareLayout, tvPharmacyAddress, view123);
    }
    // Turns the numeric id left by the failed lookup into its full resource name, in the
    // package:type/entry form getResourceName returns, so the message ends with something like
    // id/lblNote rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null keeps the @NonNull contract on bind and on both
    // inflate methods.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
