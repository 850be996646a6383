/*
 * Binds VerifyIdentificationPhotoFragment's hint text, continue button and identification view
 * from the given root into the fragment's fields. The lookup fails when a view is missing or has
 * the wrong type. unbind nulls all three fields.
 */
package com.project.WhiteCoat.presentation.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.project.WhiteCoat.R;
import com.project.WhiteCoat.presentation.custom_view.IdentificationView2;
import com.project.WhiteCoat.presentation.custom_view.PrimaryButtonNew;

public class VerifyIdentificationPhotoFragment_ViewBinding implements Unbinder {
  private VerifyIdentificationPhotoFragment target;

  public VerifyIdentificationPhotoFragment_ViewBinding(VerifyIdentificationPhotoFragment target,
      View source) {
    this.target = target;

    target.textHint = Utils.findRequiredViewAsType(source, R.id.text_hint, "field 'textHint'", TextView.class);
    target.btnContinue = Utils.findRequiredViewAsType(source, R.id.btn_continue, "field 'btnContinue'", PrimaryButtonNew.class);
    target.identificationView = Utils.findRequiredViewAsType(source, R.id.identificationView, "field 'identificationView'", IdentificationView2.class);
  }

  @Override
  public void unbind() {
    VerifyIdentificationPhotoFragment target = this.target;
    // target is cleared on the first unbind, so a second call throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textHint = null;
    target.btnContinue = null;
    target.identificationView = null;
  }
}
