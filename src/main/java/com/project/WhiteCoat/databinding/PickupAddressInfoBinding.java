/*
 * Gives typed access to the fifteen child views of the pickup_address_info layout under its
 * LinearLayout root, among them a project PrimaryText label and an ExpandableLayout. Callers
 * create the holder once through inflate or bind and then read the public final fields, which stay
 * tied to that one view tree. inflate always inflates detached, attaches only on request and
 * funnels into bind. bind resolves each ID in a fixed order and stops at the first one absent.
 */
package com.project.WhiteCoat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.project.WhiteCoat.R;
import com.project.WhiteCoat.presentation.custom_view.PrimaryText;

import net.cachapa.expandablelayout.ExpandableLayout;

public final class PickupAddressInfoBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot, which reports it as a LinearLayout to match the
   * cast bind applies to the root.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout addressPickupLayout;

  @NonNull
  public final ImageView btnExpand;

  @NonNull
  public final View divider;

  @NonNull
  public final ExpandableLayout itemExpandDelivery;

  @NonNull
  public final LinearLayout layoutAddressInstruction;

  @NonNull
  public final LinearLayout layoutAddressTitle;

  @NonNull
  public final LinearLayout layoutImportantNote;

  @NonNull
  public final LinearLayout layoutOperatingHours;

  @NonNull
  public final LinearLayout layoutPharmacyPhone;

  /**
   * Typed as PrimaryText rather than TextView, so the layout must declare that custom view, or a
   * subclass, under this ID. A plain TextView there passes the null check but throws
   * ClassCastException when bind assigns the lookup result.
   */
  @NonNull
  public final PrimaryText lblAddressInstructionInfo;

  @NonNull
  public final TextView lblAddressNoteInfo;

  @NonNull
  public final TextView lblPharmacyAddress;

  @NonNull
  public final TextView lblPharmacyName;

  @NonNull
  public final TextView lblPharmacyPhone;

  /**
   * Bound from the resource ID line_top, so a search of the layout for the camel-cased field name
   * finds nothing.
   */
  @NonNull
  public final View lineTop;

  /**
   * Private, so instances come only from bind, after every argument has been found in the tree.
   */
  private PickupAddressInfoBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout addressPickupLayout, @NonNull ImageView btnExpand,
      @NonNull View divider, @NonNull ExpandableLayout itemExpandDelivery,
      @NonNull LinearLayout layoutAddressInstruction, @NonNull LinearLayout layoutAddressTitle,
      @NonNull LinearLayout layoutImportantNote, @NonNull LinearLayout layoutOperatingHours,
      @NonNull LinearLayout layoutPharmacyPhone, @NonNull PrimaryText lblAddressInstructionInfo,
      @NonNull TextView lblAddressNoteInfo, @NonNull TextView lblPharmacyAddress,
      @NonNull TextView lblPharmacyName, @NonNull TextView lblPharmacyPhone,
      @NonNull View lineTop) {
    this.rootView = rootView;
    this.addressPickupLayout = addressPickupLayout;
    this.btnExpand = btnExpand;
    this.divider = divider;
    this.itemExpandDelivery = itemExpandDelivery;
    this.layoutAddressInstruction = layoutAddressInstruction;
    this.layoutAddressTitle = layoutAddressTitle;
    this.layoutImportantNote = layoutImportantNote;
    this.layoutOperatingHours = layoutOperatingHours;
    this.layoutPharmacyPhone = layoutPharmacyPhone;
    this.lblAddressInstructionInfo = lblAddressInstructionInfo;
    this.lblAddressNoteInfo = lblAddressNoteInfo;
    this.lblPharmacyAddress = lblPharmacyAddress;
    this.lblPharmacyName = lblPharmacyName;
    this.lblPharmacyPhone = lblPharmacyPhone;
    this.lineTop = lineTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PickupAddressInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater ignores the root's layout_ attributes, so a caller that adds
    // the view to a container later must give it LayoutParams there.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PickupAddressInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed even though attachment is off, so that the inflater can build LayoutParams
    // of the parent's type from the root's layout_ attributes.
    View root = inflater.inflate(R.layout.pickup_address_info, parent, false);
    if (attachToParent) {
      // A non-null parent is required whenever attachToParent is true; otherwise this line throws
      // NullPointerException before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PickupAddressInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup sets id before searching, so when a break leaves this block, id still names the
    // view that was missing. Example: if btnExpand is absent, id is R.id.btnExpand, the thirteen
    // later lookups are skipped, and the message names btnExpand.
    missingId: {
      id = R.id.addressPickupLayout;
      ConstraintLayout addressPickupLayout = ViewBindings.findChildViewById(rootView, id);
      if (addressPickupLayout == null) {
        break missingId;
      }

      id = R.id.btnExpand;
      ImageView btnExpand = ViewBindings.findChildViewById(rootView, id);
      if (btnExpand == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.itemExpandDelivery;
      ExpandableLayout itemExpandDelivery = ViewBindings.findChildViewById(rootView, id);
      if (itemExpandDelivery == null) {
        break missingId;
      }

      id = R.id.layoutAddressInstruction;
      LinearLayout layoutAddressInstruction = ViewBindings.findChildViewById(rootView, id);
      if (layoutAddressInstruction == null) {
        break missingId;
      }

      id = R.id.layoutAddressTitle;
      LinearLayout layoutAddressTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutAddressTitle == null) {
        break missingId;
      }

      id = R.id.layoutImportantNote;
      LinearLayout layoutImportantNote = ViewBindings.findChildViewById(rootView, id);
      if (layoutImportantNote == null) {
        break missingId;
      }

      id = R.id.layoutOperatingHours;
      LinearLayout layoutOperatingHours = ViewBindings.findChildViewById(rootView, id);
      if (layoutOperatingHours == null) {
        break missingId;
      }

      id = R.id.layoutPharmacyPhone;
      LinearLayout layoutPharmacyPhone = ViewBindings.findChildViewById(rootView, id);
      if (layoutPharmacyPhone == null) {
        break missingId;
      }

      id = R.id.lblAddressInstructionInfo;
      PrimaryText lblAddressInstructionInfo = ViewBindings.findChildViewById(rootView, id);
      if (lblAddressInstructionInfo == null) {
        break missingId;
      }

      id = R.id.lblAddressNoteInfo;
      TextView lblAddressNoteInfo = ViewBindings.findChildViewById(rootView, id);
      if (lblAddressNoteInfo == null) {
        break missingId;
      }

      id = R.id.lblPharmacyAddress;
      TextView lblPharmacyAddress = ViewBindings.findChildViewById(rootView, id);
      if (lblPharmacyAddress == null) {
        break missingId;
      }

      id = R.id.lblPharmacyName;
      TextView lblPharmacyName = ViewBindings.findChildViewById(rootView, id);
      if (lblPharmacyName == null) {
        break missingId;
      }

      id = R.id.lblPharmacyPhone;
      TextView lblPharmacyPhone = ViewBindings.findChildViewById(rootView, id);
      if (lblPharmacyPhone == null) {
        break missingId;
      }

      id = R.id.line_top;
      View lineTop = ViewBindings.findChildViewById(rootView, id);
      if (lineTop == null) {
        break missingId;
      }

      // The root is cast only after all fifteen children are found, so a root of the wrong type
      // shows up as ClassCastException, not as a missing-ID error.
      return new PickupAddressInfoBinding((LinearLayout) rootView, addressPickupLayout, btnExpand,
          divider, itemExpandDelivery, layoutAddressInstruction, layoutAddressTitle,
          layoutImportantNote, layoutOperatingHours, layoutPharmacyPhone,
          lblAddressInstructionInfo, lblAddressNoteInfo, lblPharmacyAddress, lblPharmacyName,
          lblPharmacyPhone, lineTop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means a caller never receives a holder with some fields
    // unset.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
