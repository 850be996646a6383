/*
 * Connects a child-registration dialog's layout to its view fields using ButterKnife's Unbinder
 * contract: the constructors look up each view by ID and store it in the matching
 * DialogChildRegister field, and unbind clears them. Lookups run against a root view, which is the
 * dialog window's decor view by default, so binding must happen after the dialog's content is set.
 * Each required lookup fails with an exception naming the field when the ID is missing or has the
 * wrong type, so the layout and these fields have to change together.
 */
package com.project.WhiteCoat.presentation.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.project.WhiteCoat.R;
import com.project.WhiteCoat.presentation.custom_view.CustomEditView;
import com.project.WhiteCoat.presentation.custom_view.IdentificationView;
import com.project.WhiteCoat.presentation.custom_view.PrimaryButtonNew;

public class DialogChildRegister_ViewBinding implements Unbinder {
  /**
   * The bound dialog; it is nulled by unbind and is how a second unbind is detected.
   */
  private DialogChildRegister target;

  /**
   * Uses the window's decor view as the root so every view in the dialog's content can be found;
   * it needs setContentView to have run already.
   */
  public DialogChildRegister_ViewBinding(DialogChildRegister target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Assigns every field in turn from source. If a lookup fails, the exception stops binding and
   * the fields assigned before it stay set.
   */
  public DialogChildRegister_ViewBinding(DialogChildRegister target, View source) {
    this.target = target;

    // The quoted description only feeds the error message, so it should name the field being
    // bound.
    target.coverDOBLayout = Utils.findRequiredViewAsType(source, R.id.coverDOBLayout, "field 'coverDOBLayout'", RelativeLayout.class);
    target.coverNRICLayout = Utils.findRequiredViewAsType(source, R.id.coverNRICLayout, "field 'coverNRICLayout'", RelativeLayout.class);
    target.dialogBgLayout = Utils.findRequiredViewAsType(source, R.id.dialogBgLayout, "field 'dialogBgLayout'", RelativeLayout.class);
    target.dobwholeLayout = Utils.findRequiredViewAsType(source, R.id.dobwholeLayout, "field 'dobwholeLayout'", RelativeLayout.class);
    target.backLayout = Utils.findRequiredViewAsType(source, R.id.backLayout, "field 'backLayout'", RelativeLayout.class);
    target.dobLayout = Utils.findRequiredViewAsType(source, R.id.dobLayout, "field 'dobLayout'", RelativeLayout.class);
    target.lblText1 = Utils.findRequiredViewAsType(source, R.id.lblText1, "field 'lblText1'", TextView.class);
    target.lblText2 = Utils.findRequiredViewAsType(source, R.id.lblText2, "field 'lblText2'", TextView.class);
    target.lblTitle = Utils.findRequiredViewAsType(source, R.id.lblTitle, "field 'lblTitle'", TextView.class);
    target.lblSubTitle = Utils.findRequiredViewAsType(source, R.id.lblSubTitle, "field 'lblSubTitle'", TextView.class);
    target.lblTitle1 = Utils.findRequiredViewAsType(source, R.id.lblTitle1, "field 'lblTitle1'", TextView.class);
    target.imgDOB = Utils.findRequiredViewAsType(source, R.id.imgDOB, "field 'imgDOB'", ImageView.class);
    target.imgBack = Utils.findRequiredViewAsType(source, R.id.imgBack, "field 'imgBack'", ImageView.class);
    target.registrationLayout = Utils.findRequiredViewAsType(source, R.id.registrationLayout, "field 'registrationLayout'", RelativeLayout.class);
    target.identificationLayout = Utils.findRequiredViewAsType(source, R.id.identificationLayout, "field 'identificationLayout'", LinearLayout.class);
    target.genderLayout = Utils.findRequiredViewAsType(source, R.id.genderLayout, "field 'genderLayout'", LinearLayout.class);
    target.txtNRIC = Utils.findRequiredViewAsType(source, R.id.txtNRIC, "field 'txtNRIC'", CustomEditView.class);
    target.txtFirstName = Utils.findRequiredViewAsType(source, R.id.txtFirstName, "field 'txtFirstName'", CustomEditView.class);
    // Plain findRequiredView returns a View with no cast, matching fields that are declared as
    // View.
    target.viewFirstName = Utils.findRequiredView(source, R.id.viewFirstName, "field 'viewFirstName'");
    target.viewDOB = Utils.findRequiredView(source, R.id.viewDOB, "field 'viewDOB'");
    target.viewNRIC = Utils.findRequiredView(source, R.id.viewNRIC, "field 'viewNRIC'");
    target.lblTextDOB = Utils.findRequiredViewAsType(source, R.id.lblTextDOB, "field 'lblTextDOB'", TextView.class);
    target.lblDOB = Utils.findRequiredViewAsType(source, R.id.lblDOB, "field 'lblDOB'", TextView.class);
    // The layout ID differs from the field name here, as it also does for lb_gender_required and
    // ll_child; the description keeps the field name.
    target.btnShareChild = Utils.findRequiredViewAsType(source, R.id.child_registration_btnShareChild, "field 'btnShareChild'", LinearLayout.class);
    target.lblNext = Utils.findRequiredViewAsType(source, R.id.lblNext, "field 'lblNext'", PrimaryButtonNew.class);
    target.lblUpdate = Utils.findRequiredViewAsType(source, R.id.lblUpdate, "field 'lblUpdate'", PrimaryButtonNew.class);
    target.lblChooseMale = Utils.findRequiredViewAsType(source, R.id.lblChooseMale, "field 'lblChooseMale'", TextView.class);
    target.lblChooseFemale = Utils.findRequiredViewAsType(source, R.id.lblChooseFemale, "field 'lblChooseFemale'", TextView.class);
    target.lbGenderRequired = Utils.findRequiredViewAsType(source, R.id.lb_gender_required, "field 'lbGenderRequired'", TextView.class);
    target.lblChooseParent = Utils.findRequiredViewAsType(source, R.id.lblChooseParent, "field 'lblChooseParent'", TextView.class);
    target.lblChooseGuardian = Utils.findRequiredViewAsType(source, R.id.lblChooseGuardian, "field 'lblChooseGuardian'", TextView.class);
    target.lblDelete = Utils.findRequiredViewAsType(source, R.id.lblDelete, "field 'lblDelete'", TextView.class);
    // Binds the older IdentificationView class, so the layout behind this ID must hold that type
    // and not IdentificationView2.
    target.identificationView = Utils.findRequiredViewAsType(source, R.id.identificationView, "field 'identificationView'", IdentificationView.class);
    target.lblVerifyNRIC = Utils.findRequiredViewAsType(source, R.id.lblVerifyNRIC, "field 'lblVerifyNRIC'", TextView.class);
    target.tv_name_required = Utils.findRequiredViewAsType(source, R.id.tv_name_required, "field 'tv_name_required'", TextView.class);
    target.tv_dob_required = Utils.findRequiredViewAsType(source, R.id.tv_dob_required, "field 'tv_dob_required'", TextView.class);
    target.tv_nric_required = Utils.findRequiredViewAsType(source, R.id.tv_nric_required, "field 'tv_nric_required'", TextView.class);
    target.llayout_child = Utils.findRequiredViewAsType(source, R.id.ll_child, "field 'llayout_child'", LinearLayout.class);
    target.lblTextNRIC = Utils.findRequiredViewAsType(source, R.id.lblTextNRIC, "field 'lblTextNRIC'", TextView.class);
  }

  /**
   * Clears the target first, so a second call finds null and throws IllegalStateException instead
   * of nulling fields twice.
   */
  @Override
  public void unbind() {
    DialogChildRegister target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field the constructor assigns is nulled here, so the dialog no longer holds its views;
    // a field added above needs a matching line.
    target.coverDOBLayout = null;
    target.coverNRICLayout = null;
    target.dialogBgLayout = null;
    target.dobwholeLayout = null;
    target.backLayout = null;
    target.dobLayout = null;
    target.lblText1 = null;
    target.lblText2 = null;
    target.lblTitle = null;
    target.lblSubTitle = null;
    target.lblTitle1 = null;
    target.imgDOB = null;
    target.imgBack = null;
    target.registrationLayout = null;
    target.identificationLayout = null;
    target.genderLayout = null;
    target.txtNRIC = null;
    target.txtFirstName = null;
    target.viewFirstName = null;
    target.viewDOB = null;
    target.viewNRIC = null;
    target.lblTextDOB = null;
    target.lblDOB = null;
    target.btnShareChild = null;
    target.lblNext = null;
    target.lblUpdate = null;
    target.lblChooseMale = null;
    target.lblChooseFemale = null;
    target.lbGenderRequired = null;
    target.lblChooseParent = null;
    target.lblChooseGuardian = null;
    target.lblDelete = null;
    target.identificationView = null;
    target.lblVerifyNRIC = null;
    target.tv_name_required = null;
    target.tv_dob_required = null;
    target.tv_nric_required = null;
    target.llayout_child = null;
    target.lblTextNRIC = null;
  }
}
