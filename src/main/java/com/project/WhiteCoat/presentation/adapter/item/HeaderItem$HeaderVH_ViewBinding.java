/*
 * Links the title TextView (id tvHeaderTitle) of a HeaderItem row to HeaderVH.tvHeaderTitle when
 * constructed, and clears the field on unbind. A missing or wrongly typed view makes the
 * constructor fail. A repeated unbind throws because the target reference is already null.
 */
package com.project.WhiteCoat.presentation.adapter.item;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.project.WhiteCoat.R;

public class HeaderItem$HeaderVH_ViewBinding implements Unbinder {
  private HeaderItem.HeaderVH target;

  public HeaderItem$HeaderVH_ViewBinding(HeaderItem.HeaderVH target, View source) {
    this.target = target;

    target.tvHeaderTitle = Utils.findRequiredViewAsType(source, R.id.tvHeaderTitle, "field 'tvHeaderTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    HeaderItem.HeaderVH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvHeaderTitle = null;
  }
}
