/*
 * Holds typed references to the children of the R.layout.payment_details_vn view tree, so callers
 * reach each child without repeated id lookups or casts. A caller gets an instance from inflate,
 * which builds the tree, or from bind, which wraps a tree that already exists; inflate always
 * finishes by calling bind. bind resolves every child id under the given root in a fixed order and
 * stops at the first id it cannot find, reporting that id in a NullPointerException. Otherwise it
 * hands all the found views to the private constructor, whose final fields never change
 * afterwards, and getRoot returns the root LinearLayout.
 */
package com.project.WhiteCoat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.project.WhiteCoat.R;
import com.project.WhiteCoat.presentation.custom_view.CustomEditView;
import com.project.WhiteCoat.presentation.custom_view.PrimaryButtonNew;
import com.project.WhiteCoat.presentation.custom_view.PrimaryText;

import net.cachapa.expandablelayout.ExpandableLayout;

public final class PaymentDetailsVnBinding implements ViewBinding {
  /**
   * Private, unlike the child fields, because callers reach it only through getRoot. bind fills it
   * by casting the view it was given, so this is the exact object passed to bind or created by
   * inflate.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PrimaryButtonNew btnChangePaymentMethod;

  @NonNull
  public final PrimaryButtonNew btnChangeToDelivery;

  @NonNull
  public final ImageView btnExpand;

  @NonNull
  public final TextView btnSendNote;

  @NonNull
  public final RelativeLayout consultationDiscountLayout;

  @NonNull
  public final LinearLayout consultationFeeLayout;

  @NonNull
  public final ConstraintLayout deliveryAddressLayout;

  @NonNull
  public final RelativeLayout deliveryChargeLayout;

  @NonNull
  public final LinearLayout deliveryGroup;

  @NonNull
  public final ConstraintLayout deliveryNoteLayout;

  @NonNull
  public final ConstraintLayout deliveryPhoneLayout;

  @NonNull
  public final ConstraintLayout deliveryStatusLayout;

  @NonNull
  public final RelativeLayout discountLayout;

  @NonNull
  public final View discountLayoutSeparator;

  @NonNull
  public final CustomEditView etNoteToDriverVN;

  @NonNull
  public final LinearLayout expandPaymentSummary;

  /**
   * Holds a nested binding object rather than a View. bind finds the included subtree by
   * R.id.groupInsurancePaymentInfo and passes it to LayoutInsurancePaymentInfoBinding.bind.
   * Callers therefore reach that subtree's children through this object's own fields instead of
   * through findViewById.
   */
  @NonNull
  public final LayoutInsurancePaymentInfoBinding groupInsurancePaymentInfo;

  /**
   * Typed as the ExpandableLayout class from the net.cachapa library. Callers can therefore use
   * that class's own API on the panel directly, without casting.
   */
  @NonNull
  public final ExpandableLayout itemExpandPaymentMethodDetail;

  @NonNull
  public final ImageView ivDeli;

  @NonNull
  public final ImageView ivDeliAddress;

  @NonNull
  public final LinearLayout layoutAddressPhone;

  @NonNull
  public final TextView lblChangeMedication;

  @NonNull
  public final TextView lblConsultationDiscountTitle;

  @NonNull
  public final TextView lblConsultationDiscountValue;

  @NonNull
  public final TextView lblConsultationFee;

  @NonNull
  public final TextView lblDeliveryCharge;

  @NonNull
  public final TextView lblDiscountAmount;

  @NonNull
  public final TextView lblDiscountTitle;

  @NonNull
  public final TextView lblGrandTotal;

  @NonNull
  public final TextView lblPaymentMethodTitle;

  @NonNull
  public final TextView lblProceedAnyway;

  @NonNull
  public final TextView lblSubTotal;

  @NonNull
  public final TextView lblSubTotalConsultation;

  @NonNull
  public final TextView lblTextConsultationFee;

  @NonNull
  public final TextView lblTextDeliveryCharge;

  @NonNull
  public final TextView lblTextGrandTotal;

  @NonNull
  public final TextView lblTextGrandTotalDescVN;

  @NonNull
  public final TextView lblTextOfficeHrConsultation;

  @NonNull
  public final TextView lblTextSubTotal;

  @NonNull
  public final TextView lblTextSubTotalConsultation;

  @NonNull
  public final TextView lblTextWaiveConsultationFee;

  @NonNull
  public final TextView lblTextWaiveMedicationFee;

