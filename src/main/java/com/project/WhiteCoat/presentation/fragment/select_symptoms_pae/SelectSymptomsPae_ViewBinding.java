/*
 * Butter Knife view binding for SelectSymptomsPae. The constructor looks up every bound id in the
 * inflated view and assigns it to the fragment's package-private fields, which is why the class
 * sits in the same package. unbind nulls those fields again so the fragment no longer holds its
 * views. The two methods must be called in that order, and unbind only once.
 */
package com.project.WhiteCoat.presentation.fragment.select_symptoms_pae;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.project.WhiteCoat.R;
import com.project.WhiteCoat.presentation.custom_view.PrimaryButton;
import com.project.WhiteCoat.presentation.custom_view.SymptomItemView;

import net.cachapa.expandablelayout.ExpandableLayout;

public class SelectSymptomsPae_ViewBinding implements Unbinder {
  /**
   * Holds the fragment until unbind; null marks the bindings as cleared.
   */
  private SelectSymptomsPae target;

  public SelectSymptomsPae_ViewBinding(SelectSymptomsPae target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view is of another type, and the
    // quoted text names the field in that error.
    target.lblHello = Utils.findRequiredViewAsType(source, R.id.lblHello, "field 'lblHello'", TextView.class);
    target.btnNext = Utils.findRequiredViewAsType(source, R.id.btn_next, "field 'btnNext'", PrimaryButton.class);
    target.svSymptom1 = Utils.findRequiredViewAsType(source, R.id.sv_symptom1, "field 'svSymptom1'", SymptomItemView.class);
    target.svSymptom2 = Utils.findRequiredViewAsType(source, R.id.sv_symptom2, "field 'svSymptom2'", SymptomItemView.class);
    target.svSymptom3 = Utils.findRequiredViewAsType(source, R.id.sv_symptom3, "field 'svSymptom3'", SymptomItemView.class);
    target.svSymptom4 = Utils.findRequiredViewAsType(source, R.id.sv_symptom4, "field 'svSymptom4'", SymptomItemView.class);
    target.svSymptom5 = Utils.findRequiredViewAsType(source, R.id.sv_symptom5, "field 'svSymptom5'", SymptomItemView.class);
    target.svSymptom6 = Utils.findRequiredViewAsType(source, R.id.sv_symptom6, "field 'svSymptom6'", SymptomItemView.class);
    target.rlFrame1 = Utils.findRequiredViewAsType(source, R.id.rl_frame1, "field 'rlFrame1'", RelativeLayout.class);
    target.rlFrame2 = Utils.findRequiredViewAsType(source, R.id.rl_frame2, "field 'rlFrame2'", RelativeLayout.class);
    target.rlFrame3 = Utils.findRequiredViewAsType(source, R.id.rl_frame3, "field 'rlFrame3'", RelativeLayout.class);
    target.rlFrame4 = Utils.findRequiredViewAsType(source, R.id.rl_frame4, "field 'rlFrame4'", RelativeLayout.class);
    target.rlFrame5 = Utils.findRequiredViewAsType(source, R.id.rl_frame5, "field 'rlFrame5'", RelativeLayout.class);
    target.rlFrame6 = Utils.findRequiredViewAsType(source, R.id.rl_frame6, "field 'rlFrame6'", RelativeLayout.class);
    target.rlFrameOthers = Utils.findRequiredViewAsType(source, R.id.rl_others_frame, "field 'rlFrameOthers'", RelativeLayout.class);
    target.imvArrow = Utils.findRequiredViewAsType(source, R.id.imv_arrow, "field 'imvArrow'", ImageView.class);
    target.expOther = Utils.findRequiredViewAsType(source, R.id.exv_other, "field 'expOther'", ExpandableLayout.class);
    target.edtOther = Utils.findRequiredViewAsType(source, R.id.edt_other, "field 'edtOther'", EditText.class);
  }

  @Override
  public void unbind() {
    SelectSymptomsPae target = this.target;
    // A second unbind call fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields, so this binding keeps nothing after unbind.
    this.target = null;

    // Each field is set to null, so the fragment holds no view after its view is destroyed.
    target.lblHello = null;
    target.btnNext = null;
    target.svSymptom1 = null;
    target.svSymptom2 = null;
    target.svSymptom3 = null;
    target.svSymptom4 = null;
    target.svSymptom5 = null;
    target.svSymptom6 = null;
    target.rlFrame1 = null;
    target.rlFrame2 = null;
    target.rlFrame3 = null;
    target.rlFrame4 = null;
    target.rlFrame5 = null;
    target.rlFrame6 = null;
    target.rlFrameOthers = null;
    target.imvArrow = null;
    target.expOther = null;
    target.edtOther = null;
  }
}
