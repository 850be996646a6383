/*
 * Binds the booking_sing_new layout to typed fields, so callers can reach its child views without
 * looking each one up themselves. The inflate overloads build the view tree from the layout and
 * pass its root to bind. bind also accepts a tree built elsewhere. bind looks up each required
 * child by resource id in a fixed order and returns a new instance only when every lookup
 * succeeds. If a lookup fails, it throws with the name of the first id that was not found. All
 * references are assigned once in the private constructor, and getRoot hands back the root so a
 * caller can put it on screen.
 */
package com.project.WhiteCoat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.project.WhiteCoat.R;
import com.project.WhiteCoat.presentation.custom_view.AppointmentTab;
import com.project.WhiteCoat.presentation.custom_view.HomeItemView;
import com.project.WhiteCoat.presentation.custom_view.PrimaryText;

/**
 * Instances come only from bind, because the constructor is private, so every field of an instance
 * refers to a view that was found under its root.
 */
public final class BookingSingNewBinding implements ViewBinding {
  /**
   * Holds the same object that was passed to bind, cast to FrameLayout, so the layout's top
   * element must be a FrameLayout or bind fails with a ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Typed as the app's AppointmentTab view, so the view carrying at_appointment must be that class
   * or a subclass.
   */
  @NonNull
  public final AppointmentTab atAppointment;

  @NonNull
  public final CardView cvEstore;

  @NonNull
  public final CardView cvOtherServices;

  @NonNull
  public final HomeItemView homeGp;

  @NonNull
  public final HomeItemView homePsychologist;

  @NonNull
  public final AppCompatImageView imvBanner;

  @NonNull
  public final AppCompatImageView imvGuide;

  @NonNull
  public final AppCompatImageView imvMarketing;

  @NonNull
  public final AppCompatImageView imvTooltip;

  @NonNull
  public final AppCompatImageView ivBookAppointment;

  @NonNull
  public final AppCompatImageView ivMentalHealth;

  /**
   * This is the only label held as a plain TextView; the other text fields are PrimaryText, so
   * code that needs PrimaryText behaviour cannot use this one.
   */
  @NonNull
  public final TextView lblChooseMale;

  @NonNull
  public final PrimaryText lblTitle;

  @NonNull
  public final LinearLayout llHorizontalView;

  @NonNull
  public final LinearLayout llItemView;

  @NonNull
  public final LinearLayout llLayout;

  @NonNull
  public final LinearLayout llNew;

  @NonNull
  public final LinearLayout llOurService;

  @NonNull
  public final LinearLayout lnCdmpBanner;

  @NonNull
  public final LinearLayout lnLoginBenefit;

  @NonNull
  public final LinearLayout overlayMask;

  @NonNull
  public final RelativeLayout rlBookAppointment;

  @NonNull
  public final RelativeLayout rlGuide;

  @NonNull
  public final PrimaryText tvAppointment;

  @NonNull
  public final PrimaryText tvAppointmentDes;

  @NonNull
  public final PrimaryText tvBelow;

  @NonNull
  public final PrimaryText tvBookingAppointment;

  @NonNull
  public final PrimaryText tvCdmpDesc;

  @NonNull
  public final PrimaryText tvEStore;

  @NonNull
  public final PrimaryText tvEStoreDesc;

  @NonNull
  public final PrimaryText tvLoginBenefit;

  @NonNull
  public final PrimaryText tvNew;

  @NonNull
  public final PrimaryText tvNewInfo;

  /**
   * Bound to its own id, tv_newInfo1, which is separate from tv_newInfo, so the two fields point
   * at different views.
   */
  @NonNull
  public final PrimaryText tvNewInfo1;

  @NonNull
  public final PrimaryText tvOtherService;

  @NonNull
  public final PrimaryText tvOtherServiceDesc;

  @NonNull
  public final PrimaryText tvOurService;

  @NonNull
  public final PrimaryText tvOurServiceInfo;

  @NonNull
  public final PrimaryText tvSeeMore;

