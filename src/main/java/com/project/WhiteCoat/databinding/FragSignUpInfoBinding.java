/*
 * Binds the inflated sign-up information layout to typed view references, so callers reach its
 * widgets without repeated lookups. A caller either inflates the layout through one of the inflate
 * overloads, which both end in bind, or hands bind a view tree it has already inflated. bind looks
 * up each required child by id in a fixed order and stops at the first one that is absent,
 * throwing with that id's resource name. If every lookup succeeds, it passes all references to the
 * private constructor, which stores them in final fields. The root must be a ScrollView, and the
 * rootView and scrollView fields then hold the same object.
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
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.project.WhiteCoat.R;
import com.project.WhiteCoat.presentation.custom_view.CustomEditView;
import com.project.WhiteCoat.presentation.custom_view.DropdownInputView;
import com.project.WhiteCoat.presentation.custom_view.PrimaryButtonNew;
import com.project.WhiteCoat.presentation.custom_view.PrimaryText;

/**
 * Holds one reference per required view of the frag_sign_up_info layout. Instances are created
 * only through bind, so every field refers to a view that was actually found, and no field can be
 * reassigned after construction.
 */
public final class FragSignUpInfoBinding implements ViewBinding {
  /**
   * The layout's root, returned by getRoot; it is the exact object passed to bind, cast to
   * ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Found under R.id.btn_proceed. The layout ids mix snake case and camel case, so the id matching
   * each field is the one read in bind, not always the field name.
   */
  @NonNull
  public final PrimaryButtonNew btnProceed;

  @NonNull
  public final AppCompatCheckBox ckbNewsLetter;

  @NonNull
  public final AppCompatCheckBox ckbTermsAndConditions;

  /**
   * countryPicker, languagePicker and nationalPicker are the DropdownInputView fields, found under
   * R.id.country_picker, R.id.language_picker and R.id.national_picker.
   */
  @NonNull
  public final DropdownInputView countryPicker;

  @NonNull
  public final RelativeLayout coverNRICLayout;

  /**
   * dobLayout and dobwholeLayout are separate RelativeLayout references found under R.id.dobLayout
   * and R.id.dobwholeLayout; both must be present for bind to succeed.
   */
  @NonNull
  public final RelativeLayout dobLayout;

  @NonNull
  public final RelativeLayout dobwholeLayout;

  /**
   * Found under R.id.edt_comfirmed_password, spelled as in the layout id; the lookup in bind uses
   * that exact id, so correcting the spelling in one place only makes bind throw.
   */
  @NonNull
  public final CustomEditView edtComfirmedPassword;

  @NonNull
  public final CustomEditView edtEmail;

  @NonNull
  public final CustomEditView edtFullName;

  @NonNull
  public final CustomEditView edtNric;

  @NonNull
  public final CustomEditView edtPassword;

  @NonNull
  public final CustomEditView edtPhone;

  @NonNull
  public final ImageView imgDOB;

  /**
   * imvEyeConfirmPass and imvEyePass are AppCompatImageView references from
   * R.id.imv_eye_confirm_pass and R.id.imv_eye_pass, while imgDOB and imvGetMyinfo are plain
   * ImageView references.
   */
  @NonNull
  public final AppCompatImageView imvEyeConfirmPass;

  @NonNull
  public final AppCompatImageView imvEyePass;

  @NonNull
  public final ImageView imvGetMyinfo;

  @NonNull
  public final DropdownInputView languagePicker;

  /**
   * Typed as PrimaryText, as are tvGenderFemale and tvGenderMale. bind assigns the result of the
   * generic findChildViewById to this type, so a layout element of another class fails with a
   * ClassCastException at that assignment rather than with the missing-view exception.
   */
  @NonNull
  public final PrimaryText lbGenderRequired;

  @NonNull
  public final TextView lblTextDOB;

  @NonNull
  public final TextView lblTextEmail;

  @NonNull
  public final TextView lblTextFirstName;

