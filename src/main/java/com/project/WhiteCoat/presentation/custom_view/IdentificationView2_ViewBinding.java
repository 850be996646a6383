/*
 * Binds the views of an IdentificationView2 layout onto that view's fields, and later clears them.
 * The constructor looks up each required id under the source view and stores the typed result
 * straight into the target's fields. unbind sets all twenty fields back to null and drops its own
 * reference, so it can succeed only once per binding. An id missing from the layout, or a view of
 * another class, makes the lookup fail with an exception during construction, so the layout and
 * these fields must change together.
 */
package com.project.WhiteCoat.presentation.custom_view;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.project.WhiteCoat.R;

public class IdentificationView2_ViewBinding implements Unbinder {
  /**
   * Held only between construction and unbind; null marks the binding as already released.
   */
  private IdentificationView2 target;

  /**
   * Used when the view is its own layout root, so the lookups search the view's own children.
   */
  public IdentificationView2_ViewBinding(IdentificationView2 target) {
    this(target, target);
  }

  /**
   * Lookups run against source, which may differ from target when the fields live on one object
   * and the inflated views sit under another.
   */
  public IdentificationView2_ViewBinding(IdentificationView2 target, View source) {
    this.target = target;

    target.tvIdentification = Utils.findRequiredViewAsType(source, R.id.tvIdentification, "field 'tvIdentification'", AutoCompleteTextView.class);
    target.inputNric = Utils.findRequiredViewAsType(source, R.id.edt_nric, "field 'inputNric'", CustomEditView.class);
    target.ivArrow = Utils.findRequiredViewAsType(source, R.id.ivArrow, "field 'ivArrow'", ImageView.class);
    target.imvFront = Utils.findRequiredViewAsType(source, R.id.imv_front, "field 'imvFront'", ImageView.class);
    target.imvBack = Utils.findRequiredViewAsType(source, R.id.imv_back, "field 'imvBack'", ImageView.class);
    target.rlFront = Utils.findRequiredViewAsType(source, R.id.rl_front, "field 'rlFront'", RelativeLayout.class);
    target.rlBack = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
    target.tvHint = Utils.findRequiredViewAsType(source, R.id.text_hint, "field 'tvHint'", TextView.class);
    target.tvBackLabel = Utils.findRequiredViewAsType(source, R.id.tv_back_label, "field 'tvBackLabel'", PrimaryText.class);
    target.tvFrontLabel = Utils.findRequiredViewAsType(source, R.id.tv_front_lable, "field 'tvFrontLabel'", PrimaryText.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", PrimaryText.class);
    target.lnGender = Utils.findRequiredViewAsType(source, R.id.ln_gender, "field 'lnGender'", LinearLayout.class);
    target.tvGenderMale = Utils.findRequiredViewAsType(source, R.id.tv_gender_male, "field 'tvGenderMale'", PrimaryText.class);
    target.tvGenderFemale = Utils.findRequiredViewAsType(source, R.id.tv_gender_female, "field 'tvGenderFemale'", PrimaryText.class);
    target.tvGenderRequired = Utils.findRequiredViewAsType(source, R.id.lb_gender_required, "field 'tvGenderRequired'", TextView.class);
    target.tv_nric_required = Utils.findRequiredViewAsType(source, R.id.tv_nric_required, "field 'tv_nric_required'", TextView.class);
    // Bound without a type check because the field is kept as a plain View.
    target.nricView = Utils.findRequiredView(source, R.id.view_nric, "field 'nricView'");
    target.lblIdType = Utils.findRequiredViewAsType(source, R.id.lblTextNRIC, "field 'lblIdType'", TextView.class);
    target.tvIdRequired = Utils.findRequiredViewAsType(source, R.id.tv_id_required, "field 'tvIdRequired'", TextView.class);
    target.tvInfoText = Utils.findRequiredViewAsType(source, R.id.tv_infoText, "field 'tvInfoText'", TextView.class);
  }

  @Override
  public void unbind() {
    IdentificationView2 target = this.target;
    // A second unbind call fails here, since the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Reset before the fields are nulled, so the binding holds no reference to the view afterwards
    // and any later call is rejected above.
    this.target = null;

    target.tvIdentification = null;
    target.inputNric = null;
    target.ivArrow = null;
    target.imvFront = null;
    target.imvBack = null;
    target.rlFront = null;
    target.rlBack = null;
    target.tvHint = null;
    target.tvBackLabel = null;
    target.tvFrontLabel = null;
    target.tvName = null;
    target.lnGender = null;
    target.tvGenderMale = null;
    target.tvGenderFemale = null;
    target.tvGenderRequired = null;
    target.tv_nric_required = null;
    target.nricView = null;
    target.lblIdType = null;
    target.tvIdRequired = null;
    target.tvInfoText = null;
  }
}
