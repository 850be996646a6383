/*
 * Binds the sign-up screen's views into the fields of a SignUpFragment and releases them again.
 * The constructor looks up each view by resource id under the given root view and assigns it to
 * the matching fragment field. Views bound with findRequiredViewAsType are cast to the declared
 * class, and the rest are taken as plain View. unbind sets every one of those fields back to null
 * and drops the held fragment. Construction must come first, and unbind may run only once per
 * instance, because a second call finds the target already cleared and throws.
 */
package com.project.WhiteCoat.presentation.fragment.signup;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.project.WhiteCoat.R;
import com.project.WhiteCoat.presentation.custom_view.CustomEditView;
import com.project.WhiteCoat.presentation.custom_view.DropdownInputView;
import com.project.WhiteCoat.presentation.custom_view.PrimaryButtonNew;

/**
 * Implements ButterKnife's Unbinder so the fragment can keep this object and call unbind when its
 * views are torn down.
 */
public class SignUpFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields are filled. It is non-null from construction until unbind, and its
   * null state is how unbind detects a repeated call.
   */
  private SignUpFragment target;

  /**
   * Runs each lookup in turn against source, which must be the layout root containing every id
   * listed. A missing id, or a view of the wrong class, makes the findRequired helpers throw, so a
   * layout change that drops or retypes one of these views fails here at bind time. Fields are
   * assigned as they are found, so a failure partway through leaves the earlier fields already
   * set.
   */
  public SignUpFragment_ViewBinding(SignUpFragment target, View source) {
    this.target = target;

    // The quoted description only feeds the error message when a lookup fails. It names the target
    // field, not the view id.
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", ScrollView.class);
    target.edtEmail = Utils.findRequiredViewAsType(source, R.id.edtEmail, "field 'edtEmail'", CustomEditView.class);
    target.edtPassword = Utils.findRequiredViewAsType(source, R.id.edt_password, "field 'edtPassword'", CustomEditView.class);
    target.edtConfirmedPassword = Utils.findRequiredViewAsType(source, R.id.edt_comfirmed_password, "field 'edtConfirmedPassword'", CustomEditView.class);
    target.edtFullName = Utils.findRequiredViewAsType(source, R.id.edt_full_name, "field 'edtFullName'", CustomEditView.class);
    target.edtPhone = Utils.findRequiredViewAsType(source, R.id.edt_phone, "field 'edtPhone'", CustomEditView.class);
    target.tvDOB = Utils.findRequiredViewAsType(source, R.id.tv_dob, "field 'tvDOB'", TextView.class);
    target.btnProceed = Utils.findRequiredViewAsType(source, R.id.btn_proceed, "field 'btnProceed'", PrimaryButtonNew.class);
    target.imvRetriveMyInfo = Utils.findRequiredViewAsType(source, R.id.imv_get_myinfo, "field 'imvRetriveMyInfo'", ImageView.class);
    target.imvEyePass = Utils.findRequiredViewAsType(source, R.id.imv_eye_pass, "field 'imvEyePass'", AppCompatImageView.class);
    target.imvEyeConfirmPass = Utils.findRequiredViewAsType(source, R.id.imv_eye_confirm_pass, "field 'imvEyeConfirmPass'", AppCompatImageView.class);
    target.tvCountryCode = Utils.findRequiredViewAsType(source, R.id.tv_country_code, "field 'tvCountryCode'", TextView.class);
    target.tvGenderMale = Utils.findRequiredViewAsType(source, R.id.tv_gender_male, "field 'tvGenderMale'", TextView.class);
    target.tvGenderFemale = Utils.findRequiredViewAsType(source, R.id.tv_gender_female, "field 'tvGenderFemale'", TextView.class);
    target.tvGenderRequired = Utils.findRequiredViewAsType(source, R.id.lb_gender_required, "field 'tvGenderRequired'", TextView.class);
    target.countryPicker = Utils.findRequiredViewAsType(source, R.id.country_picker, "field 'countryPicker'", DropdownInputView.class);
    target.nationalPicker = Utils.findRequiredViewAsType(source, R.id.national_picker, "field 'nationalPicker'", DropdownInputView.class);
    target.languagePicker = Utils.findRequiredViewAsType(source, R.id.language_picker, "field 'languagePicker'", DropdownInputView.class);
    target.ckbNewsLetter = Utils.findRequiredViewAsType(source, R.id.ckbNewsLetter, "field 'ckbNewsLetter'", CheckBox.class);
    target.ckbTermsAndConditions = Utils.findRequiredViewAsType(source, R.id.ckbTermsAndConditions, "field 'ckbTermsAndConditions'", CheckBox.class);
    target.edtNric = Utils.findRequiredViewAsType(source, R.id.edt_nric, "field 'edtNric'", CustomEditView.class);
    target.lnGroupPassword = Utils.findRequiredViewAsType(source, R.id.ln_group_password, "field 'lnGroupPassword'", LinearLayout.class);
    target.lnBottomSignup = Utils.findRequiredViewAsType(source, R.id.ln_bottom_signup, "field 'lnBottomSignup'", LinearLayout.class);
    target.mTextNewPWRequired = Utils.findRequiredViewAsType(source, R.id.tv_password_required, "field 'mTextNewPWRequired'", TextView.class);
    // These divider-style views use findRequiredView, which returns a plain View with no cast
    // check, so the matching fragment fields must be typed as View for the assignment to compile.
    target.mViewPasswordLine = Utils.findRequiredView(source, R.id.view_Password, "field 'mViewPasswordLine'");
    target.mViewConfrimedPasswordLine = Utils.findRequiredView(source, R.id.view_ConfirmedPassword, "field 'mViewConfrimedPasswordLine'");
    target.dobLayout = Utils.findRequiredViewAsType(source, R.id.dobLayout, "field 'dobLayout'", RelativeLayout.class);
    target.mNricRequiredText = Utils.findRequiredViewAsType(source, R.id.tv_nric_required, "field 'mNricRequiredText'", TextView.class);
    target.mViewNric = Utils.findRequiredView(source, R.id.view_nric, "field 'mViewNric'");
    target.mEmailRequiredText = Utils.findRequiredViewAsType(source, R.id.tv_email_required, "field 'mEmailRequiredText'", TextView.class);
    target.mViewEmail = Utils.findRequiredView(source, R.id.view_email, "field 'mViewEmail'");
    target.mNameRequiredText = Utils.findRequiredViewAsType(source, R.id.tv_name_required, "field 'mNameRequiredText'", TextView.class);
    target.mViewName = Utils.findRequiredView(source, R.id.view_name, "field 'mViewName'");
    target.mPhoneRequiredText = Utils.findRequiredViewAsType(source, R.id.tv_phone_required, "field 'mPhoneRequiredText'", TextView.class);
    target.mViewMobile = Utils.findRequiredView(source, R.id.view_mobile, "field 'mViewMobile'");
    target.mDobRequiredText = Utils.findRequiredViewAsType(source, R.id.tv_dob_required, "field 'mDobRequiredText'", TextView.class);
    target.mViewDob = Utils.findRequiredView(source, R.id.view_dob, "field 'mViewDob'");
  }

  @Override
  public void unbind() {
    // Copies the target to a local before clearing the field, so the nulling below still has the
    // fragment to write to.
    SignUpFragment target = this.target;
    // A second unbind on the same instance throws here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field resets, so any later call is caught by the check above.
    this.target = null;

    // Every field set in the constructor is nulled, so the fragment stops referencing the old view
    // tree. A field added to the constructor needs a matching line in this list.
    target.scrollView = null;
    target.edtEmail = null;
    target.edtPassword = null;
    target.edtConfirmedPassword = null;
    target.edtFullName = null;
    target.edtPhone = null;
    target.tvDOB = null;
    target.btnProceed = null;
    target.imvRetriveMyInfo = null;
    target.imvEyePass = null;
    target.imvEyeConfirmPass = null;
    target.tvCountryCode = null;
    target.tvGenderMale = null;
    target.tvGenderFemale = null;
    target.tvGenderRequired = null;
    target.countryPicker = null;
    target.nationalPicker = null;
    target.languagePicker = null;
    target.ckbNewsLetter = null;
    target.ckbTermsAndConditions = null;
    target.edtNric = null;
    target.lnGroupPassword = null;
    target.lnBottomSignup = null;
    target.mTextNewPWRequired = null;
    target.mViewPasswordLine = null;
    target.mViewConfrimedPasswordLine = null;
    target.dobLayout = null;
    target.mNricRequiredText = null;
    target.mViewNric = null;
    target.mEmailRequiredText = null;
    target.mViewEmail = null;
    target.mNameRequiredText = null;
    target.mViewName = null;
    target.mPhoneRequiredText = null;
    target.mViewMobile = null;
    target.mDobRequiredText = null;
    // Last of the resets, which mirror the constructor's assignments one for one.
    target.mViewDob = null;
  }
}
