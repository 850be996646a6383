/*
 * Wraps the views of the dialog_medicine_reminder_actions layout in one object, so callers reach
 * each child through a typed field instead of repeated lookups. Callers either go through inflate,
 * which builds the view tree and hands it to bind, or call bind directly on a tree that already
 * exists. bind checks every required child and only then runs the private constructor, so a built
 * instance holds every field. The root is a ConstraintLayout, and getRoot returns it for use as
 * dialog content or as a child of a container.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.project.WhiteCoat.R;

/**
 * All fields are final and set once in the constructor; the eleven child references and
 * viewContainer all point into the single tree held by rootView.
 */
public final class DialogMedicineReminderActionsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView buttonNegative;

  @NonNull
  public final TextView buttonPositive;

  @NonNull
  public final View dividerBottom;

  @NonNull
  public final View dividerTop;

  @NonNull
  public final ConstraintLayout groupBottom;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView textAt;

  @NonNull
  public final TextView textDayOfMonth;

  @NonNull
  public final TextView textTime;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final TextView textWeekDay;

  @NonNull
  public final ConstraintLayout viewContainer;

  /**
   * Private, so an instance can only come from bind, which has already confirmed that no argument
   * is null.
   */
  private DialogMedicineReminderActionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView buttonNegative, @NonNull TextView buttonPositive,
      @NonNull View dividerBottom, @NonNull View dividerTop, @NonNull ConstraintLayout groupBottom,
      @NonNull ImageView ivClose, @NonNull TextView textAt, @NonNull TextView textDayOfMonth,
      @NonNull TextView textTime, @NonNull TextView textTitle, @NonNull TextView textWeekDay,
      @NonNull ConstraintLayout viewContainer) {
    this.rootView = rootView;
    this.buttonNegative = buttonNegative;
    this.buttonPositive = buttonPositive;
    this.dividerBottom = dividerBottom;
    this.dividerTop = dividerTop;
    this.groupBottom = groupBottom;
    this.ivClose = ivClose;
    this.textAt = textAt;
    this.textDayOfMonth = textDayOfMonth;
    this.textTime = textTime;
    this.textTitle = textTitle;
    this.textWeekDay = textWeekDay;
    this.viewContainer = viewContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent the root gets no layout params from a container and is not attached anywhere;
   * the caller adds getRoot wherever it is shown.
   */
  @NonNull
  public static DialogMedicineReminderActionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMedicineReminderActionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attaching turned off so the root is added at most once, by the addView below
    // and only on request; passing parent still builds the root's layout params for that parent
    // type.
    View root = inflater.inflate(R.layout.dialog_medicine_reminder_actions, parent, false);
    // attachToParent true needs a non-null parent; with a null parent the addView call throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the children in a fixed order and stops at the first one missing. For example, if
   * text_time and text_title are both absent, the exception names text_time, because its check
   * runs first. A root that is not a ConstraintLayout gets through every lookup and then fails the
   * cast with a ClassCastException.
   */
  @NonNull
  public static DialogMedicineReminderActionsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.button_negative;
      TextView buttonNegative = ViewBindings.findChildViewById(rootView, id);
      if (buttonNegative == null) {
        break missingId;
      }

      id = R.id.button_positive;
      TextView buttonPositive = ViewBindings.findChildViewById(rootView, id);
      if (buttonPositive == null) {
        break missingId;
      }

      id = R.id.divider_bottom;
      View dividerBottom = ViewBindings.findChildViewById(rootView, id);
      if (dividerBottom == null) {
        break missingId;
      }

      id = R.id.divider_top;
      View dividerTop = ViewBindings.findChildViewById(rootView, id);
      if (dividerTop == null) {
        break missingId;
      }

      id = R.id.group_bottom;
      ConstraintLayout groupBottom = ViewBindings.findChildViewById(rootView, id);
      if (groupBottom == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.text_at;
      TextView textAt = ViewBindings.findChildViewById(rootView, id);
      if (textAt == null) {
        break missingId;
      }

      id = R.id.text_day_of_month;
      TextView textDayOfMonth = ViewBindings.findChildViewById(rootView, id);
      if (textDayOfMonth == null) {
        break missingId;
      }

      id = R.id.text_time;
      TextView textTime = ViewBindings.findChildViewById(rootView, id);
      if (textTime == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.text_week_day;
      TextView textWeekDay = ViewBindings.findChildViewById(rootView, id);
      if (textWeekDay == null) {
        break missingId;
      }

      // viewContainer is the root itself, not a child; the child lookup only searches below the
      // root, so the root is cast directly instead.
      ConstraintLayout viewContainer = (ConstraintLayout) rootView;

      return new DialogMedicineReminderActionsBinding((ConstraintLayout) rootView, buttonNegative,
          buttonPositive, dividerBottom, dividerTop, groupBottom, ivClose, textAt, textDayOfMonth,
          textTime, textTitle, textWeekDay, viewContainer);
    }
    // Turns the numeric id left in id into its resource name, so the message names the missing
    // view rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
