/*
 * Binds SelectReferralLetterFragment's annotated view fields. The constructor finds each view by
 * id in the given root and throws if one is missing or has the wrong type. unbind nulls those same
 * fields and can run only once.
 */
package com.project.WhiteCoat.presentation.activities.booking.pre_consult;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.chip.ChipGroup;
import com.project.WhiteCoat.R;

public class SelectReferralLetterFragment_ViewBinding implements Unbinder {
  private SelectReferralLetterFragment target;

  public SelectReferralLetterFragment_ViewBinding(SelectReferralLetterFragment target,
      View source) {
    this.target = target;

    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvSubTitle = Utils.findRequiredViewAsType(source, R.id.lblTextSubTitle, "field 'mTvSubTitle'", TextView.class);
    target.btnNext = Utils.findRequiredViewAsType(source, R.id.btn_next, "field 'btnNext'", TextView.class);
    target.rlUploadLayout = Utils.findRequiredViewAsType(source, R.id.rl_uploadLayout, "field 'rlUploadLayout'", RelativeLayout.class);
    target.contentView = Utils.findRequiredView(source, R.id.contentView, "field 'contentView'");
    target.mChipGroup = Utils.findRequiredViewAsType(source, R.id.chipGroup, "field 'mChipGroup'", ChipGroup.class);
    target.btnBack = Utils.findRequiredViewAsType(source, R.id.btn_back, "field 'btnBack'", TextView.class);
  }

  @Override
  public void unbind() {
    SelectReferralLetterFragment target = this.target;
    // A second unbind throws, because target is cleared right after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mTvSubTitle = null;
    target.btnNext = null;
    target.rlUploadLayout = null;
    target.contentView = null;
    target.mChipGroup = null;
    target.btnBack = null;
  }
}
