/*
 * Connects RadioView's rcvBackground and viewCenter fields to their children under the source
 * view, and clears both on unbind.
 */
package com.project.WhiteCoat.presentation.custom_view;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.project.WhiteCoat.R;

public class RadioView_ViewBinding implements Unbinder {
  private RadioView target;

  public RadioView_ViewBinding(RadioView target) {
    this(target, target);
  }

  public RadioView_ViewBinding(RadioView target, View source) {
    this.target = target;

    target.rcvBackground = Utils.findRequiredViewAsType(source, R.id.rl_background, "field 'rcvBackground'", RelativeLayout.class);
    // Found as a plain View with no type check, since the field is declared as View; a missing id
    // still throws.
    target.viewCenter = Utils.findRequiredView(source, R.id.v_center, "field 'viewCenter'");
  }

  @Override
  public void unbind() {
    RadioView target = this.target;
    // Unbinding twice throws because the first call cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rcvBackground = null;
    target.viewCenter = null;
  }
}
