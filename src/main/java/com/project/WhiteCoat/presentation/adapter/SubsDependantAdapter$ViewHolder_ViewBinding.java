/*
 * Fills a SubsDependantAdapter.ViewHolder from its row view and nulls the same fields on unbind.
 * These fields are the dependant name, the visit count, the visit title, the trash icon and the
 * divider. findRequiredViewAsType throws when an id is missing or has the wrong view type, and the
 * message names the field.
 */
package com.project.WhiteCoat.presentation.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.project.WhiteCoat.R;
import com.project.WhiteCoat.presentation.custom_view.PrimaryText;

public class SubsDependantAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SubsDependantAdapter.ViewHolder target;

  @UiThread
  public SubsDependantAdapter$ViewHolder_ViewBinding(SubsDependantAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvDependant = Utils.findRequiredViewAsType(source, R.id.tv_dependant, "field 'tvDependant'", PrimaryText.class);
    target.tvVisitCount = Utils.findRequiredViewAsType(source, R.id.tv_visit_count, "field 'tvVisitCount'", PrimaryText.class);
    target.tvTitleVisit = Utils.findRequiredViewAsType(source, R.id.tv_title_visit, "field 'tvTitleVisit'", PrimaryText.class);
    target.imvTrash = Utils.findRequiredViewAsType(source, R.id.imv_trash, "field 'imvTrash'", ImageView.class);
    // The divider is looked up as a plain View, so only its presence is checked, not its type.
    target.divider = Utils.findRequiredView(source, R.id.v_divider, "field 'divider'");
  }

  @Override
  @CallSuper
  public void unbind() {
    SubsDependantAdapter.ViewHolder target = this.target;
    // A second unbind throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDependant = null;
    target.tvVisitCount = null;
    target.tvTitleVisit = null;
    target.imvTrash = null;
    target.divider = null;
  }
}
