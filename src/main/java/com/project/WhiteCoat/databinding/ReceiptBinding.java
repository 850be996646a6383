/*
 * Turns the receipt layout resource into a set of typed view references, so callers can use fields
 * instead of looking views up again. A caller either inflates the layout through one of the two
 * inflate overloads, which both end in bind, or passes an already inflated root straight to bind.
 * bind looks up each id in a fixed order and wraps four included sub-layouts in their own binding
 * classes. It then hands everything to the private constructor, which stores each value in a final
 * field. If any id is absent, bind stops at the first gap and throws a NullPointerException naming
 * that id, so it never returns a partly filled instance.
 */
package com.project.WhiteCoat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.project.WhiteCoat.R;
import com.project.WhiteCoat.presentation.custom_view.PrimaryText;

/**
 * The class is final, every field is final, and the constructor is private, so an instance can
 * only come from bind or inflate and its references never change afterwards. An instance holds
 * strong references to all of these views, so keeping it after the view hierarchy is discarded
 * keeps that whole hierarchy in memory too.
 */
public final class ReceiptBinding implements ViewBinding {

    /**
     * Kept private and exposed only through getRoot. bind passes the same root object here and
     * into layoutReceipt, so the two always refer to one view.
     */
    private final RelativeLayout rootView;

    @NonNull
    public final LinearLayout accountLayout;

    @NonNull
    public final LinearLayout afterOfficeHrLayout;

    @NonNull
    public final RelativeLayout afterOfficeHrSubLayout;

    /**
     * Barrier extends View in the ConstraintLayout library, so the same child lookup finds it. A
     * missing barrier id makes bind fail just as a missing text view would.
     */
    @NonNull
    public final Barrier barrier;

    @NonNull
    public final RelativeLayout consultationDiscountLayout;

    @NonNull
    public final LinearLayout consultationFeeLayout;

    @NonNull
    public final LinearLayout deliveryChargeLayout;

    @NonNull
    public final RelativeLayout deliveryChargePromoLayout;

    @NonNull
    public final RelativeLayout deliveryChargesubLayout;

    /**
     * Holds a nested binding for an included sub-layout rather than a plain view, so the views
     * inside it are reached through this object's own fields and its getRoot. receiptSeparatorLine
     * uses the same binding class, but bind creates two separate instances, each over its own
     * included root. Work done through one therefore does not touch the other's views.
     */
    @NonNull
    public final DottedLineBinding deliveryDottedLine;

    @NonNull
    public final RelativeLayout discountChargeSubLayout;

    @NonNull
    public final LinearLayout discountLayout;

    /**
     * A nested binding like deliveryDottedLine. bind locates only the included root by the
     * groupInsurancePaymentInfo id and lets LayoutInsurancePaymentInfoBinding.bind resolve
     * everything below it, so the views inside are not fields of this class.
     */
    @NonNull
    public final LayoutInsurancePaymentInfoBinding groupInsurancePaymentInfo;

    @NonNull
    public final LinearLayout groupMedicalServices;

    /**
     * The field name is the camelCase form of the resource id group_receipt_reactivated. Renaming
     * that id changes the R.id constant that bind refers to, so the lookup below stops compiling
     * until it is updated too.
     */
    @NonNull
    public final LayoutReceiptReactivatedBinding groupReceiptReactivated;

    @NonNull
    public final RelativeLayout gstLayout;

    /**
     * Comes from the id insurance_payment_groupTotalIncl. Only the letter after each underscore is
     * raised and the existing capitals stay, which gives insurancePaymentGroupTotalIncl. bind
     * looks it up from the root like every other view, not through groupInsurancePaymentInfo.
     */
    @NonNull
    public final RelativeLayout insurancePaymentGroupTotalIncl;

    @NonNull
    public final TextView insurancePaymentTvTotalIncl;

    @NonNull
    public final TextView insurancePaymentTvTotalInclTitle;

    @NonNull
    public final ImageView ivDoctorClinicLogo;

    @NonNull
    public final ConstraintLayout layoutGeneralDetails;

    /**
     * Not looked up by id. bind fills it by casting the root itself, because the child lookup
     * never inspects the root. So layoutReceipt and getRoot() always return the same
     * RelativeLayout.
     */
    @NonNull
    public final RelativeLayout layoutReceipt;

    /**
     * The lbl, tv and ln prefixes come from the resource ids and mean nothing to bind. For each of
     * these fields, bind checks only that a view exists under the id and that it can be assigned
     * to the declared type.
     */
    @NonNull
    public final TextView lblAccountID;

    @NonNull
    public final TextView lblAccountType;

    @NonNull
    public final TextView lblAfterOfficeHour;

    @NonNull
    public final TextView lblConsultTypeFee;

    @NonNull
    public final TextView lblConsultationDiscountTitle;

    @NonNull
    public final TextView lblConsultationDiscountValue;

    @NonNull
    public final TextView lblConsultationFee;

    @NonNull
    public final TextView lblDate;

    @NonNull
    public final TextView lblDeliveryCharge;

    @NonNull
    public final TextView lblDeliveryChargePromo;

    @NonNull
    public final TextView lblDeliveryChargePromoTitle;

    @NonNull
    public final TextView lblDiscountAmount;

    @NonNull
    public final TextView lblDiscountTitle;

    @NonNull
    public final TextView lblGST;

    @NonNull
    public final TextView lblGrandTotalCardEnd;

    @NonNull
    public final TextView lblGrandTotalCardEndEmail;

    @NonNull
    public final TextView lblInvoiceNo;

    @NonNull
    public final TextView lblMedicalServicesSubTotal;

    @NonNull
    public final TextView lblMedicationChargePromo;

    @NonNull
    public final TextView lblMedicationChargePromoTitle;

    @NonNull
    public final TextView lblPracticeCharge;

    @NonNull
    public final TextView lblSubTotalConsultationFee;

    @NonNull
    public final TextView lblSubtotalPrescription;

    @NonNull
    public final TextView lblTextAfterOfficeHour;

    @NonNull
    public final TextView lblTextConsultationFee;

    @NonNull
    public final TextView lblTextConsultationFeeDescription;

    @NonNull
    public final TextView lblTextConsultationSubtotal;

    @NonNull
    public final TextView lblTextGST;

    @NonNull
    public final TextView lblTextGSTRegNo;

    @NonNull
    public final TextView lblTextPracticeCharge;

    @NonNull
    public final TextView lblTextTotalCharge;

    @NonNull
    public final TextView lblTextTotalIncl;

