/*
 * Binds the views of an OTPFragment2 layout to the fragment's fields and clears them again. The
 * constructor looks up each view by resource id in source and casts it to the field's type. Every
 * lookup is required, so a missing view or a wrong type fails at bind time, and the message names
 * the quoted field. unbind may run only once per binding: it drops the target reference first and
 * throws if that reference is already gone.
 */
package com.project.WhiteCoat.presentation.fragment.otp;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.project.WhiteCoat.R;
import com.project.WhiteCoat.presentation.custom_view.CustomEditView;
import com.project.WhiteCoat.presentation.custom_view.PinCodeView;

public class OTPFragment2_ViewBinding implements Unbinder {
  private OTPFragment2 target;

  public OTPFragment2_ViewBinding(OTPFragment2 target, View source) {
    this.target = target;

    target.lblNext = Utils.findRequiredViewAsType(source, R.id.lblNext, "field 'lblNext'", TextView.class);
    target.lblResentOTP = Utils.findRequiredViewAsType(source, R.id.lblResentOTP, "field 'lblResentOTP'", TextView.class);
    target.lblOTPRetryCount = Utils.findRequiredViewAsType(source, R.id.lblOTPRetryCount, "field 'lblOTPRetryCount'", TextView.class);
    target.lblOTPCountDown = Utils.findRequiredViewAsType(source, R.id.lblOTPCountDown, "field 'lblOTPCountDown'", TextView.class);
    target.pinEntryView = Utils.findRequiredViewAsType(source, R.id.pinEntryView, "field 'pinEntryView'", PinCodeView.class);
    target.lblTitle = Utils.findRequiredViewAsType(source, R.id.lblTitle, "field 'lblTitle'", TextView.class);
    target.editText = Utils.findRequiredViewAsType(source, R.id.editText, "field 'editText'", CustomEditView.class);
    // Field names differ from the ids from here on: proceedNext comes from layoutNext,
    // rlayout_pinEntryView from rl_pinEntryView, and mCloseAction from iv_ImgClose.
    target.proceedNext = Utils.findRequiredViewAsType(source, R.id.layoutNext, "field 'proceedNext'", RelativeLayout.class);
    target.rlayout_pinEntryView = Utils.findRequiredViewAsType(source, R.id.rl_pinEntryView, "field 'rlayout_pinEntryView'", RelativeLayout.class);
    target.mCloseAction = Utils.findRequiredViewAsType(source, R.id.iv_ImgClose, "field 'mCloseAction'", ImageView.class);
    target.lblOTPNoteVN = Utils.findRequiredViewAsType(source, R.id.lblOTPNoteVN, "field 'lblOTPNoteVN'", TextView.class);
  }

  @Override
  public void unbind() {
    OTPFragment2 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field releases the fragment's references into the view tree, so these fields
    // do not keep a destroyed layout's views alive.
    target.lblNext = null;
    target.lblResentOTP = null;
    target.lblOTPRetryCount = null;
    target.lblOTPCountDown = null;
    target.pinEntryView = null;
    target.lblTitle = null;
    target.editText = null;
    target.proceedNext = null;
    target.rlayout_pinEntryView = null;
    target.mCloseAction = null;
    target.lblOTPNoteVN = null;
  }
}
