/*
 * Wraps the indo_sp_payment layout, whose root is a RelativeLayout, for code that fills in its
 * text views and buttons. inflate builds the view tree and passes the root to bind. bind looks up
 * twenty-five required children by id, one after another, and reuses the root itself for
 * mainLayout instead of searching for it. All twenty-six views then go to the private constructor
 * in declaration order. The first missing id ends bind with a NullPointerException naming that
 * resource, so a returned binding never holds a null field.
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
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.project.WhiteCoat.R;
import com.project.WhiteCoat.presentation.custom_view.PrimaryButtonNew;
import com.project.WhiteCoat.presentation.custom_view.PrimaryText;

public final class IndoSpPaymentBinding implements ViewBinding {
  /**
   * Private and returned by getRoot. The same object is also published as mainLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final RelativeLayout consultationDiscountLayout;

  @NonNull
  public final LinearLayout consultationFeeLayout;

  @NonNull
  public final RelativeLayout countDownlayout;

  /**
   * Declared as plain View, so any view class at R.id.divider satisfies this lookup.
   */
  @NonNull
  public final View divider;

  /**
   * Typed PrimaryButtonNew, as is lblPayNow. The layout must use that class at these ids, or
   * assignment from the generic lookup throws ClassCastException.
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
  public final TextView lblGrandTotal;

  @NonNull
  public final PrimaryButtonNew lblPayNow;

  @NonNull
  public final TextView lblSubTotal;

  @NonNull
  public final TextView lblTextConsultationFee;

  @NonNull
  public final TextView lblTextGrandTotal;

  @NonNull
  public final TextView lblTextOfficeHrConsultation;

  @NonNull
  public final TextView lblTextSubTotal;

  @NonNull
  public final TextView lblTitleConsultationFee;

  /**
   * Not found by id: bind assigns the root view itself here, so mainLayout and getRoot return the
   * same object.
   */
  @NonNull
  public final RelativeLayout mainLayout;

  @NonNull
  public final RelativeLayout rlToolbar;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final RelativeLayout subTotalLayout;

  /**
   * Typed as the androidx appcompat Toolbar, so the layout must place that class, not the
   * framework one, at R.id.toolbar.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final PrimaryText tvTitle;

  @NonNull
  public final TextView txtReschedulePolicy;

  /**
   * Twenty-seven parameters, matched by position. bind must pass them in exactly this order,
   * because most share the type TextView and a swap would still compile.
   */
  private IndoSpPaymentBinding(@NonNull RelativeLayout rootView, @NonNull ImageView btnBack,
      @NonNull ImageView btnClose, @NonNull RelativeLayout consultationDiscountLayout,
      @NonNull LinearLayout consultationFeeLayout, @NonNull RelativeLayout countDownlayout,
      @NonNull View divider, @NonNull PrimaryButtonNew lblComplete,
      @NonNull TextView lblConsultationDiscountTitle, @NonNull TextView lblConsultationDiscountValue,
      @NonNull TextView lblConsultationFee, @NonNull TextView lblCountDownTime,
      @NonNull TextView lblGrandTotal, @NonNull PrimaryButtonNew lblPayNow,
      @NonNull TextView lblSubTotal, @NonNull TextView lblTextConsultationFee,
      @NonNull TextView lblTextGrandTotal, @NonNull TextView lblTextOfficeHrConsultation,
      @NonNull TextView lblTextSubTotal, @NonNull TextView lblTitleConsultationFee,
      @NonNull RelativeLayout mainLayout, @NonNull RelativeLayout rlToolbar,
      @NonNull ScrollView scrollView, @NonNull RelativeLayout subTotalLayout,
      @NonNull Toolbar toolbar, @NonNull PrimaryText tvTitle, @NonNull TextView txtReschedulePolicy) {
    // Plain assignments with no checks; the guarantees come from bind.
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnClose = btnClose;
    this.consultationDiscountLayout = consultationDiscountLayout;
    this.consultationFeeLayout = consultationFeeLayout;
    this.countDownlayout = countDownlayout;
    this.divider = divider;
    this.lblComplete = lblComplete;
    this.lblConsultationDiscountTitle = lblConsultationDiscountTitle;
    this.lblConsultationDiscountValue = lblConsultationDiscountValue;
    this.lblConsultationFee = lblConsultationFee;
    this.lblCountDownTime = lblCountDownTime;
    this.lblGrandTotal = lblGrandTotal;
    this.lblPayNow = lblPayNow;
    this.lblSubTotal = lblSubTotal;
    this.lblTextConsultationFee = lblTextConsultationFee;
    this.lblTextGrandTotal = lblTextGrandTotal;
    this.lblTextOfficeHrConsultation = lblTextOfficeHrConsultation;
    this.lblTextSubTotal = lblTextSubTotal;
    this.lblTitleConsultationFee = lblTitleConsultationFee;
    this.mainLayout = mainLayout;
    this.rlToolbar = rlToolbar;
    this.scrollView = scrollView;
    this.subTotalLayout = subTotalLayout;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
    this.txtReschedulePolicy = txtReschedulePolicy;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IndoSpPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: no parent, so the layout_ attributes on the root element are ignored.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IndoSpPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflater returns the new RelativeLayout root, which
    // bind needs, rather than the parent.
    View root = inflater.inflate(R.layout.indo_sp_payment, parent, false);
    // A true flag with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IndoSpPaymentBinding bind(@NonNull View rootView) {
    // Assigned before each lookup, so after a break it names the view that was not found.
    int id;
    // Each lookup breaks out on null. If btnClose and txtReschedulePolicy were both absent, only
    // btnClose would be reported, because it is checked first.
    missingId: {
      id = R.id.btnBack;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnClose;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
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

      id = R.id.divider;
      // Uses the generic lookup with View as the target type, so no class check can fail for this
      // id.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.lblComplete;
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

      id = R.id.lblGrandTotal;
      TextView lblGrandTotal = ViewBindings.findChildViewById(rootView, id);
      if (lblGrandTotal == null) {
        break missingId;
      }

      id = R.id.lblPayNow;
      PrimaryButtonNew lblPayNow = ViewBindings.findChildViewById(rootView, id);
      if (lblPayNow == null) {
        break missingId;
      }

      id = R.id.lblSubTotal;
      TextView lblSubTotal = ViewBindings.findChildViewById(rootView, id);
      if (lblSubTotal == null) {
        break missingId;
      }

      id = R.id.lblTextConsultationFee;
      TextView lblTextConsultationFee = ViewBindings.findChildViewById(rootView, id);
      if (lblTextConsultationFee == null) {
        break missingId;
      }

      id = R.id.lblTextGrandTotal;
      TextView lblTextGrandTotal = ViewBindings.findChildViewById(rootView, id);
      if (lblTextGrandTotal == null) {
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

      id = R.id.lblTitleConsultationFee;
      TextView lblTitleConsultationFee = ViewBindings.findChildViewById(rootView, id);
      if (lblTitleConsultationFee == null) {
        break missingId;
      }

      // The root cast happens here, in the middle of the lookups. A root that is not a
      // RelativeLayout throws ClassCastException before rl_toolbar and the later ids are checked.
      RelativeLayout mainLayout = (RelativeLayout) rootView;

      // Layout ids mix underscored names like rl_toolbar and tv_title with camel-case ones; each
      // field takes its id from these lines only.
      id = R.id.rl_toolbar;
      RelativeLayout rlToolbar = ViewBindings.findChildViewById(rootView, id);
      if (rlToolbar == null) {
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

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // R.id.tv_title is also the id HomeItemViewBinding binds, and each binding searches only its
      // own root, so the two do not clash.
      id = R.id.tv_title;
      PrimaryText tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.txtReschedulePolicy;
      TextView txtReschedulePolicy = ViewBindings.findChildViewById(rootView, id);
      if (txtReschedulePolicy == null) {
        break missingId;
      }

      // Reached only after every lookup succeeded. The root is cast to RelativeLayout again here,
      // and mainLayout carries the same object into the constructor.
      return new IndoSpPaymentBinding((RelativeLayout) rootView, btnBack, btnClose,
          consultationDiscountLayout, consultationFeeLayout, countDownlayout, divider, lblComplete,
          lblConsultationDiscountTitle, lblConsultationDiscountValue, lblConsultationFee,
          lblCountDownTime, lblGrandTotal, lblPayNow, lblSubTotal, lblTextConsultationFee,
          lblTextGrandTotal, lblTextOfficeHrConsultation, lblTextSubTotal, lblTitleConsultationFee,
          mainLayout, rlToolbar, scrollView, subTotalLayout, toolbar, tvTitle,
          txtReschedulePolicy);
    }
    // getResourceName converts the failed id into its package:type/entry form, so the exception
    // says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
