/*
 * Binds the views of the frag_diagnosis layout to typed fields, so callers reach them without
 * their own lookups. The inflate overloads create the view tree and pass it to bind. bind resolves
 * every required child by id in a fixed order, then either builds the binding through the private
 * constructor or throws naming the first id it could not find. The root LinearLayout doubles as
 * diagnosisLayout. Two included sub-layouts are exposed as their own binding objects rather than
 * as plain views.
 */
package com.project.WhiteCoat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.project.WhiteCoat.R;

/**
 * Holds one final reference per bound view, each set once in the constructor and never reassigned,
 * so a binding stays tied to the single view tree it was built from.
 */
public final class FragDiagnosisBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is the same object stored in
   * diagnosisLayout, because bind passes the cast root for both.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView consultLength;

  /**
   * Not looked up by id: bind stores the root itself here, so this field and getRoot return the
   * same LinearLayout.
   */
  @NonNull
  public final LinearLayout diagnosisLayout;

  @NonNull
  public final TextView followupActionBtn;

  @NonNull
  public final TextView followupActionText;

  @NonNull
  public final LinearLayout followupContainer;

  /**
   * Holds the included attached-files sub-layout as a nested binding; its children are reached
   * through that binding's own fields, not through this class.
   */
  @NonNull
  public final LayoutAttachedFilesBinding layoutAttachedFiles;

  @NonNull
  public final TextView lblDiagnosis;

  @NonNull
  public final TextView lblWhatShouldDo;

  /**
   * Same pattern as layoutAttachedFiles: the recommended-reading include is exposed as its nested
   * binding.
   */
  @NonNull
  public final RecommendedReadingBinding lnRecommendedReading;

  @NonNull
  public final LinearLayout tbtcConsultDetails;

  @NonNull
  public final TextView tvClinicAddress;

  @NonNull
  public final TextView tvClinicInfo;

  @NonNull
  public final TextView tvDiagnosis;

  @NonNull
  public final TextView tvPharmacyAddress;

  @NonNull
  public final LinearLayout urDiagnosisLayout;

  @NonNull
  public final View viewDeliLine;

  @NonNull
  public final LinearLayout youShouldDoLayout;

  private FragDiagnosisBinding(@NonNull LinearLayout rootView, @NonNull TextView consultLength,
      @NonNull LinearLayout diagnosisLayout, @NonNull TextView followupActionBtn,
      @NonNull TextView followupActionText, @NonNull LinearLayout followupContainer,
      @NonNull LayoutAttachedFilesBinding layoutAttachedFiles, @NonNull TextView lblDiagnosis,
      @NonNull TextView lblWhatShouldDo, @NonNull RecommendedReadingBinding lnRecommendedReading,
      @NonNull LinearLayout tbtcConsultDetails, @NonNull TextView tvClinicAddress,
      @NonNull TextView tvClinicInfo, @NonNull TextView tvDiagnosis,
      @NonNull TextView tvPharmacyAddress, @NonNull LinearLayout urDiagnosisLayout,
      @NonNull View viewDeliLine, @NonNull LinearLayout youShouldDoLayout) {
    this.rootView = rootView;
    this.consultLength = consultLength;
    this.diagnosisLayout = diagnosisLayout;
    this.followupActionBtn = followupActionBtn;
    this.followupActionText = followupActionText;
    this.followupContainer = followupContainer;
    this.layoutAttachedFiles = layoutAttachedFiles;
    this.lblDiagnosis = lblDiagnosis;
    this.lblWhatShouldDo = lblWhatShouldDo;
    this.lnRecommendedReading = lnRecommendedReading;
    this.tbtcConsultDetails = tbtcConsultDetails;
    this.tvClinicAddress = tvClinicAddress;
    this.tvClinicInfo = tvClinicInfo;
    this.tvDiagnosis = tvDiagnosis;
    this.tvPharmacyAddress = tvPharmacyAddress;
    this.urDiagnosisLayout = urDiagnosisLayout;
    this.viewDeliLine = viewDeliLine;
    this.youShouldDoLayout = youShouldDoLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container until the
   * caller adds getRoot somewhere.
   */
  @NonNull
  public static FragDiagnosisBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach, so it returns the layout's own root, while parent
   * still supplies layout parameters. The root is then added by hand only when asked. A true flag
   * needs a non-null parent, since addView is called on it.
   */
  @NonNull
  public static FragDiagnosisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.frag_diagnosis, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so if a child is missing the exception is thrown even though
    // the root was already added to parent.
    return bind(root);
  }

  /**
   * Works on any existing view, not only one from inflate. rootView must be a LinearLayout whose
   * descendants carry every id below; otherwise a cast fails or the missing-view exception is
   * thrown.
   */
  @NonNull
  public static FragDiagnosisBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // A failed check jumps straight past the return to the error path after this block, with id
    // still holding the value that was just tried.
    missingId: {
      id = R.id.consult_length;
      // findChildViewById searches the root's descendants but skips the root itself. Its generic
      // result is cast to TextView on assignment, so a view of another type under this id throws
      // ClassCastException instead of taking the missing-id path.
      TextView consultLength = ViewBindings.findChildViewById(rootView, id);
      if (consultLength == null) {
        break missingId;
      }

      // No lookup here, because the root is not among the views findChildViewById searches; the
      // field simply aliases the root.
      LinearLayout diagnosisLayout = (LinearLayout) rootView;

      id = R.id.followup_action_btn;
      TextView followupActionBtn = ViewBindings.findChildViewById(rootView, id);
      if (followupActionBtn == null) {
        break missingId;
      }

      id = R.id.followup_action_text;
      TextView followupActionText = ViewBindings.findChildViewById(rootView, id);
      if (followupActionText == null) {
        break missingId;
      }

      id = R.id.followup_container;
      LinearLayout followupContainer = ViewBindings.findChildViewById(rootView, id);
      if (followupContainer == null) {
        break missingId;
      }

      id = R.id.layout_attached_files;
      // Found as a plain View first, then handed to LayoutAttachedFilesBinding.bind, which
      // resolves that sub-layout's own children.
      View layoutAttachedFiles = ViewBindings.findChildViewById(rootView, id);
      if (layoutAttachedFiles == null) {
        break missingId;
      }
      LayoutAttachedFilesBinding binding_layoutAttachedFiles = LayoutAttachedFilesBinding.bind(layoutAttachedFiles);

      id = R.id.lblDiagnosis;
      TextView lblDiagnosis = ViewBindings.findChildViewById(rootView, id);
      if (lblDiagnosis == null) {
        break missingId;
      }

      id = R.id.lblWhatShouldDo;
      TextView lblWhatShouldDo = ViewBindings.findChildViewById(rootView, id);
      if (lblWhatShouldDo == null) {
        break missingId;
      }

      id = R.id.ln_recommended_reading;
      View lnRecommendedReading = ViewBindings.findChildViewById(rootView, id);
      if (lnRecommendedReading == null) {
        break missingId;
      }
      RecommendedReadingBinding binding_lnRecommendedReading = RecommendedReadingBinding.bind(lnRecommendedReading);

      id = R.id.tbtc_consult_details;
      LinearLayout tbtcConsultDetails = ViewBindings.findChildViewById(rootView, id);
      if (tbtcConsultDetails == null) {
        break missingId;
      }

      id = R.id.tv_clinic_address;
      TextView tvClinicAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvClinicAddress == null) {
        break missingId;
      }

      id = R.id.tv_clinic_info;
      TextView tvClinicInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvClinicInfo == null) {
        break missingId;
      }

      id = R.id.tv_diagnosis;
      TextView tvDiagnosis = ViewBindings.findChildViewById(rootView, id);
      if (tvDiagnosis == null) {
        break missingId;
      }

      id = R.id.tv_pharmacy_address;
      TextView tvPharmacyAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvPharmacyAddress == null) {
        break missingId;
      }

      id = R.id.urDiagnosisLayout;
      LinearLayout urDiagnosisLayout = ViewBindings.findChildViewById(rootView, id);
      if (urDiagnosisLayout == null) {
        break missingId;
      }

      id = R.id.viewDeliLine;
      View viewDeliLine = ViewBindings.findChildViewById(rootView, id);
      if (viewDeliLine == null) {
        break missingId;
      }

      id = R.id.youShouldDoLayout;
      LinearLayout youShouldDoLayout = ViewBindings.findChildViewById(rootView, id);
      if (youShouldDoLayout == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeeded. rootView is passed twice: once as the
      // root and once as diagnosisLayout.
      return new FragDiagnosisBinding((LinearLayout) rootView, consultLength, diagnosisLayout,
          followupActionBtn, followupActionText, followupContainer, binding_layoutAttachedFiles,
          lblDiagnosis, lblWhatShouldDo, binding_lnRecommendedReading, tbtcConsultDetails,
          tvClinicAddress, tvClinicInfo, tvDiagnosis, tvPharmacyAddress, urDiagnosisLayout,
          viewDeliLine, youShouldDoLayout);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so a missing
    // tv_diagnosis is reported with a name ending in id/tv_diagnosis.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means every binding bind hands back has all its fields
    // set.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
