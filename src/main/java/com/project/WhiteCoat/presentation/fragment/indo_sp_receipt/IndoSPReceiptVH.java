/*
 * Fills one expandable receipt card in a RecyclerView list from a BookingInfo, either the
 * consultation receipt (type 0) or the medication receipt (type 1). onBind drives the work. It
 * stores the booking in a field that the formatting and layout helpers read, sets the header, fee,
 * tax and promo rows, and then hands the prescription, delivery, discount and medical-service rows
 * to updateReceiptUI. updateReceiptUI runs once for the main receipt and once for each qualifying
 * child booking. The main call writes into the holder's bound views, while child calls write into
 * views looked up inside the reactivated group, and the method tells the two apart by whether its
 * total labels are null. Later blocks in onBind overwrite payment, insurance, voucher and total
 * views set earlier, so the order of its blocks matters.
 */
package com.project.WhiteCoat.presentation.fragment.indo_sp_receipt;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import at.blogc.android.views.ExpandableTextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.project.WhiteCoat.R;
import com.project.WhiteCoat.presentation.custom_view.PrimaryText;
import com.project.WhiteCoat.remote.BinDiscount;
import com.project.WhiteCoat.remote.BookingInfo;
import com.project.WhiteCoat.remote.CardInfo;
import com.project.WhiteCoat.remote.InsurancePaymentInfo;
import com.project.WhiteCoat.remote.MedicalService;
import com.project.WhiteCoat.remote.MedicalServiceType;
import com.project.WhiteCoat.remote.PackageMedicalService;
import com.project.WhiteCoat.remote.PackagePrescription;
import com.project.WhiteCoat.remote.PrescriptionInfo;
import com.project.WhiteCoat.remote.PromoCode;
import com.project.WhiteCoat.remote.VoucherDelivery;
import com.project.WhiteCoat.remote.response.profile.ProfileInfo;
import com.project.WhiteCoat.utils.ContentUtils;
import com.project.WhiteCoat.utils.MasterDataUtils;
import com.project.WhiteCoat.utils.Utility;
import com.project.WhiteCoat.utils.ViewUtil;

import eu.davidea.flexibleadapter.FlexibleAdapter;

import net.cachapa.expandablelayout.ExpandableLayout;

public class IndoSPReceiptVH extends RecyclerView.ViewHolder {
    Resources resources;
    /**
     * Context passed to the constructor rather than taken from the item view. It is used for
     * strings, asset fonts and inflating the dynamic receipt rows.
     */
    Context context;

    /**
     * Collapsible body of the card. onBind expands it without animation only when the bound type
     * equals the type chosen to start expanded.
     */
    @BindView(R.id.item_profile_groupContent)
    ExpandableLayout groupContent;

    @BindView(R.id.expanded_view)
    View mDetailView;

    @BindView(R.id.iv_arrowImage)
    ImageView ivImageArrow;

    /**
     * Every payment branch of onBind hides this line, and so does the Indonesian or Vietnamese tax
     * branch.
     */
    @BindView(R.id.receipt_separator_line)
    View receiptSeparatorLine;

    @BindView(R.id.wholeReceiptLayout)
    LinearLayout wholeReceiptLayout;

    @BindView(R.id.rl_headerLayout)
    RelativeLayout rlHeaderlayout;
    @BindView(R.id.constant_transaction)
    ConstraintLayout constraintTransaction;

    @BindView(R.id.totalChargeLayout)
    RelativeLayout rlChargeLayout;

    @BindView(R.id.deliveryDottedLine)
    View deliveryDottedLine;

    @BindView(R.id.discountLayout)
    View discountLayout;

    @BindView(R.id.lblConsultationDiscountTitle)
    TextView lblConsultationDiscountTitle;

    @BindView(R.id.lblTextWaiveConsultationFee)
    TextView lblTextWaiveConsultationFee;

    @BindView(R.id.lblConsultationDiscountValue)
    TextView lblConsultationDiscountValue;

    @BindView(R.id.lblDiscountTitle)
    TextView lblDiscountTitle;

    @BindView(R.id.lblTextWaiveMedicationFee)
    TextView lblTextWaiveMedicationFee;

    @BindView(R.id.lblDiscountAmount)
    TextView lblDiscountAmount;

    /**
     * Hidden when the booking's tax rate is zero.
     */
    @BindView(R.id.gstLayout)
    RelativeLayout rlGstLayout;

    @BindView(R.id.waivedMedicationLayout)
    RelativeLayout waivedMedicationLayout;

    @BindView(R.id.waivedConsultationLayout)
    RelativeLayout waivedConsultationLayout;

    @BindView(R.id.deliveryChargeLayout)
    LinearLayout deliveryChargeLayout;
    @BindView(R.id.prescriptionLayout)
    LinearLayout prescriptionLayout;
    @BindView(R.id.prescriptionDetailLayout)
    LinearLayout prescriptionDetailLayout;
    @BindView(R.id.subTotalPrescriptionLayout)
    RelativeLayout subTotalPrescriptionLayout;

    @BindView(R.id.lblSubTotalConsultationFee)
    TextView lblSubTotalConsultationFee;

    @BindView(R.id.lblSubTotalCdmpFee)
    TextView tvSubTotalCdmpFee;

    /**
     * Set to the consultation cost after discount for type 0. For type 1 it is set near the end of
     * onBind to prescriptions plus package prescriptions plus delivery.
     */
    @BindView(R.id.lblToalBillPrice)
    TextView lblToalBillPrice;

    @BindView(R.id.tv_go_apotik)
    TextView tvGoApotikNumber;

    @BindView(R.id.consultationFeeLayout)
    LinearLayout consultationLayout;
    @BindView(R.id.practiceChargeLayout)
    LinearLayout practiceChargeLayout;
    /**
     * Consultation discount row, filled either from a consultation promo in onBind or from a bin
     * consultation discount in updateReceiptUI.
     */
    @BindView(R.id.consultationDiscountLayout)
    RelativeLayout consultationDiscountLayout;

    @BindView(R.id.lblPracticeCharge)
    TextView lblPracticeCharge;

    @BindView(R.id.lblSubtotalPrescription)
    TextView lblSubtotalPrescription;
    @BindView(R.id.lblDeliveryCharge)
    TextView lblDeliveryCharge;
    @BindView(R.id.lblDeliveryChargeType)
    TextView lblDeliveryChargeType;
    @BindView(R.id.lblConsultationFee)
    TextView lblConsultationFee;

    @BindView(R.id.lblTextConsultationFeeDescription)
    TextView lblTextConsultationFeeDescription;

    @BindView(R.id.lblTextConsultationFee)
    TextView lblTextConsultationFee;

    @BindView(R.id.lblWaiveMedicationFee)
    TextView lblWaiveMedicationFee;

    @BindView(R.id.lblWaiveConsultationFee)
    TextView lblWaiveConsultationFee;

    @BindView(R.id.lblTextGST)
    TextView lblTextGST;

    @BindView(R.id.lblTextGSTRegNo)
    TextView tvTitleGST;

    @BindView(R.id.tv_start_note)
    TextView tvStartNote;

    @BindView(R.id.tv_unique_code)
    TextView tvUniqueCode;

    @BindView(R.id.lblGST)
    TextView lblGST;

    /**
     * Whole tax block, hidden for Indonesian and Vietnamese patients.
     */
    @BindView(R.id.ln_tax_singapore)
    LinearLayout lnTaxSingapore;

    @BindView(R.id.rl_group_voucher_delivery)
    RelativeLayout rlGroupVoucherDelivery;

    @BindView(R.id.tv_voucher_delivery_name)
    TextView tvVoucherDeliveryName;

    @BindView(R.id.tv_voucher_delivery_value)
    TextView tvVoucherDeliveryValue;

    /**
     * onBind relabels this grand-total line according to the tax rules: grand_total2 for a zero
     * rate, grand_total_ppn for Indonesian or Vietnamese patients.
     */
    @BindView(R.id.lblTextTotalIncl)
    TextView tvGrandTotalIncl;

    @BindView(R.id.lblTextTotalCharge)
    TextView tvTotalCharge;

    /**
     * Receives a new FlexibleAdapter of log transaction items on each bind whose booking has log
     * entries.
     */
    @BindView(R.id.rcv_log_transaction)
    RecyclerView rcvLogTransaction;

    @BindView(R.id.lblTotalCharge)
    TextView lblTotalCharge;

    @BindView(R.id.tv_presciprion)
    TextView tvPrescription;

    @BindView(R.id.lblTotalCardEnd)
    TextView lblTotalCardEnd;
    @BindView(R.id.tv_cdmp_value)
    TextView tvCdmpValue;

    @BindView(R.id.tv_cdmp_package_name)
    TextView tvCdmpPackageName;
    @BindView(R.id.tv_cdmp_condition)
    TextView tvCdmpCondition;

    /**
     * updatePaymentCardEnd writes the payment line here, but onBind then replaces the text with
     * the bank-transfer string and makes it visible.
     */
    @BindView(R.id.lblGrandTotalCardEnd)
    TextView lblGrandTotalCardEnd;

