/*
 * Holds typed references to the views of the receipt_meds_reactivated_items layout, so callers can
 * reach them without repeated lookups. Callers get an instance through inflate, which builds the
 * layout and hands its root to bind, or they call bind directly on a root they already hold. bind
 * looks up each required child by id in a fixed order. It stops at the first one that is absent
 * and throws with that id's resource name; otherwise it passes every view to the private
 * constructor. The root must be a LinearLayout, and it is exposed both through getRoot and through
 * the lnMedsReactivate field.
 */
package com.project.WhiteCoat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.project.WhiteCoat.R;

/**
 * Every field is final and set once from bind, so a binding reflects the view tree as it was when
 * bound; views added or swapped in later under the same ids are not reflected in these fields.
 */
public final class ReceiptMedsReactivatedItemsBinding implements ViewBinding {
  /**
   * Kept private and returned through getRoot, which the ViewBinding interface requires; the
   * narrowed LinearLayout type spares callers a cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout deliveryChargeLayout;

  @NonNull
  public final RelativeLayout deliveryChargesubLayout;

  @NonNull
  public final RelativeLayout discountChargeSubLayout;

  @NonNull
  public final LinearLayout discountLayout;

  @NonNull
  public final LinearLayout groupMedicalServices;

  @NonNull
  public final TextView lblDeliveryCharge;

  @NonNull
  public final TextView lblDiscountAmount;

  @NonNull
  public final TextView lblDiscountTitle;

  @NonNull
  public final TextView lblMedicalServicesSubTotal;

  @NonNull
  public final TextView lblReactivatedTotal;

  @NonNull
  public final TextView lblReactivatedTotalCardEnd;

  @NonNull
  public final TextView lblReactivatedTotalCardEndEmail;

  @NonNull
  public final TextView lblSubtotalPrescription;

  @NonNull
  public final TextView lblTextWaiveMedicationFee;

  @NonNull
  public final TextView lblWaiveMedicalServicesFee;

  @NonNull
  public final TextView lblWaiveMedicationFee;

  /**
   * Not a child lookup: bind assigns the root view itself here, so this field and getRoot return
   * the same object.
   */
  @NonNull
  public final LinearLayout lnMedsReactivate;

  @NonNull
  public final LinearLayout medicalServicesLayout;

  @NonNull
  public final LinearLayout prescriptionDetailLayout;

  @NonNull
  public final LinearLayout prescriptionLayout;

  /**
   * Bound from the id reactivated_delivery_charge_type. This field and the rl and tv fields below
   * have camel-case names that differ from the underscore spelling of their layout ids, which
   * matters when searching the layout for them.
   */
  @NonNull
  public final TextView reactivatedDeliveryChargeType;

  @NonNull
  public final RelativeLayout rlBinServerDiscountInfo;

  @NonNull
  public final RelativeLayout rlMedsTotalReactivate;

  @NonNull
  public final RelativeLayout subTotalPrescriptionLayout;

  @NonNull
  public final TextView tvBinDiscountServiceInfo;

  @NonNull
  public final TextView tvBinDiscountServiceValue;

  /**
   * The field spelling follows the id tv_presciprion used in bind; renaming the layout id also
   * requires changing the R.id reference in bind.
   */
  @NonNull
  public final TextView tvPresciprion;

  @NonNull
  public final RelativeLayout waivedMedicalServicesLayout;

  @NonNull
  public final RelativeLayout waivedMedicationLayout;

