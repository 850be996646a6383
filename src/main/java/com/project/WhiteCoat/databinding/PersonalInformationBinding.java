/*
 * Holds typed references to the views of the personal_information layout, so callers can reach
 * each one without doing their own id lookups. Either inflate overload turns the layout resource
 * into a view tree and passes its root to bind. bind finds each required child by id and stops at
 * the first one it cannot find, reporting it by resource name; otherwise it passes them all to the
 * private constructor. The constructor only stores those references in final fields, so an
 * instance always carries a full non-null set, and getRoot returns the RelativeLayout the lookups
 * started from.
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

import de.hdodenhof.circleimageview.CircleImageView;

public final class PersonalInformationBinding implements ViewBinding {
  /**
   * The layout's top-level view, the same object bind received. It is private and reached through
   * getRoot, which the ViewBinding interface requires.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field holds the child whose id matches its name, except where the id uses
   * underscores, as noted at those fields. Each is assigned once in the constructor and never
   * reassigned.
   */
  @NonNull
  public final RelativeLayout already18InfoLayout;

  @NonNull
  public final RelativeLayout closeAdult18Layout;

  /**
   * Bound from R.id.country_picker, so searching the layout XML for countryPicker will not find
   * it. countryPickerTitle is renamed the same way from country_picker_title.
   */
  @NonNull
  public final DropdownInputView countryPicker;

  @NonNull
  public final TextView countryPickerTitle;

  @NonNull
  public final RelativeLayout coverNRICLayout;

  /**
   * Bound from R.id.dependant_relationshipView: only the underscore part of the id is reshaped,
   * and the rest keeps its casing.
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

  @NonNull
  public final RelativeLayout homeAddressLayout;

  @NonNull
  public final ImageView iconCamera;

  @NonNull
  public final IdentificationView identificationView;

  @NonNull
  public final ImageView imgCountryFlag;

  @NonNull
  public final ImageView imgDOB;

  @NonNull
  public final ImageView imgECountryFlag;

  /**
   * The CircleImageView fields use the imported library class, so the layout must declare these
   * ids with that class or a subclass. Otherwise bind throws ClassCastException when it assigns
   * the found view.
   */
  @NonNull
  public final CircleImageView imgPhoto;

  @NonNull
  public final CircleImageView imgPhotoBackground;

  @NonNull
  public final RelativeLayout imgPhotoLayout;

  @NonNull
  public final CircleImageView imgPhotoTransparant;

  @NonNull
  public final CircleImageView imgPhotolayer;

  /**
   * Bound from R.id.language_picker; like every DropdownInputView field, the view under that id
   * must be that class or a subclass.
   */
  @NonNull
  public final DropdownInputView languagePicker;

  @NonNull
  public final LinearLayout layoutemail;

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
  public final TextView lblEdit;

  @NonNull
  public final TextView lblHomeAddress;

  @NonNull
  public final TextView lblInviteLater;

  @NonNull
  public final TextView lblInvitetoWhiteCoat;

  @NonNull
  public final TextView lblOfficeAddress;

  @NonNull
  public final TextView lblSave;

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
   * Bound from R.id.national_picker rather than an id spelled like the field.
   */
  @NonNull
  public final DropdownInputView nationalPicker;

  @NonNull
  public final RelativeLayout officeAddressLayout;

  @NonNull
  public final LinearLayout phoneELayout;

  @NonNull
  public final LinearLayout phoneLayout;

  /**
   * Bound from R.id.rl_phone_number, and tvRegionInformation below from
   * R.id.tv_region_information.
   */
  @NonNull
  public final RelativeLayout rlPhoneNumber;

  /**
   * Typed as ScrollView, so the view with id scrollView must be a ScrollView or subclass. A
   * HorizontalScrollView would fail the type check in bind, since it does not extend ScrollView.
   */
  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView tvRegionInformation;

  /**
   * The seven CustomEditView fields, txtEmail through txtPhone, are checked in bind in the same
   * order as they are declared here.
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
   * Typed as plain View, so unlike the other fields any view class with id view1 satisfies the
   * lookup; only its absence makes bind fail.
   */
  @NonNull
  public final View view1;

  /**
   * Only stores what bind found; it does no lookup or null check of its own. Parameters follow
   * field order, and the call at the end of bind must list them in exactly this order. Many
   * parameters share a type, such as the TextView labels, so a swapped pair would still compile
   * and silently bind the wrong view.
   */
  private PersonalInformationBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout already18InfoLayout, @NonNull RelativeLayout closeAdult18Layout,
      @NonNull DropdownInputView countryPicker, @NonNull TextView countryPickerTitle,
      @NonNull RelativeLayout coverNRICLayout,
      @NonNull DropdownInputView dependantRelationshipView, @NonNull RelativeLayout dobLayout,
      @NonNull RelativeLayout dobwholeLayout, @NonNull RelativeLayout emailLayout,
      @NonNull RelativeLayout emergencyContactRelationshipLayout,
      @NonNull RelativeLayout homeAddressLayout, @NonNull ImageView iconCamera,
      @NonNull IdentificationView identificationView, @NonNull ImageView imgCountryFlag,
      @NonNull ImageView imgDOB, @NonNull ImageView imgECountryFlag,
      @NonNull CircleImageView imgPhoto, @NonNull CircleImageView imgPhotoBackground,
      @NonNull RelativeLayout imgPhotoLayout, @NonNull CircleImageView imgPhotoTransparant,
      @NonNull CircleImageView imgPhotolayer, @NonNull DropdownInputView languagePicker,
      @NonNull LinearLayout layoutemail, @NonNull TextView lblAlready18,
      @NonNull TextView lblChooseFemale, @NonNull TextView lblChooseMale,
      @NonNull TextView lblCountryCode, @NonNull TextView lblDOB,
      @NonNull TextView lblECountryCode, @NonNull TextView lblEdit, @NonNull TextView lblHomeAddress,
      @NonNull TextView lblInviteLater, @NonNull TextView lblInvitetoWhiteCoat,
      @NonNull TextView lblOfficeAddress, @NonNull TextView lblSave,
      @NonNull TextView lblTextAddress, @NonNull TextView lblTextDOB,
      @NonNull TextView lblTextEFirstName, @NonNull TextView lblTextEPhoneNo,
      @NonNull TextView lblTextEmail, @NonNull TextView lblTextFirstName,
      @NonNull TextView lblTextNRIC, @NonNull TextView lblTextOfficeAddress,
      @NonNull TextView lblTextPhoneNo, @NonNull TextView lblTextRelationship,
      @NonNull TextView lblTextTurn18, @NonNull TextView lblVerifyNRIC,
      @NonNull DropdownInputView nationalPicker, @NonNull RelativeLayout officeAddressLayout,
      @NonNull LinearLayout phoneELayout, @NonNull LinearLayout phoneLayout,
      @NonNull RelativeLayout rlPhoneNumber, @NonNull ScrollView scrollView,
      @NonNull TextView tvRegionInformation, @NonNull CustomEditView txtEmail,
      @NonNull CustomEditView txtEmergencyFirstName, @NonNull CustomEditView txtEmergencyPhone,
      @NonNull CustomEditView txtFirstName, @NonNull CustomEditView txtNRIC,
      @NonNull CustomEditView txtPatientEmail, @NonNull CustomEditView txtPhone,
      @NonNull View view1) {
    // Each argument goes to the field of the same name, with nothing derived, wrapped or checked
    // on the way.
    this.rootView = rootView;
    this.already18InfoLayout = already18InfoLayout;
    this.closeAdult18Layout = closeAdult18Layout;
    this.countryPicker = countryPicker;
    this.countryPickerTitle = countryPickerTitle;
    this.coverNRICLayout = coverNRICLayout;
    this.dependantRelationshipView = dependantRelationshipView;
    this.dobLayout = dobLayout;
    this.dobwholeLayout = dobwholeLayout;
    this.emailLayout = emailLayout;
    this.emergencyContactRelationshipLayout = emergencyContactRelationshipLayout;
    this.homeAddressLayout = homeAddressLayout;
    this.iconCamera = iconCamera;
    this.identificationView = identificationView;
    this.imgCountryFlag = imgCountryFlag;
    this.imgDOB = imgDOB;
    this.imgECountryFlag = imgECountryFlag;
    this.imgPhoto = imgPhoto;
    this.imgPhotoBackground = imgPhotoBackground;
    this.imgPhotoLayout = imgPhotoLayout;
    this.imgPhotoTransparant = imgPhotoTransparant;
    this.imgPhotolayer = imgPhotolayer;
    this.languagePicker = languagePicker;
    this.layoutemail = layoutemail;
    this.lblAlready18 = lblAlready18;
    this.lblChooseFemale = lblChooseFemale;
    this.lblChooseMale = lblChooseMale;
    this.lblCountryCode = lblCountryCode;
    this.lblDOB = lblDOB;
    this.lblECountryCode = lblECountryCode;
    this.lblEdit = lblEdit;
    this.lblHomeAddress = lblHomeAddress;
    this.lblInviteLater = lblInviteLater;
    this.lblInvitetoWhiteCoat = lblInvitetoWhiteCoat;
    this.lblOfficeAddress = lblOfficeAddress;
    this.lblSave = lblSave;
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
    this.nationalPicker = nationalPicker;
    this.officeAddressLayout = officeAddressLayout;
    this.phoneELayout = phoneELayout;
    this.phoneLayout = phoneLayout;
    this.rlPhoneNumber = rlPhoneNumber;
    this.scrollView = scrollView;
    this.tvRegionInformation = tvRegionInformation;
    this.txtEmail = txtEmail;
    this.txtEmergencyFirstName = txtEmergencyFirstName;
    this.txtEmergencyPhone = txtEmergencyPhone;
    this.txtFirstName = txtFirstName;
    this.txtNRIC = txtNRIC;
    this.txtPatientEmail = txtPatientEmail;
    this.txtPhone = txtPhone;
    this.view1 = view1;
  }

  /**
   * Returns the stored root without any lookup, so repeated calls give the same instance. The
   * RelativeLayout return type narrows the interface's View so callers need no cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with no parent and no attaching. LayoutInflater therefore has no parent to build
   * LayoutParams from, so the root's own layout attributes are not applied until the caller adds
   * the view somewhere.
   */
  @NonNull
  public static PersonalInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; when it is true, parent is dereferenced
   * at addView.
   */
  @NonNull
  public static PersonalInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false while still passing parent. The parent then only
    // supplies LayoutParams for the root. Attaching is done below by hand so that this call
    // returns the layout's own root rather than the parent, which is what bind needs.
    View root = inflater.inflate(R.layout.personal_information, parent, false);
    // The root is added as the parent's last child before bind runs, so if bind then throws, the
    // view is already attached.
    if (attachToParent) {
      parent.addView(root);
    }
    // Lookups run right away on the fresh tree, so a layout lacking a required id fails here
    // rather than when a field is first used.
    return bind(root);
  }

  /**
   * Accepts any view whose tree matches the layout, not only one from inflate. rootView must
   * itself be a RelativeLayout because of the cast in the final constructor call. That cast only
   * runs after every lookup has succeeded, so a wrong root type surfaces as ClassCastException,
   * not as a missing-view error.
   */
  @NonNull
  public static PersonalInformationBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; the first missing one leaves the block with its id.
    int id;
    // Code after this block runs only when a break is taken, because the block ends in a return.
    // id is declared outside the block so its last value survives the jump.
    missingId: {
      // Each step sets id before its lookup, so at any break id names exactly the view not found.
      // For example, if already18InfoLayout is absent, the error names that id and nothing after
      // it is checked.
      id = R.id.already18InfoLayout;
      // findChildViewById gives null for an absent id. Its generic result is cast to the local's
      // type on assignment, so a view of the wrong class throws ClassCastException before the null
      // check is reached.
      RelativeLayout already18InfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (already18InfoLayout == null) {
        break missingId;
      }

      id = R.id.closeAdult18Layout;
      RelativeLayout closeAdult18Layout = ViewBindings.findChildViewById(rootView, id);
      if (closeAdult18Layout == null) {
        break missingId;
      }

      // The XML id is country_picker; the local and the field use the camel-case form, as do the
      // other underscore ids below.
      id = R.id.country_picker;
      DropdownInputView countryPicker = ViewBindings.findChildViewById(rootView, id);
      if (countryPicker == null) {
        break missingId;
      }

      id = R.id.country_picker_title;
      TextView countryPickerTitle = ViewBindings.findChildViewById(rootView, id);
      if (countryPickerTitle == null) {
        break missingId;
      }

      id = R.id.coverNRICLayout;
      RelativeLayout coverNRICLayout = ViewBindings.findChildViewById(rootView, id);
      if (coverNRICLayout == null) {
        break missingId;
      }

      id = R.id.dependant_relationshipView;
      DropdownInputView dependantRelationshipView = ViewBindings.findChildViewById(rootView, id);
      if (dependantRelationshipView == null) {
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

      id = R.id.emailLayout;
      RelativeLayout emailLayout = ViewBindings.findChildViewById(rootView, id);
      if (emailLayout == null) {
        break missingId;
      }

      id = R.id.emergencyContactRelationshipLayout;
      RelativeLayout emergencyContactRelationshipLayout = ViewBindings.findChildViewById(rootView, id);
      if (emergencyContactRelationshipLayout == null) {
        break missingId;
      }

      id = R.id.homeAddressLayout;
      RelativeLayout homeAddressLayout = ViewBindings.findChildViewById(rootView, id);
      if (homeAddressLayout == null) {
        break missingId;
      }

      id = R.id.iconCamera;
      ImageView iconCamera = ViewBindings.findChildViewById(rootView, id);
      if (iconCamera == null) {
        break missingId;
      }

      // IdentificationView, like DropdownInputView and CustomEditView, is a class from this
      // project's custom_view package, so the view under this id must be that class or a subclass.
      id = R.id.identificationView;
      IdentificationView identificationView = ViewBindings.findChildViewById(rootView, id);
      if (identificationView == null) {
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

      id = R.id.imgECountryFlag;
      ImageView imgECountryFlag = ViewBindings.findChildViewById(rootView, id);
      if (imgECountryFlag == null) {
        break missingId;
      }

      id = R.id.imgPhoto;
      CircleImageView imgPhoto = ViewBindings.findChildViewById(rootView, id);
      if (imgPhoto == null) {
        break missingId;
      }

      id = R.id.imgPhotoBackground;
      CircleImageView imgPhotoBackground = ViewBindings.findChildViewById(rootView, id);
      if (imgPhotoBackground == null) {
        break missingId;
      }

      id = R.id.imgPhotoLayout;
      RelativeLayout imgPhotoLayout = ViewBindings.findChildViewById(rootView, id);
      if (imgPhotoLayout == null) {
        break missingId;
      }

      id = R.id.imgPhotoTransparant;
      CircleImageView imgPhotoTransparant = ViewBindings.findChildViewById(rootView, id);
      if (imgPhotoTransparant == null) {
        break missingId;
      }

      // The check order follows the field declarations, so imgPhotoTransparant is looked up before
      // imgPhotolayer; only the earlier one is reported when both are absent.
      id = R.id.imgPhotolayer;
      CircleImageView imgPhotolayer = ViewBindings.findChildViewById(rootView, id);
      if (imgPhotolayer == null) {
        break missingId;
      }

      id = R.id.language_picker;
      DropdownInputView languagePicker = ViewBindings.findChildViewById(rootView, id);
      if (languagePicker == null) {
        break missingId;
      }

      id = R.id.layoutemail;
      LinearLayout layoutemail = ViewBindings.findChildViewById(rootView, id);
      if (layoutemail == null) {
        break missingId;
      }

      id = R.id.lblAlready18;
      TextView lblAlready18 = ViewBindings.findChildViewById(rootView, id);
      if (lblAlready18 == null) {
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
      TextView lblDOB = ViewBindings.findChildViewById(rootView, id);
      if (lblDOB == null) {
        break missingId;
      }

      id = R.id.lblECountryCode;
      TextView lblECountryCode = ViewBindings.findChildViewById(rootView, id);
      if (lblECountryCode == null) {
        break missingId;
      }

      id = R.id.lblEdit;
      TextView lblEdit = ViewBindings.findChildViewById(rootView, id);
      if (lblEdit == null) {
        break missingId;
      }

      id = R.id.lblHomeAddress;
      TextView lblHomeAddress = ViewBindings.findChildViewById(rootView, id);
      if (lblHomeAddress == null) {
        break missingId;
      }

      id = R.id.lblInviteLater;
      TextView lblInviteLater = ViewBindings.findChildViewById(rootView, id);
      if (lblInviteLater == null) {
        break missingId;
      }

      id = R.id.lblInvitetoWhiteCoat;
      TextView lblInvitetoWhiteCoat = ViewBindings.findChildViewById(rootView, id);
      if (lblInvitetoWhiteCoat == null) {
        break missingId;
      }

      id = R.id.lblOfficeAddress;
      TextView lblOfficeAddress = ViewBindings.findChildViewById(rootView, id);
      if (lblOfficeAddress == null) {
        break missingId;
      }

      id = R.id.lblSave;
      TextView lblSave = ViewBindings.findChildViewById(rootView, id);
      if (lblSave == null) {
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

      id = R.id.lblTextFirstName;
      TextView lblTextFirstName = ViewBindings.findChildViewById(rootView, id);
      if (lblTextFirstName == null) {
        break missingId;
      }

      id = R.id.lblTextNRIC;
      TextView lblTextNRIC = ViewBindings.findChildViewById(rootView, id);
      if (lblTextNRIC == null) {
        break missingId;
      }

      id = R.id.lblTextOfficeAddress;
      TextView lblTextOfficeAddress = ViewBindings.findChildViewById(rootView, id);
      if (lblTextOfficeAddress == null) {
        break missingId;
      }

      id = R.id.lblTextPhoneNo;
      TextView lblTextPhoneNo = ViewBindings.findChildViewById(rootView, id);
      if (lblTextPhoneNo == null) {
        break missingId;
      }

      id = R.id.lblTextRelationship;
      TextView lblTextRelationship = ViewBindings.findChildViewById(rootView, id);
      if (lblTextRelationship == null) {
        break missingId;
      }

      id = R.id.lblTextTurn18;
      TextView lblTextTurn18 = ViewBindings.findChildViewById(rootView, id);
      if (lblTextTurn18 == null) {
        break missingId;
      }

      id = R.id.lblVerifyNRIC;
      TextView lblVerifyNRIC = ViewBindings.findChildViewById(rootView, id);
      if (lblVerifyNRIC == null) {
        break missingId;
      }

      // Looks up national_picker; the local takes the camel-case name nationalPicker used by the
      // field.
      id = R.id.national_picker;
      DropdownInputView nationalPicker = ViewBindings.findChildViewById(rootView, id);
      if (nationalPicker == null) {
        break missingId;
      }

      id = R.id.officeAddressLayout;
      RelativeLayout officeAddressLayout = ViewBindings.findChildViewById(rootView, id);
      if (officeAddressLayout == null) {
        break missingId;
      }

      id = R.id.phoneELayout;
      LinearLayout phoneELayout = ViewBindings.findChildViewById(rootView, id);
      if (phoneELayout == null) {
        break missingId;
      }

      id = R.id.phoneLayout;
      LinearLayout phoneLayout = ViewBindings.findChildViewById(rootView, id);
      if (phoneLayout == null) {
        break missingId;
      }

      id = R.id.rl_phone_number;
      RelativeLayout rlPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (rlPhoneNumber == null) {
        break missingId;
      }

      // Another exact-type check: a view with this id that is not a ScrollView fails at
      // assignment, not at the null test.
      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_region_information;
      TextView tvRegionInformation = ViewBindings.findChildViewById(rootView, id);
      if (tvRegionInformation == null) {
        break missingId;
      }

      id = R.id.txtEmail;
      CustomEditView txtEmail = ViewBindings.findChildViewById(rootView, id);
      if (txtEmail == null) {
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

      id = R.id.txtFirstName;
      CustomEditView txtFirstName = ViewBindings.findChildViewById(rootView, id);
      if (txtFirstName == null) {
        break missingId;
      }

      id = R.id.txtNRIC;
      CustomEditView txtNRIC = ViewBindings.findChildViewById(rootView, id);
      if (txtNRIC == null) {
        break missingId;
      }

      id = R.id.txtPatientEmail;
      CustomEditView txtPatientEmail = ViewBindings.findChildViewById(rootView, id);
      if (txtPatientEmail == null) {
        break missingId;
      }

      id = R.id.txtPhone;
      CustomEditView txtPhone = ViewBindings.findChildViewById(rootView, id);
      if (txtPhone == null) {
        break missingId;
      }

      // view1 is the last check; reaching the return below means every lookup found a view of an
      // acceptable type.
      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      // Arguments must line up with the constructor's parameter list one for one. The cast of
      // rootView here is the last point at which bind can still fail.
      return new PersonalInformationBinding((RelativeLayout) rootView, already18InfoLayout,
          closeAdult18Layout, countryPicker, countryPickerTitle, coverNRICLayout,
          dependantRelationshipView, dobLayout, dobwholeLayout, emailLayout,
          emergencyContactRelationshipLayout, homeAddressLayout, iconCamera, identificationView,
          imgCountryFlag, imgDOB, imgECountryFlag, imgPhoto, imgPhotoBackground, imgPhotoLayout,
          imgPhotoTransparant, imgPhotolayer, languagePicker, layoutemail, lblAlready18,
          lblChooseFemale, lblChooseMale, lblCountryCode, lblDOB, lblECountryCode, lblEdit,
          lblHomeAddress, lblInviteLater, lblInvitetoWhiteCoat, lblOfficeAddress, lblSave,
          lblTextAddress, lblTextDOB, lblTextEFirstName, lblTextEPhoneNo, lblTextEmail,
          lblTextFirstName, lblTextNRIC, lblTextOfficeAddress, lblTextPhoneNo, lblTextRelationship,
          lblTextTurn18, lblVerifyNRIC, nationalPicker, officeAddressLayout, phoneELayout,
          phoneLayout, rlPhoneNumber, scrollView, tvRegionInformation, txtEmail,
          txtEmergencyFirstName, txtEmergencyPhone, txtFirstName, txtNRIC, txtPatientEmail, txtPhone,
          view1);
    }
    // Reached only through a break. getResourceName turns the numeric id into package:type/entry
    // form, so an absent tv_region_information is reported as id/tv_region_information with its
    // package prefix rather than as a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown, carrying that name in its message. Since checking stopped
    // at the first gap, other absent views are not listed, and restoring one id may expose the
    // next on a later run.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
