/*
 * A list row that edits one reminder, either for a prescribed medicine or for a recommended
 * reminder, and builds the request that saves it. The item holds the picker choices itself as
 * indexes into the reminderUtils picker lists and the master-data unit lists. The constructor
 * seeds those choices from the wrapper, then builds two nested adapters it owns: one for frequency
 * circles and one for time slots. bindViewHolder attaches those adapters to whichever holder is
 * shown, and onBind wires the click listeners that open DialogPickers and write the chosen indexes
 * back into the item. The createAddReminderRequest overloads read the same state, so they reflect
 * the last picks even after the view is recycled.
 */
package com.project.WhiteCoat.presentation.adapter.item;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.project.WhiteCoat.R;
import com.project.WhiteCoat.constant.ReminderType;
import com.project.WhiteCoat.model.SetReminderWrapper;
import com.project.WhiteCoat.presentation.adapter.decorator.GridSpacingItemDecoration;
import com.project.WhiteCoat.presentation.adapter.decorator.SpacesItemDecoration;
import com.project.WhiteCoat.presentation.dialog.DialogOK;
import com.project.WhiteCoat.presentation.dialog.DialogPickers;
import com.project.WhiteCoat.remote.PrescriptionInfo;
import com.project.WhiteCoat.remote.SettingInfo;
import com.project.WhiteCoat.remote.UnitData;
import com.project.WhiteCoat.remote.request.AddMedicationReminderRequest;
import com.project.WhiteCoat.remote.request.AddRecReminderRequest;
import com.project.WhiteCoat.utils.ReminderUtils;
import com.project.WhiteCoat.utils.SharedManager;
import com.project.WhiteCoat.utils.Utility;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.SelectableAdapter;
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;
import eu.davidea.flexibleadapter.items.IFlexible;
import eu.davidea.viewholders.FlexibleViewHolder;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class SetReminderItem extends AbstractFlexibleItem<SetReminderItem.ViewHolder> {
    /**
     * Identity of the row: equals compares only this value, and updateData may change it.
     */
    private int ordinal;
    /**
     * Pair of indexes: a row in durationData.get(0), and a unit index used both on
     * durationData.get(1) and on medicationDurationUnit, so those two lists must list units in the
     * same order.
     */
    private int[] selectedDuration = new int[]{0, 0};
    private String duration;
    /**
     * Pair of indexes into dosageData.get(0) and into dosageData.get(1), which must line up with
     * settingInfo.dosageUnit; it starts at row 0 with reminderUtils.defaultDosageUnit.
     */
    private int[] selectedDosage;
    private String dosage;
    /**
     * Number and unit label joined with no space, rebuilt whenever either side changes.
     */
    private String schedule;
    /**
     * Lower bound 1 is kept by the minus button; the plus button has no upper bound.
     */
    private int scheduleQuantity = 1;
    /**
     * Index into durationData.get(1) for the label and into medicationDurationUnit for the
     * request.
     */
    private int selectedScheduleUnit = 0;
    /**
     * A frequency value, not a position: it is a key into timeSlotMap and is matched against
     * frequencyList to find the circle to select.
     */
    private int selectedFrequency = 1;

    private SetReminderWrapper reminderWrapper;
    private final ReminderUtils reminderUtils;
    /**
     * Both adapters belong to the item rather than the holder, so selections and edited times
     * survive view recycling.
     */
    private FlexibleAdapter<ReminderTimeSlotItem> timeSlotAdapter;
    private FlexibleAdapter<CircleNumberItem> frequencyAdapter;


    public SetReminderItem(int ordinal, SetReminderWrapper reminderWrapper, ReminderUtils reminderUtils) {
        this.ordinal = ordinal;
        this.reminderWrapper = reminderWrapper;
        this.reminderUtils = reminderUtils;
        // Set before onInitData because onInitMedicine writes into this array.
        this.selectedDosage = new int[]{0, reminderUtils.defaultDosageUnit};

        // Order matters: onInitData settles selectedFrequency before initAdapters uses it to
        // preselect a circle and fill the time slots.
        onInitData();
        initAdapters();
    }

    /**
     * Only the data is reloaded; the adapters are not rebuilt, so the frequency selection and time
     * slots keep their current state, and choices are overwritten only where the new info supplies
     * positive values.
     */
    public void updateData(int ordinal, SetReminderWrapper reminderWrapper) {
        this.ordinal = ordinal;
        this.reminderWrapper = reminderWrapper;

        onInitData();
    }

    /**
     * An empty frequency, or one missing from freqTimeSlotMap, leaves selectedFrequency at its
     * previous value, which is 1 for a new item.
     */
    private void onInitData() {
        String freq = "";
        if (reminderWrapper.getReminderType() == ReminderType.medicince) {
            PrescriptionInfo info = reminderWrapper.getPrescriptionInfo();
            if (info != null) {
                onInitMedicine(info);
                freq = info.getFrequency();
            }
        } else {
            if (reminderWrapper.getRecommendReminder() != null) {
                onInitRecommend();
                freq = reminderWrapper.getRecommendReminder().getFrequency();
            }
        }

        if (Utility.isNotEmpty(freq)) {
            Integer selected = reminderUtils.freqTimeSlotMap.get(freq);
            if (selected != null) {
                selectedFrequency = selected;
            }
        }
    }

    /**
     * Duration N becomes row N-1, so row i is read as holding i+1. For example, 7 days gives row
     * 6. Dosage rows step by halves: UOM quantity 1.5 gives (int)(3.0) - 1 = 2, and 0.5 gives row
     * 0. A fractional remainder is truncated, so 1.2 gives (int)2.4 - 1 = 1. Unit ids are turned
     * into list positions by getUnitDataIndex.
     */
    private void onInitMedicine(PrescriptionInfo info) {
        SettingInfo settingInfo = SharedManager.getInstance().getMasterData();

        if (settingInfo != null && info != null) {
            if (info.getDuration() > 0 && info.getDurationUnit() > 0) {
                selectedDuration[0] = info.getDuration() - 1;
                selectedDuration[1] = getUnitDataIndex(info.getDurationUnit(), settingInfo.medicationDurationUnit);
            }

            if (info.getQuantity() > 0 && info.getUnit() > 0) {
                selectedDosage[0] = (int) (info.getUOMQuantity() * 2) - 1;
                selectedDosage[1] = getUnitDataIndex(info.getUnit(), settingInfo.dosageUnit);
            }
        }
    }

    @Override
    public boolean equals(Object o) {
        // Two rows are equal when their ordinals match, whatever reminder they hold.
        if (o instanceof SetReminderItem) {
            return ((SetReminderItem) o).ordinal == ordinal;
        }
        return false;
    }

    /**
     * Returns null when master data is not loaded. Picker labels are parsed back into numbers, so
     * the durationData and dosageData quantity rows must hold numeric strings. timeSlotAdapter is
     * created with the item, so this call does not need a created view.
     */
    public AddMedicationReminderRequest createAddReminderRequest(PrescriptionInfo info) {
        SettingInfo settingInfo = SharedManager.getInstance().getMasterData();
        AddMedicationReminderRequest request = null;

        if (settingInfo != null) {
            request = new AddMedicationReminderRequest();
            request.medicationName = info != null ? info.getName() : "";
            request.instruction = info != null ? info.getPatientInstruction() : "";
            // The label of the chosen row is parsed back, so for row 6 the request sends the text
            // at that row, not the index.
            request.durationQuantity = Integer.parseInt((reminderUtils.durationData.get(0).get(selectedDuration[0])));
            request.durationUnit = settingInfo.medicationDurationUnit.get(selectedDuration[1]).id;
            request.dosageQuantity = Double.parseDouble(reminderUtils.dosageData.get(0).get(selectedDosage[0]));
            request.dosageUnit = settingInfo.dosageUnit.get(selectedDosage[1]).id;
            request.scheduleQuantity = scheduleQuantity;
            // The schedule unit is resolved from the same unit list as the duration unit.
            request.scheduleUnit = settingInfo.medicationDurationUnit.get(selectedScheduleUnit).id;

            List<ReminderTimeSlotItem> timeSlotItems = timeSlotAdapter.getCurrentItems();
            // With no time slots, timings stays unset on the request.
            if (timeSlotItems.size() > 0) {
                String[] times = new String[timeSlotItems.size()];
                for (int i = 0; i < times.length; i++) {
                    // Labels are in "h:mm am" form, so the English locale is used to read the
                    // am/pm part when converting to 24-hour time.
                    times[i] = Utility.convertTo24HourFormat(timeSlotItems.get(i).getTimeSlot(), Locale.ENGLISH);
                }
                request.timings = times;
            }
        }

        return request;
    }

    /**
     * Same as the medication overload, but with no dosage, and with a fixed duration of 10 in the
     * last unit of medicationDurationUnit. Returns null when master data is not loaded.
     */
    public AddRecReminderRequest createAddReminderRequest() {
        SettingInfo settingInfo = SharedManager.getInstance().getMasterData();
        AddRecReminderRequest request = null;

        if (settingInfo != null) {
            request = new AddRecReminderRequest();
            request.setDurationUnit(settingInfo.medicationDurationUnit.get(settingInfo.medicationDurationUnit.size() - 1).id);
            request.setDurationQuantity(10);
            request.setScheduleQuantity(scheduleQuantity);
            request.setScheduleUnit(settingInfo.medicationDurationUnit.get(selectedScheduleUnit).id);
            List<ReminderTimeSlotItem> timeSlotItems = timeSlotAdapter.getCurrentItems();
            if (timeSlotItems.size() > 0) {
                String[] times = new String[timeSlotItems.size()];
                for (int i = 0; i < times.length; i++) {
                    times[i] = Utility.convertTo24HourFormat(timeSlotItems.get(i).getTimeSlot(), Locale.ENGLISH);
                }
                request.setTimings(times);
            }
        }

        return request;
    }

    private void onInitRecommend() {

    }

    public String getDuration() {
        return duration;
    }

    public String getDosage() {
        return dosage;
    }

    public String getSchedule() {
        return schedule;
    }

    public int getSelectedFrequency() {
        return selectedFrequency;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_set_reminder;
    }

    @Override
    public ViewHolder createViewHolder(View view, final FlexibleAdapter<IFlexible> adapter) {
        // Decorations are added once per holder here rather than on each bind, so rebinding does
        // not stack spacing.
        Context context = view.getContext();
        ViewHolder holder = new ViewHolder(view, adapter);
        int spacing = (int) context.getResources().getDimension(R.dimen.padding_small);
        // The cast needs the layout to give recycler_timeslots a GridLayoutManager; its span count
        // sizes the grid spacing.
        holder.recyclerTimeSlots.addItemDecoration(new GridSpacingItemDecoration(((GridLayoutManager) holder.recyclerTimeSlots.getLayoutManager()).getSpanCount(), spacing, true));
        // Without an animator, notifyItemChanged after a time edit redraws the cell directly.
        holder.recyclerTimeSlots.setItemAnimator(null);
        spacing = (int) context.getResources().getDimension(R.dimen.padding_tiny);
        holder.recyclerFrequency.addItemDecoration(new SpacesItemDecoration(spacing, false));

        return holder;
    }

    private void initAdapters() {
        timeSlotAdapter = new FlexibleAdapter<>(new ArrayList<>());
        timeSlotAdapter.addListener((FlexibleAdapter.OnItemClickListener) (clickedView, position) -> {
            ReminderTimeSlotItem item = timeSlotAdapter.getItem(position);

            if (item != null) {
                // The label "8:30 pm" splits into "8:30" and "pm", then into "8" and "30", giving
                // picker indexes {7, position of "30" in the minute column, 1}.
                String[] hmm = item.getTimeSlot().split(" ");
                String[] hm = hmm[0].split(":");
                // picker indices: hour, minute, am/pm
                int[] timeSelected = new int[]{
                        Integer.parseInt(hm[0]) - 1,
                        reminderUtils.timeData.get(1).indexOf(hm[1]),
                        !hmm[1].equalsIgnoreCase("am") ? 1 : 0
                };

                showTimePicker(clickedView.getContext(), timeSelected, new DialogPickers.DialogPickersListener() {
                    @Override
                    public boolean onPositiveButtonClick(int[] selection, String[] values) {
                        // Built in the same "h:mm am" shape the click handler parses, so an edited
                        // slot can be opened again.
                        String timeSlotStr = String.format("%s:%s %s", values[0], values[1], values[2]);

                        List<ReminderTimeSlotItem> timeSlotItems = timeSlotAdapter.getCurrentItems();

                        // Every slot is compared, including the one being edited, so picking the
                        // time it already has also shows the alert and leaves the slot unchanged.
                        if (timeSlotItems.size() > 1) {
                            for (ReminderTimeSlotItem timeSlotItem : timeSlotItems) {
                                if (timeSlotItem.getTimeSlot().equals(timeSlotStr)) {
                                    showDuplicatedTimeSlotAlert(clickedView.getContext());

                                    return true;
                                }
                            }
                        }

                        item.setTimeSlot(timeSlotStr);
                        timeSlotAdapter.notifyItemChanged(position);

                        return false;
                    }

                    @Override
                    public void onNegativeButtonClick() {

                    }
                });
            }

            return true;
        });
        frequencyAdapter = new FlexibleAdapter<>(new ArrayList<>());
        frequencyAdapter.setMode(SelectableAdapter.Mode.SINGLE);
        frequencyAdapter.addListener((FlexibleAdapter.OnItemClickListener) (clickedView, position) -> {
            // Positions match frequencyList because the circles are added in that order below.
            selectedFrequency = reminderUtils.frequencyList[position];

            frequencyAdapter.toggleSelection(position);

            // Rebuilding the slots replaces any times the user edited with the defaults for the
            // new frequency.
            updateTimeslotList();

            return true;
        });
        List<CircleNumberItem> items = new ArrayList<>();
        // Stays 0 when selectedFrequency is not in frequencyList, so the first circle is selected.
        int selectedIdx = 0;
        for (int i = 0; i < reminderUtils.frequencyList.length; i++) {
            int frequency = reminderUtils.frequencyList[i];
            items.add(new CircleNumberItem(frequency));

            if (frequency == selectedFrequency) {
                selectedIdx = i;
            }
        }
        frequencyAdapter.addItems(0, items);
        frequencyAdapter.notifyDataSetChanged();
        frequencyAdapter.toggleSelection(selectedIdx);

        // Fills the initial time slots for the preselected frequency.
        updateTimeslotList();
    }

    private void showDuplicatedTimeSlotAlert(Context context) {
        DialogOK dialogOK = new DialogOK(context, context.getString(R.string.set_time), context.getString(R.string.duplicated_timeslot_prompt));
        dialogOK.show();
    }

    @Override
    public void bindViewHolder(FlexibleAdapter<IFlexible> adapter, ViewHolder holder, int position, List<Object> payloads) {
        // Reattaching the item's own adapters lets a recycled holder show this row's selections.
        holder.recyclerTimeSlots.setAdapter(timeSlotAdapter);
        holder.recyclerFrequency.setAdapter(frequencyAdapter);
        holder.onBind(holder.itemView.getContext(), position, reminderWrapper);
    }

    /**
     * Every frequency that can be selected must be a key in timeSlotMap; a missing key yields null
     * and the loop throws.
     */
    private void updateTimeslotList() {
        timeSlotAdapter.clear();

        List<String> timeSlots = reminderUtils.timeSlotMap.get(selectedFrequency);
        for (String slot : timeSlots) {
            timeSlotAdapter.addItem(new ReminderTimeSlotItem(slot));
        }

        timeSlotAdapter.notifyDataSetChanged();
    }

    private void showDurationPicker(Context context, DialogPickers.DialogPickersListener listener) {
        // The picker opens on selectedDuration, and the listener replaces that array with the
        // picker's selection.
        DialogPickers dialogPickers = new DialogPickers(context, context.getString(R.string.set_duration), reminderUtils.durationData, selectedDuration, null);
        dialogPickers.setListener(listener);
        dialogPickers.show();
    }

    private void showDosagePicker(Context context, DialogPickers.DialogPickersListener listener) {
        DialogPickers dialogPickers = new DialogPickers(context, context.getString(R.string.set_dosage), reminderUtils.dosageData, selectedDosage, null);
        dialogPickers.setListener(listener);
        dialogPickers.show();
    }

    private void showSchedulePicker(Context context, DialogPickers.DialogPickersListener listener) {
        // A single column of unit labels, taken from the duration unit list, so its positions also
        // index medicationDurationUnit.
        List<List<String>> scheduleData = new ArrayList<>();
        scheduleData.add(reminderUtils.durationData.get(1));

        DialogPickers dialogPickers = new DialogPickers(context, context.getString(R.string.set_interval_time), scheduleData,
                new int[]{selectedScheduleUnit}, null);
        dialogPickers.setListener(listener);
        dialogPickers.show();
    }

    private void showTimePicker(Context context, int[] timeData, DialogPickers.DialogPickersListener listener) {
        DialogPickers dialogPickers = new DialogPickers(context, context.getString(R.string.set_time), reminderUtils.timeData, timeData, null);
        dialogPickers.setListener(listener);
        dialogPickers.show();
    }

    /**
     * Linear search by id. It returns 0 for a null or empty list or an unknown id, so such cases
     * fall back to the first unit.
     */
    private int getUnitDataIndex(int id, List<UnitData> unitDatas) {
        int i;
        if (unitDatas != null && unitDatas.size() > 0) {
            for (i = 0; i < unitDatas.size(); i++) {
                UnitData unitData = unitDatas.get(i);

                if (unitData.id == id) {
                    return i;
                }
            }

        }

        return 0;
    }

    /**
     * Inner class so its listeners can write the enclosing item's selection fields.
     */
    class ViewHolder extends FlexibleViewHolder {
        @BindView(R.id.text_duration_title)
        TextView textDurationTitle;
        @BindView(R.id.text_dosage_title)
        TextView textDosageTitle;
        @BindView(R.id.text_stepdose_title)
        TextView textStepDoseTitle;
        @BindView(R.id.text_duration_selector)
        TextView textDurationSelector;
        @BindView(R.id.text_dosage_selector)
        TextView textDosageSelector;
        @BindView(R.id.recycler_frequency)
        RecyclerView recyclerFrequency;
        @BindView(R.id.view_minus)
        View viewMinus;
        @BindView(R.id.view_plus)
        View viewPlus;
        @BindView(R.id.text_schedule_number)
        TextView textScheduleNumber;
        @BindView(R.id.text_schedule_unit)
        TextView textScheduleUnit;
        @BindView(R.id.recycler_timeslots)
        RecyclerView recyclerTimeSlots;

        public ViewHolder(View view, FlexibleAdapter adapter) {
            super(view, adapter);
            ButterKnife.bind(this, view);
        }

        /**
         * Listeners are set on every bind, replacing those of the row that last used this holder.
         */
        public void onBind(Context context, int position, SetReminderWrapper wrapper) {
            textScheduleUnit.setOnClickListener(v -> {
                showSchedulePicker(context, (selection, values) -> {
                    selectedScheduleUnit = selection[0];

                    updateScheduleSelector();
                    return false;
                });
            });

            viewMinus.setOnClickListener(v -> {
                if (scheduleQuantity >1) {
                    scheduleQuantity--;
                }
                textScheduleNumber.setText(String.valueOf(scheduleQuantity));
                // Recomputed from the shown texts, e.g. "3" followed by the current unit label.
                schedule = textScheduleNumber.getText().toString() + textScheduleUnit.getText().toString();
            });
            viewPlus.setOnClickListener(v -> {
                scheduleQuantity++;

                textScheduleNumber.setText(String.valueOf(scheduleQuantity));
                schedule = textScheduleNumber.getText().toString() + textScheduleUnit.getText().toString();
            });

            updateScheduleSelector();
            textScheduleNumber.setText(String.valueOf(scheduleQuantity));
            schedule = textScheduleNumber.getText().toString() + textScheduleUnit.getText().toString();

            // Medicine fields are hidden for other reminder types; for medicine they are shown,
            // and onSetupMedicince then adjusts the step title.
            onSetupRecommend(wrapper.getReminderType() != ReminderType.medicince);
            if (wrapper.getReminderType() == ReminderType.medicince) {
                onSetupMedicince(context, position);
            }
        }

        public void onSetupMedicince(Context context, int position) {
            // Hides the step-dose title on the first row, overriding the visibility just set by
            // onSetupRecommend.
            textStepDoseTitle.setVisibility(position == 0 ? View.GONE : View.VISIBLE);

            textDurationSelector.setOnClickListener(v -> {
                showDurationPicker(context, (selection, values) -> {
                    // Both indexes are replaced at once, and the label is refreshed from them.
                    selectedDuration = selection;

                    updateDurationSelection();
                    return false;
                });
            });

            textDosageSelector.setOnClickListener(v -> {
                showDosagePicker(context, (selection, values) -> {
                    selectedDosage = selection;

                    updateDosageSelection();
                    return false;
                });
            });

            updateDurationSelection();
            updateDosageSelection();
        }

        public void onSetupRecommend(boolean isRecommend) {
            textDosageSelector.setVisibility(isRecommend ? View.GONE : View.VISIBLE);
            textDurationSelector.setVisibility(isRecommend ? View.GONE : View.VISIBLE);
            textStepDoseTitle.setVisibility(isRecommend ? View.GONE : View.VISIBLE);
            textDosageTitle.setVisibility(isRecommend ? View.GONE : View.VISIBLE);
            textDurationTitle.setVisibility(isRecommend ? View.GONE : View.VISIBLE);
        }

        private void updateDurationSelection() {
            // Both indexes must be within their picker columns, or these lookups throw.
            String duration = reminderUtils.durationData.get(0).get(selectedDuration[0]);
            String unit = reminderUtils.durationData.get(1).get(selectedDuration[1]);

            textDurationSelector.setText(String.format("%s %s", duration, unit));

            // The stored duration is the displayed "value unit" text, which getDuration returns.
            SetReminderItem.this.duration = textDurationSelector.getText().toString();
        }

        private void updateDosageSelection() {
            String dosage = reminderUtils.dosageData.get(0).get(selectedDosage[0]);
            String unit = reminderUtils.dosageData.get(1).get(selectedDosage[1]);

            textDosageSelector.setText(String.format("%s %s", dosage, unit));

            SetReminderItem.this.dosage = textDosageSelector.getText().toString();
        }

        /**
         * Also recomputes schedule, since the unit text just changed.
         */
        private void updateScheduleSelector() {
            int idx = selectedScheduleUnit;
            String scheduleUnit = reminderUtils.durationData.get(1).get(idx);
            textScheduleUnit.setText(scheduleUnit);

            schedule = textScheduleNumber.getText().toString() + textScheduleUnit.getText().toString();
        }
    }
}
