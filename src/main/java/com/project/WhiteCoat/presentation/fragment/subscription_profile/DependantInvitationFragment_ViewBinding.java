/*
 * ButterKnife binder for DependantInvitationFragment. It finds the members RecyclerView and the
 * next button in the inflated view and assigns them to the fragment. unbind nulls both fields and
 * drops the target, so the views are not held after unbinding.
 */
package com.project.WhiteCoat.presentation.fragment.subscription_profile;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.project.WhiteCoat.R;
import com.project.WhiteCoat.presentation.custom_view.PrimaryButtonNew;

public class DependantInvitationFragment_ViewBinding implements Unbinder {
  private DependantInvitationFragment target;

  public DependantInvitationFragment_ViewBinding(DependantInvitationFragment target,
      View source) {
    this.target = target;

    // Throws if the view is missing or not a RecyclerView, naming the field in the message.
    target.rvMembers = Utils.findRequiredViewAsType(source, R.id.family_information_rvMembers, "field 'rvMembers'", RecyclerView.class);
    target.btnNext = Utils.findRequiredViewAsType(source, R.id.btn_next, "field 'btnNext'", PrimaryButtonNew.class);
  }

  @Override
  public void unbind() {
    DependantInvitationFragment target = this.target;
    // A second unbind throws because the target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvMembers = null;
    target.btnNext = null;
  }
}
