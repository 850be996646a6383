/*
 * Gives typed references to the views of the fill_emergency_contact_frag layout. Both inflate
 * overloads end in bind. Inflation builds the view tree, then bind checks that every required
 * child exists and passes them all to the private constructor. The resulting object keeps those
 * views in final fields, and getRoot returns the outer LinearLayout. If the layout lacks any
 * listed id, bind throws an exception naming that id, so the layout and this class must change
 * together.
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

public final class FillEmergencyContactFragBinding implements ViewBinding {
  /**
   * The top of the bound tree, reachable only through getRoot. bind fills it by casting the view
   * it was given, so it is that same object.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every public field is final and assigned once by the constructor. The non-null mark holds
   * because bind builds an instance only after every lookup has returned a view.
   */
  @NonNull
  public final TextView btnBack;

  @NonNull
  public final TextView btnNext;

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
  public final TextView lblTextEmail;

  @NonNull
  public final TextView lblTextRelationship;

  @NonNull
  public final TextView lblTextSubTitle;

  @NonNull
  public final LinearLayout phoneELayout;

  @NonNull
  public final TextView ttt;

  @NonNull
  public final CustomEditView txtEmergencyEmail;

  @NonNull
  public final CustomEditView txtEmergencyFirstName;

  @NonNull
  public final CustomEditView txtEmergencyPhone;

  /**
   * Private, so bind is the only way to get an instance. Many parameters share the type TextView,
   * so the argument order in bind must match this list exactly; a swap would still compile but
   * would store views in the wrong fields.
   */
  private FillEmergencyContactFragBinding(@NonNull LinearLayout rootView, @NonNull TextView btnBack,
      @NonNull TextView btnNext, @NonNull DropdownInputView dependantRelationshipView,
      @NonNull ImageView imgECountryFlag, @NonNull TextView lblECountryCode,
      @NonNull TextView lblTextEFirstName, @NonNull TextView lblTextEPhoneNo,
      @NonNull TextView lblTextEmail, @NonNull TextView lblTextRelationship,
      @NonNull TextView lblTextSubTitle, @NonNull LinearLayout phoneELayout, @NonNull TextView ttt,
      @NonNull CustomEditView txtEmergencyEmail, @NonNull CustomEditView txtEmergencyFirstName,
      @NonNull CustomEditView txtEmergencyPhone) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnNext = btnNext;
    this.dependantRelationshipView = dependantRelationshipView;
    this.imgECountryFlag = imgECountryFlag;
    this.lblECountryCode = lblECountryCode;
    this.lblTextEFirstName = lblTextEFirstName;
    this.lblTextEPhoneNo = lblTextEPhoneNo;
    this.lblTextEmail = lblTextEmail;
    this.lblTextRelationship = lblTextRelationship;
    this.lblTextSubTitle = lblTextSubTitle;
    this.phoneELayout = phoneELayout;
    this.ttt = ttt;
    this.txtEmergencyEmail = txtEmergencyEmail;
    this.txtEmergencyFirstName = txtEmergencyFirstName;
    this.txtEmergencyPhone = txtEmergencyPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is attached
   * nowhere.
   */
  @NonNull
  public static FillEmergencyContactFragBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FillEmergencyContactFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root instead of the parent, while a
    // non-null parent still supplies layout params. Attaching is done by hand below, so bind
    // always receives that root.
    View root = inflater.inflate(R.layout.fill_emergency_contact_frag, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the required children under rootView in a fixed order and stops at the first missing
   * one, so the error names only that id. rootView must be a LinearLayout, or the cast at the end
   * throws ClassCastException even after every lookup has succeeded.
   */
  @NonNull
  public static FillEmergencyContactFragBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; on the first missing one, id names it.
    int id;
    // Any null lookup leaves this block by break. The success path returns from inside it, so the
    // code after the block runs only on failure, with id still holding the id that failed.
    missingId: {
      id = R.id.btn_back;
      TextView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_next;
      TextView btnNext = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.lblTextEmail;
      TextView lblTextEmail = ViewBindings.findChildViewById(rootView, id);
      if (lblTextEmail == null) {
        break missingId;
      }

      id = R.id.lblTextRelationship;
      TextView lblTextRelationship = ViewBindings.findChildViewById(rootView, id);
      if (lblTextRelationship == null) {
        break missingId;
      }

      id = R.id.lblTextSubTitle;
      TextView lblTextSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (lblTextSubTitle == null) {
        break missingId;
      }

      id = R.id.phoneELayout;
      LinearLayout phoneELayout = ViewBindings.findChildViewById(rootView, id);
      if (phoneELayout == null) {
        break missingId;
      }

      id = R.id.ttt;
      TextView ttt = ViewBindings.findChildViewById(rootView, id);
      if (ttt == null) {
        break missingId;
      }

      id = R.id.txtEmergencyEmail;
      CustomEditView txtEmergencyEmail = ViewBindings.findChildViewById(rootView, id);
      if (txtEmergencyEmail == null) {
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

      return new FillEmergencyContactFragBinding((LinearLayout) rootView, btnBack, btnNext,
          dependantRelationshipView, imgECountryFlag, lblECountryCode, lblTextEFirstName,
          lblTextEPhoneNo, lblTextEmail, lblTextRelationship, lblTextSubTitle, phoneELayout, ttt,
          txtEmergencyEmail, txtEmergencyFirstName, txtEmergencyPhone);
    }
    // getResourceName turns the numeric id into its package:type/entry form; for example, a
    // missing btn_next gives a message ending in id/btn_next.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
