/*
 * Maps the views of the complete_consultation layout to typed, non-null fields, so callers can use
 * them without their own findViewById calls. A caller either inflates the layout through one of
 * the two inflate methods, which both end in bind, or passes an already inflated root to bind
 * directly. bind looks up every required child by resource id in a fixed order and checks each one
 * for null. Only when all are present does it call the private constructor, which stores them. The
 * first missing id stops the whole bind with a NullPointerException naming that id; the
 * recommended-reading child is wrapped in its own nested binding, and getRoot returns the
 * ScrollView at the top of the tree.
 */
package com.project.WhiteCoat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.project.WhiteCoat.R;

/**
 * Holds the root plus one reference per required child view, all in final fields. The constructor
 * is private and only bind calls it, after checking every lookup for null, so every instance has
 * all fields set and callers can use any field without a null test.
 */
public final class CompleteConsultationBinding implements ViewBinding {
  /**
   * Kept private and typed as ScrollView, and exposed through getRoot, which narrows the
   * ViewBinding return type from View to ScrollView. bind casts the incoming root to this type
   * only at the very end, so a layout whose top element is not a ScrollView fails with
   * ClassCastException after all child lookups have already succeeded.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Each field's type must match the class the layout declares for its id. bind assigns the
   * library's generic lookup result straight into a variable of this type. If the layout changed
   * this id to a RelativeLayout, bind would throw ClassCastException rather than report a missing
   * view.
   */
  @NonNull
  public final LinearLayout buttonLayout;

  @NonNull
  public final RelativeLayout certificateDetailLayout;

  @NonNull
  public final LinearLayout childLayout;

  /**
   * deliveryStatusLayout, detailDeliveryLayout and groupDeliveryStatus are three distinct
   * RelativeLayout ids, as are lblDeliveryStatus and lblTextDeliveryStatus. Each field is bound
   * from the id with the same name, so changing one of these views means editing that exact id and
   * not one of its similarly named neighbours.
   */
  @NonNull
  public final RelativeLayout deliveryStatusLayout;

  @NonNull
  public final RelativeLayout detailDeliveryLayout;

  @NonNull
  public final LinearLayout detailInfo2Layout;

  @NonNull
  public final RelativeLayout detailMedicalLetterLayout;

  @NonNull
  public final LinearLayout diagnosisLayout;

  @NonNull
  public final RelativeLayout doctorInfoLayout;

  @NonNull
  public final RelativeLayout groupDeliveryStatus;

  @NonNull
  public final ImageView imgLogo;

  @NonNull
  public final ImageView imgPhoto;

  /**
   * There are five imgTickRefresh fields, for delivery, MC, ML, prescription and service. There
   * are six refresh layouts, which also include refreshMemoLayout, and no tick image field pairs
   * with the memo one. Do not assume the two groups line up one to one.
   */
  @NonNull
  public final ImageView imgTickRefreshDeliveryStatus;

  @NonNull
  public final ImageView imgTickRefreshMCStatus;

  @NonNull
  public final ImageView imgTickRefreshMLStatus;

  @NonNull
  public final ImageView imgTickRefreshPrescriptionStatus;

  @NonNull
  public final ImageView imgTickRefreshServiceStatus;

  /**
   * Bound from the id imv_cdmp_status. The field name is the camel-case form of that underscored
   * id, so search the layout for the underscored name and not for this one. The same applies to
   * the rlCdmp fields, tvCdmpPackageName, tvCdmpStatus, tvContactNote, llConsultationNote and
   * lnRecommendedReading.
   */
  @NonNull
  public final ImageView imvCdmpStatus;

  @NonNull
  public final LinearLayout infoLayout;

  @NonNull
  public final TextView lblArtConsultTime;

  /**
   * lblArtResult1 and lblArtResult2 are two separate views, each with its own id. Neither is
   * optional to bind, so removing either one from the layout makes every bind call throw.
   */
  @NonNull
  public final TextView lblArtResult1;

  @NonNull
  public final TextView lblArtResult2;

  @NonNull
  public final TextView lblChildName;

  @NonNull
  public final TextView lblConsultationCode;

  @NonNull
  public final TextView lblDateTime;

  @NonNull
  public final TextView lblDeliveryStatus;

  @NonNull
  public final TextView lblDiagnosis;

  @NonNull
  public final TextView lblDone;

  @NonNull
  public final TextView lblDuration;

  @NonNull
  public final TextView lblEndConsultation;

  @NonNull
  public final TextView lblMCStatus;

  @NonNull
  public final TextView lblMLStatus;

  @NonNull
  public final TextView lblMemoStatus;

  @NonNull
  public final TextView lblPrescriptionStatus;

  @NonNull
  public final TextView lblProvideFeedback;

  @NonNull
  public final TextView lblRecipientName;

  @NonNull
  public final TextView lblServiceStatus;

  @NonNull
  public final TextView lblTextCertificate;

  @NonNull
  public final TextView lblTextDeliveryStatus;

  @NonNull
  public final TextView lblTextDrNote;

  @NonNull
  public final TextView lblTextMedicalLetter;

  @NonNull
  public final TextView lblTextMemo;

  @NonNull
  public final TextView lblTextPrescription;

  @NonNull
  public final TextView lblTextReceipt;

