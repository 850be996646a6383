/*
 * Wraps layout_reminder_detail_header, a ConstraintLayout root holding two nested
 * ConstraintLayouts and thirteen TextViews, as typed public fields. inflate creates the tree and
 * passes its root to bind, and bind can also adopt a tree inflated elsewhere. bind looks up all
 * fifteen children in a fixed order and calls the private constructor only when every one was
 * found, so no field of a built binding is null.
 */
package com.project.WhiteCoat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.project.WhiteCoat.R;

/**
 * A view binding class for the {@link android.view.View} tag with layout:
 * <resource type="layout" name="layout_reminder_detail_header"/>.
 */
public final class LayoutReminderDetailHeaderBinding implements ViewBinding {
  /**
   * Returned by getRoot with its ConstraintLayout type, so callers need no cast to use
   * ConstraintLayout methods.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cnsMedicinceHeader;

  @NonNull
  public final ConstraintLayout cnsRecommendHeader;

  @NonNull
  public final TextView textDosage;

  @NonNull
  public final TextView textDosageTitle;

  @NonNull
  public final TextView textDuration;

  @NonNull
  public final TextView textDurationTitle;

  @NonNull
  public final TextView textFrequency;

  @NonNull
  public final TextView textFrequencyTitle;

  @NonNull
  public final TextView textInstructions;

  @NonNull
  public final TextView textInstructionsTitle;

  @NonNull
  public final TextView textMedicineName;

  @NonNull
  public final TextView textMedicineUnit;

  @NonNull
  public final TextView tvRecommendFrequency;

  @NonNull
  public final TextView tvRecommendFrequencyTitle;

  @NonNull
  public final TextView tvRecommendName;

  /**
   * Arguments arrive in the same order as the fields; since thirteen of them share the TextView
   * type, swapping two at the call in bind would still compile and silently attach a label to the
   * wrong field.
   */
  private LayoutReminderDetailHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cnsMedicinceHeader, @NonNull ConstraintLayout cnsRecommendHeader,
      @NonNull TextView textDosage, @NonNull TextView textDosageTitle,
      @NonNull TextView textDuration, @NonNull TextView textDurationTitle,
      @NonNull TextView textFrequency, @NonNull TextView textFrequencyTitle,
      @NonNull TextView textInstructions, @NonNull TextView textInstructionsTitle,
      @NonNull TextView textMedicineName, @NonNull TextView textMedicineUnit,
      @NonNull TextView tvRecommendFrequency, @NonNull TextView tvRecommendFrequencyTitle,
      @NonNull TextView tvRecommendName) {
    // Assignment only; no view is validated here, because bind has already checked every argument.
    this.rootView = rootView;
    this.cnsMedicinceHeader = cnsMedicinceHeader;
    this.cnsRecommendHeader = cnsRecommendHeader;
    this.textDosage = textDosage;
    this.textDosageTitle = textDosageTitle;
    this.textDuration = textDuration;
    this.textDurationTitle = textDurationTitle;
    this.textFrequency = textFrequency;
    this.textFrequencyTitle = textFrequencyTitle;
    this.textInstructions = textInstructions;
    this.textInstructionsTitle = textInstructionsTitle;
    this.textMedicineName = textMedicineName;
    this.textMedicineUnit = textMedicineUnit;
    this.tvRecommendFrequency = tvRecommendFrequency;
    this.tvRecommendFrequencyTitle = tvRecommendFrequencyTitle;
    this.tvRecommendName = tvRecommendName;
  }

  /**
   * Satisfies ViewBinding.getRoot with a narrower return type and returns the same object that was
   * passed to bind.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutReminderDetailHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attachment, so the returned root has no container
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutReminderDetailHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false, inflate returns this layout's root rather than parent, which bind
    // requires; the parent, if any, only supplies layout params until addView attaches the root.
    View root = inflater.inflate(R.layout.layout_reminder_detail_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutReminderDetailHeaderBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress; after a break it names the view that was missing.
    int id;
    missingId: {
      // Lookups start with the two containers; because each lookup searches the root's child views
      // and their descendants, labels placed inside a container are still found from the root.
      id = R.id.cns_medicince_header;
      ConstraintLayout cnsMedicinceHeader = ViewBindings.findChildViewById(rootView, id);
      if (cnsMedicinceHeader == null) {
        break missingId;
      }

      id = R.id.cns_recommend_header;
      ConstraintLayout cnsRecommendHeader = ViewBindings.findChildViewById(rootView, id);
      if (cnsRecommendHeader == null) {
        break missingId;
      }

      id = R.id.text_dosage;
      TextView textDosage = ViewBindings.findChildViewById(rootView, id);
      if (textDosage == null) {
        break missingId;
      }

      id = R.id.text_dosage_title;
      TextView textDosageTitle = ViewBindings.findChildViewById(rootView, id);
      if (textDosageTitle == null) {
        break missingId;
      }

      id = R.id.text_duration;
      TextView textDuration = ViewBindings.findChildViewById(rootView, id);
      if (textDuration == null) {
        break missingId;
      }

      id = R.id.text_duration_title;
      TextView textDurationTitle = ViewBindings.findChildViewById(rootView, id);
      if (textDurationTitle == null) {
        break missingId;
      }

      id = R.id.text_frequency;
      TextView textFrequency = ViewBindings.findChildViewById(rootView, id);
      if (textFrequency == null) {
        break missingId;
      }

      id = R.id.text_frequency_title;
      TextView textFrequencyTitle = ViewBindings.findChildViewById(rootView, id);
      if (textFrequencyTitle == null) {
        break missingId;
      }

      id = R.id.text_instructions;
      TextView textInstructions = ViewBindings.findChildViewById(rootView, id);
      if (textInstructions == null) {
        break missingId;
      }

      id = R.id.text_instructions_title;
      TextView textInstructionsTitle = ViewBindings.findChildViewById(rootView, id);
      if (textInstructionsTitle == null) {
        break missingId;
      }

      id = R.id.text_medicine_name;
      TextView textMedicineName = ViewBindings.findChildViewById(rootView, id);
      if (textMedicineName == null) {
        break missingId;
      }

      id = R.id.text_medicine_unit;
      TextView textMedicineUnit = ViewBindings.findChildViewById(rootView, id);
      if (textMedicineUnit == null) {
        break missingId;
      }

      // From here on the recommendation labels are checked; a missing one is reported only if
      // every medicine label above was found, since the first failure ends the block.
      id = R.id.tv_recommend_frequency;
      TextView tvRecommendFrequency = ViewBindings.findChildViewById(rootView, id);
      if (tvRecommendFrequency == null) {
        break missingId;
      }

      id = R.id.tv_recommend_frequency_title;
      TextView tvRecommendFrequencyTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRecommendFrequencyTitle == null) {
        break missingId;
      }

      id = R.id.tv_recommend_name;
      TextView tvRecommendName = ViewBindings.findChildViewById(rootView, id);
      if (tvRecommendName == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeeded; the root cast throws ClassCastException
      // if the layout root is not a ConstraintLayout.
      return new LayoutReminderDetailHeaderBinding((ConstraintLayout) rootView,
          cnsMedicinceHeader, cnsRecommendHeader, textDosage, textDosageTitle, textDuration,
          textDurationTitle, textFrequency, textFrequencyTitle, textInstructions,
          textInstructionsTitle, textMedicineName, textMedicineUnit, tvRecommendFrequency,
          tvRecommendFrequencyTitle, tvRecommendName);
    }
    // getResourceName gives the resource name of the missing id, for example the tv_recommend_name
    // entry when that label is absent, and the exception carries it in its message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
