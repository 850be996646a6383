/*
 * Binds the booking layout, whose root is a RelativeLayout, to five typed children: an
 * AppointmentTab, the title and account-name text, the appointment container and a PrimaryText.
 * inflate builds the tree, and bind resolves each child by ID in order. The binding is constructed
 * only when all five are found; otherwise bind throws a NullPointerException that names the first
 * missing ID.
 */
package com.project.WhiteCoat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.project.WhiteCoat.R;
import com.project.WhiteCoat.presentation.custom_view.AppointmentTab;
import com.project.WhiteCoat.presentation.custom_view.PrimaryText;

public final class BookingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppointmentTab atAppointment;

  @NonNull
  public final TextView lblTitle;

  @NonNull
  public final LinearLayout lnAppointment;

  @NonNull
  public final TextView tvAccountName;

  @NonNull
  public final PrimaryText tvBelow;

  /**
   * Private, so callers obtain instances only from bind or inflate.
   */
  private BookingBinding(@NonNull RelativeLayout rootView,
      @NonNull AppointmentTab atAppointment, @NonNull TextView lblTitle,
      @NonNull LinearLayout lnAppointment, @NonNull TextView tvAccountName,
      @NonNull PrimaryText tvBelow) {
    this.rootView = rootView;
    this.atAppointment = atAppointment;
    this.lblTitle = lblTitle;
    this.lnAppointment = lnAppointment;
    this.tvAccountName = tvAccountName;
    this.tvBelow = tvBelow;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BookingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BookingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached. When attachToParent is true, the root is added to parent on the next line
    // instead.
    View root = inflater.inflate(R.layout.booking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BookingBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the fixed order at_appointment, lblTitle, ln_appointment, tv_account_name,
    // tv_below. The first null breaks out of this block with id still set to that lookup.
    missingId: {
      id = R.id.at_appointment;
      AppointmentTab atAppointment = ViewBindings.findChildViewById(rootView, id);
      if (atAppointment == null) {
        break missingId;
      }

      id = R.id.lblTitle;
      TextView lblTitle = ViewBindings.findChildViewById(rootView, id);
      if (lblTitle == null) {
        break missingId;
      }

      id = R.id.ln_appointment;
      LinearLayout lnAppointment = ViewBindings.findChildViewById(rootView, id);
      if (lnAppointment == null) {
        break missingId;
      }

      id = R.id.tv_account_name;
      TextView tvAccountName = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountName == null) {
        break missingId;
      }

      id = R.id.tv_below;
      PrimaryText tvBelow = ViewBindings.findChildViewById(rootView, id);
      if (tvBelow == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed. The root must be a RelativeLayout, or the
      // cast throws ClassCastException.
      return new BookingBinding((RelativeLayout) rootView, atAppointment, lblTitle, lnAppointment,
          tvAccountName, tvBelow);
    }
    // Maps the failed ID to its resource name, so the exception message identifies the view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