    @BindView(R.id.lblPaymentTotalCardEnd)
    TextView lblPaymentTotalCardEnd;

    @BindView(R.id.ll_paymentTitle)
    LinearLayout llPaymentTitle;
    @BindView(R.id.ll_paymentMethod)
    LinearLayout paymentMethodTitleView;
    @BindView(R.id.groupInsurancePaymentInfo)
    View groupInsurancePaymentInfo;
    @BindView(R.id.insurance_payment_tvBenefit)
    TextView tvInsuranceBenefit;
    @BindView(R.id.insurance_payment_tvBenefitTitle)
    TextView tvInsuranceBenefitTitle;
    @BindView(R.id.insurance_payment_groupBenefit)
    View groupInsuranceBenefit;
    @BindView(R.id.insurance_payment_tvCoPay)
    TextView tvInsuranceCoPay;
    @BindView(R.id.insurance_payment_tvCoPayTitle)
    TextView tvInsuranceCoPayTitle;
    @BindView(R.id.insurance_payment_groupCoPay)
    View groupInsuranceCoPay;
    @BindView(R.id.insurance_payment_tvExcess)
    TextView tvInsuranceExcess;
    @BindView(R.id.insurance_payment_tvExcessTitle)
    TextView tvInsuranceExcessTitle;
    @BindView(R.id.insurance_payment_tvExcessTitle2)
    TextView tvInsuranceExcessTitle2;
    @BindView(R.id.insurance_payment_groupExcess)
    View groupInsuranceExcess;
    @BindView(R.id.insurance_payment_tvDiscountName)
    TextView tvInsuranceDiscountName;
    @BindView(R.id.insurance_payment_tvDiscountValue)
    TextView tvInsuranceDiscountValue;
    @BindView(R.id.insurance_payment_groupDiscount)
    View groupInsuranceDiscount;
    @BindView(R.id.rl_group_aia_homebase_fees)
    View groupInsuranceAIAHomeBaseFees;
    @BindView(R.id.tv_aia_home_base_company)
    TextView tvInsuranceAIAHomeBaseBillCompany;
    @BindView(R.id.tv_aia_home_base_value)
    TextView tvInsuranceAIAHomeBaseBillAmount;
    @BindView(R.id.tv_aia_home_base_name)
    TextView tvInsuranceAIAHomeBaseBillTitle;
    @BindView(R.id.insurance_payment_tvTotalInclTitle)
    TextView tvInsurancePaymentTotalInclTitle;
    /**
     * Paid-by amount: the consultation cost after discount for type 0, or the medication sum for
     * type 1.
     */
    @BindView(R.id.lblTotalPaidBy)
    TextView tvTotalPaidBy;

    @BindView(R.id.insurance_payment_tvTotalIncl)
    TextView tvTotalIncl;
    @BindView(R.id.insurance_payment_groupTotalIncl)
    RelativeLayout rlInsurancePaymentGroup;

    @BindView(R.id.groupMedicalServices)
    View groupMedicalServices;

    @BindView(R.id.medicalServicesLayout)
    ViewGroup medicalServicesLayout;

    @BindView(R.id.waivedMedicalServicesLayout)
    View waivedMedicalServicesLayout;

    @BindView(R.id.lblWaiveMedicalServicesFee)
    TextView lblWaiveMedicalServicesFee;

    @BindView(R.id.lblMedicalServicesSubTotal)
    TextView lblMedicalServicesSubTotal;

    /**
     * Holds a second copy of the receipt rows. Child bookings are rendered into views found by id
     * inside it, not into the bound fields that share those ids.
     */
    @BindView(R.id.group_receipt_reactivated)
    ViewGroup groupReactivated;

    @BindView(R.id.lblReactivatedTotalCardEnd)
    TextView lblReactivatedTotalCardEnd;

    /**
     * Main bin service discount row. updateReceiptUI shows it only when there is no promo code and
     * the bin discount has a service label.
     */
    @BindView(R.id.rl_bin_server_discount_info)
    ViewGroup rlBinServiceDisountInfo;

    @BindView(R.id.tv_bin_discount_service_info)
    TextView tvBinDiscountServiceInfo;

    @BindView(R.id.tv_bin_discount_service_value)
    TextView tvBinDiscountValue;

    @BindView(R.id.ln_cdmp_group)
    LinearLayout lnCdmpGroup;

    @BindView(R.id.ln_cdmp_reactivate_group)
    LinearLayout lnCdmpReactivateGroup;

    @BindView(R.id.tv_cdmp_reactivate_value)
    PrimaryText tvCdmpReactivateValue;

    @BindView(R.id.tv_clinic_licence_no)
    TextView tvClinicLicenceNo;

    @BindView(R.id.tv_cdmp_reactivate_condition)
    PrimaryText tvCdmpReactivateCondition;

    @BindView(R.id.ln_cdmp_receipt_group)
    LinearLayout lnCdmpReceiptGroup;
    @BindView(R.id.tv_cdmp_reactivate_package)
    PrimaryText tvCdmpPackageReactivate;

    @BindView(R.id.tv_cdmp_reactivated_total)
    PrimaryText tvCdmpReactivatedTotal;

    @BindView(R.id.tv_cdmp_reactivated_card_end)
    TextView tvCdmpReactivatedCardEnd;

    /**
     * Heading that names the receipt kind. onBind sets its text for types 0 and 1 and makes it
     * visible.
     */
    @BindView(R.id.tv_receipt_label)
    TextView tvReceiptLabel;

    @BindView(R.id.tv_revised_amount)
    TextView tvRevisedAmount;

    /**
     * Booking of the current bind. getMoneyByCountry, checkToshowActualPriceMedication and the
     * consultation helpers read it, so they depend on onBind having stored it first.
     */
    BookingInfo bookingInfo;

    /**
     * ButterKnife.bind must run before any bound view field is touched. The resources come from
     * the view, while strings and inflation later use the passed context.
     */
    public IndoSPReceiptVH(View view, Context context) {
        super(view);
        ButterKnife.bind(this, view);
        resources = view.getContext().getResources();
        this.context = context;
    }