  @NonNull
  public final TextView lblTextNRIC;

  @NonNull
  public final TextView lblTextNewPassword;

  @NonNull
  public final TextView lblTextPassword;

  @NonNull
  public final TextView lblTextPhoneNo;

  /**
   * llName, lnBottomSignup, lnGroupPassword, phoneContainer, phoneLayout and retypePasswordLayout
   * are the LinearLayout references; bind requires each of their ids to exist in the layout.
   */
  @NonNull
  public final LinearLayout llName;

  @NonNull
  public final LinearLayout lnBottomSignup;

  @NonNull
  public final LinearLayout lnGroupPassword;

  @NonNull
  public final DropdownInputView nationalPicker;

  @NonNull
  public final RelativeLayout newPasswordLayout;

  @NonNull
  public final LinearLayout phoneContainer;

  @NonNull
  public final LinearLayout phoneLayout;

  @NonNull
  public final LinearLayout retypePasswordLayout;

  /**
   * rlPhoneLayout and rlPhoneNumber come from R.id.rl_phoneLayout and R.id.rl_phone_number, whose
   * ids use different naming styles.
   */
  @NonNull
  public final RelativeLayout rlPhoneLayout;

  @NonNull
  public final RelativeLayout rlPhoneNumber;

  /**
   * Same object as rootView, because bind fills it by casting the root rather than searching for
   * it by id.
   */
  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView tvCountryCode;

  @NonNull
  public final TextView tvDob;

  @NonNull
  public final TextView tvDobRequired;

  @NonNull
  public final TextView tvEmailRequired;

  @NonNull
  public final PrimaryText tvGenderFemale;

  @NonNull
  public final PrimaryText tvGenderMale;

  /**
   * Found under R.id.tv_name_required. Like the other tv…Required fields it is a plain TextView,
   * unlike lbGenderRequired, which is a PrimaryText found under R.id.lb_gender_required.
   */
  @NonNull
  public final TextView tvNameRequired;

  @NonNull
  public final TextView tvNricRequired;

  @NonNull
  public final TextView tvPasswordRequired;

  @NonNull
  public final TextView tvPhoneRequired;

  /**
   * viewConfirmedPassword, viewDob, viewEmail, viewMobile, viewName, viewNric and viewPassword are
   * typed only as View, so any view class with the matching id satisfies the lookup. Their ids
   * view_ConfirmedPassword and view_Password keep their capital letters as in the layout.
   */
  @NonNull
  public final View viewConfirmedPassword;

  @NonNull
  public final View viewDob;

  @NonNull
  public final View viewEmail;

  @NonNull
  public final View viewMobile;

  @NonNull
  public final View viewName;

  @NonNull
  public final View viewNric;

  @NonNull
  public final View viewPassword;

