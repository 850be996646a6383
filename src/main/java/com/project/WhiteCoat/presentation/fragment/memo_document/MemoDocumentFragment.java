/*
 * Shows the consultation memo for one booking: the doctor's memo text, signature, attached files,
 * partner logos and a clinic footer. onViewCreated reads the arguments; a "BOOKING_INFO" argument
 * is rendered at once by initUI, and a booking id argument posts a detail request whose reply
 * reaches callbackJson, replaces bookingInfo and runs initUI again. initUI returns early while
 * bookingInfo is null, so a fragment given only an id stays empty until a successful reply
 * arrives. updatePartnerLayout and footerLayoutAddress are called only from initUI, and each reads
 * the current bookingInfo.
 */
package com.project.WhiteCoat.presentation.fragment.memo_document;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.LazyHeaders;
import com.project.WhiteCoat.R;
import com.project.WhiteCoat.connection.ConnectionAsyncTask;
import com.project.WhiteCoat.connection.JsonCallback;
import com.project.WhiteCoat.connection.PopupCallback;
import com.project.WhiteCoat.constant.APIConstants;
import com.project.WhiteCoat.constant.Constants;
import com.project.WhiteCoat.presentation.activities.BaseFragmentNew;
import com.project.WhiteCoat.presentation.activities.MainActivity;
import com.project.WhiteCoat.presentation.activities.deliveryPayment3rd.DeliveryPayment3rdActivity;
import com.project.WhiteCoat.presentation.activities.deliveryPayment3rd.OnDeliveryPayment3rdContact;
import com.project.WhiteCoat.presentation.adapter.FileItemAdapter;
import com.project.WhiteCoat.presentation.fragment.FilePreviewFragment;
import com.project.WhiteCoat.remote.BookingInfo;
import com.project.WhiteCoat.remote.PartnerCompany;
import com.project.WhiteCoat.remote.StatusInfo;
import com.project.WhiteCoat.remote.response.data.Partnership;
import com.project.WhiteCoat.utils.ContentUtils;
import com.project.WhiteCoat.utils.GoogleAnalytic;
import com.project.WhiteCoat.utils.MasterDataUtils;
import com.project.WhiteCoat.utils.Utility;

public class MemoDocumentFragment extends BaseFragmentNew implements PopupCallback, JsonCallback {

    /**
     * Argument key that newInstance writes and DataFromPreviousPage reads back.
     */
    private static final String KEY_BOOKING_ID = "booking_id";
    @BindView(R.id.memoLayout)
    protected ViewGroup memoLayout;
    @BindView(R.id.lblMemo)
    protected TextView lblMemo;
    @BindView(R.id.imgSign)
    protected ImageView imgSign;
    @BindView(R.id.lblDoctorName)
    protected TextView lblDoctorName;
    @BindView(R.id.screenshot_view)
    protected View screenshotView;
    @BindView(R.id.cns_attached_file)
    ConstraintLayout cnsAttachedFile;
    @BindView(R.id.lblMemoAddition)
    TextView lblMemoAddition;
    @BindView(R.id.lblMCRlblLicenseNo)
    TextView lblLicenseNo1;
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
    @BindView(R.id.ivCompanyLogo)
    ImageView ivCompanyLogo;
    @BindView(R.id.tv_pharmacy_address)
    protected TextView tvPharmacyAddress;
    @BindView(R.id.tv_clinic_info)
    protected TextView tvClinicInfo;
    @BindView(R.id.tv_clinic_address)
    protected TextView tvClinicAddress;
    @BindView(R.id.lbl_)
    protected TextView lbl_partnership;
    @BindView(R.id.lbl_doctor)
    protected TextView lblDoctor;

    @BindView(R.id.rcv_attached_file)
    RecyclerView rcvAttachedFile;

    /**
     * Booking being rendered; it comes from the "BOOKING_INFO" argument or from a successful
     * detail reply, and every render method reads it, with only initUI checking it for null.
     */
    private BookingInfo bookingInfo;
    private Context context;
    private Handler handler;
    /**
     * Most recent detail request; processBookingDetail cancels it before another one is posted.
     */
    private ConnectionAsyncTask bookingDetailAsyncTask;
    private String bookingId;

    public MemoDocumentFragment() {
    }

