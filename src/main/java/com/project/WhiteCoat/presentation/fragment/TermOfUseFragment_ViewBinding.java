/*
 * Finds the terms page's title view, content view and close button in the given root view and
 * stores them in the fragment's fields; each lookup fails at bind time if the id is missing or has
 * the wrong type. unbind() sets all three back to null.
 */
package com.project.WhiteCoat.presentation.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.project.WhiteCoat.R;

public class TermOfUseFragment_ViewBinding implements Unbinder {
  private TermOfUseFragment target;

  public TermOfUseFragment_ViewBinding(TermOfUseFragment target, View source) {
    this.target = target;

    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'txtTitle'", TextView.class);
    target.txtContent = Utils.findRequiredViewAsType(source, R.id.content, "field 'txtContent'", TextView.class);
    target.btnClose = Utils.findRequiredViewAsType(source, R.id.btn_close, "field 'btnClose'", ImageView.class);
  }

  @Override
  public void unbind() {
    TermOfUseFragment target = this.target;
    // A null target means unbind already ran, and a second call is treated as an error.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtTitle = null;
    target.txtContent = null;
    target.btnClose = null;
  }
}
