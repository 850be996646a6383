/*
 * Shows a list whose first row is a header with a search box and an expand/collapse toggle,
 * followed by one row per doctor. `doctors` holds every loaded doctor, while `doctorsShowing`
 * holds what the list actually displays: a null placeholder for the header, plus the doctors only
 * while `isShowDoctor` is true. `setDoctors`, `insertDoctors` and the header's toggle keep these
 * two lists in step and notify the `RecyclerView`. When a doctor row is bound, the common fields
 * are reset and filled first. The row then branches into GP binding (consult type 1) or specialist
 * binding (any other type). Clicks and search setup go out through `DoctorListener`, which must be
 * set before the header row is created.
 */
package com.project.WhiteCoat.presentation.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.project.WhiteCoat.R;
import com.project.WhiteCoat.presentation.custom_view.ConsultFeeView;
import com.project.WhiteCoat.presentation.custom_view.CustomEditView;
import com.project.WhiteCoat.presentation.custom_view.PrimaryBorderButton;
import com.project.WhiteCoat.presentation.custom_view.PrimaryButtonNew;
import com.project.WhiteCoat.presentation.custom_view.PrimaryText;
import com.project.WhiteCoat.remote.response.data.ConsultFee;
import com.project.WhiteCoat.remote.response.data.DoctorInfo;
import com.project.WhiteCoat.utils.DateTimeUtils;
import com.project.WhiteCoat.utils.MasterDataUtils;
import com.project.WhiteCoat.utils.Utility;

import java.util.ArrayList;
import java.util.List;

