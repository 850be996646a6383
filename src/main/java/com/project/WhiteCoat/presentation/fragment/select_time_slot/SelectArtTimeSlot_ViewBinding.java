/*
 * Connects the SelectArtTimeSlot fragment's view fields to the views in its inflated layout, and
 * disconnects them again. The constructor looks up ten views by id and assigns each to the
 * matching field on the target. unbind() nulls the same ten fields once and throws if called
 * again.
 */
package com.project.WhiteCoat.presentation.fragment.select_time_slot;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.project.WhiteCoat.R;
import com.project.WhiteCoat.presentation.custom_view.HorizontalDatePickerView;
import com.project.WhiteCoat.presentation.custom_view.PrimaryButtonNew;
import com.project.WhiteCoat.presentation.custom_view.PrimaryText;

public class SelectArtTimeSlot_ViewBinding implements Unbinder {
  private SelectArtTimeSlot target;

  /**
   * Lookups throw if an id is missing from the layout or the view is not of the requested class,
   * so a layout change that drops or retypes one of these views fails when the binding is created.
   */
  public SelectArtTimeSlot_ViewBinding(SelectArtTimeSlot target, View source) {
    this.target = target;

    target.datePicker = Utils.findRequiredViewAsType(source, R.id.date_picker_view, "field 'datePicker'", HorizontalDatePickerView.class);
    target.rcvTimeSlot = Utils.findRequiredViewAsType(source, R.id.rcv_timeslot, "field 'rcvTimeSlot'", RecyclerView.class);
    target.tvHintWalkIn = Utils.findRequiredViewAsType(source, R.id.tv_hint_walk_in, "field 'tvHintWalkIn'", PrimaryText.class);
    target.btnConfirm = Utils.findRequiredViewAsType(source, R.id.btn_confirm, "field 'btnConfirm'", PrimaryButtonNew.class);
    target.radioConsultType = Utils.findRequiredViewAsType(source, R.id.radio_group_button, "field 'radioConsultType'", RadioGroup.class);
    target.rdOnline = Utils.findRequiredViewAsType(source, R.id.rd_online, "field 'rdOnline'", RadioButton.class);
    target.rdWalkin = Utils.findRequiredViewAsType(source, R.id.rd_walk_in, "field 'rdWalkin'", RadioButton.class);
    target.tvUnavailableTimeSlots = Utils.findRequiredViewAsType(source, R.id.tv_unavailable_time_slots, "field 'tvUnavailableTimeSlots'", PrimaryText.class);
    target.tvBookingNote = Utils.findRequiredViewAsType(source, R.id.tv_booking_note, "field 'tvBookingNote'", PrimaryText.class);
    target.lnTimeSlotContainer = Utils.findRequiredViewAsType(source, R.id.ln_time_slot_container, "field 'lnTimeSlotContainer'", LinearLayout.class);
  }

  /**
   * After this, the fragment's view fields are null, so any handler still running on them would
   * throw NullPointerException.
   */
  @Override
  public void unbind() {
    SelectArtTimeSlot target = this.target;
    // Clearing this.target before the fields makes a second call throw instead of repeating the
    // work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.datePicker = null;
    target.rcvTimeSlot = null;
    target.tvHintWalkIn = null;
    target.btnConfirm = null;
    target.radioConsultType = null;
    target.rdOnline = null;
    target.rdWalkin = null;
    target.tvUnavailableTimeSlots = null;
    target.tvBookingNote = null;
    target.lnTimeSlotContainer = null;
  }
}
