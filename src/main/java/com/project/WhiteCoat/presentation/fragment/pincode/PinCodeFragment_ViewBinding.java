/*
 * Wires the views of the PIN code layout into the fields of a PinCodeFragment and later releases
 * them. The constructor looks up seventeen views by resource id in the given root view and writes
 * each one into a field of the target. The unbind method sets those same fields back to null and
 * drops the target. Bind once against the inflated layout and unbind once when the views go away,
 * because a second unbind throws.
 */
package com.project.WhiteCoat.presentation.fragment.pincode;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.project.WhiteCoat.R;
import com.project.WhiteCoat.presentation.custom_view.CustomEditView;
import com.project.WhiteCoat.presentation.custom_view.PinCodeView;

public class PinCodeFragment_ViewBinding implements Unbinder {
  /**
   * Set only between construction and unbind; a null value afterwards marks the bindings as
   * cleared.
   */
  private PinCodeFragment target;

  /**
   * Each lookup throws at once if the id is missing from source or the view has another type, so
   * the layout and these fields must change together. The quoted text only names the field in that
   * error.
   */
  public PinCodeFragment_ViewBinding(PinCodeFragment target, View source) {
    this.target = target;

    target.lblNext = Utils.findRequiredViewAsType(source, R.id.lblNext, "field 'lblNext'", TextView.class);
    target.pinEntryView = Utils.findRequiredViewAsType(source, R.id.pinEntryView, "field 'pinEntryView'", PinCodeView.class);
    target.lblTitle = Utils.findRequiredViewAsType(source, R.id.lblTitle, "field 'lblTitle'", TextView.class);
    target.editText = Utils.findRequiredViewAsType(source, R.id.editText, "field 'editText'", CustomEditView.class);
    // Several ids differ from their field names: layoutNext fills proceedNext here, and
    // rl_pinEntryView, pinTryAgain, iv_ImgClose, pinExpired and pinCode_title below do the same.
    target.proceedNext = Utils.findRequiredViewAsType(source, R.id.layoutNext, "field 'proceedNext'", RelativeLayout.class);
    target.rlayout_pinEntryView = Utils.findRequiredViewAsType(source, R.id.rl_pinEntryView, "field 'rlayout_pinEntryView'", RelativeLayout.class);
    target.lblPinTryAgain = Utils.findRequiredViewAsType(source, R.id.pinTryAgain, "field 'lblPinTryAgain'", TextView.class);
    target.mCloseAction = Utils.findRequiredViewAsType(source, R.id.iv_ImgClose, "field 'mCloseAction'", ImageView.class);
    target.lblResentOTP = Utils.findRequiredViewAsType(source, R.id.lblResentOTP, "field 'lblResentOTP'", TextView.class);
    target.lblOTPCountDown = Utils.findRequiredViewAsType(source, R.id.lblOTPCountDown, "field 'lblOTPCountDown'", TextView.class);
    target.lblPinExpired = Utils.findRequiredViewAsType(source, R.id.pinExpired, "field 'lblPinExpired'", TextView.class);
    target.lblPinCodeTitle = Utils.findRequiredViewAsType(source, R.id.pinCode_title, "field 'lblPinCodeTitle'", TextView.class);
    target.lblTrySMS = Utils.findRequiredViewAsType(source, R.id.lblTrySMS, "field 'lblTrySMS'", TextView.class);
    target.lblResendEmail = Utils.findRequiredViewAsType(source, R.id.lblResendEmail, "field 'lblResendEmail'", TextView.class);
    target.lblSMSOTPCountDown = Utils.findRequiredViewAsType(source, R.id.lblSMSOTPCountDown, "field 'lblSMSOTPCountDown'", TextView.class);
    target.lblResendSMS = Utils.findRequiredViewAsType(source, R.id.lblResendSMS, "field 'lblResendSMS'", TextView.class);
    target.lblTryEmail = Utils.findRequiredViewAsType(source, R.id.lblTryEmail, "field 'lblTryEmail'", TextView.class);
  }

  @Override
  public void unbind() {
    PinCodeFragment target = this.target;
    // A second call finds the target already nulled and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these assignments the fragment no longer holds its views, so fragment code must not
    // touch them past this point.
    target.lblNext = null;
    target.pinEntryView = null;
    target.lblTitle = null;
    target.editText = null;
    target.proceedNext = null;
    target.rlayout_pinEntryView = null;
    target.lblPinTryAgain = null;
    target.mCloseAction = null;
    target.lblResentOTP = null;
    target.lblOTPCountDown = null;
    target.lblPinExpired = null;
    target.lblPinCodeTitle = null;
    target.lblTrySMS = null;
    target.lblResendEmail = null;
    target.lblSMSOTPCountDown = null;
    target.lblResendSMS = null;
    target.lblTryEmail = null;
  }
}
