/*
 * Binds the SelectSymptoms view fields to views in its layout by id and clears them again. The
 * constructor fills all 23 fields with Utils.findRequiredViewAsType. That call fails with an
 * exception naming the field when an id is missing or the view has another type. unbind may run
 * only once per instance; a second call throws IllegalStateException.
 */
package com.project.WhiteCoat.presentation.fragment.select_symptoms;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.project.WhiteCoat.R;
import com.project.WhiteCoat.presentation.custom_view.PrimaryBorderButton;
import com.project.WhiteCoat.presentation.custom_view.SymptomItemView;

public class SelectSymptoms_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields are filled; set to null by unbind, which marks the bindings as
   * cleared.
   */
  private SelectSymptoms target;

  /**
   * source is the root view, which must contain all 23 ids, or construction fails at the first
   * missing one.
   */
  public SelectSymptoms_ViewBinding(SelectSymptoms target, View source) {
    this.target = target;

    // The quoted description only goes into the error message when the lookup fails; it does not
    // affect the binding.
    target.svSymptom1 = Utils.findRequiredViewAsType(source, R.id.sv_symptom1, "field 'svSymptom1'", SymptomItemView.class);
    target.svSymptom2 = Utils.findRequiredViewAsType(source, R.id.sv_symptom2, "field 'svSymptom2'", SymptomItemView.class);
    target.svSymptom3 = Utils.findRequiredViewAsType(source, R.id.sv_symptom3, "field 'svSymptom3'", SymptomItemView.class);
    target.svSymptom4 = Utils.findRequiredViewAsType(source, R.id.sv_symptom4, "field 'svSymptom4'", SymptomItemView.class);
    target.svSymptom5 = Utils.findRequiredViewAsType(source, R.id.sv_symptom5, "field 'svSymptom5'", SymptomItemView.class);
    target.svSymptom6 = Utils.findRequiredViewAsType(source, R.id.sv_symptom6, "field 'svSymptom6'", SymptomItemView.class);
    target.svSymptom7 = Utils.findRequiredViewAsType(source, R.id.sv_symptom7, "field 'svSymptom7'", SymptomItemView.class);
    target.svSymptom8 = Utils.findRequiredViewAsType(source, R.id.sv_symptom8, "field 'svSymptom8'", SymptomItemView.class);
    target.svSymptom9 = Utils.findRequiredViewAsType(source, R.id.sv_symptom9, "field 'svSymptom9'", SymptomItemView.class);
    target.svSymptom10 = Utils.findRequiredViewAsType(source, R.id.sv_symptom10, "field 'svSymptom10'", SymptomItemView.class);
    target.rlFrame1 = Utils.findRequiredViewAsType(source, R.id.rl_frame1, "field 'rlFrame1'", RelativeLayout.class);
    target.rlFrame2 = Utils.findRequiredViewAsType(source, R.id.rl_frame2, "field 'rlFrame2'", RelativeLayout.class);
    target.rlFrame3 = Utils.findRequiredViewAsType(source, R.id.rl_frame3, "field 'rlFrame3'", RelativeLayout.class);
    target.rlFrame4 = Utils.findRequiredViewAsType(source, R.id.rl_frame4, "field 'rlFrame4'", RelativeLayout.class);
    target.rlFrame5 = Utils.findRequiredViewAsType(source, R.id.rl_frame5, "field 'rlFrame5'", RelativeLayout.class);
    target.rlFrame6 = Utils.findRequiredViewAsType(source, R.id.rl_frame6, "field 'rlFrame6'", RelativeLayout.class);
    target.rlFrame7 = Utils.findRequiredViewAsType(source, R.id.rl_frame7, "field 'rlFrame7'", RelativeLayout.class);
    target.rlFrame8 = Utils.findRequiredViewAsType(source, R.id.rl_frame8, "field 'rlFrame8'", RelativeLayout.class);
    target.rlFrame9 = Utils.findRequiredViewAsType(source, R.id.rl_frame9, "field 'rlFrame9'", RelativeLayout.class);
    target.rlFrame10 = Utils.findRequiredViewAsType(source, R.id.rl_frame10, "field 'rlFrame10'", RelativeLayout.class);
    target.lblHello = Utils.findRequiredViewAsType(source, R.id.lblHello, "field 'lblHello'", TextView.class);
    target.btnNext = Utils.findRequiredViewAsType(source, R.id.btn_next, "field 'btnNext'", PrimaryBorderButton.class);
    // The lblSkip id fills the tvSkip field, so the id and field names differ here.
    target.tvSkip = Utils.findRequiredViewAsType(source, R.id.lblSkip, "field 'tvSkip'", TextView.class);
  }

  @Override
  public void unbind() {
    // Copying to a local first lets the field be nulled as the cleared marker while the method
    // still reaches the fragment.
    SelectSymptoms target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping each view reference releases the fragment's hold on the views; after this, fields
    // such as btnNext in SelectSymptoms read null.
    target.svSymptom1 = null;
    target.svSymptom2 = null;
    target.svSymptom3 = null;
    target.svSymptom4 = null;
    target.svSymptom5 = null;
    target.svSymptom6 = null;
    target.svSymptom7 = null;
    target.svSymptom8 = null;
    target.svSymptom9 = null;
    target.svSymptom10 = null;
    target.rlFrame1 = null;
    target.rlFrame2 = null;
    target.rlFrame3 = null;
    target.rlFrame4 = null;
    target.rlFrame5 = null;
    target.rlFrame6 = null;
    target.rlFrame7 = null;
    target.rlFrame8 = null;
    target.rlFrame9 = null;
    target.rlFrame10 = null;
    target.lblHello = null;
    target.btnNext = null;
    target.tvSkip = null;
  }
}