  @NonNull
  public final TextView lblTextService;

  @NonNull
  public final TextView lblViewProfile;

  @NonNull
  public final TextView lblWhatShouldDo;

  @NonNull
  public final RelativeLayout letterStatusLayout;

  @NonNull
  public final LinearLayout llConsultationNote;

  /**
   * Unlike every other field, this holds a nested binding and not a view. bind finds the child
   * with id ln_recommended_reading as a plain View, passes it to RecommendedReadingBinding.bind,
   * and keeps only the result. The views inside that section are reached through this object and
   * not through fields of this class.
   */
  @NonNull
  public final RecommendedReadingBinding lnRecommendedReading;

  @NonNull
  public final RelativeLayout mcStatusLayout;

  @NonNull
  public final RelativeLayout medicalCertificateLayout;

  @NonNull
  public final RelativeLayout medicalLetterLayout;

  @NonNull
  public final RelativeLayout memoDetailLayout;

  @NonNull
  public final RelativeLayout memoLayout;

  @NonNull
  public final RelativeLayout memoStatusLayout;

  @NonNull
  public final RelativeLayout prescriptionDetailLayout;

  @NonNull
  public final RelativeLayout prescriptionLayout;

  @NonNull
  public final RelativeLayout prescriptionStatusLayout;

  @NonNull
  public final RelativeLayout profileLayout;

  /**
   * A LinearLayout with its own id, separate from profileLayout, which is a RelativeLayout. The
   * two are unrelated fields despite the shared stem, and the suffix is part of the id.
   */
  @NonNull
  public final LinearLayout profileLayout1;

  @NonNull
  public final RelativeLayout receiptDetailLayout;

  @NonNull
  public final RelativeLayout receiptLayout;

  /**
   * refreshDeliveryLayout through refreshServiceLayout are six sibling RelativeLayout fields. Each
   * is bound from the id of the same name and checked independently in bind.
   */
  @NonNull
  public final RelativeLayout refreshDeliveryLayout;

  @NonNull
  public final RelativeLayout refreshMCLayout;

  @NonNull
  public final RelativeLayout refreshMLLayout;

  @NonNull
  public final RelativeLayout refreshMemoLayout;

  @NonNull
  public final RelativeLayout refreshPrescriptionLayout;

  @NonNull
  public final RelativeLayout refreshServiceLayout;

  /**
   * rlCdmpDetail, rlCdmpPackage and rlCdmpTick come from the ids rl_cdmp_detail, rl_cdmp_package
   * and rl_cdmp_tick. Each is a separate required RelativeLayout.
   */
  @NonNull
  public final RelativeLayout rlCdmpDetail;

  @NonNull
  public final RelativeLayout rlCdmpPackage;

  @NonNull
  public final RelativeLayout rlCdmpTick;

  @NonNull
  public final RelativeLayout serviceDetailLayout;

  @NonNull
  public final RelativeLayout serviceLayout;

  @NonNull
  public final RelativeLayout serviceStatusLayout;

  @NonNull
  public final TextView tvCdmpPackageName;

  @NonNull
  public final TextView tvCdmpStatus;

  @NonNull
  public final TextView tvContactNote;

  @NonNull
  public final TextView tvEmailToMyself;

  @NonNull
  public final LinearLayout urARTResultLayout;

  @NonNull
  public final LinearLayout urDiagnosisLayout;

  /**
   * Typed as plain View, so any view class placed under the viewDeliLine id is accepted without a
   * cast failure. Only the id itself has to exist under the root.
   */
  @NonNull
  public final View viewDeliLine;

  /**
   * The only WebView among the fields. This class only locates it and stores the reference;
   * nothing here loads content into it or configures it.
   */
  @NonNull
  public final WebView webWhatShouldDo;

  @NonNull
  public final LinearLayout wholeLayout;

  @NonNull
  public final LinearLayout youShouldDoLayout;

