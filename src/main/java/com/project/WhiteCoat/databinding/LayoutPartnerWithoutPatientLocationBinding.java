/*
 * Inflates or wraps a RelativeLayout-rooted layout and holds typed references to its ImageView and
 * TextView children. Both inflate overloads lead into bind, which looks up each required child by
 * id. It either returns a binding holding them or throws, naming the first id it could not find.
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

public final class LayoutPartnerWithoutPatientLocationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivCompanyLogo;

  @NonNull
  public final TextView lbl;

  private LayoutPartnerWithoutPatientLocationBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivCompanyLogo, @NonNull TextView lbl) {
    this.rootView = rootView;
    this.ivCompanyLogo = ivCompanyLogo;
    this.lbl = lbl;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPartnerWithoutPatientLocationBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPartnerWithoutPatientLocationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false still lets a non-null parent supply layout parameters.
    // Attaching happens separately below, so passing true for attachToParent needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.layout_partner_without_patient_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPartnerWithoutPatientLocationBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order. The first null records its id and breaks out of this block to
    // the throw, so later ids are not checked.
    missingId: {
      ImageView ivCompanyLogo = ViewBindings.findChildViewById(rootView, R.id.ivCompanyLogo);
      if (ivCompanyLogo == null) {
        id = R.id.ivCompanyLogo;
        break missingId;
      }
      // The field is named lbl but is found under the id lbl_.
      TextView lbl = ViewBindings.findChildViewById(rootView, R.id.lbl_);
      if (lbl == null) {
        id = R.id.lbl_;
        break missingId;
      }
      return new LayoutPartnerWithoutPatientLocationBinding((RelativeLayout) rootView, ivCompanyLogo,
          lbl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
