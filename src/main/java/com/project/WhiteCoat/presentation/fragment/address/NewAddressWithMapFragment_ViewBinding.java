/*
 * Binds 23 view fields of NewAddressWithMapFragment to views found by id in its layout, and nulls
 * them when the fragment unbinds. The fields are written directly from this class, so they must
 * stay accessible within the package. Each lookup is independent of the others, so their order has
 * no effect.
 */
package com.project.WhiteCoat.presentation.fragment.address;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.project.WhiteCoat.R;
import com.project.WhiteCoat.presentation.custom_view.CountryStateView;
import com.project.WhiteCoat.presentation.custom_view.CustomEditView;
import com.project.WhiteCoat.presentation.custom_view.PrimaryButtonNew;

public class NewAddressWithMapFragment_ViewBinding implements Unbinder {
  private NewAddressWithMapFragment target;

  @UiThread
  public NewAddressWithMapFragment_ViewBinding(NewAddressWithMapFragment target, View source) {
    // The stored target tells unbind which fragment to clear, and it also marks whether unbind has
    // already run.
    this.target = target;

    // Every lookup is required: a missing id or a view of another type makes the constructor
    // throw, and the quoted field name appears in that message.
    target.layoutContent = Utils.findRequiredViewAsType(source, R.id.layoutContent, "field 'layoutContent'", LinearLayout.class);
    target.countDownlayout = Utils.findRequiredViewAsType(source, R.id.countDownlayout, "field 'countDownlayout'", RelativeLayout.class);
    target.lblCountDownTime = Utils.findRequiredViewAsType(source, R.id.lblCountDownTime, "field 'lblCountDownTime'", TextView.class);
    target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", ListView.class);
    target.layoutSingDetail = Utils.findRequiredViewAsType(source, R.id.layoutSingDetail, "field 'layoutSingDetail'", LinearLayout.class);
    target.rl_noteDriver = Utils.findRequiredViewAsType(source, R.id.rl_noteDriver, "field 'rl_noteDriver'", RelativeLayout.class);
    target.trashLayout = Utils.findRequiredViewAsType(source, R.id.trashLayout, "field 'trashLayout'", RelativeLayout.class);
    // lblTextAddress must be a TextView, while lblAddress below must be a CustomEditView, so the
    // layout has to use those two view types for these ids.
    target.lblTextAddress = Utils.findRequiredViewAsType(source, R.id.lblTextAddress, "field 'lblTextAddress'", TextView.class);
    // The id must belong to a CountryStateView; a view of another type fails the type check.
    target.countryStateView = Utils.findRequiredViewAsType(source, R.id.countryStateView, "field 'countryStateView'", CountryStateView.class);
    target.addressLayout = Utils.findRequiredViewAsType(source, R.id.addressLayout, "field 'addressLayout'", RelativeLayout.class);
    target.lblAddress = Utils.findRequiredViewAsType(source, R.id.lblAddress, "field 'lblAddress'", CustomEditView.class);
    target.txtUnitNo = Utils.findRequiredViewAsType(source, R.id.txtUnitNo, "field 'txtUnitNo'", CustomEditView.class);
    // Field and id names differ here: tvPostalCode reads tv_postal_code, and the two buttons below
    // read btn_add_address and btn_update.
    target.tvPostalCode = Utils.findRequiredViewAsType(source, R.id.tv_postal_code, "field 'tvPostalCode'", CustomEditView.class);
    target.txtNotesToDriver = Utils.findRequiredViewAsType(source, R.id.txtNotesToDriver, "field 'txtNotesToDriver'", CustomEditView.class);
    target.layoutVNDetail = Utils.findRequiredViewAsType(source, R.id.layoutVNDetail, "field 'layoutVNDetail'", LinearLayout.class);
    // These lookups run unconditionally, so every id must exist in the inflated layout whatever
    // views start visible or hidden.
    target.searchAddress = Utils.findRequiredViewAsType(source, R.id.searchAddress, "field 'searchAddress'", CustomEditView.class);
    target.txtCityVN = Utils.findRequiredViewAsType(source, R.id.txtCityVN, "field 'txtCityVN'", CustomEditView.class);
    target.txtStreetVN = Utils.findRequiredViewAsType(source, R.id.txtStreetVN, "field 'txtStreetVN'", CustomEditView.class);
    target.txtFloorVN = Utils.findRequiredViewAsType(source, R.id.txtFloorVN, "field 'txtFloorVN'", CustomEditView.class);
    target.textCountryVN = Utils.findRequiredViewAsType(source, R.id.textCountryVN, "field 'textCountryVN'", CustomEditView.class);
    target.txtNoteToDriverVN = Utils.findRequiredViewAsType(source, R.id.txtNoteToDriverVN, "field 'txtNoteToDriverVN'", CustomEditView.class);
    target.btnAddAddress = Utils.findRequiredViewAsType(source, R.id.btn_add_address, "field 'btnAddAddress'", PrimaryButtonNew.class);
    target.btnUpdate = Utils.findRequiredViewAsType(source, R.id.btn_update, "field 'btnUpdate'", PrimaryButtonNew.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewAddressWithMapFragment target = this.target;
    // A second unbind throws, since the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this point every one of these fields reads as null in the fragment, so callbacks that
    // outlive the view must check before use.
    target.layoutContent = null;
    target.countDownlayout = null;
    target.lblCountDownTime = null;
    target.listView = null;
    target.layoutSingDetail = null;
    target.rl_noteDriver = null;
    target.trashLayout = null;
    target.lblTextAddress = null;
    target.countryStateView = null;
    target.addressLayout = null;
    target.lblAddress = null;
    target.txtUnitNo = null;
    target.tvPostalCode = null;
    target.txtNotesToDriver = null;
    target.layoutVNDetail = null;
    target.searchAddress = null;
    target.txtCityVN = null;
    target.txtStreetVN = null;
    target.txtFloorVN = null;
    target.textCountryVN = null;
    target.txtNoteToDriverVN = null;
    target.btnAddAddress = null;
    target.btnUpdate = null;
  }
}
