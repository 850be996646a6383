/*
 * Acts as the view of a ReminderPresenter: it asks for the months and days that still have pending
 * reminders to build the date strip, and the strip's date listener then asks for the reminders of
 * the picked day. Results arrive through the ReminderContact.View callbacks, which turn the
 * reminder wrapper into timing headers followed by their medicine and recommended items. Take or
 * skip actions go back to the presenter, and each success reloads the selected day. selectedDate
 * is the state shared by the date listener, onResume and that reload.
 */
package com.project.WhiteCoat.presentation.fragment.reminder;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.project.WhiteCoat.R;
import com.project.WhiteCoat.WCApp;
import com.project.WhiteCoat.constant.ReminderType;
import com.project.WhiteCoat.databinding.FragmentMedicineReminderBinding;
import com.project.WhiteCoat.model.ReminderDetailModel;
import com.project.WhiteCoat.model.ReminderTimingModel;
import com.project.WhiteCoat.presentation.activities.BaseFragmentNew;
import com.project.WhiteCoat.presentation.activities.MedicineReminderDetailsActivity;
import com.project.WhiteCoat.presentation.activities.Navigator;
import com.project.WhiteCoat.presentation.adapter.item.MedicineReminderItem;
import com.project.WhiteCoat.presentation.adapter.item.MedicineReminderSectionItem;
import com.project.WhiteCoat.remote.request.TakeOrSkipRecReminderRequest;
import com.project.WhiteCoat.remote.response.reminder.MedicineReminder;
import com.project.WhiteCoat.remote.response.reminder.RecommendReminder;
import com.project.WhiteCoat.remote.response.reminder.ReminderWrapper;
import com.project.WhiteCoat.utils.Utility;

import java.text.DateFormatSymbols;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.joda.time.DateTime;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.IFlexible;

/**
 * The Reminders tab: the medicine and vitals reminders of the day picked on the date strip,
 * grouped by time. The reminder that is due can be taken or skipped in place; any reminder opens
 * its details, where it can be edited, turned off or deleted.
 */
public class MedicineReminderFragment extends BaseFragmentNew implements ReminderContact.View {

    // Days shown before and after today on the date strip
    private static final int DATE_RANGE_DAYS = 365;

    private FragmentMedicineReminderBinding binding;
    /**
     * Created in onViewCreated with this fragment as its view; all server work goes through it.
     */
    private ReminderPresenter mPresenter;
    private FlexibleAdapter<IFlexible> adapter;
    /**
     * Last day picked on the strip; null until the strip reports one, so onResume skips the reload
     * until then.
     */
    private DateTime selectedDate;

    @Override
    protected int getFragmentLayoutId() {
        return R.layout.fragment_medicine_reminder;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding = FragmentMedicineReminderBinding.bind(view);
        mPresenter = new ReminderPresenter(this);

        adapter = new FlexibleAdapter<>(new ArrayList<>());
        adapter.setDisplayHeadersAtStartUp(true);
        adapter.addListener((FlexibleAdapter.OnItemClickListener) (itemView, position) -> {
            IFlexible item = adapter.getItem(position);
            if (item instanceof MedicineReminderItem) {
                // Medicine rows open their details by reminder id with the medicine type.
                onShowReminderDetails(new ReminderDetailModel(((MedicineReminderItem) item).getReminder().getId(), ReminderType.medicince));
            } else if (item instanceof RecommendReminderItem) {
                RecommendReminder reminder = ((RecommendReminderItem) item).getReminder();
                // A recommended reminder of type 2 opens as blood sugar; any other type opens as
                // blood pressure.
                onShowReminderDetails(new ReminderDetailModel(reminder.getRecommendReminderId(),
                        reminder.getRecommendType() == 2 ? ReminderType.bloodSugar : ReminderType.bloodPressure));
            }
            return false;
        });
        binding.recyclerReminders.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerReminders.setAdapter(adapter);

        binding.btnAddReminder.setOnClickListener(v -> Navigator.showAddMedicineReminderScreen(requireActivity()));
        // Every selection, including the one the strip makes when its range is set, stores the
        // date and loads that day.
        binding.datePickerView.setListener((dateSelected, dayNumber, needUpdateMonthSelected) -> {
            selectedDate = dateSelected;
            mPresenter.onGetReminders(dateSelected);
        });

        // The month picker of the date strip spans last year to next year.
        int year = DateTime.now().getYear();
        // One request per year, each answered separately through onGetPendingMonthsSuccess with
        // its year; for a current year Y it asks for Y-1, Y and Y+1.
        for (int y = year - 1; y <= year + 1; y++) {
            mPresenter.onGetPendingMonths(y);
        }
        // Pending days are asked for the same span around today that the strip shows.
        mPresenter.onGetPendingDays(DateTime.now(), DATE_RANGE_DAYS);
    }

