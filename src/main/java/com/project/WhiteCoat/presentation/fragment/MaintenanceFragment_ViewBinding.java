/*
 * Finds MaintenanceFragment's required update button and two message labels by id, casts each to
 * its declared type and assigns it to the fragment's field. unbind nulls all three fields and
 * drops its fragment reference, so calling it a second time throws instead of running silently.
 */
package com.project.WhiteCoat.presentation.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.project.WhiteCoat.R;
import com.project.WhiteCoat.presentation.custom_view.PrimaryButtonNew;

public class MaintenanceFragment_ViewBinding implements Unbinder {
  private MaintenanceFragment target;

  public MaintenanceFragment_ViewBinding(MaintenanceFragment target, View source) {
    this.target = target;

    target.btnUpdateNow = Utils.findRequiredViewAsType(source, R.id.btnUpdateNow, "field 'btnUpdateNow'", PrimaryButtonNew.class);
    target.lblMessage1 = Utils.findRequiredViewAsType(source, R.id.lblMessage1, "field 'lblMessage1'", TextView.class);
    target.lblMessage2 = Utils.findRequiredViewAsType(source, R.id.lblMessage2, "field 'lblMessage2'", TextView.class);
  }

  @Override
  public void unbind() {
    MaintenanceFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnUpdateNow = null;
    target.lblMessage1 = null;
    target.lblMessage2 = null;
  }
}
