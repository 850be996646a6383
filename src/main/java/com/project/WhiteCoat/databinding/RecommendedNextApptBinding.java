/*
 * Gives typed access to the recommended_next_appt layout: inflate builds the layout and passes its
 * root to bind. bind requires two child views by id and throws, naming the first absent one, if
 * either is missing. The LinearLayout root is exposed both by getRoot and by
 * lnRecommendedNextAppt.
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

public final class RecommendedNextApptBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnAddToCalendar;

  /**
   * Holds the root view itself, not a child, so it is the same object that getRoot returns.
   */
  @NonNull
  public final LinearLayout lnRecommendedNextAppt;

  @NonNull
  public final TextView textRecommendAppt;

  private RecommendedNextApptBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnAddToCalendar, @NonNull LinearLayout lnRecommendedNextAppt,
      @NonNull TextView textRecommendAppt) {
    this.rootView = rootView;
    this.btnAddToCalendar = btnAddToCalendar;
    this.lnRecommendedNextAppt = lnRecommendedNextAppt;
    this.textRecommendAppt = textRecommendAppt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecommendedNextApptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecommendedNextApptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the call returns the layout root rather than parent; a true
    // attachToParent with a null parent makes the addView below throw.
    View root = inflater.inflate(R.layout.recommended_next_appt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecommendedNextApptBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.btn_add_to_calendar;
      TextView btnAddToCalendar = ViewBindings.findChildViewById(rootView, id);
      if (btnAddToCalendar == null) {
        break missingId;
      }

      // Cast rather than looked up, and done between the two lookups; id keeps
      // R.id.btn_add_to_calendar at this point, and a root that is not a LinearLayout throws
      // ClassCastException.
      LinearLayout lnRecommendedNextAppt = (LinearLayout) rootView;

      id = R.id.text_recommend_appt;
      TextView textRecommendAppt = ViewBindings.findChildViewById(rootView, id);
      if (textRecommendAppt == null) {
        break missingId;
      }

      return new RecommendedNextApptBinding((LinearLayout) rootView, btnAddToCalendar,
          lnRecommendedNextAppt, textRecommendAppt);
    }
    // For example, with text_recommend_appt absent, the message ends in id/text_recommend_appt.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
