/*
 * Binds the item_set_reminder layout, a ConstraintLayout root with eighteen child views: a nested
 * ConstraintLayout, two RecyclerViews, eleven TextViews, and four views for the minus and plus
 * controls, one of which is an ImageView. bind resolves all eighteen ids in a fixed order and
 * builds the binding only after every lookup succeeds, so a caller never receives a partly filled
 * binding. The constructor is private, so inflate and bind are the only ways to get an instance,
 * and both end in bind.
 */
package com.project.WhiteCoat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.project.WhiteCoat.R;

public final class ItemSetReminderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as ConstraintLayout, so the view carrying group_schedule_number must be one; a view of
   * another class makes bind throw ClassCastException at its lookup.
   */
  @NonNull
  public final ConstraintLayout groupScheduleNumber;

  /**
   * The binding only holds the two RecyclerViews; nothing here sets an adapter or layout manager
   * on them.
   */
  @NonNull
  public final RecyclerView recyclerFrequency;

  @NonNull
  public final RecyclerView recyclerTimeslots;

  @NonNull
  public final TextView textDosageSelector;

  @NonNull
  public final TextView textDosageTitle;

  @NonNull
  public final TextView textDurationSelector;

  @NonNull
  public final TextView textDurationTitle;

  @NonNull
  public final TextView textEveryTitle;

  @NonNull
  public final TextView textFrequencyTitle;

  @NonNull
  public final TextView textScheduleNumber;

  @NonNull
  public final TextView textScheduleTitle;

  @NonNull
  public final TextView textScheduleUnit;

  @NonNull
  public final TextView textStepdoseTitle;

  @NonNull
  public final TextView textTimeslotsTitle;

  @NonNull
  public final View viewMinus;

  /**
   * viewMinusBackground is typed ImageView while viewPlusBackground is a plain View, so only the
   * minus background exposes ImageView methods through the binding.
   */
  @NonNull
  public final ImageView viewMinusBackground;

  @NonNull
  public final View viewPlus;

  @NonNull
  public final View viewPlusBackground;

  /**
   * Arguments follow field declaration order. With eleven TextView parameters in a row, swapping
   * two would still compile and silently bind the wrong views, so the call in bind must stay
   * aligned with this list.
   */
  private ItemSetReminderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout groupScheduleNumber, @NonNull RecyclerView recyclerFrequency,
      @NonNull RecyclerView recyclerTimeslots, @NonNull TextView textDosageSelector,
      @NonNull TextView textDosageTitle, @NonNull TextView textDurationSelector,
      @NonNull TextView textDurationTitle, @NonNull TextView textEveryTitle,
      @NonNull TextView textFrequencyTitle, @NonNull TextView textScheduleNumber,
      @NonNull TextView textScheduleTitle, @NonNull TextView textScheduleUnit,
      @NonNull TextView textStepdoseTitle, @NonNull TextView textTimeslotsTitle,
      @NonNull View viewMinus, @NonNull ImageView viewMinusBackground, @NonNull View viewPlus,
      @NonNull View viewPlusBackground) {
    this.rootView = rootView;
    this.groupScheduleNumber = groupScheduleNumber;
    this.recyclerFrequency = recyclerFrequency;
    this.recyclerTimeslots = recyclerTimeslots;
    this.textDosageSelector = textDosageSelector;
    this.textDosageTitle = textDosageTitle;
    this.textDurationSelector = textDurationSelector;
    this.textDurationTitle = textDurationTitle;
    this.textEveryTitle = textEveryTitle;
    this.textFrequencyTitle = textFrequencyTitle;
    this.textScheduleNumber = textScheduleNumber;
    this.textScheduleTitle = textScheduleTitle;
    this.textScheduleUnit = textScheduleUnit;
    this.textStepdoseTitle = textStepdoseTitle;
    this.textTimeslotsTitle = textTimeslotsTitle;
    this.viewMinus = viewMinus;
    this.viewMinusBackground = viewMinusBackground;
    this.viewPlus = viewPlus;
    this.viewPlusBackground = viewPlusBackground;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSetReminderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSetReminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the parent only supplies layout parameters; the root is added to parent
    // only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_set_reminder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSetReminderBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so a break leaves id at the failing view. If
    // text_every_title is missing, the seven lookups before it succeed, the eighth breaks, the
    // message names text_every_title, and the ten lookups after it are never run.
    missingId: {
      id = R.id.group_schedule_number;
      // The assigned type drives an unchecked cast inside findChildViewById, so a type mismatch
      // surfaces as ClassCastException rather than the missing-view message.
      ConstraintLayout groupScheduleNumber = ViewBindings.findChildViewById(rootView, id);
      if (groupScheduleNumber == null) {
        break missingId;
      }

      id = R.id.recycler_frequency;
      RecyclerView recyclerFrequency = ViewBindings.findChildViewById(rootView, id);
      if (recyclerFrequency == null) {
        break missingId;
      }

      id = R.id.recycler_timeslots;
      RecyclerView recyclerTimeslots = ViewBindings.findChildViewById(rootView, id);
      if (recyclerTimeslots == null) {
        break missingId;
      }

      id = R.id.text_dosage_selector;
      TextView textDosageSelector = ViewBindings.findChildViewById(rootView, id);
      if (textDosageSelector == null) {
        break missingId;
      }

      id = R.id.text_dosage_title;
      TextView textDosageTitle = ViewBindings.findChildViewById(rootView, id);
      if (textDosageTitle == null) {
        break missingId;
      }

      id = R.id.text_duration_selector;
      TextView textDurationSelector = ViewBindings.findChildViewById(rootView, id);
      if (textDurationSelector == null) {
        break missingId;
      }

      id = R.id.text_duration_title;
      TextView textDurationTitle = ViewBindings.findChildViewById(rootView, id);
      if (textDurationTitle == null) {
        break missingId;
      }

      id = R.id.text_every_title;
      TextView textEveryTitle = ViewBindings.findChildViewById(rootView, id);
      if (textEveryTitle == null) {
        break missingId;
      }

      id = R.id.text_frequency_title;
      TextView textFrequencyTitle = ViewBindings.findChildViewById(rootView, id);
      if (textFrequencyTitle == null) {
        break missingId;
      }

      id = R.id.text_schedule_number;
      TextView textScheduleNumber = ViewBindings.findChildViewById(rootView, id);
      if (textScheduleNumber == null) {
        break missingId;
      }

      id = R.id.text_schedule_title;
      TextView textScheduleTitle = ViewBindings.findChildViewById(rootView, id);
      if (textScheduleTitle == null) {
        break missingId;
      }

      id = R.id.text_schedule_unit;
      TextView textScheduleUnit = ViewBindings.findChildViewById(rootView, id);
      if (textScheduleUnit == null) {
        break missingId;
      }

      id = R.id.text_stepdose_title;
      TextView textStepdoseTitle = ViewBindings.findChildViewById(rootView, id);
      if (textStepdoseTitle == null) {
        break missingId;
      }

      id = R.id.text_timeslots_title;
      TextView textTimeslotsTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTimeslotsTitle == null) {
        break missingId;
      }

      id = R.id.view_minus;
      View viewMinus = ViewBindings.findChildViewById(rootView, id);
      if (viewMinus == null) {
        break missingId;
      }

      id = R.id.view_minus_background;
      // The layout element with this id must be an ImageView, unlike view_plus_background, which
      // is accepted as any View.
      ImageView viewMinusBackground = ViewBindings.findChildViewById(rootView, id);
      if (viewMinusBackground == null) {
        break missingId;
      }

      id = R.id.view_plus;
      View viewPlus = ViewBindings.findChildViewById(rootView, id);
      if (viewPlus == null) {
        break missingId;
      }

      id = R.id.view_plus_background;
      View viewPlusBackground = ViewBindings.findChildViewById(rootView, id);
      if (viewPlusBackground == null) {
        break missingId;
      }

      // Reached only when all eighteen locals are non-null; the root cast throws
      // ClassCastException if the root is not a ConstraintLayout.
      return new ItemSetReminderBinding((ConstraintLayout) rootView, groupScheduleNumber,
          recyclerFrequency, recyclerTimeslots, textDosageSelector, textDosageTitle,
          textDurationSelector, textDurationTitle, textEveryTitle, textFrequencyTitle,
          textScheduleNumber, textScheduleTitle, textScheduleUnit, textStepdoseTitle,
          textTimeslotsTitle, viewMinus, viewMinusBackground, viewPlus, viewPlusBackground);
    }
    // getResourceName converts the id to its resource name for the message; the
    // NullPointerException here reports a missing required view, not a null argument.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