  /**
   * Private, so the only way to obtain an instance is through bind and its null checks. Adding a
   * required view means adding a field, a parameter here, an assignment below, a lookup in bind
   * and an argument in bind's constructor call. Many neighbouring parameters share a type, so
   * swapping two same-typed arguments in that call would still compile but would store each view
   * in the other's field.
   */
  private CompleteConsultationBinding(@NonNull ScrollView rootView,
      @NonNull LinearLayout buttonLayout, @NonNull RelativeLayout certificateDetailLayout,
      @NonNull LinearLayout childLayout, @NonNull RelativeLayout deliveryStatusLayout,
      @NonNull RelativeLayout detailDeliveryLayout, @NonNull LinearLayout detailInfo2Layout,
      @NonNull RelativeLayout detailMedicalLetterLayout, @NonNull LinearLayout diagnosisLayout,
      @NonNull RelativeLayout doctorInfoLayout, @NonNull RelativeLayout groupDeliveryStatus,
      @NonNull ImageView imgLogo, @NonNull ImageView imgPhoto,
      @NonNull ImageView imgTickRefreshDeliveryStatus, @NonNull ImageView imgTickRefreshMCStatus,
      @NonNull ImageView imgTickRefreshMLStatus,
      @NonNull ImageView imgTickRefreshPrescriptionStatus,
      @NonNull ImageView imgTickRefreshServiceStatus, @NonNull ImageView imvCdmpStatus,
      @NonNull LinearLayout infoLayout, @NonNull TextView lblArtConsultTime,
      @NonNull TextView lblArtResult1, @NonNull TextView lblArtResult2,
      @NonNull TextView lblChildName, @NonNull TextView lblConsultationCode,
      @NonNull TextView lblDateTime, @NonNull TextView lblDeliveryStatus,
      @NonNull TextView lblDiagnosis, @NonNull TextView lblDone, @NonNull TextView lblDuration,
      @NonNull TextView lblEndConsultation, @NonNull TextView lblMCStatus,
      @NonNull TextView lblMLStatus, @NonNull TextView lblMemoStatus,
      @NonNull TextView lblPrescriptionStatus, @NonNull TextView lblProvideFeedback,
      @NonNull TextView lblRecipientName, @NonNull TextView lblServiceStatus,
      @NonNull TextView lblTextCertificate, @NonNull TextView lblTextDeliveryStatus,
      @NonNull TextView lblTextDrNote, @NonNull TextView lblTextMedicalLetter,
      @NonNull TextView lblTextMemo, @NonNull TextView lblTextPrescription,
      @NonNull TextView lblTextReceipt, @NonNull TextView lblTextService,
      @NonNull TextView lblViewProfile, @NonNull TextView lblWhatShouldDo,
      @NonNull RelativeLayout letterStatusLayout, @NonNull LinearLayout llConsultationNote,
      @NonNull RecommendedReadingBinding lnRecommendedReading,
      @NonNull RelativeLayout mcStatusLayout, @NonNull RelativeLayout medicalCertificateLayout,
      @NonNull RelativeLayout medicalLetterLayout, @NonNull RelativeLayout memoDetailLayout,
      @NonNull RelativeLayout memoLayout, @NonNull RelativeLayout memoStatusLayout,
      @NonNull RelativeLayout prescriptionDetailLayout,
      @NonNull RelativeLayout prescriptionLayout,
      @NonNull RelativeLayout prescriptionStatusLayout,
      @NonNull RelativeLayout profileLayout, @NonNull LinearLayout profileLayout1,
      @NonNull RelativeLayout receiptDetailLayout, @NonNull RelativeLayout receiptLayout,
      @NonNull RelativeLayout refreshDeliveryLayout, @NonNull RelativeLayout refreshMCLayout,
      @NonNull RelativeLayout refreshMLLayout, @NonNull RelativeLayout refreshMemoLayout,
      @NonNull RelativeLayout refreshPrescriptionLayout,
      @NonNull RelativeLayout refreshServiceLayout, @NonNull RelativeLayout rlCdmpDetail,
      @NonNull RelativeLayout rlCdmpPackage, @NonNull RelativeLayout rlCdmpTick,
      @NonNull RelativeLayout serviceDetailLayout, @NonNull RelativeLayout serviceLayout,
      @NonNull RelativeLayout serviceStatusLayout, @NonNull TextView tvCdmpPackageName,
      @NonNull TextView tvCdmpStatus, @NonNull TextView tvContactNote,
      @NonNull TextView tvEmailToMyself, @NonNull LinearLayout urARTResultLayout,
      @NonNull LinearLayout urDiagnosisLayout, @NonNull View viewDeliLine,
      @NonNull WebView webWhatShouldDo, @NonNull LinearLayout wholeLayout,
      @NonNull LinearLayout youShouldDoLayout) {
    // The constructor only stores references and does not touch or configure any view, so creating
    // a binding has no visible effect on the screen.
    this.rootView = rootView;
    this.buttonLayout = buttonLayout;
    this.certificateDetailLayout = certificateDetailLayout;
    this.childLayout = childLayout;
    this.deliveryStatusLayout = deliveryStatusLayout;
    this.detailDeliveryLayout = detailDeliveryLayout;
    this.detailInfo2Layout = detailInfo2Layout;
    this.detailMedicalLetterLayout = detailMedicalLetterLayout;
    this.diagnosisLayout = diagnosisLayout;
    this.doctorInfoLayout = doctorInfoLayout;
    this.groupDeliveryStatus = groupDeliveryStatus;
    this.imgLogo = imgLogo;
    this.imgPhoto = imgPhoto;
    this.imgTickRefreshDeliveryStatus = imgTickRefreshDeliveryStatus;
    this.imgTickRefreshMCStatus = imgTickRefreshMCStatus;
    this.imgTickRefreshMLStatus = imgTickRefreshMLStatus;
    this.imgTickRefreshPrescriptionStatus = imgTickRefreshPrescriptionStatus;
    this.imgTickRefreshServiceStatus = imgTickRefreshServiceStatus;
    this.imvCdmpStatus = imvCdmpStatus;
    this.infoLayout = infoLayout;
    this.lblArtConsultTime = lblArtConsultTime;
    this.lblArtResult1 = lblArtResult1;
    this.lblArtResult2 = lblArtResult2;
    this.lblChildName = lblChildName;
    this.lblConsultationCode = lblConsultationCode;
    this.lblDateTime = lblDateTime;
    this.lblDeliveryStatus = lblDeliveryStatus;
    this.lblDiagnosis = lblDiagnosis;
    this.lblDone = lblDone;
    this.lblDuration = lblDuration;
    this.lblEndConsultation = lblEndConsultation;
    this.lblMCStatus = lblMCStatus;
    this.lblMLStatus = lblMLStatus;
    this.lblMemoStatus = lblMemoStatus;
    this.lblPrescriptionStatus = lblPrescriptionStatus;
    this.lblProvideFeedback = lblProvideFeedback;
    this.lblRecipientName = lblRecipientName;
    this.lblServiceStatus = lblServiceStatus;
    this.lblTextCertificate = lblTextCertificate;
    this.lblTextDeliveryStatus = lblTextDeliveryStatus;
    this.lblTextDrNote = lblTextDrNote;
    this.lblTextMedicalLetter = lblTextMedicalLetter;
    this.lblTextMemo = lblTextMemo;
    this.lblTextPrescription = lblTextPrescription;
    this.lblTextReceipt = lblTextReceipt;
    this.lblTextService = lblTextService;
    this.lblViewProfile = lblViewProfile;
    this.lblWhatShouldDo = lblWhatShouldDo;
    this.letterStatusLayout = letterStatusLayout;
    this.llConsultationNote = llConsultationNote;
    // Receives the nested binding that bind built from the ln_recommended_reading view, not the
    // raw view itself.
    this.lnRecommendedReading = lnRecommendedReading;
    this.mcStatusLayout = mcStatusLayout;
    this.medicalCertificateLayout = medicalCertificateLayout;
    this.medicalLetterLayout = medicalLetterLayout;
    this.memoDetailLayout = memoDetailLayout;
    this.memoLayout = memoLayout;
    this.memoStatusLayout = memoStatusLayout;
    this.prescriptionDetailLayout = prescriptionDetailLayout;
    this.prescriptionLayout = prescriptionLayout;
    this.prescriptionStatusLayout = prescriptionStatusLayout;
    this.profileLayout = profileLayout;
    this.profileLayout1 = profileLayout1;
    this.receiptDetailLayout = receiptDetailLayout;
    this.receiptLayout = receiptLayout;
    this.refreshDeliveryLayout = refreshDeliveryLayout;
    this.refreshMCLayout = refreshMCLayout;
    this.refreshMLLayout = refreshMLLayout;
    this.refreshMemoLayout = refreshMemoLayout;
    this.refreshPrescriptionLayout = refreshPrescriptionLayout;
    this.refreshServiceLayout = refreshServiceLayout;
    this.rlCdmpDetail = rlCdmpDetail;
    this.rlCdmpPackage = rlCdmpPackage;
    this.rlCdmpTick = rlCdmpTick;
    this.serviceDetailLayout = serviceDetailLayout;
    this.serviceLayout = serviceLayout;
    this.serviceStatusLayout = serviceStatusLayout;
    this.tvCdmpPackageName = tvCdmpPackageName;
    this.tvCdmpStatus = tvCdmpStatus;
    this.tvContactNote = tvContactNote;
    this.tvEmailToMyself = tvEmailToMyself;
    this.urARTResultLayout = urARTResultLayout;
    this.urDiagnosisLayout = urDiagnosisLayout;
    this.viewDeliLine = viewDeliLine;
    this.webWhatShouldDo = webWhatShouldDo;
    this.wholeLayout = wholeLayout;
    this.youShouldDoLayout = youShouldDoLayout;
  }

