/*
 * Ties the views of the fragment_more_layout resource to typed final fields, so a screen can reach
 * each child without doing its own lookups. Callers either use one of the two inflate overloads,
 * which both end in bind, or pass an already inflated hierarchy to bind directly. bind looks up
 * each required child id in a fixed order. It stops at the first id that is absent and throws a
 * NullPointerException naming it; only when every lookup succeeds does it hand all the views to
 * the private constructor. The root is cast to ScrollView, so the layout's top element must be
 * one.
 */
package com.project.WhiteCoat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.project.WhiteCoat.R;
import com.project.WhiteCoat.presentation.custom_view.PrimaryText;
import com.project.WhiteCoat.presentation.custom_view.ProfileItemView;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Instances only hold references: every field is final and set once, so the object never changes
 * after bind returns.
 */
public final class FragmentMoreLayoutBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it already typed as ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Each public field holds the descendant whose id bind looked up for it. None can be null,
   * because bind throws before the constructor runs if any lookup fails, so callers need no null
   * checks.
   */
  @NonNull
  public final PrimaryText accountSetting;

  @NonNull
  public final CircleImageView imgPhoto;

  @NonNull
  public final RelativeLayout imgPhotoLayout;

  @NonNull
  public final PrimaryText lblRecipientName;

  @NonNull
  public final TextView lblVersion;

  @NonNull
  public final PrimaryText legal;

  @NonNull
  public final View linePfAppointment;

  @NonNull
  public final View linePfLabResult;

  @NonNull
  public final View linePfPaymentMethod;

  @NonNull
  public final LinearLayout llProfileView;

  @NonNull
  public final LinearLayout llayoutAccountSetting;

  @NonNull
  public final LinearLayout llayoutMedicalInfo;

  @NonNull
  public final PrimaryText medicalInfoTitle;

  @NonNull
  public final ProfileItemView pfAddressBooks;

  @NonNull
  public final ProfileItemView pfAppointment;

  @NonNull
  public final ProfileItemView pfCitiFamilyProgramme;

  @NonNull
  public final ProfileItemView pfContactUs;

  @NonNull
  public final ProfileItemView pfDrugAllergies;

  @NonNull
  public final ProfileItemView pfEmailPassword;

  @NonNull
  public final ProfileItemView pfFamilyInfo;

  @NonNull
  public final ProfileItemView pfLabResult;

  @NonNull
  public final PrimaryText pfLogin;

  @NonNull
  public final PrimaryText pfLogout;

  @NonNull
  public final ProfileItemView pfPaymentMethod;

  @NonNull
  public final ProfileItemView pfPersonalInfo;

  @NonNull
  public final ProfileItemView pfPrivacy;

  @NonNull
  public final ProfileItemView pfReminders;

  @NonNull
  public final ProfileItemView pfTermService;

  @NonNull
  public final ProfileItemView pfTextAboutUs;

  @NonNull
  public final LinearLayout profileLinearlayout;

  @NonNull
  public final RelativeLayout rlStayLoginSwitchLayout;

  @NonNull
  public final RelativeLayout rlSwitchLayout;

  @NonNull
  public final PrimaryText support;

  /**
   * Both switches are SwitchCompat fields. If the layout gives sw_on_off or sw_stay_login_on_off
   * to a different widget type, bind fails with a ClassCastException at the assignment instead of
   * the missing-view exception.
   */
  @NonNull
  public final SwitchCompat swOnOff;

  @NonNull
  public final SwitchCompat swStayLoginOnOff;

  @NonNull
  public final PrimaryText tvFinger;

  @NonNull
  public final PrimaryText tvStayLogin;

  @NonNull
  public final PrimaryText tvViewECard;

  @NonNull
  public final View viewCityFamily;

  @NonNull
  public final View viewPaymentLine;

  /**
   * Private, so bind is the only way to build an instance. It stores its arguments unchecked and
   * relies on bind having found each one. The parameter order must match the argument order of the
   * call in bind, because many neighbouring parameters share a type and a swap would compile
   * without error.
   */
  private FragmentMoreLayoutBinding(@NonNull ScrollView rootView,
      @NonNull PrimaryText accountSetting, @NonNull CircleImageView imgPhoto,
      @NonNull RelativeLayout imgPhotoLayout, @NonNull PrimaryText lblRecipientName,
      @NonNull TextView lblVersion, @NonNull PrimaryText legal, @NonNull View linePfAppointment,
      @NonNull View linePfLabResult, @NonNull View linePfPaymentMethod,
      @NonNull LinearLayout llProfileView, @NonNull LinearLayout llayoutAccountSetting,
      @NonNull LinearLayout llayoutMedicalInfo, @NonNull PrimaryText medicalInfoTitle,
      @NonNull ProfileItemView pfAddressBooks, @NonNull ProfileItemView pfAppointment,
      @NonNull ProfileItemView pfCitiFamilyProgramme, @NonNull ProfileItemView pfContactUs,
      @NonNull ProfileItemView pfDrugAllergies, @NonNull ProfileItemView pfEmailPassword,
      @NonNull ProfileItemView pfFamilyInfo, @NonNull ProfileItemView pfLabResult,
      @NonNull PrimaryText pfLogin, @NonNull PrimaryText pfLogout,
      @NonNull ProfileItemView pfPaymentMethod, @NonNull ProfileItemView pfPersonalInfo,
      @NonNull ProfileItemView pfPrivacy, @NonNull ProfileItemView pfReminders,
      @NonNull ProfileItemView pfTermService, @NonNull ProfileItemView pfTextAboutUs,
      @NonNull LinearLayout profileLinearlayout,
      @NonNull RelativeLayout rlStayLoginSwitchLayout, @NonNull RelativeLayout rlSwitchLayout,
      @NonNull PrimaryText support, @NonNull SwitchCompat swOnOff,
      @NonNull SwitchCompat swStayLoginOnOff, @NonNull PrimaryText tvFinger,
      @NonNull PrimaryText tvStayLogin, @NonNull PrimaryText tvViewECard,
      @NonNull View viewCityFamily, @NonNull View viewPaymentLine) {
    this.rootView = rootView;
    this.accountSetting = accountSetting;
    this.imgPhoto = imgPhoto;
    this.imgPhotoLayout = imgPhotoLayout;
    this.lblRecipientName = lblRecipientName;
    this.lblVersion = lblVersion;
    this.legal = legal;
    this.linePfAppointment = linePfAppointment;
    this.linePfLabResult = linePfLabResult;
    this.linePfPaymentMethod = linePfPaymentMethod;
    this.llProfileView = llProfileView;
    this.llayoutAccountSetting = llayoutAccountSetting;
    this.llayoutMedicalInfo = llayoutMedicalInfo;
    this.medicalInfoTitle = medicalInfoTitle;
    this.pfAddressBooks = pfAddressBooks;
    this.pfAppointment = pfAppointment;
    this.pfCitiFamilyProgramme = pfCitiFamilyProgramme;
    this.pfContactUs = pfContactUs;
    this.pfDrugAllergies = pfDrugAllergies;
    this.pfEmailPassword = pfEmailPassword;
    this.pfFamilyInfo = pfFamilyInfo;
    this.pfLabResult = pfLabResult;
    this.pfLogin = pfLogin;
    this.pfLogout = pfLogout;
    this.pfPaymentMethod = pfPaymentMethod;
    this.pfPersonalInfo = pfPersonalInfo;
    this.pfPrivacy = pfPrivacy;
    this.pfReminders = pfReminders;
    this.pfTermService = pfTermService;
    this.pfTextAboutUs = pfTextAboutUs;
    this.profileLinearlayout = profileLinearlayout;
    this.rlStayLoginSwitchLayout = rlStayLoginSwitchLayout;
    this.rlSwitchLayout = rlSwitchLayout;
    this.support = support;
    this.swOnOff = swOnOff;
    this.swStayLoginOnOff = swStayLoginOnOff;
    this.tvFinger = tvFinger;
    this.tvStayLogin = tvStayLogin;
    this.tvViewECard = tvViewECard;
    this.viewCityFamily = viewCityFamily;
    this.viewPaymentLine = viewPaymentLine;
  }

  /**
   * Narrows the View return type of ViewBinding.getRoot to ScrollView, so callers can use its
   * scrolling methods without a cast.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes have no parent to build LayoutParams
   * from, and nothing is attached; the caller places the returned root itself.
   */
  @NonNull
  public static FragmentMoreLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true the parent must not be null, since parent.addView is then called
   * on it. When it is false, a non-null parent is still used only to build layout params for the
   * root.
   */
  @NonNull
  public static FragmentMoreLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and adding the view by hand keeps the returned view the layout's own
    // root. With true, LayoutInflater.inflate would return the parent instead, and bind would
    // search and cast the wrong view.
    View root = inflater.inflate(R.layout.fragment_more_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so if a required view is missing, the exception is thrown with
    // the root already added to the parent.
    return bind(root);
  }

  /**
   * The block's only normal exit is the return at its end, so reaching the code after it means a
   * lookup failed and id still holds that lookup's id. For example, if accountSetting and imgPhoto
   * are found but imgPhotoLayout is not, the third check breaks out with id equal to
   * R.id.imgPhotoLayout, and that is the name in the message. The lookup order matters only for
   * which missing id is reported when several are absent.
   */
  @NonNull
  public static FragmentMoreLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is not found.
    int id;
    missingId: {
      id = R.id.accountSetting;
      // findChildViewById is generic, so its result is cast to the declared type at this
      // assignment. It returns null when no descendant of rootView carries the id, which is the
      // case the check below handles.
      PrimaryText accountSetting = ViewBindings.findChildViewById(rootView, id);
      if (accountSetting == null) {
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

      id = R.id.lblRecipientName;
      PrimaryText lblRecipientName = ViewBindings.findChildViewById(rootView, id);
      if (lblRecipientName == null) {
        break missingId;
      }

      id = R.id.lblVersion;
      TextView lblVersion = ViewBindings.findChildViewById(rootView, id);
      if (lblVersion == null) {
        break missingId;
      }

      id = R.id.legal;
      PrimaryText legal = ViewBindings.findChildViewById(rootView, id);
      if (legal == null) {
        break missingId;
      }

      // Lookups typed as plain View accept any widget that has the id, so only their presence is
      // checked.
      id = R.id.line_pf_appointment;
      View linePfAppointment = ViewBindings.findChildViewById(rootView, id);
      if (linePfAppointment == null) {
        break missingId;
      }

      id = R.id.line_pf_lab_result;
      View linePfLabResult = ViewBindings.findChildViewById(rootView, id);
      if (linePfLabResult == null) {
        break missingId;
      }

      id = R.id.line_pf_payment_method;
      View linePfPaymentMethod = ViewBindings.findChildViewById(rootView, id);
      if (linePfPaymentMethod == null) {
        break missingId;
      }

      id = R.id.ll_profileView;
      LinearLayout llProfileView = ViewBindings.findChildViewById(rootView, id);
      if (llProfileView == null) {
        break missingId;
      }

      id = R.id.llayout_accountSetting;
      LinearLayout llayoutAccountSetting = ViewBindings.findChildViewById(rootView, id);
      if (llayoutAccountSetting == null) {
        break missingId;
      }

      id = R.id.llayout_medicalInfo;
      LinearLayout llayoutMedicalInfo = ViewBindings.findChildViewById(rootView, id);
      if (llayoutMedicalInfo == null) {
        break missingId;
      }

      id = R.id.medicalInfoTitle;
      PrimaryText medicalInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (medicalInfoTitle == null) {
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

      id = R.id.pf_contactUs;
      ProfileItemView pfContactUs = ViewBindings.findChildViewById(rootView, id);
      if (pfContactUs == null) {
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

      // pf_login and pf_logout are PrimaryText while the neighbouring pf_ ids are ProfileItemView.
      // The declared type must match what the layout puts under each id, or the assignment fails
      // with a ClassCastException.
      id = R.id.pf_login;
      PrimaryText pfLogin = ViewBindings.findChildViewById(rootView, id);
      if (pfLogin == null) {
        break missingId;
      }

      id = R.id.pf_logout;
      PrimaryText pfLogout = ViewBindings.findChildViewById(rootView, id);
      if (pfLogout == null) {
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

      id = R.id.pf_privacy;
      ProfileItemView pfPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (pfPrivacy == null) {
        break missingId;
      }

      id = R.id.pf_reminders;
      ProfileItemView pfReminders = ViewBindings.findChildViewById(rootView, id);
      if (pfReminders == null) {
        break missingId;
      }

      id = R.id.pf_termService;
      ProfileItemView pfTermService = ViewBindings.findChildViewById(rootView, id);
      if (pfTermService == null) {
        break missingId;
      }

      id = R.id.pf_text_about_us;
      ProfileItemView pfTextAboutUs = ViewBindings.findChildViewById(rootView, id);
      if (pfTextAboutUs == null) {
        break missingId;
      }

      id = R.id.profile_linearlayout;
      LinearLayout profileLinearlayout = ViewBindings.findChildViewById(rootView, id);
      if (profileLinearlayout == null) {
        break missingId;
      }

      id = R.id.rl_stay_login_switch_layout;
      RelativeLayout rlStayLoginSwitchLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlStayLoginSwitchLayout == null) {
        break missingId;
      }

      id = R.id.rl_switch_layout;
      RelativeLayout rlSwitchLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlSwitchLayout == null) {
        break missingId;
      }

      id = R.id.support;
      PrimaryText support = ViewBindings.findChildViewById(rootView, id);
      if (support == null) {
        break missingId;
      }

      id = R.id.sw_on_off;
      SwitchCompat swOnOff = ViewBindings.findChildViewById(rootView, id);
      if (swOnOff == null) {
        break missingId;
      }

      id = R.id.sw_stay_login_on_off;
      SwitchCompat swStayLoginOnOff = ViewBindings.findChildViewById(rootView, id);
      if (swStayLoginOnOff == null) {
        break missingId;
      }

      id = R.id.tv_finger;
      PrimaryText tvFinger = ViewBindings.findChildViewById(rootView, id);
      if (tvFinger == null) {
        break missingId;
      }

      id = R.id.tv_stay_login;
      PrimaryText tvStayLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvStayLogin == null) {
        break missingId;
      }

      id = R.id.tv_view_e_card;
      PrimaryText tvViewECard = ViewBindings.findChildViewById(rootView, id);
      if (tvViewECard == null) {
        break missingId;
      }

      id = R.id.view_city_family;
      View viewCityFamily = ViewBindings.findChildViewById(rootView, id);
      if (viewCityFamily == null) {
        break missingId;
      }

      id = R.id.viewPaymentLine;
      View viewPaymentLine = ViewBindings.findChildViewById(rootView, id);
      if (viewPaymentLine == null) {
        break missingId;
      }

      // Reached only after every lookup succeeded. bind accepts any View, but this cast assumes
      // the root is a ScrollView, so binding a different root type fails here with a
      // ClassCastException even though all children were found.
      return new FragmentMoreLayoutBinding((ScrollView) rootView, accountSetting, imgPhoto,
          imgPhotoLayout, lblRecipientName, lblVersion, legal, linePfAppointment, linePfLabResult,
          linePfPaymentMethod, llProfileView, llayoutAccountSetting, llayoutMedicalInfo,
          medicalInfoTitle, pfAddressBooks, pfAppointment, pfCitiFamilyProgramme, pfContactUs,
          pfDrugAllergies, pfEmailPassword, pfFamilyInfo, pfLabResult, pfLogin, pfLogout,
          pfPaymentMethod, pfPersonalInfo, pfPrivacy, pfReminders, pfTermService, pfTextAboutUs,
          profileLinearlayout, rlStayLoginSwitchLayout, rlSwitchLayout, support, swOnOff,
          swStayLoginOnOff, tvFinger, tvStayLogin, tvViewECard, viewCityFamily, viewPaymentLine);
    }
    // getResourceName turns the numeric id into a readable name of the form package:id/entry, for
    // example ending in id/imgPhotoLayout. It throws Resources.NotFoundException if the id is
    // unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here keeps the @NonNull promise of bind: it never returns a binding with absent
    // views.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
