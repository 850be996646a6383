/*
 * Gives code typed access to the views of the confirm_order layout through one public final field
 * per view, so no caller repeats the id lookups. An instance comes from inflate, which inflates
 * the layout and hands its root to bind, or from bind on a root the caller already holds. bind
 * searches below the root for each required id in field order, wraps four included sub-layouts in
 * their own binding classes, and passes everything to the private constructor. The first absent id
 * stops the search and ends in a NullPointerException that names it, so a returned binding never
 * has an unset field.
 */
package com.project.WhiteCoat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.project.WhiteCoat.R;
import com.project.WhiteCoat.presentation.custom_view.CustomAutoCompleteTextView;
import com.project.WhiteCoat.presentation.custom_view.CustomEditView;
import com.project.WhiteCoat.presentation.custom_view.PrimaryButtonNew;
import com.project.WhiteCoat.presentation.custom_view.PrimaryText;

/**
 * Implements ViewBinding with a RelativeLayout root. Being final with a private constructor, it
 * can be created only through bind, which inflate also calls, and every field is fixed once set.
 */
public final class ConfirmOrderBinding implements ViewBinding {
  /**
   * The layout's top view, kept private and handed out by getRoot. bind sets it from its own
   * argument, so it is the very object that mainLayout also holds.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The first view bind looks for. If R.id.accountLayout is absent, bind breaks out at once and
   * checks no later id, so at most one missing view is reported per call.
   */
  @NonNull
  public final LinearLayout accountLayout;

  @NonNull
  public final LinearLayout addressLayout;

  /**
   * Filled from R.id.arrow_icon. Field names are camel-case forms of the layout ids, so to trace a
   * field back to the layout, search for the underscored id that bind uses.
   */
  @NonNull
  public final RelativeLayout arrowIcon;

  /**
   * Declared as PrimaryText, so the view with id btnApplyVN must be that class or a subclass.
   * Otherwise the assignment in bind fails with ClassCastException rather than with the
   * missing-view error.
   */
  @NonNull
  public final PrimaryText btnApplyVN;

  /**
   * Declared only as TextView, so its text and click listener are set through the TextView and
   * View API without a cast.
   */
  @NonNull
  public final TextView btnUpdatePhone;

  @NonNull
  public final RelativeLayout cardInfoLayout;

  /**
   * Filled from R.id.choose_card_layout. It is one of several fields whose id uses underscores
   * while the field name does not.
   */
  @NonNull
  public final RelativeLayout chooseCardLayout;

  @NonNull
  public final RelativeLayout consultationDiscountLayout;

  @NonNull
  public final LinearLayout consultationFeeLayout;

  /**
   * The id that bind uses has the same lower-case l, R.id.countDownlayout, so the field and id
   * names match letter for letter.
   */
  @NonNull
  public final RelativeLayout countDownlayout;

  @NonNull
  public final RelativeLayout coverCardLayout;

  @NonNull
  public final RelativeLayout deliveryChargeLayout;

  /**
   * A ConstraintLayout, unlike the RelativeLayout and LinearLayout containers around it. Views
   * placed inside it at runtime therefore need ConstraintLayout.LayoutParams to be positioned.
   */
  @NonNull
  public final ConstraintLayout deliveryPhoneLayout;

  @NonNull
  public final LinearLayout deliveryTimeLayout;

  @NonNull
  public final RelativeLayout discountLayout;

  /**
   * Typed as plain View, like the other separator, divider and line fields. Only View methods such
   * as setVisibility are reachable on it without a cast.
   */
  @NonNull
  public final View discountLayoutSeparator;

  /**
   * The only field declared as the framework EditText, so the user's current input is read through
   * getText on this field.
   */
  @NonNull
  public final EditText etPhone;

  /**
   * Filled from R.id.grand_total_top_divider.
   */
  @NonNull
  public final View grandTotalTopDivider;

  /**
   * Holds a LayoutInsurancePaymentInfoBinding that bind makes from the view at
   * R.id.groupInsurancePaymentInfo, not that view itself. The included sub-layout's children are
   * reached through this object's own fields.
   */
  @NonNull
  public final LayoutInsurancePaymentInfoBinding groupInsurancePaymentInfo;

  /**
   * Like groupInsurancePaymentInfo, a nested binding, here built from the view at
   * R.id.groupInsuranceScheme.
   */
  @NonNull
  public final LayoutInsurancePaymentSchemeBinding groupInsuranceScheme;

  /**
   * Despite the group prefix, this holds the raw LinearLayout rather than a binding, because bind
   * does not wrap it.
   */
  @NonNull
  public final LinearLayout groupMedicalServices;

  /**
   * A LayoutNoteToDriverBinding built from R.id.groupNoteToDriver. txtDeliveryNoteToDriver and
   * layoutDeliveryNoteToDriver are separate fields, each filled by its own lookup.
   */
  @NonNull
  public final LayoutNoteToDriverBinding groupNoteToDriver;

  /**
   * The raw ConstraintLayout at R.id.groupPromoCodeVN, unlike the four binding-typed group fields.
   */
  @NonNull
  public final ConstraintLayout groupPromoCodeVN;

  /**
   * A LayoutInsuranceTextBasedBinding built from the view at R.id.group_text_based_aia_benefit.
   */
  @NonNull
  public final LayoutInsuranceTextBasedBinding groupTextBasedAiaBenefit;

  @NonNull
  public final RelativeLayout gstLayout;

  /**
   * Filled from R.id.icon_delivery, while iconLocation below uses the camel-case id
   * R.id.iconLocation.
   */
  @NonNull
  public final ImageView iconDelivery;

  @NonNull
  public final ImageView iconLocation;

  @NonNull
  public final ImageView imgCardImg;

  @NonNull
  public final ImageView imgDropDown;

  /**
   * Filled from R.id.insurance_payment_groupTotalIncl, an id that mixes underscores and camel
   * case. The next two fields follow the same pattern.
   */
  @NonNull
  public final RelativeLayout insurancePaymentGroupTotalIncl;

  @NonNull
  public final TextView insurancePaymentTvTotalIncl;

  @NonNull
  public final TextView insurancePaymentTvTotalInclTitle;

  @NonNull
  public final LinearLayout layoutDeliveryAddress;

  @NonNull
  public final LinearLayout layoutDeliveryContact;

  @NonNull
  public final LinearLayout layoutDeliveryNoteToDriver;

  @NonNull
  public final LinearLayout layoutDeliveryPromoCode;

  /**
   * Filled from R.id.layout_payment_method.
   */
  @NonNull
  public final LinearLayout layoutPaymentMethod;

  @NonNull
  public final LinearLayout layoutPickupDeadline;

  @NonNull
  public final TextView lblAccountID;

  @NonNull
  public final TextView lblAccountType;

  /**
   * The only field declared as AppCompatTextView, filled from R.id.lbl_add_payment_method.
   */
  @NonNull
  public final AppCompatTextView lblAddPaymentMethod;

  @NonNull
  public final TextView lblBinDiscountDesc;

  /**
   * Declared as CustomAutoCompleteTextView, so the view at R.id.lblCardInfo must be of that class
   * for bind to succeed.
   */
  @NonNull
  public final CustomAutoCompleteTextView lblCardInfo;

  @NonNull
  public final TextView lblChangeAddress;

  @NonNull
  public final TextView lblChangeDeliveryAddress;

  @NonNull
  public final TextView lblChangeMedication;

  /**
   * Filled from R.id.lbl_change_payment_method, whereas its neighbours lblChangeAddress and
   * lblChangeTime use camel-case ids.
   */
  @NonNull
  public final TextView lblChangePaymentMethod;

  @NonNull
  public final TextView lblChangeTime;

  /**
   * Declared as PrimaryButtonNew, as is lblPayNow. These are the only two fields of that type.
   */
  @NonNull
  public final PrimaryButtonNew lblComplete;