    /**
     * type picks the receipt kind, and typeExpand names the one kind whose card starts expanded.
     * For example, type 1 with typeExpand 1 opens the medication card, and the same typeExpand
     * collapses a card bound with type 0. Any type other than 0 or 1 leaves the label text as it
     * was.
     */
    public void onBind(BookingInfo bookingInfo, int type, int typeExpand) {
        this.bookingInfo = bookingInfo;
        if (type == 0) {
            tvReceiptLabel.setText(itemView.getContext().getResources().getString(R.string.for_consultation));
        } else if (type == 1) {
            tvReceiptLabel.setText(itemView.getContext().getResources().getString(R.string.for_med_fulfiment));
        }
        tvReceiptLabel.setVisibility(View.VISIBLE);
        // The main prescription rows are cleared here so a reused holder does not stack rows from
        // an earlier booking, because updateReceiptUI only ever adds to this layout.
        prescriptionDetailLayout.removeAllViews();
        // The arrow icon is chosen from the expansion state as it stands before the expand or
        // collapse just below.
        int icShopppingId = groupContent.isExpanded() ? R.drawable.dropdown_arrow_up : R.drawable.dropdown_arrow_down;
        ivImageArrow.setImageResource(icShopppingId);

        // Passing false expands or collapses without animation, so a recycled card shows its final
        // state at once.
        if (type == typeExpand) {
            groupContent.expand(false);
        } else {
            groupContent.collapse(false);
        }

        // With no booking, the card keeps only the label and expansion state, and nothing below
        // runs.
        if (bookingInfo == null)
            return;

        // The reference number is the invoice number of the Indonesian set-payment response, so
        // that response is expected whenever the refer flag is on.
        if (bookingInfo.isIndonesianPatient()) {
            if (bookingInfo.isShowGoApotikRefer()) {
                tvGoApotikNumber.setVisibility(View.VISIBLE);
                tvGoApotikNumber.setText(context.getString(R.string.go_apotik_ref2, bookingInfo.getIndoSetPaymentResponse().getInvoiceNo()));
            }
        }

        // The clinic licence line appears only for non-Indonesian users with a clinic number.
        // getPartnerCompany() is read directly, so each booking that reaches this point is
        // expected to carry a partner company.
        if (!MasterDataUtils.getInstance().isIndonesianUser()
                && Utility.isNotEmpty(bookingInfo.getPartnerCompany().clinicNumber)) {
            tvClinicLicenceNo.setVisibility(View.VISIBLE);
            tvClinicLicenceNo.setText(context.getString(R.string.label_clinic_licence_n) + "\n" + bookingInfo.getPartnerCompany().clinicNumber);
        } else {
            tvClinicLicenceNo.setVisibility(View.GONE);
        }

        // Shows the GST registration number under its label only for non-Indonesian users whose
        // partner company has one.
        if (!MasterDataUtils.getInstance().isIndonesianUser()) {
            if (Utility.isNotEmpty(bookingInfo.getPartnerCompany().gstRegistrationNo)) {
                tvTitleGST.setVisibility(View.VISIBLE);
                tvTitleGST.setText(context.getString(R.string.gst_reg_no) + "\n"
                        + bookingInfo.getPartnerCompany().gstRegistrationNo);
            }
        }

        // Consultation receipt: waived fee, description line, practice charge, fee label and both
        // fee amounts.
        if (type == 0) {
            setWaivedConsultationLayout();
            // Description priority is the patient receipt label first, then the after-hours text
            // when a surcharge applies, else the office-hours text, so one of the three is always
            // shown.
            if (Utility.isNotEmpty(bookingInfo.getPatientReceiptLabel())) {
                lblTextConsultationFeeDescription.setText(bookingInfo.getPatientReceiptLabel());
                lblTextConsultationFeeDescription.setVisibility(View.VISIBLE);
            } else if (bookingInfo.isSurchargeFee()) {
                lblTextConsultationFeeDescription.setText(context.getString(R.string.after_office_hours));
                lblTextConsultationFeeDescription.setVisibility(View.VISIBLE);
            } else {
                lblTextConsultationFeeDescription.setText(R.string.office_hours_consultation);
                lblTextConsultationFeeDescription.setVisibility(View.VISIBLE);
            }
            setPracticeChargeLayout();
            // This ProfileInfo only carries the corporate and subscription payment info into
            // Utility.getPaymentType. The boolean passed with it says whether a child profile is
            // attached.
            ProfileInfo profile = new ProfileInfo();
            profile.setCorporate(bookingInfo.getPaymentCorporateInfo());
            profile.setSubscription(bookingInfo.getPaymentSubscription());
            int type_payment = Utility.getPaymentType(profile, bookingInfo.getChildProfileInfo() != null);
            // Codes 2 and 4 from getPaymentType switch the fee label to the co-payment wording.
            if (type_payment == 2 || type_payment == 4) {
                lblTextConsultationFee.setText(context.getString(R.string.consultation_co_payment));
            } else {
                lblTextConsultationFee.setText(context.getString(R.string.consultation_fees_s));
            }
            String formattedDoubleCharge;
            // The listed fee comes from the corporate plan only when no child profile is attached,
            // then from a subscription, then from the gross amount. The subtotal is the cost after
            // discount in all three cases.
            if (bookingInfo.getPaymentCorporateInfo() != null && bookingInfo.getChildProfileInfo() == null) {
                formattedDoubleCharge = getMoneyByCountry(bookingInfo.getPaymentCorporateInfo().getConsultFee());
                lblSubTotalConsultationFee.setText(getMoneyByCountry(bookingInfo.getTotalConsultationCostAfterDiscount()));
            } else if (bookingInfo.getPaymentSubscription() != null) {
                formattedDoubleCharge = getMoneyByCountry(bookingInfo.getPaymentSubscription().getConsultFee());
                lblSubTotalConsultationFee.setText(getMoneyByCountry(bookingInfo.getTotalConsultationCostAfterDiscount()));
            } else {
                // The gross fee adds back the waiver and the surcharge. For example, a waiver of
                // 10, a cost of 40 and a surcharge of 5 list as 55, while the subtotal shows the
                // discounted cost.
                formattedDoubleCharge = getMoneyByCountry(bookingInfo.getWaiveConsultationFee()
                        + bookingInfo.getTotalCostConsulation()
                        + bookingInfo.getSurchargeFee());
                lblSubTotalConsultationFee.setText(getMoneyByCountry(bookingInfo.getTotalConsultationCostAfterDiscount()));
            }
            lblConsultationFee.setText(formattedDoubleCharge);
            lblToalBillPrice.setText(getMoneyByCountry(bookingInfo.getTotalConsultationCostAfterDiscount()));
        } else if (type == 1) {
            // The medication receipt drops the consultation and practice charge rows.
            consultationLayout.setVisibility(View.GONE);
            consultationLayout.setMinimumHeight(0);
            practiceChargeLayout.setVisibility(View.GONE);
        }

        // Patients who are neither Indonesian nor Vietnamese get the GST rows. Without tax info,
        // these rows are left untouched.
        if (!bookingInfo.isIndonesianPatient() && !bookingInfo.isVietnamesePatient()) {
            if (bookingInfo.getTaxInfo() != null) {
                // A zero tax rate hides the total charge, GST and insurance-total rows and
                // relabels the grand total.
                if (bookingInfo.getTaxInfo().getAmount() == 0) {
                    rlChargeLayout.setVisibility(View.GONE);
                    rlGstLayout.setVisibility(View.GONE);
                    rlInsurancePaymentGroup.setVisibility(View.GONE);
                    tvGrandTotalIncl.setText(context.getString(R.string.grand_total2));
                } else {
                    lblGST.setText(getMoneyByCountry(bookingInfo.getTaxInfo().getFee()));
                    // The rate is cast to int, so 9.0 prints as GST (9%) and 8.5 prints as GST
                    // (8%).
                    lblTextGST.setText("GST" + " " + "(" + (int) bookingInfo.getTaxInfo().getAmount() + "%)");
                }
            }
        } else {
            // Indonesian and Vietnamese patients lose the whole tax block and the separator, and
            // the grand total uses the grand_total_ppn label.
            lnTaxSingapore.setVisibility(View.GONE);
            tvGrandTotalIncl.setText(context.getString(R.string.grand_total_ppn));
            receiptSeparatorLine.setVisibility(View.GONE);
        }

        // Total-charge and free-delivery promo types hide the consultation discount row, while
        // consultation promo types fill it with the promo title and value. Types not listed leave
        // the row as it was. With no promo the row is hidden here, although updateReceiptUI may
        // show it again from a bin consultation discount.
        PromoCode promoCode = bookingInfo.getPromoCode();
        if (promoCode != null) {
            switch (promoCode.type) {
                case FREE_DELIVERY:
                case DISCOUNT_TOTAL_CHARGE_FIXED:
                case DISCOUNT_TOTAL_CHARGE_PERCENT:
                case FREE_DELIVERY_ART:
                case DISCOUNT_TOTAL_CHARGE_FIXED_ART:
                case DISCOUNT_TOTAL_CHARGE_PERCENT_ART:
                    consultationDiscountLayout.setVisibility(View.GONE);
                    break;
                case DISCOUNT_CONSULTATION_CHARGE_FIXED:
                case DISCOUNT_CONSULTATION_CHARGE_PERCENT:
                case DISCOUNT_CONSULTATION_CHARGE_FIXED_ART:
                case DISCOUNT_CONSULTATION_CHARGE_PERCENT_ART:
                    consultationDiscountLayout.setVisibility(View.VISIBLE);
                    lblConsultationDiscountTitle.setText(promoCode.title);
                    lblConsultationDiscountValue.setText(promoCode.value);
                    break;
            }
        } else {
            consultationDiscountLayout.setVisibility(View.GONE);
        }

        // Main-receipt call. The two nulls for the original-total and total-charge labels make it
        // the main receipt, so rows tagged with a child booking id are left out.
        updateReceiptUI(bookingInfo, bookingInfo.getGrandTotalCreditCard(), deliveryChargeLayout, lblDeliveryCharge, lblDeliveryChargeType, prescriptionDetailLayout, subTotalPrescriptionLayout, prescriptionLayout, lblSubtotalPrescription,
                waivedMedicationLayout, lblWaiveMedicationFee, discountLayout, lblDiscountTitle, lblDiscountAmount, deliveryDottedLine, null, null, groupMedicalServices, medicalServicesLayout, lblWaiveMedicalServicesFee, waivedMedicalServicesLayout,
                lblMedicalServicesSubTotal, type);
        // value starts as the booking's own grand total and is replaced by the summed total when
        // child bookings exist. It ends up in lblTotalCharge.
        double value = bookingInfo.getGrandTotalCreditCard();
        double total = bookingInfo.getGrandTotalWithTax();

        // All payment-end labels start hidden so that each branch below only has to reveal what
        // applies.
        lblTotalCardEnd.setVisibility(View.GONE);
        lblReactivatedTotalCardEnd.setVisibility(View.GONE);
        lblGrandTotalCardEnd.setVisibility(View.GONE);
        lblPaymentTotalCardEnd.setVisibility(View.GONE);
        llPaymentTitle.setVisibility(View.GONE);

        // The branches handle three cases: a booking with an Indonesian set-payment response, a
        // booking with child bookings, or a plain booking.
        if (bookingInfo.getIndoSetPaymentResponse() != null) {
            updatePaymentCardEnd(bookingInfo, lblGrandTotalCardEnd);
            receiptSeparatorLine.setVisibility(View.GONE);
            groupReactivated.setVisibility(View.GONE);
            lblPaymentTotalCardEnd.setVisibility(View.GONE);
            llPaymentTitle.setVisibility(View.GONE);

            // The asterisk note is set only in this branch, and only when the booking asks for it.
            if (bookingInfo.isShowAsterisk())
                tvStartNote.setText("*");
        } else if (Utility.isNotEmpty(bookingInfo.bookingChild)) {
            // The original-total label inside the reactivated group shows the parent's own grand
            // total. lblTotalCharge and the insurance total show the summed figures instead.
            TextView lblOriginalTotalRe = groupReactivated.findViewById(R.id.lblOriginalTotal);
            value = bookingInfo.sumGrandTotal;
            total = bookingInfo.sumGrandTotalIncludedTax;
            receiptSeparatorLine.setVisibility(View.GONE);
            groupReactivated.setVisibility(View.VISIBLE);
            lblGST.setText(getMoneyByCountry(bookingInfo.sumTaxFee));
            // The total including tax is the summed grand total plus the summed tax fee. For
            // example, 120 plus 10.80 shows 130.80.
            tvTotalIncl.setText(getMoneyByCountry(bookingInfo.sumGrandTotal + bookingInfo.sumTaxFee));
            lblOriginalTotalRe.setText(getMoneyByCountry(bookingInfo.getGrandTotalCreditCard()));
            paymentMethodTitleView.setVisibility(View.VISIBLE);
            updatePaymentCardEnd(bookingInfo, lblGrandTotalCardEnd);

            ((ViewGroup) groupReactivated.findViewById(R.id.prescriptionDetailLayout)).removeAllViews();
            ((ViewGroup) groupReactivated.findViewById(R.id.medicalServicesLayout)).removeAllViews();
            // Each child that has no package from getCdmpPackage() is rendered into the shared
            // reactivated views, and children with a package are skipped. The reactivated
            // prescription and service layouts were cleared once just above, so rows from several
            // children accumulate.
            for (BookingInfo childBooking : bookingInfo.bookingChild) {
                if (childBooking.getCdmpPackage() == null) {
                    // Every qualifying child writes its payment line into the same label, so the
                    // last such child decides its text and visibility.
                    updatePaymentCardEnd(childBooking, lblReactivatedTotalCardEnd);
                    // The payment title and the parent's payment line are considered only when the
                    // child has some service, package or prescription items.
                    if (Utility.isNotEmpty(childBooking.packageMedicalServices)
                            || Utility.isNotEmpty(childBooking.packagePrescriptions)
                            || (childBooking.medicalServices != null && childBooking.medicalServices.size() > 0)
                            || (childBooking.getPrescriptionInfos() != null && childBooking.getPrescriptionInfos().size() > 0)) {
                        // They appear only when the parent's grand total with tax and its
                        // consultation cost after discount are both non-zero.
                        if (bookingInfo.getGrandTotalWithTax() != 0 && bookingInfo.getTotalConsultationCostAfterDiscount() != 0) {
                            lblPaymentTotalCardEnd.setVisibility(View.VISIBLE);
                            llPaymentTitle.setVisibility(View.VISIBLE);
                            updatePaymentCardEnd(bookingInfo, lblPaymentTotalCardEnd);
                        } else {
                            lblPaymentTotalCardEnd.setVisibility(View.GONE);
                            llPaymentTitle.setVisibility(View.GONE);
                        }
                    }
                    // These views are looked up inside groupReactivated on each pass because they
                    // share ids with the main-receipt fields. The local names shadow those fields
                    // within the loop.
                    View groupMeds = groupReactivated.findViewById(R.id.ln_meds_reactivate);
                    View deliveryActivate = groupReactivated.findViewById(R.id.deliveryChargeLayout);
                    ViewGroup prescriptionDetailActivate = groupReactivated.findViewById(R.id.prescriptionDetailLayout);
                    View subTotalActivate = groupReactivated.findViewById(R.id.subTotalPrescriptionLayout);
                    View prescription = groupReactivated.findViewById(R.id.prescriptionLayout);
                    View waivedMedicationLayout = groupReactivated.findViewById(R.id.waivedMedicationLayout);
                    View discountLayout = groupReactivated.findViewById(R.id.discountLayout);
                    View deliveryDottedLine = groupReactivated.findViewById(R.id.deliveryDottedLine);
                    TextView lblDeliveryChargeRe = groupReactivated.findViewById(R.id.lblDeliveryCharge);
                    TextView lblSubtotalPrescriptionRe = groupReactivated.findViewById(R.id.lblSubtotalPrescription);
                    TextView lblWaiveMedicationFeeRe = groupReactivated.findViewById(R.id.lblWaiveMedicationFee);
                    TextView lblDiscountTitleRe = groupReactivated.findViewById(R.id.lblDiscountTitle);
                    TextView lblDiscountAmountRe = groupReactivated.findViewById(R.id.lblDiscountAmount);
                    TextView tvPrescriptionRe = prescription.findViewById(R.id.tv_presciprion);
                    View groupServices = groupReactivated.findViewById(R.id.groupMedicalServices);
                    ViewGroup medicalServicesLayout = groupReactivated.findViewById(R.id.medicalServicesLayout);
                    TextView tvServices = groupReactivated.findViewById(R.id.lblWaiveMedicalServicesFee);
                    View servicesLayout = groupReactivated.findViewById(R.id.waivedMedicalServicesLayout);
                    TextView lblMedicalServicesSubTotalRe = groupReactivated.findViewById(R.id.lblMedicalServicesSubTotal);
                    ViewGroup rlBinDiscount = groupReactivated.findViewById(R.id.rl_bin_server_discount_info);
                    TextView tvBinDiscountInfoRe = groupReactivated.findViewById(R.id.tv_bin_discount_service_info);
                    TextView tvBinDiscountValueRe = groupReactivated.findViewById(R.id.tv_bin_discount_service_value);
                    TextView deliveryChargeType = groupReactivated.findViewById(R.id.reactivated_delivery_charge_type);
                    // The meds section of the reactivated group is made visible for every rendered
                    // child, whether or not it has medication rows.
                    groupMeds.setVisibility(View.VISIBLE);
                    tvPrescriptionRe.setText(ContentUtils.getInstance().getPrescriptionReceipt(context, bookingInfo.isSingaporean()));
                    // Passing lblOriginalTotalRe makes mainReceipt false inside updateReceiptUI,
                    // so items tagged with a child booking id are included.
                    updateReceiptUI(childBooking, bookingInfo.getGrandTotalCreditCard(), deliveryActivate, lblDeliveryChargeRe, deliveryChargeType, prescriptionDetailActivate, subTotalActivate, prescription,
                            lblSubtotalPrescriptionRe, waivedMedicationLayout, lblWaiveMedicationFeeRe, discountLayout, lblDiscountTitleRe, lblDiscountAmountRe, deliveryDottedLine, lblOriginalTotalRe, null, groupServices, medicalServicesLayout, tvServices, servicesLayout, lblMedicalServicesSubTotalRe, type);

                    // The reactivated bin service discount row is shown only when the child's bin
                    // discount has a non-empty service label.
                    if (childBooking.binDiscount != null && Utility.isNotEmpty(childBooking.binDiscount.getBinServiceDiscountLabel())) {
                        BinDiscount binDiscount = childBooking.binDiscount;
                        rlBinDiscount.setVisibility(View.VISIBLE);
                        tvBinDiscountInfoRe.setText(binDiscount.getBinServiceDiscountLabel());
                        tvBinDiscountValueRe.setText(binDiscount.getBinServiceDiscount());
                    }
                }
            }
        } else {
            // Plain booking: there is no reactivated group, and the insurance total is the card
            // grand total plus any tax fee.
            receiptSeparatorLine.setVisibility(View.GONE);
            groupReactivated.setVisibility(View.GONE);
            lblPaymentTotalCardEnd.setVisibility(View.GONE);
            llPaymentTitle.setVisibility(View.GONE);

            // For example, a grand total of 100 with a tax fee of 9 shows 109, and without tax
            // info it shows 100.
            double totalWithTax = bookingInfo.getGrandTotalCreditCard();

            if (bookingInfo.getTaxInfo() != null) {
                totalWithTax += bookingInfo.getTaxInfo().getFee();
            }

            tvTotalIncl.setText(getMoneyByCountry(totalWithTax));
            paymentMethodTitleView.setVisibility(View.VISIBLE);
            updatePaymentCardEnd(bookingInfo, lblGrandTotalCardEnd);
            bookingInfo.isIndonesianPatient();
        }

        // Uses value, so a booking with children shows the summed grand total here.
        lblTotalCharge.setText(getMoneyByCountry(value));
        // Replaces whatever payment line updatePaymentCardEnd wrote into this label in the
        // branches above, and shows the label in every case.
        lblGrandTotalCardEnd.setText(context.getString(R.string.paid_by_bank_transfer));
        lblGrandTotalCardEnd.setVisibility(View.VISIBLE);

        // The insurance info decides the waiver label wording and up to five optional insurance
        // rows, each of which adds to count when hidden.
        InsurancePaymentInfo insurance = bookingInfo.aiaCorporate;

        if (insurance != null) {
            groupInsurancePaymentInfo.setVisibility(View.VISIBLE);
            paymentMethodTitleView.setVisibility(View.VISIBLE);
            // When the insurer waives a charge, the waiver row is labelled with the name from
            // getProfileNameForWaive instead of the generic text.
            if (insurance.isWaiveConsultCharge) {
                lblTextWaiveConsultationFee.setText(bookingInfo.getProfileNameForWaive(context));
            } else {
                lblTextWaiveConsultationFee.setText(R.string.waive_consultation);
            }

            if (insurance.isWaiveMedicationCharge) {
                lblTextWaiveMedicationFee.setText(bookingInfo.getProfileNameForWaive(context));
            } else {
                lblTextWaiveMedicationFee.setText(R.string.waive_medication);
            }
            // counts the insurance rows that are hidden
            int count = 0;
            // The benefit title prefers the subscription profile name and falls back to the
            // booking's profile name.
            if (!TextUtils.isEmpty(insurance.benefits)) {
                groupInsuranceBenefit.setVisibility(View.VISIBLE);
                if (Utility.isNotEmpty(insurance.subscriptionProfileName)) {
                    tvInsuranceBenefitTitle.setText(insurance.subscriptionProfileName);
                } else {
                    tvInsuranceBenefitTitle.setText(bookingInfo.getProfileName(context));
                }
                tvInsuranceBenefit.setText(insurance.benefits);
            } else {
                groupInsuranceBenefit.setVisibility(View.GONE);
                count ++;
            }
            if(!TextUtils.isEmpty(insurance.coPay)) {
                groupInsuranceCoPay.setVisibility(View.VISIBLE);
                tvInsuranceCoPay.setText(insurance.coPay);
            }  else {
                groupInsuranceCoPay.setVisibility(View.GONE);
                count++;
            }
            if (!TextUtils.isEmpty(insurance.excess)) {
                groupInsuranceExcess.setVisibility(View.VISIBLE);
                tvInsuranceExcess.setText(insurance.excess);
                // Indonesian users get the alternate excess titles, and other users keep the
                // titles from the layout.
                if (MasterDataUtils.getInstance().isIndonesianUser()) {
                    tvInsuranceExcessTitle2.setText(context.getString(R.string.text_paid));
                    tvInsuranceExcessTitle.setText(context.getString(R.string.excess_title2));
                }
            } else {
                groupInsuranceExcess.setVisibility(View.GONE);
                count++;
            }
            // The discount row needs both name and value non-empty. The home-base fee row below
            // needs both amount and label, and the company name is shown as given.
            if (!TextUtils.isEmpty(insurance.corporateDiscountName) && !TextUtils.isEmpty(insurance.corporateDiscountValue)) {
                groupInsuranceDiscount.setVisibility(View.VISIBLE);
                tvInsuranceDiscountName.setText(insurance.corporateDiscountName);
                tvInsuranceDiscountValue.setText(insurance.corporateDiscountValue);
            } else {
                groupInsuranceDiscount.setVisibility(View.GONE);
                count++;
            }
            if (!TextUtils.isEmpty(insurance.billAmount) && !TextUtils.isEmpty(insurance.billLabel)) {
                groupInsuranceAIAHomeBaseFees.setVisibility(View.VISIBLE);
                tvInsuranceAIAHomeBaseBillTitle.setText(insurance.billLabel);
                tvInsuranceAIAHomeBaseBillCompany.setText(insurance.billCompanyName);
                tvInsuranceAIAHomeBaseBillAmount.setText(insurance.billAmount);
            } else {
                groupInsuranceAIAHomeBaseFees.setVisibility(View.GONE);
                count++;
            }

            // When all five rows are hidden there is nothing to show, so the insurance block and
            // the payment title are hidden too.
            if (count == 5) {
                groupInsurancePaymentInfo.setVisibility(View.GONE);
                paymentMethodTitleView.setVisibility(View.GONE);
            }
        } else {
            groupInsurancePaymentInfo.setVisibility(View.GONE);
            // Without insurance, the payment title is hidden for a zero grand total with tax. The
            // unconditional setVisibility near the end of onBind shows it again.
            if (bookingInfo.getGrandTotalWithTax() == 0) {
                paymentMethodTitleView.setVisibility(View.GONE);
            }
            lblTextWaiveConsultationFee.setText(R.string.waive_consultation);
            lblTextWaiveMedicationFee.setText(R.string.waive_medication);
        }
        // A delivery voucher makes the insurance block and the payment title visible even when no
        // insurance row was shown.
        VoucherDelivery voucherDelivery = bookingInfo.getVoucherDelivery();
        if (voucherDelivery != null) {
            groupInsurancePaymentInfo.setVisibility(View.VISIBLE);
            paymentMethodTitleView.setVisibility(View.VISIBLE);
            rlGroupVoucherDelivery.setVisibility(View.VISIBLE);
            tvVoucherDeliveryName.setText(context.getString(R.string.delivery_charge_benefit));
            double voucherDisCount = voucherDelivery.getVoucherShippingAmount();
            // The voucher amount is capped at the delivery fee. For example, a voucher of 15 on a
            // fee of 10 shows (10).
            if (voucherDisCount > bookingInfo.getDeliveryFee()) {
                voucherDisCount = bookingInfo.getDeliveryFee();
            }
            tvVoucherDeliveryValue.setText("("
                    + Utility.getMoneyFormatted(voucherDisCount)
                    + ")");
        }
        // The revised amount comes from the last entry in the log list.
        if (Utility.isNotEmpty(bookingInfo.getLogTransactions())) {
            constraintTransaction.setVisibility(View.VISIBLE);
            FlexibleAdapter flexibleAdapter = new FlexibleAdapter<>(bookingInfo.getLogTransactionItem());
            rcvLogTransaction.setAdapter(flexibleAdapter);
            tvRevisedAmount.setText(Utility.getMoneyFormatted(bookingInfo.getLogTransactions().get(bookingInfo.getLogTransactions().size() - 1).getRevisedAmount(), bookingInfo.getPatientCountryOfResident()));
        }
        tvPrescription.setText(ContentUtils.getInstance().getPrescriptionReceipt(context, bookingInfo.isSingaporean()));
        // This runs after the insurance and voucher blocks, so the payment title is visible
        // whenever onBind reaches this point.
        paymentMethodTitleView.setVisibility(View.VISIBLE);
        // For medication receipts the bill total is prescriptions and package prescriptions plus
        // delivery, replacing the consultation total set earlier.
        if (type == 1) {
            lblToalBillPrice.setText(getMoneyByCountry(bookingInfo.getTotalCostPrescription() + bookingInfo.subTotalCostPackagePrescriptions + bookingInfo.getDeliveryFee()));
            // The paid-by label gets the same medication sum. For example, prescriptions of 30,
            // packages of 20 and delivery of 5 give 55 in both labels.
            tvTotalPaidBy.setText(getMoneyByCountry(bookingInfo.getTotalCostPrescription() + bookingInfo.subTotalCostPackagePrescriptions + bookingInfo.getDeliveryFee()));

        } else {
            tvTotalPaidBy.setText(getMoneyByCountry(bookingInfo.getTotalConsultationCostAfterDiscount()));
        }
    }

