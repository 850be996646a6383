/*
 * Binds the layout_appoinment_tab layout to typed references for its appointment card. These are
 * the status, title, date, doctor, child name, content, document and more-info texts, a start
 * icon, a constraint group, a status row and a content view. inflate builds the tree and passes it
 * to bind, which resolves twelve descendants by ID and stops at the first one missing. It then
 * stores them in final fields with the root. lnAppointment is not looked up: bind reuses the root
 * for it, so it and getRoot return the same LinearLayout.
 */
package com.project.WhiteCoat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.project.WhiteCoat.R;
import com.project.WhiteCoat.presentation.custom_view.PrimaryText;

public final class LayoutAppoinmentTabBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout constaintGroup;

  @NonNull
  public final AppCompatImageView imvStart;

  /**
   * Always the same object as rootView, because bind fills it from the root rather than from a
   * child lookup.
   */
  @NonNull
  public final LinearLayout lnAppointment;

  @NonNull
  public final LinearLayout lnStatus;

  /**
   * The text fields use the custom PrimaryText type, so each matching view in the layout must be a
   * PrimaryText, or the assignment from the lookup fails with ClassCastException.
   */
  @NonNull
  public final PrimaryText tvAppointmentStatus;

  @NonNull
  public final PrimaryText tvChildName;

  @NonNull
  public final PrimaryText tvContent;

  @NonNull
  public final PrimaryText tvDate;

  @NonNull
  public final PrimaryText tvDoctorName;

  @NonNull
  public final PrimaryText tvDocumentRequired;

  @NonNull
  public final PrimaryText tvMoreInfo;

  @NonNull
  public final PrimaryText tvTitle;

  @NonNull
  public final PrimaryText tvTypeAppointment;

  /**
   * Declared as plain View, so only generic View methods are available on it without a cast.
   */
  @NonNull
  public final View viewContent;

  private LayoutAppoinmentTabBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout constaintGroup, @NonNull AppCompatImageView imvStart,
      @NonNull LinearLayout lnAppointment, @NonNull LinearLayout lnStatus,
      @NonNull PrimaryText tvAppointmentStatus, @NonNull PrimaryText tvChildName,
      @NonNull PrimaryText tvContent, @NonNull PrimaryText tvDate,
      @NonNull PrimaryText tvDoctorName, @NonNull PrimaryText tvDocumentRequired,
      @NonNull PrimaryText tvMoreInfo, @NonNull PrimaryText tvTitle,
      @NonNull PrimaryText tvTypeAppointment, @NonNull View viewContent) {
    this.rootView = rootView;
    this.constaintGroup = constaintGroup;
    this.imvStart = imvStart;
    this.lnAppointment = lnAppointment;
    this.lnStatus = lnStatus;
    this.tvAppointmentStatus = tvAppointmentStatus;
    this.tvChildName = tvChildName;
    this.tvContent = tvContent;
    this.tvDate = tvDate;
    this.tvDoctorName = tvDoctorName;
    this.tvDocumentRequired = tvDocumentRequired;
    this.tvMoreInfo = tvMoreInfo;
    this.tvTitle = tvTitle;
    this.tvTypeAppointment = tvTypeAppointment;
    this.viewContent = viewContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAppoinmentTabBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets default layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAppoinmentTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the inflated LinearLayout itself; when a
    // parent is given it only supplies layout params, and attaching happens below.
    View root = inflater.inflate(R.layout.layout_appoinment_tab, parent, false);
    // Requires a non-null parent whenever attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAppoinmentTabBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so a break leaves the first missing view's ID in it.
    // For example, with constaint_group and imv_start present but ln_status absent, the exception
    // names ln_status and no later lookups run.
    missingId: {
      id = R.id.constaint_group;
      ConstraintLayout constaintGroup = ViewBindings.findChildViewById(rootView, id);
      if (constaintGroup == null) {
        break missingId;
      }

      id = R.id.imv_start;
      AppCompatImageView imvStart = ViewBindings.findChildViewById(rootView, id);
      if (imvStart == null) {
        break missingId;
      }

      // The root view itself is the appointment container.
      LinearLayout lnAppointment = (LinearLayout) rootView;

      // ViewBindings.findChildViewById searches only the root's descendants and never matches the
      // root itself. That is why the root is taken directly above rather than searched for, and
      // why the search resumes here.
      id = R.id.ln_status;
      LinearLayout lnStatus = ViewBindings.findChildViewById(rootView, id);
      if (lnStatus == null) {
        break missingId;
      }

      id = R.id.tv_appointment_status;
      PrimaryText tvAppointmentStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvAppointmentStatus == null) {
        break missingId;
      }

      id = R.id.tv_child_name;
      PrimaryText tvChildName = ViewBindings.findChildViewById(rootView, id);
      if (tvChildName == null) {
        break missingId;
      }

      id = R.id.tv_content;
      PrimaryText tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_date;
      PrimaryText tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_doctor_name;
      PrimaryText tvDoctorName = ViewBindings.findChildViewById(rootView, id);
      if (tvDoctorName == null) {
        break missingId;
      }

      id = R.id.tv_document_required;
      PrimaryText tvDocumentRequired = ViewBindings.findChildViewById(rootView, id);
      if (tvDocumentRequired == null) {
        break missingId;
      }

      id = R.id.tv_more_info;
      PrimaryText tvMoreInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvMoreInfo == null) {
        break missingId;
      }

      id = R.id.tv_title;
      PrimaryText tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_type_appointment;
      PrimaryText tvTypeAppointment = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeAppointment == null) {
        break missingId;
      }

      // This ID is written in camel case, unlike the other IDs in this layout, so a rename in the
      // layout must keep that exact spelling.
      id = R.id.viewContent;
      View viewContent = ViewBindings.findChildViewById(rootView, id);
      if (viewContent == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout twice, once above for lnAppointment and again here; both
      // casts need the root to be a LinearLayout.
      return new LayoutAppoinmentTabBinding((LinearLayout) rootView, constaintGroup, imvStart,
          lnAppointment, lnStatus, tvAppointmentStatus, tvChildName, tvContent, tvDate,
          tvDoctorName, tvDocumentRequired, tvMoreInfo, tvTitle, tvTypeAppointment, viewContent);
    }
    // getResourceName gives the package:type/entry name of the missing ID for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
