/*
 * Collects the patient's current medications during a pre-consult booking step, with one row per
 * medication holding a medicine picker, an intake-period picker and a dosage field. The rows
 * mirror three parallel lists (medicine, period and dosage) that come from the host activity
 * through PreConsultNewContact.SymptomListener, and row i reads and writes slot i of each list.
 * onViewCreated loads the lists and wires the Add, Skip, Next and Back handlers, then every
 * onResume clears the row container and rebuilds it from the lists. Picking a medicine in the last
 * row reveals the Add link. Deleting a row compacts all three lists and hands the new lists back
 * to the host, while Next or Skip log an analytics event before asking the host to move on.
 */
package com.project.WhiteCoat.presentation.activities.booking.pre_consult;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.project.WhiteCoat.R;
import com.project.WhiteCoat.connection.PopupCallback;
import com.project.WhiteCoat.constant.APIConstants;
import com.project.WhiteCoat.presentation.activities.BaseFragmentNew;
import com.project.WhiteCoat.presentation.adapter.MedicationPeriodListAdapter;
import com.project.WhiteCoat.presentation.adapter.MedicineAutoCompleteListAdapter;
import com.project.WhiteCoat.presentation.custom_view.CustomEditView;
import com.project.WhiteCoat.presentation.dialog.DialogOKCancel;
import com.project.WhiteCoat.remote.MedicationUsagePeriodInfo;
import com.project.WhiteCoat.remote.response.profile.MedicineInfo;
import com.project.WhiteCoat.tracking.EventProperty;
import com.project.WhiteCoat.tracking.TrackingService;
import com.project.WhiteCoat.tracking.TrackingUtils;
import com.project.WhiteCoat.utils.ServiceConvertUtils;
import com.project.WhiteCoat.utils.SharedManager;
import com.project.WhiteCoat.utils.Utility;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Hashtable;
import java.util.List;

/**
 * Row i on screen is bound to index i in medicineResultList, medicationPeriodResultList and
 * dosageAmountList, and the lists are padded so every rendered row has a slot in each.
 */
public class SelectMedicationFragment extends BaseFragmentNew {
    /**
     * Host activity, set in onAttach; it owns the lists, the settings catalogue and page
     * navigation.
     */
    PreConsultNewContact.SymptomListener symptomListener;

    @BindView(R.id.btn_next)
    TextView btnNext;
    @BindView(R.id.btn_back)
    TextView btnBack;
    @BindView(R.id.lblSkip)
    TextView tvSkip;
    @BindView(R.id.medicationListLayout)
    LinearLayout medicationListLayout;
    @BindView(R.id.addMedicineLayout)
    LinearLayout addMedicineLayout;
    /**
     * Index of the last row on screen, not a row count: onUISetup leaves it at the final loop
     * index (0 for a single row), and the Add link raises it by one before appending.
     */
    private int totalRecordMedication;
    /**
     * Created in onViewCreated on the main thread; delete buttons post through it, so the confirm
     * dialog is built on a later message after the click handler returns.
     */
    private Handler handler;
    /**
     * Intake-period choices from the settings info; the period drop-down opens only when this
     * holds at least one entry.
     */
    private List<MedicationUsagePeriodInfo> medicationUsagePeriodInfoList = null;
    /**
     * Per-row chosen periods, at first the host's own list object; a delete replaces it with a
     * compacted copy and gives that copy back to the host.
     */
    private List<MedicationUsagePeriodInfo> medicationPeriodResultList;
    /**
     * Latest filtered medicine catalogue keyed by name; it starts as the full settings catalogue
     * and is overwritten by every call to getFilterMedicineInfo.
     */
    private Hashtable medicineInfos1;
    /**
     * Per-row chosen medicines; a null slot means the row has no medicine yet, which drives the
     * trash icon, the Add link and the Next/Skip label.
     */
    private List<MedicineInfo> medicineResultList;
    private MedicationPeriodListAdapter medicationPeriodListAdapter;
    /**
     * Per-row dosage text; a slot may hold null (padding from onUISetup) or "" (a new or cleared
     * field).
     */
    private List<String> dosageAmountList;


