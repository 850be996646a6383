/*
 * Connects a ChildProfileItem.ViewHolder to the name and age text views of one child-profile row,
 * and releases them in unbind. The constructor must run first, and unbind works only once.
 */
package com.project.WhiteCoat.presentation.adapter.item;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.project.WhiteCoat.R;

public class ChildProfileItem$ViewHolder_ViewBinding implements Unbinder {
  private ChildProfileItem.ViewHolder target;

  public ChildProfileItem$ViewHolder_ViewBinding(ChildProfileItem.ViewHolder target, View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.item_child_profile_tvName, "field 'tvName'", TextView.class);
    target.tvAge = Utils.findRequiredViewAsType(source, R.id.item_child_profile_tvAge, "field 'tvAge'", TextView.class);
  }

  @Override
  public void unbind() {
    ChildProfileItem.ViewHolder target = this.target;
    // A second unbind finds the target already cleared and throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvAge = null;
  }
}
