/*
 * Connects each view field of a LabResultItem row holder to its widget in the inflated row, and
 * clears those fields on unbind. The constructor looks up every id under source and casts it to
 * the field's type. Utils.findRequiredViewAsType fails if an id is missing, so the row layout must
 * contain all seven views. unbind can run only once per binding.
 */
package com.project.WhiteCoat.presentation.adapter.item;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.project.WhiteCoat.R;

public class LabResultItem$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Kept so that unbind can reach the holder; null here means the bindings have already been
   * cleared.
   */
  private LabResultItem.ViewHolder target;

  public LabResultItem$ViewHolder_ViewBinding(LabResultItem.ViewHolder target, View source) {
    this.target = target;

    target.tvDate = Utils.findRequiredViewAsType(source, R.id.item_lab_result_tvDate, "field 'tvDate'", TextView.class);
    target.tvPatientName = Utils.findRequiredViewAsType(source, R.id.item_lab_result_tvPatientName, "field 'tvPatientName'", TextView.class);
    target.tvLabName = Utils.findRequiredViewAsType(source, R.id.item_lab_result_tvLabName, "field 'tvLabName'", TextView.class);
    target.tvVendor = Utils.findRequiredViewAsType(source, R.id.item_lab_result_tvVendor, "field 'tvVendor'", TextView.class);
    target.ivArrow = Utils.findRequiredViewAsType(source, R.id.item_lab_result_ivArrow, "field 'ivArrow'", ImageView.class);
    // The field names differ from their ids here: rcvView comes from rv_bp_pules and lnDetail from
    // ln_detail.
    target.rcvView = Utils.findRequiredViewAsType(source, R.id.rv_bp_pules, "field 'rcvView'", RecyclerView.class);
    target.lnDetail = Utils.findRequiredViewAsType(source, R.id.ln_detail, "field 'lnDetail'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    LabResultItem.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are nulled, so a second call reaches the guard
    // above and throws.
    this.target = null;

    target.tvDate = null;
    target.tvPatientName = null;
    target.tvLabName = null;
    target.tvVendor = null;
    target.ivArrow = null;
    target.rcvView = null;
    target.lnDetail = null;
  }
}
