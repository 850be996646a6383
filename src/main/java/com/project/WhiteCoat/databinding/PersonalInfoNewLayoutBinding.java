/*
 * Wraps one inflated form layout so callers reach its child views through typed final fields
 * instead of repeated id lookups. Control runs from either inflate overload, through
 * LayoutInflater, into bind, which looks up 68 child views under the root in a fixed order and
 * passes them all to the private constructor. If any lookup comes back null, bind skips
 * construction and throws a NullPointerException naming the first missing id, so a caller never
 * receives a partly filled binding. The root is exposed through getRoot, and the fields are read
 * directly.
 */
package com.project.WhiteCoat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.project.WhiteCoat.R;
import com.project.WhiteCoat.presentation.custom_view.CustomEditView;
import com.project.WhiteCoat.presentation.custom_view.DropdownInputView;
import com.project.WhiteCoat.presentation.custom_view.IdentificationView;
import com.project.WhiteCoat.presentation.custom_view.PrimaryButtonNew;

/**
 * Instances come only from bind, because the constructor is private. Each instance is tied to one
 * view tree: the fields are final, so binding a fresh tree needs a new call to bind or inflate,
 * not a reassignment.
 */
public final class PersonalInfoNewLayoutBinding implements ViewBinding {
  /**
   * Holds the same view bind received, cast to RelativeLayout. It is private, so callers read it
   * only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Found under R.id.already18InfoLayout, the first id bind looks up. If this view is missing, the
   * error names it even when later ids are missing too.
   */
  @NonNull
  public final RelativeLayout already18InfoLayout;

  /**
   * Found under R.id.btn_update, so the field name and the id name differ. Search the layout for
   * the snake-case id, not the field name.
   */
  @NonNull
  public final PrimaryButtonNew btnUpdate;

  /**
   * Like the other public fields, this is non-null once construction finishes, because bind throws
   * before construction when any lookup returns null.
   */
  @NonNull
  public final RelativeLayout closeAdult18Layout;

  /**
   * Found under R.id.country_picker. It is one of three DropdownInputView fields, alongside
   * dependantRelationshipView and languagePicker.
   */
  @NonNull
  public final DropdownInputView countryPicker;

  @NonNull
  public final RelativeLayout coverNRICLayout;

  /**
   * Found under R.id.dependant_relationshipView, which mixes snake case and camel case. The field
   * name only approximates the id.
   */
  @NonNull
  public final DropdownInputView dependantRelationshipView;

  @NonNull
  public final RelativeLayout dobLayout;

  @NonNull
  public final RelativeLayout dobwholeLayout;

  @NonNull
  public final RelativeLayout emailLayout;

  @NonNull
  public final RelativeLayout emergencyContactRelationshipLayout;

  /**
   * Found under R.id.footer_layout.
   */
  @NonNull
  public final RelativeLayout footerLayout;

  @NonNull
  public final RelativeLayout homeAddressLayout;

  /**
   * This custom type is enforced by the typed lookup in bind. If the layout gives this id to a
   * view of another class, the cast at the lookup throws ClassCastException instead of the
   * missing-view NullPointerException.
   */
  @NonNull
  public final IdentificationView identificationView;

  /**
   * The three ImageView fields, imgCountryFlag, imgDOB and imgECountryFlag, use ids with exactly
   * their own names.
   */
  @NonNull
  public final ImageView imgCountryFlag;

  @NonNull
  public final ImageView imgDOB;

  @NonNull
  public final ImageView imgECountryFlag;

  /**
   * Found under R.id.language_picker.
   */
  @NonNull
  public final DropdownInputView languagePicker;

  /**
   * Spelled exactly as its id R.id.layoutemail, all in lower case, unlike the neighbouring
   * camel-case fields.
   */
  @NonNull
  public final LinearLayout layoutemail;

  /**
   * The lbl-prefixed TextView fields from here down to lblVerifyNRIC are all found under ids with
   * identical names, for example R.id.lblAlready18.
   */
  @NonNull
  public final TextView lblAlready18;

  @NonNull
  public final TextView lblChooseFemale;

  @NonNull
  public final TextView lblChooseMale;

