/*
 * View binding for the insurance payment layout: inflate creates the views and bind looks up each
 * required child by id, in a fixed order. The private constructor then stores them in public final
 * fields, which callers use to set texts and show or hide the four row groups. A layout that lacks
 * any of the thirteen views fails in bind with a NullPointerException that names the missing id,
 * so a binding that exists always holds non-null views. getRoot returns the root LinearLayout that
 * bind cast.
 */
package com.project.WhiteCoat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.project.WhiteCoat.R;

/**
 * Holds the insurance payment rows (benefit, co-payment, excess, discount) of
 * layout_insurance_payment_info, the block that the order and receipt screens include.
 */
public final class LayoutInsurancePaymentInfoBinding implements ViewBinding {
  /**
   * Root of the inflated layout; bind casts it to LinearLayout, so the root tag must stay a
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;
  /**
   * Row containers, kept separate from their TextViews so that a whole row can be shown or hidden
   * at once.
   */
  @NonNull
  public final LinearLayout insurancePaymentGroupBenefit;
  @NonNull
  public final LinearLayout insurancePaymentGroupCoPay;
  @NonNull
  public final LinearLayout insurancePaymentGroupDiscount;
  @NonNull
  public final LinearLayout insurancePaymentGroupExcess;
  /**
   * Value and title views of the rows; the excess row has two title views.
   */
  @NonNull
  public final TextView insurancePaymentTvBenefit;
  @NonNull
  public final TextView insurancePaymentTvBenefitTitle;
  @NonNull
  public final TextView insurancePaymentTvCoPay;
  @NonNull
  public final TextView insurancePaymentTvCoPayTitle;
  @NonNull
  public final TextView insurancePaymentTvDiscountName;
  @NonNull
  public final TextView insurancePaymentTvDiscountValue;
  @NonNull
  public final TextView insurancePaymentTvExcess;
  @NonNull
  public final TextView insurancePaymentTvExcessTitle;
  @NonNull
  public final TextView insurancePaymentTvExcessTitle2;
  /**
   * Private, so only bind can create a binding, and it does so only after every lookup has
   * succeeded.
   */
  private LayoutInsurancePaymentInfoBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout insurancePaymentGroupBenefit,
      @NonNull LinearLayout insurancePaymentGroupCoPay,
      @NonNull LinearLayout insurancePaymentGroupDiscount,
      @NonNull LinearLayout insurancePaymentGroupExcess,
      @NonNull TextView insurancePaymentTvBenefit,
      @NonNull TextView insurancePaymentTvBenefitTitle,
      @NonNull TextView insurancePaymentTvCoPay,
      @NonNull TextView insurancePaymentTvCoPayTitle,
      @NonNull TextView insurancePaymentTvDiscountName,
      @NonNull TextView insurancePaymentTvDiscountValue,
      @NonNull TextView insurancePaymentTvExcess,
      @NonNull TextView insurancePaymentTvExcessTitle,
      @NonNull TextView insurancePaymentTvExcessTitle2) {
    this.rootView = rootView;
    this.insurancePaymentGroupBenefit = insurancePaymentGroupBenefit;
    this.insurancePaymentGroupCoPay = insurancePaymentGroupCoPay;
    this.insurancePaymentGroupDiscount = insurancePaymentGroupDiscount;
    this.insurancePaymentGroupExcess = insurancePaymentGroupExcess;
    this.insurancePaymentTvBenefit = insurancePaymentTvBenefit;
    this.insurancePaymentTvBenefitTitle = insurancePaymentTvBenefitTitle;
    this.insurancePaymentTvCoPay = insurancePaymentTvCoPay;
    this.insurancePaymentTvCoPayTitle = insurancePaymentTvCoPayTitle;
    this.insurancePaymentTvDiscountName = insurancePaymentTvDiscountName;
    this.insurancePaymentTvDiscountValue = insurancePaymentTvDiscountValue;
    this.insurancePaymentTvExcess = insurancePaymentTvExcess;
    this.insurancePaymentTvExcessTitle = insurancePaymentTvExcessTitle;
    this.insurancePaymentTvExcessTitle2 = insurancePaymentTvExcessTitle2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, the layout_ attributes of the root are not applied, so the caller must set
   * layout params when adding the view.
   */
  @NonNull
  public static LayoutInsurancePaymentInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutInsurancePaymentInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated without attaching, so that parent still supplies layout
    // params; it is then added by hand.
    View root = inflater.inflate(R.layout.layout_insurance_payment_info, parent, false);
    // If attachToParent is true and parent is null, addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on a view from any source, such as an include in a larger layout, as long as the
   * required ids are under rootView.
   */
  @NonNull
  public static LayoutInsurancePaymentInfoBinding bind(@NonNull View rootView) {
    // id holds the last lookup, so a missing view is named in the exception.
    int id;
    // The labelled block gives a single exit for every missing view: a break skips the constructor
    // call and falls through to the throw with id still holding the failed lookup.
    missingId: {
      id = R.id.insurance_payment_groupBenefit;
      // findChildViewById looks among the views under rootView.
      LinearLayout insurancePaymentGroupBenefit = ViewBindings.findChildViewById(rootView, id);
      if (insurancePaymentGroupBenefit == null) {
        break missingId;
      }

      id = R.id.insurance_payment_groupCoPay;
      LinearLayout insurancePaymentGroupCoPay = ViewBindings.findChildViewById(rootView, id);
      if (insurancePaymentGroupCoPay == null) {
        break missingId;
      }

      id = R.id.insurance_payment_groupDiscount;
      LinearLayout insurancePaymentGroupDiscount = ViewBindings.findChildViewById(rootView, id);
      if (insurancePaymentGroupDiscount == null) {
        break missingId;
      }

      id = R.id.insurance_payment_groupExcess;
      LinearLayout insurancePaymentGroupExcess = ViewBindings.findChildViewById(rootView, id);
      if (insurancePaymentGroupExcess == null) {
        break missingId;
      }

      // For example, if insurance_payment_tvCoPay is absent, the six lookups before it succeed, id
      // becomes that view's id, the break fires, and the exception names that view.
      id = R.id.insurance_payment_tvBenefit;
      TextView insurancePaymentTvBenefit = ViewBindings.findChildViewById(rootView, id);
      if (insurancePaymentTvBenefit == null) {
        break missingId;
      }

      id = R.id.insurance_payment_tvBenefitTitle;
      TextView insurancePaymentTvBenefitTitle = ViewBindings.findChildViewById(rootView, id);
      if (insurancePaymentTvBenefitTitle == null) {
        break missingId;
      }

      id = R.id.insurance_payment_tvCoPay;
      TextView insurancePaymentTvCoPay = ViewBindings.findChildViewById(rootView, id);
      if (insurancePaymentTvCoPay == null) {
        break missingId;
      }

      id = R.id.insurance_payment_tvCoPayTitle;
      TextView insurancePaymentTvCoPayTitle = ViewBindings.findChildViewById(rootView, id);
      if (insurancePaymentTvCoPayTitle == null) {
        break missingId;
      }

      id = R.id.insurance_payment_tvDiscountName;
      TextView insurancePaymentTvDiscountName = ViewBindings.findChildViewById(rootView, id);
      if (insurancePaymentTvDiscountName == null) {
        break missingId;
      }

      id = R.id.insurance_payment_tvDiscountValue;
      TextView insurancePaymentTvDiscountValue = ViewBindings.findChildViewById(rootView, id);
      if (insurancePaymentTvDiscountValue == null) {
        break missingId;
      }

      id = R.id.insurance_payment_tvExcess;
      TextView insurancePaymentTvExcess = ViewBindings.findChildViewById(rootView, id);
      if (insurancePaymentTvExcess == null) {
        break missingId;
      }

      id = R.id.insurance_payment_tvExcessTitle;
      TextView insurancePaymentTvExcessTitle = ViewBindings.findChildViewById(rootView, id);
      if (insurancePaymentTvExcessTitle == null) {
        break missingId;
      }

      id = R.id.insurance_payment_tvExcessTitle2;
      TextView insurancePaymentTvExcessTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (insurancePaymentTvExcessTitle2 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root of the bound view is not a LinearLayout.
      return new LayoutInsurancePaymentInfoBinding((LinearLayout) rootView,
          insurancePaymentGroupBenefit, insurancePaymentGroupCoPay,
          insurancePaymentGroupDiscount, insurancePaymentGroupExcess,
          insurancePaymentTvBenefit, insurancePaymentTvBenefitTitle, insurancePaymentTvCoPay,
          insurancePaymentTvCoPayTitle, insurancePaymentTvDiscountName,
          insurancePaymentTvDiscountValue, insurancePaymentTvExcess,
          insurancePaymentTvExcessTitle, insurancePaymentTvExcessTitle2);
    }
    // getResourceName returns the full package:type/entry form, which makes the failing view easy
    // to find in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
