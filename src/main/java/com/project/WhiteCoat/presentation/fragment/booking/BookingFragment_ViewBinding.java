/*
 * Connects three views of an inflated layout to fields of a BookingFragment, and clears them
 * again. The constructor looks up each view by id and checks its type, and it fails if a view is
 * missing from the layout. unbind nulls those fields so the fragment no longer holds on to the
 * views.
 */
package com.project.WhiteCoat.presentation.fragment.booking;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.project.WhiteCoat.R;
import com.project.WhiteCoat.presentation.custom_view.AppointmentTab;
import com.project.WhiteCoat.presentation.custom_view.PrimaryText;

public class BookingFragment_ViewBinding implements Unbinder {
  private BookingFragment target;

  public BookingFragment_ViewBinding(BookingFragment target, View source) {
    this.target = target;

    target.appointmentTab = Utils.findRequiredViewAsType(source, R.id.at_appointment, "field 'appointmentTab'", AppointmentTab.class);
    target.imvMarketing = Utils.findRequiredViewAsType(source, R.id.imv_marketing, "field 'imvMarketing'", ImageView.class);
    target.mTitleNew = Utils.findRequiredViewAsType(source, R.id.tv_New, "field 'mTitleNew'", PrimaryText.class);
  }

  @Override
  public void unbind() {
    BookingFragment target = this.target;
    // A second call to unbind throws, because the stored target has already been nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is cleared before the fields, so any later unbind call hits the guard
    // above.
    this.target = null;

    target.appointmentTab = null;
    target.imvMarketing = null;
    target.mTitleNew = null;
  }
}
