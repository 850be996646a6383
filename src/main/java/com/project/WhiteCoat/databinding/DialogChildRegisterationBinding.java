/*
 * Gives typed access to the 44 child views of the dialog_child_registeration layout and to its
 * root. The two inflate overloads build the view tree from that layout and pass its root to bind.
 * bind finds each child by id in a fixed order and constructs the binding only if every one
 * exists; the first missing id aborts binding with an exception that names it. The root has no
 * named field of its own apart from rootView, which getRoot returns, and all fields stay fixed
 * after construction.
 */
package com.project.WhiteCoat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.project.WhiteCoat.R;
import com.project.WhiteCoat.presentation.custom_view.CustomEditView;
import com.project.WhiteCoat.presentation.custom_view.IdentificationView;
import com.project.WhiteCoat.presentation.custom_view.PrimaryButtonNew;
import com.project.WhiteCoat.presentation.custom_view.PrimaryText;

public final class DialogChildRegisterationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout backLayout;

  /**
   * Filled from the id child_registration_btnShareChild. View binding turns the underscores of an
   * id into camel case, so renaming that id renames this field and every use of it.
   */
  @NonNull
  public final LinearLayout childRegistrationBtnShareChild;

  @NonNull
  public final RelativeLayout coverDOBLayout;

  @NonNull
  public final RelativeLayout coverNRICLayout;

  @NonNull
  public final RelativeLayout dialogBgLayout;

  @NonNull
  public final RelativeLayout dobLayout;

  @NonNull
  public final RelativeLayout dobwholeLayout;

  /**
   * Filled from the id footer_layout. The same underscore-to-camel-case rule means editing the id
   * in the layout file changes this name.
   */
  @NonNull
  public final RelativeLayout footerLayout;

  @NonNull
  public final LinearLayout genderLayout;

  @NonNull
  public final LinearLayout identificationLayout;

  /**
   * The lookup result is assigned straight to this custom type. If the view with this id is some
   * other class, bind throws a ClassCastException instead of the missing-id exception.
   */
  @NonNull
  public final IdentificationView identificationView;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgDOB;

  /**
   * Filled from the id lb_gender_required. The prefix is lb, unlike the lbl fields around it,
   * because the field name follows the id exactly.
   */
  @NonNull
  public final TextView lbGenderRequired;

  @NonNull
  public final TextView lblChooseFemale;

  @NonNull
  public final TextView lblChooseGuardian;

  @NonNull
  public final TextView lblChooseMale;

  @NonNull
  public final TextView lblChooseParent;

  @NonNull
  public final TextView lblDOB;

  @NonNull
  public final TextView lblDelete;

  /**
   * Typed as PrimaryButtonNew, not TextView like the other lbl fields. The layout must declare
   * this id with that class, or the assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final PrimaryButtonNew lblNext;

  @NonNull
  public final TextView lblSubTitle;

  @NonNull
  public final TextView lblText1;

  @NonNull
  public final TextView lblText2;

  @NonNull
  public final TextView lblTextDOB;

  @NonNull
  public final TextView lblTextFirstName;

  @NonNull
  public final TextView lblTextNRIC;

  /**
   * A PrimaryText, while lblTitle1 below is a plain TextView. Code that swaps one for the other
   * must match the class each id has in the layout.
   */
  @NonNull
  public final PrimaryText lblTitle;

  @NonNull
  public final TextView lblTitle1;

  /**
   * Also a PrimaryButtonNew, with the same class requirement as lblNext.
   */
  @NonNull
  public final PrimaryButtonNew lblUpdate;

  @NonNull
  public final TextView lblVerifyNRIC;

  @NonNull
  public final RelativeLayout leftLayout;

  /**
   * Filled from the id ll_child.
   */
  @NonNull
  public final LinearLayout llChild;

  @NonNull
  public final RelativeLayout menuBarlayout;

  @NonNull
  public final RelativeLayout registrationLayout;

  /**
   * tvDobRequired, tvNameRequired, tvNricRequired and tvShareInfo come from ids beginning with
   * tv_. Each such id is converted to camel case, so all four names follow the layout file.
   */
  @NonNull
  public final TextView tvDobRequired;

  @NonNull
  public final TextView tvNameRequired;

  @NonNull
  public final TextView tvNricRequired;

  @NonNull
  public final TextView tvShareInfo;

  @NonNull
  public final CustomEditView txtFirstName;

  @NonNull
  public final CustomEditView txtNRIC;

  /**
   * Declared as plain View, so a view of any class under this id satisfies bind. The same holds
   * for viewFirstName and viewNRIC.
   */
  @NonNull
  public final View viewDOB;

  @NonNull
  public final View viewFirstName;

  @NonNull
  public final View viewNRIC;

  /**
   * Private, so instances come only from bind. bind passes every argument non-null, in the same
   * order as its lookups, with the root cast to RelativeLayout last.
   */
  private DialogChildRegisterationBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout backLayout, @NonNull LinearLayout childRegistrationBtnShareChild,
      @NonNull RelativeLayout coverDOBLayout, @NonNull RelativeLayout coverNRICLayout,
      @NonNull RelativeLayout dialogBgLayout, @NonNull RelativeLayout dobLayout,
      @NonNull RelativeLayout dobwholeLayout, @NonNull RelativeLayout footerLayout,
      @NonNull LinearLayout genderLayout, @NonNull LinearLayout identificationLayout,
      @NonNull IdentificationView identificationView, @NonNull ImageView imgBack,
      @NonNull ImageView imgDOB, @NonNull TextView lbGenderRequired,
      @NonNull TextView lblChooseFemale, @NonNull TextView lblChooseGuardian,
      @NonNull TextView lblChooseMale, @NonNull TextView lblChooseParent, @NonNull TextView lblDOB,
      @NonNull TextView lblDelete, @NonNull PrimaryButtonNew lblNext,
      @NonNull TextView lblSubTitle, @NonNull TextView lblText1, @NonNull TextView lblText2,
      @NonNull TextView lblTextDOB, @NonNull TextView lblTextFirstName,
      @NonNull TextView lblTextNRIC, @NonNull PrimaryText lblTitle, @NonNull TextView lblTitle1,
      @NonNull PrimaryButtonNew lblUpdate, @NonNull TextView lblVerifyNRIC,
      @NonNull RelativeLayout leftLayout, @NonNull LinearLayout llChild,
      @NonNull RelativeLayout menuBarlayout, @NonNull RelativeLayout registrationLayout,
      @NonNull TextView tvDobRequired, @NonNull TextView tvNameRequired,
      @NonNull TextView tvNricRequired, @NonNull TextView tvShareInfo,
      @NonNull CustomEditView txtFirstName, @NonNull CustomEditView txtNRIC, @NonNull View viewDOB,
      @NonNull View viewFirstName, @NonNull View viewNRIC) {
    this.rootView = rootView;
    this.backLayout = backLayout;
    this.childRegistrationBtnShareChild = childRegistrationBtnShareChild;
    this.coverDOBLayout = coverDOBLayout;
    this.coverNRICLayout = coverNRICLayout;
    this.dialogBgLayout = dialogBgLayout;
    this.dobLayout = dobLayout;
    this.dobwholeLayout = dobwholeLayout;
    this.footerLayout = footerLayout;
    this.genderLayout = genderLayout;
    this.identificationLayout = identificationLayout;
    this.identificationView = identificationView;
    this.imgBack = imgBack;
    this.imgDOB = imgDOB;
    this.lbGenderRequired = lbGenderRequired;
    this.lblChooseFemale = lblChooseFemale;
    this.lblChooseGuardian = lblChooseGuardian;
    this.lblChooseMale = lblChooseMale;
    this.lblChooseParent = lblChooseParent;
    this.lblDOB = lblDOB;
    this.lblDelete = lblDelete;
    this.lblNext = lblNext;
    this.lblSubTitle = lblSubTitle;
    this.lblText1 = lblText1;
    this.lblText2 = lblText2;
    this.lblTextDOB = lblTextDOB;
    this.lblTextFirstName = lblTextFirstName;
    this.lblTextNRIC = lblTextNRIC;
    this.lblTitle = lblTitle;
    this.lblTitle1 = lblTitle1;
    this.lblUpdate = lblUpdate;
    this.lblVerifyNRIC = lblVerifyNRIC;
    this.leftLayout = leftLayout;
    this.llChild = llChild;
    this.menuBarlayout = menuBarlayout;
    this.registrationLayout = registrationLayout;
    this.tvDobRequired = tvDobRequired;
    this.tvNameRequired = tvNameRequired;
    this.tvNricRequired = tvNricRequired;
    this.tvShareInfo = tvShareInfo;
    this.txtFirstName = txtFirstName;
    this.txtNRIC = txtNRIC;
    this.viewDOB = viewDOB;
    this.viewFirstName = viewFirstName;
    this.viewNRIC = viewNRIC;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the root cast in bind. No named field refers to this object, unlike
    // DialogChildOver16Binding, where already18InfoLayout is the root.
    return rootView;
  }

  @NonNull
  public static DialogChildRegisterationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the caller must place the returned root itself
    // and supply any layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChildRegisterationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attaching=false lets the inflater create layout params that suit that
    // parent without adding the view. addView then attaches it, which needs a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_child_registeration, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChildRegisterationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.backLayout;
      RelativeLayout backLayout = ViewBindings.findChildViewById(rootView, id);
      if (backLayout == null) {
        break missingId;
      }

      id = R.id.child_registration_btnShareChild;
      LinearLayout childRegistrationBtnShareChild = ViewBindings.findChildViewById(rootView, id);
      if (childRegistrationBtnShareChild == null) {
        break missingId;
      }

      id = R.id.coverDOBLayout;
      RelativeLayout coverDOBLayout = ViewBindings.findChildViewById(rootView, id);
      if (coverDOBLayout == null) {
        break missingId;
      }

      id = R.id.coverNRICLayout;
      RelativeLayout coverNRICLayout = ViewBindings.findChildViewById(rootView, id);
      if (coverNRICLayout == null) {
        break missingId;
      }

      id = R.id.dialogBgLayout;
      RelativeLayout dialogBgLayout = ViewBindings.findChildViewById(rootView, id);
      if (dialogBgLayout == null) {
        break missingId;
      }

      id = R.id.dobLayout;
      RelativeLayout dobLayout = ViewBindings.findChildViewById(rootView, id);
      if (dobLayout == null) {
        break missingId;
      }

      id = R.id.dobwholeLayout;
      RelativeLayout dobwholeLayout = ViewBindings.findChildViewById(rootView, id);
      if (dobwholeLayout == null) {
        break missingId;
      }

      id = R.id.footer_layout;
      RelativeLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
      if (footerLayout == null) {
        break missingId;
      }

      id = R.id.genderLayout;
      LinearLayout genderLayout = ViewBindings.findChildViewById(rootView, id);
      if (genderLayout == null) {
        break missingId;
      }

      id = R.id.identificationLayout;
      LinearLayout identificationLayout = ViewBindings.findChildViewById(rootView, id);
      if (identificationLayout == null) {
        break missingId;
      }

      id = R.id.identificationView;
      // findChildViewById is generic, so the cast to IdentificationView happens at this
      // assignment. A different class under this id fails here, before the null check.
      IdentificationView identificationView = ViewBindings.findChildViewById(rootView, id);
      if (identificationView == null) {
        break missingId;
      }

      id = R.id.imgBack;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.imgDOB;
      ImageView imgDOB = ViewBindings.findChildViewById(rootView, id);
      if (imgDOB == null) {
        break missingId;
      }

      id = R.id.lb_gender_required;
      TextView lbGenderRequired = ViewBindings.findChildViewById(rootView, id);
      if (lbGenderRequired == null) {
        break missingId;
      }

      id = R.id.lblChooseFemale;
      TextView lblChooseFemale = ViewBindings.findChildViewById(rootView, id);
      if (lblChooseFemale == null) {
        break missingId;
      }

      id = R.id.lblChooseGuardian;
      TextView lblChooseGuardian = ViewBindings.findChildViewById(rootView, id);
      if (lblChooseGuardian == null) {
        break missingId;
      }

      id = R.id.lblChooseMale;
      TextView lblChooseMale = ViewBindings.findChildViewById(rootView, id);
      if (lblChooseMale == null) {
        break missingId;
      }

      id = R.id.lblChooseParent;
      TextView lblChooseParent = ViewBindings.findChildViewById(rootView, id);
      if (lblChooseParent == null) {
        break missingId;
      }

      id = R.id.lblDOB;
      TextView lblDOB = ViewBindings.findChildViewById(rootView, id);
      if (lblDOB == null) {
        break missingId;
      }

      id = R.id.lblDelete;
      TextView lblDelete = ViewBindings.findChildViewById(rootView, id);
      if (lblDelete == null) {
        break missingId;
      }

      id = R.id.lblNext;
      // The generic lookup is cast to PrimaryButtonNew at this assignment, so lblNext and
      // lblUpdate both require that class in the layout.
      PrimaryButtonNew lblNext = ViewBindings.findChildViewById(rootView, id);
      if (lblNext == null) {
        break missingId;
      }

      id = R.id.lblSubTitle;
      TextView lblSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (lblSubTitle == null) {
        break missingId;
      }

      id = R.id.lblText1;
      TextView lblText1 = ViewBindings.findChildViewById(rootView, id);
      if (lblText1 == null) {
        break missingId;
      }

      id = R.id.lblText2;
      TextView lblText2 = ViewBindings.findChildViewById(rootView, id);
      if (lblText2 == null) {
        break missingId;
      }

      id = R.id.lblTextDOB;
      TextView lblTextDOB = ViewBindings.findChildViewById(rootView, id);
      if (lblTextDOB == null) {
        break missingId;
      }

      id = R.id.lblTextFirstName;
      TextView lblTextFirstName = ViewBindings.findChildViewById(rootView, id);
      if (lblTextFirstName == null) {
        break missingId;
      }

      id = R.id.lblTextNRIC;
      TextView lblTextNRIC = ViewBindings.findChildViewById(rootView, id);
      if (lblTextNRIC == null) {
        break missingId;
      }

      id = R.id.lblTitle;
      PrimaryText lblTitle = ViewBindings.findChildViewById(rootView, id);
      if (lblTitle == null) {
        break missingId;
      }

      id = R.id.lblTitle1;
      TextView lblTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (lblTitle1 == null) {
        break missingId;
      }

      id = R.id.lblUpdate;
      PrimaryButtonNew lblUpdate = ViewBindings.findChildViewById(rootView, id);
      if (lblUpdate == null) {
        break missingId;
      }

      id = R.id.lblVerifyNRIC;
      TextView lblVerifyNRIC = ViewBindings.findChildViewById(rootView, id);
      if (lblVerifyNRIC == null) {
        break missingId;
      }

      id = R.id.leftLayout;
      RelativeLayout leftLayout = ViewBindings.findChildViewById(rootView, id);
      if (leftLayout == null) {
        break missingId;
      }

      id = R.id.ll_child;
      LinearLayout llChild = ViewBindings.findChildViewById(rootView, id);
      if (llChild == null) {
        break missingId;
      }

      id = R.id.menuBarlayout;
      RelativeLayout menuBarlayout = ViewBindings.findChildViewById(rootView, id);
      if (menuBarlayout == null) {
        break missingId;
      }

      id = R.id.registrationLayout;
      RelativeLayout registrationLayout = ViewBindings.findChildViewById(rootView, id);
      if (registrationLayout == null) {
        break missingId;
      }

      id = R.id.tv_dob_required;
      TextView tvDobRequired = ViewBindings.findChildViewById(rootView, id);
      if (tvDobRequired == null) {
        break missingId;
      }

      id = R.id.tv_name_required;
      TextView tvNameRequired = ViewBindings.findChildViewById(rootView, id);
      if (tvNameRequired == null) {
        break missingId;
      }

      id = R.id.tv_nric_required;
      TextView tvNricRequired = ViewBindings.findChildViewById(rootView, id);
      if (tvNricRequired == null) {
        break missingId;
      }

      id = R.id.tv_share_info;
      TextView tvShareInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvShareInfo == null) {
        break missingId;
      }

      id = R.id.txtFirstName;
      CustomEditView txtFirstName = ViewBindings.findChildViewById(rootView, id);
      if (txtFirstName == null) {
        break missingId;
      }

      id = R.id.txtNRIC;
      CustomEditView txtNRIC = ViewBindings.findChildViewById(rootView, id);
      if (txtNRIC == null) {
        break missingId;
      }

      id = R.id.viewDOB;
      View viewDOB = ViewBindings.findChildViewById(rootView, id);
      if (viewDOB == null) {
        break missingId;
      }

      id = R.id.viewFirstName;
      View viewFirstName = ViewBindings.findChildViewById(rootView, id);
      if (viewFirstName == null) {
        break missingId;
      }

      id = R.id.viewNRIC;
      View viewNRIC = ViewBindings.findChildViewById(rootView, id);
      if (viewNRIC == null) {
        break missingId;
      }

      // Reached only when all 44 lookups returned non-null. The root is cast here, after every
      // child has been found.
      return new DialogChildRegisterationBinding((RelativeLayout) rootView, backLayout,
          childRegistrationBtnShareChild, coverDOBLayout, coverNRICLayout, dialogBgLayout, dobLayout,
          dobwholeLayout, footerLayout, genderLayout, identificationLayout, identificationView,
          imgBack, imgDOB, lbGenderRequired, lblChooseFemale, lblChooseGuardian, lblChooseMale,
          lblChooseParent, lblDOB, lblDelete, lblNext, lblSubTitle, lblText1, lblText2, lblTextDOB,
          lblTextFirstName, lblTextNRIC, lblTitle, lblTitle1, lblUpdate, lblVerifyNRIC, leftLayout,
          llChild, menuBarlayout, registrationLayout, tvDobRequired, tvNameRequired, tvNricRequired,
          tvShareInfo, txtFirstName, txtNRIC, viewDOB, viewFirstName, viewNRIC);
    }
    // getResourceName gives the full package:type/entry name of the id left by the failed step, so
    // the error names the missing view directly.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
