/*
 * Binds the views of the booking_indo layout to typed fields so callers can reach them without
 * their own lookups. Either inflate overload creates the layout and hands its root to bind. bind
 * looks up five child views by id and builds the object only when all of them are found. bind can
 * also be called on a view that is already inflated. getRoot returns the top RelativeLayout, which
 * is the view a caller places on screen.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.project.WhiteCoat.R;
import com.project.WhiteCoat.presentation.custom_view.AppointmentTab;

/**
 * Instances are created only through bind, so every public field is non-null once an object is
 * returned.
 */
public final class BookingIndoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppointmentTab atAppointment;

  @NonNull
  public final AppCompatImageView imvMarketing;

  @NonNull
  public final TextView lblTitle;

  @NonNull
  public final LinearLayout lnAppointment;

  @NonNull
  public final TextView tvAccountName;

  private BookingIndoBinding(@NonNull RelativeLayout rootView,
      @NonNull AppointmentTab atAppointment, @NonNull AppCompatImageView imvMarketing,
      @NonNull TextView lblTitle, @NonNull LinearLayout lnAppointment,
      @NonNull TextView tvAccountName) {
    this.rootView = rootView;
    this.atAppointment = atAppointment;
    this.imvMarketing = imvMarketing;
    this.lblTitle = lblTitle;
    this.lnAppointment = lnAppointment;
    this.tvAccountName = tvAccountName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BookingIndoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout params for, so the root's
    // layout_ attributes are dropped and the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BookingIndoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets matching layout params. Attaching is done
    // separately below, so bind receives the inflated root; with true, the inflater would return
    // the parent instead. A caller asking to attach must supply a non-null parent.
    View root = inflater.inflate(R.layout.booking_indo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BookingIndoBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.at_appointment;
      AppointmentTab atAppointment = ViewBindings.findChildViewById(rootView, id);
      if (atAppointment == null) {
        break missingId;
      }

      id = R.id.imv_marketing;
      AppCompatImageView imvMarketing = ViewBindings.findChildViewById(rootView, id);
      if (imvMarketing == null) {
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

      // The cast requires the layout's top element to be a RelativeLayout; any other root type
      // throws ClassCastException here instead of the missing-view error.
      return new BookingIndoBinding((RelativeLayout) rootView, atAppointment, imvMarketing,
          lblTitle, lnAppointment, tvAccountName);
    }
    // This is reached only by a break, so id holds the first absent id in lookup order. For
    // example, if imv_marketing is missing, at_appointment was found and lblTitle and the later
    // ids are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