    /**
     * The practice charge row appears only when the fee is not waived and is non-zero.
     */
    public void setPracticeChargeLayout() {

        if (bookingInfo.isWaivePracticeFee()) {
            practiceChargeLayout.setVisibility(LinearLayout.GONE);
        } else {
            if (bookingInfo.getPracticeFee() != 0D) {
                lblPracticeCharge.setText(Utility.getMoneyFormatted(bookingInfo.getPracticeFee()));
                practiceChargeLayout.setVisibility(LinearLayout.VISIBLE);
            } else {
                practiceChargeLayout.setVisibility(LinearLayout.GONE);
            }
        }

    }

    /**
     * Formats the amount with the patient's country of residence once a booking is held. Before
     * onBind has stored one, it uses the default format.
     */
    public String getMoneyByCountry(double total) {
        String formattedDoubleCharge;
        if (bookingInfo != null) {
            formattedDoubleCharge = Utility.getMoneyFormatted(total, bookingInfo.getPatientCountryOfResident());
        } else {
            formattedDoubleCharge = Utility.getMoneyFormatted(total);
        }
        return formattedDoubleCharge;
    }

    /**
     * A zero grand total with tax hides the label. Otherwise a consultation type of 5 with payment
     * method text shows that text, a card shows its last four digits, and with neither the label
     * is hidden. For Indonesian patients, the payment method title and date may then replace that
     * text.
     */
    private void updatePaymentCardEnd(BookingInfo bookingInfo, TextView lblPayment) {
        if (bookingInfo.getGrandTotalWithTax() == 0) {
            lblPayment.setVisibility(View.GONE);
        } else {
            CardInfo creditCard = Utility.getCardInfo(bookingInfo);
            if (bookingInfo.getBookingConsultationType() == 5 && Utility.isNotEmpty(bookingInfo.getPaymentMethod())) {
                lblPayment.setText(bookingInfo.getPaymentMethod());
                lblPayment.setVisibility(View.VISIBLE);
            } else if (creditCard != null) {
                lblPayment.setText(context.getString(R.string.card_end, creditCard.getLast4Digit()));
                lblPayment.setVisibility(View.VISIBLE);
            } else {
                lblPayment.setVisibility(View.GONE);
            }

            if (bookingInfo.isIndonesianPatient()) {
                try {
                    // An exception while walking the nested response or parsing the date is caught
                    // and ignored, which leaves the text chosen above.
                    if (!TextUtils.isEmpty(bookingInfo.getIndoSetPaymentResponse().getPaymentDetail().getPaymentMethod().getTitle())
                            && !TextUtils.isEmpty(bookingInfo.getIndoSetPaymentResponse().getPaymentDateUtc())) {
                        // Both the method title and the payment date must be non-empty. The UTC
                        // date string is then reformatted from the input pattern into day, short
                        // month name and two-digit year.
                        String paymentDateString = Utility.getDateFormat("yyyy-MM-dd'T'hh:mm:ss", "d MMM yy", bookingInfo.getIndoSetPaymentResponse().getPaymentDateUtc());
                        lblPayment.setText(context.getString(R.string.card_end_in, bookingInfo.getIndoSetPaymentResponse().getPaymentDetail().getPaymentMethod().getTitle(), paymentDateString));
                        lblPayment.setVisibility(View.VISIBLE);
                    }
                } catch (Exception ex) {
                }
            }
        }
    }

