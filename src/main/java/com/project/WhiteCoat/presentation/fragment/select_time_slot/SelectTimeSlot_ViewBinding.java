/*
 * Connects SelectTimeSlot's annotated view fields to the views with matching ids under a given
 * root view, and clears them again. The constructor looks up each id with findRequiredViewAsType,
 * which fails with a message naming the field when a view is missing or of another type. unbind
 * nulls the stored target and every field, so a second unbind throws.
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
import com.project.WhiteCoat.presentation.custom_view.PrimaryButton;
import com.project.WhiteCoat.presentation.custom_view.PrimaryText;

public class SelectTimeSlot_ViewBinding implements Unbinder {
  private SelectTimeSlot target;

  /**
   * All lookups run eagerly here, so every field is set as soon as the binding exists.
   */
  public SelectTimeSlot_ViewBinding(SelectTimeSlot target, View source) {
    this.target = target;

    target.datePicker = Utils.findRequiredViewAsType(source, R.id.date_picker_view, "field 'datePicker'", HorizontalDatePickerView.class);
    target.rcvTimeSlot = Utils.findRequiredViewAsType(source, R.id.rcv_timeslot, "field 'rcvTimeSlot'", RecyclerView.class);
    target.tvHintWalkIn = Utils.findRequiredViewAsType(source, R.id.tv_hint_walk_in, "field 'tvHintWalkIn'", PrimaryText.class);
    target.btnConfirm = Utils.findRequiredViewAsType(source, R.id.btn_confirm, "field 'btnConfirm'", PrimaryButton.class);
    target.radioConsultType = Utils.findRequiredViewAsType(source, R.id.radio_group_button, "field 'radioConsultType'", RadioGroup.class);
    target.rdOnline = Utils.findRequiredViewAsType(source, R.id.rd_online, "field 'rdOnline'", RadioButton.class);
    target.rdWalkin = Utils.findRequiredViewAsType(source, R.id.rd_walk_in, "field 'rdWalkin'", RadioButton.class);
    target.tvUnavailableTimeSlots = Utils.findRequiredViewAsType(source, R.id.tv_unavailable_time_slots, "field 'tvUnavailableTimeSlots'", PrimaryText.class);
    target.lnTimeSlotContainer = Utils.findRequiredViewAsType(source, R.id.ln_time_slot_container, "field 'lnTimeSlotContainer'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    SelectTimeSlot target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is dropped before the fields are cleared, so the binding holds no
    // reference to the fragment after unbind.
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
  }
}