    public static SelectMedicationFragment newInstance() {
        return new SelectMedicationFragment();
    }

    @Override
    public void onAttach(Context context) {
        // The host context must implement SymptomListener; otherwise the cast throws
        // ClassCastException before super.onAttach runs.
        symptomListener = (PreConsultNewContact.SymptomListener) context;
        super.onAttach(context);
    }

    @Override
    protected int getFragmentLayoutId() {
        return R.layout.frag_medication;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The handler must exist before any row is built, because delete buttons post to it;
        // initData runs before onEventSetup and before onResume's rebuild, since both read the
        // lists it loads.
        handler = new Handler();
        initData();
        onEventSetup();
    }

    @Override
    public void onResume() {
        super.onResume();
        setToolbarTitle(getString(R.string.lbl_preConsult));
        setButtonRightDrawable(R.drawable.icon_close_white);
        // Rows are recreated from the current list contents each time the page resumes;
        // updateButton runs afterwards, so its Skip/Next choice overrides the label onUISetup
        // sets.
        onUISetup();
        updateButton(false);
    }

    private void initData() {
        dosageAmountList = symptomListener.getDosageAmountList();
        medicationPeriodResultList = symptomListener.getMedicationPeriodResultList();
        medicationUsagePeriodInfoList = symptomListener.getSettingInfo().getMedicationUsagePeriodInfos();
        medicineInfos1 = symptomListener.getSettingInfo().getMedicineInfos();
        medicineResultList = symptomListener.getMedicineResultList();
        // Gives the host the time this page's view was created; Skip overwrites it with the time
        // of skipping.
        symptomListener.setMedicationTimestamp(System.currentTimeMillis());
    }

    private void onUISetup() {
        // The rebuild starts from scratch, so the counter and the container are reset first.
        totalRecordMedication = 0;
        medicationListLayout.removeAllViews();
        boolean isAddMedication = true;
        // Only when all three lists are null or empty, one blank row is seeded by putting null
        // into slot 0 of the period and medicine lists, and Add stays hidden until a medicine is
        // picked; getMedicationLayout adds the dosage slot.
        if ((medicationPeriodResultList == null)||(medicationPeriodResultList!=null && medicationPeriodResultList.size() <= 0)) {
            if ((medicineResultList == null) ||(medicineResultList != null && medicineResultList.size() <= 0)) {
                if((dosageAmountList == null) || (dosageAmountList != null && dosageAmountList.size() <= 0 )){
                    medicationPeriodResultList.add(totalRecordMedication, null);
                    medicineResultList.add(totalRecordMedication, null);
                    medicationListLayout.addView(getMedicationLayout(totalRecordMedication, null, null, null));
                    addMedicineLayout.setVisibility(View.GONE);
                    return;
                }
            }
        }
        int maxItemCount;
        // The row count is the longer of the medicine and period lists, and dosage length does not
        // count. For example, 2 medicines and 3 periods give 3 rows, with medicine slot 2 padded
        // to null.
        if(medicationPeriodResultList.size() == medicineResultList.size()){
            maxItemCount = medicationPeriodResultList.size();

        }else {
            maxItemCount = Math.max(medicineResultList.size(), medicationPeriodResultList.size());

        }
        // The medicine list can be empty here while one of the other lists is not.
        if (medicineResultList.size() > 0 && medicineResultList.get(0) != null) {
            updateButton(true);
        }
        // Each pass pads any list shorter than index+1 with a trailing null and renders the row
        // from slot index. isAddMedication is overwritten on every pass, so after the loop it
        // reflects only the last row: Add shows only when the last row has a medicine.
        for (int index = 0; index < maxItemCount; index++) {
            if ((medicineResultList != null) && (medicineResultList.size() > index) && (medicineResultList.get(index) != null))
                isAddMedication = true;
            else isAddMedication = false;
            totalRecordMedication = index;
            if ((medicationPeriodResultList != null) && (medicationPeriodResultList.size() > index)) {
                medicationPeriodResultList.set(index, medicationPeriodResultList.get(index));
            }else {
                medicationPeriodResultList.add(index, null);
            }


            if ((medicineResultList != null) && (medicineResultList.size() > index)) {
                medicineResultList.set(index, medicineResultList.get(index));
            }else {
                medicineResultList.add(index, null);
            }
            if ((dosageAmountList != null) && (dosageAmountList.size() > index)) {
                dosageAmountList.set(index, dosageAmountList.get(index));
            }else {
                dosageAmountList.add(index, null);
            }
            medicationListLayout.addView(getMedicationLayout(totalRecordMedication, medicationPeriodResultList.get(index), medicineResultList.get(index),dosageAmountList.get(index)));
        }


        if (isAddMedication) {
            addMedicineLayout.setVisibility(View.VISIBLE);
        } else {
            addMedicineLayout.setVisibility(View.GONE);
        }
        // updateButton replaces this label straight after, both in onResume and in the delete
        // callback.
        btnNext.setText(getString(R.string.next));
    }

