/*
 * Renders the medical certificate of one booking and lets the user share it as an image or send it
 * by email. The booking is handed in through newInstance, and onViewCreated runs the setup chain:
 * the title is chosen first, then the partner header, then either the certificate fields or a
 * pending notice, then the footer. Tapping the share area opens a share dialog whose result
 * returns through callBackPopup. The image path checks storage permission, draws the certificate
 * view into a bitmap and saves it in the background. The saved file then comes back through
 * callbackJson and is offered to other apps.
 */
package com.project.WhiteCoat.presentation.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.text.style.StyleSpan;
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
import com.project.WhiteCoat.connection.SaveBitmapAsyncTask;
import com.project.WhiteCoat.constant.APIConstants;
import com.project.WhiteCoat.constant.Constants;
import com.project.WhiteCoat.constant.DocumentType;
import com.project.WhiteCoat.constant.PermissionConstant;
import com.project.WhiteCoat.presentation.activities.BaseFragmentNew;
import com.project.WhiteCoat.presentation.activities.MainActivity;
import com.project.WhiteCoat.presentation.activities.deliveryPayment3rd.DeliveryPayment3rdActivity;
import com.project.WhiteCoat.presentation.activities.deliveryPayment3rd.OnDeliveryPayment3rdContact;
import com.project.WhiteCoat.presentation.dialog.DialogOK;
import com.project.WhiteCoat.presentation.dialog.DialogSendEmail;
import com.project.WhiteCoat.presentation.dialog.DialogShareOptions;
import com.project.WhiteCoat.remote.BookingInfo;
import com.project.WhiteCoat.remote.PartnerCompany;
import com.project.WhiteCoat.remote.response.data.Partnership;
import com.project.WhiteCoat.remote.response.profile.ProfileInfo;
import com.project.WhiteCoat.utils.ContentUtils;
import com.project.WhiteCoat.utils.GoogleAnalytic;
import com.project.WhiteCoat.utils.MasterDataUtils;
import com.project.WhiteCoat.utils.PermissionUtils;
import com.project.WhiteCoat.utils.Utility;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

public class CertificateDocumentFragment extends BaseFragmentNew implements PopupCallback, JsonCallback {
    @BindView(R.id.lblCertificateNo)
    TextView lblCertificateNo;
    @BindView(R.id.lblDoctorName)
    TextView lblDoctorName;
    @BindView(R.id.lblDoctorName1)
    TextView lblDoctorName1;
    @BindView(R.id.lblRecipientName)
    TextView lblName;
    @BindView(R.id.lblNote)
    TextView lblNote;
    @BindView(R.id.lblAdditionalNote)
    TextView lblAdditionalNote;
    @BindView(R.id.lblNric)
    TextView lblNric;
    @BindView(R.id.lblLicenseNo)
    TextView lblLicenseNo;
    @BindView(R.id.lblMCRlblLicenseNo)
    TextView lblLicenseNo1;
    @BindView(R.id.imgSign)
    ImageView imgSign;
    /**
     * Starts bound to the layout's first matching view, but updatePartnerLayout rebinds it to the
     * copy inside whichever partner layout it shows.
     */
    @BindView(R.id.ivWhiteCoatLogo)
    ImageView ivWhiteCoatLogo;
    @BindView(R.id.ivCompanyLogo)
    ImageView ivCompanyLogo;

