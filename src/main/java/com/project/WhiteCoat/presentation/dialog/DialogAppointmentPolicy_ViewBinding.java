/*
 * Connects DialogAppointmentPolicy's view fields to the views of an inflated layout, and later
 * releases them. The constructor looks up each field's view by resource id inside the given root
 * view and writes it straight onto the target's fields. unbind reverses that, setting every field
 * to null, and it can succeed only once for each binding.
 */
package com.project.WhiteCoat.presentation.dialog;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.project.WhiteCoat.R;
import com.project.WhiteCoat.presentation.custom_view.PrimaryText;

public class DialogAppointmentPolicy_ViewBinding implements Unbinder {
  /**
   * Held until unbind runs. Null afterwards, which is how unbind detects a second call.
   */
  private DialogAppointmentPolicy target;

  public DialogAppointmentPolicy_ViewBinding(DialogAppointmentPolicy target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view is not the required class. A layout
    // missing any of these views therefore fails here, at binding time, not at first use.
    target.lnContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'lnContent'", RelativeLayout.class);
    target.rlRetailLayout = Utils.findRequiredViewAsType(source, R.id.rl_retailLayout, "field 'rlRetailLayout'", RelativeLayout.class);
    target.mCloseLayout = Utils.findRequiredViewAsType(source, R.id.closeLayout, "field 'mCloseLayout'", RelativeLayout.class);
    target.layoutConsultFeesView = Utils.findRequiredViewAsType(source, R.id.ll_consultFees, "field 'layoutConsultFeesView'", LinearLayout.class);
    target.mLoginMoreBenefit = Utils.findRequiredViewAsType(source, R.id.lbl_login_more_benefit, "field 'mLoginMoreBenefit'", PrimaryText.class);
    // Fetched as a plain View, so unlike the other fields no class check applies to the separator.
    target.mViewBottomSeparator = Utils.findRequiredView(source, R.id.view_bottom_separator, "field 'mViewBottomSeparator'");
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    DialogAppointmentPolicy target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lnContent = null;
    target.rlRetailLayout = null;
    target.mCloseLayout = null;
    target.layoutConsultFeesView = null;
    target.mLoginMoreBenefit = null;
    target.mViewBottomSeparator = null;
    target.mTitle = null;
  }
}