  /**
   * Private, so only bind creates instances, and it does so after checking every reference for
   * null; the constructor itself only stores its arguments. The parameter order must match the
   * argument order in bind: many parameters share a type such as TextView, so a swap would still
   * compile but bind the wrong widget to a field.
   */
  private FragSignUpInfoBinding(@NonNull ScrollView rootView, @NonNull PrimaryButtonNew btnProceed,
      @NonNull AppCompatCheckBox ckbNewsLetter, @NonNull AppCompatCheckBox ckbTermsAndConditions,
      @NonNull DropdownInputView countryPicker, @NonNull RelativeLayout coverNRICLayout,
      @NonNull RelativeLayout dobLayout, @NonNull RelativeLayout dobwholeLayout,
      @NonNull CustomEditView edtComfirmedPassword, @NonNull CustomEditView edtEmail,
      @NonNull CustomEditView edtFullName, @NonNull CustomEditView edtNric,
      @NonNull CustomEditView edtPassword, @NonNull CustomEditView edtPhone,
      @NonNull ImageView imgDOB, @NonNull AppCompatImageView imvEyeConfirmPass,
      @NonNull AppCompatImageView imvEyePass, @NonNull ImageView imvGetMyinfo,
      @NonNull DropdownInputView languagePicker, @NonNull PrimaryText lbGenderRequired,
      @NonNull TextView lblTextDOB, @NonNull TextView lblTextEmail,
      @NonNull TextView lblTextFirstName, @NonNull TextView lblTextNRIC,
      @NonNull TextView lblTextNewPassword, @NonNull TextView lblTextPassword,
      @NonNull TextView lblTextPhoneNo, @NonNull LinearLayout llName,
      @NonNull LinearLayout lnBottomSignup, @NonNull LinearLayout lnGroupPassword,
      @NonNull DropdownInputView nationalPicker, @NonNull RelativeLayout newPasswordLayout,
      @NonNull LinearLayout phoneContainer, @NonNull LinearLayout phoneLayout,
      @NonNull LinearLayout retypePasswordLayout, @NonNull RelativeLayout rlPhoneLayout,
      @NonNull RelativeLayout rlPhoneNumber, @NonNull ScrollView scrollView,
      @NonNull TextView tvCountryCode, @NonNull TextView tvDob, @NonNull TextView tvDobRequired,
      @NonNull TextView tvEmailRequired, @NonNull PrimaryText tvGenderFemale,
      @NonNull PrimaryText tvGenderMale, @NonNull TextView tvNameRequired,
      @NonNull TextView tvNricRequired, @NonNull TextView tvPasswordRequired,
      @NonNull TextView tvPhoneRequired, @NonNull View viewConfirmedPassword, @NonNull View viewDob,
      @NonNull View viewEmail, @NonNull View viewMobile, @NonNull View viewName,
      @NonNull View viewNric, @NonNull View viewPassword) {
    this.rootView = rootView;
    this.btnProceed = btnProceed;
    this.ckbNewsLetter = ckbNewsLetter;
    this.ckbTermsAndConditions = ckbTermsAndConditions;
    this.countryPicker = countryPicker;
    this.coverNRICLayout = coverNRICLayout;
    this.dobLayout = dobLayout;
    this.dobwholeLayout = dobwholeLayout;
    this.edtComfirmedPassword = edtComfirmedPassword;
    this.edtEmail = edtEmail;
    this.edtFullName = edtFullName;
    this.edtNric = edtNric;
    this.edtPassword = edtPassword;
    this.edtPhone = edtPhone;
    this.imgDOB = imgDOB;
    this.imvEyeConfirmPass = imvEyeConfirmPass;
    this.imvEyePass = imvEyePass;
    this.imvGetMyinfo = imvGetMyinfo;
    this.languagePicker = languagePicker;
    this.lbGenderRequired = lbGenderRequired;
    this.lblTextDOB = lblTextDOB;
    this.lblTextEmail = lblTextEmail;
    this.lblTextFirstName = lblTextFirstName;
    this.lblTextNRIC = lblTextNRIC;
    this.lblTextNewPassword = lblTextNewPassword;
    this.lblTextPassword = lblTextPassword;
    this.lblTextPhoneNo = lblTextPhoneNo;
    this.llName = llName;
    this.lnBottomSignup = lnBottomSignup;
    this.lnGroupPassword = lnGroupPassword;
    this.nationalPicker = nationalPicker;
    this.newPasswordLayout = newPasswordLayout;
    this.phoneContainer = phoneContainer;
    this.phoneLayout = phoneLayout;
    this.retypePasswordLayout = retypePasswordLayout;
    this.rlPhoneLayout = rlPhoneLayout;
    this.rlPhoneNumber = rlPhoneNumber;
    this.scrollView = scrollView;
    this.tvCountryCode = tvCountryCode;
    this.tvDob = tvDob;
    this.tvDobRequired = tvDobRequired;
    this.tvEmailRequired = tvEmailRequired;
    this.tvGenderFemale = tvGenderFemale;
    this.tvGenderMale = tvGenderMale;
    this.tvNameRequired = tvNameRequired;
    this.tvNricRequired = tvNricRequired;
    this.tvPasswordRequired = tvPasswordRequired;
    this.tvPhoneRequired = tvPhoneRequired;
    this.viewConfirmedPassword = viewConfirmedPassword;
    this.viewDob = viewDob;
    this.viewEmail = viewEmail;
    this.viewMobile = viewMobile;
    this.viewName = viewName;
    this.viewNric = viewNric;
    this.viewPassword = viewPassword;
  }

