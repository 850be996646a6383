/*
 * Gives typed access to the seven required views of the fragment_medicine_reminder layout, whose
 * root is a ConstraintLayout. Both inflate methods inflate that layout and pass the root to bind.
 * bind checks each id in turn and builds the binding through the private constructor only when
 * none is missing; otherwise it throws a NullPointerException naming the first absent id.
 */
package com.project.WhiteCoat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.project.WhiteCoat.R;
import com.project.WhiteCoat.presentation.custom_view.HorizontalDatePickerView;
import com.project.WhiteCoat.presentation.custom_view.PrimaryButtonNew;

public final class FragmentMedicineReminderBinding implements ViewBinding {
  /**
   * Private and exposed through getRoot, which returns it already typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PrimaryButtonNew btnAddReminder;

  @NonNull
  public final HorizontalDatePickerView datePickerView;

  /**
   * Typed as plain View, so bind accepts any view class under the id divider_view without a cast
   * failure.
   */
  @NonNull
  public final View dividerView;

  @NonNull
  public final LinearLayout emptyItem;

  @NonNull
  public final TextView itemEmptyTvDesc;

  @NonNull
  public final TextView itemEmptyTvTitle;

  @NonNull
  public final RecyclerView recyclerReminders;

  /**
   * The argument order must match the single call at the end of bind; the two TextView parameters
   * could be swapped without a compile error.
   */
  private FragmentMedicineReminderBinding(@NonNull ConstraintLayout rootView,
      @NonNull PrimaryButtonNew btnAddReminder, @NonNull HorizontalDatePickerView datePickerView,
      @NonNull View dividerView, @NonNull LinearLayout emptyItem,
      @NonNull TextView itemEmptyTvDesc, @NonNull TextView itemEmptyTvTitle,
      @NonNull RecyclerView recyclerReminders) {
    this.rootView = rootView;
    this.btnAddReminder = btnAddReminder;
    this.datePickerView = datePickerView;
    this.dividerView = dividerView;
    this.emptyItem = emptyItem;
    this.itemEmptyTvDesc = itemEmptyTvDesc;
    this.itemEmptyTvTitle = itemEmptyTvTitle;
    this.recyclerReminders = recyclerReminders;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMedicineReminderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not turned into layout params during
    // inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMedicineReminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params from that parent;
    // the explicit addView below needs parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_medicine_reminder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMedicineReminderBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A failed check breaks out of this block to the throw, leaving id set to the id that was not
    // found. For example, if empty_item is missing, btnAddReminder, date_picker_view and
    // divider_view have already been found, and the message names empty_item.
    missingId: {
      id = R.id.btnAddReminder;
      PrimaryButtonNew btnAddReminder = ViewBindings.findChildViewById(rootView, id);
      if (btnAddReminder == null) {
        break missingId;
      }

      id = R.id.date_picker_view;
      HorizontalDatePickerView datePickerView = ViewBindings.findChildViewById(rootView, id);
      if (datePickerView == null) {
        break missingId;
      }

      id = R.id.divider_view;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      id = R.id.empty_item;
      LinearLayout emptyItem = ViewBindings.findChildViewById(rootView, id);
      if (emptyItem == null) {
        break missingId;
      }

      id = R.id.item_empty_tvDesc;
      TextView itemEmptyTvDesc = ViewBindings.findChildViewById(rootView, id);
      if (itemEmptyTvDesc == null) {
        break missingId;
      }

      id = R.id.item_empty_tvTitle;
      TextView itemEmptyTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemEmptyTvTitle == null) {
        break missingId;
      }

      id = R.id.recycler_reminders;
      RecyclerView recyclerReminders = ViewBindings.findChildViewById(rootView, id);
      if (recyclerReminders == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed, even when all seven children
      // were found.
      return new FragmentMedicineReminderBinding((ConstraintLayout) rootView, btnAddReminder,
          datePickerView, dividerView, emptyItem, itemEmptyTvDesc, itemEmptyTvTitle,
          recyclerReminders);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
