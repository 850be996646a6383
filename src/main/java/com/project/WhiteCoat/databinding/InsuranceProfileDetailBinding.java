/*
 * Binds the insurance_profile_detail layout to typed fields. inflate creates the tree and hands
 * its root to bind, which looks up 36 child views by id in a fixed order. Only when every lookup
 * succeeds does bind pass them, with the root, to the private constructor. The result exposes edit
 * fields, labels, containers, two image views and a button as public final fields set once, so
 * callers use the form's views without their own id lookups. A missing id stops bind at the first
 * gap with a NullPointerException naming that id.
 */
package com.project.WhiteCoat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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
import com.project.WhiteCoat.presentation.custom_view.PrimaryBorderButton;
import com.project.WhiteCoat.presentation.custom_view.PrimaryText;

public final class InsuranceProfileDetailBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind fills it by casting the view it receives, which is why the root must
   * be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * bind assigns this lookup's result straight to PrimaryBorderButton. A different view class
   * under btnRemoveBenefit therefore throws ClassCastException at that assignment, not the
   * missing-view error.
   */
  @NonNull
  public final PrimaryBorderButton btnRemoveBenefit;

  /**
   * The et-prefixed fields from here to etBeneitName are EditText, except etBenefitDescription.
   */
  @NonNull
  public final EditText etBenefitAnnualLimit;

  @NonNull
  public final EditText etBenefitAvilableFor;

  @NonNull
  public final EditText etBenefitClaimBalance;

  @NonNull
  public final EditText etBenefitCoPayment;

  @NonNull
  public final EditText etBenefitCoPaymentPercent;

  @NonNull
  public final EditText etBenefitCompanyName;

  @NonNull
  public final EditText etBenefitConsultCap;

  @NonNull
  public final EditText etBenefitConsultationFees;

  /**
   * Declared TextView although it sits among the EditText fields, so editing-specific calls on it
   * need a cast. bind still accepts an EditText under this id, since EditText extends TextView.
   */
  @NonNull
  public final TextView etBenefitDescription;

  @NonNull
  public final EditText etBenefitDetails;

  @NonNull
  public final EditText etBenefitPolicyEndDate;

  @NonNull
  public final EditText etBenefitVisitBalance;

  @NonNull
  public final EditText etBeneitName;

  /**
   * Container fields follow: RelativeLayout and LinearLayout groups, plus two separate ImageViews,
   * imgBack and ivImgBack, each found under its own id.
   */
  @NonNull
  public final RelativeLayout footerLayout;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final LinearLayout itemProfileGroupInfo;

  @NonNull
  public final ImageView ivImgBack;

  /**
   * The lookup casts to the project's PrimaryText type, so the layout must place that class, or a
   * subclass of it, under lblTitle.
   */
  @NonNull
  public final PrimaryText lblTitle;

  @NonNull
  public final LinearLayout llConsultFeelGroup;

  @NonNull
  public final RelativeLayout menuBarlayout;

  @NonNull
  public final RelativeLayout rlBackLayout;

  @NonNull
  public final RelativeLayout rlCloseLayout;

  /**
   * From here to the end, every field is a plain TextView found under a tv_ id.
   */
  @NonNull
  public final TextView tvBenefitAnnualLimit;

  @NonNull
  public final TextView tvBenefitAvailablefor;

  @NonNull
  public final TextView tvBenefitClaimBalance;

  @NonNull
  public final TextView tvBenefitCoPayment;

  @NonNull
  public final TextView tvBenefitCoPaymentPercent;

  @NonNull
  public final TextView tvBenefitCompanyName;

  @NonNull
  public final TextView tvBenefitConsultCap;

  @NonNull
  public final TextView tvBenefitConsultationFees;

  @NonNull
  public final TextView tvBenefitDescription;

  @NonNull
  public final TextView tvBenefitDetails;

  @NonNull
  public final TextView tvBenefitPolicyEndDate;

  @NonNull
  public final TextView tvBenefitTitle;

  @NonNull
  public final TextView tvBenefitVisitBalance;

  /**
   * Private, so every instance comes from bind after all 36 lookups returned non-null. Many
   * parameters share the EditText or TextView type, so a reordered argument in bind would still
   * compile but wire views to the wrong fields.
   */
  private InsuranceProfileDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull PrimaryBorderButton btnRemoveBenefit, @NonNull EditText etBenefitAnnualLimit,
      @NonNull EditText etBenefitAvilableFor, @NonNull EditText etBenefitClaimBalance,
      @NonNull EditText etBenefitCoPayment, @NonNull EditText etBenefitCoPaymentPercent,
      @NonNull EditText etBenefitCompanyName, @NonNull EditText etBenefitConsultCap,
      @NonNull EditText etBenefitConsultationFees, @NonNull TextView etBenefitDescription,
      @NonNull EditText etBenefitDetails, @NonNull EditText etBenefitPolicyEndDate,
      @NonNull EditText etBenefitVisitBalance, @NonNull EditText etBeneitName,
      @NonNull RelativeLayout footerLayout, @NonNull ImageView imgBack,
      @NonNull LinearLayout itemProfileGroupInfo, @NonNull ImageView ivImgBack,
      @NonNull PrimaryText lblTitle, @NonNull LinearLayout llConsultFeelGroup,
      @NonNull RelativeLayout menuBarlayout, @NonNull RelativeLayout rlBackLayout,
      @NonNull RelativeLayout rlCloseLayout, @NonNull TextView tvBenefitAnnualLimit,
      @NonNull TextView tvBenefitAvailablefor, @NonNull TextView tvBenefitClaimBalance,
      @NonNull TextView tvBenefitCoPayment, @NonNull TextView tvBenefitCoPaymentPercent,
      @NonNull TextView tvBenefitCompanyName, @NonNull TextView tvBenefitConsultCap,
      @NonNull TextView tvBenefitConsultationFees, @NonNull TextView tvBenefitDescription,
      @NonNull TextView tvBenefitDetails, @NonNull TextView tvBenefitPolicyEndDate,
      @NonNull TextView tvBenefitTitle, @NonNull TextView tvBenefitVisitBalance) {
    // Plain stores into final fields, so a binding never points to another view after
    // construction.
    this.rootView = rootView;
    this.btnRemoveBenefit = btnRemoveBenefit;
    this.etBenefitAnnualLimit = etBenefitAnnualLimit;
    this.etBenefitAvilableFor = etBenefitAvilableFor;
    this.etBenefitClaimBalance = etBenefitClaimBalance;
    this.etBenefitCoPayment = etBenefitCoPayment;
    this.etBenefitCoPaymentPercent = etBenefitCoPaymentPercent;
    this.etBenefitCompanyName = etBenefitCompanyName;
    this.etBenefitConsultCap = etBenefitConsultCap;
    this.etBenefitConsultationFees = etBenefitConsultationFees;
    this.etBenefitDescription = etBenefitDescription;
    this.etBenefitDetails = etBenefitDetails;
    this.etBenefitPolicyEndDate = etBenefitPolicyEndDate;
    this.etBenefitVisitBalance = etBenefitVisitBalance;
    this.etBeneitName = etBeneitName;
    this.footerLayout = footerLayout;
    this.imgBack = imgBack;
    this.itemProfileGroupInfo = itemProfileGroupInfo;
    this.ivImgBack = ivImgBack;
    this.lblTitle = lblTitle;
    this.llConsultFeelGroup = llConsultFeelGroup;
    this.menuBarlayout = menuBarlayout;
    this.rlBackLayout = rlBackLayout;
    this.rlCloseLayout = rlCloseLayout;
    this.tvBenefitAnnualLimit = tvBenefitAnnualLimit;
    this.tvBenefitAvailablefor = tvBenefitAvailablefor;
    this.tvBenefitClaimBalance = tvBenefitClaimBalance;
    this.tvBenefitCoPayment = tvBenefitCoPayment;
    this.tvBenefitCoPaymentPercent = tvBenefitCoPaymentPercent;
    this.tvBenefitCompanyName = tvBenefitCompanyName;
    this.tvBenefitConsultCap = tvBenefitConsultCap;
    this.tvBenefitConsultationFees = tvBenefitConsultationFees;
    this.tvBenefitDescription = tvBenefitDescription;
    this.tvBenefitDetails = tvBenefitDetails;
    this.tvBenefitPolicyEndDate = tvBenefitPolicyEndDate;
    this.tvBenefitTitle = tvBenefitTitle;
    this.tvBenefitVisitBalance = tvBenefitVisitBalance;
  }

  /**
   * The same object as the rootView passed to bind, already cast to ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InsuranceProfileDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no layout parameters to give the root, so the root's
    // layout_width and layout_height attributes are not applied until it is added to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InsuranceProfileDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. parent, when given, only supplies layout parameters, and
    // attaching happens next.
    View root = inflater.inflate(R.layout.insurance_profile_detail, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up ids in field declaration order. The constructor call at the end is reached only when
   * no lookup came back null.
   */
  @NonNull
  public static InsuranceProfileDetailBinding bind(@NonNull View rootView) {
    // Each lookup jumps to the error below as soon as a required view is missing.
    int id;
    missingId: {
      // Each step stores the id first, so if the lookup fails, the error step below still knows
      // which id to name.
      id = R.id.btnRemoveBenefit;
      PrimaryBorderButton btnRemoveBenefit = ViewBindings.findChildViewById(rootView, id);
      if (btnRemoveBenefit == null) {
        break missingId;
      }

      // This and the following et lookups expect EditText. A plain TextView under one of these ids
      // throws ClassCastException at that assignment.
      id = R.id.et_benefit_annualLimit;
      EditText etBenefitAnnualLimit = ViewBindings.findChildViewById(rootView, id);
      if (etBenefitAnnualLimit == null) {
        break missingId;
      }

      id = R.id.et_benefit_avilable_for;
      EditText etBenefitAvilableFor = ViewBindings.findChildViewById(rootView, id);
      if (etBenefitAvilableFor == null) {
        break missingId;
      }

      id = R.id.et_benefit_ClaimBalance;
      EditText etBenefitClaimBalance = ViewBindings.findChildViewById(rootView, id);
      if (etBenefitClaimBalance == null) {
        break missingId;
      }

      id = R.id.et_benefit_CoPayment;
      EditText etBenefitCoPayment = ViewBindings.findChildViewById(rootView, id);
      if (etBenefitCoPayment == null) {
        break missingId;
      }

      id = R.id.et_benefit_CoPaymentPercent;
      EditText etBenefitCoPaymentPercent = ViewBindings.findChildViewById(rootView, id);
      if (etBenefitCoPaymentPercent == null) {
        break missingId;
      }

      id = R.id.et_benefit_company_name;
      EditText etBenefitCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (etBenefitCompanyName == null) {
        break missingId;
      }

      id = R.id.et_benefit_consultCap;
      EditText etBenefitConsultCap = ViewBindings.findChildViewById(rootView, id);
      if (etBenefitConsultCap == null) {
        break missingId;
      }

      id = R.id.et_benefit_consultationFees;
      EditText etBenefitConsultationFees = ViewBindings.findChildViewById(rootView, id);
      if (etBenefitConsultationFees == null) {
        break missingId;
      }

      // This lookup asks only for a TextView, unlike the EditText lookups around it.
      id = R.id.et_benefit_description;
      TextView etBenefitDescription = ViewBindings.findChildViewById(rootView, id);
      if (etBenefitDescription == null) {
        break missingId;
      }

      id = R.id.et_benefit_details;
      EditText etBenefitDetails = ViewBindings.findChildViewById(rootView, id);
      if (etBenefitDetails == null) {
        break missingId;
      }

      id = R.id.et_benefit_policyEndDate;
      EditText etBenefitPolicyEndDate = ViewBindings.findChildViewById(rootView, id);
      if (etBenefitPolicyEndDate == null) {
        break missingId;
      }

      id = R.id.et_benefit_visit_balance;
      EditText etBenefitVisitBalance = ViewBindings.findChildViewById(rootView, id);
      if (etBenefitVisitBalance == null) {
        break missingId;
      }

      // The et lookups end here. When several ids are missing, only the earliest in this sequence
      // is reported.
      id = R.id.et_beneit_name;
      EditText etBeneitName = ViewBindings.findChildViewById(rootView, id);
      if (etBeneitName == null) {
        break missingId;
      }

      id = R.id.footer_layout;
      RelativeLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
      if (footerLayout == null) {
        break missingId;
      }

      // imgBack and, later, ivImgBack are two distinct ids, and both must be present or bind
      // fails.
      id = R.id.imgBack;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      // itemProfileGroupInfo and llConsultFeelGroup are LinearLayouts. Changing the container
      // class under these ids in the layout has to be mirrored in the field type.
      id = R.id.item_profile_groupInfo;
      LinearLayout itemProfileGroupInfo = ViewBindings.findChildViewById(rootView, id);
      if (itemProfileGroupInfo == null) {
        break missingId;
      }

      id = R.id.iv_imgBack;
      ImageView ivImgBack = ViewBindings.findChildViewById(rootView, id);
      if (ivImgBack == null) {
        break missingId;
      }

      id = R.id.lblTitle;
      PrimaryText lblTitle = ViewBindings.findChildViewById(rootView, id);
      if (lblTitle == null) {
        break missingId;
      }

      id = R.id.ll_consultFeelGroup;
      LinearLayout llConsultFeelGroup = ViewBindings.findChildViewById(rootView, id);
      if (llConsultFeelGroup == null) {
        break missingId;
      }

      // menuBarlayout, rlBackLayout and rlCloseLayout are all RelativeLayout. The view under each
      // id must be that class or a subclass of it.
      id = R.id.menuBarlayout;
      RelativeLayout menuBarlayout = ViewBindings.findChildViewById(rootView, id);
      if (menuBarlayout == null) {
        break missingId;
      }

      id = R.id.rl_back_layout;
      RelativeLayout rlBackLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlBackLayout == null) {
        break missingId;
      }

      id = R.id.rl_close_layout;
      RelativeLayout rlCloseLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlCloseLayout == null) {
        break missingId;
      }

      // The tv lookups start here and follow the same order as the field declarations.
      id = R.id.tv_benefitAnnualLimit;
      TextView tvBenefitAnnualLimit = ViewBindings.findChildViewById(rootView, id);
      if (tvBenefitAnnualLimit == null) {
        break missingId;
      }

      id = R.id.tv_benefitAvailablefor;
      TextView tvBenefitAvailablefor = ViewBindings.findChildViewById(rootView, id);
      if (tvBenefitAvailablefor == null) {
        break missingId;
      }

      id = R.id.tv_benefitClaimBalance;
      TextView tvBenefitClaimBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvBenefitClaimBalance == null) {
        break missingId;
      }

      id = R.id.tv_benefitCoPayment;
      TextView tvBenefitCoPayment = ViewBindings.findChildViewById(rootView, id);
      if (tvBenefitCoPayment == null) {
        break missingId;
      }

      id = R.id.tv_benefitCoPaymentPercent;
      TextView tvBenefitCoPaymentPercent = ViewBindings.findChildViewById(rootView, id);
      if (tvBenefitCoPaymentPercent == null) {
        break missingId;
      }

      id = R.id.tv_benefitCompanyName;
      TextView tvBenefitCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (tvBenefitCompanyName == null) {
        break missingId;
      }

      id = R.id.tv_benefitConsultCap;
      TextView tvBenefitConsultCap = ViewBindings.findChildViewById(rootView, id);
      if (tvBenefitConsultCap == null) {
        break missingId;
      }

      id = R.id.tv_benefitConsultationFees;
      TextView tvBenefitConsultationFees = ViewBindings.findChildViewById(rootView, id);
      if (tvBenefitConsultationFees == null) {
        break missingId;
      }

      // tv_benefitDescription is a separate id from et_benefit_description. Both lookups run and
      // both must succeed.
      id = R.id.tv_benefitDescription;
      TextView tvBenefitDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvBenefitDescription == null) {
        break missingId;
      }

      id = R.id.tv_benefitDetails;
      TextView tvBenefitDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvBenefitDetails == null) {
        break missingId;
      }

      id = R.id.tv_benefitPolicyEndDate;
      TextView tvBenefitPolicyEndDate = ViewBindings.findChildViewById(rootView, id);
      if (tvBenefitPolicyEndDate == null) {
        break missingId;
      }

      id = R.id.tv_benefitTitle;
      TextView tvBenefitTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBenefitTitle == null) {
        break missingId;
      }

      // This is the last required id, so passing it means every one of the 36 lookups succeeded.
      id = R.id.tv_benefitVisitBalance;
      TextView tvBenefitVisitBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvBenefitVisitBalance == null) {
        break missingId;
      }

      // Arguments follow the constructor's order. The root cast happens only here, so a root that
      // is not a ConstraintLayout passes every lookup and then throws ClassCastException.
      return new InsuranceProfileDetailBinding((ConstraintLayout) rootView, btnRemoveBenefit,
          etBenefitAnnualLimit, etBenefitAvilableFor, etBenefitClaimBalance, etBenefitCoPayment,
          etBenefitCoPaymentPercent, etBenefitCompanyName, etBenefitConsultCap,
          etBenefitConsultationFees, etBenefitDescription, etBenefitDetails, etBenefitPolicyEndDate,
          etBenefitVisitBalance, etBeneitName, footerLayout, imgBack, itemProfileGroupInfo,
          ivImgBack, lblTitle, llConsultFeelGroup, menuBarlayout, rlBackLayout, rlCloseLayout,
          tvBenefitAnnualLimit, tvBenefitAvailablefor, tvBenefitClaimBalance, tvBenefitCoPayment,
          tvBenefitCoPaymentPercent, tvBenefitCompanyName, tvBenefitConsultCap,
          tvBenefitConsultationFees, tvBenefitDescription, tvBenefitDetails,
          tvBenefitPolicyEndDate, tvBenefitTitle, tvBenefitVisitBalance);
    }
    // Example: with only tv_benefitTitle missing, every earlier lookup succeeds and id is left at
    // R.id.tv_benefitTitle. The message then ends in id/tv_benefitTitle, and
    // tv_benefitVisitBalance is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers see a NullPointerException for a missing view, distinct from the ClassCastException
    // that a wrong view class or root type produces.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
