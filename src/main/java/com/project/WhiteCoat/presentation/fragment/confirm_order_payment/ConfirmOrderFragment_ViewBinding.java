/*
 * Connects the confirm-order fragment's view fields to the views of an inflated layout, and later
 * releases them under Butterknife's Unbinder contract. The constructor takes the fragment and the
 * root view. It looks up each view by its resource id and writes it straight into the matching
 * fragment field, so the fragment must expose those fields with compatible types. unbind undoes
 * this by setting the same fields back to null. The only state the two methods share is the target
 * reference: it is set at construction and cleared on the first unbind, so a second unbind fails.
 */
package com.project.WhiteCoat.presentation.fragment.confirm_order_payment;

import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.project.WhiteCoat.R;
import com.project.WhiteCoat.presentation.custom_view.CustomEditView;
import com.project.WhiteCoat.presentation.custom_view.PrimaryButtonNew;

/**
 * One instance serves one fragment and one view hierarchy, because target is assigned only in the
 * constructor. After unbind it cannot be rebound, and a fresh view hierarchy needs a fresh
 * instance.
 */
public class ConfirmOrderFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields get filled. It also acts as the bound flag: it is non-null from
   * construction until the first unbind and null after that.
   */
  private ConfirmOrderFragment target;

  /**
   * source must be the root of the already inflated layout, and every lookup below is a required
   * one, so each id must exist somewhere under it. Lookups run in order from top to bottom. If one
   * of them throws, the fields assigned before it stay set on the fragment and the fields after it
   * stay untouched, so a half-bound fragment is possible when a layout lacks an id.
   */
  public ConfirmOrderFragment_ViewBinding(final ConfirmOrderFragment target, View source) {
    // Stored before any lookup so that unbind can later reach the same fragment. This reference is
    // the only state the object keeps.
    this.target = target;

    // findRequiredViewAsType finds the view with this id under source and casts it to the given
    // class. If the id is absent, or the view has an incompatible class, it throws
    // IllegalStateException, and the quoted text names the field in the message. For example, if
    // the element with id lblSubTotal were an ImageView, binding would stop here with an error
    // that mentions field 'lblSubTotal'.
    target.lblSubTotal = Utils.findRequiredViewAsType(source, R.id.lblSubTotal, "field 'lblSubTotal'", TextView.class);
    target.lblDeliveryCharge = Utils.findRequiredViewAsType(source, R.id.lblDeliveryCharge, "field 'lblDeliveryCharge'", TextView.class);
    target.lblGrandTotal = Utils.findRequiredViewAsType(source, R.id.lblGrandTotal, "field 'lblGrandTotal'", TextView.class);
    target.lblTextGrandTotal = Utils.findRequiredViewAsType(source, R.id.lblTextGrandTotal, "field 'lblTextGrandTotal'", TextView.class);
    // Container types differ from row to row: this one must be a RelativeLayout and the next a
    // LinearLayout. Changing a container's class in the layout therefore means changing both the
    // class argument here and the fragment field's declared type, or the cast fails at run time.
    target.deliveryChargeLayout = Utils.findRequiredViewAsType(source, R.id.deliveryChargeLayout, "field 'deliveryChargeLayout'", RelativeLayout.class);
    target.deliveryTimeLayout = Utils.findRequiredViewAsType(source, R.id.deliveryTimeLayout, "field 'deliveryTimeLayout'", LinearLayout.class);
    target.lblDeliveryTime = Utils.findRequiredViewAsType(source, R.id.lblDeliveryTime, "field 'lblDeliveryTime'", TextView.class);
    // PrimaryButtonNew is a project view class, so the layout element with this id must be
    // declared as that class or a subclass of it. A plain platform button here would fail the
    // cast. The same holds for lblComplete on the next line.
    target.lblPayNow = Utils.findRequiredViewAsType(source, R.id.lblPayNow, "field 'lblPayNow'", PrimaryButtonNew.class);
    target.lblComplete = Utils.findRequiredViewAsType(source, R.id.lblComplete, "field 'lblComplete'", PrimaryButtonNew.class);
    target.medicineDetailLayout = Utils.findRequiredViewAsType(source, R.id.medicineDetailLayout, "field 'medicineDetailLayout'", LinearLayout.class);
    target.subTotalLayout = Utils.findRequiredViewAsType(source, R.id.subTotalLayout, "field 'subTotalLayout'", RelativeLayout.class);
    target.lblConsultationFee = Utils.findRequiredViewAsType(source, R.id.lblConsultationFee, "field 'lblConsultationFee'", TextView.class);
    target.lblPickupAddress = Utils.findRequiredViewAsType(source, R.id.lblPickupAddress, "field 'lblPickupAddress'", TextView.class);
    target.lblTextOfficeHrConsultation = Utils.findRequiredViewAsType(source, R.id.lblTextOfficeHrConsultation, "field 'lblTextOfficeHrConsultation'", TextView.class);
    target.consultationFeeLayout = Utils.findRequiredViewAsType(source, R.id.consultationFeeLayout, "field 'consultationFeeLayout'", LinearLayout.class);
    // AutoCompleteTextView is required here and for lblSelectCardAutoComplete. A plain TextView or
    // EditText under either id fails the cast, because neither extends AutoCompleteTextView.
    target.lblCardInfo = Utils.findRequiredViewAsType(source, R.id.lblCardInfo, "field 'lblCardInfo'", AutoCompleteTextView.class);
    target.cardInfoLayout = Utils.findRequiredViewAsType(source, R.id.cardInfoLayout, "field 'cardInfoLayout'", RelativeLayout.class);
    target.lblTextConsultationFee = Utils.findRequiredViewAsType(source, R.id.lblTextConsultationFee, "field 'lblTextConsultationFee'", TextView.class);
    target.lblTitleConsultationFee = Utils.findRequiredViewAsType(source, R.id.lblTitleConsultationFee, "field 'lblTitleConsultationFee'", TextView.class);
    target.lblSelectCardAutoComplete = Utils.findRequiredViewAsType(source, R.id.lblSelectCardAutoComplete, "field 'lblSelectCardAutoComplete'", AutoCompleteTextView.class);
    target.selectCardUILayout = Utils.findRequiredViewAsType(source, R.id.selectCardUILayout, "field 'selectCardUILayout'", RelativeLayout.class);
    target.createNewCardLayout = Utils.findRequiredViewAsType(source, R.id.createNewCardLayout, "field 'createNewCardLayout'", LinearLayout.class);
    target.selectPaymentLayout = Utils.findRequiredViewAsType(source, R.id.selectPaymentLayout, "field 'selectPaymentLayout'", RelativeLayout.class);
    target.lblDone = Utils.findRequiredViewAsType(source, R.id.lblDone, "field 'lblDone'", TextView.class);
    target.closePaymentLayout = Utils.findRequiredViewAsType(source, R.id.closePaymentLayout, "field 'closePaymentLayout'", RelativeLayout.class);
    target.imgCardImg = Utils.findRequiredViewAsType(source, R.id.imgCardImg, "field 'imgCardImg'", ImageView.class);
    target.lblTextPickup = Utils.findRequiredViewAsType(source, R.id.lblTextPickup, "field 'lblTextPickup'", TextView.class);
    target.reminderForSelfCollectedPharmacyLayout = Utils.findRequiredViewAsType(source, R.id.reminderForSelfCollectedPharmacyLayout, "field 'reminderForSelfCollectedPharmacyLayout'", LinearLayout.class);
    // The untyped findRequiredView returns a plain View, so this field must be declared as View or
    // a supertype of it. In exchange, any element class with this id satisfies it at run time, and
    // the layout can change the element's class without touching this line.
    target.viewLine = Utils.findRequiredView(source, R.id.viewLine, "field 'viewLine'");
    target.accountLayout = Utils.findRequiredViewAsType(source, R.id.accountLayout, "field 'accountLayout'", LinearLayout.class);
    target.lblAccountType = Utils.findRequiredViewAsType(source, R.id.lblAccountType, "field 'lblAccountType'", TextView.class);
    target.lblAccountID = Utils.findRequiredViewAsType(source, R.id.lblAccountID, "field 'lblAccountID'", TextView.class);
    target.mainLayout = Utils.findRequiredViewAsType(source, R.id.mainLayout, "field 'mainLayout'", RelativeLayout.class);
    target.coverCardLayout = Utils.findRequiredViewAsType(source, R.id.coverCardLayout, "field 'coverCardLayout'", RelativeLayout.class);
    target.lblGST = Utils.findRequiredViewAsType(source, R.id.lblGST, "field 'lblGST'", TextView.class);
    target.lblTextGST = Utils.findRequiredViewAsType(source, R.id.lblTextGST, "field 'lblTextGST'", TextView.class);
    target.lblTextTotalCharge = Utils.findRequiredViewAsType(source, R.id.lblTextTotalCharge, "field 'lblTextTotalCharge'", TextView.class);
    target.lblTotalCharge = Utils.findRequiredViewAsType(source, R.id.lblTotalCharge, "field 'lblTotalCharge'", TextView.class);
    target.practiceChargeLayout = Utils.findRequiredViewAsType(source, R.id.practiceChargeLayout, "field 'practiceChargeLayout'", RelativeLayout.class);
    target.lblTextPracticeCharge = Utils.findRequiredViewAsType(source, R.id.lblTextPracticeCharge, "field 'lblTextPracticeCharge'", TextView.class);
    target.lblPracticeCharge = Utils.findRequiredViewAsType(source, R.id.lblPracticeCharge, "field 'lblPracticeCharge'", TextView.class);
    target.waivedConsultationLayout = Utils.findRequiredViewAsType(source, R.id.waivedConsultationLayout, "field 'waivedConsultationLayout'", RelativeLayout.class);
    target.lblWaiveConsultationFee = Utils.findRequiredViewAsType(source, R.id.lblWaiveConsultationFee, "field 'lblWaiveConsultationFee'", TextView.class);
    target.lblTextWaiveConsultationFee = Utils.findRequiredViewAsType(source, R.id.lblTextWaiveConsultationFee, "field 'lblTextWaiveConsultationFee'", TextView.class);
    target.lblTextWaiveMedicationFee = Utils.findRequiredViewAsType(source, R.id.lblTextWaiveMedicationFee, "field 'lblTextWaiveMedicationFee'", TextView.class);
    target.lblChangeAddress = Utils.findRequiredViewAsType(source, R.id.lblChangeAddress, "field 'lblChangeAddress'", TextView.class);
    target.consultationDiscountLayout = Utils.findRequiredViewAsType(source, R.id.consultationDiscountLayout, "field 'consultationDiscountLayout'", RelativeLayout.class);
    target.lblConsultationDiscountTitle = Utils.findRequiredViewAsType(source, R.id.lblConsultationDiscountTitle, "field 'lblConsultationDiscountTitle'", TextView.class);
    target.lblConsultationDiscountValue = Utils.findRequiredViewAsType(source, R.id.lblConsultationDiscountValue, "field 'lblConsultationDiscountValue'", TextView.class);
    target.waivedMedicationLayout = Utils.findRequiredViewAsType(source, R.id.waivedMedicationLayout, "field 'waivedMedicationLayout'", RelativeLayout.class);
    target.lblWaiveMedicationFee = Utils.findRequiredViewAsType(source, R.id.lblWaiveMedicationFee, "field 'lblWaiveMedicationFee'", TextView.class);
    target.imgCard = Utils.findRequiredViewAsType(source, R.id.imgCard, "field 'imgCard'", ImageView.class);
    target.pickupLayout = Utils.findRequiredViewAsType(source, R.id.pickupLayout, "field 'pickupLayout'", LinearLayout.class);
    // Like viewLine, groupNoteToDriver is bound only as a View, so only methods available on View
    // can be called on it without a cast in the fragment.
    target.groupNoteToDriver = Utils.findRequiredView(source, R.id.groupNoteToDriver, "field 'groupNoteToDriver'");
    // CustomEditView is a project class, so the element with this id has to be that class or a
    // subclass of it. The same requirement holds for txtCorporateIdentifier,
    // txtCorporateIdentifierVN, txtNoteToDriverVn and txtDeliveryContact further down.
    target.etNote = Utils.findRequiredViewAsType(source, R.id.etNote, "field 'etNote'", CustomEditView.class);
    target.tvNoteCounter = Utils.findRequiredViewAsType(source, R.id.tvNoteCounter, "field 'tvNoteCounter'", TextView.class);
    target.lblCountDownTime = Utils.findRequiredViewAsType(source, R.id.lblCountDownTime, "field 'lblCountDownTime'", TextView.class);
    target.countDownlayout = Utils.findRequiredViewAsType(source, R.id.countDownlayout, "field 'countDownlayout'", RelativeLayout.class);
    target.lblSelectCardTitle = Utils.findRequiredViewAsType(source, R.id.lblSelectCardTitle, "field 'lblSelectCardTitle'", TextView.class);
    target.lblSelectCardDescription = Utils.findRequiredViewAsType(source, R.id.lblSelectCardDescription, "field 'lblSelectCardDescription'", TextView.class);
    target.subtotalConsultationLayout = Utils.findRequiredViewAsType(source, R.id.subtotalConsultationLayout, "field 'subtotalConsultationLayout'", RelativeLayout.class);
    target.lblSubTotalConsultation = Utils.findRequiredViewAsType(source, R.id.lblSubTotalConsultation, "field 'lblSubTotalConsultation'", TextView.class);
    target.medicineLayout = Utils.findRequiredViewAsType(source, R.id.medicineLayout, "field 'medicineLayout'", LinearLayout.class);
    // The resource id layout_payment_method differs from the field name paymentMethodLayout. Error
    // messages quote the field name, so search the layout by the id on this line, not by the name
    // in the message.
    target.paymentMethodLayout = Utils.findRequiredViewAsType(source, R.id.layout_payment_method, "field 'paymentMethodLayout'", LinearLayout.class);
    // discountLayout, discountLayoutSeparator, lowerDiscountLayout and groupPromoCode are bound
    // untyped, so their fields hold plain View references. The text rows between them are typed as
    // TextView.
    target.discountLayout = Utils.findRequiredView(source, R.id.discountLayout, "field 'discountLayout'");
    target.discountLayoutSeparator = Utils.findRequiredView(source, R.id.discountLayoutSeparator, "field 'discountLayoutSeparator'");
    target.lblDiscountTitle = Utils.findRequiredViewAsType(source, R.id.lblDiscountTitle, "field 'lblDiscountTitle'", TextView.class);
    target.lblDiscountAmount = Utils.findRequiredViewAsType(source, R.id.lblDiscountAmount, "field 'lblDiscountAmount'", TextView.class);
    target.lowerDiscountLayout = Utils.findRequiredView(source, R.id.lowerDiscountLayout, "field 'lowerDiscountLayout'");
    target.lblLowerDiscountTitle = Utils.findRequiredViewAsType(source, R.id.lblLowerDiscountTitle, "field 'lblLowerDiscountTitle'", TextView.class);
    target.lblLowerDiscountAmount = Utils.findRequiredViewAsType(source, R.id.lblLowerDiscountAmount, "field 'lblLowerDiscountAmount'", TextView.class);
    target.groupPromoCode = Utils.findRequiredView(source, R.id.groupPromoCode, "field 'groupPromoCode'");
    // The plain and VN variants of the identifier input are both bound unconditionally, as are
    // btnApply and btnApplyVN below. The one layout must therefore contain all four ids, or
    // binding throws before reaching the later fields.
    target.txtCorporateIdentifier = Utils.findRequiredViewAsType(source, R.id.txtCorporateIdentifier, "field 'txtCorporateIdentifier'", CustomEditView.class);
    target.txtCorporateIdentifierVN = Utils.findRequiredViewAsType(source, R.id.txtCorporateIdentifierVN, "field 'txtCorporateIdentifierVN'", CustomEditView.class);
    target.btnApply = Utils.findRequiredViewAsType(source, R.id.btnApply, "field 'btnApply'", TextView.class);
    target.btnApplyVN = Utils.findRequiredViewAsType(source, R.id.btnApplyVN, "field 'btnApplyVN'", TextView.class);
    target.promoCodeLine = Utils.findRequiredView(source, R.id.promoCodeLine, "field 'promoCodeLine'");
    // Must be a ScrollView or a subclass. A scrolling container that does not extend ScrollView,
    // such as androidx NestedScrollView, would fail this cast.
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
    target.groupInsuranceScheme = Utils.findRequiredView(source, R.id.groupInsuranceScheme, "field 'groupInsuranceScheme'");
    target.groupInsurancePaymentInfo = Utils.findRequiredView(source, R.id.groupInsurancePaymentInfo, "field 'groupInsurancePaymentInfo'");
    target.lblInsuranceScheme = Utils.findRequiredViewAsType(source, R.id.lblInsuranceScheme, "field 'lblInsuranceScheme'", TextView.class);
    // From here on, ids carry an insurance_payment_ prefix that the field names drop; for example
    // insurance_payment_tvTotalIncl binds tvTotalIncl. Keep the id and the field in step when
    // renaming either one.
    target.tvTotalIncl = Utils.findRequiredViewAsType(source, R.id.insurance_payment_tvTotalIncl, "field 'tvTotalIncl'", TextView.class);
    target.groupInsuranceBenefit = Utils.findRequiredView(source, R.id.insurance_payment_groupBenefit, "field 'groupInsuranceBenefit'");
    target.groupInsuranceCoPay = Utils.findRequiredView(source, R.id.insurance_payment_groupCoPay, "field 'groupInsuranceCoPay'");
    target.groupInsuranceExcess = Utils.findRequiredView(source, R.id.insurance_payment_groupExcess, "field 'groupInsuranceExcess'");
    target.groupInsuranceDiscount = Utils.findRequiredView(source, R.id.insurance_payment_groupDiscount, "field 'groupInsuranceDiscount'");
    target.tvInsuranceBenefitTitle = Utils.findRequiredViewAsType(source, R.id.insurance_payment_tvBenefitTitle, "field 'tvInsuranceBenefitTitle'", TextView.class);
    target.tvInsuranceBenefit = Utils.findRequiredViewAsType(source, R.id.insurance_payment_tvBenefit, "field 'tvInsuranceBenefit'", TextView.class);
    target.tvInsuranceCoPayTitle = Utils.findRequiredViewAsType(source, R.id.insurance_payment_tvCoPayTitle, "field 'tvInsuranceCoPayTitle'", TextView.class);
    target.tvInsuranceCoPay = Utils.findRequiredViewAsType(source, R.id.insurance_payment_tvCoPay, "field 'tvInsuranceCoPay'", TextView.class);
    target.tvInsuranceExcessTitle = Utils.findRequiredViewAsType(source, R.id.insurance_payment_tvExcessTitle, "field 'tvInsuranceExcessTitle'", TextView.class);
    target.tvInsuranceExcess = Utils.findRequiredViewAsType(source, R.id.insurance_payment_tvExcess, "field 'tvInsuranceExcess'", TextView.class);
    target.tvInsuranceDiscountName = Utils.findRequiredViewAsType(source, R.id.insurance_payment_tvDiscountName, "field 'tvInsuranceDiscountName'", TextView.class);
    target.tvInsuranceDiscountValue = Utils.findRequiredViewAsType(source, R.id.insurance_payment_tvDiscountValue, "field 'tvInsuranceDiscountValue'", TextView.class);
    // lblBinDiscountDesc uses the same camel-case id as its field name, unlike the snake-case
    // bin-discount ids bound a few lines below.
    target.lblBinDiscountDesc = Utils.findRequiredViewAsType(source, R.id.lblBinDiscountDesc, "field 'lblBinDiscountDesc'", TextView.class);
    target.groupMedicalServices = Utils.findRequiredView(source, R.id.groupMedicalServices, "field 'groupMedicalServices'");
    // Casting to ViewGroup accepts any container subclass, so the layout may use a LinearLayout,
    // RelativeLayout or another group under this id. The fragment field must be declared as
    // ViewGroup or a supertype.
    target.medicalServicesLayout = Utils.findRequiredViewAsType(source, R.id.medicalServicesLayout, "field 'medicalServicesLayout'", ViewGroup.class);
    // The id rl_bin_server_discount_info and the field rlBinServiceDisountInfo are spelled
    // differently. Search for each by its own exact spelling; this row, like the previous one,
    // only needs a ViewGroup.
    target.rlBinServiceDisountInfo = Utils.findRequiredViewAsType(source, R.id.rl_bin_server_discount_info, "field 'rlBinServiceDisountInfo'", ViewGroup.class);
    target.tvBinDiscountServiceInfo = Utils.findRequiredViewAsType(source, R.id.tv_bin_discount_service_info, "field 'tvBinDiscountServiceInfo'", TextView.class);
    target.tvBinDiscountValue = Utils.findRequiredViewAsType(source, R.id.tv_bin_discount_service_value, "field 'tvBinDiscountValue'", TextView.class);
    target.lblMedicalServicesSubTotal = Utils.findRequiredViewAsType(source, R.id.lblMedicalServicesSubTotal, "field 'lblMedicalServicesSubTotal'", TextView.class);
    // waivedMedicalServicesLayout is bound untyped, unlike waivedConsultationLayout and
    // waivedMedicationLayout above, which must be RelativeLayout.
    target.waivedMedicalServicesLayout = Utils.findRequiredView(source, R.id.waivedMedicalServicesLayout, "field 'waivedMedicalServicesLayout'");
    target.lblWaiveMedicalServicesFee = Utils.findRequiredViewAsType(source, R.id.lblWaiveMedicalServicesFee, "field 'lblWaiveMedicalServicesFee'", TextView.class);
    // The ids totalChargeLayout, gstLayout and insurance_payment_groupTotalIncl bind to the fields
    // rlChargeLayout, rlGstLayout and rlInsurancePaymentGroup. All three must be RelativeLayout
    // instances.
    target.rlChargeLayout = Utils.findRequiredViewAsType(source, R.id.totalChargeLayout, "field 'rlChargeLayout'", RelativeLayout.class);
    target.rlGstLayout = Utils.findRequiredViewAsType(source, R.id.gstLayout, "field 'rlGstLayout'", RelativeLayout.class);
    target.rlInsurancePaymentGroup = Utils.findRequiredViewAsType(source, R.id.insurance_payment_groupTotalIncl, "field 'rlInsurancePaymentGroup'", RelativeLayout.class);
    target.tvCdmpPackageName = Utils.findRequiredViewAsType(source, R.id.tv_cdmp_package_name, "field 'tvCdmpPackageName'", TextView.class);
    target.tvCdmpCondition = Utils.findRequiredViewAsType(source, R.id.tv_cdmp_condition, "field 'tvCdmpCondition'", TextView.class);
    target.tvCdmpValue = Utils.findRequiredViewAsType(source, R.id.tv_cdmp_value, "field 'tvCdmpValue'", TextView.class);
    target.lnCdmpGroup = Utils.findRequiredViewAsType(source, R.id.ln_cdmp_group, "field 'lnCdmpGroup'", LinearLayout.class);
    target.vCdmpLine = Utils.findRequiredView(source, R.id.v_cdmp_line, "field 'vCdmpLine'");
    // Requires the androidx ConstraintLayout class named in the imports. A layout element of a
    // different constraint-layout class would not pass this cast.
    target.deliveryPhoneLayout = Utils.findRequiredViewAsType(source, R.id.deliveryPhoneLayout, "field 'deliveryPhoneLayout'", ConstraintLayout.class);
    // etPhone accepts EditText or any subclass of it, for example AutoCompleteTextView, which
    // makes it looser than the CustomEditView fields.
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.etPhone, "field 'etPhone'", EditText.class);
    target.lblCountryCode = Utils.findRequiredViewAsType(source, R.id.lblCountryCode, "field 'lblCountryCode'", TextView.class);
    target.btnUpdatePhone = Utils.findRequiredViewAsType(source, R.id.btnUpdatePhone, "field 'btnUpdatePhone'", TextView.class);
    target.lineMedicine = Utils.findRequiredView(source, R.id.line_medicine, "field 'lineMedicine'");
    target.txtCancelBookingArt = Utils.findRequiredViewAsType(source, R.id.txtCancelBookingArt, "field 'txtCancelBookingArt'", TextView.class);
    // lbl_add_payment_method and lbl_change_payment_method bind to txtAddPaymentMethod and
    // txtChangePaymentMethod, so the id prefix and the field prefix do not match.
    target.txtAddPaymentMethod = Utils.findRequiredViewAsType(source, R.id.lbl_add_payment_method, "field 'txtAddPaymentMethod'", TextView.class);
    target.txtChangePaymentMethod = Utils.findRequiredViewAsType(source, R.id.lbl_change_payment_method, "field 'txtChangePaymentMethod'", TextView.class);
    target.lblChangeMedication = Utils.findRequiredViewAsType(source, R.id.lblChangeMedication, "field 'lblChangeMedication'", TextView.class);
    target.paymentLayout = Utils.findRequiredViewAsType(source, R.id.paymentLayout, "field 'paymentLayout'", LinearLayout.class);
    target.lblTextGrandTotalDescVN = Utils.findRequiredViewAsType(source, R.id.lblTextGrandTotalDescVN, "field 'lblTextGrandTotalDescVN'", TextView.class);
    target.paymentLayoutVN = Utils.findRequiredViewAsType(source, R.id.paymentLayoutVN, "field 'paymentLayoutVN'", LinearLayout.class);
    target.layoutDeliveryAddress = Utils.findRequiredViewAsType(source, R.id.layoutDeliveryAddress, "field 'layoutDeliveryAddress'", LinearLayout.class);
    target.layoutDeliveryContact = Utils.findRequiredViewAsType(source, R.id.layoutDeliveryContact, "field 'layoutDeliveryContact'", LinearLayout.class);
    target.layoutDeliveryNoteToDriver = Utils.findRequiredViewAsType(source, R.id.layoutDeliveryNoteToDriver, "field 'layoutDeliveryNoteToDriver'", LinearLayout.class);
    // The id txtDeliveryNoteToDriver binds to the field txtNoteToDriverVn, which is separate from
    // the etNote input bound earlier. The element must be a CustomEditView.
    target.txtNoteToDriverVn = Utils.findRequiredViewAsType(source, R.id.txtDeliveryNoteToDriver, "field 'txtNoteToDriverVn'", CustomEditView.class);
    target.txtDeliveryAddress = Utils.findRequiredViewAsType(source, R.id.txtDeliveryAddress, "field 'txtDeliveryAddress'", TextView.class);
    target.lblDeliveryAddress = Utils.findRequiredViewAsType(source, R.id.lblDeliveryAddress, "field 'lblDeliveryAddress'", TextView.class);
    target.lblDeliveryAddressDescVN = Utils.findRequiredViewAsType(source, R.id.lblDeliveryAddressDescVN, "field 'lblDeliveryAddressDescVN'", TextView.class);
    target.layoutPickupDeadline = Utils.findRequiredViewAsType(source, R.id.layoutPickupDeadline, "field 'layoutPickupDeadline'", LinearLayout.class);
    target.txtPickupDeadline = Utils.findRequiredViewAsType(source, R.id.txtPickupDeadline, "field 'txtPickupDeadline'", TextView.class);
    target.lblChangeDeliveryAddress = Utils.findRequiredViewAsType(source, R.id.lblChangeDeliveryAddress, "field 'lblChangeDeliveryAddress'", TextView.class);
    target.txtDeliveryContact = Utils.findRequiredViewAsType(source, R.id.txtDeliveryContact, "field 'txtDeliveryContact'", CustomEditView.class);
    // The ids group_text_based_aia_benefit and textbased_aia_benefit bind to
    // groupTextBasedAIABenefit and aiaCorpBenefitName. Only the second is typed, as TextView.
    target.groupTextBasedAIABenefit = Utils.findRequiredView(source, R.id.group_text_based_aia_benefit,"field 'groupTextBasedAIABenefit'");
    target.aiaCorpBenefitName = Utils.findRequiredViewAsType(source, R.id.textbased_aia_benefit, "field 'aiaCorpBenefitName'", TextView.class);
    // totalGroup and grandTotalTopDivider are untyped, so any element class satisfies them.
    target.totalGroup = Utils.findRequiredView(source, R.id.total_group,"field 'totalGroup'");
    target.grandTotalTopDivider = Utils.findRequiredView(source, R.id.grand_total_top_divider,"field 'grandTotalTopDivider'");
    // rl_group_aia_homebase_fees is bound untyped, and the three tv_aia_home_base_ rows after it
    // must be TextView. The field names say HomeBaseBill where the ids say home_base.
    target.groupInsuranceAIAHomeBaseFees = Utils.findRequiredView(source, R.id.rl_group_aia_homebase_fees, "field 'groupInsuranceAIAHomeBaseFees'");
    target.tvInsuranceAIAHomeBaseBillTitle = Utils.findRequiredViewAsType(source, R.id.tv_aia_home_base_name, "field 'tvInsuranceAIAHomeBaseBillTitle'", TextView.class);
    target.tvInsuranceAIAHomeBaseBillCompany = Utils.findRequiredViewAsType(source, R.id.tv_aia_home_base_company, "field 'tvInsuranceAIAHomeBaseBillCompany'", TextView.class);
    // This is the last lookup. If construction reaches the end without throwing, every field that
    // unbind nulls now holds a view from source.
    target.tvInsuranceAIAHomeBaseBillAmount = Utils.findRequiredViewAsType(source, R.id.tv_aia_home_base_value, "field 'tvInsuranceAIAHomeBaseBillAmount'", TextView.class);
  }

  /**
   * Releases the views bound by the constructor. It may be called only once per instance.
   */
  @Override
  public void unbind() {
    // Copied into a local so the fields can still be reached after this.target is cleared on the
    // following lines.
    ConfirmOrderFragment target = this.target;
    // A repeated call throws instead of doing nothing, so callers must pair each binding with
    // exactly one unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so this object drops its hold on the fragment and any
    // later unbind hits the check above.
    this.target = null;

    // Every field assigned in the constructor is set back to null here, in the same order, so the
    // fragment no longer points at views from a discarded hierarchy. Adding a binding means adding
    // a line to both methods; a field left out here would keep referring to an old view. Fragment
    // code that reads these fields after unbind gets null.
    target.lblSubTotal = null;
    target.lblDeliveryCharge = null;
    target.lblGrandTotal = null;
    target.lblTextGrandTotal = null;
    target.deliveryChargeLayout = null;
    target.deliveryTimeLayout = null;
    target.lblDeliveryTime = null;
    target.lblPayNow = null;
    target.lblComplete = null;
    target.medicineDetailLayout = null;
    target.subTotalLayout = null;
    target.lblConsultationFee = null;
    target.lblPickupAddress = null;
    target.lblTextOfficeHrConsultation = null;
    target.consultationFeeLayout = null;
    target.lblCardInfo = null;
    target.cardInfoLayout = null;
    target.lblTextConsultationFee = null;
    target.lblTitleConsultationFee = null;
    target.lblSelectCardAutoComplete = null;
    target.selectCardUILayout = null;
    target.createNewCardLayout = null;
    target.selectPaymentLayout = null;
    target.lblDone = null;
    target.closePaymentLayout = null;
    target.imgCardImg = null;
    target.lblTextPickup = null;
    target.reminderForSelfCollectedPharmacyLayout = null;
    // Untyped fields such as viewLine are cleared the same way as the typed ones, because nulling
    // does not depend on the declared class.
    target.viewLine = null;
    target.accountLayout = null;
    target.lblAccountType = null;
    target.lblAccountID = null;
    target.mainLayout = null;
    target.coverCardLayout = null;
    target.lblGST = null;
    target.lblTextGST = null;
    target.lblTextTotalCharge = null;
    target.lblTotalCharge = null;
    target.practiceChargeLayout = null;
    target.lblTextPracticeCharge = null;
    target.lblPracticeCharge = null;
    target.waivedConsultationLayout = null;
    target.lblWaiveConsultationFee = null;
    target.lblTextWaiveConsultationFee = null;
    target.lblTextWaiveMedicationFee = null;
    target.lblChangeAddress = null;
    target.consultationDiscountLayout = null;
    target.lblConsultationDiscountTitle = null;
    target.lblConsultationDiscountValue = null;
    target.waivedMedicationLayout = null;
    target.lblWaiveMedicationFee = null;
    target.imgCard = null;
    target.pickupLayout = null;
    // From here down, the fields are cleared in the same sequence as they were assigned, which
    // makes it easy to check this list against the constructor line by line.
    target.groupNoteToDriver = null;
    target.etNote = null;
    target.tvNoteCounter = null;
    target.lblCountDownTime = null;
    target.countDownlayout = null;
    target.lblSelectCardTitle = null;
    target.lblSelectCardDescription = null;
    target.subtotalConsultationLayout = null;
    target.lblSubTotalConsultation = null;
    target.medicineLayout = null;
    target.paymentMethodLayout = null;
    target.discountLayout = null;
    target.discountLayoutSeparator = null;
    target.lblDiscountTitle = null;
    target.lblDiscountAmount = null;
    target.lowerDiscountLayout = null;
    target.lblLowerDiscountTitle = null;
    target.lblLowerDiscountAmount = null;
    target.groupPromoCode = null;
    // Both the plain and VN variants are cleared, matching their unconditional binding in the
    // constructor.
    target.txtCorporateIdentifier = null;
    target.txtCorporateIdentifierVN = null;
    target.btnApply = null;
    target.btnApplyVN = null;
    target.promoCodeLine = null;
    target.scrollView = null;
    target.groupInsuranceScheme = null;
    target.groupInsurancePaymentInfo = null;
    target.lblInsuranceScheme = null;
    target.tvTotalIncl = null;
    target.groupInsuranceBenefit = null;
    target.groupInsuranceCoPay = null;
    target.groupInsuranceExcess = null;
    target.groupInsuranceDiscount = null;
    target.tvInsuranceBenefitTitle = null;
    target.tvInsuranceBenefit = null;
    target.tvInsuranceCoPayTitle = null;
    target.tvInsuranceCoPay = null;
    target.tvInsuranceExcessTitle = null;
    target.tvInsuranceExcess = null;
    target.tvInsuranceDiscountName = null;
    target.tvInsuranceDiscountValue = null;
    target.lblBinDiscountDesc = null;
    target.groupMedicalServices = null;
    target.medicalServicesLayout = null;
    target.rlBinServiceDisountInfo = null;
    target.tvBinDiscountServiceInfo = null;
    target.tvBinDiscountValue = null;
    target.lblMedicalServicesSubTotal = null;
    target.waivedMedicalServicesLayout = null;
    target.lblWaiveMedicalServicesFee = null;
    // The fields bound from differently named ids, such as rlChargeLayout from totalChargeLayout,
    // are cleared by field name. No id is involved here.
    target.rlChargeLayout = null;
    target.rlGstLayout = null;
    target.rlInsurancePaymentGroup = null;
    target.tvCdmpPackageName = null;
    target.tvCdmpCondition = null;
    target.tvCdmpValue = null;
    target.lnCdmpGroup = null;
    target.vCdmpLine = null;
    target.deliveryPhoneLayout = null;
    target.etPhone = null;
    target.lblCountryCode = null;
    target.btnUpdatePhone = null;
    target.lineMedicine = null;
    target.txtCancelBookingArt = null;
    target.txtAddPaymentMethod = null;
    target.txtChangePaymentMethod = null;
    target.lblChangeMedication = null;
    target.paymentLayout = null;
    target.lblTextGrandTotalDescVN = null;
    target.paymentLayoutVN = null;
    target.layoutDeliveryAddress = null;
    target.layoutDeliveryContact = null;
    target.layoutDeliveryNoteToDriver = null;
    target.txtNoteToDriverVn = null;
    target.txtDeliveryAddress = null;
    target.lblDeliveryAddress = null;
    target.lblDeliveryAddressDescVN = null;
    target.layoutPickupDeadline = null;
    target.txtPickupDeadline = null;
    target.lblChangeDeliveryAddress = null;
    target.txtDeliveryContact = null;
    target.groupTextBasedAIABenefit = null;
    target.aiaCorpBenefitName = null;
    target.totalGroup = null;
    target.grandTotalTopDivider = null;
    target.groupInsuranceAIAHomeBaseFees = null;
    target.tvInsuranceAIAHomeBaseBillTitle = null;
    target.tvInsuranceAIAHomeBaseBillCompany = null;
    // This is the last release. After it, every field this class wrote is null, and target is
    // already null for the guard on any further call.
    target.tvInsuranceAIAHomeBaseBillAmount = null;
  }
}