    /**
     * A non-zero waived fee is shown in brackets. For example, 10 becomes (10) in the patient's
     * currency format.
     */
    public void setWaivedConsultationLayout() {
        if (bookingInfo.getWaiveConsultationFee() != 0) {
            lblWaiveConsultationFee.setText("("
                    + getMoneyByCountry(bookingInfo.getWaiveConsultationFee()) + ")");
            waivedConsultationLayout.setVisibility(RelativeLayout.VISIBLE);
        } else {
            waivedConsultationLayout.setVisibility(RelativeLayout.GONE);
        }
    }

    /**
     * Builds one prescription row, and position is not read. With showPrice false the amount reads
     * as zero, and isShowPriceOnApp alone decides whether the amount is visible at all.
     */
    public View getPrescriptionView(int position, View convertView, PrescriptionInfo prescriptionInfo, boolean showPrice) {
        if (convertView == null) {
            LayoutInflater mInflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // The row is inflated without a parent, so its layout parameters come from the
            // container it is later added to.
            convertView = mInflater.inflate(R.layout.row_info1, null);
        }
        RelativeLayout detailLayout = convertView
                .findViewById(R.id.detailLayout);
        ImageView imgDropDown = convertView.findViewById(R.id.imgDropDown);
        TextView lblRecipientName = convertView.findViewById(R.id.lblRecipientName);
        TextView lblValue = convertView.findViewById(R.id.lblValue);
        // The semibold typeface is created from assets again on each call.
        Typeface myTypeface = Typeface.createFromAsset(context.getAssets(),
                "fonts/SF-UI-Text-Semibold.otf");
        lblValue.setTypeface(myTypeface);
        LinearLayout detailInfoLayout = convertView
                .findViewById(R.id.detailInfoLayout);

        // The detail sections of the row layout are always hidden on the receipt.
        detailLayout.setVisibility(View.GONE);
        if (prescriptionInfo != null) {
            // The name and the formatted quantity go into the prescription_list_item_ string
            // template.
            lblRecipientName.setText(String.format(context
                            .getString(R.string.prescription_list_item_),
                    prescriptionInfo.getName(),
                    Utility.getDecimalFormatted(prescriptionInfo.getQuantity())));
            if (showPrice)
                lblValue.setText(getMoneyByCountry(prescriptionInfo.getAmount()));
            else
                lblValue.setText(getMoneyByCountry(0D));

            if (prescriptionInfo.isShowPriceOnApp())
                lblValue.setVisibility(View.VISIBLE);
            else
                lblValue.setVisibility(View.GONE);
        }
        detailInfoLayout.setVisibility(View.GONE);

        return convertView;
    }

