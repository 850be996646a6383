/*
 * Finds LegalFragment's two required row layouts by id in the inflated view and assigns them to
 * its fields. unbind nulls those fields and clears its fragment reference, so a second call
 * throws.
 */
package com.project.WhiteCoat.presentation.fragment;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.project.WhiteCoat.R;

public class LegalFragment_ViewBinding implements Unbinder {
  private LegalFragment target;

  public LegalFragment_ViewBinding(LegalFragment target, View source) {
    this.target = target;

    target.privacyLayout = Utils.findRequiredViewAsType(source, R.id.privacyLayout, "field 'privacyLayout'", RelativeLayout.class);
    target.TCLayout = Utils.findRequiredViewAsType(source, R.id.TCLayout, "field 'TCLayout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    LegalFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.privacyLayout = null;
    target.TCLayout = null;
  }
}
