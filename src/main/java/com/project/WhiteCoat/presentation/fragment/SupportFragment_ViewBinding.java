/*
 * Finds the support screen's message field and send label in the given root view and stores them
 * in the fragment's fields, failing at bind time on a missing id or wrong view type. unbind()
 * nulls both fields and throws if called a second time.
 */
package com.project.WhiteCoat.presentation.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.project.WhiteCoat.R;

public class SupportFragment_ViewBinding implements Unbinder {
  private SupportFragment target;

  public SupportFragment_ViewBinding(SupportFragment target, View source) {
    this.target = target;

    target.txtProblem = Utils.findRequiredViewAsType(source, R.id.txtProblem, "field 'txtProblem'", EditText.class);
    target.lblSend = Utils.findRequiredViewAsType(source, R.id.lblSend, "field 'lblSend'", TextView.class);
  }

  @Override
  public void unbind() {
    SupportFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtProblem = null;
    target.lblSend = null;
  }
}
