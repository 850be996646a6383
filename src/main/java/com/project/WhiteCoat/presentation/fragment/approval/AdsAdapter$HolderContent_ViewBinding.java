/*
 * Connects the ads row holder's two text fields to views looked up by id in the row view, and
 * clears them again in unbind so the holder lets go of those views.
 */
package com.project.WhiteCoat.presentation.fragment.approval;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.project.WhiteCoat.R;

public class AdsAdapter$HolderContent_ViewBinding implements Unbinder {
  private AdsAdapter.HolderContent target;

  public AdsAdapter$HolderContent_ViewBinding(AdsAdapter.HolderContent target, View source) {
    this.target = target;

    // Both lookups are required: if an id is missing from the row layout, or the view there is not
    // a TextView, the lookup throws and names the quoted field.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
  }

  @Override
  public void unbind() {
    AdsAdapter.HolderContent target = this.target;
    // Unbind may run only once, because target is cleared on the first call and a second call
    // throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvContent = null;
  }
}
