/*
 * Shows one reminder's details together with its done and missed history for the day chosen in a
 * date picker, and runs a medicine flow or a recommendation flow depending on the reminder type.
 * onViewCreated builds the toolbar, the grid and the picker, then asks the presenter for the
 * reminder and for the picker's day. The presenter answers through the View callbacks below, which
 * replace the model, the statistic and the adapter contents. The fields reminder, statistic and
 * currentDate are shared by every reload. Toggle, delete and take or skip actions go to the
 * presenter, and their success callbacks reload data or leave the screen.
 */
package com.project.WhiteCoat.presentation.fragment.reminder_detail;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Pair;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.project.WhiteCoat.R;
import com.project.WhiteCoat.constant.ReminderType;
import com.project.WhiteCoat.eventbus.EditMedicationReminderEvent;
import com.project.WhiteCoat.eventbus.event.LoadingEvent;
import com.project.WhiteCoat.model.ReminderDetailModel;
import com.project.WhiteCoat.model.SetReminderWrapper;
import com.project.WhiteCoat.presentation.activities.BaseFragmentNew;
import com.project.WhiteCoat.presentation.activities.Navigator;
import com.project.WhiteCoat.presentation.adapter.decorator.GridSpacingItemDecoration;
import com.project.WhiteCoat.presentation.adapter.item.EmptyPlaceholderItem;
import com.project.WhiteCoat.presentation.adapter.item.MedicineStatusItem;
import com.project.WhiteCoat.presentation.adapter.item.RecommendStatusItem;
import com.project.WhiteCoat.presentation.custom_view.HorizontalDatePickerView;
import com.project.WhiteCoat.presentation.dialog.DialogActionSheet;
import com.project.WhiteCoat.presentation.dialog.DialogMedicineReminderActions;
import com.project.WhiteCoat.presentation.dialog.DialogOK2;
import com.project.WhiteCoat.presentation.dialog.DialogOKCancel;
import com.project.WhiteCoat.presentation.dialog.DialogOKCancel2;
import com.project.WhiteCoat.remote.MedicationReminderHistory;
import com.project.WhiteCoat.remote.MedicationReminderStatistic;
import com.project.WhiteCoat.remote.RecommendReminderHistory;
import com.project.WhiteCoat.remote.request.TakeOrSkipMedicineReminderRequest;
import com.project.WhiteCoat.remote.request.TakeOrSkipRecReminderRequest;
import com.project.WhiteCoat.remote.response.reminder.MedicineReminder;
import com.project.WhiteCoat.remote.response.reminder.RecommendDetailReminder;
import com.project.WhiteCoat.tracking.EventProperty;
import com.project.WhiteCoat.tracking.TrackingService;
import com.project.WhiteCoat.utils.Utility;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.joda.time.DateTime;
import org.joda.time.Days;

import rx.subscriptions.CompositeSubscription;

/**
 * Serves as the presenter's View, so every presenter result comes back through the overridden
 * callbacks; those callbacks assume setupUI has already created the adapter.
 */
public class ReminderDetailsFragment extends BaseFragmentNew implements ReminderDetailContact.View {

    /************************************************************************************
     **** Public methods
     ***********************************************************************************/

    public static ReminderDetailsFragment newInstance(ReminderDetailModel reminder) {
        // The model is stored straight in the field, not in an arguments Bundle, and every later
        // load reads reminder, so the fragment is meant to be built through this method.
        ReminderDetailsFragment fragment = new ReminderDetailsFragment();
        fragment.reminder = reminder;
        return fragment;
    }

    /************************************************************************************
     **** Life cycle
     ***********************************************************************************/

    @BindView(R.id.text_medicine_name)
    TextView textMedicineName;

    /**
     * Filled from statistic.dosageName in the medicine header.
     */
    @BindView(R.id.text_medicine_unit)
    TextView textMedicineUnit;

    @BindView(R.id.text_duration)
    TextView textDuration;

    @BindView(R.id.text_frequency)
    TextView textFrequency;

    @BindView(R.id.text_dosage)
    TextView textDosage;

    @BindView(R.id.text_instructions)
    TextView textInstructions;

