/*
 * Gives typed, final references to the views of the dialog_on_boarding layout so callers skip id
 * lookups. Both inflate overloads inflate that layout and pass its root to bind, which can also be
 * called on a root inflated elsewhere. bind looks up each required child in a fixed order and
 * throws on the first one absent, so a binding exists only with every field set. Nothing changes
 * after the private constructor runs.
 */
package com.project.WhiteCoat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.project.WhiteCoat.R;
import com.project.WhiteCoat.presentation.custom_view.PrimaryButton;
import com.project.WhiteCoat.presentation.custom_view.PrimaryText;

public final class DialogOnBoardingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PrimaryButton btnDone;

  @NonNull
  public final ConstraintLayout cnsTopIndicator;

  @NonNull
  public final AppCompatImageView imvClose;

  @NonNull
  public final RecyclerView rcvIndicator;

  @NonNull
  public final RecyclerView rcvOnBoarding;

  @NonNull
  public final RecyclerView rcvSelection;

  @NonNull
  public final ConstraintLayout rlBackground;

  @NonNull
  public final PrimaryText tvNext;

  @NonNull
  public final PrimaryText tvSkip;

  private DialogOnBoardingBinding(@NonNull ConstraintLayout rootView, @NonNull PrimaryButton btnDone,
      @NonNull ConstraintLayout cnsTopIndicator, @NonNull AppCompatImageView imvClose,
      @NonNull RecyclerView rcvIndicator, @NonNull RecyclerView rcvOnBoarding,
      @NonNull RecyclerView rcvSelection, @NonNull ConstraintLayout rlBackground,
      @NonNull PrimaryText tvNext, @NonNull PrimaryText tvSkip) {
    this.rootView = rootView;
    this.btnDone = btnDone;
    this.cnsTopIndicator = cnsTopIndicator;
    this.imvClose = imvClose;
    this.rcvIndicator = rcvIndicator;
    this.rcvOnBoarding = rcvOnBoarding;
    this.rcvSelection = rcvSelection;
    this.rlBackground = rlBackground;
    this.tvNext = tvNext;
    this.tvSkip = tvSkip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOnBoardingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is built without a container's layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOnBoardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here. When attachToParent is true the root is added on the next
    // line instead, so parent must then be non-null.
    View root = inflater.inflate(R.layout.dialog_on_boarding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOnBoardingBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child view that is missing.
    int id;
    // Lookups follow field order and id keeps the last id tried. If imv_close is absent, the block
    // exits with id equal to R.id.imv_close, and the views already found are dropped.
    missingId: {
      id = R.id.btnDone;
      PrimaryButton btnDone = ViewBindings.findChildViewById(rootView, id);
      if (btnDone == null) {
        break missingId;
      }

      id = R.id.cns_top_indicator;
      ConstraintLayout cnsTopIndicator = ViewBindings.findChildViewById(rootView, id);
      if (cnsTopIndicator == null) {
        break missingId;
      }

      id = R.id.imv_close;
      AppCompatImageView imvClose = ViewBindings.findChildViewById(rootView, id);
      if (imvClose == null) {
        break missingId;
      }

      id = R.id.rcv_indicator;
      RecyclerView rcvIndicator = ViewBindings.findChildViewById(rootView, id);
      if (rcvIndicator == null) {
        break missingId;
      }

      id = R.id.rcv_on_boarding;
      RecyclerView rcvOnBoarding = ViewBindings.findChildViewById(rootView, id);
      if (rcvOnBoarding == null) {
        break missingId;
      }

      id = R.id.rcv_selection;
      RecyclerView rcvSelection = ViewBindings.findChildViewById(rootView, id);
      if (rcvSelection == null) {
        break missingId;
      }

      // The lookup searches inside the root, not the root itself, so the background is the root
      // cast directly. A root that is not a ConstraintLayout throws ClassCastException.
      ConstraintLayout rlBackground = (ConstraintLayout) rootView;

      id = R.id.tv_next;
      PrimaryText tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tv_skip;
      PrimaryText tvSkip = ViewBindings.findChildViewById(rootView, id);
      if (tvSkip == null) {
        break missingId;
      }

      return new DialogOnBoardingBinding((ConstraintLayout) rootView, btnDone, cnsTopIndicator,
          imvClose, rcvIndicator, rcvOnBoarding, rcvSelection, rlBackground, tvNext, tvSkip);
    }
    // Resolves the numeric id to its full resource name, which ends in id/tv_skip when that view
    // is missing, so the message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
