/*
 * Shows the receipt screen for one booking: a two-row expandable receipt list, partner logos at
 * the top, and a footer with clinic details. newInstance supplies the booking; onViewCreated
 * builds the adapter, fills the partner and footer views from the booking, and then attaches the
 * adapter. onResume sets the list container's height back to wrap content. The BindView fields are
 * filled by IndoSPReceiptListFragment_ViewBinding.
 */
package com.project.WhiteCoat.presentation.fragment.indo_sp_receipt;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.project.WhiteCoat.R;
import com.project.WhiteCoat.constant.Constants;
import com.project.WhiteCoat.presentation.activities.BaseFragmentNew;
import com.project.WhiteCoat.remote.BookingInfo;
import com.project.WhiteCoat.remote.PartnerCompany;
import com.project.WhiteCoat.remote.response.data.Partnership;
import com.project.WhiteCoat.utils.Utility;

public class IndoSPReceiptListFragment extends BaseFragmentNew {
    /**
     * Set only by newInstance; every setup method below reads it without a null check.
     */
    BookingInfo bookingInfo;

    @BindView(value = R.id.rcv_receipt_list)
    protected RecyclerView rcvReceipt;

    @BindView(value = R.id.tv_receiptLetter)
    protected TextView title;

    @BindView(value = R.id.partnerWithoutPatientLocationLayout)
    ViewGroup partnerWithoutPatientLocationLayout;

    @BindView(value = R.id.partnerWithPatientLocationLayout)
    ViewGroup partnerWithPatientLocationLayout;

    @BindView(value = R.id.partnershipLayout)
    ViewGroup partnershipLayout;

    @BindView(value = R.id.ivWhiteCoatLogo)
    ImageView ivWhiteCoatLogo;

    @BindView(value = R.id.partnership_ivWhiteCoatLogo)
    ImageView ivPartnershipWhiteCoatLogo;

    @BindView(value = R.id.ivCompanyLogo)
    ImageView ivCompanyLogo;

    @BindView(value = R.id.lbl_)
    TextView lbl_partnership;

    @BindView(R.id.tv_pharmacy_address)
    TextView tvPharmacyAddress;
    @BindView(value = R.id.tv_clinic_address)
    TextView tvClinicAddress;
    @BindView(value = R.id.tv_clinic_info)
    TextView tvClinicInfo;

    private IndoSPReceiptExpandAdapter spReceiptExpandAdapter;

    public static IndoSPReceiptListFragment newInstance(BookingInfo bookingInfo) {
        IndoSPReceiptListFragment fragment = new IndoSPReceiptListFragment();
        // Stored directly in the field rather than in the fragment's arguments.
        fragment.bookingInfo = bookingInfo;
        return fragment;
    }

    @Override
    protected int getFragmentLayoutId() {
        return R.layout.frag_receipt_list;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Data setup runs first, so onUISetup attaches an adapter that already exists.
        onInitData();
        onUISetup();
    }

    private void onInitData() {
        setMenuVisibility(false, 0, "", 0);
        setTabVisibility(false);
        title.setVisibility(View.VISIBLE);
        title.setText(getString(R.string.receipt));
        // Two rows, each bound to the same booking.
        spReceiptExpandAdapter = new IndoSPReceiptExpandAdapter(getContext(), 2, bookingInfo);
        // A listener with no overrides, so collapse callbacks do nothing here.
        spReceiptExpandAdapter.setListener(new IndoSPReceiptExpandAdapter.OnSelectReceiptListener() {
        });
        updatePartnerLayout();
        footerLayoutAddress();
    }

    private void onUISetup() {
        rcvReceipt.setAdapter(spReceiptExpandAdapter);
    }

    @Override
    public void onResume() {
        super.onResume();
        setProperHeightOfView();
    }

    private void setProperHeightOfView() {
        // findViewById returns null when the layout has no view with this id; the check then skips
        // the resize.
        View v = getView().findViewById(R.id.layout_receipt_list);
        if (v != null) {
            ViewGroup.LayoutParams params = v.getLayoutParams();
            if (params == null)
                return;
            // Sets the height to wrap content and asks for a new layout pass so the container
            // resizes to fit its rows.
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            v.requestLayout();
        }
    }

