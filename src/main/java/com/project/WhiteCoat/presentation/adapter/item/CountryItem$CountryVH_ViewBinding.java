/*
 * Attaches a CountryItem.CountryVH to its flag image and country name text, and clears both in
 * unbind. The constructor must run first, and unbind may run only once.
 */
package com.project.WhiteCoat.presentation.adapter.item;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.project.WhiteCoat.R;

public class CountryItem$CountryVH_ViewBinding implements Unbinder {
  private CountryItem.CountryVH target;

  public CountryItem$CountryVH_ViewBinding(CountryItem.CountryVH target, View source) {
    this.target = target;

    target.ivCountryFlag = Utils.findRequiredViewAsType(source, R.id.ivCountryFlag, "field 'ivCountryFlag'", ImageView.class);
    target.tvCountryName = Utils.findRequiredViewAsType(source, R.id.tvCountryName, "field 'tvCountryName'", TextView.class);
  }

  @Override
  public void unbind() {
    CountryItem.CountryVH target = this.target;
    // A repeated unbind meets the null target and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivCountryFlag = null;
    target.tvCountryName = null;
  }
}
