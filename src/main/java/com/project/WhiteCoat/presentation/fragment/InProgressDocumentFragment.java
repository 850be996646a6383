/*
 * Shows the header of an in-progress booking document: a title chosen from a navigation key, plus
 * a footer with the consultation date, the booking code and clinic or pharmacy details.
 * newInstance stores the BookingInfo and the title key in the arguments bundle. onViewCreated
 * reads them back, sets the title and calls footerLayoutAddress, which picks text and visibility
 * by the patient's country of residence. The arguments are the only source of data, so the
 * fragment has to be created through newInstance or given the same two keys.
 */
package com.project.WhiteCoat.presentation.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.project.WhiteCoat.R;
import com.project.WhiteCoat.constant.Constants;
import com.project.WhiteCoat.presentation.activities.BaseFragmentNew;
import com.project.WhiteCoat.remote.BookingInfo;
import com.project.WhiteCoat.utils.Utility;

public class InProgressDocumentFragment extends BaseFragmentNew {

    private static final String BOOKING_INFO_KEY = "booking_info_key";
    @BindView(R.id.tv_pharmacy_address)
    TextView tvPharmacyAddress;

    private static final String TITLE_NAV_KEY = "title_nav_key";
    private BookingInfo bookingInfo;

    @BindView(R.id.tv_clinic_info)
    protected TextView tvClinicInfo;

    @BindView(R.id.tv_clinic_address)
    protected TextView tvClinicAddress;

    @BindView(R.id.document_title)
    protected TextView tvDocumentTitle;
    /**
     * Defaults to -1, which falls to the switch's default branch and keeps the layout's title.
     */
    private int titleKey = -1;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // requireArguments throws if the fragment was created without arguments.
        bookingInfo = (BookingInfo) requireArguments().getSerializable(BOOKING_INFO_KEY);
        titleKey = requireArguments().getInt(TITLE_NAV_KEY, -1);
        // 6: receipt, 12: instructions; other titles keep the layout's default
        switch (titleKey) {
            default:
                break;
            case 6:
                tvDocumentTitle.setText(R.string.receipt);

                break;
            case 12:
                tvDocumentTitle.setText(R.string.text_instructions);

                break;
        }
        footerLayoutAddress();

    }

    private void footerLayoutAddress() {
        tvClinicInfo.setVisibility(View.VISIBLE);

        // Formatted once and shared by both country branches.
        String consultBeginDate = Utility.formatBookingHistoryFooterDate(requireContext(),
                bookingInfo.getConsultBeginDate());

        int country_code = bookingInfo.getPatientCountryOfResident();
        switch (country_code) {

            // Indonesia
            case Constants.COUNTRY_ID_INDONESIA:
                // Indonesian residents who are not flagged as Indonesian patients get no footer
                // text here: the info view is visible but keeps its layout text, and the address
                // views stay as the layout set them.
                if (bookingInfo.isIndonesianPatient()) {
                    // The GoApotik reference is added only when the booking allows it and the
                    // invoice number is non-empty; for example, invoice INV-7 gives "| GoApotik
                    // Ref: INV-7", and otherwise an empty string fills that slot.
                    tvClinicInfo.setText(
                            requireActivity().getString(
                                    R.string.lbl_clinic_detail1,
                                    consultBeginDate,
                                    bookingInfo.getCode(),
                                    bookingInfo.isShowGoApotikRefer() && Utility.isNotEmpty(bookingInfo.getIndoSetPaymentResponse().getInvoiceNo()) ?
                                            "| " + "GoApotik Ref: " + bookingInfo.getIndoSetPaymentResponse().getInvoiceNo() : ""

                            ));
                    tvClinicAddress.setText(bookingInfo.getDoctorClinicAddress());
                    tvClinicAddress.setVisibility(View.VISIBLE);
                }
                break;

            default:
                // The GST number and the licence number each become a "| "-prefixed segment only
                // when non-empty, so a partner with only GST number 123 yields "| GST Reg. No.:
                // 123" and an empty licence slot.
                tvClinicInfo.setText(
                        requireActivity().getString(
                                R.string.lbl_clinic_detail,
                                consultBeginDate,
                                bookingInfo.getCode(),
                                Utility.isNotEmpty(bookingInfo.getPartnerCompany().gstRegistrationNo) ?
                                        "| GST Reg. No.: " + bookingInfo.getPartnerCompany().gstRegistrationNo : "",
                                Utility.isNotEmpty(bookingInfo.getPartnerCompany().clinicNumber) ?
                                        "| " + requireContext().getString(R.string.label_clinic_licence_no) + " " + bookingInfo.getPartnerCompany().clinicNumber : ""

                        ));
                if (bookingInfo.shouldShowClinicAddress()) {
                    tvClinicAddress.setVisibility(View.VISIBLE);
                    tvClinicAddress.setText(bookingInfo.getDoctorClinicAddress());
                } else {
                    tvClinicAddress.setVisibility(View.GONE);

                }
                // Vietnam residents never see the pharmacy address, even when the booking asks for
                // it.
                if (bookingInfo.shouldShowPharmacyAddress() && bookingInfo.getPatientCountryOfResident() != Constants.COUNTRY_ID_VIETNAM) {
                    tvPharmacyAddress.setVisibility(View.VISIBLE);
                    tvPharmacyAddress.setText(bookingInfo.getPharmacyAddress());
                } else {
                    tvPharmacyAddress.setVisibility(View.GONE);
                }
                break;
        }
    }

    /**
     * Packs the booking and the title key into the arguments so they survive the system recreating
     * the fragment; Bundle(2) sizes the map for exactly these two entries.
     */
    public static InProgressDocumentFragment newInstance(BookingInfo bookingInfo, int titleNav) {
        Bundle args = new Bundle(2);
        args.putSerializable(BOOKING_INFO_KEY, bookingInfo);
        args.putInt(TITLE_NAV_KEY, titleNav);
        InProgressDocumentFragment frag = new InProgressDocumentFragment();
        frag.setArguments(args);
        return frag;
    }

    @Override
    protected int getFragmentLayoutId() {
        return R.layout.fragment_document_inprogress;
    }
}
