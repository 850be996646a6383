/*
 * Connects AddressMapFragment's five view fields to views in its layout and clears them on unbind.
 * The constructor finds each id under the given root view and checks its type. unbind nulls both
 * the held target and every field, so a second unbind is detected.
 */
package com.project.WhiteCoat.presentation.fragment.address;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.project.WhiteCoat.R;
import com.project.WhiteCoat.presentation.custom_view.CustomEditView;
import com.project.WhiteCoat.presentation.custom_view.PrimaryButtonNew;

public class AddressMapFragment_ViewBinding implements Unbinder {
  private AddressMapFragment target;

  @UiThread
  public AddressMapFragment_ViewBinding(AddressMapFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when an id is absent or has another type; the quoted name
    // appears only in that error message.
    target.lblAddress = Utils.findRequiredViewAsType(source, R.id.lblAddress, "field 'lblAddress'", CustomEditView.class);
    target.inputDetailAddress = Utils.findRequiredViewAsType(source, R.id.input_detail_address, "field 'inputDetailAddress'", CustomEditView.class);
    target.inputPostalCode = Utils.findRequiredViewAsType(source, R.id.input_detail_post_code, "field 'inputPostalCode'", CustomEditView.class);
    target.btnConfirm = Utils.findRequiredViewAsType(source, R.id.btn_confirm, "field 'btnConfirm'", PrimaryButtonNew.class);
    target.trashLayout = Utils.findRequiredViewAsType(source, R.id.trashLayout, "field 'trashLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddressMapFragment target = this.target;
    // unbind may run only once; a second call fails here because target was already cleared.
    // Overrides must call this version.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lblAddress = null;
    target.inputDetailAddress = null;
    target.inputPostalCode = null;
    target.btnConfirm = null;
    target.trashLayout = null;
  }
}
