/*
 * Connects a SelectSymptomsPaeFragment to the views of an already inflated layout, and later
 * releases them. The constructor looks up each view by resource id inside the given root and
 * writes it into a field of the fragment, so the fragment can use those fields only after
 * construction. unbind nulls the same fields and the stored fragment reference. It may run once
 * per instance, and a second call throws.
 */
package com.project.WhiteCoat.presentation.activities.booking.pre_consult;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.chip.ChipGroup;
import com.project.WhiteCoat.R;
import com.project.WhiteCoat.presentation.custom_view.SymptomItemNewView;

/**
 * Holds no views itself. Its only state is the fragment it filled, which it keeps so that unbind
 * can find it.
 */
public class SelectSymptomsPaeFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, and null afterwards, which marks the bindings as
   * cleared.
   */
  private SelectSymptomsPaeFragment target;

  /**
   * source must be the root that contains every listed id. With ButterKnife's Utils, a missing id
   * or a view of another class fails with an exception whose message includes the quoted field
   * text, so a layout change shows up here rather than as a later null field.
   */
  public SelectSymptomsPaeFragment_ViewBinding(SelectSymptomsPaeFragment target, View source) {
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
    // Field and id names differ here: tvSkip comes from lblSkip, just as lblTextTitle comes from
    // txt_label below.
    target.tvSkip = Utils.findRequiredViewAsType(source, R.id.lblSkip, "field 'tvSkip'", TextView.class);
    target.btnBack = Utils.findRequiredViewAsType(source, R.id.btn_back, "field 'btnBack'", TextView.class);
    target.uploadPhotoLayout = Utils.findRequiredViewAsType(source, R.id.rl_uploadLayout, "field 'uploadPhotoLayout'", RelativeLayout.class);
    // Taken as a plain View with no class check, so whatever view type carries the contentView id
    // is accepted.
    target.contentView = Utils.findRequiredView(source, R.id.contentView, "field 'contentView'");
    target.mChipGroup = Utils.findRequiredViewAsType(source, R.id.chipGroup, "field 'mChipGroup'", ChipGroup.class);
    target.rlOthersLayouts = Utils.findRequiredViewAsType(source, R.id.rl_others, "field 'rlOthersLayouts'", RelativeLayout.class);
    target.edtOther = Utils.findRequiredViewAsType(source, R.id.edt_other, "field 'edtOther'", EditText.class);
    target.rlLayoutSymptoms = Utils.findRequiredViewAsType(source, R.id.rl_layoutForUploadSymptoms, "field 'rlLayoutSymptoms'", RelativeLayout.class);
    target.lblTextSubTitle = Utils.findRequiredViewAsType(source, R.id.lblTextSubTitle, "field 'lblTextSubTitle'", TextView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
    target.lblTextTitle = Utils.findRequiredViewAsType(source, R.id.txt_label, "field 'lblTextTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    SelectSymptomsPaeFragment target = this.target;
    // Only the first call gets past this check, because this.target is cleared right after it.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is nulled here so the fragment keeps no references to
    // views of a discarded layout. A field added above needs a matching line here.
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
    target.rlOthersLayouts = null;
    target.edtOther = null;
    target.rlLayoutSymptoms = null;
    target.lblTextSubTitle = null;
    target.scrollView = null;
    target.lblTextTitle = null;
  }
}
