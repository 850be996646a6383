/*
 * Binds and clears the five annotated view fields of SelectCourierFragment. The constructor finds
 * each id in the source view with a type check, so binding fails if the layout lacks one of them.
 * unbind nulls the fields and the target, and a repeated call throws IllegalStateException.
 */
package com.project.WhiteCoat.presentation.fragment.select_courier;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.project.WhiteCoat.R;
import com.project.WhiteCoat.presentation.custom_view.PrimaryBorderButton;

public class SelectCourierFragment_ViewBinding implements Unbinder {
  private SelectCourierFragment target;

  public SelectCourierFragment_ViewBinding(SelectCourierFragment target, View source) {
    this.target = target;

    // These direct assignments require the fragment's fields to stay non-private and in this
    // package.
    target.rcvPharmacy = Utils.findRequiredViewAsType(source, R.id.rcv_pharmacy, "field 'rcvPharmacy'", RecyclerView.class);
    target.rcvCourier = Utils.findRequiredViewAsType(source, R.id.rcv_courier, "field 'rcvCourier'", RecyclerView.class);
    target.btnEmptyNext = Utils.findRequiredViewAsType(source, R.id.btn_courier_empty_next, "field 'btnEmptyNext'", PrimaryBorderButton.class);
    target.rlCourierEmpty = Utils.findRequiredViewAsType(source, R.id.rl_courier_empty, "field 'rlCourierEmpty'", LinearLayout.class);
    target.lnChooseCourier = Utils.findRequiredViewAsType(source, R.id.ln_choose_courier, "field 'lnChooseCourier'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    SelectCourierFragment target = this.target;
    // A second unbind is rejected rather than repeated.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rcvPharmacy = null;
    target.rcvCourier = null;
    target.btnEmptyNext = null;
    target.rlCourierEmpty = null;
    target.lnChooseCourier = null;
  }
}
