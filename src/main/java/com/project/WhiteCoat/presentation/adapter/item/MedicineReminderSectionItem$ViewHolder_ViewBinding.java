/*
 * Connects the time-slot header's view holder to its layout. The constructor finds the full and
 * short top lines, the time text and the bottom line by id in the given root and stores them on
 * the holder. unbind clears them again.
 */
package com.project.WhiteCoat.presentation.adapter.item;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.project.WhiteCoat.R;

public class MedicineReminderSectionItem$ViewHolder_ViewBinding implements Unbinder {
  private MedicineReminderSectionItem.ViewHolder target;

  public MedicineReminderSectionItem$ViewHolder_ViewBinding(
      MedicineReminderSectionItem.ViewHolder target, View source) {
    this.target = target;

    target.lineTop = Utils.findRequiredView(source, R.id.line_top, "field 'lineTop'");
    target.lineTopShort = Utils.findRequiredView(source, R.id.line_top_short, "field 'lineTopShort'");
    target.textTime = Utils.findRequiredViewAsType(source, R.id.text_time, "field 'textTime'", TextView.class);
    target.lineBottom = Utils.findRequiredView(source, R.id.line_bottom, "field 'lineBottom'");
  }

  @Override
  public void unbind() {
    MedicineReminderSectionItem.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // A null target means unbind already ran. Clearing the reference first therefore makes a
    // repeated call throw instead of silently succeeding.
    this.target = null;

    target.lineTop = null;
    target.lineTopShort = null;
    target.textTime = null;
    target.lineBottom = null;
  }
}
