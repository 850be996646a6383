/*
 * Fills the four view fields of a ServiceItemView by looking up each id under a source view,
 * failing with a message that names the field when a view is missing or of the wrong type, and
 * clears the fields again on unbind.
 */
package com.project.WhiteCoat.presentation.custom_view;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.project.WhiteCoat.R;

public class ServiceItemView_ViewBinding implements Unbinder {
  private ServiceItemView target;

  public ServiceItemView_ViewBinding(ServiceItemView target) {
    // Uses the target itself as the root to search.
    this(target, target);
  }

  public ServiceItemView_ViewBinding(ServiceItemView target, View source) {
    this.target = target;

    target.tvSymtom = Utils.findRequiredViewAsType(source, R.id.tv_symptom, "field 'tvSymtom'", PrimaryText.class);
    target.imvIcon = Utils.findRequiredViewAsType(source, R.id.imv_icon, "field 'imvIcon'", ImageView.class);
    target.rlSymptom = Utils.findRequiredViewAsType(source, R.id.rl_symptom, "field 'rlSymptom'", RelativeLayout.class);
    target.rlContent = Utils.findRequiredViewAsType(source, R.id.rl_content, "field 'rlContent'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    ServiceItemView target = this.target;
    // A second unbind is rejected, because the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSymtom = null;
    target.imvIcon = null;
    target.rlSymptom = null;
    target.rlContent = null;
  }
}
