/*
 * Runs the services-required step of the pre-consult flow. It takes the service models from the
 * host listener, applies a one-time preselection and a pending-discussion flag, and binds exactly
 * four ServiceItemView rows. Selection changes from those rows come back through onChangedState,
 * which keeps a list of selected titles and updates the Next button text. Next and Skip both log a
 * tracking event with those titles, then either advance one page or skip the rest. onInitData must
 * run before onSetupUI and onSetupEvent, because it loads symptomInfos.
 */
package com.project.WhiteCoat.presentation.activities.booking.pre_consult;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.project.WhiteCoat.R;
import com.project.WhiteCoat.model.SymptomModel;
import com.project.WhiteCoat.presentation.activities.BaseFragmentNew;
import com.project.WhiteCoat.presentation.custom_view.ServiceItemView;
import com.project.WhiteCoat.tracking.EventProperty;
import com.project.WhiteCoat.tracking.TrackingService;
import com.project.WhiteCoat.tracking.TrackingUtils;
import com.project.WhiteCoat.utils.ServiceConvertUtils;
import com.project.WhiteCoat.utils.SharedManager;

import java.util.ArrayList;
import java.util.List;

public class SelectServicesFragment extends BaseFragmentNew implements ServiceItemView.OnSymtomListener {

    @BindView(R.id.rl_frame1)
    RelativeLayout rlFrame1;
    @BindView(R.id.sv_symptom1)
    ServiceItemView svSymptom1;
    @BindView(R.id.rl_frame2)
    RelativeLayout rlFrame2;
    @BindView(R.id.sv_symptom2)
    ServiceItemView svSymptom2;
    @BindView(R.id.rl_frame3)
    RelativeLayout rlFrame3;
    @BindView(R.id.sv_symptom3)
    ServiceItemView svSymptom3;
    @BindView(R.id.rl_frame4)
    RelativeLayout rlFrame4;
    @BindView(R.id.sv_symptom4)
    ServiceItemView svSymptom4;
    @BindView(R.id.btn_next)
    TextView btnNext;
    @BindView(R.id.lblSkip)
    TextView tvSkip;
    @BindView(R.id.btn_back)
    TextView btnBack;
    private Handler handler;
    PreConsultNewContact.SymptomListener symptomListener;
    private List<SymptomModel> symptomInfos;
    /**
     * Titles of the services currently marked selected, in selection order; it feeds the "Services
     * Required" tracking property.
     */
    private final List<String> selectedServices = new ArrayList<>();
    private boolean isSelectDiscussLabResult = false;

    public static SelectServicesFragment newInstance() {
        return new SelectServicesFragment();
    }

    @Override
    public void onAttach(Context context) {
        // The host must implement SymptomListener; the cast happens before super.onAttach so the
        // listener is ready for onViewCreated.
        this.symptomListener = (PreConsultNewContact.SymptomListener) context;
        super.onAttach(context);
    }


    @Override
    protected int getFragmentLayoutId() {
        return R.layout.frag_service;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        handler = new Handler();

        onInitData();
        onSetupUI();
        onSetupEvent();
    }

    @Override
    public void onResume() {
        super.onResume();
        setToolbarTitle(getString(R.string.lbl_preConsult));
        setButtonRightDrawable(R.drawable.icon_close_white);
    }

    private void onInitData() {
        symptomInfos = symptomListener.getServiceModel();
        int preSelectIndex = symptomListener.getPreSelectServiceIndex();
        // The preselected index is used once and then reset to -1. For example, index 2 with 4
        // models marks item 2 selected. This marks the model only and does not add its title to
        // selectedServices.
        if (symptomInfos.size() > preSelectIndex && preSelectIndex > -1) {
            symptomInfos.get(preSelectIndex).setSelected(true);
            symptomListener.setPreSelectServiceIndex(-1);
        }
        symptomListener.getConsultProfile();
        // The pending flag is read and then cleared, so the discussion preselection happens only
        // on the first screen after it was set.
        if (SharedManager.getInstance().getBoolean("pending_discuss_service", false)) {
            this.isSelectDiscussLabResult = true;
            SharedManager.getInstance().putBoolean("pending_discuss_service", false);
        }
        // Records when the user reached this step.
        symptomListener.setSymptomTimestamp(System.currentTimeMillis());
        checkToShowButton();
    }

