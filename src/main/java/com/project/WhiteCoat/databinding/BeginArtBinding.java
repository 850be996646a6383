/*
 * Binds the begin_art layout to typed fields: inflate turns the layout resource into a view tree,
 * and bind then finds thirty-one required child views by ID and hands them, with the root, to the
 * private constructor. Every field is final and set once, so a BeginArtBinding exists only when
 * all of those views were found. If one is missing, bind stops at the first missing ID with a
 * NullPointerException naming that resource. The root must be a LinearLayout, which getRoot
 * returns, while the public fields give direct access to the form's inputs, labels, dropdowns and
 * next button.
 */
package com.project.WhiteCoat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.project.WhiteCoat.R;
import com.project.WhiteCoat.presentation.custom_view.CustomEditView;
import com.project.WhiteCoat.presentation.custom_view.DropdownInputView;
import com.project.WhiteCoat.presentation.custom_view.PrimaryButtonNew;

public final class BeginArtBinding implements ViewBinding {
  /**
   * Root of the bound tree, kept private and reached only through getRoot, which the ViewBinding
   * interface requires.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field below holds the child view found under its matching ID in bind. None is ever
   * null, because the constructor is reached only after every lookup has succeeded.
   */
  @NonNull
  public final TextView artKitNumber;

  @NonNull
  public final TextView artNRIC;

  @NonNull
  public final PrimaryButtonNew btnNext;

  @NonNull
  public final RelativeLayout dobLayout;

  @NonNull
  public final RelativeLayout dobwholeLayout;

  @NonNull
  public final DropdownInputView dropdownArtTestKit;

  @NonNull
  public final DropdownInputView dropdownReasonForTest;

  @NonNull
  public final TextView fullname;

  @NonNull
  public final ImageView imgCountryFlag;

  @NonNull
  public final ImageView imgDOB;

  @NonNull
  public final TextView lblChooseFemale;

  @NonNull
  public final TextView lblChooseMale;

  @NonNull
  public final TextView lblCountryCode;

  /**
   * Typed CustomEditView, unlike the other lbl fields, which are TextView. The view under lblDOB
   * in the layout must therefore be a CustomEditView, or bind fails with a ClassCastException at
   * its lookup.
   */
  @NonNull
  public final CustomEditView lblDOB;

  @NonNull
  public final TextView lblHello;

  @NonNull
  public final TextView lblTextAddress;

  @NonNull
  public final TextView lblTextDOB;

  @NonNull
  public final TextView lblTextEmail;

  @NonNull
  public final TextView lblTextPhoneNo;

  @NonNull
  public final TextView lblTextPostalCode;

  @NonNull
  public final LinearLayout phoneLayout;

  @NonNull
  public final RelativeLayout rlPhoneNumber;

  @NonNull
  public final TextView ttt;

  @NonNull
  public final TextView ttt2;

  @NonNull
  public final CustomEditView txtAddress;

  @NonNull
  public final CustomEditView txtArtKitNumber;

  @NonNull
  public final CustomEditView txtEmail;

  @NonNull
  public final CustomEditView txtFullName;

  @NonNull
  public final CustomEditView txtNRIC;

  @NonNull
  public final CustomEditView txtPhone;

  @NonNull
  public final CustomEditView txtPostalCode;

  /**
   * Private so that instances come only from bind, which has already checked every argument
   * against the layout. It only stores the references and does no lookups of its own.
   */
  private BeginArtBinding(@NonNull LinearLayout rootView, @NonNull TextView artKitNumber,
      @NonNull TextView artNRIC, @NonNull PrimaryButtonNew btnNext,
      @NonNull RelativeLayout dobLayout, @NonNull RelativeLayout dobwholeLayout,
      @NonNull DropdownInputView dropdownArtTestKit,
      @NonNull DropdownInputView dropdownReasonForTest, @NonNull TextView fullname,
      @NonNull ImageView imgCountryFlag, @NonNull ImageView imgDOB,
      @NonNull TextView lblChooseFemale, @NonNull TextView lblChooseMale,
      @NonNull TextView lblCountryCode, @NonNull CustomEditView lblDOB, @NonNull TextView lblHello,
      @NonNull TextView lblTextAddress, @NonNull TextView lblTextDOB,
      @NonNull TextView lblTextEmail, @NonNull TextView lblTextPhoneNo,
      @NonNull TextView lblTextPostalCode, @NonNull LinearLayout phoneLayout,
      @NonNull RelativeLayout rlPhoneNumber, @NonNull TextView ttt, @NonNull TextView ttt2,
      @NonNull CustomEditView txtAddress, @NonNull CustomEditView txtArtKitNumber,
      @NonNull CustomEditView txtEmail, @NonNull CustomEditView txtFullName,
      @NonNull CustomEditView txtNRIC, @NonNull CustomEditView txtPhone,
      @NonNull CustomEditView txtPostalCode) {
    this.rootView = rootView;
    this.artKitNumber = artKitNumber;
    this.artNRIC = artNRIC;
    this.btnNext = btnNext;
    this.dobLayout = dobLayout;
    this.dobwholeLayout = dobwholeLayout;
    this.dropdownArtTestKit = dropdownArtTestKit;
    this.dropdownReasonForTest = dropdownReasonForTest;
    this.fullname = fullname;
    this.imgCountryFlag = imgCountryFlag;
    this.imgDOB = imgDOB;
    this.lblChooseFemale = lblChooseFemale;
    this.lblChooseMale = lblChooseMale;
    this.lblCountryCode = lblCountryCode;
    this.lblDOB = lblDOB;
    this.lblHello = lblHello;
    this.lblTextAddress = lblTextAddress;
    this.lblTextDOB = lblTextDOB;
    this.lblTextEmail = lblTextEmail;
    this.lblTextPhoneNo = lblTextPhoneNo;
    this.lblTextPostalCode = lblTextPostalCode;
    this.phoneLayout = phoneLayout;
    this.rlPhoneNumber = rlPhoneNumber;
    this.ttt = ttt;
    this.ttt2 = ttt2;
    this.txtAddress = txtAddress;
    this.txtArtKitNumber = txtArtKitNumber;
    this.txtEmail = txtEmail;
    this.txtFullName = txtFullName;
    this.txtNRIC = txtNRIC;
    this.txtPhone = txtPhone;
    this.txtPostalCode = txtPostalCode;
  }

