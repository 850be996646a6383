/*
 * Binds AddReminderFragment's add button, consultation list and tooltip image from the layout
 * root, and routes debounced clicks on the button to onManualAddReminderClick. unbind reverses
 * this by clearing the fragment's fields and the click listener.
 */
package com.project.WhiteCoat.presentation.fragment.reminder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.project.WhiteCoat.R;

public class AddReminderFragment_ViewBinding implements Unbinder {
  private AddReminderFragment target;

  /**
   * Keeps the button view so unbind can remove its click listener after the fragment's field is
   * cleared.
   */
  private View view2131362119;

  public AddReminderFragment_ViewBinding(final AddReminderFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the given description if the layout lacks this id.
    view = Utils.findRequiredView(source, R.id.button_manual_add, "field 'btnManualAdd' and method 'onManualAddReminderClick'");
    target.btnManualAdd = Utils.castView(view, R.id.button_manual_add, "field 'btnManualAdd'", LinearLayout.class);
    view2131362119 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onManualAddReminderClick();
      }
    });
    target.recyclerConsultations = Utils.findRequiredViewAsType(source, R.id.recycler_consultations, "field 'recyclerConsultations'", RecyclerView.class);
    target.imvReminderTooltip = Utils.findRequiredViewAsType(source, R.id.imv_reminder_tooltip, "field 'imvReminderTooltip'", ImageView.class);
  }

  @Override
  public void unbind() {
    AddReminderFragment target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnManualAdd = null;
    target.recyclerConsultations = null;
    target.imvReminderTooltip = null;

    // Removing the listener stops it from holding a reference to the fragment after unbinding.
    view2131362119.setOnClickListener(null);
    view2131362119 = null;
  }
}
