/*
 * Holds typed references to the views of the letter_documents layout, so callers can fill in and
 * show or hide parts of the letter without looking up ids again. inflate builds the tree from
 * R.layout.letter_documents, optionally adds it to a parent, and passes the root to bind. bind
 * looks up each required id under that root, wraps the two nested partner layouts in their own
 * binding classes, and passes everything to the private constructor. The root LinearLayout is also
 * stored as layoutReferralDocs. If an id is absent, bind stops at that id and throws
 * NullPointerException naming it, so each view looked up in a returned binding is non-null.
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
 * Instances come only from bind through the private constructor. All fields are final, so a
 * binding keeps pointing at the same views for its lifetime and must be rebuilt if the layout is
 * inflated again.
 */
public final class LetterDocumentsBinding implements ViewBinding {
  /**
   * This is the outermost LinearLayout of the inflated tree, returned by getRoot. bind casts it
   * from the view it receives and also stores the same object in layoutReferralDocs.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout groupAIASpecialist;

  @NonNull
  public final ImageView imgSign;

  /**
   * This field is not looked up by id: bind stores the root view itself here. Setting visibility
   * or padding through it therefore changes the whole layout, not a child section.
   */
  @NonNull
  public final LinearLayout layoutReferralDocs;

  @NonNull
  public final TextView lblClinicAddress;

  @NonNull
  public final TextView lblClinicName;

  @NonNull
  public final TextView lblClinicPhone;

  @NonNull
  public final TextView lblDoctor;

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
  public final TextView lblReferralType;

  @NonNull
  public final TextView lblSeeSummary;

  @NonNull
  public final TextView lblVisitDate;

  @NonNull
  public final LinearLayout lnLetterScreenshot;

  @NonNull
  public final LinearLayout lnReferLetter;

  @NonNull
  public final LinearLayout medicalNoteLayout;

  @NonNull
  public final LinearLayout medicationLetterLayout;

  /**
   * This is a nested binding rather than a view. bind finds the included layout by its id and
   * wraps it with LayoutPartnerWithPatientLocationBinding.bind, so its inner views are reached
   * through that object's own fields.
   */
  @NonNull
  public final LayoutPartnerWithPatientLocationBinding partnerWithPatientLocationLayout;

  /**
   * This is a nested binding built the same way from the partnerWithoutPatientLocationLayout
   * include. Both includes must exist in the layout for bind to succeed.
   */
  @NonNull
  public final LayoutPartnerWithoutPatientLocationBinding partnerWithoutPatientLocationLayout;

  @NonNull
  public final RelativeLayout pendingStatusLayout;

  @NonNull
  public final LinearLayout progressLayout;

  @NonNull
  public final TextView tvClinicAddress;

  @NonNull
  public final TextView tvClinicInfo;

  @NonNull
  public final TextView tvFor;

  @NonNull
  public final TextView tvForwardToAIA;

  @NonNull
  public final TextView tvPharmacyAddress;

  @NonNull
  public final TextView tvRefferalLetter;

  @NonNull
  public final TextView tvTo;

