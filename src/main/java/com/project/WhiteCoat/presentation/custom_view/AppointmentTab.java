/*
 * Custom card that shows the user's upcoming appointment: who it is for, its type, the doctor, the
 * date and a status pill. onShowAppointment stores the context and the AppointmentInfo, then calls
 * onSetupUI. onSetupUI fills the texts and paints a confirmed or pending style; for confirmed
 * online or text-based appointments it also starts a check that repeats every 10 seconds. That
 * check turns the pill into a tappable start-now button once the appointment is within a few
 * minutes, and user actions go to the OnAppointmentListener set through setListener.
 */
package com.project.WhiteCoat.presentation.custom_view;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.project.WhiteCoat.R;
import com.project.WhiteCoat.presentation.dialog.ThinkWellAlertDialog;
import com.project.WhiteCoat.remote.response.appointment.AppointmentInfo;
import com.project.WhiteCoat.utils.DateTimeUtils;
import com.project.WhiteCoat.utils.MasterDataUtils;
import com.project.WhiteCoat.utils.SharedManager;
import com.project.WhiteCoat.utils.Utility;

import java.util.Date;
import java.util.concurrent.TimeUnit;

import org.joda.time.DateTime;

public class AppointmentTab extends LinearLayout {


    @BindView(R.id.constaint_group)
    ConstraintLayout constraintGroup;
    @BindView(R.id.viewContent)
    View viewContent;
    @BindView(R.id.tv_content)
    PrimaryText tvContent;
    @BindView(R.id.tv_date)
    PrimaryText tvDate;
    @BindView(R.id.ln_appointment)
    LinearLayout lnAppointment;
    @BindView(R.id.tv_appointment_status)
    PrimaryText tvAppointmentStatus;
    @BindView(R.id.ln_status)
    LinearLayout lnSatus;
    @BindView(R.id.tv_more_info)
    PrimaryText tvMoreInfo;
    @BindView(R.id.tv_child_name)
    PrimaryText tvChildName;
    @BindView(R.id.tv_type_appointment)
    PrimaryText tvAppointment;
    @BindView(R.id.tv_doctor_name)
    PrimaryText tvDoctorName;
    @BindView(R.id.imv_start)
    ImageView imvStart;
    @BindView(R.id.tv_document_required)
    PrimaryText tvDocumentRequired;
    /**
     * Receives the more-info, start, ThinkWell and ART taps; it is called without a null check, so
     * setListener must run before any of those taps.
     */
    private OnAppointmentListener listener;
    /**
     * Formatted time of day, read back by getTimeAppointment.
     */
    private String timeAppointment;
    /**
     * Parsed appointment instant that the periodic check compares with the current time.
     */
    private Date dateTimeAppointment;
    /**
     * The same parsed instant, kept for the same-day test in isHadAppointment.
     */
    private Date dateAppointment2;
    /**
     * Date text in the user's preferred format, shown unless the service type is 4.
     */
    private String dateAppointment;
    private AppointmentInfo appointmentInfo;
    /**
     * Context used for resources, colors and the ThinkWell dialog; onShowAppointment sets it, so
     * every styling method depends on that call having run first.
     */
    private Context parentContext;
    /**
     * Static, so one flag is shared by every AppointmentTab: disposed() on any instance stops the
     * repeating checks of all of them after their next run.
     */
    private static boolean isCountdown;

    public AppointmentTab(Context context) {
        super(context);
        initView();
    }

