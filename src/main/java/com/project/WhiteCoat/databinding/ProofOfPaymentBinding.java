/*
 * Wraps the proof_of_payment layout in an object whose final fields give typed, direct access to
 * its LinearLayout root and fifteen named child views. Both inflate overloads end in bind, which
 * resolves every child by id and only then calls the private constructor, so an instance exists
 * only when all views were found. A caller creates the binding once from an inflated or existing
 * tree, keeps it beside that tree, and uses getRoot to place or return the root view.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.project.WhiteCoat.R;
import com.project.WhiteCoat.presentation.custom_view.PrimaryButtonNew;
import com.project.WhiteCoat.presentation.custom_view.PrimaryText;

/**
 * References are fixed when the binding is built; because every field is final, a binding always
 * points at the views of the single tree it was made from.
 */
public final class ProofOfPaymentBinding implements ViewBinding {
  /**
   * The top-level view is kept private and exposed only through getRoot, which narrows
   * ViewBinding's View return type to LinearLayout.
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
  public final RelativeLayout countDownlayout;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView ivProofOfPayment;

  @NonNull
  public final LinearLayout layoutBankName;

  @NonNull
  public final LinearLayout layoutUploadProof;

  @NonNull
  public final PrimaryText lblBankName;

  @NonNull
  public final TextView lblCountDownTime;

  @NonNull
  public final TextView lblHello;

  @NonNull
  public final RelativeLayout rlToolbar;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final PrimaryText tvTitle;

  @NonNull
  public final TextView txtBankName;

  /**
   * Private, so instances come only from bind, which has already null-checked every argument; the
   * constructor just stores references and performs no lookups.
   */
  private ProofOfPaymentBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnBack,
      @NonNull ImageView btnClose, @NonNull PrimaryButtonNew btnConfirm,
      @NonNull RelativeLayout countDownlayout, @NonNull View divider,
      @NonNull ImageView ivProofOfPayment, @NonNull LinearLayout layoutBankName,
      @NonNull LinearLayout layoutUploadProof, @NonNull PrimaryText lblBankName,
      @NonNull TextView lblCountDownTime, @NonNull TextView lblHello,
      @NonNull RelativeLayout rlToolbar, @NonNull Toolbar toolbar, @NonNull PrimaryText tvTitle,
      @NonNull TextView txtBankName) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnClose = btnClose;
    this.btnConfirm = btnConfirm;
    this.countDownlayout = countDownlayout;
    this.divider = divider;
    this.ivProofOfPayment = ivProofOfPayment;
    this.layoutBankName = layoutBankName;
    this.layoutUploadProof = layoutUploadProof;
    this.lblBankName = lblBankName;
    this.lblCountDownTime = lblCountDownTime;
    this.lblHello = lblHello;
    this.rlToolbar = rlToolbar;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
    this.txtBankName = txtBankName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the inflater has no container to build LayoutParams for the root
   * from; a caller that adds the root to a container later must supply them.
   */
  @NonNull
  public static ProofOfPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing the parent lets the inflater create LayoutParams that match the parent's type. The
   * inflate call always uses false because LayoutInflater returns the parent rather than the new
   * root when attaching, and bind needs the root itself.
   */
  @NonNull
  public static ProofOfPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.proof_of_payment, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any tree already inflated from this layout, provided its root is a LinearLayout. A
   * root of another type fails with ClassCastException only at the constructor call, after every
   * child lookup has succeeded.
   */
  @NonNull
  public static ProofOfPaymentBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // A break from this labeled block skips the return and lands on the error path with id still
    // holding the id just tried. For example, if btnBack and btnClose are found but btn_confirm is
    // not, id ends as R.id.btn_confirm and that name is reported.
    missingId: {
      // id is assigned before each lookup so the error path names the exact view that was absent.
      id = R.id.btnBack;
      // findChildViewById looks below rootView and yields null when no view carries the id. If a
      // view with the id exists but has another type, the assignment throws ClassCastException
      // instead.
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

      id = R.id.ivProofOfPayment;
      ImageView ivProofOfPayment = ViewBindings.findChildViewById(rootView, id);
      if (ivProofOfPayment == null) {
        break missingId;
      }

      id = R.id.layoutBankName;
      LinearLayout layoutBankName = ViewBindings.findChildViewById(rootView, id);
      if (layoutBankName == null) {
        break missingId;
      }

      id = R.id.layoutUploadProof;
      LinearLayout layoutUploadProof = ViewBindings.findChildViewById(rootView, id);
      if (layoutUploadProof == null) {
        break missingId;
      }

      id = R.id.lblBankName;
      PrimaryText lblBankName = ViewBindings.findChildViewById(rootView, id);
      if (lblBankName == null) {
        break missingId;
      }

      id = R.id.lblCountDownTime;
      TextView lblCountDownTime = ViewBindings.findChildViewById(rootView, id);
      if (lblCountDownTime == null) {
        break missingId;
      }

      id = R.id.lblHello;
      TextView lblHello = ViewBindings.findChildViewById(rootView, id);
      if (lblHello == null) {
        break missingId;
      }

      id = R.id.rl_toolbar;
      RelativeLayout rlToolbar = ViewBindings.findChildViewById(rootView, id);
      if (rlToolbar == null) {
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

      id = R.id.txtBankName;
      TextView txtBankName = ViewBindings.findChildViewById(rootView, id);
      if (txtBankName == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups returned non-null.
      return new ProofOfPaymentBinding((LinearLayout) rootView, btnBack, btnClose, btnConfirm,
          countDownlayout, divider, ivProofOfPayment, layoutBankName, layoutUploadProof, lblBankName,
          lblCountDownTime, lblHello, rlToolbar, toolbar, tvTitle, txtBankName);
    }
    // getResourceName turns the int id into its package-qualified resource name, so the message
    // names the view rather than printing a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null keeps the @NonNull contract on bind and on every
    // field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
