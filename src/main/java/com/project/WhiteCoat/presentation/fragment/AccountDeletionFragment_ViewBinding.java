/*
 * Links the fragment's six delete-form fields to views in the inflated layout by resource id, and
 * clears them on unbind. The typed lookups throw if a view is missing or has the wrong class. So
 * the layout must provide the confirm button, cancel label, checkbox, password field, error label
 * and underline. unbind may run only once per binding.
 */
package com.project.WhiteCoat.presentation.fragment;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.project.WhiteCoat.R;
import com.project.WhiteCoat.presentation.custom_view.CustomEditView;
import com.project.WhiteCoat.presentation.custom_view.PrimaryButtonNew;

public class AccountDeletionFragment_ViewBinding implements Unbinder {
  private AccountDeletionFragment target;

  public AccountDeletionFragment_ViewBinding(AccountDeletionFragment target, View source) {
    this.target = target;

    target.mConfirmBtn = Utils.findRequiredViewAsType(source, R.id.btn_confirm, "field 'mConfirmBtn'", PrimaryButtonNew.class);
    target.mCancelDeleteAccount = Utils.findRequiredViewAsType(source, R.id.lblCancelDeleteAccount, "field 'mCancelDeleteAccount'", TextView.class);
    target.ckbAccDeleteAcknowledge = Utils.findRequiredViewAsType(source, R.id.ckbAccDeleteAcknowledge, "field 'ckbAccDeleteAcknowledge'", CheckBox.class);
    target.txtPassword = Utils.findRequiredViewAsType(source, R.id.txtPassword, "field 'txtPassword'", CustomEditView.class);
    target.mTextPasswordRequired = Utils.findRequiredViewAsType(source, R.id.tv_password_required, "field 'mTextPasswordRequired'", TextView.class);
    // The underline field is declared as a plain View, so the untyped lookup is used and no class
    // check is made.
    target.mViewPasswordLine = Utils.findRequiredView(source, R.id.view_Password, "field 'mViewPasswordLine'");
  }

  @Override
  public void unbind() {
    AccountDeletionFragment target = this.target;
    // Clearing target on the first call makes any second unbind fail here rather than silently
    // null the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mConfirmBtn = null;
    target.mCancelDeleteAccount = null;
    target.ckbAccDeleteAcknowledge = null;
    target.txtPassword = null;
    target.mTextPasswordRequired = null;
    target.mViewPasswordLine = null;
  }
}
