/*
 * Drives a one-item reminder form that either creates or edits a medication reminder or a vitals
 * reminder (blood pressure or blood sugar). onCreate picks the active wrapper from whichever
 * wrapper the factory set, and onViewCreated then builds the toolbar, the optional
 * Medications/Vitals tabs, the one-item list, the form contents and the save handler, in that
 * order. reminderWrapper is the state all of these share: onUpdateUI rebinds the single list item
 * to it and switches between the medicine and vitals layouts, and save builds a request from that
 * item for ReminderPresenter. The ReminderContact.View callbacks then either move on to the next
 * reminder, show a success dialog, or go back after an edit.
 */
package com.project.WhiteCoat.presentation.fragment.reminder;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.project.WhiteCoat.R;
import com.project.WhiteCoat.constant.ReminderType;
import com.project.WhiteCoat.eventbus.EditMedicationReminderEvent;
import com.project.WhiteCoat.eventbus.event.LoadingEvent;
import com.project.WhiteCoat.model.SetReminderWrapper;
import com.project.WhiteCoat.presentation.activities.BaseActivityNew;
import com.project.WhiteCoat.presentation.activities.BaseFragmentNew;
import com.project.WhiteCoat.presentation.adapter.item.SetReminderItem;
import com.project.WhiteCoat.presentation.custom_view.DOBInputView;
import com.project.WhiteCoat.presentation.custom_view.InputView;
import com.project.WhiteCoat.presentation.custom_view.RevSegmentControl;
import com.project.WhiteCoat.presentation.dialog.DialogOKCancel2;
import com.project.WhiteCoat.presentation.dialog.DialogPickers;
import com.project.WhiteCoat.remote.PrescriptionInfo;
import com.project.WhiteCoat.remote.request.AddMedicationReminderRequest;
import com.project.WhiteCoat.remote.request.AddRecReminderRequest;
import com.project.WhiteCoat.remote.response.reminder.ReminderRecBooking;
import com.project.WhiteCoat.tracking.EventProperty;
import com.project.WhiteCoat.tracking.TrackingService;
import com.project.WhiteCoat.utils.ReminderUtils;
import com.project.WhiteCoat.utils.Utility;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.common.FlexibleItemDecoration;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.joda.time.DateTime;

import rx.subscriptions.CompositeSubscription;

/**
 * Opened with no reminder, it holds two wrappers, one per tab. Opened with a reminder, only the
 * wrapper of the matching kind is set and no tabs are shown.
 */
@SuppressWarnings("deprecation")
public class SetReminderFragment extends BaseFragmentNew implements ReminderContact.View {

    @BindView(R.id.group_medicine_info)
    ViewGroup groupMedicineInfo;
    @BindView(R.id.text_medicine_name)
    TextView textMedicineName;
    @BindView(R.id.text_instructions)
    TextView textMedicineInstructions;
    @BindView(R.id.group_medicine_input)
    ViewGroup groupMedicineInput;
    @BindView(R.id.input_medicine_name)
    InputView inputMedicineName;
    @BindView(R.id.input_medicine_instructions)
    InputView inputMedicineInstructions;
    @BindView(R.id.view_start_date)
    DOBInputView viewStartDate;
    @BindView(R.id.recycler_reminders)
    RecyclerView recyclerReminders;
    @BindView(R.id.button_save)
    TextView btnSave;
    @BindView(R.id.cns_general_header)
    ConstraintLayout cnsGeneralHeader;
    @BindView(R.id.ln_blood_pressure_or_sugar)
    LinearLayout lnBloodPressureOrSugar;
    @BindView(R.id.segment_control)
    RevSegmentControl segmentControl;
    @BindView(R.id.tv_blood_pressure)
    TextView tvBloodPressure;
    @BindView(R.id.tv_blood_unit)
    TextView tvBloodUnit;
    /**
     * Built in onCreate with this fragment as its view; it receives every add and edit request.
     */
    private ReminderPresenter mPresenter;
    private FlexibleAdapter<SetReminderItem> adapter;

