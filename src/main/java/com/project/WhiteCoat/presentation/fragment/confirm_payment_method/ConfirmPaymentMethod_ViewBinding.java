/*
 * Fills the ten view fields of ConfirmPaymentMethod from an inflated view and clears them again.
 * The constructor looks up each id in the source view and writes the result into the target's
 * non-private fields. unbind nulls the same fields and the stored target, so that a second unbind
 * throws.
 */
package com.project.WhiteCoat.presentation.fragment.confirm_payment_method;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.project.WhiteCoat.R;
import com.project.WhiteCoat.presentation.custom_view.PrimaryButtonNew;

public class ConfirmPaymentMethod_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; the null state is what marks the bindings as
     * cleared.
     */
    private ConfirmPaymentMethod target;

    public ConfirmPaymentMethod_ViewBinding(ConfirmPaymentMethod target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing or the view has another type; the quoted field
        // name is used in that error message.
        target.lblCountDownTime = Utils.findRequiredViewAsType(source, R.id.lblCountDownTime, "field 'lblCountDownTime'", TextView.class);
        target.countDownlayout = Utils.findRequiredViewAsType(source, R.id.countDownlayout, "field 'countDownlayout'", RelativeLayout.class);
        target.btnConfirm = Utils.findRequiredViewAsType(source, R.id.btn_confirm, "field 'btnConfirm'", PrimaryButtonNew.class);
        target.txtGrandTotal = Utils.findRequiredViewAsType(source, R.id.txtGrandTotal, "field 'txtGrandTotal'", TextView.class);
        target.btnCopyGrandTotal = Utils.findRequiredViewAsType(source, R.id.btnCopyGrandTotal, "field 'btnCopyGrandTotal'", TextView.class);
        target.rcvPaymentMethod = Utils.findRequiredViewAsType(source, R.id.rcv_payment_method, "field 'rcvPaymentMethod'", RecyclerView.class);
        target.rlToolbar = Utils.findRequiredViewAsType(source, R.id.rl_toolbar, "field 'rlToolbar'", RelativeLayout.class);
        target.mBackButton = Utils.findRequiredViewAsType(source, R.id.btnBack, "field 'mBackButton'", ImageView.class);
        target.closeIndoSPPayment = Utils.findRequiredViewAsType(source, R.id.btnClose, "field 'closeIndoSPPayment'", ImageView.class);
        target.toastCopiedToClipboard = Utils.findRequiredViewAsType(source, R.id.toastCopiedToClipboard, "field 'toastCopiedToClipboard'", TextView.class);
    }

    @Override
    public void unbind() {
        ConfirmPaymentMethod target = this.target;
        // Rejects a repeated unbind instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields so that the instance cannot be unbound twice.
        this.target = null;

        target.lblCountDownTime = null;
        target.countDownlayout = null;
        target.btnConfirm = null;
        target.txtGrandTotal = null;
        target.btnCopyGrandTotal = null;
        target.rcvPaymentMethod = null;
        target.rlToolbar = null;
        target.mBackButton = null;
        target.closeIndoSPPayment = null;
        target.toastCopiedToClipboard = null;
    }
}
