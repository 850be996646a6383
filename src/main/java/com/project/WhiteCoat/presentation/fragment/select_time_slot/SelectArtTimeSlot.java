/*
 * Lets the user pick a date and a time slot for a booking, then hands the choice to the host
 * activity. Picking a date on the horizontal picker stores it in currentDate and request, and
 * onLoadData fetches that day's schedule, fills the grid adapter and decides which consult radios
 * and messages show. Tapping a slot checks that it has not already passed, stores it in
 * timeBlockSelected and enables confirm. Confirm either jumps to the next available date or, after
 * notification and charge dialogs, passes an AppointmentRequest to the PreArtContact.View host.
 * onInitData must run before the other setup steps, because they use the date, request and
 * subscription it creates.
 */
package com.project.WhiteCoat.presentation.fragment.select_time_slot;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.core.app.NotificationManagerCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.project.WhiteCoat.R;
import com.project.WhiteCoat.constant.Constants;
import com.project.WhiteCoat.presentation.activities.BaseFragmentNew;
import com.project.WhiteCoat.presentation.activities.supervised_art.PreArtContact;
import com.project.WhiteCoat.presentation.adapter.TimeSlotAdapter;
import com.project.WhiteCoat.presentation.adapter.decorator.GridSpacesItemDecoration;
import com.project.WhiteCoat.presentation.custom_view.HorizontalDatePickerView;
import com.project.WhiteCoat.presentation.custom_view.PrimaryButtonNew;
import com.project.WhiteCoat.presentation.custom_view.PrimaryText;
import com.project.WhiteCoat.presentation.dialog.DialogOK2;
import com.project.WhiteCoat.presentation.dialog.DialogOKCancel2;
import com.project.WhiteCoat.remote.NetworkService;
import com.project.WhiteCoat.remote.SubscriberImpl;
import com.project.WhiteCoat.remote.request.AppointmentScheduleRequest;
import com.project.WhiteCoat.remote.request.update_booking.AppointmentRequest;
import com.project.WhiteCoat.remote.response.appointment_schedule.TimeBlock;
import com.project.WhiteCoat.remote.response.appointment_schedule.TimeSlotResponse;
import com.project.WhiteCoat.utils.DateTimeUtils;
import com.project.WhiteCoat.utils.Utility;

import java.util.Calendar;
import java.util.Date;

import org.joda.time.DateTime;

import rx.subscriptions.CompositeSubscription;

public class SelectArtTimeSlot extends BaseFragmentNew {

  @BindView(R.id.rcv_timeslot)
  RecyclerView rcvTimeSlot;

  @BindView(R.id.date_picker_view)
  HorizontalDatePickerView datePicker;

  @BindView(R.id.tv_hint_walk_in)
  PrimaryText tvHintWalkIn;

  @BindView(R.id.btn_confirm)
  PrimaryButtonNew btnConfirm;

  @BindView(R.id.radio_group_button)
  RadioGroup radioConsultType;

  @BindView(R.id.rd_online)
  RadioButton rdOnline;

  @BindView(R.id.rd_walk_in)
  RadioButton rdWalkin;

  @BindView(R.id.tv_unavailable_time_slots)
  PrimaryText tvUnavailableTimeSlots;

  @BindView(R.id.tv_booking_note)
  PrimaryText tvBookingNote;

  @BindView(R.id.ln_time_slot_container)
  LinearLayout lnTimeSlotContainer;

  TimeSlotAdapter timeSlotAdapter;
  /**
   * Slot last accepted by the adapter listener; onLoadData resets it to null, and the confirm
   * dialog reads its time to build the booking.
   */
  TimeBlock timeBlockSelected;
  /**
   * Carries the selected date; it starts from Utility.getDateNowYYMMDD() and the date picker
   * listener overwrites it with yyyy-MM-dd.
   */
  AppointmentScheduleRequest request;
  /**
   * Holds the in-flight schedule request. It is created in onInitData, cleared on each reload and
   * unsubscribed in onDestroyView.
   */
  private CompositeSubscription subscription;
  // 2 = online video consult, 1 = walk-in
  int appointmentType = Constants.APPOINTMENT_ONLINE;
  PreArtContact.View listener;
  /**
   * Day the picker shows; the slot listener compares it with today to decide whether past-time
   * checks apply.
   */
  private DateTime currentDate;
  /**
   * Set from each schedule response and parsed by the confirm handler when the button reads OK.
   */
  private String nextAvailableDate;

