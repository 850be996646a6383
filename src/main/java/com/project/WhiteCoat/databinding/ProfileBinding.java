/*
 * Wraps the inflated R.layout.profile view tree in an object that holds typed, non-null references
 * to its root and 28 child views, so callers skip repeated id lookups. The path is inflate, then
 * bind, then the private constructor: inflate builds the tree, bind finds each child by id and
 * either builds the object or throws. Nothing is shared between instances. Each binding only holds
 * references into the tree it was built from, so it stays tied to that tree's lifetime.
 */
package com.project.WhiteCoat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.project.WhiteCoat.R;
import com.project.WhiteCoat.presentation.custom_view.PrimaryText;
import com.project.WhiteCoat.presentation.custom_view.ProfileItemView;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Immutable holder: each field is final and is set exactly once, in the constructor.
 */
public final class ProfileBinding implements ViewBinding {
  /**
   * The tree's top view, typed as RelativeLayout because bind casts the root it receives. It is
   * private and reached only through getRoot, while the children are public fields.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btnNoti;

  @NonNull
  public final View deli;

  @NonNull
  public final CircleImageView imgPhoto;

  @NonNull
  public final RelativeLayout imgPhotoLayout;

  @NonNull
  public final CircleImageView imgPhotolayer;

  @NonNull
  public final TextView lblNoOfPush;

  @NonNull
  public final TextView lblRecipientName;

  @NonNull
  public final TextView lblTitle;

  @NonNull
  public final TextView lblVersion;

  @NonNull
  public final RelativeLayout menuBarlayout;

  @NonNull
  public final RelativeLayout noOfPushLayout;

  /**
   * Twelve of the child fields share the ProfileItemView type. Each one, like every other field
   * here, is non-null once the binding exists, because bind refuses to construct otherwise.
   */
  @NonNull
  public final ProfileItemView pfAccountType;

  @NonNull
  public final ProfileItemView pfAddressBooks;

  @NonNull
  public final ProfileItemView pfAppointment;

  @NonNull
  public final ProfileItemView pfCitiFamilyProgramme;

  @NonNull
  public final ProfileItemView pfCorporateProfile;

  @NonNull
  public final ProfileItemView pfDrugAllergies;

  @NonNull
  public final ProfileItemView pfEmailPassword;

  @NonNull
  public final ProfileItemView pfFamilyInfo;

  @NonNull
  public final ProfileItemView pfLabResult;

  @NonNull
  public final ProfileItemView pfLogOut;

  @NonNull
  public final ProfileItemView pfPaymentMethod;

  @NonNull
  public final ProfileItemView pfPersonalInfo;

  @NonNull
  public final ProfileItemView pfTextAboutUs;

  @NonNull
  public final RelativeLayout pushLayout;

  @NonNull
  public final RelativeLayout settingLayout;

  @NonNull
  public final PrimaryText tvViewECard;

  @NonNull
  public final View vPaymentMethodLine;

  /**
   * Private, so bind is the only way in, and it calls this only after all 28 lookups have returned
   * non-null views. Adding a view means extending the field list, these parameters, the
   * assignments and the lookup chain in bind together, with matching argument order.
   */
  private ProfileBinding(@NonNull RelativeLayout rootView, @NonNull ImageView btnNoti,
      @NonNull View deli, @NonNull CircleImageView imgPhoto, @NonNull RelativeLayout imgPhotoLayout,
      @NonNull CircleImageView imgPhotolayer, @NonNull TextView lblNoOfPush,
      @NonNull TextView lblRecipientName, @NonNull TextView lblTitle, @NonNull TextView lblVersion,
      @NonNull RelativeLayout menuBarlayout, @NonNull RelativeLayout noOfPushLayout,
      @NonNull ProfileItemView pfAccountType, @NonNull ProfileItemView pfAddressBooks,
      @NonNull ProfileItemView pfAppointment, @NonNull ProfileItemView pfCitiFamilyProgramme,
      @NonNull ProfileItemView pfCorporateProfile, @NonNull ProfileItemView pfDrugAllergies,
      @NonNull ProfileItemView pfEmailPassword, @NonNull ProfileItemView pfFamilyInfo,
      @NonNull ProfileItemView pfLabResult, @NonNull ProfileItemView pfLogOut,
      @NonNull ProfileItemView pfPaymentMethod, @NonNull ProfileItemView pfPersonalInfo,
      @NonNull ProfileItemView pfTextAboutUs, @NonNull RelativeLayout pushLayout,
      @NonNull RelativeLayout settingLayout, @NonNull PrimaryText tvViewECard,
      @NonNull View vPaymentMethodLine) {
    this.rootView = rootView;
    this.btnNoti = btnNoti;
    this.deli = deli;
    this.imgPhoto = imgPhoto;
    this.imgPhotoLayout = imgPhotoLayout;
    this.imgPhotolayer = imgPhotolayer;
    this.lblNoOfPush = lblNoOfPush;
    this.lblRecipientName = lblRecipientName;
    this.lblTitle = lblTitle;
    this.lblVersion = lblVersion;
    this.menuBarlayout = menuBarlayout;
    this.noOfPushLayout = noOfPushLayout;
    this.pfAccountType = pfAccountType;
    this.pfAddressBooks = pfAddressBooks;
    this.pfAppointment = pfAppointment;
    this.pfCitiFamilyProgramme = pfCitiFamilyProgramme;
    this.pfCorporateProfile = pfCorporateProfile;
    this.pfDrugAllergies = pfDrugAllergies;
    this.pfEmailPassword = pfEmailPassword;
    this.pfFamilyInfo = pfFamilyInfo;
    this.pfLabResult = pfLabResult;
    this.pfLogOut = pfLogOut;
    this.pfPaymentMethod = pfPaymentMethod;
    this.pfPersonalInfo = pfPersonalInfo;
    this.pfTextAboutUs = pfTextAboutUs;
    this.pushLayout = pushLayout;
    this.settingLayout = settingLayout;
    this.tvViewECard = tvViewECard;
    this.vPaymentMethodLine = vPaymentMethodLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same root instance that bind received, not a copy or a fresh lookup.
    return rootView;
  }

