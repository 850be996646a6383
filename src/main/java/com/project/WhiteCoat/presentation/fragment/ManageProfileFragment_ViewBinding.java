/*
 * Links ManageProfileFragment's instruction text and profile list to views looked up by id in the
 * inflated layout; findRequiredViewAsType fails if either is missing or of the wrong type. unbind
 * clears both fields.
 */
package com.project.WhiteCoat.presentation.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.project.WhiteCoat.R;

public class ManageProfileFragment_ViewBinding implements Unbinder {
  private ManageProfileFragment target;

  public ManageProfileFragment_ViewBinding(ManageProfileFragment target, View source) {
    this.target = target;

    target.tvInstruction = Utils.findRequiredViewAsType(source, R.id.select_profile_tvInstruction, "field 'tvInstruction'", TextView.class);
    target.rvProfile = Utils.findRequiredViewAsType(source, R.id.select_profile_rvProfile, "field 'rvProfile'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ManageProfileFragment target = this.target;
    // Clearing target makes a second unbind throw instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvInstruction = null;
    target.rvProfile = null;
  }
}
