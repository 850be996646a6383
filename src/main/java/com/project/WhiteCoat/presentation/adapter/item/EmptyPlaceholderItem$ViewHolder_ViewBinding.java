/*
 * Attaches the title, description, call-to-action button and root RelativeLayout of an
 * empty-placeholder row to an EmptyPlaceholderItem.ViewHolder, and detaches them on unbind. The
 * constructor resolves every view by id up front. unbind clears the stored target first and throws
 * on a repeat call.
 */
package com.project.WhiteCoat.presentation.adapter.item;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.project.WhiteCoat.R;
import com.project.WhiteCoat.presentation.custom_view.PrimaryButtonNew;

public class EmptyPlaceholderItem$ViewHolder_ViewBinding implements Unbinder {
  private EmptyPlaceholderItem.ViewHolder target;

  public EmptyPlaceholderItem$ViewHolder_ViewBinding(EmptyPlaceholderItem.ViewHolder target,
      View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.item_empty_tvTitle, "field 'tvTitle'", TextView.class);
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.item_empty_tvDesc, "field 'tvDesc'", TextView.class);
    // The view at item_empty_btnCTA is cast to PrimaryButtonNew, so the layout must declare it as
    // that type.
    target.btnCTA = Utils.findRequiredViewAsType(source, R.id.item_empty_btnCTA, "field 'btnCTA'", PrimaryButtonNew.class);
    target.rlLayout = Utils.findRequiredViewAsType(source, R.id.rl_view, "field 'rlLayout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    EmptyPlaceholderItem.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvDesc = null;
    target.btnCTA = null;
    target.rlLayout = null;
  }
}