    @NonNull
    public final TextView lblTextWaiveConsultationFee;

    @NonNull
    public final TextView lblTextWaiveMedicationFee;

    /**
     * The field name follows the resource id lblToalBillPrice exactly as it is spelled. Any change
     * to that id has to be matched in the lookup inside bind, or the code will not compile.
     */
    @NonNull
    public final TextView lblToalBillPrice;

    @NonNull
    public final TextView lblTotalCharge;

    @NonNull
    public final TextView lblWaiveConsultationFee;

    @NonNull
    public final TextView lblWaiveMedicalServicesFee;

    @NonNull
    public final TextView lblWaiveMedicationFee;

    @NonNull
    public final LinearLayout lnCdmpReceiptGroup;

    @NonNull
    public final LinearLayout lnGrandtotalPrice;

    @NonNull
    public final LinearLayout lnTaxSingapore;

    @NonNull
    public final LinearLayout medicalServicesLayout;

    @NonNull
    public final RelativeLayout medicationChargePromoLayout;

    @NonNull
    public final LinearLayout practiceChargeLayout;

    @NonNull
    public final RelativeLayout practiceChargeSubLayout;

    @NonNull
    public final LinearLayout prescriptionDetailLayout;

    @NonNull
    public final LinearLayout prescriptionLayout;

    /**
     * The second DottedLineBinding field. bind creates it from the view with id
     * receipt_separator_line, separately from deliveryDottedLine, so both included copies can be
     * handled independently.
     */
    @NonNull
    public final DottedLineBinding receiptSeparatorLine;

    @NonNull
    public final RelativeLayout rlBinServerDiscountInfo;

    /**
     * Views inside this ScrollView are found by the same search from the root, because the lookup
     * descends through every child. They need no lookup through scrollView, and this reference is
     * needed only for the scroll view itself, for example to read or set its scroll position.
     */
    @NonNull
    public final ScrollView scrollView;

    @NonNull
    public final RelativeLayout shareLayout;

    @NonNull
    public final RelativeLayout subTotalPrescriptionLayout;

    @NonNull
    public final RelativeLayout subtotalConsultationLayout;

    @NonNull
    public final RelativeLayout totalChargeLayout;

    @NonNull
    public final TextView tvBinDiscountServiceInfo;

    @NonNull
    public final TextView tvBinDiscountServiceValue;

    @NonNull
    public final TextView tvClinicAddress;

    @NonNull
    public final TextView tvClinicLicenceNo;

    @NonNull
    public final TextView tvDiagnosis;

    @NonNull
    public final TextView tvGoApotik;

    @NonNull
    public final TextView tvId;

    @NonNull
    public final TextView tvLabelDiagnosis;

    @NonNull
    public final TextView tvLabelId;

    @NonNull
    public final TextView tvLabelName;

    @NonNull
    public final TextView tvLabelVisitDate;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvPharmacyAddress;

    /**
     * The field is named tvPresciprion to match the resource id tv_presciprion as spelled.
     * Changing one of them means changing the lookup in bind to keep them in step.
     */
    @NonNull
    public final TextView tvPresciprion;

    @NonNull
    public final TextView tvStartNote;

    /**
     * The only field typed as PrimaryText rather than TextView. The view under tv_unique_code must
     * be of that class. Otherwise the typed assignment in bind throws ClassCastException, and bind
     * never reaches the missing-id path.
     */
    @NonNull
    public final PrimaryText tvUniqueCode;

    @NonNull
    public final TextView tvVisitDate;

    @NonNull
    public final RelativeLayout waivedConsultationLayout;

    @NonNull
    public final RelativeLayout waivedMedicalServicesLayout;

    @NonNull
    public final RelativeLayout waivedMedicationLayout;

    /**
     * Last field in name order. Its lookup is also the last check before the constructor call, so
     * it is reported only when every earlier id was found.
     */
    @NonNull
    public final LinearLayout wholeReceiptLayout;

