/*
 * Inflates item_sub_payment_method_vn_bank_detail and exposes its ConstraintLayout root and three
 * TextView children as final public fields. Either inflate overload passes the new tree to bind.
 * bind looks up btnSubTitleCopy, lblSubTitle and txtSubtitleDescription in that order and throws a
 * NullPointerException naming the first one not found. paymentMethodInstructionLayout is not
 * searched for, because it is the root view itself, so it and getRoot() return the same object.
 */
package com.project.WhiteCoat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.project.WhiteCoat.R;

public final class ItemSubPaymentMethodVnBankDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnSubTitleCopy;

  @NonNull
  public final TextView lblSubTitle;

  /**
   * This is the same object as rootView, so changing its layout or visibility changes the whole
   * item.
   */
  @NonNull
  public final ConstraintLayout paymentMethodInstructionLayout;

  @NonNull
  public final TextView txtSubtitleDescription;

  private ItemSubPaymentMethodVnBankDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnSubTitleCopy, @NonNull TextView lblSubTitle,
      @NonNull ConstraintLayout paymentMethodInstructionLayout,
      @NonNull TextView txtSubtitleDescription) {
    this.rootView = rootView;
    this.btnSubTitleCopy = btnSubTitleCopy;
    this.lblSubTitle = lblSubTitle;
    this.paymentMethodInstructionLayout = paymentMethodInstructionLayout;
    this.txtSubtitleDescription = txtSubtitleDescription;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSubPaymentMethodVnBankDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSubPaymentMethodVnBankDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params fit that container. Attaching is left
    // to the next step, so it happens only when asked for.
    View root = inflater.inflate(R.layout.item_sub_payment_method_vn_bank_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSubPaymentMethodVnBankDetailBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.btnSubTitleCopy;
      TextView btnSubTitleCopy = ViewBindings.findChildViewById(rootView, id);
      if (btnSubTitleCopy == null) {
        break missingId;
      }

      id = R.id.lblSubTitle;
      TextView lblSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (lblSubTitle == null) {
        break missingId;
      }

      // This is taken from the root by a cast rather than a lookup, so it needs no null check. A
      // root of another type fails here with ClassCastException before txtSubtitleDescription is
      // checked.
      ConstraintLayout paymentMethodInstructionLayout = (ConstraintLayout) rootView;

      id = R.id.txtSubtitleDescription;
      TextView txtSubtitleDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtSubtitleDescription == null) {
        break missingId;
      }

      return new ItemSubPaymentMethodVnBankDetailBinding((ConstraintLayout) rootView,
          btnSubTitleCopy, lblSubTitle, paymentMethodInstructionLayout, txtSubtitleDescription);
    }
    // This is reached only by a break. getResourceName turns the last id that was set into its
    // resource name for the message, so a missing lblSubTitle reports the lblSubTitle entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