    private void onEventSetup() {

        // Appends a blank row at index totalRecordMedication+1 with null medicine and period
        // slots; getMedicationLayout pads the dosage slot with "". Add stays hidden until
        // checkToAddNewView sees a medicine in this new last row.
        addMedicineLayout.setOnClickListener(view -> {
            totalRecordMedication++;
            medicationPeriodResultList.add(totalRecordMedication, null);
            medicineResultList.add(totalRecordMedication, null);
            medicationListLayout.addView(getMedicationLayout(totalRecordMedication, null, null,null));
            addMedicineLayout.setVisibility(View.GONE);
        });

        tvSkip.setOnClickListener(view -> {
            // Skip always reports Has Skipped as true, however many rows were filled, then
            // refreshes the medication timestamp and calls onSkipAll on the host.
            TrackingService.logAnalyticsToMixpanel(
                    "Entered Current Medication",
                    new EventProperty()
                            .put("Service Name", ServiceConvertUtils.getServiceString(symptomListener.getServiceType()))
                            .put("Account Type", TrackingUtils.getAccountTypeValue(symptomListener.getProfile().isParent()))
                            .put("Consult Number", symptomListener.getDraftBookingInfo().getBookingCode())
                            .put("Consulting Patient ID", symptomListener.getProfile().isParent() ?
                                    symptomListener.getProfile().getPatientId() :
                                    symptomListener.getProfile().getChildId())
                            .put("Benefits Selected", SharedManager.getInstance().getString("SELECTED_BENEFIT_FOR_CONSULT","null"))
                            .put("Has Skipped", true)
            );
            symptomListener.setMedicationTimestamp(System.currentTimeMillis());
            symptomListener.onSkipAll();
        });

        btnNext.setOnClickListener(view -> {
            // Has Skipped is true whenever totalRecordMedication is 0, that is whenever only row 0
            // exists, filled or not; with rows 0 to 2 it is false. Unlike Skip, this path does not
            // refresh the timestamp.
            TrackingService.logAnalyticsToMixpanel(
                    "Entered Current Medication",
                    new EventProperty()
                            .put("Service Name", ServiceConvertUtils.getServiceString(symptomListener.getServiceType()))
                            .put("Account Type", TrackingUtils.getAccountTypeValue(symptomListener.getProfile().isParent()))
                            .put("Consult Number", symptomListener.getDraftBookingInfo().getBookingCode())
                            .put("Consulting Patient ID", symptomListener.getProfile().isParent() ?
                                    symptomListener.getProfile().getPatientId() :
                                    symptomListener.getProfile().getChildId())
                            .put("Benefits Selected", SharedManager.getInstance().getString("SELECTED_BENEFIT_FOR_CONSULT","null"))
                            .put("Has Skipped", totalRecordMedication == 0)
            );
            symptomListener.onGoNextPage();
        });

        btnBack.setOnClickListener(view -> {
            symptomListener.onGoPreviousPage();
        });
        // Sets an initial label before onResume rebuilds the rows.
        updateButton(false);
    }

