/*
 * Inflates or wraps the booking_status_connect_doctor layout and holds typed references to its
 * views, so callers can reach them without doing their own id lookups. Both inflate overloads lead
 * into bind, which looks up each required child by id in a fixed order and passes them all to the
 * private constructor. If any required view is absent, bind stops at that id and throws a
 * NullPointerException naming it, so a layout change that drops or renames one of these ids fails
 * on the first bind rather than later, when the view is used.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.project.WhiteCoat.R;
import com.project.WhiteCoat.presentation.custom_view.PrimaryBorderButton;
import com.project.WhiteCoat.presentation.custom_view.PrimaryButtonNew;
import com.project.WhiteCoat.presentation.custom_view.ShimmerFrameLayout;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Every public field is final and set once in the constructor, so a binding reflects the view tree
 * as it was at bind time; views replaced afterwards are not picked up.
 */
public final class BookingStatusConnectDoctorBinding implements ViewBinding {
  /**
   * The layout's top-level view, returned by getRoot; it is the same object as mainLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final PrimaryButtonNew btnConsultTextBased;

  @NonNull
  public final ConstraintLayout buttonLayout;

  @NonNull
  public final LinearLayout connectDrLayout;

  @NonNull
  public final LottieAnimationView drAnimationView;

  @NonNull
  public final ImageView imgAdvertisement;

  @NonNull
  public final CircleImageView imgDoctor;

  @NonNull
  public final PrimaryBorderButton lblCancelConsult;

  @NonNull
  public final TextView lblConnectDoctor;

  @NonNull
  public final TextView lblDoctorName;

  @NonNull
  public final AppCompatTextView lblPatientNote;

  @NonNull
  public final TextView lblStatus;

  @NonNull
  public final TextView lblText;

  @NonNull
  public final AppCompatTextView lblWaitingTimeNote;

  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final ShimmerFrameLayout shimmerFrameLayout;

  @NonNull
  public final RelativeLayout waitingProgressBarLayout;

  /**
   * Private, so instances come only from bind, which has already checked that every argument was
   * found.
   */
  private BookingStatusConnectDoctorBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView animationView, @NonNull PrimaryButtonNew btnConsultTextBased,
      @NonNull ConstraintLayout buttonLayout, @NonNull LinearLayout connectDrLayout,
      @NonNull LottieAnimationView drAnimationView, @NonNull ImageView imgAdvertisement,
      @NonNull CircleImageView imgDoctor, @NonNull PrimaryBorderButton lblCancelConsult,
      @NonNull TextView lblConnectDoctor, @NonNull TextView lblDoctorName,
      @NonNull AppCompatTextView lblPatientNote, @NonNull TextView lblStatus, @NonNull TextView lblText,
      @NonNull AppCompatTextView lblWaitingTimeNote, @NonNull ConstraintLayout mainLayout,
      @NonNull RelativeLayout relativeLayout, @NonNull ShimmerFrameLayout shimmerFrameLayout,
      @NonNull RelativeLayout waitingProgressBarLayout) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.btnConsultTextBased = btnConsultTextBased;
    this.buttonLayout = buttonLayout;
    this.connectDrLayout = connectDrLayout;
    this.drAnimationView = drAnimationView;
    this.imgAdvertisement = imgAdvertisement;
    this.imgDoctor = imgDoctor;
    this.lblCancelConsult = lblCancelConsult;
    this.lblConnectDoctor = lblConnectDoctor;
    this.lblDoctorName = lblDoctorName;
    this.lblPatientNote = lblPatientNote;
    this.lblStatus = lblStatus;
    this.lblText = lblText;
    this.lblWaitingTimeNote = lblWaitingTimeNote;
    this.mainLayout = mainLayout;
    this.relativeLayout = relativeLayout;
    this.shimmerFrameLayout = shimmerFrameLayout;
    this.waitingProgressBarLayout = waitingProgressBarLayout;
  }

  /**
   * Callers that inflated with attachToParent false must add this view to a parent themselves.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a parent and is not attached
   * anywhere.
   */
  @NonNull
  public static BookingStatusConnectDoctorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BookingStatusConnectDoctorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false makes the returned View the layout's own root rather than
    // the parent, which bind needs, while a non-null parent still supplies layout params.
    View root = inflater.inflate(R.layout.booking_status_connect_doctor, parent, false);
    // When attachToParent is true the parent must be non-null, or addView throws;
    // inflate(inflater) passes null with false and so never reaches this branch.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also works on a view inflated elsewhere, as long as its root is a ConstraintLayout and every
   * required id sits beneath it.
   */
  @NonNull
  public static BookingStatusConnectDoctorBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing one can be reported.
    int id;
    // Each lookup records its id before searching, so a break out of this block leaves id pointing
    // at the first missing view and skips the later lookups; for example, if imgDoctor is absent,
    // the six lookups before it succeed and id is R.id.imgDoctor when the error is built.
    missingId: {
      id = R.id.animationView;
      // The generic result is cast to the declared type on assignment, so a view of an unrelated
      // class under this id fails with ClassCastException rather than with the missing-view error.
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.btn_consult_text_based;
      PrimaryButtonNew btnConsultTextBased = ViewBindings.findChildViewById(rootView, id);
      if (btnConsultTextBased == null) {
        break missingId;
      }

      id = R.id.buttonLayout;
      ConstraintLayout buttonLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonLayout == null) {
        break missingId;
      }

      id = R.id.connectDrLayout;
      LinearLayout connectDrLayout = ViewBindings.findChildViewById(rootView, id);
      if (connectDrLayout == null) {
        break missingId;
      }

      id = R.id.drAnimationView;
      LottieAnimationView drAnimationView = ViewBindings.findChildViewById(rootView, id);
      if (drAnimationView == null) {
        break missingId;
      }

      id = R.id.imgAdvertisement;
      ImageView imgAdvertisement = ViewBindings.findChildViewById(rootView, id);
      if (imgAdvertisement == null) {
        break missingId;
      }

      id = R.id.imgDoctor;
      CircleImageView imgDoctor = ViewBindings.findChildViewById(rootView, id);
      if (imgDoctor == null) {
        break missingId;
      }

      id = R.id.lblCancelConsult;
      PrimaryBorderButton lblCancelConsult = ViewBindings.findChildViewById(rootView, id);
      if (lblCancelConsult == null) {
        break missingId;
      }

      id = R.id.lblConnectDoctor;
      TextView lblConnectDoctor = ViewBindings.findChildViewById(rootView, id);
      if (lblConnectDoctor == null) {
        break missingId;
      }

      id = R.id.lblDoctorName;
      TextView lblDoctorName = ViewBindings.findChildViewById(rootView, id);
      if (lblDoctorName == null) {
        break missingId;
      }

      id = R.id.lblPatientNote;
      AppCompatTextView lblPatientNote = ViewBindings.findChildViewById(rootView, id);
      if (lblPatientNote == null) {
        break missingId;
      }

      id = R.id.lblStatus;
      TextView lblStatus = ViewBindings.findChildViewById(rootView, id);
      if (lblStatus == null) {
        break missingId;
      }

      id = R.id.lblText;
      TextView lblText = ViewBindings.findChildViewById(rootView, id);
      if (lblText == null) {
        break missingId;
      }

      id = R.id.lblWaitingTimeNote;
      AppCompatTextView lblWaitingTimeNote = ViewBindings.findChildViewById(rootView, id);
      if (lblWaitingTimeNote == null) {
        break missingId;
      }

      // mainLayout is the root view itself, which the child search does not return, so it is
      // obtained by casting rootView instead of by id; a root that is not a ConstraintLayout
      // throws ClassCastException here.
      ConstraintLayout mainLayout = (ConstraintLayout) rootView;

      id = R.id.relativeLayout;
      RelativeLayout relativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout == null) {
        break missingId;
      }

      id = R.id.shimmerFrameLayout;
      ShimmerFrameLayout shimmerFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (shimmerFrameLayout == null) {
        break missingId;
      }

      id = R.id.waitingProgressBarLayout;
      RelativeLayout waitingProgressBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (waitingProgressBarLayout == null) {
        break missingId;
      }

      // Several arguments share a type, so a swapped order would still compile; the order must
      // match the constructor's parameters exactly.
      return new BookingStatusConnectDoctorBinding((ConstraintLayout) rootView, animationView,
          btnConsultTextBased, buttonLayout, connectDrLayout, drAnimationView, imgAdvertisement,
          imgDoctor, lblCancelConsult, lblConnectDoctor, lblDoctorName, lblPatientNote, lblStatus,
          lblText, lblWaitingTimeNote, mainLayout, relativeLayout, shimmerFrameLayout,
          waitingProgressBarLayout);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message
    // identifies the view in readable form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