    public void onSetupUI() {
        // Rows are bound only when exactly four models exist; any other count leaves all four
        // views unbound.
        if (symptomInfos.size() == 4) {
            // The fourth service is preselected for a pending discussion or an AIA health
            // screening profile. Calling onChangedState directly puts its title into
            // selectedServices.
            if (isSelectDiscussLabResult || symptomListener.getConsultProfile().isAiaHealthScreening()) {
                symptomInfos.get(3).setSelected(true);
                onChangedState(symptomInfos.get(3));
            }
            svSymptom1.setSymtom(symptomInfos.get(0), rlFrame1, this);
            svSymptom2.setSymtom(symptomInfos.get(1), rlFrame2, this);

            svSymptom3.setSymtom(symptomInfos.get(2), rlFrame3, this);

            svSymptom4.setSymtom(symptomInfos.get(3), rlFrame4, this);
        }
    }

    @Override
    public void onChangedState(SymptomModel symptomModel) {
        if (symptomModel.isSelected()) {
            selectedServices.add(symptomModel.getTitle());
        } else {
            selectedServices.remove(symptomModel.getTitle());
        }
        checkToShowButton();
    }

    private void onSetupEvent() {
        // Next reports "Has Skipped" as true when no titles are selected, then moves one page
        // forward.
        btnNext.setOnClickListener(view -> {
            TrackingService.logAnalyticsToMixpanel("Entered Services Required",
                    new EventProperty()
                            .put("Service Name", ServiceConvertUtils.getServiceString(symptomListener.getServiceType()))
                            .put("Account Type", TrackingUtils.getAccountTypeValue(symptomListener.getProfile().isParent()))
                            .put("Consult Number", symptomListener.getDraftBookingInfo().getBookingCode())
                            .put("Consulting Patient ID", symptomListener.getProfile().isParent() ?
                                    symptomListener.getProfile().getPatientId() : symptomListener.getProfile().getChildId())
                            .put("Benefits Selected", SharedManager.getInstance().getString("SELECTED_BENEFIT_FOR_CONSULT", "null"))
                            .put("Has Skipped", selectedServices.size() == 0)
                            .put("Services Required", selectedServices));
            symptomListener.onGoNextPage();

        });
        // Skip always reports "Has Skipped" as true, stamps the medication time and calls
        // onSkipAll rather than onGoNextPage.
        tvSkip.setOnClickListener(view -> {
            TrackingService.logAnalyticsToMixpanel("Entered Services Required",
                    new EventProperty()
                            .put("Service Name", ServiceConvertUtils.getServiceString(symptomListener.getServiceType()))
                            .put("Account Type", TrackingUtils.getAccountTypeValue(symptomListener.getProfile().isParent()))
                            .put("Consult Number", symptomListener.getDraftBookingInfo().getBookingCode())
                            .put("Consulting Patient ID", symptomListener.getProfile().isParent() ?
                                    symptomListener.getProfile().getPatientId() : symptomListener.getProfile().getChildId())
                            .put("Benefits Selected", SharedManager.getInstance().getString("SELECTED_BENEFIT_FOR_CONSULT", "null"))
                            .put("Has Skipped", true)
                            .put("Services Required", selectedServices));
            symptomListener.setMedicationTimestamp(System.currentTimeMillis());
            symptomListener.onSkipAll();

        });
        btnBack.setOnClickListener(view -> symptomListener.onGoPreviousPage());
    }

    /**
     * Both views stay visible in either case; only the Next label changes, showing "next" when any
     * model is selected and "skip" otherwise.
     */
    private void checkToShowButton() {
        if (SymptomModel.checkExistSelected(symptomInfos)) {
            btnNext.setVisibility(View.VISIBLE);
            tvSkip.setVisibility(View.VISIBLE);
            btnNext.setText(getString(R.string.next));
        } else {
            btnNext.setVisibility(View.VISIBLE);
            tvSkip.setVisibility(View.VISIBLE);
            btnNext.setText(getString(R.string.skip));
        }
    }
}
