/*
 * Shows a referral letter built from a booking and a referral document, or a pending state when
 * the letter has no code yet. newInstance stores both objects in the arguments and onViewCreated
 * reads them back before onInitUI and onUISetup run. onUISetup fills the specialist recipient, the
 * AIA forward button, the signature, the medical note and the patient details, calling
 * updatePartnerLayout first and footerLayoutAddress last. callbackJson shares a saved image file
 * through a chooser when it gets a File for the ID_SAVING_GALLERY request id.
 */
package com.project.WhiteCoat.presentation.fragment;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.LazyHeaders;
import com.project.WhiteCoat.R;
import com.project.WhiteCoat.connection.JsonCallback;
import com.project.WhiteCoat.connection.PopupCallback;
import com.project.WhiteCoat.constant.APIConstants;
import com.project.WhiteCoat.constant.Constants;
import com.project.WhiteCoat.eventbus.event.LoadingEvent;
import com.project.WhiteCoat.presentation.activities.BaseFragmentNew;
import com.project.WhiteCoat.presentation.activities.MainActivity;
import com.project.WhiteCoat.presentation.activities.deliveryPayment3rd.DeliveryPayment3rdActivity;
import com.project.WhiteCoat.presentation.activities.deliveryPayment3rd.OnDeliveryPayment3rdContact;
import com.project.WhiteCoat.presentation.dialog.DialogShareOptions;
import com.project.WhiteCoat.remote.BookingInfo;
import com.project.WhiteCoat.remote.NetworkService;
import com.project.WhiteCoat.remote.PartnerCompany;
import com.project.WhiteCoat.remote.SubscriberImpl;
import com.project.WhiteCoat.remote.response.ReferralLetterDocument;
import com.project.WhiteCoat.remote.response.Specialist;
import com.project.WhiteCoat.remote.response.data.Partnership;
import com.project.WhiteCoat.remote.response.profile.ProfileInfo;
import com.project.WhiteCoat.utils.ContentUtils;
import com.project.WhiteCoat.utils.GoogleAnalytic;
import com.project.WhiteCoat.utils.Utility;

import java.io.File;

import org.greenrobot.eventbus.EventBus;

/**
 * The BindView fields are bound to views of the letter_documents layout returned by
 * getFragmentLayoutId. updatePartnerLayout reassigns two of them, ivWhiteCoatLogo and
 * ivCompanyLogo, at run time.
 */
public class ReferralDocumentFragment extends BaseFragmentNew implements PopupCallback, JsonCallback, DialogShareOptions.testListener {
    @BindView(R.id.ln_referLetter)
    LinearLayout mReferLetterLayout;
    @BindView(R.id.medicationLetterLayout)
    LinearLayout mlMedicationLetterLayout;
    @BindView(R.id.ln_letter_screenshot)
    LinearLayout mlScreenShot;
    @BindView(R.id.lbl_doctor)
    TextView textDoctor;
    @BindView(R.id.lblNric)
    TextView lblNric;
    @BindView(R.id.lblRecipientName)
    TextView lblName;
    @BindView(R.id.imgSign)
    ImageView imgSign;
    @BindView(R.id.lblDrName)
    TextView lblDrName;
    @BindView(R.id.lblDrName2)
    TextView lblDrName2;
    @BindView(R.id.lblMedicalNote2)
    TextView lblMedicalNote2;
    @BindView(R.id.lblDrType)
    TextView lblDrType;
    @BindView(R.id.lblClinicAddress)
    TextView lblClinicAddress;
    @BindView(R.id.pendingStatusLayout)
    RelativeLayout pendingStatusLayout;
    @BindView(R.id.lblClinicName)
    TextView lblClinicName;
    @BindView(R.id.lblClinicPhone)
    TextView lblClinicPhone;
    @BindView(R.id.lblLicenseNo)
    TextView lblLicenseNo;
    @BindView(R.id.lblLetterNo)
    TextView lblLetterNo;
    @BindView(R.id.lblDoctorName)
    TextView lblDoctorName;
    @BindView(R.id.lblVisitDate)
    TextView lblVisitDate;
    @BindView(R.id.tv_to)
    TextView lblTvTo;
    @BindView(R.id.patientLocationLayout)
    ViewGroup patientLocationLayout;
    @BindView(R.id.partnerWithPatientLocationLayout)
    ViewGroup partnerWithPatientLocationLayout;
    @BindView(R.id.partnerWithoutPatientLocationLayout)
    ViewGroup partnerWithoutPatientLocationLayout;
    @BindView(R.id.lblPatientClinicName)
    TextView lblPatientClinicName;
    @BindView(R.id.lblPatientLocation)
    TextView lblPatientLocation;
    @BindView(R.id.ivWhiteCoatLogo)
    ImageView ivWhiteCoatLogo;
    @BindView(R.id.ivCompanyLogo)
    ImageView ivCompanyLogo;
    @BindView(R.id.tv_clinic_info)
    TextView tvClinicInfo;
    @BindView(R.id.tv_clinic_address)
    TextView tvClinicAddress;
    @BindView(R.id.tv_pharmacy_address)
    TextView tvPharmacyAddress;
    @BindView(R.id.groupAIASpecialist)
    View groupAIASpecialist;
    @BindView(R.id.partnershipLayout)
    ViewGroup partnershipLayout;
    @BindView(R.id.lbl_)
    TextView lbl_partnership;
    @BindView(R.id.partnership_ivWhiteCoatLogo)
    ImageView ivPartnershipWhiteCoatLogo;

