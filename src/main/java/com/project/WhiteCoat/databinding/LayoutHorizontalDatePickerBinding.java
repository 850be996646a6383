/*
 * Binds the horizontal date picker layout: a ConstraintLayout root holding a RecyclerView and a
 * TextView. The inflate overloads inflate against an optional parent and always end in bind. bind
 * casts the root, finds recycler_dates and then text_selected_date by resource ID, and constructs
 * the binding only if both exist. A missing one raises NullPointerException naming its ID. All
 * fields are final and assigned once by the private constructor.
 */
package com.project.WhiteCoat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.project.WhiteCoat.R;

public final class LayoutHorizontalDatePickerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the same object as rootView, because bind stores the cast root under both fields.
   */
  @NonNull
  public final ConstraintLayout constGroupView;

  @NonNull
  public final RecyclerView recyclerDates;

  @NonNull
  public final TextView textSelectedDate;

  private LayoutHorizontalDatePickerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constGroupView, @NonNull RecyclerView recyclerDates,
      @NonNull TextView textSelectedDate) {
    this.rootView = rootView;
    this.constGroupView = constGroupView;
    this.recyclerDates = recyclerDates;
    this.textSelectedDate = textSelectedDate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHorizontalDatePickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHorizontalDatePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout params without attaching. The explicit addView afterwards needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_horizontal_date_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHorizontalDatePickerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A null from either lookup breaks out of this block, and id still holds the ID that was
    // searched last.
    missingId: {
      ConstraintLayout constGroupView = (ConstraintLayout) rootView;

      id = R.id.recycler_dates;
      // The assignment casts the generic result, so a non-RecyclerView under recycler_dates throws
      // ClassCastException instead of being treated as missing.
      RecyclerView recyclerDates = ViewBindings.findChildViewById(rootView, id);
      if (recyclerDates == null) {
        break missingId;
      }

      id = R.id.text_selected_date;
      TextView textSelectedDate = ViewBindings.findChildViewById(rootView, id);
      if (textSelectedDate == null) {
        break missingId;
      }

      return new LayoutHorizontalDatePickerBinding((ConstraintLayout) rootView, constGroupView,
          recyclerDates, textSelectedDate);
    }
    // If both children are absent, only recycler_dates is named, because its lookup runs first and
    // stops the search.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
