/*
 * Shows a list of doctors as rows. Each row has an avatar, name, clinic and languages, either a
 * retail price or a coverage link, and consult or appointment controls chosen from the doctor's
 * status and the adapter's consultType. Rows are drawn only from doctorsShowing, which setDoctors
 * replaces and insertDoctors appends to, each followed by the matching RecyclerView notification.
 * onBindViewHolder hands each entry to ViewHolder.onBind, which resets the optional views and
 * fills the common parts, then calls onBindMoreGP when consultType is 1 and onBindMoreSP
 * otherwise. Clicks are forwarded to the DoctorListener given to setListener.
 */
package com.project.WhiteCoat.presentation.adapter;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fullstory.instrumentation.InstrumentInjector;
import com.project.WhiteCoat.R;
import com.project.WhiteCoat.presentation.custom_view.PrimaryBorderButton;
import com.project.WhiteCoat.presentation.custom_view.PrimaryText;
import com.project.WhiteCoat.remote.response.consult_profile.ConsultProfile;
import com.project.WhiteCoat.remote.response.data.DoctorInfo;
import com.project.WhiteCoat.utils.DateTimeUtils;
import com.project.WhiteCoat.utils.MasterDataUtils;
import com.project.WhiteCoat.utils.SharedManager;
import com.project.WhiteCoat.utils.Utility;

import java.util.ArrayList;
import java.util.List;

