/*
 * Binds the symptoms_vp3 layout, a LinearLayout root with four required children: two
 * LinearLayouts, a PrimaryBorderButton and a TextView. inflate inflates the layout without
 * attaching it, optionally adds it to the parent, and then passes the root to bind. bind looks up
 * each child and either builds the binding or throws, naming the first missing id.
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
import com.project.WhiteCoat.presentation.custom_view.PrimaryBorderButton;

public final class SymptomsVp3Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout addMedicineLayout;

  @NonNull
  public final PrimaryBorderButton btnNext;

  @NonNull
  public final TextView lblSkip;

  @NonNull
  public final LinearLayout medicationListLayout;

  private SymptomsVp3Binding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout addMedicineLayout, @NonNull PrimaryBorderButton btnNext,
      @NonNull TextView lblSkip, @NonNull LinearLayout medicationListLayout) {
    this.rootView = rootView;
    this.addMedicineLayout = addMedicineLayout;
    this.btnNext = btnNext;
    this.lblSkip = lblSkip;
    this.medicationListLayout = medicationListLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SymptomsVp3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SymptomsVp3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so that inflate returns the new root rather than the parent. When
    // attachToParent is true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.symptoms_vp3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SymptomsVp3Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups stop at the first null. If addMedicineLayout and lblSkip were both missing, the
      // exception would name only addMedicineLayout, because its id is the one left in id.
      id = R.id.addMedicineLayout;
      LinearLayout addMedicineLayout = ViewBindings.findChildViewById(rootView, id);
      if (addMedicineLayout == null) {
        break missingId;
      }

      id = R.id.btn_next;
      PrimaryBorderButton btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.lblSkip;
      TextView lblSkip = ViewBindings.findChildViewById(rootView, id);
      if (lblSkip == null) {
        break missingId;
      }

      id = R.id.medicationListLayout;
      LinearLayout medicationListLayout = ViewBindings.findChildViewById(rootView, id);
      if (medicationListLayout == null) {
        break missingId;
      }

      // All four children are non-null here. The root cast throws ClassCastException if the layout
      // root is not a LinearLayout.
      return new SymptomsVp3Binding((LinearLayout) rootView, addMedicineLayout, btnNext, lblSkip,
          medicationListLayout);
    }
    // Reached only by a break. At that point id holds the resource id of the lookup that returned
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
