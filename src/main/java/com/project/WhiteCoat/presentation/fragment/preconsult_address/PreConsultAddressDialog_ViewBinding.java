/*
 * Binds the seven views that PreConsultAddressDialog uses and releases them again. The constructor
 * looks up each id in the inflated layout and stores the view in the matching field, and unbind
 * sets those fields back to null. Each lookup goes through Utils.findRequiredViewAsType, which
 * throws with the given field description when the id is absent or of another type.
 */
package com.project.WhiteCoat.presentation.fragment.preconsult_address;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.project.WhiteCoat.R;
import com.project.WhiteCoat.presentation.custom_view.CountryPostalCode;
import com.project.WhiteCoat.presentation.custom_view.CustomInputText;
import com.project.WhiteCoat.presentation.custom_view.PrimaryButtonNew;
import com.project.WhiteCoat.presentation.custom_view.PrimaryText;

public class PreConsultAddressDialog_ViewBinding implements Unbinder {
  private PreConsultAddressDialog target;

  @UiThread
  public PreConsultAddressDialog_ViewBinding(PreConsultAddressDialog target, View source) {
    this.target = target;

    target.tvAddressTitle = Utils.findRequiredViewAsType(source, R.id.tv_address_title, "field 'tvAddressTitle'", PrimaryText.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", PrimaryText.class);
    target.edtUnitNumber = Utils.findRequiredViewAsType(source, R.id.edt_unit_number, "field 'edtUnitNumber'", CustomInputText.class);
    target.btnNext = Utils.findRequiredViewAsType(source, R.id.btn_next, "field 'btnNext'", PrimaryButtonNew.class);
    target.countryStateView = Utils.findRequiredViewAsType(source, R.id.country_state, "field 'countryStateView'", CountryPostalCode.class);
    target.imvBack = Utils.findRequiredViewAsType(source, R.id.imv_back, "field 'imvBack'", ImageView.class);
    target.tvPowerBy = Utils.findRequiredViewAsType(source, R.id.tv_power_by_google, "field 'tvPowerBy'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PreConsultAddressDialog target = this.target;
    // unbind works once; a second call throws because target is already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes any later call fail the check above.
    this.target = null;

    target.tvAddressTitle = null;
    target.tvAddress = null;
    target.edtUnitNumber = null;
    target.btnNext = null;
    target.countryStateView = null;
    target.imvBack = null;
    target.tvPowerBy = null;
  }
}
