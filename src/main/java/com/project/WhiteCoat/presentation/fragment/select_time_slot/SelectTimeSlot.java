/*
 * Lets the user pick a date, a consult type and a time slot for the doctor supplied by the hosting
 * activity, then hands the chosen appointment back to that activity. onAttach casts the context to
 * PreConsultContact.SymptomListener, and onViewCreated builds the schedule request, sets up the
 * flexbox slot list and installs every listener. Picking a date rewrites the request date and
 * calls onLoadData, which drops any earlier fetch, loads the schedule and decides which radios,
 * message and button text to show. A tapped slot is checked against the current time before
 * confirm is enabled. Confirm then either jumps to the next available date or, after the
 * notification and acknowledgement dialogs, builds an AppointmentRequest and starts the booking.
 */
package com.project.WhiteCoat.presentation.fragment.select_time_slot;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.core.app.NotificationManagerCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.android.flexbox.AlignItems;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.project.WhiteCoat.R;
import com.project.WhiteCoat.constant.Constants;
import com.project.WhiteCoat.presentation.activities.BaseFragmentNew;
import com.project.WhiteCoat.presentation.activities.pre_consult.PreConsultContact;
import com.project.WhiteCoat.presentation.adapter.TimeSlotAdapter;
import com.project.WhiteCoat.presentation.custom_view.HorizontalDatePickerView;
import com.project.WhiteCoat.presentation.custom_view.PrimaryButton;
import com.project.WhiteCoat.presentation.custom_view.PrimaryText;
import com.project.WhiteCoat.presentation.dialog.DialogOK2;
import com.project.WhiteCoat.presentation.dialog.DialogOKCancel2;
import com.project.WhiteCoat.remote.NetworkService;
import com.project.WhiteCoat.remote.SubscriberImpl;
import com.project.WhiteCoat.remote.request.AppointmentScheduleRequest;
import com.project.WhiteCoat.remote.request.update_booking.AppointmentRequest;
import com.project.WhiteCoat.remote.response.appointment_schedule.TimeBlock;
import com.project.WhiteCoat.remote.response.appointment_schedule.TimeSlotResponse;
import com.project.WhiteCoat.remote.response.data.DoctorInfo;
import com.project.WhiteCoat.utils.DateTimeUtils;
import com.project.WhiteCoat.utils.Utility;

import java.util.Calendar;
import java.util.Date;

import org.joda.time.DateTime;

import rx.subscriptions.CompositeSubscription;

public class SelectTimeSlot extends BaseFragmentNew {

    @BindView(R.id.date_picker_view)
    HorizontalDatePickerView datePicker;

    @BindView(R.id.rcv_timeslot)
    RecyclerView rcvTimeSlot;

    @BindView(R.id.tv_hint_walk_in)
    PrimaryText tvHintWalkIn;

    @BindView(R.id.btn_confirm)
    PrimaryButton btnConfirm;

    @BindView(R.id.radio_group_button)
    RadioGroup radioConsultType;

    @BindView(R.id.rd_online)
    RadioButton rdOnline;

    @BindView(R.id.rd_walk_in)
    RadioButton rdWalkin;

    @BindView(R.id.tv_unavailable_time_slots)
    PrimaryText tvUnavailableTimeSlots;

    @BindView(R.id.ln_time_slot_container)
    LinearLayout lnTimeSlotContainer;

    TimeSlotAdapter timeSlotAdapter;
    /**
     * Host activity cast in onAttach; it supplies the doctor and consult profile and receives the
     * appointment and the booking call.
     */
    PreConsultContact.SymptomListener symptomListener;

    /**
     * Date whose slots are shown; set by setCurrentDate, the picker listener and the OK branch of
     * confirm, and set to now by the slot listener if still null.
     */
    private DateTime currentDate;
    /**
     * Changed by the radio group or forced by onLoadData when only one type has slots; passed into
     * the AppointmentRequest on confirm.
     */
    int appointmentType = Constants.APPOINTMENT_ONLINE; // 1 for walk in ; 2 for video call
    /**
     * Cleared by every onLoadData, so a slot from an earlier date is never carried into a new
     * schedule.
     */
    TimeBlock timeBlockSelected;
    AppointmentScheduleRequest request;
    /**
     * Taken from the last schedule response and read only by the OK branch of the confirm handler.
     */
    private String nextAvailableDate;

