/*
 * Binds the views of one history row to the fields of HistoryListAdapter2.ViewHolder, and clears
 * those fields again on unbind. The constructor looks up each view by id inside the row's root
 * view and stores it in the matching holder field. unbind nulls the same twelve fields. A binding
 * can be unbound only once; a second call throws.
 */
package com.project.WhiteCoat.presentation.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.nex3z.flowlayout.FlowLayout;
import com.project.WhiteCoat.R;

public class HistoryListAdapter2$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled; set to null by unbind, and that null marks the binding as already
   * cleared.
   */
  private HistoryListAdapter2.ViewHolder target;

  public HistoryListAdapter2$ViewHolder_ViewBinding(HistoryListAdapter2.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from source or the view cannot be cast to
    // the given class; the quoted field name only labels that error.
    target.rlHistory = Utils.findRequiredViewAsType(source, R.id.historyLayout, "field 'rlHistory'", RelativeLayout.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.lblRecipientName, "field 'tvName'", TextView.class);
    target.tvConsultationType = Utils.findRequiredViewAsType(source, R.id.lblConsultationType, "field 'tvConsultationType'", TextView.class);
    target.tvDateTime = Utils.findRequiredViewAsType(source, R.id.lblDateTime, "field 'tvDateTime'", TextView.class);
    target.imvIconChild = Utils.findRequiredViewAsType(source, R.id.iconChild, "field 'imvIconChild'", ImageView.class);
    target.iconLayout = Utils.findRequiredViewAsType(source, R.id.iconLayout, "field 'iconLayout'", FlowLayout.class);
    // Both rebuy groups are bound as plain View with no cast, so any view type in the layout is
    // accepted.
    target.groupRebuyMeds = Utils.findRequiredView(source, R.id.groupRebuyMeds, "field 'groupRebuyMeds'");
    target.btnRebuyMeds = Utils.findRequiredViewAsType(source, R.id.btnRebuyMeds, "field 'btnRebuyMeds'", TextView.class);
    target.tvRebuyMedsExpirationDate = Utils.findRequiredViewAsType(source, R.id.tvRebuyMedsExpirationDate, "field 'tvRebuyMedsExpirationDate'", TextView.class);
    target.groupRebuyCdmp = Utils.findRequiredView(source, R.id.groupRebuyCdmp, "field 'groupRebuyCdmp'");
    target.btnRebuyCdmp = Utils.findRequiredViewAsType(source, R.id.btnRebuyCdmp, "field 'btnRebuyCdmp'", TextView.class);
    target.tvRebuyCdmpMedsExpirationDate = Utils.findRequiredViewAsType(source, R.id.tvRebuyCdmpMedsExpirationDate, "field 'tvRebuyCdmpMedsExpirationDate'", TextView.class);
  }

  @Override
  public void unbind() {
    HistoryListAdapter2.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes any later unbind call hit the check above and throw
    // instead of nulling a holder twice.
    this.target = null;

    target.rlHistory = null;
    target.tvName = null;
    target.tvConsultationType = null;
    target.tvDateTime = null;
    target.imvIconChild = null;
    target.iconLayout = null;
    target.groupRebuyMeds = null;
    target.btnRebuyMeds = null;
    target.tvRebuyMedsExpirationDate = null;
    target.groupRebuyCdmp = null;
    target.btnRebuyCdmp = null;
    target.tvRebuyCdmpMedsExpirationDate = null;
  }
}
