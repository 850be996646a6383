/*
 * Connects ProfileItemView's tvTitle field to the tv_title child found under the source view, and
 * clears it on unbind.
 */
package com.project.WhiteCoat.presentation.custom_view;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.project.WhiteCoat.R;

public class ProfileItemView_ViewBinding implements Unbinder {
  private ProfileItemView target;

  public ProfileItemView_ViewBinding(ProfileItemView target) {
    this(target, target);
  }

  public ProfileItemView_ViewBinding(ProfileItemView target, View source) {
    this.target = target;

    // Throws if tv_title is missing from the layout or is not a PrimaryText.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", PrimaryText.class);
  }

  @Override
  public void unbind() {
    ProfileItemView target = this.target;
    // A second unbind is rejected because the first one has already cleared the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
  }
}
