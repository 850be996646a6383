/*
 * Binds the specialist extra-info layout: a ConstraintLayout root holding a LinearLayout, a
 * FrameLayout and a PrimaryText. Both inflate overloads end in bind. bind first casts the root,
 * then looks up the three children by id in order. It throws a NullPointerException that names the
 * first id it cannot find. consSpecialistFee is the root itself, so it and getRoot return the same
 * view.
 */
package com.project.WhiteCoat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.project.WhiteCoat.R;
import com.project.WhiteCoat.presentation.custom_view.PrimaryText;

public final class LayoutSpecialistExtraInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout consSpecialistFee;

  @NonNull
  public final LinearLayout lnConsultFee;

  /**
   * Typed as FrameLayout, so the view with this id must be a FrameLayout, or bind fails with
   * ClassCastException.
   */
  @NonNull
  public final FrameLayout lnDirectCorporate;

  @NonNull
  public final PrimaryText tvConsultFee;

  /**
   * Private; it only stores the views that bind has already checked.
   */
  private LayoutSpecialistExtraInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout consSpecialistFee, @NonNull LinearLayout lnConsultFee,
      @NonNull FrameLayout lnDirectCorporate, @NonNull PrimaryText tvConsultFee) {
    this.rootView = rootView;
    this.consSpecialistFee = consSpecialistFee;
    this.lnConsultFee = lnConsultFee;
    this.lnDirectCorporate = lnDirectCorporate;
    this.tvConsultFee = tvConsultFee;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSpecialistExtraInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true because addView is called on it. Passing
   * false to the inflater makes it return the layout root, which is added by hand afterwards.
   */
  @NonNull
  public static LayoutSpecialistExtraInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_specialist_extra_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSpecialistExtraInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // This is the root cast, not a lookup. It runs before id is first assigned, so a wrong root
      // type throws ClassCastException rather than reaching the missing-id path.
      ConstraintLayout consSpecialistFee = (ConstraintLayout) rootView;

      id = R.id.ln_consult_fee;
      LinearLayout lnConsultFee = ViewBindings.findChildViewById(rootView, id);
      if (lnConsultFee == null) {
        break missingId;
      }

      id = R.id.ln_direct_corporate;
      FrameLayout lnDirectCorporate = ViewBindings.findChildViewById(rootView, id);
      if (lnDirectCorporate == null) {
        break missingId;
      }

      id = R.id.tv_consult_fee;
      PrimaryText tvConsultFee = ViewBindings.findChildViewById(rootView, id);
      if (tvConsultFee == null) {
        break missingId;
      }

      // Reached only after all three lookups found their views.
      return new LayoutSpecialistExtraInfoBinding((ConstraintLayout) rootView, consSpecialistFee,
          lnConsultFee, lnDirectCorporate, tvConsultFee);
    }
    // Example: if ln_direct_corporate is missing, ln_consult_fee was found, and id still holds
    // R.id.ln_direct_corporate, so the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
