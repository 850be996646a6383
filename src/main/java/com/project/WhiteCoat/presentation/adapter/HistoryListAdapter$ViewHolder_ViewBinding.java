/*
 * Connects the nine view fields of HistoryListAdapter.ViewHolder to their views in a history row
 * layout. The constructor resolves each id in the source view, requiring it to exist with the
 * stated type, and unbind sets all of them back to null so the holder drops its view references.
 */
package com.project.WhiteCoat.presentation.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.project.WhiteCoat.R;

public class HistoryListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private HistoryListAdapter.ViewHolder target;

  public HistoryListAdapter$ViewHolder_ViewBinding(HistoryListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is absent from the layout or its view is not of the given
    // class, so a layout change that drops one of these ids fails when the row is created rather
    // than later.
    target.rlHistory = Utils.findRequiredViewAsType(source, R.id.historyLayout, "field 'rlHistory'", RelativeLayout.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.lblRecipientName, "field 'tvName'", TextView.class);
    target.tvConsultationType = Utils.findRequiredViewAsType(source, R.id.lblConsultationType, "field 'tvConsultationType'", TextView.class);
    target.tvDateTime = Utils.findRequiredViewAsType(source, R.id.lblDateTime, "field 'tvDateTime'", TextView.class);
    target.groupRebuyMeds = Utils.findRequiredViewAsType(source, R.id.groupRebuyMeds, "field 'groupRebuyMeds'", RelativeLayout.class);
    target.btnRebuyMeds = Utils.findRequiredViewAsType(source, R.id.btnRebuyMeds, "field 'btnRebuyMeds'", RelativeLayout.class);
    target.tvRebuyMedsExpirationDate = Utils.findRequiredViewAsType(source, R.id.tvRebuyMedsExpirationDate, "field 'tvRebuyMedsExpirationDate'", TextView.class);
    target.tvProfileStatus = Utils.findRequiredViewAsType(source, R.id.lblProfileInfo, "field 'tvProfileStatus'", TextView.class);
    target.timerContainer = Utils.findRequiredViewAsType(source, R.id.timer_container, "field 'timerContainer'", ViewGroup.class);
  }

  @Override
  public void unbind() {
    HistoryListAdapter.ViewHolder target = this.target;
    // Allows one unbind only; target is null after the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlHistory = null;
    target.tvName = null;
    target.tvConsultationType = null;
    target.tvDateTime = null;
    target.groupRebuyMeds = null;
    target.btnRebuyMeds = null;
    target.tvRebuyMedsExpirationDate = null;
    target.tvProfileStatus = null;
    target.timerContainer = null;
  }
}