    /**
     * Shows statistic.percent; the three labels below it are formatted from the total, taken and
     * missed counts.
     */
    @BindView(R.id.text_adherence)
    TextView textAdherence;

    @BindView(R.id.text_adherence_desc)
    TextView textAdherenceDesc;

    @BindView(R.id.text_done)
    TextView textDone;

    @BindView(R.id.text_missed)
    TextView textMissed;

    /**
     * Its selected date drives every history load, and onUpdateUI sets its range from the
     * reminder's start date.
     */
    @BindView(R.id.date_picker_view)
    HorizontalDatePickerView viewDatePicker;

    /**
     * Grid of status items for one day, backed by adapter.
     */
    @BindView(R.id.recycler_medicine_status)
    RecyclerView recyclerMedicineStatus;

    /**
     * Only one of the two headers is visible at a time; onUpdateUI picks it by reminder type.
     */
    @BindView(R.id.cns_medicince_header)
    ConstraintLayout cnsMedicineHeader;

    @BindView(R.id.cns_recommend_header)
    ConstraintLayout cnsRecommendHeader;

    /**
     * The two recommendation header labels are filled by onSetupRecommendUI.
     */
    @BindView(R.id.tv_recommend_frequency)
    TextView tvRecommendFrequency;
    @BindView(R.id.tv_recommend_name)
    TextView tvRecommendName;
    /**
     * Replaced with a fresh model each time a reminder load succeeds.
     */
    private ReminderDetailModel reminder;
    private FlexibleAdapter<AbstractFlexibleItem> adapter;
    private ReminderDetailPresenter mPresenter;
    /**
     * Null until the first load succeeds; status 0 is read as off and any other value as on.
     */
    private MedicationReminderStatistic statistic;
    /**
     * The last date whose history was requested, reused to reload the same day after a toggle.
     */
    private DateTime currentDate;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The presenter is created here, before the view exists, so it is ready for the loads
        // started in onViewCreated.
        mPresenter = new ReminderDetailPresenter(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Applied on every resume, so the app bar stays shown with a white background after
        // returning from other screens.
        onShowAppbarAndChangeBgColorWhite();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A new CompositeSubscription is made each time, because onViewCreated can run again on
        // the same instance after onDestroyView.
        subscription = new CompositeSubscription();
        // Must come before the loads, since it creates the adapter that the history callbacks
        // clear and fill.
        setupUI();
        loadData();
        loadMedicationReminderHistory(viewDatePicker.getSelectedDate());// show history of the picker's selected date
        // The subscriber is sticky, so an EditMedicationReminderEvent posted while this screen was
        // away is delivered as soon as it registers.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroyView() {
        // Paired with the register call in onViewCreated, so events stop reaching this fragment
        // once its views are gone.
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    /************************************************************************************
     **** UI
     ***********************************************************************************/

    private void setupUI() {
        setupToolbar();

        setupRecyclerMedicineStatus();

        // Only the selected date is used; the range arguments are ignored.
        viewDatePicker.setListener((date, fromDateTime, toDateTime) -> loadMedicationReminderHistory(date));
    }

    /************************************************************************************
     **** Logic
     ***********************************************************************************/

    private void loadMedicationReminderHistory(DateTime utcDate) {
        // Recorded before the request, so a toggle that succeeds later reloads this same day.
        currentDate = utcDate;
        // Any type other than medicince takes the recommendation path.
        if (reminder.getReminderType() == ReminderType.medicince) {
            mPresenter.onGetMedicationReminderHistory(reminder.getReminderId(), utcDate);
        } else {
            mPresenter.onGetRecommendReminderHistory(reminder.getReminderId(), utcDate);
        }
    }


    @Override
    public void onGetMedicationReminderSuccess(List<MedicationReminderHistory> history) {
        // Clears, then adds all items at position 0 in list order; a null or empty list gives one
        // placeholder, which the span lookup stretches across the row.
        adapter.clear();
        if (history != null && history.size() > 0) {
            List<AbstractFlexibleItem> list = new ArrayList<>();
            for (MedicationReminderHistory item : history) {
                list.add(new MedicineStatusItem(item));
            }
            adapter.addItems(0, list);
        } else {
            EmptyPlaceholderItem emptyPlaceholderItem = new EmptyPlaceholderItem.Builder(null, this.getString(R.string.empty_reminder_history_desc), null, null)
                    .heightWrapContent(true)
                    .build();
            adapter.addItem(emptyPlaceholderItem);
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onGetRecommendReminderSuccess(List<RecommendReminderHistory> result) {
        // Mirrors onGetMedicationReminderSuccess but builds RecommendStatusItem, so changes to one
        // usually belong in both.
        adapter.clear();
        if (result != null && result.size() > 0) {
            List<AbstractFlexibleItem> list = new ArrayList<>();
            for (RecommendReminderHistory item : result) {
                list.add(new RecommendStatusItem(item));
            }
            adapter.addItems(0, list);
        } else {
            EmptyPlaceholderItem emptyPlaceholderItem = new EmptyPlaceholderItem.Builder(null, this.getString(R.string.empty_reminder_history_desc), null, null)
                    .heightWrapContent(true)
                    .build();
            adapter.addItem(emptyPlaceholderItem);
        }
        adapter.notifyDataSetChanged();
    }

    private void setupToolbar() {
        setButtonLeftColor(R.color.grey4_color);
        setToolbarTitle(this.getString(R.string.text_adherence));
        setButtonRightText(R.string.text_edit);
        setButtonRightTextColor(R.color.primary_color);
        setOnButtonRightClickListener(v -> {
            // Taps before the first statistic arrives do nothing, since the toggle label depends
            // on statistic.status.
            if (statistic == null) return;
            List<Pair<String, Integer>> data = new ArrayList<>();
            data.add(new Pair<String, Integer>(this.getString(R.string.edit_reminder), this.getResources().getColor(R.color.blue_lt)));
            String turnOff = this.getString(R.string.turn_off_reminder);
            // For example, status 0 shows the turn on label, while 1 or any other value shows turn
            // off.
            String toggleLabel = statistic.status == 0 ? this.getString(R.string.turn_on_reminder) : turnOff;
            data.add(new Pair<String, Integer>(toggleLabel, this.getResources().getColor(R.color.blue_lt)));
            data.add(new Pair<String, Integer>(this.getString(R.string.delete_reminder), this.getResources().getColor(R.color.red_dk)));

            // Index 0 is edit, 1 is toggle and any other index is delete, matching the order in
            // which the pairs were added above.
            DialogActionSheet actionSheet = new DialogActionSheet(getContext(), data, (s, index) -> {
                if (index == 0) {
                    //Edit Reminder
                    SetReminderWrapper wrapper = reminder.createReminderWrapper();
                    // After an edit, the sticky event handler below reloads this screen when an
                    // event with the same reminder id arrives.
                    Navigator.showSetMedicationReminderScreen(getActivity(), wrapper);
                } else if (index == 1) {
                    //Turn on/off
                    if (statistic.status == 1) {
                        //Show dialog confirmation
                        DialogOKCancel2.DialogBuilder builder = new DialogOKCancel2.DialogBuilder(requireActivity());
                        builder.setTitle(getString(R.string.are_you_sure));
                        builder.setContent(getString(R.string.would_you_like_to_turn_off_));
                        builder.setRightButton(getString(R.string.turn_off));
                        builder.setDialogListener(new DialogOKCancel2.OnDialogListener() {
                            @Override
                            public void onRightClick() {
                                // The analytics event is logged only after the user confirms, and
                                // before the request is sent.
                                TrackingService.logAnalyticsToMixpanel(
                                        "Turned Off Reminder",
                                        new EventProperty().put(
                                                "Reminder Type",
                                                ReminderType.getReminderNameByType(reminder.getReminderType().ordinal()))
                                                .put("Reminder Name", reminder.getName()));

                                if (reminder.getReminderType() == ReminderType.medicince) {
                                    mPresenter.onToggleMedicationReminder(reminder.getReminderId());
                                } else {
                                    mPresenter.onToggleRecommendReminder(reminder.getReminderId());
                                }

                            }
                        });
                        builder.show();
                    } else {
                        // Turning on is sent without a dialog and without an analytics event;
                        // onToggleReminderSuccess then flips the local status.
                        if (reminder.getReminderType() == ReminderType.medicince) {
                            mPresenter.onToggleMedicationReminder(reminder.getReminderId());
                        } else {
                            mPresenter.onToggleRecommendReminder(reminder.getReminderId());
                        }
                    }
                } else {
                    //Delete reminder
                    DialogOKCancel dialog = new DialogOKCancel(getContext(), this.getString(R.string.delete_reminder),
                            this.getString(R.string.delete_reminder_prompt), this.getString(R.string.delete),
                            this.getString(R.string.cancel), (dialog1, buttonIndex, flags, extra) -> {
                        deleteReminder();
                    }, 0, false);
                    dialog.show();
                }
            }, true);
            actionSheet.show();
        });
    }

    private void deleteReminder() {
        // Logs the event first, then sends the id and type to the presenter; success arrives in
        // onDeleteReminderSuccess.
        TrackingService.logAnalyticsToMixpanel(
                "Deleted Reminder",
                new EventProperty().put(
                        "Reminder Type",
                        ReminderType.getReminderNameByType(reminder.getReminderType().ordinal()))
                        .put("Reminder Name", reminder.getName()));
        mPresenter.onDeleteReminder(reminder.getReminderId(), reminder.getReminderType());
    }

    @Override
    public void onDeleteReminderSuccess() {
        // Leaves the screen by replaying a back press on the host activity.
        ReminderDetailsFragment.this.getActivity().onBackPressed();
    }

    private void setupRecyclerMedicineStatus() {
        // The dimension is truncated to whole pixels for the decoration.
        int spacing = (int) ReminderDetailsFragment.this
                .getResources().getDimension(R.dimen.padding_small);

        // The layout manager comes from the layout file; both casts throw ClassCastException
        // unless it is a GridLayoutManager.
        recyclerMedicineStatus.addItemDecoration(new GridSpacingItemDecoration(((GridLayoutManager) recyclerMedicineStatus.getLayoutManager()).getSpanCount(), spacing, true));
        ((GridLayoutManager) recyclerMedicineStatus.getLayoutManager()).setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Reads the adapter field when a lookup runs, so the adapter being assigned
                // further down is fine as long as it exists before layout.
                AbstractFlexibleItem item = adapter.getItem(position);
                if (item instanceof EmptyPlaceholderItem) {
                    // The placeholder takes 3 spans, so it fills a whole row on a three-column
                    // grid, while every status item takes one cell.
                    return 3;
                }
                return 1;
            }
        });

        // Starts empty; only the history callbacks fill it.
        adapter = new FlexibleAdapter<>(new ArrayList<>());
        adapter.addListener((FlexibleAdapter.OnItemClickListener) (view, position) -> {
            AbstractFlexibleItem item = adapter.getItem(position);
            if (item instanceof MedicineStatusItem) {
                MedicationReminderHistory history = ((MedicineStatusItem) item).getHistory();
                // A dose whose time is still in the future ignores the tap, while a null time
                // falls through and still opens the dialog.
                if (history.getTimeToTakeMedication() != null && history.getTimeToTakeMedication().after(new Date())) {
                    return false;
                }
                DialogMedicineReminderActions dialog = new DialogMedicineReminderActions(getContext(), history.timeToTakeMedication);
                dialog.setListener(new DialogMedicineReminderActions.Listener() {
                    @Override
                    public void onNegativeButtonClick() {
                        // This request object is built only to get isTaken, date and time for the
                        // analytics event; the presenter gets the id, time and flag separately.
                        TakeOrSkipMedicineReminderRequest request = new TakeOrSkipMedicineReminderRequest(history.id, false, history.timeToTakeMedication);
                        TrackingService.logAnalyticsToMixpanel(
                                ((request.getIsTaken() == 1)) ? "Completed Reminder"
                                        : "Skipped Reminder",
                                new EventProperty()
                                        .put("Reminder Type", ReminderType.getReminderNameByType(0))
                                        .put("Reminder Date", request.getDate())
                                        .put("Reminder Time", request.getTime())
                                        .put("Reminder Name", textMedicineName.getText()));
                        mPresenter.onTakeOrSkipMedicineReminder(history.id, history.timeToTakeMedication, false);
                    }

                    @Override
                    public void onPositiveButtonClick() {
                        // Same as the negative branch but with taken set to true, so the event is
                        // logged as completed.
                        TakeOrSkipMedicineReminderRequest request = new TakeOrSkipMedicineReminderRequest(history.id, true, history.timeToTakeMedication);
                        TrackingService.logAnalyticsToMixpanel(
                                ((request.getIsTaken() == 1)) ? "Completed Reminder"
                                        : "Skipped Reminder",
                                new EventProperty()
                                        .put("Reminder Type", ReminderType.getReminderNameByType(0))
                                        .put("Reminder Date", request.getDate())
                                        .put("Reminder Time", request.getTime())
                                        .put("Reminder Name", textMedicineName.getText()));
                        mPresenter.onTakeOrSkipMedicineReminder(history.id, history.timeToTakeMedication, true);
                    }
                });
                dialog.show();
            } else if (item instanceof RecommendStatusItem) {
                RecommendReminderHistory history = ((RecommendStatusItem) item).getHistory();
                // Unlike medicine entries, recommendation entries have no future-time check, so
                // any entry opens the dialog.
                DialogMedicineReminderActions dialog = new DialogMedicineReminderActions(getContext(), history.getUtcDateToTakeRecommend());
                dialog.setListener(new DialogMedicineReminderActions.Listener() {
                    @Override
                    public void onNegativeButtonClick() {
                        // Here the request itself goes to the presenter, with isTaken 0 for a skip
                        // and 1 for a take.
                        TakeOrSkipRecReminderRequest request = new TakeOrSkipRecReminderRequest(history);
                        request.setUtcDateToTake(history.getUtcDateToTakeRecommend());
                        request.setIsTaken(0);

                        // The event label follows isTaken, and the reminder type is always sent as
                        // the fixed string shown.
                        TrackingService.logAnalyticsToMixpanel(
                                (request.getIsTaken() == 1) ? "Completed Reminder"
                                        : "Skipped Reminder",
                                new EventProperty()
                                        .put("Reminder Type", "Vitals")
                                        .put("Reminder Date", request.getDate())
                                        .put("Reminder Time", request.getTime())
                                        .put("Reminder Name", textMedicineName.getText()));

                        mPresenter.onTakeOrSkipRecommendReminder(request);
                    }

                    @Override
                    public void onPositiveButtonClick() {
                        TakeOrSkipRecReminderRequest request = new TakeOrSkipRecReminderRequest(history);
                        request.setUtcDateToTake(history.getUtcDateToTakeRecommend());
                        request.setIsTaken(1);

                        TrackingService.logAnalyticsToMixpanel(
                                (request.getIsTaken() == 1) ? "Completed Reminder"
                                        : "Skipped Reminder",
                                new EventProperty()
                                        .put("Reminder Type", "Vitals")
                                        .put("Reminder Date", request.getDate())
                                        .put("Reminder Time", request.getTime())
                                        .put("Reminder Name", textMedicineName.getText()));

                        mPresenter.onTakeOrSkipRecommendReminder(request);
                    }
                });
                dialog.show();
            }
            // Both branches return false, which tells the adapter not to mark the tapped item as
            // activated.
            return false;
        });
        recyclerMedicineStatus.setAdapter(adapter);
    }