    /**
     * Builds one row view bound to slot index of the three lists and wires all its listeners.
     * Every listener captures index, so after a delete the lists must be compacted and the rows
     * fully rebuilt to keep indices aligned. The given values only pre-fill the fields, and a null
     * leaves a field blank.
     */
    public View getMedicationLayout(int index, MedicationUsagePeriodInfo mMedicationPeriodResultInfo, MedicineInfo mMedicineInfo, String dosageAmount) {
        LayoutInflater layoutInflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        final View view = layoutInflater.inflate(R.layout.fill_medication, null);
        ImageView imgDropDown = view.findViewById(R.id.imgDropDown);
        RelativeLayout trashLayout = view.findViewById(R.id.trashLayout);
        AutoCompleteTextView medicineAutoCompeteTextView = view.findViewById(R.id.medicineAutoCompeteTextView);
        AutoCompleteTextView takeMedicineTimeAutoComplete = view.findViewById(R.id.takeMedicineTimeAutoComplete);
        RelativeLayout medicationPeriodCoverLayout = view.findViewById(R.id.medicationPeriodCoverLayout);
        RelativeLayout coverMedicationLayout = view.findViewById(R.id.coverMedicationLayout);
        CustomEditView txtDosage = view.findViewById(R.id.txtDosage);
        TextView tvRequired = view.findViewById(R.id.tv_required);

        coverMedicationLayout.setVisibility(View.GONE);

        // Makes sure the row has a dosage slot by inserting "" at index when the list is shorter,
        // so the dosage watcher's set(index, ...) has a slot to write.
        if((dosageAmountList != null) && dosageAmountList.size() > index){

        }else dosageAmountList.add(index, "");

        if (mMedicationPeriodResultInfo != null) {
            takeMedicineTimeAutoComplete.setText(mMedicationPeriodResultInfo.getName());
        }
        if (mMedicineInfo != null) {
            medicineAutoCompeteTextView.setText(mMedicineInfo.getName());
        }
        if(dosageAmount != null){
            txtDosage.setText(dosageAmount);
        }
        tvRequired.setText(getString(R.string.lbl_dosage_hint));

        // Delete nulls the row's slots, then compacts all three lists together by dropping every
        // row that has no medicine, period or dosage left, and rebuilds every row. An empty
        // dosage string counts as no dosage.
        trashLayout.setOnClickListener(v1 -> handler.post(() -> {
            // The callback treats index1 as the row to delete, clearing that row's three slots
            // before compacting.
            new DialogOKCancel(getContext(), getString(R.string.are_you_sure), getString(R.string.delete_medication_prompt), (item, status, index1, data) -> {
                medicationPeriodResultList.set(index1, null);
                medicineResultList.set(index1, null);
                dosageAmountList.set(index1,null);
                // Old row views are dropped here, and onUISetup adds the new ones after
                // compaction.
                medicationListLayout.removeAllViews();
                List<MedicationUsagePeriodInfo> mMedicationPeriodResultListChecked = null;
                if (medicationPeriodResultList != null && medicationPeriodResultList.size() > 0) {
                    mMedicationPeriodResultListChecked = new ArrayList<MedicationUsagePeriodInfo>();
                    for (int n = 0; n < medicationPeriodResultList.size(); n++) {
                        if (rowHasValue(n)) {
                            mMedicationPeriodResultListChecked.add(medicationPeriodResultList.get(n));
                        }
                    }
                }

                List<String> mDosageAmountListChecked = null;
                if (dosageAmountList != null && dosageAmountList.size() > 0) {
                    mDosageAmountListChecked = new ArrayList<>();
                    for (int n = 0; n < dosageAmountList.size(); n++) {
                        if (rowHasValue(n)) {
                            mDosageAmountListChecked.add(dosageAmountList.get(n));
                        }
                    }
                }

                List<MedicineInfo> mMedicineResultListChecked = null;
                if (medicineResultList != null && medicineResultList.size() > 0) {
                    mMedicineResultListChecked = new ArrayList<MedicineInfo>();
                    for (int n = 0; n < medicineResultList.size(); n++) {
                        if (rowHasValue(n)) {
                            mMedicineResultListChecked.add(medicineResultList.get(n));
                        }
                    }
                }
                // The lists are swapped in only after all three filter passes, because rowHasValue
                // reads these fields; swapping earlier would test later passes against an
                // already-compacted list. Example as (medicine, period, dosage): rows [A,p1,"5"],
                // [B,null,""], [null,null,""] with row 0 deleted leave one row [B,null,""].
                dosageAmountList = mDosageAmountListChecked;
                medicationPeriodResultList = mMedicationPeriodResultListChecked;
                medicineResultList = mMedicineResultListChecked;

                // The host gets the new list objects, so its later reads see the compacted rows
                // and not the old references.
                symptomListener.setMedicineResultList(medicineResultList);
                symptomListener.setMedicationPeriodResultList(medicationPeriodResultList);
                symptomListener.setDosageAmountList(dosageAmountList);
                // If compaction emptied every list, onUISetup seeds a fresh blank row.
                onUISetup();
                updateButton(medicineResultList != null && medicineResultList.size() > 0 && medicineResultList.get(0) != null);
            }, APIConstants.POPUP_DELETE_MEDICATION, index, view).show();
        }));

        TextWatcher dosageWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) { }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) { }

            @Override
            public void afterTextChanged(Editable s) {
                // Every edit, clearing included, is stored in the row's dosage slot; the Add/trash
                // check and the label refresh run only for non-empty text.
                dosageAmountList.set(index, txtDosage.getText().toString());
                if (!txtDosage.getText().toString().equals("")) {
                    checkToAddNewView(index, trashLayout, medicineAutoCompeteTextView);
                    updateButton(medicationPeriodResultList != null && medicationPeriodResultList.size() > 0 && medicationPeriodResultList.get(0) != null && medicineResultList != null && medicineResultList.size() > 0 && medicineResultList.get(0) != null && dosageAmountList.size() > 0 && dosageAmountList.get(0) != null);
                }
            }
        };
        txtDosage.addTextChangedListener(dosageWatcher);

        // The trash icon appears only on rows that already hold a medicine, and INVISIBLE keeps
        // its space so the row layout does not shift.
        if (mMedicineInfo != null) {
            trashLayout.setVisibility(View.VISIBLE);
        } else {
            trashLayout.setVisibility(View.INVISIBLE);
        }

        // Drop-downs span the screen width minus 40dp.
        takeMedicineTimeAutoComplete.setDropDownWidth(getResources().getDisplayMetrics().widthPixels - Utility.dpToPx(40));
        takeMedicineTimeAutoComplete.setDropDownVerticalOffset((int) getResources().getDimension(R.dimen.dp_30));
        // Each tap builds a fresh adapter from the period choices and the current text. The chosen
        // period goes into the slot the callback reports, and then the row's Add and trash state
        // is rechecked. Threshold 0 lets the list open while the text is empty.
        medicationPeriodCoverLayout.setOnClickListener(v1 -> {
            if ((medicationUsagePeriodInfoList != null) && (medicationUsagePeriodInfoList.size() > 0)) {
                medicationPeriodListAdapter = new MedicationPeriodListAdapter(getContext(), medicationUsagePeriodInfoList, takeMedicineTimeAutoComplete.getText().toString(), takeMedicineTimeAutoComplete, (item, status, index1, data) -> {
                    MedicationUsagePeriodInfo usagePeriodInfo = (MedicationUsagePeriodInfo) item;
                    medicationPeriodResultList.set(index1, usagePeriodInfo);
                    // data is cast to the row's trash layout; null is passed for the text field,
                    // so it is not re-enabled here.
                    checkToAddNewView(index1, (RelativeLayout) data, null);
                    updateButton(medicationPeriodResultList != null && medicationPeriodResultList.size() > 0 && medicationPeriodResultList.get(0) != null && medicineResultList != null && medicineResultList.size() > 0 && medicineResultList.get(0) != null && dosageAmountList.size() > 0 && dosageAmountList.get(0) != null);
                },index,trashLayout);

                takeMedicineTimeAutoComplete.setThreshold(0);
                takeMedicineTimeAutoComplete.setAdapter(medicationPeriodListAdapter);
                takeMedicineTimeAutoComplete.showDropDown();
            }
        });

        medicineAutoCompeteTextView.setDropDownWidth(getResources().getDisplayMetrics().widthPixels - Utility.dpToPx(40));
        medicineAutoCompeteTextView.setDropDownHeight(Utility.dpToPx(200));
        medicineAutoCompeteTextView.setThreshold(0);
        medicineAutoCompeteTextView.setDropDownVerticalOffset((int) getResources().getDimension(R.dimen.dp_15));

        // If the list closes with no medicine chosen, the typed text is cleared. Otherwise the
        // chosen name is written back while the field is briefly unfocusable and disabled, which
        // drops its focus so the focus-gated watcher below does not treat the new text as typing.
        medicineAutoCompeteTextView.setOnDismissListener(() -> {
            if (medicineResultList != null && medicineResultList.get(index) == null) {
                medicineAutoCompeteTextView.setText("");
            } else {
                enableAutoCompleteTextView(medicineAutoCompeteTextView, false);
                medicineAutoCompeteTextView.setText(medicineResultList.get(index).getName());
                enableAutoCompleteTextView(medicineAutoCompeteTextView, true);
            }
        });


            medicineAutoCompeteTextView.addTextChangedListener(new TextWatcher() {

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                public void afterTextChanged(Editable s) {
                    // Only typing into the focused field refilters, so setText on an unfocused
                    // field does not reopen the list.
                    if (medicineAutoCompeteTextView.hasFocus()) {
                        // Rebuilds the suggestions from the catalogue minus medicines already
                        // chosen in any row, sorted by upper-cased name so ordering ignores case.
                        medicineInfos1 = getFilterMedicineInfo(medicineAutoCompeteTextView.getText().toString());
                        List<MedicineInfo> medicineInfos = new ArrayList<MedicineInfo>(medicineInfos1.values());
                        Collections.sort(medicineInfos, (m1, m2) -> (m1.getName().toUpperCase().compareTo(m2.getName().toUpperCase())));
                        if ((medicineInfos1 != null) && (medicineInfos1.size() > 0)) {
                            MedicineAutoCompleteListAdapter adapter = new MedicineAutoCompleteListAdapter(getContext(), medicineInfos, medicineAutoCompeteTextView.getText().toString(), medicineAutoCompeteTextView, new PopupCallback() {
                                @Override
                                public void callBackPopup(Object item, int status, int index, Object data) {
                                    // The callback's index parameter shadows the row index, and
                                    // the chosen medicine goes into that slot; data arrives as an
                                    // array holding the trash layout and this field.
                                    MedicineInfo mMedicineInfo = (MedicineInfo) item;
                                    medicineResultList.set(index, mMedicineInfo);
                                    medicineAutoCompeteTextView.setText(mMedicineInfo.getName());
                                    // dismissDropDown comes after setText because setText on the
                                    // still-focused field re-runs this watcher, which can open a
                                    // new drop-down.
                                    medicineAutoCompeteTextView.dismissDropDown();
                                    Object[] arrData = (Object[]) data;
                                    checkToAddNewView(index, (RelativeLayout) arrData[0], (AutoCompleteTextView) arrData[1]);
                                    updateButton((medicineResultList != null && medicineResultList.size() > 0 && medicineResultList.get(0) != null));
                                }
                            }, index, trashLayout, coverMedicationLayout, APIConstants.POPUP_SELECTED_MEDICINE,true);
                            medicineAutoCompeteTextView.setThreshold(0);
                            medicineAutoCompeteTextView.setAdapter(adapter);
                            medicineAutoCompeteTextView.showDropDown();
                        }
                    }
                }
            });


        takeMedicineTimeAutoComplete.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            public void afterTextChanged(Editable s) {
                // Clearing the period field on a row with a stored period puts the stored name
                // back, so the text cannot be emptied while a period is selected.
                if ((medicationPeriodResultList.get(index) != null) && (s.toString().equals(""))) {
                    takeMedicineTimeAutoComplete.setText(medicationPeriodResultList.get(index).getName());
                }
            }

        });
        medicineAutoCompeteTextView.setOnFocusChangeListener((v1, hasFocus) -> {
            if (hasFocus) {
                imgDropDown.setImageResource(R.drawable.dropdown_arrow_down);
            } else {
                imgDropDown.setImageResource(R.drawable.dropdown_arrow_down);
                // On leaving the field, free text is replaced by the chosen medicine's name, or
                // cleared when the row has none.
                if (medicineResultList != null && medicineResultList.get(index) != null) {
                    medicineAutoCompeteTextView.setText(medicineResultList.get(index).getName());
                } else {
                    medicineAutoCompeteTextView.setText("");
                }
            }
        });

        medicationPeriodCoverLayout.setOnFocusChangeListener((v1, hasFocus) -> {
            if (hasFocus) {
                imgDropDown.setImageResource(R.drawable.dropdown_arrow_down);
            } else {
                imgDropDown.setImageResource(R.drawable.dropdown_arrow_down);
            }
        });

        return view;
    }


    /**
     * Shows Add only when the row has a medicine and is the last row (totalRecordMedication <=
     * index). With rows 0 to 2, a medicine picked in row 1 leaves Add as it was, while one picked
     * in row 2 shows it; this method never hides Add. The trash icon follows whether the row has a
     * medicine, and a passed text field is re-enabled when it has none.
     */
    public void checkToAddNewView(int index, RelativeLayout trashLayout, AutoCompleteTextView medicineAutoCompeteTextView) {
        if ((medicineResultList.get(index) != null) && (totalRecordMedication <= index)) {
            addMedicineLayout.setVisibility(View.VISIBLE);
        }
        if (medicineResultList.get(index) != null) {
            trashLayout.setVisibility(View.VISIBLE);
        } else {
            trashLayout.setVisibility(View.INVISIBLE);
            if (medicineAutoCompeteTextView != null)
                enableAutoCompleteTextView(medicineAutoCompeteTextView, true);
        }
    }

    /**
     * The three flags are toggled together, so a disabled field can take focus neither by touch
     * nor by keys and accepts no input.
     */
    private void enableAutoCompleteTextView(AutoCompleteTextView medicineAutoCompeteTextView, boolean enable) {
        medicineAutoCompeteTextView.setFocusable(enable);
        medicineAutoCompeteTextView.setFocusableInTouchMode(enable);
        medicineAutoCompeteTextView.setEnabled(enable);
    }

    /**
     * The lists may differ in length, so an index past a list's end counts as no value in that
     * list; the row is kept if any one of the three has a value.
     */
    private boolean rowHasValue(int n) {
        return (medicineResultList != null && n < medicineResultList.size() && medicineResultList.get(n) != null)
                || (medicationPeriodResultList != null && n < medicationPeriodResultList.size() && medicationPeriodResultList.get(n) != null)
                || (dosageAmountList != null && n < dosageAmountList.size() && dosageAmountList.get(n) != null && !dosageAmountList.get(n).equals(""));
    }

    /**
     * Always rereads the full catalogue from the settings info and fills a new table keyed by
     * medicine name, so medicines that share a name collapse to one entry; the result is also
     * stored in medicineInfos1. Example: with a catalogue of Aspirin, Amoxicillin and Ibuprofen
     * and Aspirin already chosen, "" or "ZZ" give Amoxicillin and Ibuprofen, while "am" gives
     * Amoxicillin only.
     */
    public Hashtable getFilterMedicineInfo(String name) {
        Hashtable arrGroup = symptomListener.getSettingInfo().getMedicineInfos();
        Hashtable htResult = new Hashtable();
        if (name.equals("")) {
            List<MedicineInfo> arrKeys = new ArrayList<MedicineInfo>(arrGroup.values());
            if (arrKeys.size() > 0) {
                for (int i = 0; i < arrKeys.size(); i++) {
                    boolean checkAlreadyAdded = checkAlreadyAddedMedication(arrKeys.get(i).getId());
                    if (!checkAlreadyAdded) {
                        htResult.put(arrKeys.get(i).getName(), arrKeys.get(i));

                    }
                }
            }
            medicineInfos1 = htResult;
        } else {
            htResult = new Hashtable();
            List<MedicineInfo> arrKeys = new ArrayList<MedicineInfo>(arrGroup.values());
            if (arrKeys.size() > 0) {
                for (int i = 0; i < arrKeys.size(); i++) {
                    // Matching is a case-insensitive substring test on the name, and medicines
                    // already chosen in any row are left out.
                    if ((arrKeys.get(i).getName().toUpperCase().contains(name.toUpperCase()) && (!checkAlreadyAddedMedication(arrKeys.get(i).getId())))) {
                        htResult.put(arrKeys.get(i).getName(), arrKeys.get(i));
                    }
                }
            }
            medicineInfos1 = htResult;
            // No match for the typed text: fall back to every medicine not yet added
            if (htResult.size() == 0) {
                Hashtable arrGroup1 = new Hashtable();
                if (arrKeys.size() > 0) {
                    for (int j = 0; j < arrKeys.size(); j++) {
                        boolean checkAlreadyAdded = checkAlreadyAddedMedication(arrKeys.get(j).getId());
                        if (!checkAlreadyAdded) {
                            arrGroup1.put(arrKeys.get(j).getName(), arrKeys.get(j));
                        }
                    }
                }
                medicineInfos1 = arrGroup1;
            }
        }

        return medicineInfos1;
    }


    /**
     * Scans the chosen medicines in order, skipping empty slots and stopping at the first id
     * match; a null or empty list gives false.
     */
    public boolean checkAlreadyAddedMedication(String medicineID) {
        if ((medicineResultList != null) && (medicineResultList.size() > 0)) {
            boolean isExist = false;
            int i = 0;
            while (true) {
                MedicineInfo mMedicineInfo = medicineResultList.get(i);
                if ((mMedicineInfo != null) && (mMedicineInfo.getId().equals(medicineID))) {
                    isExist = true;
                }
                i++;
                if ((i >= medicineResultList.size()) || (isExist)) {
                    break;
                }
            }
            return isExist;
        }
        return false;
    }

    /**
     * The label depends only on medicineResultList: Skip when it is empty or its first slot is
     * null, otherwise Next. Only slot 0 is checked, so [null, X] still shows Skip.
     */
    private void updateButton(boolean isComplete) {
        int count = medicineResultList.size();
        if (count > 0 && medicineResultList.get(0) == null) {
            btnNext.setText(getString(R.string.skip));
        } else {
            btnNext.setText(count == 0 ? getString(R.string.skip) : getString(R.string.next));
        }
    }

}