  /**
   * Implements ViewBinding with the narrower ScrollView return type, so callers get the root
   * without a cast.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root's layout parameters from the layout
   * file are not applied and the caller must add the view to a hierarchy itself.
   */
  @NonNull
  public static FragSignUpInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates frag_sign_up_info and binds it. When attachToParent is true, parent must be non-null,
   * because addView is then called on it.
   */
  @NonNull
  public static FragSignUpInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attachToRoot to false lets the inflater build layout parameters
    // from parent without adding the view. Attaching is then decided only by the explicit addView
    // below, which runs before binding, so if bind throws the view stays attached.
    View root = inflater.inflate(R.layout.frag_sign_up_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind throws a NullPointerException if any required child id is absent and a
    // ClassCastException if the root is not a ScrollView, so both inflate overloads can fail in
    // the same ways.
    return bind(root);
  }

  /**
   * Binds an existing view tree. Each lookup uses ViewBindings.findChildViewById, which searches
   * the root's descendants and not the root itself, so the root is taken by a cast instead.
   */
  @NonNull
  public static FragSignUpInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path below with a single
    // break, and the block can only be left normally through its return. For example, if
    // R.id.edtEmail is absent but the eight views before it are found, id still holds
    // R.id.edtEmail when the break runs, and the exception names that id.
    missingId: {
      id = R.id.btn_proceed;
      PrimaryButtonNew btnProceed = ViewBindings.findChildViewById(rootView, id);
      // Stopping at the first null means one call reports only one missing id, even if several are
      // absent, and the views after it are never searched.
      if (btnProceed == null) {
        break missingId;
      }

      id = R.id.ckbNewsLetter;
      AppCompatCheckBox ckbNewsLetter = ViewBindings.findChildViewById(rootView, id);
      if (ckbNewsLetter == null) {
        break missingId;
      }

      id = R.id.ckbTermsAndConditions;
      AppCompatCheckBox ckbTermsAndConditions = ViewBindings.findChildViewById(rootView, id);
      if (ckbTermsAndConditions == null) {
        break missingId;
      }

      id = R.id.country_picker;
      DropdownInputView countryPicker = ViewBindings.findChildViewById(rootView, id);
      if (countryPicker == null) {
        break missingId;
      }

      id = R.id.coverNRICLayout;
      RelativeLayout coverNRICLayout = ViewBindings.findChildViewById(rootView, id);
      if (coverNRICLayout == null) {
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

      id = R.id.edt_comfirmed_password;
      CustomEditView edtComfirmedPassword = ViewBindings.findChildViewById(rootView, id);
      if (edtComfirmedPassword == null) {
        break missingId;
      }

      id = R.id.edtEmail;
      CustomEditView edtEmail = ViewBindings.findChildViewById(rootView, id);
      if (edtEmail == null) {
        break missingId;
      }

      id = R.id.edt_full_name;
      CustomEditView edtFullName = ViewBindings.findChildViewById(rootView, id);
      if (edtFullName == null) {
        break missingId;
      }

      id = R.id.edt_nric;
      CustomEditView edtNric = ViewBindings.findChildViewById(rootView, id);
      if (edtNric == null) {
        break missingId;
      }

      id = R.id.edt_password;
      CustomEditView edtPassword = ViewBindings.findChildViewById(rootView, id);
      if (edtPassword == null) {
        break missingId;
      }

      id = R.id.edt_phone;
      CustomEditView edtPhone = ViewBindings.findChildViewById(rootView, id);
      if (edtPhone == null) {
        break missingId;
      }

      id = R.id.imgDOB;
      ImageView imgDOB = ViewBindings.findChildViewById(rootView, id);
      if (imgDOB == null) {
        break missingId;
      }

      id = R.id.imv_eye_confirm_pass;
      AppCompatImageView imvEyeConfirmPass = ViewBindings.findChildViewById(rootView, id);
      if (imvEyeConfirmPass == null) {
        break missingId;
      }

      id = R.id.imv_eye_pass;
      AppCompatImageView imvEyePass = ViewBindings.findChildViewById(rootView, id);
      if (imvEyePass == null) {
        break missingId;
      }

      id = R.id.imv_get_myinfo;
      ImageView imvGetMyinfo = ViewBindings.findChildViewById(rootView, id);
      if (imvGetMyinfo == null) {
        break missingId;
      }

      id = R.id.language_picker;
      DropdownInputView languagePicker = ViewBindings.findChildViewById(rootView, id);
      if (languagePicker == null) {
        break missingId;
      }

      id = R.id.lb_gender_required;
      PrimaryText lbGenderRequired = ViewBindings.findChildViewById(rootView, id);
      if (lbGenderRequired == null) {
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

      id = R.id.lblTextNewPassword;
      TextView lblTextNewPassword = ViewBindings.findChildViewById(rootView, id);
      if (lblTextNewPassword == null) {
        break missingId;
      }

      id = R.id.lblTextPassword;
      TextView lblTextPassword = ViewBindings.findChildViewById(rootView, id);
      if (lblTextPassword == null) {
        break missingId;
      }

      id = R.id.lblTextPhoneNo;
      TextView lblTextPhoneNo = ViewBindings.findChildViewById(rootView, id);
      if (lblTextPhoneNo == null) {
        break missingId;
      }

      id = R.id.llName;
      LinearLayout llName = ViewBindings.findChildViewById(rootView, id);
      if (llName == null) {
        break missingId;
      }

      id = R.id.ln_bottom_signup;
      LinearLayout lnBottomSignup = ViewBindings.findChildViewById(rootView, id);
      if (lnBottomSignup == null) {
        break missingId;
      }

      id = R.id.ln_group_password;
      LinearLayout lnGroupPassword = ViewBindings.findChildViewById(rootView, id);
      if (lnGroupPassword == null) {
        break missingId;
      }

      id = R.id.national_picker;
      DropdownInputView nationalPicker = ViewBindings.findChildViewById(rootView, id);
      if (nationalPicker == null) {
        break missingId;
      }

      id = R.id.newPasswordLayout;
      RelativeLayout newPasswordLayout = ViewBindings.findChildViewById(rootView, id);
      if (newPasswordLayout == null) {
        break missingId;
      }

      id = R.id.phone_container;
      LinearLayout phoneContainer = ViewBindings.findChildViewById(rootView, id);
      if (phoneContainer == null) {
        break missingId;
      }

      id = R.id.phoneLayout;
      LinearLayout phoneLayout = ViewBindings.findChildViewById(rootView, id);
      if (phoneLayout == null) {
        break missingId;
      }

      id = R.id.retypePasswordLayout;
      LinearLayout retypePasswordLayout = ViewBindings.findChildViewById(rootView, id);
      if (retypePasswordLayout == null) {
        break missingId;
      }

      id = R.id.rl_phoneLayout;
      RelativeLayout rlPhoneLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlPhoneLayout == null) {
        break missingId;
      }

      id = R.id.rl_phone_number;
      RelativeLayout rlPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (rlPhoneNumber == null) {
        break missingId;
      }

      // Cast instead of looked up, because the scroll view is the root, which a descendant search
      // would not return. A non-ScrollView root throws ClassCastException here, after all earlier
      // lookups have succeeded and without going through the missing-id path.
      ScrollView scrollView = (ScrollView) rootView;

      // The remaining lookups follow the same pattern and continue in the constructor's parameter
      // order after the root cast.
      id = R.id.tv_country_code;
      TextView tvCountryCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCountryCode == null) {
        break missingId;
      }

      id = R.id.tv_dob;
      TextView tvDob = ViewBindings.findChildViewById(rootView, id);
      if (tvDob == null) {
        break missingId;
      }

      id = R.id.tv_dob_required;
      TextView tvDobRequired = ViewBindings.findChildViewById(rootView, id);
      if (tvDobRequired == null) {
        break missingId;
      }

      id = R.id.tv_email_required;
      TextView tvEmailRequired = ViewBindings.findChildViewById(rootView, id);
      if (tvEmailRequired == null) {
        break missingId;
      }

      id = R.id.tv_gender_female;
      PrimaryText tvGenderFemale = ViewBindings.findChildViewById(rootView, id);
      if (tvGenderFemale == null) {
        break missingId;
      }

      id = R.id.tv_gender_male;
      PrimaryText tvGenderMale = ViewBindings.findChildViewById(rootView, id);
      if (tvGenderMale == null) {
        break missingId;
      }

      id = R.id.tv_name_required;
      TextView tvNameRequired = ViewBindings.findChildViewById(rootView, id);
      if (tvNameRequired == null) {
        break missingId;
      }

      id = R.id.tv_nric_required;
      TextView tvNricRequired = ViewBindings.findChildViewById(rootView, id);
      if (tvNricRequired == null) {
        break missingId;
      }

      id = R.id.tv_password_required;
      TextView tvPasswordRequired = ViewBindings.findChildViewById(rootView, id);
      if (tvPasswordRequired == null) {
        break missingId;
      }

      id = R.id.tv_phone_required;
      TextView tvPhoneRequired = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneRequired == null) {
        break missingId;
      }

