/*
 * Finds the rcv_content RecyclerView in the given root and assigns it to the fragment's rcvContent
 * field, then clears that field again on unbind.
 */
package com.project.WhiteCoat.presentation.fragment.confirm_indo_order;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.project.WhiteCoat.R;

public class ConfirmIndoOrderFragment_ViewBinding implements Unbinder {
  private ConfirmIndoOrderFragment target;

  public ConfirmIndoOrderFragment_ViewBinding(ConfirmIndoOrderFragment target, View source) {
    this.target = target;

    target.rcvContent = Utils.findRequiredViewAsType(source, R.id.rcv_content, "field 'rcvContent'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ConfirmIndoOrderFragment target = this.target;
    // A second unbind throws, because the target reference was already cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rcvContent = null;
  }
}
