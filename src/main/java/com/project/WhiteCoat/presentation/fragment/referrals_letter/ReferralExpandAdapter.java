/*
 * Lists the referral letters of one booking as rows that expand and collapse in place, and fills
 * each row's details from the letter, its specialist and the booking. Each bind resets the row to
 * collapsed and replaces the header's click listener. The listener toggles the arrow tag, the
 * arrow image and the detail visibility together. Only when a row expands does it fill the
 * specialist, signature, medical note, letter number and patient fields. For insurer-linked
 * specialists it wires a button that loads the user profile, shows a loading state over the event
 * bus, then sends the letter by email.
 */
package com.project.WhiteCoat.presentation.fragment.referrals_letter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.LazyHeaders;
import com.project.WhiteCoat.R;
import com.project.WhiteCoat.eventbus.event.LoadingEvent;
import com.project.WhiteCoat.presentation.activities.MainActivity;
import com.project.WhiteCoat.remote.BookingInfo;
import com.project.WhiteCoat.remote.NetworkService;
import com.project.WhiteCoat.remote.SubscriberImpl;
import com.project.WhiteCoat.remote.response.ReferralLetterDocument;
import com.project.WhiteCoat.remote.response.Specialist;
import com.project.WhiteCoat.remote.response.profile.ProfileInfo;
import com.project.WhiteCoat.utils.ContentUtils;
import com.project.WhiteCoat.utils.Utility;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Each row is one ReferralLetterDocument; the shared BookingInfo supplies the doctor, license and
 * patient details shown in every row.
 */
public class ReferralExpandAdapter extends RecyclerView.Adapter<ReferralExpandAdapter.ViewHolder> {
    /**
     * Used for inflation, image loading, strings and as MainActivity when the patient is looked
     * up, so it must be the hosting MainActivity.
     */
    private Context mContext;
    /**
     * Read by position and size only; the adapter is not notified if the caller changes this list.
     */
    private List<ReferralLetterDocument> referrals;
    private BookingInfo bookingInfo;


