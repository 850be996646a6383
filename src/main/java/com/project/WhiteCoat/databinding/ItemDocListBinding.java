/*
 * Holds typed references to the views of the item_doc_list layout, so callers can reach them
 * without their own lookups. Either inflate overload builds the view tree and hands its root to
 * bind. bind finds eighteen child views by ID and passes them, with the root, to the private
 * constructor. A caller may also call bind directly on a view that is already inflated. The object
 * is immutable once built, and if any required child is missing no object is made and bind throws
 * instead.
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
import com.project.WhiteCoat.presentation.custom_view.PrimaryBorderButton;
import com.project.WhiteCoat.presentation.custom_view.PrimaryText;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemDocListBinding implements ViewBinding {
  /**
   * The layout's top-level view, reachable from outside only through getRoot, which keeps its
   * declared type as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PrimaryBorderButton btnConsult;

  /**
   * Typed as a plain TextView, unlike the PrimaryText fields, so the view under
   * btn_make_appointment may be any TextView or subclass.
   */
  @NonNull
  public final TextView btnMakeAppointment;

  @NonNull
  public final PrimaryText consultRetailPrice;

  @NonNull
  public final RelativeLayout imgPhotoLayout;

  @NonNull
  public final CircleImageView imvAvatar;

  @NonNull
  public final LinearLayout llAppointment;

  @NonNull
  public final LinearLayout llOnline;

  @NonNull
  public final LinearLayout lnClinic;

  @NonNull
  public final RelativeLayout rlLayout;

  @NonNull
  public final RelativeLayout rlQuestion;

  @NonNull
  public final PrimaryText tvClinic;

  @NonNull
  public final PrimaryText tvDoctorName;

  @NonNull
  public final PrimaryText tvLanguage;

  @NonNull
  public final PrimaryText tvNextAppointmentDate;

  @NonNull
  public final PrimaryText tvNextAppointmentDateTitle;

  @NonNull
  public final PrimaryText tvOnline;

  @NonNull
  public final PrimaryText tvUserWaitInQueue;

  @NonNull
  public final PrimaryText tvViewCoverageBenefit;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null;
   * the constructor stores the references without further checks.
   */
  private ItemDocListBinding(@NonNull LinearLayout rootView,
      @NonNull PrimaryBorderButton btnConsult, @NonNull TextView btnMakeAppointment,
      @NonNull PrimaryText consultRetailPrice, @NonNull RelativeLayout imgPhotoLayout,
      @NonNull CircleImageView imvAvatar, @NonNull LinearLayout llAppointment,
      @NonNull LinearLayout llOnline, @NonNull LinearLayout lnClinic,
      @NonNull RelativeLayout rlLayout, @NonNull RelativeLayout rlQuestion,
      @NonNull PrimaryText tvClinic, @NonNull PrimaryText tvDoctorName,
      @NonNull PrimaryText tvLanguage, @NonNull PrimaryText tvNextAppointmentDate,
      @NonNull PrimaryText tvNextAppointmentDateTitle, @NonNull PrimaryText tvOnline,
      @NonNull PrimaryText tvUserWaitInQueue, @NonNull PrimaryText tvViewCoverageBenefit) {
    this.rootView = rootView;
    this.btnConsult = btnConsult;
    this.btnMakeAppointment = btnMakeAppointment;
    this.consultRetailPrice = consultRetailPrice;
    this.imgPhotoLayout = imgPhotoLayout;
    this.imvAvatar = imvAvatar;
    this.llAppointment = llAppointment;
    this.llOnline = llOnline;
    this.lnClinic = lnClinic;
    this.rlLayout = rlLayout;
    this.rlQuestion = rlQuestion;
    this.tvClinic = tvClinic;
    this.tvDoctorName = tvDoctorName;
    this.tvLanguage = tvLanguage;
    this.tvNextAppointmentDate = tvNextAppointmentDate;
    this.tvNextAppointmentDateTitle = tvNextAppointmentDateTitle;
    this.tvOnline = tvOnline;
    this.tvUserWaitInQueue = tvUserWaitInQueue;
    this.tvViewCoverageBenefit = tvViewCoverageBenefit;
  }

  /**
   * Returns the very view that was passed to bind, cast to LinearLayout, which satisfies the
   * ViewBinding contract for the root.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDocListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout parameters from a parent and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDocListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so the inflater only reads the parent's layout parameters; with true,
    // LayoutInflater.inflate would return the parent instead of the layout's own root, and bind
    // would then search the wrong tree.
    View root = inflater.inflate(R.layout.item_doc_list, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the new root whether or not it was attached, so attaching has no effect on
    // which views are found.
    return bind(root);
  }

  @NonNull
  public static ItemDocListBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its ID.
    int id;
    // Labeled block: a failed lookup breaks out with id still holding the ID that failed, skipping
    // the constructor and falling through to the throw below; reaching the return means all
    // eighteen lookups succeeded.
    missingId: {
      id = R.id.btn_consult;
      // The result type is taken from the variable, so a view of the wrong class under this ID
      // fails with a ClassCastException here rather than returning null.
      PrimaryBorderButton btnConsult = ViewBindings.findChildViewById(rootView, id);
      if (btnConsult == null) {
        break missingId;
      }

      id = R.id.btn_make_appointment;
      TextView btnMakeAppointment = ViewBindings.findChildViewById(rootView, id);
      if (btnMakeAppointment == null) {
        break missingId;
      }

      id = R.id.consult_retail_price;
      PrimaryText consultRetailPrice = ViewBindings.findChildViewById(rootView, id);
      if (consultRetailPrice == null) {
        break missingId;
      }

      id = R.id.imgPhotoLayout;
      RelativeLayout imgPhotoLayout = ViewBindings.findChildViewById(rootView, id);
      if (imgPhotoLayout == null) {
        break missingId;
      }

      id = R.id.imv_avatar;
      CircleImageView imvAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imvAvatar == null) {
        break missingId;
      }

      id = R.id.ll_appointment;
      LinearLayout llAppointment = ViewBindings.findChildViewById(rootView, id);
      if (llAppointment == null) {
        break missingId;
      }

      id = R.id.ll_online;
      LinearLayout llOnline = ViewBindings.findChildViewById(rootView, id);
      if (llOnline == null) {
        break missingId;
      }

      id = R.id.ln_clinic;
      LinearLayout lnClinic = ViewBindings.findChildViewById(rootView, id);
      if (lnClinic == null) {
        break missingId;
      }

      id = R.id.rl_layout;
      RelativeLayout rlLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlLayout == null) {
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

      id = R.id.tvOnline;
      PrimaryText tvOnline = ViewBindings.findChildViewById(rootView, id);
      if (tvOnline == null) {
        break missingId;
      }

      id = R.id.tv_user_wait_in_queue;
      PrimaryText tvUserWaitInQueue = ViewBindings.findChildViewById(rootView, id);
      if (tvUserWaitInQueue == null) {
        break missingId;
      }

      id = R.id.tv_view_coverage_benefit;
      PrimaryText tvViewCoverageBenefit = ViewBindings.findChildViewById(rootView, id);
      if (tvViewCoverageBenefit == null) {
        break missingId;
      }

      // The cast requires the layout's top-level view to be a LinearLayout; any other root type
      // throws a ClassCastException here even after every lookup passed.
      return new ItemDocListBinding((LinearLayout) rootView, btnConsult, btnMakeAppointment,
          consultRetailPrice, imgPhotoLayout, imvAvatar, llAppointment, llOnline, lnClinic,
          rlLayout, rlQuestion, tvClinic, tvDoctorName, tvLanguage, tvNextAppointmentDate,
          tvNextAppointmentDateTitle, tvOnline, tvUserWaitInQueue, tvViewCoverageBenefit);
    }
    // Turns the numeric ID into its full resource name, in the form package:id/entry. For example,
    // if rl_question is absent, the first nine lookups succeed, the tenth breaks out with id set
    // to R.id.rl_question, and the message ends in rl_question.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning a partial binding means every public field of a returned
    // binding can be used without null checks.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
