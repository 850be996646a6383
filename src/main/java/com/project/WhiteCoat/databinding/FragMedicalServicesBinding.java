/*
 * Binds the views of the frag_medical_services layout into final, typed fields. The inflate
 * overloads create the layout and pass its root to bind, which looks up each required child by id
 * in a fixed order and throws on the first absent one. Two children are wrapped in their own
 * binding objects by calling their bind on the found view, so those sub-layouts are reached
 * through nested fields. The root LinearLayout is stored twice: as the private rootView behind
 * getRoot, and as the public layoutOtherServices field.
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
 * Instances are immutable once built; the only way to obtain one is through bind or the inflate
 * overloads that call it.
 */
public final class FragMedicalServicesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnBookTimeSLot;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final LinearLayout groupMedicalServices;

  @NonNull
  public final ImageView imgSign;

  /**
   * Refers to the same object as rootView, so changing its visibility or children affects the
   * whole layout root.
   */
  @NonNull
  public final LinearLayout layoutOtherServices;

  @NonNull
  public final TextView lblDoctorName;

  @NonNull
  public final TextView lblLicenseNo;

  @NonNull
  public final TextView lblNric;

  @NonNull
  public final TextView lblRecipientName;

  @NonNull
  public final TextView lblSeeSummary;

  @NonNull
  public final TextView lblVisitDate;

  @NonNull
  public final LinearLayout lnBookTimeSlot;

  /**
   * Holds a nested binding rather than a View; its root and its own child fields come from that
   * class's bind.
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
  public final LinearLayout screenshotView;

  @NonNull
  public final RelativeLayout shareLayout;

  @NonNull
  public final TextView tvClinicAddress;

  @NonNull
  public final TextView tvClinicInfo;

  @NonNull
  public final TextView tvOtherService;

  @NonNull
  public final TextView tvPharmacyAddress;

  /**
   * Private; bind is the only caller and supplies a non-null value for every parameter, including
   * both nested bindings.
   */
  private FragMedicalServicesBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnBookTimeSLot, @NonNull LinearLayout contentLayout,
      @NonNull LinearLayout groupMedicalServices, @NonNull ImageView imgSign,
      @NonNull LinearLayout layoutOtherServices, @NonNull TextView lblDoctorName,
      @NonNull TextView lblLicenseNo, @NonNull TextView lblNric, @NonNull TextView lblRecipientName,
      @NonNull TextView lblSeeSummary, @NonNull TextView lblVisitDate,
      @NonNull LinearLayout lnBookTimeSlot,
      @NonNull LayoutPartnerWithPatientLocationBinding partnerWithPatientLocationLayout,
      @NonNull LayoutPartnerWithoutPatientLocationBinding partnerWithoutPatientLocationLayout,
      @NonNull RelativeLayout pendingStatusLayout, @NonNull LinearLayout progressLayout,
      @NonNull LinearLayout screenshotView, @NonNull RelativeLayout shareLayout,
      @NonNull TextView tvClinicAddress, @NonNull TextView tvClinicInfo,
      @NonNull TextView tvOtherService, @NonNull TextView tvPharmacyAddress) {
    this.rootView = rootView;
    this.btnBookTimeSLot = btnBookTimeSLot;
    this.contentLayout = contentLayout;
    this.groupMedicalServices = groupMedicalServices;
    this.imgSign = imgSign;
    this.layoutOtherServices = layoutOtherServices;
    this.lblDoctorName = lblDoctorName;
    this.lblLicenseNo = lblLicenseNo;
    this.lblNric = lblNric;
    this.lblRecipientName = lblRecipientName;
    this.lblSeeSummary = lblSeeSummary;
    this.lblVisitDate = lblVisitDate;
    this.lnBookTimeSlot = lnBookTimeSlot;
    this.partnerWithPatientLocationLayout = partnerWithPatientLocationLayout;
    this.partnerWithoutPatientLocationLayout = partnerWithoutPatientLocationLayout;
    this.pendingStatusLayout = pendingStatusLayout;
    this.progressLayout = progressLayout;
    this.screenshotView = screenshotView;
    this.shareLayout = shareLayout;
    this.tvClinicAddress = tvClinicAddress;
    this.tvClinicInfo = tvClinicInfo;
    this.tvOtherService = tvOtherService;
    this.tvPharmacyAddress = tvPharmacyAddress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the very LinearLayout instance that layoutOtherServices also holds.
    return rootView;
  }

  @NonNull
  public static FragMedicalServicesBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the root is returned detached, with no parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragMedicalServicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout root rather than parent; parent is
    // used only for LayoutParams, and attaching happens separately below.
    View root = inflater.inflate(R.layout.frag_medical_services, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragMedicalServicesBinding bind(@NonNull View rootView) {
    // Set before every lookup so the error path after the labelled block knows which id failed.
    int id;
    // Each null result breaks out of this block; only a full run of successful lookups reaches the
    // return inside it.
    missingId: {
      // Checked in this fixed order, so with several views missing the first in this sequence is
      // the one reported.
      id = R.id.btnBookTimeSLot;
      TextView btnBookTimeSLot = ViewBindings.findChildViewById(rootView, id);
      if (btnBookTimeSLot == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.groupMedicalServices;
      LinearLayout groupMedicalServices = ViewBindings.findChildViewById(rootView, id);
      if (groupMedicalServices == null) {
        break missingId;
      }

      id = R.id.imgSign;
      ImageView imgSign = ViewBindings.findChildViewById(rootView, id);
      if (imgSign == null) {
        break missingId;
      }

      // The root view itself carries the layoutOtherServices id
      LinearLayout layoutOtherServices = (LinearLayout) rootView;

      // No lookup or null check is made for layoutOtherServices, so it can never be the view named
      // in the error; the root cast above fails first if the root is not a LinearLayout.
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

      id = R.id.lnBookTimeSlot;
      LinearLayout lnBookTimeSlot = ViewBindings.findChildViewById(rootView, id);
      if (lnBookTimeSlot == null) {
        break missingId;
      }

      id = R.id.partnerWithPatientLocationLayout;
      // Found as a plain View because only its id is checked here; its inner structure is left to
      // the nested binding.
      View partnerWithPatientLocationLayout = ViewBindings.findChildViewById(rootView, id);
      if (partnerWithPatientLocationLayout == null) {
        break missingId;
      }
      // Runs only after the null check above, so the nested bind always receives a real view, and
      // whatever it does with that view happens before the remaining lookups.
      LayoutPartnerWithPatientLocationBinding binding_partnerWithPatientLocationLayout = LayoutPartnerWithPatientLocationBinding.bind(partnerWithPatientLocationLayout);

      id = R.id.partnerWithoutPatientLocationLayout;
      View partnerWithoutPatientLocationLayout = ViewBindings.findChildViewById(rootView, id);
      if (partnerWithoutPatientLocationLayout == null) {
        break missingId;
      }
      // Same pattern as the previous include: null-check the container view first, then build its
      // binding from it.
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

      // The lookup is scoped to rootView, so an id name shared with other layouts still resolves
      // to this layout's own view.
      id = R.id.screenshot_view;
      LinearLayout screenshotView = ViewBindings.findChildViewById(rootView, id);
      if (screenshotView == null) {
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

      id = R.id.tv_otherService;
      TextView tvOtherService = ViewBindings.findChildViewById(rootView, id);
      if (tvOtherService == null) {
        break missingId;
      }

      id = R.id.tv_pharmacy_address;
      TextView tvPharmacyAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvPharmacyAddress == null) {
        break missingId;
      }

      // This root cast repeats the earlier one and cannot fail here, since the layoutOtherServices
      // cast already succeeded.
      return new FragMedicalServicesBinding((LinearLayout) rootView, btnBookTimeSLot, contentLayout,
          groupMedicalServices, imgSign, layoutOtherServices, lblDoctorName, lblLicenseNo, lblNric,
          lblRecipientName, lblSeeSummary, lblVisitDate, lnBookTimeSlot,
          binding_partnerWithPatientLocationLayout, binding_partnerWithoutPatientLocationLayout,
          pendingStatusLayout, progressLayout, screenshotView, shareLayout, tvClinicAddress,
          tvClinicInfo, tvOtherService, tvPharmacyAddress);
    }
    // If tv_pharmacy_address is the only absent view, every earlier lookup succeeds, id holds
    // R.id.tv_pharmacy_address, and its full resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, so a returned binding never contains absent views.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
