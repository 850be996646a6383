/*
 * Finds the four TextViews of InProgressDocumentFragment by ID, requiring each one to exist and to
 * be a TextView, and assigns them to the fragment's fields. unbind clears all four fields and the
 * target reference; calling it again throws because the target is already null.
 */
package com.project.WhiteCoat.presentation.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.project.WhiteCoat.R;

public class InProgressDocumentFragment_ViewBinding implements Unbinder {
  private InProgressDocumentFragment target;

  public InProgressDocumentFragment_ViewBinding(InProgressDocumentFragment target, View source) {
    this.target = target;

    // tvPharmacyAddress has no access modifier, so this class in the same package can assign it
    // directly.
    target.tvPharmacyAddress = Utils.findRequiredViewAsType(source, R.id.tv_pharmacy_address, "field 'tvPharmacyAddress'", TextView.class);
    target.tvClinicInfo = Utils.findRequiredViewAsType(source, R.id.tv_clinic_info, "field 'tvClinicInfo'", TextView.class);
    target.tvClinicAddress = Utils.findRequiredViewAsType(source, R.id.tv_clinic_address, "field 'tvClinicAddress'", TextView.class);
    target.tvDocumentTitle = Utils.findRequiredViewAsType(source, R.id.document_title, "field 'tvDocumentTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    InProgressDocumentFragment target = this.target;
    // Guards against a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPharmacyAddress = null;
    target.tvClinicInfo = null;
    target.tvClinicAddress = null;
    target.tvDocumentTitle = null;
  }
}
