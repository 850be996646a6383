/*
 * Wraps the fragment_medicine_reminder_details layout, whose ConstraintLayout root holds eleven
 * required children: a HorizontalDatePickerView, a FrameLayout, a nested ConstraintLayout, a
 * RecyclerView, five TextViews and two plain Views. inflate, with or without a parent, produces
 * the view tree and hands it to bind, and bind may also be called directly on a root inflated
 * elsewhere. bind resolves every id in a fixed order and either returns a fully populated binding
 * or throws a NullPointerException naming the first id it could not find.
 */
package com.project.WhiteCoat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.project.WhiteCoat.R;
import com.project.WhiteCoat.presentation.custom_view.HorizontalDatePickerView;

public final class FragmentMedicineReminderDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final HorizontalDatePickerView datePickerView;

  @NonNull
  public final FrameLayout flHeader;

  /**
   * A ConstraintLayout nested inside the ConstraintLayout root; bind finds it by id, not by
   * position.
   */
  @NonNull
  public final ConstraintLayout groupAdherence;

  @NonNull
  public final RecyclerView recyclerMedicineStatus;

  @NonNull
  public final TextView textAdherence;

  @NonNull
  public final TextView textAdherenceDesc;

  @NonNull
  public final TextView textAdherenceTitle;

  @NonNull
  public final TextView textDone;

  @NonNull
  public final TextView textMissed;

  /**
   * viewDivider and viewDivider2 are typed as plain View, so any view class carrying the ids
   * view_divider and view_divider2 satisfies bind.
   */
  @NonNull
  public final View viewDivider;

  @NonNull
  public final View viewDivider2;

  /**
   * The parameters include two of type View and five of type TextView, so arguments in the wrong
   * order would still compile; the call at the end of bind sets the only order used.
   */
  private FragmentMedicineReminderDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull HorizontalDatePickerView datePickerView, @NonNull FrameLayout flHeader,
      @NonNull ConstraintLayout groupAdherence, @NonNull RecyclerView recyclerMedicineStatus,
      @NonNull TextView textAdherence, @NonNull TextView textAdherenceDesc,
      @NonNull TextView textAdherenceTitle, @NonNull TextView textDone,
      @NonNull TextView textMissed, @NonNull View viewDivider, @NonNull View viewDivider2) {
    this.rootView = rootView;
    this.datePickerView = datePickerView;
    this.flHeader = flHeader;
    this.groupAdherence = groupAdherence;
    this.recyclerMedicineStatus = recyclerMedicineStatus;
    this.textAdherence = textAdherence;
    this.textAdherenceDesc = textAdherenceDesc;
    this.textAdherenceTitle = textAdherenceTitle;
    this.textDone = textDone;
    this.textMissed = textMissed;
    this.viewDivider = viewDivider;
    this.viewDivider2 = viewDivider2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMedicineReminderDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no layout params are created for the root from its layout_ attributes at
    // inflation time.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMedicineReminderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach even when attachToParent is true, so parent only supplies
    // layout params here; the addView below does the attaching and needs parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_medicine_reminder_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMedicineReminderDetailsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The block is left either by the return, when all eleven lookups succeed, or by a break,
    // after which id still names the failing lookup. With text_done missing, the seven lookups
    // before it have run, text_missed and both dividers are never searched, and the message names
    // text_done.
    missingId: {
      id = R.id.date_picker_view;
      // findChildViewById searches below rootView rather than matching rootView itself, and its
      // generic return takes the type of the local it is assigned to.
      HorizontalDatePickerView datePickerView = ViewBindings.findChildViewById(rootView, id);
      if (datePickerView == null) {
        break missingId;
      }

      id = R.id.fl_header;
      FrameLayout flHeader = ViewBindings.findChildViewById(rootView, id);
      if (flHeader == null) {
        break missingId;
      }

      id = R.id.group_adherence;
      ConstraintLayout groupAdherence = ViewBindings.findChildViewById(rootView, id);
      if (groupAdherence == null) {
        break missingId;
      }

      id = R.id.recycler_medicine_status;
      RecyclerView recyclerMedicineStatus = ViewBindings.findChildViewById(rootView, id);
      if (recyclerMedicineStatus == null) {
        break missingId;
      }

      id = R.id.text_adherence;
      TextView textAdherence = ViewBindings.findChildViewById(rootView, id);
      if (textAdherence == null) {
        break missingId;
      }

      id = R.id.text_adherence_desc;
      TextView textAdherenceDesc = ViewBindings.findChildViewById(rootView, id);
      if (textAdherenceDesc == null) {
        break missingId;
      }

      id = R.id.text_adherence_title;
      TextView textAdherenceTitle = ViewBindings.findChildViewById(rootView, id);
      if (textAdherenceTitle == null) {
        break missingId;
      }

      id = R.id.text_done;
      TextView textDone = ViewBindings.findChildViewById(rootView, id);
      if (textDone == null) {
        break missingId;
      }

      id = R.id.text_missed;
      TextView textMissed = ViewBindings.findChildViewById(rootView, id);
      if (textMissed == null) {
        break missingId;
      }

      id = R.id.view_divider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      id = R.id.view_divider2;
      View viewDivider2 = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider2 == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root element is not a ConstraintLayout.
      return new FragmentMedicineReminderDetailsBinding((ConstraintLayout) rootView, datePickerView,
          flHeader, groupAdherence, recyclerMedicineStatus, textAdherence, textAdherenceDesc,
          textAdherenceTitle, textDone, textMissed, viewDivider, viewDivider2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
