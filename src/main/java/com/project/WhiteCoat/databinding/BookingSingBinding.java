/*
 * Binds the views of the booking_sing layout, whose root is a ScrollView, to typed fields. Both
 * inflate overloads inflate that layout and pass the root to bind. bind looks up fourteen child
 * views by id in a fixed order and constructs the object only after every lookup succeeds. The
 * first id not found stops the lookups and becomes a NullPointerException naming that resource.
 * Several fields use AppointmentTab, HomeItemView and PrimaryText from the custom_view package, so
 * the layout must declare those classes at the matching ids, or the assignment from the generic
 * lookup fails with a ClassCastException.
 */
package com.project.WhiteCoat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.project.WhiteCoat.R;
import com.project.WhiteCoat.presentation.custom_view.AppointmentTab;
import com.project.WhiteCoat.presentation.custom_view.HomeItemView;
import com.project.WhiteCoat.presentation.custom_view.PrimaryText;

/**
 * Construction goes only through bind, so a returned object has all fourteen fields set to views
 * that were found.
 */
public final class BookingSingBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final AppointmentTab atAppointment;

  @NonNull
  public final HomeItemView homeGp;

  @NonNull
  public final HomeItemView homePaediatrician;

  @NonNull
  public final HomeItemView homePsychologist;

  @NonNull
  public final HomeItemView homeSupervisedArt;

  @NonNull
  public final AppCompatImageView imvGuide;

  @NonNull
  public final AppCompatImageView imvMarketing;

  @NonNull
  public final AppCompatImageView imvTooltip;

  @NonNull
  public final PrimaryText lblTitle;

  @NonNull
  public final LinearLayout lnCdmpBanner;

  @NonNull
  public final RelativeLayout rlGuide;

  @NonNull
  public final TextView tvAccountName;

  @NonNull
  public final PrimaryText tvBelow;

  @NonNull
  public final PrimaryText tvCdmpDesc;

  /**
   * The constructor only stores the references; all checking happens in bind before it is called.
   */
  private BookingSingBinding(@NonNull ScrollView rootView,
      @NonNull AppointmentTab atAppointment, @NonNull HomeItemView homeGp,
      @NonNull HomeItemView homePaediatrician, @NonNull HomeItemView homePsychologist,
      @NonNull HomeItemView homeSupervisedArt, @NonNull AppCompatImageView imvGuide,
      @NonNull AppCompatImageView imvMarketing, @NonNull AppCompatImageView imvTooltip,
      @NonNull PrimaryText lblTitle, @NonNull LinearLayout lnCdmpBanner,
      @NonNull RelativeLayout rlGuide, @NonNull TextView tvAccountName, @NonNull PrimaryText tvBelow,
      @NonNull PrimaryText tvCdmpDesc) {
    this.rootView = rootView;
    this.atAppointment = atAppointment;
    this.homeGp = homeGp;
    this.homePaediatrician = homePaediatrician;
    this.homePsychologist = homePsychologist;
    this.homeSupervisedArt = homeSupervisedArt;
    this.imvGuide = imvGuide;
    this.imvMarketing = imvMarketing;
    this.imvTooltip = imvTooltip;
    this.lblTitle = lblTitle;
    this.lnCdmpBanner = lnCdmpBanner;
    this.rlGuide = rlGuide;
    this.tvAccountName = tvAccountName;
    this.tvBelow = tvBelow;
    this.tvCdmpDesc = tvCdmpDesc;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static BookingSingBinding inflate(@NonNull LayoutInflater inflater) {
    // The layout is inflated without a container, so the root's layout_ attributes have no parent
    // to resolve against and the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BookingSingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the ScrollView itself. With true, the inflater
    // would return the parent, and bind would search from, and cast, the wrong view. Callers
    // asking to attach must give a non-null parent.
    View root = inflater.inflate(R.layout.booking_sing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BookingSingBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block with its id for the error message.
    int id;
    // Lookup order decides which id is reported when several are absent. If tv_below and home_gp
    // are both missing, home_gp is named because it is checked second and ends the block first.
    missingId: {
      id = R.id.at_appointment;
      AppointmentTab atAppointment = ViewBindings.findChildViewById(rootView, id);
      if (atAppointment == null) {
        break missingId;
      }

      // The four HomeItemView lookups share a type and differ only by id, so swapping two of those
      // ids in the layout binds them to the wrong fields with no error.
      id = R.id.home_gp;
      HomeItemView homeGp = ViewBindings.findChildViewById(rootView, id);
      if (homeGp == null) {
        break missingId;
      }

      id = R.id.home_paediatrician;
      HomeItemView homePaediatrician = ViewBindings.findChildViewById(rootView, id);
      if (homePaediatrician == null) {
        break missingId;
      }

      id = R.id.home_psychologist;
      HomeItemView homePsychologist = ViewBindings.findChildViewById(rootView, id);
      if (homePsychologist == null) {
        break missingId;
      }

      id = R.id.home_supervised_art;
      HomeItemView homeSupervisedArt = ViewBindings.findChildViewById(rootView, id);
      if (homeSupervisedArt == null) {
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

      id = R.id.lblTitle;
      PrimaryText lblTitle = ViewBindings.findChildViewById(rootView, id);
      if (lblTitle == null) {
        break missingId;
      }

      id = R.id.ln_cdmp_banner;
      LinearLayout lnCdmpBanner = ViewBindings.findChildViewById(rootView, id);
      if (lnCdmpBanner == null) {
        break missingId;
      }

      id = R.id.rl_guide;
      RelativeLayout rlGuide = ViewBindings.findChildViewById(rootView, id);
      if (rlGuide == null) {
        break missingId;
      }

      id = R.id.tv_account_name;
      TextView tvAccountName = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountName == null) {
        break missingId;
      }

      id = R.id.tv_below;
      PrimaryText tvBelow = ViewBindings.findChildViewById(rootView, id);
      if (tvBelow == null) {
        break missingId;
      }

      id = R.id.tv_cdmp_desc;
      PrimaryText tvCdmpDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvCdmpDesc == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ScrollView. Calling bind on any other kind of
      // root fails here with ClassCastException, even after every child was found.
      return new BookingSingBinding((ScrollView) rootView, atAppointment, homeGp,
          homePaediatrician, homePsychologist, homeSupervisedArt, imvGuide, imvMarketing, imvTooltip,
          lblTitle, lnCdmpBanner, rlGuide, tvAccountName, tvBelow, tvCdmpDesc);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the message shows a
    // readable name instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
