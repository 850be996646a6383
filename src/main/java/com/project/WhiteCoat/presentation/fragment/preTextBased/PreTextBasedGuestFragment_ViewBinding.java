/*
 * Connects PreTextBasedGuestFragment's toolbar, back button, close button and title text fields to
 * the views with matching ids in the given root view. A lookup fails with an exception if a
 * required view is missing or has the wrong type. unbind nulls all four fields and throws
 * IllegalStateException if called again after the bindings were already cleared.
 */
package com.project.WhiteCoat.presentation.fragment.preTextBased;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.project.WhiteCoat.R;

public class PreTextBasedGuestFragment_ViewBinding implements Unbinder {
  private PreTextBasedGuestFragment target;

  public PreTextBasedGuestFragment_ViewBinding(PreTextBasedGuestFragment target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.btnBack = Utils.findRequiredViewAsType(source, R.id.btn_back, "field 'btnBack'", ImageView.class);
    target.btnClose = Utils.findRequiredViewAsType(source, R.id.btn_close, "field 'btnClose'", ImageView.class);
    target.textTitle = Utils.findRequiredViewAsType(source, R.id.appbar_title, "field 'textTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    PreTextBasedGuestFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.btnBack = null;
    target.btnClose = null;
    target.textTitle = null;
  }
}
