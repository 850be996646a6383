/*
 * Shows appointment history records in a RecyclerView, one row per AppointmentHistoryInfo. The
 * adapter owns the list. setHistory, insertHistory and removeHistory change that list and send the
 * matching RecyclerView change notice. ViewHolder.onBind fills each row's type, date, clinic,
 * documents, status and buttons, then calls onProposedConsultation. That second step can overwrite
 * several of those views, and it adds the consult button, recommended dates, medications and lab
 * link. Row clicks go to an OnAppointmentListener supplied through setListener.
 */
package com.project.WhiteCoat.presentation.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.project.WhiteCoat.R;
import com.project.WhiteCoat.presentation.custom_view.PrimaryText;
import com.project.WhiteCoat.remote.response.appointment_history.AppointmentHistoryInfo;
import com.project.WhiteCoat.remote.response.appointment_history.ProposedConsultationInfo;
import com.project.WhiteCoat.remote.response.appointment_history.ProposedConsultationType;
import com.project.WhiteCoat.tracking.EventProperty;
import com.project.WhiteCoat.tracking.TrackingService;
import com.project.WhiteCoat.utils.DateTimeUtils;
import com.project.WhiteCoat.utils.MasterDataUtils;
import com.project.WhiteCoat.utils.Utility;

import java.util.stream.Collectors;
import java.util.stream.Stream;

