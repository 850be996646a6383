/*
 * Binds the child_register_3 screen: a RelativeLayout root with back, footer and menu-bar layouts,
 * an IdentificationView2, a back image, a PrimaryButtonNew and two PrimaryText labels. inflate
 * creates the tree and passes it to bind. bind runs eight id lookups in a fixed order and stops at
 * the first absent view, throwing with that view's id. Only when all eight succeed does it call
 * the private constructor. verifiedICLayout is not looked up; it is the root itself.
 */
package com.project.WhiteCoat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.project.WhiteCoat.R;
import com.project.WhiteCoat.presentation.custom_view.IdentificationView2;
import com.project.WhiteCoat.presentation.custom_view.PrimaryButtonNew;
import com.project.WhiteCoat.presentation.custom_view.PrimaryText;

public final class ChildRegister3Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout backLayout;

  @NonNull
  public final RelativeLayout footerLayout;

  @NonNull
  public final IdentificationView2 identificationView;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final PrimaryButtonNew lblContinue;

  @NonNull
  public final PrimaryText lblTextTakePhoto;

  @NonNull
  public final PrimaryText lblTitle;

  @NonNull
  public final RelativeLayout menuBarlayout;

  /**
   * Same object as rootView. bind casts the root into this field after the last lookup.
   */
  @NonNull
  public final RelativeLayout verifiedICLayout;

  private ChildRegister3Binding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout backLayout, @NonNull RelativeLayout footerLayout,
      @NonNull IdentificationView2 identificationView, @NonNull ImageView imgBack,
      @NonNull PrimaryButtonNew lblContinue, @NonNull PrimaryText lblTextTakePhoto,
      @NonNull PrimaryText lblTitle, @NonNull RelativeLayout menuBarlayout,
      @NonNull RelativeLayout verifiedICLayout) {
    this.rootView = rootView;
    this.backLayout = backLayout;
    this.footerLayout = footerLayout;
    this.identificationView = identificationView;
    this.imgBack = imgBack;
    this.lblContinue = lblContinue;
    this.lblTextTakePhoto = lblTextTakePhoto;
    this.lblTitle = lblTitle;
    this.menuBarlayout = menuBarlayout;
    this.verifiedICLayout = verifiedICLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChildRegister3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChildRegister3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can use its layout params; the root is added to it
    // by hand below if asked. attachToParent set to true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.child_register_3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChildRegister3Binding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookups go backLayout, footer_layout, identificationView, imgBack, lblContinue,
    // lblTextTakePhoto, lblTitle, menuBarlayout. The first null breaks out with id still set to
    // that entry.
    missingId: {
      id = R.id.backLayout;
      RelativeLayout backLayout = ViewBindings.findChildViewById(rootView, id);
      if (backLayout == null) {
        break missingId;
      }

      id = R.id.footer_layout;
      RelativeLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
      if (footerLayout == null) {
        break missingId;
      }

      id = R.id.identificationView;
      // findChildViewById returns the view already cast to the variable's type. A view with this
      // id but another class fails with ClassCastException, not the missing-view error.
      IdentificationView2 identificationView = ViewBindings.findChildViewById(rootView, id);
      if (identificationView == null) {
        break missingId;
      }

      id = R.id.imgBack;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.lblContinue;
      PrimaryButtonNew lblContinue = ViewBindings.findChildViewById(rootView, id);
      if (lblContinue == null) {
        break missingId;
      }

      id = R.id.lblTextTakePhoto;
      PrimaryText lblTextTakePhoto = ViewBindings.findChildViewById(rootView, id);
      if (lblTextTakePhoto == null) {
        break missingId;
      }

      id = R.id.lblTitle;
      PrimaryText lblTitle = ViewBindings.findChildViewById(rootView, id);
      if (lblTitle == null) {
        break missingId;
      }

      id = R.id.menuBarlayout;
      RelativeLayout menuBarlayout = ViewBindings.findChildViewById(rootView, id);
      if (menuBarlayout == null) {
        break missingId;
      }

      // Cast only after all eight lookups succeed, so a missing child is always reported before a
      // root that is not a RelativeLayout.
      RelativeLayout verifiedICLayout = (RelativeLayout) rootView;

      return new ChildRegister3Binding((RelativeLayout) rootView, backLayout, footerLayout,
          identificationView, imgBack, lblContinue, lblTextTakePhoto, lblTitle, menuBarlayout,
          verifiedICLayout);
    }
    // For example, if only menuBarlayout is absent, the seven earlier lookups pass, id holds
    // R.id.menuBarlayout, and the message ends in id/menuBarlayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