    @BindView(R.id.pendingStatusLayout)
    RelativeLayout pendingStatusLayout;
    @BindView(R.id.shareLayout)
    RelativeLayout shareLayout;
    /**
     * The whole certificate view: it is drawn into the bitmap that gets shared, and it is hidden
     * while the certificate is still pending.
     */
    @BindView(R.id.medicalCertificateLayout)
    View mcScreenShot;
    @BindView(R.id.partnerWithoutPatientLocationLayout)
    ViewGroup partnerWithoutPatientLocationLayout;
    @BindView(R.id.partnerWithPatientLocationLayout)
    ViewGroup partnerWithPatientLocationLayout;
    @BindView(R.id.lblPatientClinicName)
    TextView lblPatientClinicName;
    @BindView(R.id.lblPatientLocation)
    TextView lblPatientLocation;
    @BindView(R.id.patientLocationLayout)
    ViewGroup patientLocationLayout;
    @BindView(R.id.partnershipLayout)
    ViewGroup partnershipLayout;
    @BindView(R.id.partnership_ivWhiteCoatLogo)
    ImageView ivPartnershipWhiteCoatLogo;
    @BindView(R.id.lbl_)
    TextView lbl_partnership;
    @BindView(R.id.lbl_doctor1)
    TextView textDoctor1;
    @BindView(R.id.lbl_doctor)
    TextView textDoctor;
    @BindView(R.id.tv_clinic_info)
    TextView tvClinicInfo;
    @BindView(R.id.tv_clinic_address)
    TextView tvClinicAddress;
    @BindView(R.id.tv_pharmacy_address)
    TextView tvPharmacyAddress;
    @BindView(R.id.lbl_license)
    TextView lblLicense;
    @BindView(R.id.additionalNoteLayout)
    LinearLayout additionalNoteLayout;
    @BindView(R.id.tv_medicalCert)
    TextView lblMedicalCert;

    private Context mContext;
    /**
     * Becomes true once the system permission prompt has been shown, so a later refusal sends the
     * user to app settings instead of prompting again.
     */
    private boolean permissionRequested;
    /**
     * Set only by newInstance and not stored in the arguments Bundle, so an instance made by the
     * empty constructor has no booking and onUISetup returns before filling anything.
     */
    private BookingInfo bookingInfo;

    public CertificateDocumentFragment() {
    }

    public static CertificateDocumentFragment newInstance(BookingInfo bookingInfo) {
        CertificateDocumentFragment fragment = new CertificateDocumentFragment();
        fragment.bookingInfo = bookingInfo;
        return fragment;
    }

    /**
     * mContext is assigned before initUI and onUISetup because both, and the helpers they call,
     * read it.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        GoogleAnalytic.getIntance().callingGoogleAnalytic("Medical Documents");
        mContext = getContext();
        initUI();
        onUISetup();
    }

    @Override
    protected int getFragmentLayoutId() {
        return R.layout.certificate_documents;
    }

    /**
     * The certificate title switches to the Indonesian string for Indonesian users, and the host's
     * menu and tabs are hidden while this screen shows.
     */
    public void initUI() {
        String mcTitle = getString(R.string.medical_certificate);
        if (MasterDataUtils.getInstance().isIndonesianUser())
            mcTitle = getString(R.string.medical_certificate_indo);
        lblMedicalCert.setText(mcTitle);

        setMenuVisibility(false, 0, "", 0);
        setTabVisibility(false);
    }

