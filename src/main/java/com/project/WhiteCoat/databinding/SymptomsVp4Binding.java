/*
 * Binds the symptoms_vp4 layout, a LinearLayout root holding four LinearLayouts, a
 * PrimaryBorderButton and two TextViews. Both inflate overloads inflate the layout without
 * attaching it, add it to the parent only when asked, and delegate to bind. bind checks all seven
 * ids one after another, so a returned binding has every field non-null. The first missing id ends
 * the lookup and is reported by its resource name in a NullPointerException.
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

public final class SymptomsVp4Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The field name keeps its view id exactly, including the leading capitals, so it matches
   * R.id.G6PDOptionLayout in bind.
   */
  @NonNull
  public final LinearLayout G6PDOptionLayout;

  @NonNull
  public final LinearLayout addMedicineReactionLayout;

  @NonNull
  public final PrimaryBorderButton btnConsult;

  @NonNull
  public final TextView lblG6pd;

  @NonNull
  public final TextView lblPregnant;

  @NonNull
  public final LinearLayout medicineReactionListLayout;

  @NonNull
  public final LinearLayout pregnantOptionLayout;

  private SymptomsVp4Binding(@NonNull LinearLayout rootView, @NonNull LinearLayout G6PDOptionLayout,
      @NonNull LinearLayout addMedicineReactionLayout, @NonNull PrimaryBorderButton btnConsult,
      @NonNull TextView lblG6pd, @NonNull TextView lblPregnant,
      @NonNull LinearLayout medicineReactionListLayout, @NonNull LinearLayout pregnantOptionLayout) {
    this.rootView = rootView;
    this.G6PDOptionLayout = G6PDOptionLayout;
    this.addMedicineReactionLayout = addMedicineReactionLayout;
    this.btnConsult = btnConsult;
    this.lblG6pd = lblG6pd;
    this.lblPregnant = lblPregnant;
    this.medicineReactionListLayout = medicineReactionListLayout;
    this.pregnantOptionLayout = pregnantOptionLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SymptomsVp4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SymptomsVp4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the inflated root, not the parent, reaches bind. When
    // attachToParent is true, a null parent fails at addView.
    View root = inflater.inflate(R.layout.symptoms_vp4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SymptomsVp4Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Order matters only for reporting. Checks run from G6PDOptionLayout to
      // pregnantOptionLayout, and a miss at any step skips the later lookups, leaving id at the
      // failing step.
      id = R.id.G6PDOptionLayout;
      LinearLayout G6PDOptionLayout = ViewBindings.findChildViewById(rootView, id);
      if (G6PDOptionLayout == null) {
        break missingId;
      }

      id = R.id.addMedicineReactionLayout;
      LinearLayout addMedicineReactionLayout = ViewBindings.findChildViewById(rootView, id);
      if (addMedicineReactionLayout == null) {
        break missingId;
      }

      // The button is looked up by the btn_consult id and stored as a PrimaryBorderButton. A view
      // with that id but another class throws ClassCastException here.
      id = R.id.btn_consult;
      PrimaryBorderButton btnConsult = ViewBindings.findChildViewById(rootView, id);
      if (btnConsult == null) {
        break missingId;
      }

      id = R.id.lblG6pd;
      TextView lblG6pd = ViewBindings.findChildViewById(rootView, id);
      if (lblG6pd == null) {
        break missingId;
      }

      id = R.id.lblPregnant;
      TextView lblPregnant = ViewBindings.findChildViewById(rootView, id);
      if (lblPregnant == null) {
        break missingId;
      }

      id = R.id.medicineReactionListLayout;
      LinearLayout medicineReactionListLayout = ViewBindings.findChildViewById(rootView, id);
      if (medicineReactionListLayout == null) {
        break missingId;
      }

      id = R.id.pregnantOptionLayout;
      LinearLayout pregnantOptionLayout = ViewBindings.findChildViewById(rootView, id);
      if (pregnantOptionLayout == null) {
        break missingId;
      }

      // Root cast plus seven checked children. Argument order must match the private constructor's
      // parameter list.
      return new SymptomsVp4Binding((LinearLayout) rootView, G6PDOptionLayout,
          addMedicineReactionLayout, btnConsult, lblG6pd, lblPregnant, medicineReactionListLayout,
          pregnantOptionLayout);
    }
    // Turns the id left by the failing step into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