public class DoctorRecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private boolean isShowDoctor;
    private final Context mContext;
    /**
     * This is the list actually displayed and counted. The constructor does not fill it, so a list
     * passed there shows nothing until setDoctors or insertDoctors runs.
     */
    private final List<DoctorInfo> doctorsShowing = new ArrayList<>();
    /**
     * Holds the caller's list by reference. insertDoctors appends to it, so the caller's list
     * grows too.
     */
    private List<DoctorInfo> doctors;
    /**
     * A value of 1 selects onBindMoreGP and any other value selects onBindMoreSP. The values 3 and
     * 7 also enable the Indonesian-user check in onBind.
     */
    private int consultType;
    /**
     * Benefit chosen by the user, possibly null. A name equal to Self, ignoring case, affects
     * whether the retail price or the coverage link is shown.
     */
    ConsultProfile selectedConsultBenefit = null;
    private String searchText;

    private DoctorListener mListener;

    public interface DoctorListener {
        void onShowDoctorDetail(DoctorInfo doctor);

        void onMakeAppointment(DoctorInfo doctor);

        void onConsult(DoctorInfo doctor);

        void onShowRetailOrBenefit(DoctorInfo doctor, boolean isBenefit);

        default String getSpecialisationId() {
            return "";
        }
    }

    public void setListener(DoctorListener doctorListener) {
        this.mListener = doctorListener;
    }

    public void setSearchText(String searchText) {
        this.searchText = searchText;
    }

    public DoctorRecyclerViewAdapter(Context context, List<DoctorInfo> doctors,int consultType,ConsultProfile selectedConsultBenefit) {
        this.doctors = doctors;
        this.mContext = context;
        this.consultType=consultType;
        this.selectedConsultBenefit = selectedConsultBenefit;
    }

    public void setDoctors(List<DoctorInfo> doctorInfos,ConsultProfile selectedConsultBenefit) {
        this.doctors = doctorInfos;
        this.selectedConsultBenefit = selectedConsultBenefit;
        this.doctorsShowing.clear();
        // Copies the element references into the adapter's own list, so doctorsShowing stays a
        // separate list from the one passed in.
        this.doctorsShowing.addAll(doctorInfos);
        notifyDataSetChanged();
    }

    public void insertDoctors(List<DoctorInfo> doctorInfos) {
        // Appends to whichever list was last given to the constructor or setDoctors, so that list
        // must accept additions.
        this.doctors.addAll(doctorInfos);
        // The size is read before appending so the notification starts at the first new row. With
        // 10 rows shown and 4 added, rows 10 to 13 are reported as inserted.
        int startInsertPosition = this.doctorsShowing.size();
        this.doctorsShowing.addAll(doctorInfos);
        notifyItemRangeInserted(startInsertPosition, doctorInfos.size());
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        View view = LayoutInflater.from(context).inflate(R.layout.item_doc_list, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // Null entries are skipped, leaving the holder showing whatever it showed before.
        final DoctorInfo doctorInfo = this.doctorsShowing.get(position);
        if (doctorInfo != null) {
            ViewHolder viewHolder = (ViewHolder) holder;
            viewHolder.onBind(doctorInfo);
        }

    }

    @Override
    public int getItemCount() {
        return this.doctorsShowing.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Every position gets its own view type, so holders are not shared between positions.
        // onCreateViewHolder ignores the type.
        return position;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.imv_avatar)
        ImageView imvAvatr;

        @BindView(R.id.rl_layout)
        RelativeLayout rlayout;

        @BindView(R.id.tv_doctor_name)
        TextView tvDoctorName;

        @BindView(R.id.tv_clinic)
        TextView tvClinic;

        @BindView(R.id.btn_consult)
        PrimaryBorderButton btnConsult;

        @BindView(R.id.tv_language)
        TextView tvLanguage;

        @BindView(R.id.btn_make_appointment)
        TextView btnMakeAppointment;

        @BindView(R.id.ln_clinic)
        LinearLayout lnClinic;

        @BindView(R.id.tvOnline)
        PrimaryText tvOnline;

        @BindView(R.id.tv_user_wait_in_queue)
        PrimaryText tvUserWaitInQueue;

        @BindView(R.id.consult_retail_price)
        PrimaryText tvConsultRetailPrice;

        @BindView(R.id.tv_next_appointment_date)
        TextView tvNextAppointmentDate;

        @BindView(R.id.tv_next_appointment_date_title)
        TextView tvNextAppointmentDateTitle;

        @BindView(R.id.ll_appointment)
        LinearLayout appointmentLayout;

        @BindView(R.id.tv_view_coverage_benefit)
        PrimaryText tvViewCoverageBenefit;

        /**
         * Consult-button size limits as inflated. onBindMoreSP sets the button's height to 0 for
         * offline doctors, and restoreConsultHeight puts these limits back.
         */
        private final int consultMinHeight;
        private final int consultMinLines;
        private final int consultMaxHeight;
        private final int consultMaxLines;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            consultMinHeight = btnConsult.getMinHeight();
            consultMinLines = btnConsult.getMinLines();
            consultMaxHeight = btnConsult.getMaxHeight();
            consultMaxLines = btnConsult.getMaxLines();
        }

        /**
         * TextView reports -1 for a min or max height that was set as a line count. Each limit is
         * therefore restored in the unit it was declared in: pixels when a height is known, lines
         * otherwise.
         */
        private void restoreConsultHeight() {
            if (consultMinHeight != -1) btnConsult.setMinHeight(consultMinHeight); else btnConsult.setMinLines(consultMinLines);
            if (consultMaxHeight != -1) btnConsult.setMaxHeight(consultMaxHeight); else btnConsult.setMaxLines(consultMaxLines);
        }

        public void onBind(final DoctorInfo doctorInfo) {
            // Holders are rebound, so every optional view starts hidden and each branch below
            // turns on only what applies to this doctor.
            btnMakeAppointment.setVisibility(View.GONE);
            btnConsult.setVisibility(View.GONE);
            tvOnline.setVisibility(View.GONE);
            tvUserWaitInQueue.setVisibility(View.GONE);
            tvLanguage.setVisibility(View.GONE);
            lnClinic.setVisibility(View.GONE);
            tvViewCoverageBenefit.setVisibility(View.GONE);
            appointmentLayout.setVisibility(View.GONE);

            //Avatar
            if (Utility.isNotEmpty(doctorInfo.getProfilePhoto())) {
                Utility.loadImage(mContext, doctorInfo.getProfilePhoto(), imvAvatr, 20, R.drawable.default_profile);
            } else {
                InstrumentInjector.Resources_setImageResource(imvAvatr, R.drawable.default_profile);
            }

            //Doctor name
            tvDoctorName.setText(doctorInfo.getFullName());

            //Company
            if (Utility.isNotEmpty(doctorInfo.getCompanyName())) {
                tvClinic.setVisibility(View.VISIBLE);
                tvClinic.setText(doctorInfo.getCompanyName());
                lnClinic.setVisibility(View.VISIBLE);
            } else {
                tvClinic.setVisibility(View.GONE);
                lnClinic.setVisibility(View.GONE);
            }
            boolean isUserLoggedIn = false;
            // The user counts as logged in only when profile data is loaded and a token is stored.
            if (MasterDataUtils.getInstance().getProfileInfo() != null && !SharedManager.getInstance().tokenEmpty()) {
                isUserLoggedIn = true;
            }
            boolean isdefualtBenifitUser = false;
            if (selectedConsultBenefit != null) {
                // A null benefit leaves this false, the same as a benefit with any other name.
                if (selectedConsultBenefit.name.equalsIgnoreCase("Self")) {
                    isdefualtBenifitUser = true;
                } else {
                    isdefualtBenifitUser = false;
                }
            }
            boolean isIndoUser = false;
            if (MasterDataUtils.getInstance().isIndonesianUser() && (consultType == 7 || consultType == 3)) {
                isIndoUser = true;
            }


            // For consultType 1, the price shows when a fee exists and the doctor has no member
            // benefit profile. For other types, the price shows when a fee exists unless all of
            // these hold: the user is logged in, has a benefit not named Self, is not an
            // Indonesian user, and the doctor has a corporate benefit applied. For example, type 3
            // with a logged-in, non-Indonesian user on a non-Self benefit and a corporate benefit
            // applied gets the coverage link. With no fee, the coverage link always shows.
            if(doctorInfo.getConsult_fee_from() != null && (consultType==1 ||  !(isUserLoggedIn && !isdefualtBenifitUser && !isIndoUser && doctorInfo.isCorporateBenefitApplied()))
                    && (consultType != 1 || doctorInfo.getMemberBenefitProfile() == null)){
                tvConsultRetailPrice.setText(Html.fromHtml(mContext.getString(R.string.lbl_consult_from, doctorInfo.getConsult_fee_from())));
                tvConsultRetailPrice.setVisibility(View.VISIBLE);
            } else {
                tvViewCoverageBenefit.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_view_coverage, 0, 0, 0);
                tvViewCoverageBenefit.setText(Html.fromHtml(mContext.getString(R.string.lbl_view_coverage_benefit)));
                tvViewCoverageBenefit.setVisibility(View.VISIBLE);
                tvConsultRetailPrice.setVisibility(View.GONE);
            }
            //Language
            if (Utility.isNotEmpty(doctorInfo.getLanguagesSpokenValues(", "))) {
                tvLanguage.setVisibility(View.VISIBLE);
                tvLanguage.setText(doctorInfo.getLanguagesSpokenValues(", "));
            } else {
                tvLanguage.setHeight(0);
            }

            // The lambdas read mListener at click time, so setListener must have been called
            // before any row is tapped. Each lambda captures this row's doctor.
            rlayout.setOnClickListener(view -> mListener.onShowDoctorDetail(doctorInfo));

            btnConsult.setOnClickListener(view -> mListener.onConsult(doctorInfo));

            btnMakeAppointment.setOnClickListener(view -> mListener.onMakeAppointment(doctorInfo));

            tvConsultRetailPrice.setOnClickListener(view -> mListener.onShowRetailOrBenefit(doctorInfo, false));

            tvViewCoverageBenefit.setOnClickListener(view -> mListener.onShowRetailOrBenefit(doctorInfo, true));

            if(consultType == 1){
                onBindMoreGP(doctorInfo);
            }else{
                onBindMoreSP(doctorInfo);
            }
        }

        /**
         * The consult button and online label appear only while the doctor is online. The
         * appointment button and layout stay hidden in this branch.
         */
        private void onBindMoreGP(DoctorInfo doctorInfo){
            btnConsult.setPositiveTheme(true);
            tvOnline.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_online, 0, 0, 0);

            btnMakeAppointment.setVisibility(View.GONE);
            appointmentLayout.setVisibility(View.GONE);

            if(doctorInfo.isOnlineStatus()){
                btnConsult.setVisibility(View.VISIBLE);
                tvOnline.setVisibility(View.VISIBLE);
            }

            // The queue count shows only for Singaporean users when the doctor allows it. With 3
            // patients the text is "3 in Queue"; with 0 the line stays visible but empty.
            if(MasterDataUtils.getInstance().isSingaporean() && doctorInfo.isShowPatientInQueue()){
                tvUserWaitInQueue.setVisibility(View.VISIBLE);
                if(doctorInfo.getEstNoOfPatients() != 0){
                    tvUserWaitInQueue.setText(doctorInfo.getEstNoOfPatients()+" in Queue");
                }else{
                    tvUserWaitInQueue.setText("");
                }
            }

            // The avatar opens the doctor detail only after this branch has bound the holder.
            imvAvatr.setOnClickListener(v -> mListener.onShowDoctorDetail(doctorInfo));
        }

        private void onBindMoreSP(DoctorInfo doctorInfo){
            //Make Appointment
            if(!doctorInfo.isUtiliseWCAppt()) {
                btnMakeAppointment.setVisibility(View.VISIBLE);
            }else{
                if(doctorInfo.isAllowBooking()) {
                    btnMakeAppointment.setVisibility(View.VISIBLE);
                }else{
                    btnMakeAppointment.setVisibility(View.GONE);
                }
            }

            if(!doctorInfo.isOnlineStatus() && !doctorInfo.isUtiliseWCAppt()) {
                tvOnline.setVisibility(View.GONE);
            }

            // An online doctor with waiting patients shows the estimated count in the appointment
            // area instead of the online label. With nobody waiting, the online label shows.
            if(doctorInfo.isOnlineStatus()){
                if(doctorInfo.getEstNoOfPatients()>0) {
                    appointmentLayout.setVisibility(View.VISIBLE);
                    String patients =  ""+doctorInfo.getEstNoOfPatients();
                    tvNextAppointmentDate.setText(Html.fromHtml(mContext.getString(R.string.est_no_of_patients, patients)));
                    tvNextAppointmentDate.setVisibility(View.VISIBLE);
                    tvNextAppointmentDateTitle.setVisibility(View.GONE);

                }else{
                    tvOnline.setVisibility(View.VISIBLE);
                    tvOnline.setText(mContext.getString(R.string.online));
                    tvOnline.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_online, 0, 0, 0);
                }
                btnConsult.setPositiveTheme(true);
                // Undoes the zero height set when this holder last showed an offline doctor.
                restoreConsultHeight();
                btnConsult.setVisibility(View.VISIBLE);
            }else{
                // For an offline doctor, nextAvailable is parsed with the fixed pattern and shown
                // in the user's preferred date format under its title, and the consult button is
                // hidden.
                String dateString = DateTimeUtils.getPreferredDateFormat(mContext);
                appointmentLayout.setVisibility(View.VISIBLE);
                tvNextAppointmentDate.setText(Utility.getDateFormat(mContext, "yyyy-MM-dd'T'hh:mm:ss.SS", dateString, doctorInfo.getNextAvailable()));
                tvNextAppointmentDate.setVisibility(View.VISIBLE);
                tvNextAppointmentDateTitle.setVisibility(View.VISIBLE);
                btnConsult.setVisibility(View.GONE);
                // Collapses the button's min and max height to 0. restoreConsultHeight reverses
                // this when the holder is next bound for an online doctor.
                btnConsult.setHeight(0);
            }
        }
    }
}
