/*
 * Binds the RelativeLayout tree from R.layout.fragment_profile_type_confirm and exposes twelve
 * child views: two CustomEditView inputs, a PrimaryButtonNew, a RadioButton, five TextViews and
 * three LinearLayouts. Callers use inflate to build the tree, or bind to wrap one they already
 * have. Either way, bind checks all twelve ids in a fixed order before any instance exists. Every
 * field is final and set only by the private constructor, so code holding a binding can read each
 * of them without a null check. A layout edit that drops any of these ids makes bind throw a
 * NullPointerException naming that id.
 */
package com.project.WhiteCoat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.project.WhiteCoat.R;
import com.project.WhiteCoat.presentation.custom_view.CustomEditView;
import com.project.WhiteCoat.presentation.custom_view.PrimaryButtonNew;

public final class FragmentProfileTypeConfirmBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout footerLayout;

  @NonNull
  public final CustomEditView inputPolicyNumber;

  @NonNull
  public final TextView insuranceAgreeText;

  @NonNull
  public final LinearLayout layoutPolicyNumber;

  @NonNull
  public final LinearLayout llayout;

  @NonNull
  public final PrimaryButtonNew profileTypeConfirmBtnConfirm;

  /**
   * The field name follows the id profile_type_confirm_etNRIC: each underscore is dropped and the
   * letter after it is upper-cased, giving profileTypeConfirmEtNRIC.
   */
  @NonNull
  public final CustomEditView profileTypeConfirmEtNRIC;

  @NonNull
  public final TextView profileTypeConfirmTvDesc;

  @NonNull
  public final TextView profileTypeConfirmTvDesc2;

  @NonNull
  public final TextView profileTypeTvIdentifierTitle;

  @NonNull
  public final RadioButton rbInsuranceAgree;

  @NonNull
  public final TextView txtPolicyNumber;

  /**
   * Private, so the only instances are those bind builds after all twelve lookups succeed.
   * Arguments are stored without further checks.
   */
  private FragmentProfileTypeConfirmBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout footerLayout, @NonNull CustomEditView inputPolicyNumber,
      @NonNull TextView insuranceAgreeText, @NonNull LinearLayout layoutPolicyNumber,
      @NonNull LinearLayout llayout, @NonNull PrimaryButtonNew profileTypeConfirmBtnConfirm,
      @NonNull CustomEditView profileTypeConfirmEtNRIC, @NonNull TextView profileTypeConfirmTvDesc,
      @NonNull TextView profileTypeConfirmTvDesc2,
      @NonNull TextView profileTypeTvIdentifierTitle, @NonNull RadioButton rbInsuranceAgree,
      @NonNull TextView txtPolicyNumber) {
    this.rootView = rootView;
    this.footerLayout = footerLayout;
    this.inputPolicyNumber = inputPolicyNumber;
    this.insuranceAgreeText = insuranceAgreeText;
    this.layoutPolicyNumber = layoutPolicyNumber;
    this.llayout = llayout;
    this.profileTypeConfirmBtnConfirm = profileTypeConfirmBtnConfirm;
    this.profileTypeConfirmEtNRIC = profileTypeConfirmEtNRIC;
    this.profileTypeConfirmTvDesc = profileTypeConfirmTvDesc;
    this.profileTypeConfirmTvDesc2 = profileTypeConfirmTvDesc2;
    this.profileTypeTvIdentifierTitle = profileTypeTvIdentifierTitle;
    this.rbInsuranceAgree = rbInsuranceAgree;
    this.txtPolicyNumber = txtPolicyNumber;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileTypeConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileTypeConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so that parent only supplies layout params. Attaching
    // happens below, when asked for, and then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_profile_type_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileTypeConfirmBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Example: if the first five views are found and profile_type_confirm_btnConfirm is missing,
    // id equals R.id.profile_type_confirm_btnConfirm at the break. The message names that id, and
    // the six lookups after it never run.
    missingId: {
      id = R.id.footer_layout;
      LinearLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
      if (footerLayout == null) {
        break missingId;
      }

      id = R.id.input_policy_number;
      CustomEditView inputPolicyNumber = ViewBindings.findChildViewById(rootView, id);
      if (inputPolicyNumber == null) {
        break missingId;
      }

      id = R.id.insurance_agree_text;
      TextView insuranceAgreeText = ViewBindings.findChildViewById(rootView, id);
      if (insuranceAgreeText == null) {
        break missingId;
      }

      id = R.id.layout_policy_number;
      LinearLayout layoutPolicyNumber = ViewBindings.findChildViewById(rootView, id);
      if (layoutPolicyNumber == null) {
        break missingId;
      }

      // Like every lookup here, this searches the whole subtree below rootView, so the view may
      // sit at any depth, not only as a direct child.
      id = R.id.llayout;
      LinearLayout llayout = ViewBindings.findChildViewById(rootView, id);
      if (llayout == null) {
        break missingId;
      }

      id = R.id.profile_type_confirm_btnConfirm;
      PrimaryButtonNew profileTypeConfirmBtnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (profileTypeConfirmBtnConfirm == null) {
        break missingId;
      }

      id = R.id.profile_type_confirm_etNRIC;
      CustomEditView profileTypeConfirmEtNRIC = ViewBindings.findChildViewById(rootView, id);
      if (profileTypeConfirmEtNRIC == null) {
        break missingId;
      }

      id = R.id.profile_type_confirm_tvDesc;
      TextView profileTypeConfirmTvDesc = ViewBindings.findChildViewById(rootView, id);
      if (profileTypeConfirmTvDesc == null) {
        break missingId;
      }

      id = R.id.profile_type_confirm_tvDesc2;
      TextView profileTypeConfirmTvDesc2 = ViewBindings.findChildViewById(rootView, id);
      if (profileTypeConfirmTvDesc2 == null) {
        break missingId;
      }

      id = R.id.profile_type_tvIdentifierTitle;
      TextView profileTypeTvIdentifierTitle = ViewBindings.findChildViewById(rootView, id);
      if (profileTypeTvIdentifierTitle == null) {
        break missingId;
      }

      id = R.id.rb_insurance_agree;
      // The typed local casts the result. A view with this id that is not a RadioButton throws
      // ClassCastException instead of reaching the null check.
      RadioButton rbInsuranceAgree = ViewBindings.findChildViewById(rootView, id);
      if (rbInsuranceAgree == null) {
        break missingId;
      }

      id = R.id.txt_policy_number;
      TextView txtPolicyNumber = ViewBindings.findChildViewById(rootView, id);
      if (txtPolicyNumber == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout; any other root type throws
      // ClassCastException, even with all twelve views present.
      return new FragmentProfileTypeConfirmBinding((RelativeLayout) rootView, footerLayout,
          inputPolicyNumber, insuranceAgreeText, layoutPolicyNumber, llayout,
          profileTypeConfirmBtnConfirm, profileTypeConfirmEtNRIC, profileTypeConfirmTvDesc,
          profileTypeConfirmTvDesc2, profileTypeTvIdentifierTitle, rbInsuranceAgree,
          txtPolicyNumber);
    }
    // Builds a readable package:type/entry name from the numeric id for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
