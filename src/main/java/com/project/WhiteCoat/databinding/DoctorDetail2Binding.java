/*
 * Keeps typed references to the views of the doctor_detail_2 layout: two PrimaryButton views and
 * one RecyclerView under a ConstraintLayout root. The inflate overloads inflate the tree and pass
 * its root to bind, which returns a binding only if all three IDs are found below the root and
 * otherwise throws, naming the first missing one. getRoot returns the root passed to bind, cast to
 * ConstraintLayout, so a layout with another root class fails in bind.
 */
package com.project.WhiteCoat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.project.WhiteCoat.R;
import com.project.WhiteCoat.presentation.custom_view.PrimaryButton;

public final class DoctorDetail2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PrimaryButton btnConsult;

  @NonNull
  public final PrimaryButton btnMakeAppointment;

  @NonNull
  public final RecyclerView rcvProfile;

  private DoctorDetail2Binding(@NonNull ConstraintLayout rootView,
      @NonNull PrimaryButton btnConsult, @NonNull PrimaryButton btnMakeAppointment,
      @NonNull RecyclerView rcvProfile) {
    this.rootView = rootView;
    this.btnConsult = btnConsult;
    this.btnMakeAppointment = btnMakeAppointment;
    this.rcvProfile = rcvProfile;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DoctorDetail2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DoctorDetail2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only; attaching is left to addView below, so
    // attachToParent true with a null parent fails at that call.
    View root = inflater.inflate(R.layout.doctor_detail_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DoctorDetail2Binding bind(@NonNull View rootView) {
    int id;
    // IDs are searched in order, btn_consult, then btn_make_appointment, then rcv_profile, with id
    // updated before each search; if both buttons exist but rcv_profile does not, the block exits
    // with id set to rcv_profile and the message ends in id/rcv_profile.
    missingId: {
      id = R.id.btn_consult;
      PrimaryButton btnConsult = ViewBindings.findChildViewById(rootView, id);
      if (btnConsult == null) {
        break missingId;
      }

      id = R.id.btn_make_appointment;
      PrimaryButton btnMakeAppointment = ViewBindings.findChildViewById(rootView, id);
      if (btnMakeAppointment == null) {
        break missingId;
      }

      id = R.id.rcv_profile;
      RecyclerView rcvProfile = ViewBindings.findChildViewById(rootView, id);
      if (rcvProfile == null) {
        break missingId;
      }

      return new DoctorDetail2Binding((ConstraintLayout) rootView, btnConsult, btnMakeAppointment,
          rcvProfile);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
