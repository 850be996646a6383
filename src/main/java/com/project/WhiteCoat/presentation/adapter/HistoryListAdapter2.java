/*
 * Shows a patient's consultation history in a RecyclerView, one row per HistoryBookingInfo, and
 * reports taps to an OnHistoryListener. Each row shows the doctor name, the consultation type, a
 * date and duration line, and an optional child icon. It also holds a strip of icons for what the
 * booking includes, plus a rebuy-medication group shown while the rebuy date is still ahead. Each
 * tap passes the booking and a numeric code to onOpen. setListener must run before the user can
 * tap, because the click handlers call the listener directly.
 */
package com.project.WhiteCoat.presentation.adapter;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.nex3z.flowlayout.FlowLayout;
import com.project.WhiteCoat.R;
import com.project.WhiteCoat.constant.Constants;
import com.project.WhiteCoat.remote.response.history.HistoryBookingInfo;
import com.project.WhiteCoat.utils.ContentUtils;
import com.project.WhiteCoat.utils.MasterDataUtils;
import com.project.WhiteCoat.utils.Utility;

import java.util.List;

import org.joda.time.DateTime;

public class HistoryListAdapter2 extends RecyclerView.Adapter<HistoryListAdapter2.ViewHolder> {



    /**
     * The list given to the constructor, kept by reference; setHistory and insertHistory change it
     * in place, so the caller's list object changes too.
     */
    private List<HistoryBookingInfo> historyInfos;
    private Context mContext;
    /**
     * Null until setListener is called; every click lambda below dereferences it without a check.
     */
    private OnHistoryListener listener;

    public HistoryListAdapter2(Context context, List<HistoryBookingInfo> data) {
        this.mContext = context;
        this.historyInfos = data;
    }


    public void setListener(OnHistoryListener listener) {
        this.listener = listener;
    }


    /**
     * The int argument is an action code: 1 prescription, 2 delivery status, 3 referral letter, 4
     * medical certificate, 5 memo, 6 receipt, 7 other services, 8 the row or its icon strip, 9
     * rebuy medication.
     */
    public interface OnHistoryListener {
        void onOpen(HistoryBookingInfo historyBookingInfo, int view);
    }

    /**
     * Replaces all rows by clearing and refilling the same list, then redraws everything.
     */
    public void setHistory(List<HistoryBookingInfo> toDisplay) {
        historyInfos.clear();
        historyInfos.addAll(toDisplay);
        notifyDataSetChanged();
    }






    /**
     * The size taken before addAll is the adapter position of the first new row. For example, with
     * 10 rows and 5 added, rows 10 to 14 are reported as inserted. An empty list reports a range
     * of zero.
     */
    public void insertHistory(List<HistoryBookingInfo> histories){
        int size = historyInfos.size();
        historyInfos.addAll(histories);
        notifyItemRangeInserted(size, histories.size());
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated against parent with attachToRoot false, so the row gets the parent's layout
        // params while RecyclerView attaches it itself.
        LayoutInflater inflater  = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View rootView = inflater.inflate(R.layout.history_list_detail1, parent, false);

        return new ViewHolder(rootView);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.onBind(historyInfos.get(position));

    }

    @Override
    public int getItemCount() {
        return historyInfos.size();
    }

