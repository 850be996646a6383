/*
 * Holds direct references to the views of the pin_code_layout resource, so callers reach them
 * without repeated lookups. Either inflate overload builds the layout and hands its root to bind.
 * bind looks up each required child by id, stops at the first one it cannot find and throws with
 * that id's resource name. If every child is found, bind passes them all to the private
 * constructor. The resulting object keeps only final fields set once in that constructor, and
 * getRoot returns the RelativeLayout the other views sit under.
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
import com.project.WhiteCoat.presentation.custom_view.CustomEditView;
import com.project.WhiteCoat.presentation.custom_view.PinCodeView;
import com.project.WhiteCoat.presentation.custom_view.PrimaryText;

/**
 * Instances come only from bind, because the constructor is private. Each one records the views
 * found at bind time, so views later added to or removed from the tree are not reflected in these
 * fields.
 */
public final class PinCodeLayoutBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which narrows the return type to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final CustomEditView editText;

  @NonNull
  public final ImageView ivImgClose;

  @NonNull
  public final RelativeLayout layoutNext;

  @NonNull
  public final TextView lblNext;

  @NonNull
  public final TextView lblOTPCountDown;

  @NonNull
  public final TextView lblResendEmail;

  @NonNull
  public final TextView lblResendSMS;

  @NonNull
  public final TextView lblResentOTP;

  @NonNull
  public final TextView lblSMSOTPCountDown;

  @NonNull
  public final TextView lblTitle;

  @NonNull
  public final TextView lblTryEmail;

  @NonNull
  public final TextView lblTrySMS;

  @NonNull
  public final TextView pinCodeTitle;

  @NonNull
  public final PinCodeView pinEntryView;

  @NonNull
  public final TextView pinExpired;

  @NonNull
  public final TextView pinTryAgain;

  @NonNull
  public final RelativeLayout rlPinEntryView;

  @NonNull
  public final RelativeLayout rlToolbar;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final PrimaryText tvTitle;

  @NonNull
  public final TextView txtResetPin;

  @NonNull
  public final View viewLine;

  /**
   * Takes one argument per field, in field order. Many parameters share the TextView type, so
   * swapping two of them still compiles but wires labels to the wrong fields.
   */
  private PinCodeLayoutBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout bottomLayout,
      @NonNull CustomEditView editText, @NonNull ImageView ivImgClose,
      @NonNull RelativeLayout layoutNext, @NonNull TextView lblNext,
      @NonNull TextView lblOTPCountDown, @NonNull TextView lblResendEmail,
      @NonNull TextView lblResendSMS, @NonNull TextView lblResentOTP,
      @NonNull TextView lblSMSOTPCountDown, @NonNull TextView lblTitle,
      @NonNull TextView lblTryEmail, @NonNull TextView lblTrySMS, @NonNull TextView pinCodeTitle,
      @NonNull PinCodeView pinEntryView, @NonNull TextView pinExpired,
      @NonNull TextView pinTryAgain, @NonNull RelativeLayout rlPinEntryView,
      @NonNull RelativeLayout rlToolbar, @NonNull Toolbar toolbar, @NonNull PrimaryText tvTitle,
      @NonNull TextView txtResetPin, @NonNull View viewLine) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.editText = editText;
    this.ivImgClose = ivImgClose;
    this.layoutNext = layoutNext;
    this.lblNext = lblNext;
    this.lblOTPCountDown = lblOTPCountDown;
    this.lblResendEmail = lblResendEmail;
    this.lblResendSMS = lblResendSMS;
    this.lblResentOTP = lblResentOTP;
    this.lblSMSOTPCountDown = lblSMSOTPCountDown;
    this.lblTitle = lblTitle;
    this.lblTryEmail = lblTryEmail;
    this.lblTrySMS = lblTrySMS;
    this.pinCodeTitle = pinCodeTitle;
    this.pinEntryView = pinEntryView;
    this.pinExpired = pinExpired;
    this.pinTryAgain = pinTryAgain;
    this.rlPinEntryView = rlPinEntryView;
    this.rlToolbar = rlToolbar;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
    this.txtResetPin = txtResetPin;
    this.viewLine = viewLine;
  }

  /**
   * Returns the same object bind cast from its argument; this is the view to attach or set as
   * content, not any of the child fields.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, layout_ attributes on the XML root have no container to be resolved against,
   * and nothing is attached; the caller attaches getRoot() itself.
   */
  @NonNull
  public static PinCodeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null, because addView is called on it directly.
   * When parent is given but attachToParent is false, it is used only for inflation and is left
   * unchanged.
   */
  @NonNull
  public static PinCodeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned View is the layout root rather than parent, which
    // bind needs for its cast; attaching is done separately below.
    View root = inflater.inflate(R.layout.pin_code_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Lookups run after any attach, so a missing id throws after the root has already been added
    // to parent.
    return bind(root);
  }

  /**
   * Also usable on a root inflated elsewhere. rootView must be a RelativeLayout and must contain
   * every id checked below.
   */
  @NonNull
  public static PinCodeLayoutBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below with its id.
    int id;
    // Each failed lookup uses the labeled block to jump past the return to the shared error path.
    // id is reassigned before each lookup, so after a break it holds exactly the id that was not
    // found.
    missingId: {
      // Lookups run in a fixed order, so when several views are absent only the first in this
      // order is reported. For example, if both editText and toolbar are missing, the message
      // names editText.
      id = R.id.bottomLayout;
      // findChildViewById searches below the root and returns null when nothing matches. The
      // target type comes from the variable, so a view of another class carrying this id fails
      // with ClassCastException instead of the missing-view message.
      LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.editText;
      CustomEditView editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.iv_ImgClose;
      ImageView ivImgClose = ViewBindings.findChildViewById(rootView, id);
      if (ivImgClose == null) {
        break missingId;
      }

      id = R.id.layoutNext;
      RelativeLayout layoutNext = ViewBindings.findChildViewById(rootView, id);
      if (layoutNext == null) {
        break missingId;
      }

      id = R.id.lblNext;
      TextView lblNext = ViewBindings.findChildViewById(rootView, id);
      if (lblNext == null) {
        break missingId;
      }

      id = R.id.lblOTPCountDown;
      TextView lblOTPCountDown = ViewBindings.findChildViewById(rootView, id);
      if (lblOTPCountDown == null) {
        break missingId;
      }

      id = R.id.lblResendEmail;
      TextView lblResendEmail = ViewBindings.findChildViewById(rootView, id);
      if (lblResendEmail == null) {
        break missingId;
      }

      id = R.id.lblResendSMS;
      TextView lblResendSMS = ViewBindings.findChildViewById(rootView, id);
      if (lblResendSMS == null) {
        break missingId;
      }

      id = R.id.lblResentOTP;
      TextView lblResentOTP = ViewBindings.findChildViewById(rootView, id);
      if (lblResentOTP == null) {
        break missingId;
      }

      id = R.id.lblSMSOTPCountDown;
      TextView lblSMSOTPCountDown = ViewBindings.findChildViewById(rootView, id);
      if (lblSMSOTPCountDown == null) {
        break missingId;
      }

      id = R.id.lblTitle;
      TextView lblTitle = ViewBindings.findChildViewById(rootView, id);
      if (lblTitle == null) {
        break missingId;
      }

      id = R.id.lblTryEmail;
      TextView lblTryEmail = ViewBindings.findChildViewById(rootView, id);
      if (lblTryEmail == null) {
        break missingId;
      }

      id = R.id.lblTrySMS;
      TextView lblTrySMS = ViewBindings.findChildViewById(rootView, id);
      if (lblTrySMS == null) {
        break missingId;
      }

      id = R.id.pinCode_title;
      TextView pinCodeTitle = ViewBindings.findChildViewById(rootView, id);
      if (pinCodeTitle == null) {
        break missingId;
      }

      id = R.id.pinEntryView;
      PinCodeView pinEntryView = ViewBindings.findChildViewById(rootView, id);
      if (pinEntryView == null) {
        break missingId;
      }

      id = R.id.pinExpired;
      TextView pinExpired = ViewBindings.findChildViewById(rootView, id);
      if (pinExpired == null) {
        break missingId;
      }

      id = R.id.pinTryAgain;
      TextView pinTryAgain = ViewBindings.findChildViewById(rootView, id);
      if (pinTryAgain == null) {
        break missingId;
      }

      id = R.id.rl_pinEntryView;
      RelativeLayout rlPinEntryView = ViewBindings.findChildViewById(rootView, id);
      if (rlPinEntryView == null) {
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

      id = R.id.txtResetPin;
      TextView txtResetPin = ViewBindings.findChildViewById(rootView, id);
      if (txtResetPin == null) {
        break missingId;
      }

      id = R.id.viewLine;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Reached only when all 23 lookups succeeded. The root's type is first checked by this cast,
      // so a root that is not a RelativeLayout passes every lookup and fails only here.
      return new PinCodeLayoutBinding((RelativeLayout) rootView, bottomLayout, editText, ivImgClose,
          layoutNext, lblNext, lblOTPCountDown, lblResendEmail, lblResendSMS, lblResentOTP,
          lblSMSOTPCountDown, lblTitle, lblTryEmail, lblTrySMS, pinCodeTitle, pinEntryView,
          pinExpired, pinTryAgain, rlPinEntryView, rlToolbar, toolbar, tvTitle, txtResetPin,
          viewLine);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message. This
    // line is reached only through a break, so id is one of the layout ids assigned above.
    String missingId = rootView.getResources().getResourceName(id);
    // No binding object exists when this is thrown, but views already found stay in the tree, and
    // a root attached by inflate stays attached.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
