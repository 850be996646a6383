/*
 * Gives typed access to the ten child views of the item_ecard_company layout, whose root must be a
 * ConstraintLayout. The children are an image, two ConstraintLayout Group helpers, and PrimaryText
 * views for membership, policy, company, identity and patient name. Inflation through either
 * overload ends in bind, which resolves each child by id in a fixed order. An instance is built
 * only once every child is found; otherwise a NullPointerException names the first missing id.
 */
package com.project.WhiteCoat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.project.WhiteCoat.R;
import com.project.WhiteCoat.presentation.custom_view.PrimaryText;

public final class ItemEcardCompanyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imageView3;

  @NonNull
  public final Group membershipGroup;

  @NonNull
  public final PrimaryText membershipId;

  @NonNull
  public final PrimaryText membershipTitle;

  @NonNull
  public final Group policyGroup;

  @NonNull
  public final PrimaryText policyNumber;

  @NonNull
  public final PrimaryText policyTitle;

  @NonNull
  public final PrimaryText tvCompany;

  @NonNull
  public final PrimaryText tvIdentity;

  @NonNull
  public final PrimaryText tvPatientName;

  private ItemEcardCompanyBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imageView3, @NonNull Group membershipGroup,
      @NonNull PrimaryText membershipId, @NonNull PrimaryText membershipTitle,
      @NonNull Group policyGroup, @NonNull PrimaryText policyNumber,
      @NonNull PrimaryText policyTitle, @NonNull PrimaryText tvCompany,
      @NonNull PrimaryText tvIdentity, @NonNull PrimaryText tvPatientName) {
    this.rootView = rootView;
    this.imageView3 = imageView3;
    this.membershipGroup = membershipGroup;
    this.membershipId = membershipId;
    this.membershipTitle = membershipTitle;
    this.policyGroup = policyGroup;
    this.policyNumber = policyNumber;
    this.policyTitle = policyTitle;
    this.tvCompany = tvCompany;
    this.tvIdentity = tvIdentity;
    this.tvPatientName = tvPatientName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEcardCompanyBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container, so whoever adds the view
    // later must supply them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEcardCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent only lets the inflater build layout params from it. The false keeps the
    // returned view as the item root rather than the parent, so attaching is done by hand, and
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_ecard_company, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEcardCompanyBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    // Lookups run in the order written below, so when several views are missing the message names
    // only the first. With both policy_group and tv_company absent, the error reports
    // policy_group.
    missingId: {
      id = R.id.imageView3;
      AppCompatImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.membership_group;
      // findChildViewById searches below rootView rather than only its direct children, so a view
      // nested inside another container still counts as present.
      Group membershipGroup = ViewBindings.findChildViewById(rootView, id);
      if (membershipGroup == null) {
        break missingId;
      }

      id = R.id.membership_id;
      PrimaryText membershipId = ViewBindings.findChildViewById(rootView, id);
      if (membershipId == null) {
        break missingId;
      }

      id = R.id.membership_title;
      PrimaryText membershipTitle = ViewBindings.findChildViewById(rootView, id);
      if (membershipTitle == null) {
        break missingId;
      }

      id = R.id.policy_group;
      Group policyGroup = ViewBindings.findChildViewById(rootView, id);
      if (policyGroup == null) {
        break missingId;
      }

      id = R.id.policy_number;
      PrimaryText policyNumber = ViewBindings.findChildViewById(rootView, id);
      if (policyNumber == null) {
        break missingId;
      }

      id = R.id.policy_title;
      PrimaryText policyTitle = ViewBindings.findChildViewById(rootView, id);
      if (policyTitle == null) {
        break missingId;
      }

      id = R.id.tv_company;
      PrimaryText tvCompany = ViewBindings.findChildViewById(rootView, id);
      if (tvCompany == null) {
        break missingId;
      }

      id = R.id.tv_identity;
      PrimaryText tvIdentity = ViewBindings.findChildViewById(rootView, id);
      if (tvIdentity == null) {
        break missingId;
      }

      id = R.id.tv_patient_name;
      PrimaryText tvPatientName = ViewBindings.findChildViewById(rootView, id);
      if (tvPatientName == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeed. The cast still throws ClassCastException if the
      // bound root is not a ConstraintLayout.
      return new ItemEcardCompanyBinding((ConstraintLayout) rootView, imageView3, membershipGroup,
          membershipId, membershipTitle, policyGroup, policyNumber, policyTitle, tvCompany,
          tvIdentity, tvPatientName);
    }
    // getResourceName gives the package:type/name form of id, so the exception text names the
    // missing view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
