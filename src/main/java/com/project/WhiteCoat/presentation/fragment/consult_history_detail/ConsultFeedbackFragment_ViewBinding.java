/*
 * Links each view field of ConsultFeedbackFragment to the view with its layout id and clears those
 * links again. The constructor fills every field from the source view and the layout must hold
 * each id, while unbind sets the same fields back to null. unbind may run once per instance.
 */
package com.project.WhiteCoat.presentation.fragment.consult_history_detail;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.project.WhiteCoat.R;
import com.project.WhiteCoat.presentation.custom_view.PrimaryButtonNew;

import de.hdodenhof.circleimageview.CircleImageView;

public class ConsultFeedbackFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment only until unbind, and its null value marks that the bindings are already
   * cleared.
   */
  private ConsultFeedbackFragment target;

  /**
   * Each findRequiredViewAsType looks the id up under source and casts the view to the given
   * class; the quoted field name is used for the error message when a view is missing or has the
   * wrong type.
   */
  public ConsultFeedbackFragment_ViewBinding(ConsultFeedbackFragment target, View source) {
    this.target = target;

    target.mTextConsulationCode = Utils.findRequiredViewAsType(source, R.id.tv_consulationCode, "field 'mTextConsulationCode'", TextView.class);
    target.docLayout = Utils.findRequiredViewAsType(source, R.id.rl_docLayout, "field 'docLayout'", RelativeLayout.class);
    target.mIconArrow = Utils.findRequiredViewAsType(source, R.id.iconArrow, "field 'mIconArrow'", ImageView.class);
    // Looked up without a type because the divider field is a plain View, so no cast is needed.
    target.dividerlineUnderdoc = Utils.findRequiredView(source, R.id.divider, "field 'dividerlineUnderdoc'");
    target.imgPhoto = Utils.findRequiredViewAsType(source, R.id.imgPhotoLayout, "field 'imgPhoto'", RelativeLayout.class);
    target.mDocPhoto = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'mDocPhoto'", CircleImageView.class);
    target.lblName = Utils.findRequiredViewAsType(source, R.id.lblRecipientName, "field 'lblName'", TextView.class);
    target.mTextCompanyName = Utils.findRequiredViewAsType(source, R.id.lblRecipientFrom, "field 'mTextCompanyName'", TextView.class);
    target.mTextConsultType = Utils.findRequiredViewAsType(source, R.id.lblRecipientPosition, "field 'mTextConsultType'", TextView.class);
    target.mPatientName = Utils.findRequiredViewAsType(source, R.id.lblPatientName, "field 'mPatientName'", TextView.class);
    target.mNRIC = Utils.findRequiredViewAsType(source, R.id.lblNric, "field 'mNRIC'", TextView.class);
    target.txturMessage = Utils.findRequiredViewAsType(source, R.id.txturMessage, "field 'txturMessage'", EditText.class);
    target.lblSend = Utils.findRequiredViewAsType(source, R.id.lblSend, "field 'lblSend'", PrimaryButtonNew.class);
    target.lblRegardingAutoComplete = Utils.findRequiredViewAsType(source, R.id.lblRegardingAutoComplete, "field 'lblRegardingAutoComplete'", AutoCompleteTextView.class);
    target.regardingLayout = Utils.findRequiredViewAsType(source, R.id.regardingLayout, "field 'regardingLayout'", ConstraintLayout.class);
    target.regardCoverLayout = Utils.findRequiredViewAsType(source, R.id.regardCoverLayout, "field 'regardCoverLayout'", RelativeLayout.class);
    target.messageLayout = Utils.findRequiredViewAsType(source, R.id.messageLayout, "field 'messageLayout'", LinearLayout.class);
    target.dropDownLayout = Utils.findRequiredViewAsType(source, R.id.dropDownLayout, "field 'dropDownLayout'", RelativeLayout.class);
    target.tvPharmacyAddress = Utils.findRequiredViewAsType(source, R.id.tv_pharmacy_address, "field 'tvPharmacyAddress'", TextView.class);
    target.tvClinicAddress = Utils.findRequiredViewAsType(source, R.id.tv_clinic_address, "field 'tvClinicAddress'", TextView.class);
  }

  @Override
  public void unbind() {
    ConsultFeedbackFragment target = this.target;
    // A second unbind on the same instance throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before its fields, so the instance counts as unbound from this point
    // on.
    this.target = null;

    target.mTextConsulationCode = null;
    target.docLayout = null;
    target.mIconArrow = null;
    target.dividerlineUnderdoc = null;
    target.imgPhoto = null;
    target.mDocPhoto = null;
    target.lblName = null;
    target.mTextCompanyName = null;
    target.mTextConsultType = null;
    target.mPatientName = null;
    target.mNRIC = null;
    target.txturMessage = null;
    target.lblSend = null;
    target.lblRegardingAutoComplete = null;
    target.regardingLayout = null;
    target.regardCoverLayout = null;
    target.messageLayout = null;
    target.dropDownLayout = null;
    target.tvPharmacyAddress = null;
    target.tvClinicAddress = null;
  }
}
