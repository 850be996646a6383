/*
 * Links each view field of AddressBookFragment to the view with the matching id under the given
 * root, and clears those fields again in unbind. Each lookup is required, so a layout missing any
 * of these ids makes binding fail right away. unbind may run only once, because the cleared target
 * marks the binding as spent.
 */
package com.project.WhiteCoat.presentation.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.project.WhiteCoat.R;
import com.project.WhiteCoat.presentation.custom_view.PrimaryButtonNew;

public class AddressBookFragment_ViewBinding implements Unbinder {
  private AddressBookFragment target;

  @UiThread
  public AddressBookFragment_ViewBinding(AddressBookFragment target, View source) {
    this.target = target;

    // The string names the field in the error raised when the id is absent. The AsType variants
    // below also check that the view has the given class.
    target.backLayout = Utils.findRequiredView(source, R.id.backLayout, "field 'backLayout'");
    target.pullToRefreshView = Utils.findRequiredViewAsType(source, R.id.pullToRefreshView, "field 'pullToRefreshView'", SwipeRefreshLayout.class);
    target.rcvAddress = Utils.findRequiredViewAsType(source, R.id.rcv_address, "field 'rcvAddress'", RecyclerView.class);
    target.rlNoRecord = Utils.findRequiredViewAsType(source, R.id.rl_noAddress, "field 'rlNoRecord'", RelativeLayout.class);
    target.rlAddAddress = Utils.findRequiredViewAsType(source, R.id.rl_add_address, "field 'rlAddAddress'", RelativeLayout.class);
    target.imgBack = Utils.findRequiredViewAsType(source, R.id.imgBack, "field 'imgBack'", ImageView.class);
    target.imgAddAddress = Utils.findRequiredViewAsType(source, R.id.imv_add_address, "field 'imgAddAddress'", ImageView.class);
    target.mActionAddAddress = Utils.findRequiredViewAsType(source, R.id.btn_add_address, "field 'mActionAddAddress'", PrimaryButtonNew.class);
    target.rlHeaderLayout = Utils.findRequiredViewAsType(source, R.id.rl_header, "field 'rlHeaderLayout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    AddressBookFragment target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before its fields, so any later unbind call hits the check above.
    this.target = null;

    target.backLayout = null;
    target.pullToRefreshView = null;
    target.rcvAddress = null;
    target.rlNoRecord = null;
    target.rlAddAddress = null;
    target.imgBack = null;
    target.imgAddAddress = null;
    target.mActionAddAddress = null;
    target.rlHeaderLayout = null;
  }
}
