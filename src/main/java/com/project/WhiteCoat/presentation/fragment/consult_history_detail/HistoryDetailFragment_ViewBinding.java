/*
 * Connects each view field of a HistoryDetailFragment to a view found by id under a given root
 * view, and clears those fields again on request. The constructor looks up every view at once, so
 * all ids must exist in the inflated layout with the expected types before the fragment can use
 * any of them. unbind then nulls the same fields and detaches the binding from the fragment.
 * unbind may succeed only once per binding; a second call throws.
 */
package com.project.WhiteCoat.presentation.fragment.consult_history_detail;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.project.WhiteCoat.R;
import com.project.WhiteCoat.presentation.custom_view.CustomEditView;
import com.project.WhiteCoat.presentation.custom_view.PrimaryButtonNew;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Holds the fragment only between construction and unbind, so a null value marks a binding that
 * has already been cleared.
 */
public class HistoryDetailFragment_ViewBinding implements Unbinder {
  private HistoryDetailFragment target;

  /**
   * Each lookup fails with an exception naming the field when the id is absent or the view has
   * another type. A layout change that drops or retypes one of these ids therefore breaks here, at
   * bind time, rather than later when the field is used. Several fields take ids whose names
   * differ from the field names (lblName from lblRecipientName, mTextCompanyName from
   * lblRecipientFrom, mTextConsultType from lblRecipientPosition), so renaming an id in the layout
   * means editing the matching line here.
   */
  public HistoryDetailFragment_ViewBinding(HistoryDetailFragment target, View source) {
    this.target = target;

    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'mTabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewPager'", ViewPager2.class);
    target.mDocPhoto = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'mDocPhoto'", CircleImageView.class);
    target.lblName = Utils.findRequiredViewAsType(source, R.id.lblRecipientName, "field 'lblName'", TextView.class);
    target.mTextConsulationCode = Utils.findRequiredViewAsType(source, R.id.tv_consulationCode, "field 'mTextConsulationCode'", TextView.class);
    target.mTextCompanyName = Utils.findRequiredViewAsType(source, R.id.lblRecipientFrom, "field 'mTextCompanyName'", TextView.class);
    target.mTextConsultType = Utils.findRequiredViewAsType(source, R.id.lblRecipientPosition, "field 'mTextConsultType'", TextView.class);
    target.mConsultDateTime = Utils.findRequiredViewAsType(source, R.id.tv_dateTime, "field 'mConsultDateTime'", TextView.class);
    target.mCloseAction = Utils.findRequiredViewAsType(source, R.id.iv_ImgClose, "field 'mCloseAction'", ImageView.class);
    target.mPatientName = Utils.findRequiredViewAsType(source, R.id.lblPatientName, "field 'mPatientName'", TextView.class);
    target.mNRIC = Utils.findRequiredViewAsType(source, R.id.lblNric, "field 'mNRIC'", TextView.class);
    target.shareDocuments = Utils.findRequiredViewAsType(source, R.id.iv_ImgShare, "field 'shareDocuments'", ImageView.class);
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'mScrollView'", NestedScrollView.class);
    target.docLayout = Utils.findRequiredViewAsType(source, R.id.rl_docLayout, "field 'docLayout'", RelativeLayout.class);
    target.imgPhoto = Utils.findRequiredViewAsType(source, R.id.imgPhotoLayout, "field 'imgPhoto'", RelativeLayout.class);
    target.bottomSheetlayout = Utils.findRequiredViewAsType(source, R.id.bottomSheet, "field 'bottomSheetlayout'", FrameLayout.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.delivery_etName, "field 'etName'", CustomEditView.class);
    target.etIdentificationNo = Utils.findRequiredViewAsType(source, R.id.delivery_etIdentificationNo, "field 'etIdentificationNo'", CustomEditView.class);
    target.imgCountryFlag = Utils.findRequiredViewAsType(source, R.id.imgCountryFlag, "field 'imgCountryFlag'", ImageView.class);
    target.lblCountryCode = Utils.findRequiredViewAsType(source, R.id.lblCountryCode, "field 'lblCountryCode'", TextView.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.etPhone, "field 'etPhone'", CustomEditView.class);
    target.tvQRCodeSent = Utils.findRequiredViewAsType(source, R.id.delivery_tvQRCodeSent, "field 'tvQRCodeSent'", TextView.class);
    target.btnSendQRCode = Utils.findRequiredViewAsType(source, R.id.btn_sendAuthorisation, "field 'btnSendQRCode'", PrimaryButtonNew.class);
    target.mIconArrow = Utils.findRequiredViewAsType(source, R.id.iconArrow, "field 'mIconArrow'", ImageView.class);
    // Uses the untyped lookup because the divider is held as a plain View, so any view class at
    // that id is accepted.
    target.dividerlineUnderdoc = Utils.findRequiredView(source, R.id.divider, "field 'dividerlineUnderdoc'");
  }

  @Override
  public void unbind() {
    // Copies the reference to a local first so the field can be cleared before the views are
    // released.
    HistoryDetailFragment target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping every view reference lets the old view hierarchy be freed while the fragment object
    // lives on. Any later access to these fields from the fragment sees null until a new binding
    // is made.
    target.mTabLayout = null;
    target.viewPager = null;
    target.mDocPhoto = null;
    target.lblName = null;
    target.mTextConsulationCode = null;
    target.mTextCompanyName = null;
    target.mTextConsultType = null;
    target.mConsultDateTime = null;
    target.mCloseAction = null;
    target.mPatientName = null;
    target.mNRIC = null;
    target.shareDocuments = null;
    target.mScrollView = null;
    target.docLayout = null;
    target.imgPhoto = null;
    target.bottomSheetlayout = null;
    target.etName = null;
    target.etIdentificationNo = null;
    target.imgCountryFlag = null;
    target.lblCountryCode = null;
    target.etPhone = null;
    target.tvQRCodeSent = null;
    target.btnSendQRCode = null;
    target.mIconArrow = null;
    target.dividerlineUnderdoc = null;
  }
}
