/*
 * Binds the item_recommend_reminder layout, a ConstraintLayout root with twenty-one child views,
 * to typed final fields. The inflate methods create the view tree and pass its root to bind. bind
 * also accepts a root inflated elsewhere, provided every id it checks is in that tree. It checks
 * the ids one at a time in field order and constructs the binding only after all twenty-one are
 * found, so a caller never receives an instance with a missing reference.
 */
package com.project.WhiteCoat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.project.WhiteCoat.R;
import com.project.WhiteCoat.presentation.custom_view.CustomEditView;

public final class ItemRecommendReminderBinding implements ViewBinding {
  /**
   * The root of the tree, returned by getRoot; unlike the public fields, it is not found by id but
   * taken directly from bind's argument.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView buttonSkip;

  @NonNull
  public final TextView buttonTaken;

  /**
   * The first of five CustomEditView fields. bind assigns whatever view carries each of these ids,
   * so a layout that uses another class for any of them throws ClassCastException at that lookup.
   */
  @NonNull
  public final CustomEditView edtBloodSugar;

  @NonNull
  public final CustomEditView edtDiastolic;

  @NonNull
  public final CustomEditView edtHeartRate;

  @NonNull
  public final CustomEditView edtNote;

  @NonNull
  public final CustomEditView edtSystolic;

  /**
   * A ConstraintLayout Group: a helper that applies its visibility to the views it references
   * rather than drawing content of its own.
   */
  @NonNull
  public final Group groupButtons;

  /**
   * A nested ConstraintLayout, distinct from rootView; bind finds it by id like any other child.
   */
  @NonNull
  public final ConstraintLayout groupContent;

  @NonNull
  public final LinearLayoutCompat layoutNote;

  /**
   * Typed as plain View, so any view class under line_middle satisfies bind; only the id's
   * presence is checked, and the same holds for both separators.
   */
  @NonNull
  public final View lineMiddle;

  @NonNull
  public final View lineSeparator;

  @NonNull
  public final View lineSeparator2;

  @NonNull
  public final LinearLayoutCompat lnBloodSugar;

  @NonNull
  public final LinearLayoutCompat lnHeartRate;

  @NonNull
  public final LinearLayoutCompat lnStolic;

  @NonNull
  public final TextView textMedicineName;

  @NonNull
  public final TextView tvBloodUnit;

  @NonNull
  public final TextView tvRecommendMeal;

  @NonNull
  public final TextView tvRecommendStatus;

  @NonNull
  public final TextView tvSchedule;

