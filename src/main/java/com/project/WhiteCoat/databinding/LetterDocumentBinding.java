/*
 * Binds the letter_document layout: a LinearLayout root with 26 view fields and two fields that
 * hold whole bindings for the partner location sub-layouts. Both inflate overloads end in bind,
 * which looks up each ID in a fixed order. Along the way it hands the two sub-layout roots to the
 * bind methods of LayoutPartnerWithPatientLocationBinding and
 * LayoutPartnerWithoutPatientLocationBinding. It then builds the binding or throws an exception
 * naming the first ID whose lookup returned null. Every field is final and set once, so a binding
 * always refers to the tree it was created from.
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

public final class LetterDocumentBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot, typed as LinearLayout because bind casts the root to
   * that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout groupAIASpecialist;

  @NonNull
  public final ImageView imgSign;

  @NonNull
  public final TextView lblClinicAddress;

  @NonNull
  public final TextView lblClinicName;

  @NonNull
  public final TextView lblClinicPhone;

  @NonNull
  public final TextView lblCompanyAddress;

  /**
   * lblDoctorName, lblDrName and lblDrName2 are three separate TextViews bound from three
   * different IDs, so setting one leaves the other two as inflated.
   */
  @NonNull
  public final TextView lblDoctorName;

  @NonNull
  public final TextView lblDrName;

  @NonNull
  public final TextView lblDrName2;

  @NonNull
  public final TextView lblDrType;

  @NonNull
  public final TextView lblLetterNo;

  @NonNull
  public final TextView lblLicenseNo;

  @NonNull
  public final TextView lblMedicalNote2;

  @NonNull
  public final TextView lblNric;

  @NonNull
  public final TextView lblRecipientName;

  @NonNull
  public final TextView lblSeeSummary;

  @NonNull
  public final TextView lblVisitDate;

  /**
   * Bound from ID ln_letter_screenshot; underscore IDs become camel-case field names, just as
   * tvPharmacyAddress comes from tv_pharmacy_address.
   */
  @NonNull
  public final LinearLayout lnLetterScreenshot;

  @NonNull
  public final LinearLayout medicalNoteLayout;

  @NonNull
  public final LinearLayout medicationLetterLayout;

  /**
   * Holds a binding object, not a View. Its root and children are reached through that binding's
   * own getRoot and fields, and it is built by LayoutPartnerWithPatientLocationBinding.bind from
   * the view found under R.id.partnerWithPatientLocationLayout.
   */
  @NonNull
  public final LayoutPartnerWithPatientLocationBinding partnerWithPatientLocationLayout;

  /**
   * Built the same way as the field above, by LayoutPartnerWithoutPatientLocationBinding.bind,
   * from the view found under R.id.partnerWithoutPatientLocationLayout.
   */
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
  public final TextView tvForwardToAIA;

  @NonNull
  public final TextView tvPharmacyAddress;

  /**
   * Private, so only bind creates instances; it passes 29 non-null arguments, the root plus one
   * for each public field, in field order.
   */
  private LetterDocumentBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout groupAIASpecialist, @NonNull ImageView imgSign,
      @NonNull TextView lblClinicAddress, @NonNull TextView lblClinicName,
      @NonNull TextView lblClinicPhone, @NonNull TextView lblCompanyAddress,
      @NonNull TextView lblDoctorName, @NonNull TextView lblDrName, @NonNull TextView lblDrName2,
      @NonNull TextView lblDrType, @NonNull TextView lblLetterNo, @NonNull TextView lblLicenseNo,
      @NonNull TextView lblMedicalNote2, @NonNull TextView lblNric,
      @NonNull TextView lblRecipientName, @NonNull TextView lblSeeSummary,
      @NonNull TextView lblVisitDate, @NonNull LinearLayout lnLetterScreenshot,
      @NonNull LinearLayout medicalNoteLayout, @NonNull LinearLayout medicationLetterLayout,
      @NonNull LayoutPartnerWithPatientLocationBinding partnerWithPatientLocationLayout,
      @NonNull LayoutPartnerWithoutPatientLocationBinding partnerWithoutPatientLocationLayout,
      @NonNull RelativeLayout pendingStatusLayout, @NonNull LinearLayout progressLayout,
      @NonNull ScrollView scrollView, @NonNull RelativeLayout shareLayout,
      @NonNull TextView tvForwardToAIA, @NonNull TextView tvPharmacyAddress) {
    this.rootView = rootView;
    this.groupAIASpecialist = groupAIASpecialist;
    this.imgSign = imgSign;
    this.lblClinicAddress = lblClinicAddress;
    this.lblClinicName = lblClinicName;
    this.lblClinicPhone = lblClinicPhone;
    this.lblCompanyAddress = lblCompanyAddress;
    this.lblDoctorName = lblDoctorName;
    this.lblDrName = lblDrName;
    this.lblDrName2 = lblDrName2;
    this.lblDrType = lblDrType;
    this.lblLetterNo = lblLetterNo;
    this.lblLicenseNo = lblLicenseNo;
    this.lblMedicalNote2 = lblMedicalNote2;
    this.lblNric = lblNric;
    this.lblRecipientName = lblRecipientName;
    this.lblSeeSummary = lblSeeSummary;
    this.lblVisitDate = lblVisitDate;
    this.lnLetterScreenshot = lnLetterScreenshot;
    this.medicalNoteLayout = medicalNoteLayout;
    this.medicationLetterLayout = medicationLetterLayout;
    this.partnerWithPatientLocationLayout = partnerWithPatientLocationLayout;
    this.partnerWithoutPatientLocationLayout = partnerWithoutPatientLocationLayout;
    this.pendingStatusLayout = pendingStatusLayout;
    this.progressLayout = progressLayout;
    this.scrollView = scrollView;
    this.shareLayout = shareLayout;
    this.tvForwardToAIA = tvForwardToAIA;
    this.tvPharmacyAddress = tvPharmacyAddress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LetterDocumentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LetterDocumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.letter_document, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LetterDocumentBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be named in the exception.
    int id;
    // Any null lookup breaks out of this labeled block, skipping the constructor call and reaching
    // the throw after it.
    missingId: {
      id = R.id.groupAIASpecialist;
      LinearLayout groupAIASpecialist = ViewBindings.findChildViewById(rootView, id);
      if (groupAIASpecialist == null) {
        break missingId;
      }

      id = R.id.imgSign;
      ImageView imgSign = ViewBindings.findChildViewById(rootView, id);
      if (imgSign == null) {
        break missingId;
      }

      id = R.id.lblClinicAddress;
      TextView lblClinicAddress = ViewBindings.findChildViewById(rootView, id);
      if (lblClinicAddress == null) {
        break missingId;
      }

      id = R.id.lblClinicName;
      TextView lblClinicName = ViewBindings.findChildViewById(rootView, id);
      if (lblClinicName == null) {
        break missingId;
      }

      id = R.id.lblClinicPhone;
      TextView lblClinicPhone = ViewBindings.findChildViewById(rootView, id);
      if (lblClinicPhone == null) {
        break missingId;
      }

      id = R.id.lblCompanyAddress;
      TextView lblCompanyAddress = ViewBindings.findChildViewById(rootView, id);
      if (lblCompanyAddress == null) {
        break missingId;
      }

      id = R.id.lblDoctorName;
      TextView lblDoctorName = ViewBindings.findChildViewById(rootView, id);
      if (lblDoctorName == null) {
        break missingId;
      }

      id = R.id.lblDrName;
      TextView lblDrName = ViewBindings.findChildViewById(rootView, id);
      if (lblDrName == null) {
        break missingId;
      }

      id = R.id.lblDrName2;
      TextView lblDrName2 = ViewBindings.findChildViewById(rootView, id);
      if (lblDrName2 == null) {
        break missingId;
      }

      id = R.id.lblDrType;
      TextView lblDrType = ViewBindings.findChildViewById(rootView, id);
      if (lblDrType == null) {
        break missingId;
      }

      id = R.id.lblLetterNo;
      TextView lblLetterNo = ViewBindings.findChildViewById(rootView, id);
      if (lblLetterNo == null) {
        break missingId;
      }

      id = R.id.lblLicenseNo;
      TextView lblLicenseNo = ViewBindings.findChildViewById(rootView, id);
      if (lblLicenseNo == null) {
        break missingId;
      }

      id = R.id.lblMedicalNote2;
      TextView lblMedicalNote2 = ViewBindings.findChildViewById(rootView, id);
      if (lblMedicalNote2 == null) {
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

      id = R.id.ln_letter_screenshot;
      LinearLayout lnLetterScreenshot = ViewBindings.findChildViewById(rootView, id);
      if (lnLetterScreenshot == null) {
        break missingId;
      }

      id = R.id.medicalNoteLayout;
      LinearLayout medicalNoteLayout = ViewBindings.findChildViewById(rootView, id);
      if (medicalNoteLayout == null) {
        break missingId;
      }

      id = R.id.medicationLetterLayout;
      LinearLayout medicationLetterLayout = ViewBindings.findChildViewById(rootView, id);
      if (medicationLetterLayout == null) {
        break missingId;
      }

      id = R.id.partnerWithPatientLocationLayout;
      // Looked up as a plain View because it is passed straight to the nested binding's bind; a
      // null here breaks out with id set to this sub-layout's ID.
      View partnerWithPatientLocationLayout = ViewBindings.findChildViewById(rootView, id);
      if (partnerWithPatientLocationLayout == null) {
        break missingId;
      }
      // The nested bind runs right away, before any later ID is checked. Whatever it does about
      // its own children is up to that class, and an exception thrown from it leaves this method
      // without reaching the missing-ID throw below.
      LayoutPartnerWithPatientLocationBinding binding_partnerWithPatientLocationLayout = LayoutPartnerWithPatientLocationBinding.bind(partnerWithPatientLocationLayout);

      id = R.id.partnerWithoutPatientLocationLayout;
      View partnerWithoutPatientLocationLayout = ViewBindings.findChildViewById(rootView, id);
      if (partnerWithoutPatientLocationLayout == null) {
        break missingId;
      }
      // Same pattern as the sub-layout above: the nested binding is built immediately from the
      // found view, before pendingStatusLayout is looked up.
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

      id = R.id.tvForwardToAIA;
      TextView tvForwardToAIA = ViewBindings.findChildViewById(rootView, id);
      if (tvForwardToAIA == null) {
        break missingId;
      }

      id = R.id.tv_pharmacy_address;
      TextView tvPharmacyAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvPharmacyAddress == null) {
        break missingId;
      }

      // The cast runs only after every lookup and both nested binds succeed, so a root of the
      // wrong type fails with ClassCastException rather than the missing-ID message.
      return new LetterDocumentBinding((LinearLayout) rootView, groupAIASpecialist, imgSign,
          lblClinicAddress, lblClinicName, lblClinicPhone, lblCompanyAddress, lblDoctorName,
          lblDrName, lblDrName2, lblDrType, lblLetterNo, lblLicenseNo, lblMedicalNote2, lblNric,
          lblRecipientName, lblSeeSummary, lblVisitDate, lnLetterScreenshot, medicalNoteLayout,
          medicationLetterLayout, binding_partnerWithPatientLocationLayout,
          binding_partnerWithoutPatientLocationLayout, pendingStatusLayout, progressLayout,
          scrollView, shareLayout, tvForwardToAIA, tvPharmacyAddress);
    }
    // Reached only through a break, with id still holding the ID that was not found; for example,
    // if tv_pharmacy_address is absent, the message ends in id/tv_pharmacy_address.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