  /**
   * The constructor only stores the references it receives, with no checks of its own. bind is its
   * only caller, and it passes each looked-up view only after confirming that it is non-null.
   */
  private LetterDocumentsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout groupAIASpecialist, @NonNull ImageView imgSign,
      @NonNull LinearLayout layoutReferralDocs, @NonNull TextView lblClinicAddress,
      @NonNull TextView lblClinicName, @NonNull TextView lblClinicPhone,
      @NonNull TextView lblDoctor, @NonNull TextView lblDoctorName, @NonNull TextView lblDrName,
      @NonNull TextView lblDrName2, @NonNull TextView lblDrType, @NonNull TextView lblLetterNo,
      @NonNull TextView lblLicenseNo, @NonNull TextView lblMedicalNote2, @NonNull TextView lblNric,
      @NonNull TextView lblRecipientName, @NonNull TextView lblReferralType,
      @NonNull TextView lblSeeSummary, @NonNull TextView lblVisitDate,
      @NonNull LinearLayout lnLetterScreenshot, @NonNull LinearLayout lnReferLetter,
      @NonNull LinearLayout medicalNoteLayout, @NonNull LinearLayout medicationLetterLayout,
      @NonNull LayoutPartnerWithPatientLocationBinding partnerWithPatientLocationLayout,
      @NonNull LayoutPartnerWithoutPatientLocationBinding partnerWithoutPatientLocationLayout,
      @NonNull RelativeLayout pendingStatusLayout, @NonNull LinearLayout progressLayout,
      @NonNull TextView tvClinicAddress, @NonNull TextView tvClinicInfo, @NonNull TextView tvFor,
      @NonNull TextView tvForwardToAIA, @NonNull TextView tvPharmacyAddress,
      @NonNull TextView tvRefferalLetter, @NonNull TextView tvTo) {
    this.rootView = rootView;
    this.groupAIASpecialist = groupAIASpecialist;
    this.imgSign = imgSign;
    this.layoutReferralDocs = layoutReferralDocs;
    this.lblClinicAddress = lblClinicAddress;
    this.lblClinicName = lblClinicName;
    this.lblClinicPhone = lblClinicPhone;
    this.lblDoctor = lblDoctor;
    this.lblDoctorName = lblDoctorName;
    this.lblDrName = lblDrName;
    this.lblDrName2 = lblDrName2;
    this.lblDrType = lblDrType;
    this.lblLetterNo = lblLetterNo;
    this.lblLicenseNo = lblLicenseNo;
    this.lblMedicalNote2 = lblMedicalNote2;
    this.lblNric = lblNric;
    this.lblRecipientName = lblRecipientName;
    this.lblReferralType = lblReferralType;
    this.lblSeeSummary = lblSeeSummary;
    this.lblVisitDate = lblVisitDate;
    this.lnLetterScreenshot = lnLetterScreenshot;
    this.lnReferLetter = lnReferLetter;
    this.medicalNoteLayout = medicalNoteLayout;
    this.medicationLetterLayout = medicationLetterLayout;
    this.partnerWithPatientLocationLayout = partnerWithPatientLocationLayout;
    this.partnerWithoutPatientLocationLayout = partnerWithoutPatientLocationLayout;
    this.pendingStatusLayout = pendingStatusLayout;
    this.progressLayout = progressLayout;
    this.tvClinicAddress = tvClinicAddress;
    this.tvClinicInfo = tvClinicInfo;
    this.tvFor = tvFor;
    this.tvForwardToAIA = tvForwardToAIA;
    this.tvPharmacyAddress = tvPharmacyAddress;
    this.tvRefferalLetter = tvRefferalLetter;
    this.tvTo = tvTo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // This returns the same object as layoutReferralDocs, because bind uses the root for both.
    return rootView;
  }

  @NonNull
  public static LetterDocumentsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes from the XML have no parent to turn them into
    // LayoutParams. Use the three-argument form when the destination parent is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LetterDocumentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater uses parent only to build LayoutParams
    // and returns the layout's own root. Passing true would make the inflater return the parent
    // instead, and bind would then search the wrong view.
    View root = inflater.inflate(R.layout.letter_documents, parent, false);
    // Passing true with a null parent fails at addView with a NullPointerException, so callers
    // passing true must supply a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LetterDocumentsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // In this labeled block, each step writes id before searching. A break therefore leaves id
    // holding the id of the view that was not found, for the error after the block. Reaching the
    // return means every lookup succeeded.
    missingId: {
      id = R.id.groupAIASpecialist;
      // The generic result is cast to the declared type at this assignment. A view with this id
      // but of another class fails with ClassCastException rather than taking the missing-id path.
      LinearLayout groupAIASpecialist = ViewBindings.findChildViewById(rootView, id);
      if (groupAIASpecialist == null) {
        break missingId;
      }

      id = R.id.imgSign;
      ImageView imgSign = ViewBindings.findChildViewById(rootView, id);
      if (imgSign == null) {
        break missingId;
      }

      // The root is cast and reused instead of being looked up. A root that is not a LinearLayout
      // throws ClassCastException here, before any later id is checked.
      LinearLayout layoutReferralDocs = (LinearLayout) rootView;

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

      // The R.id constants follow the ids as written in the layout, so lbl_doctor and
      // lblDoctorName use different styles. Renaming an id in the XML changes which constant this
      // line needs.
      id = R.id.lbl_doctor;
      TextView lblDoctor = ViewBindings.findChildViewById(rootView, id);
      if (lblDoctor == null) {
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

      id = R.id.lblReferralType;
      TextView lblReferralType = ViewBindings.findChildViewById(rootView, id);
      if (lblReferralType == null) {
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

      id = R.id.ln_referLetter;
      LinearLayout lnReferLetter = ViewBindings.findChildViewById(rootView, id);
      if (lnReferLetter == null) {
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
      View partnerWithPatientLocationLayout = ViewBindings.findChildViewById(rootView, id);
      if (partnerWithPatientLocationLayout == null) {
        break missingId;
      }
      // The found include is wrapped in its own binding. That bind runs before the remaining
      // lookups here, so anything it throws leaves this method before the later ids are checked.
      LayoutPartnerWithPatientLocationBinding binding_partnerWithPatientLocationLayout = LayoutPartnerWithPatientLocationBinding.bind(partnerWithPatientLocationLayout);

      id = R.id.partnerWithoutPatientLocationLayout;
      View partnerWithoutPatientLocationLayout = ViewBindings.findChildViewById(rootView, id);
      if (partnerWithoutPatientLocationLayout == null) {
        break missingId;
      }
      // The other partner include is wrapped the same way. A layout that drops either include
      // reaches the missing-id path at the matching find step above.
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

      id = R.id.tv_for;
      TextView tvFor = ViewBindings.findChildViewById(rootView, id);
      if (tvFor == null) {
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

      id = R.id.tv_refferalLetter;
      TextView tvRefferalLetter = ViewBindings.findChildViewById(rootView, id);
      if (tvRefferalLetter == null) {
        break missingId;
      }

      id = R.id.tv_to;
      TextView tvTo = ViewBindings.findChildViewById(rootView, id);
      if (tvTo == null) {
        break missingId;
      }

      // The arguments follow the constructor's parameter order exactly. The root is passed twice
      // in effect: once cast as rootView and once as layoutReferralDocs.
      return new LetterDocumentsBinding((LinearLayout) rootView, groupAIASpecialist, imgSign,
          layoutReferralDocs, lblClinicAddress, lblClinicName, lblClinicPhone, lblDoctor,
          lblDoctorName, lblDrName, lblDrName2, lblDrType, lblLetterNo, lblLicenseNo,
          lblMedicalNote2, lblNric, lblRecipientName, lblReferralType, lblSeeSummary, lblVisitDate,
          lnLetterScreenshot, lnReferLetter, medicalNoteLayout, medicationLetterLayout,
          binding_partnerWithPatientLocationLayout, binding_partnerWithoutPatientLocationLayout,
          pendingStatusLayout, progressLayout, tvClinicAddress, tvClinicInfo, tvFor, tvForwardToAIA,
          tvPharmacyAddress, tvRefferalLetter, tvTo);
    }
    // The recorded numeric id is turned into its full resource name. For example, a missing tv_to
    // yields a name ending in id/tv_to, so the message names the view rather than giving a bare
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is thrown instead of returning, so callers never receive a partly filled
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
