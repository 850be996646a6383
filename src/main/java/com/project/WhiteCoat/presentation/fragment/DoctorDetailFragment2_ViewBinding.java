/*
 * Binds the views of a DoctorDetailFragment2 from an inflated layout into its fields, and clears
 * them again later. The constructor looks up each view by id under the given root and stores it on
 * the fragment. unbind() then nulls the same fields and detaches the target. The ids match the
 * ones DoctorProfileDetails binds with @BindView, so both fragments expect a layout holding the
 * same set of views.
 */
package com.project.WhiteCoat.presentation.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.project.WhiteCoat.R;
import com.project.WhiteCoat.presentation.custom_view.PrimaryButtonNew;
import com.project.WhiteCoat.presentation.custom_view.PrimaryText;

public class DoctorDetailFragment2_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields are filled; it is non-null from construction until unbind(), and
   * null afterwards marks the bindings as cleared.
   */
  private DoctorDetailFragment2 target;

  /**
   * source must be the root of the inflated layout. Each lookup requires its view to exist with
   * the given type, so a missing id or a wrong widget class throws at once, and any fields after
   * the failing one are left unset.
   */
  public DoctorDetailFragment2_ViewBinding(DoctorDetailFragment2 target, View source) {
    this.target = target;

    // The quoted field name is used only to build the error message when this view cannot be found
    // or cast.
    target.btnConsult = Utils.findRequiredViewAsType(source, R.id.btn_consult, "field 'btnConsult'", PrimaryButtonNew.class);
    target.btnMakeAppointment = Utils.findRequiredViewAsType(source, R.id.ll_make_appointment, "field 'btnMakeAppointment'", LinearLayout.class);
    target.mTextMakeAppointment = Utils.findRequiredViewAsType(source, R.id.tv_make_appointment, "field 'mTextMakeAppointment'", TextView.class);
    target.mCloseAction = Utils.findRequiredViewAsType(source, R.id.iv_ImgClose, "field 'mCloseAction'", ImageView.class);
    target.mBackAction = Utils.findRequiredViewAsType(source, R.id.iv_imgBack, "field 'mBackAction'", ImageView.class);
    target.mDoctorName = Utils.findRequiredViewAsType(source, R.id.tv_doctor_name, "field 'mDoctorName'", PrimaryText.class);
    target.mImgAvator = Utils.findRequiredViewAsType(source, R.id.imv_avatar, "field 'mImgAvator'", ImageView.class);
    target.mConsultType = Utils.findRequiredViewAsType(source, R.id.tv_consult_type, "field 'mConsultType'", PrimaryText.class);
    target.mCompanyName = Utils.findRequiredViewAsType(source, R.id.tv_companyName, "field 'mCompanyName'", PrimaryText.class);
    target.mLanguage = Utils.findRequiredViewAsType(source, R.id.tv_language, "field 'mLanguage'", PrimaryText.class);
    target.mYearOfPractice = Utils.findRequiredViewAsType(source, R.id.tv_yearOfPractice, "field 'mYearOfPractice'", PrimaryText.class);
    target.mProfessionalProfile = Utils.findRequiredViewAsType(source, R.id.tv_professionalProfile, "field 'mProfessionalProfile'", PrimaryText.class);
    target.mConsultView = Utils.findRequiredViewAsType(source, R.id.ll_consult_view, "field 'mConsultView'", LinearLayout.class);
    target.mConsutledTime = Utils.findRequiredViewAsType(source, R.id.tv_consultedTime, "field 'mConsutledTime'", PrimaryText.class);
    target.mYearOfPracticeView = Utils.findRequiredViewAsType(source, R.id.ll_yearOfPractice_view, "field 'mYearOfPracticeView'", LinearLayout.class);
    target.mPlaceOfPracticeView = Utils.findRequiredViewAsType(source, R.id.ll_placeOfpracticeView, "field 'mPlaceOfPracticeView'", LinearLayout.class);
    target.mProfessionalProfileView = Utils.findRequiredViewAsType(source, R.id.ll_professionalProfileView, "field 'mProfessionalProfileView'", LinearLayout.class);
    target.mboardOfCertView = Utils.findRequiredViewAsType(source, R.id.ll_boardOfCertView, "field 'mboardOfCertView'", LinearLayout.class);
    target.mEducationView = Utils.findRequiredViewAsType(source, R.id.ll_educationView, "field 'mEducationView'", LinearLayout.class);
    target.mAwardView = Utils.findRequiredViewAsType(source, R.id.ll_awardView, "field 'mAwardView'", LinearLayout.class);
    target.mPlaceOfPractice = Utils.findRequiredViewAsType(source, R.id.tv_placeOfPractice, "field 'mPlaceOfPractice'", PrimaryText.class);
    target.mLayoutAwardedList = Utils.findRequiredViewAsType(source, R.id.ll_awardedList, "field 'mLayoutAwardedList'", LinearLayout.class);
    target.mLayoutEducationList = Utils.findRequiredViewAsType(source, R.id.ll_EducationList, "field 'mLayoutEducationList'", LinearLayout.class);
    target.mLayoutBoardOfCertList = Utils.findRequiredViewAsType(source, R.id.ll_boardOfCertList, "field 'mLayoutBoardOfCertList'", LinearLayout.class);
    target.rlToolBar = Utils.findRequiredViewAsType(source, R.id.rl_toolbar, "field 'rlToolBar'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    // The target is read into a local and the field is cleared before any view fields are touched,
    // so a second unbind() call finds null and throws instead of running twice.
    DoctorDetailFragment2 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set by the constructor is cleared here, one for one, so the fragment keeps no
    // references to the destroyed view tree; a field added above needs a matching line here.
    target.btnConsult = null;
    target.btnMakeAppointment = null;
    target.mTextMakeAppointment = null;
    target.mCloseAction = null;
    target.mBackAction = null;
    target.mDoctorName = null;
    target.mImgAvator = null;
    target.mConsultType = null;
    target.mCompanyName = null;
    target.mLanguage = null;
    target.mYearOfPractice = null;
    target.mProfessionalProfile = null;
    target.mConsultView = null;
    target.mConsutledTime = null;
    target.mYearOfPracticeView = null;
    target.mPlaceOfPracticeView = null;
    target.mProfessionalProfileView = null;
    target.mboardOfCertView = null;
    target.mEducationView = null;
    target.mAwardView = null;
    target.mPlaceOfPractice = null;
    target.mLayoutAwardedList = null;
    target.mLayoutEducationList = null;
    target.mLayoutBoardOfCertList = null;
    target.rlToolBar = null;
  }
}
