/*
 * Connects AddAddressVNFragment's annotated fields to views inside an inflated layout and releases
 * them again. The constructor looks up each id in the given root view and assigns it, cast to the
 * field's type, straight into the fragment. Unbind reverses this by nulling the same fields. An
 * instance binds one fragment and can be unbound once.
 */
package com.project.WhiteCoat.presentation.fragment.address_vn;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.project.WhiteCoat.R;
import com.project.WhiteCoat.presentation.custom_view.CustomEditView;
import com.project.WhiteCoat.presentation.custom_view.PrimaryButtonNew;
import com.project.WhiteCoat.presentation.custom_view.VietnamStateView;

public class AddAddressVNFragment_ViewBinding implements Unbinder {
    private AddAddressVNFragment target;

    public AddAddressVNFragment_ViewBinding(AddAddressVNFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is absent or the view is of another type; the
        // quoted field name is used in that error message.
        target.countDownLayout = Utils.findRequiredViewAsType(source, R.id.countDownlayout, "field 'countDownLayout'", RelativeLayout.class);
        target.lblCountDownTime = Utils.findRequiredViewAsType(source, R.id.lblCountDownTime, "field 'lblCountDownTime'", TextView.class);
        target.btnAddAddress = Utils.findRequiredViewAsType(source, R.id.btn_add_address, "field 'btnAddAddress'", PrimaryButtonNew.class);
        target.btnUpdateAddress = Utils.findRequiredViewAsType(source, R.id.btn_update_address, "field 'btnUpdateAddress'", PrimaryButtonNew.class);
        target.txtStreet = Utils.findRequiredViewAsType(source, R.id.txtStreet, "field 'txtStreet'", CustomEditView.class);
        target.txtUnitNo = Utils.findRequiredViewAsType(source, R.id.txtUnitNo, "field 'txtUnitNo'", CustomEditView.class);
        target.txtPostalCode = Utils.findRequiredViewAsType(source, R.id.txtPostalCode, "field 'txtPostalCode'", CustomEditView.class);
        target.vietnamStateView = Utils.findRequiredViewAsType(source, R.id.vietnamSateView, "field 'vietnamStateView'", VietnamStateView.class);
    }

    @Override
    public void unbind() {
        AddAddressVNFragment target = this.target;
        // A second unbind finds target already null and throws, so callers must unbind only once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.countDownLayout = null;
        target.lblCountDownTime = null;
        target.btnAddAddress = null;
        target.btnUpdateAddress = null;
        target.txtStreet = null;
        target.txtUnitNo = null;
        target.txtPostalCode = null;
        target.vietnamStateView = null;
    }
}
