/*
 * Holds references to the views of the prescription layout, including a nested binding for one
 * included sub-layout. inflate builds the layout and passes its root to bind. bind looks up 27
 * children in a fixed order and delegates the included one to LayoutBookingInfoBinding.bind. It
 * then either builds the binding through the private constructor or throws with the resource name
 * of the first absent id. All fields are final and set once, and getRoot returns the LinearLayout
 * root.
 */
package com.project.WhiteCoat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.project.WhiteCoat.R;

/**
 * The constructor is private, so instances come only from bind, and the fields reflect the tree as
 * it was at bind time.
 */
public final class PrescriptionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout addressLayout;

  /**
   * Unlike the other fields, this is a nested binding rather than a view. The included layout's
   * own views are reached through this object, not through fields of this class.
   */
  @NonNull
  public final LayoutBookingInfoBinding groupBookingInfo;

  @NonNull
  public final LinearLayout groupPartnerPrescription;

  @NonNull
  public final ImageView imgSign;

  @NonNull
  public final ImageView ivDoctorClinicLogo;

  @NonNull
  public final TextView lblAddress;

  @NonNull
  public final TextView lblAddress1;

  @NonNull
  public final TextView lblAddressType;

  @NonNull
  public final TextView lblDate;

  @NonNull
  public final TextView lblDoctorName;

  @NonNull
  public final TextView lblDocumentName;

  @NonNull
  public final TextView lblGetDirection;

  @NonNull
  public final TextView lblLicenseDate;

  @NonNull
  public final TextView lblLicenseNo;

  @NonNull
  public final TextView lblPhone;

  @NonNull
  public final ImageView leftLayout1;

  @NonNull
  public final LinearLayout lnPartnership;

  @NonNull
  public final LinearLayout partnerPrescriptionListLayout;

  @NonNull
  public final LinearLayout prescriptionLayout;

  @NonNull
  public final LinearLayout prescriptionListLayout;

  @NonNull
  public final ImageView rightLayout1;

  @NonNull
  public final LinearLayout screenshotView;

  @NonNull
  public final ImageView shareLayout;

  @NonNull
  public final TextView tvClinicAddress;

  @NonNull
  public final TextView tvPharmacyAddress;

  @NonNull
  public final TextView tvPrescriptionNote;

  @NonNull
  public final TextView tvWhitecoatPrescription;

  /**
   * Takes 28 arguments in field order. Many share the TextView, ImageView or LinearLayout types,
   * so a swapped pair still compiles but points fields at the wrong views.
   */
  private PrescriptionBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout addressLayout,
      @NonNull LayoutBookingInfoBinding groupBookingInfo,
      @NonNull LinearLayout groupPartnerPrescription, @NonNull ImageView imgSign,
      @NonNull ImageView ivDoctorClinicLogo, @NonNull TextView lblAddress,
      @NonNull TextView lblAddress1, @NonNull TextView lblAddressType, @NonNull TextView lblDate,
      @NonNull TextView lblDoctorName, @NonNull TextView lblDocumentName,
      @NonNull TextView lblGetDirection, @NonNull TextView lblLicenseDate,
      @NonNull TextView lblLicenseNo, @NonNull TextView lblPhone, @NonNull ImageView leftLayout1,
      @NonNull LinearLayout lnPartnership, @NonNull LinearLayout partnerPrescriptionListLayout,
      @NonNull LinearLayout prescriptionLayout, @NonNull LinearLayout prescriptionListLayout,
      @NonNull ImageView rightLayout1, @NonNull LinearLayout screenshotView,
      @NonNull ImageView shareLayout, @NonNull TextView tvClinicAddress,
      @NonNull TextView tvPharmacyAddress, @NonNull TextView tvPrescriptionNote,
      @NonNull TextView tvWhitecoatPrescription) {
    this.rootView = rootView;
    this.addressLayout = addressLayout;
    this.groupBookingInfo = groupBookingInfo;
    this.groupPartnerPrescription = groupPartnerPrescription;
    this.imgSign = imgSign;
    this.ivDoctorClinicLogo = ivDoctorClinicLogo;
    this.lblAddress = lblAddress;
    this.lblAddress1 = lblAddress1;
    this.lblAddressType = lblAddressType;
    this.lblDate = lblDate;
    this.lblDoctorName = lblDoctorName;
    this.lblDocumentName = lblDocumentName;
    this.lblGetDirection = lblGetDirection;
    this.lblLicenseDate = lblLicenseDate;
    this.lblLicenseNo = lblLicenseNo;
    this.lblPhone = lblPhone;
    this.leftLayout1 = leftLayout1;
    this.lnPartnership = lnPartnership;
    this.partnerPrescriptionListLayout = partnerPrescriptionListLayout;
    this.prescriptionLayout = prescriptionLayout;
    this.prescriptionListLayout = prescriptionListLayout;
    this.rightLayout1 = rightLayout1;
    this.screenshotView = screenshotView;
    this.shareLayout = shareLayout;
    this.tvClinicAddress = tvClinicAddress;
    this.tvPharmacyAddress = tvPharmacyAddress;
    this.tvPrescriptionNote = tvPrescriptionNote;
    this.tvWhitecoatPrescription = tvWhitecoatPrescription;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout root that bind cast from its argument.
    return rootView;
  }

  @NonNull
  public static PrescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, nothing is attached and root layout_ attributes are not resolved; the caller
    // attaches getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout root that bind casts. When
    // attachToParent is true, parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.prescription, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout and contain every id below. Lookups stop at the first missing
   * one, so when several are absent only the earliest in this order is named.
   */
  @NonNull
  public static PrescriptionBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below with its id.
    int id;
    // id is set before every lookup, so a break leaves it holding the id that was not found.
    missingId: {
      id = R.id.addressLayout;
      LinearLayout addressLayout = ViewBindings.findChildViewById(rootView, id);
      if (addressLayout == null) {
        break missingId;
      }

      id = R.id.groupBookingInfo;
      // Looked up as a plain View, because the included layout is handed whole to its own binding
      // rather than typed here.
      View groupBookingInfo = ViewBindings.findChildViewById(rootView, id);
      if (groupBookingInfo == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so whatever the nested bind requires is checked ahead
      // of groupPartnerPrescription and the rest. Any exception it throws propagates straight out,
      // without passing through this method's missing-id message.
      LayoutBookingInfoBinding binding_groupBookingInfo = LayoutBookingInfoBinding.bind(groupBookingInfo);

      id = R.id.groupPartnerPrescription;
      LinearLayout groupPartnerPrescription = ViewBindings.findChildViewById(rootView, id);
      if (groupPartnerPrescription == null) {
        break missingId;
      }

      id = R.id.imgSign;
      ImageView imgSign = ViewBindings.findChildViewById(rootView, id);
      if (imgSign == null) {
        break missingId;
      }

      // Resource ids here use underscores while field names use camel case. When searching the
      // layout, look for iv_doctor_clinic_logo, not ivDoctorClinicLogo; the same holds for
      // ln_partnership, screenshot_view and the tv_ ids below.
      id = R.id.iv_doctor_clinic_logo;
      ImageView ivDoctorClinicLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivDoctorClinicLogo == null) {
        break missingId;
      }

      id = R.id.lblAddress;
      TextView lblAddress = ViewBindings.findChildViewById(rootView, id);
      if (lblAddress == null) {
        break missingId;
      }

      id = R.id.lblAddress1;
      TextView lblAddress1 = ViewBindings.findChildViewById(rootView, id);
      if (lblAddress1 == null) {
        break missingId;
      }

      id = R.id.lblAddressType;
      TextView lblAddressType = ViewBindings.findChildViewById(rootView, id);
      if (lblAddressType == null) {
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

      id = R.id.lblDocumentName;
      TextView lblDocumentName = ViewBindings.findChildViewById(rootView, id);
      if (lblDocumentName == null) {
        break missingId;
      }

      id = R.id.lblGetDirection;
      TextView lblGetDirection = ViewBindings.findChildViewById(rootView, id);
      if (lblGetDirection == null) {
        break missingId;
      }

      id = R.id.lblLicenseDate;
      TextView lblLicenseDate = ViewBindings.findChildViewById(rootView, id);
      if (lblLicenseDate == null) {
        break missingId;
      }

      id = R.id.lblLicenseNo;
      TextView lblLicenseNo = ViewBindings.findChildViewById(rootView, id);
      if (lblLicenseNo == null) {
        break missingId;
      }

      id = R.id.lblPhone;
      TextView lblPhone = ViewBindings.findChildViewById(rootView, id);
      if (lblPhone == null) {
        break missingId;
      }

      id = R.id.leftLayout1;
      ImageView leftLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (leftLayout1 == null) {
        break missingId;
      }

      id = R.id.ln_partnership;
      LinearLayout lnPartnership = ViewBindings.findChildViewById(rootView, id);
      if (lnPartnership == null) {
        break missingId;
      }

      id = R.id.partnerPrescriptionListLayout;
      LinearLayout partnerPrescriptionListLayout = ViewBindings.findChildViewById(rootView, id);
      if (partnerPrescriptionListLayout == null) {
        break missingId;
      }

      id = R.id.prescriptionLayout;
      LinearLayout prescriptionLayout = ViewBindings.findChildViewById(rootView, id);
      if (prescriptionLayout == null) {
        break missingId;
      }

      id = R.id.prescriptionListLayout;
      LinearLayout prescriptionListLayout = ViewBindings.findChildViewById(rootView, id);
      if (prescriptionListLayout == null) {
        break missingId;
      }

      id = R.id.rightLayout1;
      ImageView rightLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (rightLayout1 == null) {
        break missingId;
      }

      id = R.id.screenshot_view;
      LinearLayout screenshotView = ViewBindings.findChildViewById(rootView, id);
      if (screenshotView == null) {
        break missingId;
      }

      id = R.id.shareLayout;
      ImageView shareLayout = ViewBindings.findChildViewById(rootView, id);
      if (shareLayout == null) {
        break missingId;
      }

      id = R.id.tv_clinic_address;
      TextView tvClinicAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvClinicAddress == null) {
        break missingId;
      }

      id = R.id.tv_pharmacy_address;
      TextView tvPharmacyAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvPharmacyAddress == null) {
        break missingId;
      }

      id = R.id.tv_prescription_note;
      TextView tvPrescriptionNote = ViewBindings.findChildViewById(rootView, id);
      if (tvPrescriptionNote == null) {
        break missingId;
      }

      id = R.id.tv_whitecoat_prescription;
      TextView tvWhitecoatPrescription = ViewBindings.findChildViewById(rootView, id);
      if (tvWhitecoatPrescription == null) {
        break missingId;
      }

      // Reached only when every lookup and the nested bind succeeded. The cast of rootView happens
      // only here, so a root that is not a LinearLayout fails after all lookups have passed.
      return new PrescriptionBinding((LinearLayout) rootView, addressLayout,
          binding_groupBookingInfo, groupPartnerPrescription, imgSign, ivDoctorClinicLogo,
          lblAddress, lblAddress1, lblAddressType, lblDate, lblDoctorName, lblDocumentName,
          lblGetDirection, lblLicenseDate, lblLicenseNo, lblPhone, leftLayout1, lnPartnership,
          partnerPrescriptionListLayout, prescriptionLayout, prescriptionListLayout, rightLayout1,
          screenshotView, shareLayout, tvClinicAddress, tvPharmacyAddress, tvPrescriptionNote,
          tvWhitecoatPrescription);
    }
    // getResourceName turns the numeric id left by the break into its package:type/name form for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    // No binding is returned, but a root already attached by inflate stays attached to parent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