  @NonNull
  public final TextView lblConsultationDiscountTitle;

  @NonNull
  public final TextView lblConsultationDiscountValue;

  @NonNull
  public final TextView lblConsultationFee;

  @NonNull
  public final TextView lblCountDownTime;

  @NonNull
  public final TextView lblCountryCode;

  @NonNull
  public final TextView lblDeliveryAddress;

  /**
   * Required like every other field. This view must be present in the layout for bind to succeed,
   * whether or not it is shown.
   */
  @NonNull
  public final TextView lblDeliveryAddressDescVN;

  @NonNull
  public final TextView lblDeliveryCharge;

  @NonNull
  public final TextView lblDeliveryContact;

  @NonNull
  public final TextView lblDeliveryContactDescVN;

  @NonNull
  public final TextView lblDeliveryNoteToDriver;

  @NonNull
  public final TextView lblDeliveryPromoCode;

  @NonNull
  public final TextView lblDeliveryTime;

  @NonNull
  public final TextView lblDiscountAmount;

  @NonNull
  public final TextView lblDiscountTitle;

  @NonNull
  public final TextView lblGST;

  @NonNull
  public final TextView lblGrandTotal;

  @NonNull
  public final TextView lblLowerDiscountAmount;

  @NonNull
  public final TextView lblLowerDiscountTitle;

  @NonNull
  public final TextView lblMedicalServicesSubTotal;

  /**
   * The second PrimaryButtonNew field, looked up after lblMedicalServicesSubTotal and before
   * lblPickup.
   */
  @NonNull
  public final PrimaryButtonNew lblPayNow;

  @NonNull
  public final TextView lblPickup;

  @NonNull
  public final TextView lblPickupAddress;

  @NonNull
  public final TextView lblPickupName;

  @NonNull
  public final TextView lblPickupTelephone;

  @NonNull
  public final TextView lblPracticeCharge;

  @NonNull
  public final TextView lblRefillMedicationCharge;

  @NonNull
  public final TextView lblSubTotal;

  @NonNull
  public final TextView lblSubTotalConsultation;

  @NonNull
  public final TextView lblTextConsultationFee;

  @NonNull
  public final TextView lblTextDeliveryCharge;

  @NonNull
  public final TextView lblTextDeliveryPhone;

  @NonNull
  public final TextView lblTextDeliveryPhoneIns;

  @NonNull
  public final TextView lblTextDeliveryTime;

  @NonNull
  public final TextView lblTextGST;

  @NonNull
  public final TextView lblTextGrandTotal;

  @NonNull
  public final TextView lblTextGrandTotalDescVN;

  @NonNull
  public final TextView lblTextOfficeHrConsultation;

  @NonNull
  public final TextView lblTextOrderInfo;

  @NonNull
  public final TextView lblTextPickup;

  @NonNull
  public final TextView lblTextPracticeCharge;

  @NonNull
  public final TextView lblTextRefillMedicationCharge;

  @NonNull
  public final TextView lblTextReminder;

  @NonNull
  public final TextView lblTextSubTotal;

  @NonNull
  public final TextView lblTextSubTotalConsultation;

  @NonNull
  public final TextView lblTextTotalCharge;

  @NonNull
  public final TextView lblTextWaiveConsultationFee;

  @NonNull
  public final TextView lblTextWaiveMedicationFee;

  @NonNull
  public final TextView lblTitleConsultationFee;

  @NonNull
  public final TextView lblTitleMedicine;

  @NonNull
  public final TextView lblTotalCharge;

  @NonNull
  public final TextView lblWaiveConsultationFee;

  @NonNull
  public final TextView lblWaiveMedicalServicesFee;

  @NonNull
  public final TextView lblWaiveMedicationFee;

  /**
   * Filled from R.id.line_medicine.
   */
  @NonNull
  public final View lineMedicine;

  /**
   * Filled from R.id.ll_contact.
   */
  @NonNull
  public final LinearLayout llContact;

  @NonNull
  public final RelativeLayout lowerDiscountLayout;

  @NonNull
  public final View lowerDiscountLayoutSeparator;

  /**
   * Not looked up by id: bind assigns it the root cast to RelativeLayout. It and getRoot()
   * therefore return the same object, and a change made through either affects one view.
   */
  @NonNull
  public final RelativeLayout mainLayout;

  @NonNull
  public final LinearLayout medicalServicesLayout;

  @NonNull
  public final LinearLayout medicineDetailLayout;

  @NonNull
  public final LinearLayout medicineLayout;

  @NonNull
  public final LinearLayout paymentLayout;

  /**
   * Found by its own id, R.id.paymentLayoutVN, separately from paymentLayout. Both must exist in
   * the layout, or bind throws.
   */
  @NonNull
  public final LinearLayout paymentLayoutVN;

  @NonNull
  public final LinearLayout pickupLayout;

  @NonNull
  public final RelativeLayout practiceChargeLayout;

  @NonNull
  public final View promoCodeLineVN;

  @NonNull
  public final RelativeLayout refillMedicationLayout;

  @NonNull
  public final LinearLayout reminderForSelfCollectedPharmacyLayout;

  /**
   * Filled from R.id.rl_bin_server_discount_info. The two TextView fields tvBinDiscountServiceInfo
   * and tvBinDiscountServiceValue use the ids tv_bin_discount_service_info and
   * tv_bin_discount_service_value.
   */
  @NonNull
  public final RelativeLayout rlBinServerDiscountInfo;

  /**
   * Filled from R.id.rl_phoneLayout.
   */
  @NonNull
  public final RelativeLayout rlPhoneLayout;

  /**
   * Typed as ScrollView, so scroll calls such as scrollTo or fullScroll can be made on it
   * directly.
   */
  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final RelativeLayout subTotalLayout;

  @NonNull
  public final RelativeLayout subtotalConsultationLayout;

  @NonNull
  public final RelativeLayout totalChargeLayout;

  /**
   * Filled from R.id.total_group.
   */
  @NonNull
  public final LinearLayout totalGroup;

  @NonNull
  public final TextView tvBinDiscountServiceInfo;

  @NonNull
  public final TextView tvBinDiscountServiceValue;

  @NonNull
  public final TextView txtCancelBookingArt;

  /**
   * One of three CustomEditView fields, with txtDeliveryContact and txtDeliveryNoteToDriver. Each
   * must be that class in the layout for bind to succeed.
   */
  @NonNull
  public final CustomEditView txtCorporateIdentifierVN;

  @NonNull
  public final TextView txtDeliveryAddress;

  @NonNull
  public final CustomEditView txtDeliveryContact;

  @NonNull
  public final CustomEditView txtDeliveryNoteToDriver;

  @NonNull
  public final TextView txtPickupDeadline;

  /**
   * Filled from R.id.view. Inside bind, a local also named view holds it until the constructor
   * call.
   */
  @NonNull
  public final View view;

  @NonNull
  public final View viewAbovePracticeCharge;

  @NonNull
  public final RelativeLayout waivedConsultationLayout;

  @NonNull
  public final RelativeLayout waivedMedicalServicesLayout;

  /**
   * The last view bind checks, so reaching its lookup means every earlier lookup found its view.
   */
  @NonNull
  public final RelativeLayout waivedMedicationLayout;