  /**
   * Returns the same ScrollView that was passed to bind. After inflating without attaching, this
   * is the view the caller must add to a hierarchy or set as content.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching. Because LayoutInflater gets no root, the layout
   * root's layout_ attributes are not turned into layout parameters, and the caller must place
   * getRoot somewhere itself.
   */
  @NonNull
  public static CompleteConsultationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes parent to the inflater only so the root's layout_ attributes become layout parameters
   * suited to that parent. Any attaching is then done by hand, depending on attachToParent.
   */
  @NonNull
  public static CompleteConsultationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. With true, LayoutInflater returns the parent and not the
    // inflated root, and bind would then search under and cast the wrong view.
    View root = inflater.inflate(R.layout.complete_consultation, parent, false);
    // Precondition: parent may be null only when attachToParent is false, because addView is
    // called on it directly whenever the flag is true.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the root has been added, so if a lookup throws, the exception propagates
    // with the inflated tree already inside parent.
    return bind(root);
  }

  /**
   * Builds the binding from an existing root without inflating anything, so it also works for
   * views inflated elsewhere. Lookups run one after another in the fixed order below, and the
   * first null result ends the sequence, so later ids are never checked. For example, if both
   * imgLogo and lblDone were absent, only imgLogo's name would appear in the exception. The
   * lblDone problem would surface only on a later run, after imgLogo is restored.
   */
  @NonNull
  public static CompleteConsultationBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be named in the exception below.
    int id;
    // The labelled block gives every failed lookup a single exit. break missingId skips the
    // remaining lookups and the return, and control lands on the throw after the block. The block
    // can only be left by such a break or by the return at its end. The label has the same name as
    // the String declared after the block, which Java allows because labels live in a separate
    // namespace.
    missingId: {
      // ViewBindings.findChildViewById searches under rootView for this id and returns null when
      // nothing matches. Its result is cast to the declared variable type, so a view of a
      // different class under the id throws ClassCastException here instead of taking the
      // missing-id path.
      id = R.id.buttonLayout;
      LinearLayout buttonLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonLayout == null) {
        break missingId;
      }

      id = R.id.certificateDetailLayout;
      RelativeLayout certificateDetailLayout = ViewBindings.findChildViewById(rootView, id);
      if (certificateDetailLayout == null) {
        break missingId;
      }

      id = R.id.childLayout;
      LinearLayout childLayout = ViewBindings.findChildViewById(rootView, id);
      if (childLayout == null) {
        break missingId;
      }

      id = R.id.deliveryStatusLayout;
      RelativeLayout deliveryStatusLayout = ViewBindings.findChildViewById(rootView, id);
      if (deliveryStatusLayout == null) {
        break missingId;
      }

      id = R.id.detailDeliveryLayout;
      RelativeLayout detailDeliveryLayout = ViewBindings.findChildViewById(rootView, id);
      if (detailDeliveryLayout == null) {
        break missingId;
      }

      id = R.id.detailInfo2Layout;
      LinearLayout detailInfo2Layout = ViewBindings.findChildViewById(rootView, id);
      if (detailInfo2Layout == null) {
        break missingId;
      }

      id = R.id.detailMedicalLetterLayout;
      RelativeLayout detailMedicalLetterLayout = ViewBindings.findChildViewById(rootView, id);
      if (detailMedicalLetterLayout == null) {
        break missingId;
      }

      id = R.id.diagnosisLayout;
      LinearLayout diagnosisLayout = ViewBindings.findChildViewById(rootView, id);
      if (diagnosisLayout == null) {
        break missingId;
      }

      id = R.id.doctorInfoLayout;
      RelativeLayout doctorInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (doctorInfoLayout == null) {
        break missingId;
      }

      id = R.id.groupDeliveryStatus;
      RelativeLayout groupDeliveryStatus = ViewBindings.findChildViewById(rootView, id);
      if (groupDeliveryStatus == null) {
        break missingId;
      }

      // From here on, every lookup follows the same pattern: set id, search, then break on null.
      // Reordering the lookups only changes which missing id gets reported first; it does not
      // change which views are required.
      id = R.id.imgLogo;
      ImageView imgLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgLogo == null) {
        break missingId;
      }

      id = R.id.imgPhoto;
      ImageView imgPhoto = ViewBindings.findChildViewById(rootView, id);
      if (imgPhoto == null) {
        break missingId;
      }

      id = R.id.imgTickRefreshDeliveryStatus;
      ImageView imgTickRefreshDeliveryStatus = ViewBindings.findChildViewById(rootView, id);
      if (imgTickRefreshDeliveryStatus == null) {
        break missingId;
      }

      id = R.id.imgTickRefreshMCStatus;
      ImageView imgTickRefreshMCStatus = ViewBindings.findChildViewById(rootView, id);
      if (imgTickRefreshMCStatus == null) {
        break missingId;
      }

      id = R.id.imgTickRefreshMLStatus;
      ImageView imgTickRefreshMLStatus = ViewBindings.findChildViewById(rootView, id);
      if (imgTickRefreshMLStatus == null) {
        break missingId;
      }

      id = R.id.imgTickRefreshPrescriptionStatus;
      ImageView imgTickRefreshPrescriptionStatus = ViewBindings.findChildViewById(rootView, id);
      if (imgTickRefreshPrescriptionStatus == null) {
        break missingId;
      }

      id = R.id.imgTickRefreshServiceStatus;
      ImageView imgTickRefreshServiceStatus = ViewBindings.findChildViewById(rootView, id);
      if (imgTickRefreshServiceStatus == null) {
        break missingId;
      }

      // The resource id is underscored while the local variable and field use camel case. A rename
      // must update the layout id, and therefore this R.id reference, separately from the field
      // name.
      id = R.id.imv_cdmp_status;
      ImageView imvCdmpStatus = ViewBindings.findChildViewById(rootView, id);
      if (imvCdmpStatus == null) {
        break missingId;
      }

      // infoLayout and detailInfo2Layout are separate LinearLayout ids. Both are required, and
      // each has its own null check.
      id = R.id.infoLayout;
      LinearLayout infoLayout = ViewBindings.findChildViewById(rootView, id);
      if (infoLayout == null) {
        break missingId;
      }

      id = R.id.lblArtConsultTime;
      TextView lblArtConsultTime = ViewBindings.findChildViewById(rootView, id);
      if (lblArtConsultTime == null) {
        break missingId;
      }

      id = R.id.lblArtResult1;
      TextView lblArtResult1 = ViewBindings.findChildViewById(rootView, id);
      if (lblArtResult1 == null) {
        break missingId;
      }

      id = R.id.lblArtResult2;
      TextView lblArtResult2 = ViewBindings.findChildViewById(rootView, id);
      if (lblArtResult2 == null) {
        break missingId;
      }

      id = R.id.lblChildName;
      TextView lblChildName = ViewBindings.findChildViewById(rootView, id);
      if (lblChildName == null) {
        break missingId;
      }

      id = R.id.lblConsultationCode;
      TextView lblConsultationCode = ViewBindings.findChildViewById(rootView, id);
      if (lblConsultationCode == null) {
        break missingId;
      }

      id = R.id.lblDateTime;
      TextView lblDateTime = ViewBindings.findChildViewById(rootView, id);
      if (lblDateTime == null) {
        break missingId;
      }

      id = R.id.lblDeliveryStatus;
      TextView lblDeliveryStatus = ViewBindings.findChildViewById(rootView, id);
      if (lblDeliveryStatus == null) {
        break missingId;
      }

      id = R.id.lblDiagnosis;
      TextView lblDiagnosis = ViewBindings.findChildViewById(rootView, id);
      if (lblDiagnosis == null) {
        break missingId;
      }

      id = R.id.lblDone;
      TextView lblDone = ViewBindings.findChildViewById(rootView, id);
      if (lblDone == null) {
        break missingId;
      }

      id = R.id.lblDuration;
      TextView lblDuration = ViewBindings.findChildViewById(rootView, id);
      if (lblDuration == null) {
        break missingId;
      }

      id = R.id.lblEndConsultation;
      TextView lblEndConsultation = ViewBindings.findChildViewById(rootView, id);
      if (lblEndConsultation == null) {
        break missingId;
      }

      id = R.id.lblMCStatus;
      TextView lblMCStatus = ViewBindings.findChildViewById(rootView, id);
      if (lblMCStatus == null) {
        break missingId;
      }

      id = R.id.lblMLStatus;
      TextView lblMLStatus = ViewBindings.findChildViewById(rootView, id);
      if (lblMLStatus == null) {
        break missingId;
      }

      id = R.id.lblMemoStatus;
      TextView lblMemoStatus = ViewBindings.findChildViewById(rootView, id);
      if (lblMemoStatus == null) {
        break missingId;
      }

      id = R.id.lblPrescriptionStatus;
      TextView lblPrescriptionStatus = ViewBindings.findChildViewById(rootView, id);
      if (lblPrescriptionStatus == null) {
        break missingId;
      }

      id = R.id.lblProvideFeedback;
      TextView lblProvideFeedback = ViewBindings.findChildViewById(rootView, id);
      if (lblProvideFeedback == null) {
        break missingId;
      }

      id = R.id.lblRecipientName;
      TextView lblRecipientName = ViewBindings.findChildViewById(rootView, id);
      if (lblRecipientName == null) {
        break missingId;
      }

      id = R.id.lblServiceStatus;
      TextView lblServiceStatus = ViewBindings.findChildViewById(rootView, id);
      if (lblServiceStatus == null) {
        break missingId;
      }

      id = R.id.lblTextCertificate;
      TextView lblTextCertificate = ViewBindings.findChildViewById(rootView, id);
      if (lblTextCertificate == null) {
        break missingId;
      }

      id = R.id.lblTextDeliveryStatus;
      TextView lblTextDeliveryStatus = ViewBindings.findChildViewById(rootView, id);
      if (lblTextDeliveryStatus == null) {
        break missingId;
      }

      id = R.id.lblTextDrNote;
      TextView lblTextDrNote = ViewBindings.findChildViewById(rootView, id);
      if (lblTextDrNote == null) {
        break missingId;
      }

      id = R.id.lblTextMedicalLetter;
      TextView lblTextMedicalLetter = ViewBindings.findChildViewById(rootView, id);
      if (lblTextMedicalLetter == null) {
        break missingId;
      }

      id = R.id.lblTextMemo;
      TextView lblTextMemo = ViewBindings.findChildViewById(rootView, id);
      if (lblTextMemo == null) {
        break missingId;
      }

      id = R.id.lblTextPrescription;
      TextView lblTextPrescription = ViewBindings.findChildViewById(rootView, id);
      if (lblTextPrescription == null) {
        break missingId;
      }

      id = R.id.lblTextReceipt;
      TextView lblTextReceipt = ViewBindings.findChildViewById(rootView, id);
      if (lblTextReceipt == null) {
        break missingId;
      }

      id = R.id.lblTextService;
      TextView lblTextService = ViewBindings.findChildViewById(rootView, id);
      if (lblTextService == null) {
        break missingId;
      }

      id = R.id.lblViewProfile;
      TextView lblViewProfile = ViewBindings.findChildViewById(rootView, id);
      if (lblViewProfile == null) {
        break missingId;
      }

      id = R.id.lblWhatShouldDo;
      TextView lblWhatShouldDo = ViewBindings.findChildViewById(rootView, id);
      if (lblWhatShouldDo == null) {
        break missingId;
      }

      id = R.id.letterStatusLayout;
      RelativeLayout letterStatusLayout = ViewBindings.findChildViewById(rootView, id);
      if (letterStatusLayout == null) {
        break missingId;
      }

      // This id, ll_consultationNote, mixes an underscore with camel case; the field name drops
      // the underscore. The R.id reference must match the layout exactly, including that mix.
      id = R.id.ll_consultationNote;
      LinearLayout llConsultationNote = ViewBindings.findChildViewById(rootView, id);
      if (llConsultationNote == null) {
        break missingId;
      }

      // Declared as plain View because only the nested binding is kept. The null check here covers
      // only the included section's root, not the views inside it.
      id = R.id.ln_recommended_reading;
      View lnRecommendedReading = ViewBindings.findChildViewById(rootView, id);
      if (lnRecommendedReading == null) {
        break missingId;
      }
      // The nested bind runs as soon as the included root is found, before the remaining lookups
      // below. Whatever that call does about its own children happens outside this block's break
      // path, so its failures would not carry the id message built at the end of this method.
      RecommendedReadingBinding binding_lnRecommendedReading = RecommendedReadingBinding.bind(lnRecommendedReading);

      id = R.id.mcStatusLayout;
      RelativeLayout mcStatusLayout = ViewBindings.findChildViewById(rootView, id);
      if (mcStatusLayout == null) {
        break missingId;
      }

      id = R.id.medicalCertificateLayout;
      RelativeLayout medicalCertificateLayout = ViewBindings.findChildViewById(rootView, id);
      if (medicalCertificateLayout == null) {
        break missingId;
      }

      id = R.id.medicalLetterLayout;
      RelativeLayout medicalLetterLayout = ViewBindings.findChildViewById(rootView, id);
      if (medicalLetterLayout == null) {
        break missingId;
      }

      id = R.id.memoDetailLayout;
      RelativeLayout memoDetailLayout = ViewBindings.findChildViewById(rootView, id);
      if (memoDetailLayout == null) {
        break missingId;
      }

      id = R.id.memoLayout;
      RelativeLayout memoLayout = ViewBindings.findChildViewById(rootView, id);
      if (memoLayout == null) {
        break missingId;
      }

      id = R.id.memoStatusLayout;
      RelativeLayout memoStatusLayout = ViewBindings.findChildViewById(rootView, id);
      if (memoStatusLayout == null) {
        break missingId;
      }

      id = R.id.prescriptionDetailLayout;
      RelativeLayout prescriptionDetailLayout = ViewBindings.findChildViewById(rootView, id);
      if (prescriptionDetailLayout == null) {
        break missingId;
      }

      id = R.id.prescriptionLayout;
      RelativeLayout prescriptionLayout = ViewBindings.findChildViewById(rootView, id);
      if (prescriptionLayout == null) {
        break missingId;
      }

      id = R.id.prescriptionStatusLayout;
      RelativeLayout prescriptionStatusLayout = ViewBindings.findChildViewById(rootView, id);
      if (prescriptionStatusLayout == null) {
        break missingId;
      }

      id = R.id.profileLayout;
      RelativeLayout profileLayout = ViewBindings.findChildViewById(rootView, id);
      if (profileLayout == null) {
        break missingId;
      }

      id = R.id.profileLayout1;
      LinearLayout profileLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (profileLayout1 == null) {
        break missingId;
      }

      id = R.id.receiptDetailLayout;
      RelativeLayout receiptDetailLayout = ViewBindings.findChildViewById(rootView, id);
      if (receiptDetailLayout == null) {
        break missingId;
      }

      id = R.id.receiptLayout;
      RelativeLayout receiptLayout = ViewBindings.findChildViewById(rootView, id);
      if (receiptLayout == null) {
        break missingId;
      }

      id = R.id.refreshDeliveryLayout;
      RelativeLayout refreshDeliveryLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshDeliveryLayout == null) {
        break missingId;
      }

      id = R.id.refreshMCLayout;
      RelativeLayout refreshMCLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshMCLayout == null) {
        break missingId;
      }

      id = R.id.refreshMLLayout;
      RelativeLayout refreshMLLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshMLLayout == null) {
        break missingId;
      }

      id = R.id.refreshMemoLayout;
      RelativeLayout refreshMemoLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshMemoLayout == null) {
        break missingId;
      }

      id = R.id.refreshPrescriptionLayout;
      RelativeLayout refreshPrescriptionLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshPrescriptionLayout == null) {
        break missingId;
      }

      id = R.id.refreshServiceLayout;
      RelativeLayout refreshServiceLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshServiceLayout == null) {
        break missingId;
      }

      // The three rl_cdmp ids are looked up back to back, each with its own null check. A layout
      // that drops only the detail view still fails at the first of them.
      id = R.id.rl_cdmp_detail;
      RelativeLayout rlCdmpDetail = ViewBindings.findChildViewById(rootView, id);
      if (rlCdmpDetail == null) {
        break missingId;
      }

      id = R.id.rl_cdmp_package;
      RelativeLayout rlCdmpPackage = ViewBindings.findChildViewById(rootView, id);
      if (rlCdmpPackage == null) {
        break missingId;
      }

      id = R.id.rl_cdmp_tick;
      RelativeLayout rlCdmpTick = ViewBindings.findChildViewById(rootView, id);
      if (rlCdmpTick == null) {
        break missingId;
      }

      id = R.id.serviceDetailLayout;
      RelativeLayout serviceDetailLayout = ViewBindings.findChildViewById(rootView, id);
      if (serviceDetailLayout == null) {
        break missingId;
      }

      id = R.id.serviceLayout;
      RelativeLayout serviceLayout = ViewBindings.findChildViewById(rootView, id);
      if (serviceLayout == null) {
        break missingId;
      }

      id = R.id.serviceStatusLayout;
      RelativeLayout serviceStatusLayout = ViewBindings.findChildViewById(rootView, id);
      if (serviceStatusLayout == null) {
        break missingId;
      }

      id = R.id.tv_cdmp_package_name;
      TextView tvCdmpPackageName = ViewBindings.findChildViewById(rootView, id);
      if (tvCdmpPackageName == null) {
        break missingId;
      }

      id = R.id.tv_cdmp_status;
      TextView tvCdmpStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvCdmpStatus == null) {
        break missingId;
      }

      id = R.id.tv_contact_note;
      TextView tvContactNote = ViewBindings.findChildViewById(rootView, id);
      if (tvContactNote == null) {
        break missingId;
      }

      // Unlike tv_contact_note just above, this id is already camel case, so the id and the field
      // share the same name.
      id = R.id.tvEmailToMyself;
      TextView tvEmailToMyself = ViewBindings.findChildViewById(rootView, id);
      if (tvEmailToMyself == null) {
        break missingId;
      }

      id = R.id.urARTResultLayout;
      LinearLayout urARTResultLayout = ViewBindings.findChildViewById(rootView, id);
      if (urARTResultLayout == null) {
        break missingId;
      }

      id = R.id.urDiagnosisLayout;
      LinearLayout urDiagnosisLayout = ViewBindings.findChildViewById(rootView, id);
      if (urDiagnosisLayout == null) {
        break missingId;
      }

      // The lookup result is assigned to View, so the implied cast always succeeds. The only way
      // this entry can fail is by the id being absent.
      id = R.id.viewDeliLine;
      View viewDeliLine = ViewBindings.findChildViewById(rootView, id);
      if (viewDeliLine == null) {
        break missingId;
      }

      id = R.id.webWhatShouldDo;
      WebView webWhatShouldDo = ViewBindings.findChildViewById(rootView, id);
      if (webWhatShouldDo == null) {
        break missingId;
      }

      id = R.id.wholeLayout;
      LinearLayout wholeLayout = ViewBindings.findChildViewById(rootView, id);
      if (wholeLayout == null) {
        break missingId;
      }

      // The last lookup. Only when it also succeeds does control reach the constructor call, so
      // any new required view must be looked up before that call, or its variable would be
      // undefined there.
      id = R.id.youShouldDoLayout;
      LinearLayout youShouldDoLayout = ViewBindings.findChildViewById(rootView, id);
      if (youShouldDoLayout == null) {
        break missingId;
      }

      // The root is cast to ScrollView only here, after every child has been found, so a wrong
      // root type shows up as ClassCastException and not as the missing-view message. Arguments
      // must stay in the constructor's parameter order. binding_lnRecommendedReading goes in the
      // nested binding's slot, not the raw View found earlier.
      return new CompleteConsultationBinding((ScrollView) rootView, buttonLayout,
          certificateDetailLayout, childLayout, deliveryStatusLayout, detailDeliveryLayout,
          detailInfo2Layout, detailMedicalLetterLayout, diagnosisLayout, doctorInfoLayout,
          groupDeliveryStatus, imgLogo, imgPhoto, imgTickRefreshDeliveryStatus,
          imgTickRefreshMCStatus, imgTickRefreshMLStatus, imgTickRefreshPrescriptionStatus,
          imgTickRefreshServiceStatus, imvCdmpStatus, infoLayout, lblArtConsultTime, lblArtResult1,
          lblArtResult2, lblChildName, lblConsultationCode, lblDateTime, lblDeliveryStatus,
          lblDiagnosis, lblDone, lblDuration, lblEndConsultation, lblMCStatus, lblMLStatus,
          lblMemoStatus, lblPrescriptionStatus, lblProvideFeedback, lblRecipientName,
          lblServiceStatus, lblTextCertificate, lblTextDeliveryStatus, lblTextDrNote,
          lblTextMedicalLetter, lblTextMemo, lblTextPrescription, lblTextReceipt, lblTextService,
          lblViewProfile, lblWhatShouldDo, letterStatusLayout, llConsultationNote,
          binding_lnRecommendedReading, mcStatusLayout, medicalCertificateLayout,
          medicalLetterLayout, memoDetailLayout, memoLayout, memoStatusLayout,
          prescriptionDetailLayout, prescriptionLayout, prescriptionStatusLayout, profileLayout,
          profileLayout1, receiptDetailLayout, receiptLayout, refreshDeliveryLayout,
          refreshMCLayout, refreshMLLayout, refreshMemoLayout, refreshPrescriptionLayout,
          refreshServiceLayout, rlCdmpDetail, rlCdmpPackage, rlCdmpTick, serviceDetailLayout,
          serviceLayout, serviceStatusLayout, tvCdmpPackageName, tvCdmpStatus, tvContactNote,
          tvEmailToMyself, urARTResultLayout, urDiagnosisLayout, viewDeliLine, webWhatShouldDo,
          wholeLayout, youShouldDoLayout);
    }
    // Reached only through break missingId, with id still holding the resource id of the lookup
    // that returned null. getResourceName returns it in package:type/entry form. A missing
    // lblDone, for example, would produce a message ending in :id/lblDone after the resource
    // package name.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly filled binding, and
    // bind's non-null return holds on every path that returns. Since only the first missing id is
    // reported, fix that one view and run again to find any others.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
