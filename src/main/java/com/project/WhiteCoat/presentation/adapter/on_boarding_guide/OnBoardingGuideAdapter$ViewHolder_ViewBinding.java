/*
 * Binds and releases the image field of an OnBoardingGuideAdapter.ViewHolder. The constructor
 * finds R.id.imv_pic in the item view as an AppCompatImageView and stores it in imvPic. unbind
 * clears that field and its own target reference, and calling unbind twice throws
 * IllegalStateException.
 */
package com.project.WhiteCoat.presentation.adapter.on_boarding_guide;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.project.WhiteCoat.R;

public class OnBoardingGuideAdapter$ViewHolder_ViewBinding implements Unbinder {
  private OnBoardingGuideAdapter.ViewHolder target;

  public OnBoardingGuideAdapter$ViewHolder_ViewBinding(OnBoardingGuideAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.imvPic = Utils.findRequiredViewAsType(source, R.id.imv_pic, "field 'imvPic'", AppCompatImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OnBoardingGuideAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imvPic = null;
  }
}