  /**
   * Takes the root plus 39 child views in the same order as the call at the end of bind. Many
   * neighbouring parameters share a type, so swapping two of them would still compile but would
   * wire fields to the wrong views.
   */
  private BookingSingNewBinding(@NonNull FrameLayout rootView, @NonNull AppointmentTab atAppointment,
      @NonNull CardView cvEstore, @NonNull CardView cvOtherServices, @NonNull HomeItemView homeGp,
      @NonNull HomeItemView homePsychologist, @NonNull AppCompatImageView imvBanner,
      @NonNull AppCompatImageView imvGuide, @NonNull AppCompatImageView imvMarketing,
      @NonNull AppCompatImageView imvTooltip, @NonNull AppCompatImageView ivBookAppointment,
      @NonNull AppCompatImageView ivMentalHealth, @NonNull TextView lblChooseMale,
      @NonNull PrimaryText lblTitle, @NonNull LinearLayout llHorizontalView,
      @NonNull LinearLayout llItemView, @NonNull LinearLayout llLayout, @NonNull LinearLayout llNew,
      @NonNull LinearLayout llOurService, @NonNull LinearLayout lnCdmpBanner,
      @NonNull LinearLayout lnLoginBenefit, @NonNull LinearLayout overlayMask,
      @NonNull RelativeLayout rlBookAppointment, @NonNull RelativeLayout rlGuide,
      @NonNull PrimaryText tvAppointment, @NonNull PrimaryText tvAppointmentDes,
      @NonNull PrimaryText tvBelow, @NonNull PrimaryText tvBookingAppointment,
      @NonNull PrimaryText tvCdmpDesc, @NonNull PrimaryText tvEStore,
      @NonNull PrimaryText tvEStoreDesc, @NonNull PrimaryText tvLoginBenefit,
      @NonNull PrimaryText tvNew, @NonNull PrimaryText tvNewInfo, @NonNull PrimaryText tvNewInfo1,
      @NonNull PrimaryText tvOtherService, @NonNull PrimaryText tvOtherServiceDesc,
      @NonNull PrimaryText tvOurService, @NonNull PrimaryText tvOurServiceInfo,
      @NonNull PrimaryText tvSeeMore) {
    // Stores each argument once; the fields are final, so a binding never changes which views it
    // points at.
    this.rootView = rootView;
    this.atAppointment = atAppointment;
    this.cvEstore = cvEstore;
    this.cvOtherServices = cvOtherServices;
    this.homeGp = homeGp;
    this.homePsychologist = homePsychologist;
    this.imvBanner = imvBanner;
    this.imvGuide = imvGuide;
    this.imvMarketing = imvMarketing;
    this.imvTooltip = imvTooltip;
    this.ivBookAppointment = ivBookAppointment;
    this.ivMentalHealth = ivMentalHealth;
    this.lblChooseMale = lblChooseMale;
    this.lblTitle = lblTitle;
    this.llHorizontalView = llHorizontalView;
    this.llItemView = llItemView;
    this.llLayout = llLayout;
    this.llNew = llNew;
    this.llOurService = llOurService;
    this.lnCdmpBanner = lnCdmpBanner;
    this.lnLoginBenefit = lnLoginBenefit;
    this.overlayMask = overlayMask;
    this.rlBookAppointment = rlBookAppointment;
    this.rlGuide = rlGuide;
    this.tvAppointment = tvAppointment;
    this.tvAppointmentDes = tvAppointmentDes;
    this.tvBelow = tvBelow;
    this.tvBookingAppointment = tvBookingAppointment;
    this.tvCdmpDesc = tvCdmpDesc;
    this.tvEStore = tvEStore;
    this.tvEStoreDesc = tvEStoreDesc;
    this.tvLoginBenefit = tvLoginBenefit;
    this.tvNew = tvNew;
    this.tvNewInfo = tvNewInfo;
    this.tvNewInfo1 = tvNewInfo1;
    this.tvOtherService = tvOtherService;
    this.tvOtherServiceDesc = tvOtherServiceDesc;
    this.tvOurService = tvOurService;
    this.tvOurServiceInfo = tvOurServiceInfo;
    this.tvSeeMore = tvSeeMore;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the root given to bind, which the caller adds to the screen, for example as an
    // activity's content view.
    return rootView;
  }

