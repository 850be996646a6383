/*
 * Binds the TitleContentValueFlexItem row's view fields by id and clears them again. The
 * constructor fills the holder's four fields from the row, and unbind nulls them, after which this
 * binder cannot be used again.
 */
package com.project.WhiteCoat.presentation.adapter.item;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.project.WhiteCoat.R;

public class TitleContentValueFlexItem$ViewHolder_ViewBinding implements Unbinder {
  private TitleContentValueFlexItem.ViewHolder target;

  /**
   * Each lookup throws if its id is missing or has the wrong view type, so the row layout must
   * contain all four views.
   */
  public TitleContentValueFlexItem$ViewHolder_ViewBinding(TitleContentValueFlexItem.ViewHolder target,
      View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_value, "field 'tvPrice'", TextView.class);
    target.lnTime = Utils.findRequiredViewAsType(source, R.id.ln_item, "field 'lnTime'", LinearLayout.class);
    target.viewDivider = Utils.findRequiredView(source, R.id.view_divider, "field 'viewDivider'");
  }

  @Override
  public void unbind() {
    TitleContentValueFlexItem.ViewHolder target = this.target;
    // A second unbind call fails here, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvPrice = null;
    target.lnTime = null;
    target.viewDivider = null;
  }
}
