/*
 * Gives typed access to the emergency contact form's views: its labels, name and phone inputs,
 * relationship dropdown, country code and flag, title and next button. Either inflate method
 * builds the tree from R.layout.fill_emergency_contact and passes the root to bind, which resolves
 * every required id in field order and calls the private constructor. A single missing view stops
 * binding with an exception naming it, so callers never hold an instance with a null field.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.project.WhiteCoat.R;
import com.project.WhiteCoat.presentation.custom_view.CustomEditView;
import com.project.WhiteCoat.presentation.custom_view.DropdownInputView;
import com.project.WhiteCoat.presentation.custom_view.PrimaryButton;
import com.project.WhiteCoat.presentation.custom_view.PrimaryText;

public final class FillEmergencyContactBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found under the XML id btn_next; several ids here use underscores while the fields use camel
   * case, so search the layout by the id, not by the field name.
   */
  @NonNull
  public final PrimaryButton btnNext;

  /**
   * Must be the DropdownInputView class in the layout; a different view type under this id fails
   * the assignment in bind with ClassCastException.
   */
  @NonNull
  public final DropdownInputView dependantRelationshipView;

  @NonNull
  public final ImageView imgECountryFlag;

  @NonNull
  public final TextView lblECountryCode;

  @NonNull
  public final TextView lblTextEFirstName;

  @NonNull
  public final TextView lblTextEPhoneNo;

  @NonNull
  public final TextView lblTextRelationship;

  @NonNull
  public final LinearLayout phoneELayout;

  /**
   * Looked up from tv_title and typed as PrimaryText.
   */
  @NonNull
  public final PrimaryText tvTitle;

  @NonNull
  public final CustomEditView txtEmergencyFirstName;

  @NonNull
  public final CustomEditView txtEmergencyPhone;

  /**
   * Private; the only route in is bind, which ensures all eleven views are non-null before calling
   * it.
   */
  private FillEmergencyContactBinding(@NonNull LinearLayout rootView,
      @NonNull PrimaryButton btnNext, @NonNull DropdownInputView dependantRelationshipView,
      @NonNull ImageView imgECountryFlag, @NonNull TextView lblECountryCode,
      @NonNull TextView lblTextEFirstName, @NonNull TextView lblTextEPhoneNo,
      @NonNull TextView lblTextRelationship, @NonNull LinearLayout phoneELayout,
      @NonNull PrimaryText tvTitle, @NonNull CustomEditView txtEmergencyFirstName,
      @NonNull CustomEditView txtEmergencyPhone) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.dependantRelationshipView = dependantRelationshipView;
    this.imgECountryFlag = imgECountryFlag;
    this.lblECountryCode = lblECountryCode;
    this.lblTextEFirstName = lblTextEFirstName;
    this.lblTextEPhoneNo = lblTextEPhoneNo;
    this.lblTextRelationship = lblTextRelationship;
    this.phoneELayout = phoneELayout;
    this.tvTitle = tvTitle;
    this.txtEmergencyFirstName = txtEmergencyFirstName;
    this.txtEmergencyPhone = txtEmergencyPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FillEmergencyContactBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root's XML layout attributes are not applied until it is added to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FillEmergencyContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fill_emergency_contact, parent, false);
    // attachToParent true with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FillEmergencyContactBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in declaration order and stop at the first null, leaving that view's id in id
    // for the message below.
    missingId: {
      id = R.id.btn_next;
      PrimaryButton btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.dependant_relationshipView;
      DropdownInputView dependantRelationshipView = ViewBindings.findChildViewById(rootView, id);
      if (dependantRelationshipView == null) {
        break missingId;
      }

      id = R.id.imgECountryFlag;
      ImageView imgECountryFlag = ViewBindings.findChildViewById(rootView, id);
      if (imgECountryFlag == null) {
        break missingId;
      }

      id = R.id.lblECountryCode;
      TextView lblECountryCode = ViewBindings.findChildViewById(rootView, id);
      if (lblECountryCode == null) {
        break missingId;
      }

      id = R.id.lblTextEFirstName;
      TextView lblTextEFirstName = ViewBindings.findChildViewById(rootView, id);
      if (lblTextEFirstName == null) {
        break missingId;
      }

      id = R.id.lblTextEPhoneNo;
      TextView lblTextEPhoneNo = ViewBindings.findChildViewById(rootView, id);
      if (lblTextEPhoneNo == null) {
        break missingId;
      }

      id = R.id.lblTextRelationship;
      TextView lblTextRelationship = ViewBindings.findChildViewById(rootView, id);
      if (lblTextRelationship == null) {
        break missingId;
      }

      id = R.id.phoneELayout;
      LinearLayout phoneELayout = ViewBindings.findChildViewById(rootView, id);
      if (phoneELayout == null) {
        break missingId;
      }

      id = R.id.tv_title;
      PrimaryText tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.txtEmergencyFirstName;
      CustomEditView txtEmergencyFirstName = ViewBindings.findChildViewById(rootView, id);
      if (txtEmergencyFirstName == null) {
        break missingId;
      }

      id = R.id.txtEmergencyPhone;
      CustomEditView txtEmergencyPhone = ViewBindings.findChildViewById(rootView, id);
      if (txtEmergencyPhone == null) {
        break missingId;
      }

      // The arguments must stay in the constructor's order; the two CustomEditView and four
      // TextView arguments could be swapped without a compile error.
      return new FillEmergencyContactBinding((LinearLayout) rootView, btnNext,
          dependantRelationshipView, imgECountryFlag, lblECountryCode, lblTextEFirstName,
          lblTextEPhoneNo, lblTextRelationship, phoneELayout, tvTitle, txtEmergencyFirstName,
          txtEmergencyPhone);
    }
    // For a missing dependant_relationshipView, getResourceName yields the package, then
    // :id/dependant_relationshipView, which is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