    /**
     * Inner (non-static) class so the bind and icon code can reach mContext and listener. The
     * bound fields are not private so the generated binding class can assign them.
     */
    public class ViewHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.historyLayout)
        RelativeLayout rlHistory;

        @BindView(R.id.lblRecipientName)
        TextView tvName;

        @BindView(R.id.lblConsultationType)
        TextView tvConsultationType;

        @BindView(R.id.lblDateTime)
        TextView tvDateTime;

        @BindView(R.id.iconChild)
        ImageView imvIconChild;

        @BindView(R.id.iconLayout)
        FlowLayout iconLayout;

        @BindView(R.id.groupRebuyMeds)
        View groupRebuyMeds;

        @BindView(R.id.btnRebuyMeds)
        TextView btnRebuyMeds;

        @BindView(R.id.tvRebuyMedsExpirationDate)
        TextView tvRebuyMedsExpirationDate;

        @BindView(R.id.groupRebuyCdmp)
        View groupRebuyCdmp;

        @BindView(R.id.btnRebuyCdmp)
        TextView btnRebuyCdmp;

        @BindView(R.id.tvRebuyCdmpMedsExpirationDate)
        TextView tvRebuyCdmpMedsExpirationDate;


        public ViewHolder(View itemView){
            super(itemView);
            ButterKnife.bind(this,itemView);
        }

        /**
         * Holders are recycled, so both rebuy groups are hidden and the icon strip is emptied
         * first. Otherwise a previous booking's icons or rebuy button would stay on this row.
         */
        public void onBind(HistoryBookingInfo historyBookingInfo){

            groupRebuyMeds.setVisibility(View.GONE);
            groupRebuyCdmp.setVisibility(View.GONE);

            iconLayout.removeAllViews();

            iconLayout.setOnClickListener(v -> listener.onOpen(historyBookingInfo, 8));

            // The child icon is shown only when the type is neither "Self" nor empty; getType must
            // not return null here.
            if(historyBookingInfo.getType().equals("Self"))
                imvIconChild.setVisibility(View.GONE);
            else if(!historyBookingInfo.getType().equals(""))
                imvIconChild.setVisibility(View.VISIBLE);
            else
                imvIconChild.setVisibility(View.GONE);
            // Despite its name, this holds the formatted begin date. The text shown is that date
            // immediately followed by the duration string.
            String consultationType = Utility.formatHistoryBookingDate(historyBookingInfo.getConsultantBeginDate());
            // Format used to parse the begin and end strings for the duration; it has no
            // milliseconds, unlike the rebuy date format below.
            String strDuration = "yyyy-MM-dd'T'HH:mm:ss";
            String durationTime = Utility.getDurationTime(mContext, strDuration, historyBookingInfo.getConsultantBeginDate(), historyBookingInfo.getConsultantEndDate());
            String date = consultationType + durationTime;
            tvDateTime.setText(date);

            // Visibility is decided by the first name, while the text shown is the full doctor
            // name.
            if (!historyBookingInfo.getDoctorFirstName().equals("")) {
                tvName.setText(historyBookingInfo.getDoctorName());
                tvName.setVisibility(View.VISIBLE);
            } else {
                tvName.setVisibility(View.GONE);

            }

            // Icons are added in a fixed order: prescription, other services, delivery status,
            // referral letter, medical certificate, memo, receipt. getIconView picks each icon's
            // picture and tap code by matching the label passed here.
            if (historyBookingInfo.isMedication()) {
                iconLayout.addView(getIconView(mContext.getString(R.string.prescription), historyBookingInfo));
            }
            if (historyBookingInfo.isMedicalService()) {
                iconLayout.addView(getIconView(mContext.getString(R.string.other_services), historyBookingInfo));
            }

            if ((historyBookingInfo.getBookingDeliveryType() == 2 || historyBookingInfo.getBookingDeliveryType() == 3)) {
                iconLayout.addView(getIconView(mContext.getString(R.string.delivery_status), historyBookingInfo));
            }

            if (historyBookingInfo.isNeedMedicalLetter()) {
                iconLayout.addView(getIconView(mContext.getString(R.string.referral_letters_n), historyBookingInfo));
            }


            // Indonesian users get a different certificate label; getIconView accepts either label
            // for the same icon and code 4.
            if (historyBookingInfo.isNeedMedicalCertification()) {
                String medicalCertificateLabel = mContext.getString(R.string.medical_certificate_n);
                if(MasterDataUtils.getInstance().isIndonesianUser())
                    medicalCertificateLabel = mContext.getString(R.string.medical_certificate_n_indo);

                iconLayout.addView(getIconView(medicalCertificateLabel, historyBookingInfo));
            }

            // The memo icon needs both the flag and a status value above 4. For example, status 5
            // shows it and status 4 does not.
            if (historyBookingInfo.isShowMemo() && historyBookingInfo.getStatusValue() > 4) {
                iconLayout.addView(getIconView(mContext.getString(R.string.memo), historyBookingInfo));
            }

            if (historyBookingInfo.isShowReceipt()) {
                iconLayout.addView(getIconView(mContext.getString(R.string.receipt), historyBookingInfo));
            }
            rlHistory.setOnClickListener(v -> listener.onOpen(historyBookingInfo, 8));

            // The rebuy group becomes visible only when rebuying is allowed, a date string exists
            // and the parsed moment is still in the future. In every other case it stays GONE from
            // the reset at the top.
            if (historyBookingInfo.isCanRebuy() && !TextUtils.isEmpty(historyBookingInfo.getRebuyExpiredDate())) {
                DateTime expirationDateTime = Utility.parseDate(historyBookingInfo.getRebuyExpiredDate(), "yyyy-MM-dd'T'HH:mm:ss.SSS", true);
                if (DateTime.now().isBefore(expirationDateTime)) {
                    groupRebuyMeds.setVisibility(View.VISIBLE);
                    btnRebuyMeds.setOnClickListener(v -> listener.onOpen(historyBookingInfo, 9));
                    // The expiry is formatted with the Joda pattern, inserted into the string
                    // resource, and the result is rendered as HTML.
                    tvRebuyMedsExpirationDate.setText(Html.fromHtml(mContext.getString(R.string.rebuy_meds_expiration_date_pattern, expirationDateTime.toString("d MMM yy, h:mm aa"))));

                }
            }
            // Doctor type 1 maps to general practitioner, 2 and 8 to psychologist, and 3 to
            // paediatrician. Any other value leaves the text empty.
            String doctorType = "";
            switch (historyBookingInfo.getDoctorType()) {
                case 1:
                    doctorType = mContext.getString(R.string.general_practitioner);

                    break;
                case 2:
                    doctorType = mContext.getString(R.string.psychologist);
                    break;
                case 3:
                    doctorType = mContext.getString(R.string.paediatrician);
                    break;
                case 8:
                    doctorType = mContext.getString(R.string.psychologist);
                    break;
            }

            // Consultation type 5 appends " - " and the in-clinic label. With an unmapped doctor
            // type, the text then starts with " - ".
            if(historyBookingInfo.getBookingConsultationType() == 5){
                doctorType = doctorType + " - " + mContext.getString(R.string.in_clinic);
            }

            tvConsultationType.setText(doctorType);


        }

        /**
         * Builds one tappable icon for the row's strip. It inflates icon_layout with no root, so
         * the layout's own root params are not applied. It then chooses the picture, label and
         * onOpen code by comparing iconName with string resources, so the name must equal one of
         * those strings exactly. A name that matches none returns the view with its layout
         * defaults and no click handler.
         */
        public View getIconView(String iconName, HistoryBookingInfo historyBookingInfo) {
            LayoutInflater inflater  = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View rootView = inflater.inflate(R.layout.icon_layout, null);
            ImageView iconImageView = rootView.findViewById(R.id.imgIcon);
            RelativeLayout iconRelativeLayout = rootView.findViewById(R.id.detailLayout);
            TextView iconLabelTextView = rootView.findViewById(R.id.lblRecipientName);
            if (iconName.equals(mContext.getString(R.string.prescription))) {
                iconImageView.setImageResource(R.drawable.icon_history_medicine);

                // The prescription label comes from ContentUtils, flagged by whether the patient's
                // country of residence is Singapore, rather than from iconName.
                iconLabelTextView.setText(ContentUtils.getInstance().getPrescription(mContext, historyBookingInfo.getPatientCountryOfResidence() == Constants.COUNTRY_ID_SINGAPORE));
                iconRelativeLayout.setOnClickListener(v -> {
                    listener.onOpen(historyBookingInfo, 1);
                    return;
                });

            } else if (iconName.equals(mContext.getString(R.string.delivery_status))) {
                iconImageView.setImageResource(R.drawable.icon_delivery_status);
                iconLabelTextView.setText(iconName);
                iconRelativeLayout.setOnClickListener(v -> {
                    listener.onOpen(historyBookingInfo, 2);
                    return;
                });

            } else if (iconName.equals(mContext.getString(R.string.vacination))) {
                iconImageView.setImageResource(R.drawable.icon_history_vaccine);
                iconLabelTextView.setText(iconName);
                iconRelativeLayout.setOnClickListener(v -> {
                    return;
                });

            } else if (iconName.equals(mContext.getString(R.string.referral_letters_n))) {
                iconImageView.setImageResource(R.drawable.icon_history_mc_letter);
                iconLabelTextView.setText(iconName);
                iconRelativeLayout.setOnClickListener(v -> {
                    listener.onOpen(historyBookingInfo, 3);
                    return;
                });

            } else if (iconName.equals(mContext.getString(R.string.medical_certificate_n)) ||
                    iconName.equals(mContext.getString(R.string.medical_certificate_n_indo))) {
                iconImageView.setImageResource(R.drawable.icon_history_mc);
                iconLabelTextView.setText(iconName);
                iconRelativeLayout.setOnClickListener(v -> {
                    listener.onOpen(historyBookingInfo, 4);
                    return;
                });

            } else if (iconName.equals(mContext.getString(R.string.memo))) {
                iconImageView.setImageResource(R.drawable.ic_memo);
                iconLabelTextView.setText(iconName);
                iconRelativeLayout.setOnClickListener(v -> {
                    listener.onOpen(historyBookingInfo, 5);
                    return;
                });
            } else if (iconName.equals(mContext.getString(R.string.receipt))) {
                iconImageView.setImageResource(R.drawable.icon_history_receipt);
                iconLabelTextView.setText(iconName);
                iconRelativeLayout.setOnClickListener(v -> {
                    listener.onOpen(historyBookingInfo, 6);
                    return;
                });

            }
            else if (iconName.equals(mContext.getString(R.string.other_services))) {
                iconImageView.setImageResource(R.drawable.ic_medical_services);
                iconLabelTextView.setText(iconName);
                iconRelativeLayout.setOnClickListener(view -> {
                    listener.onOpen(historyBookingInfo, 7);
                    return;
                });

            }

            return rootView;
        }

    }

}
