/*
 * Connects the header holder's title field to its text view and clears that field on unbind, which
 * is allowed only once per binding.
 */
package com.project.WhiteCoat.presentation.adapter.consult_profile;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.project.WhiteCoat.R;

public class ConsultProfileTitleVH_ViewBinding implements Unbinder {
  private ConsultProfileTitleVH target;

  public ConsultProfileTitleVH_ViewBinding(ConsultProfileTitleVH target, View source) {
    this.target = target;

    // Throws with the field name in its message if the view is absent or is not a TextView.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ConsultProfileTitleVH target = this.target;
    // Calling unbind a second time throws rather than passing quietly.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
  }
}
