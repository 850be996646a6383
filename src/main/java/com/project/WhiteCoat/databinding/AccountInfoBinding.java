/*
 * Binds the account_info tree, whose root is a ScrollView. It exposes twelve descendants: two
 * RelativeLayout sections, a LinearLayout, a plain View field named deli, and eight TextViews.
 * inflate builds the tree and passes it to bind, and bind passes the views it finds to the private
 * constructor. bind walks the ids in order, and one missing id aborts with a NullPointerException
 * that names it. Code that fills these labels gets fields that are never null once the object
 * exists.
 */
package com.project.WhiteCoat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.project.WhiteCoat.R;

public final class AccountInfoBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, so callers add or remove the whole scrolling
   * tree through that method rather than through a field.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final RelativeLayout corporateLayout;

  /**
   * Typed as a plain View, so a widget of any class with this id satisfies the lookup.
   */
  @NonNull
  public final View deli;

  @NonNull
  public final LinearLayout detailInfoLayout;

  @NonNull
  public final TextView lblActive;

  @NonNull
  public final TextView lblActiveSubscription;

  @NonNull
  public final TextView lblCorporateAccountNo;

  @NonNull
  public final TextView lblCorporateCompanyName;

  @NonNull
  public final TextView lblSubscriptionAccountNo;

  @NonNull
  public final TextView lblSubscriptionConsultLeft;

  @NonNull
  public final TextView lblTextCorporate;

  @NonNull
  public final TextView lblTextSubscription;

  @NonNull
  public final RelativeLayout subscriptionLayout;

  /**
   * The parameter order must match the call in bind, because most arguments after the root share a
   * few types. Swapping two TextView arguments would still compile and would silently mislabel the
   * fields.
   */
  private AccountInfoBinding(@NonNull ScrollView rootView,
      @NonNull RelativeLayout corporateLayout, @NonNull View deli,
      @NonNull LinearLayout detailInfoLayout, @NonNull TextView lblActive,
      @NonNull TextView lblActiveSubscription, @NonNull TextView lblCorporateAccountNo,
      @NonNull TextView lblCorporateCompanyName, @NonNull TextView lblSubscriptionAccountNo,
      @NonNull TextView lblSubscriptionConsultLeft, @NonNull TextView lblTextCorporate,
      @NonNull TextView lblTextSubscription, @NonNull RelativeLayout subscriptionLayout) {
    this.rootView = rootView;
    this.corporateLayout = corporateLayout;
    this.deli = deli;
    this.detailInfoLayout = detailInfoLayout;
    this.lblActive = lblActive;
    this.lblActiveSubscription = lblActiveSubscription;
    this.lblCorporateAccountNo = lblCorporateAccountNo;
    this.lblCorporateCompanyName = lblCorporateCompanyName;
    this.lblSubscriptionAccountNo = lblSubscriptionAccountNo;
    this.lblSubscriptionConsultLeft = lblSubscriptionConsultLeft;
    this.lblTextCorporate = lblTextCorporate;
    this.lblTextSubscription = lblTextSubscription;
    this.subscriptionLayout = subscriptionLayout;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static AccountInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AccountInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated without attaching, so the parent only contributes layout params.
    // Attachment happens through addView, which throws if attachToParent is true but parent is
    // null.
    View root = inflater.inflate(R.layout.account_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AccountInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the failure message names the missing view.
    int id;
    missingId: {
      id = R.id.corporateLayout;
      // Twelve lookups follow, in the same order as the fields, and each one must succeed before
      // the next runs. So a failure at corporateLayout means none of the labels were examined.
      RelativeLayout corporateLayout = ViewBindings.findChildViewById(rootView, id);
      if (corporateLayout == null) {
        break missingId;
      }

      id = R.id.deli;
      View deli = ViewBindings.findChildViewById(rootView, id);
      if (deli == null) {
        break missingId;
      }

      id = R.id.detailInfoLayout;
      LinearLayout detailInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (detailInfoLayout == null) {
        break missingId;
      }

      id = R.id.lblActive;
      TextView lblActive = ViewBindings.findChildViewById(rootView, id);
      if (lblActive == null) {
        break missingId;
      }

      id = R.id.lblActiveSubscription;
      TextView lblActiveSubscription = ViewBindings.findChildViewById(rootView, id);
      if (lblActiveSubscription == null) {
        break missingId;
      }

      id = R.id.lblCorporateAccountNo;
      TextView lblCorporateAccountNo = ViewBindings.findChildViewById(rootView, id);
      if (lblCorporateAccountNo == null) {
        break missingId;
      }

      id = R.id.lblCorporateCompanyName;
      TextView lblCorporateCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (lblCorporateCompanyName == null) {
        break missingId;
      }

      id = R.id.lblSubscriptionAccountNo;
      TextView lblSubscriptionAccountNo = ViewBindings.findChildViewById(rootView, id);
      if (lblSubscriptionAccountNo == null) {
        break missingId;
      }

      id = R.id.lblSubscriptionConsultLeft;
      TextView lblSubscriptionConsultLeft = ViewBindings.findChildViewById(rootView, id);
      if (lblSubscriptionConsultLeft == null) {
        break missingId;
      }

      id = R.id.lblTextCorporate;
      TextView lblTextCorporate = ViewBindings.findChildViewById(rootView, id);
      if (lblTextCorporate == null) {
        break missingId;
      }

      id = R.id.lblTextSubscription;
      TextView lblTextSubscription = ViewBindings.findChildViewById(rootView, id);
      if (lblTextSubscription == null) {
        break missingId;
      }

      id = R.id.subscriptionLayout;
      RelativeLayout subscriptionLayout = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionLayout == null) {
        break missingId;
      }

      // Casting to ScrollView ties this binding to layouts whose root is a ScrollView. A different
      // root type throws a ClassCastException here, after all twelve lookups have passed.
      return new AccountInfoBinding((ScrollView) rootView, corporateLayout, deli, detailInfoLayout,
          lblActive, lblActiveSubscription, lblCorporateAccountNo, lblCorporateCompanyName,
          lblSubscriptionAccountNo, lblSubscriptionConsultLeft, lblTextCorporate,
          lblTextSubscription, subscriptionLayout);
    }
    // getResourceName turns the numeric id into its package:type/name form. For example, a missing
    // lblActive yields a message ending in id/lblActive.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