import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class AppointmentAdapter extends RecyclerView.Adapter<AppointmentAdapter.ViewHolder> {

    private final Context mContext;
    /**
     * Stores the caller's list object as is, so the change methods below also change the list the
     * caller passed in.
     */
    private final List<AppointmentHistoryInfo> historyInfos;
    /**
     * Stays null until setListener is called. Cancel and row-content clicks check it before use.
     */
    private OnAppointmentListener listener;

    public AppointmentAdapter(Context context, List<AppointmentHistoryInfo> historyInfos) {
        mContext = context;
        this.historyInfos = historyInfos;
    }

    public void setHistory(List<AppointmentHistoryInfo> list) {
        // Replaces the whole content in place and redraws every row, because no finer change
        // notice is sent.
        historyInfos.clear();
        historyInfos.addAll(list);
        notifyDataSetChanged();
    }

    public void setListener(OnAppointmentListener listener) {
        this.listener = listener;
    }

    public void insertHistory(List<AppointmentHistoryInfo> list) {
        // The old size is the index where the new rows start. For example, 10 rows plus 5 new ones
        // report an insert of 5 items at index 10.
        int oldSize = historyInfos.size();
        historyInfos.addAll(list);
        notifyItemRangeInserted(oldSize, list.size()); // Only report items changed
    }

    /**
     * Takes one row out, so later rows move up by one.
     */
    public void removeHistory(int pos) {
        // pos must be within 0..size-1, otherwise List.remove throws before any notice is sent.
        historyInfos.remove(pos);
        notifyItemRemoved(pos);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Passes the parent so the row gets its layout params, but with attachToRoot false, since
        // RecyclerView attaches the row itself.
        return new ViewHolder(inflater.inflate(R.layout.rev_appointment_list_detail, parent, false));
    }


    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        AppointmentHistoryInfo info = historyInfos.get(position);
        holder.onBind(info, position);
        // The first row has no divider above it. Every later row shows one. The divider is set on
        // every bind because rows are reused at other positions.
        if (position == 0) {
            holder.vDivider.setVisibility(View.GONE);
        } else {
            holder.vDivider.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        return historyInfos.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_consult_type)
        TextView tvConsultationType;
        @BindView(R.id.tv_date)
        PrimaryText tvDate;
        @BindView(R.id.tv_child_name)
        PrimaryText tvChildName;
        @BindView(R.id.tv_doctor_name)
        PrimaryText tvDoctorName;
        @BindView(R.id.tv_type_appointment)
        PrimaryText tvAppointment;
        @BindView(R.id.tv_clinic)
        PrimaryText tvClinic;
        @BindView(R.id.tv_clinic_address)
        PrimaryText tvClinicAddress;
        @BindView(R.id.v_divider)
        View vDivider;
        @BindView(R.id.tv_appointment_status)
        PrimaryText tvAppointmentStatus;
        @BindView(R.id.ln_clinic_detail)
        LinearLayout lnClinicDetail;
        @BindView(R.id.tv_docs_required)
        PrimaryText tvDocsRequired;
        @BindView(R.id.cns_document_require)
        ConstraintLayout cnsDocumentRequire;
        @BindView(R.id.btn_cancel)
        PrimaryText btnCancel;
        @BindView(R.id.viewContent)
        View viewContent;
        @BindView(R.id.btn_reschedule_cancel)
        PrimaryText btnRescheduleCancel;
        @BindView(R.id.layout_consult)
        ConstraintLayout layoutConsult;
        @BindView(R.id.tv_recommend_consul_date)
        PrimaryText tvRecommendConsultDate;
        @BindView(R.id.btn_consult)
        PrimaryText btnConsult;
        @BindView(R.id.group_medications)
        Group groupMedications;
        @BindView(R.id.tv_medications)
        PrimaryText tvMedications;

        /**
         * Cached from the row's context and used for strings and colors during binding.
         */
        Resources mResource;


        public ViewHolder(View itemView) {
            super(itemView);
            // Creates the generated binding that fills the @BindView fields, so the views must
            // exist before mResource or onBind uses them.
            ButterKnife.bind(this, itemView);
            mResource = itemView.getContext().getResources();
        }

        public void onBind(AppointmentHistoryInfo pInfo, int position) {
            // Appointment type 3 picks the psychologist2 label for service types 2 and 8, and the
            // text_based_session title instead of in_clinic_appointment.
            boolean mBotAppointment = pInfo.getAppointmentType() == 3;
            // Calls isEmpty directly, so the doctor name is expected to be non-null.
            boolean hasDoctor = !pInfo.getDoctorName().isEmpty();

            // Only service types 1, 2, 3, 4, 7 and 8 set a label here. Any other value leaves
            // tvConsultationType as it was.
            switch (pInfo.getServiceType()) {
                case 1:
                    tvConsultationType.setText(mResource.getString(R.string.general_practitioner));
                    break;
                case 2:
                case 8:
                    if(mBotAppointment) {
                        tvConsultationType.setText(mResource.getString(R.string.psychologist2));
                    } else {
                        tvConsultationType.setText(mResource.getString(R.string.psychologist));
                    }
                    break;
                case 3:
                    tvConsultationType.setText(mResource.getString(R.string.paediatrician));
                    break;
                case 4:
                    tvConsultationType.setText(mResource.getString(R.string.supervised_art));
                    break;
                case 7:
                    tvConsultationType.setText(mResource.getString(R.string.obgyn));
                    break;
            }
            // The time is parsed in the record's own time zone. When parsing gives null, tvDate
            // keeps its previous text, and the Indonesian reschedule check below treats the time
            // difference as 0.
            Date mCreatedDate = DateTimeUtils.getDateFromStringTimeZone(pInfo.getAppointmentTime(),pInfo.getTimezone());
            if (mCreatedDate != null) {
                Locale mLocale = MasterDataUtils.getInstance().getLanguageLocale(mContext);
                String format = "\u00B7 d MMM \u00B7 hh:mm aa";
                // Vietnamese locale shows a full numeric date, for example "· 05/03/2024 · 09:30
                // AM". Other locales show a day and month, for example "· 5 Mar · 09:30 AM".
                if ("vi".equals(mLocale.getLanguage())) {
                    format = "\u00B7 dd/MM/yyyy \u00B7 hh:mm aa";
                }
                tvDate.setText(Utility.formatDate(mContext, mCreatedDate, format));
            }
            // Resets the optional views before each bind, since a reused holder may still show the
            // previous row's documents and clinic.
            cnsDocumentRequire.setVisibility(View.GONE);
            tvClinicAddress.setVisibility(View.GONE);
            tvClinic.setVisibility(View.GONE);
            tvDocsRequired.setText("");
            if (pInfo.getAppointmentType() == 2) {
                tvAppointment.setText(mResource.getString(R.string.online_appointment));
            } else {
                int title = mBotAppointment ? R.string.text_based_session : R.string.in_clinic_appointment;
                tvAppointment.setText(mResource.getString(title));
                // Cancelled appointments (status 3) never show required documents.
                if (Utility.isNotEmpty(pInfo.getDocumentsRequired()) && pInfo.getAppointmentStatus() != 3) {
                    StringBuilder documentRequired = new StringBuilder();
                    for (String document : pInfo.getDocumentsRequired()) {
                        if (Utility.isNotEmpty(document)) {
                            // Blank entries are skipped, so the text only grows by a name plus ",
                            // ".
                            documentRequired.append(document).append(", ");
                        }
                    }
                    // Any appended document makes the length at least 3, and the last two
                    // characters are cut off. For example, ["ID", "", "Referral"] builds "ID,
                    // Referral, " and shows "ID, Referral". When every entry is blank, the section
                    // stays hidden.
                    if (documentRequired.length() > 1) {
                        StringBuilder builder = new StringBuilder(documentRequired.substring(0, documentRequired.length() - 2));
                        tvDocsRequired.setText(builder.toString());
                        cnsDocumentRequire.setVisibility(View.VISIBLE);
                    }
                }
                // If Clinic name or Clinic address existed
                if (Utility.isNotEmpty(pInfo.getClinicName()) || Utility.isNotEmpty(pInfo.getClinicAddress())) {
                    lnClinicDetail.setVisibility(View.VISIBLE);
                    if (Utility.isNotEmpty(pInfo.getClinicName())) {
                        tvClinic.setText(pInfo.getClinicName());
                        tvClinic.setVisibility(View.VISIBLE);
                    }
                    if (Utility.isNotEmpty(pInfo.getClinicAddress())) {
                        tvClinicAddress.setText(pInfo.getClinicAddress());
                        tvClinicAddress.setVisibility(View.VISIBLE);
                    }
                }
            }
            tvDoctorName.setText(pInfo.getDoctorName());
            tvDoctorName.setVisibility(hasDoctor ? View.VISIBLE : View.GONE);
            // Moves the child name down 12dp under a doctor name, or 16dp when the doctor line is
            // gone.
            tvChildName.setPadding(0, Utility.dpToPx(hasDoctor ? 12 : 16), 0, 0);
            btnCancel.setVisibility(View.VISIBLE);
            btnRescheduleCancel.setVisibility(View.GONE);
            // Status 3 shows cancelled and hides both buttons, status 2 shows confirmed, and any
            // other value shows pending. Each choice sets its own background color.
            if (pInfo.getAppointmentStatus() == 3) {
                btnCancel.setVisibility(View.GONE);
                btnRescheduleCancel.setVisibility(View.GONE);
                tvAppointmentStatus.setText(mContext.getString(R.string.cancelled));
                tvAppointmentStatus.setTextColor(mResource.getColor(R.color.white));
                setStatueBackground(mContext, mResource.getColor(R.color.et_text_hint_color));
            } else if (pInfo.getAppointmentStatus() == 2) {
                tvAppointmentStatus.setText(mContext.getString(R.string.text_confirmed));
                tvAppointmentStatus.setTextColor(mResource.getColor(R.color.white));
                setStatueBackground(mContext, mResource.getColor(R.color.verified_bg));
            } else {
                tvAppointmentStatus.setText(mContext.getString(R.string.text_pending));
                tvAppointmentStatus.setTextColor(mResource.getColor(R.color.white));
                setStatueBackground(mContext, mResource.getColor(R.color.pending_bg));
            }
            // Falls back to the signed-in profile's full name when the record names no child.
            if (Utility.isNotEmpty(pInfo.getChildName())) {
                tvChildName.setText(pInfo.getChildName());
            } else {
                tvChildName.setText(MasterDataUtils.getInstance().getProfileInfo().getFullName());
            }
            // For Indonesian users with service type 3 or 7 that is not cancelled, the cancel
            // button is replaced by the reschedule button. That button shows only when the
            // appointment is more than 180 minutes away.
            if (MasterDataUtils.getInstance().isIndonesianUser() && (pInfo.getServiceType() == 3 || pInfo.getServiceType() == 7)
                    && pInfo.getAppointmentStatus() != 3) {
                btnCancel.setVisibility(View.GONE);
                btnRescheduleCancel.setVisibility(View.VISIBLE);
                Date now = Calendar.getInstance().getTime();
                long differenceInMilliSeconds = mCreatedDate != null ? mCreatedDate.getTime() - now.getTime() : 0;
                // Integer division truncates toward zero. So 180 minutes 59 seconds ahead counts
                // as 180 and hides the button, 181 minutes shows it, and a past time gives a
                // negative value and hides it.
                int differenceInMinutes = (int) (differenceInMilliSeconds / (60 * 1000));
                if (differenceInMinutes <= 180) {
                    btnRescheduleCancel.setVisibility(View.GONE);
                } else {
                    btnRescheduleCancel.setVisibility(View.VISIBLE);
                }
            }
            btnCancel.setOnClickListener(v -> {
                if (listener != null) {
                    TrackingService.logAnalyticsToMixpanel("Clicked Cancel Appointment",
                            new EventProperty()
                                    .put("Consult Number", pInfo.getBookingCode()));
                    // Service type 4 goes to onCancelART along with the row position from this
                    // bind. Every other type goes to onCancell.
                    if (pInfo.getServiceType() != 4) {
                        listener.onCancell(pInfo);
                    } else {
                        listener.onCancelART(position, pInfo);
                    }
                }
            });
            btnRescheduleCancel.setOnClickListener(v -> {
                TrackingService.logAnalyticsToMixpanel("Clicked Reschedule Appointment",
                        new EventProperty()
                                .put("Consult Number", pInfo.getBookingCode()));
                listener.onCancelIndoSPAppointment(pInfo);
            });
            // A row tap only does something for service type 4. onProposedConsultation may replace
            // this listener afterwards.
            viewContent.setOnClickListener(v -> {
                if (listener != null && pInfo.getServiceType() == 4) {
                    listener.onCLickART();
                }
            });

            // Runs last, so its settings win over the ones made above for the same views.
            onProposedConsultation(pInfo);

        }

        private void onProposedConsultation(AppointmentHistoryInfo info) {
            ProposedConsultationInfo pInfo = info.toProposedConsultationInfo();

            ProposedConsultationInfo.AppointmentStatus appointmentStatus = pInfo.getAppointmentStatus();
            // A non-null proposed status overrides the consultation label (only when a resource id
            // is given), the status text and colors, and the appointment title, and it hides
            // cancel.
            if(appointmentStatus != null) {
                if(pInfo.getConsultationTypResId() > 0)
                    tvConsultationType.setText(pInfo.getConsultationTypResId());
                tvAppointmentStatus.setText(appointmentStatus.getStatusResId());
                tvAppointmentStatus.setTextColor(mResource.getColor(appointmentStatus.getTextColorResId()));
                setStatueBackground(mContext, mResource.getColor(appointmentStatus.getBackgroundColorResId()));
                btnCancel.setVisibility(View.GONE);
                tvAppointment.setText(pInfo.getAppointmentTypeResId());
            }

            ProposedConsultationInfo.ConsultButton consultButton = pInfo.getConsultButton();
            // Enabled state and visibility come from the record's ConsultButton. The click
            // listener is attached only when the button is enabled.
            btnConsult.setEnabled(consultButton.isEnabled());
            btnConsult.setVisibility(consultButton.isVisible() ? View.VISIBLE : View.GONE);
            if(consultButton.isEnabled()) {
                btnConsult.setOnClickListener(v -> {
                    listener.onConsultClick(info.getBookingReminderId(), info.getProposedConsultationType(),
                            info.getPreSelectProfileId(), info.getProfileBenefitId());
                });
            }
            // The consult container follows the button, so it is hidden whenever the button is
            // gone.
            layoutConsult.setVisibility(btnConsult.getVisibility());


            //recommend date
            Date startDate = DateTimeUtils.getDateFromString(info.getRecommendedStartDate(), info.getTimezone(), "yyyy-MM-dd'T'HH:mm:ss");
            Date endDate = DateTimeUtils.getDateFromString(info.getRecommendedEndDate(), info.getTimezone(), "yyyy-MM-dd'T'HH:mm:ss");
            // A range is shown only when both dates parse and fall on different days. For 3 Mar to
            // 7 Mar, the hint gets "3 Mar" and "7 Mar", and tvDate becomes the range string built
            // from "· 3 Mar" and "7 Mar", replacing the appointment time.
            if (startDate != null && endDate != null && !DateTimeUtils.isSameDate(startDate,endDate)) {
                String startDateText = DateTimeUtils.getDateTimeString(startDate,"d MMM");
                String endDateText= DateTimeUtils.getDateTimeString(endDate,"d MMM");
                String recommendDate =  mResource.getString(R.string.recommended_consult_date_range,startDateText,endDateText);
                tvRecommendConsultDate.setHtmlText(recommendDate);

                startDateText   = DateTimeUtils.getDateTimeString(startDate,"\u00B7 d MMM");
                endDateText     = DateTimeUtils.getDateTimeString(endDate,"d MMM");
                tvDate.setText(mResource.getString(R.string.range, startDateText, endDateText));
            }else if(startDate != null || endDate != null){
                Date date = startDate != null ? startDate : endDate;
                String dateText = DateTimeUtils.getDateTimeString(date,"d MMM yyyy");
                tvRecommendConsultDate.setHtmlText( mResource.getString(R.string.recommended_consult_date,dateText));
                tvDate.setText(DateTimeUtils.getDateTimeString(date, "\u00B7 d MMM yyyy"));
            }


            if(info.hasMedications()) {
                // Each medication is wrapped in the dotted_text string. The results are then
                // joined with line breaks, one medication per line.
                List<String> medicationRefills = info.getMedicationRefill().stream()
                        .flatMap(medication -> Stream.of(mResource.getString(R.string.dotted_text, medication)))
                        .collect(Collectors.toList());
                tvMedications.setText(String.join("\n", medicationRefills));
            }
            // Visibility is set on every bind, so a reused row hides the medication group when
            // this record has none.
            groupMedications.setVisibility(info.hasMedications() ? View.VISIBLE : View.GONE);

            // For passed appointments with a lab id, tapping the row opens lab results in place of
            // the tap action set in onBind.
            if(info.isPassed() && info.hasLabId()) {
                viewContent.setOnClickListener(v -> {
                    listener.onGoToLabResultDetails(info.getLab_id());
                });
            }
        }

        /**
         * Receives a resolved color value from getColor, not a resource id. That color is used for
         * both the fill and the 1px stroke, with corners rounded by 25dp converted to pixels.
         */
        private void setStatueBackground(Context context, int colorResId) {
            GradientDrawable shape = new GradientDrawable();
            shape.setColor(colorResId);
            shape.setCornerRadius(Utility.convertDpToPixel(25.0F, context));
            shape.setStroke(1, colorResId);
            shape.setColor(colorResId);
            tvAppointmentStatus.setBackground(shape);
        }
    }

    /**
     * Callbacks that row buttons and taps send to the screen. Each gets the record, or ids taken
     * from it, as captured at bind time.
     */
    public interface OnAppointmentListener {
        void onCancell(AppointmentHistoryInfo info);

        void onCancelART(int position, AppointmentHistoryInfo info);

        void onCLickART();

        void onGoToLabResultDetails(String labId);

        void onConsultClick(String bookingReminderId, ProposedConsultationType proposedConsultationType, String preSelectProfileId, String profileBenefitId);
        void onCancelIndoSPAppointment(AppointmentHistoryInfo info);
    }
}
