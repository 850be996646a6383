/*
 * Binds VerifyIdentificationActivity's app-bar back button and title to its fields, and forwards
 * back-button taps to onBackClick through a debouncing listener. The button view is kept so that
 * unbind() can remove the listener and clear both fields. The one-argument constructor searches
 * the window's decor view, so the content view must already be set.
 */
package com.project.WhiteCoat.presentation.activities;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.project.WhiteCoat.R;

public class VerifyIdentificationActivity_ViewBinding implements Unbinder {
  private VerifyIdentificationActivity target;

  private View view7f0a0090;

  @UiThread
  public VerifyIdentificationActivity_ViewBinding(VerifyIdentificationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VerifyIdentificationActivity_ViewBinding(final VerifyIdentificationActivity target,
      View source) {
    this.target = target;

    View view;
    // A missing view throws at this point, with a message naming both the field and the method
    // bound to it.
    view = Utils.findRequiredView(source, R.id.appBar_btnBack, "field 'btnBack' and method 'onBackClick'");
    target.btnBack = Utils.castView(view, R.id.appBar_btnBack, "field 'btnBack'", ImageView.class);
    view7f0a0090 = view;
    // Debouncing drops repeat taps in quick succession, so one quick double tap does not pop two
    // fragments.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClick();
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.appBar_tvTitle, "field 'tvTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VerifyIdentificationActivity target = this.target;
    // A second unbind throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnBack = null;
    target.tvTitle = null;

    // Removing the listener stops the kept button from calling back into the activity after
    // unbinding.
    view7f0a0090.setOnClickListener(null);
    view7f0a0090 = null;
  }
}
