/*
 * Connects PreTextBasedFragment's back button, close button and toolbar fields to the views with
 * matching ids in the given root view. A lookup fails with an exception if a required view is
 * missing or has the wrong type. unbind nulls those fields and throws IllegalStateException if
 * called after the bindings were already cleared.
 */
package com.project.WhiteCoat.presentation.fragment.preTextBased;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.project.WhiteCoat.R;

public class PreTextBasedFragment_ViewBinding implements Unbinder {
  private PreTextBasedFragment target;

  public PreTextBasedFragment_ViewBinding(PreTextBasedFragment target, View source) {
    this.target = target;

    target.btnBack = Utils.findRequiredViewAsType(source, R.id.btn_back, "field 'btnBack'", ImageView.class);
    target.btnClose = Utils.findRequiredViewAsType(source, R.id.btn_close, "field 'btnClose'", ImageView.class);
    target.toolbar = Utils.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
  }

  @Override
  public void unbind() {
    PreTextBasedFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnBack = null;
    target.btnClose = null;
    target.toolbar = null;
  }
}
