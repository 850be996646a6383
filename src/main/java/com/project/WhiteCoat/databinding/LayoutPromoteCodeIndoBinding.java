/*
 * Binds layout_promote_code_indo, a ConstraintLayout root with two PrimaryTexts, a View and a
 * CustomEditView, and exposes the root again as groupPromoCode. inflate produces the tree and
 * hands it to bind. bind checks btnApply, lblCorporateIdentifier, promoCodeLine and
 * txtCorporateIdentifier in that order and throws on the first one missing. The field set is
 * LayoutPromoteCodeBinding's plus one label, but the two classes share no type beyond ViewBinding,
 * so code using the common fields must handle each class separately.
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

public final class LayoutPromoteCodeIndoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PrimaryText btnApply;

  @NonNull
  public final ConstraintLayout groupPromoCode;

  /**
   * The only field this binding has beyond LayoutPromoteCodeBinding. layout_promote_code_indo must
   * provide lblCorporateIdentifier, or bind fails.
   */
  @NonNull
  public final PrimaryText lblCorporateIdentifier;

  @NonNull
  public final View promoCodeLine;

  @NonNull
  public final CustomEditView txtCorporateIdentifier;

  private LayoutPromoteCodeIndoBinding(@NonNull ConstraintLayout rootView,
      @NonNull PrimaryText btnApply, @NonNull ConstraintLayout groupPromoCode,
      @NonNull PrimaryText lblCorporateIdentifier, @NonNull View promoCodeLine,
      @NonNull CustomEditView txtCorporateIdentifier) {
    this.rootView = rootView;
    this.btnApply = btnApply;
    this.groupPromoCode = groupPromoCode;
    this.lblCorporateIdentifier = lblCorporateIdentifier;
    this.promoCodeLine = promoCodeLine;
    this.txtCorporateIdentifier = txtCorporateIdentifier;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPromoteCodeIndoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPromoteCodeIndoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflated root is returned even when a parent is given, because attaching is deferred to
    // the addView call below.
    View root = inflater.inflate(R.layout.layout_promote_code_indo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPromoteCodeIndoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      PrimaryText btnApply = ViewBindings.findChildViewById(rootView, R.id.btnApply);
      if (btnApply == null) {
        id = R.id.btnApply;
        break missingId;
      }
      // The cast runs before the remaining lookups, so a root that is not a ConstraintLayout
      // raises ClassCastException even if later children are missing.
      ConstraintLayout groupPromoCode = (ConstraintLayout) rootView;

      PrimaryText lblCorporateIdentifier = ViewBindings.findChildViewById(rootView,
          R.id.lblCorporateIdentifier);
      if (lblCorporateIdentifier == null) {
        id = R.id.lblCorporateIdentifier;
        break missingId;
      }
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
      return new LayoutPromoteCodeIndoBinding((ConstraintLayout) rootView, btnApply, groupPromoCode,
          lblCorporateIdentifier, promoCodeLine, txtCorporateIdentifier);
    }
    // getResourceName turns the numeric id into its package:type/entry name. For example, the
    // message ends in id/promoCodeLine when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
