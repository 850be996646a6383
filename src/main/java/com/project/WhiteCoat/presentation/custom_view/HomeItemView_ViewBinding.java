/*
 * Binds HomeItemView's icon, title and description views by id. The source is the view that the
 * inflate call returns, which is the HomeItemView itself, since it was passed as the root.
 */
package com.project.WhiteCoat.presentation.custom_view;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.project.WhiteCoat.R;

public class HomeItemView_ViewBinding implements Unbinder {
  private HomeItemView target;

  @UiThread
  public HomeItemView_ViewBinding(HomeItemView target) {
    this(target, target);
  }

  @UiThread public HomeItemView_ViewBinding(HomeItemView target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view is not of the given type.
    target.imvIcon = Utils.findRequiredViewAsType(source, R.id.imv_icon, "field 'imvIcon'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", PrimaryText.class);
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", PrimaryText.class);
  }

  /**
   * Only one unbind is allowed; a second call throws because target is already null.
   */
  @Override @CallSuper public void unbind() {
    HomeItemView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imvIcon = null;
    target.tvTitle = null;
    target.tvDesc = null;
  }
}