    /**
     * Only the booking id is stored, so bookingInfo starts null and the memo appears only after
     * the detail request succeeds.
     */
    public static MemoDocumentFragment newInstance(String bookingId) {

        Bundle args = new Bundle();
        args.putString(KEY_BOOKING_ID, bookingId);
        MemoDocumentFragment fragment = new MemoDocumentFragment();
        fragment.setArguments(args);

        return fragment;
    }

    /**
     * context and handler must be set before DataFromPreviousPage, because processBookingDetail
     * uses handler and the posted runnable passes context to the request.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        context = getActivity();
        handler = new Handler();
        DataFromPreviousPage();
        initUI();
        GoogleAnalytic.getIntance().callingGoogleAnalytic("Medical Documents");
    }

    /**
     * With no arguments nothing is read, no request is made and initUI returns at once.
     */
    public void DataFromPreviousPage() {
        if (getArguments() != null) {
            bookingInfo = (BookingInfo) getArguments().get("BOOKING_INFO");
            bookingId = getArguments().getString(KEY_BOOKING_ID);

            if (bookingId != null) {
                processBookingDetail();
            }
        }
    }

    /**
     * removeCallbacks before post leaves at most one pending runnable. Posting defers the request
     * to a later main-loop pass, so it starts after onViewCreated has already run initUI.
     */
    public void processBookingDetail() {
        if (bookingDetailAsyncTask != null)
            bookingDetailAsyncTask.cancel(true);
        handler.removeCallbacks(runnableBookingDetail);
        handler.post(runnableBookingDetail);
    }

    Runnable runnableBookingDetail = new Runnable() {
        @Override
        public void run() {
            // Request id 10001 is the value callbackJson filters on, and this fragment is passed
            // as the JsonCallback that receives the reply.
            bookingDetailAsyncTask = new ConnectionAsyncTask(context, 0, String.format(APIConstants.API_BOOKING_DETAIL, bookingId),
                    null, MemoDocumentFragment.this, 10001, false, 2);
        }
    };

    /**
     * Does nothing without a partnership. With no patient location, or with no partner company, it
     * shows the single-logo layout. Otherwise it shows the layout with the clinic logo plus a
     * second partner logo. In both cases the logo fields are repointed to the views inside the
     * layout that is shown.
     */
    private void updatePartnerLayout() {
        if (bookingInfo.getPartnership() != null) {
            Partnership partnership = bookingInfo.getPartnership();
            PartnerCompany partnerCompany = bookingInfo.getPartnerCompany();

            String patientLocation = bookingInfo.getPatientLocation();
            // For example, a patient location of "" with a partner company present still takes
            // this branch, because its length is 0.
            if (patientLocation == null || patientLocation.length() <= 0 || partnerCompany == null) {
                partnerWithPatientLocationLayout.findViewById(R.id.patientLocationLogoLayout).setVisibility(View.VISIBLE);
                partnerWithPatientLocationLayout.setVisibility(View.GONE);
                partnerWithoutPatientLocationLayout.setVisibility(View.VISIBLE);
                // Both partner layouts contain a view with this id, so the field is rebound to the
                // child of the layout that is visible.
                this.ivCompanyLogo = this.partnerWithoutPatientLocationLayout.findViewById(R.id.ivCompanyLogo);

                if (bookingInfo.showPartnershipLogo()) {
                    Utility.loadImage(context, bookingInfo.getDoctorClinicLogo(), this.ivCompanyLogo);
                } else {
                    Utility.loadImage(context, partnerCompany.partnerLogo, this.ivCompanyLogo);
                }

            } else {
                partnerWithoutPatientLocationLayout.setVisibility(View.GONE);
                partnerWithPatientLocationLayout.setVisibility(View.VISIBLE);
                this.ivWhiteCoatLogo = this.partnerWithPatientLocationLayout.findViewById(R.id.ivWhiteCoatLogo);
                this.ivCompanyLogo = this.partnerWithPatientLocationLayout.findViewById(R.id.ivCompanyLogo);
                ViewGroup layoutSecondLogo = this.partnerWithPatientLocationLayout.findViewById(R.id.patientLocationLogoLayout);

                Utility.loadImage(context, bookingInfo.getDoctorClinicLogo(), this.ivWhiteCoatLogo);

                // When both URLs are equal, the same logo would show twice, so the second slot is
                // hidden instead.
                if (bookingInfo.getDoctorClinicLogo().equals(partnerCompany.partnerLogo)) {
                    layoutSecondLogo.setVisibility(View.GONE);
                } else {
                    layoutSecondLogo.setVisibility(View.VISIBLE);
                    Utility.loadImage(context, partnerCompany.partnerLogo, this.ivCompanyLogo);
                }
            }

            // The partnership banner is handled apart from the choice of layout above, so it can
            // appear with either layout.
            if (bookingInfo.showPartnershipLogo()) {
                this.lbl_partnership.setText(getResources().getString(R.string.partnership_with));
                this.partnershipLayout.setVisibility(View.VISIBLE);
                Utility.loadImage(context, partnership.getWhitecoatLogo(), this.ivPartnershipWhiteCoatLogo);
            }
        }
    }

