/*
 * Binds the fragment_payment_detail layout to typed, named view references so callers can read and
 * fill its views without looking each one up by id. A caller either inflates the layout through
 * one of the two inflate methods, both of which end in bind, or passes an already inflated root
 * straight to bind. bind looks up every required view below the root in a fixed order and stops at
 * the first one that is absent, turning that id into a resource name for the error. The private
 * constructor runs only after every lookup has succeeded, so any binding that exists holds
 * non-null references to all of its views.
 */
package com.project.WhiteCoat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.project.WhiteCoat.R;

/**
 * Once constructed, an instance never changes, because every view reference is final and is set
 * exactly once in the constructor.
 */
public final class FragmentPaymentDetailBinding implements ViewBinding {
  /**
   * This is the layout's top-level LinearLayout. It is kept private and handed out only through
   * getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public view field below is final. None is ever null, because bind constructs a binding
   * only after every lookup returned non-null. All of them point at views inside the tree under
   * rootView.
   */
  @NonNull
  public final ConstraintLayout clHowToPay;

  @NonNull
  public final ConstraintLayout clHowToPayContent;

  @NonNull
  public final ConstraintLayout clHowToPayTitle;

  @NonNull
  public final ConstraintLayout constaintPaymentDestination;

  @NonNull
  public final ConstraintLayout constaintPaymentDetail;

  @NonNull
  public final ConstraintLayout constaintPaymentInfo;

  @NonNull
  public final ConstraintLayout constraintTitle;

  @NonNull
  public final Guideline glCenter;

  @NonNull
  public final Guideline glCenter2;

  @NonNull
  public final ImageView imWarning;

  @NonNull
  public final ImageView imvExpand;

  @NonNull
  public final ImageView imvMethodIcon;

  @NonNull
  public final ImageView imvPhoneIcon;

  @NonNull
  public final LinearLayout lnEmailGoapotik;

  @NonNull
  public final RecyclerView rcvInstruction;

  @NonNull
  public final TextView tvCardName;

  @NonNull
  public final TextView tvCardNumber;

  @NonNull
  public final TextView tvCopyCardNumber;

  @NonNull
  public final TextView tvCopyPrice;

  @NonNull
  public final TextView tvDeliverAddress;

  @NonNull
  public final TextView tvDeliverAddressTitle;

  /**
   * Unlike the other text fields, this one is typed AppCompatTextView. The view under
   * tv_goapotik_number must be that class or a subclass, otherwise the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final AppCompatTextView tvGoapotikNumber;

  @NonNull
  public final TextView tvGrandTotal;

  @NonNull
  public final TextView tvHowToPay;

  @NonNull
  public final TextView tvNeedPayTitle;

  @NonNull
  public final TextView tvOrderDate;

  @NonNull
  public final TextView tvOrderDateTitle;

  @NonNull
  public final TextView tvOrderNumber;

  @NonNull
  public final TextView tvOrderNumberTitle;

  @NonNull
  public final TextView tvPaymentDestination;

  @NonNull
  public final TextView tvPaymentDetail;

  @NonNull
  public final TextView tvPaymentMethod;

  @NonNull
  public final TextView tvPaymentmethodTitle;

  @NonNull
  public final TextView tvProblemDescription;

  @NonNull
  public final TextView tvTimeCountdown;

  @NonNull
  public final TextView tvTimeTotal;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final TextView tvTotalPayment;

  @NonNull
  public final TextView tvTotalPayment2;

  @NonNull
  public final TextView tvTotalPaymentTitle;

  @NonNull
  public final TextView tvTotalTitle;

  @NonNull
  public final TextView tvTotalValue;

  @NonNull
  public final TextView tvUniqueCode;

  @NonNull
  public final TextView tvUniqueCodeTitle;

  @NonNull
  public final ScrollView vgContent;

  /**
   * Typed as plain View, so any view class under view_divider is accepted, and the same holds for
   * viewDivider2.
   */
  @NonNull
  public final View viewDivider;

  @NonNull
  public final View viewDivider2;

