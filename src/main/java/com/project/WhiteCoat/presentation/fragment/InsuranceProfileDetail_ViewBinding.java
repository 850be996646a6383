/*
 * Connects InsuranceProfileDetail's view fields to the views of its inflated layout, and later
 * releases them. The constructor looks up each id under the given root view and assigns the view
 * to the matching field with the expected type. unbind sets the same fields to null and clears the
 * stored target, so a second unbind throws. Between the two calls every bound field of the
 * fragment is non-null.
 */
package com.project.WhiteCoat.presentation.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.project.WhiteCoat.R;
import com.project.WhiteCoat.presentation.custom_view.PrimaryBorderButton;

/**
 * Keeps a reference to the fragment only until unbind, which drops it.
 */
public class InsuranceProfileDetail_ViewBinding implements Unbinder {
    private InsuranceProfileDetail target;

    /**
     * findRequiredViewAsType throws if an id is missing from source or its view has the wrong
     * type, and the "field '…'" text names the field in that error. Every field is required, so a
     * layout without any one of these ids fails while binding.
     */
    public InsuranceProfileDetail_ViewBinding(InsuranceProfileDetail target, View source) {
        this.target = target;

        // The id is spelled et_beneit_name here and in the fragment's @BindView; both must change
        // together with the layout.
        target.etBenefitName = Utils.findRequiredViewAsType(source, R.id.et_beneit_name, "field 'etBenefitName'", EditText.class);
        target.mTextBenefitTitle = Utils.findRequiredViewAsType(source, R.id.tv_benefitTitle, "field 'mTextBenefitTitle'", TextView.class);

        target.etBenefitCompanyName = Utils.findRequiredViewAsType(source, R.id.et_benefit_company_name, "field 'etBenefitCompanyName'", EditText.class);
        target.mTextBenefitCompanyName = Utils.findRequiredViewAsType(source, R.id.tv_benefitCompanyName, "field 'mTextBenefitCompanyName'", TextView.class);

        target.etBenefitVisitBalance = Utils.findRequiredViewAsType(source, R.id.et_benefit_visit_balance, "field 'etBenefitVisitBalance'", EditText.class);
        target.mTextBenefitVisitBalance = Utils.findRequiredViewAsType(source, R.id.tv_benefitVisitBalance, "field 'mTextBenefitVisitBalance'", TextView.class);

        target.etBenefitDetails = Utils.findRequiredViewAsType(source, R.id.et_benefit_details, "field 'etBenefitDetails'", EditText.class);
        target.mTextBenefitDetails = Utils.findRequiredViewAsType(source, R.id.tv_benefitDetails, "field 'mTextBenefitDetails'", TextView.class);

        // The id is spelled et_benefit_avilable_for and has to match the layout exactly.
        target.etBenefitAvailableFor = Utils.findRequiredViewAsType(source, R.id.et_benefit_avilable_for, "field 'etBenefitAvailableFor'", EditText.class);

        target.mBtnRemoveBenefit = Utils.findRequiredViewAsType(source, R.id.btnRemoveBenefit, "field 'mBtnRemoveBenefit'", PrimaryBorderButton.class);

        target.mActionCloseLayout = Utils.findRequiredViewAsType(source, R.id.rl_close_layout, "field 'mActionCloseLayout'", RelativeLayout.class);

        target.mTextBenefitConsultationFees = Utils.findRequiredViewAsType(source, R.id.tv_benefitConsultationFees, "field 'mTextBenefitConsultationFees'", TextView.class);
        target.etBenefitConsultationFees = Utils.findRequiredViewAsType(source, R.id.et_benefit_consultationFees, "field 'etBenefitConsultationFees'", EditText.class);

        target.mTextBenefitCoPayment = Utils.findRequiredViewAsType(source, R.id.tv_benefitCoPayment, "field 'mTextBenefitCoPayment'", TextView.class);
        target.etBenefitCoPayment = Utils.findRequiredViewAsType(source, R.id.et_benefit_CoPayment, "field 'etBenefitCoPayment'", EditText.class);

        target.mTextBenefitCoPaymentPercent = Utils.findRequiredViewAsType(source, R.id.tv_benefitCoPaymentPercent, "field 'mTextBenefitCoPaymentPercent'", TextView.class);
        target.etBenefitCoPaymentPercent = Utils.findRequiredViewAsType(source, R.id.et_benefit_CoPaymentPercent, "field 'etBenefitCoPaymentPercent'", EditText.class);


        target.mTextBenefitClaimBalance = Utils.findRequiredViewAsType(source, R.id.tv_benefitClaimBalance, "field 'mTextBenefitClaimBalance'", TextView.class);
        target.etBenefitClaimBalance = Utils.findRequiredViewAsType(source, R.id.et_benefit_ClaimBalance, "field 'etBenefitClaimBalance'", EditText.class);


        target.mTextBenefitConsultCap = Utils.findRequiredViewAsType(source, R.id.tv_benefitConsultCap, "field 'mTextBenefitConsultCap'", TextView.class);
        target.etBenefitConsultCap = Utils.findRequiredViewAsType(source, R.id.et_benefit_consultCap, "field 'etBenefitConsultCap'", EditText.class);


        target.mTextBenefitAnnualLimit = Utils.findRequiredViewAsType(source, R.id.tv_benefitAnnualLimit, "field 'mTextBenefitAnnualLimit'", TextView.class);
        target.etBenefitAnnualLimit = Utils.findRequiredViewAsType(source, R.id.et_benefit_annualLimit, "field 'etBenefitAnnualLimit'", EditText.class);

        target.mTextBenefitPolicyEndDate = Utils.findRequiredViewAsType(source, R.id.tv_benefitPolicyEndDate, "field 'mTextBenefitPolicyEndDate'", TextView.class);
        target.etBenefitPolicyEndDate = Utils.findRequiredViewAsType(source, R.id.et_benefit_policyEndDate, "field 'etBenefitPolicyEndDate'", EditText.class);

        target.mTextBenefitDescription = Utils.findRequiredViewAsType(source, R.id.tv_benefitDescription, "field 'mTextBenefitDescription'", TextView.class);
        // Looked up as TextView.class to match the field's declared type, although the other value
        // fields use EditText.class.
        target.etBenefitDescription = Utils.findRequiredViewAsType(source, R.id.et_benefit_description, "field 'etBenefitDescription'", TextView.class);

        target.backLayout = Utils.findRequiredViewAsType(source, R.id.rl_back_layout, "field 'backLayout'", RelativeLayout.class);

        // groupInfo is the container the fragment adds its HTML fee WebView to.
        target.groupInfo = Utils.findRequiredViewAsType(source, R.id.item_profile_groupInfo, "field 'groupInfo'",LinearLayout.class);
    }

