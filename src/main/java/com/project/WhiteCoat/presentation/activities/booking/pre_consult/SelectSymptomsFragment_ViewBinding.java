/*
 * Binds the views of an inflated layout to the fields of a SelectSymptomsFragment by resource id
 * and clears them again on unbind. The constructor does every lookup at once, so all listed ids
 * must exist in the source view. unbind may be called only once, and after it the fragment's view
 * fields are all null.
 */
package com.project.WhiteCoat.presentation.activities.booking.pre_consult;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.chip.ChipGroup;
import com.project.WhiteCoat.R;
import com.project.WhiteCoat.presentation.custom_view.SymptomItemNewView;

/**
 * ButterKnife binder: each constructor call serves exactly one fragment instance, and unbind
 * releases it.
 */
public class SelectSymptomsFragment_ViewBinding implements Unbinder {
  /**
   * Holds the bound fragment until unbind; a null value marks the bindings as already cleared.
   */
  private SelectSymptomsFragment target;

  /**
   * Each required lookup fails with an exception naming the field when its id is missing from
   * source or the view has the wrong type. Binding stops at the first such failure.
   */
  public SelectSymptomsFragment_ViewBinding(SelectSymptomsFragment target, View source) {
    this.target = target;

    target.svSymptom1 = Utils.findRequiredViewAsType(source, R.id.sv_symptom1, "field 'svSymptom1'", SymptomItemNewView.class);
    target.svSymptom2 = Utils.findRequiredViewAsType(source, R.id.sv_symptom2, "field 'svSymptom2'", SymptomItemNewView.class);
    target.svSymptom3 = Utils.findRequiredViewAsType(source, R.id.sv_symptom3, "field 'svSymptom3'", SymptomItemNewView.class);
    target.svSymptom4 = Utils.findRequiredViewAsType(source, R.id.sv_symptom4, "field 'svSymptom4'", SymptomItemNewView.class);
    target.svSymptom5 = Utils.findRequiredViewAsType(source, R.id.sv_symptom5, "field 'svSymptom5'", SymptomItemNewView.class);
    target.svSymptom6 = Utils.findRequiredViewAsType(source, R.id.sv_symptom6, "field 'svSymptom6'", SymptomItemNewView.class);
    target.rlFrame1 = Utils.findRequiredViewAsType(source, R.id.rl_frame1, "field 'rlFrame1'", RelativeLayout.class);
    target.rlFrame2 = Utils.findRequiredViewAsType(source, R.id.rl_frame2, "field 'rlFrame2'", RelativeLayout.class);
    target.rlFrame3 = Utils.findRequiredViewAsType(source, R.id.rl_frame3, "field 'rlFrame3'", RelativeLayout.class);
    target.rlFrame4 = Utils.findRequiredViewAsType(source, R.id.rl_frame4, "field 'rlFrame4'", RelativeLayout.class);
    target.rlFrame5 = Utils.findRequiredViewAsType(source, R.id.rl_frame5, "field 'rlFrame5'", RelativeLayout.class);
    target.rlFrame6 = Utils.findRequiredViewAsType(source, R.id.rl_frame6, "field 'rlFrame6'", RelativeLayout.class);
    target.btnNext = Utils.findRequiredViewAsType(source, R.id.btn_next, "field 'btnNext'", TextView.class);
    // The field name and the id differ here: tvSkip comes from R.id.lblSkip.
    target.tvSkip = Utils.findRequiredViewAsType(source, R.id.lblSkip, "field 'tvSkip'", TextView.class);
    target.btnBack = Utils.findRequiredViewAsType(source, R.id.btn_back, "field 'btnBack'", TextView.class);
    target.uploadPhotoLayout = Utils.findRequiredViewAsType(source, R.id.rl_uploadLayout, "field 'uploadPhotoLayout'", RelativeLayout.class);
    // Bound as a plain View with no cast, so any view type with this id is accepted.
    target.contentView = Utils.findRequiredView(source, R.id.contentView, "field 'contentView'");
    target.mChipGroup = Utils.findRequiredViewAsType(source, R.id.chipGroup, "field 'mChipGroup'", ChipGroup.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
  }

  @Override
  public void unbind() {
    // The target is copied to a local and the field cleared before the nulling below, so a second
    // unbind call hits the null check.
    SelectSymptomsFragment target = this.target;
    // Rejects a repeated unbind instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each view field drops the fragment's references to the destroyed view hierarchy.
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
    target.btnNext = null;
    target.tvSkip = null;
    target.btnBack = null;
    target.uploadPhotoLayout = null;
    target.contentView = null;
    target.mChipGroup = null;
    target.scrollView = null;
  }
}
