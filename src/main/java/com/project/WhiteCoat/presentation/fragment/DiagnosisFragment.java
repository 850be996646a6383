/*
 * Shows the summary of one past consultation from a BookingInfo passed in the arguments:
 * diagnosis, patient instructions, follow-up action, recommended readings, attached files and a
 * clinic details footer. onViewCreated reads the arguments first, then fillData shows or hides
 * each section from what the booking holds. Text-based consultations change the title, show the
 * consult length and skip the diagnosis block. The footer is built from string resources, with
 * separate content for residents outside Indonesia and for Indonesian patients.
 */
package com.project.WhiteCoat.presentation.fragment;

import android.content.Context;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.project.WhiteCoat.R;
import com.project.WhiteCoat.constant.Constants;
import com.project.WhiteCoat.presentation.activities.BaseFragmentNew;
import com.project.WhiteCoat.presentation.activities.MainActivity;
import com.project.WhiteCoat.presentation.activities.Navigator;
import com.project.WhiteCoat.presentation.adapter.FileItemAdapter;
import com.project.WhiteCoat.presentation.adapter.RecommendAdapter;
import com.project.WhiteCoat.remote.BookingInfo;
import com.project.WhiteCoat.remote.response.MemoAttachedFile;
import com.project.WhiteCoat.utils.GoogleAnalytic;
import com.project.WhiteCoat.utils.Utility;

import java.util.List;
import java.util.stream.Collectors;

public class DiagnosisFragment extends BaseFragmentNew {
    private Context context;
    private Handler handler;
    private boolean showInstructionsOnly=false;
    private BookingInfo bookingInfo;
    private String bookingId;

    @BindView(R.id.tv_clinic_address)
    protected TextView tvClinicAddress;

