/*
 * Connects a MedicationFlexItem row holder to its layout. tvTitle comes from tv_title, tvPrice
 * from tv_value and lnTime from ln_item, so the field names do not all match their ids. unbind
 * nulls the three fields and throws if called a second time.
 */
package com.project.WhiteCoat.presentation.adapter.item;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.project.WhiteCoat.R;

public class MedicationFlexItem$ViewHolder_ViewBinding implements Unbinder {
  private MedicationFlexItem.ViewHolder target;

  public MedicationFlexItem$ViewHolder_ViewBinding(MedicationFlexItem.ViewHolder target,
      View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_value, "field 'tvPrice'", TextView.class);
    target.lnTime = Utils.findRequiredViewAsType(source, R.id.ln_item, "field 'lnTime'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MedicationFlexItem.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvPrice = null;
    target.lnTime = null;
  }
}
