/*
 * Binds views from a source view hierarchy onto fields of an AccountTypeFragment and later clears
 * them. The constructor looks up each view by id and assigns it to the matching fragment field.
 * unbind nulls those same fields and drops the stored target, so it can succeed only once per
 * binding object.
 */
package com.project.WhiteCoat.presentation.fragment;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.project.WhiteCoat.R;

public class AccountTypeFragment_ViewBinding implements Unbinder {
  private AccountTypeFragment target;

  public AccountTypeFragment_ViewBinding(AccountTypeFragment target, View source) {
    this.target = target;

    // Each lookup is a required one: Butter Knife's Utils throws if the id is absent from source
    // or the view is not of the given class, and the quoted field name goes into that error
    // message.
    target.subscriptionLayout = Utils.findRequiredViewAsType(source, R.id.subscriptionLayout, "field 'subscriptionLayout'", RelativeLayout.class);
    target.lblActive = Utils.findRequiredViewAsType(source, R.id.lblActive, "field 'lblActive'", TextView.class);
    target.corporateLayout = Utils.findRequiredViewAsType(source, R.id.corporateLayout, "field 'corporateLayout'", RelativeLayout.class);
    target.lblCorporateCompanyName = Utils.findRequiredViewAsType(source, R.id.lblCorporateCompanyName, "field 'lblCorporateCompanyName'", TextView.class);
    target.lblCorporateAccountNo = Utils.findRequiredViewAsType(source, R.id.lblCorporateAccountNo, "field 'lblCorporateAccountNo'", TextView.class);
    target.lblSubscriptionConsultLeft = Utils.findRequiredViewAsType(source, R.id.lblSubscriptionConsultLeft, "field 'lblSubscriptionConsultLeft'", TextView.class);
    target.lblSubscriptionAccountNo = Utils.findRequiredViewAsType(source, R.id.lblSubscriptionAccountNo, "field 'lblSubscriptionAccountNo'", TextView.class);
    target.lblActiveSubscription = Utils.findRequiredViewAsType(source, R.id.lblActiveSubscription, "field 'lblActiveSubscription'", TextView.class);
    // deli is bound as a plain View, so no class check is made for it.
    target.deli = Utils.findRequiredView(source, R.id.deli, "field 'deli'");
  }

  @Override
  public void unbind() {
    AccountTypeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is cleared before the fields, so a second unbind call reaches the guard
    // above and throws instead of nulling fields again.
    this.target = null;

    target.subscriptionLayout = null;
    target.lblActive = null;
    target.corporateLayout = null;
    target.lblCorporateCompanyName = null;
    target.lblCorporateAccountNo = null;
    target.lblSubscriptionConsultLeft = null;
    target.lblSubscriptionAccountNo = null;
    target.lblActiveSubscription = null;
    target.deli = null;
  }
}