  /**
   * Returns the root view passed to bind, the LinearLayout that every bound field lives under, for
   * the caller to place on screen.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no layout params from a container.
   * Use the three-argument form when the root will be added to a ViewGroup.
   */
  @NonNull
  public static BeginArtBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BeginArtBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Always inflates with attachToRoot false, so inflate returns the layout root itself rather
    // than the parent. Parent is still passed so that its LayoutParams are applied to the root.
    View root = inflater.inflate(R.layout.begin_art, parent, false);
    // Attaching happens here by hand, after inflation, so the returned binding wraps the new root
    // whether or not it was attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves every required child of rootView by ID in a fixed order and builds the binding. The
   * labeled block missingId lets any failed lookup jump past the return straight to the error code
   * at the end.
   */
  @NonNull
  public static BeginArtBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress. It is overwritten before each findChildViewById
    // call, so after a break it names exactly the view that was missing.
    int id;
    missingId: {
      id = R.id.artKitNumber;
      // findChildViewById searches beneath rootView, not rootView itself. The result type comes
      // from the variable, so a view of the wrong class fails here with a ClassCastException
      // rather than returning null.
      TextView artKitNumber = ViewBindings.findChildViewById(rootView, id);
      // A null result means the ID is absent from this tree. Breaking out here skips every later
      // lookup, so only the first missing view is reported.
      if (artKitNumber == null) {
        break missingId;
      }

      id = R.id.artNRIC;
      TextView artNRIC = ViewBindings.findChildViewById(rootView, id);
      if (artNRIC == null) {
        break missingId;
      }

      // The ID is btn_next while the field is btnNext, so the layout must declare the underscore
      // form for this lookup to succeed.
      id = R.id.btn_next;
      PrimaryButtonNew btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.dobLayout;
      RelativeLayout dobLayout = ViewBindings.findChildViewById(rootView, id);
      if (dobLayout == null) {
        break missingId;
      }

      id = R.id.dobwholeLayout;
      RelativeLayout dobwholeLayout = ViewBindings.findChildViewById(rootView, id);
      if (dobwholeLayout == null) {
        break missingId;
      }

      id = R.id.dropdownArtTestKit;
      DropdownInputView dropdownArtTestKit = ViewBindings.findChildViewById(rootView, id);
      if (dropdownArtTestKit == null) {
        break missingId;
      }

      id = R.id.dropdownReasonForTest;
      DropdownInputView dropdownReasonForTest = ViewBindings.findChildViewById(rootView, id);
      if (dropdownReasonForTest == null) {
        break missingId;
      }

      id = R.id.fullname;
      TextView fullname = ViewBindings.findChildViewById(rootView, id);
      if (fullname == null) {
        break missingId;
      }

      id = R.id.imgCountryFlag;
      ImageView imgCountryFlag = ViewBindings.findChildViewById(rootView, id);
      if (imgCountryFlag == null) {
        break missingId;
      }

      id = R.id.imgDOB;
      ImageView imgDOB = ViewBindings.findChildViewById(rootView, id);
      if (imgDOB == null) {
        break missingId;
      }

      id = R.id.lblChooseFemale;
      TextView lblChooseFemale = ViewBindings.findChildViewById(rootView, id);
      if (lblChooseFemale == null) {
        break missingId;
      }

      id = R.id.lblChooseMale;
      TextView lblChooseMale = ViewBindings.findChildViewById(rootView, id);
      if (lblChooseMale == null) {
        break missingId;
      }

      id = R.id.lblCountryCode;
      TextView lblCountryCode = ViewBindings.findChildViewById(rootView, id);
      if (lblCountryCode == null) {
        break missingId;
      }

      id = R.id.lblDOB;
      CustomEditView lblDOB = ViewBindings.findChildViewById(rootView, id);
      if (lblDOB == null) {
        break missingId;
      }

      id = R.id.lblHello;
      TextView lblHello = ViewBindings.findChildViewById(rootView, id);
      if (lblHello == null) {
        break missingId;
      }

      id = R.id.lblTextAddress;
      TextView lblTextAddress = ViewBindings.findChildViewById(rootView, id);
      if (lblTextAddress == null) {
        break missingId;
      }

      id = R.id.lblTextDOB;
      TextView lblTextDOB = ViewBindings.findChildViewById(rootView, id);
      if (lblTextDOB == null) {
        break missingId;
      }

      id = R.id.lblTextEmail;
      TextView lblTextEmail = ViewBindings.findChildViewById(rootView, id);
      if (lblTextEmail == null) {
        break missingId;
      }

      id = R.id.lblTextPhoneNo;
      TextView lblTextPhoneNo = ViewBindings.findChildViewById(rootView, id);
      if (lblTextPhoneNo == null) {
        break missingId;
      }

      id = R.id.lblTextPostalCode;
      TextView lblTextPostalCode = ViewBindings.findChildViewById(rootView, id);
      if (lblTextPostalCode == null) {
        break missingId;
      }

      id = R.id.phoneLayout;
      LinearLayout phoneLayout = ViewBindings.findChildViewById(rootView, id);
      if (phoneLayout == null) {
        break missingId;
      }

      // Here too the ID rl_phone_number differs in form from the field name rlPhoneNumber.
      id = R.id.rl_phone_number;
      RelativeLayout rlPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (rlPhoneNumber == null) {
        break missingId;
      }

      id = R.id.ttt;
      TextView ttt = ViewBindings.findChildViewById(rootView, id);
      if (ttt == null) {
        break missingId;
      }

      id = R.id.ttt2;
      TextView ttt2 = ViewBindings.findChildViewById(rootView, id);
      if (ttt2 == null) {
        break missingId;
      }

      id = R.id.txtAddress;
      CustomEditView txtAddress = ViewBindings.findChildViewById(rootView, id);
      if (txtAddress == null) {
        break missingId;
      }

      id = R.id.txtArtKitNumber;
      CustomEditView txtArtKitNumber = ViewBindings.findChildViewById(rootView, id);
      if (txtArtKitNumber == null) {
        break missingId;
      }

      id = R.id.txtEmail;
      CustomEditView txtEmail = ViewBindings.findChildViewById(rootView, id);
      if (txtEmail == null) {
        break missingId;
      }

      id = R.id.txtFullName;
      CustomEditView txtFullName = ViewBindings.findChildViewById(rootView, id);
      if (txtFullName == null) {
        break missingId;
      }

      id = R.id.txtNRIC;
      CustomEditView txtNRIC = ViewBindings.findChildViewById(rootView, id);
      if (txtNRIC == null) {
        break missingId;
      }

      id = R.id.txtPhone;
      CustomEditView txtPhone = ViewBindings.findChildViewById(rootView, id);
      if (txtPhone == null) {
        break missingId;
      }

      // Last of the thirty-one lookups; reaching the return below means none of them broke out.
      id = R.id.txtPostalCode;
      CustomEditView txtPostalCode = ViewBindings.findChildViewById(rootView, id);
      if (txtPostalCode == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout. Any other root type throws
      // ClassCastException here, even after all child lookups have succeeded.
      return new BeginArtBinding((LinearLayout) rootView, artKitNumber, artNRIC, btnNext,
          dobLayout, dobwholeLayout, dropdownArtTestKit, dropdownReasonForTest, fullname,
          imgCountryFlag, imgDOB, lblChooseFemale, lblChooseMale, lblCountryCode, lblDOB, lblHello,
          lblTextAddress, lblTextDOB, lblTextEmail, lblTextPhoneNo, lblTextPostalCode, phoneLayout,
          rlPhoneNumber, ttt, ttt2, txtAddress, txtArtKitNumber, txtEmail, txtFullName, txtNRIC,
          txtPhone, txtPostalCode);
    }
    // Reached only through a break, with id still set to the failed lookup. getResourceName turns
    // that ID into its package:type/entry name, so if txtEmail were absent, the message would end
    // with the name of R.id.txtEmail.
    String missingId = rootView.getResources().getResourceName(id);
    // The error is thrown rather than returned, so bind never yields a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