    /**
     * Returns a package row inflated against the container without attaching it, so the caller
     * adds it. The price is always shown, followed by one inline line per medication.
     */
    private View getPackagePrescriptionView(PackagePrescription packagePrescription, ViewGroup container) {
        View v = LayoutInflater.from(context).inflate(R.layout.layout_package_item, container, false);
        TextView tvPackageName = v.findViewById(R.id.tvPackageName);
        TextView tvPackagePrice = v.findViewById(R.id.tvPackagePrice);
        ViewGroup contentView = v.findViewById(R.id.contentView);
        Typeface myTypeface = Typeface.createFromAsset(context.getAssets(), "fonts/SF-UI-Text-Semibold.otf");

        tvPackageName.setTextColor(context.getResources().getColor(R.color.text_grey));
        tvPackageName.setTypeface(myTypeface);
        tvPackageName.setTextSize(15f);
        tvPackagePrice.setTextColor(context.getResources().getColor(R.color.text_grey));
        tvPackagePrice.setTypeface(myTypeface);
        tvPackagePrice.setTextSize(15f);

        tvPackageName.setText(packagePrescription.name);

        tvPackagePrice.setVisibility(View.VISIBLE);
        tvPackagePrice.setText(getMoneyByCountry(packagePrescription.amount));

        if (Utility.isNotEmpty(packagePrescription.medications)) {
            int topMargin = (int) context.getResources().getDimension(R.dimen.padding_xsmall);
            for (PrescriptionInfo prescription : packagePrescription.medications) {
                // Each medication line reads the name, a newline, then the quantity label and the
                // quantity.
                String formattedMedicationDesc = String.format("%s\n%s %s",
                        prescription.getName(),
                        context.getString(R.string.text_quantity),
                        Utility.getDecimalFormatted(prescription.getQuantity()));
                View tvItemTextInline = createInlineTextItem(formattedMedicationDesc);
                contentView.addView(tvItemTextInline);
                // The cast relies on contentView being a LinearLayout. The inline row was inflated
                // without a parent, so addView gives it that container's layout parameters, whose
                // top margin is then set.
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) tvItemTextInline.getLayoutParams();
                params.topMargin = topMargin;
            }
        }