    /**
     * Set only by the three-argument factory. It decides whether save calls the edit or the add
     * presenter method, and which analytics event name is logged.
     */
    private boolean isEdit = false;
    /**
     * Starts as "mmol/L" and is changed only by the unit picker. Save maps "mmol/L" to unit code 1
     * and any other value to 2.
     */
    private String sugarUnit = "mmol/L";
    /**
     * Stays none unless onCreate built both wrappers. Only in that case does onUIGeneralSetup show
     * the tabs.
     */
    private ReminderType currentTab = ReminderType.none;

    /**
     * The wrapper being shown and saved: medicationReminder, recommendReminder, or the next
     * wrapper handed over by the summary-page listener.
     */
    private SetReminderWrapper reminderWrapper;
    private SetReminderWrapper medicationReminder;
    private SetReminderWrapper recommendReminder;

    private OnSetReminderListener mListener;
    /**
     * Set up in onCreate, before any list item is built with it in onUpdateUI.
     */
    private final ReminderUtils reminderUtils = new ReminderUtils();
    /**
     * When set, a successful add moves to the next reminder it supplies instead of showing the
     * success dialog.
     */
    private OnSetReminderSummaryPageListener onSummaryPageListener;

    /**
     * Supplies the wrapper to show after each successful add; null ends the sequence and the
     * success dialog appears.
     */
    public interface OnSetReminderSummaryPageListener {
        SetReminderWrapper getNextReminder();
    }

    /**
     * Leaves both wrappers null, so onCreate builds a blank medication wrapper and a
     * blood-pressure wrapper and enables the tabs.
     */
    public static SetReminderFragment newInstance(OnSetReminderListener listener) {
        SetReminderFragment fragment = new SetReminderFragment();
        fragment.mListener = listener;
        return fragment;
    }

    /**
     * Routes the wrapper by its type: medicince goes to medicationReminder and any other type goes
     * to recommendReminder. currentTab stays none, so no tabs are shown.
     */
    public static SetReminderFragment newInstance(SetReminderWrapper medicationReminder, OnSetReminderListener listener) {
        SetReminderFragment fragment = new SetReminderFragment();
        fragment.mListener = listener;
        if (medicationReminder.getReminderType() == ReminderType.medicince) {
            fragment.medicationReminder = medicationReminder;
        } else {
            fragment.recommendReminder = medicationReminder;
        }
        return fragment;
    }

    /**
     * Same routing as the two-argument factory, plus the edit flag, which makes save send the
     * wrapper's reminder ID to an edit call.
     */
    public static SetReminderFragment newInstance(boolean isEdit, SetReminderWrapper medicationReminder, OnSetReminderListener listener) {
        SetReminderFragment fragment = new SetReminderFragment();
        fragment.mListener = listener;
        fragment.isEdit = isEdit;
        if (medicationReminder.getReminderType() == ReminderType.medicince) {
            fragment.medicationReminder = medicationReminder;
        } else {
            fragment.recommendReminder = medicationReminder;
        }
        return fragment;
    }

    public void setListener(OnSetReminderListener listener) {
        mListener = listener;
    }

    public void setOnSummaryPageListener(OnSetReminderSummaryPageListener listener) {
        onSummaryPageListener = listener;
    }

