/*
 * Binds FileItemAdapter.ViewHolder's text label and container layout to views in an item layout,
 * failing at construction if either id is missing or has another type, and clears both fields in
 * unbind.
 */
package com.project.WhiteCoat.presentation.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.project.WhiteCoat.R;

public class FileItemAdapter$ViewHolder_ViewBinding implements Unbinder {
  private FileItemAdapter.ViewHolder target;

  public FileItemAdapter$ViewHolder_ViewBinding(FileItemAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvExtension = Utils.findRequiredViewAsType(source, R.id.tv_attached_file, "field 'tvExtension'", TextView.class);
    target.cnsGroup = Utils.findRequiredViewAsType(source, R.id.cns_group, "field 'cnsGroup'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    FileItemAdapter.ViewHolder target = this.target;
    // Guards against unbinding twice, since the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvExtension = null;
    target.cnsGroup = null;
  }
}
