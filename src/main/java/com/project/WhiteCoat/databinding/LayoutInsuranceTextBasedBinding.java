/*
 * Binds the layout_insurance_text_based layout resource to a holder of its root LinearLayout and
 * one TextView. inflate creates the tree and delegates to bind, which resolves the TextView once
 * and fails fast if the layout lacks it.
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

public final class LayoutInsuranceTextBasedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textbasedAiaBenefit;

  private LayoutInsuranceTextBasedBinding(@NonNull LinearLayout rootView,
      @NonNull TextView textbasedAiaBenefit) {
    this.rootView = rootView;
    this.textbasedAiaBenefit = textbasedAiaBenefit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutInsuranceTextBasedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutInsuranceTextBasedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while false keeps the returned view as the inflated root;
    // the manual addView below then attaches it only when asked.
    View root = inflater.inflate(R.layout.layout_insurance_text_based, parent, false);
    // True with a null parent is not supported: addView would be called on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutInsuranceTextBasedBinding bind(@NonNull View rootView) {
    // Leaving the labelled block means a required child view was not found.
    int id;
    missingId: {
      // The field textbasedAiaBenefit is filled from R.id.textbased_aia_benefit, so renaming that
      // id in the layout breaks this lookup.
      id = R.id.textbased_aia_benefit;
      TextView textbasedAiaBenefit = ViewBindings.findChildViewById(rootView, id);
      if (textbasedAiaBenefit == null) {
        break missingId;
      }

      return new LayoutInsuranceTextBasedBinding((LinearLayout) rootView, textbasedAiaBenefit);
    }
    // getResourceName turns the failed id into a "package:id/entry" string, so the message ends
    // with id/textbased_aia_benefit when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
