/*
 * Connects the lnOk and edtContent fields of a DialogFileName to views with matching IDs under a
 * source view, and sets both fields back to null in unbind.
 */
package com.project.WhiteCoat.presentation.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.project.WhiteCoat.R;

public class DialogFileName_ViewBinding implements Unbinder {
  private DialogFileName target;

  public DialogFileName_ViewBinding(DialogFileName target, View source) {
    this.target = target;

    target.lnOk = Utils.findRequiredViewAsType(source, R.id.ln_ok, "field 'lnOk'", LinearLayout.class);
    target.edtContent = Utils.findRequiredViewAsType(source, R.id.edt_content, "field 'edtContent'", EditText.class);
  }

  @Override
  public void unbind() {
    DialogFileName target = this.target;
    // A second unbind finds target already null and throws, so each binding can be released only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lnOk = null;
    target.edtContent = null;
  }
}
