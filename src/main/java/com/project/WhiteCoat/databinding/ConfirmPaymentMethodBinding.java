/*
 * Holds typed references to the views of the confirm_payment_method layout so callers can reach
 * them without their own id lookups. The inflate methods build the view tree and pass its root to
 * bind. bind finds each required child by id in a fixed order and either hands all of them to the
 * private constructor or throws, naming the first one missing. Every field is set once, so a
 * binding stays tied to the single view tree it was built from.
 */
package com.project.WhiteCoat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.project.WhiteCoat.R;
import com.project.WhiteCoat.presentation.custom_view.PrimaryButtonNew;
import com.project.WhiteCoat.presentation.custom_view.PrimaryText;

public final class ConfirmPaymentMethodBinding implements ViewBinding {
  /**
   * Private and typed as LinearLayout, so getRoot can return the concrete layout type instead of a
   * plain View.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final PrimaryButtonNew btnConfirm;

  @NonNull
  public final TextView btnCopyGrandTotal;

  @NonNull
  public final RelativeLayout countDownlayout;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView lblCountDownTime;

  @NonNull
  public final TextView lblGrandTotal;

  @NonNull
  public final TextView lblHello;

  @NonNull
  public final RecyclerView rcvPaymentMethod;

  @NonNull
  public final RelativeLayout rlToolbar;

  @NonNull
  public final TextView toastCopiedToClipboard;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final PrimaryText tvTitle;

  @NonNull
  public final TextView txtGrandTotal;

  /**
   * Private, so bind is the only way to get an instance, and every argument has already passed its
   * null check there; the constructor only stores references.
   */
  private ConfirmPaymentMethodBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnBack,
      @NonNull ImageView btnClose, @NonNull PrimaryButtonNew btnConfirm,
      @NonNull TextView btnCopyGrandTotal, @NonNull RelativeLayout countDownlayout,
      @NonNull View divider, @NonNull TextView lblCountDownTime, @NonNull TextView lblGrandTotal,
      @NonNull TextView lblHello, @NonNull RecyclerView rcvPaymentMethod,
      @NonNull RelativeLayout rlToolbar, @NonNull TextView toastCopiedToClipboard,
      @NonNull Toolbar toolbar, @NonNull PrimaryText tvTitle, @NonNull TextView txtGrandTotal) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnClose = btnClose;
    this.btnConfirm = btnConfirm;
    this.btnCopyGrandTotal = btnCopyGrandTotal;
    this.countDownlayout = countDownlayout;
    this.divider = divider;
    this.lblCountDownTime = lblCountDownTime;
    this.lblGrandTotal = lblGrandTotal;
    this.lblHello = lblHello;
    this.rcvPaymentMethod = rcvPaymentMethod;
    this.rlToolbar = rlToolbar;
    this.toastCopiedToClipboard = toastCopiedToClipboard;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
    this.txtGrandTotal = txtGrandTotal;
  }

  /**
   * The fields all point into this view's tree, so this is the view a caller attaches to the
   * screen.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the inflater has no container, so the root element's layout_ attributes are
   * not resolved until the view is added somewhere later.
   */
  @NonNull
  public static ConfirmPaymentMethodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConfirmPaymentMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the parent only supplies layout params, and attaching is
    // left to the explicit addView below.
    View root = inflater.inflate(R.layout.confirm_payment_method, parent, false);
    // When attachToParent is true, parent must be non-null; otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConfirmPaymentMethodBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first required view that is missing.
    int id;
    // The block ends either in the return below, once all fifteen views are found, or at a break.
    // Lookups stop at the first gap: if btnBack is found but btnClose is not, id is left at
    // R.id.btnClose and only that name is reported, even if later views are missing too.
    missingId: {
      id = R.id.btnBack;
      // findChildViewById searches the root's descendants and returns null when none has the id.
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnClose;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      PrimaryButtonNew btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.btnCopyGrandTotal;
      TextView btnCopyGrandTotal = ViewBindings.findChildViewById(rootView, id);
      if (btnCopyGrandTotal == null) {
        break missingId;
      }

      id = R.id.countDownlayout;
      RelativeLayout countDownlayout = ViewBindings.findChildViewById(rootView, id);
      if (countDownlayout == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.lblCountDownTime;
      TextView lblCountDownTime = ViewBindings.findChildViewById(rootView, id);
      if (lblCountDownTime == null) {
        break missingId;
      }

      id = R.id.lblGrandTotal;
      TextView lblGrandTotal = ViewBindings.findChildViewById(rootView, id);
      if (lblGrandTotal == null) {
        break missingId;
      }

      id = R.id.lblHello;
      TextView lblHello = ViewBindings.findChildViewById(rootView, id);
      if (lblHello == null) {
        break missingId;
      }

      id = R.id.rcv_payment_method;
      RecyclerView rcvPaymentMethod = ViewBindings.findChildViewById(rootView, id);
      if (rcvPaymentMethod == null) {
        break missingId;
      }

      id = R.id.rl_toolbar;
      RelativeLayout rlToolbar = ViewBindings.findChildViewById(rootView, id);
      if (rlToolbar == null) {
        break missingId;
      }

      id = R.id.toastCopiedToClipboard;
      TextView toastCopiedToClipboard = ViewBindings.findChildViewById(rootView, id);
      if (toastCopiedToClipboard == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_title;
      PrimaryText tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.txtGrandTotal;
      TextView txtGrandTotal = ViewBindings.findChildViewById(rootView, id);
      if (txtGrandTotal == null) {
        break missingId;
      }

      // The cast requires the root itself to be a LinearLayout; any other root type throws
      // ClassCastException here, after all lookups have succeeded.
      return new ConfirmPaymentMethodBinding((LinearLayout) rootView, btnBack, btnClose, btnConfirm,
          btnCopyGrandTotal, countDownlayout, divider, lblCountDownTime, lblGrandTotal, lblHello,
          rcvPaymentMethod, rlToolbar, toastCopiedToClipboard, toolbar, tvTitle, txtGrandTotal);
    }
    // getResourceName turns the numeric id back into its full package:type/entry name, so the
    // message names the missing view instead of giving a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning a partial binding means no caller ever receives a binding
    // with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
