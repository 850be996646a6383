/*
 * Binds the layout_partner_with_patient_location layout resource, exposing its RelativeLayout root
 * together with two ImageViews, a TextView, a nested RelativeLayout and a separator View. inflate
 * creates the tree and delegates to bind, which resolves the five children in order. bind returns
 * the holder only when all five are present and otherwise throws naming the first missing id.
 */
package com.project.WhiteCoat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.project.WhiteCoat.R;

public final class LayoutPartnerWithPatientLocationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivCompanyLogo;

  @NonNull
  public final ImageView ivWhiteCoatLogo;

  /**
   * Filled from R.id.lbl_; the field name drops the trailing underscore, so searches by id text
   * will not find this field.
   */
  @NonNull
  public final TextView lbl;

  /**
   * A nested RelativeLayout found by id; it is a different object from the root, unlike the
   * bindings that expose the root under a second name.
   */
  @NonNull
  public final RelativeLayout patientLocationLogoLayout;

  /**
   * Declared as plain View, so any element type with this id satisfies the lookup.
   */
  @NonNull
  public final View separator;

  private LayoutPartnerWithPatientLocationBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivCompanyLogo, @NonNull ImageView ivWhiteCoatLogo, @NonNull TextView lbl,
      @NonNull RelativeLayout patientLocationLogoLayout, @NonNull View separator) {
    this.rootView = rootView;
    this.ivCompanyLogo = ivCompanyLogo;
    this.ivWhiteCoatLogo = ivWhiteCoatLogo;
    this.lbl = lbl;
    this.patientLocationLogoLayout = patientLocationLogoLayout;
    this.separator = separator;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPartnerWithPatientLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPartnerWithPatientLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false gives the root the parent's layout params while returning the
    // root itself.
    View root = inflater.inflate(R.layout.layout_partner_with_patient_location, parent, false);
    // Callers passing true must supply a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPartnerWithPatientLocationBinding bind(@NonNull View rootView) {
    // Leaving the labelled block means a required child view was not found.
    int id;
    missingId: {
      // id is set before each lookup so that, after a break, it identifies the missing view for
      // the message below.
      id = R.id.ivCompanyLogo;
      ImageView ivCompanyLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivCompanyLogo == null) {
        break missingId;
      }

      id = R.id.ivWhiteCoatLogo;
      ImageView ivWhiteCoatLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivWhiteCoatLogo == null) {
        break missingId;
      }

      // This is the one lookup whose id differs from the field name: the id is lbl_ and the field
      // is lbl.
      id = R.id.lbl_;
      TextView lbl = ViewBindings.findChildViewById(rootView, id);
      if (lbl == null) {
        break missingId;
      }

      id = R.id.patientLocationLogoLayout;
      // Must be a RelativeLayout in the layout for the result to fit the declared type.
      RelativeLayout patientLocationLogoLayout = ViewBindings.findChildViewById(rootView, id);
      if (patientLocationLogoLayout == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view given to bind is not a RelativeLayout.
      return new LayoutPartnerWithPatientLocationBinding((RelativeLayout) rootView, ivCompanyLogo,
          ivWhiteCoatLogo, lbl, patientLocationLogoLayout, separator);
    }
    // For example, if only separator is absent, the first four lookups succeed, id is
    // R.id.separator, and the message ends with id/separator.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
