/*
 * Looks up each view the pickup-address row holder needs inside the row's inflated view and stores
 * it into the holder's fields, then clears those fields again on unbind. The constructor must run
 * with the row view before the holder reads any field. unbind can succeed only once, because a
 * second call finds the target already cleared and throws.
 */
package com.project.WhiteCoat.presentation.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.project.WhiteCoat.R;

import net.cachapa.expandablelayout.ExpandableLayout;

public class AddressPickupAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled in; unbind sets this to null, and that null marks the binding
   * as cleared.
   */
  private AddressPickupAdapter.ViewHolder target;

  @UiThread
  public AddressPickupAdapter$ViewHolder_ViewBinding(AddressPickupAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup is required: if the id is absent from source, or the view found is not of the
    // given class, the call fails and names the quoted field in its message instead of leaving the
    // field null.
    target.addressPickupLayout = Utils.findRequiredViewAsType(source, R.id.addressPickupLayout, "field 'addressPickupLayout'", ConstraintLayout.class);
    target.lblPharmacyName = Utils.findRequiredViewAsType(source, R.id.lblPharmacyName, "field 'lblPharmacyName'", TextView.class);
    target.lblPharmacyAddress = Utils.findRequiredViewAsType(source, R.id.lblPharmacyAddress, "field 'lblPharmacyAddress'", TextView.class);
    target.lblPharmacyPhone = Utils.findRequiredViewAsType(source, R.id.lblPharmacyPhone, "field 'lblPharmacyPhone'", TextView.class);
    target.layoutAddressTitle = Utils.findRequiredViewAsType(source, R.id.layoutAddressTitle, "field 'layoutAddressTitle'", LinearLayout.class);
    target.layoutOperatingHours = Utils.findRequiredViewAsType(source, R.id.layoutOperatingHours, "field 'layoutOperatingHours'", LinearLayout.class);
    target.layoutPharmacyPhone = Utils.findRequiredViewAsType(source, R.id.layoutPharmacyPhone, "field 'layoutPharmacyPhone'", LinearLayout.class);
    target.layoutAddressInstruction = Utils.findRequiredViewAsType(source, R.id.layoutAddressInstruction, "field 'layoutAddressInstruction'", LinearLayout.class);
    target.layoutImportantNote = Utils.findRequiredViewAsType(source, R.id.layoutImportantNote, "field 'layoutImportantNote'", LinearLayout.class);
    target.lblAddressInstructionInfo = Utils.findRequiredViewAsType(source, R.id.lblAddressInstructionInfo, "field 'lblAddressInstructionInfo'", TextView.class);
    target.lblAddressNoteInfo = Utils.findRequiredViewAsType(source, R.id.lblAddressNoteInfo, "field 'lblAddressNoteInfo'", TextView.class);
    target.btnExpand = Utils.findRequiredViewAsType(source, R.id.btnExpand, "field 'btnExpand'", ImageView.class);
    target.itemExpandDelivery = Utils.findRequiredViewAsType(source, R.id.itemExpandDelivery, "field 'itemExpandDelivery'", ExpandableLayout.class);
    // line_top is bound as a plain View, so there is no type check for it.
    target.line_top = Utils.findRequiredView(source, R.id.line_top, "field 'line_top'");
  }

  @Override
  @CallSuper
  public void unbind() {
    AddressPickupAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws, so each binding is cleared exactly
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the holder's references to the row's views; the holder must not
    // read these fields after unbind.
    target.addressPickupLayout = null;
    target.lblPharmacyName = null;
    target.lblPharmacyAddress = null;
    target.lblPharmacyPhone = null;
    target.layoutAddressTitle = null;
    target.layoutOperatingHours = null;
    target.layoutPharmacyPhone = null;
    target.layoutAddressInstruction = null;
    target.layoutImportantNote = null;
    target.lblAddressInstructionInfo = null;
    target.lblAddressNoteInfo = null;
    target.btnExpand = null;
    target.itemExpandDelivery = null;
    target.line_top = null;
  }
}
