/*
 * Binds the frag_drug_allergies layout, a LinearLayout root, to eleven required child views:
 * option and list containers, labels, and back and next text views. inflate creates the tree. bind
 * resolves each child by id in field order, then returns a fully populated binding or throws with
 * the resource name of the first missing id. Every field is final and set once, so a binding stays
 * tied to the tree it was built from.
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

public final class FragDrugAllergiesBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot; bind casts the view it was given to LinearLayout
   * before storing it here.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout G6PDOptionLayout;

  @NonNull
  public final LinearLayout addMedicineReactionLayout;

  /**
   * Typed as TextView, so the lookup in bind accepts any TextView, or subclass, that carries the
   * btn_back id.
   */
  @NonNull
  public final TextView btnBack;

  @NonNull
  public final TextView btnNext;

  @NonNull
  public final TextView lblG6pd;

  @NonNull
  public final TextView lblPregnant;

  @NonNull
  public final TextView lblSkip;

  @NonNull
  public final TextView lblTextSubTitle;

  @NonNull
  public final LinearLayout medicineReactionListLayout;

  @NonNull
  public final LinearLayout pregnantOptionLayout;

  @NonNull
  public final TextView ttt;

  private FragDrugAllergiesBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout G6PDOptionLayout, @NonNull LinearLayout addMedicineReactionLayout,
      @NonNull TextView btnBack, @NonNull TextView btnNext, @NonNull TextView lblG6pd,
      @NonNull TextView lblPregnant, @NonNull TextView lblSkip, @NonNull TextView lblTextSubTitle,
      @NonNull LinearLayout medicineReactionListLayout, @NonNull LinearLayout pregnantOptionLayout,
      @NonNull TextView ttt) {
    this.rootView = rootView;
    this.G6PDOptionLayout = G6PDOptionLayout;
    this.addMedicineReactionLayout = addMedicineReactionLayout;
    this.btnBack = btnBack;
    this.btnNext = btnNext;
    this.lblG6pd = lblG6pd;
    this.lblPregnant = lblPregnant;
    this.lblSkip = lblSkip;
    this.lblTextSubTitle = lblTextSubTitle;
    this.medicineReactionListLayout = medicineReactionListLayout;
    this.pregnantOptionLayout = pregnantOptionLayout;
    this.ttt = ttt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attach; the caller must add getRoot to a container itself.
   */
  @NonNull
  public static FragDrugAllergiesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches, so it returns the layout's own root, and parent only supplies
   * layout parameters. The root is added manually when attachToParent is true, which then requires
   * a non-null parent.
   */
  @NonNull
  public static FragDrugAllergiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.frag_drug_allergies, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragDrugAllergiesBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // id is set before each lookup. If both lblG6pd and lblSkip were missing, the message would
    // name lblG6pd, because it is checked first.
    missingId: {
      id = R.id.G6PDOptionLayout;
      // The generic lookup is cast to LinearLayout on assignment; a view of another type under
      // this id throws ClassCastException instead of the missing-id exception.
      LinearLayout G6PDOptionLayout = ViewBindings.findChildViewById(rootView, id);
      if (G6PDOptionLayout == null) {
        break missingId;
      }

      id = R.id.addMedicineReactionLayout;
      LinearLayout addMedicineReactionLayout = ViewBindings.findChildViewById(rootView, id);
      if (addMedicineReactionLayout == null) {
        break missingId;
      }

      id = R.id.btn_back;
      TextView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_next;
      TextView btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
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

      id = R.id.lblSkip;
      TextView lblSkip = ViewBindings.findChildViewById(rootView, id);
      if (lblSkip == null) {
        break missingId;
      }

      id = R.id.lblTextSubTitle;
      TextView lblTextSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (lblTextSubTitle == null) {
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

      id = R.id.ttt;
      TextView ttt = ViewBindings.findChildViewById(rootView, id);
      if (ttt == null) {
        break missingId;
      }

      // Reached only after all eleven checks passed. The root cast runs last, so a
      // non-LinearLayout root is reported only once every child was found.
      return new FragDrugAllergiesBinding((LinearLayout) rootView, G6PDOptionLayout,
          addMedicineReactionLayout, btnBack, btnNext, lblG6pd, lblPregnant, lblSkip,
          lblTextSubTitle, medicineReactionListLayout, pregnantOptionLayout, ttt);
    }
    // Uses the view's Resources to turn the numeric id into its package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    // Signals the failure as a NullPointerException, so bind never returns a partially populated
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
