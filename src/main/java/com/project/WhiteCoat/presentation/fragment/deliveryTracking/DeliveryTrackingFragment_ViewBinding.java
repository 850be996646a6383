/*
 * Connects a DeliveryTrackingFragment to the views of its inflated layout and later disconnects it
 * again. The constructor looks up each view by resource id in the given root, stores it in a field
 * of the fragment, and attaches a debounced click listener that forwards taps to a matching
 * handler method on the fragment. It also keeps its own references to each clickable view so that
 * unbind can remove the listeners. The constructor must run before the fragment touches any bound
 * field, and unbind may be called only once after it; a second call throws.
 */
package com.project.WhiteCoat.presentation.fragment.deliveryTracking;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.project.WhiteCoat.R;
import com.project.WhiteCoat.presentation.custom_view.CustomEditView;

import de.hdodenhof.circleimageview.CircleImageView;

public class DeliveryTrackingFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields are filled; it is set to null by unbind, which is how a repeated unbind
   * is detected.
   */
  private DeliveryTrackingFragment target;

  /**
   * Each of the seven "...View" fields holds a view that got a click listener, kept here because
   * unbind clears the fragment's fields first and still needs these views to detach their
   * listeners.
   */
  private View tvDriverPhoneView;

  private View btnChangeTimeSlotView;

  private View btnSendNoteView;

  private View btnSendQRCodeView;

  private View btnChangeAddressView;

  private View phoneLayoutView;

  private View tvHotlineView;

  /**
   * Every lookup is "required": if source lacks any id, the ButterKnife Utils call throws and the
   * constructor stops, leaving the fragment only partly bound. The quoted descriptions only feed
   * the text of that error.
   */
  public DeliveryTrackingFragment_ViewBinding(final DeliveryTrackingFragment target, View source) {
    this.target = target;

    // Reused scratch variable for each view that gets both a field and a listener.
    View view;
    // findRequiredViewAsType both finds the view and checks its class, so a layout element of
    // another type fails here rather than later at a cast in the fragment.
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.delivery_scrollView, "field 'scrollView'", ScrollView.class);
    target.groupProcessing = Utils.findRequiredViewAsType(source, R.id.delivery_groupProcessing, "field 'groupProcessing'", ViewGroup.class);
    target.groupDriverAssigned = Utils.findRequiredViewAsType(source, R.id.delivery_groupDriverAssigned, "field 'groupDriverAssigned'", ViewGroup.class);
    target.groupInfoButtons = Utils.findRequiredViewAsType(source, R.id.delivery_groupInfoButtons, "field 'groupInfoButtons'", ViewGroup.class);
    target.groupNoteToDriver = Utils.findRequiredViewAsType(source, R.id.delivery_groupNoteToDriver, "field 'groupNoteToDriver'", ViewGroup.class);
    target.groupQRCode = Utils.findRequiredViewAsType(source, R.id.delivery_groupQRCode, "field 'groupQRCode'", ViewGroup.class);
    target.groupPackedMeds = Utils.findRequiredViewAsType(source, R.id.delivery_groupPackedMeds, "field 'groupPackedMeds'", ViewGroup.class);
    target.groupAuthorisationForm = Utils.findRequiredViewAsType(source, R.id.delivery_groupAuthorisationForm, "field 'groupAuthorisationForm'", ViewGroup.class);
    target.groupCompleted = Utils.findRequiredViewAsType(source, R.id.delivery_groupCompleted, "field 'groupCompleted'", ViewGroup.class);
    target.ivDriverAvatar = Utils.findRequiredViewAsType(source, R.id.delivery_ivDriverAvatar, "field 'ivDriverAvatar'", CircleImageView.class);
    target.tvDeliveryStatusTitle = Utils.findRequiredViewAsType(source, R.id.delivery_tvDeliveryStatusTitle, "field 'tvDeliveryStatusTitle'", TextView.class);
    target.tvDeliveryStatusDesc = Utils.findRequiredViewAsType(source, R.id.delivery_tvDeliveryStatusDesc, "field 'tvDeliveryStatusDesc'", TextView.class);
    target.tvDriverName = Utils.findRequiredViewAsType(source, R.id.delivery_tvDriverName, "field 'tvDriverName'", TextView.class);
    // Views with a listener take two steps: find the untyped view, then cast it for the field, so
    // the same object can also be stored in tvDriverPhoneView and given a listener.
    view = Utils.findRequiredView(source, R.id.delivery_tvDriverPhone, "field 'tvDriverPhone' and method 'onDriverPhoneClick'");
    target.tvDriverPhone = Utils.castView(view, R.id.delivery_tvDriverPhone, "field 'tvDriverPhone'", TextView.class);
    tvDriverPhoneView = view;
    // DebouncingOnClickListener drops a second click that arrives before it has re-enabled itself,
    // so a quick double tap on the phone number calls onDriverPhoneClick once. The anonymous
    // listener captures target, so the view keeps the fragment reachable until unbind removes it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDriverPhoneClick();
      }
    });
    target.tvEstDeliveryTime = Utils.findRequiredViewAsType(source, R.id.delivery_tvEstDeliveryTime, "field 'tvEstDeliveryTime'", TextView.class);
    // Bound as a TextView, so a Button or any other TextView subclass in the layout also passes
    // the cast.
    view = Utils.findRequiredView(source, R.id.delivery_btnChangeTimeSlot, "field 'btnChangeTimeSlot' and method 'onChangeTimeSlotClick'");
    target.btnChangeTimeSlot = Utils.castView(view, R.id.delivery_btnChangeTimeSlot, "field 'btnChangeTimeSlot'", TextView.class);
    btnChangeTimeSlotView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onChangeTimeSlotClick();
      }
    });
    target.etNote = Utils.findRequiredViewAsType(source, R.id.etNote, "field 'etNote'", CustomEditView.class);
    // Kept as a plain View; only View members are available on noteLine without a cast.
    target.noteLine = Utils.findRequiredView(source, R.id.noteLine, "field 'noteLine'");
    target.tvNoteCounter = Utils.findRequiredViewAsType(source, R.id.tvNoteCounter, "field 'tvNoteCounter'", TextView.class);
    // Looked up by the id btnSend while the fragment field is btnSendNote, so renaming either side
    // needs the other kept in step.
    view = Utils.findRequiredView(source, R.id.btnSend, "field 'btnSendNote' and method 'onSendNoteClick'");
    target.btnSendNote = Utils.castView(view, R.id.btnSend, "field 'btnSendNote'", Button.class);
    btnSendNoteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSendNoteClick();
      }
    });
    target.ivQRCode = Utils.findRequiredViewAsType(source, R.id.delivery_ivQRCode, "field 'ivQRCode'", ImageView.class);
    target.tvPinCode = Utils.findRequiredViewAsType(source, R.id.delivery_tvPinCode, "field 'tvPinCode'", TextView.class);
    target.tvConsultationNo = Utils.findRequiredViewAsType(source, R.id.delivery_tvConsultationNo, "field 'tvConsultationNo'", TextView.class);
    target.ivPackedMeds = Utils.findRequiredViewAsType(source, R.id.delivery_ivPackedMeds, "field 'ivPackedMeds'", ImageView.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.delivery_etName, "field 'etName'", CustomEditView.class);
    target.etIdentificationNo = Utils.findRequiredViewAsType(source, R.id.delivery_etIdentificationNo, "field 'etIdentificationNo'", CustomEditView.class);
    target.imgCountryFlag = Utils.findRequiredViewAsType(source, R.id.imgCountryFlag, "field 'imgCountryFlag'", ImageView.class);
    target.lblCountryCode = Utils.findRequiredViewAsType(source, R.id.lblCountryCode, "field 'lblCountryCode'", TextView.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.etPhone, "field 'etPhone'", CustomEditView.class);
    target.tvQRCodeSent = Utils.findRequiredViewAsType(source, R.id.delivery_tvQRCodeSent, "field 'tvQRCodeSent'", TextView.class);
    view = Utils.findRequiredView(source, R.id.delivery_btnSendQRCode, "field 'btnSendQRCode' and method 'onSendQRCodeClick'");
    target.btnSendQRCode = Utils.castView(view, R.id.delivery_btnSendQRCode, "field 'btnSendQRCode'", TextView.class);
    btnSendQRCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSendQRCodeClick();
      }
    });
    target.tvCompletedTitle = Utils.findRequiredViewAsType(source, R.id.delivery_completed_tvTitle, "field 'tvCompletedTitle'", TextView.class);
    target.tvCompletedDesc = Utils.findRequiredViewAsType(source, R.id.delivery_completed_tvDesc, "field 'tvCompletedDesc'", TextView.class);
    target.ivCompletedDriverAvatar = Utils.findRequiredViewAsType(source, R.id.delivery_completed_ivDriverAvatar, "field 'ivCompletedDriverAvatar'", CircleImageView.class);
    target.progressLine2 = Utils.findRequiredView(source, R.id.progressLine2, "field 'progressLine2'");
    target.progressLine3 = Utils.findRequiredView(source, R.id.progressLine3, "field 'progressLine3'");
    target.progressLine4 = Utils.findRequiredView(source, R.id.progressLine4, "field 'progressLine4'");
    target.deliveryPhoneLayout = Utils.findRequiredViewAsType(source, R.id.deliveryPhoneLayout, "field 'deliveryPhoneLayout'", ConstraintLayout.class);
    target.etUpdatePhone = Utils.findRequiredViewAsType(source, R.id.etUpdatePhone, "field 'etUpdatePhone'", EditText.class);
    target.tvUpdateCountryCode = Utils.findRequiredViewAsType(source, R.id.tvUpdateCountryCode, "field 'tvUpdateCountryCode'", TextView.class);
    // Bound as an ImageView with no listener; any click handling for it has to be set up by the
    // fragment itself.
    target.btnUpdatePhone = Utils.findRequiredViewAsType(source, R.id.btnUpdatePhone, "field 'btnUpdatePhone'", ImageView.class);
    target.deliveryGroupDeliveryPhone = Utils.findRequiredViewAsType(source, R.id.delivery_groupDeliveryPhone, "field 'deliveryGroupDeliveryPhone'", LinearLayout.class);
    // Only a listener is bound for this id; the fragment has no field for it, so the view is
    // reachable only through btnChangeAddressView.
    view = Utils.findRequiredView(source, R.id.delivery_btnChangeAddress, "method 'onChangeAddressClick'");
    btnChangeAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onChangeAddressClick();
      }
    });
    // Same pattern as the address button: the phone layout forwards taps to onPhoneLayoutClick and
    // is not stored on the fragment.
    view = Utils.findRequiredView(source, R.id.phoneLayout, "method 'onPhoneLayoutClick'");
    phoneLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPhoneLayoutClick();
      }
    });
    // The hotline text gets a listener but no field, so only tvHotlineView keeps it.
    view = Utils.findRequiredView(source, R.id.delivery_tvHotline, "method 'onHotlineClick'");
    tvHotlineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onHotlineClick();
      }
    });
  }

  /**
   * Calling it in the fragment's view-teardown step lets the old views be freed while the fragment
   * instance lives on.
   */
  @Override
  public void unbind() {
    // Local copy used for the clearing steps below, since the field itself is set to null first.
    DeliveryTrackingFragment target = this.target;
    // Guard for a second call: after the first unbind the field is null, so the repeat fails
    // loudly instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the work below, so a call after this point always meets the null check above.
    this.target = null;

    // Setting every bound field to null stops the fragment from holding views of a destroyed
    // layout; code that reads these fields after unbind gets a NullPointerException.
    target.scrollView = null;
    target.groupProcessing = null;
    target.groupDriverAssigned = null;
    target.groupInfoButtons = null;
    target.groupNoteToDriver = null;
    target.groupQRCode = null;
    target.groupPackedMeds = null;
    target.groupAuthorisationForm = null;
    target.groupCompleted = null;
    target.ivDriverAvatar = null;
    target.tvDeliveryStatusTitle = null;
    target.tvDeliveryStatusDesc = null;
    target.tvDriverName = null;
    target.tvDriverPhone = null;
    target.tvEstDeliveryTime = null;
    target.btnChangeTimeSlot = null;
    target.etNote = null;
    target.noteLine = null;
    target.tvNoteCounter = null;
    target.btnSendNote = null;
    target.ivQRCode = null;
    target.tvPinCode = null;
    target.tvConsultationNo = null;
    target.ivPackedMeds = null;
    target.etName = null;
    target.etIdentificationNo = null;
    target.imgCountryFlag = null;
    target.lblCountryCode = null;
    target.etPhone = null;
    target.tvQRCodeSent = null;
    target.btnSendQRCode = null;
    target.tvCompletedTitle = null;
    target.tvCompletedDesc = null;
    target.ivCompletedDriverAvatar = null;
    target.progressLine2 = null;
    target.progressLine3 = null;
    target.progressLine4 = null;
    target.deliveryPhoneLayout = null;
    target.etUpdatePhone = null;
    target.tvUpdateCountryCode = null;
    target.btnUpdatePhone = null;
    target.deliveryGroupDeliveryPhone = null;

    // Each listener holds target, so removing it breaks the view-to-fragment reference. The same
    // seven views that got listeners in the constructor are cleared here, which keeps every
    // retained view field non-null until this point.
    tvDriverPhoneView.setOnClickListener(null);
    tvDriverPhoneView = null;
    btnChangeTimeSlotView.setOnClickListener(null);
    btnChangeTimeSlotView = null;
    btnSendNoteView.setOnClickListener(null);
    btnSendNoteView = null;
    btnSendQRCodeView.setOnClickListener(null);
    btnSendQRCodeView = null;
    btnChangeAddressView.setOnClickListener(null);
    btnChangeAddressView = null;
    phoneLayoutView.setOnClickListener(null);
    phoneLayoutView = null;
    tvHotlineView.setOnClickListener(null);
    tvHotlineView = null;
  }
}
