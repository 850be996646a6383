/*
 * Finds ten child views by resource id and stores them in a SelectEmergencyView's fields, then
 * clears those fields in unbind. The one-argument constructor searches the target view itself, and
 * the two-argument one searches a given source view. Each lookup uses ButterKnife's
 * Utils.findRequiredViewAsType, which throws if the id is missing or the view has another class,
 * so the layout must contain all ten ids.
 */
package com.project.WhiteCoat.presentation.activities.booking.get_started.form_component;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.project.WhiteCoat.R;
import com.project.WhiteCoat.presentation.custom_view.CountryPostalCode;
import com.project.WhiteCoat.presentation.custom_view.CustomInputText;
import com.project.WhiteCoat.presentation.custom_view.PrimaryText;

public class SelectEmergencyView_ViewBinding implements Unbinder {
    /**
     * Holds the bound view until unbind runs; null here means the binding is already released.
     */
    private SelectEmergencyView target;

    public SelectEmergencyView_ViewBinding(SelectEmergencyView target) {
        // Uses the target as its own search root, so every id must sit inside the target's
        // hierarchy.
        this(target, target);
    }

    public SelectEmergencyView_ViewBinding(SelectEmergencyView target, View source) {
        this.target = target;

        // The quoted text only names the field in the exception raised when this lookup fails.
        target.mLayoutAddress = Utils.findRequiredViewAsType(source, R.id.ll_address, "field 'mLayoutAddress'", LinearLayout.class);
        target.tvUseCurrentLocation = Utils.findRequiredViewAsType(source, R.id.tvUseCurrentLocation, "field 'tvUseCurrentLocation'", PrimaryText.class);
        target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", PrimaryText.class);
        target.edtUnitNumber = Utils.findRequiredViewAsType(source, R.id.edt_unit_number, "field 'edtUnitNumber'", CustomInputText.class);
        target.countryStateView = Utils.findRequiredViewAsType(source, R.id.country_state, "field 'countryStateView'", CountryPostalCode.class);
        target.mTvSelectedAddress = Utils.findRequiredViewAsType(source, R.id.tv_selected_address, "field 'mTvSelectedAddress'", PrimaryText.class);
        target.mSelectedAddressLayout = Utils.findRequiredViewAsType(source, R.id.rl_selected_address, "field 'mSelectedAddressLayout'", RelativeLayout.class);
        target.mEdit = Utils.findRequiredViewAsType(source, R.id.iv_edit, "field 'mEdit'", AppCompatImageView.class);
        target.tvPowerBy = Utils.findRequiredViewAsType(source, R.id.tv_power_by_google, "field 'tvPowerBy'", TextView.class);
        target.pinIcon = Utils.findRequiredViewAsType(source, R.id.iv_mapIcon, "field 'pinIcon'", ImageView.class);
    }

    @Override
    public void unbind() {
        SelectEmergencyView target = this.target;
        // A second unbind reaches this check with a null target and throws instead of clearing
        // again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Setting each field to null drops the view's references to its children after unbind.
        target.mLayoutAddress = null;
        target.tvUseCurrentLocation = null;
        target.tvAddress = null;
        target.edtUnitNumber = null;
        target.countryStateView = null;
        target.mTvSelectedAddress = null;
        target.mSelectedAddressLayout = null;
        target.mEdit = null;
        target.tvPowerBy = null;
        target.pinIcon = null;
    }
}
