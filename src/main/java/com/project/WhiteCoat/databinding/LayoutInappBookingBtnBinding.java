/*
 * Binds the layout_inapp_booking_btn layout, a LinearLayout root with a single AppCompatButton,
 * and exposes that button as a non-null field. Both inflate methods hand the inflated root to
 * bind, which throws if the button id is absent and otherwise builds the binding.
 */
package com.project.WhiteCoat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.project.WhiteCoat.R;

public final class LayoutInappBookingBtnBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnBookAppointment;

  private LayoutInappBookingBtnBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnBookAppointment) {
    this.rootView = rootView;
    this.btnBookAppointment = btnBookAppointment;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutInappBookingBtnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutInappBookingBtnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_inapp_booking_btn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutInappBookingBtnBinding bind(@NonNull View rootView) {
    // With a single lookup, id can only hold R.id.btn_book_appointment when the block is left, so
    // the exception always names that button.
    int id;
    missingId: {
      id = R.id.btn_book_appointment;
      AppCompatButton btnBookAppointment = ViewBindings.findChildViewById(rootView, id);
      if (btnBookAppointment == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the bound root is not a LinearLayout.
      return new LayoutInappBookingBtnBinding((LinearLayout) rootView, btnBookAppointment);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
