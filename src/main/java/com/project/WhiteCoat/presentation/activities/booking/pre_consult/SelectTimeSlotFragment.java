/*
 * Lets the user pick a date and a time slot for an appointment in the pre-consult booking flow,
 * then hands the choice to the host activity. The host context is cast to
 * PreConsultNewContact.SymptomListener on attach. It supplies the doctor, profiles, service type
 * and consult flags, and it receives the final AppointmentRequest. A picker selection sets
 * currentDate and calls onLoadData, which fetches that day's schedule and reshapes the radio
 * buttons, the empty-state text and the confirm button. Tapping a slot stores it in
 * timeBlockSelected, and the confirm button runs its checks before createBooking.
 */
package com.project.WhiteCoat.presentation.activities.booking.pre_consult;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.project.WhiteCoat.R;
import com.project.WhiteCoat.presentation.activities.BaseFragmentNew;
import com.project.WhiteCoat.presentation.adapter.TimeSlotAdapter;
import com.project.WhiteCoat.presentation.adapter.decorator.GridSpacesItemDecoration;
import com.project.WhiteCoat.presentation.custom_view.HorizontalDatePickerView;
import com.project.WhiteCoat.presentation.custom_view.PrimaryButtonNew;
import com.project.WhiteCoat.presentation.custom_view.PrimaryText;
import com.project.WhiteCoat.presentation.dialog.DialogOK2;
import com.project.WhiteCoat.presentation.dialog.DialogOKCancel2;
import com.project.WhiteCoat.presentation.dialog.ThinkWellAlertDialog;
import com.project.WhiteCoat.remote.NetworkService;
import com.project.WhiteCoat.remote.SubscriberImpl;
import com.project.WhiteCoat.remote.request.AppointmentScheduleRequest;
import com.project.WhiteCoat.remote.request.update_booking.AppointmentRequest;
import com.project.WhiteCoat.remote.response.appointment_schedule.TimeBlock;
import com.project.WhiteCoat.remote.response.appointment_schedule.TimeSlotResponse;
import com.project.WhiteCoat.remote.response.data.DoctorInfo;
import com.project.WhiteCoat.tracking.EventProperty;
import com.project.WhiteCoat.tracking.TrackingService;
import com.project.WhiteCoat.tracking.TrackingUtils;
import com.project.WhiteCoat.utils.DateTimeUtils;
import com.project.WhiteCoat.utils.MasterDataUtils;
import com.project.WhiteCoat.utils.ServiceConvertUtils;
import com.project.WhiteCoat.utils.SharedManager;
import com.project.WhiteCoat.utils.Utility;
import com.project.WhiteCoat.utils.ViewUtil;

import java.util.Calendar;
import java.util.Date;

import org.joda.time.DateTime;

