/*
 * Connects the three view fields of DialogTermsAndConditions to the views with matching ids, and
 * later clears them. A binding object holds its target until unbind, which nulls the fields and
 * can succeed only once.
 */
package com.project.WhiteCoat.presentation.dialog.terms_conditions;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.project.WhiteCoat.R;

public class DialogTermsAndConditions_ViewBinding implements Unbinder {
  private DialogTermsAndConditions target;

  @UiThread
  public DialogTermsAndConditions_ViewBinding(DialogTermsAndConditions target) {
    // The one-argument form looks the views up in the dialog window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DialogTermsAndConditions_ViewBinding(DialogTermsAndConditions target, View source) {
    this.target = target;

    // Each lookup is required: a missing id, or a view of another type, makes the lookup fail with
    // the quoted field name in the message.
    target.wvTermCondition = Utils.findRequiredViewAsType(source, R.id.wv_term_condition, "field 'wvTermCondition'", WebView.class);
    target.lnContent = Utils.findRequiredViewAsType(source, R.id.ln_content, "field 'lnContent'", LinearLayout.class);
    target.rlGroupTab = Utils.findRequiredViewAsType(source, R.id.rl_group_tab, "field 'rlGroupTab'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DialogTermsAndConditions target = this.target;
    // Clearing target before the fields are nulled is what makes a second unbind throw instead of
    // running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.wvTermCondition = null;
    target.lnContent = null;
    target.rlGroupTab = null;
  }
}
