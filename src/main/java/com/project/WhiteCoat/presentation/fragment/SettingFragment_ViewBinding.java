/*
 * Finds the settings screen's privacy and terms rows and its version label in the given root view,
 * then stores them in the fragment's fields; binding fails at once if an id is missing or the view
 * has the wrong type. unbind() clears the fields again.
 */
package com.project.WhiteCoat.presentation.fragment;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.project.WhiteCoat.R;

public class SettingFragment_ViewBinding implements Unbinder {
  private SettingFragment target;

  public SettingFragment_ViewBinding(SettingFragment target, View source) {
    this.target = target;

    target.privacyLayout = Utils.findRequiredViewAsType(source, R.id.privacyLayout, "field 'privacyLayout'", RelativeLayout.class);
    target.TCLayout = Utils.findRequiredViewAsType(source, R.id.TCLayout, "field 'TCLayout'", RelativeLayout.class);
    target.lblVersion = Utils.findRequiredViewAsType(source, R.id.lblVersion, "field 'lblVersion'", TextView.class);
  }

  @Override
  public void unbind() {
    SettingFragment target = this.target;
    // Clearing this.target makes unbind single-use, so a second call throws instead of silently
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.privacyLayout = null;
    target.TCLayout = null;
    target.lblVersion = null;
  }
}
