/*
 * Connects ContactUsFragment's view fields to the views in an inflated layout and later clears
 * them. The constructor finds each view by id and casts it to the field's type, and unbind sets
 * the same seven fields to null so the fragment stops holding them.
 */
package com.project.WhiteCoat.presentation.fragment;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.project.WhiteCoat.R;
import com.project.WhiteCoat.presentation.custom_view.PrimaryButtonNew;

public class ContactUsFragment_ViewBinding implements Unbinder {
  private ContactUsFragment target;

  public ContactUsFragment_ViewBinding(ContactUsFragment target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is missing from source or the
    // view has a different type, so the layout must contain all seven ids.
    target.txturMessage = Utils.findRequiredViewAsType(source, R.id.txturMessage, "field 'txturMessage'", EditText.class);
    target.lblSend = Utils.findRequiredViewAsType(source, R.id.lblSend, "field 'lblSend'", PrimaryButtonNew.class);
    target.lblRegardingAutoComplete = Utils.findRequiredViewAsType(source, R.id.lblRegardingAutoComplete, "field 'lblRegardingAutoComplete'", AutoCompleteTextView.class);
    target.regardingLayout = Utils.findRequiredViewAsType(source, R.id.regardingLayout, "field 'regardingLayout'", ConstraintLayout.class);
    target.regardCoverLayout = Utils.findRequiredViewAsType(source, R.id.regardCoverLayout, "field 'regardCoverLayout'", RelativeLayout.class);
    target.messageLayout = Utils.findRequiredViewAsType(source, R.id.messageLayout, "field 'messageLayout'", LinearLayout.class);
    target.dropDownLayout = Utils.findRequiredViewAsType(source, R.id.dropDownLayout, "field 'dropDownLayout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    ContactUsFragment target = this.target;
    // A second call to unbind throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txturMessage = null;
    target.lblSend = null;
    target.lblRegardingAutoComplete = null;
    target.regardingLayout = null;
    target.regardCoverLayout = null;
    target.messageLayout = null;
    target.dropDownLayout = null;
  }
}
