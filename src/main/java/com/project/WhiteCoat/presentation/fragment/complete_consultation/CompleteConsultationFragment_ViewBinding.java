/*
 * Attaches the views of a completed-consultation layout to the matching fields of a
 * CompleteConsultationFragment, and later detaches them. The constructor looks up each field's
 * view by resource id inside the given root view and stores it straight into the fragment's field,
 * so those fields must be reachable from this package. unbind() reverses this by clearing every
 * field the constructor set and dropping its own reference to the fragment. The two calls pair up:
 * construct once when the fragment's view exists, then call unbind() once when that view goes
 * away; a second unbind() throws.
 */
package com.project.WhiteCoat.presentation.fragment.complete_consultation;

import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.project.WhiteCoat.R;

/**
 * Implements ButterKnife's Unbinder, so the fragment can hold this object and release all its
 * views through the single unbind() call.
 */
public class CompleteConsultationFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields are filled; unbind() sets it to null, and that null is how a repeat
   * call is detected.
   */
  private CompleteConsultationFragment target;

  /**
   * source must be the root of a layout that contains every id below. Each lookup is required, so
   * a missing view, or one of the wrong class, stops construction with an exception whose message
   * names the field from the quoted description.
   */
  public CompleteConsultationFragment_ViewBinding(CompleteConsultationFragment target, View source) {
    this.target = target;

    // Each line finds the view by id under source, casts it to the stated class and assigns it
    // directly to the fragment's field; no lookup depends on another, so the order carries no
    // meaning.
    target.lblMCStatus = Utils.findRequiredViewAsType(source, R.id.lblMCStatus, "field 'lblMCStatus'", TextView.class);
    target.lblMLStatus = Utils.findRequiredViewAsType(source, R.id.lblMLStatus, "field 'lblMLStatus'", TextView.class);
    target.imgTickRefreshMCStatus = Utils.findRequiredViewAsType(source, R.id.imgTickRefreshMCStatus, "field 'imgTickRefreshMCStatus'", ImageView.class);
    target.imgTickRefreshPrescriptionStatus = Utils.findRequiredViewAsType(source, R.id.imgTickRefreshPrescriptionStatus, "field 'imgTickRefreshPrescriptionStatus'", ImageView.class);
    target.imgTickRefreshMLStatus = Utils.findRequiredViewAsType(source, R.id.imgTickRefreshMLStatus, "field 'imgTickRefreshMLStatus'", ImageView.class);
    target.refreshPrescriptionLayout = Utils.findRequiredViewAsType(source, R.id.refreshPrescriptionLayout, "field 'refreshPrescriptionLayout'", RelativeLayout.class);
    target.refreshMCLayout = Utils.findRequiredViewAsType(source, R.id.refreshMCLayout, "field 'refreshMCLayout'", RelativeLayout.class);
    target.refreshMLLayout = Utils.findRequiredViewAsType(source, R.id.refreshMLLayout, "field 'refreshMLLayout'", RelativeLayout.class);
    target.lblViewProfile = Utils.findRequiredViewAsType(source, R.id.lblViewProfile, "field 'lblViewProfile'", TextView.class);
    target.lblDateTime = Utils.findRequiredViewAsType(source, R.id.lblDateTime, "field 'lblDateTime'", TextView.class);
    target.lblDuration = Utils.findRequiredViewAsType(source, R.id.lblDuration, "field 'lblDuration'", TextView.class);
    target.lblDiagnosis = Utils.findRequiredViewAsType(source, R.id.lblDiagnosis, "field 'lblDiagnosis'", TextView.class);
    target.lblWhatShouldDo = Utils.findRequiredViewAsType(source, R.id.lblWhatShouldDo, "field 'lblWhatShouldDo'", TextView.class);
    target.webWhatShouldDo = Utils.findRequiredViewAsType(source, R.id.webWhatShouldDo, "field 'webWhatShouldDo'", WebView.class);
    // Field and id names differ here: lblName is bound to the view with id lblRecipientName, so
    // renaming either side must keep this pairing.
    target.lblName = Utils.findRequiredViewAsType(source, R.id.lblRecipientName, "field 'lblName'", TextView.class);
    target.imgPhoto = Utils.findRequiredViewAsType(source, R.id.imgPhoto, "field 'imgPhoto'", ImageView.class);
    target.medicalLetterLayout = Utils.findRequiredViewAsType(source, R.id.medicalLetterLayout, "field 'medicalLetterLayout'", RelativeLayout.class);
    target.medicalCertificateLayout = Utils.findRequiredViewAsType(source, R.id.medicalCertificateLayout, "field 'medicalCertificateLayout'", RelativeLayout.class);
    target.serviceLayout = Utils.findRequiredViewAsType(source, R.id.serviceLayout, "field 'serviceLayout'", RelativeLayout.class);
    target.prescriptionLayout = Utils.findRequiredViewAsType(source, R.id.prescriptionLayout, "field 'prescriptionLayout'", RelativeLayout.class);
    target.memoLayout = Utils.findRequiredViewAsType(source, R.id.memoLayout, "field 'memoLayout'", RelativeLayout.class);
    target.lblConsultationCode = Utils.findRequiredViewAsType(source, R.id.lblConsultationCode, "field 'lblConsultationCode'", TextView.class);
    target.lblProvideFeedback = Utils.findRequiredViewAsType(source, R.id.lblProvideFeedback, "field 'lblProvideFeedback'", TextView.class);
    target.lblDone = Utils.findRequiredViewAsType(source, R.id.lblDone, "field 'lblDone'", TextView.class);
    target.lblEndConsultation = Utils.findRequiredViewAsType(source, R.id.lblEndConsultation, "field 'lblEndConsultation'", TextView.class);
    target.detailInfo2Layout = Utils.findRequiredViewAsType(source, R.id.detailInfo2Layout, "field 'detailInfo2Layout'", LinearLayout.class);
    target.lblChildName = Utils.findRequiredViewAsType(source, R.id.lblChildName, "field 'lblChildName'", TextView.class);
    target.childLayout = Utils.findRequiredViewAsType(source, R.id.childLayout, "field 'childLayout'", LinearLayout.class);
    target.receiptLayout = Utils.findRequiredViewAsType(source, R.id.receiptLayout, "field 'receiptLayout'", RelativeLayout.class);
    target.doctorInfoLayout = Utils.findRequiredViewAsType(source, R.id.doctorInfoLayout, "field 'doctorInfoLayout'", RelativeLayout.class);
    target.deliveryStatusLayout = Utils.findRequiredViewAsType(source, R.id.deliveryStatusLayout, "field 'deliveryStatusLayout'", RelativeLayout.class);
    target.refreshDeliveryLayout = Utils.findRequiredViewAsType(source, R.id.refreshDeliveryLayout, "field 'refreshDeliveryLayout'", RelativeLayout.class);
    target.lblDeliveryStatus = Utils.findRequiredViewAsType(source, R.id.lblDeliveryStatus, "field 'lblDeliveryStatus'", TextView.class);
    target.tvEmailToMyself = Utils.findRequiredViewAsType(source, R.id.tvEmailToMyself, "field 'tvEmailToMyself'", TextView.class);
    target.imgTickRefreshDeliveryStatus = Utils.findRequiredViewAsType(source, R.id.imgTickRefreshDeliveryStatus, "field 'imgTickRefreshDeliveryStatus'", ImageView.class);
    target.buttonLayout = Utils.findRequiredViewAsType(source, R.id.buttonLayout, "field 'buttonLayout'", LinearLayout.class);
    target.wholeLayout = Utils.findRequiredViewAsType(source, R.id.wholeLayout, "field 'wholeLayout'", LinearLayout.class);
    target.youShouldDoLayout = Utils.findRequiredViewAsType(source, R.id.youShouldDoLayout, "field 'youShouldDoLayout'", LinearLayout.class);
    target.urDiagnosisLayout = Utils.findRequiredViewAsType(source, R.id.urDiagnosisLayout, "field 'urDiagnosisLayout'", LinearLayout.class);
    // viewDeliLine is only needed as a plain View, so it is found without a cast.
    target.viewDeliLine = Utils.findRequiredView(source, R.id.viewDeliLine, "field 'viewDeliLine'");
    // Typed as the general ViewGroup, so any layout class declared in the XML for this id
    // satisfies the cast.
    target.groupDeliveryStatus = Utils.findRequiredViewAsType(source, R.id.groupDeliveryStatus, "field 'groupDeliveryStatus'", ViewGroup.class);
    // From here several ids use snake_case or a name unlike the field (tv_contact_note,
    // lblTextCertificate, lblTextPrescription, rl_cdmp_package); the quoted description still
    // names the field, not the id.
    target.tvContactNote = Utils.findRequiredViewAsType(source, R.id.tv_contact_note, "field 'tvContactNote'", TextView.class);
    target.tvCertificate = Utils.findRequiredViewAsType(source, R.id.lblTextCertificate, "field 'tvCertificate'", TextView.class);
    target.tvPrescription = Utils.findRequiredViewAsType(source, R.id.lblTextPrescription, "field 'tvPrescription'", TextView.class);
    target.rlCdmpPackage = Utils.findRequiredViewAsType(source, R.id.rl_cdmp_package, "field 'rlCdmpPackage'", RelativeLayout.class);
    target.tvCdmpPackageName = Utils.findRequiredViewAsType(source, R.id.tv_cdmp_package_name, "field 'tvCdmpPackageName'", TextView.class);
    target.lnRecommendedReading = Utils.findRequiredViewAsType(source, R.id.ln_recommended_reading, "field 'lnRecommendedReading'", LinearLayout.class);
    target.lnRecommendedNextAppt = Utils.findRequiredViewAsType(source, R.id.ln_recommended_next_appt, "field 'lnRecommendedNextAppt'", LinearLayout.class);
    target.text_recommend_appt = Utils.findRequiredViewAsType(source, R.id.text_recommend_appt, "field 'text_recommend_appt'", TextView.class);
    target.btn_add_to_calendar = Utils.findRequiredViewAsType(source, R.id.btn_add_to_calendar, "field 'btn_add_to_calendar'", TextView.class);
    target.rcvRecommended = Utils.findRequiredViewAsType(source, R.id.rcv_recommended, "field 'rcvRecommended'", RecyclerView.class);
    target.lblTextDrNote = Utils.findRequiredViewAsType(source, R.id.lblTextDrNote, "field 'lblTextDrNote'", TextView.class);
    // The field yourARTResultLayout reads the id urARTResultLayout, and lblArtConsultedTime below
    // reads lblArtConsultTime; both pairings must stay in step with the layout file.
    target.yourARTResultLayout = Utils.findRequiredViewAsType(source, R.id.urARTResultLayout, "field 'yourARTResultLayout'", LinearLayout.class);
    target.lblArtResult1 = Utils.findRequiredViewAsType(source, R.id.lblArtResult1, "field 'lblArtResult1'", TextView.class);
    target.lblArtResult2 = Utils.findRequiredViewAsType(source, R.id.lblArtResult2, "field 'lblArtResult2'", TextView.class);
    target.lblArtConsultedTime = Utils.findRequiredViewAsType(source, R.id.lblArtConsultTime, "field 'lblArtConsultedTime'", TextView.class);
  }

  /**
   * Releases the views so the fragment no longer holds references to them once its layout is
   * discarded.
   */
  @Override
  public void unbind() {
    // Copies the field to a local first, so the binder can clear its own reference and still reach
    // the fragment's fields.
    CompleteConsultationFragment target = this.target;
    // A second call finds target already null and throws, which flags a double unbind instead of
    // silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing it here is what makes the check above fire on any later call.
    this.target = null;

    // Nulls the same fields the constructor filled, in the same order. A field added to the
    // constructor needs a matching line here, or its view stays referenced after unbinding.
    target.lblMCStatus = null;
    target.lblMLStatus = null;
    target.imgTickRefreshMCStatus = null;
    target.imgTickRefreshPrescriptionStatus = null;
    target.imgTickRefreshMLStatus = null;
    target.refreshPrescriptionLayout = null;
    target.refreshMCLayout = null;
    target.refreshMLLayout = null;
    target.lblViewProfile = null;
    target.lblDateTime = null;
    target.lblDuration = null;
    target.lblDiagnosis = null;
    target.lblWhatShouldDo = null;
    target.webWhatShouldDo = null;
    target.lblName = null;
    target.imgPhoto = null;
    target.medicalLetterLayout = null;
    target.medicalCertificateLayout = null;
    target.serviceLayout = null;
    target.prescriptionLayout = null;
    target.memoLayout = null;
    target.lblConsultationCode = null;
    target.lblProvideFeedback = null;
    target.lblDone = null;
    target.lblEndConsultation = null;
    target.detailInfo2Layout = null;
    target.lblChildName = null;
    target.childLayout = null;
    target.receiptLayout = null;
    target.doctorInfoLayout = null;
    target.deliveryStatusLayout = null;
    target.refreshDeliveryLayout = null;
    target.lblDeliveryStatus = null;
    target.tvEmailToMyself = null;
    target.imgTickRefreshDeliveryStatus = null;
    target.buttonLayout = null;
    target.wholeLayout = null;
    target.youShouldDoLayout = null;
    target.urDiagnosisLayout = null;
    // viewDeliLine and groupDeliveryStatus are cleared like the typed fields; the way the
    // constructor looked them up makes no difference here.
    target.viewDeliLine = null;
    target.groupDeliveryStatus = null;
    target.tvContactNote = null;
    target.tvCertificate = null;
    target.tvPrescription = null;
    target.rlCdmpPackage = null;
    target.tvCdmpPackageName = null;
    target.lnRecommendedReading = null;
    target.lnRecommendedNextAppt = null;
    target.text_recommend_appt = null;
    target.btn_add_to_calendar = null;
    target.rcvRecommended = null;
    target.lblTextDrNote = null;
    target.yourARTResultLayout = null;
    target.lblArtResult1 = null;
    target.lblArtResult2 = null;
    // After this line all the fragment's bound view fields are null, so code that touches them
    // must check for null or run only while bound.
    target.lblArtConsultedTime = null;
  }
}
