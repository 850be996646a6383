/*
 * Binds the views of the item_section_medicine_reminder layout under a ConstraintLayout root:
 * three line Views, a time TextView and an indicator View. inflate creates the tree, and bind
 * resolves each child id in a fixed order, building the binding only when every lookup succeeds.
 * getRoot returns the same ConstraintLayout that bind received, so callers place that view and
 * reach its children through the public fields.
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

public final class ItemSectionMedicineReminderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View lineBottom;

  @NonNull
  public final View lineTop;

  @NonNull
  public final View lineTopShort;

  @NonNull
  public final TextView textTime;

  @NonNull
  public final View viewIndicator;

  private ItemSectionMedicineReminderBinding(@NonNull ConstraintLayout rootView,
      @NonNull View lineBottom, @NonNull View lineTop, @NonNull View lineTopShort,
      @NonNull TextView textTime, @NonNull View viewIndicator) {
    this.rootView = rootView;
    this.lineBottom = lineBottom;
    this.lineTop = lineTop;
    this.lineTopShort = lineTopShort;
    this.textTime = textTime;
    this.viewIndicator = viewIndicator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSectionMedicineReminderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSectionMedicineReminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The one-argument inflate passes a null parent and false, so the root gets no layout
    // parameters from a parent and is not added anywhere.
    View root = inflater.inflate(R.layout.item_section_medicine_reminder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSectionMedicineReminderBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in declaration order: line_bottom, line_top, line_top_short, text_time,
    // view_indicator. The first null ends the block and the exception reports that id; if line_top
    // is missing, the later ids are never tried, even if they are also absent.
    missingId: {
      id = R.id.line_bottom;
      View lineBottom = ViewBindings.findChildViewById(rootView, id);
      if (lineBottom == null) {
        break missingId;
      }

      id = R.id.line_top;
      View lineTop = ViewBindings.findChildViewById(rootView, id);
      if (lineTop == null) {
        break missingId;
      }

      id = R.id.line_top_short;
      View lineTopShort = ViewBindings.findChildViewById(rootView, id);
      if (lineTopShort == null) {
        break missingId;
      }

      id = R.id.text_time;
      TextView textTime = ViewBindings.findChildViewById(rootView, id);
      if (textTime == null) {
        break missingId;
      }

      id = R.id.view_indicator;
      View viewIndicator = ViewBindings.findChildViewById(rootView, id);
      if (viewIndicator == null) {
        break missingId;
      }

      // Reached only when all five lookups returned non-null views, so every public field of the
      // result is set.
      return new ItemSectionMedicineReminderBinding((ConstraintLayout) rootView, lineBottom,
          lineTop, lineTopShort, textTime, viewIndicator);
    }
    // getResourceName turns the numeric id back into its resource name so the message is readable
    // rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