        return v;
    }

    /**
     * Package service row. The price is shown only when the booking's service type is printed in
     * the bill, and a non-empty description replaces the list of contained services.
     */
    private View getPackageMedicalServiceView(PackageMedicalService packageMedicalService, ViewGroup container, boolean showServiceType) {
        View v = LayoutInflater.from(context).inflate(R.layout.layout_package_item, container, false);
        TextView tvPackageName = v.findViewById(R.id.tvPackageName);
        TextView tvPackagePrice = v.findViewById(R.id.tvPackagePrice);
        ViewGroup contentView = v.findViewById(R.id.contentView);

        tvPackageName.setText(packageMedicalService.name);
        Typeface myTypeface = Typeface.createFromAsset(context.getAssets(), "fonts/SF-UI-Text-Semibold.otf");

        tvPackageName.setTextColor(context.getResources().getColor(R.color.text_grey));
        tvPackageName.setTypeface(myTypeface);
        tvPackageName.setTextSize(15f);
        tvPackagePrice.setTextColor(context.getResources().getColor(R.color.text_grey));
        tvPackagePrice.setTypeface(myTypeface);
        tvPackagePrice.setTextSize(15f);

        if (showServiceType) {
            tvPackagePrice.setVisibility(View.VISIBLE);
            tvPackagePrice.setText(getMoneyByCountry(packageMedicalService.amount));
        } else {
            tvPackagePrice.setVisibility(View.GONE);
        }

        if (Utility.isNotEmpty(packageMedicalService.getDescription())) {
            int topMargin = (int) context.getResources().getDimension(R.dimen.padding_xsmall);
            // The description gets the same grey 15sp semibold style as the package name.
            TextView tvDescription = ViewUtil.createNormalTextView(context, packageMedicalService.getDescription());
            tvDescription.setTextColor(context.getResources().getColor(R.color.text_grey));
            tvDescription.setTypeface(myTypeface);
            tvDescription.setTextSize(15f);
            contentView.addView(tvDescription);
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) tvDescription.getLayoutParams();
            params.topMargin = topMargin;
        } else if (packageMedicalService.medicalServices != null && packageMedicalService.medicalServices.size() > 0) {
            int topMargin = (int) context.getResources().getDimension(R.dimen.padding_xsmall);
            for (MedicalService medicalService : packageMedicalService.medicalServices) {
                View tvItemTextInline = createInlineTextItem(medicalService.nameDisplay);
                contentView.addView(tvItemTextInline);
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) tvItemTextInline.getLayoutParams();
                params.topMargin = topMargin;
            }
        }

        return v;
    }

    /**
     * Adds the booking's service type itself as a priced row. A null name shows as empty text.
     */
    private View getMedicalServiceTypeView(MedicalServiceType medicalServiceType, ViewGroup container) {

        View v = LayoutInflater.from(context).inflate(R.layout.layout_package_item, container, false);
        TextView tvPackageName = v.findViewById(R.id.tvPackageName);
        TextView tvPackagePrice = v.findViewById(R.id.tvPackagePrice);

        if (medicalServiceType.name != null)
            tvPackageName.setText(medicalServiceType.name);
        else
            tvPackageName.setText("");

        tvPackagePrice.setVisibility(View.VISIBLE);
        tvPackagePrice.setText(getMoneyByCountry(medicalServiceType.price));

        return v;
    }

    /**
     * Inline text line in the receipt's grey semibold 15sp style. It is inflated without a parent,
     * so the container supplies its layout parameters on addView.
     */
    private View createInlineTextItem(String title) {
        Typeface myTypeface = Typeface.createFromAsset(context.getAssets(), "fonts/SF-UI-Text-Semibold.otf");

        View v = LayoutInflater.from(context).inflate(R.layout.item_text_inline, null);
        TextView tvTextInlineTitle = v.findViewById(R.id.tvTextInlineTitle);
        tvTextInlineTitle.setTextColor(context.getResources().getColor(R.color.text_grey));
        tvTextInlineTitle.setTypeface(myTypeface);
        tvTextInlineTitle.setTextSize(15f);
        tvTextInlineTitle.setText(title);
        return v;
    }

    /**
     * A waived delivery hides the row. Otherwise the type label is set to express or standard
     * first, and the row is shown only for a fee above zero.
     */
    public void setDeliveryChargeLayout(BookingInfo bookingInfo, View deliveryChargeLayout, TextView lblDeliveryCharge, TextView lblDeliveryChargeType) {
        if (bookingInfo.isWaiveDeliveryFee()) {
            deliveryChargeLayout.setVisibility(View.GONE);
        } else {
            lblDeliveryChargeType.setText(bookingInfo.isExpressDelivery() ? context.getString(R.string.express_delivery_type) : context.getString(R.string.standard_delivery_type));
            if (bookingInfo.getDeliveryFee() > 0D) {
                deliveryChargeLayout.setVisibility(View.VISIBLE);
                lblDeliveryCharge.setText(getMoneyByCountry(bookingInfo.getDeliveryFee()));
            } else {
                deliveryChargeLayout.setVisibility(View.GONE);
            }
        }
    }

    private void updateReceiptUI(BookingInfo bookingInfo, double value, View deliveryChargeLayout, TextView lblDeliveryCharge,
                                 TextView lblDeliveryChargeType, ViewGroup prescriptionDetailLayout, View subTotalProLayout,
                                 View prescriptionLayout, TextView lblSubtotalPre, View waivedMedicationLayout,
                                 TextView lblWaiveMediFee, View discountLayout, TextView lblDiscounTi, TextView lblDiscountAm,
                                 View deliveryDotted, TextView lblOriginalTotal, TextView lblToalChar, View groupServices,
                                 ViewGroup groupServicesLayout, TextView lblwaiveServises, View groupsServicesWaived, TextView lblSubtotalServices, int type) {
        // the main receipt leaves out items that belong to a child booking
        boolean mainReceipt = lblOriginalTotal == null && lblToalChar == null;
        // Prices of services and service packages are shown only when the booking has a service
        // type flagged showInBill.
        boolean isPrintInReceipt = bookingInfo.medicalServiceType != null && bookingInfo.medicalServiceType.showInBill;
        if (type == 1) {
            setDeliveryChargeLayout(bookingInfo, deliveryChargeLayout, lblDeliveryCharge, lblDeliveryChargeType);
            if (bookingInfo.getPrescriptionInfos() != null
                    && bookingInfo.getPrescriptionInfos().size() > 0) {
                int size = bookingInfo.getPrescriptionInfos().size();
                int count_item = 0;
                for (int i = 0; i < size; i++) {
                    PrescriptionInfo info = bookingInfo.getPrescriptionInfos().get(i);
                    // Partner prescriptions are never listed, and only status values 2 and 3
                    // qualify.
                    if ((!info.isPartner) && (info.getStatusValue() == 2 || info.getStatusValue() == 3)) {
                        if (!mainReceipt || TextUtils.isEmpty(info.bookingChildId)) {
                            // Whether real prices show is decided for each row by the payment type
                            // of the booking held by the holder, not the booking passed in.
                            if (checkToshowActualPriceMedication())
                                prescriptionDetailLayout.addView(getPrescriptionView(count_item, null, bookingInfo.getPrescriptionInfos()
                                        .get(i), true));
                            else
                                prescriptionDetailLayout.addView(getPrescriptionView(count_item, null, bookingInfo.getPrescriptionInfos()
                                        .get(i), false));
                            ++count_item;
                        }
                    }
                }
                // With no qualifying row, the subtotal and the prescription section are hidden.
                // Package prescriptions below can show them again.
                if (count_item == 0) {
                    subTotalProLayout.setVisibility(RelativeLayout.GONE);
                    prescriptionLayout.setVisibility(View.GONE);
                } else {
                    lblSubtotalPre.setText(getMoneyByCountry(calculateMedicationSubTotal(bookingInfo)));
                    subTotalProLayout.setVisibility(RelativeLayout.VISIBLE);
                    prescriptionLayout.setVisibility(View.VISIBLE);
                }

            } else {
                subTotalProLayout.setVisibility(RelativeLayout.GONE);
                prescriptionLayout.setVisibility(View.GONE);
            }

            // Package prescriptions use the same status and child-id filter. If any are added, the
            // section and its subtotal are shown even when no plain prescription qualified.
            if (Utility.isNotEmpty(bookingInfo.packagePrescriptions)) {
                boolean isEmpty = true;
                for (PackagePrescription prescription : bookingInfo.packagePrescriptions) {
                    if ((prescription.statusValue == 2 || prescription.statusValue == 3)) {
                        if (!mainReceipt || TextUtils.isEmpty(prescription.bookingChildId)) {
                            View v = getPackagePrescriptionView(prescription, prescriptionDetailLayout);
                            prescriptionDetailLayout.addView(v);
                            isEmpty = false;
                        }
                    }
                }
                if (isEmpty == false) {
                    lblSubtotalPre.setText(getMoneyByCountry(calculateMedicationSubTotal(bookingInfo)));
                    subTotalProLayout.setVisibility(RelativeLayout.VISIBLE);
                    prescriptionLayout.setVisibility(View.VISIBLE);
                }
            }
        } else {
            // Consultation receipts hide the delivery row, and types other than 0 and 1 leave it
            // as it is.
            if (type == 0) {
                deliveryChargeLayout.setVisibility(View.GONE);
            }
        }

        // This runs for both receipt kinds. When medication is waived, it also rewrites the
        // subtotal label, even if the prescription section is hidden.
        setWaiveMedicationLayout(bookingInfo, waivedMedicationLayout, lblWaiveMediFee, lblSubtotalPre);
        ProfileInfo profile = new ProfileInfo();
        profile.setCorporate(bookingInfo.getPaymentCorporateInfo());
        profile.setSubscription(bookingInfo.getPaymentSubscription());

        // Here the delivery-discount promo types also show the bill discount row. Consultation
        // types keep the row hidden but still write their title and value into it.
        PromoCode promoCode = bookingInfo.getPromoCode();
        if (promoCode != null) {
            switch (promoCode.type) {
                case FREE_DELIVERY:
                case DISCOUNT_TOTAL_CHARGE_FIXED:
                case DISCOUNT_TOTAL_CHARGE_PERCENT:
                case FREE_DELIVERY_ART:
                case DISCOUNT_TOTAL_CHARGE_FIXED_ART:
                case DISCOUNT_TOTAL_CHARGE_PERCENT_ART:
                case DISCOUNT_DELIVERY_CHARGE_FIXED:
                case DISCOUNT_DELIVERY_CHARGE_PERCENT:
                    discountLayout.setVisibility(View.VISIBLE);
                    lblDiscounTi.setText(promoCode.title);
                    lblDiscountAm.setText(promoCode.value);
                    break;
                case DISCOUNT_CONSULTATION_CHARGE_FIXED:
                case DISCOUNT_CONSULTATION_CHARGE_PERCENT:
                case DISCOUNT_CONSULTATION_CHARGE_FIXED_ART:
                case DISCOUNT_CONSULTATION_CHARGE_PERCENT_ART:
                    discountLayout.setVisibility(View.GONE);
                    lblDiscounTi.setText(promoCode.title);
                    lblDiscountAm.setText(promoCode.value);
                    break;

            }
        } else {
            // With no promo, the labels are cleared first. A bin discount then picks the delivery
            // discount if it has a label, else the bill discount if it has a value.
            discountLayout.setVisibility(View.GONE);
            lblDiscounTi.setText("");
            lblDiscountAm.setText("");
            BinDiscount binDiscount = bookingInfo.binDiscount;
            if (binDiscount != null) {
                if (Utility.isNotEmpty(binDiscount.deliveryDiscountLabel)) {
                    discountLayout.setVisibility(View.VISIBLE);
                    lblDiscounTi.setText(binDiscount.deliveryDiscountLabel);
                    lblDiscountAm.setText(binDiscount.deliveryDiscount);
                } else if (!TextUtils.isEmpty(binDiscount.billDiscount)) {
                    discountLayout.setVisibility(View.VISIBLE);
                    lblDiscounTi.setText(binDiscount.billDiscountLabel);
                    lblDiscountAm.setText(binDiscount.billDiscount);
                } else {
                    discountLayout.setVisibility(View.GONE);
                }

                // Bin consultation and service discounts write to the holder's main rows, even
                // when this call is for a child booking.
                if (!TextUtils.isEmpty(binDiscount.consultationDiscount)) {
                    consultationDiscountLayout.setVisibility(View.VISIBLE);
                    lblConsultationDiscountTitle.setText(binDiscount.consultationDiscountLabel);
                    lblConsultationDiscountValue.setText(binDiscount.consultationDiscount);
                }

                if (Utility.isNotEmpty(binDiscount.getBinServiceDiscountLabel())) {
                    rlBinServiceDisountInfo.setVisibility(View.VISIBLE);
                    tvBinDiscountServiceInfo.setText(binDiscount.getBinServiceDiscountLabel());
                    tvBinDiscountValue.setText(binDiscount.getBinServiceDiscount());
                }
            }
        }
        // Runs only when a total-charge label is passed, which then gets the booking's own grand
        // total.
        if (!mainReceipt && lblToalChar != null) {
            lblToalChar.setText(getMoneyByCountry(bookingInfo.getGrandTotalCreditCard()));
        }

        //medical Service
        if (mainReceipt) groupServicesLayout.removeAllViews();
        if (bookingInfo.medicalServices != null && bookingInfo.medicalServices.size() > 0) {
            int count_item = 0;
            for (MedicalService medicalService : bookingInfo.medicalServices) {
                // Services use the same status 2 or 3 and child-id filter as prescriptions.
                if (medicalService.statusValue == 2 || medicalService.statusValue == 3) {
                    if (!mainReceipt || TextUtils.isEmpty(medicalService.bookingChildId)) {
                        View row = getMedicalServiceView(medicalService, groupServicesLayout, isPrintInReceipt);
                        groupServicesLayout.addView(row);
                        ++count_item;
                    }
                }
            }

            // The waived services row follows the flag whenever the booking has a service list,
            // even if no service row qualified.
            if (bookingInfo.isWaiveMedicalServices) {
                groupsServicesWaived.setVisibility(View.VISIBLE);
                lblwaiveServises.setText(Utility.getWaivedMoneyFormatted(bookingInfo.waiveMedicalServicesFee));
            } else {
                groupsServicesWaived.setVisibility(View.GONE);
            }
            // The section shows only with at least one qualifying row, and its subtotal comes from
            // calculateServiceSubTotal.
            if (count_item > 0) {
                groupServices.setVisibility(View.VISIBLE);
                lblSubtotalServices.setText(getMoneyByCountry(bookingInfo.calculateServiceSubTotal()));
            } else {
                groupServices.setVisibility(View.GONE);
            }
        } else {
            groupServices.setVisibility(View.GONE);
        }

        //package medicalService
        if (Utility.isNotEmpty(bookingInfo.packageMedicalServices)) {
            boolean isEmpty = true;
            for (PackageMedicalService packageMedicalService : bookingInfo.packageMedicalServices) {
                // Service packages share the status and child-id filter. Adding any of them shows
                // the section and its subtotal even when no single service qualified.
                if ((packageMedicalService.statusValue == 2
                        || packageMedicalService.statusValue == 3)) {
                    if (!mainReceipt || TextUtils.isEmpty(packageMedicalService.bookingChildId)) {
                        View v = getPackageMedicalServiceView(packageMedicalService, groupServicesLayout, isPrintInReceipt);
                        groupServicesLayout.addView(v);
                        isEmpty = false;
                    }
                }
            }
            if (isEmpty == false) {
                groupServices.setVisibility(View.VISIBLE);
                lblSubtotalServices.setText(getMoneyByCountry(bookingInfo.calculateServiceSubTotal()));
            }
        }

        // The service type row is appended last, only when it is printed in the bill and priced
        // above zero. This does not change the section's visibility.
        if (isPrintInReceipt && bookingInfo.medicalServiceType.price > 0) {
            groupServicesLayout.addView(getMedicalServiceTypeView(bookingInfo.medicalServiceType, groupServicesLayout));
        }
    }

    /**
     * Service row with the category and long description hidden. The price follows
     * showServicesType, and the discount pair appears only when a discount name is present.
     */
    private View getMedicalServiceView(MedicalService medicalService, ViewGroup container, boolean showServicesType) {
        View v = LayoutInflater.from(context).inflate(R.layout.layout_medical_service_info, container, false);
        TextView tvCategoryName = v.findViewById(R.id.tvCategoryName);
        TextView tvDisplayName = v.findViewById(R.id.tvDisplayName);
        TextView tvProviderName = v.findViewById(R.id.tvProviderName);
        TextView tvDiscountName = v.findViewById(R.id.tvDiscountName);
        TextView tvDiscountValue = v.findViewById(R.id.tvDiscountValue);
        ExpandableTextView tvLongDescription = v.findViewById(R.id.tvLongDescription);
        TextView tvPrice = v.findViewById(R.id.tvPrice);
        tvCategoryName.setVisibility(View.GONE);
        tvLongDescription.setVisibility(View.GONE);
        tvDisplayName.setText(medicalService.nameDisplay);
        tvProviderName.setText(medicalService.providerName);
        Typeface myTypeface = Typeface.createFromAsset(context.getAssets(), "fonts/SF-UI-Text-Semibold.otf");

        tvDisplayName.setTextColor(context.getResources().getColor(R.color.text_grey));
        tvDisplayName.setTypeface(myTypeface);
        tvDisplayName.setTextSize(15f);
        tvProviderName.setTextColor(context.getResources().getColor(R.color.text_grey));
        tvProviderName.setTypeface(myTypeface);
        tvProviderName.setTextSize(15f);
        tvPrice.setTextColor(context.getResources().getColor(R.color.text_grey));
        tvPrice.setTypeface(myTypeface);
        tvPrice.setTextSize(15f);

        if (showServicesType) {
            tvPrice.setVisibility(View.VISIBLE);
            tvPrice.setText(getMoneyByCountry(medicalService.price));
        } else {
            tvPrice.setVisibility(View.GONE);
        }

        if (TextUtils.isEmpty(medicalService.discountName)) {
            tvDiscountName.setVisibility(View.GONE);
            tvDiscountValue.setVisibility(View.GONE);
        } else {
            tvDiscountName.setVisibility(View.VISIBLE);
            tvDiscountValue.setVisibility(View.VISIBLE);
            tvDiscountName.setText(medicalService.discountName);
            tvDiscountValue.setText(medicalService.discountValue);
        }
        return v;
    }

    private double calculateMedicationSubTotal(BookingInfo bookingInfo) {
        // Indonesian users get the raw prescription cost plus package prescriptions, with no
        // waiver and no floor at zero. Everyone else gets prescriptions minus the waived
        // medication fee plus package prescriptions, clamped at zero. For example, 30 - 50 + 0
        // gives -20, which is shown as 0.
        double subTotal;
        if (MasterDataUtils.getInstance().isIndonesianUser()) {
            // A missing prescription list leaves only the package prescriptions.
            if (bookingInfo.getPrescriptionInfos() == null) {
                return bookingInfo.subTotalCostPackagePrescriptions;
            }
            // For example, prescriptions of 30 and packages of 20 give 50 for an Indonesian user,
            // whatever the waiver.
            subTotal = bookingInfo.getTotalCostPrescription() + bookingInfo.subTotalCostPackagePrescriptions;
        } else {
            subTotal = (bookingInfo.getTotalCostPrescription()
                    - (bookingInfo.isWaiveMedicationFee() ? bookingInfo.getWaiveMedicationFee() : 0))
                    + bookingInfo.subTotalCostPackagePrescriptions;
            if (subTotal < 0)
                subTotal = 0;
        }
        return subTotal;
    }

    /**
     * Payment types 4 and 5 hide actual medication prices, so those rows show zero. Any other
     * type, or no held booking, shows the prices.
     */
    public boolean checkToshowActualPriceMedication() {
        if (bookingInfo != null) {
            ProfileInfo info = new ProfileInfo();
            info.setCorporate(bookingInfo.getPaymentCorporateInfo());
            info.setSubscription(bookingInfo.getPaymentSubscription());
            int type = Utility.getPaymentType(info, bookingInfo.getChildProfileInfo() != null);

            if (type == 4 || type == 5)
                return false;
            else return true;
        }
        return true;
    }

    /**
     * Waived medication shows the waived fee through getMoneyFormatted2 and refreshes the subtotal
     * label with calculateMedicationSubTotal, which subtracts the waiver only for non-Indonesian
     * users.
     */
    public void setWaiveMedicationLayout(BookingInfo bookingInfo, View waivedMedicationLayout, TextView lblWaiveMediFee, TextView lblSubtotalPre) {
        if (!bookingInfo.isWaiveMedicationFee()) {

            waivedMedicationLayout.setVisibility(View.GONE);
        } else {
            waivedMedicationLayout.setVisibility(View.VISIBLE);
            lblWaiveMediFee.setText(Utility
                    .getMoneyFormatted2(bookingInfo.getWaiveMedicationFee()));
            lblSubtotalPre.setText(Utility.getMoneyFormatted(calculateMedicationSubTotal(bookingInfo)));
        }
    }
}