  /**
   * Private, so instances come only from bind, which calls it after every reference has been found
   * non-null.
   */
  private ItemRecommendReminderBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView buttonSkip, @NonNull TextView buttonTaken,
      @NonNull CustomEditView edtBloodSugar, @NonNull CustomEditView edtDiastolic,
      @NonNull CustomEditView edtHeartRate, @NonNull CustomEditView edtNote,
      @NonNull CustomEditView edtSystolic, @NonNull Group groupButtons,
      @NonNull ConstraintLayout groupContent, @NonNull LinearLayoutCompat layoutNote,
      @NonNull View lineMiddle, @NonNull View lineSeparator, @NonNull View lineSeparator2,
      @NonNull LinearLayoutCompat lnBloodSugar, @NonNull LinearLayoutCompat lnHeartRate,
      @NonNull LinearLayoutCompat lnStolic, @NonNull TextView textMedicineName,
      @NonNull TextView tvBloodUnit, @NonNull TextView tvRecommendMeal,
      @NonNull TextView tvRecommendStatus, @NonNull TextView tvSchedule) {
    this.rootView = rootView;
    this.buttonSkip = buttonSkip;
    this.buttonTaken = buttonTaken;
    this.edtBloodSugar = edtBloodSugar;
    this.edtDiastolic = edtDiastolic;
    this.edtHeartRate = edtHeartRate;
    this.edtNote = edtNote;
    this.edtSystolic = edtSystolic;
    this.groupButtons = groupButtons;
    this.groupContent = groupContent;
    this.layoutNote = layoutNote;
    this.lineMiddle = lineMiddle;
    this.lineSeparator = lineSeparator;
    this.lineSeparator2 = lineSeparator2;
    this.lnBloodSugar = lnBloodSugar;
    this.lnHeartRate = lnHeartRate;
    this.lnStolic = lnStolic;
    this.textMedicineName = textMedicineName;
    this.tvBloodUnit = tvBloodUnit;
    this.tvRecommendMeal = tvRecommendMeal;
    this.tvRecommendStatus = tvRecommendStatus;
    this.tvSchedule = tvSchedule;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecommendReminderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false and attaches by hand, so parent only contributes layout
   * params; attachToParent true requires a non-null parent.
   */
  @NonNull
  public static ItemRecommendReminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_recommend_reminder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * With twenty-one lookups in order, the first missing id wins. For example, if both edt_note and
   * tv_schedule are absent, the block is left at edt_note and the message names only that view.
   * The root cast happens at construction, so a root of another type surfaces as
   * ClassCastException only after every lookup succeeds.
   */
  @NonNull
  public static ItemRecommendReminderBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      id = R.id.button_skip;
      TextView buttonSkip = ViewBindings.findChildViewById(rootView, id);
      if (buttonSkip == null) {
        break missingId;
      }

      id = R.id.button_taken;
      TextView buttonTaken = ViewBindings.findChildViewById(rootView, id);
      if (buttonTaken == null) {
        break missingId;
      }

      id = R.id.edt_blood_sugar;
      CustomEditView edtBloodSugar = ViewBindings.findChildViewById(rootView, id);
      if (edtBloodSugar == null) {
        break missingId;
      }

      id = R.id.edt_diastolic;
      CustomEditView edtDiastolic = ViewBindings.findChildViewById(rootView, id);
      if (edtDiastolic == null) {
        break missingId;
      }

      id = R.id.edt_heart_rate;
      CustomEditView edtHeartRate = ViewBindings.findChildViewById(rootView, id);
      if (edtHeartRate == null) {
        break missingId;
      }

      id = R.id.edt_note;
      CustomEditView edtNote = ViewBindings.findChildViewById(rootView, id);
      if (edtNote == null) {
        break missingId;
      }

      id = R.id.edt_systolic;
      CustomEditView edtSystolic = ViewBindings.findChildViewById(rootView, id);
      if (edtSystolic == null) {
        break missingId;
      }

      id = R.id.group_buttons;
      Group groupButtons = ViewBindings.findChildViewById(rootView, id);
      if (groupButtons == null) {
        break missingId;
      }

      // group_content is searched below rootView like any other child, so a view nested inside
      // another layout in the tree is still found.
      id = R.id.group_content;
      ConstraintLayout groupContent = ViewBindings.findChildViewById(rootView, id);
      if (groupContent == null) {
        break missingId;
      }

      id = R.id.layout_note;
      LinearLayoutCompat layoutNote = ViewBindings.findChildViewById(rootView, id);
      if (layoutNote == null) {
        break missingId;
      }

      id = R.id.line_middle;
      View lineMiddle = ViewBindings.findChildViewById(rootView, id);
      if (lineMiddle == null) {
        break missingId;
      }

      id = R.id.line_separator;
      View lineSeparator = ViewBindings.findChildViewById(rootView, id);
      if (lineSeparator == null) {
        break missingId;
      }

      id = R.id.line_separator2;
      View lineSeparator2 = ViewBindings.findChildViewById(rootView, id);
      if (lineSeparator2 == null) {
        break missingId;
      }

      id = R.id.ln_blood_sugar;
      LinearLayoutCompat lnBloodSugar = ViewBindings.findChildViewById(rootView, id);
      if (lnBloodSugar == null) {
        break missingId;
      }

      id = R.id.ln_heart_rate;
      LinearLayoutCompat lnHeartRate = ViewBindings.findChildViewById(rootView, id);
      if (lnHeartRate == null) {
        break missingId;
      }

      id = R.id.ln_stolic;
      LinearLayoutCompat lnStolic = ViewBindings.findChildViewById(rootView, id);
      if (lnStolic == null) {
        break missingId;
      }

      id = R.id.text_medicine_name;
      TextView textMedicineName = ViewBindings.findChildViewById(rootView, id);
      if (textMedicineName == null) {
        break missingId;
      }

      id = R.id.tv_blood_unit;
      TextView tvBloodUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvBloodUnit == null) {
        break missingId;
      }

      id = R.id.tv_recommend_meal;
      TextView tvRecommendMeal = ViewBindings.findChildViewById(rootView, id);
      if (tvRecommendMeal == null) {
        break missingId;
      }

      id = R.id.tv_recommend_status;
      TextView tvRecommendStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvRecommendStatus == null) {
        break missingId;
      }

      id = R.id.tv_schedule;
      TextView tvSchedule = ViewBindings.findChildViewById(rootView, id);
      if (tvSchedule == null) {
        break missingId;
      }

      return new ItemRecommendReminderBinding((ConstraintLayout) rootView, buttonSkip, buttonTaken,
          edtBloodSugar, edtDiastolic, edtHeartRate, edtNote, edtSystolic, groupButtons,
          groupContent, layoutNote, lineMiddle, lineSeparator, lineSeparator2, lnBloodSugar,
          lnHeartRate, lnStolic, textMedicineName, tvBloodUnit, tvRecommendMeal, tvRecommendStatus,
          tvSchedule);
    }
    // id still holds the value of the failed lookup, and getResourceName maps it to its
    // package:type/entry form for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
