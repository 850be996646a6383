/*
 * Binds the layout_medical_service_info layout resource, giving typed access to its RelativeLayout
 * root and ten child views. These include an ExpandableTextView from a library and an
 * InsuranceNotCoveredView from the app's custom views. Both inflate overloads funnel into bind,
 * which resolves the children in a fixed order and builds the holder only when all ten are found.
 * The first missing child stops the search and is reported by id; later children are not checked.
 */
package com.project.WhiteCoat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import at.blogc.android.views.ExpandableTextView;

import com.project.WhiteCoat.R;
import com.project.WhiteCoat.presentation.custom_view.InsuranceNotCoveredView;

public final class LayoutMedicalServiceInfoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvCategoryName;

  @NonNull
  public final TextView tvContactNote;

  @NonNull
  public final TextView tvDiscountName;

  @NonNull
  public final TextView tvDiscountValue;

  @NonNull
  public final TextView tvDisplayName;

  /**
   * Declared as ExpandableTextView, so the matching layout element must be that type for the
   * lookup in bind to succeed.
   */
  @NonNull
  public final ExpandableTextView tvLongDescription;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvProviderName;

  @NonNull
  public final TextView tvRecommandDate;

  /**
   * Filled from R.id.view_insurance_not_corve; the field and id names are kept exactly as the
   * layout declares them.
   */
  @NonNull
  public final InsuranceNotCoveredView viewInsuranceNotCorve;

  private LayoutMedicalServiceInfoBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvCategoryName, @NonNull TextView tvContactNote,
      @NonNull TextView tvDiscountName, @NonNull TextView tvDiscountValue,
      @NonNull TextView tvDisplayName, @NonNull ExpandableTextView tvLongDescription,
      @NonNull TextView tvPrice, @NonNull TextView tvProviderName,
      @NonNull TextView tvRecommandDate,
      @NonNull InsuranceNotCoveredView viewInsuranceNotCorve) {
    this.rootView = rootView;
    this.tvCategoryName = tvCategoryName;
    this.tvContactNote = tvContactNote;
    this.tvDiscountName = tvDiscountName;
    this.tvDiscountValue = tvDiscountValue;
    this.tvDisplayName = tvDisplayName;
    this.tvLongDescription = tvLongDescription;
    this.tvPrice = tvPrice;
    this.tvProviderName = tvProviderName;
    this.tvRecommandDate = tvRecommandDate;
    this.viewInsuranceNotCorve = viewInsuranceNotCorve;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMedicalServiceInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMedicalServiceInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; false keeps the returned view as the inflated
    // RelativeLayout root.
    View root = inflater.inflate(R.layout.layout_medical_service_info, parent, false);
    // True requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMedicalServiceInfoBinding bind(@NonNull View rootView) {
    // Leaving the labelled block means a required child view was not found.
    int id;
    missingId: {
      // Each step sets id before the lookup, so a break leaves id naming the first view that was
      // not found.
      id = R.id.tvCategoryName;
      TextView tvCategoryName = ViewBindings.findChildViewById(rootView, id);
      if (tvCategoryName == null) {
        break missingId;
      }

      // Some ids use underscores while their fields use camel case, as here with tv_contact_note
      // and tvContactNote; a renamed id must be renamed in this lookup as well.
      id = R.id.tv_contact_note;
      TextView tvContactNote = ViewBindings.findChildViewById(rootView, id);
      if (tvContactNote == null) {
        break missingId;
      }

      id = R.id.tvDiscountName;
      TextView tvDiscountName = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountName == null) {
        break missingId;
      }

      // If tvDiscountName is found but this lookup returns null, control leaves the block with id
      // equal to R.id.tvDiscountValue, and the message ends with id/tvDiscountValue.
      id = R.id.tvDiscountValue;
      TextView tvDiscountValue = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountValue == null) {
        break missingId;
      }

      id = R.id.tvDisplayName;
      TextView tvDisplayName = ViewBindings.findChildViewById(rootView, id);
      if (tvDisplayName == null) {
        break missingId;
      }

      id = R.id.tvLongDescription;
      // The result is typed from the declared local, so the ExpandableTextView import must match
      // the class used in the layout.
      ExpandableTextView tvLongDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvLongDescription == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvProviderName;
      TextView tvProviderName = ViewBindings.findChildViewById(rootView, id);
      if (tvProviderName == null) {
        break missingId;
      }

      id = R.id.tv_recommand_date;
      TextView tvRecommandDate = ViewBindings.findChildViewById(rootView, id);
      if (tvRecommandDate == null) {
        break missingId;
      }

      id = R.id.view_insurance_not_corve;
      InsuranceNotCoveredView viewInsuranceNotCorve = ViewBindings.findChildViewById(rootView, id);
      if (viewInsuranceNotCorve == null) {
        break missingId;
      }

      // All ten lookups have succeeded at this point; the RelativeLayout cast throws
      // ClassCastException if bind was given a different root type.
      return new LayoutMedicalServiceInfoBinding((RelativeLayout) rootView, tvCategoryName,
          tvContactNote, tvDiscountName, tvDiscountValue, tvDisplayName, tvLongDescription, tvPrice,
          tvProviderName, tvRecommandDate, viewInsuranceNotCorve);
    }
    // getResourceName produces a "package:type/entry" string for the failed id, which is put into
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
