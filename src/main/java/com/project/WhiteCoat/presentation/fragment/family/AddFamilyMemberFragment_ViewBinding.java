/*
 * Wires AddFamilyMemberFragment's date input, Next button and description text from source, routes
 * Next clicks to onNextClick, and undoes all of it in unbind.
 */
package com.project.WhiteCoat.presentation.fragment.family;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.project.WhiteCoat.R;
import com.project.WhiteCoat.presentation.custom_view.DOBInputView;
import com.project.WhiteCoat.presentation.custom_view.PrimaryButtonNew;

public class AddFamilyMemberFragment_ViewBinding implements Unbinder {
  private AddFamilyMemberFragment target;

  /**
   * Kept so unbind can detach the click listener from the Next button.
   */
  private View view7f0a0069;

  public AddFamilyMemberFragment_ViewBinding(final AddFamilyMemberFragment target, View source) {
    this.target = target;

    View view;
    target.dobInputView = Utils.findRequiredViewAsType(source, R.id.add_family_member_dobInputView, "field 'dobInputView'", DOBInputView.class);
    // One lookup serves both the field and the click handler, so the missing-view message names
    // both.
    view = Utils.findRequiredView(source, R.id.add_family_member_btnNext, "field 'btnNext' and method 'onNextClick'");
    target.btnNext = Utils.castView(view, R.id.add_family_member_btnNext, "field 'btnNext'", PrimaryButtonNew.class);
    view7f0a0069 = view;
    // The debouncing listener drops rapid repeat taps, so one burst of clicks does not run
    // onNextClick more than once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onNextClick();
      }
    });
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.item_empty_tvDesc, "field 'tvDesc'", TextView.class);
  }

  @Override
  public void unbind() {
    AddFamilyMemberFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dobInputView = null;
    target.btnNext = null;
    target.tvDesc = null;

    // Removing the listener stops a late click from calling onNextClick on a fragment whose
    // bindings are cleared.
    view7f0a0069.setOnClickListener(null);
    view7f0a0069 = null;
  }
}