  @NonNull
  public static ProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root's layout params are not resolved
    // against any container; use the three-argument form when a parent is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes the parent but attachToRoot false, so inflate returns the layout's own root rather
    // than the parent, and bind gets the view it expects. The parent still supplies layout params
    // for the root.
    View root = inflater.inflate(R.layout.profile, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, since it is dereferenced here.
      parent.addView(root);
    }
    // Attaching happens before bind, so a missing child still throws after the root has already
    // been added to parent.
    return bind(root);
  }

  /**
   * Accepts any view whose subtree came from R.layout.profile, for example one inflated elsewhere
   * or obtained from an include. The root must be a RelativeLayout and must contain every required
   * id, or this throws.
   */
  @NonNull
  public static ProfileBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so that, after a break, it still holds the id of the
    // lookup that failed and can be reported below.
    int id;
    // The labelled block acts as a shared failure exit: any null lookup breaks straight to the
    // error code after the block, and the success path returns from inside it.
    missingId: {
      // The id is stored before the lookup on purpose; that ordering is what makes the error
      // message name the missing view.
      id = R.id.btnNoti;
      // ViewBindings.findChildViewById searches below rootView and returns null when no view has
      // this id. The result is cast to the declared type through the generic return.
      ImageView btnNoti = ViewBindings.findChildViewById(rootView, id);
      if (btnNoti == null) {
        // Stops at the first missing view; later ids are not checked. For example, if lblTitle is
        // absent, the seven earlier lookups have succeeded, id equals R.id.lblTitle and only that
        // name is reported.
        break missingId;
      }

      id = R.id.deli;
      View deli = ViewBindings.findChildViewById(rootView, id);
      if (deli == null) {
        break missingId;
      }

      id = R.id.imgPhoto;
      CircleImageView imgPhoto = ViewBindings.findChildViewById(rootView, id);
      if (imgPhoto == null) {
        break missingId;
      }

      id = R.id.imgPhotoLayout;
      RelativeLayout imgPhotoLayout = ViewBindings.findChildViewById(rootView, id);
      if (imgPhotoLayout == null) {
        break missingId;
      }

      id = R.id.imgPhotolayer;
      CircleImageView imgPhotolayer = ViewBindings.findChildViewById(rootView, id);
      if (imgPhotolayer == null) {
        break missingId;
      }

      id = R.id.lblNoOfPush;
      TextView lblNoOfPush = ViewBindings.findChildViewById(rootView, id);
      if (lblNoOfPush == null) {
        break missingId;
      }

      id = R.id.lblRecipientName;
      TextView lblRecipientName = ViewBindings.findChildViewById(rootView, id);
      if (lblRecipientName == null) {
        break missingId;
      }

      id = R.id.lblTitle;
      TextView lblTitle = ViewBindings.findChildViewById(rootView, id);
      if (lblTitle == null) {
        break missingId;
      }

      id = R.id.lblVersion;
      TextView lblVersion = ViewBindings.findChildViewById(rootView, id);
      if (lblVersion == null) {
        break missingId;
      }

      id = R.id.menuBarlayout;
      RelativeLayout menuBarlayout = ViewBindings.findChildViewById(rootView, id);
      if (menuBarlayout == null) {
        break missingId;
      }

      id = R.id.noOfPushLayout;
      RelativeLayout noOfPushLayout = ViewBindings.findChildViewById(rootView, id);
      if (noOfPushLayout == null) {
        break missingId;
      }

      id = R.id.pf_account_type;
      ProfileItemView pfAccountType = ViewBindings.findChildViewById(rootView, id);
      if (pfAccountType == null) {
        break missingId;
      }

      id = R.id.pf_address_books;
      ProfileItemView pfAddressBooks = ViewBindings.findChildViewById(rootView, id);
      if (pfAddressBooks == null) {
        break missingId;
      }

      id = R.id.pf_appointment;
      ProfileItemView pfAppointment = ViewBindings.findChildViewById(rootView, id);
      if (pfAppointment == null) {
        break missingId;
      }

      id = R.id.pf_citi_family_programme;
      ProfileItemView pfCitiFamilyProgramme = ViewBindings.findChildViewById(rootView, id);
      if (pfCitiFamilyProgramme == null) {
        break missingId;
      }

      id = R.id.pf_corporate_profile;
      ProfileItemView pfCorporateProfile = ViewBindings.findChildViewById(rootView, id);
      if (pfCorporateProfile == null) {
        break missingId;
      }

      id = R.id.pf_drug_allergies;
      ProfileItemView pfDrugAllergies = ViewBindings.findChildViewById(rootView, id);
      if (pfDrugAllergies == null) {
        break missingId;
      }

      id = R.id.pf_email_password;
      ProfileItemView pfEmailPassword = ViewBindings.findChildViewById(rootView, id);
      if (pfEmailPassword == null) {
        break missingId;
      }

      id = R.id.pf_family_info;
      ProfileItemView pfFamilyInfo = ViewBindings.findChildViewById(rootView, id);
      if (pfFamilyInfo == null) {
        break missingId;
      }

      id = R.id.pf_lab_result;
      ProfileItemView pfLabResult = ViewBindings.findChildViewById(rootView, id);
      if (pfLabResult == null) {
        break missingId;
      }

      id = R.id.pf_log_out;
      ProfileItemView pfLogOut = ViewBindings.findChildViewById(rootView, id);
      if (pfLogOut == null) {
        break missingId;
      }

      id = R.id.pf_payment_method;
      ProfileItemView pfPaymentMethod = ViewBindings.findChildViewById(rootView, id);
      if (pfPaymentMethod == null) {
        break missingId;
      }

      id = R.id.pf_personal_info;
      ProfileItemView pfPersonalInfo = ViewBindings.findChildViewById(rootView, id);
      if (pfPersonalInfo == null) {
        break missingId;
      }

      id = R.id.pf_text_about_us;
      ProfileItemView pfTextAboutUs = ViewBindings.findChildViewById(rootView, id);
      if (pfTextAboutUs == null) {
        break missingId;
      }

      id = R.id.pushLayout;
      RelativeLayout pushLayout = ViewBindings.findChildViewById(rootView, id);
      if (pushLayout == null) {
        break missingId;
      }

      id = R.id.settingLayout;
      RelativeLayout settingLayout = ViewBindings.findChildViewById(rootView, id);
      if (settingLayout == null) {
        break missingId;
      }

      id = R.id.tv_view_e_card;
      PrimaryText tvViewECard = ViewBindings.findChildViewById(rootView, id);
      if (tvViewECard == null) {
        break missingId;
      }

      // This is the last of the 28 lookups; reaching the return below means every required child
      // was found.
      id = R.id.v_payment_method_line;
      View vPaymentMethodLine = ViewBindings.findChildViewById(rootView, id);
      if (vPaymentMethodLine == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout, so a root of another type fails here
      // with a ClassCastException, even when all ids were found.
      return new ProfileBinding((RelativeLayout) rootView, btnNoti, deli, imgPhoto, imgPhotoLayout,
          imgPhotolayer, lblNoOfPush, lblRecipientName, lblTitle, lblVersion, menuBarlayout,
          noOfPushLayout, pfAccountType, pfAddressBooks, pfAppointment, pfCitiFamilyProgramme,
          pfCorporateProfile, pfDrugAllergies, pfEmailPassword, pfFamilyInfo, pfLabResult,
          pfLogOut, pfPaymentMethod, pfPersonalInfo, pfTextAboutUs, pushLayout, settingLayout,
          tvViewECard, vPaymentMethodLine);
    }
    // Only reached through a break. Turns the numeric id into its full resource name in
    // package:type/entry form, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Signals a layout that does not match this binding, rather than returning a partial object
    // with null fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