  /**
   * Private, so instances come only from bind. The parameters are positional and many share the
   * TextView type. If this order changes without the same change in the call inside bind, the code
   * still compiles but wires views to the wrong fields, for example swapping tvTotalPayment and
   * tvTotalPayment2.
   */
  private FragmentPaymentDetailBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clHowToPay, @NonNull ConstraintLayout clHowToPayContent,
      @NonNull ConstraintLayout clHowToPayTitle,
      @NonNull ConstraintLayout constaintPaymentDestination,
      @NonNull ConstraintLayout constaintPaymentDetail,
      @NonNull ConstraintLayout constaintPaymentInfo, @NonNull ConstraintLayout constraintTitle,
      @NonNull Guideline glCenter, @NonNull Guideline glCenter2, @NonNull ImageView imWarning,
      @NonNull ImageView imvExpand, @NonNull ImageView imvMethodIcon,
      @NonNull ImageView imvPhoneIcon, @NonNull LinearLayout lnEmailGoapotik,
      @NonNull RecyclerView rcvInstruction, @NonNull TextView tvCardName,
      @NonNull TextView tvCardNumber, @NonNull TextView tvCopyCardNumber,
      @NonNull TextView tvCopyPrice, @NonNull TextView tvDeliverAddress,
      @NonNull TextView tvDeliverAddressTitle, @NonNull AppCompatTextView tvGoapotikNumber,
      @NonNull TextView tvGrandTotal, @NonNull TextView tvHowToPay,
      @NonNull TextView tvNeedPayTitle, @NonNull TextView tvOrderDate,
      @NonNull TextView tvOrderDateTitle, @NonNull TextView tvOrderNumber,
      @NonNull TextView tvOrderNumberTitle, @NonNull TextView tvPaymentDestination,
      @NonNull TextView tvPaymentDetail, @NonNull TextView tvPaymentMethod,
      @NonNull TextView tvPaymentmethodTitle, @NonNull TextView tvProblemDescription,
      @NonNull TextView tvTimeCountdown, @NonNull TextView tvTimeTotal, @NonNull TextView tvTitle,
      @NonNull TextView tvTotal, @NonNull TextView tvTotalPayment, @NonNull TextView tvTotalPayment2,
      @NonNull TextView tvTotalPaymentTitle, @NonNull TextView tvTotalTitle,
      @NonNull TextView tvTotalValue, @NonNull TextView tvUniqueCode,
      @NonNull TextView tvUniqueCodeTitle, @NonNull ScrollView vgContent, @NonNull View viewDivider,
      @NonNull View viewDivider2) {
    this.rootView = rootView;
    this.clHowToPay = clHowToPay;
    this.clHowToPayContent = clHowToPayContent;
    this.clHowToPayTitle = clHowToPayTitle;
    this.constaintPaymentDestination = constaintPaymentDestination;
    this.constaintPaymentDetail = constaintPaymentDetail;
    this.constaintPaymentInfo = constaintPaymentInfo;
    this.constraintTitle = constraintTitle;
    this.glCenter = glCenter;
    this.glCenter2 = glCenter2;
    this.imWarning = imWarning;
    this.imvExpand = imvExpand;
    this.imvMethodIcon = imvMethodIcon;
    this.imvPhoneIcon = imvPhoneIcon;
    this.lnEmailGoapotik = lnEmailGoapotik;
    this.rcvInstruction = rcvInstruction;
    this.tvCardName = tvCardName;
    this.tvCardNumber = tvCardNumber;
    this.tvCopyCardNumber = tvCopyCardNumber;
    this.tvCopyPrice = tvCopyPrice;
    this.tvDeliverAddress = tvDeliverAddress;
    this.tvDeliverAddressTitle = tvDeliverAddressTitle;
    this.tvGoapotikNumber = tvGoapotikNumber;
    this.tvGrandTotal = tvGrandTotal;
    this.tvHowToPay = tvHowToPay;
    this.tvNeedPayTitle = tvNeedPayTitle;
    this.tvOrderDate = tvOrderDate;
    this.tvOrderDateTitle = tvOrderDateTitle;
    this.tvOrderNumber = tvOrderNumber;
    this.tvOrderNumberTitle = tvOrderNumberTitle;
    this.tvPaymentDestination = tvPaymentDestination;
    this.tvPaymentDetail = tvPaymentDetail;
    this.tvPaymentMethod = tvPaymentMethod;
    this.tvPaymentmethodTitle = tvPaymentmethodTitle;
    this.tvProblemDescription = tvProblemDescription;
    this.tvTimeCountdown = tvTimeCountdown;
    this.tvTimeTotal = tvTimeTotal;
    this.tvTitle = tvTitle;
    this.tvTotal = tvTotal;
    this.tvTotalPayment = tvTotalPayment;
    this.tvTotalPayment2 = tvTotalPayment2;
    this.tvTotalPaymentTitle = tvTotalPaymentTitle;
    this.tvTotalTitle = tvTotalTitle;
    this.tvTotalValue = tvTotalValue;
    this.tvUniqueCode = tvUniqueCode;
    this.tvUniqueCodeTitle = tvUniqueCodeTitle;
    this.vgContent = vgContent;
    this.viewDivider = viewDivider;
    this.viewDivider2 = viewDivider2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the very LinearLayout that bind received, narrowing the View return type declared by
    // ViewBinding.
    return rootView;
  }

  @NonNull
  public static FragmentPaymentDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater builds the root without layout params from any container,
    // and nothing is attached, so the caller must add the root to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPaymentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed here even when attachToParent is true. The parent still supplies layout
    // params for the root, and the inflater returns the root itself rather than the parent, which
    // is what bind needs.
    View root = inflater.inflate(R.layout.fragment_payment_detail, parent, false);
    // With attachToParent true the parent must be non-null. A null parent reaches addView and
    // throws NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the root has been added, so a missing view throws while the root is already
    // attached to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentPaymentDetailBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the id of the view
    // just found missing.
    int id;
    // Each step sets id first and breaks out on a null lookup, so the first absent view in this
    // order ends the search. If both cl_how_to_pay and tv_title were missing, only cl_how_to_pay
    // is reported.
    missingId: {
      id = R.id.cl_how_to_pay;
      // findChildViewById searches the children of rootView and their descendants, but not
      // rootView itself. It returns null when rootView is not a ViewGroup, so a non-container root
      // fails at this first lookup. The result is cast to the local's type, so a view of another
      // class under this id throws ClassCastException instead of breaking out.
      ConstraintLayout clHowToPay = ViewBindings.findChildViewById(rootView, id);
      if (clHowToPay == null) {
        break missingId;
      }

      id = R.id.cl_how_to_pay_content;
      ConstraintLayout clHowToPayContent = ViewBindings.findChildViewById(rootView, id);
      if (clHowToPayContent == null) {
        break missingId;
      }

      id = R.id.cl_how_to_pay_title;
      ConstraintLayout clHowToPayTitle = ViewBindings.findChildViewById(rootView, id);
      if (clHowToPayTitle == null) {
        break missingId;
      }

      id = R.id.constaint_payment_destination;
      ConstraintLayout constaintPaymentDestination = ViewBindings.findChildViewById(rootView, id);
      if (constaintPaymentDestination == null) {
        break missingId;
      }

      id = R.id.constaint_payment_detail;
      ConstraintLayout constaintPaymentDetail = ViewBindings.findChildViewById(rootView, id);
      if (constaintPaymentDetail == null) {
        break missingId;
      }

      id = R.id.constaint_payment_info;
      ConstraintLayout constaintPaymentInfo = ViewBindings.findChildViewById(rootView, id);
      if (constaintPaymentInfo == null) {
        break missingId;
      }

      id = R.id.constraint_title;
      ConstraintLayout constraintTitle = ViewBindings.findChildViewById(rootView, id);
      if (constraintTitle == null) {
        break missingId;
      }

      id = R.id.gl_center;
      Guideline glCenter = ViewBindings.findChildViewById(rootView, id);
      if (glCenter == null) {
        break missingId;
      }

      id = R.id.gl_center2;
      Guideline glCenter2 = ViewBindings.findChildViewById(rootView, id);
      if (glCenter2 == null) {
        break missingId;
      }

      id = R.id.im_warning;
      ImageView imWarning = ViewBindings.findChildViewById(rootView, id);
      if (imWarning == null) {
        break missingId;
      }

      id = R.id.imv_expand;
      ImageView imvExpand = ViewBindings.findChildViewById(rootView, id);
      if (imvExpand == null) {
        break missingId;
      }

      id = R.id.imv_method_icon;
      ImageView imvMethodIcon = ViewBindings.findChildViewById(rootView, id);
      if (imvMethodIcon == null) {
        break missingId;
      }

      id = R.id.imv_phone_icon;
      ImageView imvPhoneIcon = ViewBindings.findChildViewById(rootView, id);
      if (imvPhoneIcon == null) {
        break missingId;
      }

      id = R.id.ln_email_goapotik;
      LinearLayout lnEmailGoapotik = ViewBindings.findChildViewById(rootView, id);
      if (lnEmailGoapotik == null) {
        break missingId;
      }

      id = R.id.rcv_instruction;
      // The RecyclerView is only found here. Its adapter and layout manager are not set by this
      // binding.
      RecyclerView rcvInstruction = ViewBindings.findChildViewById(rootView, id);
      if (rcvInstruction == null) {
        break missingId;
      }

      id = R.id.tv_card_name;
      TextView tvCardName = ViewBindings.findChildViewById(rootView, id);
      if (tvCardName == null) {
        break missingId;
      }

      id = R.id.tv_card_number;
      TextView tvCardNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvCardNumber == null) {
        break missingId;
      }

      id = R.id.tv_copy_card_number;
      TextView tvCopyCardNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvCopyCardNumber == null) {
        break missingId;
      }

      id = R.id.tv_copy_price;
      TextView tvCopyPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvCopyPrice == null) {
        break missingId;
      }

      id = R.id.tv_deliver_address;
      TextView tvDeliverAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliverAddress == null) {
        break missingId;
      }

      id = R.id.tv_deliver_address_title;
      TextView tvDeliverAddressTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliverAddressTitle == null) {
        break missingId;
      }

      id = R.id.tv_goapotik_number;
      AppCompatTextView tvGoapotikNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvGoapotikNumber == null) {
        break missingId;
      }

      id = R.id.tv_grand_total;
      TextView tvGrandTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvGrandTotal == null) {
        break missingId;
      }

      id = R.id.tv_how_to_pay;
      TextView tvHowToPay = ViewBindings.findChildViewById(rootView, id);
      if (tvHowToPay == null) {
        break missingId;
      }

      id = R.id.tv_need_pay_title;
      TextView tvNeedPayTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNeedPayTitle == null) {
        break missingId;
      }

      id = R.id.tv_order_date;
      TextView tvOrderDate = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderDate == null) {
        break missingId;
      }

      id = R.id.tv_order_date_title;
      TextView tvOrderDateTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderDateTitle == null) {
        break missingId;
      }

      id = R.id.tv_order_number;
      TextView tvOrderNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNumber == null) {
        break missingId;
      }

      id = R.id.tv_order_number_title;
      TextView tvOrderNumberTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNumberTitle == null) {
        break missingId;
      }

      id = R.id.tv_payment_destination;
      TextView tvPaymentDestination = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentDestination == null) {
        break missingId;
      }

      id = R.id.tv_payment_detail;
      TextView tvPaymentDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentDetail == null) {
        break missingId;
      }

      id = R.id.tv_payment_method;
      TextView tvPaymentMethod = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentMethod == null) {
        break missingId;
      }

      id = R.id.tv_paymentmethod_title;
      TextView tvPaymentmethodTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentmethodTitle == null) {
        break missingId;
      }

      id = R.id.tv_problem_description;
      TextView tvProblemDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvProblemDescription == null) {
        break missingId;
      }

      id = R.id.tv_time_countdown;
      TextView tvTimeCountdown = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeCountdown == null) {
        break missingId;
      }

      id = R.id.tv_time_total;
      TextView tvTimeTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeTotal == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_total;
      TextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      id = R.id.tv_total_payment;
      TextView tvTotalPayment = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPayment == null) {
        break missingId;
      }

      id = R.id.tv_total_payment2;
      TextView tvTotalPayment2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPayment2 == null) {
        break missingId;
      }

      id = R.id.tv_total_payment_title;
      TextView tvTotalPaymentTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPaymentTitle == null) {
        break missingId;
      }

      id = R.id.tv_total_title;
      TextView tvTotalTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalTitle == null) {
        break missingId;
      }

      id = R.id.tv_total_value;
      TextView tvTotalValue = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalValue == null) {
        break missingId;
      }

      id = R.id.tv_unique_code;
      TextView tvUniqueCode = ViewBindings.findChildViewById(rootView, id);
      if (tvUniqueCode == null) {
        break missingId;
      }

      id = R.id.tv_unique_code_title;
      TextView tvUniqueCodeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvUniqueCodeTitle == null) {
        break missingId;
      }

      id = R.id.vg_content;
      ScrollView vgContent = ViewBindings.findChildViewById(rootView, id);
      if (vgContent == null) {
        break missingId;
      }

      id = R.id.view_divider;
      // Any view class satisfies this lookup, so the divider's actual type in the layout is never
      // checked.
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      id = R.id.view_divider2;
      View viewDivider2 = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider2 == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded. The cast of rootView to LinearLayout is unchecked
      // until this point, so a wrong root type surfaces only after every child view was found.
      return new FragmentPaymentDetailBinding((LinearLayout) rootView, clHowToPay, clHowToPayContent,
          clHowToPayTitle, constaintPaymentDestination, constaintPaymentDetail, constaintPaymentInfo,
          constraintTitle, glCenter, glCenter2, imWarning, imvExpand, imvMethodIcon, imvPhoneIcon,
          lnEmailGoapotik, rcvInstruction, tvCardName, tvCardNumber, tvCopyCardNumber, tvCopyPrice,
          tvDeliverAddress, tvDeliverAddressTitle, tvGoapotikNumber, tvGrandTotal, tvHowToPay,
          tvNeedPayTitle, tvOrderDate, tvOrderDateTitle, tvOrderNumber, tvOrderNumberTitle,
          tvPaymentDestination, tvPaymentDetail, tvPaymentMethod, tvPaymentmethodTitle,
          tvProblemDescription, tvTimeCountdown, tvTimeTotal, tvTitle, tvTotal, tvTotalPayment,
          tvTotalPayment2, tvTotalPaymentTitle, tvTotalTitle, tvTotalValue, tvUniqueCode,
          tvUniqueCodeTitle, vgContent, viewDivider, viewDivider2);
    }
    // Reached only through a break. getResourceName turns the int id into its full
    // package:type/entry name for the message, for example one ending in id/tv_title.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is raised as a NullPointerException carrying the missing id's name, not as a
    // null return. Callers therefore never receive a partially bound instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
