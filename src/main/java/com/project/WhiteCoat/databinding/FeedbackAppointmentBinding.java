/*
 * Binds the feedback appointment layout to typed fields. Inflate builds the tree from
 * R.layout.feedback_appointment and may add it to a parent, then bind finds each required child by
 * id and hands them to the private constructor. A missing id makes bind throw, so a returned
 * object never carries a null field.
 */
package com.project.WhiteCoat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.project.WhiteCoat.R;
import com.project.WhiteCoat.presentation.custom_view.CustomEditView;
import com.project.WhiteCoat.presentation.custom_view.PrimaryButtonNew;

public final class FeedbackAppointmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bottomSpaceLayout;

  @NonNull
  public final ImageView imgDoctor;

  @NonNull
  public final TextView lblDateTime;

  @NonNull
  public final TextView lblDoctorName;

  @NonNull
  public final TextView lblSkip;

  /**
   * Typed as PrimaryButtonNew, so the view under this id in the XML must be that class or bind
   * fails with ClassCastException.
   */
  @NonNull
  public final PrimaryButtonNew lblSubmitFeeback;

  @NonNull
  public final TextView lblWords;

  /**
   * Likewise, this must be a CustomEditView in the layout.
   */
  @NonNull
  public final CustomEditView txtFeedback;

  private FeedbackAppointmentBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bottomSpaceLayout, @NonNull ImageView imgDoctor,
      @NonNull TextView lblDateTime, @NonNull TextView lblDoctorName, @NonNull TextView lblSkip,
      @NonNull PrimaryButtonNew lblSubmitFeeback, @NonNull TextView lblWords,
      @NonNull CustomEditView txtFeedback) {
    this.rootView = rootView;
    this.bottomSpaceLayout = bottomSpaceLayout;
    this.imgDoctor = imgDoctor;
    this.lblDateTime = lblDateTime;
    this.lblDoctorName = lblDoctorName;
    this.lblSkip = lblSkip;
    this.lblSubmitFeeback = lblSubmitFeeback;
    this.lblWords = lblWords;
    this.txtFeedback = txtFeedback;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedbackAppointmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout attributes from the XML are not applied at
    // this point.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedbackAppointmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.feedback_appointment, parent, false);
    // A true flag needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedbackAppointmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always names the latest lookup, so after a break it identifies the first view not found;
    // the views after it are not searched.
    missingId: {
      id = R.id.bottomSpaceLayout;
      LinearLayout bottomSpaceLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomSpaceLayout == null) {
        break missingId;
      }

      id = R.id.imgDoctor;
      ImageView imgDoctor = ViewBindings.findChildViewById(rootView, id);
      if (imgDoctor == null) {
        break missingId;
      }

      id = R.id.lblDateTime;
      TextView lblDateTime = ViewBindings.findChildViewById(rootView, id);
      if (lblDateTime == null) {
        break missingId;
      }

      id = R.id.lblDoctorName;
      TextView lblDoctorName = ViewBindings.findChildViewById(rootView, id);
      if (lblDoctorName == null) {
        break missingId;
      }

      id = R.id.lblSkip;
      TextView lblSkip = ViewBindings.findChildViewById(rootView, id);
      if (lblSkip == null) {
        break missingId;
      }

      id = R.id.lblSubmitFeeback;
      PrimaryButtonNew lblSubmitFeeback = ViewBindings.findChildViewById(rootView, id);
      if (lblSubmitFeeback == null) {
        break missingId;
      }

      id = R.id.lblWords;
      TextView lblWords = ViewBindings.findChildViewById(rootView, id);
      if (lblWords == null) {
        break missingId;
      }

      id = R.id.txtFeedback;
      CustomEditView txtFeedback = ViewBindings.findChildViewById(rootView, id);
      if (txtFeedback == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a LinearLayout.
      return new FeedbackAppointmentBinding((LinearLayout) rootView, bottomSpaceLayout, imgDoctor,
          lblDateTime, lblDoctorName, lblSkip, lblSubmitFeeback, lblWords, txtFeedback);
    }
    // For a missing lblSkip, the message ends with the package name followed by :id/lblSkip.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
