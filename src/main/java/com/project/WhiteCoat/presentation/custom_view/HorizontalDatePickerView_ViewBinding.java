/*
 * Binds the three child views of HorizontalDatePickerView from the inflated layout and routes
 * clicks on the selected-date text to onSelectedDateClick; unbind clears the fields and the click
 * listener again. Binding throws if a required view id is missing from the source view, and unbind
 * throws if called twice.
 */
package com.project.WhiteCoat.presentation.custom_view;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.project.WhiteCoat.R;

public class HorizontalDatePickerView_ViewBinding implements Unbinder {
  private HorizontalDatePickerView target;

  /**
   * Kept so unbind can detach the click listener from the same view.
   */
  private View view7f0a09d4;

  @UiThread
  public HorizontalDatePickerView_ViewBinding(HorizontalDatePickerView target) {
    this(target, target);
  }

  @UiThread
  public HorizontalDatePickerView_ViewBinding(final HorizontalDatePickerView target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.text_selected_date, "field 'textSelectedDate' and method 'onSelectedDateClick'");
    target.textSelectedDate = Utils.castView(view, R.id.text_selected_date, "field 'textSelectedDate'", TextView.class);
    view7f0a09d4 = view;
    // The debouncing listener ignores clicks that arrive before it re-enables itself on the main
    // thread, so a quick double tap calls onSelectedDateClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSelectedDateClick();
      }
    });
    target.recyclerDates = Utils.findRequiredViewAsType(source, R.id.recycler_dates, "field 'recyclerDates'", RecyclerView.class);
    target.constGroupView = Utils.findRequiredViewAsType(source, R.id.const_group_view, "field 'constGroupView'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HorizontalDatePickerView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind fail at the check above instead of clearing the
    // fields again.
    this.target = null;

    target.textSelectedDate = null;
    target.recyclerDates = null;
    target.constGroupView = null;

    view7f0a09d4.setOnClickListener(null);
    view7f0a09d4 = null;
  }
}