  @NonNull
  public final TextView lblTitleConsultationFee;

  @NonNull
  public final TextView lblTitleMedicine;

  @NonNull
  public final TextView lblWaiveConsultationFee;

  @NonNull
  public final TextView lblWaiveMedicationFee;

  @NonNull
  public final View lineDelivery;

  @NonNull
  public final View lineMedicine;

  @NonNull
  public final LinearLayout lnChangePaymentMethod;

  @NonNull
  public final LinearLayout medicineDetailLayout;

  @NonNull
  public final LinearLayout medicineLayout;

  @NonNull
  public final ConstraintLayout paymentMethodInstructionLayout;

  @NonNull
  public final LinearLayout pickupGroup;

  @NonNull
  public final RelativeLayout subTotalLayout;

  @NonNull
  public final RelativeLayout subtotalConsultationLayout;

  @NonNull
  public final TextView toastNotesSentToDriver;

  @NonNull
  public final PrimaryText tvDeliAddress;

  @NonNull
  public final PrimaryText tvDeliAddressValue;

  @NonNull
  public final PrimaryText tvDeliNote;

  @NonNull
  public final PrimaryText tvDeliPhone;

  @NonNull
  public final PrimaryText tvDeliStatus;

  @NonNull
  public final PrimaryText tvDeliStatusDesc;

  @NonNull
  public final PrimaryText tvDeliStatusValue;

  @NonNull
  public final TextView tvEstimated;

  @NonNull
  public final PrimaryText tvGrandTotalValue;

  @NonNull
  public final PrimaryText tvPayBy;

  @NonNull
  public final PrimaryText tvPayDescription;

  @NonNull
  public final PrimaryText tvPayStatus;

  @NonNull
  public final TextView txtPhone;

  @NonNull
  public final RelativeLayout waivedConsultationLayout;

  @NonNull
  public final RelativeLayout waivedMedicationLayout;

