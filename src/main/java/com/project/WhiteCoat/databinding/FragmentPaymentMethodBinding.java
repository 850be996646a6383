/*
 * Binds the fragment_payment_method layout, exposing its RecyclerView and a total-payment
 * TextView. The inflate and bind paths work the same way: inflate builds the root without
 * attaching it, adds it to the parent only when asked, then hands it to bind.
 */
package com.project.WhiteCoat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.project.WhiteCoat.R;

public final class FragmentPaymentMethodBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rcvPaymentMethod;

  @NonNull
  public final TextView tvTotalPayment;

  private FragmentPaymentMethodBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rcvPaymentMethod, @NonNull TextView tvTotalPayment) {
    this.rootView = rootView;
    this.rcvPaymentMethod = rcvPaymentMethod;
    this.tvTotalPayment = tvTotalPayment;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPaymentMethodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPaymentMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_payment_method, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPaymentMethodBinding bind(@NonNull View rootView) {
    int id;
    // rcv_payment_method is checked before tv_total_payment, so when both are absent only
    // rcv_payment_method is named in the exception.
    missingId: {
      id = R.id.rcv_payment_method;
      RecyclerView rcvPaymentMethod = ViewBindings.findChildViewById(rootView, id);
      if (rcvPaymentMethod == null) {
        break missingId;
      }

      id = R.id.tv_total_payment;
      TextView tvTotalPayment = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPayment == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException after both
      // children were found.
      return new FragmentPaymentMethodBinding((LinearLayout) rootView, rcvPaymentMethod,
          tvTotalPayment);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
