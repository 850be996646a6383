/*
 * Holds typed references into a LinearLayout-rooted layout: two TextViews, a plain View, and the
 * root again as patientLocationLayout. inflate creates the tree from layout_patient_location and
 * passes it to bind. bind checks the three child ids in turn before building the binding, whose
 * fields are all final.
 */
package com.project.WhiteCoat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.project.WhiteCoat.R;

public final class LayoutPatientLocationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView lblPatientClinicName;

  @NonNull
  public final TextView lblPatientLocation;

  @NonNull
  public final LinearLayout patientLocationLayout;

  /**
   * Typed only as View, so callers can change visibility or layout but must cast to use anything
   * more specific.
   */
  @NonNull
  public final View view123;

  private LayoutPatientLocationBinding(@NonNull LinearLayout rootView,
      @NonNull TextView lblPatientClinicName, @NonNull TextView lblPatientLocation,
      @NonNull LinearLayout patientLocationLayout, @NonNull View view123) {
    this.rootView = rootView;
    this.lblPatientClinicName = lblPatientClinicName;
    this.lblPatientLocation = lblPatientLocation;
    this.patientLocationLayout = patientLocationLayout;
    this.view123 = view123;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPatientLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPatientLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only supplies layout parameters here. Adding the view to it is left to the
    // attachToParent check, so bind always receives the layout root itself rather than the parent.
    View root = inflater.inflate(R.layout.layout_patient_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPatientLocationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      TextView lblPatientClinicName = ViewBindings.findChildViewById(rootView,
          R.id.lblPatientClinicName);
      if (lblPatientClinicName == null) {
        id = R.id.lblPatientClinicName;
        break missingId;
      }
      TextView lblPatientLocation = ViewBindings.findChildViewById(rootView,
          R.id.lblPatientLocation);
      if (lblPatientLocation == null) {
        id = R.id.lblPatientLocation;
        break missingId;
      }
      // This field has no lookup because it aliases the root. The cast runs before view123 is
      // searched, so a wrong root type fails with ClassCastException even when view123 is missing.
      LinearLayout patientLocationLayout = (LinearLayout) rootView;

      View view123 = ViewBindings.findChildViewById(rootView, R.id.view123);
      if (view123 == null) {
        id = R.id.view123;
        break missingId;
      }
      return new LayoutPatientLocationBinding((LinearLayout) rootView, lblPatientClinicName,
          lblPatientLocation, patientLocationLayout, view123);
    }
    // For example, if lblPatientLocation is absent, the message ends with that id's full resource
    // name in package:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