  /**
   * Only stores references and performs no lookups or checks of its own. The non-null guarantee
   * rests entirely on bind having tested each argument before calling it. The parameter order must
   * match the argument order in bind exactly.
   */
  private PaymentDetailsVnBinding(@NonNull LinearLayout rootView,
      @NonNull PrimaryButtonNew btnChangePaymentMethod,
      @NonNull PrimaryButtonNew btnChangeToDelivery, @NonNull ImageView btnExpand,
      @NonNull TextView btnSendNote, @NonNull RelativeLayout consultationDiscountLayout,
      @NonNull LinearLayout consultationFeeLayout,
      @NonNull ConstraintLayout deliveryAddressLayout,
      @NonNull RelativeLayout deliveryChargeLayout, @NonNull LinearLayout deliveryGroup,
      @NonNull ConstraintLayout deliveryNoteLayout,
      @NonNull ConstraintLayout deliveryPhoneLayout,
      @NonNull ConstraintLayout deliveryStatusLayout, @NonNull RelativeLayout discountLayout,
      @NonNull View discountLayoutSeparator, @NonNull CustomEditView etNoteToDriverVN,
      @NonNull LinearLayout expandPaymentSummary,
      @NonNull LayoutInsurancePaymentInfoBinding groupInsurancePaymentInfo,
      @NonNull ExpandableLayout itemExpandPaymentMethodDetail, @NonNull ImageView ivDeli,
      @NonNull ImageView ivDeliAddress, @NonNull LinearLayout layoutAddressPhone,
      @NonNull TextView lblChangeMedication,
      @NonNull TextView lblConsultationDiscountTitle,
      @NonNull TextView lblConsultationDiscountValue, @NonNull TextView lblConsultationFee,
      @NonNull TextView lblDeliveryCharge, @NonNull TextView lblDiscountAmount,
      @NonNull TextView lblDiscountTitle, @NonNull TextView lblGrandTotal,
      @NonNull TextView lblPaymentMethodTitle, @NonNull TextView lblProceedAnyway,
      @NonNull TextView lblSubTotal, @NonNull TextView lblSubTotalConsultation,
      @NonNull TextView lblTextConsultationFee, @NonNull TextView lblTextDeliveryCharge,
      @NonNull TextView lblTextGrandTotal, @NonNull TextView lblTextGrandTotalDescVN,
      @NonNull TextView lblTextOfficeHrConsultation, @NonNull TextView lblTextSubTotal,
      @NonNull TextView lblTextSubTotalConsultation,
      @NonNull TextView lblTextWaiveConsultationFee,
      @NonNull TextView lblTextWaiveMedicationFee,
      @NonNull TextView lblTitleConsultationFee, @NonNull TextView lblTitleMedicine,
      @NonNull TextView lblWaiveConsultationFee, @NonNull TextView lblWaiveMedicationFee,
      @NonNull View lineDelivery, @NonNull View lineMedicine,
      @NonNull LinearLayout lnChangePaymentMethod, @NonNull LinearLayout medicineDetailLayout,
      @NonNull LinearLayout medicineLayout,
      @NonNull ConstraintLayout paymentMethodInstructionLayout,
      @NonNull LinearLayout pickupGroup, @NonNull RelativeLayout subTotalLayout,
      @NonNull RelativeLayout subtotalConsultationLayout,
      @NonNull TextView toastNotesSentToDriver, @NonNull PrimaryText tvDeliAddress,
      @NonNull PrimaryText tvDeliAddressValue, @NonNull PrimaryText tvDeliNote,
      @NonNull PrimaryText tvDeliPhone, @NonNull PrimaryText tvDeliStatus,
      @NonNull PrimaryText tvDeliStatusDesc, @NonNull PrimaryText tvDeliStatusValue,
      @NonNull TextView tvEstimated, @NonNull PrimaryText tvGrandTotalValue,
      @NonNull PrimaryText tvPayBy, @NonNull PrimaryText tvPayDescription,
      @NonNull PrimaryText tvPayStatus, @NonNull TextView txtPhone,
      @NonNull RelativeLayout waivedConsultationLayout,
      @NonNull RelativeLayout waivedMedicationLayout) {
    // Plain field assignments, one per parameter. Because many parameters share the type TextView
    // or PrimaryText, a swapped pair would still compile but would bind the wrong widget to a
    // field. Keep this list, the parameter list and the call in bind aligned when adding or
    // removing a view.
    this.rootView = rootView;
    this.btnChangePaymentMethod = btnChangePaymentMethod;
    this.btnChangeToDelivery = btnChangeToDelivery;
    this.btnExpand = btnExpand;
    this.btnSendNote = btnSendNote;
    this.consultationDiscountLayout = consultationDiscountLayout;
    this.consultationFeeLayout = consultationFeeLayout;
    this.deliveryAddressLayout = deliveryAddressLayout;
    this.deliveryChargeLayout = deliveryChargeLayout;
    this.deliveryGroup = deliveryGroup;
    this.deliveryNoteLayout = deliveryNoteLayout;
    this.deliveryPhoneLayout = deliveryPhoneLayout;
    this.deliveryStatusLayout = deliveryStatusLayout;
    this.discountLayout = discountLayout;
    this.discountLayoutSeparator = discountLayoutSeparator;
    this.etNoteToDriverVN = etNoteToDriverVN;
    this.expandPaymentSummary = expandPaymentSummary;
    // Stores the nested binding that bind built from the included view, not the raw included view
    // itself.
    this.groupInsurancePaymentInfo = groupInsurancePaymentInfo;
    this.itemExpandPaymentMethodDetail = itemExpandPaymentMethodDetail;
    this.ivDeli = ivDeli;
    this.ivDeliAddress = ivDeliAddress;
    this.layoutAddressPhone = layoutAddressPhone;
    this.lblChangeMedication = lblChangeMedication;
    this.lblConsultationDiscountTitle = lblConsultationDiscountTitle;
    this.lblConsultationDiscountValue = lblConsultationDiscountValue;
    this.lblConsultationFee = lblConsultationFee;
    this.lblDeliveryCharge = lblDeliveryCharge;
    this.lblDiscountAmount = lblDiscountAmount;
    this.lblDiscountTitle = lblDiscountTitle;
    this.lblGrandTotal = lblGrandTotal;
    this.lblPaymentMethodTitle = lblPaymentMethodTitle;
    this.lblProceedAnyway = lblProceedAnyway;
    this.lblSubTotal = lblSubTotal;
    this.lblSubTotalConsultation = lblSubTotalConsultation;
    this.lblTextConsultationFee = lblTextConsultationFee;
    this.lblTextDeliveryCharge = lblTextDeliveryCharge;
    this.lblTextGrandTotal = lblTextGrandTotal;
    this.lblTextGrandTotalDescVN = lblTextGrandTotalDescVN;
    this.lblTextOfficeHrConsultation = lblTextOfficeHrConsultation;
    this.lblTextSubTotal = lblTextSubTotal;
    this.lblTextSubTotalConsultation = lblTextSubTotalConsultation;
    this.lblTextWaiveConsultationFee = lblTextWaiveConsultationFee;
    this.lblTextWaiveMedicationFee = lblTextWaiveMedicationFee;
    this.lblTitleConsultationFee = lblTitleConsultationFee;
    this.lblTitleMedicine = lblTitleMedicine;
    this.lblWaiveConsultationFee = lblWaiveConsultationFee;
    this.lblWaiveMedicationFee = lblWaiveMedicationFee;
    this.lineDelivery = lineDelivery;
    this.lineMedicine = lineMedicine;
    this.lnChangePaymentMethod = lnChangePaymentMethod;
    this.medicineDetailLayout = medicineDetailLayout;
    this.medicineLayout = medicineLayout;
    this.paymentMethodInstructionLayout = paymentMethodInstructionLayout;
    this.pickupGroup = pickupGroup;
    this.subTotalLayout = subTotalLayout;
    this.subtotalConsultationLayout = subtotalConsultationLayout;
    this.toastNotesSentToDriver = toastNotesSentToDriver;
    this.tvDeliAddress = tvDeliAddress;
    this.tvDeliAddressValue = tvDeliAddressValue;
    this.tvDeliNote = tvDeliNote;
    this.tvDeliPhone = tvDeliPhone;
    this.tvDeliStatus = tvDeliStatus;
    this.tvDeliStatusDesc = tvDeliStatusDesc;
    this.tvDeliStatusValue = tvDeliStatusValue;
    this.tvEstimated = tvEstimated;
    this.tvGrandTotalValue = tvGrandTotalValue;
    this.tvPayBy = tvPayBy;
    this.tvPayDescription = tvPayDescription;
    this.tvPayStatus = tvPayStatus;
    this.txtPhone = txtPhone;
    this.waivedConsultationLayout = waivedConsultationLayout;
    this.waivedMedicationLayout = waivedMedicationLayout;
  }

