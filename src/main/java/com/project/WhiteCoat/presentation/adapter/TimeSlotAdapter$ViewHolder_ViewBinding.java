/*
 * Fills the slot text and group layout of a TimeSlotAdapter.ViewHolder from its row view, and
 * nulls them on unbind. Each lookup throws if its id is missing or has the wrong view type.
 */
package com.project.WhiteCoat.presentation.adapter;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.project.WhiteCoat.R;
import com.project.WhiteCoat.presentation.custom_view.PrimaryText;

public class TimeSlotAdapter$ViewHolder_ViewBinding implements Unbinder {
  private TimeSlotAdapter.ViewHolder target;

  @UiThread
  public TimeSlotAdapter$ViewHolder_ViewBinding(TimeSlotAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvTimeSlot = Utils.findRequiredViewAsType(source, R.id.tv_time_slot, "field 'tvTimeSlot'", PrimaryText.class);
    target.lnGroup = Utils.findRequiredViewAsType(source, R.id.ln_group, "field 'lnGroup'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TimeSlotAdapter.ViewHolder target = this.target;
    // unbind works once, and a repeat call throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTimeSlot = null;
    target.lnGroup = null;
  }
}
