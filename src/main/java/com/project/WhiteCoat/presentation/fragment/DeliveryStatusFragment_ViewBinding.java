/*
 * Attaches DeliveryStatusFragment's status, driver, contact and layout views from an inflated
 * layout to its fields, and later detaches them. The constructor assigns all sixteen fields from
 * source by id, and unbind resets the same sixteen to null, so the two lists must change together
 * when a field is added or removed.
 */
package com.project.WhiteCoat.presentation.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.project.WhiteCoat.R;

public class DeliveryStatusFragment_ViewBinding implements Unbinder {
  private DeliveryStatusFragment target;

  public DeliveryStatusFragment_ViewBinding(DeliveryStatusFragment target, View source) {
    this.target = target;

    // Each typed lookup requires the id to exist in source and the view to be of the requested
    // class; otherwise it throws with the quoted field name. A layout change that drops or retypes
    // one of these views therefore fails at bind time rather than later.
    target.lblStatusTitle = Utils.findRequiredViewAsType(source, R.id.lblStatusTitle, "field 'lblStatusTitle'", TextView.class);
    target.lblMessage = Utils.findRequiredViewAsType(source, R.id.lblMessage, "field 'lblMessage'", TextView.class);
    target.deliLayout = Utils.findRequiredViewAsType(source, R.id.deliLayout, "field 'deliLayout'", RelativeLayout.class);
    target.driverInfoLayout = Utils.findRequiredViewAsType(source, R.id.driverInfoLayout, "field 'driverInfoLayout'", LinearLayout.class);
    target.lblMessage2 = Utils.findRequiredViewAsType(source, R.id.lblMessage2, "field 'lblMessage2'", TextView.class);
    target.lblDriverName = Utils.findRequiredViewAsType(source, R.id.lblDriverName, "field 'lblDriverName'", TextView.class);
    target.lblESTtime = Utils.findRequiredViewAsType(source, R.id.lblESTtime, "field 'lblESTtime'", TextView.class);
    target.iconProcessing = Utils.findRequiredViewAsType(source, R.id.iconProcessing, "field 'iconProcessing'", ImageView.class);
    target.doctorImageLayout = Utils.findRequiredViewAsType(source, R.id.doctorImageLayout, "field 'doctorImageLayout'", RelativeLayout.class);
    target.imgDriver = Utils.findRequiredViewAsType(source, R.id.imgDriver, "field 'imgDriver'", ImageView.class);
    target.phoneLayout = Utils.findRequiredViewAsType(source, R.id.phoneLayout, "field 'phoneLayout'", LinearLayout.class);
    target.wholeLayout = Utils.findRequiredViewAsType(source, R.id.wholeLayout, "field 'wholeLayout'", RelativeLayout.class);
    // viewTop is looked up without a type, so a view of any class with that id is accepted.
    target.viewTop = Utils.findRequiredView(source, R.id.viewTop, "field 'viewTop'");
    target.lblSeeSummary = Utils.findRequiredViewAsType(source, R.id.lblSeeSummary, "field 'lblSeeSummary'", TextView.class);
    target.lblContactNumber = Utils.findRequiredViewAsType(source, R.id.lblContactNumber, "field 'lblContactNumber'", TextView.class);
    target.lblTextContactNumber = Utils.findRequiredViewAsType(source, R.id.lblTextContactNumber, "field 'lblTextContactNumber'", TextView.class);
  }

  @Override
  public void unbind() {
    // Copying target into a local before clearing the field lets the nulling below run while this
    // binding already counts as unbound.
    DeliveryStatusFragment target = this.target;
    // Unbinding twice is an error, because the first call leaves target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lblStatusTitle = null;
    target.lblMessage = null;
    target.deliLayout = null;
    target.driverInfoLayout = null;
    target.lblMessage2 = null;
    target.lblDriverName = null;
    target.lblESTtime = null;
    target.iconProcessing = null;
    target.doctorImageLayout = null;
    target.imgDriver = null;
    target.phoneLayout = null;
    target.wholeLayout = null;
    target.viewTop = null;
    target.lblSeeSummary = null;
    target.lblContactNumber = null;
    target.lblTextContactNumber = null;
  }
}