public class DoctorListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Index 0 is always a null placeholder for the header, so the item count is one more than the
     * number of visible doctors. For example, with 10 doctors expanded, the count is 11; when
     * collapsed, it is 1.
     */
    private final List<DoctorInfo> doctorsShowing = new ArrayList<>();
    private final Context mContext;
    private final int consultType;
    /**
     * `insertDoctors` appends into this list object, which is the one passed to the constructor or
     * to `setDoctors`, so that list must accept additions.
     */
    private List<DoctorInfo> doctors;
    private DoctorListener mListener;
    private String searchText;
    /**
     * This flag is forced to true for any consult type other than 1, which means only type 1 can
     * start collapsed.
     */
    private boolean isShowDoctor;

    public DoctorListAdapter(Context mContext, List<DoctorInfo> doctors, int consultType, boolean isShowDoctor) {
        this.doctors = doctors;
        this.mContext = mContext;
        this.consultType = consultType;
        if (consultType == 1) {
            this.isShowDoctor = isShowDoctor;
        } else {
            this.isShowDoctor = true;
        }

        // Only the header placeholder is added here. Even when expanded, no doctor row appears
        // until `setDoctors` or `insertDoctors` runs.
        doctorsShowing.add(null);
    }

    public void setListener(DoctorListener mListener) {
        this.mListener = mListener;
    }

    /**
     * This does not refresh the list. The text is only read when a header holder is constructed,
     * so it must be set before the header row is first created.
     */
    public void setSearchText(String searchText) {
        this.searchText = searchText;
    }

    /**
     * The visible rows are rebuilt from scratch, with the header first and the doctors only when
     * expanded. The whole list is then invalidated.
     */
    public void setDoctors(List<DoctorInfo> data) {
        doctors = data;
        doctorsShowing.clear();
        doctorsShowing.add(null);
        if (isShowDoctor) {
            doctorsShowing.addAll(data);
        }
        notifyDataSetChanged();
    }

    /**
     * Appends a page of doctors to the full list, and to the visible rows only while expanded.
     * With 1 header and 10 doctors shown, 5 new doctors are reported as inserted at positions 11
     * to 15.
     */
    public void insertDoctors(List<DoctorInfo> data) {
        doctors.addAll(data);
        // While collapsed, new doctors still go into the full list, so expanding later shows them.
        if (!isShowDoctor) {
            return;
        }
        // The size is taken before the append and already counts the header, which makes it the
        // adapter position of the first new doctor.
        int posStart = this.doctorsShowing.size();
        this.doctorsShowing.addAll(data);
        notifyItemRangeInserted(posStart, data.size());
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // The view type equals the position, so only position 0 gets the header layout. Since each
        // position has its own type, a row holder is only ever rebound to the same position.
        if (viewType == 0) {
            return new HeaderHolder(inflater.inflate(R.layout.item_see_doctor_choise, parent, false));
        } else {
            return new ViewHolder(inflater.inflate(R.layout.item_doctor, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // `isBind` is true only for position 1, the first doctor directly under the header.
        if (holder instanceof ViewHolder) {
            DoctorInfo doctor = doctorsShowing.get(position);
            if (doctor != null) {
                ((ViewHolder) holder).onBind(doctor, position == 1);
            }
        } else if (holder instanceof HeaderHolder) {
            ((HeaderHolder) holder).checkShowDoctor();
        }
    }

    @Override
    public int getItemCount() {
        return doctorsShowing.size();
    }

    @Override
    public int getItemViewType(int position) {
        return position;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.imv_avatar)
        ImageView imvAvatr;
        @BindView(R.id.rl_question)
        RelativeLayout rlQuestion;
        @BindView(R.id.tv_doctor_name)
        TextView tvDoctorName;
        @BindView(R.id.tv_clinic)
        TextView tvClinic;
        @BindView(R.id.tv_status)
        PrimaryText tvStatus;
        @BindView(R.id.btn_consult)
        PrimaryButtonNew btnConsult;
        @BindView(R.id.cons_specialist_fee)
        ConstraintLayout consSpecialistFee;
        @BindView(R.id.v_extra_top)
        View vExtraTop;
        @BindView(R.id.tv_language_title)
        TextView tvLanguageTitle;
        @BindView(R.id.tv_language)
        TextView tvLanguage;
        @BindView(R.id.btn_make_appointment)
        PrimaryBorderButton btnMakeAppointment;
        @BindView(R.id.ln_consult_fee)
        LinearLayout lnConsultFee;
        @BindView(R.id.ln_clinic)
        LinearLayout lnClinic;
        @BindView(R.id.tv_next_appointment_date_title)
        TextView tvNextAppointmentDateTitle;
        @BindView(R.id.tv_next_appointment_date)
        TextView tvNextAppointmentDate;
        @BindView(R.id.tvOnline)
        PrimaryText tvOnline;
        @BindView(R.id.tv_user_wait_in_queue_title)
        PrimaryText tvUserWaitInQueueTitle;
        @BindView(R.id.tv_user_wait_in_queue)
        PrimaryText tvUserWaitInQueue;
        @BindView(R.id.tv_on_demand_title)
        PrimaryText tvOnDemandTitle;
        @BindView(R.id.tv_on_demand)
        PrimaryText tvOnDemand;
        @BindView(R.id.ln_direct_corporate)
        FrameLayout lnDirectCorporate;
        @BindView(R.id.tv_consult_fee)
        PrimaryText tvConsultFeeTitle;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void onBind(DoctorInfo doctorInfo, boolean isBind) {
            // Every optional view is hidden first so that the GP and specialist branches below
            // only have to show what applies. Otherwise a view shown for a previous doctor at this
            // position would stay visible.
            btnMakeAppointment.setVisibility(View.GONE);
            btnConsult.setVisibility(View.GONE);
            tvOnline.setVisibility(View.GONE);
            consSpecialistFee.setVisibility(View.GONE);
            tvNextAppointmentDateTitle.setVisibility(View.GONE);
            tvNextAppointmentDate.setVisibility(View.GONE);
            tvStatus.setVisibility(View.GONE);
            tvUserWaitInQueueTitle.setVisibility(View.GONE);
            tvUserWaitInQueue.setVisibility(View.GONE);

            vExtraTop.setVisibility(isBind ? View.VISIBLE : View.GONE);

            tvLanguageTitle.setVisibility(View.GONE);
            tvLanguage.setVisibility(View.GONE);

            tvOnDemandTitle.setVisibility(View.GONE);
            tvOnDemand.setVisibility(View.GONE);

            Utility.loadImage(mContext, doctorInfo.getProfilePhoto(), imvAvatr, 20, R.drawable.default_profile);

            tvDoctorName.setText(doctorInfo.getFullName());

            tvClinic.setText(doctorInfo.getCompanyName());

            // The joined language string is built twice, once for the check and once for the text.
            // When it is empty, the language views stay hidden.
            if (Utility.isNotEmpty(doctorInfo.getLanguagesSpokenValues(", "))) {
                tvLanguageTitle.setVisibility(View.VISIBLE);
                tvLanguage.setVisibility(View.VISIBLE);
                tvLanguage.setText(doctorInfo.getLanguagesSpokenValues(", "));
            }

            // These click handlers use `mListener` without checking it, so `setListener` must have
            // been called before any row is clicked.
            rlQuestion.setOnClickListener((v) -> {
                mListener.onShowDoctorDetail(doctorInfo);
            });

            btnConsult.setOnClickListener((v) -> {
                mListener.onConsult(doctorInfo);
            });

            btnMakeAppointment.setOnClickListener((v) -> {
                // The button stays clickable when disabled (for example when fully booked), so
                // this check is what stops the booking callback.
                if (btnMakeAppointment.getPrimaryEnable()) {
                    mListener.onMakeAppointment(doctorInfo);
                }
            });

            if (consultType == 1) {
                onBindMoreGP(doctorInfo);
            } else {
                onBindMoreSP(doctorInfo);
            }
        }


        /**
         * For GP rows, the question area is hidden and the avatar opens the doctor detail instead.
         * What is shown depends on whether the doctor is online, whether booking is allowed, and
         * the user's country.
         */
        private void onBindMoreGP(DoctorInfo doctorInfo) {

            rlQuestion.setVisibility(View.GONE);
            btnConsult.setPositiveTheme(true);
            btnConsult.setText(mContext.getResources().getString(R.string.start_a_consult));

            // An online doctor gets the consult button and the online label, and gets the booking
            // button only when booking is allowed.
            if (doctorInfo.isOnlineStatus()) {
                btnConsult.setVisibility(View.VISIBLE);
                tvOnline.setVisibility(View.VISIBLE);

                if (doctorInfo.isAllowBooking()) {
                    btnMakeAppointment.setEnable(true);
                    btnMakeAppointment.setVisibility(View.VISIBLE);
                    btnMakeAppointment.setText(mContext.getString(R.string.make_an_appointment));
                }
            } else {
                if (doctorInfo.isAllowBooking()) {
                    btnMakeAppointment.setEnable(true);
                    btnMakeAppointment.setVisibility(View.VISIBLE);
                    btnMakeAppointment.setText(mContext.getString(R.string.make_an_appointment));
                } else {
                    // In case, doctor is offline and not allowing booking, show Fully Booked Status if IN
                    if (MasterDataUtils.getInstance().isIndonesianUser()) {
                        tvNextAppointmentDate.setText(mContext.getString(R.string.fully_booked));
                        tvNextAppointmentDate.setVisibility(View.VISIBLE);
                        tvNextAppointmentDateTitle.setVisibility(View.VISIBLE);

                        btnMakeAppointment.setText(mContext.getString(R.string.fully_booked));
                        btnMakeAppointment.setEnable(false);
                        btnMakeAppointment.setVisibility(View.VISIBLE);
                    }
                }
            }

            // For Singaporean users, a non-empty next available time replaces the date text,
            // including any fully-booked text set above. A queue count of 3 shows "3", and 0 shows
            // "-".
            if (MasterDataUtils.getInstance().isSingaporean()) {
                if (Utility.isNotEmpty(doctorInfo.getNextAvailable())) {
                    tvNextAppointmentDate.setText(DateTimeUtils.get_dMMMMYYYY(doctorInfo.getNextAvailable(), "yyyy-MM-dd'T'hh:mm:ss.SS"));
                    tvNextAppointmentDate.setVisibility(View.VISIBLE);
                    tvNextAppointmentDateTitle.setVisibility(View.VISIBLE);
                }

                if (doctorInfo.isShowPatientInQueue()) {
                    tvUserWaitInQueueTitle.setVisibility(View.VISIBLE);
                    tvUserWaitInQueue.setVisibility(View.VISIBLE);
                    if (doctorInfo.getEstNoOfPatients() != 0) {
                        tvUserWaitInQueue.setText(doctorInfo.getEstNoOfPatients() + "");
                    } else {
                        tvUserWaitInQueue.setText("-");
                    }
                }
            }

            imvAvatr.setOnClickListener((v) -> {
                mListener.onShowDoctorDetail(doctorInfo);
            });
        }

        /**
         * Specialist rows show the clinic and a status line. Booking visibility depends on the
         * listener's specialisation id, and the fee and corporate boxes are shown only when the
         * doctor has data for them.
         */
        private void onBindMoreSP(DoctorInfo doctorInfo) {
            lnClinic.setVisibility(View.VISIBLE);
            tvStatus.setVisibility(View.VISIBLE);
            tvStatus.setPrimaryTextColor(R.color.gray3);

            lnDirectCorporate.setVisibility(View.GONE);
            consSpecialistFee.setVisibility(View.GONE);

            tvConsultFeeTitle.setVisibility(View.GONE);
            lnConsultFee.setVisibility(View.GONE);

            // With the default `getSpecialisationId` of "", this branch is never taken. When it is
            // taken, the booking button shows whether or not booking is allowed, and an offline
            // doctor's status line is hidden even though its text is still set below.
            if (mListener.getSpecialisationId().equals("2") && !doctorInfo.isUtiliseWCAppt()) {
                btnMakeAppointment.setVisibility(View.VISIBLE);
                if (!doctorInfo.isOnlineStatus()) {
                    tvStatus.setVisibility(View.GONE);
                }

            } else {
                if (doctorInfo.isAllowBooking()) {
                    btnMakeAppointment.setVisibility(View.VISIBLE);
                } else {
                    btnMakeAppointment.setVisibility(View.GONE);
                }
            }

            if (doctorInfo.isOnlineStatus()) {
                // A count of 4 shows the estimated-patients text in gray. A count of 0 or less
                // shows "available now" in the secondary colour instead.
                if (doctorInfo.getEstNoOfPatients() > 0) {
                    tvStatus.setHtmlText(mContext.getString(R.string.est_no_of_patients, doctorInfo.getEstNoOfPatients() + ""));
                    tvStatus.setPrimaryTextColor(R.color.gray3);
                } else {
                    tvStatus.setPrimaryTextColor(R.color.secondColorPrimary);
                    tvStatus.setText(mContext.getString(R.string.available_now));
                }

                btnConsult.setPositiveTheme(true);
                btnConsult.setText(mContext.getResources().getString(R.string.start_consult));
                btnConsult.setVisibility(View.VISIBLE);

            } else {
                // The offline status shows the next available date in upper case. The consult
                // button stays hidden.
                tvStatus.setHtmlText(mContext.getString(R.string.next_available_date, DateTimeUtils.get_dMMMMYYYY(doctorInfo.getNextAvailable(), "yyyy-MM-dd'T'hh:mm:ss.SS").toUpperCase()));
                btnConsult.setVisibility(View.GONE);
            }

            if (Utility.isNotEmpty(doctorInfo.getConsultFee())) {
                consSpecialistFee.setVisibility(View.VISIBLE);
                tvConsultFeeTitle.setVisibility(View.VISIBLE);
                lnConsultFee.setVisibility(View.VISIBLE);
                // Old fee views are removed before adding new ones, so rebinding the same row does
                // not duplicate them. One `ConsultFeeView` is added per fee entry, in list order.
                lnConsultFee.removeAllViews();

                for (int i = 0; i < doctorInfo.getConsultFee().size(); i++) {
                    ConsultFee consultFee = doctorInfo.getConsultFee().get(i);
                    ConsultFeeView consultFeeView = new ConsultFeeView(itemView.getContext());
                    consultFeeView.setContent(consultFee.getLeftRate(), consultFee.getRightRate());
                    consultFeeView.setContentTitle(consultFee.getLeftLabel(), consultFee.getRightLabel());

                    lnConsultFee.addView(consultFeeView);
                }
            }

            // An applied corporate benefit shows the fee container even when there are no fees,
            // with only the corporate block inside it.
            if (doctorInfo.isCorporateBenefitApplied()) {
                consSpecialistFee.setVisibility(View.VISIBLE);
                lnDirectCorporate.setVisibility(View.VISIBLE);
            }
        }
    }

    public class HeaderHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.rl_see_a_doctor)
        RelativeLayout rlSeeDoctor;
        @BindView(R.id.tv_choice_note)
        PrimaryText tvChoiceNote;
        @BindView(R.id.rl_search)
        RelativeLayout rlSearch;
        @BindView(R.id.edv_search_doctor)
        CustomEditView edvSearchDoctor;
        @BindView(R.id.imv_icon)
        ImageView imvIcon;
        @BindView(R.id.ln_line)
        LinearLayout lnLine;
        @BindView(R.id.line_below_search)
        View lineBelowSearch;
        @BindView(R.id.view_extra_search)
        View vSearch;

        public HeaderHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // The toggle rebuilds the visible rows from the full list, flips the flag, redraws
            // this header's icon and search state, invalidates the whole list, and then reports
            // the new state to the listener.
            rlSeeDoctor.setOnClickListener((v) -> {
                doctorsShowing.clear();
                doctorsShowing.add(null);

                isShowDoctor = !isShowDoctor;

                if (isShowDoctor) {
                    doctorsShowing.addAll(doctors);
                }
                checkShowDoctor();
                notifyDataSetChanged();
                mListener.onUpdateShowDoctor(isShowDoctor);
            });

            // This runs at creation, so `mListener` must already be set when the `RecyclerView`
            // first lays out the header. The stored search text is applied only at this point.
            mListener.onSetupSearch(edvSearchDoctor.getEditText());
            edvSearchDoctor.setText(searchText);
        }

        public void checkShowDoctor() {
            // The expandable doctor list toggle is only offered for consult type 1 outside Indonesia
            if (consultType != 1
                    || MasterDataUtils.getInstance().isIndonesianUser()) {
                lnLine.setVisibility(View.GONE);
                rlSeeDoctor.setVisibility(View.GONE);
                tvChoiceNote.setVisibility(View.GONE);
                rlSearch.setVisibility(View.VISIBLE);
                lineBelowSearch.setVisibility(View.VISIBLE);

                vSearch.setVisibility(View.GONE);

            } else {
                // When collapsed, the choice note replaces the search box and the arrow points
                // down. When expanded, the search box shows and the arrow points up.
                tvChoiceNote.setVisibility(isShowDoctor ? View.GONE : View.VISIBLE);
                rlSearch.setVisibility(isShowDoctor ? View.VISIBLE : View.GONE);

                if (isShowDoctor) {
                    imvIcon.setImageDrawable(mContext.getResources().getDrawable(R.drawable.arrow_up));
                } else {
                    imvIcon.setImageDrawable(mContext.getResources().getDrawable(R.drawable.arrow_down));
                }
            }
        }
    }

    /**
     * These are the callbacks the adapter makes for row clicks, search setup and toggle changes.
     * `getSpecialisationId` also feeds the booking rule for specialist rows.
     */
    public interface DoctorListener {
        void onShowDoctorDetail(DoctorInfo doctorInfo);

        void onSetupSearch(EditText edvSearchDoctor);

        void onUpdateShowDoctor(boolean isShowDoctor);

        void onConsult(DoctorInfo doctorInfo);

        void onMakeAppointment(DoctorInfo doctorInfo);

        /**
         * Returning "" by default keeps the specialist id-"2" booking rule off unless an
         * implementation overrides this method.
         */
        default String getSpecialisationId() {
            return "";
        }
    }
}
