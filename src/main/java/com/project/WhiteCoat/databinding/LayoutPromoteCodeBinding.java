/*
 * Binds a ConstraintLayout-rooted layout holding a PrimaryText, a plain View and a CustomEditView,
 * and exposes the root a second time as groupPromoCode. inflate produces the tree from
 * layout_promote_code. bind resolves the three children by id and throws with the resource name of
 * the first missing id. The same ids also appear in LayoutPromoteCodeIndoBinding, which adds one
 * more PrimaryText.
 */
package com.project.WhiteCoat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.project.WhiteCoat.R;
import com.project.WhiteCoat.presentation.custom_view.CustomEditView;
import com.project.WhiteCoat.presentation.custom_view.PrimaryText;

public final class LayoutPromoteCodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PrimaryText btnApply;

  @NonNull
  public final ConstraintLayout groupPromoCode;

  @NonNull
  public final View promoCodeLine;

  @NonNull
  public final CustomEditView txtCorporateIdentifier;

  private LayoutPromoteCodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull PrimaryText btnApply, @NonNull ConstraintLayout groupPromoCode,
      @NonNull View promoCodeLine, @NonNull CustomEditView txtCorporateIdentifier) {
    this.rootView = rootView;
    this.btnApply = btnApply;
    this.groupPromoCode = groupPromoCode;
    this.promoCodeLine = promoCodeLine;
    this.txtCorporateIdentifier = txtCorporateIdentifier;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Leaves the new root detached and without parent layout parameters; use the three-argument form
   * to get them.
   */
  @NonNull
  public static LayoutPromoteCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPromoteCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_promote_code, parent, false);
    // Reached only when attachToParent is true, which therefore needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPromoteCodeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      PrimaryText btnApply = ViewBindings.findChildViewById(rootView, R.id.btnApply);
      if (btnApply == null) {
        id = R.id.btnApply;
        break missingId;
      }
      // Aliases the root instead of searching for it, so groupPromoCode and getRoot return the
      // same object.
      ConstraintLayout groupPromoCode = (ConstraintLayout) rootView;

      // Found by id but typed as View, so any widget type under promoCodeLine passes.
      View promoCodeLine = ViewBindings.findChildViewById(rootView, R.id.promoCodeLine);
      if (promoCodeLine == null) {
        id = R.id.promoCodeLine;
        break missingId;
      }
      CustomEditView txtCorporateIdentifier = ViewBindings.findChildViewById(rootView,
          R.id.txtCorporateIdentifier);
      if (txtCorporateIdentifier == null) {
        id = R.id.txtCorporateIdentifier;
        break missingId;
      }
      return new LayoutPromoteCodeBinding((ConstraintLayout) rootView, btnApply, groupPromoCode,
          promoCodeLine, txtCorporateIdentifier);
    }
    // Reached only through a break. Every null branch sets id before leaving the block, so id is
    // always assigned when this line runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
