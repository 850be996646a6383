/*
 * Shows the details of one consult profile (benefit) and lets the user remove it. The newInstance
 * factories pack the profile, layer id, "available for" text and an optional child id into the
 * arguments Bundle. onCreate unpacks them into fields, and onViewCreated makes a fresh
 * CompositeSubscription, fills the views in onSetupUI, then wires the click handlers in
 * onEventSetUp. Each profile value has a label view and a value view; an empty value hides both
 * and sets their height to zero. Removal asks for confirmation, then runs the network delete
 * inside the shared subscription and goes back when the server returns true; onDestroyView
 * unsubscribes it.
 */
package com.project.WhiteCoat.presentation.fragment;

import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.fullstory.instrumentation.InstrumentInjector;
import com.project.WhiteCoat.R;
import com.project.WhiteCoat.interfaces.InteractionListener;
import com.project.WhiteCoat.presentation.activities.BaseFragmentNew;
import com.project.WhiteCoat.presentation.adapter.consult_profile.ConsultProfileAdapter;
import com.project.WhiteCoat.presentation.custom_view.PrimaryBorderButton;
import com.project.WhiteCoat.presentation.dialog.DialogOKCancel;
import com.project.WhiteCoat.remote.NetworkService;
import com.project.WhiteCoat.remote.SubscriberImpl;
import com.project.WhiteCoat.remote.response.consult_profile.ConsultProfile;
import com.project.WhiteCoat.tracking.EventProperty;
import com.project.WhiteCoat.tracking.TrackingService;
import com.project.WhiteCoat.utils.MasterDataUtils;
import com.project.WhiteCoat.utils.Utility;

import java.util.ArrayList;
import java.util.List;

import rx.subscriptions.CompositeSubscription;

/**
 * Needs arguments from one of the newInstance factories: onSetupUI reads currentConsultProfile
 * with no null check, so the view cannot be built without a profile.
 */
public class InsuranceProfileDetail extends BaseFragmentNew {

    public static final String TAG = "InsuranceProfileDetail";
    @BindView(R.id.rl_back_layout)
    RelativeLayout backLayout;
    @BindView(R.id.et_benefit_details)
    EditText etBenefitDetails;
    @BindView(R.id.tv_benefitDetails)
    TextView mTextBenefitDetails;
    @BindView(R.id.et_benefit_avilable_for)
    EditText etBenefitAvailableFor;
    @BindView(R.id.btnRemoveBenefit)
    PrimaryBorderButton mBtnRemoveBenefit;
    @BindView(R.id.rl_close_layout)
    RelativeLayout mActionCloseLayout;

    /**
     * Container that receives the WebView built for HTML consultation fees; this class makes it
     * visible only in that branch.
     */
    @BindView(R.id.item_profile_groupInfo)
    LinearLayout groupInfo;

    @BindView(R.id.et_benefit_consultationFees)
    EditText etBenefitConsultationFees;
    @BindView(R.id.tv_benefitConsultationFees)
    TextView mTextBenefitConsultationFees;

    @BindView(R.id.et_benefit_CoPayment)
    EditText etBenefitCoPayment;
    @BindView(R.id.tv_benefitCoPayment)
    TextView mTextBenefitCoPayment;


    @BindView(R.id.et_benefit_CoPaymentPercent)
    EditText etBenefitCoPaymentPercent;
    @BindView(R.id.tv_benefitCoPaymentPercent)
    TextView mTextBenefitCoPaymentPercent;


    @BindView(R.id.et_benefit_ClaimBalance)
    EditText etBenefitClaimBalance;
    @BindView(R.id.tv_benefitClaimBalance)
    TextView mTextBenefitClaimBalance;

    @BindView(R.id.et_benefit_consultCap)
    EditText etBenefitConsultCap;
    @BindView(R.id.tv_benefitConsultCap)
    TextView mTextBenefitConsultCap;

    @BindView(R.id.et_benefit_annualLimit)
    EditText etBenefitAnnualLimit;
    @BindView(R.id.tv_benefitAnnualLimit)
    TextView mTextBenefitAnnualLimit;

    @BindView(R.id.et_benefit_policyEndDate)
    EditText etBenefitPolicyEndDate;
    @BindView(R.id.tv_benefitPolicyEndDate)
    TextView mTextBenefitPolicyEndDate;

    @BindView(R.id.tv_benefitDescription)
    TextView mTextBenefitDescription;
    /**
     * Declared as a TextView, not an EditText, and looked up with that type by the binding; it
     * shows the instruction text after HTML parsing.
     */
    @BindView(R.id.et_benefit_description)
    TextView etBenefitDescription;

