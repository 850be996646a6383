/*
 * Connects DialogOnBoardingGuide's view fields to the views in its inflated layout and clears them
 * again. The constructor looks up each id in source and casts the result to the field's type,
 * failing with the quoted field name if a view is missing or of another type. unbind nulls every
 * field and may be called only once.
 */
package com.project.WhiteCoat.presentation.dialog;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.project.WhiteCoat.R;
import com.project.WhiteCoat.presentation.custom_view.PrimaryButton;
import com.project.WhiteCoat.presentation.custom_view.PrimaryText;

public class DialogOnBoardingGuide_ViewBinding implements Unbinder {
  /**
   * Held only until unbind; a null target marks the binding as released.
   */
  private DialogOnBoardingGuide target;

  @UiThread
  public DialogOnBoardingGuide_ViewBinding(DialogOnBoardingGuide target, View source) {
    this.target = target;

    // Each lookup must succeed; the quoted text names the field in the error if it does not.
    target.rlBackground = Utils.findRequiredViewAsType(source, R.id.rl_background, "field 'rlBackground'", ConstraintLayout.class);
    target.rcvIndicator = Utils.findRequiredViewAsType(source, R.id.rcv_indicator, "field 'rcvIndicator'", RecyclerView.class);
    target.rcvOnBoarding = Utils.findRequiredViewAsType(source, R.id.rcv_on_boarding, "field 'rcvOnBoarding'", RecyclerView.class);
    target.rcvSelection = Utils.findRequiredViewAsType(source, R.id.rcv_selection, "field 'rcvSelection'", RecyclerView.class);
    target.cnsTopIndicator = Utils.findRequiredViewAsType(source, R.id.cns_top_indicator, "field 'cnsTopIndicator'", ConstraintLayout.class);
    target.tvNext = Utils.findRequiredViewAsType(source, R.id.tv_next, "field 'tvNext'", PrimaryText.class);
    target.tvSkip = Utils.findRequiredViewAsType(source, R.id.tv_skip, "field 'tvSkip'", PrimaryText.class);
    target.imvClose = Utils.findRequiredViewAsType(source, R.id.imv_close, "field 'imvClose'", AppCompatImageView.class);
    target.btnDone = Utils.findRequiredViewAsType(source, R.id.btnDone, "field 'btnDone'", PrimaryButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DialogOnBoardingGuide target = this.target;
    // A second unbind throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the fragment holding on to views from a layout that has gone.
    target.rlBackground = null;
    target.rcvIndicator = null;
    target.rcvOnBoarding = null;
    target.rcvSelection = null;
    target.cnsTopIndicator = null;
    target.tvNext = null;
    target.tvSkip = null;
    target.imvClose = null;
    target.btnDone = null;
  }
}
