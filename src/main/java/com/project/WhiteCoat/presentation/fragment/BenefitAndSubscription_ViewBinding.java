/*
 * Looks up the benefits fragment's layouts, text labels, buttons and promo-code input in an
 * inflated view by resource id and stores them in the fragment's fields, then nulls those same
 * fields on unbind. The constructor must run on a view that contains every listed id before the
 * fragment touches the fields, and unbind may run only once per binding.
 */
package com.project.WhiteCoat.presentation.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.project.WhiteCoat.R;
import com.project.WhiteCoat.presentation.custom_view.CustomEditView;
import com.project.WhiteCoat.presentation.custom_view.PrimaryBorderButton;
import com.project.WhiteCoat.presentation.custom_view.PrimaryButtonNew;

public class BenefitAndSubscription_ViewBinding implements Unbinder {
  /**
   * Kept so unbind can reach the fields it filled; it becomes null on unbind, which is how a
   * repeated unbind is detected.
   */
  private BenefitAndSubscription target;

  public BenefitAndSubscription_ViewBinding(BenefitAndSubscription target, View source) {
    this.target = target;

    // Each lookup is required: if the id is absent from source, or the view found is not of the
    // given class, ButterKnife throws and names the field from the quoted description, so a layout
    // mismatch fails at bind time.
    target.addProfileLayout = Utils.findRequiredViewAsType(source, R.id.addNewProfileLayout, "field 'addProfileLayout'", LinearLayout.class);
    target.insuranceListLayout = Utils.findRequiredViewAsType(source, R.id.insuranceListLayout, "field 'insuranceListLayout'", LinearLayout.class);
    target.mTextInsuranceDesc = Utils.findRequiredViewAsType(source, R.id.tv_insurance_Desc, "field 'mTextInsuranceDesc'", TextView.class);
    target.btnAddProfile = Utils.findRequiredViewAsType(source, R.id.btn_addProfile, "field 'btnAddProfile'", PrimaryButtonNew.class);
    target.addSubscriptionLayout = Utils.findRequiredViewAsType(source, R.id.addSubscriptionLayout, "field 'addSubscriptionLayout'", LinearLayout.class);
    target.btnAddSubscription = Utils.findRequiredViewAsType(source, R.id.btn_addSubscription, "field 'btnAddSubscription'", PrimaryButtonNew.class);
    target.mTextSubscriptionDesc = Utils.findRequiredViewAsType(source, R.id.tv_subscription_Desc, "field 'mTextSubscriptionDesc'", TextView.class);
    target.subscriptionLayout = Utils.findRequiredViewAsType(source, R.id.subscription_layout, "field 'subscriptionLayout'", LinearLayout.class);
    target.promoCodeLayout = Utils.findRequiredViewAsType(source, R.id.promoCode_layout, "field 'promoCodeLayout'", LinearLayout.class);
    target.edtPromoCode = Utils.findRequiredViewAsType(source, R.id.edt_promoCode, "field 'edtPromoCode'", CustomEditView.class);
    // The divider is looked up without a type, so the field gets a plain View and any view class
    // is accepted.
    target.mLinePromoCode = Utils.findRequiredView(source, R.id.promoCodeLine, "field 'mLinePromoCode'");
    target.btnApplyPromoCode = Utils.findRequiredViewAsType(source, R.id.btn_applyPromo, "field 'btnApplyPromoCode'", TextView.class);
    target.btnRemovePromoCode = Utils.findRequiredViewAsType(source, R.id.btn_removePromo, "field 'btnRemovePromoCode'", PrimaryBorderButton.class);
  }

  @Override
  public void unbind() {
    BenefitAndSubscription target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping every reference lets the views be collected once the fragment's view is gone, even
    // if the fragment itself lives on.
    target.addProfileLayout = null;
    target.insuranceListLayout = null;
    target.mTextInsuranceDesc = null;
    target.btnAddProfile = null;
    target.addSubscriptionLayout = null;
    target.btnAddSubscription = null;
    target.mTextSubscriptionDesc = null;
    target.subscriptionLayout = null;
    target.promoCodeLayout = null;
    target.edtPromoCode = null;
    target.mLinePromoCode = null;
    target.btnApplyPromoCode = null;
    target.btnRemovePromoCode = null;
  }
}
