/*
 * Gives typed, non-null references to the views of the fragment_cdmp_receipt layout, so callers
 * reach each one without lookups or casts. Both inflate overloads lead to bind, which searches the
 * inflated tree for every required id in a fixed order. Only when all are found does bind call the
 * private constructor, which stores them in final fields. A missing id stops binding with a
 * NullPointerException naming that id, so a partly filled binding is never returned. The included
 * booking-info layout is kept as its own LayoutBookingInfoBinding rather than as a raw view.
 */
package com.project.WhiteCoat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.project.WhiteCoat.R;
import com.project.WhiteCoat.presentation.custom_view.PrimaryText;

public final class FragmentCdmpReceiptBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, typed as LinearLayout because bind casts the
   * root to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flJaggedLine;

  /**
   * Holds a binding, not a view: bind wraps the view found under groupBookingInfo, so the included
   * layout's children are reached through this object.
   */
  @NonNull
  public final LayoutBookingInfoBinding groupBookingInfo;

  @NonNull
  public final AppCompatImageView ivDoctorClinicLogo;

  @NonNull
  public final LinearLayout lnCdmpDesc;

  @NonNull
  public final LinearLayout lnCdmpDescLine;

  @NonNull
  public final LinearLayout lnCdmpProRated;

  @NonNull
  public final LinearLayout lnCdmpProRatedLine;

  @NonNull
  public final LinearLayout lnCdmpTerm;

  @NonNull
  public final LinearLayout lnCdmpTermLine;

  @NonNull
  public final LinearLayout lnPartnership;

  @NonNull
  public final LinearLayout lnQuantityFullFilled;

  @NonNull
  public final LinearLayout screenshotView;

  @NonNull
  public final AppCompatImageView shareLayout;

  @NonNull
  public final PrimaryText tvCdmpAdditionNote;

  @NonNull
  public final PrimaryText tvCdmpCondition;

  @NonNull
  public final PrimaryText tvCdmpConditionProRated;

  @NonNull
  public final PrimaryText tvCdmpCovered;

  @NonNull
  public final PrimaryText tvCdmpIncluded;

  @NonNull
  public final TextView tvCdmpPrice;

  @NonNull
  public final TextView tvCdmpPriceProRated;

  @NonNull
  public final TextView tvCdmpPurchasedDate;

  @NonNull
  public final TextView tvCdmpPurchasedProRated;

  @NonNull
  public final PrimaryText tvClinicAddress;

  @NonNull
  public final PrimaryText tvPharmacyAddress;

  @NonNull
  public final PrimaryText tvPurchasedStatus;

  @NonNull
  public final PrimaryText tvPurchasedStatusProRated;

  @NonNull
  public final WebView wvPackageDescription;

  @NonNull
  public final WebView wvTermCondition;

  /**
   * Called only from bind after every lookup has succeeded, so each argument stored here is
   * non-null.
   */
  private FragmentCdmpReceiptBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flJaggedLine, @NonNull LayoutBookingInfoBinding groupBookingInfo,
      @NonNull AppCompatImageView ivDoctorClinicLogo, @NonNull LinearLayout lnCdmpDesc,
      @NonNull LinearLayout lnCdmpDescLine, @NonNull LinearLayout lnCdmpProRated,
      @NonNull LinearLayout lnCdmpProRatedLine, @NonNull LinearLayout lnCdmpTerm,
      @NonNull LinearLayout lnCdmpTermLine, @NonNull LinearLayout lnPartnership,
      @NonNull LinearLayout lnQuantityFullFilled, @NonNull LinearLayout screenshotView,
      @NonNull AppCompatImageView shareLayout, @NonNull PrimaryText tvCdmpAdditionNote,
      @NonNull PrimaryText tvCdmpCondition, @NonNull PrimaryText tvCdmpConditionProRated,
      @NonNull PrimaryText tvCdmpCovered, @NonNull PrimaryText tvCdmpIncluded,
      @NonNull TextView tvCdmpPrice, @NonNull TextView tvCdmpPriceProRated,
      @NonNull TextView tvCdmpPurchasedDate, @NonNull TextView tvCdmpPurchasedProRated,
      @NonNull PrimaryText tvClinicAddress, @NonNull PrimaryText tvPharmacyAddress,
      @NonNull PrimaryText tvPurchasedStatus, @NonNull PrimaryText tvPurchasedStatusProRated,
      @NonNull WebView wvPackageDescription, @NonNull WebView wvTermCondition) {
    this.rootView = rootView;
    this.flJaggedLine = flJaggedLine;
    this.groupBookingInfo = groupBookingInfo;
    this.ivDoctorClinicLogo = ivDoctorClinicLogo;
    this.lnCdmpDesc = lnCdmpDesc;
    this.lnCdmpDescLine = lnCdmpDescLine;
    this.lnCdmpProRated = lnCdmpProRated;
    this.lnCdmpProRatedLine = lnCdmpProRatedLine;
    this.lnCdmpTerm = lnCdmpTerm;
    this.lnCdmpTermLine = lnCdmpTermLine;
    this.lnPartnership = lnPartnership;
    this.lnQuantityFullFilled = lnQuantityFullFilled;
    this.screenshotView = screenshotView;
    this.shareLayout = shareLayout;
    this.tvCdmpAdditionNote = tvCdmpAdditionNote;
    this.tvCdmpCondition = tvCdmpCondition;
    this.tvCdmpConditionProRated = tvCdmpConditionProRated;
    this.tvCdmpCovered = tvCdmpCovered;
    this.tvCdmpIncluded = tvCdmpIncluded;
    this.tvCdmpPrice = tvCdmpPrice;
    this.tvCdmpPriceProRated = tvCdmpPriceProRated;
    this.tvCdmpPurchasedDate = tvCdmpPurchasedDate;
    this.tvCdmpPurchasedProRated = tvCdmpPurchasedProRated;
    this.tvClinicAddress = tvClinicAddress;
    this.tvPharmacyAddress = tvPharmacyAddress;
    this.tvPurchasedStatus = tvPurchasedStatus;
    this.tvPurchasedStatusProRated = tvPurchasedStatusProRated;
    this.wvPackageDescription = wvPackageDescription;
    this.wvTermCondition = wvTermCondition;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the exact view that was passed to bind.
    return rootView;
  }

  @NonNull
  public static FragmentCdmpReceiptBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attachment, so the root gets no layout parameters from a container
    // and stays detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCdmpReceiptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so inflate returns the layout's own root rather than the parent. A
    // non-null parent still supplies layout parameters. Attaching is done by hand below, so bind
    // always receives the layout root.
    View root = inflater.inflate(R.layout.fragment_cdmp_receipt, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, which needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCdmpReceiptBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id is set before each lookup and left unchanged when that lookup fails, so a break carries
    // the failing id out of the block. For example, if ln_cdmp_desc is absent, id equals
    // R.id.ln_cdmp_desc at the break and the message below names it.
    missingId: {
      id = R.id.fl_jagged_line;
      // The lookup searches only below rootView, and null means no view there has this id. The
      // result is assigned through a generic type, so a view with the right id but an incompatible
      // class throws ClassCastException instead.
      FrameLayout flJaggedLine = ViewBindings.findChildViewById(rootView, id);
      if (flJaggedLine == null) {
        break missingId;
      }

      id = R.id.groupBookingInfo;
      View groupBookingInfo = ViewBindings.findChildViewById(rootView, id);
      if (groupBookingInfo == null) {
        break missingId;
      }
      // The included view is wrapped as soon as it is found. LayoutBookingInfoBinding.bind
      // therefore runs before the remaining lookups in this method.
      LayoutBookingInfoBinding binding_groupBookingInfo = LayoutBookingInfoBinding.bind(groupBookingInfo);

      id = R.id.iv_doctor_clinic_logo;
      AppCompatImageView ivDoctorClinicLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivDoctorClinicLogo == null) {
        break missingId;
      }

      id = R.id.ln_cdmp_desc;
      LinearLayout lnCdmpDesc = ViewBindings.findChildViewById(rootView, id);
      if (lnCdmpDesc == null) {
        break missingId;
      }

      id = R.id.ln_cdmp_desc_line;
      LinearLayout lnCdmpDescLine = ViewBindings.findChildViewById(rootView, id);
      if (lnCdmpDescLine == null) {
        break missingId;
      }

      // Every block below repeats the same assign-id, look-up, break-on-null pattern. Their order
      // decides which id is reported when several are missing, because only the first one is
      // named.
      id = R.id.ln_cdmp_pro_rated;
      LinearLayout lnCdmpProRated = ViewBindings.findChildViewById(rootView, id);
      if (lnCdmpProRated == null) {
        break missingId;
      }

      id = R.id.ln_cdmp_pro_rated_line;
      LinearLayout lnCdmpProRatedLine = ViewBindings.findChildViewById(rootView, id);
      if (lnCdmpProRatedLine == null) {
        break missingId;
      }

      id = R.id.ln_cdmp_term;
      LinearLayout lnCdmpTerm = ViewBindings.findChildViewById(rootView, id);
      if (lnCdmpTerm == null) {
        break missingId;
      }

      id = R.id.ln_cdmp_term_line;
      LinearLayout lnCdmpTermLine = ViewBindings.findChildViewById(rootView, id);
      if (lnCdmpTermLine == null) {
        break missingId;
      }

      id = R.id.ln_partnership;
      LinearLayout lnPartnership = ViewBindings.findChildViewById(rootView, id);
      if (lnPartnership == null) {
        break missingId;
      }

      id = R.id.ln_quantity_full_filled;
      LinearLayout lnQuantityFullFilled = ViewBindings.findChildViewById(rootView, id);
      if (lnQuantityFullFilled == null) {
        break missingId;
      }

      id = R.id.screenshot_view;
      LinearLayout screenshotView = ViewBindings.findChildViewById(rootView, id);
      if (screenshotView == null) {
        break missingId;
      }

      id = R.id.shareLayout;
      AppCompatImageView shareLayout = ViewBindings.findChildViewById(rootView, id);
      if (shareLayout == null) {
        break missingId;
      }

      id = R.id.tv_cdmp_addition_note;
      PrimaryText tvCdmpAdditionNote = ViewBindings.findChildViewById(rootView, id);
      if (tvCdmpAdditionNote == null) {
        break missingId;
      }

      id = R.id.tv_cdmp_condition;
      PrimaryText tvCdmpCondition = ViewBindings.findChildViewById(rootView, id);
      if (tvCdmpCondition == null) {
        break missingId;
      }

      id = R.id.tv_cdmp_condition_pro_rated;
      PrimaryText tvCdmpConditionProRated = ViewBindings.findChildViewById(rootView, id);
      if (tvCdmpConditionProRated == null) {
        break missingId;
      }

      id = R.id.tv_cdmp_covered;
      PrimaryText tvCdmpCovered = ViewBindings.findChildViewById(rootView, id);
      if (tvCdmpCovered == null) {
        break missingId;
      }

      id = R.id.tv_cdmp_included;
      PrimaryText tvCdmpIncluded = ViewBindings.findChildViewById(rootView, id);
      if (tvCdmpIncluded == null) {
        break missingId;
      }

      // Price and date fields are declared as plain TextView, while nearby labels are PrimaryText.
      // Each declared type must match the view class in the layout, or the assignment fails with
      // ClassCastException.
      id = R.id.tv_cdmp_price;
      TextView tvCdmpPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvCdmpPrice == null) {
        break missingId;
      }

      id = R.id.tv_cdmp_price_pro_rated;
      TextView tvCdmpPriceProRated = ViewBindings.findChildViewById(rootView, id);
      if (tvCdmpPriceProRated == null) {
        break missingId;
      }

      id = R.id.tv_cdmp_purchased_date;
      TextView tvCdmpPurchasedDate = ViewBindings.findChildViewById(rootView, id);
      if (tvCdmpPurchasedDate == null) {
        break missingId;
      }

      id = R.id.tv_cdmp_purchased_pro_rated;
      TextView tvCdmpPurchasedProRated = ViewBindings.findChildViewById(rootView, id);
      if (tvCdmpPurchasedProRated == null) {
        break missingId;
      }

      id = R.id.tv_clinic_address;
      PrimaryText tvClinicAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvClinicAddress == null) {
        break missingId;
      }

      id = R.id.tv_pharmacy_address;
      PrimaryText tvPharmacyAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvPharmacyAddress == null) {
        break missingId;
      }

      id = R.id.tv_purchased_status;
      PrimaryText tvPurchasedStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvPurchasedStatus == null) {
        break missingId;
      }

      id = R.id.tv_purchased_status_pro_rated;
      PrimaryText tvPurchasedStatusProRated = ViewBindings.findChildViewById(rootView, id);
      if (tvPurchasedStatusProRated == null) {
        break missingId;
      }

      // The two WebView lookups come last, so a layout missing both a WebView and an earlier view
      // reports the earlier view.
      id = R.id.wv_package_description;
      WebView wvPackageDescription = ViewBindings.findChildViewById(rootView, id);
      if (wvPackageDescription == null) {
        break missingId;
      }

      id = R.id.wv_term_condition;
      WebView wvTermCondition = ViewBindings.findChildViewById(rootView, id);
      if (wvTermCondition == null) {
        break missingId;
      }

      // Reached only when every lookup found its view. The cast assumes the layout root is a
      // LinearLayout; a root of any other type throws ClassCastException here, not the
      // NullPointerException below.
      return new FragmentCdmpReceiptBinding((LinearLayout) rootView, flJaggedLine,
          binding_groupBookingInfo, ivDoctorClinicLogo, lnCdmpDesc, lnCdmpDescLine, lnCdmpProRated,
          lnCdmpProRatedLine, lnCdmpTerm, lnCdmpTermLine, lnPartnership, lnQuantityFullFilled,
          screenshotView, shareLayout, tvCdmpAdditionNote, tvCdmpCondition, tvCdmpConditionProRated,
          tvCdmpCovered, tvCdmpIncluded, tvCdmpPrice, tvCdmpPriceProRated, tvCdmpPurchasedDate,
          tvCdmpPurchasedProRated, tvClinicAddress, tvPharmacyAddress, tvPurchasedStatus,
          tvPurchasedStatusProRated, wvPackageDescription, wvTermCondition);
    }
    // Reached only through a break. getResourceName turns the numeric id into a name of the form
    // package:id/ln_cdmp_desc, so the message names the view to restore in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here makes a layout that lost a view break when the screen is built, instead of
    // later when a field is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
