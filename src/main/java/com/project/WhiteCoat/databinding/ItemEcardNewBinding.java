/*
 * Gives typed access to the company, identity and patient-name PrimaryText views of the
 * item_ecard_new layout, whose root must be a LinearLayout. The inflate overloads differ only in
 * parent handling, and both finish in bind. bind looks each child up by id under the root before
 * calling the private constructor.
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

public final class ItemEcardNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PrimaryText tvCompany;

  @NonNull
  public final PrimaryText tvIdentity;

  @NonNull
  public final PrimaryText tvPatientName;

  private ItemEcardNewBinding(@NonNull LinearLayout rootView, @NonNull PrimaryText tvCompany,
      @NonNull PrimaryText tvIdentity, @NonNull PrimaryText tvPatientName) {
    this.rootView = rootView;
    this.tvCompany = tvCompany;
    this.tvIdentity = tvIdentity;
    this.tvPatientName = tvPatientName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEcardNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEcardNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. The false keeps the returned view as the item
    // root, so a requested attach happens through addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_ecard_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEcardNewBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    // With tv_company present but tv_identity missing, the block exits at the second check with id
    // equal to R.id.tv_identity. In that case tv_patient_name is never looked up.
    missingId: {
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

      return new ItemEcardNewBinding((LinearLayout) rootView, tvCompany, tvIdentity, tvPatientName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
