/*
 * Holds typed references to the views of the fragment_medical_services layout, so callers reach
 * them without their own findViewById calls. A caller either inflates the layout through one of
 * the inflate methods, which both end in bind, or passes an already inflated root straight to
 * bind. bind looks up all twenty required children by id. Only when every one is present does it
 * build an instance through the private constructor; otherwise the first absent id ends the lookup
 * with a NullPointerException naming that id. The fields are final and set once, so a binding
 * keeps the views it found at bind time.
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
import com.project.WhiteCoat.presentation.custom_view.PrimaryButton;

/**
 * Implements ViewBinding so generic code can call getRoot, and instances come only from bind
 * because the constructor is private.
 */
public final class FragmentMedicalServicesBinding implements ViewBinding {
  /**
   * Named exactly as the layout id R.id.btnBookTimeSLot, capitalisation included, and bind looks
   * it up by that id.
   */
  @NonNull
  public final PrimaryButton btnBookTimeSLot;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final LinearLayout groupMedicalServices;

  @NonNull
  public final ImageView imgSign;

  @NonNull
  public final TextView lblCompanyAddress;

  @NonNull
  public final TextView lblDate;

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
   * Holds the nested binding object of an included layout rather than a View, so this layout's
   * included part is reached through that binding's own fields.
   */
  @NonNull
  public final LayoutPartnerWithoutPatientLocationBinding partnerWithoutPatientLocationLayout;

  @NonNull
  public final RelativeLayout pendingStatusLayout;

  @NonNull
  public final LinearLayout progressLayout;

  /**
   * Private, unlike the child fields, and read through getRoot, which returns it typed as
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Filled from the id screenshot_view, so the field name and the snake-case id differ and must be
   * matched by hand when the layout changes.
   */
  @NonNull
  public final LinearLayout screenshotView;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final RelativeLayout shareLayout;

  /**
   * Filled from the id tv_pharmacy_address, not from an id spelled like the field.
   */
  @NonNull
  public final TextView tvPharmacyAddress;

  /**
   * Private, so every instance has passed bind's checks. Many arguments share a type (eight
   * TextViews, five LinearLayouts), so a swapped argument in the call at the end of bind would
   * still compile but would wire views to the wrong fields.
   */
  private FragmentMedicalServicesBinding(@NonNull LinearLayout rootView,
      @NonNull PrimaryButton btnBookTimeSLot, @NonNull LinearLayout contentLayout,
      @NonNull LinearLayout groupMedicalServices, @NonNull ImageView imgSign,
      @NonNull TextView lblCompanyAddress, @NonNull TextView lblDate,
      @NonNull TextView lblDoctorName, @NonNull TextView lblLicenseNo, @NonNull TextView lblNric,
      @NonNull TextView lblRecipientName, @NonNull TextView lblSeeSummary,
      @NonNull TextView lblVisitDate, @NonNull LinearLayout lnBookTimeSlot,
      @NonNull LayoutPartnerWithoutPatientLocationBinding partnerWithoutPatientLocationLayout,
      @NonNull RelativeLayout pendingStatusLayout, @NonNull LinearLayout progressLayout,
      @NonNull LinearLayout screenshotView, @NonNull ScrollView scrollView,
      @NonNull RelativeLayout shareLayout, @NonNull TextView tvPharmacyAddress) {
    this.rootView = rootView;
    this.btnBookTimeSLot = btnBookTimeSLot;
    this.contentLayout = contentLayout;
    this.groupMedicalServices = groupMedicalServices;
    this.imgSign = imgSign;
    this.lblCompanyAddress = lblCompanyAddress;
    this.lblDate = lblDate;
    this.lblDoctorName = lblDoctorName;
    this.lblLicenseNo = lblLicenseNo;
    this.lblNric = lblNric;
    this.lblRecipientName = lblRecipientName;
    this.lblSeeSummary = lblSeeSummary;
    this.lblVisitDate = lblVisitDate;
    this.lnBookTimeSlot = lnBookTimeSlot;
    this.partnerWithoutPatientLocationLayout = partnerWithoutPatientLocationLayout;
    this.pendingStatusLayout = pendingStatusLayout;
    this.progressLayout = progressLayout;
    this.screenshotView = screenshotView;
    this.scrollView = scrollView;
    this.shareLayout = shareLayout;
    this.tvPharmacyAddress = tvPharmacyAddress;
  }

  /**
   * Narrows ViewBinding's View return to LinearLayout, which holds because bind casts the root to
   * that type before constructing.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMedicalServicesBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout params from, so the root's
    // layout_ attributes are not turned into params at this point.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMedicalServicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater create the root's layout params
    // from parent while leaving it detached; attaching happens explicitly below, so a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_medical_services, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMedicalServicesBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A break jumps out of this labelled block to the throw below, so the throw is reached only
    // after a failed lookup, with id still holding that lookup's id; success leaves through the
    // return.
    missingId: {
      id = R.id.btnBookTimeSLot;
      // The generic result takes the type of the local, so a view with this id but a different
      // class fails with ClassCastException here rather than with the NullPointerException below.
      PrimaryButton btnBookTimeSLot = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.partnerWithoutPatientLocationLayout;
      View partnerWithoutPatientLocationLayout = ViewBindings.findChildViewById(rootView, id);
      if (partnerWithoutPatientLocationLayout == null) {
        break missingId;
      }
      // The included layout's root is found as a plain View and handed to its own binding class,
      // and that binding object, not the View, is passed to the constructor.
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

      id = R.id.screenshot_view;
      LinearLayout screenshotView = ViewBindings.findChildViewById(rootView, id);
      if (screenshotView == null) {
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

      // The cast assumes the layout's root element is a LinearLayout; any other root type throws
      // ClassCastException even when every child was found.
      return new FragmentMedicalServicesBinding((LinearLayout) rootView, btnBookTimeSLot,
          contentLayout, groupMedicalServices, imgSign, lblCompanyAddress, lblDate, lblDoctorName,
          lblLicenseNo, lblNric, lblRecipientName, lblSeeSummary, lblVisitDate, lnBookTimeSlot,
          binding_partnerWithoutPatientLocationLayout, pendingStatusLayout, progressLayout,
          screenshotView, scrollView, shareLayout, tvPharmacyAddress);
    }
    // Lookups run in the order above, so if both imgSign and lblDate were absent, the message
    // would name only imgSign; getResourceName gives the package:type/entry form, ending in
    // id/imgSign.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
