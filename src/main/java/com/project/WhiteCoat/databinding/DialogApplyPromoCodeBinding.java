/*
 * Binds eleven required views of the dialog_apply_promo_code layout, two of them as plain View
 * fields, under a RelativeLayout root. inflate inflates the layout and passes the root to bind.
 * bind finds each child by id in field order and, on the first miss, throws a NullPointerException
 * naming that id instead of returning a partial binding. The resulting object only holds
 * references and adds no behaviour of its own.
 */
package com.project.WhiteCoat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.project.WhiteCoat.R;
import com.project.WhiteCoat.presentation.custom_view.CustomEditView;

public final class DialogApplyPromoCodeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnApply;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final CustomEditView etPromoCode;

  @NonNull
  public final RelativeLayout groupAddEmail;

  @NonNull
  public final ImageView iconLogo;

  @NonNull
  public final TextView lblDescription;

  @NonNull
  public final TextView lblTitle;

  @NonNull
  public final RelativeLayout rlSendEmail;

  @NonNull
  public final TextView tvError;

  /**
   * Typed as plain View, so callers get only View methods from view and viewEmail unless they
   * cast.
   */
  @NonNull
  public final View view;

  @NonNull
  public final View viewEmail;

  /**
   * Private; bind is the single caller and passes only non-null views, which keeps every public
   * field non-null.
   */
  private DialogApplyPromoCodeBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnApply,
      @NonNull ImageView btnClose, @NonNull CustomEditView etPromoCode,
      @NonNull RelativeLayout groupAddEmail, @NonNull ImageView iconLogo,
      @NonNull TextView lblDescription, @NonNull TextView lblTitle,
      @NonNull RelativeLayout rlSendEmail, @NonNull TextView tvError, @NonNull View view,
      @NonNull View viewEmail) {
    this.rootView = rootView;
    this.btnApply = btnApply;
    this.btnClose = btnClose;
    this.etPromoCode = etPromoCode;
    this.groupAddEmail = groupAddEmail;
    this.iconLogo = iconLogo;
    this.lblDescription = lblDescription;
    this.lblTitle = lblTitle;
    this.rlSendEmail = rlSendEmail;
    this.tvError = tvError;
    this.view = view;
    this.viewEmail = viewEmail;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogApplyPromoCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving the root detached and without layout parameters taken
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogApplyPromoCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToRoot false keeps root as the layout's own root even when a parent is given;
    // the parent is used only for layout parameters.
    View root = inflater.inflate(R.layout.dialog_apply_promo_code, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    // Both inflate paths end in bind, so the same missing-view check applies to inflated and
    // externally supplied roots.
    return bind(root);
  }

  @NonNull
  public static DialogApplyPromoCodeBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.btnApply;
      TextView btnApply = ViewBindings.findChildViewById(rootView, id);
      if (btnApply == null) {
        break missingId;
      }

      id = R.id.btnClose;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.etPromoCode;
      CustomEditView etPromoCode = ViewBindings.findChildViewById(rootView, id);
      if (etPromoCode == null) {
        break missingId;
      }

      id = R.id.groupAddEmail;
      RelativeLayout groupAddEmail = ViewBindings.findChildViewById(rootView, id);
      if (groupAddEmail == null) {
        break missingId;
      }

      id = R.id.iconLogo;
      ImageView iconLogo = ViewBindings.findChildViewById(rootView, id);
      if (iconLogo == null) {
        break missingId;
      }

      id = R.id.lblDescription;
      TextView lblDescription = ViewBindings.findChildViewById(rootView, id);
      if (lblDescription == null) {
        break missingId;
      }

      id = R.id.lblTitle;
      TextView lblTitle = ViewBindings.findChildViewById(rootView, id);
      if (lblTitle == null) {
        break missingId;
      }

      id = R.id.rl_sendEmail;
      RelativeLayout rlSendEmail = ViewBindings.findChildViewById(rootView, id);
      if (rlSendEmail == null) {
        break missingId;
      }

      id = R.id.tvError;
      TextView tvError = ViewBindings.findChildViewById(rootView, id);
      if (tvError == null) {
        break missingId;
      }

      // Example: if the layout lacked the id view but had every earlier one, nine lookups pass and
      // the exception names R.id.view.
      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.view_email;
      View viewEmail = ViewBindings.findChildViewById(rootView, id);
      if (viewEmail == null) {
        break missingId;
      }

      // The cast assumes the layout root is a RelativeLayout; otherwise ClassCastException is
      // thrown here after all lookups succeed.
      return new DialogApplyPromoCodeBinding((RelativeLayout) rootView, btnApply, btnClose,
          etPromoCode, groupAddEmail, iconLogo, lblDescription, lblTitle, rlSendEmail, tvError,
          view, viewEmail);
    }
    // Converts the int id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