    @Override
    public void onTakeOrSkipSuccess(boolean isTaken) {
        // Reloads the reminder and its statistic, so the counts and the date range refresh after a
        // take or skip.
        loadData();
    }

    private void loadData() {
        // The results arrive in onLoadMedicineReminderSuccess or onLoadRecommendReminderSuccess.
        if (reminder.getReminderType() == ReminderType.medicince) {
            mPresenter.onLoadMedicineReminder(reminder.getReminderId());
        } else {
            mPresenter.onLoadRecommendReminder(reminder.getReminderId());
        }
    }

    @Override
    public void onLoadMedicineReminderSuccess(Pair<MedicineReminder, MedicationReminderStatistic> result) {
        if (result != null) {
            // The model and the statistic are replaced together; a null result leaves both as they
            // were and the UI unchanged.
            reminder = new ReminderDetailModel(result.first);
            statistic = result.second;
            onUpdateUI();
        }
    }

    @Override
    public void onLoadRecommendReminderSuccess(Pair<RecommendDetailReminder, MedicationReminderStatistic> result) {
        // Same as the medicine callback, but the model is built from a RecommendDetailReminder.
        if (result != null) {
            reminder = new ReminderDetailModel(result.first);
            statistic = result.second;
            onUpdateUI();
        }
    }

