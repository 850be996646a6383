/*
 * Connects the fragment's annotated view fields to the inflated layout and releases them later.
 * The constructor looks up each required view by id and casts it to the field's type, throwing if
 * the view is missing or of another type. unbind nulls those same fields, and it may run only
 * once.
 */
package com.project.WhiteCoat.presentation.activities.booking.pre_consult;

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

public class SelectTimeSlotFragment_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value marks the bindings as already released.
   */
  private SelectTimeSlotFragment target;

  public SelectTimeSlotFragment_ViewBinding(SelectTimeSlotFragment target, View source) {
    this.target = target;

    target.datePicker = Utils.findRequiredViewAsType(source, R.id.date_picker_view, "field 'datePicker'", HorizontalDatePickerView.class);
    target.rcvTimeSlot = Utils.findRequiredViewAsType(source, R.id.rcv_timeslot, "field 'rcvTimeSlot'", RecyclerView.class);
    target.tvHintWalkIn = Utils.findRequiredViewAsType(source, R.id.tv_hint_walk_in, "field 'tvHintWalkIn'", PrimaryText.class);
    target.btnConfirm = Utils.findRequiredViewAsType(source, R.id.btn_confirm, "field 'btnConfirm'", PrimaryButtonNew.class);
    target.radioConsultType = Utils.findRequiredViewAsType(source, R.id.radio_group_button, "field 'radioConsultType'", RadioGroup.class);
    target.rdOnline = Utils.findRequiredViewAsType(source, R.id.rd_online, "field 'rdOnline'", RadioButton.class);
    target.rdWalkin = Utils.findRequiredViewAsType(source, R.id.rd_walk_in, "field 'rdWalkin'", RadioButton.class);
    target.tvUnavailableTimeSlots = Utils.findRequiredViewAsType(source, R.id.tv_unavailable_time_slots, "field 'tvUnavailableTimeSlots'", PrimaryText.class);
    target.lnTimeSlotContainer = Utils.findRequiredViewAsType(source, R.id.ln_time_slot_container, "field 'lnTimeSlotContainer'", LinearLayout.class);
    target.consult_place_layout = Utils.findRequiredViewAsType(source, R.id.ln_consult, "field 'consult_place_layout'", LinearLayout.class);
    target.tvBookingNote = Utils.findRequiredViewAsType(source, R.id.tv_booking_note, "field 'tvBookingNote'", PrimaryText.class);
  }

  @Override
  public void unbind() {
    SelectTimeSlotFragment target = this.target;
    // A second unbind fails fast instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the target before nulling the fields ensures any later unbind call reaches the
    // exception.
    this.target = null;

    target.datePicker = null;
    target.rcvTimeSlot = null;
    target.tvHintWalkIn = null;
    target.btnConfirm = null;
    target.radioConsultType = null;
    target.rdOnline = null;
    target.rdWalkin = null;
    target.tvUnavailableTimeSlots = null;
    target.lnTimeSlotContainer = null;
    target.consult_place_layout = null;
    target.tvBookingNote = null;
  }
}
