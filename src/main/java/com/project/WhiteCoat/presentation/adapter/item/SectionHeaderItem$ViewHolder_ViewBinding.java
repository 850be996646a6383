/*
 * Connects a SectionHeaderItem.ViewHolder to its divider and title views and clears them on
 * unbind, which throws if called again.
 */
package com.project.WhiteCoat.presentation.adapter.item;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.project.WhiteCoat.R;

public class SectionHeaderItem$ViewHolder_ViewBinding implements Unbinder {
  private SectionHeaderItem.ViewHolder target;

  public SectionHeaderItem$ViewHolder_ViewBinding(SectionHeaderItem.ViewHolder target, View source) {
    this.target = target;

    // The divider is fetched with findRequiredView, with no type check, since the holder field is
    // a plain View.
    target.dividerView = Utils.findRequiredView(source, R.id.item_section_header_dividerView, "field 'dividerView'");
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.item_section_header_tvTitle, "field 'tvTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    SectionHeaderItem.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dividerView = null;
    target.tvTitle = null;
  }
}