      // The id keeps its capital letter as in the layout; the lookup fails if the case differs.
      id = R.id.view_ConfirmedPassword;
      View viewConfirmedPassword = ViewBindings.findChildViewById(rootView, id);
      if (viewConfirmedPassword == null) {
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

      id = R.id.view_nric;
      View viewNric = ViewBindings.findChildViewById(rootView, id);
      if (viewNric == null) {
        break missingId;
      }

      id = R.id.view_Password;
      View viewPassword = ViewBindings.findChildViewById(rootView, id);
      if (viewPassword == null) {
        break missingId;
      }

      // The cast repeats the one used for scrollView, so the rootView and scrollView fields hold
      // the same object. The arguments must stay in the constructor's parameter order.
      return new FragSignUpInfoBinding((ScrollView) rootView, btnProceed, ckbNewsLetter,
          ckbTermsAndConditions, countryPicker, coverNRICLayout, dobLayout, dobwholeLayout,
          edtComfirmedPassword, edtEmail, edtFullName, edtNric, edtPassword, edtPhone, imgDOB,
          imvEyeConfirmPass, imvEyePass, imvGetMyinfo, languagePicker, lbGenderRequired, lblTextDOB,
          lblTextEmail, lblTextFirstName, lblTextNRIC, lblTextNewPassword, lblTextPassword,
          lblTextPhoneNo, llName, lnBottomSignup, lnGroupPassword, nationalPicker, newPasswordLayout,
          phoneContainer, phoneLayout, retypePasswordLayout, rlPhoneLayout, rlPhoneNumber,
          scrollView, tvCountryCode, tvDob, tvDobRequired, tvEmailRequired, tvGenderFemale,
          tvGenderMale, tvNameRequired, tvNricRequired, tvPasswordRequired, tvPhoneRequired,
          viewConfirmedPassword, viewDob, viewEmail, viewMobile, viewName, viewNric, viewPassword);
    }
    // Turns the numeric id left by the last attempted lookup into its full resource name, of the
    // form package:type/entry, so the message names the layout id instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the resource name after the fixed prefix. In the case traced above, the message ends
    // in id/edtEmail.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
