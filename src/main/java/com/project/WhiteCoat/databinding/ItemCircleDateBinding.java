/*
 * Wraps item_circle_date, exposing a circle image plus date and weekday text views beneath a
 * ConstraintLayout root. inflate builds the tree and attaches it to a parent only on request. bind
 * then pulls each required child by id, so every binding it returns has all three views non-null.
 */
package com.project.WhiteCoat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.project.WhiteCoat.R;

public final class ItemCircleDateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imvCircle;

  @NonNull
  public final TextView textDate;

  @NonNull
  public final TextView textWeekDay;

  private ItemCircleDateBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imvCircle, @NonNull TextView textDate,
      @NonNull TextView textWeekDay) {
    this.rootView = rootView;
    this.imvCircle = imvCircle;
    this.textDate = textDate;
    this.textWeekDay = textWeekDay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCircleDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCircleDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_circle_date, parent, false);
    // Skipped on the one-argument overload; when attachToParent is true, parent must not be null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCircleDateBinding bind(@NonNull View rootView) {
    // On a missing child view, breaks out with its id left in `id`.
    int id;
    missingId: {
      id = R.id.imv_circle;
      // The result type comes from the assignment, so a view with this id that is not an
      // AppCompatImageView fails with a ClassCastException here.
      AppCompatImageView imvCircle = ViewBindings.findChildViewById(rootView, id);
      if (imvCircle == null) {
        break missingId;
      }

      id = R.id.text_date;
      TextView textDate = ViewBindings.findChildViewById(rootView, id);
      if (textDate == null) {
        break missingId;
      }

      // Checked last, so a missing weekday view is reported only when the circle and date views
      // both exist.
      id = R.id.text_weekDay;
      TextView textWeekDay = ViewBindings.findChildViewById(rootView, id);
      if (textWeekDay == null) {
        break missingId;
      }

      return new ItemCircleDateBinding((ConstraintLayout) rootView, imvCircle, textDate,
          textWeekDay);
    }
    // An absent imv_circle, for instance, breaks straight to this point and throws with its
    // resource name appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
