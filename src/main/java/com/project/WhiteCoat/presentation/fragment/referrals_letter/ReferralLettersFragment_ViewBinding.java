/*
 * Looks up this fragment's referral list view by id, and clears the reference again on unbind. The
 * lookup fails with an exception if the layout lacks a RecyclerView with that id.
 */
package com.project.WhiteCoat.presentation.fragment.referrals_letter;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.project.WhiteCoat.R;

public class ReferralLettersFragment_ViewBinding implements Unbinder {
  private ReferralLettersFragment target;

  @UiThread
  public ReferralLettersFragment_ViewBinding(ReferralLettersFragment target, View source) {
    this.target = target;

    target.rcvReferralLetter = Utils.findRequiredViewAsType(source, R.id.rcv_referral_letter, "field 'rcvReferralLetter'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReferralLettersFragment target = this.target;
    // The target is cleared on the first call, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rcvReferralLetter = null;
  }
}
