/*
 * Binds the eleven views of SelectServicesFragment from a layout into the fragment's fields, and
 * clears them again on unbind. The constructor looks up four ServiceItemView rows, four
 * RelativeLayout frames and three TextView buttons by id. unbind then drops every reference and
 * may be called only once.
 */
package com.project.WhiteCoat.presentation.activities.booking.pre_consult;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.project.WhiteCoat.R;
import com.project.WhiteCoat.presentation.custom_view.ServiceItemView;

public class SelectServicesFragment_ViewBinding implements Unbinder {
  private SelectServicesFragment target;

  /**
   * Each lookup uses Utils.findRequiredViewAsType, which throws with the quoted field name in its
   * message when the id is absent or the view has another type. So a missing view fails at bind
   * time, not on first use.
   */
  public SelectServicesFragment_ViewBinding(SelectServicesFragment target, View source) {
    this.target = target;

    target.svSymptom1 = Utils.findRequiredViewAsType(source, R.id.sv_symptom1, "field 'svSymptom1'", ServiceItemView.class);
    target.svSymptom2 = Utils.findRequiredViewAsType(source, R.id.sv_symptom2, "field 'svSymptom2'", ServiceItemView.class);
    target.svSymptom3 = Utils.findRequiredViewAsType(source, R.id.sv_symptom3, "field 'svSymptom3'", ServiceItemView.class);
    target.svSymptom4 = Utils.findRequiredViewAsType(source, R.id.sv_symptom4, "field 'svSymptom4'", ServiceItemView.class);
    target.rlFrame1 = Utils.findRequiredViewAsType(source, R.id.rl_frame1, "field 'rlFrame1'", RelativeLayout.class);
    target.rlFrame2 = Utils.findRequiredViewAsType(source, R.id.rl_frame2, "field 'rlFrame2'", RelativeLayout.class);
    target.rlFrame3 = Utils.findRequiredViewAsType(source, R.id.rl_frame3, "field 'rlFrame3'", RelativeLayout.class);
    target.rlFrame4 = Utils.findRequiredViewAsType(source, R.id.rl_frame4, "field 'rlFrame4'", RelativeLayout.class);
    target.btnNext = Utils.findRequiredViewAsType(source, R.id.btn_next, "field 'btnNext'", TextView.class);
    target.tvSkip = Utils.findRequiredViewAsType(source, R.id.lblSkip, "field 'tvSkip'", TextView.class);
    target.btnBack = Utils.findRequiredViewAsType(source, R.id.btn_back, "field 'btnBack'", TextView.class);
  }

  @Override
  public void unbind() {
    SelectServicesFragment target = this.target;
    // A second call throws because the first one set target to null. Clearing target before the
    // fields means the fragment is reached only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.svSymptom1 = null;
    target.svSymptom2 = null;
    target.svSymptom3 = null;
    target.svSymptom4 = null;
    target.rlFrame1 = null;
    target.rlFrame2 = null;
    target.rlFrame3 = null;
    target.rlFrame4 = null;
    target.btnNext = null;
    target.tvSkip = null;
    target.btnBack = null;
  }
}
