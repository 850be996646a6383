/*
 * Binds the views of DeliveryTrackingFragment1's layout to its fields and routes clicks on six
 * views to its handler methods. Most widgets come in pairs, a plain id and a "_2" id, bound to a
 * field without and with a 2 suffix, so each change usually has to be made to both. The
 * constructor must get the root of the inflated layout; unbind undoes every binding and works only
 * once. Every click goes through a DebouncingOnClickListener, which collapses rapid repeated taps
 * into one handler call.
 */
package com.project.WhiteCoat.presentation.fragment.deliveryTracking;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.project.WhiteCoat.R;
import com.project.WhiteCoat.presentation.custom_view.CustomEditView;
import com.project.WhiteCoat.presentation.custom_view.PrimaryText;

import de.hdodenhof.circleimageview.CircleImageView;

public class DeliveryTrackingFragment1_ViewBinding implements Unbinder {
  /**
   * Nulled in unbind, which then serves as the "already cleared" flag.
   */
  private DeliveryTrackingFragment1 target;

  /**
   * Each view field below keeps a clicked view so unbind can remove its listener; for the two
   * change-address buttons these are the only references kept.
   */
  private View view7f0a0223;

  private View view7f0a0224;

  private View view7f0a0106;

  private View view7f0a0108;

  private View view7f0a0221;

  private View view7f0a0222;