import rx.Observable;
import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public class SelectTimeSlotFragment extends BaseFragmentNew {


    @BindView(R.id.date_picker_view)
    HorizontalDatePickerView datePicker;
    @BindView(R.id.rcv_timeslot)
    RecyclerView rcvTimeSlot;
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
    @BindView(R.id.ln_time_slot_container)
    LinearLayout lnTimeSlotContainer;
    @BindView(R.id.ln_consult)
    LinearLayout consult_place_layout;
    @BindView(R.id.tv_booking_note)
    PrimaryText tvBookingNote;

    /**
     * Created in onUISetup, before onEventSetup attaches its tap listener; it receives every
     * schedule response whole in onLoadData.
     */
    TimeSlotAdapter timeSlotAdapter;

    /**
     * Day whose slots are shown. Set by setCurrentDate, the picker listener or the OK jump; the
     * slot checks fall back to now when it is still null.
     */
    private DateTime currentDate;
    private CompositeSubscription subscription;
    /**
     * Latest schedule request only. onLoadData removes it from the composite before starting a new
     * one, and in RxJava 1 that removal also unsubscribes it, so an older response cannot
     * overwrite a newer day.
     */
    private Subscription scheduleSubscription;
    /**
     * Taken from the last response; read only when the confirm button has been turned into an OK
     * button that jumps to this date.
     */
    private String nextAvailableDate;
    /**
     * Null until a slot passes the time check; cleared on every reload and on every consult-type
     * change, which also disables confirm.
     */
    TimeBlock timeBlockSelected;
    /**
     * 1 is logged as "In-clinic" and anything else as "Online"; radio changes and single-type
     * schedules switch it between 1 and 2.
     */
    int appointmentType = 2;
    PreConsultNewContact.SymptomListener symptomListener;
    /**
     * Consult block length from the last response; 0 means the text-based hint stays hidden.
     */
    private int blockMinute = 0;


    public static SelectTimeSlotFragment newInstance() {
        return new SelectTimeSlotFragment();
    }

    /**
     * The cast throws ClassCastException if the host does not implement SymptomListener. It runs
     * before super so the listener is set as early as possible.
     */
    @Override
    public void onAttach(Context context) {
        symptomListener = (PreConsultNewContact.SymptomListener) context;
        super.onAttach(context);
    }

    @Override
    protected int getFragmentLayoutId() {
        return R.layout.frag_select_time_slot;
    }

    /**
     * Order matters: the subscription must exist before any load, and onUISetup creates the
     * adapter that onEventSetup then attaches its listener to.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        onInitData();
        onUISetup();
        onEventSetup();
    }

    /**
     * Any parse failure, including a null doctorInfo or an unparsable string, falls back to today,
     * so currentDate is never left null by this method.
     */
    public void setCurrentDate(DoctorInfo doctorInfo) {
        try {
            Date nextDate = DateTimeUtils.getDateFromString(doctorInfo.getNextAvailable(), "yyyy-MM-dd'T'hh:mm:ss.SS");
            currentDate = new DateTime(nextDate);
        } catch (Exception e) {
            currentDate = DateTime.now();
            e.printStackTrace();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        setButtonRightDrawable(R.drawable.icon_close_white);
        setToolbarTitle(getString(R.string.select_time_slot));
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cancels a pending schedule request so its callbacks do not touch this view after it is
        // destroyed.
        if (!subscription.isUnsubscribed())
            subscription.unsubscribe();
    }

    private void onInitData() {
        subscription = new CompositeSubscription();
    }

    /**
     * Builds a 3-column slot grid with 8dp spacing, then adapts it to the consult mode. Text-based
     * sessions relabel the online option and hide walk-in. The consult-place row is hidden for
     * ThinkWell, and for Indonesian users whose service type is 3 or 7. ThinkWell also recolours
     * the button, note, radios, picker and adapter.
     */
    private void onUISetup() {
        timeSlotAdapter = new TimeSlotAdapter(getContext());
        datePicker.setBackgroundColor(getResources().getColor(R.color.white));
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 3);
        rcvTimeSlot.setLayoutManager(gridLayoutManager);
        int columnWidth = (int) getResources().getDimension(R.dimen.dp_8);
        int rowHeight = (int) getResources().getDimension(R.dimen.dp_8);
        int topBottomSpace = (int) getResources().getDimension(R.dimen.dp_8);
        rcvTimeSlot.addItemDecoration(new GridSpacesItemDecoration(
                topBottomSpace, rowHeight, 0, columnWidth));
        rcvTimeSlot.setAdapter(timeSlotAdapter);
        setUpHintText();
        if (symptomListener.isTextBased()) {
            rdOnline.setText(R.string.text_based_session);
            rdWalkin.setVisibility(View.GONE);
        }
        boolean isIndoTeleEnabled = symptomListener.getServiceType() == 3 ||
                symptomListener.getServiceType() == 7;
        if (symptomListener.isThinkWell() ||
                (MasterDataUtils.getInstance().isIndonesianUser() && isIndoTeleEnabled)) {
            consult_place_layout.setVisibility(View.GONE);
        }

        if (symptomListener.isThinkWell()) {
            int textColor = ContextCompat.getColor(requireContext(), R.color.blue_purple);
            int iconColor = ContextCompat.getColor(requireContext(), R.color.divider2);
            btnConfirm.setEnableColor(R.color.blue_purple);
            tvBookingNote.setTextColor(textColor);
            tvBookingNote.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.lavender));
            rdOnline.setBackgroundTintList(ViewUtil.getSelectedColorStateList(textColor, iconColor));
            rdWalkin.setBackgroundTintList(ViewUtil.getSelectedColorStateList(textColor, iconColor));
            datePicker.setSelectedColor(textColor);
            timeSlotAdapter.setSelectedColor(textColor);
        }
    }

    private void onEventSetup() {
        // Rejects a slot on today's date whose time is not later than the current minute. The
        // error dialog's dismissal calls onLoadData, which refreshes the schedule and clears any
        // earlier selection.
        timeSlotAdapter.setListener(timeBlock -> {

            if (currentDate == null) {
                currentDate = DateTime.now();
            }

            boolean isExactlyTime = true;
            // Day of year and year are both compared, so the same calendar day in another year is
            // not treated as today.
            if (currentDate.getDayOfYear() == DateTime.now().getDayOfYear()
                    && currentDate.getYear() == DateTime.now().getYear()) {
                Date currentTime = DateTimeUtils.getTimeFromString(timeBlock.getTime());
                Calendar calendar = Calendar.getInstance();
                int hour = calendar.get(Calendar.HOUR_OF_DAY); // gets hour in 24h format
                int minute = calendar.get(Calendar.MINUTE);
                int hour2 = DateTimeUtils.getHourFromDate(currentTime);
                int minute2 = DateTimeUtils.getMinutesFromDate(currentTime);
                // Times are compared as minutes since midnight, ignoring seconds. If now is 14:30,
                // a 14:30 slot gives 870 <= 870 and is rejected, while 14:31 gives 871 and is
                // accepted.
                if (hour2 * 60 + minute2 <= hour * 60 + minute) {
                    isExactlyTime = false;
                }
            }
            if (!isExactlyTime) {
                DialogOK2.DialogBuilder builder = new DialogOK2.DialogBuilder(getContext());
                builder.setTitle(getString(R.string.time_slot_unavailable));
                builder.setContent(getString(R.string.please_select_a_dirrerent_));
                builder.setDialogListener(this::onLoadData);
                builder.showWithImage(R.drawable.icon_error);
                return;
            }
            // A valid tap also clears any empty-state text and enables confirm with the positive
            // theme.
            tvUnavailableTimeSlots.setVisibility(View.GONE);
            lnTimeSlotContainer.setVisibility(View.VISIBLE);
            timeBlockSelected = timeBlock;
            btnConfirm.setEnable(true);
            btnConfirm.setPositiveTheme(true);
            setUpHintText();
        });

        btnConfirm.setOnClickListener(v -> {
            // The button still gets clicks while it looks disabled, so its enabled flag is checked
            // here.
            if (!btnConfirm.getPrimaryEnable()) {
                return;
            }
            // Re-checks the time, since minutes may pass between tapping a slot and confirming.
            if (!onTimeCheckValid()) {
                DialogOK2.DialogBuilder builder = new DialogOK2.DialogBuilder(getContext());
                builder.setTitle(getString(R.string.time_slot_unavailable));
                builder.setContent(getString(R.string.please_select_a_dirrerent_));
                builder.setDialogListener(this::onLoadData);
                builder.showWithImage(R.drawable.icon_error);
                return;
            }

            // The OK label is set only by the empty-schedule branch of onLoadData when a next date
            // exists. In that case no slot is booked; the picker simply moves to
            // nextAvailableDate.
            if (btnConfirm.getText().equals(getString(R.string.ok))) {
                Date nextAvailableDate = DateTimeUtils.getDateFromString(this.nextAvailableDate, "yyyy-MM-dd'T'hh:mm:ss.SS");
                currentDate = new DateTime(nextAvailableDate);
                datePicker.moveToDate(currentDate);
                return;
            }

            // Booking is blocked while notifications are off. The right button only requests
            // permission, so the user must tap confirm again afterwards.
            if (!NotificationManagerCompat.from(getContext()).areNotificationsEnabled()) {
                DialogOKCancel2.DialogBuilder builder = new DialogOKCancel2.DialogBuilder(getActivity());
                builder.setContent(getString(R.string.you_will_need_to_enable_));
                builder.setTitle(getString(R.string.enable_your_notification));
                builder.setLeftButton(getString(R.string.cancel));
                builder.setRightButton(getString(R.string.enable_notification));
                builder.setDialogListener(new DialogOKCancel2.OnDialogListener() {
                    @Override
                    public void onRightClick() {
                        Utility.requestNotificationPermission(getContext());
                    }

                });
                builder.show();
                return;
            }

            // Indonesian users with service type 3 or 7 skip the confirmation dialog and book at
            // once; everyone else books only after pressing OK in a dialog.
            boolean isTeleMedicine = false;
            int serviceType = symptomListener.getServiceType();
            if (MasterDataUtils.getInstance().isIndonesianUser()) {
                isTeleMedicine = serviceType == 3 ||
                        serviceType == 7;
            }
            if (!isTeleMedicine) {
                String message;
                // The text-based prompt wins over the Vietnamese and default prompts.
                if (symptomListener.isTextBased()) {
                    message = getString(R.string.textbased_confirm_time_slot_propmt);
                } else {
                    if (MasterDataUtils.getInstance().isVietnameseUser()) {
                        message = getString(R.string.confirm_time_slot_prompt_vn);
                    } else {
                        message = getString(R.string.we_have_received_your_request_);
                    }
                }

                // ThinkWell uses its own dialog style; both dialogs call createBooking from their
                // positive action.
                if (symptomListener.isThinkWell()) {
                    new ThinkWellAlertDialog
                            .Builder(requireContext())
                            .setTitle(getString(R.string.appointment_request))
                            .setContent(message)
                            .setPositive(getString(R.string.ok), this::createBooking)
                            .setIcon(R.drawable.ic_sign_check)
                            .show();
                } else {
                    DialogOK2.DialogBuilder dialogBuilder = new DialogOK2.DialogBuilder(requireContext());
                    dialogBuilder.setContent(message);
                    dialogBuilder.setTitle(getString(R.string.appointment_request));
                    dialogBuilder.setPositive(getString(R.string.ok));
                    dialogBuilder.setDialogListener(this::createBooking);
                    dialogBuilder.show();
                }
            } else {
                createBooking();
            }
        });

        // Deferred with post so the picker is laid out first. The listener is registered before
        // moveToDate, so a selection reported by the move reaches onLoadData.
        datePicker.post(() -> {
            datePicker.setListener((dateSelected, position, isSelected) -> {
                this.currentDate = dateSelected;
                onLoadData();
            });

            datePicker.moveToDate(currentDate);
        });

        // Changing consult type clears the selection and disables confirm before updating the
        // backgrounds and the adapter mode. RadioGroup.check in onLoadData also lands here when it
        // changes the checked button.
        radioConsultType.setOnCheckedChangeListener((radioGroup, id) -> {
            timeBlockSelected = null;
            btnConfirm.setEnable(false);
            setUpHintText();
            if (id == R.id.rd_walk_in) {
                rdWalkin.setBackgroundResource(R.drawable.bg_rounded_rect_primarycolor);
                rdOnline.setBackgroundResource(R.drawable.bg_rounded_rect_lightgrey);
                appointmentType = 1;
                timeSlotAdapter.setOnlineConsult(false);
            } else {
                rdOnline.setBackgroundResource(R.drawable.bg_rounded_rect_primarycolor);
                rdWalkin.setBackgroundResource(R.drawable.bg_rounded_rect_lightgrey);
                appointmentType = 2;
                timeSlotAdapter.setOnlineConsult(true);
            }
        });
    }

    /**
     * Logs the appointment to analytics, then builds the request; both steps read
     * timeBlockSelected, which must already be set. The local appointmentType string shadows the
     * field and is used only for the log.
     */
    private void createBooking() {
        String appointmentType = this.appointmentType == 1 ? "In-clinic" : "Online";
        TrackingService.logAnalyticsToMixpanel("Created Appointment", new EventProperty()
                .put("Service Name", ServiceConvertUtils.getServiceString(symptomListener.getServiceType()))
                .put("Account Type", TrackingUtils.getAccountTypeValue(symptomListener.getProfile().isParent()))
                .put("Consult Number", symptomListener.getDraftBookingInfo().getBookingCode())
                .put("Consulting Patient ID", symptomListener.getProfile().isParent()
                        ? symptomListener.getProfile().getPatientId() : symptomListener.getProfile().getChildId())
                .put("Benefits Selected", SharedManager.getInstance().getString("SELECTED_BENEFIT_FOR_CONSULT", "null"))
                .put("Appointment Type", appointmentType)
                .put("Appointment Date", datePicker.getSelectedDate())
                .put("Appointment Timing", timeBlockSelected.getTime())
        );
        int type = this.appointmentType;
        // Text-based sessions are always sent as type 3, whatever radio is selected.
        if (symptomListener.isTextBased())
            type = 3;
        // The date part uses currentDate in "yyyy-MM-dd", followed by a space and the slot's own
        // time string, before Utility converts it.
        String appointmentTime = Utility.getDateTimeAppointment(currentDate.toString("yyyy-MM-dd") + " " + timeBlockSelected.getTime());
        AppointmentRequest request = new AppointmentRequest(type, appointmentTime);
        // The request is stored on the listener before onCreateBooking is called, so the listener
        // reads the current value.
        symptomListener.setAppointmentValue(request);
        symptomListener.onCreateBooking(2);
    }

    /**
     * Applies the same past-time rule as the slot listener, but passes when no slot is selected.
     */
    private boolean onTimeCheckValid() {
        if (currentDate == null) {
            currentDate = DateTime.now();
        }
        boolean isExactlyTime = true;
        // no slot is selected while the button offers to jump to the next available date
        if (currentDate.getDayOfYear() == DateTime.now().getDayOfYear()
                && currentDate.getYear() == DateTime.now().getYear() && timeBlockSelected != null) {
            Date currentTime = DateTimeUtils.getTimeFromString(timeBlockSelected.getTime());
            Calendar calendar = Calendar.getInstance();
            int hour = calendar.get(Calendar.HOUR_OF_DAY); // gets hour in 24h format
            int minute = calendar.get(Calendar.MINUTE);
            int hour2 = DateTimeUtils.getHourFromDate(currentTime);
            int minute2 = DateTimeUtils.getMinutesFromDate(currentTime);
            if (hour2 * 60 + minute2 <= hour * 60 + minute) {
                isExactlyTime = false;
            }
        }
        return isExactlyTime;
    }


    /**
     * Reset comes first: the selection and hint are cleared and confirm is disabled, so a stale
     * slot cannot be booked against the new day.
     */
    private void onLoadData() {
        timeBlockSelected = null;
        setUpHintText();
        btnConfirm.setEnable(false);
        if (scheduleSubscription != null)
            subscription.remove(scheduleSubscription);
        // doOnTerminate and doOnUnsubscribe both hide the loader, so completed, failed and
        // cancelled requests all clear it.
        scheduleSubscription = getAppointmentSchedule()
                .doOnSubscribe(() -> toggleLoading(true))
                .doOnTerminate(() -> toggleLoading(false))
                .doOnUnsubscribe(() -> toggleLoading(false))
                .subscribe(new SubscriberImpl<TimeSlotResponse>() {
                    @Override
                    public void onNext(TimeSlotResponse timeSlotResponse) {
                        // Resets every view to the default "slots shown, Confirm" state, then
                        // picks one of four cases from the two slot lists.
                        blockMinute = timeSlotResponse.getBlockMinute();
                        nextAvailableDate = timeSlotResponse.getNextAvailableDate();
                        rdOnline.setVisibility(View.GONE);
                        rdWalkin.setVisibility(View.GONE);
                        tvUnavailableTimeSlots.setVisibility(View.GONE);
                        lnTimeSlotContainer.setVisibility(View.VISIBLE);
                        btnConfirm.setText(getString(R.string.label_confirm));
                        btnConfirm.setVisibility(View.VISIBLE);
                        setUpHintText();
                        // Both lists present: the current appointmentType is kept. Walk-in is
                        // offered only when the response allows in-clinic consults.
                        if (!Utility.isEmpty(timeSlotResponse.getWalkin())
                                && !Utility.isEmpty(timeSlotResponse.getOnline())) {
                            rdOnline.setVisibility(View.VISIBLE);
                            if (timeSlotResponse.isEapAllowInclinicConsult())
                                rdWalkin.setVisibility(View.VISIBLE);
                        } else if (Utility.isNotEmpty(timeSlotResponse.getOnline())) {
                            appointmentType = 2;
                            radioConsultType.check(rdOnline.getId());
                            timeSlotAdapter.setOnlineConsultOnly(true);
                            rdOnline.setVisibility(View.VISIBLE);
                        } else if (Utility.isNotEmpty(timeSlotResponse.getWalkin())) {
                            appointmentType = 1;
                            radioConsultType.check(rdWalkin.getId());
                            timeSlotAdapter.setOnlineConsultOnly(false);
                            if (timeSlotResponse.isEapAllowInclinicConsult())
                                rdWalkin.setVisibility(View.VISIBLE);
                        } else {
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
                        // The adapter gets the full response in every case, including the empty
                        // one.
                        timeSlotAdapter.setTimeSlot(timeSlotResponse);
                    }
        });
        subscription.add(scheduleSubscription);
    }

    /**
     * A date and a slot together show a summary: the video wording for types 2 and 3, or walk-in
     * wording with the slot's clinic name for type 1. With no selection, only text-based sessions
     * with a non-zero block length show the block hint; otherwise the hint is hidden.
     */
    private void setUpHintText() {
        if (currentDate != null && timeBlockSelected != null) {
            String dateSelected = Utility.formatDate(requireContext(), currentDate.toDate(), "d MMMM yyyy");
            String consultType;
            if (appointmentType == 2
                    || appointmentType == 3) {
                consultType = getString(R.string.lbl_video_consult_on, dateSelected + ", " + timeBlockSelected.getTime());
            } else {
                consultType = getString(R.string.lbl_walk_in_on, dateSelected + ", " + timeBlockSelected.getTime(), timeBlockSelected.getClinicName());
            }
            tvHintWalkIn.setHtmlText(consultType);
            tvHintWalkIn.setVisibility(View.VISIBLE);
            return;
        }
        if (symptomListener.isTextBased()) {
            if (blockMinute != 0) {
                tvHintWalkIn.setVisibility(View.VISIBLE);
                tvHintWalkIn.setHtmlText(getString(R.string.consultation_block_format, blockMinute));
            } else {
                tvHintWalkIn.setVisibility(View.GONE);
            }
        } else {
            tvHintWalkIn.setVisibility(View.GONE);
        }
    }

    /**
     * Text-based schedules are fetched by date alone. Other schedules use the doctor id and the
     * date, plus the consult profile's id and type id (sent as a string) when a consult profile
     * exists.
     */
    private Observable<TimeSlotResponse> getAppointmentSchedule() {
        String date = currentDate.toString("yyyy-MM-dd");
        if (symptomListener.isTextBased())
            return NetworkService.getTextBasedAppointmentSchedule(date);
        AppointmentScheduleRequest request;
        if (symptomListener.getConsultProfile() == null) {
            request = new AppointmentScheduleRequest(symptomListener.getDoctor().getId(), date);
        } else {
            request = new AppointmentScheduleRequest(symptomListener.getDoctor().getId(), date,
                    symptomListener.getConsultProfile().id, symptomListener.getConsultProfile().profileTypeId + "");
        }
        return NetworkService.getAppointmentSchedule(request);
    }
}
