/*
 * Connects the medicine status cell's view holder to its layout. The constructor finds the
 * container, time text and status text by id in the given root and stores them on the holder;
 * unbind clears those references.
 */
package com.project.WhiteCoat.presentation.adapter.item;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.project.WhiteCoat.R;

public class MedicineStatusItem$ViewHolder_ViewBinding implements Unbinder {
  private MedicineStatusItem.ViewHolder target;

  public MedicineStatusItem$ViewHolder_ViewBinding(MedicineStatusItem.ViewHolder target,
      View source) {
    this.target = target;

    target.viewContainer = Utils.findRequiredViewAsType(source, R.id.view_container, "field 'viewContainer'", ViewGroup.class);
    target.textTime = Utils.findRequiredViewAsType(source, R.id.text_time, "field 'textTime'", TextView.class);
    target.textStatus = Utils.findRequiredViewAsType(source, R.id.text_status, "field 'textStatus'", TextView.class);
  }

  @Override
  public void unbind() {
    MedicineStatusItem.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first makes a repeated unbind throw rather than run twice.
    this.target = null;

    target.viewContainer = null;
    target.textTime = null;
    target.textStatus = null;
  }
}
