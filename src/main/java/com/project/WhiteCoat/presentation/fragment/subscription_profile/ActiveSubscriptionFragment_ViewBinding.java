/*
 * ButterKnife binder for ActiveSubscriptionFragment. It finds the next button and the activation
 * code field in the inflated view and assigns them to the fragment's fields. unbind nulls those
 * fields and drops the target.
 */
package com.project.WhiteCoat.presentation.fragment.subscription_profile;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.project.WhiteCoat.R;
import com.project.WhiteCoat.presentation.custom_view.PrimaryButtonNew;

public class ActiveSubscriptionFragment_ViewBinding implements Unbinder {
  private ActiveSubscriptionFragment target;

  public ActiveSubscriptionFragment_ViewBinding(ActiveSubscriptionFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view is not the expected type, and
    // names the field in the message.
    target.btnNext = Utils.findRequiredViewAsType(source, R.id.btn_next, "field 'btnNext'", PrimaryButtonNew.class);
    target.edtActivateCode = Utils.findRequiredViewAsType(source, R.id.edt_activate_code, "field 'edtActivateCode'", EditText.class);
  }

  @Override
  public void unbind() {
    ActiveSubscriptionFragment target = this.target;
    // Calling unbind a second time throws because the target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnNext = null;
    target.edtActivateCode = null;
  }
}