    /**
     * Set in onViewCreated and used for Glide, Toast, FileProvider and the AIA email, so it is
     * null before the view exists.
     */
    private Context mContext;
    /**
     * Both this field and referralLetterDocument come from the arguments and may be null if null
     * was passed to newInstance. onUISetup binds nothing in that case.
     */
    private BookingInfo bookingInfo;
    private ReferralLetterDocument referralLetterDocument;
    @BindView(R.id.medicalNoteLayout)
    LinearLayout medicalNoteLayout;

    /**
     * Both objects go in as Serializable under the keys "BOOKING_INFO" and "REFERRAL_LETTER".
     * onViewCreated must read the same keys.
     */
    public static ReferralDocumentFragment newInstance(BookingInfo bookingInfo, ReferralLetterDocument letterDocument) {
        ReferralDocumentFragment fragment = new ReferralDocumentFragment();
        Bundle args = new Bundle();
        args.putSerializable("BOOKING_INFO", bookingInfo);
        args.putSerializable("REFERRAL_LETTER", letterDocument);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mContext = getContext();
        // requireArguments throws IllegalStateException if the fragment was created without an
        // arguments bundle, so it must be built through newInstance.
        bookingInfo = (BookingInfo) requireArguments().getSerializable("BOOKING_INFO");
        referralLetterDocument = (ReferralLetterDocument) requireArguments().getSerializable("REFERRAL_LETTER");
        // Runs on every view creation, so a recreated view logs the screen again.
        GoogleAnalytic.getIntance().callingGoogleAnalytic("Medical Documents");
        // onInitUI runs before onUISetup, and both turn tabs off.
        onInitUI();
        onUISetup();
    }

    @Override
    public void jsonError(String error, int id) {

    }

    public void onInitUI() {
        setMenuVisibility(false, 0, "", 0);
        setTabVisibility(false);
    }

    /**
     * Callback from DialogShareOptions; it only shows a toast and does no sharing itself.
     */
    @Override
    public void onClick() {
        Toast.makeText(mContext, "On Share work", Toast.LENGTH_SHORT).show();
    }