    @BindView(R.id.et_beneit_name)
    EditText etBenefitName;
    @BindView(R.id.tv_benefitTitle)
    TextView mTextBenefitTitle;


    @BindView(R.id.et_benefit_company_name)
    EditText etBenefitCompanyName;
    @BindView(R.id.tv_benefitCompanyName)
    TextView mTextBenefitCompanyName;


    @BindView(R.id.et_benefit_visit_balance)
    EditText etBenefitVisitBalance;
    @BindView(R.id.tv_benefitVisitBalance)
    TextView mTextBenefitVisitBalance;


    protected boolean isFromSubscription = false;
    public List<ConsultProfile> consultProfileList = new ArrayList<>();
    protected boolean isReloadProfile = false;

    protected int profileConsulttype;

    protected int profileType;

    private String layerId;
    protected ConsultProfileAdapter adapter;

    /**
     * Child patient id from the PROFILE argument, and empty when the three-argument factory is
     * used; whether it is empty decides the analytics patient id, the confirmation prompt text and
     * the id passed to the delete call.
     */
    protected String childId;

    /**
     * Stays null unless the host context implements InteractionListener.
     */
    protected InteractionListener interactionListener;
    /**
     * Deserialized from the arguments; it supplies every value shown in onSetupUI and the id, type
     * id and service type sent by the delete call.
     */
    private ConsultProfile currentConsultProfile;

    /**
     * Shown as it is in the "available for" field, with no emptiness check, unlike the profile
     * values.
     */
    private String availableFor;