    @Override
    protected int getFragmentLayoutId() {
        return R.layout.fragment_set_reminder;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before onViewCreated, because onUpdateUI passes reminderUtils into the list
        // item.
        reminderUtils.setup(getSettingInfo(), requireContext());
        mPresenter = new ReminderPresenter(this);

        // Example: newInstance(listener) takes the first branch and shows medicine first. When
        // both wrappers are present, the recommend wrapper wins.
        if (recommendReminder == null && medicationReminder == null) {
            recommendReminder = new SetReminderWrapper(ReminderType.bloodPressure);
            medicationReminder = new SetReminderWrapper(ReminderType.medicince);
            currentTab = ReminderType.medicince;
            reminderWrapper = medicationReminder;
        } else if (recommendReminder != null) {
            reminderWrapper = recommendReminder;
        } else {
            reminderWrapper = medicationReminder;
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A fresh subscription container is created for each new view.
        subscription = new CompositeSubscription();
        onSetupToolbar();
        onUIGeneralSetup();
        // The adapter must exist before onUpdateUI runs, because onUpdateUI reads and fills it.
        onSetupRecycler();
        onUpdateUI();
        onSetupEvent();
    }

    private void onSetupToolbar() {
        setToolbarTitle(getString(R.string.set_reminder));
        setMenuVisibility(true, 5, getString(R.string.set_reminder), 0);
        setButtonRightDrawable(0);
    }

    private void onSetupRecycler() {
        adapter = new FlexibleAdapter<>(new ArrayList<>());
        recyclerReminders.setAdapter(adapter);
        // The spacing comes from padding_ultra_tiny and is applied only to item_set_reminder rows.
        int size = (int) getResources().getDimension(R.dimen.padding_ultra_tiny);
        FlexibleItemDecoration decoration = new FlexibleItemDecoration(getContext())
                .addItemViewType(R.layout.item_set_reminder, size);
        recyclerReminders.addItemDecoration(decoration);
    }

    private void onSetupEvent() {
        btnSave.setOnClickListener(v -> {
            // The list always holds exactly one item at index 0, created by onUpdateUI; save reads
            // everything from it.
            SetReminderItem item = adapter.getItem(0);
            if (item != null) {
                // With tabs, currentTab decides the branch. Without tabs, currentTab is none and
                // the wrapper's type decides it. onUpdateUI uses the same test, so the layout
                // shown and the request built always match.
                if (currentTab == ReminderType.medicince || reminderWrapper.getReminderType() == ReminderType.medicince) {
                    // Save with medicince
                    onSaveMedicineReminder(item, reminderWrapper.getPrescriptionInfo());
                    // The event name depends on isEdit, and its values are read from the form and
                    // the item after the save call.
                    TrackingService.logAnalyticsToMixpanel(isEdit ? "Edited Reminder" : "Added Reminder", new EventProperty()
                            .put("Reminder Type", "Medicines")
                            .put("Reminder Start Date", Utility.getDateFormat("yyyy/MM/dd", viewStartDate.getSelectedDate()))
                            .put("Reminder Name", inputMedicineName.getText().toString().trim())
                            .put("Reminder Duration", item.getDuration())
                            .put("Reminder Dosage", item.getDosage())
                            .put("Reminder Frequency", item.getSelectedFrequency())
                            .put("Reminder Schedule", item.getSchedule())
                            );
                } else {
                    // Save with recommend
                    onSaveRecommendReminder(item);
                    // Vitals reminders have no duration or dosage, so empty strings are sent, and
                    // the header label stands in for the name.
                    TrackingService.logAnalyticsToMixpanel(isEdit ? "Edited Reminder" : "Added Reminder", new EventProperty()
                            .put("Reminder Type", "Vitals")
                            .put("Reminder Start Date", Utility.getDateFormat("yyyy/MM/dd", viewStartDate.getSelectedDate()))
                            .put("Reminder Name", tvBloodPressure.getText())
                            .put("Reminder Duration", "")
                            .put("Reminder Dosage", "")
                            .put("Reminder Frequency", item.getSelectedFrequency())
                            .put("Reminder Schedule", item.getSchedule())
                            );
                }
            }
        });
    }

    /**
     * Validation runs first. Then the item builds the request, and this method fills in the name
     * or prescription link, the start date and, when editing, the reminder ID.
     */
    private void onSaveMedicineReminder(SetReminderItem reminderItem, PrescriptionInfo prescriptionInfo) {
        if (!validateInput()) {
            return;
        }

        AddMedicationReminderRequest request = reminderItem.createAddReminderRequest(prescriptionInfo);
        // With no prescription or a non-positive prescription ID, the typed name and instructions
        // go into the request. Otherwise the existing prescription ID links the reminder to that
        // prescription.
        if (isGeneratedPrescription()) {
            request.medicationName = inputMedicineName.getText().toString().trim();
            request.instruction = inputMedicineInstructions.getText().toString().trim();
        } else {
            request.prescriptionId = prescriptionInfo.prescriptionId;
            String bookingId = prescriptionInfo.bookingId;
        }

        // The start date is sent as a yyyy/MM/dd string.
        request.startDate = Utility.getDateFormat("yyyy/MM/dd", viewStartDate.getSelectedDate());

        if (isEdit) {
            // The ID comes from medicationReminder, the wrapper the factory stores for
            // medicine-type reminders.
            request.reminderId = medicationReminder.getReminderID();
            mPresenter.onEditMedicationReminder(request);
        } else {
            mPresenter.onAddMedicationReminder(request);
        }
    }

    /**
     * Only the start date is checked here, because vitals mode has no name or instruction inputs.
     */
    private void onSaveRecommendReminder(SetReminderItem reminderItem) {
        if (viewStartDate.getSelectedDate() == null) {
            viewStartDate.showError(getString(R.string.required));
            return;
        }
        AddRecReminderRequest request = reminderItem.createAddReminderRequest();
        // Example: "mg/dL" picked in the unit dialog sends code 2. The default "mmol/L" sends 1.
        if (sugarUnit.equals("mmol/L")) {
            request.setBloodSugarUnit(1);
        } else {
            request.setBloodSugarUnit(2);
        }

        // bloodSugar maps to 2. Any other type, including bloodPressure and recommend, maps to 1.
        if (reminderWrapper.getReminderType() == ReminderType.bloodSugar) {
            request.setRecommendType(2);
        } else {
            request.setRecommendType(1);
        }

        // This local shadows the field of the same name. A booked recommendation supplies its own
        // title and ID; otherwise a fixed label is chosen from the reminder type.
        ReminderRecBooking recommendReminder = reminderWrapper.getRecommendReminder();
        if (recommendReminder != null) {
            request.setRecommendName(recommendReminder.getTitle());
            request.setRecommendId(recommendReminder.getRecommendId());
        } else {
            if (reminderWrapper.getReminderType() == ReminderType.bloodSugar) {
                request.setRecommendName(getString(R.string.blood_sugar));
            } else {
                request.setRecommendName(getString(R.string.blood_presure_heart_rate));
            }
        }

        request.setStartDate(Utility.getDateFormat("yyyy/MM/dd", viewStartDate.getSelectedDate()));

        if (isEdit) {
            request.setReminderId(reminderWrapper.getReminderID());
            mPresenter.onEditRecReminder(request);
        } else {
            mPresenter.onAddRecReminder(request);
        }
    }

    /**
     * Called again on every tab switch, vitals pick and next-reminder step, so each call resets
     * the start date to today. The minimum date of today blocks past dates.
     */
    private void onUpdateUI() {
        viewStartDate.setValidationEnabled(false);
        viewStartDate.setMinDate(DateTime.now().toCalendar(Locale.getDefault()));
        viewStartDate.setSelectedDate(DateTime.now().toCalendar(Locale.getDefault()));

        // The existing item is rebound in place rather than replaced, which keeps the list at a
        // single entry.
        if (adapter.getItemCount() > 0) {
            SetReminderItem reminderItem = adapter.getItem(0);
            if (reminderItem != null) {
                reminderItem.updateData(0, reminderWrapper);
            }

        } else {
            SetReminderItem reminderItem = new SetReminderItem(0, reminderWrapper, reminderUtils);
            adapter.addItem(reminderItem);
        }

        // A full refresh is needed because updateData changes the item without notifying the
        // adapter.
        adapter.notifyDataSetChanged();

        if (currentTab == ReminderType.medicince || reminderWrapper.getReminderType() == ReminderType.medicince) {
            onUIMedicineSetup();
        } else {
            onUIRecommendSetup();
        }
    }

    private void onUIGeneralSetup() {
        // Only when onCreate built both wrappers. Tab 0 selects medicine, and any other index
        // selects vitals.
        if (currentTab != ReminderType.none) {
            segmentControl.setVisibility(View.VISIBLE);
            String[] titles = new String[2];
            titles[0] = getString(R.string.medications);
            titles[1] = getString(R.string.vitals);
            segmentControl.setRedUI(false);
            segmentControl.setTitles(titles);
            segmentControl.setSegmentControlListener((tabIndex, title1) -> {
                switch (tabIndex) {
                    case 0:
                        reminderWrapper = medicationReminder;
                        currentTab = ReminderType.medicince;
                        break;
                    default:
                        currentTab = ReminderType.recommend;
                        reminderWrapper = recommendReminder;
                        break;
                }
                onUpdateUI();
            });
            // Starts on the Medications tab, matching the medicine wrapper that onCreate made
            // active.
            segmentControl.selectSegmentAtPosition(0, false);
        }
    }

    private void onUIMedicineSetup() {
        lnBloodPressureOrSugar.setVisibility(View.GONE);
        PrescriptionInfo prescriptionInfo = reminderWrapper.getPrescriptionInfo();

        // An existing prescription is shown as read-only text. A generated one uses editable
        // inputs, prefilled when prescription info exists, or cleared with the keyboard hidden
        // when it does not.
        if (!isGeneratedPrescription()) {
            groupMedicineInfo.setVisibility(View.VISIBLE);
            groupMedicineInput.setVisibility(View.GONE);
            textMedicineName.setText(prescriptionInfo.getName());
            textMedicineInstructions.setText(prescriptionInfo.getPatientInstruction());
        } else {
            groupMedicineInfo.setVisibility(View.GONE);
            groupMedicineInput.setVisibility(View.VISIBLE);
            if (prescriptionInfo != null) {
                inputMedicineName.setText(prescriptionInfo.getName());
                inputMedicineInstructions.setText(prescriptionInfo.getPatientInstruction());
            } else {
                inputMedicineName.getText().clear();
                inputMedicineInstructions.getText().clear();
                Utility.hideKeyboard(getView());
            }
        }
    }

    private void onUIRecommendSetup() {
        groupMedicineInfo.setVisibility(View.GONE);
        groupMedicineInput.setVisibility(View.GONE);
        lnBloodPressureOrSugar.setVisibility(View.VISIBLE);
        // The listener is set again on every call. The picked unit is stored and shown, and save
        // reads it later.
        tvBloodUnit.setOnClickListener(v -> showSugarUnit(requireContext(), (selectedIndexes, selectedValues) -> {
            sugarUnit = selectedValues[0];
            tvBloodUnit.setText(sugarUnit);
            return false;
        }));
        // The unit label appears only for blood sugar, since only sugar readings take a unit.
        if (reminderWrapper.getReminderType() == ReminderType.bloodSugar) {
            tvBloodPressure.setText(getString(R.string.blood_sugar));
            tvBloodUnit.setText(sugarUnit);
            tvBloodUnit.setVisibility(View.VISIBLE);
        } else {
            tvBloodPressure.setText(getString(R.string.blood_presure_heart_rate));
            tvBloodUnit.setVisibility(View.GONE);
        }
        // A booked recommendation fixes the vitals type. Its indicator drawables are removed here,
        // and the click handler below ignores taps.
        if (reminderWrapper.getRecommendReminder() != null) {
            tvBloodPressure.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        }
        tvBloodPressure.setOnClickListener(v -> {
            if (reminderWrapper.getRecommendReminder() == null) {
                // Picker index 1 selects bloodSugar and any other index selects bloodPressure. The
                // type is written into the wrapper, then onUpdateUI rebuilds the form and resets
                // the start date.
                showPressureAndSugar((selectedIndexes, selectedValues) -> {
                    ReminderType reminderType;
                    if (selectedIndexes[0] == 1) {
                        reminderType = ReminderType.bloodSugar;
                    } else {
                        reminderType = ReminderType.bloodPressure;
                    }
                    reminderWrapper.setReminderType(reminderType);
                    onUpdateUI();
                    return false;
                });
            }
        });
    }


    /**
     * Example: a prescription ID of 0 counts as generated, just as a missing prescription does.
     */
    private boolean isGeneratedPrescription() {
        PrescriptionInfo prescriptionInfo = reminderWrapper.getPrescriptionInfo();
        return prescriptionInfo == null || prescriptionInfo.prescriptionId <= 0;
    }

    /**
     * Every field is checked before returning, so each empty field shows its own error, not just
     * the first one found.
     */
    private boolean validateInput() {
        boolean isValid = true;
        if (isGeneratedPrescription()) {
            String name = inputMedicineName.getText().toString().trim();
            if (TextUtils.isEmpty(name)) {
                inputMedicineName.setError(getString(R.string.required));
                isValid = false;
            }
            String instruction = inputMedicineInstructions.getText().toString().trim();
            if (TextUtils.isEmpty(instruction)) {
                inputMedicineInstructions.setError(getString(R.string.required));
                isValid = false;
            }
        }

        if (viewStartDate.getSelectedDate() == null) {
            isValid = false;
            viewStartDate.showError(getString(R.string.required));
        }

        return isValid;
    }

    /**
     * When the summary listener supplies a next wrapper, it replaces recommendReminder, becomes
     * the active wrapper and is rebound, and no dialog is shown.
     */
    @Override
    public void onAddReminderSuccess() {
        if (onSummaryPageListener != null) {
            // Get next reminder
            SetReminderWrapper nextReminder = onSummaryPageListener.getNextReminder();
            if (nextReminder != null) {
                // Setup next reminder
                this.recommendReminder = nextReminder;
                this.reminderWrapper = nextReminder;
                onUpdateUI();
                return;
            }
        }

        DialogOKCancel2.DialogBuilder builder = new DialogOKCancel2.DialogBuilder(requireActivity());
        builder.setTitle(getString(R.string.success));
        builder.setContent(getString(R.string.reminder_added_success));
        builder.setLeftButton(getString(R.string.done));
        builder.setRightButton(getString(R.string.add_another_reminder));
        builder.setDialogListener(new DialogOKCancel2.OnDialogListener() {
            @Override
            public void onRightClick() {
                // "Add another" closes this screen first and then asks the listener for a new
                // reminder. "Done" only notifies the listener.
                requireActivity().onBackPressed();
                if (mListener != null) {
                    mListener.onAddMoreReminder();
                }
            }

            @Override
            public void onLeftClick() {
                if (mListener != null) {
                    mListener.onDone();
                }
            }
        }).showWithImage(R.drawable.icon_success);
    }

    @Override
    public void onEditReminderSuccess() {
        if (getActivity() != null) {
            EventBus.getDefault().postSticky(new EditMedicationReminderEvent(reminderWrapper.getReminderID()));
            getActivity().onBackPressed();
        }
    }

    @Override
    public void onToggleLoading(boolean isLoading) {
        // The host activity shows the loading state itself when it is a BaseActivityNew. Otherwise
        // the state is broadcast as a LoadingEvent.
        if (getActivity() instanceof BaseActivityNew) {
            getBaseActivity().toggleLoading(isLoading);
        } else {
            EventBus.getDefault().post(new LoadingEvent(isLoading));
        }
    }

    private void showSugarUnit(Context context, DialogPickers.DialogPickersListener listener) {
        List<List<String>> dataSet = new ArrayList<>();
        List<String> units = new ArrayList<>();
        units.add("mmol/L");
        units.add("mg/dL");
        dataSet.add(units);
        // sugarUnit only ever holds a value from this list, so the preselected index is 0 or 1.
        int indexSelected = units.indexOf(sugarUnit);
        DialogPickers pickers = new DialogPickers(context, "", dataSet, new int[]{indexSelected}, null);
        pickers.setListener(listener);
        pickers.show();
    }

    private void showPressureAndSugar(DialogPickers.DialogPickersListener listener) {
        List<List<String>> dataSet = new ArrayList<>();
        List<String> reminders = new ArrayList<>();
        reminders.add(getString(R.string.blood_presure_heart_rate));
        reminders.add(getString(R.string.blood_sugar));
        dataSet.add(reminders);
        // The order matches the index test in onUIRecommendSetup: 0 is blood pressure and heart
        // rate, 1 is blood sugar.
        int index = reminderWrapper.getReminderType() == ReminderType.bloodSugar ? 1 : 0;
        DialogPickers pickers = new DialogPickers(requireContext(), getString(R.string.select_vitals), dataSet, new int[]{index}, null);
        pickers.setListener(listener);
        pickers.setPositiveButton(getString(R.string.done));
        pickers.show();
    }

    /**
     * Both callbacks default to doing nothing, so implementers override only the ones they need.
     */
    public interface OnSetReminderListener {
        default void onAddMoreReminder() {
        }

        default void onDone() {
        }
    }

}