    /**
     * Update patient nric/fin, name UI information
     * Prioritize on consulted patient information if available at BookingInfo
     * Fallback to main profile info if doesn't exist at BookingInfo
     */
    private void updateConsultedPatientInfo(TextView lblNric, TextView lblName) {
        // When bookingInfo is null, or when neither the consulted patient nor getProfileInfo gives
        // a profile, both labels keep their layout text.
        if (bookingInfo != null) {

            // Find consulted information from the BookingInfo object
            ProfileInfo profileInfo = bookingInfo.getConsultedPatientInfo();

            if (profileInfo == null) {

                //  Use default main profile information if the consulted is missing
                profileInfo = getProfileInfo();
            }

            if (profileInfo != null) {

                // Display upon the nric/fin, name within the main profile object
                lblNric.setText(profileInfo.getNricFin());
                lblName.setText(profileInfo.getFullName());
            }
        }
    }

    public void onUISetup() {
        setTabVisibility(false);
        // The cast assumes a DeliveryPayment3rdActivity host also implements
        // OnDeliveryPayment3rdContact, or it throws ClassCastException.
        if (getActivity() instanceof DeliveryPayment3rdActivity) {
            ((OnDeliveryPayment3rdContact) getActivity()).onShowBack(true);
        }
        // Nothing is bound unless both the booking and the letter were passed to newInstance.
        // They are kept in the arguments, so a recreated fragment reads them back.
        if (bookingInfo != null && referralLetterDocument != null) {
            // These four views are first set as for a ready letter. The else branch below reverses
            // all four when the letter code is empty.
            pendingStatusLayout.setVisibility(View.GONE);
            mlScreenShot.setVisibility(View.VISIBLE);
            mReferLetterLayout.setVisibility(View.VISIBLE);
            mlMedicationLetterLayout.setVisibility(View.VISIBLE);
            Specialist specialist = referralLetterDocument.getSpecialist();
            // With no specialist, the recipient, the clinic fields and groupAIASpecialist keep
            // their layout defaults.
            if (specialist != null) {
                lblDrType.setText(specialist.getType());
                lblClinicAddress.setText(specialist.getAddress());
                lblClinicName.setText(specialist.getClinicName());
                lblClinicPhone.setText(specialist.getMobile());

                //Display recipient to
                lblTvTo.setText(specialist.getName());

                //Display recipient after 'Dear' text
                if (!specialist.getName().isEmpty())
                    lblDrName2.setText(specialist.getName() + ",");

                //Update display AIA Specialist views
                if (specialist.isAiaSpecialist()) {
                    groupAIASpecialist.setVisibility(View.VISIBLE);
                    //Set click event for the forward to AIA button
                    groupAIASpecialist.findViewById(R.id.tvForwardToAIA).setOnClickListener(v -> {
                        // Each tap fetches the profile again. LoadingEvent(false) is posted on
                        // terminate and on unsubscribe, so the loader is hidden after success,
                        // error or cancellation. The email gets the letter URL and the specialist
                        // from referralLetterDocument.
                        NetworkService.getUserProfile()
                                .doOnSubscribe(() -> EventBus.getDefault().post(new LoadingEvent(true)))
                                .doOnTerminate(() -> EventBus.getDefault().post(new LoadingEvent(false)))
                                .doOnUnsubscribe(() -> EventBus.getDefault().post(new LoadingEvent(false)))
                                .subscribe(new SubscriberImpl<ProfileInfo>() {
                                    @Override
                                    public void onNext(ProfileInfo profileInfo) {
                                        Utility.sendEmailToAIA(
                                                mContext,
                                                bookingInfo,
                                                profileInfo,
                                                referralLetterDocument.getMedicalLetterUrl(),
                                                referralLetterDocument.getSpecialist()
                                        );
                                    }
                                });
                    });
                } else {
                    groupAIASpecialist.setVisibility(View.GONE);
                }
            }

            // Partner logos are bound whether or not the letter is ready.
            updatePartnerLayout();

            // An empty letter code is the pending case. Only the footer is filled besides the
            // partner layout.
            if (!referralLetterDocument.getMedicalLetterCode().equals("")) {
                // The signature loads only for a non-empty URL. It is requested with an
                // Authorization header taken from the user credential. Otherwise imgSign keeps its
                // layout visibility.
                if (!bookingInfo.getDoctorInfo().getSignaturePhoto().equals("")) {
                    GlideUrl glideUrl = new GlideUrl(bookingInfo.getDoctorInfo().getSignaturePhoto(),
                            new LazyHeaders.Builder()
                                    .addHeader("Authorization", Utility.getUserCredential(mContext))
                                    .build());
                    Glide.with(mContext).load(glideUrl).into(imgSign);
                    imgSign.setVisibility(View.VISIBLE);
                }

                if (bookingInfo != null) {
                    lblLicenseNo.setText(ContentUtils.getPreLicenseNumber(mContext, bookingInfo));
                    // "@@@" separates parts of the medical letter. Null, empty or exactly "@@@"
                    // hides the whole note.
                    if (referralLetterDocument.getMedicalLetter() == null || referralLetterDocument.getMedicalLetter().equals("")
                            || referralLetterDocument.getMedicalLetter().equals("@@@")) {
                        medicalNoteLayout.setVisibility(View.GONE);
                    } else {
                        String strKindRegard = getString(R.string.kind_regard);
                        String strSlice;
                        // Only the text after the first "@@@" is shown. "a@@@b@@@c" splits to
                        // ["a","b","c"] and shows "b". "a@@@" splits to ["a"] because String.split
                        // drops trailing empty strings, so only the kind_regard text is shown.
                        // "@@@b" splits to ["","b"] and shows "b".
                        if (referralLetterDocument.getMedicalLetter().contains("@@@")) {
                            String[] slice = referralLetterDocument.getMedicalLetter().split("@@@");
                            if (slice.length > 1) {
                                strSlice = slice[1];
                                // strKindRegard is joined into the format pattern itself, so only
                                // the leading %s is filled with strSlice. The result is
                                // "b<br/><br/>" followed by the kind_regard text, then rendered as
                                // spanned text.
                                strSlice = String.format("%s<br/><br/>" + strKindRegard, strSlice);
                                lblMedicalNote2.setText(Utility.getSpannedText(strSlice));
                            } else {
                                lblMedicalNote2.setText("\n\n" + strKindRegard);
                            }
                        } else {
                            // With no separator the whole letter is parsed as HTML. Joining the
                            // Spanned to a String keeps only its plain text, so tags become text
                            // without styling.
                            String medicalNote = referralLetterDocument.getMedicalLetter();
                            Spanned spanned = Html.fromHtml(medicalNote);
                            medicalNote = spanned + "\n\n" + strKindRegard;
                            lblMedicalNote2.setText(medicalNote);
                        }
                        medicalNoteLayout.setVisibility(View.VISIBLE);
                    }
                    lblLetterNo.setText(referralLetterDocument.getMedicalLetterCode());
                    textDoctor.setText(this.bookingInfo.getDoctorTextRes());
                    lblDoctorName.setText(bookingInfo.getDoctorInfo().getFullName());
                    // The consult begin date is parsed with "yyyy-MM-dd'T'hh:mm:ss", where hh is
                    // the 12-hour field, and shown as day, short month and two-digit year.
                    lblVisitDate.setText(Utility.getDateFormat(this.requireContext(), "yyyy-MM-dd'T'hh:mm:ss", "d MMM yy", bookingInfo.getConsultBeginDate()));

                    // Update consulted patient information
                    updateConsultedPatientInfo(lblNric, lblName);
                }
            } else {
                pendingStatusLayout.setVisibility(View.VISIBLE);
                mlScreenShot.setVisibility(View.GONE);
                mReferLetterLayout.setVisibility(View.GONE);
                mlMedicationLetterLayout.setVisibility(View.GONE);
            }

            // The footer is filled for both ready and pending letters.
            footerLayoutAddress();
        }
    }