  /**
   * Private, so the only way to build a binding is through bind, which has already checked that
   * none of the arguments is null. The argument order must match the call in bind exactly, because
   * many neighbouring parameters share a type and a swap would still compile.
   */
  private ReceiptMedsReactivatedItemsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout deliveryChargeLayout, @NonNull RelativeLayout deliveryChargesubLayout,
      @NonNull RelativeLayout discountChargeSubLayout, @NonNull LinearLayout discountLayout,
      @NonNull LinearLayout groupMedicalServices, @NonNull TextView lblDeliveryCharge,
      @NonNull TextView lblDiscountAmount, @NonNull TextView lblDiscountTitle,
      @NonNull TextView lblMedicalServicesSubTotal, @NonNull TextView lblReactivatedTotal,
      @NonNull TextView lblReactivatedTotalCardEnd,
      @NonNull TextView lblReactivatedTotalCardEndEmail,
      @NonNull TextView lblSubtotalPrescription, @NonNull TextView lblTextWaiveMedicationFee,
      @NonNull TextView lblWaiveMedicalServicesFee, @NonNull TextView lblWaiveMedicationFee,
      @NonNull LinearLayout lnMedsReactivate, @NonNull LinearLayout medicalServicesLayout,
      @NonNull LinearLayout prescriptionDetailLayout, @NonNull LinearLayout prescriptionLayout,
      @NonNull TextView reactivatedDeliveryChargeType,
      @NonNull RelativeLayout rlBinServerDiscountInfo,
      @NonNull RelativeLayout rlMedsTotalReactivate,
      @NonNull RelativeLayout subTotalPrescriptionLayout,
      @NonNull TextView tvBinDiscountServiceInfo, @NonNull TextView tvBinDiscountServiceValue,
      @NonNull TextView tvPresciprion, @NonNull RelativeLayout waivedMedicalServicesLayout,
      @NonNull RelativeLayout waivedMedicationLayout) {
    this.rootView = rootView;
    this.deliveryChargeLayout = deliveryChargeLayout;
    this.deliveryChargesubLayout = deliveryChargesubLayout;
    this.discountChargeSubLayout = discountChargeSubLayout;
    this.discountLayout = discountLayout;
    this.groupMedicalServices = groupMedicalServices;
    this.lblDeliveryCharge = lblDeliveryCharge;
    this.lblDiscountAmount = lblDiscountAmount;
    this.lblDiscountTitle = lblDiscountTitle;
    this.lblMedicalServicesSubTotal = lblMedicalServicesSubTotal;
    this.lblReactivatedTotal = lblReactivatedTotal;
    this.lblReactivatedTotalCardEnd = lblReactivatedTotalCardEnd;
    this.lblReactivatedTotalCardEndEmail = lblReactivatedTotalCardEndEmail;
    this.lblSubtotalPrescription = lblSubtotalPrescription;
    this.lblTextWaiveMedicationFee = lblTextWaiveMedicationFee;
    this.lblWaiveMedicalServicesFee = lblWaiveMedicalServicesFee;
    this.lblWaiveMedicationFee = lblWaiveMedicationFee;
    this.lnMedsReactivate = lnMedsReactivate;
    this.medicalServicesLayout = medicalServicesLayout;
    this.prescriptionDetailLayout = prescriptionDetailLayout;
    this.prescriptionLayout = prescriptionLayout;
    this.reactivatedDeliveryChargeType = reactivatedDeliveryChargeType;
    this.rlBinServerDiscountInfo = rlBinServerDiscountInfo;
    this.rlMedsTotalReactivate = rlMedsTotalReactivate;
    this.subTotalPrescriptionLayout = subTotalPrescriptionLayout;
    this.tvBinDiscountServiceInfo = tvBinDiscountServiceInfo;
    this.tvBinDiscountServiceValue = tvBinDiscountServiceValue;
    this.tvPresciprion = tvPresciprion;
    this.waivedMedicalServicesLayout = waivedMedicalServicesLayout;
    this.waivedMedicationLayout = waivedMedicationLayout;
  }

  /**
   * Satisfies ViewBinding by returning the same root passed to bind, typed as a LinearLayout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Form with no parent: the inflated root gets no layout params from a parent and is not
   * attached, so the caller must add it to a hierarchy itself.
   */
  @NonNull
  public static ReceiptMedsReactivatedItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; with true and a null parent, the addView
   * call below throws a NullPointerException.
   */
  @NonNull
  public static ReceiptMedsReactivatedItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root instead of parent, which is
    // what bind needs. Passing parent still lets the root's layout params be built for that parent
    // type; attaching is then done by hand below.
    View root = inflater.inflate(R.layout.receipt_meds_reactivated_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so a missing id throws only after the root has already been added
    // to parent.
    return bind(root);
  }

  /**
   * Works on any already-inflated tree whose root is a LinearLayout; any other root makes the
   * casts below throw ClassCastException. Required children are checked in declaration order, and
   * the first absent one ends the method with an exception.
   */
  @NonNull
  public static ReceiptMedsReactivatedItemsBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id for the error message.
    int id;
    // Every lookup writes id before testing, so when a break leaves the block, id names exactly
    // the view that was absent; the return at the end of the block is the only normal exit.
    missingId: {
      id = R.id.deliveryChargeLayout;
      // findChildViewById returns null rather than throwing when no view below rootView has the
      // id. Its generic result is cast to the declared type, so a view of another class under that
      // id throws ClassCastException here instead.
      LinearLayout deliveryChargeLayout = ViewBindings.findChildViewById(rootView, id);
      if (deliveryChargeLayout == null) {
        break missingId;
      }

      // Ids are tested in this order, so if two views are missing only the earlier one appears in
      // the message. For example, with both deliveryChargesubLayout and discountLayout absent, the
      // error names deliveryChargesubLayout.
      id = R.id.deliveryChargesubLayout;
      RelativeLayout deliveryChargesubLayout = ViewBindings.findChildViewById(rootView, id);
      if (deliveryChargesubLayout == null) {
        break missingId;
      }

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

      id = R.id.groupMedicalServices;
      LinearLayout groupMedicalServices = ViewBindings.findChildViewById(rootView, id);
      if (groupMedicalServices == null) {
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

      id = R.id.lblMedicalServicesSubTotal;
      TextView lblMedicalServicesSubTotal = ViewBindings.findChildViewById(rootView, id);
      if (lblMedicalServicesSubTotal == null) {
        break missingId;
      }

      id = R.id.lblReactivatedTotal;
      TextView lblReactivatedTotal = ViewBindings.findChildViewById(rootView, id);
      if (lblReactivatedTotal == null) {
        break missingId;
      }

      id = R.id.lblReactivatedTotalCardEnd;
      TextView lblReactivatedTotalCardEnd = ViewBindings.findChildViewById(rootView, id);
      if (lblReactivatedTotalCardEnd == null) {
        break missingId;
      }

      id = R.id.lblReactivatedTotalCardEndEmail;
      TextView lblReactivatedTotalCardEndEmail = ViewBindings.findChildViewById(rootView, id);
      if (lblReactivatedTotalCardEndEmail == null) {
        break missingId;
      }

      id = R.id.lblSubtotalPrescription;
      TextView lblSubtotalPrescription = ViewBindings.findChildViewById(rootView, id);
      if (lblSubtotalPrescription == null) {
        break missingId;
      }

      id = R.id.lblTextWaiveMedicationFee;
      TextView lblTextWaiveMedicationFee = ViewBindings.findChildViewById(rootView, id);
      if (lblTextWaiveMedicationFee == null) {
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

      // Cast instead of looked up, so no id is set for this step. A root that is not a
      // LinearLayout fails here with ClassCastException rather than with the missing-view error.
      LinearLayout lnMedsReactivate = (LinearLayout) rootView;

      id = R.id.medicalServicesLayout;
      LinearLayout medicalServicesLayout = ViewBindings.findChildViewById(rootView, id);
      if (medicalServicesLayout == null) {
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

      id = R.id.reactivated_delivery_charge_type;
      TextView reactivatedDeliveryChargeType = ViewBindings.findChildViewById(rootView, id);
      if (reactivatedDeliveryChargeType == null) {
        break missingId;
      }

      id = R.id.rl_bin_server_discount_info;
      RelativeLayout rlBinServerDiscountInfo = ViewBindings.findChildViewById(rootView, id);
      if (rlBinServerDiscountInfo == null) {
        break missingId;
      }

      id = R.id.rl_meds_total_reactivate;
      RelativeLayout rlMedsTotalReactivate = ViewBindings.findChildViewById(rootView, id);
      if (rlMedsTotalReactivate == null) {
        break missingId;
      }

      id = R.id.subTotalPrescriptionLayout;
      RelativeLayout subTotalPrescriptionLayout = ViewBindings.findChildViewById(rootView, id);
      if (subTotalPrescriptionLayout == null) {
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

      id = R.id.tv_presciprion;
      TextView tvPresciprion = ViewBindings.findChildViewById(rootView, id);
      if (tvPresciprion == null) {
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

      // Reached only when every lookup above succeeded. rootView is cast a second time for the
      // root field, giving the same object as lnMedsReactivate.
      return new ReceiptMedsReactivatedItemsBinding((LinearLayout) rootView, deliveryChargeLayout,
          deliveryChargesubLayout, discountChargeSubLayout, discountLayout, groupMedicalServices,
          lblDeliveryCharge, lblDiscountAmount, lblDiscountTitle, lblMedicalServicesSubTotal,
          lblReactivatedTotal, lblReactivatedTotalCardEnd, lblReactivatedTotalCardEndEmail,
          lblSubtotalPrescription, lblTextWaiveMedicationFee, lblWaiveMedicalServicesFee,
          lblWaiveMedicationFee, lnMedsReactivate, medicalServicesLayout, prescriptionDetailLayout,
          prescriptionLayout, reactivatedDeliveryChargeType, rlBinServerDiscountInfo,
          rlMedsTotalReactivate, subTotalPrescriptionLayout, tvBinDiscountServiceInfo,
          tvBinDiscountServiceValue, tvPresciprion, waivedMedicalServicesLayout,
          waivedMedicationLayout);
    }
    // Reached only through a break. getResourceName turns the numeric id into a name of the form
    // package:id/entry, so an absent waivedMedicationLayout yields a message ending in
    // id/waivedMedicationLayout. getResourceName itself throws Resources.NotFoundException if the
    // id cannot be resolved.
    String missingId = rootView.getResources().getResourceName(id);
    // The NullPointerException signals a layout that lacks a required view; nothing catches it
    // here, so it reaches the caller of bind or inflate.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
