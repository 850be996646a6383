/*
 * Finds the name, status and relationship texts of a DependantProfileItem.ViewHolder by id and
 * stores them on the holder. unbind sets all three fields back to null. A missing id or a view
 * that is not a TextView makes the constructor throw, and a second unbind throws because the
 * target is already cleared.
 */
package com.project.WhiteCoat.presentation.adapter.item;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.project.WhiteCoat.R;

public class DependantProfileItem$ViewHolder_ViewBinding implements Unbinder {
  private DependantProfileItem.ViewHolder target;

  public DependantProfileItem$ViewHolder_ViewBinding(DependantProfileItem.ViewHolder target,
      View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.item_dependant_profile_tvName, "field 'tvName'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.item_dependant_profile_tvStatus, "field 'tvStatus'", TextView.class);
    target.tvRelationship = Utils.findRequiredViewAsType(source, R.id.item_dependant_profile_tvRelationship, "field 'tvRelationship'", TextView.class);
  }

  @Override
  public void unbind() {
    DependantProfileItem.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvStatus = null;
    target.tvRelationship = null;
  }
}