    /**
     * Nothing here runs without a partnership, so the partner views then keep their layout
     * defaults.
     */
    private void updatePartnerLayout() {
        if (bookingInfo.getPartnership() != null) {
            Partnership partnership = bookingInfo.getPartnership();
            PartnerCompany partnerCompany = bookingInfo.getPartnerCompany();
            String patientLocation = bookingInfo.getPatientLocation();

            // The layout with the patient location is used only when the location is non-empty and
            // a partner company exists. Otherwise the layout without it is used, which reads
            // partnerCompany.partnerLogo, when present, if showPartnershipLogo() is false.
            if (patientLocation != null && patientLocation.length() > 0 && partnerCompany != null) {//Patient Location found
                partnerWithoutPatientLocationLayout.setVisibility(View.GONE);
                partnerWithPatientLocationLayout.setVisibility(View.VISIBLE);
                // Both containers hold views with these ids. Searching inside the chosen container
                // points the fields at the visible copies, and later loads target those copies.
                ivWhiteCoatLogo = partnerWithPatientLocationLayout.findViewById(R.id.ivWhiteCoatLogo);
                ivCompanyLogo = partnerWithPatientLocationLayout.findViewById(R.id.ivCompanyLogo);
                ViewGroup patientLocationLogoLayout = partnerWithPatientLocationLayout.findViewById(R.id.patientLocationLogoLayout);

                Utility.loadImage(mContext, bookingInfo.getDoctorClinicLogo(), ivWhiteCoatLogo);//Doctor clinic logo
                // When the doctor clinic logo equals the partner logo, the second logo area is
                // hidden so the same image is not shown twice.
                if (bookingInfo.getDoctorClinicLogo().equals(partnerCompany.partnerLogo)) {
                    patientLocationLogoLayout.setVisibility(View.GONE);
                } else {
                    patientLocationLogoLayout.setVisibility(View.VISIBLE);
                    Utility.loadImage(mContext, partnerCompany.partnerLogo, ivCompanyLogo);
                }
                patientLocationLayout.setVisibility(View.VISIBLE);
                lblPatientClinicName.setText(bookingInfo.getPatientClinicName());
                lblPatientLocation.setText(patientLocation);
            } else {//Patient Location not found
                // Undoes a GONE that an earlier pass may have set on the logo area inside the now
                // hidden container.
                partnerWithPatientLocationLayout.findViewById(R.id.patientLocationLogoLayout).setVisibility(View.VISIBLE);
                patientLocationLayout.setVisibility(View.GONE);
                partnerWithPatientLocationLayout.setVisibility(View.GONE);
                partnerWithoutPatientLocationLayout.setVisibility(View.VISIBLE);
                ivCompanyLogo = partnerWithoutPatientLocationLayout.findViewById(R.id.ivCompanyLogo);
                // showPartnershipLogo puts the doctor clinic logo in the company slot. Otherwise
                // the partner logo is used. With neither, the slot keeps what it had.
                if (bookingInfo.showPartnershipLogo())
                    Utility.loadImage(mContext, bookingInfo.getDoctorClinicLogo(), ivCompanyLogo);
                else if (partnerCompany != null)
                    Utility.loadImage(mContext, partnerCompany.partnerLogo, ivCompanyLogo);
            }
            // When showPartnershipLogo is false, partnershipLayout is not touched and keeps its
            // layout visibility.
            if (bookingInfo.showPartnershipLogo()) {
                lbl_partnership.setText(getResources().getString(R.string.partnership_with));
                partnershipLayout.setVisibility(View.VISIBLE);
                Utility.loadImage(mContext, partnership.getWhitecoatLogo(), ivPartnershipWhiteCoatLogo);
            }
        }
    }

