/*
 * Binds the fixed OTP fragment's views to its fields and clears them again, following
 * ButterKnife's Unbinder contract. The constructor looks up each required view by id in the given
 * root view and casts it to the field's type. unbind() then drops every reference, so the fragment
 * no longer holds views after they are torn down.
 */
package com.project.WhiteCoat.presentation.fragment.fixed_otp;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.project.WhiteCoat.R;
import com.project.WhiteCoat.presentation.custom_view.PinCodeView;

public class FixedOTPFragment_ViewBinding implements Unbinder {
  private FixedOTPFragment target;

  public FixedOTPFragment_ViewBinding(FixedOTPFragment target, View source) {
    // The target is kept so unbind() can reach the same fragment later, and its being non-null
    // marks the bindings as still live.
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvDescTitle = Utils.findRequiredViewAsType(source, R.id.tvDescTitle, "field 'tvDescTitle'", TextView.class);
    target.tvDescBody = Utils.findRequiredViewAsType(source, R.id.tvDescBody, "field 'tvDescBody'", TextView.class);
    target.tvContinue = Utils.findRequiredViewAsType(source, R.id.tvContinue, "field 'tvContinue'", TextView.class);
    target.ivClose = Utils.findRequiredViewAsType(source, R.id.ivClose, "field 'ivClose'", AppCompatImageView.class);
    target.pinEntryView = Utils.findRequiredViewAsType(source, R.id.pinEntryView, "field 'pinEntryView'", PinCodeView.class);
    target.layoutForgotPin = Utils.findRequiredViewAsType(source, R.id.layoutForgotPin, "field 'layoutForgotPin'", LinearLayout.class);
    target.tvForgotPin = Utils.findRequiredViewAsType(source, R.id.tvForgotPin, "field 'tvForgotPin'", TextView.class);
    target.tvResetPin = Utils.findRequiredViewAsType(source, R.id.tvResetPin, "field 'tvResetPin'", TextView.class);
  }

  @Override
  public void unbind() {
    FixedOTPFragment target = this.target;
    // A second unbind() call finds target already null and throws, so each binding can be cleared
    // only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvDescTitle = null;
    target.tvDescBody = null;
    target.tvContinue = null;
    target.ivClose = null;
    target.pinEntryView = null;
    target.layoutForgotPin = null;
    target.tvForgotPin = null;
    target.tvResetPin = null;
  }
}
