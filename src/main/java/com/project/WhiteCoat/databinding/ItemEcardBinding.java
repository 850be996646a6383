/*
 * Gives typed access to the two PrimaryText children of the item_ecard layout, whose root must be
 * a LinearLayout. Both inflate overloads end in bind, which finds each child by id under the root
 * and passes them to the private constructor. bind can also be called directly on a view inflated
 * elsewhere.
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

public final class ItemEcardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PrimaryText tvIdentity;

  @NonNull
  public final PrimaryText tvPatientName;

  private ItemEcardBinding(@NonNull LinearLayout rootView, @NonNull PrimaryText tvIdentity,
      @NonNull PrimaryText tvPatientName) {
    this.rootView = rootView;
    this.tvIdentity = tvIdentity;
    this.tvPatientName = tvPatientName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEcardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEcardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent only supplies layout params. The false keeps the returned view as the item
    // root, so attaching is done by hand, and attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_ecard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEcardBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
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

      return new ItemEcardBinding((LinearLayout) rootView, tvIdentity, tvPatientName);
    }
    // If tv_identity is found but tv_patient_name is not, id still holds R.id.tv_patient_name
    // here. getResourceName turns that id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
