/*
 * Gives typed access to the views of the expanded referral item layout. Control runs one way:
 * either inflate method builds the view tree from R.layout.expanded_referral_item_layout and may
 * add it to a parent, then hands the root to bind. Bind finds each required child by id and passes
 * them all to the private constructor. Two of the children are wrapped in their own binding
 * objects rather than kept as plain views. If any required id is absent, bind throws instead of
 * returning a partly filled object, so every field of a returned instance is non-null.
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

public final class ExpandedReferralItemLayoutBinding implements ViewBinding {
  /**
   * Top of the inflated tree; it is returned by getRoot and is not exposed as a public field.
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
  public final LinearLayout lnLetterScreenshot;

  @NonNull
  public final LinearLayout medicalNoteLayout;

  @NonNull
  public final LinearLayout medicationLetterLayout;

  /**
   * Held as a nested binding, not a View: bind finds the included view by id and wraps it, and the
   * wrapper becomes this field.
   */
  @NonNull
  public final LayoutPartnerWithPatientLocationBinding partnerWithPatientLocationLayout;

  /**
   * Same arrangement as partnerWithPatientLocationLayout, built from its own separate id.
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
  public final TextView tvFor;

  @NonNull
  public final TextView tvForwardToAIA;

  @NonNull
  public final TextView tvPharmacyAddress;

  @NonNull
  public final TextView tvTo;

  /**
   * Private, so instances come only from bind; it stores each argument unchanged and does no
   * checks of its own, relying on bind to have rejected missing views.
   */
  private ExpandedReferralItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout groupAIASpecialist, @NonNull ImageView imgSign,
      @NonNull TextView lblClinicAddress, @NonNull TextView lblClinicName,
      @NonNull TextView lblClinicPhone, @NonNull TextView lblCompanyAddress,
      @NonNull TextView lblDoctorName, @NonNull TextView lblDrName, @NonNull TextView lblDrName2,
      @NonNull TextView lblDrType, @NonNull TextView lblLetterNo, @NonNull TextView lblLicenseNo,
      @NonNull TextView lblMedicalNote2, @NonNull TextView lblNric,
      @NonNull TextView lblRecipientName, @NonNull TextView lblSeeSummary,
      @NonNull LinearLayout lnLetterScreenshot, @NonNull LinearLayout medicalNoteLayout,
      @NonNull LinearLayout medicationLetterLayout,
      @NonNull LayoutPartnerWithPatientLocationBinding partnerWithPatientLocationLayout,
      @NonNull LayoutPartnerWithoutPatientLocationBinding partnerWithoutPatientLocationLayout,
      @NonNull RelativeLayout pendingStatusLayout, @NonNull LinearLayout progressLayout,
      @NonNull ScrollView scrollView, @NonNull RelativeLayout shareLayout, @NonNull TextView tvFor,
      @NonNull TextView tvForwardToAIA, @NonNull TextView tvPharmacyAddress,
      @NonNull TextView tvTo) {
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
    this.lnLetterScreenshot = lnLetterScreenshot;
    this.medicalNoteLayout = medicalNoteLayout;
    this.medicationLetterLayout = medicationLetterLayout;
    this.partnerWithPatientLocationLayout = partnerWithPatientLocationLayout;
    this.partnerWithoutPatientLocationLayout = partnerWithoutPatientLocationLayout;
    this.pendingStatusLayout = pendingStatusLayout;
    this.progressLayout = progressLayout;
    this.scrollView = scrollView;
    this.shareLayout = shareLayout;
    this.tvFor = tvFor;
    this.tvForwardToAIA = tvForwardToAIA;
    this.tvPharmacyAddress = tvPharmacyAddress;
    this.tvTo = tvTo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment; without a parent, the root's layout_ attributes
   * from the XML are not turned into layout parameters at this point.
   */
  @NonNull
  public static ExpandedReferralItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExpandedReferralItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout parameters that fit it, but attachment
    // is false here so that adding happens in the next step under this method's own flag.
    View root = inflater.inflate(R.layout.expanded_referral_item_layout, parent, false);
    // A true flag needs a non-null parent, since addView is called on it directly; the view is
    // attached before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a root that already holds this layout, such as one inflated elsewhere; the root must
   * be a LinearLayout or the cast at the end throws ClassCastException.
   */
  @NonNull
  public static ExpandedReferralItemLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup overwrites id before testing, so when a break leaves the block, id holds the
    // first missing view's id and the views after it are never looked up.
    missingId: {
      id = R.id.groupAIASpecialist;
      // The search runs over the descendants of rootView; the result type is inferred from the
      // variable, so a view of another class under this id fails with ClassCastException rather
      // than giving null.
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
      // Looked up as a plain View because only the nested binding needs it; the wrapped object,
      // not this view, is what gets stored.
      View partnerWithPatientLocationLayout = ViewBindings.findChildViewById(rootView, id);
      if (partnerWithPatientLocationLayout == null) {
        break missingId;
      }
      // Built only after the null check, so the nested bind never receives null; any exception it
      // throws passes straight out of this method.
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

      id = R.id.tv_to;
      TextView tvTo = ViewBindings.findChildViewById(rootView, id);
      if (tvTo == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the arguments must follow the constructor's
      // parameter order, because many share the TextView type and a swap would still compile.
      return new ExpandedReferralItemLayoutBinding((LinearLayout) rootView, groupAIASpecialist,
          imgSign, lblClinicAddress, lblClinicName, lblClinicPhone, lblCompanyAddress, lblDoctorName,
          lblDrName, lblDrName2, lblDrType, lblLetterNo, lblLicenseNo, lblMedicalNote2, lblNric,
          lblRecipientName, lblSeeSummary, lnLetterScreenshot, medicalNoteLayout,
          medicationLetterLayout, binding_partnerWithPatientLocationLayout,
          binding_partnerWithoutPatientLocationLayout, pendingStatusLayout, progressLayout,
          scrollView, shareLayout, tvFor, tvForwardToAIA, tvPharmacyAddress, tvTo);
    }
    // getResourceName gives the full package:type/entry form, so a missing lblClinicName yields a
    // message ending in :id/lblClinicName after the package name.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown at bind time so the failure shows up here instead of as a null field later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
