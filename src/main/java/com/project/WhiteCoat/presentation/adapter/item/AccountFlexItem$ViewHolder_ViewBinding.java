/*
 * Connects an account row holder to its layout: the constructor looks up the name and type text
 * views by id and casts them to PrimaryText, failing if either is absent, and unbind clears both
 * fields, throwing if called a second time.
 */
package com.project.WhiteCoat.presentation.adapter.item;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.project.WhiteCoat.R;
import com.project.WhiteCoat.presentation.custom_view.PrimaryText;

public class AccountFlexItem$ViewHolder_ViewBinding implements Unbinder {
  private AccountFlexItem.ViewHolder target;

  @UiThread
  public AccountFlexItem$ViewHolder_ViewBinding(AccountFlexItem.ViewHolder target, View source) {
    this.target = target;

    target.tvAccountName = Utils.findRequiredViewAsType(source, R.id.tv_account_name, "field 'tvAccountName'", PrimaryText.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", PrimaryText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AccountFlexItem.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first is what makes a repeat unbind fail fast.
    this.target = null;

    target.tvAccountName = null;
    target.tvType = null;
  }
}
