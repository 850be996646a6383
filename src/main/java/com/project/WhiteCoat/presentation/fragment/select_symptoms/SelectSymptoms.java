/*
 * Fragment with ten symptom tiles in the pre-consult flow; the host activity must implement
 * PreConsultContact.SymptomListener, which supplies the symptom list, profile, consult profile and
 * navigation. onViewCreated runs onInitData, onSetupUI and onSetupEvent in that order, so the list
 * and the preselect flag exist before any tile is bound. Each tile gets this fragment as its
 * listener, and onChangedState re-evaluates the buttons. Next shows only while at least one
 * symptom is selected, Skip shows otherwise, and both go to onGoNextPage.
 */
package com.project.WhiteCoat.presentation.fragment.select_symptoms;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.project.WhiteCoat.R;
import com.project.WhiteCoat.model.SymptomModel;
import com.project.WhiteCoat.presentation.activities.BaseFragmentNew;
import com.project.WhiteCoat.presentation.activities.pre_consult.PreConsultContact;
import com.project.WhiteCoat.presentation.custom_view.PrimaryBorderButton;
import com.project.WhiteCoat.presentation.custom_view.SymptomItemView;
import com.project.WhiteCoat.remote.response.profile.ProfileInfo;
import com.project.WhiteCoat.utils.SharedManager;

import java.util.List;

public class SelectSymptoms extends BaseFragmentNew implements SymptomItemView.OnSymtomListener {
    @BindView(R.id.rl_frame1)
    RelativeLayout rlFrame1;
    @BindView(R.id.rl_frame2)
    RelativeLayout rlFrame2;
    @BindView(R.id.rl_frame3)
    RelativeLayout rlFrame3;
    @BindView(R.id.rl_frame4)
    RelativeLayout rlFrame4;
    @BindView(R.id.rl_frame5)
    RelativeLayout rlFrame5;
    @BindView(R.id.rl_frame6)
    RelativeLayout rlFrame6;
    @BindView(R.id.rl_frame7)
    RelativeLayout rlFrame7;
    @BindView(R.id.rl_frame8)
    RelativeLayout rlFrame8;
    @BindView(R.id.rl_frame9)
    RelativeLayout rlFrame9;
    @BindView(R.id.rl_frame10)
    RelativeLayout rlFrame10;

    @BindView(R.id.sv_symptom1)
    SymptomItemView svSymptom1;
    @BindView(R.id.sv_symptom2)
    SymptomItemView svSymptom2;
    @BindView(R.id.sv_symptom3)
    SymptomItemView svSymptom3;
    @BindView(R.id.sv_symptom4)
    SymptomItemView svSymptom4;
    @BindView(R.id.sv_symptom5)
    SymptomItemView svSymptom5;
    @BindView(R.id.sv_symptom6)
    SymptomItemView svSymptom6;
    @BindView(R.id.sv_symptom7)
    SymptomItemView svSymptom7;
    @BindView(R.id.sv_symptom8)
    SymptomItemView svSymptom8;
    @BindView(R.id.sv_symptom9)
    SymptomItemView svSymptom9;
    @BindView(R.id.sv_symptom10)
    SymptomItemView svSymptom10;

    //Content
    @BindView(R.id.lblHello)
    TextView lblHello;

    @BindView(R.id.btn_next)
    PrimaryBorderButton btnNext;
    @BindView(R.id.lblSkip)
    TextView tvSkip;

    /**
     * Host activity cast in onAttach; every data read and page change goes through it.
     */
    PreConsultContact.SymptomListener symptomListener;

    /**
     * List obtained from the host in onInitData; tiles are bound to its entries by position, and
     * preselection sets flags on these models.
     */
    private List<SymptomModel> symptomInfos;
    /**
     * Read from the "pending_discuss_service" preference on each onInitData; when true, the tenth
     * symptom is preselected.
     */
    private boolean isSelectDiscussLabResult = false;

    public SelectSymptoms() {
    }

    public static SelectSymptoms newInstance() {
        return new SelectSymptoms();
    }

    @Override
    public void onAttach(Context context) {
        // The cast throws ClassCastException if the host does not implement SymptomListener.
        this.symptomListener = (PreConsultContact.SymptomListener) context;
        super.onAttach(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // onSetupUI reads symptomInfos and isSelectDiscussLabResult, so onInitData must run first.
        onInitData();
        onSetupUI();
        onSetupEvent();
    }

    @Override
    public void onResume() {
        super.onResume();
        setToolbarTitle(getString(R.string.let_begin));
        setButtonRightDrawable(R.drawable.icon_close_white);
    }

    private void onInitData() {
        this.symptomInfos = symptomListener.getSymptomsModel();
        symptomListener.setSymptomTimestamp(System.currentTimeMillis());

        // Runs before the tiles are bound, so the buttons already match any selections present in
        // the list.
        checkToShowButton();

        isSelectDiscussLabResult = SharedManager.getInstance().getBoolean("pending_discuss_service", false);
        // The flag is used once: reading true writes false back, so later openings don't preselect
        // unless it is set again.
        if (isSelectDiscussLabResult){
            SharedManager.getInstance().putBoolean("pending_discuss_service", false);

        }
    }

    public void onSetupUI() {
        ProfileInfo profile = symptomListener.getProfile();

        symptomListener.getConsultProfile();

        if (profile != null) {
            lblHello.setText(getString(R.string.hello) + " " + profile.getFullName());
        }

        // Tiles are bound only when the list has exactly ten entries; any other size leaves all
        // ten tiles unbound.
        if (symptomInfos.size() == 10) {
            // Index 9 (the tenth symptom) is marked selected and the buttons are refreshed before
            // binding, so that model is already selected when handed to its tile.
            if (isSelectDiscussLabResult || symptomListener.getConsultProfile().isAiaHealthScreening()) {
                symptomInfos.get(9).setSelected(true);
                onChangedState();
            }

            // Tile n receives symptom n-1 and frame n, e.g. svSymptom10 gets index 9 with
            // rlFrame10.
            svSymptom1.setSymtom(symptomInfos.get(0), rlFrame1, this);
            svSymptom2.setSymtom(symptomInfos.get(1), rlFrame2, this);
            svSymptom3.setSymtom(symptomInfos.get(2), rlFrame3, this);
            svSymptom4.setSymtom(symptomInfos.get(3), rlFrame4, this);
            svSymptom5.setSymtom(symptomInfos.get(4), rlFrame5, this);
            svSymptom6.setSymtom(symptomInfos.get(5), rlFrame6, this);
            svSymptom7.setSymtom(symptomInfos.get(6), rlFrame7, this);
            svSymptom8.setSymtom(symptomInfos.get(7), rlFrame8, this);
            svSymptom9.setSymtom(symptomInfos.get(8), rlFrame9, this);
            svSymptom10.setSymtom(symptomInfos.get(9), rlFrame10, this);
        }
    }

    @Override
    public void onChangedState() {
        checkToShowButton();
    }

    private void onSetupEvent() {
        btnNext.setOnClickListener(view -> symptomListener.onGoNextPage());
        tvSkip.setOnClickListener(view -> symptomListener.onGoNextPage());
    }

    /**
     * e.g. with one symptom selected Next is visible and Skip gone; with none selected it is the
     * reverse.
     */
    private void checkToShowButton() {
        if (SymptomModel.checkExistSelected(symptomInfos)) {
            btnNext.setVisibility(View.VISIBLE);
            tvSkip.setVisibility(View.GONE);
        } else {
            btnNext.setVisibility(View.GONE);
            tvSkip.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected int getFragmentLayoutId() {
        return R.layout.symptom1;
    }
}
