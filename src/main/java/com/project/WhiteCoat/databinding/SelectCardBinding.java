/*
 * Binds the select_card layout, whose root is a RelativeLayout, to a holder of fifteen named
 * views, including a PrimaryBorderButton, an AutoCompleteTextView and a plain View. The inflate
 * overloads create the tree and pass its root to bind, and bind can also be used on an already
 * inflated root. Fourteen of the fields come from ID lookups beneath the root. selectCardUILayout
 * is the root itself, so the same object is reachable through both getRoot and that field.
 */
package com.project.WhiteCoat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.project.WhiteCoat.R;
import com.project.WhiteCoat.presentation.custom_view.PrimaryBorderButton;
import com.project.WhiteCoat.presentation.custom_view.PrimaryText;

public final class SelectCardBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout closePaymentLayout;

  @NonNull
  public final LinearLayout createNewCardLayout;

  @NonNull
  public final ImageView imgCard;

  @NonNull
  public final ImageView imgDropDown;

  @NonNull
  public final PrimaryBorderButton lblDone;

  @NonNull
  public final AutoCompleteTextView lblSelectCardAutoComplete;

  @NonNull
  public final TextView lblSelectCardDescription;

  @NonNull
  public final TextView lblSelectCardTitle;

  @NonNull
  public final PrimaryText lblTitle1;

  @NonNull
  public final TextView lblTitleSelectPayment;

  @NonNull
  public final RelativeLayout menuTopBarlayout;

  @NonNull
  public final RelativeLayout seLayout;

  /**
   * This is the same instance as rootView, set in bind without a lookup.
   */
  @NonNull
  public final RelativeLayout selectCardUILayout;

  @NonNull
  public final RelativeLayout selectPaymentLayout;

  /**
   * It is typed only as View, so a view of any class under the viewLine ID satisfies bind.
   */
  @NonNull
  public final View viewLine;

  private SelectCardBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout closePaymentLayout, @NonNull LinearLayout createNewCardLayout,
      @NonNull ImageView imgCard, @NonNull ImageView imgDropDown, @NonNull PrimaryBorderButton lblDone,
      @NonNull AutoCompleteTextView lblSelectCardAutoComplete,
      @NonNull TextView lblSelectCardDescription, @NonNull TextView lblSelectCardTitle,
      @NonNull PrimaryText lblTitle1, @NonNull TextView lblTitleSelectPayment,
      @NonNull RelativeLayout menuTopBarlayout, @NonNull RelativeLayout seLayout,
      @NonNull RelativeLayout selectCardUILayout, @NonNull RelativeLayout selectPaymentLayout,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.closePaymentLayout = closePaymentLayout;
    this.createNewCardLayout = createNewCardLayout;
    this.imgCard = imgCard;
    this.imgDropDown = imgDropDown;
    this.lblDone = lblDone;
    this.lblSelectCardAutoComplete = lblSelectCardAutoComplete;
    this.lblSelectCardDescription = lblSelectCardDescription;
    this.lblSelectCardTitle = lblSelectCardTitle;
    this.lblTitle1 = lblTitle1;
    this.lblTitleSelectPayment = lblTitleSelectPayment;
    this.menuTopBarlayout = menuTopBarlayout;
    this.seLayout = seLayout;
    this.selectCardUILayout = selectCardUILayout;
    this.selectPaymentLayout = selectPaymentLayout;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectCardBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated on its own and left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the layout root itself rather than parent, while parent still
    // shapes its layout parameters. addView then attaches it, so attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.select_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectCardBinding bind(@NonNull View rootView) {
    // Required children are looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // closePaymentLayout is checked first, and when several children are absent, the earliest in
      // this sequence is the one reported.
      id = R.id.closePaymentLayout;
      RelativeLayout closePaymentLayout = ViewBindings.findChildViewById(rootView, id);
      if (closePaymentLayout == null) {
        break missingId;
      }

      id = R.id.createNewCardLayout;
      LinearLayout createNewCardLayout = ViewBindings.findChildViewById(rootView, id);
      if (createNewCardLayout == null) {
        break missingId;
      }

      id = R.id.imgCard;
      ImageView imgCard = ViewBindings.findChildViewById(rootView, id);
      if (imgCard == null) {
        break missingId;
      }

      id = R.id.imgDropDown;
      ImageView imgDropDown = ViewBindings.findChildViewById(rootView, id);
      if (imgDropDown == null) {
        break missingId;
      }

      id = R.id.lblDone;
      // PrimaryBorderButton here and PrimaryText below are custom classes. The lookup's result is
      // cast to them, so a different view class under either ID ends bind with ClassCastException.
      PrimaryBorderButton lblDone = ViewBindings.findChildViewById(rootView, id);
      if (lblDone == null) {
        break missingId;
      }

      id = R.id.lblSelectCardAutoComplete;
      AutoCompleteTextView lblSelectCardAutoComplete = ViewBindings.findChildViewById(rootView, id);
      if (lblSelectCardAutoComplete == null) {
        break missingId;
      }

      id = R.id.lblSelectCardDescription;
      TextView lblSelectCardDescription = ViewBindings.findChildViewById(rootView, id);
      if (lblSelectCardDescription == null) {
        break missingId;
      }

      id = R.id.lblSelectCardTitle;
      TextView lblSelectCardTitle = ViewBindings.findChildViewById(rootView, id);
      if (lblSelectCardTitle == null) {
        break missingId;
      }

      id = R.id.lblTitle1;
      PrimaryText lblTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (lblTitle1 == null) {
        break missingId;
      }

      id = R.id.lblTitleSelectPayment;
      TextView lblTitleSelectPayment = ViewBindings.findChildViewById(rootView, id);
      if (lblTitleSelectPayment == null) {
        break missingId;
      }

      id = R.id.menuTopBarlayout;
      RelativeLayout menuTopBarlayout = ViewBindings.findChildViewById(rootView, id);
      if (menuTopBarlayout == null) {
        break missingId;
      }

      id = R.id.seLayout;
      RelativeLayout seLayout = ViewBindings.findChildViewById(rootView, id);
      if (seLayout == null) {
        break missingId;
      }

      // The root is taken as selectCardUILayout without a lookup or null check, so this field can
      // never be reported missing. A root that is not a RelativeLayout throws ClassCastException
      // here, before selectPaymentLayout and viewLine are even looked up.
      RelativeLayout selectCardUILayout = (RelativeLayout) rootView;

      id = R.id.selectPaymentLayout;
      RelativeLayout selectPaymentLayout = ViewBindings.findChildViewById(rootView, id);
      if (selectPaymentLayout == null) {
        break missingId;
      }

      id = R.id.viewLine;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Every lookup has passed, and the root appears twice in the arguments, as rootView and as
      // selectCardUILayout.
      return new SelectCardBinding((RelativeLayout) rootView, closePaymentLayout, createNewCardLayout,
          imgCard, imgDropDown, lblDone, lblSelectCardAutoComplete, lblSelectCardDescription,
          lblSelectCardTitle, lblTitle1, lblTitleSelectPayment, menuTopBarlayout, seLayout,
          selectCardUILayout, selectPaymentLayout, viewLine);
    }
    // id still holds the last ID tried, which is the one that failed. getResourceName gives its
    // package:id/entry name, for example one ending in id/viewLine when only that view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // It throws rather than returning null, so no caller sees a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
