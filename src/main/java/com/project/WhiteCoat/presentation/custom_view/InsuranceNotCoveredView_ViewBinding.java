/*
 * Binds InsuranceNotCoveredView's tvDesc field to the TextView with id tv_desc under a source
 * view, and fails with an exception if it is missing or not a TextView. unbind nulls the field and
 * the stored target, and a second call throws.
 */
package com.project.WhiteCoat.presentation.custom_view;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.project.WhiteCoat.R;

public class InsuranceNotCoveredView_ViewBinding implements Unbinder {
  private InsuranceNotCoveredView target;

  public InsuranceNotCoveredView_ViewBinding(InsuranceNotCoveredView target) {
    this(target, target);
  }

  public InsuranceNotCoveredView_ViewBinding(InsuranceNotCoveredView target, View source) {
    this.target = target;

    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", TextView.class);
  }

  @Override
  public void unbind() {
    InsuranceNotCoveredView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDesc = null;
  }
}
