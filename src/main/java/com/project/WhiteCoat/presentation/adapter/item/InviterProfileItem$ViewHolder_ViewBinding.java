/*
 * Finds the inviter name TextView by id for InviterProfileItem's holder and clears it on unbind.
 * Binding throws if the layout lacks that id or the view is not a TextView, and unbind may run
 * only once.
 */
package com.project.WhiteCoat.presentation.adapter.item;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.project.WhiteCoat.R;

public class InviterProfileItem$ViewHolder_ViewBinding implements Unbinder {
  private InviterProfileItem.ViewHolder target;

  public InviterProfileItem$ViewHolder_ViewBinding(InviterProfileItem.ViewHolder target, View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.item_inviter_profile_tvName, "field 'tvName'", TextView.class);
  }

  @Override
  public void unbind() {
    InviterProfileItem.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so that a repeat call hits the check above.
    this.target = null;

    target.tvName = null;
  }
}
