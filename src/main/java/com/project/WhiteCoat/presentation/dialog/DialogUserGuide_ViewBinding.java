/*
 * Fills DialogUserGuide's three annotated view fields by looking up their ids in the dialog's
 * decor view, and clears them again on unbind. A missing or wrongly typed view fails at bind time
 * in findRequiredViewAsType. unbind may be called only once.
 */
package com.project.WhiteCoat.presentation.dialog;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.project.WhiteCoat.R;

public class DialogUserGuide_ViewBinding implements Unbinder {
  private DialogUserGuide target;

  public DialogUserGuide_ViewBinding(DialogUserGuide target) {
    this(target, target.getWindow().getDecorView());
  }

  public DialogUserGuide_ViewBinding(DialogUserGuide target, View source) {
    this.target = target;

    target.wvTermCondition = Utils.findRequiredViewAsType(source, R.id.wv_term_condition, "field 'wvTermCondition'", WebView.class);
    target.lnContent = Utils.findRequiredViewAsType(source, R.id.ln_content, "field 'lnContent'", LinearLayout.class);
    target.rlGroupTab = Utils.findRequiredViewAsType(source, R.id.rl_group_tab, "field 'rlGroupTab'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    DialogUserGuide target = this.target;
    // A second unbind finds target already null and throws instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.wvTermCondition = null;
    target.lnContent = null;
    target.rlGroupTab = null;
  }
}