    /**
     * Reminders may have been added, edited or deleted on the screens opened from here.
     */
    @Override
    public void onResume() {
        super.onResume();
        // Toolbar and tab bar are set each time the tab returns; reminders reload only once a day
        // has been picked.
        setMenuVisibility(true, 0, getString(R.string.medicine_reminder_title), 11);
        setTabVisibility(true);
        setToolbarTitle(getString(R.string.medicine_reminder_title));
        if (selectedDate != null) {
            mPresenter.onGetReminders(selectedDate);
        }
    }

    private void onShowReminderDetails(ReminderDetailModel reminder) {
        Intent intent = new Intent(getActivity(), MedicineReminderDetailsActivity.class);
        intent.putExtra(MedicineReminderDetailsActivity.EXTRA_REMINDER, WCApp.GSON.toJson(reminder));
        startActivity(intent);
    }

    /**
     * Selecting today on the new strip loads today's reminders through the date listener.
     */
    @Override
    public void onGetPendingDaysSuccess(List<String> pendingDays) {
        // The strip spans DATE_RANGE_DAYS back and forward; a null list becomes an empty one, so
        // no day is marked.
        binding.datePickerView.updateDateRangeWithPending(DATE_RANGE_DAYS, DATE_RANGE_DAYS, true,
                pendingDays != null ? pendingDays : new ArrayList<>());
    }

    /**
     * Months that still have reminders to take or skip are marked with a dot.
     */
    @Override
    public void onGetPendingMonthsSuccess(int year, List<Integer> pendingMonths) {
        // Short month names in the device locale, index 0 for January, while pendingMonths holds 1
        // to 12, hence the i + 1; a pendingMonths of [3] marks labels[2].
        String[] months = new DateFormatSymbols(Locale.getDefault()).getShortMonths();
        String[] labels = new String[12];
        for (int i = 0; i < 12; i++) {
            boolean isPending = pendingMonths != null && pendingMonths.contains(i + 1);
            labels[i] = isPending ? months[i] + " \u2022" : months[i];
        }
        binding.datePickerView.setMonths(labels, year);
    }

    @Override
    public void onGetRemindersSuccess(ReminderWrapper reminders) {
        List<IFlexible> items = new ArrayList<>();
        // A null wrapper gives an empty list, which falls through to the empty view below.
        List<ReminderTimingModel> timings = reminders != null ? reminders.getGeneralReminder() : new ArrayList<>();
        for (int i = 0; i < timings.size(); i++) {
            ReminderTimingModel timing = timings.get(i);
            // Each timing becomes one header; the first, last and timeline flags let it draw its
            // part of the timeline.
            MedicineReminderSectionItem header = new MedicineReminderSectionItem(i, timing.getTiming());
            header.setActivated(timing.isSelected());
            header.setFirstSection(i == 0);
            header.setLastSection(i == timings.size() - 1);
            header.setShowShortTop(timing.isShowTimeLine());

            // A timing's medicine items come before its recommended items, all under the same
            // header.
            if (Utility.isNotEmpty(timing.getMedicineTiming().medications)) {
                for (MedicineReminder reminder : timing.getMedicineTiming().medications) {
                    MedicineReminderItem item = new MedicineReminderItem(header, reminder);
                    // Take or skip sends the reminder id, its timeToTakeMedication and whether it
                    // was taken.
                    item.setListener((newReminder, isDone, position) ->
                            mPresenter.onTakeOrSkipMedicineReminder(newReminder.getId(), newReminder.timeToTakeMedication, isDone));
                    items.add(item);
                }
            }
            if (Utility.isNotEmpty(timing.getRecommendTiming().recommendsReminder)) {
                for (RecommendReminder reminder : timing.getRecommendTiming().recommendsReminder) {
                    RecommendReminderItem item = new RecommendReminderItem(header, reminder);
                    item.setListener(this::onTakeOrSkipRecommend);
                    items.add(item);
                }
            }
        }
        // The whole list is replaced; headers are never added to items themselves, so a day whose
        // timings hold no reminders counts as empty and shows the empty view.
        adapter.updateDataSet(items);

        boolean isEmpty = items.isEmpty();
        binding.emptyItem.setVisibility(isEmpty ? View.VISIBLE : View.GONE);
        binding.recyclerReminders.setVisibility(isEmpty ? View.GONE : View.VISIBLE);
    }

    private void onTakeOrSkipRecommend(TakeOrSkipRecReminderRequest request) {
        mPresenter.onTakeOrSkipRecommendReminder(request);
    }

    @Override
    public void onTakeOrSkipSuccess() {
        // Reloads the day currently picked so the taken or skipped state shows.
        mPresenter.onGetReminders(selectedDate);
    }
}