    /**
     * Fills the footer according to the patient's country of residence. For Indonesia it returns
     * early unless isIndonesianPatient is true, which leaves tvClinicInfo visible but without new
     * text. The other countries get date, booking code, GST number and clinic licence number.
     */
    private void footerLayoutAddress() {
        tvClinicInfo.setVisibility(View.VISIBLE);
        String date = Utility.formatBookingHistoryFooterDate(requireContext(), bookingInfo.getConsultBeginDate());
        int residentCountry = bookingInfo.getPatientCountryOfResident();
        switch (residentCountry) {
            case Constants.COUNTRY_ID_INDONESIA:
                if (!bookingInfo.isIndonesianPatient()) {
                    return;
                }

                String additionalInfo = "";

                // The GoApotik reference is added only when the flag is set and the invoice number
                // is present; otherwise the third format argument is "".
                if (bookingInfo.isShowGoApotikRefer()
                        && Utility.isNotEmpty(bookingInfo.getIndoSetPaymentResponse().getInvoiceNo())) {
                    additionalInfo = "| GoApotik Ref: "
                            + bookingInfo.getIndoSetPaymentResponse().getInvoiceNo();
                }

                tvClinicInfo.setText(requireActivity().getString(
                        R.string.lbl_clinic_detail1,
                        date,
                        bookingInfo.getCode(),
                        additionalInfo
                ));

                tvClinicAddress.setText(bookingInfo.getDoctorClinicAddress());
                tvClinicAddress.setVisibility(View.VISIBLE);
                tvPharmacyAddress.setVisibility(View.GONE);
                break;
            default:
                // Each optional part carries its own "| " prefix or is "". For example, GST number
                // 123 gives "| GST Reg. No.: 123", and a null partner company gives "".
                String gstRegistrationNo = bookingInfo.getPartnerCompany() != null && Utility.isNotEmpty(
                        bookingInfo.getPartnerCompany().gstRegistrationNo)
                        ? "| GST Reg. No.: " + bookingInfo.getPartnerCompany().gstRegistrationNo
                        : "";

                String clinicLicenceNo = bookingInfo.getPartnerCompany() != null && Utility.isNotEmpty(
                        bookingInfo.getPartnerCompany().clinicNumber
                ) ? "| " + requireContext().getString(R.string.label_clinic_licence_no)
                        + " " + bookingInfo.getPartnerCompany().clinicNumber
                        : "";

                tvClinicInfo.setText(requireActivity().getString(
                        R.string.lbl_clinic_detail,
                        date,
                        bookingInfo.getCode(),
                        gstRegistrationNo,
                        clinicLicenceNo
                ));

                if (bookingInfo.shouldShowClinicAddress()) {
                    tvClinicAddress.setVisibility(View.VISIBLE);
                    tvClinicAddress.setText(bookingInfo.getDoctorClinicAddress());
                } else {
                    tvClinicAddress.setVisibility(View.GONE);
                }

                // Residents of Vietnam never see the pharmacy address, even when
                // shouldShowPharmacyAddress is true.
                if (bookingInfo.shouldShowPharmacyAddress() && bookingInfo.getPatientCountryOfResident() != Constants.COUNTRY_ID_VIETNAM) {
                    tvPharmacyAddress.setVisibility(View.VISIBLE);
                    tvPharmacyAddress.setText(bookingInfo.getPharmacyAddress());
                } else {
                    tvPharmacyAddress.setVisibility(View.GONE);
                }

                return;
        }

    }