    /**
     * Created in onInitData, cleared before each fetch and unsubscribed in onDestroyView.
     */
    private CompositeSubscription subscription;


    public static SelectTimeSlot newInstance() {
        return new SelectTimeSlot();
    }

    @Override
    protected int getFragmentLayoutId() {
        return R.layout.fragment_select_time_slot;
    }

    @Override
    public void onAttach(Context context) {
        // Throws ClassCastException when the host context does not implement SymptomListener.
        symptomListener = (PreConsultContact.SymptomListener) context;
        super.onAttach(context);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // onInitData must run first because the listeners use request and subscription, and
        // onUISetup must run before onEventSetup because it creates the adapter that receives a
        // listener.
        onInitData();
        onUISetup();
        onEventSetup();
    }

    public void setCurrentDate(DoctorInfo doctorInfo) {
        try {
            // Any exception, including a null doctorInfo or an unparsable string, falls back to
            // now; the result is what the picker moves to once the view is set up.
            Date date = DateTimeUtils.getDateFromString(doctorInfo.getNextAvailable(),
                    "yyyy-MM-dd'T'hh:mm:ss.SS");
            currentDate = new DateTime(date);
        } catch (Exception e) {
            currentDate = DateTime.now();
            e.printStackTrace();
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        setButtonRightDrawable(R.drawable.icon_close);
        setToolbarTitle(getString(R.string.select_time_slot));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stops a pending schedule call from touching views after they are unbound; onViewCreated
        // creates a fresh CompositeSubscription for the next view.
        if (!subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
    }

    private void onInitData() {
        // With a consult profile the request also carries the profile id and the profile type id
        // as a string; otherwise it holds only the doctor id and today's date.
        if (symptomListener.getConsultProfile() != null) {
            request = new AppointmentScheduleRequest(symptomListener.getDoctor().getId(),
                    Utility.getDateNowYYMMDD(), symptomListener.getConsultProfile().id,
                    symptomListener.getConsultProfile().profileTypeId + "");
        } else {
            request = new AppointmentScheduleRequest(symptomListener.getDoctor().getId(),
                    Utility.getDateNowYYMMDD());
        }
        subscription = new CompositeSubscription();
    }

    private void onUISetup() {
        timeSlotAdapter = new TimeSlotAdapter(getContext());

        datePicker.setBackgroundColor(getResources().getColor(R.color.white));

        // Row direction with start alignment makes the slot items flow left to right and wrap into
        // rows.
        FlexboxLayoutManager manager = new FlexboxLayoutManager(getContext());
        manager.setFlexDirection(FlexDirection.ROW);
        manager.setJustifyContent(JustifyContent.FLEX_START);
        manager.setAlignItems(AlignItems.FLEX_START);
        rcvTimeSlot.setLayoutManager(manager);
        rcvTimeSlot.setAdapter(timeSlotAdapter);
    }

    private void onEventSetup() {
        timeSlotAdapter.setListener(timeBlockSelected -> {

            if (currentDate == null) {
                currentDate = DateTime.now();
            }

            // on today's date, a slot that is not later than the current time can't be booked
            boolean isOk = false;
            // Same-day test compares both day-of-year and year, so the same day in another year is
            // not treated as today.
            if (currentDate.getDayOfYear() == DateTime.now().getDayOfYear()
                    && currentDate.getYear() == DateTime.now().getYear()) {
                Date dateTime = DateTimeUtils.getTimeFromString(timeBlockSelected.getTime());
                Calendar calendar = Calendar.getInstance();
                int hour = calendar.get(Calendar.HOUR_OF_DAY);
                int minutes = calendar.get(Calendar.MINUTE);

                // Both times become minutes since midnight: at 14:05 currentMinutes is 845; a slot
                // parsing to 14:00 gives 840 and is rejected, 14:30 gives 870 and is accepted, and
                // a slot equal to now is rejected.
                int currentMinutes = hour * 60 + minutes;

                int hourToDate = DateTimeUtils.getHourFromDate(dateTime);
                int minutesToDate = DateTimeUtils.getMinutesFromDate(dateTime);

                int minutesCB = hourToDate * 60 + minutesToDate;

                if (minutesCB <= currentMinutes) {
                    isOk = false;
                } else {
                    isOk = true;
                }
            } else {
                isOk = true;
            }

            if (!isOk) {
                DialogOK2.DialogBuilder builder = new DialogOK2.DialogBuilder(getContext());
                builder.setTitle(getString(R.string.time_slot_unavailable));
                builder.setContent(getString(R.string.please_select_a_dirrerent_));
                // Dismissing the dialog reloads the schedule, which also clears any selection.
                builder.setDialogListener(this::onLoadData);
                builder.show();
                return;
            }


            tvUnavailableTimeSlots.setVisibility(View.GONE);
            lnTimeSlotContainer.setVisibility(View.VISIBLE);
            // Only a slot that passed the time check is stored and enables confirm.
            this.timeBlockSelected = timeBlockSelected;
            btnConfirm.setEnable(true);

            String walkInHintTxt = "";
            // The hint joins the formatted currentDate with the slot time; the walk-in hint also
            // names the slot's clinic.
            String availableTimeSlot = DateTimeUtils.get_dMMMMYYYY(currentDate.toDate()) + ", " + timeBlockSelected.getTime();
            walkInHintTxt = appointmentType == Constants.APPOINTMENT_ONLINE ? getString(R.string.video_consult_on, availableTimeSlot) :
                    getString(R.string.walk_in_on, availableTimeSlot, timeBlockSelected.getClinicName());

            tvHintWalkIn.setHtmlText(walkInHintTxt);
        });

        btnConfirm.setOnClickListener(v -> {
            // Clicks are ignored while the button's primary enable flag is false.
            if (!btnConfirm.getPrimaryEnable()) {
                return;
            }

            // The OK text is set by onLoadData when a date has no slots but a next available date
            // exists; here it moves the picker to that date instead of booking.
            if (btnConfirm.getText().equals(getString(R.string.ok))) {
                Date nextAvailableDate =
                        DateTimeUtils.getDateFromString(this.nextAvailableDate, "yyyy-MM-dd'T'hh:mm:ss.SS");
                currentDate = new DateTime(nextAvailableDate);
                datePicker.moveToDate(currentDate);
                return;
            }

            // Check is notification is allow or not
            NotificationManagerCompat managerCompat = NotificationManagerCompat.from(getContext());
            // With notifications off no booking is made; the user is offered the permission
            // request and must tap confirm again.
            if (!managerCompat.areNotificationsEnabled()) {
                DialogOKCancel2.DialogBuilder builder = new DialogOKCancel2.DialogBuilder(getActivity());
                builder.setContent(getString(R.string.you_will_need_to_enable_));
                builder.setTitle(getString(R.string.enable_your_notification));
                builder.setLeftButton(getString(R.string.cancel));
                builder.setRightButton(getString(R.string.enable_notification));
                builder.setDialogListener(new DialogOKCancel2.OnDialogListener() {
                    @Override
                    public void onRightClick() {
                        // Ask user to enable notification
                        Utility.requestNotificationPermission(getContext());
                    }
                });
                builder.show();
                return;
            }

            // The appointment is only built and the booking started when this acknowledgement
            // dialog's listener fires.
            DialogOK2.DialogBuilder builder = new DialogOK2.DialogBuilder(getActivity());
            builder.setContent(getString(R.string.we_have_received_your_request_));
            builder.setTitle(getString(R.string.appointment_request));
            builder.setDialogListener(() -> {
                // The request's date string plus the slot time is converted by
                // Utility.getDateTimeAppointment into the value sent with the appointment.
                String dateApm = request.getDate() + " " + timeBlockSelected.getTime();
                dateApm = Utility.getDateTimeAppointment(dateApm);

                AppointmentRequest appointmentRequest = new AppointmentRequest(appointmentType, dateApm);
                symptomListener.setAppointmentValue(appointmentRequest);

                symptomListener.onCreateBooking(2);
            });
            builder.show();
        });

        // listen event from horizontal date picker
        // reload time slots for the picked date
        datePicker.post(() -> {
            datePicker.setListener((nextAvailableDate1, displayedMonths, fromUser) -> {
                currentDate = nextAvailableDate1;
                // The request date is rewritten in yyyy-MM-dd form so the reload fetches the
                // picked day and confirm later uses that day.
                request.setDate(nextAvailableDate1.toString("yyyy-MM-dd"));
                onLoadData();
            });
            datePicker.moveToDate(currentDate);
        });

        radioConsultType.setOnCheckedChangeListener((group, checkedId) -> {
            // Changing type disables confirm and clears the hint, so a slot must be tapped again
            // under the new type.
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
        // Selection, hint and confirm are reset before the fetch so nothing from the previous date
        // can be confirmed while loading.
        timeBlockSelected = null;
        tvHintWalkIn.setText("");
        btnConfirm.setEnable(false);
        // Only the latest schedule request may deliver its slots.
        subscription.clear();

        // Loading shows on subscribe and hides on terminate or unsubscribe, so a fetch cancelled
        // by clear also hides it.
        subscription.add(NetworkService.getAppointmentSchedule(request)
                .doOnSubscribe(() -> toggleLoading(true))
                .doOnTerminate(() -> toggleLoading(false))
                .doOnUnsubscribe(() -> toggleLoading(false))
                .subscribe(new SubscriberImpl<TimeSlotResponse>() {
                    @Override
                    public void onNext(TimeSlotResponse timeBlockList) {
                        nextAvailableDate = timeBlockList.getNextAvailableDate();
                        // Both radios start hidden and are re-shown below according to which slot
                        // lists the response holds.
                        rdOnline.setVisibility(View.GONE);
                        rdWalkin.setVisibility(View.GONE);

                        tvUnavailableTimeSlots.setVisibility(View.GONE);
                        lnTimeSlotContainer.setVisibility(View.VISIBLE);
                        btnConfirm.setText(getString(R.string.label_confirm));
                        btnConfirm.setVisibility(View.VISIBLE);

                        // check online and walk in consult type
                        if (!Utility.isEmpty(timeBlockList.getWalkin())
                                && !Utility.isEmpty(timeBlockList.getOnline())) {
                            // Both types have slots: the user's current choice is kept, and the
                            // walk-in radio appears only when the response allows in-clinic
                            // consults.
                            rdOnline.setVisibility(View.VISIBLE);
                            if (timeBlockList.isEapAllowInclinicConsult()) {
                                rdWalkin.setVisibility(View.VISIBLE);
                            }
                        } else if (Utility.isNotEmpty(timeBlockList.getOnline())) {
                            // Only online slots: online is forced, and checking the radio also
                            // runs the group listener, which disables confirm.
                            appointmentType = Constants.APPOINTMENT_ONLINE;
                            radioConsultType.check(rdOnline.getId());
                            timeSlotAdapter.setOnlineConsultOnly(true);
                            rdOnline.setVisibility(View.VISIBLE);
                        } else if (Utility.isNotEmpty(timeBlockList.getWalkin())) {
                            // Only walk-in slots: walk-in is forced, though its radio stays hidden
                            // unless in-clinic consults are allowed.
                            appointmentType = Constants.APPOINTMENT_WALK_IN;
                            radioConsultType.check(rdWalkin.getId());
                            timeSlotAdapter.setOnlineConsultOnly(false);
                            if (timeBlockList.isEapAllowInclinicConsult()) {
                                rdWalkin.setVisibility(View.VISIBLE);
                            }
                        } else {
                            tvUnavailableTimeSlots.setVisibility(View.VISIBLE);
                            lnTimeSlotContainer.setVisibility(View.GONE);
                            // No slots at all: with no next available date the button is hidden;
                            // otherwise it becomes an enabled OK button that the confirm handler
                            // treats as a jump to that date.
                            if (Utility.isEmpty(nextAvailableDate)) {
                                tvUnavailableTimeSlots.setText(getString(R.string.the_appointment_date_you_have_requested_));
                                btnConfirm.setVisibility(View.GONE);
                            } else {
                                tvUnavailableTimeSlots.setText(getString(R.string.there_are_no_availble_appointment_slots_));
                                btnConfirm.setText(getString(R.string.ok));
                                btnConfirm.setEnable(true);
                            }
                        }

                        // The adapter receives the whole response in every branch, including the
                        // empty one.
                        timeSlotAdapter.setTimeSlot(timeBlockList);
                    }
                }));
    }
}
