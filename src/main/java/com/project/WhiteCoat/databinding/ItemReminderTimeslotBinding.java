/*
 * Binds the item_reminder_timeslot layout, a ConstraintLayout root with one TextView, to typed
 * fields. inflate builds the tree, and bind resolves text_timeslot, failing with a named
 * NullPointerException when it is absent.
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

public final class ItemReminderTimeslotBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView textTimeslot;

  private ItemReminderTimeslotBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView textTimeslot) {
    this.rootView = rootView;
    this.textTimeslot = textTimeslot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root carries no container layout params and stays detached.
   */
  @NonNull
  public static ItemReminderTimeslotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true adds the root to parent after inflation, which requires parent to be
   * non-null; otherwise parent only lends layout params.
   */
  @NonNull
  public static ItemReminderTimeslotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_reminder_timeslot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * With a single lookup, the error can only ever name text_timeslot. A root that is not a
   * ConstraintLayout throws ClassCastException at construction instead.
   */
  @NonNull
  public static ItemReminderTimeslotBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      id = R.id.text_timeslot;
      TextView textTimeslot = ViewBindings.findChildViewById(rootView, id);
      if (textTimeslot == null) {
        break missingId;
      }

      return new ItemReminderTimeslotBinding((ConstraintLayout) rootView, textTimeslot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