    /**
     * Residents of any country other than Indonesia get GST and clinic licence suffixes. The
     * Indonesian branch runs only if isIndonesianPatient is true. A resident country of Indonesia
     * with isIndonesianPatient false leaves tvClinicInfo visible but with its layout text, and the
     * addresses untouched.
     */
    private void footerLayoutAddress() {
        tvClinicInfo.setVisibility(View.VISIBLE);
        String consultConfirmedDate = Utility.formatBookingHistoryFooterDate(requireContext(), bookingInfo.getConsultBeginDate());
        if (bookingInfo.getPatientCountryOfResident() != Constants.COUNTRY_ID_INDONESIA) {
            // A GST number "M1" gives "| GST Reg. No.: M1". A missing partner or an empty number
            // gives "", so the lbl_clinic_detail format gets an empty argument.
            String gstNumber = bookingInfo.getPartnerCompany() != null && Utility.isNotEmpty(bookingInfo.getPartnerCompany().gstRegistrationNo) ?
                    "| GST Reg. No.: " + bookingInfo.getPartnerCompany().gstRegistrationNo : "";
            String clinicNumber = bookingInfo.getPartnerCompany() != null && Utility.isNotEmpty(bookingInfo.getPartnerCompany().clinicNumber) ?
                    "| " + requireContext().getString(R.string.label_clinic_licence_no) + " " + bookingInfo.getPartnerCompany().clinicNumber : "";

            tvClinicInfo.setText(requireActivity().getString(R.string.lbl_clinic_detail, consultConfirmedDate, bookingInfo.getCode(), gstNumber, clinicNumber));
            if (bookingInfo.shouldShowClinicAddress()) {
                tvClinicAddress.setVisibility(View.VISIBLE);
                tvClinicAddress.setText(bookingInfo.getDoctorClinicAddress());
            } else {
                tvClinicAddress.setVisibility(View.GONE);
            }

            // The pharmacy address stays hidden for Vietnam residents even when
            // shouldShowPharmacyAddress is true.
            if (bookingInfo.shouldShowPharmacyAddress() && !(bookingInfo.getPatientCountryOfResident() == Constants.COUNTRY_ID_VIETNAM)) {
                tvPharmacyAddress.setVisibility(View.VISIBLE);
                tvPharmacyAddress.setText(bookingInfo.getPharmacyAddress());
            } else {
                tvPharmacyAddress.setVisibility(View.GONE);
            }
        } else if (bookingInfo.isIndonesianPatient()) {
            // Because of short-circuit &&, getIndoSetPaymentResponse is read only when
            // isShowGoApotikRefer is true. The reference is added only for a non-empty invoice
            // number.
            tvClinicInfo.setText(requireActivity().getString(R.string.lbl_clinic_detail1,
                    consultConfirmedDate,bookingInfo.getCode(),
                    bookingInfo.isShowGoApotikRefer() && Utility.isNotEmpty(bookingInfo.getIndoSetPaymentResponse().getInvoiceNo()) ? "| GoApotik Ref: " + bookingInfo.getIndoSetPaymentResponse().getInvoiceNo() : "")
            );

            tvClinicAddress.setText(bookingInfo.getDoctorClinicAddress());
            tvClinicAddress.setVisibility(View.VISIBLE);
            tvPharmacyAddress.setVisibility(View.GONE);
        }
    }

    @Override
    public void callbackJson(Object json, int from, int nextJobId, View view) {
        // json is cast to File, so only a File is expected for this id. Nothing happens if the
        // file does not exist or mContext is null.
        if (from == APIConstants.ID_SAVING_GALLERY) {
                if (json != null) {
                    String mimetype = "image/jpg";
                    Intent intentShare = new Intent(Intent.ACTION_SEND);
                    intentShare.setType(mimetype);
                    File savedFile = (File) json;
                    if (savedFile.exists()) {
                        if (mContext != null) {
                            // The authority string must match a FileProvider declared for the app,
                            // or getUriForFile throws IllegalArgumentException.
                            Uri image_uri = FileProvider.getUriForFile(
                                    mContext,
                                    "com.project.WhiteCoat.android.provider",
                                    savedFile);
                            intentShare.putExtra(Intent.EXTRA_STREAM, image_uri);
                            ((MainActivity) getActivity()).startActivity(Intent.createChooser(intentShare, "Share image using"));
                        }
                    }
                }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    protected int getFragmentLayoutId() {
        return R.layout.letter_documents;
    }
}