    @BindView(R.id.lblDiagnosis)
    protected TextView lblDiagnosis;
    @BindView(R.id.lblWhatShouldDo)
    protected TextView lblWhatShouldDo;
    @BindView(R.id.youShouldDoLayout)
    protected LinearLayout youShouldDoLayout;
    @BindView(R.id.urDiagnosisLayout)
    protected LinearLayout urDiagnosisLayout;
    @BindView(R.id.followup_container)
    protected LinearLayout followupLayout;
    @BindView(R.id.followup_action_text)
    protected TextView followUpActionText;
    @BindView(R.id.followup_action_btn)
    protected TextView followupAction;
    @BindView(R.id.consult_length)
    protected TextView consultLength;
    @BindView(R.id.tbtc_consult_details)
    protected LinearLayout tbtcConsultDetails;
    @BindView(R.id.tv_diagnosis)
    protected TextView title;
    @BindView(R.id.ln_recommended_reading)
    protected LinearLayout lnRecommendedReading;
    @BindView(R.id.rcv_recommended)
    protected RecyclerView rcvRecommended;
    @BindView(R.id.rcv_attached_file)
    protected RecyclerView rcAttachedFiles;
    @BindView(R.id.layout_attached_files)
    protected LinearLayout layoutAttachedFiles;
    @BindView(R.id.tv_pharmacy_address)
    TextView tvPharmacyAddress;
    @BindView(R.id.tv_clinic_info)
    protected TextView tvClinicInfo;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        context = getActivity();
        handler = new Handler();
        // Arguments must be read before initUI, because fillData does nothing while bookingInfo is
        // null.
        DataFromPreviousPage();
        initUI();
        GoogleAnalytic.getIntance().callingGoogleAnalytic("Medical Documents");
    }

    public void DataFromPreviousPage() {
        if (getArguments() != null) {
            // TYPE defaults to 10 when absent, so a missing TYPE leaves this false; only 12 sets
            // it.
            showInstructionsOnly = requireArguments().getInt("TYPE", 10) == 12;
            bookingInfo=(BookingInfo) getArguments().get("BOOKING_INFO");
        }
    }

    public void initUI() {
        fillData();
    }

    public void fillData() {
        // context is read again here. If the fragment is detached, getActivity gives null and the
        // check below skips all filling.
        context = getActivity();
        // The listener is set even when the follow-up layout stays hidden. It acts only inside
        // MainActivity, switching to tab 1 before opening the pre-consult screen.
        followupAction.setOnClickListener(v -> {
            if (requireActivity() instanceof MainActivity) {
                ((MainActivity) requireActivity()).navigateToTab1();
                Navigator.showPreConsultNewScreen(requireActivity(), 2, getProfileInfo(), null, false);
            }
        });
        if (bookingInfo != null && context != null) {
            if (bookingInfo.isTextBased()){
                title.setText(R.string.text_instructions);
                tbtcConsultDetails.setVisibility(View.VISIBLE);
                consultLength.setText(bookingInfo.getConsultLength());
            }
            if (bookingInfo.isFollowUpAction()) {
                followUpActionText.setText(bookingInfo.getFollowUpActionHardCodeText());
                followupAction.setText(bookingInfo.getFollowUpActionCtaText());
                // OR-ing in the underline flag keeps the existing paint flags and adds an
                // underline to the call-to-action text.
                followupAction.setPaintFlags(followupAction.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
                followupLayout.setVisibility(View.VISIBLE);
            }
            // The diagnosis is rendered from HTML and shown only when it is not empty and the
            // booking is not text-based; otherwise its block is hidden.
            if (!bookingInfo.getDiagnosis().equals("")&&!bookingInfo.isTextBased()) {
                lblDiagnosis.setText(Html.fromHtml(bookingInfo.getDiagnosis()));
                urDiagnosisLayout.setVisibility(View.VISIBLE);
            } else {
                urDiagnosisLayout.setVisibility(View.GONE);
            }
            // Unlike the diagnosis, instructions show for text-based bookings too whenever they
            // are not empty.
            if (!bookingInfo.getInstructionsToPatient().equals("")) {
                lblWhatShouldDo.setText(Utility.getSpannedText(bookingInfo.getInstructionsToPatient()));
                youShouldDoLayout.setVisibility(View.VISIBLE);
            } else {
                youShouldDoLayout.setVisibility(View.GONE);
            }
            onShowRecommendView(bookingInfo);
            setupTextBasedAttachedFiles(bookingInfo);
            footerLayoutAddress();
        }
    }
    /**
     * Builds one line of booking details: the formatted consult date and booking code fill
     * lbl_clinic_detail, plus two optional suffixes. Each suffix is an empty string when the
     * partner company or its value is missing. For example, a partner with a GST number but no
     * clinic number yields "| GST Reg. No.: " plus that number, and "".
     */
    private void footerLayoutAddress(){
        tvClinicInfo.setVisibility(View.VISIBLE);

        String consultDate = Utility.formatBookingHistoryFooterDate(requireContext(), bookingInfo.getConsultBeginDate());

        // 106 and 245 are country-of-residence ids
        if(bookingInfo.getPatientCountryOfResident() != Constants.COUNTRY_ID_INDONESIA){
            tvClinicInfo.setText(requireActivity().getString(R.string.lbl_clinic_detail,
                    consultDate,
                    bookingInfo.getCode(),
                    bookingInfo.getPartnerCompany() != null && Utility.isNotEmpty(bookingInfo.getPartnerCompany().gstRegistrationNo) ? "| GST Reg. No.: "+ bookingInfo.getPartnerCompany().gstRegistrationNo :"",
                    bookingInfo.getPartnerCompany() != null && Utility.isNotEmpty(bookingInfo.getPartnerCompany().clinicNumber) ? "| "+requireContext().getString(R.string.label_clinic_licence_no)+" "+ bookingInfo.getPartnerCompany().clinicNumber :""));
            // The clinic and pharmacy addresses follow the booking's flags. The pharmacy address
            // is also hidden for Vietnam residents.
            if (bookingInfo.shouldShowClinicAddress()){
                tvClinicAddress.setVisibility(View.VISIBLE);
                tvClinicAddress.setText(bookingInfo.getDoctorClinicAddress());
            }else
                tvClinicAddress.setVisibility(View.GONE);
            if (bookingInfo.shouldShowPharmacyAddress()&&bookingInfo.getPatientCountryOfResident() != Constants.COUNTRY_ID_VIETNAM){
                tvPharmacyAddress.setVisibility(View.VISIBLE);
                tvPharmacyAddress.setText(bookingInfo.getPharmacyAddress());
            }else
                tvPharmacyAddress.setVisibility(View.GONE);
        }else if(bookingInfo.isIndonesianPatient()){
            // This is reached only for Indonesian residence when isIndonesianPatient also holds;
            // otherwise tvClinicInfo is visible with no text set here. The GoApotik reference is
            // appended only when that option is on and the invoice number is not empty, and the
            // pharmacy address is left untouched.
            tvClinicInfo.setText(requireActivity().getString(R.string.lbl_clinic_detail1,
                    consultDate,
                    bookingInfo.getCode(),

                    (bookingInfo.isShowGoApotikRefer() && Utility.isNotEmpty(bookingInfo.getIndoSetPaymentResponse().getInvoiceNo()) ? "| GoApotik Ref: "+ bookingInfo.getIndoSetPaymentResponse().getInvoiceNo() :"")));
            tvClinicAddress.setText(bookingInfo.getDoctorClinicAddress());
            tvClinicAddress.setVisibility(View.VISIBLE);
        }
    }
     /**
      * When the list is empty this method does nothing, so the section keeps its layout
      * visibility; setupTextBasedAttachedFiles behaves the same way.
      */
     private void onShowRecommendView(BookingInfo bookingInfo){
        if (Utility.isNotEmpty(bookingInfo.getRecommendedReadings())){
            lnRecommendedReading.setVisibility(View.VISIBLE);
            RecommendAdapter adapter = new RecommendAdapter(requireContext(),bookingInfo.getRecommendedReadings());
            rcvRecommended.setAdapter(adapter);
        }
     }
     private void setupTextBasedAttachedFiles(BookingInfo bookingInfo){
         if (Utility.isNotEmpty(bookingInfo.getTextBasedAttachedFiles())) {
             layoutAttachedFiles.setVisibility(View.VISIBLE);
             // Each text-based file is turned into a MemoAttachedFile from its name and url so
             // FileItemAdapter can list it. A tap pushes a FilePreviewFragment with the tapped
             // item's name and path.
             List<MemoAttachedFile> list = bookingInfo.getTextBasedAttachedFiles().stream().map(textBasedAttachedFile -> new MemoAttachedFile(textBasedAttachedFile.getName(), textBasedAttachedFile.getUrl())).collect(Collectors.toList());
             FileItemAdapter adapter =new FileItemAdapter(context, list);
             adapter.setListener(file -> {
                 pushFragment("", FilePreviewFragment.newInstance(file.getName(), file.getPath()), FilePreviewFragment.class.getName(), 0, true, false);
             });
             rcAttachedFiles.setAdapter(adapter);
         }
     }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * The layout given here must contain every id bound by the fields above.
     */
    @Override
    protected int getFragmentLayoutId() {
        return R.layout.frag_diagnosis;
    }
}