  @NonNull
  public final TextView lblCountryCode;

  @NonNull
  public final TextView lblDOB;

  @NonNull
  public final TextView lblECountryCode;

  @NonNull
  public final TextView lblHomeAddress;

  @NonNull
  public final TextView lblInviteLater;

  @NonNull
  public final TextView lblInvitetoWhiteCoat;

  @NonNull
  public final TextView lblOfficeAddress;

  @NonNull
  public final TextView lblTextAddress;

  @NonNull
  public final TextView lblTextDOB;

  @NonNull
  public final TextView lblTextEFirstName;

  @NonNull
  public final TextView lblTextEPhoneNo;

  @NonNull
  public final TextView lblTextEmail;

  @NonNull
  public final TextView lblTextFirstName;

  @NonNull
  public final TextView lblTextNRIC;

  @NonNull
  public final TextView lblTextOfficeAddress;

  @NonNull
  public final TextView lblTextPhoneNo;

  @NonNull
  public final TextView lblTextRelationship;

  @NonNull
  public final TextView lblTextTurn18;

  @NonNull
  public final TextView lblVerifyNRIC;

  /**
   * Found under R.id.officeAddressLayout. It is a RelativeLayout, unlike phoneELayout and
   * phoneLayout below, which are LinearLayouts.
   */
  @NonNull
  public final RelativeLayout officeAddressLayout;

  @NonNull
  public final LinearLayout phoneELayout;

  @NonNull
  public final LinearLayout phoneLayout;

  /**
   * Found under R.id.rl_phoneLayout. It is a separate id from R.id.rl_phone_number, which backs
   * rlPhoneNumber, even though the field names look alike.
   */
  @NonNull
  public final RelativeLayout rlPhoneLayout;

  @NonNull
  public final RelativeLayout rlPhoneNumber;

  /**
   * A ScrollView found below the root, not the root itself, because the lookup in bind skips the
   * view it is given.
   */
  @NonNull
  public final ScrollView scrollView;

  /**
   * The tv-prefixed fields map to snake-case ids. For example, tvEmergencyPhRequired comes from
   * R.id.tv_emergency_ph_required, and tvPatientEmailRequired comes from
   * R.id.tv_patientEmail_required.
   */
  @NonNull
  public final TextView tvDobRequired;

  @NonNull
  public final TextView tvEmergencyFirstNameRequired;

  @NonNull
  public final TextView tvEmergencyPhRequired;

  @NonNull
  public final TextView tvNameRequired;

  @NonNull
  public final TextView tvNricRequired;

  @NonNull
  public final TextView tvPatientEmailRequired;

  @NonNull
  public final TextView tvPhoneRequired;

  /**
   * The txt-prefixed CustomEditView fields from here to txtPhone use ids with identical names, for
   * example R.id.txtNRIC.
   */
  @NonNull
  public final CustomEditView txtEmail;

  @NonNull
  public final CustomEditView txtEmergencyFirstName;

  @NonNull
  public final CustomEditView txtEmergencyPhone;

  @NonNull
  public final CustomEditView txtFirstName;

  @NonNull
  public final CustomEditView txtNRIC;

  @NonNull
  public final CustomEditView txtPatientEmail;

  @NonNull
  public final CustomEditView txtPhone;

