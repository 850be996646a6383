/*
 * Holds typed references to the add-reminder screen, with a ConstraintLayout root. The children
 * are a LinearLayout used as a manual-add control, a tooltip image and a RecyclerView. Inflation
 * goes through bind, which checks the three ids in a fixed order and either builds the holder or
 * throws with the first missing id's resource name.
 */
package com.project.WhiteCoat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.project.WhiteCoat.R;

public final class FragmentAddReminderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout buttonManualAdd;

  @NonNull
  public final AppCompatImageView imvReminderTooltip;

  @NonNull
  public final RecyclerView recyclerConsultations;

  private FragmentAddReminderBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout buttonManualAdd, @NonNull AppCompatImageView imvReminderTooltip,
      @NonNull RecyclerView recyclerConsultations) {
    this.rootView = rootView;
    this.buttonManualAdd = buttonManualAdd;
    this.imvReminderTooltip = imvReminderTooltip;
    this.recyclerConsultations = recyclerConsultations;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddReminderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddReminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the root is attached by the addView below, and
    // only when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_add_reminder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddReminderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.button_manual_add;
      LinearLayout buttonManualAdd = ViewBindings.findChildViewById(rootView, id);
      if (buttonManualAdd == null) {
        break missingId;
      }

      id = R.id.imv_reminder_tooltip;
      AppCompatImageView imvReminderTooltip = ViewBindings.findChildViewById(rootView, id);
      if (imvReminderTooltip == null) {
        break missingId;
      }

      // The RecyclerView is found like any other child. No adapter or layout manager is set here;
      // the caller must supply both.
      id = R.id.recycler_consultations;
      RecyclerView recyclerConsultations = ViewBindings.findChildViewById(rootView, id);
      if (recyclerConsultations == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; a different root type fails with
      // ClassCastException rather than the missing-view error below.
      return new FragmentAddReminderBinding((ConstraintLayout) rootView, buttonManualAdd,
          imvReminderTooltip, recyclerConsultations);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
