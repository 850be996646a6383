/*
 * Holds typed references to the views of the item_doctor layout, a LinearLayout root with twenty
 * required child views. Both inflate overloads funnel into bind. bind looks up each child by ID in
 * a fixed order and builds the binding only after all of them are found. Callers with an existing
 * view can call bind directly. Fields are final and set once, so a binding always refers to the
 * same views it was built from.
 */
package com.project.WhiteCoat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.joooonho.SelectableRoundedImageView;
import com.project.WhiteCoat.R;
import com.project.WhiteCoat.presentation.custom_view.PrimaryBorderButton;
import com.project.WhiteCoat.presentation.custom_view.PrimaryButtonNew;
import com.project.WhiteCoat.presentation.custom_view.PrimaryText;

public final class ItemDoctorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A PrimaryButtonNew here, whereas ItemDocListBinding types its btnConsult as
   * PrimaryBorderButton, so code written against one binding's button type does not carry over
   * unchanged.
   */
  @NonNull
  public final PrimaryButtonNew btnConsult;

  /**
   * Typed as PrimaryBorderButton, so the layout must place that class, or a subclass, under
   * btn_make_appointment.
   */
  @NonNull
  public final PrimaryBorderButton btnMakeAppointment;

  @NonNull
  public final ConstraintLayout consAvatar;

  @NonNull
  public final SelectableRoundedImageView imvAvatar;

  /**
   * Typed as View, so the layout may use any view class under line_middle without affecting bind.
   */
  @NonNull
  public final View lineMiddle;

  @NonNull
  public final LinearLayout lnClinic;

  @NonNull
  public final RelativeLayout rlQuestion;

  @NonNull
  public final PrimaryText tvClinic;

  @NonNull
  public final PrimaryText tvDoctorName;

  @NonNull
  public final PrimaryText tvLanguage;

  @NonNull
  public final PrimaryText tvLanguageTitle;

  @NonNull
  public final PrimaryText tvNextAppointmentDate;

  @NonNull
  public final PrimaryText tvNextAppointmentDateTitle;

  @NonNull
  public final PrimaryText tvOnDemand;

  @NonNull
  public final PrimaryText tvOnDemandTitle;

  @NonNull
  public final PrimaryText tvOnline;

  @NonNull
  public final PrimaryText tvStatus;

  @NonNull
  public final PrimaryText tvUserWaitInQueue;

  @NonNull
  public final PrimaryText tvUserWaitInQueueTitle;

  /**
   * Also typed as a plain View, so only its presence under v_extra_top is required, not any
   * particular class.
   */
  @NonNull
  public final View vExtraTop;

  /**
   * Takes the root and the twenty children in the same order bind looks them up; callers outside
   * this class cannot reach it and go through bind instead.
   */
  private ItemDoctorBinding(@NonNull LinearLayout rootView, @NonNull PrimaryButtonNew btnConsult,
      @NonNull PrimaryBorderButton btnMakeAppointment, @NonNull ConstraintLayout consAvatar,
      @NonNull SelectableRoundedImageView imvAvatar, @NonNull View lineMiddle,
      @NonNull LinearLayout lnClinic, @NonNull RelativeLayout rlQuestion,
      @NonNull PrimaryText tvClinic, @NonNull PrimaryText tvDoctorName,
      @NonNull PrimaryText tvLanguage, @NonNull PrimaryText tvLanguageTitle,
      @NonNull PrimaryText tvNextAppointmentDate, @NonNull PrimaryText tvNextAppointmentDateTitle,
      @NonNull PrimaryText tvOnDemand, @NonNull PrimaryText tvOnDemandTitle,
      @NonNull PrimaryText tvOnline, @NonNull PrimaryText tvStatus,
      @NonNull PrimaryText tvUserWaitInQueue, @NonNull PrimaryText tvUserWaitInQueueTitle,
      @NonNull View vExtraTop) {
    this.rootView = rootView;
    this.btnConsult = btnConsult;
    this.btnMakeAppointment = btnMakeAppointment;
    this.consAvatar = consAvatar;
    this.imvAvatar = imvAvatar;
    this.lineMiddle = lineMiddle;
    this.lnClinic = lnClinic;
    this.rlQuestion = rlQuestion;
    this.tvClinic = tvClinic;
    this.tvDoctorName = tvDoctorName;
    this.tvLanguage = tvLanguage;
    this.tvLanguageTitle = tvLanguageTitle;
    this.tvNextAppointmentDate = tvNextAppointmentDate;
    this.tvNextAppointmentDateTitle = tvNextAppointmentDateTitle;
    this.tvOnDemand = tvOnDemand;
    this.tvOnDemandTitle = tvOnDemandTitle;
    this.tvOnline = tvOnline;
    this.tvStatus = tvStatus;
    this.tvUserWaitInQueue = tvUserWaitInQueue;
    this.tvUserWaitInQueueTitle = tvUserWaitInQueueTitle;
    this.vExtraTop = vExtraTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout passed to bind; the same object is returned on every call.
    return rootView;
  }

  @NonNull
  public static ItemDoctorBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the caller must add the returned root to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDoctorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for its layout parameters; attaching happens in the next step so
    // that root stays the layout's own top view.
    View root = inflater.inflate(R.layout.item_doctor, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws a NullPointerException here, after inflation
      // has already happened.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDoctorBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its ID.
    int id;
    // Each lookup either yields a non-null view or breaks out of this block with id set to that
    // lookup's ID; only a full pass reaches the constructor call.
    missingId: {
      id = R.id.btn_consult;
      // A view of another class under btn_consult makes this assignment throw a ClassCastException
      // instead of breaking out.
      PrimaryButtonNew btnConsult = ViewBindings.findChildViewById(rootView, id);
      if (btnConsult == null) {
        break missingId;
      }

      id = R.id.btn_make_appointment;
      PrimaryBorderButton btnMakeAppointment = ViewBindings.findChildViewById(rootView, id);
      if (btnMakeAppointment == null) {
        break missingId;
      }

      id = R.id.cons_avatar;
      ConstraintLayout consAvatar = ViewBindings.findChildViewById(rootView, id);
      if (consAvatar == null) {
        break missingId;
      }

      id = R.id.imv_avatar;
      SelectableRoundedImageView imvAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imvAvatar == null) {
        break missingId;
      }

      id = R.id.line_middle;
      View lineMiddle = ViewBindings.findChildViewById(rootView, id);
      if (lineMiddle == null) {
        break missingId;
      }

      id = R.id.ln_clinic;
      LinearLayout lnClinic = ViewBindings.findChildViewById(rootView, id);
      if (lnClinic == null) {
        break missingId;
      }

      id = R.id.rl_question;
      RelativeLayout rlQuestion = ViewBindings.findChildViewById(rootView, id);
      if (rlQuestion == null) {
        break missingId;
      }

      id = R.id.tv_clinic;
      PrimaryText tvClinic = ViewBindings.findChildViewById(rootView, id);
      if (tvClinic == null) {
        break missingId;
      }

      id = R.id.tv_doctor_name;
      PrimaryText tvDoctorName = ViewBindings.findChildViewById(rootView, id);
      if (tvDoctorName == null) {
        break missingId;
      }

      id = R.id.tv_language;
      PrimaryText tvLanguage = ViewBindings.findChildViewById(rootView, id);
      if (tvLanguage == null) {
        break missingId;
      }

      id = R.id.tv_language_title;
      PrimaryText tvLanguageTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLanguageTitle == null) {
        break missingId;
      }

      id = R.id.tv_next_appointment_date;
      PrimaryText tvNextAppointmentDate = ViewBindings.findChildViewById(rootView, id);
      if (tvNextAppointmentDate == null) {
        break missingId;
      }

      id = R.id.tv_next_appointment_date_title;
      PrimaryText tvNextAppointmentDateTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNextAppointmentDateTitle == null) {
        break missingId;
      }

      id = R.id.tv_on_demand;
      PrimaryText tvOnDemand = ViewBindings.findChildViewById(rootView, id);
      if (tvOnDemand == null) {
        break missingId;
      }

      id = R.id.tv_on_demand_title;
      PrimaryText tvOnDemandTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOnDemandTitle == null) {
        break missingId;
      }

      id = R.id.tvOnline;
      PrimaryText tvOnline = ViewBindings.findChildViewById(rootView, id);
      if (tvOnline == null) {
        break missingId;
      }

      // Lookup order decides which ID is reported: if both tv_status and v_extra_top are missing,
      // only tv_status is named, since the block is left at its lookup.
      id = R.id.tv_status;
      PrimaryText tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_user_wait_in_queue;
      PrimaryText tvUserWaitInQueue = ViewBindings.findChildViewById(rootView, id);
      if (tvUserWaitInQueue == null) {
        break missingId;
      }

      id = R.id.tv_user_wait_in_queue_title;
      PrimaryText tvUserWaitInQueueTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvUserWaitInQueueTitle == null) {
        break missingId;
      }

      id = R.id.v_extra_top;
      View vExtraTop = ViewBindings.findChildViewById(rootView, id);
      if (vExtraTop == null) {
        break missingId;
      }

      // Casting to LinearLayout requires the layout's root to be that class, matching the type
      // getRoot declares.
      return new ItemDoctorBinding((LinearLayout) rootView, btnConsult, btnMakeAppointment,
          consAvatar, imvAvatar, lineMiddle, lnClinic, rlQuestion, tvClinic, tvDoctorName, tvLanguage,
          tvLanguageTitle, tvNextAppointmentDate, tvNextAppointmentDateTitle, tvOnDemand,
          tvOnDemandTitle, tvOnline, tvStatus, tvUserWaitInQueue, tvUserWaitInQueueTitle, vExtraTop);
    }
    // Runs only after a break; getResourceName resolves the stored ID to its full name, so the
    // message names the layout's missing entry rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
