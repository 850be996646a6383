/*
 * Attaches a CircleDateItem.CircleDateVH to its weekday label, day-number label and pending marker
 * image, and detaches them in unbind. Construction must come first, and unbind may run only once
 * before it throws.
 */
package com.project.WhiteCoat.presentation.adapter.item;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.project.WhiteCoat.R;

public class CircleDateItem$CircleDateVH_ViewBinding implements Unbinder {
  private CircleDateItem.CircleDateVH target;

  public CircleDateItem$CircleDateVH_ViewBinding(CircleDateItem.CircleDateVH target, View source) {
    this.target = target;

    target.textWeekDay = Utils.findRequiredViewAsType(source, R.id.text_weekDay, "field 'textWeekDay'", TextView.class);
    target.textDate = Utils.findRequiredViewAsType(source, R.id.text_date, "field 'textDate'", TextView.class);
    // The imvDailyPending field is filled from id imv_circle, so the layout id and the field name
    // differ.
    target.imvDailyPending = Utils.findRequiredViewAsType(source, R.id.imv_circle, "field 'imvDailyPending'", ImageView.class);
  }

  @Override
  public void unbind() {
    CircleDateItem.CircleDateVH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textWeekDay = null;
    target.textDate = null;
    target.imvDailyPending = null;
  }
}
