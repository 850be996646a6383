/*
 * Finds the seven views of the company e-card layout, stores them in an
 * ECardAdapter.HolderCompany, and clears them again in unbind. ButterKnife.bind in HolderCompany's
 * constructor creates this object, so the ids and classes here must agree with the @BindView
 * fields there. The two Group views are ConstraintLayout groups that HolderCompany.onBind uses to
 * show or hide the membership and policy rows as units.
 */
package com.project.WhiteCoat.presentation.adapter.e_card;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.Group;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.project.WhiteCoat.R;
import com.project.WhiteCoat.presentation.custom_view.PrimaryText;

public class ECardAdapter$HolderCompany_ViewBinding implements Unbinder {
  private ECardAdapter.HolderCompany target;

  @UiThread
  public ECardAdapter$HolderCompany_ViewBinding(ECardAdapter.HolderCompany target, View source) {
    this.target = target;

    // If any of these ids is absent from the inflated layout, or the view is not of the stated
    // class, the lookup throws with the quoted field name in its message.
    target.tvPatientName = Utils.findRequiredViewAsType(source, R.id.tv_patient_name, "field 'tvPatientName'", PrimaryText.class);
    target.tvIdentity = Utils.findRequiredViewAsType(source, R.id.tv_identity, "field 'tvIdentity'", PrimaryText.class);
    target.tvCompany = Utils.findRequiredViewAsType(source, R.id.tv_company, "field 'tvCompany'", PrimaryText.class);
    target.tvPolicyNumber = Utils.findRequiredViewAsType(source, R.id.policy_number, "field 'tvPolicyNumber'", PrimaryText.class);
    target.membershipId = Utils.findRequiredViewAsType(source, R.id.membership_id, "field 'membershipId'", PrimaryText.class);
    target.membershipGroup = Utils.findRequiredViewAsType(source, R.id.membership_group, "field 'membershipGroup'", Group.class);
    target.policyGroup = Utils.findRequiredViewAsType(source, R.id.policy_group, "field 'policyGroup'", Group.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ECardAdapter.HolderCompany target = this.target;
    // The first unbind leaves the target null, so this check turns a second unbind into an
    // exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPatientName = null;
    target.tvIdentity = null;
    target.tvCompany = null;
    target.tvPolicyNumber = null;
    target.membershipId = null;
    target.membershipGroup = null;
    target.policyGroup = null;
  }
}