    private void updatePartnerLayout() {
        // Without a partnership, none of the partner views are changed.
        if (bookingInfo.getPartnership() != null) {
            Partnership partnership = bookingInfo.getPartnership();
            PartnerCompany partnerCompany = bookingInfo.getPartnerCompany();
            String patientLocation = bookingInfo.getPatientLocation();
            // The with-location layout is used only when the patient location is non-empty and a
            // partner company exists; otherwise the without-location layout is used.
            if (patientLocation != null && patientLocation.length() > 0 && partnerCompany != null) {
                partnerWithoutPatientLocationLayout.setVisibility(View.GONE);
                partnerWithPatientLocationLayout.setVisibility(View.VISIBLE);
                // Points the logo fields at the views inside the chosen layout instead of the ones
                // found at bind time, so the image loads below go there.
                ivWhiteCoatLogo = partnerWithPatientLocationLayout.findViewById(R.id.ivWhiteCoatLogo);
                ivCompanyLogo = partnerWithPatientLocationLayout.findViewById(R.id.ivCompanyLogo);

                ViewGroup viewGroup = partnerWithPatientLocationLayout.findViewById(R.id.patientLocationLogoLayout);

                Utility.loadImage(requireContext(), bookingInfo.getDoctorClinicLogo(), ivWhiteCoatLogo);

                // If the clinic logo and the partner logo are the same string, the second logo row
                // is hidden so the image is not shown twice.
                if (bookingInfo.getDoctorClinicLogo().equals(partnerCompany.partnerLogo)) {
                    viewGroup.setVisibility(View.GONE);
                } else {
                    viewGroup.setVisibility(View.VISIBLE);
                    Utility.loadImage(requireContext(), partnerCompany.partnerLogo, ivCompanyLogo);
                }

            } else {
                // Makes the logo row visible again before hiding its parent layout.
                partnerWithPatientLocationLayout.findViewById(R.id.patientLocationLogoLayout).setVisibility(View.VISIBLE);
                partnerWithPatientLocationLayout.setVisibility(View.GONE);

                partnerWithoutPatientLocationLayout.setVisibility(View.VISIBLE);
                ivCompanyLogo = partnerWithoutPatientLocationLayout.findViewById(R.id.ivCompanyLogo);

                // When showPartnershipLogo is true, the clinic logo goes into the company slot;
                // otherwise the partner company's logo does.
                if (bookingInfo.showPartnershipLogo()) {
                    //set clinic logo
                    Utility.loadImage(requireContext(), bookingInfo.getDoctorClinicLogo(), ivCompanyLogo);
                } else {
                    Utility.loadImage(requireContext(), partnerCompany.partnerLogo, ivCompanyLogo);

                }

            }

            // The partnership strip is made visible only here; when the check fails, its
            // visibility is not changed.
            if (bookingInfo.showPartnershipLogo()) {
                lbl_partnership.setText(requireContext().getResources().getString(R.string.partnership_with));
                partnershipLayout.setVisibility(View.VISIBLE);
                Utility.loadImage(requireContext(), partnership.getWhitecoatLogo(), ivPartnershipWhiteCoatLogo);
            }

        }


    }

    private void footerLayoutAddress() {
        // Converts the consult begin date from the first pattern to the short second pattern for
        // the clinic info line.
        String date = Utility.getDateFormat("yyyy-MM-dd'T'hh:mm:ss", "d MMM yy", bookingInfo.getConsultBeginDate());

        tvClinicInfo.setVisibility(View.VISIBLE);
        // ART bookings and Indonesian residents take this branch; inside it, text is set only for
        // Indonesian patients, and for anyone else the clinic info view is made visible but its
        // text is not set.
        if (bookingInfo.isART() || bookingInfo.getPatientCountryOfResident() == Constants.COUNTRY_ID_INDONESIA) {
            if (bookingInfo.isIndonesianPatient()) {
                tvPharmacyAddress.setVisibility(View.GONE);
                // The reference suffix is added only when the flag is set and the invoice number
                // is non-empty; otherwise an empty string fills the last format argument.
                tvClinicInfo.setText(requireContext().getString(R.string.lbl_clinic_detail1, date, bookingInfo.getCode(), bookingInfo.isShowGoApotikRefer() && Utility.isNotEmpty(bookingInfo.getIndoSetPaymentResponse().getInvoiceNo()) ? "| GoApotik Ref: " + bookingInfo.getIndoSetPaymentResponse().getInvoiceNo() : ""));
                tvClinicAddress.setVisibility(View.VISIBLE);
                tvClinicAddress.setText(bookingInfo.getDoctorClinicAddress());
            }
        } else {
            // The tax number and licence number are each added as a suffix starting with "| " only
            // when non-empty, so a missing value leaves no separator.
            tvClinicInfo.setText(
                    requireContext().getString(R.string.lbl_clinic_detail,
                            date,
                            bookingInfo.getCode(),
                            Utility.isNotEmpty(bookingInfo.getPartnerCompany().gstRegistrationNo) ? "| GST Reg. No.: " + bookingInfo.getPartnerCompany().gstRegistrationNo : "",
                            Utility.isNotEmpty(bookingInfo.getPartnerCompany().clinicNumber) ? "| " + requireContext().getString(R.string.label_clinic_licence_no) + " " + bookingInfo.getPartnerCompany().clinicNumber : ""));
            if (bookingInfo.shouldShowClinicAddress()) {
                tvClinicAddress.setVisibility(View.VISIBLE);
                tvClinicAddress.setText(bookingInfo.getDoctorClinicAddress());
            } else {
                tvClinicAddress.setVisibility(View.GONE);
            }
            // The pharmacy address is hidden for Vietnam residents even when
            // shouldShowPharmacyAddress is true.
            if (bookingInfo.shouldShowPharmacyAddress() && bookingInfo.getPatientCountryOfResident() != Constants.COUNTRY_ID_VIETNAM) {
                tvPharmacyAddress.setVisibility(View.VISIBLE);
                tvPharmacyAddress.setText(bookingInfo.getPharmacyAddress());
            } else {
                tvPharmacyAddress.setVisibility(View.GONE);
            }
        }
    }

}
