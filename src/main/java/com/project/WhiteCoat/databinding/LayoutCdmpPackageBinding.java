/*
 * Gives typed, direct access to the views of the package card layout so callers read fields
 * instead of searching the tree each time. inflate turns the layout resource into views and hands
 * the root to bind. bind looks up each required child by id in a fixed order, stops at the first
 * one absent and throws a NullPointerException naming it; otherwise it passes every reference to
 * the private constructor. The root must be a RelativeLayout, stored both as rootView and as
 * mainLayout, and all fields are final, so the references never change after construction.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.project.WhiteCoat.R;
import com.project.WhiteCoat.presentation.custom_view.PrimaryButtonNew;
import com.project.WhiteCoat.presentation.custom_view.PrimaryText;

import net.cachapa.expandablelayout.ExpandableLayout;

public final class LayoutCdmpPackageBinding implements ViewBinding {
  /**
   * Top of the view tree, returned by getRoot; bind stores this same object in mainLayout, so the
   * two fields name one view.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btnExpand;

  @NonNull
  public final PrimaryButtonNew btnNext;

  @NonNull
  public final LinearLayout buttonLayout;

  @NonNull
  public final ConstraintLayout cdmpContentLayout;

  @NonNull
  public final RelativeLayout countDownlayout;

  /**
   * Held as plain View, so only View methods are available without a cast; divider is held the
   * same way.
   */
  @NonNull
  public final View coverContentLayout;

  @NonNull
  public final LinearLayout coverageLayout;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView imgTick;

  @NonNull
  public final ExpandableLayout itemExpandLayout;

  @NonNull
  public final TextView lblCDMPName;

  @NonNull
  public final PrimaryText lblCountDownTime;

  @NonNull
  public final TextView lblCoverage;

  @NonNull
  public final TextView lblCoverageCondition;

  @NonNull
  public final TextView lblCoverageContent;

  @NonNull
  public final TextView lblMedQuantityOrServiceType;

  @NonNull
  public final TextView lblPrice;

  @NonNull
  public final TextView lblPurchaseDetail;

  @NonNull
  public final TextView lblPurchaseDetailAnnual;

  @NonNull
  public final TextView lblPurchaseDetailNote;

  @NonNull
  public final TextView lblSeparate;

  /**
   * Not found by id: bind assigns the root itself here, so this always equals getRoot().
   */
  @NonNull
  public final RelativeLayout mainLayout;

  @NonNull
  public final LinearLayout purchaseLayout;

  @NonNull
  public final PrimaryText tvDoctorRecommened;

  @NonNull
  public final PrimaryText tvNoMedications;

  @NonNull
  public final PrimaryText tvShowTerms;

  /**
   * Private, and bind is its only caller, so no instance exists until every lookup has passed. The
   * argument order must match the order in which bind passes the views, or fields of the same
   * type, such as the many TextViews, could be swapped without any error.
   */
  private LayoutCdmpPackageBinding(@NonNull RelativeLayout rootView, @NonNull ImageView btnExpand,
      @NonNull PrimaryButtonNew btnNext, @NonNull LinearLayout buttonLayout,
      @NonNull ConstraintLayout cdmpContentLayout, @NonNull RelativeLayout countDownlayout,
      @NonNull View coverContentLayout, @NonNull LinearLayout coverageLayout,
      @NonNull View divider, @NonNull ImageView imgTick, @NonNull ExpandableLayout itemExpandLayout,
      @NonNull TextView lblCDMPName, @NonNull PrimaryText lblCountDownTime,
      @NonNull TextView lblCoverage, @NonNull TextView lblCoverageCondition,
      @NonNull TextView lblCoverageContent, @NonNull TextView lblMedQuantityOrServiceType,
      @NonNull TextView lblPrice, @NonNull TextView lblPurchaseDetail,
      @NonNull TextView lblPurchaseDetailAnnual, @NonNull TextView lblPurchaseDetailNote,
      @NonNull TextView lblSeparate, @NonNull RelativeLayout mainLayout,
      @NonNull LinearLayout purchaseLayout, @NonNull PrimaryText tvDoctorRecommened,
      @NonNull PrimaryText tvNoMedications, @NonNull PrimaryText tvShowTerms) {
    this.rootView = rootView;
    this.btnExpand = btnExpand;
    this.btnNext = btnNext;
    this.buttonLayout = buttonLayout;
    this.cdmpContentLayout = cdmpContentLayout;
    this.countDownlayout = countDownlayout;
    this.coverContentLayout = coverContentLayout;
    this.coverageLayout = coverageLayout;
    this.divider = divider;
    this.imgTick = imgTick;
    this.itemExpandLayout = itemExpandLayout;
    this.lblCDMPName = lblCDMPName;
    this.lblCountDownTime = lblCountDownTime;
    this.lblCoverage = lblCoverage;
    this.lblCoverageCondition = lblCoverageCondition;
    this.lblCoverageContent = lblCoverageContent;
    this.lblMedQuantityOrServiceType = lblMedQuantityOrServiceType;
    this.lblPrice = lblPrice;
    this.lblPurchaseDetail = lblPurchaseDetail;
    this.lblPurchaseDetailAnnual = lblPurchaseDetailAnnual;
    this.lblPurchaseDetailNote = lblPurchaseDetailNote;
    this.lblSeparate = lblSeparate;
    this.mainLayout = mainLayout;
    this.purchaseLayout = purchaseLayout;
    this.tvDoctorRecommened = tvDoctorRecommened;
    this.tvNoMedications = tvNoMedications;
    this.tvShowTerms = tvShowTerms;
  }

  /**
   * Part of the ViewBinding contract; this is the view callers attach or display, with its return
   * type narrowed to RelativeLayout.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut with no parent: the root gets no layout params from a container and is not attached,
   * so the caller adds it later.
   */
  @NonNull
  public static LayoutCdmpPackageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates unattached, optionally adds the root to parent, then validates through bind;
   * attachToParent true requires a non-null parent because addView is called on it.
   */
  @NonNull
  public static LayoutCdmpPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater build layout params for the root from
    // parent without adding it, so the manual addView below happens at most once.
    View root = inflater.inflate(R.layout.layout_cdmp_package, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any root whose tree holds these ids, not only one produced by inflate, so an already
   * inflated view can be passed in directly.
   */
  @NonNull
  public static LayoutCdmpPackageBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    // Each step sets id before its lookup, so a break leaves id naming the view that failed. Only
    // the first absent view in this order is reported: if btnExpand exists but btn_next does not,
    // the message names btn_next and later ids are never checked.
    missingId: {
      id = R.id.btnExpand;
      // findChildViewById searches below rootView by id; if a view with this id exists but is not
      // an ImageView, the assignment fails with ClassCastException rather than the missing-view
      // message.
      ImageView btnExpand = ViewBindings.findChildViewById(rootView, id);
      if (btnExpand == null) {
        break missingId;
      }

      id = R.id.btn_next;
      PrimaryButtonNew btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.buttonLayout;
      LinearLayout buttonLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonLayout == null) {
        break missingId;
      }

      id = R.id.cdmpContentLayout;
      ConstraintLayout cdmpContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (cdmpContentLayout == null) {
        break missingId;
      }

      id = R.id.countDownlayout;
      RelativeLayout countDownlayout = ViewBindings.findChildViewById(rootView, id);
      if (countDownlayout == null) {
        break missingId;
      }

      id = R.id.coverContentLayout;
      View coverContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (coverContentLayout == null) {
        break missingId;
      }

      id = R.id.coverageLayout;
      LinearLayout coverageLayout = ViewBindings.findChildViewById(rootView, id);
      if (coverageLayout == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.imgTick;
      ImageView imgTick = ViewBindings.findChildViewById(rootView, id);
      if (imgTick == null) {
        break missingId;
      }

      id = R.id.itemExpandLayout;
      // ExpandableLayout comes from the net.cachapa library; the view with this id must be that
      // type for the same reason.
      ExpandableLayout itemExpandLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemExpandLayout == null) {
        break missingId;
      }

      id = R.id.lblCDMPName;
      TextView lblCDMPName = ViewBindings.findChildViewById(rootView, id);
      if (lblCDMPName == null) {
        break missingId;
      }

      id = R.id.lblCountDownTime;
      PrimaryText lblCountDownTime = ViewBindings.findChildViewById(rootView, id);
      if (lblCountDownTime == null) {
        break missingId;
      }

      id = R.id.lblCoverage;
      TextView lblCoverage = ViewBindings.findChildViewById(rootView, id);
      if (lblCoverage == null) {
        break missingId;
      }

      id = R.id.lblCoverageCondition;
      TextView lblCoverageCondition = ViewBindings.findChildViewById(rootView, id);
      if (lblCoverageCondition == null) {
        break missingId;
      }

      id = R.id.lblCoverageContent;
      TextView lblCoverageContent = ViewBindings.findChildViewById(rootView, id);
      if (lblCoverageContent == null) {
        break missingId;
      }

      id = R.id.lblMedQuantityOrServiceType;
      TextView lblMedQuantityOrServiceType = ViewBindings.findChildViewById(rootView, id);
      if (lblMedQuantityOrServiceType == null) {
        break missingId;
      }

      id = R.id.lblPrice;
      TextView lblPrice = ViewBindings.findChildViewById(rootView, id);
      if (lblPrice == null) {
        break missingId;
      }

      id = R.id.lblPurchaseDetail;
      TextView lblPurchaseDetail = ViewBindings.findChildViewById(rootView, id);
      if (lblPurchaseDetail == null) {
        break missingId;
      }

      id = R.id.lblPurchaseDetailAnnual;
      TextView lblPurchaseDetailAnnual = ViewBindings.findChildViewById(rootView, id);
      if (lblPurchaseDetailAnnual == null) {
        break missingId;
      }

      id = R.id.lblPurchaseDetailNote;
      TextView lblPurchaseDetailNote = ViewBindings.findChildViewById(rootView, id);
      if (lblPurchaseDetailNote == null) {
        break missingId;
      }

      id = R.id.lblSeparate;
      TextView lblSeparate = ViewBindings.findChildViewById(rootView, id);
      if (lblSeparate == null) {
        break missingId;
      }

      // The root is reused as mainLayout rather than looked up, so no null check is needed; a root
      // of another type fails at this cast, after all earlier lookups have passed.
      RelativeLayout mainLayout = (RelativeLayout) rootView;

      id = R.id.purchaseLayout;
      LinearLayout purchaseLayout = ViewBindings.findChildViewById(rootView, id);
      if (purchaseLayout == null) {
        break missingId;
      }

      id = R.id.tv_doctor_recommened;
      PrimaryText tvDoctorRecommened = ViewBindings.findChildViewById(rootView, id);
      if (tvDoctorRecommened == null) {
        break missingId;
      }

      id = R.id.tv_no_medications;
      PrimaryText tvNoMedications = ViewBindings.findChildViewById(rootView, id);
      if (tvNoMedications == null) {
        break missingId;
      }

      id = R.id.tv_show_terms;
      PrimaryText tvShowTerms = ViewBindings.findChildViewById(rootView, id);
      if (tvShowTerms == null) {
        break missingId;
      }

      // Reached only when every lookup found its view; argument order mirrors the constructor's
      // parameter list.
      return new LayoutCdmpPackageBinding((RelativeLayout) rootView, btnExpand, btnNext,
          buttonLayout, cdmpContentLayout, countDownlayout, coverContentLayout, coverageLayout,
          divider, imgTick, itemExpandLayout, lblCDMPName, lblCountDownTime, lblCoverage,
          lblCoverageCondition, lblCoverageContent, lblMedQuantityOrServiceType, lblPrice,
          lblPurchaseDetail, lblPurchaseDetailAnnual, lblPurchaseDetailNote, lblSeparate, mainLayout,
          purchaseLayout, tvDoctorRecommened, tvNoMedications, tvShowTerms);
    }
    // getResourceName turns the numeric id into its readable name in package:type/entry form; it
    // throws Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown unchecked and not caught here, so a layout lacking any required id makes inflate or
    // bind fail at once rather than leave a field null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