    @Override
    public void onToggleReminderSuccess() {
        // Flips the status locally instead of fetching it again; for example 0 becomes 1 and shows
        // the turned on dialog, while 1 becomes 0 and shows nothing.
        if (statistic.status == 0) {
            statistic.status = 1;//Turn on
        } else {
            statistic.status = 0;//Turn off
        }
        if (statistic.status == 1) { //Turn on
            DialogOK2.showDialog(
                    requireContext(),
                    getString(R.string.medication_reminder),
                    getString(R.string.your_reminder_has_been_turned_on));
        }
        // currentDate is null only if no history request has been made yet.
        if (currentDate != null) {
            loadMedicationReminderHistory(currentDate);
        }
    }

    private void onUpdateUI() {
        // statistic must be set before this runs; both load callbacks assign it just before the
        // call.
        textAdherence.setText(statistic.percent);
        textAdherenceDesc.setText(this.getString(R.string.medication_adherence_total_pattern, statistic.total));
        textDone.setText(this.getString(R.string.medicine_taken_pattern, statistic.taken));
        textMissed.setText(this.getString(R.string.medicine_missed_pattern, statistic.missed));
        // Counts whole days from the start date to today, both moved to start of day; a start at
        // 21:30 ten days ago gives 10, and a start in the future is clamped to 0.
        if (reminder != null && !TextUtils.isEmpty(reminder.getStartDate())) {
            DateTime now = DateTime.now().withTimeAtStartOfDay();
            int day = Days.daysBetween(Utility.parseDate(reminder.getStartDate(), "yyyy-MM-dd HH:mm", false).withTimeAtStartOfDay(), now).getDays();
            if (day < 0) day = 0;
            viewDatePicker.updateDateRange(day, 365, true);
        }
        // The header is chosen from the freshly rebuilt model, so a load callback decides which
        // header shows.
        if (reminder.getReminderType() == ReminderType.medicince) {
            cnsMedicineHeader.setVisibility(View.VISIBLE);
            cnsRecommendHeader.setVisibility(View.GONE);
            onSetupMedicinceUI();
        } else {
            cnsMedicineHeader.setVisibility(View.GONE);
            cnsRecommendHeader.setVisibility(View.VISIBLE);
            onSetupRecommendUI();
        }

    }

