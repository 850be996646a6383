/*
 * Finds the invitation row's single TextView by id, stores it in the holder, and clears it on
 * unbind. A missing id or a view that is not a TextView throws while binding, and a second unbind
 * throws IllegalStateException.
 */
package com.project.WhiteCoat.presentation.adapter.item;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.project.WhiteCoat.R;

public class InvitationFlexItem$ViewHolder_ViewBinding implements Unbinder {
  private InvitationFlexItem.ViewHolder target;

  public InvitationFlexItem$ViewHolder_ViewBinding(InvitationFlexItem.ViewHolder target, View source) {
    this.target = target;

    target.tvAdd = Utils.findRequiredViewAsType(source, R.id.family_information_btnAdd, "field 'tvAdd'", TextView.class);
  }

  @Override
  public void unbind() {
    InvitationFlexItem.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvAdd = null;
  }
}