    /**
     * Can run twice, once from onViewCreated and again after a successful reply, so each step sets
     * its views directly and does not depend on an earlier pass. The footer is filled last.
     */
    public void initUI() {
        if (bookingInfo == null) {
            return;
        }
        updatePartnerLayout();
        lblMemoAddition.setText(Utility.getSpannedText(getString(R.string.memo_addition)));
        // The addition is hidden first and shown again only for Indonesian users.
        lblMemoAddition.setVisibility(View.GONE);
        if (MasterDataUtils.getInstance().isIndonesianUser()) {
            lblMemoAddition.setVisibility(View.VISIBLE);
        }
        updateConsultedPatientInfo();
        lblMemo.setText(Utility.getSpannedText(bookingInfo.getMemo()));
        lblDoctor.setText(bookingInfo.getDoctorTextRes());
        lblDoctorName.setText(bookingInfo.getDoctorInfo().getFullName());
        lblLicenseNo1.setText(ContentUtils.getPreLicenseNumber(context, bookingInfo));

        // The signature URL is loaded through Glide with an Authorization header built from the
        // user credential. imgSign is made visible only when the URL is not empty; otherwise its
        // visibility stays as it was.
        if (!bookingInfo.getDoctorInfo().getSignaturePhoto().equals("")) {
            GlideUrl glideUrl = new GlideUrl(bookingInfo.getDoctorInfo().getSignaturePhoto(), new LazyHeaders.Builder()
                    .addHeader("Authorization", Utility.getUserCredential(context))
                    .build());
            Glide.with(context)
                    .load(glideUrl)
                    .into(imgSign);
            imgSign.setVisibility(View.VISIBLE);
        }

        if (Utility.isNotEmpty(bookingInfo.getMemoAttachedFile())) {
            cnsAttachedFile.setVisibility(View.VISIBLE);
            FileItemAdapter attachedFileAdapter = new FileItemAdapter(context, bookingInfo.getMemoAttachedFile());
            // Tapping an attached file pushes a preview fragment with that file's name and path.
            attachedFileAdapter.setListener(file -> pushFragment("",
                    FilePreviewFragment.newInstance(file.getName(), file.getPath()), FilePreviewFragment.class.getName(), 0, true, false));
            rcvAttachedFile.setAdapter(attachedFileAdapter);
        }

        footerLayoutAddress();
    }

    /**
     * When the booking has no consulted-patient info, the host is asked to fetch the profile. The
     * cast means the host must be a MainActivity at this point, or a ClassCastException is thrown.
     */
    private void updateConsultedPatientInfo() {
        if (bookingInfo != null && bookingInfo.getConsultedPatientInfo() == null) {
            (((MainActivity) (context))).getProfileInfo();
        }
    }

    /**
     * Hides the menu and tabs on every resume. Only inside DeliveryPayment3rdActivity does it also
     * set the memo title and show the back button.
     */
    @Override
    public void onResume() {
        super.onResume();
        this.setMenuVisibility(false, 0, "", 0);
        this.setTabVisibility(false);
        if (getActivity() instanceof DeliveryPayment3rdActivity) {
            OnDeliveryPayment3rdContact dp3rdContact = (OnDeliveryPayment3rdContact) getActivity();
            String title = getString(R.string.memo);
            setToolbarTitle(title);
            dp3rdContact.onShowBack(true);
        }
    }

    @Override
    protected int getFragmentLayoutId() {
        return R.layout.memo_document;
    }

    /**
     * Only replies for request 10001 that carry a StatusInfo are handled. Error code 0 replaces
     * bookingInfo and renders again; any other code shows the server message in an alert. Other
     * request ids and null results are ignored.
     */
    @Override
    public void callbackJson(Object result, int request_id, int status_code, View screen) {
        if (request_id == 10001 && result != null && result instanceof StatusInfo) {
            StatusInfo status = (StatusInfo) result;
            if (status.getErrorCode() == 0) {
                bookingInfo = (BookingInfo) status.getObject();
                initUI();
            } else {
                showMessage(getString(R.string.alert), status.getMessage());
            }
        }
    }
}