    /**
     * Private, so in this code bind is its only caller. It takes the root followed by one argument
     * per public field, in field-declaration order. It makes no null checks of its own and relies
     * on bind having already rejected any missing view.
     */
    private ReceiptBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout accountLayout,
                           @NonNull LinearLayout afterOfficeHrLayout,
                           @NonNull RelativeLayout afterOfficeHrSubLayout, @NonNull Barrier barrier,
                           @NonNull RelativeLayout consultationDiscountLayout,
                           @NonNull LinearLayout consultationFeeLayout,
                           @NonNull LinearLayout deliveryChargeLayout,
                           @NonNull RelativeLayout deliveryChargePromoLayout,
                           @NonNull RelativeLayout deliveryChargesubLayout,
                           @NonNull DottedLineBinding deliveryDottedLine,
                           @NonNull RelativeLayout discountChargeSubLayout,
                           @NonNull LinearLayout discountLayout,
                           @NonNull LayoutInsurancePaymentInfoBinding groupInsurancePaymentInfo,
                           @NonNull LinearLayout groupMedicalServices,
                           @NonNull LayoutReceiptReactivatedBinding groupReceiptReactivated,
                           @NonNull RelativeLayout gstLayout,
                           @NonNull RelativeLayout insurancePaymentGroupTotalIncl,
                           @NonNull TextView insurancePaymentTvTotalIncl,
                           @NonNull TextView insurancePaymentTvTotalInclTitle,
                           @NonNull ImageView ivDoctorClinicLogo,
                           @NonNull ConstraintLayout layoutGeneralDetails,
                           @NonNull RelativeLayout layoutReceipt, @NonNull TextView lblAccountID,
                           @NonNull TextView lblAccountType, @NonNull TextView lblAfterOfficeHour,
                           @NonNull TextView lblConsultTypeFee,
                           @NonNull TextView lblConsultationDiscountTitle,
                           @NonNull TextView lblConsultationDiscountValue,
                           @NonNull TextView lblConsultationFee, @NonNull TextView lblDate,
                           @NonNull TextView lblDeliveryCharge,
                           @NonNull TextView lblDeliveryChargePromo,
                           @NonNull TextView lblDeliveryChargePromoTitle,
                           @NonNull TextView lblDiscountAmount,
                           @NonNull TextView lblDiscountTitle, @NonNull TextView lblGST,
                           @NonNull TextView lblGrandTotalCardEnd,
                           @NonNull TextView lblGrandTotalCardEndEmail,
                           @NonNull TextView lblInvoiceNo,
                           @NonNull TextView lblMedicalServicesSubTotal,
                           @NonNull TextView lblMedicationChargePromo,
                           @NonNull TextView lblMedicationChargePromoTitle,
                           @NonNull TextView lblPracticeCharge,
                           @NonNull TextView lblSubTotalConsultationFee,
                           @NonNull TextView lblSubtotalPrescription,
                           @NonNull TextView lblTextAfterOfficeHour,
                           @NonNull TextView lblTextConsultationFee,
                           @NonNull TextView lblTextConsultationFeeDescription,
                           @NonNull TextView lblTextConsultationSubtotal,
                           @NonNull TextView lblTextGST, @NonNull TextView lblTextGSTRegNo,
                           @NonNull TextView lblTextPracticeCharge,
                           @NonNull TextView lblTextTotalCharge,
                           @NonNull TextView lblTextTotalIncl,
                           @NonNull TextView lblTextWaiveConsultationFee,
                           @NonNull TextView lblTextWaiveMedicationFee,
                           @NonNull TextView lblToalBillPrice, @NonNull TextView lblTotalCharge,
                           @NonNull TextView lblWaiveConsultationFee,
                           @NonNull TextView lblWaiveMedicalServicesFee,
                           @NonNull TextView lblWaiveMedicationFee,
                           @NonNull LinearLayout lnCdmpReceiptGroup,
                           @NonNull LinearLayout lnGrandtotalPrice,
                           @NonNull LinearLayout lnTaxSingapore,
                           @NonNull LinearLayout medicalServicesLayout,
                           @NonNull RelativeLayout medicationChargePromoLayout,
                           @NonNull LinearLayout practiceChargeLayout,
                           @NonNull RelativeLayout practiceChargeSubLayout,
                           @NonNull LinearLayout prescriptionDetailLayout,
                           @NonNull LinearLayout prescriptionLayout,
                           @NonNull DottedLineBinding receiptSeparatorLine,
                           @NonNull RelativeLayout rlBinServerDiscountInfo,
                           @NonNull ScrollView scrollView, @NonNull RelativeLayout shareLayout,
                           @NonNull RelativeLayout subTotalPrescriptionLayout,
                           @NonNull RelativeLayout subtotalConsultationLayout,
                           @NonNull RelativeLayout totalChargeLayout,
                           @NonNull TextView tvBinDiscountServiceInfo,
                           @NonNull TextView tvBinDiscountServiceValue,
                           @NonNull TextView tvClinicAddress,
                           @NonNull TextView tvClinicLicenceNo, @NonNull TextView tvDiagnosis,
                           @NonNull TextView tvGoApotik, @NonNull TextView tvId,
                           @NonNull TextView tvLabelDiagnosis, @NonNull TextView tvLabelId,
                           @NonNull TextView tvLabelName, @NonNull TextView tvLabelVisitDate,
                           @NonNull TextView tvName, @NonNull TextView tvPharmacyAddress,
                           @NonNull TextView tvPresciprion, @NonNull TextView tvStartNote,
                           @NonNull PrimaryText tvUniqueCode, @NonNull TextView tvVisitDate,
                           @NonNull RelativeLayout waivedConsultationLayout,
                           @NonNull RelativeLayout waivedMedicalServicesLayout,
                           @NonNull RelativeLayout waivedMedicationLayout,
                           @NonNull LinearLayout wholeReceiptLayout) {
        // Plain assignments: nothing is copied or wrapped. Each field therefore refers to the very
        // view object found in the hierarchy, and changes made through a field show up in the
        // displayed layout directly.
        this.rootView = rootView;
        this.accountLayout = accountLayout;
        this.afterOfficeHrLayout = afterOfficeHrLayout;
        this.afterOfficeHrSubLayout = afterOfficeHrSubLayout;
        this.barrier = barrier;
        this.consultationDiscountLayout = consultationDiscountLayout;
        this.consultationFeeLayout = consultationFeeLayout;
        this.deliveryChargeLayout = deliveryChargeLayout;
        this.deliveryChargePromoLayout = deliveryChargePromoLayout;
        this.deliveryChargesubLayout = deliveryChargesubLayout;
        this.deliveryDottedLine = deliveryDottedLine;
        this.discountChargeSubLayout = discountChargeSubLayout;
        this.discountLayout = discountLayout;
        this.groupInsurancePaymentInfo = groupInsurancePaymentInfo;
        this.groupMedicalServices = groupMedicalServices;
        this.groupReceiptReactivated = groupReceiptReactivated;
        this.gstLayout = gstLayout;
        this.insurancePaymentGroupTotalIncl = insurancePaymentGroupTotalIncl;
        this.insurancePaymentTvTotalIncl = insurancePaymentTvTotalIncl;
        this.insurancePaymentTvTotalInclTitle = insurancePaymentTvTotalInclTitle;
        this.ivDoctorClinicLogo = ivDoctorClinicLogo;
        this.layoutGeneralDetails = layoutGeneralDetails;
        this.layoutReceipt = layoutReceipt;
        this.lblAccountID = lblAccountID;
        this.lblAccountType = lblAccountType;
        this.lblAfterOfficeHour = lblAfterOfficeHour;
        this.lblConsultTypeFee = lblConsultTypeFee;
        this.lblConsultationDiscountTitle = lblConsultationDiscountTitle;
        this.lblConsultationDiscountValue = lblConsultationDiscountValue;
        this.lblConsultationFee = lblConsultationFee;
        this.lblDate = lblDate;
        this.lblDeliveryCharge = lblDeliveryCharge;
        this.lblDeliveryChargePromo = lblDeliveryChargePromo;
        this.lblDeliveryChargePromoTitle = lblDeliveryChargePromoTitle;
        this.lblDiscountAmount = lblDiscountAmount;
        this.lblDiscountTitle = lblDiscountTitle;
        this.lblGST = lblGST;
        this.lblGrandTotalCardEnd = lblGrandTotalCardEnd;
        this.lblGrandTotalCardEndEmail = lblGrandTotalCardEndEmail;
        this.lblInvoiceNo = lblInvoiceNo;
        this.lblMedicalServicesSubTotal = lblMedicalServicesSubTotal;
        this.lblMedicationChargePromo = lblMedicationChargePromo;
        this.lblMedicationChargePromoTitle = lblMedicationChargePromoTitle;
        this.lblPracticeCharge = lblPracticeCharge;
        this.lblSubTotalConsultationFee = lblSubTotalConsultationFee;
        this.lblSubtotalPrescription = lblSubtotalPrescription;
        this.lblTextAfterOfficeHour = lblTextAfterOfficeHour;
        this.lblTextConsultationFee = lblTextConsultationFee;
        this.lblTextConsultationFeeDescription = lblTextConsultationFeeDescription;
        this.lblTextConsultationSubtotal = lblTextConsultationSubtotal;
        this.lblTextGST = lblTextGST;
        this.lblTextGSTRegNo = lblTextGSTRegNo;
        this.lblTextPracticeCharge = lblTextPracticeCharge;
        this.lblTextTotalCharge = lblTextTotalCharge;
        this.lblTextTotalIncl = lblTextTotalIncl;
        this.lblTextWaiveConsultationFee = lblTextWaiveConsultationFee;
        this.lblTextWaiveMedicationFee = lblTextWaiveMedicationFee;
        this.lblToalBillPrice = lblToalBillPrice;
        this.lblTotalCharge = lblTotalCharge;
        this.lblWaiveConsultationFee = lblWaiveConsultationFee;
        this.lblWaiveMedicalServicesFee = lblWaiveMedicalServicesFee;
        this.lblWaiveMedicationFee = lblWaiveMedicationFee;
        this.lnCdmpReceiptGroup = lnCdmpReceiptGroup;
        this.lnGrandtotalPrice = lnGrandtotalPrice;
        this.lnTaxSingapore = lnTaxSingapore;
        this.medicalServicesLayout = medicalServicesLayout;
        this.medicationChargePromoLayout = medicationChargePromoLayout;
        this.practiceChargeLayout = practiceChargeLayout;
        this.practiceChargeSubLayout = practiceChargeSubLayout;
        this.prescriptionDetailLayout = prescriptionDetailLayout;
        this.prescriptionLayout = prescriptionLayout;
        this.receiptSeparatorLine = receiptSeparatorLine;
        this.rlBinServerDiscountInfo = rlBinServerDiscountInfo;
        this.scrollView = scrollView;
        this.shareLayout = shareLayout;
        this.subTotalPrescriptionLayout = subTotalPrescriptionLayout;
        this.subtotalConsultationLayout = subtotalConsultationLayout;
        this.totalChargeLayout = totalChargeLayout;
        this.tvBinDiscountServiceInfo = tvBinDiscountServiceInfo;
        this.tvBinDiscountServiceValue = tvBinDiscountServiceValue;
        this.tvClinicAddress = tvClinicAddress;
        this.tvClinicLicenceNo = tvClinicLicenceNo;
        this.tvDiagnosis = tvDiagnosis;
        this.tvGoApotik = tvGoApotik;
        this.tvId = tvId;
        this.tvLabelDiagnosis = tvLabelDiagnosis;
        this.tvLabelId = tvLabelId;
        this.tvLabelName = tvLabelName;
        this.tvLabelVisitDate = tvLabelVisitDate;
        this.tvName = tvName;
        this.tvPharmacyAddress = tvPharmacyAddress;
        this.tvPresciprion = tvPresciprion;
        this.tvStartNote = tvStartNote;
        this.tvUniqueCode = tvUniqueCode;
        this.tvVisitDate = tvVisitDate;
        this.waivedConsultationLayout = waivedConsultationLayout;
        this.waivedMedicalServicesLayout = waivedMedicalServicesLayout;
        this.waivedMedicationLayout = waivedMedicationLayout;
        this.wholeReceiptLayout = wholeReceiptLayout;
    }

    /**
     * Returns the root RelativeLayout given to bind, the same object as layoutReceipt. The
     * override narrows the return type from View to RelativeLayout, which Java allows for an
     * overriding method, so callers get RelativeLayout methods without a cast.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attaching. With a null parent, LayoutInflater has no parent
     * to build layout params from, so the layout_width and layout_height attributes on the root
     * are dropped. They take effect only once the view is added somewhere with params.
     */
    @NonNull
    public static ReceiptBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates R.layout.receipt and binds it in one step. parent may be null only when
     * attachToParent is false, because the attach branch calls addView on it directly. When
     * attached, the new root becomes the last child of parent, since addView with one argument
     * appends.
     */
    @NonNull
    public static ReceiptBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                         boolean attachToParent) {
        // Passing parent lets the inflater create layout params suited to that parent, while
        // attachToRoot stays false. Had the inflater attached the view itself, inflate would
        // return the parent instead of the new RelativeLayout. bind would then search the wrong
        // view and fail its root cast.
        View root = inflater.inflate(R.layout.receipt, parent, false);
        // Attaching happens after inflation and before bind. bind searches only downward from
        // root, so attaching first does not change which views it finds.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind does the lookups and may throw. When it throws after the attach step above, the
        // inflated root has already been added to parent and no binding is returned.
        return bind(root);
    }

    /**
     * Builds a binding from a view whose hierarchy matches the receipt layout. rootView must be a
     * RelativeLayout, and every listed id must appear somewhere beneath its children; the root's
     * own id is never checked. Each lookup is a separate search of the tree, so binding once and
     * keeping the result avoids repeating that work.
     */
    @NonNull
    public static ReceiptBinding bind(@NonNull View rootView) {
        // Each lookup records its id first, so a missing view can be named in the exception.
        int id;
        // A labeled block: any failed lookup leaves it with break, which skips the constructor
        // call at its end and falls through to the exception code after it. Only a full pass
        // through every check reaches the return.
        missingId: {
            // ViewBindings.findChildViewById goes through the direct children of rootView in order
            // and calls findViewById on each one. That finds views at any depth but never the root
            // itself, and when an id occurs twice, the first match in child order wins. If
            // rootView is not a ViewGroup, this first lookup returns null, so bind fails naming
            // accountLayout.
            id = R.id.accountLayout;
            // The generic result type is inferred from the variable's type. If a view of some
            // other class sits under this id, the assignment throws ClassCastException instead of
            // yielding null and following the missing-id path.
            LinearLayout accountLayout = ViewBindings.findChildViewById(rootView, id);
            if (accountLayout == null) {
                break missingId;
            }

            id = R.id.afterOfficeHrLayout;
            LinearLayout afterOfficeHrLayout = ViewBindings.findChildViewById(rootView, id);
            if (afterOfficeHrLayout == null) {
                break missingId;
            }

            id = R.id.afterOfficeHrSubLayout;
            RelativeLayout afterOfficeHrSubLayout = ViewBindings.findChildViewById(rootView, id);
            if (afterOfficeHrSubLayout == null) {
                break missingId;
            }

            id = R.id.barrier;
            Barrier barrier = ViewBindings.findChildViewById(rootView, id);
            if (barrier == null) {
                break missingId;
            }

            id = R.id.consultationDiscountLayout;
            RelativeLayout consultationDiscountLayout = ViewBindings.findChildViewById(rootView, id);
            if (consultationDiscountLayout == null) {
                break missingId;
            }

            id = R.id.consultationFeeLayout;
            LinearLayout consultationFeeLayout = ViewBindings.findChildViewById(rootView, id);
            if (consultationFeeLayout == null) {
                break missingId;
            }

            id = R.id.deliveryChargeLayout;
            LinearLayout deliveryChargeLayout = ViewBindings.findChildViewById(rootView, id);
            if (deliveryChargeLayout == null) {
                break missingId;
            }

            id = R.id.deliveryChargePromoLayout;
            RelativeLayout deliveryChargePromoLayout = ViewBindings.findChildViewById(rootView, id);
            if (deliveryChargePromoLayout == null) {
                break missingId;
            }

            id = R.id.deliveryChargesubLayout;
            RelativeLayout deliveryChargesubLayout = ViewBindings.findChildViewById(rootView, id);
            if (deliveryChargesubLayout == null) {
                break missingId;
            }

            // An included sub-layout is first fetched as a plain View, since only its root is
            // needed at this point. This null check covers just that root; the views inside it are
            // left to the nested bind on the next step.
            id = R.id.deliveryDottedLine;
            View deliveryDottedLine = ViewBindings.findChildViewById(rootView, id);
            if (deliveryDottedLine == null) {
                break missingId;
            }
            // DottedLineBinding.bind takes the found view as its own root. Nothing here catches
            // what that call throws, so any failure inside it leaves this method directly rather
            // than through missingId. It runs before discountChargeSubLayout is checked.
            DottedLineBinding binding_deliveryDottedLine = DottedLineBinding.bind(deliveryDottedLine);

            id = R.id.discountChargeSubLayout;
            RelativeLayout discountChargeSubLayout = ViewBindings.findChildViewById(rootView, id);
            if (discountChargeSubLayout == null) {
                break missingId;
            }

            id = R.id.discountLayout;
            LinearLayout discountLayout = ViewBindings.findChildViewById(rootView, id);
            if (discountLayout == null) {
                break missingId;
            }

            id = R.id.groupInsurancePaymentInfo;
            View groupInsurancePaymentInfo = ViewBindings.findChildViewById(rootView, id);
            if (groupInsurancePaymentInfo == null) {
                break missingId;
            }
            // The nested binding object, not the raw view, is what the constructor stores. Callers
            // therefore reach this sub-layout's inner views through groupInsurancePaymentInfo's
            // own fields.
            LayoutInsurancePaymentInfoBinding binding_groupInsurancePaymentInfo = LayoutInsurancePaymentInfoBinding.bind(groupInsurancePaymentInfo);

            id = R.id.groupMedicalServices;
            LinearLayout groupMedicalServices = ViewBindings.findChildViewById(rootView, id);
            if (groupMedicalServices == null) {
                break missingId;
            }

            // The R.id constant keeps the resource spelling with underscores, while the local
            // variable and the field use camelCase: group_receipt_reactivated becomes
            // groupReceiptReactivated. Search for the underscore form to find the view in the
            // layout resource.
            id = R.id.group_receipt_reactivated;
            View groupReceiptReactivated = ViewBindings.findChildViewById(rootView, id);
            if (groupReceiptReactivated == null) {
                break missingId;
            }
            // Same pattern as the other included roots. The third nested bind runs here, after
            // every id up to group_receipt_reactivated has been confirmed.
            LayoutReceiptReactivatedBinding binding_groupReceiptReactivated = LayoutReceiptReactivatedBinding.bind(groupReceiptReactivated);

            id = R.id.gstLayout;
            RelativeLayout gstLayout = ViewBindings.findChildViewById(rootView, id);
            if (gstLayout == null) {
                break missingId;
            }

            // The mixed form shows the naming rule: insurance_payment_groupTotalIncl becomes
            // insurancePaymentGroupTotalIncl. Only letters after underscores change case; the
            // others keep theirs.
            id = R.id.insurance_payment_groupTotalIncl;
            RelativeLayout insurancePaymentGroupTotalIncl = ViewBindings.findChildViewById(rootView,
                    id);
            if (insurancePaymentGroupTotalIncl == null) {
                break missingId;
            }

            id = R.id.insurance_payment_tvTotalIncl;
            TextView insurancePaymentTvTotalIncl = ViewBindings.findChildViewById(rootView, id);
            if (insurancePaymentTvTotalIncl == null) {
                break missingId;
            }

            id = R.id.insurance_payment_tvTotalInclTitle;
            TextView insurancePaymentTvTotalInclTitle = ViewBindings.findChildViewById(rootView, id);
            if (insurancePaymentTvTotalInclTitle == null) {
                break missingId;
            }

            id = R.id.iv_doctor_clinic_logo;
            ImageView ivDoctorClinicLogo = ViewBindings.findChildViewById(rootView, id);
            if (ivDoctorClinicLogo == null) {
                break missingId;
            }

            id = R.id.layout_general_details;
            ConstraintLayout layoutGeneralDetails = ViewBindings.findChildViewById(rootView, id);
            if (layoutGeneralDetails == null) {
                break missingId;
            }

            // Fills layoutReceipt from the root without a lookup, because findChildViewById never
            // inspects the root. The cast throws ClassCastException if rootView is not a
            // RelativeLayout. Since the earlier lookups all had to succeed first, a root of the
            // wrong class with matching children fails here.
            RelativeLayout layoutReceipt = (RelativeLayout) rootView;

            // Lookups follow case-sensitive name order, so uppercase sorts before lowercase:
            // lblConsultTypeFee comes before lblConsultationDiscountTitle because T sorts before
            // a. This order decides which id the exception names when several are missing.
            id = R.id.lblAccountID;
            TextView lblAccountID = ViewBindings.findChildViewById(rootView, id);
            if (lblAccountID == null) {
                break missingId;
            }

            id = R.id.lblAccountType;
            TextView lblAccountType = ViewBindings.findChildViewById(rootView, id);
            if (lblAccountType == null) {
                break missingId;
            }

            id = R.id.lblAfterOfficeHour;
            TextView lblAfterOfficeHour = ViewBindings.findChildViewById(rootView, id);
            if (lblAfterOfficeHour == null) {
                break missingId;
            }

            id = R.id.lblConsultTypeFee;
            TextView lblConsultTypeFee = ViewBindings.findChildViewById(rootView, id);
            if (lblConsultTypeFee == null) {
                break missingId;
            }

            id = R.id.lblConsultationDiscountTitle;
            TextView lblConsultationDiscountTitle = ViewBindings.findChildViewById(rootView, id);
            if (lblConsultationDiscountTitle == null) {
                break missingId;
            }

            id = R.id.lblConsultationDiscountValue;
            TextView lblConsultationDiscountValue = ViewBindings.findChildViewById(rootView, id);
            if (lblConsultationDiscountValue == null) {
                break missingId;
            }

            id = R.id.lblConsultationFee;
            TextView lblConsultationFee = ViewBindings.findChildViewById(rootView, id);
            if (lblConsultationFee == null) {
                break missingId;
            }

            id = R.id.lblDate;
            TextView lblDate = ViewBindings.findChildViewById(rootView, id);
            if (lblDate == null) {
                break missingId;
            }

            id = R.id.lblDeliveryCharge;
            TextView lblDeliveryCharge = ViewBindings.findChildViewById(rootView, id);
            if (lblDeliveryCharge == null) {
                break missingId;
            }

            id = R.id.lblDeliveryChargePromo;
            TextView lblDeliveryChargePromo = ViewBindings.findChildViewById(rootView, id);
            if (lblDeliveryChargePromo == null) {
                break missingId;
            }

            id = R.id.lblDeliveryChargePromoTitle;
            TextView lblDeliveryChargePromoTitle = ViewBindings.findChildViewById(rootView, id);
            if (lblDeliveryChargePromoTitle == null) {
                break missingId;
            }

            id = R.id.lblDiscountAmount;
            TextView lblDiscountAmount = ViewBindings.findChildViewById(rootView, id);
            if (lblDiscountAmount == null) {
                break missingId;
            }

            id = R.id.lblDiscountTitle;
            TextView lblDiscountTitle = ViewBindings.findChildViewById(rootView, id);
            if (lblDiscountTitle == null) {
                break missingId;
            }

            // Checked before lblGrandTotalCardEnd because S sorts before r. If both ids were
            // missing, the exception would name only lblGST, and the second gap would appear only
            // after the first is restored.
            id = R.id.lblGST;
            TextView lblGST = ViewBindings.findChildViewById(rootView, id);
            if (lblGST == null) {
                break missingId;
            }

            id = R.id.lblGrandTotalCardEnd;
            TextView lblGrandTotalCardEnd = ViewBindings.findChildViewById(rootView, id);
            if (lblGrandTotalCardEnd == null) {
                break missingId;
            }

            id = R.id.lblGrandTotalCardEndEmail;
            TextView lblGrandTotalCardEndEmail = ViewBindings.findChildViewById(rootView, id);
            if (lblGrandTotalCardEndEmail == null) {
                break missingId;
            }

            id = R.id.lblInvoiceNo;
            TextView lblInvoiceNo = ViewBindings.findChildViewById(rootView, id);
            if (lblInvoiceNo == null) {
                break missingId;
            }

            id = R.id.lblMedicalServicesSubTotal;
            TextView lblMedicalServicesSubTotal = ViewBindings.findChildViewById(rootView, id);
            if (lblMedicalServicesSubTotal == null) {
                break missingId;
            }

            id = R.id.lblMedicationChargePromo;
            TextView lblMedicationChargePromo = ViewBindings.findChildViewById(rootView, id);
            if (lblMedicationChargePromo == null) {
                break missingId;
            }

            id = R.id.lblMedicationChargePromoTitle;
            TextView lblMedicationChargePromoTitle = ViewBindings.findChildViewById(rootView, id);
            if (lblMedicationChargePromoTitle == null) {
                break missingId;
            }

            id = R.id.lblPracticeCharge;
            TextView lblPracticeCharge = ViewBindings.findChildViewById(rootView, id);
            if (lblPracticeCharge == null) {
                break missingId;
            }

            id = R.id.lblSubTotalConsultationFee;
            TextView lblSubTotalConsultationFee = ViewBindings.findChildViewById(rootView, id);
            if (lblSubTotalConsultationFee == null) {
                break missingId;
            }

            id = R.id.lblSubtotalPrescription;
            TextView lblSubtotalPrescription = ViewBindings.findChildViewById(rootView, id);
            if (lblSubtotalPrescription == null) {
                break missingId;
            }

            id = R.id.lblTextAfterOfficeHour;
            TextView lblTextAfterOfficeHour = ViewBindings.findChildViewById(rootView, id);
            if (lblTextAfterOfficeHour == null) {
                break missingId;
            }

            id = R.id.lblTextConsultationFee;
            TextView lblTextConsultationFee = ViewBindings.findChildViewById(rootView, id);
            if (lblTextConsultationFee == null) {
                break missingId;
            }

            id = R.id.lblTextConsultationFeeDescription;
            TextView lblTextConsultationFeeDescription = ViewBindings.findChildViewById(rootView, id);
            if (lblTextConsultationFeeDescription == null) {
                break missingId;
            }

            id = R.id.lblTextConsultationSubtotal;
            TextView lblTextConsultationSubtotal = ViewBindings.findChildViewById(rootView, id);
            if (lblTextConsultationSubtotal == null) {
                break missingId;
            }

            id = R.id.lblTextGST;
            TextView lblTextGST = ViewBindings.findChildViewById(rootView, id);
            if (lblTextGST == null) {
                break missingId;
            }

            id = R.id.lblTextGSTRegNo;
            TextView lblTextGSTRegNo = ViewBindings.findChildViewById(rootView, id);
            if (lblTextGSTRegNo == null) {
                break missingId;
            }

            id = R.id.lblTextPracticeCharge;
            TextView lblTextPracticeCharge = ViewBindings.findChildViewById(rootView, id);
            if (lblTextPracticeCharge == null) {
                break missingId;
            }

            id = R.id.lblTextTotalCharge;
            TextView lblTextTotalCharge = ViewBindings.findChildViewById(rootView, id);
            if (lblTextTotalCharge == null) {
                break missingId;
            }

            id = R.id.lblTextTotalIncl;
            TextView lblTextTotalIncl = ViewBindings.findChildViewById(rootView, id);
            if (lblTextTotalIncl == null) {
                break missingId;
            }

            id = R.id.lblTextWaiveConsultationFee;
            TextView lblTextWaiveConsultationFee = ViewBindings.findChildViewById(rootView, id);
            if (lblTextWaiveConsultationFee == null) {
                break missingId;
            }

            id = R.id.lblTextWaiveMedicationFee;
            TextView lblTextWaiveMedicationFee = ViewBindings.findChildViewById(rootView, id);
            if (lblTextWaiveMedicationFee == null) {
                break missingId;
            }

            // The R.id constant must match the resource id character for character, including its
            // spelling. Changing the id in only one place stops this line from compiling.
            id = R.id.lblToalBillPrice;
            TextView lblToalBillPrice = ViewBindings.findChildViewById(rootView, id);
            if (lblToalBillPrice == null) {
                break missingId;
            }

            id = R.id.lblTotalCharge;
            TextView lblTotalCharge = ViewBindings.findChildViewById(rootView, id);
            if (lblTotalCharge == null) {
                break missingId;
            }

            id = R.id.lblWaiveConsultationFee;
            TextView lblWaiveConsultationFee = ViewBindings.findChildViewById(rootView, id);
            if (lblWaiveConsultationFee == null) {
                break missingId;
            }

            id = R.id.lblWaiveMedicalServicesFee;
            TextView lblWaiveMedicalServicesFee = ViewBindings.findChildViewById(rootView, id);
            if (lblWaiveMedicalServicesFee == null) {
                break missingId;
            }

            id = R.id.lblWaiveMedicationFee;
            TextView lblWaiveMedicationFee = ViewBindings.findChildViewById(rootView, id);
            if (lblWaiveMedicationFee == null) {
                break missingId;
            }

            id = R.id.ln_cdmp_receipt_group;
            LinearLayout lnCdmpReceiptGroup = ViewBindings.findChildViewById(rootView, id);
            if (lnCdmpReceiptGroup == null) {
                break missingId;
            }

            id = R.id.ln_grandtotal_price;
            LinearLayout lnGrandtotalPrice = ViewBindings.findChildViewById(rootView, id);
            if (lnGrandtotalPrice == null) {
                break missingId;
            }

            id = R.id.ln_tax_singapore;
            LinearLayout lnTaxSingapore = ViewBindings.findChildViewById(rootView, id);
            if (lnTaxSingapore == null) {
                break missingId;
            }

            id = R.id.medicalServicesLayout;
            LinearLayout medicalServicesLayout = ViewBindings.findChildViewById(rootView, id);
            if (medicalServicesLayout == null) {
                break missingId;
            }

            id = R.id.medicationChargePromoLayout;
            RelativeLayout medicationChargePromoLayout = ViewBindings.findChildViewById(rootView, id);
            if (medicationChargePromoLayout == null) {
                break missingId;
            }

            id = R.id.practiceChargeLayout;
            LinearLayout practiceChargeLayout = ViewBindings.findChildViewById(rootView, id);
            if (practiceChargeLayout == null) {
                break missingId;
            }

            id = R.id.practiceChargeSubLayout;
            RelativeLayout practiceChargeSubLayout = ViewBindings.findChildViewById(rootView, id);
            if (practiceChargeSubLayout == null) {
                break missingId;
            }

            id = R.id.prescriptionDetailLayout;
            LinearLayout prescriptionDetailLayout = ViewBindings.findChildViewById(rootView, id);
            if (prescriptionDetailLayout == null) {
                break missingId;
            }

            id = R.id.prescriptionLayout;
            LinearLayout prescriptionLayout = ViewBindings.findChildViewById(rootView, id);
            if (prescriptionLayout == null) {
                break missingId;
            }

            // The second include of the same sub-layout, found by its own id
            // receipt_separator_line. Two includes of one layout need distinct ids here, since a
            // repeated id would make both lookups return the first match in child order.
            id = R.id.receipt_separator_line;
            View receiptSeparatorLine = ViewBindings.findChildViewById(rootView, id);
            if (receiptSeparatorLine == null) {
                break missingId;
            }
            // Creates a second, independent DottedLineBinding over this include's root. Its nested
            // bind runs only after every id before receipt_separator_line has been found.
            DottedLineBinding binding_receiptSeparatorLine = DottedLineBinding.bind(receiptSeparatorLine);

            id = R.id.rl_bin_server_discount_info;
            RelativeLayout rlBinServerDiscountInfo = ViewBindings.findChildViewById(rootView, id);
            if (rlBinServerDiscountInfo == null) {
                break missingId;
            }

            // Although later views may sit inside this ScrollView, their lookups still start at
            // rootView. The search reaches them through this child, so their order relative to
            // scrollView in the sequence does not matter.
            id = R.id.scrollView;
            ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            id = R.id.shareLayout;
            RelativeLayout shareLayout = ViewBindings.findChildViewById(rootView, id);
            if (shareLayout == null) {
                break missingId;
            }

            id = R.id.subTotalPrescriptionLayout;
            RelativeLayout subTotalPrescriptionLayout = ViewBindings.findChildViewById(rootView, id);
            if (subTotalPrescriptionLayout == null) {
                break missingId;
            }

            id = R.id.subtotalConsultationLayout;
            RelativeLayout subtotalConsultationLayout = ViewBindings.findChildViewById(rootView, id);
            if (subtotalConsultationLayout == null) {
                break missingId;
            }

            id = R.id.totalChargeLayout;
            RelativeLayout totalChargeLayout = ViewBindings.findChildViewById(rootView, id);
            if (totalChargeLayout == null) {
                break missingId;
            }

            id = R.id.tv_bin_discount_service_info;
            TextView tvBinDiscountServiceInfo = ViewBindings.findChildViewById(rootView, id);
            if (tvBinDiscountServiceInfo == null) {
                break missingId;
            }

            id = R.id.tv_bin_discount_service_value;
            TextView tvBinDiscountServiceValue = ViewBindings.findChildViewById(rootView, id);
            if (tvBinDiscountServiceValue == null) {
                break missingId;
            }

            id = R.id.tv_clinic_address;
            TextView tvClinicAddress = ViewBindings.findChildViewById(rootView, id);
            if (tvClinicAddress == null) {
                break missingId;
            }

            id = R.id.tv_clinic_licence_no;
            TextView tvClinicLicenceNo = ViewBindings.findChildViewById(rootView, id);
            if (tvClinicLicenceNo == null) {
                break missingId;
            }

            id = R.id.tv_diagnosis;
            TextView tvDiagnosis = ViewBindings.findChildViewById(rootView, id);
            if (tvDiagnosis == null) {
                break missingId;
            }

            id = R.id.tv_go_apotik;
            TextView tvGoApotik = ViewBindings.findChildViewById(rootView, id);
            if (tvGoApotik == null) {
                break missingId;
            }

            id = R.id.tv_id;
            TextView tvId = ViewBindings.findChildViewById(rootView, id);
            if (tvId == null) {
                break missingId;
            }

            id = R.id.tv_label_diagnosis;
            TextView tvLabelDiagnosis = ViewBindings.findChildViewById(rootView, id);
            if (tvLabelDiagnosis == null) {
                break missingId;
            }

            id = R.id.tv_label_id;
            TextView tvLabelId = ViewBindings.findChildViewById(rootView, id);
            if (tvLabelId == null) {
                break missingId;
            }

            id = R.id.tv_label_name;
            TextView tvLabelName = ViewBindings.findChildViewById(rootView, id);
            if (tvLabelName == null) {
                break missingId;
            }

            id = R.id.tv_label_visit_date;
            TextView tvLabelVisitDate = ViewBindings.findChildViewById(rootView, id);
            if (tvLabelVisitDate == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_pharmacy_address;
            TextView tvPharmacyAddress = ViewBindings.findChildViewById(rootView, id);
            if (tvPharmacyAddress == null) {
                break missingId;
            }

            id = R.id.tv_presciprion;
            TextView tvPresciprion = ViewBindings.findChildViewById(rootView, id);
            if (tvPresciprion == null) {
                break missingId;
            }

            id = R.id.tv_start_note;
            TextView tvStartNote = ViewBindings.findChildViewById(rootView, id);
            if (tvStartNote == null) {
                break missingId;
            }

            // The only lookup whose target type is PrimaryText. A view of any other class under
            // tv_unique_code throws ClassCastException on assignment rather than reaching the
            // missing-id exception.
            id = R.id.tv_unique_code;
            PrimaryText tvUniqueCode = ViewBindings.findChildViewById(rootView, id);
            if (tvUniqueCode == null) {
                break missingId;
            }

            id = R.id.tv_visit_date;
            TextView tvVisitDate = ViewBindings.findChildViewById(rootView, id);
            if (tvVisitDate == null) {
                break missingId;
            }

            id = R.id.waivedConsultationLayout;
            RelativeLayout waivedConsultationLayout = ViewBindings.findChildViewById(rootView, id);
            if (waivedConsultationLayout == null) {
                break missingId;
            }

            id = R.id.waivedMedicalServicesLayout;
            RelativeLayout waivedMedicalServicesLayout = ViewBindings.findChildViewById(rootView, id);
            if (waivedMedicalServicesLayout == null) {
                break missingId;
            }

            id = R.id.waivedMedicationLayout;
            RelativeLayout waivedMedicationLayout = ViewBindings.findChildViewById(rootView, id);
            if (waivedMedicationLayout == null) {
                break missingId;
            }

            // The final check. Binding a new view takes a field, a constructor parameter, an
            // assignment in the constructor, a lookup block here that first sets id, and an
            // argument in the call below. All of them must be in matching positions.
            id = R.id.wholeReceiptLayout;
            LinearLayout wholeReceiptLayout = ViewBindings.findChildViewById(rootView, id);
            if (wholeReceiptLayout == null) {
                break missingId;
            }

            // Arguments must follow the constructor's parameter order exactly. Many neighbouring
            // arguments share the TextView type, so swapping two of them still compiles and
            // silently binds each field to the other's view. rootView is cast here again, giving
            // the same reference as layoutReceipt.
            return new ReceiptBinding((RelativeLayout) rootView, accountLayout, afterOfficeHrLayout,
                    afterOfficeHrSubLayout, barrier, consultationDiscountLayout, consultationFeeLayout,
                    deliveryChargeLayout, deliveryChargePromoLayout, deliveryChargesubLayout,
                    binding_deliveryDottedLine, discountChargeSubLayout, discountLayout,
                    binding_groupInsurancePaymentInfo, groupMedicalServices,
                    binding_groupReceiptReactivated, gstLayout, insurancePaymentGroupTotalIncl,
                    insurancePaymentTvTotalIncl, insurancePaymentTvTotalInclTitle, ivDoctorClinicLogo,
                    layoutGeneralDetails, layoutReceipt, lblAccountID, lblAccountType,
                    lblAfterOfficeHour, lblConsultTypeFee, lblConsultationDiscountTitle,
                    lblConsultationDiscountValue, lblConsultationFee, lblDate, lblDeliveryCharge,
                    lblDeliveryChargePromo, lblDeliveryChargePromoTitle, lblDiscountAmount,
                    lblDiscountTitle, lblGST, lblGrandTotalCardEnd, lblGrandTotalCardEndEmail,
                    lblInvoiceNo, lblMedicalServicesSubTotal, lblMedicationChargePromo,
                    lblMedicationChargePromoTitle, lblPracticeCharge, lblSubTotalConsultationFee,
                    lblSubtotalPrescription, lblTextAfterOfficeHour, lblTextConsultationFee,
                    lblTextConsultationFeeDescription, lblTextConsultationSubtotal, lblTextGST,
                    lblTextGSTRegNo, lblTextPracticeCharge, lblTextTotalCharge, lblTextTotalIncl,
                    lblTextWaiveConsultationFee, lblTextWaiveMedicationFee, lblToalBillPrice,
                    lblTotalCharge, lblWaiveConsultationFee, lblWaiveMedicalServicesFee,
                    lblWaiveMedicationFee, lnCdmpReceiptGroup, lnGrandtotalPrice, lnTaxSingapore,
                    medicalServicesLayout, medicationChargePromoLayout, practiceChargeLayout,
                    practiceChargeSubLayout, prescriptionDetailLayout, prescriptionLayout,
                    binding_receiptSeparatorLine, rlBinServerDiscountInfo, scrollView, shareLayout,
                    subTotalPrescriptionLayout, subtotalConsultationLayout, totalChargeLayout,
                    tvBinDiscountServiceInfo, tvBinDiscountServiceValue, tvClinicAddress,
                    tvClinicLicenceNo, tvDiagnosis, tvGoApotik, tvId, tvLabelDiagnosis, tvLabelId,
                    tvLabelName, tvLabelVisitDate, tvName, tvPharmacyAddress, tvPresciprion,
                    tvStartNote, tvUniqueCode, tvVisitDate, waivedConsultationLayout,
                    waivedMedicalServicesLayout, waivedMedicationLayout, wholeReceiptLayout);
        }
        // Reached only through a break, with id still holding the constant of the lookup that
        // failed. getResourceName returns the full name in package:type/entry form, so a missing
        // lblGST is reported as a name ending in id/lblGST rather than a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        // Throws instead of returning null, so a caller never receives a half-built binding. For a
        // missing lblGST, the message reads "Missing required view with ID: " followed by the full
        // resource name from the previous line, which points to the layout id that must be
        // restored.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
