/*
 * Connects the card detail fragment's view fields to views in an inflated layout and later
 * disconnects them. The constructor looks up each id in the source view and assigns it, cast to
 * the field's type; unbind clears every field so the fragment no longer holds any view.
 */
package com.project.WhiteCoat.presentation.fragment.detail_card;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.project.WhiteCoat.R;

public class DetailCardFragment2_ViewBinding implements Unbinder {
  private DetailCardFragment2 target;

  public DetailCardFragment2_ViewBinding(DetailCardFragment2 target, View source) {
    this.target = target;

    // Each lookup is a required one, so a layout missing any of these ids fails during binding
    // instead of leaving the field null.
    target.lblDeleteCard = Utils.findRequiredViewAsType(source, R.id.lblDeleteCard, "field 'lblDeleteCard'", TextView.class);
    target.lblCardNumber = Utils.findRequiredViewAsType(source, R.id.lblCardNumber, "field 'lblCardNumber'", TextView.class);
    target.lblExpiryDate = Utils.findRequiredViewAsType(source, R.id.lblExpiryDate, "field 'lblExpiryDate'", TextView.class);
    target.imgCard = Utils.findRequiredViewAsType(source, R.id.imgCard, "field 'imgCard'", ImageView.class);
    target.lblDefaultCard = Utils.findRequiredViewAsType(source, R.id.lblDefaultCard, "field 'lblDefaultCard'", TextView.class);
    target.lblMakeDefault = Utils.findRequiredViewAsType(source, R.id.lblMakeDefault, "field 'lblMakeDefault'", TextView.class);
    target.tvCardTitle = Utils.findRequiredViewAsType(source, R.id.tv_card_title, "field 'tvCardTitle'", TextView.class);
    target.rlExpiryDate = Utils.findRequiredViewAsType(source, R.id.rl_expiry_date, "field 'rlExpiryDate'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    DetailCardFragment2 target = this.target;
    // A second unbind throws, because the first call clears target before clearing the fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lblDeleteCard = null;
    target.lblCardNumber = null;
    target.lblExpiryDate = null;
    target.imgCard = null;
    target.lblDefaultCard = null;
    target.lblMakeDefault = null;
    target.tvCardTitle = null;
    target.rlExpiryDate = null;
  }
}
