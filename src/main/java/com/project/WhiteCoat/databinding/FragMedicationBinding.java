/*
 * Binds the seven required child views of the frag_medication layout, plus its LinearLayout root,
 * into final fields. The inflate overloads build the layout and hand its root to bind. bind checks
 * each id in order and throws on the first missing one, so a returned binding always has every
 * field set.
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

public final class FragMedicationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout addMedicineLayout;

  @NonNull
  public final TextView btnBack;

  @NonNull
  public final TextView btnNext;

  @NonNull
  public final TextView lblSkip;

  @NonNull
  public final TextView lblTextSubTitle;

  @NonNull
  public final LinearLayout medicationListLayout;

  @NonNull
  public final TextView ttt;

  private FragMedicationBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout addMedicineLayout, @NonNull TextView btnBack,
      @NonNull TextView btnNext, @NonNull TextView lblSkip, @NonNull TextView lblTextSubTitle,
      @NonNull LinearLayout medicationListLayout, @NonNull TextView ttt) {
    this.rootView = rootView;
    this.addMedicineLayout = addMedicineLayout;
    this.btnBack = btnBack;
    this.btnNext = btnNext;
    this.lblSkip = lblSkip;
    this.lblTextSubTitle = lblTextSubTitle;
    this.medicationListLayout = medicationListLayout;
    this.ttt = ttt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragMedicationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragMedicationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the layout root; parent, when given, only supplies
    // LayoutParams, and attaching is done by addView below.
    View root = inflater.inflate(R.layout.frag_medication, parent, false);
    // A true attachToParent requires a non-null parent, because addView is invoked on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragMedicationBinding bind(@NonNull View rootView) {
    int id;
    // Labelled block: a null lookup breaks out with id still holding the failed id. For example,
    // it holds R.id.btn_next if that view is absent while addMedicineLayout and btn_back were
    // found.
    missingId: {
      id = R.id.addMedicineLayout;
      LinearLayout addMedicineLayout = ViewBindings.findChildViewById(rootView, id);
      if (addMedicineLayout == null) {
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

      id = R.id.medicationListLayout;
      LinearLayout medicationListLayout = ViewBindings.findChildViewById(rootView, id);
      if (medicationListLayout == null) {
        break missingId;
      }

      id = R.id.ttt;
      TextView ttt = ViewBindings.findChildViewById(rootView, id);
      if (ttt == null) {
        break missingId;
      }

      // Requires the layout root to be a LinearLayout; any other root throws ClassCastException
      // here.
      return new FragMedicationBinding((LinearLayout) rootView, addMedicineLayout, btnBack, btnNext,
          lblSkip, lblTextSubTitle, medicationListLayout, ttt);
    }
    // Converts the failed integer id into its full resource name so the exception message
    // identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
