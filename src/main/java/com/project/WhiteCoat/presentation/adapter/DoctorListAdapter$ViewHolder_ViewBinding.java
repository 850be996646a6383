/*
 * Fills the doctor row holder's view fields from an inflated doctor row, and releases them again
 * on unbind. The constructor looks up each required view by id in the row and, where the field has
 * a narrower type, checks the view against that class. The field names used in the error messages
 * match the holder's declarations, so a mismatch between the layout and the holder reports which
 * field failed. `unbind` detaches the holder first and then nulls every field it set, which lets
 * the row's views be released. The holder's binding code reads these fields, so it must not run
 * after `unbind`.
 */
package com.project.WhiteCoat.presentation.adapter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.project.WhiteCoat.R;
import com.project.WhiteCoat.presentation.custom_view.PrimaryBorderButton;
import com.project.WhiteCoat.presentation.custom_view.PrimaryButtonNew;
import com.project.WhiteCoat.presentation.custom_view.PrimaryText;

public class DoctorListAdapter$ViewHolder_ViewBinding implements Unbinder {

    /**
     * This field holds the bound holder until `unbind`. A null value means the bindings were
     * already cleared.
     */
    private DoctorListAdapter.ViewHolder target;

    @UiThread
    public DoctorListAdapter$ViewHolder_ViewBinding(DoctorListAdapter.ViewHolder target, View source) {
        this.target = target;

        // The field is spelled `imvAvatr` while the id is `imv_avatar`. The holder's `@BindView`
        // must use the same field name for both the assignment here and the null in `unbind`.
        target.imvAvatr = Utils.findRequiredViewAsType(source, R.id.imv_avatar, "field 'imvAvatr'", ImageView.class);
        target.rlQuestion = Utils.findRequiredViewAsType(source, R.id.rl_question, "field 'rlQuestion'", RelativeLayout.class);
        target.tvDoctorName = Utils.findRequiredViewAsType(source, R.id.tv_doctor_name, "field 'tvDoctorName'", TextView.class);
        target.tvClinic = Utils.findRequiredViewAsType(source, R.id.tv_clinic, "field 'tvClinic'", TextView.class);
        target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", PrimaryText.class);
        target.btnConsult = Utils.findRequiredViewAsType(source, R.id.btn_consult, "field 'btnConsult'", PrimaryButtonNew.class);
        target.consSpecialistFee = Utils.findRequiredViewAsType(source, R.id.cons_specialist_fee, "field 'consSpecialistFee'", ConstraintLayout.class);
        // `vExtraTop` is a plain `View`, so it gets the untyped lookup. It still throws if the id
        // is absent from the row.
        target.vExtraTop = Utils.findRequiredView(source, R.id.v_extra_top, "field 'vExtraTop'");
        target.tvLanguageTitle = Utils.findRequiredViewAsType(source, R.id.tv_language_title, "field 'tvLanguageTitle'", TextView.class);
        target.tvLanguage = Utils.findRequiredViewAsType(source, R.id.tv_language, "field 'tvLanguage'", TextView.class);
        target.btnMakeAppointment = Utils.findRequiredViewAsType(source, R.id.btn_make_appointment, "field 'btnMakeAppointment'", PrimaryBorderButton.class);
        target.lnConsultFee = Utils.findRequiredViewAsType(source, R.id.ln_consult_fee, "field 'lnConsultFee'", LinearLayout.class);
        target.lnClinic = Utils.findRequiredViewAsType(source, R.id.ln_clinic, "field 'lnClinic'", LinearLayout.class);
        target.tvNextAppointmentDateTitle = Utils.findRequiredViewAsType(source, R.id.tv_next_appointment_date_title, "field 'tvNextAppointmentDateTitle'", TextView.class);
        target.tvNextAppointmentDate = Utils.findRequiredViewAsType(source, R.id.tv_next_appointment_date, "field 'tvNextAppointmentDate'", TextView.class);
        // This id is camelCase (`tvOnline`), unlike the others, and the lookup must match the
        // layout exactly.
        target.tvOnline = Utils.findRequiredViewAsType(source, R.id.tvOnline, "field 'tvOnline'", PrimaryText.class);
        target.tvUserWaitInQueueTitle = Utils.findRequiredViewAsType(source, R.id.tv_user_wait_in_queue_title, "field 'tvUserWaitInQueueTitle'", PrimaryText.class);
        target.tvUserWaitInQueue = Utils.findRequiredViewAsType(source, R.id.tv_user_wait_in_queue, "field 'tvUserWaitInQueue'", PrimaryText.class);
        target.tvOnDemandTitle = Utils.findRequiredViewAsType(source, R.id.tv_on_demand_title, "field 'tvOnDemandTitle'", PrimaryText.class);
        target.tvOnDemand = Utils.findRequiredViewAsType(source, R.id.tv_on_demand, "field 'tvOnDemand'", PrimaryText.class);
        target.lnDirectCorporate = Utils.findRequiredViewAsType(source, R.id.ln_direct_corporate, "field 'lnDirectCorporate'", FrameLayout.class);
        // The field `tvConsultFeeTitle` is bound to the id `tv_consult_fee`, so renaming either
        // the layout id or the field needs this line and the holder's annotation changed together.
        target.tvConsultFeeTitle = Utils.findRequiredViewAsType(source, R.id.tv_consult_fee, "field 'tvConsultFeeTitle'", PrimaryText.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        DoctorListAdapter.ViewHolder target = this.target;
        // Calling `unbind` twice throws. The caller has to keep track of whether it has already
        // unbound.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target reference is dropped before the fields are nulled, so a failure part-way
        // through still leaves this binding marked as cleared.
        this.target = null;

        target.imvAvatr = null;
        target.rlQuestion = null;
        target.tvDoctorName = null;
        target.tvClinic = null;
        target.tvStatus = null;
        target.btnConsult = null;
        target.consSpecialistFee = null;
        target.vExtraTop = null;
        target.tvLanguageTitle = null;
        target.tvLanguage = null;
        target.btnMakeAppointment = null;
        target.lnConsultFee = null;
        target.lnClinic = null;
        target.tvNextAppointmentDateTitle = null;
        target.tvNextAppointmentDate = null;
        target.tvOnline = null;
        target.tvUserWaitInQueueTitle = null;
        target.tvUserWaitInQueue = null;
        target.tvOnDemandTitle = null;
        target.tvOnDemand = null;
        target.lnDirectCorporate = null;
        target.tvConsultFeeTitle = null;
    }
}
