/*
 * Finds the ART result fragment's two result views, consult time view, instruction view and
 * instruction heading in the given root view and stores them in its fields. Each lookup fails at
 * bind time if the id is missing or not a TextView; unbind() nulls them all and can only be called
 * once.
 */
package com.project.WhiteCoat.presentation.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.project.WhiteCoat.R;

public class SupervisedArtFragment_ViewBinding implements Unbinder {
  private SupervisedArtFragment target;

  public SupervisedArtFragment_ViewBinding(SupervisedArtFragment target, View source) {
    this.target = target;

    target.txtArtResult1 = Utils.findRequiredViewAsType(source, R.id.art_result1, "field 'txtArtResult1'", TextView.class);
    target.txtArtResult2 = Utils.findRequiredViewAsType(source, R.id.art_result2, "field 'txtArtResult2'", TextView.class);
    target.txtConsultTime = Utils.findRequiredViewAsType(source, R.id.consult_time, "field 'txtConsultTime'", TextView.class);
    target.txtArtInstruction = Utils.findRequiredViewAsType(source, R.id.art_instruction, "field 'txtArtInstruction'", TextView.class);
    target.lblWhatShouldDo = Utils.findRequiredViewAsType(source, R.id.lblWhatShouldDo, "field 'lblWhatShouldDo'", TextView.class);
  }

  @Override
  public void unbind() {
    SupervisedArtFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtArtResult1 = null;
    target.txtArtResult2 = null;
    target.txtConsultTime = null;
    target.txtArtInstruction = null;
    target.lblWhatShouldDo = null;
  }
}
