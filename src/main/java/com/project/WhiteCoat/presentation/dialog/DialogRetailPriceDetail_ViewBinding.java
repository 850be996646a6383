/*
 * Binds seven views of a DialogRetailPriceDetail's layout to its fields by id and sets them back
 * to null in unbind. Only the two-argument constructor exists, so the caller must supply the root
 * view to search. Every lookup is required: a missing id, or a view of the wrong class, throws at
 * bind time with the field name in the message. No listeners are attached, so unbind only clears
 * the target's fields.
 */
package com.project.WhiteCoat.presentation.dialog;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.project.WhiteCoat.R;
import com.project.WhiteCoat.presentation.custom_view.PrimaryText;

public class DialogRetailPriceDetail_ViewBinding implements Unbinder {
  private DialogRetailPriceDetail target;

  @UiThread
  public DialogRetailPriceDetail_ViewBinding(DialogRetailPriceDetail target, View source) {
    this.target = target;

    target.lnContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'lnContent'", RelativeLayout.class);
    target.rlRetailLayout = Utils.findRequiredViewAsType(source, R.id.rl_retailLayout, "field 'rlRetailLayout'", RelativeLayout.class);
    target.mCloseLayout = Utils.findRequiredViewAsType(source, R.id.closeLayout, "field 'mCloseLayout'", RelativeLayout.class);
    target.layoutConsultFeesView = Utils.findRequiredViewAsType(source, R.id.ll_consultFees, "field 'layoutConsultFeesView'", LinearLayout.class);
    target.mLoginMoreBenefit = Utils.findRequiredViewAsType(source, R.id.lbl_login_more_benefit, "field 'mLoginMoreBenefit'", PrimaryText.class);
    // Bound without a cast, so any view class is accepted for this separator id.
    target.mViewBottomSeparator = Utils.findRequiredView(source, R.id.view_bottom_separator, "field 'mViewBottomSeparator'");
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    DialogRetailPriceDetail target = this.target;
    // The first call clears target, so calling unbind a second time throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lnContent = null;
    target.rlRetailLayout = null;
    target.mCloseLayout = null;
    target.layoutConsultFeesView = null;
    target.mLoginMoreBenefit = null;
    target.mViewBottomSeparator = null;
    target.mTitle = null;
  }
}
