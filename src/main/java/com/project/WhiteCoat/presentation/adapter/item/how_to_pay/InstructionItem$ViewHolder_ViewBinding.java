/*
 * Binds InstructionItem's holder fields to the title, content and separator views of the row.
 * unbind nulls all three fields so the holder no longer refers to those views.
 */
package com.project.WhiteCoat.presentation.adapter.item.how_to_pay;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.project.WhiteCoat.R;

public class InstructionItem$ViewHolder_ViewBinding implements Unbinder {
  private InstructionItem.ViewHolder target;

  public InstructionItem$ViewHolder_ViewBinding(InstructionItem.ViewHolder target, View source) {
    this.target = target;

    // Throws if any of these ids is missing from the layout or has another type.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.lineMiddle = Utils.findRequiredView(source, R.id.line_middle, "field 'lineMiddle'");
  }

  @Override
  public void unbind() {
    InstructionItem.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvContent = null;
    target.lineMiddle = null;
  }
}
