/*
 * Binds the pickup_group_detail_layout, whose views are inflated straight into a parent supplied
 * by the caller rather than under a root view of their own. The only inflate overload requires
 * that parent, adds the layout's children to it, then binds against the parent, so getRoot returns
 * the parent as a plain View. bind resolves nineteen child IDs in a fixed order and throws on the
 * first missing one.
 */
package com.project.WhiteCoat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.project.WhiteCoat.R;

import java.util.Objects;

public final class PickupGroupDetailLayoutBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayout dayGroup;

  @NonNull
  public final AppCompatTextView deadlineTitle;

  /**
   * A ConstraintLayout positioning helper, yet bind still requires it like any other view, so
   * removing it from the layout makes bind throw.
   */
  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final AppCompatImageView icDeliDeadline;

  @NonNull
  public final AppCompatImageView icImportance;

  @NonNull
  public final ConstraintLayout importanceGroup;

  @NonNull
  public final AppCompatTextView importanceTitle;

  @NonNull
  public final AppCompatTextView operatingHour;

  @NonNull
  public final ConstraintLayout operatingHourGroup;

  @NonNull
  public final AppCompatImageView operatingHourIc;

  @NonNull
  public final AppCompatTextView pickupAddress;

  @NonNull
  public final ConstraintLayout pickupAddressGroup;

  @NonNull
  public final ConstraintLayout pickupDeadlineGroup;

  @NonNull
  public final AppCompatTextView pickupDeadlineTime;

  @NonNull
  public final AppCompatTextView pickupImportantNote;

  @NonNull
  public final AppCompatTextView pickupRemind;

  @NonNull
  public final AppCompatTextView pickupTitle;

  @NonNull
  public final AppCompatImageView pin;

  @NonNull
  public final LinearLayout timeGroup;

  /**
   * Takes the root as a plain View, so, unlike roots typed as LinearLayout, it is never cast.
   */
  private PickupGroupDetailLayoutBinding(@NonNull View rootView, @NonNull LinearLayout dayGroup,
      @NonNull AppCompatTextView deadlineTitle, @NonNull Guideline guideline2,
      @NonNull AppCompatImageView icDeliDeadline, @NonNull AppCompatImageView icImportance,
      @NonNull ConstraintLayout importanceGroup, @NonNull AppCompatTextView importanceTitle,
      @NonNull AppCompatTextView operatingHour, @NonNull ConstraintLayout operatingHourGroup,
      @NonNull AppCompatImageView operatingHourIc, @NonNull AppCompatTextView pickupAddress,
      @NonNull ConstraintLayout pickupAddressGroup,
      @NonNull ConstraintLayout pickupDeadlineGroup,
      @NonNull AppCompatTextView pickupDeadlineTime,
      @NonNull AppCompatTextView pickupImportantNote, @NonNull AppCompatTextView pickupRemind,
      @NonNull AppCompatTextView pickupTitle, @NonNull AppCompatImageView pin,
      @NonNull LinearLayout timeGroup) {
    this.rootView = rootView;
    this.dayGroup = dayGroup;
    this.deadlineTitle = deadlineTitle;
    this.guideline2 = guideline2;
    this.icDeliDeadline = icDeliDeadline;
    this.icImportance = icImportance;
    this.importanceGroup = importanceGroup;
    this.importanceTitle = importanceTitle;
    this.operatingHour = operatingHour;
    this.operatingHourGroup = operatingHourGroup;
    this.operatingHourIc = operatingHourIc;
    this.pickupAddress = pickupAddress;
    this.pickupAddressGroup = pickupAddressGroup;
    this.pickupDeadlineGroup = pickupDeadlineGroup;
    this.pickupDeadlineTime = pickupDeadlineTime;
    this.pickupImportantNote = pickupImportantNote;
    this.pickupRemind = pickupRemind;
    this.pickupTitle = pickupTitle;
    this.pin = pin;
    this.timeGroup = timeGroup;
  }

  /**
   * Returns the caller's own parent, not a view this layout created, so detaching the root also
   * detaches everything else that parent holds.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PickupGroupDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The layout has no root of its own, so without a parent there is nothing to inflate into or
    // bind against. Checking here fails with the message parent instead of failing inside the
    // inflater.
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate attaches the new views to a non-null parent, and its return value
    // is dropped because binding runs against parent itself.
    inflater.inflate(R.layout.pickup_group_detail_layout, parent);
    // bind searches every child of parent in order, including children present before this call,
    // and keeps the first match for each ID.
    return bind(parent);
  }

  @NonNull
  public static PickupGroupDetailLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is overwritten before each lookup, so after a break it holds the ID that failed. Example:
    // if pickup_remind is absent, the fifteen earlier views were found, pickup_title, pin and
    // time_group are never looked up, and the message names pickup_remind.
    missingId: {
      // Resource IDs use underscored names while the fields are camel case, so day_group becomes
      // dayGroup.
      id = R.id.day_group;
      LinearLayout dayGroup = ViewBindings.findChildViewById(rootView, id);
      if (dayGroup == null) {
        break missingId;
      }

      id = R.id.deadline_title;
      AppCompatTextView deadlineTitle = ViewBindings.findChildViewById(rootView, id);
      if (deadlineTitle == null) {
        break missingId;
      }

      id = R.id.guideline2;
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.ic_deli_deadline;
      AppCompatImageView icDeliDeadline = ViewBindings.findChildViewById(rootView, id);
      if (icDeliDeadline == null) {
        break missingId;
      }

      id = R.id.ic_importance;
      AppCompatImageView icImportance = ViewBindings.findChildViewById(rootView, id);
      if (icImportance == null) {
        break missingId;
      }

      id = R.id.importance_group;
      ConstraintLayout importanceGroup = ViewBindings.findChildViewById(rootView, id);
      if (importanceGroup == null) {
        break missingId;
      }

      id = R.id.importance_title;
      AppCompatTextView importanceTitle = ViewBindings.findChildViewById(rootView, id);
      if (importanceTitle == null) {
        break missingId;
      }

      id = R.id.operating_hour;
      AppCompatTextView operatingHour = ViewBindings.findChildViewById(rootView, id);
      if (operatingHour == null) {
        break missingId;
      }

      id = R.id.operating_hour_group;
      ConstraintLayout operatingHourGroup = ViewBindings.findChildViewById(rootView, id);
      if (operatingHourGroup == null) {
        break missingId;
      }

      id = R.id.operating_hour_ic;
      AppCompatImageView operatingHourIc = ViewBindings.findChildViewById(rootView, id);
      if (operatingHourIc == null) {
        break missingId;
      }

      id = R.id.pickup_address;
      AppCompatTextView pickupAddress = ViewBindings.findChildViewById(rootView, id);
      if (pickupAddress == null) {
        break missingId;
      }

      id = R.id.pickup_address_group;
      ConstraintLayout pickupAddressGroup = ViewBindings.findChildViewById(rootView, id);
      if (pickupAddressGroup == null) {
        break missingId;
      }

      id = R.id.pickup_deadline_group;
      ConstraintLayout pickupDeadlineGroup = ViewBindings.findChildViewById(rootView, id);
      if (pickupDeadlineGroup == null) {
        break missingId;
      }

      id = R.id.pickup_deadline_time;
      AppCompatTextView pickupDeadlineTime = ViewBindings.findChildViewById(rootView, id);
      if (pickupDeadlineTime == null) {
        break missingId;
      }

      id = R.id.pickup_important_note;
      AppCompatTextView pickupImportantNote = ViewBindings.findChildViewById(rootView, id);
      if (pickupImportantNote == null) {
        break missingId;
      }

      id = R.id.pickup_remind;
      AppCompatTextView pickupRemind = ViewBindings.findChildViewById(rootView, id);
      if (pickupRemind == null) {
        break missingId;
      }

      id = R.id.pickup_title;
      AppCompatTextView pickupTitle = ViewBindings.findChildViewById(rootView, id);
      if (pickupTitle == null) {
        break missingId;
      }

      id = R.id.pin;
      AppCompatImageView pin = ViewBindings.findChildViewById(rootView, id);
      if (pin == null) {
        break missingId;
      }

      id = R.id.time_group;
      LinearLayout timeGroup = ViewBindings.findChildViewById(rootView, id);
      if (timeGroup == null) {
        break missingId;
      }

      // A rootView that is not a ViewGroup has no children to search and fails the first lookup,
      // so reaching this return means the root held every required child.
      return new PickupGroupDetailLayoutBinding(rootView, dayGroup, deadlineTitle, guideline2,
          icDeliDeadline, icImportance, importanceGroup, importanceTitle, operatingHour,
          operatingHourGroup, operatingHourIc, pickupAddress, pickupAddressGroup,
          pickupDeadlineGroup, pickupDeadlineTime, pickupImportantNote, pickupRemind, pickupTitle,
          pin, timeGroup);
    }
    // Turns the numeric ID left from the failed lookup into its package:type/name resource name,
    // so the message reads as text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
