/*
 * Links the fragment's four row fields to their views in the inflated layout by resource id, and
 * clears them again on unbind. Utils.findRequiredViewAsType throws if a view is missing or has the
 * wrong type, so the layout must contain all four rows as RelativeLayouts. unbind may run only
 * once per binding.
 */
package com.project.WhiteCoat.presentation.fragment;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.project.WhiteCoat.R;

public class AboutWhiteCoatFragment_ViewBinding implements Unbinder {
  private AboutWhiteCoatFragment target;

  public AboutWhiteCoatFragment_ViewBinding(AboutWhiteCoatFragment target, View source) {
    this.target = target;

    target.faqLayout = Utils.findRequiredViewAsType(source, R.id.faqLayout, "field 'faqLayout'", RelativeLayout.class);
    target.contactusLayout = Utils.findRequiredViewAsType(source, R.id.contactusLayout, "field 'contactusLayout'", RelativeLayout.class);
    target.privacyLayout = Utils.findRequiredViewAsType(source, R.id.privacyLayout, "field 'privacyLayout'", RelativeLayout.class);
    target.TCLayout = Utils.findRequiredViewAsType(source, R.id.TCLayout, "field 'TCLayout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    AboutWhiteCoatFragment target = this.target;
    // A second unbind finds target already null and throws, because the first call cleared it.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.faqLayout = null;
    target.contactusLayout = null;
    target.privacyLayout = null;
    target.TCLayout = null;
  }
}
