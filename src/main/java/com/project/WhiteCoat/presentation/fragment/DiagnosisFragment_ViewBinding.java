/*
 * Binds DiagnosisFragment's view fields to views found by id under a source view, and clears those
 * same fields on unbind. The constructor fills every field right away, and unbind reverses it
 * exactly once, using the stored target as the sign that binding is still live.
 */
package com.project.WhiteCoat.presentation.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.project.WhiteCoat.R;

public class DiagnosisFragment_ViewBinding implements Unbinder {
  /**
   * Kept so unbind can reach the same fragment; it is set to null by the first unbind, which is
   * how a repeated unbind is detected.
   */
  private DiagnosisFragment target;

  /**
   * Each lookup searches under source for the id and casts the view to the given class;
   * ButterKnife's findRequiredViewAsType throws an IllegalStateException quoting the field
   * description when the id is absent, so the inflated layout must contain all seventeen ids.
   */
  public DiagnosisFragment_ViewBinding(DiagnosisFragment target, View source) {
    this.target = target;

    target.urDiagnosisLayout = Utils.findRequiredViewAsType(source, R.id.urDiagnosisLayout, "field 'urDiagnosisLayout'", LinearLayout.class);
    target.youShouldDoLayout = Utils.findRequiredViewAsType(source, R.id.youShouldDoLayout, "field 'youShouldDoLayout'", LinearLayout.class);
    target.lnRecommendedReading = Utils.findRequiredViewAsType(source, R.id.ln_recommended_reading, "field 'lnRecommendedReading'", LinearLayout.class);
    target.rcvRecommended = Utils.findRequiredViewAsType(source, R.id.rcv_recommended, "field 'rcvRecommended'", RecyclerView.class);
    target.layoutAttachedFiles = Utils.findRequiredViewAsType(source, R.id.layout_attached_files, "field 'layoutAttachedFiles'", LinearLayout.class);
    target.rcAttachedFiles = Utils.findRequiredViewAsType(source, R.id.rcv_attached_file, "field 'rcAttachedFiles'", RecyclerView.class);
    target.lblDiagnosis = Utils.findRequiredViewAsType(source, R.id.lblDiagnosis, "field 'lblDiagnosis'", TextView.class);
    target.lblWhatShouldDo = Utils.findRequiredViewAsType(source, R.id.lblWhatShouldDo, "field 'lblWhatShouldDo'", TextView.class);
    target.tvPharmacyAddress = Utils.findRequiredViewAsType(source, R.id.tv_pharmacy_address, "field 'tvPharmacyAddress'", TextView.class);
    target.tvClinicInfo = Utils.findRequiredViewAsType(source, R.id.tv_clinic_info, "field 'tvClinicInfo'", TextView.class);
    target.tvClinicAddress = Utils.findRequiredViewAsType(source, R.id.tv_clinic_address, "field 'tvClinicAddress'", TextView.class);
    // The field name and view id differ here: title is bound to tv_diagnosis.
    target.title = Utils.findRequiredViewAsType(source, R.id.tv_diagnosis, "field 'title'", TextView.class);
    target.tbtcConsultDetails = Utils.findRequiredViewAsType(source,R.id.tbtc_consult_details,"field 'tbtcConsultDetails'",LinearLayout.class);
    target.followupLayout = Utils.findRequiredViewAsType(source,R.id.followup_container,"field 'followupLayout'",LinearLayout.class);
    target.consultLength = Utils.findRequiredViewAsType(source,R.id.consult_length,"field 'consultLength'", TextView.class);
    target.followupAction = Utils.findRequiredViewAsType(source,R.id.followup_action_btn,"field 'followupAction'",TextView.class);
    target.followUpActionText = Utils.findRequiredViewAsType(source,R.id.followup_action_text,"field 'followUpActionText'",TextView.class);

  }

  @Override
  public void unbind() {
    DiagnosisFragment target = this.target;
    // A second call finds the target already null and fails here, rather than silently re-clearing
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every one of the seventeen fields set in the constructor is cleared here, so the fragment
    // keeps no references into a destroyed view tree.
    target.urDiagnosisLayout = null;
    target.youShouldDoLayout = null;
    target.lnRecommendedReading = null;
    target.rcvRecommended = null;
    target.layoutAttachedFiles = null;
    target.rcAttachedFiles = null;
    target.lblDiagnosis = null;
    target.lblWhatShouldDo = null;
    target.tvPharmacyAddress = null;
    target.tvClinicInfo = null;
    target.tvClinicAddress = null;
    target.title = null;
    target.tbtcConsultDetails = null;
    target.followupLayout = null;
    target.consultLength = null;
    target.followupAction = null;
    target.followUpActionText = null;


  }
}
