/*
 * Connects a BookingStatusFragment to the widgets of its inflated layout and later releases them.
 * The constructor looks up each view by id in the source view and assigns it to the matching
 * fragment field. unbind sets those same fields back to null, so a field added to one list must
 * also be added to the other. unbind can run only once per binding instance.
 */
package com.project.WhiteCoat.presentation.fragment.booking_status;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.project.WhiteCoat.R;
import com.project.WhiteCoat.presentation.custom_view.PrimaryBorderButton;
import com.project.WhiteCoat.presentation.custom_view.PrimaryButtonNew;
import com.project.WhiteCoat.presentation.custom_view.ShimmerFrameLayout;

public class BookingStatusFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment between binding and unbinding. It is null after unbind, which is how a
   * second unbind is detected.
   */
  private BookingStatusFragment target;

  public BookingStatusFragment_ViewBinding(BookingStatusFragment target, View source) {
    this.target = target;

    // Each lookup is required. If the id is missing from the layout, or the view is not of the
    // given class, ButterKnife throws with the quoted field name in the message. So every bound
    // field is non-null once the constructor returns.
    target.waitingProgressBarLayout = Utils.findRequiredViewAsType(source, R.id.waitingProgressBarLayout, "field 'waitingProgressBarLayout'", RelativeLayout.class);
    target.lblCancelConsult = Utils.findRequiredViewAsType(source, R.id.lblCancelConsult, "field 'lblCancelConsult'", PrimaryBorderButton.class);
    target.lblWaitingTimeNote = Utils.findRequiredViewAsType(source, R.id.lblWaitingTimeNote, "field 'lblWaitingTimeNote'", TextView.class);
    target.lblDoctorName = Utils.findRequiredViewAsType(source, R.id.lblDoctorName, "field 'lblDoctorName'", TextView.class);
    target.imgDoctor = Utils.findRequiredViewAsType(source, R.id.imgDoctor, "field 'imgDoctor'", ImageView.class);
    target.lblPatientNote = Utils.findRequiredViewAsType(source, R.id.lblPatientNote, "field 'lblPatientNote'", TextView.class);
    target.mainLayout = Utils.findRequiredViewAsType(source, R.id.mainLayout, "field 'mainLayout'", ConstraintLayout.class);
    target.animationView = Utils.findRequiredViewAsType(source, R.id.animationView, "field 'animationView'", LottieAnimationView.class);
    target.connectDrLayout = Utils.findRequiredViewAsType(source, R.id.connectDrLayout, "field 'connectDrLayout'", LinearLayout.class);
    target.shimmerFrameLayout = Utils.findRequiredViewAsType(source, R.id.shimmerFrameLayout, "field 'shimmerFrameLayout'", ShimmerFrameLayout.class);
    target.imgAdvertisement = Utils.findRequiredViewAsType(source, R.id.imgAdvertisement, "field 'imgAdvertisement'", ImageView.class);
    target.drAnimationView = Utils.findRequiredViewAsType(source, R.id.drAnimationView, "field 'drAnimationView'", LottieAnimationView.class);
    target.btnConsultTextBased = Utils.findRequiredViewAsType(source, R.id.btn_consult_text_based, "field 'btnConsultTextBased'", PrimaryButtonNew.class);
  }

  @Override
  public void unbind() {
    BookingStatusFragment target = this.target;
    // A second call fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields lets the fragment drop its references to the old view hierarchy, so they
    // must not be used after this point.
    target.waitingProgressBarLayout = null;
    target.lblCancelConsult = null;
    target.lblWaitingTimeNote = null;
    target.lblDoctorName = null;
    target.imgDoctor = null;
    target.lblPatientNote = null;
    target.mainLayout = null;
    target.animationView = null;
    target.connectDrLayout = null;
    target.shimmerFrameLayout = null;
    target.imgAdvertisement = null;
    target.drAnimationView = null;
    target.btnConsultTextBased = null;
  }
}