  /**
   * Each lookup throws if its id is absent under source or the view has another type; the quoted
   * description names the field or method in that error.
   */
  public DeliveryTrackingFragment1_ViewBinding(final DeliveryTrackingFragment1 target, View source) {
    this.target = target;

    // Reused for each clicked view: found untyped, cast for its field with castView, stored for
    // unbind, then given its listener.
    View view;
    target.mDeliveryStatusLayout = Utils.findRequiredViewAsType(source, R.id.deliveryStatusProcess, "field 'mDeliveryStatusLayout'", ViewGroup.class);
    target.imgCountryFlag = Utils.findRequiredViewAsType(source, R.id.imgCountryFlag, "field 'imgCountryFlag'", ImageView.class);
    target.imgCountryFlag2 = Utils.findRequiredViewAsType(source, R.id.imgCountryFlag_2, "field 'imgCountryFlag2'", ImageView.class);
    target.txtEstimateArrivalTitle = Utils.findRequiredViewAsType(source, R.id.estimated_arrival_title, "field 'txtEstimateArrivalTitle'", TextView.class);
    target.mEstimatedArrivalTime = Utils.findRequiredViewAsType(source, R.id.estimatedTime, "field 'mEstimatedArrivalTime'", TextView.class);
    target.mEstimatedArrivalTime2 = Utils.findRequiredViewAsType(source, R.id.estimatedTime_2, "field 'mEstimatedArrivalTime2'", TextView.class);
    target.groupInfoButtons = Utils.findRequiredViewAsType(source, R.id.delivery_groupInfoButtons, "field 'groupInfoButtons'", ViewGroup.class);
    // The description names both the field and the handler, since this one view serves both
    // bindings.
    view = Utils.findRequiredView(source, R.id.delivery_btnChangeTimeSlot, "field 'btnChangeTimeSlot' and method 'onChangeTimeSlotClick'");
    target.btnChangeTimeSlot = Utils.castView(view, R.id.delivery_btnChangeTimeSlot, "field 'btnChangeTimeSlot'", TextView.class);
    view7f0a0223 = view;
    // The listener captures the final target, so taps call the fragment directly; the clicked view
    // p0 is not used.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onChangeTimeSlotClick();
      }
    });
    // Same pattern for the second panel's time-slot button, calling onChangeTimeSlotClick2.
    view = Utils.findRequiredView(source, R.id.delivery_btnChangeTimeSlot_2, "field 'btnChangeTimeSlot2' and method 'onChangeTimeSlotClick2'");
    target.btnChangeTimeSlot2 = Utils.castView(view, R.id.delivery_btnChangeTimeSlot_2, "field 'btnChangeTimeSlot2'", TextView.class);
    view7f0a0224 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onChangeTimeSlotClick2();
      }
    });
    // Both notes must be CustomEditView instances in the layout, or the typed lookup fails.
    target.etNote = Utils.findRequiredViewAsType(source, R.id.etNote, "field 'etNote'", CustomEditView.class);
    target.etNote2 = Utils.findRequiredViewAsType(source, R.id.etNote_2, "field 'etNote2'", CustomEditView.class);
    // Send button of the first note panel; the id btnSend differs from the field name btnSendNote.
    view = Utils.findRequiredView(source, R.id.btnSend, "field 'btnSendNote' and method 'onSendNoteClick'");
    target.btnSendNote = Utils.castView(view, R.id.btnSend, "field 'btnSendNote'", Button.class);
    view7f0a0106 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSendNoteClick();
      }
    });
    // Send button of the second panel, calling onSendNoteClick2.
    view = Utils.findRequiredView(source, R.id.btnSend_2, "field 'btnSendNote2' and method 'onSendNoteClick2'");
    target.btnSendNote2 = Utils.castView(view, R.id.btnSend_2, "field 'btnSendNote2'", Button.class);
    view7f0a0108 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSendNoteClick2();
      }
    });
    // Bound as plain View with no type check, so any view class is accepted for these lines.
    target.noteLine = Utils.findRequiredView(source, R.id.noteLine, "field 'noteLine'");
    target.noteLine2 = Utils.findRequiredView(source, R.id.noteLine_2, "field 'noteLine2'");
    target.ivQRCode = Utils.findRequiredViewAsType(source, R.id.delivery_ivQRCode, "field 'ivQRCode'", ImageView.class);
    target.tvPinCode = Utils.findRequiredViewAsType(source, R.id.delivery_tvPinCode, "field 'tvPinCode'", TextView.class);
    target.tvDeliveryAddress = Utils.findRequiredViewAsType(source, R.id.delivery_address, "field 'tvDeliveryAddress'", TextView.class);
    target.ivQRCode2 = Utils.findRequiredViewAsType(source, R.id.delivery_ivQRCode_2, "field 'ivQRCode2'", ImageView.class);
    target.tvPinCode2 = Utils.findRequiredViewAsType(source, R.id.delivery_tvPinCode_2, "field 'tvPinCode2'", TextView.class);
    target.tvDeliveryAddress2 = Utils.findRequiredViewAsType(source, R.id.delivery_address_2, "field 'tvDeliveryAddress2'", TextView.class);
    // Ids and field names do not always match: etUpdatePhone comes from txtPhone, so search by id
    // when editing the layout.
    target.etUpdatePhone = Utils.findRequiredViewAsType(source, R.id.txtPhone, "field 'etUpdatePhone'", EditText.class);
    target.tvUpdateCountryCode = Utils.findRequiredViewAsType(source, R.id.tvUpdateCountryCode, "field 'tvUpdateCountryCode'", TextView.class);
    target.ivDriverAvatar = Utils.findRequiredViewAsType(source, R.id.delivery_ivDriverAvatar, "field 'ivDriverAvatar'", CircleImageView.class);
    target.ivDriverAvatar2 = Utils.findRequiredViewAsType(source, R.id.delivery_ivDriverAvatar_2, "field 'ivDriverAvatar2'", CircleImageView.class);
    target.tvDriverName = Utils.findRequiredViewAsType(source, R.id.delivery_tvDriverName, "field 'tvDriverName'", TextView.class);
    target.tvDriverName2 = Utils.findRequiredViewAsType(source, R.id.delivery_tvDriverName_2, "field 'tvDriverName2'", TextView.class);
    target.tvDriverPhone = Utils.findRequiredViewAsType(source, R.id.delivery_tvDriverPhone, "field 'tvDriverPhone'", TextView.class);
    // tvDriverType and tvDriverType2 use ids starting with tv_delivery_, unlike the other driver
    // fields.
    target.tvDriverType = Utils.findRequiredViewAsType(source, R.id.tv_delivery_tvDriverType, "field 'tvDriverType'", TextView.class);
    target.tvDriverPhone2 = Utils.findRequiredViewAsType(source, R.id.delivery_tvDriverPhone_2, "field 'tvDriverPhone2'", TextView.class);
    target.tvDriverType2 = Utils.findRequiredViewAsType(source, R.id.tv_delivery_tvDriverType_2, "field 'tvDriverType2'", TextView.class);
    target.groupNoteToDriver = Utils.findRequiredViewAsType(source, R.id.delivery_groupNoteToDriver, "field 'groupNoteToDriver'", ViewGroup.class);
    target.groupQRCode = Utils.findRequiredViewAsType(source, R.id.delivery_groupQRCode, "field 'groupQRCode'", ViewGroup.class);
    target.groupDriverAssigned = Utils.findRequiredViewAsType(source, R.id.delivery_groupDriverAssigned, "field 'groupDriverAssigned'", ViewGroup.class);
    // Typed as LinearLayout, so changing this container's class in the layout makes the cast fail
    // at bind time.
    target.deliveryGroupDeliveryPhone = Utils.findRequiredViewAsType(source, R.id.delivery_groupDeliveryPhone, "field 'deliveryGroupDeliveryPhone'", LinearLayout.class);
    target.phoneLayout = Utils.findRequiredViewAsType(source, R.id.phoneLayout, "field 'phoneLayout'", LinearLayout.class);
    target.tvDeliveryStatusMsg = Utils.findRequiredViewAsType(source, R.id.tv_deliver_status_msg, "field 'tvDeliveryStatusMsg'", TextView.class);
    target.tvDeliveryStatusMsg2 = Utils.findRequiredViewAsType(source, R.id.tv_deliver_status_msg_2, "field 'tvDeliveryStatusMsg2'", TextView.class);
    target.tvDeliveryStatusDesc = Utils.findRequiredViewAsType(source, R.id.tv_deliver_status_desc, "field 'tvDeliveryStatusDesc'", TextView.class);
    target.tvDeliveryStatusDesc2 = Utils.findRequiredViewAsType(source, R.id.tv_deliver_status_desc_2, "field 'tvDeliveryStatusDesc2'", TextView.class);
    // Both progress bars must be SeekBar views.
    target.mSeekBarProgress = Utils.findRequiredViewAsType(source, R.id.mDeliverSeekBarStatus, "field 'mSeekBarProgress'", SeekBar.class);
    target.tvDeliverTitle = Utils.findRequiredViewAsType(source, R.id.tv_deliver_title, "field 'tvDeliverTitle'", TextView.class);
    // layoutDelivery2 is the container bound for the second panel.
    target.layoutDelivery2 = Utils.findRequiredViewAsType(source, R.id.layout_delivery_2, "field 'layoutDelivery2'", LinearLayout.class);
    target.mDeliveryStatusLayout2 = Utils.findRequiredViewAsType(source, R.id.deliveryStatusProcess_2, "field 'mDeliveryStatusLayout2'", ViewGroup.class);
    target.groupDriverAssigned2 = Utils.findRequiredViewAsType(source, R.id.delivery_groupDriverAssigned_2, "field 'groupDriverAssigned2'", ViewGroup.class);
    target.groupQRCode2 = Utils.findRequiredViewAsType(source, R.id.delivery_groupQRCode_2, "field 'groupQRCode2'", ViewGroup.class);
    target.deliveryGroupDeliveryPhone2 = Utils.findRequiredViewAsType(source, R.id.delivery_groupDeliveryPhone_2, "field 'deliveryGroupDeliveryPhone2'", LinearLayout.class);
    target.tvUpdateCountryCode2 = Utils.findRequiredViewAsType(source, R.id.tvUpdateCountryCode_2, "field 'tvUpdateCountryCode2'", TextView.class);
    target.etUpdatePhone2 = Utils.findRequiredViewAsType(source, R.id.txtPhone_2, "field 'etUpdatePhone2'", EditText.class);
    target.groupInfoButtons2 = Utils.findRequiredViewAsType(source, R.id.delivery_groupInfoButtons_2, "field 'groupInfoButtons2'", ViewGroup.class);
    target.groupNoteToDriver2 = Utils.findRequiredViewAsType(source, R.id.delivery_groupNoteToDriver_2, "field 'groupNoteToDriver2'", ViewGroup.class);
    target.mSeekBarProgress2 = Utils.findRequiredViewAsType(source, R.id.mDeliverSeekBarStatus_2, "field 'mSeekBarProgress2'", SeekBar.class);
    // These three need the custom PrimaryText class (or a subclass) in the layout.
    target.tvDeliStatusValue = Utils.findRequiredViewAsType(source, R.id.tvDeliStatusValue, "field 'tvDeliStatusValue'", PrimaryText.class);
    target.tvDeliAddressValue = Utils.findRequiredViewAsType(source, R.id.tvDeliAddressValue, "field 'tvDeliAddressValue'", PrimaryText.class);
    target.tvDeliStatusDesc = Utils.findRequiredViewAsType(source, R.id.tvDeliStatusDesc, "field 'tvDeliStatusDesc'", PrimaryText.class);
    // Both layouts must be ConstraintLayout instances.
    target.deliveryStatusLayout = Utils.findRequiredViewAsType(source, R.id.deliveryStatusLayout, "field 'deliveryStatusLayout'", ConstraintLayout.class);
    target.deliveryAddressLayout = Utils.findRequiredViewAsType(source, R.id.deliveryAddressLayout, "field 'deliveryAddressLayout'", ConstraintLayout.class);
    // Like noteLine, bound untyped.
    target.divider = Utils.findRequiredView(source, R.id.divider, "field 'divider'");
    // Bound only for its click: the fragment has no field for this button, so view7f0a0221 is the
    // only reference kept to it.
    view = Utils.findRequiredView(source, R.id.delivery_btnChangeAddress, "method 'onChangeAddressClick'");
    view7f0a0221 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onChangeAddressClick();
      }
    });
    // Second panel's change-address button, also click-only, calling onChangeAddressClick2.
    view = Utils.findRequiredView(source, R.id.delivery_btnChangeAddress_2, "method 'onChangeAddressClick2'");
    view7f0a0222 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onChangeAddressClick2();
      }
    });
  }

  /**
   * Clears every field set by the constructor and detaches the six click listeners.
   */
  @Override
  public void unbind() {
    DeliveryTrackingFragment1 target = this.target;
    // Throws on a second call because target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Without this nulling the fragment would keep pointing at the old layout's views after
    // unbind.
    target.mDeliveryStatusLayout = null;
    target.imgCountryFlag = null;
    target.imgCountryFlag2 = null;
    target.txtEstimateArrivalTitle = null;
    target.mEstimatedArrivalTime = null;
    target.mEstimatedArrivalTime2 = null;
    target.groupInfoButtons = null;
    target.btnChangeTimeSlot = null;
    target.btnChangeTimeSlot2 = null;
    target.etNote = null;
    target.etNote2 = null;
    target.btnSendNote = null;
    target.btnSendNote2 = null;
    target.noteLine = null;
    target.noteLine2 = null;
    target.ivQRCode = null;
    target.tvPinCode = null;
    target.tvDeliveryAddress = null;
    target.ivQRCode2 = null;
    target.tvPinCode2 = null;
    target.tvDeliveryAddress2 = null;
    target.etUpdatePhone = null;
    target.tvUpdateCountryCode = null;
    target.ivDriverAvatar = null;
    target.ivDriverAvatar2 = null;
    target.tvDriverName = null;
    target.tvDriverName2 = null;
    target.tvDriverPhone = null;
    target.tvDriverType = null;
    target.tvDriverPhone2 = null;
    target.tvDriverType2 = null;
    target.groupNoteToDriver = null;
    target.groupQRCode = null;
    target.groupDriverAssigned = null;
    target.deliveryGroupDeliveryPhone = null;
    target.phoneLayout = null;
    target.tvDeliveryStatusMsg = null;
    target.tvDeliveryStatusMsg2 = null;
    target.tvDeliveryStatusDesc = null;
    target.tvDeliveryStatusDesc2 = null;
    target.mSeekBarProgress = null;
    target.tvDeliverTitle = null;
    target.layoutDelivery2 = null;
    target.mDeliveryStatusLayout2 = null;
    target.groupDriverAssigned2 = null;
    target.groupQRCode2 = null;
    target.deliveryGroupDeliveryPhone2 = null;
    target.tvUpdateCountryCode2 = null;
    target.etUpdatePhone2 = null;
    target.groupInfoButtons2 = null;
    target.groupNoteToDriver2 = null;
    target.mSeekBarProgress2 = null;
    target.tvDeliStatusValue = null;
    target.tvDeliAddressValue = null;
    target.tvDeliStatusDesc = null;
    target.deliveryStatusLayout = null;
    target.deliveryAddressLayout = null;
    target.divider = null;

    // Each listener holds the fragment, so removing it stops clicks on these views from reaching
    // the fragment after unbind.
    view7f0a0223.setOnClickListener(null);
    view7f0a0223 = null;
    view7f0a0224.setOnClickListener(null);
    view7f0a0224 = null;
    view7f0a0106.setOnClickListener(null);
    view7f0a0106 = null;
    view7f0a0108.setOnClickListener(null);
    view7f0a0108 = null;
    view7f0a0221.setOnClickListener(null);
    view7f0a0221 = null;
    view7f0a0222.setOnClickListener(null);
    view7f0a0222 = null;
  }
}