    /**
     * The target is read and cleared before the fields are set to null, so the binding lets go of
     * the fragment even while the fields are being reset.
     */
    @Override
    public void unbind() {
        InsuranceProfileDetail target = this.target;
        // A second unbind finds target null and throws with "Bindings already cleared."
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // From here on, any fragment code that touches these views, such as a late click or
        // network callback, sees null.
        target.etBenefitName = null;
        target.mTextBenefitTitle = null;

        target.etBenefitCompanyName = null;
        target.mTextBenefitCompanyName = null;

        target.etBenefitVisitBalance = null;
        target.mTextBenefitVisitBalance = null;

        target.etBenefitDetails = null;
        target.mTextBenefitDetails = null;

        target.etBenefitAvailableFor = null;

        target.mBtnRemoveBenefit = null;

        target.mActionCloseLayout = null;

        target.mTextBenefitConsultationFees = null;
        target.etBenefitConsultationFees = null;

        target.mTextBenefitCoPayment = null;
        target.etBenefitCoPayment = null;

        target.mTextBenefitCoPaymentPercent = null;
        target.etBenefitCoPaymentPercent = null;

        target.mTextBenefitClaimBalance = null;
        target.etBenefitClaimBalance = null;

        target.mTextBenefitConsultCap = null;
        target.etBenefitConsultCap = null;

        target.mTextBenefitAnnualLimit = null;
        target.etBenefitAnnualLimit = null;

        target.mTextBenefitPolicyEndDate = null;
        target.etBenefitPolicyEndDate = null;

        target.mTextBenefitDescription = null;
        target.etBenefitDescription = null;

        target.backLayout = null;

        // Only the container field is set to null; any WebView added to it is left to the view
        // hierarchy.
        target.groupInfo = null;
    }
}
