/*
 * Binds the benefit_items layout: inflate builds the view tree, and bind finds six required
 * children under a LinearLayout root, producing a binding only when all six exist. The first
 * missing ID stops bind with a NullPointerException naming that resource. The fields then give
 * typed access to the benefit label, company, description and instruction text, the
 * itemProfileGroupInfo container and a separator view.
 */
package com.project.WhiteCoat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.project.WhiteCoat.R;
import com.project.WhiteCoat.presentation.custom_view.PrimaryText;

public final class BenefitItemsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout itemProfileGroupInfo;

  @NonNull
  public final PrimaryText lblInstruction;

  @NonNull
  public final PrimaryText tvBenefitCompany;

  @NonNull
  public final PrimaryText tvBenefitDescription;

  @NonNull
  public final PrimaryText tvBenefitLabel;

  /**
   * A plain View, because only its presence is required; bind accepts any View subclass under
   * view_separator.
   */
  @NonNull
  public final View viewSeparator;

  /**
   * Reached only from bind, after all six lookups have succeeded, so every stored reference is
   * non-null.
   */
  private BenefitItemsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout itemProfileGroupInfo, @NonNull PrimaryText lblInstruction,
      @NonNull PrimaryText tvBenefitCompany, @NonNull PrimaryText tvBenefitDescription,
      @NonNull PrimaryText tvBenefitLabel, @NonNull View viewSeparator) {
    this.rootView = rootView;
    this.itemProfileGroupInfo = itemProfileGroupInfo;
    this.lblInstruction = lblInstruction;
    this.tvBenefitCompany = tvBenefitCompany;
    this.tvBenefitDescription = tvBenefitDescription;
    this.tvBenefitLabel = tvBenefitLabel;
    this.viewSeparator = viewSeparator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BenefitItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BenefitItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies LayoutParams only. Attaching is done below, so the binding always wraps the
    // inflated root.
    View root = inflater.inflate(R.layout.benefit_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BenefitItemsBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so a break out of this block leaves id naming the absent view.
    // For example, with tv_benefit_label missing, the first four lookups pass and the fifth
    // breaks.
    missingId: {
      id = R.id.item_profile_groupInfo;
      LinearLayout itemProfileGroupInfo = ViewBindings.findChildViewById(rootView, id);
      if (itemProfileGroupInfo == null) {
        break missingId;
      }

      id = R.id.lblInstruction;
      PrimaryText lblInstruction = ViewBindings.findChildViewById(rootView, id);
      if (lblInstruction == null) {
        break missingId;
      }

      id = R.id.tv_benefit_company;
      PrimaryText tvBenefitCompany = ViewBindings.findChildViewById(rootView, id);
      if (tvBenefitCompany == null) {
        break missingId;
      }

      id = R.id.tv_benefit_description;
      PrimaryText tvBenefitDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvBenefitDescription == null) {
        break missingId;
      }

      id = R.id.tv_benefit_label;
      PrimaryText tvBenefitLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvBenefitLabel == null) {
        break missingId;
      }

      id = R.id.view_separator;
      View viewSeparator = ViewBindings.findChildViewById(rootView, id);
      if (viewSeparator == null) {
        break missingId;
      }

      // Casting the root to LinearLayout fails with ClassCastException if the layout root has
      // another type.
      return new BenefitItemsBinding((LinearLayout) rootView, itemProfileGroupInfo, lblInstruction,
          tvBenefitCompany, tvBenefitDescription, tvBenefitLabel, viewSeparator);
    }
    // Turns the failed ID into its resource name for the message, then throws, so no partial
    // binding is returned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
