/*
 * Looks up this fragment's list view and heading text by id, and clears both references on unbind.
 * Each lookup fails with an exception if its id is missing from the layout or the view has a
 * different type.
 */
package com.project.WhiteCoat.presentation.fragment.referrals_letter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.project.WhiteCoat.R;

public class ReferralLettersListFragment_ViewBinding implements Unbinder {
  private ReferralLettersListFragment target;

  @UiThread
  public ReferralLettersListFragment_ViewBinding(ReferralLettersListFragment target, View source) {
    this.target = target;

    target.rcvReferralLetter = Utils.findRequiredViewAsType(source, R.id.rcv_referral_letter, "field 'rcvReferralLetter'", RecyclerView.class);
    target.referralLetter = Utils.findRequiredViewAsType(source, R.id.tv_referalLetter, "field 'referralLetter'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReferralLettersListFragment target = this.target;
    // The target is cleared on the first unbind, so calling it again throws here rather than
    // clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rcvReferralLetter = null;
    target.referralLetter = null;
  }
}
