/*
 * Binds the three children of the dialog_phone_call_emergency layout, a list and two text views
 * under a ConstraintLayout root, to final fields. inflate produces the root and passes it to bind.
 * bind looks up rvPhoneNumberList, tvCancel and tvPhoneNumber in that order and throws on the
 * first absent one.
 */
package com.project.WhiteCoat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.project.WhiteCoat.R;

public final class DialogPhoneCallEmergencyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvPhoneNumberList;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvPhoneNumber;

  private DialogPhoneCallEmergencyBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvPhoneNumberList, @NonNull TextView tvCancel,
      @NonNull TextView tvPhoneNumber) {
    this.rootView = rootView;
    this.rvPhoneNumberList = rvPhoneNumberList;
    this.tvCancel = tvCancel;
    this.tvPhoneNumber = tvPhoneNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPhoneCallEmergencyBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is built detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPhoneCallEmergencyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches through the inflater. The root is added manually below when requested, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_phone_call_emergency, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPhoneCallEmergencyBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child view that is missing.
    int id;
    // If tvCancel is missing, id holds R.id.tvCancel on exit, the found list view is discarded,
    // and tvPhoneNumber is not searched.
    missingId: {
      id = R.id.rvPhoneNumberList;
      RecyclerView rvPhoneNumberList = ViewBindings.findChildViewById(rootView, id);
      if (rvPhoneNumberList == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvPhoneNumber;
      TextView tvPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneNumber == null) {
        break missingId;
      }

      // Casts the root to ConstraintLayout without a check, so another root type throws
      // ClassCastException here.
      return new DialogPhoneCallEmergencyBinding((ConstraintLayout) rootView, rvPhoneNumberList,
          tvCancel, tvPhoneNumber);
    }
    // The message carries the resource name of the first missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