  /**
   * Satisfies ViewBinding.getRoot with the narrower LinearLayout return type. Callers can use
   * LinearLayout methods on the root without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same instance on every call, namely the view handed to bind.
    return rootView;
  }

  /**
   * Convenience overload that inflates with no parent and no attachment. With a null parent,
   * LayoutInflater has no container to build layout params from, so the root's layout attributes
   * are not applied. The caller must add the root to a container later and supply params there if
   * they matter.
   */
  @NonNull
  public static PaymentDetailsVnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent may be null only when attachToParent is false. When attachToParent is true, parent
   * is dereferenced for addView.
   */
  @NonNull
  public static PaymentDetailsVnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater's own attach flag is always false here, even when the caller asks to attach.
    // With attach set to true, LayoutInflater.inflate returns the parent rather than the inflated
    // layout, and bind would then search the wrong tree and cast the parent to LinearLayout.
    // Passing the parent anyway still lets the inflater build layout params that suit that
    // container.
    View root = inflater.inflate(R.layout.payment_details_vn, parent, false);
    // Attaching happens here instead, after inflation, so that root stays the inflated layout. If
    // parent is null at this point, the addView call below throws a NullPointerException before
    // bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    // Validation happens in bind, so a tree that inflated successfully but lacks a required child
    // still fails here with the missing id named in the exception.
    return bind(root);
  }

  /**
   * Works on any view, not only one produced by inflate, such as a view found inside a fragment or
   * list item. The lookups run in the same order as the field declarations, and only the first
   * missing id is reported. For example, if both btnExpand and txtPhone are absent, the exception
   * names btnExpand, because the lookup sequence breaks out at that point and never reaches
   * txtPhone.
   */
  @NonNull
  public static PaymentDetailsVnBinding bind(@NonNull View rootView) {
    // Each step overwrites this with the id about to be searched. After a break it still holds the
    // id that failed, and the error path below turns that id into a resource name.
    int id;
    // Labelled block used as a single exit for failure. Any break skips the remaining lookups and
    // the return, and lands on the exception code after the block. Normal completion leaves only
    // through the return inside the block.
    missingId: {
      id = R.id.btnChangePaymentMethod;
      // ViewBindings.findChildViewById searches the children of rootView for the id and returns
      // null when none matches. Its generic return type is inferred from the declared local, so a
      // view whose id matches but whose class differs would fail at this assignment with a
      // ClassCastException, not through the null check.
      PrimaryButtonNew btnChangePaymentMethod = ViewBindings.findChildViewById(rootView, id);
      if (btnChangePaymentMethod == null) {
        break missingId;
      }

      id = R.id.btnChangeToDelivery;
      PrimaryButtonNew btnChangeToDelivery = ViewBindings.findChildViewById(rootView, id);
      if (btnChangeToDelivery == null) {
        break missingId;
      }

      id = R.id.btnExpand;
      ImageView btnExpand = ViewBindings.findChildViewById(rootView, id);
      if (btnExpand == null) {
        break missingId;
      }

      id = R.id.btnSendNote;
      TextView btnSendNote = ViewBindings.findChildViewById(rootView, id);
      if (btnSendNote == null) {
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

      id = R.id.deliveryAddressLayout;
      ConstraintLayout deliveryAddressLayout = ViewBindings.findChildViewById(rootView, id);
      if (deliveryAddressLayout == null) {
        break missingId;
      }

      id = R.id.deliveryChargeLayout;
      RelativeLayout deliveryChargeLayout = ViewBindings.findChildViewById(rootView, id);
      if (deliveryChargeLayout == null) {
        break missingId;
      }

      // The resource id is in snake_case while the field is in camelCase. The same pattern applies
      // to expand_payment_summary, line_medicine and pickup_group below, so search the layout by
      // the id name and the Java code by the field name.
      id = R.id.delivery_group;
      LinearLayout deliveryGroup = ViewBindings.findChildViewById(rootView, id);
      if (deliveryGroup == null) {
        break missingId;
      }

      id = R.id.deliveryNoteLayout;
      ConstraintLayout deliveryNoteLayout = ViewBindings.findChildViewById(rootView, id);
      if (deliveryNoteLayout == null) {
        break missingId;
      }

      id = R.id.deliveryPhoneLayout;
      ConstraintLayout deliveryPhoneLayout = ViewBindings.findChildViewById(rootView, id);
      if (deliveryPhoneLayout == null) {
        break missingId;
      }

      id = R.id.deliveryStatusLayout;
      ConstraintLayout deliveryStatusLayout = ViewBindings.findChildViewById(rootView, id);
      if (deliveryStatusLayout == null) {
        break missingId;
      }

      id = R.id.discountLayout;
      RelativeLayout discountLayout = ViewBindings.findChildViewById(rootView, id);
      if (discountLayout == null) {
        break missingId;
      }

      id = R.id.discountLayoutSeparator;
      // Declared as a plain View, so only View methods such as visibility changes are available on
      // it without a cast.
      View discountLayoutSeparator = ViewBindings.findChildViewById(rootView, id);
      if (discountLayoutSeparator == null) {
        break missingId;
      }

      id = R.id.etNoteToDriverVN;
      // Typed as the project's CustomEditView, so the assignment succeeds only if the layout uses
      // that class or a subclass for this id.
      CustomEditView etNoteToDriverVN = ViewBindings.findChildViewById(rootView, id);
      if (etNoteToDriverVN == null) {
        break missingId;
      }

      id = R.id.expand_payment_summary;
      LinearLayout expandPaymentSummary = ViewBindings.findChildViewById(rootView, id);
      if (expandPaymentSummary == null) {
        break missingId;
      }

      id = R.id.groupInsurancePaymentInfo;
      // Fetched as a plain View first because the included layout becomes its own binding. The
      // null check still applies, so a missing include fails the same way as any other missing
      // child.
      View groupInsurancePaymentInfo = ViewBindings.findChildViewById(rootView, id);
      if (groupInsurancePaymentInfo == null) {
        break missingId;
      }
      // Built immediately after the include is found, before the lookups that follow. A failure
      // inside the nested bind therefore surfaces before any later id in this method is checked.
      LayoutInsurancePaymentInfoBinding binding_groupInsurancePaymentInfo = LayoutInsurancePaymentInfoBinding.bind(groupInsurancePaymentInfo);

      id = R.id.itemExpandPaymentMethodDetail;
      // An ExpandableLayout subclass found under this id passes the typed assignment, while a view
      // of another class fails with a cast error.
      ExpandableLayout itemExpandPaymentMethodDetail = ViewBindings.findChildViewById(rootView, id);
      if (itemExpandPaymentMethodDetail == null) {
        break missingId;
      }

      id = R.id.ivDeli;
      ImageView ivDeli = ViewBindings.findChildViewById(rootView, id);
      if (ivDeli == null) {
        break missingId;
      }

      id = R.id.ivDeliAddress;
      ImageView ivDeliAddress = ViewBindings.findChildViewById(rootView, id);
      if (ivDeliAddress == null) {
        break missingId;
      }

      id = R.id.layoutAddressPhone;
      LinearLayout layoutAddressPhone = ViewBindings.findChildViewById(rootView, id);
      if (layoutAddressPhone == null) {
        break missingId;
      }

      id = R.id.lblChangeMedication;
      TextView lblChangeMedication = ViewBindings.findChildViewById(rootView, id);
      if (lblChangeMedication == null) {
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

      id = R.id.lblDeliveryCharge;
      TextView lblDeliveryCharge = ViewBindings.findChildViewById(rootView, id);
      if (lblDeliveryCharge == null) {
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

      id = R.id.lblGrandTotal;
      TextView lblGrandTotal = ViewBindings.findChildViewById(rootView, id);
      if (lblGrandTotal == null) {
        break missingId;
      }

      id = R.id.lblPaymentMethodTitle;
      TextView lblPaymentMethodTitle = ViewBindings.findChildViewById(rootView, id);
      if (lblPaymentMethodTitle == null) {
        break missingId;
      }

      id = R.id.lblProceedAnyway;
      TextView lblProceedAnyway = ViewBindings.findChildViewById(rootView, id);
      if (lblProceedAnyway == null) {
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

      id = R.id.lblWaiveConsultationFee;
      TextView lblWaiveConsultationFee = ViewBindings.findChildViewById(rootView, id);
      if (lblWaiveConsultationFee == null) {
        break missingId;
      }

      id = R.id.lblWaiveMedicationFee;
      TextView lblWaiveMedicationFee = ViewBindings.findChildViewById(rootView, id);
      if (lblWaiveMedicationFee == null) {
        break missingId;
      }

      id = R.id.lineDelivery;
      // Like the separator above, this is a plain View with no widget-specific API.
      View lineDelivery = ViewBindings.findChildViewById(rootView, id);
      if (lineDelivery == null) {
        break missingId;
      }

      // This is the id line_medicine, bound to the field lineMedicine. A rename on either side
      // must keep that mapping.
      id = R.id.line_medicine;
      View lineMedicine = ViewBindings.findChildViewById(rootView, id);
      if (lineMedicine == null) {
        break missingId;
      }

      id = R.id.lnChangePaymentMethod;
      LinearLayout lnChangePaymentMethod = ViewBindings.findChildViewById(rootView, id);
      if (lnChangePaymentMethod == null) {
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

      id = R.id.paymentMethodInstructionLayout;
      ConstraintLayout paymentMethodInstructionLayout = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodInstructionLayout == null) {
        break missingId;
      }

      // This is the id pickup_group, bound to the field pickupGroup. It sits beside deliveryGroup,
      // which is found under delivery_group.
      id = R.id.pickup_group;
      LinearLayout pickupGroup = ViewBindings.findChildViewById(rootView, id);
      if (pickupGroup == null) {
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

      // Despite its name, this is an ordinary TextView inside the layout, found and checked like
      // every other child.
      id = R.id.toastNotesSentToDriver;
      TextView toastNotesSentToDriver = ViewBindings.findChildViewById(rootView, id);
      if (toastNotesSentToDriver == null) {
        break missingId;
      }

      id = R.id.tvDeliAddress;
      PrimaryText tvDeliAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliAddress == null) {
        break missingId;
      }

      id = R.id.tvDeliAddressValue;
      PrimaryText tvDeliAddressValue = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliAddressValue == null) {
        break missingId;
      }

      id = R.id.tvDeliNote;
      PrimaryText tvDeliNote = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliNote == null) {
        break missingId;
      }

      id = R.id.tvDeliPhone;
      PrimaryText tvDeliPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliPhone == null) {
        break missingId;
      }

      id = R.id.tvDeliStatus;
      PrimaryText tvDeliStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliStatus == null) {
        break missingId;
      }

      id = R.id.tvDeliStatusDesc;
      PrimaryText tvDeliStatusDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliStatusDesc == null) {
        break missingId;
      }

      id = R.id.tvDeliStatusValue;
      PrimaryText tvDeliStatusValue = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliStatusValue == null) {
        break missingId;
      }

      id = R.id.tvEstimated;
      TextView tvEstimated = ViewBindings.findChildViewById(rootView, id);
      if (tvEstimated == null) {
        break missingId;
      }

      // The remaining lookups mix PrimaryText and TextView types. A field's declared type decides
      // which methods callers get, so changing a widget class in the layout means changing the
      // local's type here too.
      id = R.id.tvGrandTotalValue;
      PrimaryText tvGrandTotalValue = ViewBindings.findChildViewById(rootView, id);
      if (tvGrandTotalValue == null) {
        break missingId;
      }

      id = R.id.tvPayBy;
      PrimaryText tvPayBy = ViewBindings.findChildViewById(rootView, id);
      if (tvPayBy == null) {
        break missingId;
      }

      id = R.id.tvPayDescription;
      PrimaryText tvPayDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvPayDescription == null) {
        break missingId;
      }

      id = R.id.tvPayStatus;
      PrimaryText tvPayStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvPayStatus == null) {
        break missingId;
      }

      id = R.id.txtPhone;
      TextView txtPhone = ViewBindings.findChildViewById(rootView, id);
      if (txtPhone == null) {
        break missingId;
      }

      id = R.id.waivedConsultationLayout;
      RelativeLayout waivedConsultationLayout = ViewBindings.findChildViewById(rootView, id);
      if (waivedConsultationLayout == null) {
        break missingId;
      }

      // This is the last lookup in the sequence. Once it succeeds, every required child has been
      // found and construction cannot fail on a missing id.
      id = R.id.waivedMedicationLayout;
      RelativeLayout waivedMedicationLayout = ViewBindings.findChildViewById(rootView, id);
      if (waivedMedicationLayout == null) {
        break missingId;
      }

      // The cast assumes the root itself is a LinearLayout. A root of another class throws
      // ClassCastException here, after all children were found, and is never reported as a missing
      // id. Arguments follow the constructor's parameter order, and the nested binding stands in
      // the slot for groupInsurancePaymentInfo.
      return new PaymentDetailsVnBinding((LinearLayout) rootView, btnChangePaymentMethod,
          btnChangeToDelivery, btnExpand, btnSendNote, consultationDiscountLayout,
          consultationFeeLayout, deliveryAddressLayout, deliveryChargeLayout, deliveryGroup,
          deliveryNoteLayout, deliveryPhoneLayout, deliveryStatusLayout, discountLayout,
          discountLayoutSeparator, etNoteToDriverVN, expandPaymentSummary,
          binding_groupInsurancePaymentInfo, itemExpandPaymentMethodDetail, ivDeli, ivDeliAddress,
          layoutAddressPhone, lblChangeMedication, lblConsultationDiscountTitle,
          lblConsultationDiscountValue, lblConsultationFee, lblDeliveryCharge, lblDiscountAmount,
          lblDiscountTitle, lblGrandTotal, lblPaymentMethodTitle, lblProceedAnyway, lblSubTotal,
          lblSubTotalConsultation, lblTextConsultationFee, lblTextDeliveryCharge,
          lblTextGrandTotal, lblTextGrandTotalDescVN, lblTextOfficeHrConsultation,
          lblTextSubTotal, lblTextSubTotalConsultation, lblTextWaiveConsultationFee,
          lblTextWaiveMedicationFee, lblTitleConsultationFee, lblTitleMedicine,
          lblWaiveConsultationFee, lblWaiveMedicationFee, lineDelivery, lineMedicine,
          lnChangePaymentMethod, medicineDetailLayout, medicineLayout, paymentMethodInstructionLayout,
          pickupGroup, subTotalLayout, subtotalConsultationLayout, toastNotesSentToDriver,
          tvDeliAddress, tvDeliAddressValue, tvDeliNote, tvDeliPhone, tvDeliStatus,
          tvDeliStatusDesc, tvDeliStatusValue, tvEstimated, tvGrandTotalValue, tvPayBy,
          tvPayDescription, tvPayStatus, txtPhone, waivedConsultationLayout, waivedMedicationLayout);
    }
    // Reached only by a break out of the labelled block. Resources.getResourceName turns the
    // numeric id into its package:type/entry name so the message is readable. It throws
    // Resources.NotFoundException instead if the id is unknown to those resources.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown instead of returning null, which keeps the @NonNull return
    // contract of bind and both inflate overloads. The message carries only the first id that
    // failed.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
