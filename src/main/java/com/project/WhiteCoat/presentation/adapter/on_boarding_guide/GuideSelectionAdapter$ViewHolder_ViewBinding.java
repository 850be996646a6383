/*
 * Binds and releases the button field of a GuideSelectionAdapter.ViewHolder. The constructor finds
 * R.id.tv_guide in the item view as a PrimaryButton and stores it in btnGuide. unbind clears that
 * field and the held target, and a second unbind throws IllegalStateException.
 */
package com.project.WhiteCoat.presentation.adapter.on_boarding_guide;

import android.view.View;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.project.WhiteCoat.R;
import com.project.WhiteCoat.presentation.custom_view.PrimaryButton;

public class GuideSelectionAdapter$ViewHolder_ViewBinding implements Unbinder {
  private GuideSelectionAdapter.ViewHolder target;

  public GuideSelectionAdapter$ViewHolder_ViewBinding(GuideSelectionAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.btnGuide = Utils.findRequiredViewAsType(source, R.id.tv_guide, "field 'btnGuide'", PrimaryButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GuideSelectionAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnGuide = null;
  }
}
