/*
 * Copies the video call fragment's views from the inflated layout into its fields and wires the
 * lab-results click, then clears them all on unbind. The constructor looks up each view by
 * resource id and casts it, so a missing or mistyped view fails binding at once. unbind may run
 * only once. It nulls every field and removes the click listener, so the fragment no longer holds
 * the views.
 */
package com.project.WhiteCoat.presentation.fragment.video_call;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.project.WhiteCoat.R;
import com.twilio.video.VideoView;

public class VideoFragment1_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  private VideoFragment1 target;

  /**
   * Kept apart from target.ivLabResults so unbind can still remove the click listener after
   * nulling the fragment's field.
   */
  private View ivLabResultsView;

  public VideoFragment1_ViewBinding(final VideoFragment1 target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent or the view has a different type. The quoted text
    // names the field in that error message.
    target.Ibtnconnect = Utils.findRequiredViewAsType(source, R.id.Ibtnconnect, "field 'Ibtnconnect'", ImageButton.class);
    target.IbtnMedicine = Utils.findRequiredViewAsType(source, R.id.IbtnMedicine, "field 'IbtnMedicine'", ImageView.class);
    target.IbtnCamera = Utils.findRequiredViewAsType(source, R.id.IbtnCamera, "field 'IbtnCamera'", ImageView.class);
    target.IbtnMute = Utils.findRequiredViewAsType(source, R.id.IbtnMute, "field 'IbtnMute'", ImageView.class);
    target.IbtnEnd = Utils.findRequiredViewAsType(source, R.id.IbtnEnd, "field 'IbtnEnd'", ImageView.class);
    // The field names differ from the layout ids here: primaryVideoView is bound to other_view,
    // and thumbnailVideoView to ourself_view.
    target.primaryVideoView = Utils.findRequiredViewAsType(source, R.id.other_view, "field 'primaryVideoView'", VideoView.class);
    target.thumbnailVideoView = Utils.findRequiredViewAsType(source, R.id.ourself_view, "field 'thumbnailVideoView'", VideoView.class);
    target.RelPreview = Utils.findRequiredViewAsType(source, R.id.RelPreview, "field 'RelPreview'", RelativeLayout.class);
    target.RelVideo = Utils.findRequiredViewAsType(source, R.id.RelVideo, "field 'RelVideo'", RelativeLayout.class);
    target.buttonLayout = Utils.findRequiredViewAsType(source, R.id.buttonLayout, "field 'buttonLayout'", ConstraintLayout.class);
    target.tvTimeDuration = Utils.findRequiredViewAsType(source, R.id.tvTimeDuration, "field 'tvTimeDuration'", TextView.class);
    target.tvWhomCall = Utils.findRequiredViewAsType(source, R.id.tvWhomCall, "field 'tvWhomCall'", TextView.class);
    target.imgDoctor = Utils.findRequiredViewAsType(source, R.id.imgDoctor, "field 'imgDoctor'", ImageView.class);
    target.lblNumberOfMeds = Utils.findRequiredViewAsType(source, R.id.lblNumberOfMeds, "field 'lblNumberOfMeds'", TextView.class);
    target.lblCallingDr = Utils.findRequiredViewAsType(source, R.id.lblCallingDr, "field 'lblCallingDr'", TextView.class);
    // Fetched as a plain View first because it serves both as a field and as the click target. The
    // description covers both uses in case the lookup fails.
    view = Utils.findRequiredView(source, R.id.ivLabResults, "field 'ivLabResults' and method 'onLabResultClick'");
    target.ivLabResults = Utils.castView(view, R.id.ivLabResults, "field 'ivLabResults'", ImageView.class);
    ivLabResultsView = view;
    // The debouncing listener drops a further click that arrives before the previous one has been
    // handled, so a double tap calls onLabResultClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onLabResultClick();
      }
    });
    target.lnNetworkUnstable = Utils.findRequiredViewAsType(source, R.id.ln_network_unstable, "field 'lnNetworkUnstable'", LinearLayout.class);
    // The ART fields bind to the ids ending in 1 (buttonLayout1, IbtnMute1, IbtnCamera1). These
    // are a second set of controls, separate from buttonLayout, IbtnMute and IbtnCamera.
    target.mViewButtonForART = Utils.findRequiredViewAsType(source, R.id.buttonLayout1, "field 'mViewButtonForART'", ConstraintLayout.class);
    target.IbtnMuteForART = Utils.findRequiredViewAsType(source, R.id.IbtnMute1, "field 'IbtnMuteForART'", ImageView.class);
    target.IbtnCameraForART = Utils.findRequiredViewAsType(source, R.id.IbtnCamera1, "field 'IbtnCameraForART'", ImageView.class);
  }

  @Override
  public void unbind() {
    VideoFragment1 target = this.target;
    // A second unbind throws instead of passing silently, since the first one already cleared
    // target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so any later unbind attempt fails at the check above.
    this.target = null;

    target.Ibtnconnect = null;
    target.IbtnMedicine = null;
    target.IbtnCamera = null;
    target.IbtnMute = null;
    target.IbtnEnd = null;
    target.primaryVideoView = null;
    target.thumbnailVideoView = null;
    target.RelPreview = null;
    target.RelVideo = null;
    target.buttonLayout = null;
    target.tvTimeDuration = null;
    target.tvWhomCall = null;
    target.imgDoctor = null;
    target.lblNumberOfMeds = null;
    target.lblCallingDr = null;
    target.ivLabResults = null;
    target.lnNetworkUnstable = null;
    target.mViewButtonForART = null;
    target.IbtnMuteForART = null;
    target.IbtnCameraForART = null;

    // The anonymous listener captures the fragment. Removing it stops onLabResultClick from firing
    // after unbind and lets the view drop its reference to the fragment.
    ivLabResultsView.setOnClickListener(null);
    ivLabResultsView = null;
  }
}