  @NonNull
  public static BookingSingNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root's layout parameters are not resolved
    // against any container; callers that need that pass a parent to the three-argument overload.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BookingSingNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false for attaching even when the caller asked for it, because with true the inflater
    // returns the parent instead of the inflated root, and bind must receive the root itself.
    View root = inflater.inflate(R.layout.booking_sing_new, parent, false);
    // When attachToParent is true, parent must be non-null, since the next line calls addView on
    // it; with false, parent is used only to resolve layout parameters during inflation.
    if (attachToParent) {
      parent.addView(root);
    }
    // Attaching before binding means a missing id still throws, but the inflated view has already
    // been added to the parent by then.
    return bind(root);
  }

  @NonNull
  public static BookingSingNewBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so that after a failed lookup the code below the
    // block knows which id to report.
    int id;
    // Any break leaves this labelled block and skips its final return, so reaching the code after
    // the block means one lookup returned null.
    missingId: {
      // Lookups run in a fixed order, and the first null ends the search, so only one missing id
      // is reported even if several are absent. For example, if both cv_estore and tv_seeMore are
      // missing, the message names cv_estore.
      id = R.id.at_appointment;
      // The result type is taken from the variable. A view that has the id but is not an
      // AppointmentTab causes a ClassCastException here instead of a break.
      AppointmentTab atAppointment = ViewBindings.findChildViewById(rootView, id);
      if (atAppointment == null) {
        break missingId;
      }

      id = R.id.cv_estore;
      CardView cvEstore = ViewBindings.findChildViewById(rootView, id);
      if (cvEstore == null) {
        break missingId;
      }

      id = R.id.cv_otherServices;
      CardView cvOtherServices = ViewBindings.findChildViewById(rootView, id);
      if (cvOtherServices == null) {
        break missingId;
      }

      id = R.id.home_gp;
      HomeItemView homeGp = ViewBindings.findChildViewById(rootView, id);
      if (homeGp == null) {
        break missingId;
      }

      id = R.id.home_psychologist;
      HomeItemView homePsychologist = ViewBindings.findChildViewById(rootView, id);
      if (homePsychologist == null) {
        break missingId;
      }

      id = R.id.imv_banner;
      AppCompatImageView imvBanner = ViewBindings.findChildViewById(rootView, id);
      if (imvBanner == null) {
        break missingId;
      }

      id = R.id.imv_guide;
      AppCompatImageView imvGuide = ViewBindings.findChildViewById(rootView, id);
      if (imvGuide == null) {
        break missingId;
      }

      id = R.id.imv_marketing;
      AppCompatImageView imvMarketing = ViewBindings.findChildViewById(rootView, id);
      if (imvMarketing == null) {
        break missingId;
      }

      id = R.id.imv_tooltip;
      AppCompatImageView imvTooltip = ViewBindings.findChildViewById(rootView, id);
      if (imvTooltip == null) {
        break missingId;
      }

      id = R.id.iv_bookAppointment;
      AppCompatImageView ivBookAppointment = ViewBindings.findChildViewById(rootView, id);
      if (ivBookAppointment == null) {
        break missingId;
      }

      id = R.id.iv_mental_health;
      AppCompatImageView ivMentalHealth = ViewBindings.findChildViewById(rootView, id);
      if (ivMentalHealth == null) {
        break missingId;
      }

      // Only a TextView is needed at this id, so any TextView subclass in the layout satisfies the
      // check.
      id = R.id.lblChooseMale;
      TextView lblChooseMale = ViewBindings.findChildViewById(rootView, id);
      if (lblChooseMale == null) {
        break missingId;
      }

      id = R.id.lblTitle;
      PrimaryText lblTitle = ViewBindings.findChildViewById(rootView, id);
      if (lblTitle == null) {
        break missingId;
      }

      id = R.id.ll_horizontalView;
      LinearLayout llHorizontalView = ViewBindings.findChildViewById(rootView, id);
      if (llHorizontalView == null) {
        break missingId;
      }

      id = R.id.ll_itemView;
      LinearLayout llItemView = ViewBindings.findChildViewById(rootView, id);
      if (llItemView == null) {
        break missingId;
      }

      id = R.id.ll_layout;
      LinearLayout llLayout = ViewBindings.findChildViewById(rootView, id);
      if (llLayout == null) {
        break missingId;
      }

      id = R.id.ll_new;
      LinearLayout llNew = ViewBindings.findChildViewById(rootView, id);
      if (llNew == null) {
        break missingId;
      }

      id = R.id.ll_ourService;
      LinearLayout llOurService = ViewBindings.findChildViewById(rootView, id);
      if (llOurService == null) {
        break missingId;
      }

      // Each remaining step follows the same pattern: record the id, look it up, and stop at the
      // first null. A new view added to the layout needs a step here, a constructor parameter and
      // a field, all in matching positions.
      id = R.id.ln_cdmp_banner;
      LinearLayout lnCdmpBanner = ViewBindings.findChildViewById(rootView, id);
      if (lnCdmpBanner == null) {
        break missingId;
      }

      id = R.id.ln_loginBenefit;
      LinearLayout lnLoginBenefit = ViewBindings.findChildViewById(rootView, id);
      if (lnLoginBenefit == null) {
        break missingId;
      }

      id = R.id.overlay_mask;
      LinearLayout overlayMask = ViewBindings.findChildViewById(rootView, id);
      if (overlayMask == null) {
        break missingId;
      }

      id = R.id.rl_bookAppointment;
      RelativeLayout rlBookAppointment = ViewBindings.findChildViewById(rootView, id);
      if (rlBookAppointment == null) {
        break missingId;
      }

      id = R.id.rl_guide;
      RelativeLayout rlGuide = ViewBindings.findChildViewById(rootView, id);
      if (rlGuide == null) {
        break missingId;
      }

      id = R.id.tv_Appointment;
      PrimaryText tvAppointment = ViewBindings.findChildViewById(rootView, id);
      if (tvAppointment == null) {
        break missingId;
      }

      id = R.id.tv_AppointmentDes;
      PrimaryText tvAppointmentDes = ViewBindings.findChildViewById(rootView, id);
      if (tvAppointmentDes == null) {
        break missingId;
      }

      id = R.id.tv_below;
      PrimaryText tvBelow = ViewBindings.findChildViewById(rootView, id);
      if (tvBelow == null) {
        break missingId;
      }

      id = R.id.tv_bookingAppointment;
      PrimaryText tvBookingAppointment = ViewBindings.findChildViewById(rootView, id);
      if (tvBookingAppointment == null) {
        break missingId;
      }

      id = R.id.tv_cdmp_desc;
      PrimaryText tvCdmpDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvCdmpDesc == null) {
        break missingId;
      }

      id = R.id.tv_eStore;
      PrimaryText tvEStore = ViewBindings.findChildViewById(rootView, id);
      if (tvEStore == null) {
        break missingId;
      }

      id = R.id.tv_eStoreDesc;
      PrimaryText tvEStoreDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvEStoreDesc == null) {
        break missingId;
      }

      id = R.id.tv_loginBenefit;
      PrimaryText tvLoginBenefit = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginBenefit == null) {
        break missingId;
      }

      id = R.id.tv_New;
      PrimaryText tvNew = ViewBindings.findChildViewById(rootView, id);
      if (tvNew == null) {
        break missingId;
      }

      id = R.id.tv_newInfo;
      PrimaryText tvNewInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvNewInfo == null) {
        break missingId;
      }

      // Placed directly after tv_newInfo, so if both are missing, tv_newInfo is the one reported.
      id = R.id.tv_newInfo1;
      PrimaryText tvNewInfo1 = ViewBindings.findChildViewById(rootView, id);
      if (tvNewInfo1 == null) {
        break missingId;
      }

      id = R.id.tv_otherService;
      PrimaryText tvOtherService = ViewBindings.findChildViewById(rootView, id);
      if (tvOtherService == null) {
        break missingId;
      }

      id = R.id.tv_OtherServiceDesc;
      PrimaryText tvOtherServiceDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvOtherServiceDesc == null) {
        break missingId;
      }

      id = R.id.tv_ourService;
      PrimaryText tvOurService = ViewBindings.findChildViewById(rootView, id);
      if (tvOurService == null) {
        break missingId;
      }

      id = R.id.tv_ourServiceInfo;
      PrimaryText tvOurServiceInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvOurServiceInfo == null) {
        break missingId;
      }

      // This is the last required lookup; once it succeeds, every local passed to the constructor
      // is non-null.
      id = R.id.tv_seeMore;
      PrimaryText tvSeeMore = ViewBindings.findChildViewById(rootView, id);
      if (tvSeeMore == null) {
        break missingId;
      }

      // The root's type is checked only here, after all the child lookups, so a root that is not a
      // FrameLayout fails with a ClassCastException and not with the missing-id message.
      return new BookingSingNewBinding((FrameLayout) rootView, atAppointment, cvEstore,
          cvOtherServices, homeGp, homePsychologist, imvBanner, imvGuide, imvMarketing, imvTooltip,
          ivBookAppointment, ivMentalHealth, lblChooseMale, lblTitle, llHorizontalView, llItemView,
          llLayout, llNew, llOurService, lnCdmpBanner, lnLoginBenefit, overlayMask,
          rlBookAppointment, rlGuide, tvAppointment, tvAppointmentDes, tvBelow, tvBookingAppointment,
          tvCdmpDesc, tvEStore, tvEStoreDesc, tvLoginBenefit, tvNew, tvNewInfo, tvNewInfo1,
          tvOtherService, tvOtherServiceDesc, tvOurService, tvOurServiceInfo, tvSeeMore);
    }
    // Turns the numeric id into its full resource name in the form package:type/entry, for example
    // com.project.WhiteCoat:id/tv_seeMore, so the message names the view and not a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the failure as a NullPointerException, which callers cannot tell apart from other
    // null errors except by its message text.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
