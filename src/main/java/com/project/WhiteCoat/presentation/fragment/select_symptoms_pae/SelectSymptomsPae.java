/*
 * Shows a greeting, six symptom items and a free-text "other" entry, and enables the Next button
 * only when the current selection is valid. The host activity, cast to
 * PreConsultContact.SymptomListener in onAttach, supplies the symptom list, the profile and page
 * navigation, and its list is read once and then edited in place. onViewCreated loads data, builds
 * the UI and wires events, in that order, because the UI setup indexes the list that onInitData
 * fetches. Item toggles (through onChangedState), the arrow toggle and typing in the "other" box
 * all end in checkToShowButton, which decides whether Next is enabled.
 */
package com.project.WhiteCoat.presentation.fragment.select_symptoms_pae;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.project.WhiteCoat.R;
import com.project.WhiteCoat.model.SymptomModel;
import com.project.WhiteCoat.presentation.activities.BaseFragmentNew;
import com.project.WhiteCoat.presentation.activities.pre_consult.PreConsultContact;
import com.project.WhiteCoat.presentation.custom_view.PrimaryButton;
import com.project.WhiteCoat.presentation.custom_view.SymptomItemView;
import com.project.WhiteCoat.remote.response.profile.ProfileInfo;
import com.project.WhiteCoat.utils.Utility;

import java.util.List;

import net.cachapa.expandablelayout.ExpandableLayout;

public class SelectSymptomsPae extends BaseFragmentNew implements SymptomItemView.OnSymtomListener{

    @BindView(R.id.rl_frame1) RelativeLayout rlFrame1;
    @BindView(R.id.rl_frame2) RelativeLayout rlFrame2;
    @BindView(R.id.rl_frame3) RelativeLayout rlFrame3;
    @BindView(R.id.rl_frame4) RelativeLayout rlFrame4;
    @BindView(R.id.rl_frame5) RelativeLayout rlFrame5;
    @BindView(R.id.rl_frame6) RelativeLayout rlFrame6;
    @BindView(R.id.rl_others_frame) RelativeLayout rlFrameOthers;
    @BindView(R.id.sv_symptom1) SymptomItemView svSymptom1;
    @BindView(R.id.sv_symptom2) SymptomItemView svSymptom2;
    @BindView(R.id.sv_symptom3) SymptomItemView svSymptom3;
    @BindView(R.id.sv_symptom4) SymptomItemView svSymptom4;
    @BindView(R.id.sv_symptom5) SymptomItemView svSymptom5;
    @BindView(R.id.sv_symptom6) SymptomItemView svSymptom6;
    @BindView(R.id.lblHello) TextView lblHello;
    @BindView(R.id.btn_next) PrimaryButton btnNext;
    @BindView(R.id.imv_arrow) ImageView imvArrow;
    @BindView(R.id.exv_other) ExpandableLayout expOther;
    @BindView(R.id.edt_other) EditText edtOther;

    PreConsultContact.SymptomListener symptomListener;
    private List<SymptomModel> symptomInfos;

    boolean isOtherExpanded = false;

    public static SelectSymptomsPae newInstance() {
        return new SelectSymptomsPae();
    }

    @Override
    protected int getFragmentLayoutId() {
        return R.layout.symptom_pae;
    }

    @Override
    public void onAttach(Context context) {
        // Throws ClassCastException if the host activity does not implement SymptomListener; the
        // listener is stored before super.onAttach runs.
        symptomListener = ((PreConsultContact.SymptomListener) context);
        super.onAttach(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // onInitData must come first: onSetupUI and the text watcher both read symptomInfos, which
        // is null until it runs.
        onInitData();
        onSetupUI();
        onSetupEvent();
    }

    @Override
    public void onResume() {
        super.onResume();
        setToolbarTitle(getString(R.string.let_begin));
        setButtonRightDrawable(R.drawable.icon_close);
    }

    private void onInitData() {
        symptomInfos = symptomListener.getSymptomsModel();
        // Stamps the time this step was reached, each time the view is created.
        symptomListener.setSymptomTimestamp(System.currentTimeMillis());
        checkToShowButton();
    }

    public void onSetupUI() {
        ProfileInfo profileInfo = symptomListener.getProfile();
        if (profileInfo != null) {
            // Without a profile the greeting keeps whatever text the layout gives it.
            lblHello.setText(String.format("Hello %s!", profileInfo.getFullName()));
        }

        // Six fixed symptoms plus the free-text "other" entry at the end
        if (symptomInfos.size() == 7) {
            // With any list size other than 7, none of the items are bound and the other-frame
            // visibility stays as the layout sets it.
            svSymptom1.setSymtom(symptomInfos.get(0), rlFrame1, this);
            svSymptom2.setSymtom(symptomInfos.get(1), rlFrame2, this);
            svSymptom3.setSymtom(symptomInfos.get(2), rlFrame3, this);
            svSymptom4.setSymtom(symptomInfos.get(3), rlFrame4, this);
            svSymptom5.setSymtom(symptomInfos.get(4), rlFrame5, this);
            svSymptom6.setSymtom(symptomInfos.get(5), rlFrame6, this);

            // isOtherExpanded starts false, so on first show the frame is INVISIBLE; it keeps its
            // space but is not shown.
            if (isOtherExpanded) {
                rlFrameOthers.setVisibility(View.VISIBLE);
            } else {
                rlFrameOthers.setVisibility(View.INVISIBLE);
            }
        }
    }

    @Override
    public void onChangedState() {
        checkToShowButton();
    }

    private void onSetupEvent() {
        btnNext.setOnClickListener(v -> {
            // getPrimaryEnable reflects the last setEnable from checkToShowButton, so taps on a
            // disabled button are ignored.
            if (btnNext.getPrimaryEnable()) {
                symptomListener.onGoNextPage();
            }
        });

        imvArrow.setOnClickListener(v -> {
            // Expanding adds a requirement to the Next rule, so the button state is rechecked
            // after every toggle.
            isOtherExpanded = !isOtherExpanded;
            rlFrameOthers.setVisibility(isOtherExpanded ? View.VISIBLE : View.INVISIBLE);
            if(isOtherExpanded){
                expOther.expand(true);
                imvArrow.setImageResource(R.drawable.ic_arrow_up_white);
            } else {
                expOther.collapse(true);
                imvArrow.setImageResource(R.drawable.ic_arrow_down_white);
            }
            checkToShowButton();
        });

        edtOther.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The last list entry stands for "other": its title becomes the typed text, and it
                // counts as selected only while that text is non-empty.
                boolean isSelected = Utility.isNotEmpty(s.toString());
                symptomInfos.get(symptomInfos.size() - 1).setTitle(s.toString());
                symptomInfos.get(symptomInfos.size() - 1).setSelected(isSelected);

                checkToShowButton();
            }
        });
    }

    /**
     * Expanded: Next needs the "other" text filled in and checkExistSelected true; for example,
     * symptom 2 ticked with an empty text box gives disabled. Collapsed: only checkExistSelected
     * decides, and any typed text stays on the model.
     */
    private void checkToShowButton() {
        boolean isEnable;

        if(isOtherExpanded) {
            if(symptomInfos.get(symptomInfos.size() - 1).isSelected()) {
                isEnable = SymptomModel.checkExistSelected(symptomInfos);
            } else {
                isEnable = false;
            }
        } else {
            isEnable = SymptomModel.checkExistSelected(symptomInfos);
        }

        btnNext.setEnable(isEnable);
    }
}
