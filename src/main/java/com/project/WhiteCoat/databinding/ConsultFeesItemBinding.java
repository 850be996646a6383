/*
 * Binds the five PrimaryText views of the consult_fees_item layout to typed fields under a
 * LinearLayout root. Either inflate method builds the view tree and passes it to bind, which looks
 * up each view in turn and either returns a complete binding or throws, naming the first id it
 * could not find.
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

public final class ConsultFeesItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PrimaryText lblConsultFee;

  @NonNull
  public final PrimaryText lblDescription;

  @NonNull
  public final PrimaryText tvConsultDescription;

  @NonNull
  public final PrimaryText tvConsultLabel;

  @NonNull
  public final PrimaryText tvConsultRate;

  /**
   * Private, so bind is the only caller, and all five views have passed their null checks before
   * they are stored.
   */
  private ConsultFeesItemBinding(@NonNull LinearLayout rootView,
      @NonNull PrimaryText lblConsultFee, @NonNull PrimaryText lblDescription,
      @NonNull PrimaryText tvConsultDescription, @NonNull PrimaryText tvConsultLabel,
      @NonNull PrimaryText tvConsultRate) {
    this.rootView = rootView;
    this.lblConsultFee = lblConsultFee;
    this.lblDescription = lblDescription;
    this.tvConsultDescription = tvConsultDescription;
    this.tvConsultLabel = tvConsultLabel;
    this.tvConsultRate = tvConsultRate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConsultFeesItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConsultFeesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent, if given, only supplies layout params; adding to it
    // happens below.
    View root = inflater.inflate(R.layout.consult_fees_item, parent, false);
    // A null parent with attachToParent true makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConsultFeesItemBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first required view that is missing.
    int id;
    // Lookups stop at the first view not found. For example, if lblConsultFee and lblDescription
    // exist but tv_consult_description does not, id is left at R.id.tv_consult_description and
    // that is the only name in the message.
    missingId: {
      id = R.id.lbl_consult_fee;
      PrimaryText lblConsultFee = ViewBindings.findChildViewById(rootView, id);
      if (lblConsultFee == null) {
        break missingId;
      }

      id = R.id.lbl_description;
      PrimaryText lblDescription = ViewBindings.findChildViewById(rootView, id);
      if (lblDescription == null) {
        break missingId;
      }

      id = R.id.tv_consult_description;
      PrimaryText tvConsultDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvConsultDescription == null) {
        break missingId;
      }

      id = R.id.tv_consult_label;
      PrimaryText tvConsultLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvConsultLabel == null) {
        break missingId;
      }

      id = R.id.tv_consult_rate;
      PrimaryText tvConsultRate = ViewBindings.findChildViewById(rootView, id);
      if (tvConsultRate == null) {
        break missingId;
      }

      // Requires the root itself to be a LinearLayout; any other root type throws
      // ClassCastException after the lookups pass.
      return new ConsultFeesItemBinding((LinearLayout) rootView, lblConsultFee, lblDescription,
          tvConsultDescription, tvConsultLabel, tvConsultRate);
    }
    // Converts the saved numeric id into its full resource name for the message, so a missing view
    // is named rather than shown as an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
