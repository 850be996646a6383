/*
 * Binds the app-bar fields of BaseContainerActivity to views found under a source view, the
 * window's decor view by default. The back button, right image and right text each get a debounced
 * click listener that calls onBackClick or onButtonRightClick. Those three views are kept so that
 * unbind can remove their listeners after clearing every bound field. A call to unbind after the
 * bindings are already cleared throws IllegalStateException.
 */
package com.project.WhiteCoat.presentation.activities;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.project.WhiteCoat.R;

public class BaseContainerActivity_ViewBinding implements Unbinder {
  private BaseContainerActivity target;

  /**
   * Kept only so unbind can remove the back button's click listener; the next two fields do the
   * same for the right image and the right text.
   */
  private View view7f0a0090;

  private View view7f0a0092;

  private View view7f0a0094;

  @UiThread
  public BaseContainerActivity_ViewBinding(BaseContainerActivity target) {
    // The decor view is the root of the window, so the content layout must already be set for the
    // lookups to find its ids.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BaseContainerActivity_ViewBinding(final BaseContainerActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails when the id is missing under source, and the text names the field and
    // method for the error message.
    view = Utils.findRequiredView(source, R.id.appBar_btnBack, "field 'btnBack' and method 'onBackClick'");
    target.btnBack = Utils.castView(view, R.id.appBar_btnBack, "field 'btnBack'", AppCompatImageView.class);
    view7f0a0090 = view;
    // DebouncingOnClickListener ignores rapid repeat taps, so a double tap does not trigger back
    // navigation twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.appBar_btnRight, "field 'btnRight' and method 'onButtonRightClick'");
    target.btnRight = Utils.castView(view, R.id.appBar_btnRight, "field 'btnRight'", ImageView.class);
    view7f0a0092 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both right-side views call the same method and pass themselves as the clicked view.
        target.onButtonRightClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.appBar_tvRight, "field 'tvRight' and method 'onButtonRightClick'");
    target.tvRight = Utils.castView(view, R.id.appBar_tvRight, "field 'tvRight'", TextView.class);
    view7f0a0094 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onButtonRightClick(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.appBar_tvTitle, "field 'tvTitle'", TextView.class);
    target.tvAppBarDesc = Utils.findRequiredViewAsType(source, R.id.tv_appbar_desc, "field 'tvAppBarDesc'", TextView.class);
    target.appBarBackground = Utils.findRequiredViewAsType(source, R.id.appBar_background, "field 'appBarBackground'", RelativeLayout.class);
    // Bound as a plain View with no cast, because the activity only toggles its visibility.
    target.appBar = Utils.findRequiredView(source, R.id.app_bar, "field 'appBar'");
  }

  @Override
  @CallSuper
  public void unbind() {
    BaseContainerActivity target = this.target;
    // Clearing target first makes any later call to unbind fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnBack = null;
    target.btnRight = null;
    target.tvRight = null;
    target.tvTitle = null;
    target.tvAppBarDesc = null;
    target.appBarBackground = null;
    target.appBar = null;

    // Removing the listeners drops the views' references to the activity, which the anonymous
    // listeners held through target.
    view7f0a0090.setOnClickListener(null);
    view7f0a0090 = null;
    view7f0a0092.setOnClickListener(null);
    view7f0a0092 = null;
    view7f0a0094.setOnClickListener(null);
    view7f0a0094 = null;
  }
}
