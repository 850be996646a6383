/*
 * Binds three view fields of DialogAIATooltip from a given root view, following ButterKnife's
 * Unbinder contract. Only the (target, source) constructor exists, so the caller supplies the
 * root.
 */
package com.project.WhiteCoat.presentation.dialog;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.project.WhiteCoat.R;

public class DialogAIATooltip_ViewBinding implements Unbinder {
  private DialogAIATooltip target;

  public DialogAIATooltip_ViewBinding(DialogAIATooltip target, View source) {
    this.target = target;

    // vClose is bound as a plain View with no type check, while the other two are checked as
    // RelativeLayout and ConstraintLayout.
    target.vClose = Utils.findRequiredView(source, R.id.v_close, "field 'vClose'");
    target.rlGroup = Utils.findRequiredViewAsType(source, R.id.rl_group, "field 'rlGroup'", RelativeLayout.class);
    target.cnContent = Utils.findRequiredViewAsType(source, R.id.cn_content, "field 'cnContent'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Clears the stored target first, so a second unbind() throws instead of nulling the fields
    // again.
    DialogAIATooltip target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vClose = null;
    target.rlGroup = null;
    target.cnContent = null;
  }
}
