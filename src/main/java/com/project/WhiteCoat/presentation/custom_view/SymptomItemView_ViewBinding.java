/*
 * Binds SymptomItemView's four child views: the constructor finds each one by id under a source
 * view, checks its type and stores it in the target's package-visible field, and unbind nulls
 * those fields again. A binding must be constructed before it is unbound, and a second unbind
 * throws IllegalStateException.
 */
package com.project.WhiteCoat.presentation.custom_view;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.project.WhiteCoat.R;

public class SymptomItemView_ViewBinding implements Unbinder {
  private SymptomItemView target;

  public SymptomItemView_ViewBinding(SymptomItemView target) {
    // The view serves as its own source because its layout is inflated directly into it.
    this(target, target);
  }

  public SymptomItemView_ViewBinding(SymptomItemView target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type; the quoted
    // field name is used in that error.
    target.tvSymtom = Utils.findRequiredViewAsType(source, R.id.tv_symptom, "field 'tvSymtom'", PrimaryText.class);
    target.imvIcon = Utils.findRequiredViewAsType(source, R.id.imv_icon, "field 'imvIcon'", ImageView.class);
    target.rlSymptom = Utils.findRequiredViewAsType(source, R.id.rl_symptom, "field 'rlSymptom'", RelativeLayout.class);
    target.rlContent = Utils.findRequiredViewAsType(source, R.id.rl_content, "field 'rlContent'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    SymptomItemView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSymtom = null;
    target.imvIcon = null;
    target.rlSymptom = null;
    target.rlContent = null;
  }
}
