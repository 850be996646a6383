/*
 * Binds thirteen child views of a SelectCoverageView to its fields and clears them again. The
 * constructor looks up each view by resource id inside a source view and stores it, cast to its
 * expected type, in a package-visible field of the target. unbind() reverses this by nulling every
 * field. The binding object keeps the target only until unbind() runs, so the two calls must
 * happen in that order and unbind() only once.
 */
package com.project.WhiteCoat.presentation.activities.booking.get_started.form_component;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.SwitchCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.project.WhiteCoat.R;
import com.project.WhiteCoat.presentation.custom_view.PrimaryText;

public class SelectCoverageView_ViewBinding implements Unbinder {
  /**
   * Holds the bound view between construction and unbind(); null means the bindings were already
   * cleared.
   */
  private SelectCoverageView target;

  public SelectCoverageView_ViewBinding(SelectCoverageView target) {
    // Searches the target itself for its children, which compiles only because SelectCoverageView
    // is a View.
    this(target, target);
  }

  public SelectCoverageView_ViewBinding(SelectCoverageView target, View source) {
    this.target = target;

    // Each lookup is required: ButterKnife's Utils throws if the id is absent from the source or
    // the view has a different type, so a layout change that drops or retypes one of these ids
    // fails here at bind time.
    target.tvCoverageList = Utils.findRequiredViewAsType(source, R.id.tv_coverage_list, "field 'tvCoverageList'", AutoCompleteTextView.class);
    target.rlCoverageList = Utils.findRequiredViewAsType(source, R.id.rl_coverage_List_dropdown, "field 'rlCoverageList'", RelativeLayout.class);
    target.ivArrow = Utils.findRequiredViewAsType(source, R.id.ivArrow, "field 'ivArrow'", ImageView.class);
    target.mTvSelectedCoverageProfile = Utils.findRequiredViewAsType(source, R.id.tv_selected_coverage_profile, "field 'mTvSelectedCoverageProfile'", PrimaryText.class);
    target.mSelectedProfileLayout = Utils.findRequiredViewAsType(source, R.id.rl_selected_profile, "field 'mSelectedProfileLayout'", RelativeLayout.class);
    target.mEdit = Utils.findRequiredViewAsType(source, R.id.iv_edit, "field 'mEdit'", AppCompatImageView.class);
    target.mSwitchLayout = Utils.findRequiredViewAsType(source, R.id.rl_switch_layout, "field 'mSwitchLayout'", RelativeLayout.class);
    target.mSwitch = Utils.findRequiredViewAsType(source, R.id.sw_on_off, "field 'mSwitch'", SwitchCompat.class);
    target.mTvWithoutBenefit = Utils.findRequiredViewAsType(source, R.id.tv_without_benefit, "field 'mTvWithoutBenefit'", PrimaryText.class);
    target.mInfoBenefit = Utils.findRequiredViewAsType(source, R.id.iv_info, "field 'mInfoBenefit'", AppCompatImageView.class);
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'txtTitle'", TextView.class);
    target.mTvSelectedVisitBalance = Utils.findRequiredViewAsType(source, R.id.tv_selected_visit_balance, "field 'mTvSelectedVisitBalance'", PrimaryText.class);
    target.docIcon = Utils.findRequiredViewAsType(source, R.id.iv_docIcon, "field 'docIcon'", ImageView.class);
  }

  @Override
  public void unbind() {
    SelectCoverageView target = this.target;
    // A second unbind() on the same binding throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is dropped before the fields are cleared, so the binding no longer
    // holds the view.
    this.target = null;

    target.tvCoverageList = null;
    target.rlCoverageList = null;
    target.ivArrow = null;
    target.mTvSelectedCoverageProfile = null;
    target.mSelectedProfileLayout = null;
    target.mEdit = null;
    target.mSwitchLayout = null;
    target.mSwitch = null;
    target.mTvWithoutBenefit = null;
    target.mInfoBenefit = null;
    target.txtTitle = null;
    target.mTvSelectedVisitBalance = null;
    target.docIcon = null;
  }
}
