/*
 * Connects the four text views of a PriceInfoFlexItem holder to the views of an inflated row, and
 * clears them on unbind. The constructor looks up each view by id and casts it. unbind drops the
 * target before nulling the fields, so calling it a second time throws instead of silently
 * passing.
 */
package com.project.WhiteCoat.presentation.adapter.item;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.project.WhiteCoat.R;

public class PriceInfoFlexItem$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Set to null by the first unbind; a null here is how a repeated unbind is detected.
   */
  private PriceInfoFlexItem.ViewHolder target;

  public PriceInfoFlexItem$ViewHolder_ViewBinding(PriceInfoFlexItem.ViewHolder target, View source) {
    this.target = target;

    // The label is found under the id tv_total_price, the same id the holder declares in
    // @BindView. A missing or wrongly typed view fails here, while the holder is being built.
    target.tvExPPN = Utils.findRequiredViewAsType(source, R.id.tv_total_price, "field 'tvExPPN'", TextView.class);
    target.tvPPN = Utils.findRequiredViewAsType(source, R.id.tv_ppn, "field 'tvPPN'", TextView.class);
    target.tvPPNValue = Utils.findRequiredViewAsType(source, R.id.tv_ppn_value, "field 'tvPPNValue'", TextView.class);
    target.tvInPPN = Utils.findRequiredViewAsType(source, R.id.tv_in_ppn_value, "field 'tvInPPN'", TextView.class);
  }

  @Override
  public void unbind() {
    PriceInfoFlexItem.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvExPPN = null;
    target.tvPPN = null;
    target.tvPPNValue = null;
    target.tvInPPN = null;
  }
}
