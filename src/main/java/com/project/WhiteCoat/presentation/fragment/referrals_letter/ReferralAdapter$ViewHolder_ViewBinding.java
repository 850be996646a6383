/*
 * Links the label field of a ReferralAdapter row holder to its view by id and TextView type,
 * failing if the view is missing, and clears it on unbind. Unbinding twice throws because the
 * target is already null.
 */
package com.project.WhiteCoat.presentation.fragment.referrals_letter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.project.WhiteCoat.R;

public class ReferralAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ReferralAdapter.ViewHolder target;

  public ReferralAdapter$ViewHolder_ViewBinding(ReferralAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvReferralLabel = Utils.findRequiredViewAsType(source, R.id.tv_referral_label, "field 'tvReferralLabel'", TextView.class);
  }

  @Override
  public void unbind() {
    ReferralAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvReferralLabel = null;
  }
}
