/*
 * Wires the doctor-list fragment's view fields to views found by id in its inflated layout, and
 * clears them again. The constructor looks up each id under source and assigns it with a type
 * check; Utils.findRequiredViewAsType throws if a view is missing or of the wrong class, naming
 * the field in the message. unbind() releases its own target reference before nulling every bound
 * field, so the fragment keeps no views afterwards.
 */
package com.project.WhiteCoat.presentation.fragment.doctorlisting;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.project.WhiteCoat.R;
import com.project.WhiteCoat.presentation.custom_view.PrimaryButtonNew;
import com.project.WhiteCoat.presentation.custom_view.TabDelivery;

public class DoctorListFragment_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and nulled by unbind(); a null value marks the bindings as already
     * released.
     */
    private DoctorListFragment target;

    @UiThread
    public DoctorListFragment_ViewBinding(DoctorListFragment target, View source) {
        this.target = target;

        // Every lookup searches under source, so source must be the root view inflated for the
        // fragment; a missing id such as rv_list fails here at construction, not later as a null
        // field.
        target.cardDocListView = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'cardDocListView'", RecyclerView.class);
        target.pullToRefreshView = Utils.findRequiredViewAsType(source, R.id.pullToRefreshView, "field 'pullToRefreshView'", SwipeRefreshLayout.class);
        target.mLayoutConsultNextDoc = Utils.findRequiredViewAsType(source, R.id.ll_consult_next_doc, "field 'mLayoutConsultNextDoc'", LinearLayout.class);
        target.mUpdateBenefitLayout = Utils.findRequiredViewAsType(source, R.id.ll_updateBenefit, "field 'mUpdateBenefitLayout'", LinearLayout.class);
        target.mTextBenefitDesc = Utils.findRequiredViewAsType(source, R.id.tv_benefit_desc, "field 'mTextBenefitDesc'", TextView.class);
        target.mBtnNextConsult = Utils.findRequiredViewAsType(source, R.id.btn_next_consult, "field 'mBtnNextConsult'", PrimaryButtonNew.class);
        target.tvConsultNowDesc = Utils.findRequiredViewAsType(source, R.id.tvConsultNowDesc, "field 'tvConsultNowDesc'", TextView.class);
        target.indoConsultFeeLayout = Utils.findRequiredViewAsType(source, R.id.layout_indo_consult_fee, "field 'indoConsultFeeLayout'", LinearLayout.class);
        target.countrySegmentControl = Utils.findRequiredViewAsType(source, R.id.segment_control, "field 'countrySegmentControl'", TabDelivery.class);
        target.singNote = Utils.findRequiredViewAsType(source, R.id.txt_note_sing, "field 'singNote'", TextView.class);
        target.txtConsultFee = Utils.findRequiredViewAsType(source, R.id.txt_consult_fee, "field 'txtConsultFee'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        DoctorListFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulled before the fields are cleared, so a second unbind() call hits the check above and
        // throws instead of clearing twice.
        this.target = null;

        target.cardDocListView = null;
        target.pullToRefreshView = null;
        target.mLayoutConsultNextDoc = null;
        target.mUpdateBenefitLayout = null;
        target.mTextBenefitDesc = null;
        target.mBtnNextConsult = null;
        target.tvConsultNowDesc = null;
        target.indoConsultFeeLayout = null;
        target.countrySegmentControl = null;
        target.singNote = null;
        target.txtConsultFee = null;
    }
}