    public ReferralExpandAdapter(Context mContext, List<ReferralLetterDocument> referrals, BookingInfo bookingInfo) {
        this.mContext = mContext;
        this.referrals = referrals;
        this.bookingInfo = bookingInfo;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates through the stored context rather than the parent's. The row is not attached
        // because RecyclerView attaches it itself; passing parent still applies the parent's
        // layout params.
        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        return new ViewHolder(inflater.inflate(R.layout.referral_letter_expand_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Rebinding always goes through onBind, which resets the row to collapsed before any
        // detail is filled.
        holder.onBind(referrals.get(position));
    }

    @Override
    public int getItemCount() {
        return referrals.size();
    }

    /**
     * Inner, not static, so the click handlers can reach the adapter's context and booking.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        /**
         * ImageView for Image Arrow which is actually the dropdown Arrow
         */
        @BindView(R.id.iv_arrowImage)
        ImageView ivImageArrow;
        /**
         * View that holds the Detail Information of each Referral Row
         */
        @BindView(R.id.expanded_view)
        View mDetailView;

        /**
         * Tapping this header toggles the detail area for its row.
         */
        @BindView(R.id.rl_headerLayout)
        RelativeLayout rlHeaderlayout;

        //Referral For....
        @BindView(R.id.tv_referral_label)
        TextView tvReferralLabel;

        @BindView(R.id.lblDrName)
        TextView lblDrName;

        @BindView(R.id.tv_to)
        TextView tvTo;

        @BindView(R.id.lblDrType)
        TextView lblDrType;

        @BindView(R.id.lblClinicName)
        TextView lblClinicName;

        @BindView(R.id.lblClinicAddress)
        TextView lblClinicAddress;

        @BindView(R.id.lblClinicPhone)
        TextView lblClinicPhone;

        @BindView(R.id.lblDrName2)
        TextView lblDrName2;

        @BindView(R.id.lblMedicalNote2)
        TextView lblMedicalNote2;

        @BindView(R.id.lblLicenseNo)
        TextView lblLicenseNo;

        @BindView(R.id.medicalNoteLayout)
        LinearLayout medicalNoteLayout;

        @BindView(R.id.lblRecipientName)
        TextView lblName;

        @BindView(R.id.lblLetterNo)
        TextView lblLetterNo;

        @BindView(R.id.lblDoctorName)
        TextView lblDoctorName;

        @BindView(R.id.lblNric)
        TextView lblNric;

        @BindView(R.id.shareLayout)
        RelativeLayout shareLayout;

        @BindView(R.id.imgSign)
        ImageView imgSign;

        @BindView(R.id.tv_pharmacy_address)
        TextView tvPharmacyAddress;

        /**
         * Shown only for specialists flagged by isAiaSpecialist; it contains the tvForwardToAIA
         * button wired in onBind.
         */
        @BindView(R.id.groupAIASpecialist)
        View groupAIASpecialist;

        @BindView(R.id.partnerWithoutPatientLocationLayout)
        ViewGroup partnerWithoutPatientLocationLayout;
        @BindView(R.id.partnerWithPatientLocationLayout)
        ViewGroup partnerWithPatientLocationLayout;
        @BindView(R.id.partnershipLayout)
        ViewGroup partnershipLayout;
        @BindView(R.id.ivWhiteCoatLogo)
        ImageView ivWhiteCoatLogo;
        @BindView(R.id.partnership_ivWhiteCoatLogo)
        ImageView ivPartnershipWhiteCoatLogo;

        /**
         * The views must be bound before onBind runs, so binding happens here, once per inflated
         * row.
         */
        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        /**
         * The label is set right away. Everything else waits for the first expand, and the click
         * listener created here captures this item, replacing the one from any earlier bind.
         */
        @SuppressLint("SetTextI18n")
        public void onBind(ReferralLetterDocument item) {
            // A referral with no specialist shows the label with an empty type.
            tvReferralLabel.setText(itemView.getContext().getResources().getString(R.string.referral_for, item.getSpecialist() != null ? item.getSpecialist().getType() : ""));
            // Detail fields are filled only when a row expands, so every bind starts collapsed and
            // recycled views never show the previous row's details.
            ivImageArrow.setTag(R.drawable.dropdown_arrow_down);
            // The tag, not the image, is what the click handler reads later, so tag and background
            // must always change together.
            ivImageArrow.setBackgroundResource(R.drawable.dropdown_arrow_down);
            mDetailView.setVisibility(View.GONE);
            rlHeaderlayout.setOnClickListener(view -> {

                //If the Tag is the Arrow Up, the detail view is expanded, so collapse it; otherwise expand it
                if (ivImageArrow.getTag().equals(R.drawable.dropdown_arrow_up)) {

                    //Detail view is now collapsed so change the Tag to Arrow down in order to make it expand on next click
                    ivImageArrow.setTag(R.drawable.dropdown_arrow_down);

                    //Show the Arrow Down Image
                    ivImageArrow.setBackgroundResource(R.drawable.dropdown_arrow_down);

                    //Hide the detail view
                    mDetailView.setVisibility(View.GONE);
                } else {

                    //Detail view is now expanded so change the Tag to Arrow Up in order to make it collapse on next click
                    ivImageArrow.setTag(R.drawable.dropdown_arrow_up);

                    //Show the Arrow Up Image
                    ivImageArrow.setBackgroundResource(R.drawable.dropdown_arrow_up);

                    //Show the detail view
                    mDetailView.setVisibility(View.VISIBLE);

                    // The fields are filled on every expand, so a collapse followed by an expand
                    // writes the same values again. A null specialist leaves these views as they
                    // were.
                    Specialist specialist = item.getSpecialist();
                    if(specialist != null){
                        lblDrType.setText(specialist.getType());
                        lblClinicAddress.setText(specialist.getAddress());
                        lblClinicName.setText(specialist.getClinicName());
                        lblClinicPhone.setText(specialist.getMobile());
                        tvTo.setText(specialist.getName());
                        // This text is replaced further down by getPreLicenseNumber whenever the
                        // letter has a code and the booking is present.
                        lblLicenseNo.setText(ContentUtils.getPreLicenseNoWithoutMCR(mContext, bookingInfo));
                        if(!specialist.getName().isEmpty())
                            lblDrName2.setText(specialist.getName() + ",");
                        // Visibility is set in both branches, so a recycled row never keeps the
                        // group from an insurer-linked specialist.
                        if(specialist.isAiaSpecialist()){
                            groupAIASpecialist.setVisibility(View.VISIBLE);
                            // The click listener is reassigned on each expand. It captures this
                            // row's item, so the email goes out for the letter currently shown.
                            groupAIASpecialist.findViewById(R.id.tvForwardToAIA).setOnClickListener(view1 -> {
                                // The loading flag goes on at subscription and off at termination
                                // or unsubscription, so the overlay clears after success, error or
                                // cancellation alike.
                                NetworkService.getUserProfile()
                                        .doOnSubscribe(() -> EventBus.getDefault().post(new LoadingEvent(true)))
                                        .doOnTerminate(() -> EventBus.getDefault().post(new LoadingEvent(false)))
                                        .doOnUnsubscribe(() -> EventBus.getDefault().post(new LoadingEvent(false)))
                                        .subscribe(new SubscriberImpl<ProfileInfo>() {
                                            @Override
                                            public void onNext(ProfileInfo profileInfo) {
                                                // Runs only once the profile has arrived, because
                                                // the email needs the profile together with the
                                                // booking, the letter URL and the specialist.
                                                Utility.sendEmailToAIA(mContext, bookingInfo, profileInfo,item.getMedicalLetterUrl(), item.getSpecialist());
                                            }
                                        });
                            });
                        } else groupAIASpecialist.setVisibility(View.GONE);

                    }



                    //Medical Note View
                    if (!item.getMedicalLetterCode().equals("")) {
                        //Set DrSign Image
                        if (!bookingInfo.getDoctorInfo().getSignaturePhoto().equals("")) {
                            // The signature URL is fetched with the user's credential in an
                            // Authorization header. Glide sends it with the image request.
                            GlideUrl glideUrl = new GlideUrl(bookingInfo.getDoctorInfo().getSignaturePhoto(), new LazyHeaders.Builder()
                                    .addHeader("Authorization", Utility.getUserCredential(mContext))
                                    .build());

                            //Display Image
                            Glide.with(mContext).load(glideUrl).into(imgSign);
                            // Visible only after the load has been started, in the branch that has
                            // a signature URL.
                            imgSign.setVisibility(View.VISIBLE);
                        } else {
                            imgSign.setVisibility(View.GONE);
                            // A max height of zero is set as well as GONE, on the same view.
                            imgSign.setMaxHeight(0);
                        }

                        if (bookingInfo != null) {
                            // Replaces the license text written in the specialist block, so rows
                            // that have a letter code show this variant.
                            lblLicenseNo.setText(ContentUtils.getPreLicenseNumber(mContext, bookingInfo));

                            if (item.getMedicalLetter() != null && !item.getMedicalLetter().equals("") && !item.getMedicalLetter().equals("@@@")) {

                                String kind_regards = itemView.getContext().getResources().getString(R.string.kind_regard);
                                if (item.getMedicalLetter().contains("@@@")) {
                                    // Only the text after the first marker is shown. For
                                    // "intro@@@body", pre[1] is "body" and fills %s, followed by
                                    // two breaks and the sign-off. For "intro@@@", split drops the
                                    // trailing empty part, so the length is 1 and only the
                                    // sign-off is shown.
                                    String[] pre = item.getMedicalLetter().split("@@@");
                                    if (pre.length > 1)
                                        lblMedicalNote2.setText(Utility.getSpannedText(String.format("%s<br/><br/>"+ kind_regards, pre[1])));
                                    else
                                        lblMedicalNote2.setText("\n\n" + kind_regards);
                                } else {
                                    // Concatenating with "" turns the Spanned result into a plain
                                    // String, so the HTML tags are resolved but all styling is
                                    // dropped before the sign-off is added.
                                    String preNote = "" + Html.fromHtml(item.getMedicalLetter()) + "\n\n" + kind_regards;
                                    lblMedicalNote2.setText(preNote);
                                }

                                // The note block appears only for a non-empty letter that is not
                                // just the marker; a letter equal to "@@@" hides it below.
                                medicalNoteLayout.setVisibility(View.VISIBLE);

                            } else {
                                medicalNoteLayout.setVisibility(View.GONE);
                            }

                            //set Letter No
                            lblLetterNo.setText(item.getMedicalLetterCode());

                            //set dr name
                            lblDoctorName.setText(bookingInfo.getDoctorInfo().getFullName());

                            if (bookingInfo != null) {
                                // Null here means the user consulted for themselves, so the
                                // profile is taken from the hosting activity instead.
                                ProfileInfo patient = bookingInfo.getConsultedPatientInfo();

                                if (patient == null) {     // User consult for himself
                                    // The cast requires the adapter's context to be a
                                    // MainActivity.
                                    patient = ((MainActivity) mContext).getProfileInfo();
                                }

                                // If no profile is found anywhere, the NRIC and name views keep
                                // whatever they showed before.
                                if (patient != null) {
                                    lblNric.setText(patient.getNricFin());
                                    lblName.setText(patient.getFullName());
                                }
                            }
                        }
                    }
                }
            });
        }
    }
}