    /**
     * Stores all four values under the keys that onCreate reads back; the profile goes in through
     * putSerializable, so ConsultProfile has to be Serializable.
     */
    public static InsuranceProfileDetail newInstance(String layerId, ConsultProfile profile, String benefit,String childId) {
        Bundle args = new Bundle();
        args.putString("LAYER_NAME", layerId);
        args.putSerializable("current_profile", profile);
        args.putString("current_profile_available_benefit", benefit);
        args.putString("PROFILE", childId);
        InsuranceProfileDetail fragment = new InsuranceProfileDetail();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Same as the four-argument factory, but it stores an empty child id, so the screen acts on
     * the main profile rather than a child's.
     */
    public static InsuranceProfileDetail newInstance(String layerId, ConsultProfile profile, String benefit) {
        Bundle args = new Bundle();
        args.putString("LAYER_NAME", layerId);
        args.putSerializable("current_profile", profile);
        args.putString("current_profile_available_benefit", benefit);
        args.putString("PROFILE", "");
        InsuranceProfileDetail fragment = new InsuranceProfileDetail();
        fragment.setArguments(args);
        return fragment;
    }




    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof InteractionListener) {
            interactionListener = (InteractionListener) context;
        }
    }

    /**
     * The subscription is created before the click handlers are wired, because a removal adds to
     * it. A new one is made for each view, because onDestroyView unsubscribes the old one, and in
     * RxJava an unsubscribed CompositeSubscription at once unsubscribes anything added to it
     * later.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        subscription = new CompositeSubscription();
        onSetupUI();
        onEventSetUp();
    }

    protected boolean isRemovingProfiles;
    protected boolean isBlueUI;
    /**
     * Holds the in-flight delete request for the current view; it is replaced in onViewCreated and
     * unsubscribed in onDestroyView.
     */
    protected CompositeSubscription subscription;


    @Override
    protected int getFragmentLayoutId() {
        return R.layout.insurance_profile_detail;
    }

    /**
     * record the layerId of the controllerLayer that create this layer and initiate the variable
     *
     * @param savedInstanceState state before
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With no arguments all four fields stay null.
        if (getArguments() != null) {
            this.layerId = (String) getArguments().get("LAYER_NAME");
            this.currentConsultProfile = (ConsultProfile)getArguments().get("current_profile");
            this.availableFor = (String)getArguments().get("current_profile_available_benefit");
            this.childId = (String) getArguments().get("PROFILE");
        }

    }

    /**
     * Event setup in the current layer that is interact with the user
     */
    private void onEventSetUp() {
        // The click first logs a "Clicked to Remove Benefit" event, then shows the confirmation
        // dialog; the removal itself starts only from the dialog's callback, which ignores the
        // arguments it is given.
        mBtnRemoveBenefit.setOnClickListener(view -> {
            DialogOKCancel dialog;
            // The patient id is the child id when one was given, otherwise the main profile's
            // patient id; for example, childId "" sends getPatientId().
            TrackingService.logAnalyticsToMixpanel("Clicked to Remove Benefit", new EventProperty()
                    .put("Patient ID", TextUtils.isEmpty(childId)? MasterDataUtils.getInstance().getProfileInfo().getPatientId():childId)
                    .put("Benefit Name",currentConsultProfile.description)
                    .put("Benefit Type",currentConsultProfile.name));

            // The prompt text depends on the child id: empty uses the own-profile prompt,
            // non-empty uses the child prompt.
            dialog = new DialogOKCancel(getContext(), getString(R.string.are_you_sure),
                    TextUtils.isEmpty(childId)?getString(R.string.remove_consult_profile_prompt):getString(R.string.remove_consult_profile_child_prompt),
                    getString(R.string.ok), getString(R.string.cancel), 190, (tag, action, targetId, data) ->
                removeConsultProfile(currentConsultProfile.id, currentConsultProfile.profileTypeId, currentConsultProfile.getServiceType())
            , 0, false);
            dialog.show();
        });
        // Close and back do the same thing: both pop this fragment.
        mActionCloseLayout.setOnClickListener(v -> {
            popupFragment();
        });
        backLayout.setOnClickListener(v -> {
            popupFragment();
        });
    }



    /**
     * set the UI for the Consult Profile
     */
    private void onSetupUI() {
        mBtnRemoveBenefit.setEnable(true);
        mBtnRemoveBenefit.setPositiveTheme(true);
        mBtnRemoveBenefit.setColorTheme(true);

        String consultationFees = this.currentConsultProfile.consultationFee;
        if (Utility.isNotEmpty(consultationFees)) {
            // The label format string gets after-hours text when surchargeFee is above zero,
            // otherwise office-hours text; for example, surchargeFee 5 gives after_hours and 0
            // gives office_hours.
            mTextBenefitConsultationFees.setText(getContext().getResources().getString((R.string.consultation_fee), currentConsultProfile.surchargeFee > 0 ?
                    getContext().getResources().getString(R.string.after_hours) :
                    getContext().getResources().getString(R.string.office_hours)));
            // For Indonesian users the fee may arrive as an HTML document, which is shown in a WebView instead.
            if(MasterDataUtils.getInstance().isIndonesianUser() && consultationFees.contains("<body")){
                String htmlDataBuilder = "";
                // Removes every CRLF pair and every backslash, then sets zero margin and padding
                // on the body tag; for example, "<body class=x>" becomes "<body
                // style='margin:0;padding:0;' class=x>".
                htmlDataBuilder = consultationFees.replace("\r\n", "").replace("\\","")
                        .replace("<body","<body style='margin:0;padding:0;'");
                // The WebView is built in code and added to groupInfo; the fee label above it
                // stays visible while the plain fee field is hidden.
                WebView browser = new WebView(getContext());
                InstrumentInjector.trackWebView(browser);
                // A null base URL loads the string as standalone UTF-8 HTML.
                browser.loadDataWithBaseURL(null,htmlDataBuilder,"text/html", "UTF-8", null);
                groupInfo.addView(browser);
                groupInfo.setVisibility(View.VISIBLE);
                etBenefitConsultationFees.setVisibility(View.GONE);

            }else {
                etBenefitConsultationFees.setText(consultationFees);
                etBenefitConsultationFees.setVisibility(View.VISIBLE);
            }
        } else {
            // Hiding a pair means GONE plus a zero height on both the label and the value, the
            // same pattern each empty field below uses.
            mTextBenefitConsultationFees.setVisibility(View.GONE);
            mTextBenefitConsultationFees.setHeight(0);
            etBenefitConsultationFees.setVisibility(View.GONE);
            etBenefitConsultationFees.setHeight(0);
        }

        if(Utility.isNotEmpty(this.currentConsultProfile.coPayment)) {
            String copayment = this.getContext().getResources().getString(R.string.co_payment);
            // The label depends on the type id. Type 3 prefers the server label and otherwise
            // keeps the localized string's case. Type 6 prefers the server label and otherwise
            // upper-cases it. Any other type always upper-cases it. For example, type 3 with an
            // empty label shows co_payment unchanged.
            if (this.currentConsultProfile.profileTypeId == 3) {
                copayment = (Utility.isNotEmpty(currentConsultProfile.coPaymentAmountLabel) ? currentConsultProfile.coPaymentAmountLabel : copayment);
            }
            else if(this.currentConsultProfile.profileTypeId == 6){
                copayment = (Utility.isNotEmpty(currentConsultProfile.coPaymentAmountLabel) ? currentConsultProfile.coPaymentAmountLabel : copayment.toUpperCase());
            }
            else {
                copayment = copayment.toUpperCase();
            }
            mTextBenefitCoPayment.setText(copayment);
            etBenefitCoPayment.setText(currentConsultProfile.coPayment);
        }
        else {
            mTextBenefitCoPayment.setVisibility(View.GONE);
            mTextBenefitCoPayment.setHeight(0);
            etBenefitCoPayment.setVisibility(View.GONE);
            etBenefitCoPayment.setHeight(0);
        }

        // The percent string is shown exactly as received, with no formatting or added sign.
        if(Utility.isNotEmpty(this.currentConsultProfile.coPaymentPercent)) {
            mTextBenefitCoPaymentPercent.setText(getContext().getResources().getString(R.string.co_payment_percent));
            etBenefitCoPaymentPercent.setText(currentConsultProfile.coPaymentPercent);
        }
        else {
            mTextBenefitCoPaymentPercent.setVisibility(View.GONE);
            mTextBenefitCoPaymentPercent.setHeight(0);
            etBenefitCoPaymentPercent.setVisibility(View.GONE);
            etBenefitCoPaymentPercent.setHeight(0);
        }

        if(Utility.isNotEmpty(this.currentConsultProfile.claimBalance)) {
            mTextBenefitClaimBalance.setText(getContext().getResources().getString(R.string.claim_balance));
            etBenefitClaimBalance.setText(currentConsultProfile.claimBalance);
        }
        else {
            mTextBenefitClaimBalance.setVisibility(View.GONE);
            mTextBenefitClaimBalance.setHeight(0);
            etBenefitClaimBalance.setVisibility(View.GONE);
            etBenefitClaimBalance.setHeight(0);
        }

        if(Utility.isNotEmpty(this.currentConsultProfile.visitBalance)) {
            etBenefitVisitBalance.setText(currentConsultProfile.visitBalance);
            mTextBenefitVisitBalance.setText(getContext().getResources().getString(R.string.visit_balance));
        }
        else {
            mTextBenefitVisitBalance.setVisibility(View.GONE);
            mTextBenefitVisitBalance.setHeight(0);
            etBenefitVisitBalance.setVisibility(View.GONE);
            etBenefitVisitBalance.setHeight(0);
        }

        if(Utility.isNotEmpty(this.currentConsultProfile.consultCap)) {
            String consultCap = this.getContext().getResources().getString(R.string.consultation_cap_title);
            // Types 3 and 6 both prefer maxAmountVisitLabel and fall back to upper-case text,
            // unlike the co-payment label, where type 3 keeps the original case.
            if(this.currentConsultProfile.profileTypeId == 3 || this.currentConsultProfile.profileTypeId == 6) {
                consultCap = (Utility.isNotEmpty(currentConsultProfile.maxAmountVisitLabel) ? currentConsultProfile.maxAmountVisitLabel : consultCap.toUpperCase());
            }
            else consultCap = consultCap.toUpperCase();
            mTextBenefitConsultCap.setText(consultCap);
            etBenefitConsultCap.setText(currentConsultProfile.consultCap);
        }
        else {
            mTextBenefitConsultCap.setVisibility(View.GONE);
            mTextBenefitConsultCap.setHeight(0);
            etBenefitConsultCap.setVisibility(View.GONE);
            etBenefitConsultCap.setHeight(0);
        }

        if(Utility.isNotEmpty(this.currentConsultProfile.annualLimit)) {
            mTextBenefitAnnualLimit.setText(getContext().getResources().getString(R.string.annual_limit_title));
            etBenefitAnnualLimit.setText(currentConsultProfile.annualLimit);
        }
        else {
            mTextBenefitAnnualLimit.setVisibility(View.GONE);
            mTextBenefitAnnualLimit.setHeight(0);
            etBenefitAnnualLimit.setVisibility(View.GONE);
            etBenefitAnnualLimit.setHeight(0);
        }

        if(Utility.isNotEmpty(this.currentConsultProfile.otherBenefits)) {
            etBenefitDetails.setText(currentConsultProfile.otherBenefits);
            mTextBenefitDetails.setText(getContext().getResources().getString(R.string.other_benefits));
        }
        else {
            mTextBenefitDetails.setVisibility(View.GONE);
            mTextBenefitDetails.setHeight(0);
            etBenefitDetails.setVisibility(View.GONE);
            etBenefitDetails.setHeight(0);
        }

        if(Utility.isNotEmpty(this.currentConsultProfile.policyEndDate)) {
            mTextBenefitPolicyEndDate.setText(getContext().getResources().getString(R.string.policy_end_date));
            etBenefitPolicyEndDate.setText(currentConsultProfile.policyEndDate);
        }
        else {
            mTextBenefitPolicyEndDate.setVisibility(View.GONE);
            mTextBenefitPolicyEndDate.setHeight(0);
            etBenefitPolicyEndDate.setVisibility(View.GONE);
            etBenefitPolicyEndDate.setHeight(0);
        }

        // The label is made visible explicitly, and the instruction is parsed with Html.fromHtml
        // so its tags show as styled text instead of raw markup.
        if(Utility.isNotEmpty(this.currentConsultProfile.instruction)) {
            mTextBenefitDescription.setVisibility(View.VISIBLE);
            etBenefitDescription.setText(Html.fromHtml(currentConsultProfile.instruction));
        }
        else {
            mTextBenefitDescription.setVisibility(View.GONE);
            mTextBenefitDescription.setHeight(0);
            etBenefitDescription.setVisibility(View.GONE);
            etBenefitDescription.setHeight(0);
        }

        // Set in every case; a null value shows as empty text.
        etBenefitAvailableFor.setText(this.availableFor);

        // Only the value is set here; the title label keeps the text it has in the layout.
        if(Utility.isNotEmpty(this.currentConsultProfile.name)) {
            etBenefitName.setText(currentConsultProfile.name);
        }
        else {
            mTextBenefitTitle.setVisibility(View.GONE);
            mTextBenefitTitle.setHeight(0);
            etBenefitName.setVisibility(View.GONE);
            etBenefitName.setHeight(0);
        }

        // The description fills the company-name field and is also sent as "Benefit Name" in both
        // analytics events.
        if(Utility.isNotEmpty(this.currentConsultProfile.description)) {
            etBenefitCompanyName.setText(currentConsultProfile.description);
        }
        else {
            mTextBenefitCompanyName.setVisibility(View.GONE);
            mTextBenefitCompanyName.setHeight(0);
            etBenefitCompanyName.setVisibility(View.GONE);
            etBenefitCompanyName.setHeight(0);
        }
    }


    /**
     * Hides the app bar, sets the menu and screen title, and hides the tabs before calling super;
     * onDestroyView shows the app bar again.
     */
    @Override
    public void onResume() {
        this.getActivity();
        this.onHideAppbar();
        this.setMenuVisibility(false, 13, getString(R.string.benefit_details), 3);
        this.setTabVisibility(false);
        super.onResume();
    }

    @Override
    public void onDestroyView() {
        this.onShowAppbar();
        // Unsubscribing cancels a delete that is still running, and its doOnUnsubscribe hook turns
        // the loading indicator off.
        if (this.subscription != null && !this.subscription.isUnsubscribed()) {
            this.subscription.unsubscribe();
        }
        super.onDestroyView();
    }

    /**
     * Call the Service to remove ConsultProfile from the API of server
     *
     * @param Id          Consult profile id
     * @param typeId      Consult profile type
     * @param serviceType service type of the consult profile
     */
    private void removeConsultProfile(final String Id, final int typeId, final int serviceType) {
        // Loading turns on when the request is subscribed and off on termination (completion or
        // error) or on unsubscribe, so it can be switched off twice. childId goes to the server as
        // is and is empty for the main profile.
        this.subscription.add(NetworkService.deleteConsultProfile(Id, typeId, serviceType,childId)
                .doOnSubscribe(() -> toggleLoading(true))
                .doOnTerminate(() -> toggleLoading(false))
                .doOnUnsubscribe(() -> toggleLoading(false))
                .subscribe(new SubscriberImpl<Boolean>() {
                    @Override
                    public void onNext(Boolean result) {
                        // Only a true result logs success and leaves the screen; false does
                        // nothing further here, so the screen stays open.
                        if(result) {
                            TrackingService.logAnalyticsToMixpanel("Successfully Removed Benefit", new EventProperty()
                                    .put("Patient ID", TextUtils.isEmpty(childId)? MasterDataUtils.getInstance().getProfileInfo().getPatientId():childId)
                                    .put("Benefit Name",currentConsultProfile.description)
                                    .put("Benefit Type",currentConsultProfile.name));
                            // requireActivity throws if the fragment is no longer attached when
                            // the result arrives.
                            requireActivity().onBackPressed();
                        }
                    }
                }));
    }


}
