/*
 * Attaches a CircleNumberItem.ViewHolder to its single number text view, and clears it again in
 * unbind. Calling unbind a second time throws.
 */
package com.project.WhiteCoat.presentation.adapter.item;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.project.WhiteCoat.R;

public class CircleNumberItem$ViewHolder_ViewBinding implements Unbinder {
  private CircleNumberItem.ViewHolder target;

  public CircleNumberItem$ViewHolder_ViewBinding(CircleNumberItem.ViewHolder target, View source) {
    this.target = target;

    target.textNumber = Utils.findRequiredViewAsType(source, R.id.text_number, "field 'textNumber'", TextView.class);
  }

  @Override
  public void unbind() {
    CircleNumberItem.ViewHolder target = this.target;
    // The target is nulled before the fields, so a repeated call fails at this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textNumber = null;
  }
}