    @Override
    public void jsonError(String dataName, int statusCode) {
        super.jsonError(dataName, statusCode);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Tabs are hidden again on every resume, and the back button is switched on only when the host
     * is DeliveryPayment3rdActivity.
     */
    @Override
    public void onResume() {
        super.onResume();
        setTabVisibility(false);
        if (getActivity() instanceof DeliveryPayment3rdActivity) {
            ((OnDeliveryPayment3rdContact) getActivity()).onShowBack(true);
        }

    }

    /**
     * Receives the share dialog's choice. Only POPUP_SHARE_OPTIONS results are handled: nID 5
     * leads to the image capture and nID 6 to the email dialog, and any other value does nothing.
     */
    @Override
    public void callBackPopup(Object obj, int dataId, int nID, Object nType) {
        if (dataId == APIConstants.POPUP_SHARE_OPTIONS) {
            if (nID == 5) {

                // Without storage permission no image is made; the user has to choose the share
                // option again after granting it.
                if (!checkPermission()) {
                    requestPermission();
                } else {
                    // Hide the share button while capturing the certificate as an image
                    shareLayout.setVisibility(View.GONE);
                    // The bitmap takes the certificate view's current size. draw renders
                    // synchronously while the share button is GONE, so the button stays out of the
                    // image and can be shown again right after.
                    Bitmap bitmap = Bitmap.createBitmap(mcScreenShot.getWidth(), mcScreenShot.getHeight(), Bitmap.Config.ARGB_8888);
                    Canvas canvas = new Canvas(bitmap);
                    mcScreenShot.draw(canvas);
                    shareLayout.setVisibility(View.VISIBLE);
                    // Passes this fragment as the callback, so the saved file comes back to
                    // callbackJson tagged with ID_SAVING_GALLERY.
                    new SaveBitmapAsyncTask(mContext, bitmap, APIConstants.ID_SAVING_GALLERY, this, true);
                }
            } else if (nID == 6) {
                // Sends the booking id, booking code and medical letter code, with DocumentType.MC
                // so the email carries the certificate.
                new DialogSendEmail(mContext,
                        bookingInfo.getBookingId(),
                        bookingInfo.getCode(),
                        bookingInfo.getMedicalLetterCode(),
                        DocumentType.MC).show();
            }
        }

    }

    @Override
    public void showMessage(String title, String msg) {
        new DialogOK(mContext, title, msg).show();
    }

    /**
     * The partner header is updated even when no certificate exists yet. A non-empty certificate
     * code decides between filling the certificate and showing the pending notice.
     */
    public void onUISetup() {
        if (bookingInfo == null) return;

        updatePartnerLayout();

        if (!bookingInfo.getCertificateCode().equals("")) {

            pendingStatusLayout.setVisibility(View.GONE);
            lblLicenseNo.setText(ContentUtils.getPreLicenseNumber(mContext, bookingInfo));
            lblLicenseNo1.setText(ContentUtils.getPreLicenseNumber(mContext, bookingInfo));

            lblCertificateNo.setText(bookingInfo.getCertificateCode());
            updateConsultedPatientInfo(lblNric, lblName);

            // The additional note section is shown only for a non-null, non-empty note, which is
            // rendered as spanned text. Otherwise its minimum height is also set to 0 so it leaves
            // no gap.
            if (bookingInfo.getMCAdditonalNote() != null && !bookingInfo.getMCAdditonalNote().equals("")){
                additionalNoteLayout.setVisibility(View.VISIBLE);
                lblAdditionalNote.setText(Utility.getSpannedText(bookingInfo.getMCAdditonalNote()));
            }
            else {
                additionalNoteLayout.setVisibility(View.GONE);
                additionalNoteLayout.setMinimumHeight(0);
            }

            // The leave note is filled only when both the begin and end date strings are present;
            // otherwise lblNote keeps its layout text.
            if (!bookingInfo.getMedicalCertificationBeginDate().equals("") && !bookingInfo.getMedicalCertificationEndDate().equals("")) {
                Date beginDate = Utility.getDateFormat("yyyy-MM-dd'T'hh:mm:ss", bookingInfo.getMedicalCertificationBeginDate());
                Date endDate = Utility.getDateFormat("yyyy-MM-dd'T'hh:mm:ss", bookingInfo.getMedicalCertificationEndDate());

                // diff is the time between the two dates in milliseconds. toDays below truncates
                // any partial day.
                long diff = endDate.getTime() - beginDate.getTime();

                // The leave period includes both the begin and end day
                long diffDays = TimeUnit.DAYS.toDays(1) + TimeUnit.MILLISECONDS.toDays(diff);


                String dayText;
                // Only counts above 1 use the plural string, so 1 reads as "1 day".
                if (diffDays > 1)
                    dayText = diffDays + " " + getString(R.string.days);
                else
                    dayText = diffDays + " " + getString(R.string.day);


                // The default pattern uses the device's default locale. Vietnamese users whose UI
                // language is "vi" get a full Vietnamese month name and a four-digit year instead.
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("d MMM yy");
                String lang = requireContext().getResources().getConfiguration().locale.getLanguage();
                if (MasterDataUtils.getInstance().isVietnameseUser() && lang.equals("vi")) {
                    Locale localeVN = new Locale("vi", "VN");
                    simpleDateFormat = new SimpleDateFormat("dd MMMM yyyy", localeVN);
                }

                // The template's "{0}" placeholders become %s, so String.format fills them in
                // order: first the day text, then the formatted begin date.
                String noteFormat = mContext.getString(R.string.note_medical_certificate).replace("{0}", "%s").replace("{0}", "%s");
                lblNote.setText(String.format(noteFormat, dayText, simpleDateFormat.format(beginDate)));
                // Setting a movement method makes the TextView store its text as Spannable. The
                // cast on the next line relies on this call coming first.
                lblNote.setMovementMethod(LinkMovementMethod.getInstance());
                Spannable spans = (Spannable) lblNote.getText();
                String unfitForDuty = mContext.getString(R.string.unfit_for_duty);
                String convertedBeginDate = simpleDateFormat.format(beginDate);

                // Each phrase is looked up in the final note text and only its first occurrence is
                // bolded. A phrase the translated template does not contain (index -1) is skipped
                // rather than causing a bad span range.
                int index = lblNote.getText().toString().indexOf(unfitForDuty);
                if (index != -1) {
                    spans.setSpan(new StyleSpan(Typeface.BOLD), index, index + unfitForDuty.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
                index = lblNote.getText().toString().indexOf(dayText);
                if (index != -1) {
                    spans.setSpan(new StyleSpan(Typeface.BOLD), index, index + dayText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
                index = lblNote.getText().toString().indexOf(convertedBeginDate);
                if (index != -1) {
                    spans.setSpan(new StyleSpan(Typeface.BOLD), index, index + convertedBeginDate.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }

            }

            // The doctor label and name are set twice because the layout has two copies of each.
            textDoctor1.setText(bookingInfo.getDoctorTextRes());
            textDoctor.setText(bookingInfo.getDoctorTextRes());
            lblDoctorName.setText(bookingInfo.getDoctorInfo().getFullName());
            lblDoctorName1.setText(bookingInfo.getDoctorInfo().getFullName());

            // The listener is attached only once a certificate exists, so a pending certificate
            // offers no share dialog.
            shareLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    new DialogShareOptions(mContext, CertificateDocumentFragment.this, APIConstants.POPUP_SHARE_OPTIONS, 0).show();
                }
            });


            // The signature image is fetched with the user's credential in an Authorization
            // header. The view is made visible only when a signature URL is present.
            if (!bookingInfo.getDoctorInfo().getSignaturePhoto().equals("")) {

                GlideUrl req = new GlideUrl(bookingInfo.getDoctorInfo().getSignaturePhoto(),
                        new LazyHeaders.Builder()
                                .addHeader("Authorization", Utility.getUserCredential(mContext))
                                .build());

                Glide.with(mContext).load(req).into(this.imgSign);
                imgSign.setVisibility(View.VISIBLE);
            }
        } else {
            // With no certificate code, only the pending notice shows and the certificate view is
            // hidden.
            pendingStatusLayout.setVisibility(View.VISIBLE);
            mcScreenShot.setVisibility(View.GONE);
        }

        // The footer is filled in both cases, so the clinic details appear even while the
        // certificate is pending.
        footerLayoutAddress();
    }

    /**
     * The consulted patient's profile comes first. When it is null, the host MainActivity's
     * profile is used, so mContext must be a MainActivity in that case. If neither exists, the
     * labels keep their layout text.
     */
    private void updateConsultedPatientInfo(TextView lblNric, TextView lblName) {
        if (bookingInfo != null) {
            ProfileInfo profile = bookingInfo.getConsultedPatientInfo();
            if (profile == null) {
                profile = ((MainActivity) mContext).getProfileInfo();
            }
            if (profile != null) {
                lblNric.setText(profile.getNricFin());
                lblName.setText(profile.getFullName());
            }
        }
    }

    /**
     * Only the storage permission is checked, since only the image share writes a file.
     */
    private boolean checkPermission() {

        PermissionConstant[] permissions = new PermissionConstant[]{
                PermissionConstant.STORAGE
        };

        return PermissionUtils.hasPermissions(getContext(), permissions);
    }

    private void requestPermission() {
        PermissionConstant permission = PermissionConstant.STORAGE;
        // The user goes to the settings screen if the system says a rationale should be shown or
        // the prompt was already used once. The toast shows first and the settings screen opens
        // 200 ms later.
        if (PermissionUtils.checkShowRequestPermissionRationale((Activity) this.mContext, permission) || permissionRequested) {
            Toast.makeText(this.mContext, "Please allow permission to proceed next ", Toast.LENGTH_LONG).show();
            new Handler().postDelayed(new Runnable() {

                @Override
                public void run() {
                    Intent intent = new Intent();
                    intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                    intent.setData(Uri.fromParts("package", CertificateDocumentFragment.this.mContext.getPackageName(), null));
                    ((MainActivity) CertificateDocumentFragment.this.getActivity()).startActivity(intent);
                }
            }, 200);
            return;
        }

        // The prompt asks for camera and storage together, with request code 1, through the host
        // MainActivity.
        permissionRequested = true;
        PermissionUtils.grantPermissions((MainActivity) getActivity(),
                1,
                PermissionConstant.CAMERA, PermissionConstant.STORAGE);

    }

    /**
     * This method will update the partner layout by hiding and showing the patient location based on the partnership details
     */
    private void updatePartnerLayout() {
        // Without a partnership, the partner views keep their layout state.
        if (bookingInfo.getPartnership() != null) {
            Partnership partnership = bookingInfo.getPartnership();

            PartnerCompany partnerCompany = bookingInfo.getPartnerCompany();
            String patientLocation = bookingInfo.getPatientLocation();

            // The with-location header needs both a non-empty patient location and a partner
            // company; any other combination falls to the else branch.
            if (patientLocation != null && patientLocation.length() > 0 && partnerCompany != null) {
                partnerWithoutPatientLocationLayout.setVisibility(View.GONE);
                partnerWithPatientLocationLayout.setVisibility(View.VISIBLE);

                // The logo fields are rebound to the views inside the layout being shown, since
                // the same ids exist in both partner layouts.
                ivWhiteCoatLogo = partnerWithPatientLocationLayout.findViewById(R.id.ivWhiteCoatLogo);
                ivCompanyLogo = partnerWithPatientLocationLayout.findViewById(R.id.ivCompanyLogo);
                ViewGroup patientLocationLogoLayout = partnerWithPatientLocationLayout.findViewById(R.id.patientLocationLogoLayout);

                Utility.loadImage(mContext, bookingInfo.getDoctorClinicLogo(), ivWhiteCoatLogo);


                // When the clinic logo URL equals the partner logo URL, the second logo row is
                // hidden so the same logo is not shown twice.
                if (bookingInfo.getDoctorClinicLogo().equals(partnerCompany.partnerLogo)) {
                    patientLocationLogoLayout.setVisibility(View.GONE);
                } else {
                    patientLocationLogoLayout.setVisibility(View.VISIBLE);
                    Utility.loadImage(mContext, partnerCompany.partnerLogo, ivCompanyLogo);
                }

                patientLocationLayout.setVisibility(View.VISIBLE);
                lblPatientClinicName.setText(bookingInfo.getPatientClinicName());
                lblPatientLocation.setText(patientLocation);

            } else {
                // The logo row inside the hidden layout is reset to visible, which undoes a GONE
                // set by an earlier pass through the with-location branch.
                partnerWithPatientLocationLayout.findViewById(R.id.patientLocationLogoLayout).setVisibility(View.VISIBLE);
                patientLocationLayout.setVisibility(View.GONE);

                partnerWithPatientLocationLayout.setVisibility(View.GONE);

                partnerWithoutPatientLocationLayout.setVisibility(View.VISIBLE);
                ivCompanyLogo = partnerWithoutPatientLocationLayout.findViewById(R.id.ivCompanyLogo);

                // The single company logo slot shows the clinic logo when partnership logos are
                // enabled, and the partner's own logo otherwise.
                if (bookingInfo.showPartnershipLogo()) {
                    Utility.loadImage(mContext, bookingInfo.getDoctorClinicLogo(), ivCompanyLogo);
                } else {
                    Utility.loadImage(mContext, partnerCompany.partnerLogo, ivCompanyLogo);
                }
            }

            // The "partnership with" banner and its logo are shown only when the booking enables
            // partnership logos. They are never hidden here, so they keep their layout visibility
            // otherwise.
            if (bookingInfo.showPartnershipLogo()) {
                lbl_partnership.setText(getResources().getString(R.string.partnership_with));
                partnershipLayout.setVisibility(View.VISIBLE);
                Utility.loadImage(mContext, partnership.getWhitecoatLogo(), ivPartnershipWhiteCoatLogo);
            }

        }
    }

    /**
     * Builds the footer from the consult date and booking code. The format depends on whether the
     * patient's country of residence is Indonesia.
     */
    private void footerLayoutAddress() {
        tvClinicInfo.setVisibility(View.VISIBLE);
        String date = Utility.formatBookingHistoryFooterDate(requireContext(), bookingInfo.getConsultBeginDate());
        int patientCountryOfResident = bookingInfo.getPatientCountryOfResident();

        if (patientCountryOfResident != Constants.COUNTRY_ID_INDONESIA) {
            // The GST and clinic licence pieces each carry their own "| " separator and become
            // empty strings when the partner company or the value is missing, so the format never
            // shows an empty separator.
            tvClinicInfo.setText(requireActivity().getString(R.string.lbl_clinic_detail,
                    date,
                    bookingInfo.getCode(),
                    bookingInfo.getPartnerCompany() != null && Utility.isNotEmpty(bookingInfo.getPartnerCompany().gstRegistrationNo) ? "| GST Reg. No.: " + bookingInfo.getPartnerCompany().gstRegistrationNo : "",
                    bookingInfo.getPartnerCompany() != null && Utility.isNotEmpty(bookingInfo.getPartnerCompany().clinicNumber) ? "| " + requireContext().getString(R.string.label_clinic_licence_no) + " " + bookingInfo.getPartnerCompany().clinicNumber : ""));

            if (bookingInfo.shouldShowClinicAddress()) {
                tvClinicAddress.setVisibility(View.VISIBLE);
                tvClinicAddress.setText(bookingInfo.getDoctorClinicAddress());
            } else {
                tvClinicAddress.setVisibility(View.GONE);
            }

            // The pharmacy address is shown only when the booking asks for it and the patient does
            // not reside in Vietnam.
            if (bookingInfo.shouldShowPharmacyAddress() && bookingInfo.getPatientCountryOfResident() != Constants.COUNTRY_ID_VIETNAM) {
                tvPharmacyAddress.setVisibility(View.VISIBLE);
                tvPharmacyAddress.setText(bookingInfo.getPharmacyAddress());
            } else {
                tvPharmacyAddress.setVisibility(View.GONE);
            }
        } else if (bookingInfo.isIndonesianPatient()) {
            tvPharmacyAddress.setVisibility(View.GONE);
            tvClinicInfo.setText(requireActivity().getString(R.string.lbl_clinic_detail1,
                    date,
                    bookingInfo.getCode(),
                    (bookingInfo.isShowGoApotikRefer() && Utility.isNotEmpty(bookingInfo.getIndoSetPaymentResponse().getInvoiceNo())) ?
                            "| GoApotik Ref: " + bookingInfo.getIndoSetPaymentResponse().getInvoiceNo() : ""));
            tvClinicAddress.setText(bookingInfo.getDoctorClinicAddress());
            tvClinicAddress.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Handles the save task's result. data is the saved image File, which is shared only if it
     * still exists on disk and the fragment still has a context.
     */
    @Override
    public void callbackJson(Object data, int dataId, int value, View views) {
        if (dataId == APIConstants.ID_SAVING_GALLERY && data != null) {
            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            shareIntent.setType("image/jpg");
            File newFile = (File) data;
            if (newFile.exists()) {
                if (mContext != null) {
                    // The file is exposed through a content URI from this FileProvider authority
                    // rather than a file path. The share intent declares image/jpg and goes
                    // through a chooser.
                    Uri photoURI = FileProvider.getUriForFile(mContext,
                            "com.project.WhiteCoat.android.provider",
                            newFile);
                    shareIntent.putExtra(Intent.EXTRA_STREAM, photoURI);
                    ((MainActivity) getActivity()).startActivity(Intent.createChooser(shareIntent, "Share image using"));
                }
            }
        }
    }
}