  public static SelectArtTimeSlot newInstance() {
    SelectArtTimeSlot f = new SelectArtTimeSlot();

    return f;
  }

  @Override
  public void onAttach(Context context) {
    // The cast throws ClassCastException if the host activity does not implement
    // PreArtContact.View, which this fragment needs in order to hand over the booking.
    listener = (PreArtContact.View) context;
    super.onAttach(context);
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);

    // Order matters: onUISetup creates the adapter that onEventSetup registers on, and both rely
    // on the fields onInitData sets.
    onInitData();
    onUISetup();
    onEventSetup();
  }

  @Override
  public void onResume() {
    super.onResume();
    setButtonLeftColor(R.color.white);
    setButtonRightDrawable(R.drawable.icon_close_white);
    setToolbarTitle(getString(R.string.select_time_slot));
  }


  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // subscription only exists once onInitData has run, so this assumes onViewCreated completed
    // for this view.
    if (!subscription.isUnsubscribed()) {
      subscription.unsubscribe();
    }
  }

  private void onInitData() {
    currentDate = DateTime.now();
    request = new AppointmentScheduleRequest(Utility.getDateNowYYMMDD());
    subscription = new CompositeSubscription();
  }

  private void onUISetup() {
    onShowAppbarAndChangeBgColorPrimary();
    timeSlotAdapter = new TimeSlotAdapter(getContext());
    datePicker.setBackgroundColor(getResources().getColor(R.color.white));
    // Three slots per row, spaced 8dp horizontally, 8dp vertically and 8dp below, with no top
    // space.
    GridLayoutManager manager = new GridLayoutManager(getContext(), 3);
    rcvTimeSlot.setLayoutManager(manager);
    rcvTimeSlot.setAdapter(timeSlotAdapter);

    int bottomSpace = (int) getResources().getDimension(R.dimen.dp_8);
    int horizontalSpacing = (int) getResources().getDimension(R.dimen.dp_8);
    int verticalSpacing = (int) getResources().getDimension(R.dimen.dp_8);
    int topSpace = 0;

    rcvTimeSlot.addItemDecoration(new GridSpacesItemDecoration(
        horizontalSpacing,
        verticalSpacing,
        topSpace, bottomSpace));

    // Walk-in controls start hidden; onLoadData later decides which consult radios to show.
    rdWalkin.setVisibility(View.GONE);
    tvHintWalkIn.setVisibility(View.GONE);
    tvBookingNote.setText(R.string.timeslot_note_art);
  }


  private void onEventSetup() {
    timeSlotAdapter.setListener(timeBlock -> {
      if (currentDate == null) {
        currentDate = DateTime.now();
      }

      boolean isAvailableTimeSlot = true;
      // Both day-of-year and year must match, otherwise the same day of a different year would
      // count as today.
      boolean isToday = currentDate.getDayOfYear() == DateTime.now().getDayOfYear()
          && currentDate.getYear() == DateTime.now().getYear();
      if (isToday) {
        Date timeSlot = DateTimeUtils.getTimeFromString(timeBlock.getTime());
        Calendar currentTime = Calendar.getInstance();
        int currentHour = currentTime.get(Calendar.HOUR_OF_DAY);
        int currentMinus = currentTime.get(Calendar.MINUTE);
        // Minutes since midnight, e.g. 14:30 gives 870; a 15:00 slot gives 900 and is accepted,
        // while a 14:30 slot gives 870 and is refused.
        int currentMeasure = currentHour * 60 + currentMinus;
        int timeSlotHour = DateTimeUtils.getHourFromDate(timeSlot);
        int timeSlotMinus = DateTimeUtils.getMinutesFromDate(timeSlot);
        int timeSlotMeasure = timeSlotHour * 60 + timeSlotMinus;
        isAvailableTimeSlot = timeSlotMeasure > currentMeasure;
      }

      if (!isAvailableTimeSlot) {
        DialogOK2.DialogBuilder builder = new DialogOK2.DialogBuilder(getContext());
        builder.setTitle(getString(R.string.time_slot_unavailable));
        builder.setContent(getString(R.string.please_select_a_dirrerent_));
        // Dismissing the unavailable dialog reloads the schedule, which also clears any earlier
        // selection.
        builder.setDialogListener(this::onLoadData);
        builder.showWithImage(R.drawable.icon_error);
      } else {

        tvUnavailableTimeSlots.setVisibility(View.GONE);
        lnTimeSlotContainer.setVisibility(View.VISIBLE);
        timeBlockSelected = timeBlock;
        btnConfirm.setEnable(true);
        btnConfirm.setPositiveTheme(true);

        // The hint names the date and slot time, and for a walk-in also the slot's clinic.
        String hintWalkIn = appointmentType == Constants.APPOINTMENT_ONLINE ?
            getString(R.string.video_consult_on_art,
                DateTimeUtils.get_dMMMMYYYY(currentDate.toDate()) + ", " + timeBlock.getTime()) :
            getString(R.string.walk_in_on,
                DateTimeUtils.get_dMMMMYYYY(currentDate.toDate()) + ", " + timeBlock.getTime(), timeBlock.getClinicName());
        tvHintWalkIn.setHtmlText(hintWalkIn);

        tvHintWalkIn.setVisibility(View.VISIBLE);
      }
    });

    btnConfirm.setOnClickListener(view -> {
      // The button keeps its click listener while disabled, so this guard stops taps before a slot
      // is chosen.
      if (!btnConfirm.getPrimaryEnable()) {
        return;
      }

      // onLoadData sets the OK text only when the day has no slots but a next available date
      // exists; the tap moves the picker to that date instead of booking.
      if (btnConfirm.getText().equals(getString(R.string.ok))) {
        Date d = DateTimeUtils.getDateFromString(nextAvailableDate, "yyyy-MM-dd'T'hh:mm:ss.SS");
        currentDate = new DateTime(d);
        datePicker.moveToDate(currentDate);
        return;
      }

      // No booking is made while notifications are off; the user is only offered the permission
      // request.
      if (!NotificationManagerCompat.from(getContext()).areNotificationsEnabled()) {
        DialogOKCancel2.DialogBuilder builder1 = new DialogOKCancel2.DialogBuilder(getActivity());
        builder1.setContent(getString(R.string.you_will_need_to_enable_));
        builder1.setTitle(getString(R.string.enable_your_notification));
        builder1.setLeftButton(getString(R.string.cancel));
        builder1.setRightButton(getString(R.string.enable_notification));
        builder1.setDialogListener(new DialogOKCancel2.OnDialogListener() {
          @Override
          public void onRightClick() {
            Utility.requestNotificationPermission(SelectArtTimeSlot.this.getContext());
          }
        });
        builder1.show();
      } else {

        DialogOK2.DialogBuilder builder = new DialogOK2.DialogBuilder(getActivity());
        builder.setTitle(getString(R.string.please_take_note));
        builder.setContent(getString(R.string.rescheduling_charges_will_apply));
        builder.setDialogListener(() -> {
          // Joins the request date and the slot time into one string, which
          // Utility.getDateTimeAppointment converts before it is passed to the host.
          String date = request.getDate() + " " + timeBlockSelected.getTime();

          String dateUtc = Utility.getDateTimeAppointment(date);

          listener.setAppointmentValue(new AppointmentRequest(appointmentType, dateUtc));
          listener.onCreateBooking(2);
        });
        builder.show();
      }

    });


    // Deferred until the picker is laid out. The listener is set before moving to currentDate, so
    // any selection the picker reports from then on updates the date and reloads the slots.
    datePicker.post(() -> {
      datePicker.setListener((date, position, isSelected) -> {
        currentDate = date;
        request.setDate(date.toString("yyyy-MM-dd"));
        tvHintWalkIn.setVisibility(View.GONE);
        onLoadData();
      });

      datePicker.moveToDate(currentDate);
    });

    radioConsultType.setOnCheckedChangeListener((group, checkedId) -> {
      // Changing consult type disables confirm until a slot is tapped again and blanks the hint.
      btnConfirm.setEnable(false);
      if (checkedId == R.id.rd_walk_in) {
        appointmentType = Constants.APPOINTMENT_WALK_IN;
        timeSlotAdapter.setOnlineConsult(false);
      } else {
        appointmentType = Constants.APPOINTMENT_ONLINE;
        timeSlotAdapter.setOnlineConsult(true);
      }
      tvHintWalkIn.setText("");
    });
  }

  private void onLoadData() {
    // A reload discards the previous selection and disables confirm, so a slot from an earlier day
    // cannot be booked.
    timeBlockSelected = null;
    tvHintWalkIn.setText("");
    btnConfirm.setEnable(false);
    // Only the latest schedule request may deliver its slots.
    subscription.clear();
    // Loading is hidden on unsubscribe as well as on terminate, so a request cancelled by clear()
    // does not leave the spinner showing.
    subscription.add(NetworkService.getSwabberAppointmentSchedule(request)
        .doOnSubscribe(() -> toggleLoading(true))
        .doOnTerminate(() -> toggleLoading(false))
        .doOnUnsubscribe(() -> toggleLoading(false))
        .subscribe(new SubscriberImpl<TimeSlotResponse>() {
          @Override
          public void onNext(TimeSlotResponse timeSlot) {
            nextAvailableDate = timeSlot.getNextAvailableDate();
            // Radios and messages are reset on every response, then re-shown according to which
            // slot lists are non-empty.
            rdOnline.setVisibility(View.GONE);
            rdWalkin.setVisibility(View.GONE);
            tvUnavailableTimeSlots.setVisibility(View.GONE);
            lnTimeSlotContainer.setVisibility(View.VISIBLE);
            btnConfirm.setText(getString(R.string.label_confirm));
            btnConfirm.setVisibility(View.VISIBLE);
            // With both lists present both radios show and appointmentType keeps its current
            // value.
            if (!Utility.isEmpty(timeSlot.getWalkin()) && !Utility.isEmpty(timeSlot.getOnline())) {
              rdOnline.setVisibility(View.VISIBLE);
              rdWalkin.setVisibility(View.VISIBLE);
            } else if (Utility.isNotEmpty(timeSlot.getOnline())) {
              appointmentType = Constants.APPOINTMENT_ONLINE;
              // check() notifies the group listener when the checked button changes, which
              // disables confirm and calls setOnlineConsult before setOnlineConsultOnly runs.
              radioConsultType.check(rdOnline.getId());
              timeSlotAdapter.setOnlineConsultOnly(true);
              rdOnline.setVisibility(View.VISIBLE);
            } else if (Utility.isNotEmpty(timeSlot.getWalkin())) {
              appointmentType = Constants.APPOINTMENT_WALK_IN;
              radioConsultType.check(rdWalkin.getId());
              timeSlotAdapter.setOnlineConsultOnly(false);
              rdWalkin.setVisibility(View.VISIBLE);
            } else {
              // Neither list has slots: the grid is replaced by a message, and confirm is hidden
              // or turned into the OK button depending on nextAvailableDate.
              tvUnavailableTimeSlots.setVisibility(View.VISIBLE);
              lnTimeSlotContainer.setVisibility(View.GONE);
              if (Utility.isEmpty(nextAvailableDate)) {
                tvUnavailableTimeSlots.setText(getString(R.string.the_appointment_date_you_have_requested_));
                btnConfirm.setVisibility(View.GONE);
              } else {
                tvUnavailableTimeSlots.setText(getString(R.string.there_are_no_availble_appointment_slots_));
                btnConfirm.setText(getString(R.string.ok));
                btnConfirm.setEnable(true);
              }
            }
            // The adapter is given the response in every case, including when no slots are shown.
            timeSlotAdapter.setTimeSlot(timeSlot);
          }
        }));
  }

  @Override
  protected int getFragmentLayoutId() {
    return R.layout.frag_select_time_slot;
  }
}
