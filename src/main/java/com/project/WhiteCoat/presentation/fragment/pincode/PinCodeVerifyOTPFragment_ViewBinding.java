/*
 * Wires the eleven views of the OTP verification layout into a PinCodeVerifyOTPFragment and
 * releases them again on unbind. The constructor fills each field from the root view by id. The
 * unbind method nulls the same fields in the same order and forgets the target, after which a
 * second unbind throws.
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

/**
 * Binds the views of the OTP verification screen into a PinCodeVerifyOTPFragment. The field names
 * match those of the PIN code binding, and the entry view is the same PinCodeView.
 */
public class PinCodeVerifyOTPFragment_ViewBinding implements Unbinder {
  /**
   * Non-null only while bound; unbind uses a null value to detect that it already ran.
   */
  private PinCodeVerifyOTPFragment target;

  /**
   * Any id missing from source, or bound to a view of another type, makes construction throw, so
   * the layout must contain every one of these views.
   */
  public PinCodeVerifyOTPFragment_ViewBinding(PinCodeVerifyOTPFragment target, View source) {
    this.target = target;

    target.lblNext = Utils.findRequiredViewAsType(source, R.id.lblNext, "field 'lblNext'", TextView.class);
    target.lblResentOTP = Utils.findRequiredViewAsType(source, R.id.lblResentOTP, "field 'lblResentOTP'", TextView.class);
    target.lblOTPRetryCount = Utils.findRequiredViewAsType(source, R.id.lblOTPRetryCount, "field 'lblOTPRetryCount'", TextView.class);
    target.lblOTPCountDown = Utils.findRequiredViewAsType(source, R.id.lblOTPCountDown, "field 'lblOTPCountDown'", TextView.class);
    // The same PinCodeView as on the PIN code screen; the layout must match this type.
    target.pinEntryView = Utils.findRequiredViewAsType(source, R.id.pinEntryView, "field 'pinEntryView'", PinCodeView.class);
    target.lblTitle = Utils.findRequiredViewAsType(source, R.id.lblTitle, "field 'lblTitle'", TextView.class);
    target.editText = Utils.findRequiredViewAsType(source, R.id.editText, "field 'editText'", CustomEditView.class);
    // The id layoutNext and the field proceedNext differ in name, as do rl_pinEntryView and
    // iv_ImgClose for the next two fields.
    target.proceedNext = Utils.findRequiredViewAsType(source, R.id.layoutNext, "field 'proceedNext'", RelativeLayout.class);
    target.rlayout_pinEntryView = Utils.findRequiredViewAsType(source, R.id.rl_pinEntryView, "field 'rlayout_pinEntryView'", RelativeLayout.class);
    target.mCloseAction = Utils.findRequiredViewAsType(source, R.id.iv_ImgClose, "field 'mCloseAction'", ImageView.class);
    target.lblOTPNoteVN = Utils.findRequiredViewAsType(source, R.id.lblOTPNoteVN, "field 'lblOTPNoteVN'", TextView.class);
  }

  @Override
  public void unbind() {
    PinCodeVerifyOTPFragment target = this.target;
    // The target was read into a local first, so the field can be cleared here while the nulling
    // below still reaches the fragment.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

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
