/*
 * Gives typed access to the views of the layout_insurance_payment_scheme layout resource. Both
 * inflate overloads build the view tree and pass its root to bind. bind can also be called on a
 * tree inflated elsewhere; it looks up the one required TextView and stores it next to the root.
 * The references are set once in the constructor and are not looked up again.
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

public final class LayoutInsurancePaymentSchemeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView lblInsuranceScheme;

  private LayoutInsurancePaymentSchemeBinding(@NonNull LinearLayout rootView,
      @NonNull TextView lblInsuranceScheme) {
    this.rootView = rootView;
    this.lblInsuranceScheme = lblInsuranceScheme;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutInsurancePaymentSchemeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutInsurancePaymentSchemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater take the root's layout params from it. Passing false
    // keeps the returned view as the layout root rather than the parent, so attaching is done by
    // hand below.
    View root = inflater.inflate(R.layout.layout_insurance_payment_scheme, parent, false);
    // Callers passing true must also pass a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutInsurancePaymentSchemeBinding bind(@NonNull View rootView) {
    // Leaving the labelled block means a required child view was not found.
    int id;
    missingId: {
      // id is assigned before the lookup, so after a break it still names the view that could not
      // be found.
      id = R.id.lblInsuranceScheme;
      TextView lblInsuranceScheme = ViewBindings.findChildViewById(rootView, id);
      if (lblInsuranceScheme == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view given to bind is not a LinearLayout.
      return new LayoutInsurancePaymentSchemeBinding((LinearLayout) rootView,
          lblInsuranceScheme);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
