/*
 * Shows the user's past consultations as a paged list from which reminders for prescribed
 * medicines or recommendations can be added, next to a button for adding a reminder by hand.
 * onViewCreated builds the adapter and requests page 1, and the endless-scroll listener requests
 * each later page. Each response goes through getItems, which lays out consultation rows with
 * their add-reminder rows beneath them, or through the empty-state branch. The pageIndex field is
 * shared between loadData's callback and getItems, and every request is held in one subscription
 * that onDestroyView cancels. Tapping add on any row opens SetReminderFragment, and the whole
 * activity finishes once a reminder is set.
 */
package com.project.WhiteCoat.presentation.fragment.reminder;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.project.WhiteCoat.R;
import com.project.WhiteCoat.constant.TransitionType;
import com.project.WhiteCoat.eventbus.event.LoadingEvent;
import com.project.WhiteCoat.model.SetReminderWrapper;
import com.project.WhiteCoat.presentation.activities.BaseFragmentNew;
import com.project.WhiteCoat.presentation.adapter.item.AddMedicineReminderItem;
import com.project.WhiteCoat.presentation.adapter.item.AddRecommendReminderItem;
import com.project.WhiteCoat.presentation.adapter.item.ConsultationMedicationItem;
import com.project.WhiteCoat.presentation.adapter.item.EmptyPlaceholderItem;
import com.project.WhiteCoat.presentation.adapter.item.LoadMoreItem;
import com.project.WhiteCoat.presentation.adapter.item.SectionHeaderItem;
import com.project.WhiteCoat.presentation.dialog.DialogProgressBar;
import com.project.WhiteCoat.remote.NetworkService;
import com.project.WhiteCoat.remote.PrescriptionInfo;
import com.project.WhiteCoat.remote.SubscriberImpl;
import com.project.WhiteCoat.remote.response.reminder.BookingReminder;
import com.project.WhiteCoat.remote.response.reminder.ReminderBookingWrapper;
import com.project.WhiteCoat.remote.response.reminder.ReminderRecBooking;
import com.project.WhiteCoat.tracking.EventProperty;
import com.project.WhiteCoat.tracking.TrackingService;
import com.project.WhiteCoat.utils.Utility;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.common.FlexibleItemDecoration;
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import rx.subscriptions.CompositeSubscription;

/**
 * Implementing both item listeners lets every reminder row built in getAddMedicineReminderItem
 * report its tap back to one of the two onAddClick overloads.
 */