    private void onSetupMedicinceUI() {
        // Every medicine label comes from the statistic, not from the reminder model.
        textMedicineName.setText(statistic.medicationName);
        textMedicineUnit.setText(statistic.dosageName);
        textDuration.setText(statistic.duration);
        textFrequency.setText(statistic.frequency);
        textDosage.setText(statistic.dosage);
        textInstructions.setText(statistic.instruction);
    }

    private void onSetupRecommendUI() {
        tvRecommendFrequency.setText(statistic.frequency);
        tvRecommendName.setText(statistic.recommendName);
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEditMedicationReminderEvent(EditMedicationReminderEvent event) {
        // The sticky event is removed first, so it is not delivered again at the next
        // registration; the reload then happens only when the ids match.
        EventBus.getDefault().removeStickyEvent(event);

        if (reminder != null && reminder.getReminderId().equals(event.reminderId)) {
            loadData();
        }
    }

    @Override
    public void onToggleLoading(boolean isLoading) {
        // Loading state is only posted as a LoadingEvent; the subscribers decide how it is shown.
        EventBus.getDefault().post(new LoadingEvent(isLoading));
    }

    @Override
    protected int getFragmentLayoutId() {
        // This layout must contain every id that the binding class looks up.
        return R.layout.fragment_medicine_reminder_details;
    }
}
