/*
 * Binds the views of a SelectProfileActivity layout to the activity's fields and routes taps on
 * the close and back buttons to its handlers. The one-argument constructor searches the window's
 * decor view, so the content view must be set first. The two-argument constructor looks up each
 * required view, stores it on the target and keeps both clickable views. unbind() later uses those
 * kept views to detach their listeners, and it clears every bound field.
 */
package com.project.WhiteCoat.presentation.activities;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.project.WhiteCoat.R;
import com.project.WhiteCoat.presentation.custom_view.PrimaryText;

public class SelectProfileActivity_ViewBinding implements Unbinder {
  private SelectProfileActivity target;

  private View view7f0a0905;

  private View view7f0a0904;

  @UiThread
  public SelectProfileActivity_ViewBinding(SelectProfileActivity target) {
    // Uses the decor view as the search root, so a layout without these ids fails the required
    // lookups below.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectProfileActivity_ViewBinding(final SelectProfileActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.select_profile_btnClose, "field 'btnClose' and method 'onCloseClick'");
    target.btnClose = Utils.castView(view, R.id.select_profile_btnClose, "field 'btnClose'", ImageView.class);
    view7f0a0905 = view;
    // DebouncingOnClickListener ignores repeat taps that arrive in quick succession, so a double
    // tap calls onCloseClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCloseClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.select_profile_btnBack, "field 'btnBack' and method 'onBackClick'");
    target.btnBack = Utils.castView(view, R.id.select_profile_btnBack, "field 'btnBack'", ImageView.class);
    view7f0a0904 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClick();
      }
    });
    // The title view is only bound and gets no listener, so unbind() needs no kept reference for
    // it.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", PrimaryText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectProfileActivity target = this.target;
    // unbind may succeed only once; a second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.btnClose = null;
    target.btnBack = null;
    target.tvTitle = null;

    // Detaching the listeners stops the kept views from calling into the activity after unbinding.
    view7f0a0905.setOnClickListener(null);
    view7f0a0905 = null;
    view7f0a0904.setOnClickListener(null);
    view7f0a0904 = null;
  }
}