  /**
   * The view-prefixed fields are typed only as View, so any view class with the matching id
   * satisfies bind. Apart from view1, their ids are snake case, for example R.id.view_dob.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final View viewDob;

  @NonNull
  public final View viewEmail;

  @NonNull
  public final View viewEmergencyName;

  @NonNull
  public final View viewEmergencyPhone;

  @NonNull
  public final View viewMobile;

  @NonNull
  public final View viewName;

  @NonNull
  public final View viewNric;

  /**
   * Reached only from bind, after every argument has passed its null check. The parameters follow
   * the same order as the fields and as the lookups in bind.
   */
  private PersonalInfoNewLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout already18InfoLayout, @NonNull PrimaryButtonNew btnUpdate,
      @NonNull RelativeLayout closeAdult18Layout, @NonNull DropdownInputView countryPicker,
      @NonNull RelativeLayout coverNRICLayout, @NonNull DropdownInputView dependantRelationshipView,
      @NonNull RelativeLayout dobLayout, @NonNull RelativeLayout dobwholeLayout,
      @NonNull RelativeLayout emailLayout, @NonNull RelativeLayout emergencyContactRelationshipLayout,
      @NonNull RelativeLayout footerLayout, @NonNull RelativeLayout homeAddressLayout,
      @NonNull IdentificationView identificationView, @NonNull ImageView imgCountryFlag,
      @NonNull ImageView imgDOB, @NonNull ImageView imgECountryFlag,
      @NonNull DropdownInputView languagePicker, @NonNull LinearLayout layoutemail,
      @NonNull TextView lblAlready18, @NonNull TextView lblChooseFemale,
      @NonNull TextView lblChooseMale, @NonNull TextView lblCountryCode, @NonNull TextView lblDOB,
      @NonNull TextView lblECountryCode, @NonNull TextView lblHomeAddress,
      @NonNull TextView lblInviteLater, @NonNull TextView lblInvitetoWhiteCoat,
      @NonNull TextView lblOfficeAddress, @NonNull TextView lblTextAddress,
      @NonNull TextView lblTextDOB, @NonNull TextView lblTextEFirstName,
      @NonNull TextView lblTextEPhoneNo, @NonNull TextView lblTextEmail,
      @NonNull TextView lblTextFirstName, @NonNull TextView lblTextNRIC,
      @NonNull TextView lblTextOfficeAddress, @NonNull TextView lblTextPhoneNo,
      @NonNull TextView lblTextRelationship, @NonNull TextView lblTextTurn18,
      @NonNull TextView lblVerifyNRIC, @NonNull RelativeLayout officeAddressLayout,
      @NonNull LinearLayout phoneELayout, @NonNull LinearLayout phoneLayout,
      @NonNull RelativeLayout rlPhoneLayout, @NonNull RelativeLayout rlPhoneNumber,
      @NonNull ScrollView scrollView, @NonNull TextView tvDobRequired,
      @NonNull TextView tvEmergencyFirstNameRequired, @NonNull TextView tvEmergencyPhRequired,
      @NonNull TextView tvNameRequired, @NonNull TextView tvNricRequired,
      @NonNull TextView tvPatientEmailRequired, @NonNull TextView tvPhoneRequired,
      @NonNull CustomEditView txtEmail, @NonNull CustomEditView txtEmergencyFirstName,
      @NonNull CustomEditView txtEmergencyPhone, @NonNull CustomEditView txtFirstName,
      @NonNull CustomEditView txtNRIC, @NonNull CustomEditView txtPatientEmail,
      @NonNull CustomEditView txtPhone, @NonNull View view1, @NonNull View viewDob,
      @NonNull View viewEmail, @NonNull View viewEmergencyName, @NonNull View viewEmergencyPhone,
      @NonNull View viewMobile, @NonNull View viewName, @NonNull View viewNric) {
    // Plain assignments with no checks of their own. Non-null values depend entirely on bind's
    // checks having run before this call.
    this.rootView = rootView;
    this.already18InfoLayout = already18InfoLayout;
    this.btnUpdate = btnUpdate;
    this.closeAdult18Layout = closeAdult18Layout;
    this.countryPicker = countryPicker;
    this.coverNRICLayout = coverNRICLayout;
    this.dependantRelationshipView = dependantRelationshipView;
    this.dobLayout = dobLayout;
    this.dobwholeLayout = dobwholeLayout;
    this.emailLayout = emailLayout;
    this.emergencyContactRelationshipLayout = emergencyContactRelationshipLayout;
    this.footerLayout = footerLayout;
    this.homeAddressLayout = homeAddressLayout;
    this.identificationView = identificationView;
    this.imgCountryFlag = imgCountryFlag;
    this.imgDOB = imgDOB;
    this.imgECountryFlag = imgECountryFlag;
    this.languagePicker = languagePicker;
    this.layoutemail = layoutemail;
    this.lblAlready18 = lblAlready18;
    this.lblChooseFemale = lblChooseFemale;
    this.lblChooseMale = lblChooseMale;
    this.lblCountryCode = lblCountryCode;
    this.lblDOB = lblDOB;
    this.lblECountryCode = lblECountryCode;
    this.lblHomeAddress = lblHomeAddress;
    this.lblInviteLater = lblInviteLater;
    this.lblInvitetoWhiteCoat = lblInvitetoWhiteCoat;
    this.lblOfficeAddress = lblOfficeAddress;
    this.lblTextAddress = lblTextAddress;
    this.lblTextDOB = lblTextDOB;
    this.lblTextEFirstName = lblTextEFirstName;
    this.lblTextEPhoneNo = lblTextEPhoneNo;
    this.lblTextEmail = lblTextEmail;
    this.lblTextFirstName = lblTextFirstName;
    this.lblTextNRIC = lblTextNRIC;
    this.lblTextOfficeAddress = lblTextOfficeAddress;
    this.lblTextPhoneNo = lblTextPhoneNo;
    this.lblTextRelationship = lblTextRelationship;
    this.lblTextTurn18 = lblTextTurn18;
    this.lblVerifyNRIC = lblVerifyNRIC;
    this.officeAddressLayout = officeAddressLayout;
    this.phoneELayout = phoneELayout;
    this.phoneLayout = phoneLayout;
    this.rlPhoneLayout = rlPhoneLayout;
    this.rlPhoneNumber = rlPhoneNumber;
    this.scrollView = scrollView;
    this.tvDobRequired = tvDobRequired;
    this.tvEmergencyFirstNameRequired = tvEmergencyFirstNameRequired;
    this.tvEmergencyPhRequired = tvEmergencyPhRequired;
    this.tvNameRequired = tvNameRequired;
    this.tvNricRequired = tvNricRequired;
    this.tvPatientEmailRequired = tvPatientEmailRequired;
    this.tvPhoneRequired = tvPhoneRequired;
    this.txtEmail = txtEmail;
    this.txtEmergencyFirstName = txtEmergencyFirstName;
    this.txtEmergencyPhone = txtEmergencyPhone;
    this.txtFirstName = txtFirstName;
    this.txtNRIC = txtNRIC;
    this.txtPatientEmail = txtPatientEmail;
    this.txtPhone = txtPhone;
    this.view1 = view1;
    this.viewDob = viewDob;
    this.viewEmail = viewEmail;
    this.viewEmergencyName = viewEmergencyName;
    this.viewEmergencyPhone = viewEmergencyPhone;
    this.viewMobile = viewMobile;
    this.viewName = viewName;
    this.viewNric = viewNric;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the exact view object handed to bind. For bindings made by inflate, that is the view
    // inflated from R.layout.personal_info_new_layout.
    return rootView;
  }

  @NonNull
  public static PersonalInfoNewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent means the root's layout_ attributes get no parent to build
    // LayoutParams from. The caller must set params when adding the root somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PersonalInfoNewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent lets the inflater build LayoutParams for the root from the parent. Passing
    // false keeps the inflater from attaching it, so attachment happens only in the step below.
    View root = inflater.inflate(R.layout.personal_info_new_layout, parent, false);
    // Attaching here, after inflation and before bind, means the returned binding's root is
    // already a child of parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding the freshly inflated root shares the lookup and failure path with callers that call
    // bind on a view they inflated themselves.
    return bind(root);
  }

  @NonNull
  public static PersonalInfoNewLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a break leaves the id of the missing view.
    int id;
    // This labeled block can be left in only two ways: by the return at its end on success, or by
    // a break when a lookup returns null. The lines after the block therefore run only on failure.
    missingId: {
      id = R.id.already18InfoLayout;
      // findChildViewById searches the views below rootView, not rootView itself. The explicit
      // type argument makes the assignment cast the result, so a wrong class fails with
      // ClassCastException right here.
      RelativeLayout already18InfoLayout = ViewBindings.<RelativeLayout>findChildViewById(rootView, id);
      if (already18InfoLayout == null) {
        break missingId;
      }

      id = R.id.btn_update;
      // A custom view class is accepted only if it is the declared type or a subclass. A plain
      // Button under R.id.btn_update would fail the cast even though it is found.
      PrimaryButtonNew btnUpdate = ViewBindings.<PrimaryButtonNew>findChildViewById(rootView, id);
      if (btnUpdate == null) {
        break missingId;
      }

      id = R.id.closeAdult18Layout;
      RelativeLayout closeAdult18Layout = ViewBindings.<RelativeLayout>findChildViewById(rootView, id);
      if (closeAdult18Layout == null) {
        break missingId;
      }

      id = R.id.country_picker;
      // The same DropdownInputView check is repeated for R.id.dependant_relationshipView and
      // R.id.language_picker. Each is checked separately, so any one of them being missing stops
      // the chain.
      DropdownInputView countryPicker = ViewBindings.<DropdownInputView>findChildViewById(rootView, id);
      if (countryPicker == null) {
        break missingId;
      }

      id = R.id.coverNRICLayout;
      RelativeLayout coverNRICLayout = ViewBindings.<RelativeLayout>findChildViewById(rootView, id);
      if (coverNRICLayout == null) {
        break missingId;
      }

      id = R.id.dependant_relationshipView;
      DropdownInputView dependantRelationshipView = ViewBindings.<DropdownInputView>findChildViewById(rootView, id);
      if (dependantRelationshipView == null) {
        break missingId;
      }

      id = R.id.dobLayout;
      RelativeLayout dobLayout = ViewBindings.<RelativeLayout>findChildViewById(rootView, id);
      if (dobLayout == null) {
        break missingId;
      }

      id = R.id.dobwholeLayout;
      RelativeLayout dobwholeLayout = ViewBindings.<RelativeLayout>findChildViewById(rootView, id);
      if (dobwholeLayout == null) {
        break missingId;
      }

      id = R.id.emailLayout;
      RelativeLayout emailLayout = ViewBindings.<RelativeLayout>findChildViewById(rootView, id);
      if (emailLayout == null) {
        break missingId;
      }

      id = R.id.emergencyContactRelationshipLayout;
      RelativeLayout emergencyContactRelationshipLayout = ViewBindings.<RelativeLayout>findChildViewById(rootView, id);
      if (emergencyContactRelationshipLayout == null) {
        break missingId;
      }

      id = R.id.footer_layout;
      RelativeLayout footerLayout = ViewBindings.<RelativeLayout>findChildViewById(rootView, id);
      if (footerLayout == null) {
        break missingId;
      }

      id = R.id.homeAddressLayout;
      RelativeLayout homeAddressLayout = ViewBindings.<RelativeLayout>findChildViewById(rootView, id);
      if (homeAddressLayout == null) {
        break missingId;
      }

      id = R.id.identificationView;
      // If the layout wraps IdentificationView in an include or merge, the id must still be
      // reachable from rootView's descendants for this lookup to succeed.
      IdentificationView identificationView = ViewBindings.<IdentificationView>findChildViewById(rootView, id);
      if (identificationView == null) {
        break missingId;
      }

      id = R.id.imgCountryFlag;
      ImageView imgCountryFlag = ViewBindings.<ImageView>findChildViewById(rootView, id);
      if (imgCountryFlag == null) {
        break missingId;
      }

      id = R.id.imgDOB;
      ImageView imgDOB = ViewBindings.<ImageView>findChildViewById(rootView, id);
      if (imgDOB == null) {
        break missingId;
      }

      id = R.id.imgECountryFlag;
      ImageView imgECountryFlag = ViewBindings.<ImageView>findChildViewById(rootView, id);
      if (imgECountryFlag == null) {
        break missingId;
      }

      id = R.id.language_picker;
      DropdownInputView languagePicker = ViewBindings.<DropdownInputView>findChildViewById(rootView, id);
      if (languagePicker == null) {
        break missingId;
      }

      id = R.id.layoutemail;
      // The declared LinearLayout must match the layout element. A RelativeLayout with this id
      // would throw at the cast, not break out of the block.
      LinearLayout layoutemail = ViewBindings.<LinearLayout>findChildViewById(rootView, id);
      if (layoutemail == null) {
        break missingId;
      }

      id = R.id.lblAlready18;
      TextView lblAlready18 = ViewBindings.<TextView>findChildViewById(rootView, id);
      if (lblAlready18 == null) {
        break missingId;
      }

      id = R.id.lblChooseFemale;
      TextView lblChooseFemale = ViewBindings.<TextView>findChildViewById(rootView, id);
      if (lblChooseFemale == null) {
        break missingId;
      }

      id = R.id.lblChooseMale;
      TextView lblChooseMale = ViewBindings.<TextView>findChildViewById(rootView, id);
      if (lblChooseMale == null) {
        break missingId;
      }

      id = R.id.lblCountryCode;
      TextView lblCountryCode = ViewBindings.<TextView>findChildViewById(rootView, id);
      if (lblCountryCode == null) {
        break missingId;
      }

      id = R.id.lblDOB;
      TextView lblDOB = ViewBindings.<TextView>findChildViewById(rootView, id);
      if (lblDOB == null) {
        break missingId;
      }

      id = R.id.lblECountryCode;
      TextView lblECountryCode = ViewBindings.<TextView>findChildViewById(rootView, id);
      if (lblECountryCode == null) {
        break missingId;
      }

      id = R.id.lblHomeAddress;
      TextView lblHomeAddress = ViewBindings.<TextView>findChildViewById(rootView, id);
      if (lblHomeAddress == null) {
        break missingId;
      }

      id = R.id.lblInviteLater;
      TextView lblInviteLater = ViewBindings.<TextView>findChildViewById(rootView, id);
      if (lblInviteLater == null) {
        break missingId;
      }

      id = R.id.lblInvitetoWhiteCoat;
      TextView lblInvitetoWhiteCoat = ViewBindings.<TextView>findChildViewById(rootView, id);
      if (lblInvitetoWhiteCoat == null) {
        break missingId;
      }

      id = R.id.lblOfficeAddress;
      TextView lblOfficeAddress = ViewBindings.<TextView>findChildViewById(rootView, id);
      if (lblOfficeAddress == null) {
        break missingId;
      }

      id = R.id.lblTextAddress;
      TextView lblTextAddress = ViewBindings.<TextView>findChildViewById(rootView, id);
      if (lblTextAddress == null) {
        break missingId;
      }

      id = R.id.lblTextDOB;
      TextView lblTextDOB = ViewBindings.<TextView>findChildViewById(rootView, id);
      if (lblTextDOB == null) {
        break missingId;
      }

      id = R.id.lblTextEFirstName;
      TextView lblTextEFirstName = ViewBindings.<TextView>findChildViewById(rootView, id);
      if (lblTextEFirstName == null) {
        break missingId;
      }

      id = R.id.lblTextEPhoneNo;
      TextView lblTextEPhoneNo = ViewBindings.<TextView>findChildViewById(rootView, id);
      if (lblTextEPhoneNo == null) {
        break missingId;
      }

      id = R.id.lblTextEmail;
      TextView lblTextEmail = ViewBindings.<TextView>findChildViewById(rootView, id);
      if (lblTextEmail == null) {
        break missingId;
      }

      id = R.id.lblTextFirstName;
      TextView lblTextFirstName = ViewBindings.<TextView>findChildViewById(rootView, id);
      if (lblTextFirstName == null) {
        break missingId;
      }

      id = R.id.lblTextNRIC;
      TextView lblTextNRIC = ViewBindings.<TextView>findChildViewById(rootView, id);
      if (lblTextNRIC == null) {
        break missingId;
      }

      id = R.id.lblTextOfficeAddress;
      TextView lblTextOfficeAddress = ViewBindings.<TextView>findChildViewById(rootView, id);
      if (lblTextOfficeAddress == null) {
        break missingId;
      }

      id = R.id.lblTextPhoneNo;
      TextView lblTextPhoneNo = ViewBindings.<TextView>findChildViewById(rootView, id);
      if (lblTextPhoneNo == null) {
        break missingId;
      }

      id = R.id.lblTextRelationship;
      TextView lblTextRelationship = ViewBindings.<TextView>findChildViewById(rootView, id);
      if (lblTextRelationship == null) {
        break missingId;
      }

      id = R.id.lblTextTurn18;
      TextView lblTextTurn18 = ViewBindings.<TextView>findChildViewById(rootView, id);
      if (lblTextTurn18 == null) {
        break missingId;
      }

      id = R.id.lblVerifyNRIC;
      TextView lblVerifyNRIC = ViewBindings.<TextView>findChildViewById(rootView, id);
      if (lblVerifyNRIC == null) {
        break missingId;
      }

      id = R.id.officeAddressLayout;
      RelativeLayout officeAddressLayout = ViewBindings.<RelativeLayout>findChildViewById(rootView, id);
      if (officeAddressLayout == null) {
        break missingId;
      }

      id = R.id.phoneELayout;
      LinearLayout phoneELayout = ViewBindings.<LinearLayout>findChildViewById(rootView, id);
      if (phoneELayout == null) {
        break missingId;
      }

      id = R.id.phoneLayout;
      LinearLayout phoneLayout = ViewBindings.<LinearLayout>findChildViewById(rootView, id);
      if (phoneLayout == null) {
        break missingId;
      }

      id = R.id.rl_phoneLayout;
      RelativeLayout rlPhoneLayout = ViewBindings.<RelativeLayout>findChildViewById(rootView, id);
      if (rlPhoneLayout == null) {
        break missingId;
      }

      id = R.id.rl_phone_number;
      RelativeLayout rlPhoneNumber = ViewBindings.<RelativeLayout>findChildViewById(rootView, id);
      if (rlPhoneNumber == null) {
        break missingId;
      }

      id = R.id.scrollView;
      // The ScrollView must be a descendant of the root for this lookup to succeed. Because the
      // lookup skips rootView itself, a layout whose root were the ScrollView would fail here.
      ScrollView scrollView = ViewBindings.<ScrollView>findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_dob_required;
      TextView tvDobRequired = ViewBindings.<TextView>findChildViewById(rootView, id);
      if (tvDobRequired == null) {
        break missingId;
      }

      id = R.id.tv_emergency_firstName_required;
      TextView tvEmergencyFirstNameRequired = ViewBindings.<TextView>findChildViewById(rootView, id);
      if (tvEmergencyFirstNameRequired == null) {
        break missingId;
      }

      id = R.id.tv_emergency_ph_required;
      TextView tvEmergencyPhRequired = ViewBindings.<TextView>findChildViewById(rootView, id);
      if (tvEmergencyPhRequired == null) {
        break missingId;
      }

      id = R.id.tv_name_required;
      TextView tvNameRequired = ViewBindings.<TextView>findChildViewById(rootView, id);
      if (tvNameRequired == null) {
        break missingId;
      }

      id = R.id.tv_nric_required;
      TextView tvNricRequired = ViewBindings.<TextView>findChildViewById(rootView, id);
      if (tvNricRequired == null) {
        break missingId;
      }

      id = R.id.tv_patientEmail_required;
      TextView tvPatientEmailRequired = ViewBindings.<TextView>findChildViewById(rootView, id);
      if (tvPatientEmailRequired == null) {
        break missingId;
      }

      id = R.id.tv_phone_required;
      TextView tvPhoneRequired = ViewBindings.<TextView>findChildViewById(rootView, id);
      if (tvPhoneRequired == null) {
        break missingId;
      }

      id = R.id.txtEmail;
      CustomEditView txtEmail = ViewBindings.<CustomEditView>findChildViewById(rootView, id);
      if (txtEmail == null) {
        break missingId;
      }

      id = R.id.txtEmergencyFirstName;
      CustomEditView txtEmergencyFirstName = ViewBindings.<CustomEditView>findChildViewById(rootView, id);
      if (txtEmergencyFirstName == null) {
        break missingId;
      }

      id = R.id.txtEmergencyPhone;
      CustomEditView txtEmergencyPhone = ViewBindings.<CustomEditView>findChildViewById(rootView, id);
      if (txtEmergencyPhone == null) {
        break missingId;
      }

      id = R.id.txtFirstName;
      CustomEditView txtFirstName = ViewBindings.<CustomEditView>findChildViewById(rootView, id);
      if (txtFirstName == null) {
        break missingId;
      }

      id = R.id.txtNRIC;
      CustomEditView txtNRIC = ViewBindings.<CustomEditView>findChildViewById(rootView, id);
      if (txtNRIC == null) {
        break missingId;
      }

      id = R.id.txtPatientEmail;
      CustomEditView txtPatientEmail = ViewBindings.<CustomEditView>findChildViewById(rootView, id);
      if (txtPatientEmail == null) {
        break missingId;
      }

      id = R.id.txtPhone;
      CustomEditView txtPhone = ViewBindings.<CustomEditView>findChildViewById(rootView, id);
      if (txtPhone == null) {
        break missingId;
      }

      id = R.id.view1;
      // With no type argument, the result is plain View, so any class with R.id.view1 passes, and
      // only a missing id stops the chain.
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view_dob;
      View viewDob = ViewBindings.findChildViewById(rootView, id);
      if (viewDob == null) {
        break missingId;
      }

      id = R.id.view_email;
      View viewEmail = ViewBindings.findChildViewById(rootView, id);
      if (viewEmail == null) {
        break missingId;
      }

      id = R.id.view_emergency_name;
      View viewEmergencyName = ViewBindings.findChildViewById(rootView, id);
      if (viewEmergencyName == null) {
        break missingId;
      }

      id = R.id.view_emergency_phone;
      View viewEmergencyPhone = ViewBindings.findChildViewById(rootView, id);
      if (viewEmergencyPhone == null) {
        break missingId;
      }

      id = R.id.view_mobile;
      View viewMobile = ViewBindings.findChildViewById(rootView, id);
      if (viewMobile == null) {
        break missingId;
      }

      id = R.id.view_name;
      View viewName = ViewBindings.findChildViewById(rootView, id);
      if (viewName == null) {
        break missingId;
      }

      // This is the last lookup. Reaching the return below means all 68 lookups found a view, in
      // the same order the fields are declared.
      id = R.id.view_nric;
      View viewNric = ViewBindings.findChildViewById(rootView, id);
      if (viewNric == null) {
        break missingId;
      }

      // The cast requires the view passed to bind to be a RelativeLayout; any other root throws
      // ClassCastException only after all lookups succeed. Many arguments share a type, so
      // swapping two TextViews here would still compile but would bind fields to the wrong views.
      return new PersonalInfoNewLayoutBinding((RelativeLayout) rootView, already18InfoLayout,
          btnUpdate, closeAdult18Layout, countryPicker, coverNRICLayout, dependantRelationshipView,
          dobLayout, dobwholeLayout, emailLayout, emergencyContactRelationshipLayout, footerLayout,
          homeAddressLayout, identificationView, imgCountryFlag, imgDOB, imgECountryFlag,
          languagePicker, layoutemail, lblAlready18, lblChooseFemale, lblChooseMale, lblCountryCode,
          lblDOB, lblECountryCode, lblHomeAddress, lblInviteLater, lblInvitetoWhiteCoat,
          lblOfficeAddress, lblTextAddress, lblTextDOB, lblTextEFirstName, lblTextEPhoneNo,
          lblTextEmail, lblTextFirstName, lblTextNRIC, lblTextOfficeAddress, lblTextPhoneNo,
          lblTextRelationship, lblTextTurn18, lblVerifyNRIC, officeAddressLayout, phoneELayout,
          phoneLayout, rlPhoneLayout, rlPhoneNumber, scrollView, tvDobRequired,
          tvEmergencyFirstNameRequired, tvEmergencyPhRequired, tvNameRequired, tvNricRequired,
          tvPatientEmailRequired, tvPhoneRequired, txtEmail, txtEmergencyFirstName,
          txtEmergencyPhone, txtFirstName, txtNRIC, txtPatientEmail, txtPhone, view1, viewDob,
          viewEmail, viewEmergencyName, viewEmergencyPhone, viewMobile, viewName, viewNric);
    }
    // Here id holds the first id whose lookup failed. For example, if R.id.btn_update and
    // R.id.view_nric are both missing, only btn_update is named. getResourceName turns the number
    // into a package:id/name string and throws Resources.NotFoundException for an unknown id.
    String missingId = rootView.getResources().getResourceName(id);
    // The views found before the failure are dropped, and no binding exists. Callers that catch
    // this exception must not expect any field values.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
