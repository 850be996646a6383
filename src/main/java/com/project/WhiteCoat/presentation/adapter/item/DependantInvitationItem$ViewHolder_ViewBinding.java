/*
 * Finds the name text, age text and icon image of a DependantInvitationItem.ViewHolder by id and
 * stores them on the holder. unbind sets all three fields back to null. Each lookup throws if the
 * id is missing or the view has the wrong type, and unbind throws if it is called after the
 * binding was already cleared.
 */
package com.project.WhiteCoat.presentation.adapter.item;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.project.WhiteCoat.R;

public class DependantInvitationItem$ViewHolder_ViewBinding implements Unbinder {
  private DependantInvitationItem.ViewHolder target;

  public DependantInvitationItem$ViewHolder_ViewBinding(DependantInvitationItem.ViewHolder target,
      View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.item_child_profile_tvName, "field 'tvName'", TextView.class);
    target.tvAge = Utils.findRequiredViewAsType(source, R.id.item_child_profile_tvAge, "field 'tvAge'", TextView.class);
    target.icon = Utils.findRequiredViewAsType(source, R.id.item_child_profile_ivArrow, "field 'icon'", ImageView.class);
  }

  @Override
  public void unbind() {
    DependantInvitationItem.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvAge = null;
    target.icon = null;
  }
}