  private ConfirmOrderBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout accountLayout,
      @NonNull LinearLayout addressLayout, @NonNull RelativeLayout arrowIcon,
      @NonNull PrimaryText btnApplyVN, @NonNull TextView btnUpdatePhone,
      @NonNull RelativeLayout cardInfoLayout, @NonNull RelativeLayout chooseCardLayout,
      @NonNull RelativeLayout consultationDiscountLayout,
      @NonNull LinearLayout consultationFeeLayout, @NonNull RelativeLayout countDownlayout,
      @NonNull RelativeLayout coverCardLayout, @NonNull RelativeLayout deliveryChargeLayout,
      @NonNull ConstraintLayout deliveryPhoneLayout, @NonNull LinearLayout deliveryTimeLayout,
      @NonNull RelativeLayout discountLayout, @NonNull View discountLayoutSeparator,
      @NonNull EditText etPhone, @NonNull View grandTotalTopDivider,
      @NonNull LayoutInsurancePaymentInfoBinding groupInsurancePaymentInfo,
      @NonNull LayoutInsurancePaymentSchemeBinding groupInsuranceScheme,
      @NonNull LinearLayout groupMedicalServices,
      @NonNull LayoutNoteToDriverBinding groupNoteToDriver,
      @NonNull ConstraintLayout groupPromoCodeVN,
      @NonNull LayoutInsuranceTextBasedBinding groupTextBasedAiaBenefit,
      @NonNull RelativeLayout gstLayout, @NonNull ImageView iconDelivery,
      @NonNull ImageView iconLocation, @NonNull ImageView imgCardImg, @NonNull ImageView imgDropDown,
      @NonNull RelativeLayout insurancePaymentGroupTotalIncl,
      @NonNull TextView insurancePaymentTvTotalIncl,
      @NonNull TextView insurancePaymentTvTotalInclTitle,
      @NonNull LinearLayout layoutDeliveryAddress, @NonNull LinearLayout layoutDeliveryContact,
      @NonNull LinearLayout layoutDeliveryNoteToDriver,
      @NonNull LinearLayout layoutDeliveryPromoCode, @NonNull LinearLayout layoutPaymentMethod,
      @NonNull LinearLayout layoutPickupDeadline, @NonNull TextView lblAccountID,
      @NonNull TextView lblAccountType, @NonNull AppCompatTextView lblAddPaymentMethod,
      @NonNull TextView lblBinDiscountDesc, @NonNull CustomAutoCompleteTextView lblCardInfo,
      @NonNull TextView lblChangeAddress, @NonNull TextView lblChangeDeliveryAddress,
      @NonNull TextView lblChangeMedication, @NonNull TextView lblChangePaymentMethod,
      @NonNull TextView lblChangeTime, @NonNull PrimaryButtonNew lblComplete,
      @NonNull TextView lblConsultationDiscountTitle,
      @NonNull TextView lblConsultationDiscountValue, @NonNull TextView lblConsultationFee,
      @NonNull TextView lblCountDownTime, @NonNull TextView lblCountryCode,
      @NonNull TextView lblDeliveryAddress, @NonNull TextView lblDeliveryAddressDescVN,
      @NonNull TextView lblDeliveryCharge, @NonNull TextView lblDeliveryContact,
      @NonNull TextView lblDeliveryContactDescVN, @NonNull TextView lblDeliveryNoteToDriver,
      @NonNull TextView lblDeliveryPromoCode, @NonNull TextView lblDeliveryTime,
      @NonNull TextView lblDiscountAmount, @NonNull TextView lblDiscountTitle,
      @NonNull TextView lblGST, @NonNull TextView lblGrandTotal,
      @NonNull TextView lblLowerDiscountAmount, @NonNull TextView lblLowerDiscountTitle,
      @NonNull TextView lblMedicalServicesSubTotal, @NonNull PrimaryButtonNew lblPayNow,
      @NonNull TextView lblPickup, @NonNull TextView lblPickupAddress,
      @NonNull TextView lblPickupName, @NonNull TextView lblPickupTelephone,
      @NonNull TextView lblPracticeCharge, @NonNull TextView lblRefillMedicationCharge,
      @NonNull TextView lblSubTotal, @NonNull TextView lblSubTotalConsultation,
      @NonNull TextView lblTextConsultationFee, @NonNull TextView lblTextDeliveryCharge,
      @NonNull TextView lblTextDeliveryPhone, @NonNull TextView lblTextDeliveryPhoneIns,
      @NonNull TextView lblTextDeliveryTime, @NonNull TextView lblTextGST,
      @NonNull TextView lblTextGrandTotal, @NonNull TextView lblTextGrandTotalDescVN,
      @NonNull TextView lblTextOfficeHrConsultation, @NonNull TextView lblTextOrderInfo,
      @NonNull TextView lblTextPickup, @NonNull TextView lblTextPracticeCharge,
      @NonNull TextView lblTextRefillMedicationCharge, @NonNull TextView lblTextReminder,
      @NonNull TextView lblTextSubTotal, @NonNull TextView lblTextSubTotalConsultation,
      @NonNull TextView lblTextTotalCharge, @NonNull TextView lblTextWaiveConsultationFee,
      @NonNull TextView lblTextWaiveMedicationFee, @NonNull TextView lblTitleConsultationFee,
      @NonNull TextView lblTitleMedicine, @NonNull TextView lblTotalCharge,
      @NonNull TextView lblWaiveConsultationFee, @NonNull TextView lblWaiveMedicalServicesFee,
      @NonNull TextView lblWaiveMedicationFee, @NonNull View lineMedicine,
      @NonNull LinearLayout llContact, @NonNull RelativeLayout lowerDiscountLayout,
      @NonNull View lowerDiscountLayoutSeparator, @NonNull RelativeLayout mainLayout,
      @NonNull LinearLayout medicalServicesLayout, @NonNull LinearLayout medicineDetailLayout,
      @NonNull LinearLayout medicineLayout, @NonNull LinearLayout paymentLayout,
      @NonNull LinearLayout paymentLayoutVN, @NonNull LinearLayout pickupLayout,
      @NonNull RelativeLayout practiceChargeLayout, @NonNull View promoCodeLineVN,
      @NonNull RelativeLayout refillMedicationLayout,
      @NonNull LinearLayout reminderForSelfCollectedPharmacyLayout,
      @NonNull RelativeLayout rlBinServerDiscountInfo, @NonNull RelativeLayout rlPhoneLayout,
      @NonNull ScrollView scrollView, @NonNull RelativeLayout subTotalLayout,
      @NonNull RelativeLayout subtotalConsultationLayout,
      @NonNull RelativeLayout totalChargeLayout, @NonNull LinearLayout totalGroup,
      @NonNull TextView tvBinDiscountServiceInfo, @NonNull TextView tvBinDiscountServiceValue,
      @NonNull TextView txtCancelBookingArt, @NonNull CustomEditView txtCorporateIdentifierVN,
      @NonNull TextView txtDeliveryAddress, @NonNull CustomEditView txtDeliveryContact,
      @NonNull CustomEditView txtDeliveryNoteToDriver, @NonNull TextView txtPickupDeadline,
      @NonNull View view, @NonNull View viewAbovePracticeCharge,
      @NonNull RelativeLayout waivedConsultationLayout,
      @NonNull RelativeLayout waivedMedicalServicesLayout,
      @NonNull RelativeLayout waivedMedicationLayout) {
    // rootView and mainLayout, assigned further down, receive the same object from bind.
    this.rootView = rootView;
    this.accountLayout = accountLayout;
    this.addressLayout = addressLayout;
    this.arrowIcon = arrowIcon;
    this.btnApplyVN = btnApplyVN;
    this.btnUpdatePhone = btnUpdatePhone;
    this.cardInfoLayout = cardInfoLayout;
    this.chooseCardLayout = chooseCardLayout;
    this.consultationDiscountLayout = consultationDiscountLayout;
    this.consultationFeeLayout = consultationFeeLayout;
    this.countDownlayout = countDownlayout;
    this.coverCardLayout = coverCardLayout;
    this.deliveryChargeLayout = deliveryChargeLayout;
    this.deliveryPhoneLayout = deliveryPhoneLayout;
    this.deliveryTimeLayout = deliveryTimeLayout;
    this.discountLayout = discountLayout;
    this.discountLayoutSeparator = discountLayoutSeparator;
    this.etPhone = etPhone;
    this.grandTotalTopDivider = grandTotalTopDivider;
    // The four nested-binding fields are set from binding objects that bind built, not from the
    // raw included views it found.
    this.groupInsurancePaymentInfo = groupInsurancePaymentInfo;
    this.groupInsuranceScheme = groupInsuranceScheme;
    this.groupMedicalServices = groupMedicalServices;
    this.groupNoteToDriver = groupNoteToDriver;
    this.groupPromoCodeVN = groupPromoCodeVN;
    this.groupTextBasedAiaBenefit = groupTextBasedAiaBenefit;
    this.gstLayout = gstLayout;
    this.iconDelivery = iconDelivery;
    this.iconLocation = iconLocation;
    this.imgCardImg = imgCardImg;
    this.imgDropDown = imgDropDown;
    this.insurancePaymentGroupTotalIncl = insurancePaymentGroupTotalIncl;
    this.insurancePaymentTvTotalIncl = insurancePaymentTvTotalIncl;
    this.insurancePaymentTvTotalInclTitle = insurancePaymentTvTotalInclTitle;
    this.layoutDeliveryAddress = layoutDeliveryAddress;
    this.layoutDeliveryContact = layoutDeliveryContact;
    this.layoutDeliveryNoteToDriver = layoutDeliveryNoteToDriver;
    this.layoutDeliveryPromoCode = layoutDeliveryPromoCode;
    this.layoutPaymentMethod = layoutPaymentMethod;
    this.layoutPickupDeadline = layoutPickupDeadline;
    this.lblAccountID = lblAccountID;
    this.lblAccountType = lblAccountType;
    this.lblAddPaymentMethod = lblAddPaymentMethod;
    this.lblBinDiscountDesc = lblBinDiscountDesc;
    this.lblCardInfo = lblCardInfo;
    this.lblChangeAddress = lblChangeAddress;
    this.lblChangeDeliveryAddress = lblChangeDeliveryAddress;
    this.lblChangeMedication = lblChangeMedication;
    this.lblChangePaymentMethod = lblChangePaymentMethod;
    this.lblChangeTime = lblChangeTime;
    this.lblComplete = lblComplete;
    this.lblConsultationDiscountTitle = lblConsultationDiscountTitle;
    this.lblConsultationDiscountValue = lblConsultationDiscountValue;
    this.lblConsultationFee = lblConsultationFee;
    this.lblCountDownTime = lblCountDownTime;
    this.lblCountryCode = lblCountryCode;
    this.lblDeliveryAddress = lblDeliveryAddress;
    this.lblDeliveryAddressDescVN = lblDeliveryAddressDescVN;
    this.lblDeliveryCharge = lblDeliveryCharge;
    this.lblDeliveryContact = lblDeliveryContact;
    this.lblDeliveryContactDescVN = lblDeliveryContactDescVN;
    this.lblDeliveryNoteToDriver = lblDeliveryNoteToDriver;
    this.lblDeliveryPromoCode = lblDeliveryPromoCode;
    this.lblDeliveryTime = lblDeliveryTime;
    this.lblDiscountAmount = lblDiscountAmount;
    this.lblDiscountTitle = lblDiscountTitle;
    this.lblGST = lblGST;
    this.lblGrandTotal = lblGrandTotal;
    this.lblLowerDiscountAmount = lblLowerDiscountAmount;
    this.lblLowerDiscountTitle = lblLowerDiscountTitle;
    this.lblMedicalServicesSubTotal = lblMedicalServicesSubTotal;
    this.lblPayNow = lblPayNow;
    this.lblPickup = lblPickup;
    this.lblPickupAddress = lblPickupAddress;
    this.lblPickupName = lblPickupName;
    this.lblPickupTelephone = lblPickupTelephone;
    this.lblPracticeCharge = lblPracticeCharge;
    this.lblRefillMedicationCharge = lblRefillMedicationCharge;
    this.lblSubTotal = lblSubTotal;
    this.lblSubTotalConsultation = lblSubTotalConsultation;
    this.lblTextConsultationFee = lblTextConsultationFee;
    this.lblTextDeliveryCharge = lblTextDeliveryCharge;
    this.lblTextDeliveryPhone = lblTextDeliveryPhone;
    this.lblTextDeliveryPhoneIns = lblTextDeliveryPhoneIns;
    this.lblTextDeliveryTime = lblTextDeliveryTime;
    this.lblTextGST = lblTextGST;
    this.lblTextGrandTotal = lblTextGrandTotal;
    this.lblTextGrandTotalDescVN = lblTextGrandTotalDescVN;
    this.lblTextOfficeHrConsultation = lblTextOfficeHrConsultation;
    this.lblTextOrderInfo = lblTextOrderInfo;
    this.lblTextPickup = lblTextPickup;
    this.lblTextPracticeCharge = lblTextPracticeCharge;
    this.lblTextRefillMedicationCharge = lblTextRefillMedicationCharge;
    this.lblTextReminder = lblTextReminder;
    this.lblTextSubTotal = lblTextSubTotal;
    this.lblTextSubTotalConsultation = lblTextSubTotalConsultation;
    this.lblTextTotalCharge = lblTextTotalCharge;
    this.lblTextWaiveConsultationFee = lblTextWaiveConsultationFee;
    this.lblTextWaiveMedicationFee = lblTextWaiveMedicationFee;
    this.lblTitleConsultationFee = lblTitleConsultationFee;
    this.lblTitleMedicine = lblTitleMedicine;
    this.lblTotalCharge = lblTotalCharge;
    this.lblWaiveConsultationFee = lblWaiveConsultationFee;
    this.lblWaiveMedicalServicesFee = lblWaiveMedicalServicesFee;
    this.lblWaiveMedicationFee = lblWaiveMedicationFee;
    this.lineMedicine = lineMedicine;
    this.llContact = llContact;
    this.lowerDiscountLayout = lowerDiscountLayout;
    this.lowerDiscountLayoutSeparator = lowerDiscountLayoutSeparator;
    this.mainLayout = mainLayout;
    this.medicalServicesLayout = medicalServicesLayout;
    this.medicineDetailLayout = medicineDetailLayout;
    this.medicineLayout = medicineLayout;
    this.paymentLayout = paymentLayout;
    this.paymentLayoutVN = paymentLayoutVN;
    this.pickupLayout = pickupLayout;
    this.practiceChargeLayout = practiceChargeLayout;
    this.promoCodeLineVN = promoCodeLineVN;
    this.refillMedicationLayout = refillMedicationLayout;
    this.reminderForSelfCollectedPharmacyLayout = reminderForSelfCollectedPharmacyLayout;
    this.rlBinServerDiscountInfo = rlBinServerDiscountInfo;
    this.rlPhoneLayout = rlPhoneLayout;
    this.scrollView = scrollView;
    this.subTotalLayout = subTotalLayout;
    this.subtotalConsultationLayout = subtotalConsultationLayout;
    this.totalChargeLayout = totalChargeLayout;
    this.totalGroup = totalGroup;
    this.tvBinDiscountServiceInfo = tvBinDiscountServiceInfo;
    this.tvBinDiscountServiceValue = tvBinDiscountServiceValue;
    this.txtCancelBookingArt = txtCancelBookingArt;
    this.txtCorporateIdentifierVN = txtCorporateIdentifierVN;
    this.txtDeliveryAddress = txtDeliveryAddress;
    this.txtDeliveryContact = txtDeliveryContact;
    this.txtDeliveryNoteToDriver = txtDeliveryNoteToDriver;
    this.txtPickupDeadline = txtPickupDeadline;
    this.view = view;
    this.viewAbovePracticeCharge = viewAbovePracticeCharge;
    this.waivedConsultationLayout = waivedConsultationLayout;
    this.waivedMedicalServicesLayout = waivedMedicalServicesLayout;
    // Once this line runs every field is set, and because all are final, none can be replaced for
    // the life of this binding.
    this.waivedMedicationLayout = waivedMedicationLayout;
  }

  /**
   * A covariant override: ViewBinding.getRoot returns View, while this returns the RelativeLayout
   * so callers need no cast. After inflate it is the newly inflated view; after bind it is the
   * argument that was passed in.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attach, so the root's layout_ attributes are not turned
   * into layout params. The caller must add the root to a container, or use it as content, itself.
   */
  @NonNull
  public static ConfirmOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates R.layout.confirm_order and binds the result. A non-null parent is used to build
   * layout params for the root and, when attachToParent is true, as the container it is added to.
   */
  @NonNull
  public static ConfirmOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attachToParent is true. With true, LayoutInflater.inflate returns
    // the parent instead of the new view, and bind needs the layout's own root.
    View root = inflater.inflate(R.layout.confirm_order, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding comes after any attach, so the same lookups run whether or not the root now sits in
    // parent.
    return bind(root);
  }

  /**
   * Builds a binding over an existing root, which must be a RelativeLayout holding every required
   * id. Otherwise it throws a NullPointerException for the first absent id, or a
   * ClassCastException for a view of the wrong class. Views are found by searching the root's
   * children and their descendants, so an id on the root itself is never matched. Example: a root
   * that has accountLayout but lacks addressLayout fails at the second check, with id still equal
   * to R.id.addressLayout.
   */
  @NonNull
  public static ConfirmOrderBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id kept for the error message.
    int id;
    // A labelled block, not a loop. break missingId jumps to the statement after the block, which
    // turns id into a name and throws, while the success path leaves only through the return at
    // the block's end.
    missingId: {
      // id is set before each lookup, not after, so at any break it still names the view that was
      // just searched for.
      id = R.id.accountLayout;
      // findChildViewById signals an absent id by returning null rather than throwing, which is
      // why each result is tested before the next lookup.
      LinearLayout accountLayout = ViewBindings.findChildViewById(rootView, id);
      if (accountLayout == null) {
        break missingId;
      }

      id = R.id.addressLayout;
      LinearLayout addressLayout = ViewBindings.findChildViewById(rootView, id);
      if (addressLayout == null) {
        break missingId;
      }

      id = R.id.arrow_icon;
      // Cast to RelativeLayout, so the element at R.id.arrow_icon must be a RelativeLayout or a
      // subclass of it for bind to pass this step.
      RelativeLayout arrowIcon = ViewBindings.findChildViewById(rootView, id);
      if (arrowIcon == null) {
        break missingId;
      }

      id = R.id.btnApplyVN;
      // The generic lookup result is cast to the declared local type here. A btnApplyVN that is
      // not a PrimaryText throws ClassCastException from this line instead of reaching the
      // missing-id path.
      PrimaryText btnApplyVN = ViewBindings.findChildViewById(rootView, id);
      if (btnApplyVN == null) {
        break missingId;
      }

      id = R.id.btnUpdatePhone;
      TextView btnUpdatePhone = ViewBindings.findChildViewById(rootView, id);
      if (btnUpdatePhone == null) {
        break missingId;
      }

      id = R.id.cardInfoLayout;
      RelativeLayout cardInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (cardInfoLayout == null) {
        break missingId;
      }

      id = R.id.choose_card_layout;
      RelativeLayout chooseCardLayout = ViewBindings.findChildViewById(rootView, id);
      if (chooseCardLayout == null) {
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

      id = R.id.countDownlayout;
      RelativeLayout countDownlayout = ViewBindings.findChildViewById(rootView, id);
      if (countDownlayout == null) {
        break missingId;
      }

      id = R.id.coverCardLayout;
      RelativeLayout coverCardLayout = ViewBindings.findChildViewById(rootView, id);
      if (coverCardLayout == null) {
        break missingId;
      }

      id = R.id.deliveryChargeLayout;
      RelativeLayout deliveryChargeLayout = ViewBindings.findChildViewById(rootView, id);
      if (deliveryChargeLayout == null) {
        break missingId;
      }

      id = R.id.deliveryPhoneLayout;
      ConstraintLayout deliveryPhoneLayout = ViewBindings.findChildViewById(rootView, id);
      if (deliveryPhoneLayout == null) {
        break missingId;
      }

      id = R.id.deliveryTimeLayout;
      LinearLayout deliveryTimeLayout = ViewBindings.findChildViewById(rootView, id);
      if (deliveryTimeLayout == null) {
        break missingId;
      }

      id = R.id.discountLayout;
      RelativeLayout discountLayout = ViewBindings.findChildViewById(rootView, id);
      if (discountLayout == null) {
        break missingId;
      }

      id = R.id.discountLayoutSeparator;
      // The separator only needs to be some View, so any widget class at this id passes; only its
      // absence stops bind.
      View discountLayoutSeparator = ViewBindings.findChildViewById(rootView, id);
      if (discountLayoutSeparator == null) {
        break missingId;
      }

      id = R.id.etPhone;
      // Looked up as EditText, so any subclass, such as AppCompatEditText, also satisfies the
      // cast.
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.grand_total_top_divider;
      View grandTotalTopDivider = ViewBindings.findChildViewById(rootView, id);
      if (grandTotalTopDivider == null) {
        break missingId;
      }

      id = R.id.groupInsurancePaymentInfo;
      // The included view is fetched as a plain View, since here only its presence matters; its
      // own children are located by the next step.
      View groupInsurancePaymentInfo = ViewBindings.findChildViewById(rootView, id);
      if (groupInsurancePaymentInfo == null) {
        break missingId;
      }
      // LayoutInsurancePaymentInfoBinding.bind runs right away, before any later lookup. Its
      // result, not the raw view, is what the constructor receives.
      LayoutInsurancePaymentInfoBinding binding_groupInsurancePaymentInfo = LayoutInsurancePaymentInfoBinding.bind(groupInsurancePaymentInfo);

      id = R.id.groupInsuranceScheme;
      View groupInsuranceScheme = ViewBindings.findChildViewById(rootView, id);
      if (groupInsuranceScheme == null) {
        break missingId;
      }
      // Same two-step pattern: fetch the included root as View, then wrap it in
      // LayoutInsurancePaymentSchemeBinding.
      LayoutInsurancePaymentSchemeBinding binding_groupInsuranceScheme = LayoutInsurancePaymentSchemeBinding.bind(groupInsuranceScheme);

      id = R.id.groupMedicalServices;
      LinearLayout groupMedicalServices = ViewBindings.findChildViewById(rootView, id);
      if (groupMedicalServices == null) {
        break missingId;
      }

      id = R.id.groupNoteToDriver;
      // Also fetched as plain View before being wrapped. A null here breaks out before
      // LayoutNoteToDriverBinding.bind is ever called.
      View groupNoteToDriver = ViewBindings.findChildViewById(rootView, id);
      if (groupNoteToDriver == null) {
        break missingId;
      }
      LayoutNoteToDriverBinding binding_groupNoteToDriver = LayoutNoteToDriverBinding.bind(groupNoteToDriver);

      id = R.id.groupPromoCodeVN;
      // Not wrapped: groupPromoCodeVN is used as the ConstraintLayout itself, though its name
      // resembles the included groups around it.
      ConstraintLayout groupPromoCodeVN = ViewBindings.findChildViewById(rootView, id);
      if (groupPromoCodeVN == null) {
        break missingId;
      }

      id = R.id.group_text_based_aia_benefit;
      View groupTextBasedAiaBenefit = ViewBindings.findChildViewById(rootView, id);
      if (groupTextBasedAiaBenefit == null) {
        break missingId;
      }
      // Wrapped in LayoutInsuranceTextBasedBinding, the last of the four nested bindings built in
      // this method.
      LayoutInsuranceTextBasedBinding binding_groupTextBasedAiaBenefit = LayoutInsuranceTextBasedBinding.bind(groupTextBasedAiaBenefit);

      id = R.id.gstLayout;
      RelativeLayout gstLayout = ViewBindings.findChildViewById(rootView, id);
      if (gstLayout == null) {
        break missingId;
      }

      id = R.id.icon_delivery;
      ImageView iconDelivery = ViewBindings.findChildViewById(rootView, id);
      if (iconDelivery == null) {
        break missingId;
      }

      id = R.id.iconLocation;
      ImageView iconLocation = ViewBindings.findChildViewById(rootView, id);
      if (iconLocation == null) {
        break missingId;
      }

      id = R.id.imgCardImg;
      ImageView imgCardImg = ViewBindings.findChildViewById(rootView, id);
      if (imgCardImg == null) {
        break missingId;
      }

      id = R.id.imgDropDown;
      ImageView imgDropDown = ViewBindings.findChildViewById(rootView, id);
      if (imgDropDown == null) {
        break missingId;
      }

      id = R.id.insurance_payment_groupTotalIncl;
      RelativeLayout insurancePaymentGroupTotalIncl = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.layoutDeliveryAddress;
      LinearLayout layoutDeliveryAddress = ViewBindings.findChildViewById(rootView, id);
      if (layoutDeliveryAddress == null) {
        break missingId;
      }

      id = R.id.layoutDeliveryContact;
      LinearLayout layoutDeliveryContact = ViewBindings.findChildViewById(rootView, id);
      if (layoutDeliveryContact == null) {
        break missingId;
      }

      id = R.id.layoutDeliveryNoteToDriver;
      LinearLayout layoutDeliveryNoteToDriver = ViewBindings.findChildViewById(rootView, id);
      if (layoutDeliveryNoteToDriver == null) {
        break missingId;
      }

      id = R.id.layoutDeliveryPromoCode;
      LinearLayout layoutDeliveryPromoCode = ViewBindings.findChildViewById(rootView, id);
      if (layoutDeliveryPromoCode == null) {
        break missingId;
      }

      id = R.id.layout_payment_method;
      LinearLayout layoutPaymentMethod = ViewBindings.findChildViewById(rootView, id);
      if (layoutPaymentMethod == null) {
        break missingId;
      }

      id = R.id.layoutPickupDeadline;
      LinearLayout layoutPickupDeadline = ViewBindings.findChildViewById(rootView, id);
      if (layoutPickupDeadline == null) {
        break missingId;
      }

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

      id = R.id.lbl_add_payment_method;
      // An AppCompatTextView lookup. A plain TextView at this id would fail the cast, even though
      // it would satisfy the other TextView lookups.
      AppCompatTextView lblAddPaymentMethod = ViewBindings.findChildViewById(rootView, id);
      if (lblAddPaymentMethod == null) {
        break missingId;
      }

      id = R.id.lblBinDiscountDesc;
      TextView lblBinDiscountDesc = ViewBindings.findChildViewById(rootView, id);
      if (lblBinDiscountDesc == null) {
        break missingId;
      }

      id = R.id.lblCardInfo;
      CustomAutoCompleteTextView lblCardInfo = ViewBindings.findChildViewById(rootView, id);
      if (lblCardInfo == null) {
        break missingId;
      }

      id = R.id.lblChangeAddress;
      TextView lblChangeAddress = ViewBindings.findChildViewById(rootView, id);
      if (lblChangeAddress == null) {
        break missingId;
      }

      id = R.id.lblChangeDeliveryAddress;
      TextView lblChangeDeliveryAddress = ViewBindings.findChildViewById(rootView, id);
      if (lblChangeDeliveryAddress == null) {
        break missingId;
      }

      id = R.id.lblChangeMedication;
      TextView lblChangeMedication = ViewBindings.findChildViewById(rootView, id);
      if (lblChangeMedication == null) {
        break missingId;
      }

      id = R.id.lbl_change_payment_method;
      TextView lblChangePaymentMethod = ViewBindings.findChildViewById(rootView, id);
      if (lblChangePaymentMethod == null) {
        break missingId;
      }

      id = R.id.lblChangeTime;
      TextView lblChangeTime = ViewBindings.findChildViewById(rootView, id);
      if (lblChangeTime == null) {
        break missingId;
      }

      id = R.id.lblComplete;
      // Cast to PrimaryButtonNew, so the view at R.id.lblComplete must be that class even though
      // it sits among TextView lookups.
      PrimaryButtonNew lblComplete = ViewBindings.findChildViewById(rootView, id);
      if (lblComplete == null) {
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

      id = R.id.lblCountDownTime;
      TextView lblCountDownTime = ViewBindings.findChildViewById(rootView, id);
      if (lblCountDownTime == null) {
        break missingId;
      }

      id = R.id.lblCountryCode;
      TextView lblCountryCode = ViewBindings.findChildViewById(rootView, id);
      if (lblCountryCode == null) {
        break missingId;
      }

      id = R.id.lblDeliveryAddress;
      TextView lblDeliveryAddress = ViewBindings.findChildViewById(rootView, id);
      if (lblDeliveryAddress == null) {
        break missingId;
      }

      id = R.id.lblDeliveryAddressDescVN;
      TextView lblDeliveryAddressDescVN = ViewBindings.findChildViewById(rootView, id);
      if (lblDeliveryAddressDescVN == null) {
        break missingId;
      }

      id = R.id.lblDeliveryCharge;
      TextView lblDeliveryCharge = ViewBindings.findChildViewById(rootView, id);
      if (lblDeliveryCharge == null) {
        break missingId;
      }

      id = R.id.lblDeliveryContact;
      TextView lblDeliveryContact = ViewBindings.findChildViewById(rootView, id);
      if (lblDeliveryContact == null) {
        break missingId;
      }

      id = R.id.lblDeliveryContactDescVN;
      TextView lblDeliveryContactDescVN = ViewBindings.findChildViewById(rootView, id);
      if (lblDeliveryContactDescVN == null) {
        break missingId;
      }

      id = R.id.lblDeliveryNoteToDriver;
      TextView lblDeliveryNoteToDriver = ViewBindings.findChildViewById(rootView, id);
      if (lblDeliveryNoteToDriver == null) {
        break missingId;
      }

      id = R.id.lblDeliveryPromoCode;
      TextView lblDeliveryPromoCode = ViewBindings.findChildViewById(rootView, id);
      if (lblDeliveryPromoCode == null) {
        break missingId;
      }

      id = R.id.lblDeliveryTime;
      TextView lblDeliveryTime = ViewBindings.findChildViewById(rootView, id);
      if (lblDeliveryTime == null) {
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

      id = R.id.lblGST;
      TextView lblGST = ViewBindings.findChildViewById(rootView, id);
      if (lblGST == null) {
        break missingId;
      }

      id = R.id.lblGrandTotal;
      TextView lblGrandTotal = ViewBindings.findChildViewById(rootView, id);
      if (lblGrandTotal == null) {
        break missingId;
      }

      id = R.id.lblLowerDiscountAmount;
      TextView lblLowerDiscountAmount = ViewBindings.findChildViewById(rootView, id);
      if (lblLowerDiscountAmount == null) {
        break missingId;
      }

      id = R.id.lblLowerDiscountTitle;
      TextView lblLowerDiscountTitle = ViewBindings.findChildViewById(rootView, id);
      if (lblLowerDiscountTitle == null) {
        break missingId;
      }

      id = R.id.lblMedicalServicesSubTotal;
      TextView lblMedicalServicesSubTotal = ViewBindings.findChildViewById(rootView, id);
      if (lblMedicalServicesSubTotal == null) {
        break missingId;
      }

      id = R.id.lblPayNow;
      PrimaryButtonNew lblPayNow = ViewBindings.findChildViewById(rootView, id);
      if (lblPayNow == null) {
        break missingId;
      }

      id = R.id.lblPickup;
      TextView lblPickup = ViewBindings.findChildViewById(rootView, id);
      if (lblPickup == null) {
        break missingId;
      }

      id = R.id.lblPickupAddress;
      TextView lblPickupAddress = ViewBindings.findChildViewById(rootView, id);
      if (lblPickupAddress == null) {
        break missingId;
      }

      id = R.id.lblPickupName;
      TextView lblPickupName = ViewBindings.findChildViewById(rootView, id);
      if (lblPickupName == null) {
        break missingId;
      }

      id = R.id.lblPickupTelephone;
      TextView lblPickupTelephone = ViewBindings.findChildViewById(rootView, id);
      if (lblPickupTelephone == null) {
        break missingId;
      }

      id = R.id.lblPracticeCharge;
      TextView lblPracticeCharge = ViewBindings.findChildViewById(rootView, id);
      if (lblPracticeCharge == null) {
        break missingId;
      }

      id = R.id.lblRefillMedicationCharge;
      TextView lblRefillMedicationCharge = ViewBindings.findChildViewById(rootView, id);
      if (lblRefillMedicationCharge == null) {
        break missingId;
      }

      id = R.id.lblSubTotal;
      TextView lblSubTotal = ViewBindings.findChildViewById(rootView, id);
      if (lblSubTotal == null) {
        break missingId;
      }

      id = R.id.lblSubTotalConsultation;
      TextView lblSubTotalConsultation = ViewBindings.findChildViewById(rootView, id);
      if (lblSubTotalConsultation == null) {
        break missingId;
      }

      id = R.id.lblTextConsultationFee;
      TextView lblTextConsultationFee = ViewBindings.findChildViewById(rootView, id);
      if (lblTextConsultationFee == null) {
        break missingId;
      }

      id = R.id.lblTextDeliveryCharge;
      TextView lblTextDeliveryCharge = ViewBindings.findChildViewById(rootView, id);
      if (lblTextDeliveryCharge == null) {
        break missingId;
      }

      id = R.id.lblTextDeliveryPhone;
      TextView lblTextDeliveryPhone = ViewBindings.findChildViewById(rootView, id);
      if (lblTextDeliveryPhone == null) {
        break missingId;
      }

      id = R.id.lblTextDeliveryPhoneIns;
      TextView lblTextDeliveryPhoneIns = ViewBindings.findChildViewById(rootView, id);
      if (lblTextDeliveryPhoneIns == null) {
        break missingId;
      }

      id = R.id.lblTextDeliveryTime;
      TextView lblTextDeliveryTime = ViewBindings.findChildViewById(rootView, id);
      if (lblTextDeliveryTime == null) {
        break missingId;
      }

      id = R.id.lblTextGST;
      TextView lblTextGST = ViewBindings.findChildViewById(rootView, id);
      if (lblTextGST == null) {
        break missingId;
      }

      id = R.id.lblTextGrandTotal;
      TextView lblTextGrandTotal = ViewBindings.findChildViewById(rootView, id);
      if (lblTextGrandTotal == null) {
        break missingId;
      }

      id = R.id.lblTextGrandTotalDescVN;
      TextView lblTextGrandTotalDescVN = ViewBindings.findChildViewById(rootView, id);
      if (lblTextGrandTotalDescVN == null) {
        break missingId;
      }

      id = R.id.lblTextOfficeHrConsultation;
      TextView lblTextOfficeHrConsultation = ViewBindings.findChildViewById(rootView, id);
      if (lblTextOfficeHrConsultation == null) {
        break missingId;
      }

      id = R.id.lblTextOrderInfo;
      TextView lblTextOrderInfo = ViewBindings.findChildViewById(rootView, id);
      if (lblTextOrderInfo == null) {
        break missingId;
      }

      id = R.id.lblTextPickup;
      TextView lblTextPickup = ViewBindings.findChildViewById(rootView, id);
      if (lblTextPickup == null) {
        break missingId;
      }

      id = R.id.lblTextPracticeCharge;
      TextView lblTextPracticeCharge = ViewBindings.findChildViewById(rootView, id);
      if (lblTextPracticeCharge == null) {
        break missingId;
      }

      id = R.id.lblTextRefillMedicationCharge;
      TextView lblTextRefillMedicationCharge = ViewBindings.findChildViewById(rootView, id);
      if (lblTextRefillMedicationCharge == null) {
        break missingId;
      }

      id = R.id.lblTextReminder;
      TextView lblTextReminder = ViewBindings.findChildViewById(rootView, id);
      if (lblTextReminder == null) {
        break missingId;
      }

      id = R.id.lblTextSubTotal;
      TextView lblTextSubTotal = ViewBindings.findChildViewById(rootView, id);
      if (lblTextSubTotal == null) {
        break missingId;
      }

      id = R.id.lblTextSubTotalConsultation;
      TextView lblTextSubTotalConsultation = ViewBindings.findChildViewById(rootView, id);
      if (lblTextSubTotalConsultation == null) {
        break missingId;
      }

      id = R.id.lblTextTotalCharge;
      TextView lblTextTotalCharge = ViewBindings.findChildViewById(rootView, id);
      if (lblTextTotalCharge == null) {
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

      id = R.id.lblTitleConsultationFee;
      TextView lblTitleConsultationFee = ViewBindings.findChildViewById(rootView, id);
      if (lblTitleConsultationFee == null) {
        break missingId;
      }

      id = R.id.lblTitleMedicine;
      TextView lblTitleMedicine = ViewBindings.findChildViewById(rootView, id);
      if (lblTitleMedicine == null) {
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

      id = R.id.line_medicine;
      View lineMedicine = ViewBindings.findChildViewById(rootView, id);
      if (lineMedicine == null) {
        break missingId;
      }

      id = R.id.ll_contact;
      LinearLayout llContact = ViewBindings.findChildViewById(rootView, id);
      if (llContact == null) {
        break missingId;
      }

      id = R.id.lowerDiscountLayout;
      RelativeLayout lowerDiscountLayout = ViewBindings.findChildViewById(rootView, id);
      if (lowerDiscountLayout == null) {
        break missingId;
      }

      id = R.id.lowerDiscountLayoutSeparator;
      View lowerDiscountLayoutSeparator = ViewBindings.findChildViewById(rootView, id);
      if (lowerDiscountLayoutSeparator == null) {
        break missingId;
      }

      // mainLayout takes the root itself rather than a lookup, since the search covers only views
      // below the root. The cast sits between lookups, so a root of another class passes every
      // check above and fails here with ClassCastException.
      RelativeLayout mainLayout = (RelativeLayout) rootView;

      id = R.id.medicalServicesLayout;
      LinearLayout medicalServicesLayout = ViewBindings.findChildViewById(rootView, id);
      if (medicalServicesLayout == null) {
        break missingId;
      }

      id = R.id.medicineDetailLayout;
      LinearLayout medicineDetailLayout = ViewBindings.findChildViewById(rootView, id);
      if (medicineDetailLayout == null) {
        break missingId;
      }

      id = R.id.medicineLayout;
      LinearLayout medicineLayout = ViewBindings.findChildViewById(rootView, id);
      if (medicineLayout == null) {
        break missingId;
      }

      id = R.id.paymentLayout;
      LinearLayout paymentLayout = ViewBindings.findChildViewById(rootView, id);
      if (paymentLayout == null) {
        break missingId;
      }

      id = R.id.paymentLayoutVN;
      LinearLayout paymentLayoutVN = ViewBindings.findChildViewById(rootView, id);
      if (paymentLayoutVN == null) {
        break missingId;
      }

      id = R.id.pickupLayout;
      LinearLayout pickupLayout = ViewBindings.findChildViewById(rootView, id);
      if (pickupLayout == null) {
        break missingId;
      }

      id = R.id.practiceChargeLayout;
      RelativeLayout practiceChargeLayout = ViewBindings.findChildViewById(rootView, id);
      if (practiceChargeLayout == null) {
        break missingId;
      }

      id = R.id.promoCodeLineVN;
      View promoCodeLineVN = ViewBindings.findChildViewById(rootView, id);
      if (promoCodeLineVN == null) {
        break missingId;
      }

      id = R.id.refillMedicationLayout;
      RelativeLayout refillMedicationLayout = ViewBindings.findChildViewById(rootView, id);
      if (refillMedicationLayout == null) {
        break missingId;
      }

      id = R.id.reminderForSelfCollectedPharmacyLayout;
      LinearLayout reminderForSelfCollectedPharmacyLayout = ViewBindings.findChildViewById(rootView, id);
      if (reminderForSelfCollectedPharmacyLayout == null) {
        break missingId;
      }

      id = R.id.rl_bin_server_discount_info;
      RelativeLayout rlBinServerDiscountInfo = ViewBindings.findChildViewById(rootView, id);
      if (rlBinServerDiscountInfo == null) {
        break missingId;
      }

      id = R.id.rl_phoneLayout;
      RelativeLayout rlPhoneLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlPhoneLayout == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.subTotalLayout;
      RelativeLayout subTotalLayout = ViewBindings.findChildViewById(rootView, id);
      if (subTotalLayout == null) {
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

      id = R.id.total_group;
      LinearLayout totalGroup = ViewBindings.findChildViewById(rootView, id);
      if (totalGroup == null) {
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

      id = R.id.txtCancelBookingArt;
      TextView txtCancelBookingArt = ViewBindings.findChildViewById(rootView, id);
      if (txtCancelBookingArt == null) {
        break missingId;
      }

      id = R.id.txtCorporateIdentifierVN;
      // A CustomEditView cast, shared with the txtDeliveryContact and txtDeliveryNoteToDriver
      // lookups below.
      CustomEditView txtCorporateIdentifierVN = ViewBindings.findChildViewById(rootView, id);
      if (txtCorporateIdentifierVN == null) {
        break missingId;
      }

      id = R.id.txtDeliveryAddress;
      TextView txtDeliveryAddress = ViewBindings.findChildViewById(rootView, id);
      if (txtDeliveryAddress == null) {
        break missingId;
      }

      id = R.id.txtDeliveryContact;
      CustomEditView txtDeliveryContact = ViewBindings.findChildViewById(rootView, id);
      if (txtDeliveryContact == null) {
        break missingId;
      }

      id = R.id.txtDeliveryNoteToDriver;
      CustomEditView txtDeliveryNoteToDriver = ViewBindings.findChildViewById(rootView, id);
      if (txtDeliveryNoteToDriver == null) {
        break missingId;
      }

      id = R.id.txtPickupDeadline;
      TextView txtPickupDeadline = ViewBindings.findChildViewById(rootView, id);
      if (txtPickupDeadline == null) {
        break missingId;
      }

      id = R.id.view;
      // R.id.view must exist below the root even though it is typed only as View; its absence
      // still aborts the whole bind.
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.viewAbovePracticeCharge;
      View viewAbovePracticeCharge = ViewBindings.findChildViewById(rootView, id);
      if (viewAbovePracticeCharge == null) {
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
      // The last lookup. If it succeeds, every local handed to the constructor is non-null, which
      // the @NonNull parameters rely on.
      RelativeLayout waivedMedicationLayout = ViewBindings.findChildViewById(rootView, id);
      if (waivedMedicationLayout == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The root is cast to RelativeLayout again for the
      // rootView parameter, and the four binding_ locals fill the places where the constructor
      // expects the nested binding types. All other arguments are the found views, in field order.
      return new ConfirmOrderBinding((RelativeLayout) rootView, accountLayout, addressLayout,
          arrowIcon, btnApplyVN, btnUpdatePhone, cardInfoLayout, chooseCardLayout,
          consultationDiscountLayout, consultationFeeLayout, countDownlayout, coverCardLayout,
          deliveryChargeLayout, deliveryPhoneLayout, deliveryTimeLayout, discountLayout,
          discountLayoutSeparator, etPhone, grandTotalTopDivider, binding_groupInsurancePaymentInfo,
          binding_groupInsuranceScheme, groupMedicalServices, binding_groupNoteToDriver,
          groupPromoCodeVN, binding_groupTextBasedAiaBenefit, gstLayout, iconDelivery, iconLocation,
          imgCardImg, imgDropDown, insurancePaymentGroupTotalIncl, insurancePaymentTvTotalIncl,
          insurancePaymentTvTotalInclTitle, layoutDeliveryAddress, layoutDeliveryContact,
          layoutDeliveryNoteToDriver, layoutDeliveryPromoCode, layoutPaymentMethod,
          layoutPickupDeadline, lblAccountID, lblAccountType, lblAddPaymentMethod, lblBinDiscountDesc,
          lblCardInfo, lblChangeAddress, lblChangeDeliveryAddress, lblChangeMedication,
          lblChangePaymentMethod, lblChangeTime, lblComplete, lblConsultationDiscountTitle,
          lblConsultationDiscountValue, lblConsultationFee, lblCountDownTime, lblCountryCode,
          lblDeliveryAddress, lblDeliveryAddressDescVN, lblDeliveryCharge, lblDeliveryContact,
          lblDeliveryContactDescVN, lblDeliveryNoteToDriver, lblDeliveryPromoCode, lblDeliveryTime,
          lblDiscountAmount, lblDiscountTitle, lblGST, lblGrandTotal, lblLowerDiscountAmount,
          lblLowerDiscountTitle, lblMedicalServicesSubTotal, lblPayNow, lblPickup, lblPickupAddress,
          lblPickupName, lblPickupTelephone, lblPracticeCharge, lblRefillMedicationCharge,
          lblSubTotal, lblSubTotalConsultation, lblTextConsultationFee, lblTextDeliveryCharge,
          lblTextDeliveryPhone, lblTextDeliveryPhoneIns, lblTextDeliveryTime, lblTextGST,
          lblTextGrandTotal, lblTextGrandTotalDescVN, lblTextOfficeHrConsultation, lblTextOrderInfo,
          lblTextPickup, lblTextPracticeCharge, lblTextRefillMedicationCharge, lblTextReminder,
          lblTextSubTotal, lblTextSubTotalConsultation, lblTextTotalCharge, lblTextWaiveConsultationFee,
          lblTextWaiveMedicationFee, lblTitleConsultationFee, lblTitleMedicine, lblTotalCharge,
          lblWaiveConsultationFee, lblWaiveMedicalServicesFee, lblWaiveMedicationFee, lineMedicine,
          llContact, lowerDiscountLayout, lowerDiscountLayoutSeparator, mainLayout,
          medicalServicesLayout, medicineDetailLayout, medicineLayout, paymentLayout, paymentLayoutVN,
          pickupLayout, practiceChargeLayout, promoCodeLineVN, refillMedicationLayout,
          reminderForSelfCollectedPharmacyLayout, rlBinServerDiscountInfo, rlPhoneLayout, scrollView,
          subTotalLayout, subtotalConsultationLayout, totalChargeLayout, totalGroup,
          tvBinDiscountServiceInfo, tvBinDiscountServiceValue, txtCancelBookingArt,
          txtCorporateIdentifierVN, txtDeliveryAddress, txtDeliveryContact, txtDeliveryNoteToDriver,
          txtPickupDeadline, view, viewAbovePracticeCharge, waivedConsultationLayout,
          waivedMedicalServicesLayout, waivedMedicationLayout);
    }
    // Reached only through a break. getResourceName turns the int id into a readable name of the
    // form package:type/entry, and would itself throw Resources.NotFoundException if the id were
    // unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix joined to that name by concat; for a missing addressLayout
    // it ends in id/addressLayout. The exception type is NullPointerException, so a caller that
    // handles a missing view must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