public class AddReminderFragment extends BaseFragmentNew implements
    AddMedicineReminderItem.Listener, AddRecommendReminderItem.Listener {

  public static AddReminderFragment newInstance() {
    return new AddReminderFragment();
  }

  @Override
  protected int getFragmentLayoutId() {
    return R.layout.fragment_add_reminder;
  }

  @BindView(R.id.button_manual_add)
  LinearLayout btnManualAdd;
  @BindView(R.id.recycler_consultations)
  RecyclerView recyclerConsultations;
  @BindView(R.id.imv_reminder_tooltip)
  ImageView imvReminderTooltip;

  /**
   * Holds every request started by loadData so that onDestroyView can cancel any still pending in
   * one call.
   */
  private CompositeSubscription subscription;
  private DialogProgressBar loadingDialog;
  private FlexibleAdapter<AbstractFlexibleItem> adapter;
  private LoadMoreItem loadMoreItem = new LoadMoreItem();
  /**
   * Last page that returned bookings. It starts at 1 and moves only after a non-empty response,
   * and getItems reads it to decide whether to build the "latest" section.
   */
  private int pageIndex = 1;

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    subscription = new CompositeSubscription();
    loadingDialog = new DialogProgressBar(requireContext(), false);

    setupToolbar();
    setupRecycler();
    // Runs after setupRecycler because the response callback writes into the adapter created
    // there.
    loadData(pageIndex);
  }

  @Override
  public void onDestroyView() {
    if (subscription != null && !subscription.isUnsubscribed()) {
      subscription.unsubscribe();
    }
    // Resetting the page means a recreated view starts again at page 1, so getItems rebuilds the
    // latest and previous headers.
    pageIndex = 1;
    super.onDestroyView();
  }

  @Override
  public void onResume() {
    super.onResume();
    onShowAppbarAndChangeBgColorWhite();
  }

  @OnClick(R.id.button_manual_add)
  public void onManualAddReminderClick() {
    TrackingService.logAnalyticsToMixpanel("Clicked Add Reminder", new EventProperty());
    // When the reminder is set, the whole activity finishes rather than returning to this list.
    getBaseActivity().pushFragment(
        SetReminderFragment.newInstance(new SetReminderFragment.OnSetReminderListener() {
      @Override
      public void onDone() {
        requireActivity().finish();
      }
    }), TransitionType.SLIDE_IN_RIGHT_TO_LEFT);
  }

  private void setupToolbar() {
    setToolbarTitle(getString(R.string.text_reminder));
    setButtonLeftColor(R.color.grey4_color);
    setButtonRightDrawable(0);
  }

  private void setupRecycler() {
    adapter = new FlexibleAdapter<>(new ArrayList<>());
    adapter.setEndlessScrollListener(new FlexibleAdapter.EndlessScrollListener() {
      @Override
      public void onLoadMore(int lastPosition, int currentPage) {
        // Asks for the page after the last one that returned bookings.
        loadData(pageIndex + 1);
      }

      @Override
      public void noMoreLoad(int newItemsSize) {
        // Drops the progress row once the adapter reports that nothing more is coming.
        adapter.setEndlessProgressItem(null);
      }
    }, loadMoreItem).setEndlessPageSize(10).setLoadingMoreAtStartUp(false);
    recyclerConsultations.setAdapter(adapter);

    // Spacing is added only around section header rows, and above the first row.
    int decorator = (int) getResources().getDimension(R.dimen.padding_tiny);
    recyclerConsultations.addItemDecoration(new FlexibleItemDecoration(getContext())
        .addItemViewType(R.layout.item_section_header, decorator)
        .withTopEdge(true));
  }

  private void loadData(int pageIndex) {
    // The parameter shadows the field. Pages above 1 append to the list, while page 1 replaces it
    // and also posts the app-wide loading event.
    boolean isLoadMore = pageIndex > 1;
    if (!isLoadMore) {
      EventBus.getDefault().post(new LoadingEvent(true));
    }
    subscription.add(NetworkService.getMedicationReminderBookingHistory(pageIndex)
        .doOnSubscribe(() -> toggleLoading(true))
        .doOnTerminate(() -> toggleLoading(false))
        .doOnUnsubscribe(() -> toggleLoading(false))
        .subscribe(new SubscriberImpl<ReminderBookingWrapper>() {
          @Override
          public void onNext(ReminderBookingWrapper wrapper) {
            // On page 1, a missing or empty response shows a placeholder and the tooltip. On later
            // pages it only closes the load-more step with no new rows.
            if (wrapper == null || !Utility.isNotEmpty(wrapper.getBookings())) {
              if (!isLoadMore) {
                adapter.clear();
                EmptyPlaceholderItem emptyPlaceholderItem =
                    new EmptyPlaceholderItem.Builder()
                    .title(getString(R.string.empty_consultation_reminder_title)).build();
                adapter.addItem(emptyPlaceholderItem);
                adapter.notifyDataSetChanged();

                // The English tooltip image is used for language "en", and any other language gets
                // the other drawable.
                String lang = getResources().getConfiguration().locale.getLanguage();
                if (lang.equals("en")) {
                  imvReminderTooltip.setImageResource(R.drawable.img_reminder_tooltip_en);
                } else {
                  imvReminderTooltip.setImageResource(R.drawable.img_reminder_tooltip_id);
                }
                imvReminderTooltip.setVisibility(View.VISIBLE);
              } else {
                adapter.onLoadMoreComplete(null);
              }
              return;
            }
            imvReminderTooltip.setVisibility(View.GONE);

            // This must come before getItems, which reads the field rather than this parameter.
            // For example, a successful first load sets 1, so the latest section is built.
            AddReminderFragment.this.pageIndex = pageIndex;
            List<AbstractFlexibleItem> items = getItems(wrapper.getBookings());
            if (items != null) {
              if (isLoadMore) {
                adapter.onLoadMoreComplete(items);
              } else {
                adapter.clear();
                adapter.addItems(0, items);
                adapter.notifyDataSetChanged();
              }
            }
          }
    }));
  }

  /**
   * For page 1 with bookings [A, B, C], the rows are: latest header, A, A's reminders, previous
   * header, B, B's reminders, C, C's reminders. Later pages skip both headers and list every
   * booking.
   */
  private List<AbstractFlexibleItem> getItems(List<BookingReminder> bookings) {
    List<AbstractFlexibleItem> items = null;
    if (bookings != null && bookings.size() > 0) {
      items = new ArrayList<>();

      if (pageIndex == 1) {
        // Removing the booking from the response list itself means the loop below sees only the
        // remaining bookings.
        BookingReminder latestBooking = bookings.remove(0);

        SectionHeaderItem sectionHeaderItem = new SectionHeaderItem(
            getString(R.string.latest_consultation_title), false);
        items.add(sectionHeaderItem);

        ConsultationMedicationItem consultationMedicationItem =
            new ConsultationMedicationItem(latestBooking, false);
        items.add(consultationMedicationItem);

        List<AbstractFlexibleItem> extraItems = getAddMedicineReminderItem(latestBooking);
        if (Utility.isNotEmpty(extraItems)) {
          items.addAll(extraItems);
        }
      }

      // On later pages no header is added, so new bookings continue under the previous section
      // already shown.
      if (bookings.size() > 0) {
        if (pageIndex == 1) {
          SectionHeaderItem sectionHeaderItem = new SectionHeaderItem(
              getString(R.string.previous_consultation_title), false);
          items.add(sectionHeaderItem);
        }

        for (int i = 0; i < bookings.size(); i++) {
          BookingReminder booking = bookings.get(i);
          // The flag is false only for the first booking in this response, so each loaded page
          // starts again at false.
          ConsultationMedicationItem consultationMedicationItem = new ConsultationMedicationItem(booking, i > 0);
          items.add(consultationMedicationItem);

          List<AbstractFlexibleItem> extraItems = getAddMedicineReminderItem(booking);
          if (Utility.isNotEmpty(extraItems)) {
            items.addAll(extraItems);
          }
        }
      }
    }
    // The result is null only when bookings is null or empty, and onNext then adds nothing.
    return items;
  }

  /**
   * Recommendation rows come before prescription rows, and each list passes i > 0 counted within
   * itself. The result is always a list, possibly empty.
   */
  private List<AbstractFlexibleItem> getAddMedicineReminderItem(BookingReminder booking) {
    List<AbstractFlexibleItem> items = new ArrayList<>();

    // RECOMMENDATIONS
    if (Utility.isNotEmpty(booking.getRecommend())) {
      List<ReminderRecBooking> recBookings = booking.getRecommend();
      for (int i = 0; i < recBookings.size(); i++) {
        ReminderRecBooking recBooking = recBookings.get(i);
        AddRecommendReminderItem recommendReminderItem = new AddRecommendReminderItem(recBooking, i > 0);
        recommendReminderItem.setListener(this);
        items.add(recommendReminderItem);
      }
    }

    // PRESCRIPTION
    if (Utility.isNotEmpty(booking.getPrescription())) {
      List<PrescriptionInfo> prescriptions = booking.getPrescription();
      for (int i = 0; i < prescriptions.size(); i++) {
        PrescriptionInfo prescription = prescriptions.get(i);
        AddMedicineReminderItem medicineReminderItem = new AddMedicineReminderItem(prescription, i > 0);
        medicineReminderItem.setListener(this);
        items.add(medicineReminderItem);
      }
    }
    return items;
  }

  @Override
  public void onAddClick(int position, PrescriptionInfo prescription) {
    // The analytics event records the prescription's booking id and name.
    TrackingService.logAnalyticsToMixpanel("Clicked Add Reminder for Medication",
        new EventProperty()
            .put("Consult Number", prescription.bookingId)
            .put("Reminder Name", prescription.getName())
    );

    // The wrapper carries the chosen prescription into SetReminderFragment so the new reminder
    // starts from it.
    SetReminderWrapper wrapper = new SetReminderWrapper(prescription);
    getBaseActivity().pushFragment(
        SetReminderFragment.newInstance(wrapper, new SetReminderFragment.OnSetReminderListener() {
      @Override
      public void onDone() {
        requireActivity().finish();
      }
    }), TransitionType.SLIDE_IN_RIGHT_TO_LEFT);
  }

  @Override
  public void onAddClick(int position, ReminderRecBooking booking) {
    // Follows the same flow as the prescription overload, but logs no analytics event.
    SetReminderWrapper wrapper = new SetReminderWrapper(booking);
    getBaseActivity().pushFragment(
        SetReminderFragment.newInstance(wrapper, new SetReminderFragment.OnSetReminderListener() {
      @Override
      public void onDone() {
        requireActivity().finish();
      }
    }), TransitionType.SLIDE_IN_RIGHT_TO_LEFT);
  }

  @Override
  public void toggleLoading(boolean isShow) {
    if (isShow) {
      if (!loadingDialog.isShowing()) {
        loadingDialog.show();
      }
    } else if (loadingDialog != null && loadingDialog.isShowing()) {
      loadingDialog.dismiss();
    }
  }

}