    public AppointmentTab(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public AppointmentTab(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    /**
     * inflate with this as root attaches the layout and returns this view, so ButterKnife binds
     * the fields declared on this class.
     */
    public void initView() {
        View view = inflate(getContext(), R.layout.layout_appoinment_tab, this);
        ButterKnife.bind(view);
    }

    /**
     * Call this when the card goes away so the 10-second check stops rescheduling itself; a check
     * that is already posted still runs once.
     */
    public void disposed() {
        isCountdown = false;
    }

    /**
     * parentContext must be stored before onSetupUI, because the setup reads colors and strings
     * from it.
     */
    public void onShowAppointment(Context parentContext, AppointmentInfo appointment) {
        this.parentContext = parentContext;
        appointmentInfo = appointment;
        lnAppointment.setVisibility(VISIBLE);
        onSetupUI(appointment);
    }

    public void onHideAppointment() {
        lnAppointment.setVisibility(GONE);
    }

    /**
     * Handler() with no argument uses the looper of the thread that built this view.
     */
    Handler handlerCountDown = new Handler();
    /**
     * Re-evaluates the start-now state, then posts itself again 10000 ms later for as long as
     * isCountdown is true.
     */
    final Runnable checkCountDown = new Runnable() {
        @Override
        public void run() {
            checkAppointmentTime(dateTimeAppointment);
            if (isCountdown) {
                handlerCountDown.postDelayed(checkCountDown, 10000);
            }
        }
    };

    /**
     * The start window is 5 minutes for Indonesian users and 3 minutes for everyone else or when
     * the consult type is 1; a past appointment gives a negative diff and also counts as
     * startable. Example: the appointment is at 10:00 and it is now 9:56, so diff is 4 minutes. An
     * Indonesian user with a consult type other than 1 gets start-now (4 ≤ 5), while a
     * non-Indonesian user keeps the normal style (4 > 3).
     */
    private void checkAppointmentTime(Date date) {
        long diff = date.getTime() - DateTime.now().getMillis();
        long minuteBefore = 5;
        if(!MasterDataUtils.getInstance().isIndonesianUser() || getConsultType() == 1) minuteBefore = 3;
        if (diff <= TimeUnit.MINUTES.toMillis(minuteBefore)) {
            tvAppointmentStatus.setText(getContext().getString(R.string.start_now));
            setStatueBackground(parentContext.getResources().getColor(R.color.secondColorPrimary));
            setContainerBackground(parentContext.getResources().getColor(R.color.green_background), getResources().getColor(R.color.secondColorPrimary));
            tvMoreInfo.setTextColor(parentContext.getResources().getColor(R.color.secondColorPrimary));
            tvContent.setVisibility(GONE);
            imvStart.setVisibility(VISIBLE);
            // Every check inside the window attaches a new handler, replacing the previous one;
            // setAppointmentBackgroundByStatus removes it once the window no longer applies.
            tvAppointmentStatus.setOnClickListener(view -> {
                // Disabling the pill for one second keeps a double tap from starting the consult
                // twice.
                tvAppointmentStatus.setEnabled(false);
                tvAppointmentStatus.postDelayed(() -> tvAppointmentStatus.setEnabled(true), 1000L);
                // Appointment type 3 is the text-based session: the user is asked whether to share
                // the mood log. Yes stores the share flag and the booking id in SharedManager
                // before calling goStartThinkWell, and No starts the regular consult.
                if (getAppointmentType() == 3) {
                    new ThinkWellAlertDialog.Builder(parentContext)
                            .setTitle(parentContext.getString(R.string.dialog_think_well_share_mood_log_title))
                            .setPositive(parentContext.getString(R.string.yes), () -> {
                                SharedManager.getInstance().putBoolean("THINK_WELL_SHARE", true);
                                SharedManager.getInstance().putString("THINK_WELL_BOOKING_ID", getBookingId());
                                listener.goStartThinkWell();
                            })
                            .setNegative(parentContext.getString(R.string.no), () -> {
                                listener.onStartConsult();
                            })
                            .setContent(parentContext.getString(R.string.dialog_think_well_share_mood_log_body))
                            .show();
                } else listener.onStartConsult();
            });
        } else {
            // Outside the window the passive style is restored, which also hides the start icon
            // and removes the click handler.
            setAppointmentBackgroundByStatus();
        }
    }

    /**
     * Sets the shared flag before posting, since checkCountDown posts itself again only while the
     * flag is true; the first repeat comes 10 s later because onSetupUI has just run one check
     * directly.
     */
    private void countDownCheckValid() {
        isCountdown = true;
        handlerCountDown.postDelayed(checkCountDown, 10000);
    }

    /**
     * Compares the year and the day of the year; dateAppointment2 is null until a parseable time
     * has been shown.
     */
    public boolean isHadAppointment() {
        DateTime dateAppointment = new DateTime(dateAppointment2);
        DateTime dateNow = new DateTime();
        return lnAppointment.getVisibility() == VISIBLE && dateAppointment.getDayOfYear() == dateNow.getDayOfYear()
                && dateAppointment.getYear() == dateNow.getYear();
    }

    /**
     * Removing pending checks first keeps repeated calls from stacking several 10-second loops on
     * the same handler.
     */
    private void onSetupUI(AppointmentInfo appointmentInfo) {
        handlerCountDown.removeCallbacks(checkCountDown);
        tvDocumentRequired.setVisibility(GONE);
        // Child name row: the child's name when present, otherwise the profile holder's full name
        // for text-based sessions (type 3), otherwise hidden.
        tvChildName.setVisibility(GONE);
        if (Utility.isNotEmpty(appointmentInfo.getChildName())) {
            tvChildName.setText(appointmentInfo.getChildName());
            tvChildName.setVisibility(VISIBLE);
        }else if(appointmentInfo.getAppointmentType() == 3){
            tvChildName.setText(MasterDataUtils.getInstance().getProfileInfo().getFullName());
            tvChildName.setVisibility(VISIBLE);
        }
        // Type 3 is a text-based session, 2 an online appointment and anything else in clinic;
        // only in-clinic appointments can show the documents-required notice.
        if (appointmentInfo.getAppointmentType() == 3) {
            tvAppointment.setText(R.string.text_based_session);
        } else {
            if (appointmentInfo.getAppointmentType() == 2) {
                tvAppointment.setText(parentContext.getResources().getString(R.string.online_appointment));
            } else {
                tvAppointment.setText(parentContext.getResources().getString(R.string.in_clinic_appointment));
                if (Utility.isNotEmpty(appointmentInfo.getDocumentsRequired())) {
                    tvDocumentRequired.setVisibility(VISIBLE);
                }
            }
        }
        // Service type 4 shows a fixed supervised ART label instead of the doctor; otherwise the
        // row reads "doctor, specialisation" when a doctor name exists, and keeps its earlier text
        // when none does.
        if (appointmentInfo.getServiceType() == 4) {
            tvDoctorName.setText(getContext().getString(R.string.supervised_art));
        } else if (Utility.isNotEmpty(appointmentInfo.getDoctorName())) {
            tvDoctorName.setText(appointmentInfo.getDoctorName() + ", " + appointmentInfo.getSpecialisationName());
        }
        // The clinic message is shown here, but setAppointmentBackgroundByStatus below hides it
        // again for confirmed appointments, so it stays only while the appointment is pending.
        if (Utility.isNotEmpty(appointmentInfo.getClinicName())) {
            tvContent.setVisibility(VISIBLE);
            tvContent.setText(parentContext.getResources().getString(R.string.clinic_will_contact_you_to_, appointmentInfo.getClinicName()));
        }

        // Styling runs before the time is parsed, so a card whose time fails to parse still gets
        // its status look.
        setAppointmentBackgroundByStatus();
        // The time is parsed with the appointment's own timezone; on null, the date text, the
        // getter fields and the countdown all keep their previous state.
        Date date = DateTimeUtils.getDateFromStringTimeZone(appointmentInfo.getAppointmentTime(), appointmentInfo.getTimezone());
        if (date != null) {
            String format = DateTimeUtils.getPreferredDateTimeFormat(getContext());
            dateAppointment = Utility.formatDate(getContext(), date, format);
            dateAppointment2 = date;
            timeAppointment = DateTimeUtils.getTimeString(getContext(), date);
            if (appointmentInfo.getServiceType() == 4) {
                // For service type 4 the raw time string is parsed again with a fixed pattern,
                // without passing the timezone, and placed inside the appointment_sing_time text.
                String dateTimeString = DateTimeUtils.getDateTimeString(DateTimeUtils.getDateFromString(appointmentInfo.getAppointmentTime(), "yyyy-MM-dd'T'HH:mm:ss"), "d MMM yy, hh:mm aa");
                tvDate.setText(parentContext.getResources().getString(R.string.appointment_sing_time, dateTimeString));
            } else tvDate.setText(dateAppointment);
            dateTimeAppointment = date;
            // Only confirmed (status 2) online or text-based appointments get the live start
            // check; one check runs at once so the pill is correct straight away.
            if((appointmentInfo.getAppointmentType() == 2 || appointmentInfo.getAppointmentType() == 3) && appointmentInfo.getAppointmentStatus() == 2) {
                checkAppointmentTime(date);
                countDownCheckValid();
            }
        }
        // Tapping the card body does something only for service type 4.
        viewContent.setOnClickListener(view -> {
            if (appointmentInfo.getServiceType() == 4)
                listener.onClickArtAppointment();
        });
    }

    /**
     * Resets the pill to its passive state: status 2 is shown as confirmed in blue18, and any
     * other status as pending in gray_B2, with a matching container stroke and more-info text
     * color.
     */
    private void setAppointmentBackgroundByStatus() {
        imvStart.setVisibility(GONE);
        tvAppointmentStatus.setOnClickListener(null);
        if (appointmentInfo.getAppointmentStatus() == 2) {
            tvAppointmentStatus.setText(getContext().getString(R.string.text_confirmed));
            setStatueBackground(parentContext.getResources().getColor(R.color.blue18));
            setContainerBackground(parentContext.getResources().getColor(R.color.white),getResources().getColor(R.color.blue18));
            tvMoreInfo.setTextColor(parentContext.getResources().getColor(R.color.blue18));
            tvContent.setVisibility(GONE);
        } else {
            tvAppointmentStatus.setText(getContext().getString(R.string.text_pending));
            setStatueBackground(parentContext.getResources().getColor(R.color.gray_B2));
            setContainerBackground(parentContext.getResources().getColor(R.color.white),getResources().getColor(R.color.gray_B2));
            tvMoreInfo.setTextColor(parentContext.getResources().getColor(R.color.gray_B2));
        }
        // tvMoreInfo keeps this handler through the start-now state, which does not replace it.
        tvMoreInfo.setOnClickListener(view -> listener.onShowMoreInfo());
    }

    /**
     * Pill background: fill and a 1 px stroke in the same color, with 25 dp corners converted to
     * pixels for the screen density.
     */
    private void setStatueBackground(int color) {
        GradientDrawable shape = new GradientDrawable();
        shape.setColor(color);
        shape.setCornerRadius(Utility.convertDpToPixel(25, parentContext));
        shape.setStroke(1, color);
        shape.setColor(color);
        lnSatus.setBackground(shape);
    }

    /**
     * Card background: a fill color with a 2 px stroke in a separate color and 7 dp corners; the
     * stroke color shows the status.
     */
    private void setContainerBackground(int color, int colorStroke) {
        GradientDrawable shape = new GradientDrawable();
        shape.setColor(color);
        shape.setCornerRadius(Utility.convertDpToPixel(7, parentContext));
        shape.setStroke(2, colorStroke);
        shape.setColor(color);
        constraintGroup.setBackground(shape);
    }

    public void setListener(OnAppointmentListener listener) {
        this.listener = listener;
    }

    public interface OnAppointmentListener {
        void onShowMoreInfo();

        void onStartConsult();
        
        void goStartThinkWell();
        
        void onClickArtAppointment();
    }

    /**
     * This getter and the ones below read appointmentInfo, so they need onShowAppointment to have
     * run first.
     */
    public String getBookingId() {
        return appointmentInfo.getBookingId();
    }

    public int getServiceType(){
        return appointmentInfo.getServiceType();
    }

    public int getConsultType(){
        return appointmentInfo.getConsultType();
    }

    /**
     * Null until an appointment with a parseable time has been shown.
     */
    public String getTimeAppointment() {
        return timeAppointment;
    }

    public String getDoctorName() {
        return appointmentInfo.getDoctorName();
    }

    public int getAppointmentType(){
        return appointmentInfo.getAppointmentType();
    }
}
