/*
 * Looks up each view used by ProofOfPayment by its ID and stores it in the matching fragment
 * field, then clears those fields on unbind. The constructor requires every view to exist with the
 * expected type. unbind drops the target reference before nulling all nine fields, so the fragment
 * keeps no references to views after unbinding.
 */
package com.project.WhiteCoat.presentation.fragment.confirm_payment_method;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.project.WhiteCoat.R;
import com.project.WhiteCoat.presentation.custom_view.PrimaryButtonNew;

public class ProofOfPayment_ViewBinding implements Unbinder {
  private ProofOfPayment target;

  /**
   * ButterKnife's required lookup throws when an ID is missing or the view has another type. The
   * quoted field name appears in that error.
   */
  public ProofOfPayment_ViewBinding(ProofOfPayment target, View source) {
    this.target = target;

    target.lblCountDownTime = Utils.findRequiredViewAsType(source, R.id.lblCountDownTime, "field 'lblCountDownTime'", TextView.class);
    target.countDownlayout = Utils.findRequiredViewAsType(source, R.id.countDownlayout, "field 'countDownlayout'", RelativeLayout.class);
    target.btnConfirm = Utils.findRequiredViewAsType(source, R.id.btn_confirm, "field 'btnConfirm'", PrimaryButtonNew.class);
    target.txtBankName = Utils.findRequiredViewAsType(source, R.id.txtBankName, "field 'txtBankName'", TextView.class);
    target.layoutUploadProof = Utils.findRequiredViewAsType(source, R.id.layoutUploadProof, "field 'layoutUploadProof'", LinearLayout.class);
    target.ivProofOfPayment = Utils.findRequiredViewAsType(source, R.id.ivProofOfPayment, "field 'ivProofOfPayment'", ImageView.class);
    target.rlToolbar = Utils.findRequiredViewAsType(source, R.id.rl_toolbar, "field 'rlToolbar'", RelativeLayout.class);
    target.mBackButton = Utils.findRequiredViewAsType(source, R.id.btnBack, "field 'mBackButton'", ImageView.class);
    target.closeIndoSPPayment = Utils.findRequiredViewAsType(source, R.id.btnClose, "field 'closeIndoSPPayment'", ImageView.class);
  }

  @Override
  public void unbind() {
    ProofOfPayment target = this.target;
    // The target is cleared on the first call, so a second unbind throws IllegalStateException
    // instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lblCountDownTime = null;
    target.countDownlayout = null;
    target.btnConfirm = null;
    target.txtBankName = null;
    target.layoutUploadProof = null;
    target.ivProofOfPayment = null;
    target.rlToolbar = null;
    target.mBackButton = null;
    target.closeIndoSPPayment = null;
  }
}
