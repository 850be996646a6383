/*
 * Gives typed, non-null fields for a fixed set of views in the activity_main layout, so callers
 * need no separate lookups or casts. Both inflate overloads inflate R.layout.activity_main and
 * pass the root to bind, and bind can also be called directly on a root inflated elsewhere. bind
 * looks up the required children one at a time in a fixed order. It stops at the first one that is
 * absent and throws a NullPointerException naming that id; otherwise it hands every view to the
 * private constructor. The root must be a RelativeLayout, since bind casts it, and that same root
 * object is exposed both by getRoot and as layoutMain.
 */
package com.project.WhiteCoat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.project.WhiteCoat.R;
import com.project.WhiteCoat.presentation.custom_view.PrimaryText;

/**
 * The constructor is private, so instances come only from bind or the inflate methods. All fields
 * are final and set once, so the object reflects the view tree as it stood at bind time and is not
 * updated if views are later removed or replaced.
 */
public final class ActivityMainBinding implements ViewBinding {
  /**
   * Backing value for getRoot; it holds the same object as layoutMain, because bind passes the
   * cast root for both.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout addAddress;

  @NonNull
  public final RelativeLayout addAddressLayout;

  @NonNull
  public final RelativeLayout addAddressLayout1;

  @NonNull
  public final RelativeLayout addMedicationReminderLayout;

  @NonNull
  public final RelativeLayout back1Layout;

  @NonNull
  public final RelativeLayout backLayout;

  @NonNull
  public final ImageView btnNoti;

  /**
   * The only ConstraintLayout field. Its layout id is btn_right_app_bar, and like the other
   * underscored ids it is exposed under a camelCase field name.
   */
  @NonNull
  public final ConstraintLayout btnRightAppBar;

  @NonNull
  public final RelativeLayout close1Layout;

  @NonNull
  public final RelativeLayout close2Layout;

  @NonNull
  public final RelativeLayout closeLayout;

  @NonNull
  public final RelativeLayout closePaymentTypeLayout;

  @NonNull
  public final RelativeLayout closeSPPaymentLayout;

  @NonNull
  public final RelativeLayout closeVerifyOTPLayout;

  @NonNull
  public final RelativeLayout filterLayout;

  @NonNull
  public final ImageView imageBtnRight;

  @NonNull
  public final ImageView imgtab1;

  @NonNull
  public final ImageView imgtab2;

  @NonNull
  public final ImageView imgtab3;

  @NonNull
  public final ImageView imgtab4;

  /**
   * Typed as AppCompatImageView, so the view found under imv_tooltip must be that class or a
   * subclass, or bind fails with a ClassCastException.
   */
  @NonNull
  public final AppCompatImageView imvTooltip;

  @NonNull
  public final ImageView ivImageBackArrow;

  /**
   * Not looked up by id: bind fills it with the root itself, so it is the same view that getRoot
   * returns.
   */
  @NonNull
  public final RelativeLayout layoutMain;

  @NonNull
  public final TextView lblActiveRebuyMeds;

  @NonNull
  public final TextView lblActiveReminder;

  /**
   * PrimaryText is a project view type; the views found for this field and the five title fields
   * below must be instances of it for bind to succeed.
   */
  @NonNull
  public final PrimaryText lblNoOfPush;

  @NonNull
  public final PrimaryText lblTab1Title;

  @NonNull
  public final PrimaryText lblTab2Title;

  @NonNull
  public final PrimaryText lblTab3Title;

  @NonNull
  public final PrimaryText lblTab4Title;

  @NonNull
  public final PrimaryText lblTitle;

  @NonNull
  public final RelativeLayout leftLayout;

  /**
   * The only FrameLayout field; every other container here is a RelativeLayout except
   * btnRightAppBar and tabLayout.
   */
  @NonNull
  public final FrameLayout mainFragment;

  @NonNull
  public final RelativeLayout menuBarlayout;

  @NonNull
  public final RelativeLayout noOfPushLayout;

  @NonNull
  public final RelativeLayout primaryClose;

  @NonNull
  public final RelativeLayout pushLayout;

  @NonNull
  public final RelativeLayout rightLayout;

  @NonNull
  public final RelativeLayout rlIntroText;

  @NonNull
  public final RelativeLayout rlRefresh;

  @NonNull
  public final RelativeLayout tab1Layout;

  @NonNull
  public final RelativeLayout tab2Layout;

  @NonNull
  public final RelativeLayout tab3Layout;

  @NonNull
  public final RelativeLayout tab4Layout;

  @NonNull
  public final LinearLayout tabLayout;

  @NonNull
  public final TextView toastCopiedToClipboard;

  /**
   * Parameters are positional and many share the type RelativeLayout. A reordering here that is
   * not mirrored in bind's constructor call still compiles but wires views to the wrong fields.
   */
  private ActivityMainBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout addAddress, @NonNull RelativeLayout addAddressLayout,
      @NonNull RelativeLayout addAddressLayout1, @NonNull RelativeLayout addMedicationReminderLayout,
      @NonNull RelativeLayout back1Layout, @NonNull RelativeLayout backLayout,
      @NonNull ImageView btnNoti, @NonNull ConstraintLayout btnRightAppBar,
      @NonNull RelativeLayout close1Layout, @NonNull RelativeLayout close2Layout,
      @NonNull RelativeLayout closeLayout, @NonNull RelativeLayout closePaymentTypeLayout,
      @NonNull RelativeLayout closeSPPaymentLayout, @NonNull RelativeLayout closeVerifyOTPLayout,
      @NonNull RelativeLayout filterLayout, @NonNull ImageView imageBtnRight,
      @NonNull ImageView imgtab1, @NonNull ImageView imgtab2, @NonNull ImageView imgtab3,
      @NonNull ImageView imgtab4, @NonNull AppCompatImageView imvTooltip,
      @NonNull ImageView ivImageBackArrow, @NonNull RelativeLayout layoutMain,
      @NonNull TextView lblActiveRebuyMeds, @NonNull TextView lblActiveReminder,
      @NonNull PrimaryText lblNoOfPush, @NonNull PrimaryText lblTab1Title,
      @NonNull PrimaryText lblTab2Title, @NonNull PrimaryText lblTab3Title,
      @NonNull PrimaryText lblTab4Title, @NonNull PrimaryText lblTitle,
      @NonNull RelativeLayout leftLayout, @NonNull FrameLayout mainFragment,
      @NonNull RelativeLayout menuBarlayout, @NonNull RelativeLayout noOfPushLayout,
      @NonNull RelativeLayout primaryClose, @NonNull RelativeLayout pushLayout,
      @NonNull RelativeLayout rightLayout, @NonNull RelativeLayout rlIntroText,
      @NonNull RelativeLayout rlRefresh, @NonNull RelativeLayout tab1Layout,
      @NonNull RelativeLayout tab2Layout, @NonNull RelativeLayout tab3Layout,
      @NonNull RelativeLayout tab4Layout, @NonNull LinearLayout tabLayout,
      @NonNull TextView toastCopiedToClipboard) {
    // rootView and layoutMain end up referring to the same object, as bind passes the cast root in
    // both positions.
    this.rootView = rootView;
    this.addAddress = addAddress;
    this.addAddressLayout = addAddressLayout;
    this.addAddressLayout1 = addAddressLayout1;
    this.addMedicationReminderLayout = addMedicationReminderLayout;
    this.back1Layout = back1Layout;
    this.backLayout = backLayout;
    this.btnNoti = btnNoti;
    this.btnRightAppBar = btnRightAppBar;
    this.close1Layout = close1Layout;
    this.close2Layout = close2Layout;
    this.closeLayout = closeLayout;
    this.closePaymentTypeLayout = closePaymentTypeLayout;
    this.closeSPPaymentLayout = closeSPPaymentLayout;
    this.closeVerifyOTPLayout = closeVerifyOTPLayout;
    this.filterLayout = filterLayout;
    this.imageBtnRight = imageBtnRight;
    this.imgtab1 = imgtab1;
    this.imgtab2 = imgtab2;
    this.imgtab3 = imgtab3;
    this.imgtab4 = imgtab4;
    this.imvTooltip = imvTooltip;
    this.ivImageBackArrow = ivImageBackArrow;
    this.layoutMain = layoutMain;
    this.lblActiveRebuyMeds = lblActiveRebuyMeds;
    this.lblActiveReminder = lblActiveReminder;
    this.lblNoOfPush = lblNoOfPush;
    this.lblTab1Title = lblTab1Title;
    this.lblTab2Title = lblTab2Title;
    this.lblTab3Title = lblTab3Title;
    this.lblTab4Title = lblTab4Title;
    this.lblTitle = lblTitle;
    this.leftLayout = leftLayout;
    this.mainFragment = mainFragment;
    this.menuBarlayout = menuBarlayout;
    this.noOfPushLayout = noOfPushLayout;
    this.primaryClose = primaryClose;
    this.pushLayout = pushLayout;
    this.rightLayout = rightLayout;
    this.rlIntroText = rlIntroText;
    this.rlRefresh = rlRefresh;
    this.tab1Layout = tab1Layout;
    this.tab2Layout = tab2Layout;
    this.tab3Layout = tab3Layout;
    this.tab4Layout = tab4Layout;
    this.tabLayout = tabLayout;
    this.toastCopiedToClipboard = toastCopiedToClipboard;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the RelativeLayout root given to bind, not the parent used during inflation.
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the root is inflated without a parent to generate its
    // LayoutParams and is left detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, because LayoutInflater returns the
    // parent rather than the layout's root when it attaches. The parent is still passed so the
    // root gets matching LayoutParams, and the add is done by hand below.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; with a null parent this call
      // throws a NullPointerException.
      parent.addView(root);
    }
    // bind runs after the add, so if a required view is missing, the exception is thrown with the
    // root already attached to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Each break leaves this labeled block with id still set to the id that failed, skipping the
    // return and reaching the error code after the block. Only the first missing view is reported,
    // even if several are absent. For example, if addAddress is found but addAddressLayout is not,
    // id is R.id.addAddressLayout when control reaches the message.
    missingId: {
      id = R.id.addAddress;
      // The assignment casts the found view to the declared type, so a view with this id but of
      // another class ends bind with a ClassCastException instead of the missing-view message.
      RelativeLayout addAddress = ViewBindings.findChildViewById(rootView, id);
      if (addAddress == null) {
        break missingId;
      }

      id = R.id.addAddressLayout;
      RelativeLayout addAddressLayout = ViewBindings.findChildViewById(rootView, id);
      if (addAddressLayout == null) {
        break missingId;
      }

      id = R.id.addAddressLayout1;
      RelativeLayout addAddressLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (addAddressLayout1 == null) {
        break missingId;
      }

      id = R.id.addMedicationReminderLayout;
      RelativeLayout addMedicationReminderLayout = ViewBindings.findChildViewById(rootView, id);
      if (addMedicationReminderLayout == null) {
        break missingId;
      }

      id = R.id.back1Layout;
      RelativeLayout back1Layout = ViewBindings.findChildViewById(rootView, id);
      if (back1Layout == null) {
        break missingId;
      }

      id = R.id.backLayout;
      RelativeLayout backLayout = ViewBindings.findChildViewById(rootView, id);
      if (backLayout == null) {
        break missingId;
      }

      id = R.id.btnNoti;
      ImageView btnNoti = ViewBindings.findChildViewById(rootView, id);
      if (btnNoti == null) {
        break missingId;
      }

      id = R.id.btn_right_app_bar;
      ConstraintLayout btnRightAppBar = ViewBindings.findChildViewById(rootView, id);
      if (btnRightAppBar == null) {
        break missingId;
      }

      id = R.id.close1Layout;
      RelativeLayout close1Layout = ViewBindings.findChildViewById(rootView, id);
      if (close1Layout == null) {
        break missingId;
      }

      id = R.id.close2Layout;
      RelativeLayout close2Layout = ViewBindings.findChildViewById(rootView, id);
      if (close2Layout == null) {
        break missingId;
      }

      id = R.id.closeLayout;
      RelativeLayout closeLayout = ViewBindings.findChildViewById(rootView, id);
      if (closeLayout == null) {
        break missingId;
      }

      id = R.id.closePaymentTypeLayout;
      RelativeLayout closePaymentTypeLayout = ViewBindings.findChildViewById(rootView, id);
      if (closePaymentTypeLayout == null) {
        break missingId;
      }

      id = R.id.closeSPPaymentLayout;
      RelativeLayout closeSPPaymentLayout = ViewBindings.findChildViewById(rootView, id);
      if (closeSPPaymentLayout == null) {
        break missingId;
      }

      id = R.id.closeVerifyOTPLayout;
      RelativeLayout closeVerifyOTPLayout = ViewBindings.findChildViewById(rootView, id);
      if (closeVerifyOTPLayout == null) {
        break missingId;
      }

      id = R.id.filterLayout;
      RelativeLayout filterLayout = ViewBindings.findChildViewById(rootView, id);
      if (filterLayout == null) {
        break missingId;
      }

      id = R.id.image_btn_right;
      ImageView imageBtnRight = ViewBindings.findChildViewById(rootView, id);
      if (imageBtnRight == null) {
        break missingId;
      }

      id = R.id.imgtab1;
      ImageView imgtab1 = ViewBindings.findChildViewById(rootView, id);
      if (imgtab1 == null) {
        break missingId;
      }

      id = R.id.imgtab2;
      ImageView imgtab2 = ViewBindings.findChildViewById(rootView, id);
      if (imgtab2 == null) {
        break missingId;
      }

      id = R.id.imgtab3;
      ImageView imgtab3 = ViewBindings.findChildViewById(rootView, id);
      if (imgtab3 == null) {
        break missingId;
      }

      id = R.id.imgtab4;
      ImageView imgtab4 = ViewBindings.findChildViewById(rootView, id);
      if (imgtab4 == null) {
        break missingId;
      }

      id = R.id.imv_tooltip;
      AppCompatImageView imvTooltip = ViewBindings.findChildViewById(rootView, id);
      if (imvTooltip == null) {
        break missingId;
      }

      id = R.id.iv_imageBackArrow;
      ImageView ivImageBackArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivImageBackArrow == null) {
        break missingId;
      }

      // Casts the root directly instead of searching. If the root is not a RelativeLayout, this
      // throws a ClassCastException here, though a missing view among the lookups above is still
      // reported first.
      RelativeLayout layoutMain = (RelativeLayout) rootView;

      id = R.id.lblActiveRebuyMeds;
      TextView lblActiveRebuyMeds = ViewBindings.findChildViewById(rootView, id);
      if (lblActiveRebuyMeds == null) {
        break missingId;
      }

      id = R.id.lblActiveReminder;
      TextView lblActiveReminder = ViewBindings.findChildViewById(rootView, id);
      if (lblActiveReminder == null) {
        break missingId;
      }

      id = R.id.lblNoOfPush;
      PrimaryText lblNoOfPush = ViewBindings.findChildViewById(rootView, id);
      if (lblNoOfPush == null) {
        break missingId;
      }

      id = R.id.lblTab1Title;
      PrimaryText lblTab1Title = ViewBindings.findChildViewById(rootView, id);
      if (lblTab1Title == null) {
        break missingId;
      }

      id = R.id.lblTab2Title;
      PrimaryText lblTab2Title = ViewBindings.findChildViewById(rootView, id);
      if (lblTab2Title == null) {
        break missingId;
      }

      id = R.id.lblTab3Title;
      PrimaryText lblTab3Title = ViewBindings.findChildViewById(rootView, id);
      if (lblTab3Title == null) {
        break missingId;
      }

      id = R.id.lblTab4Title;
      PrimaryText lblTab4Title = ViewBindings.findChildViewById(rootView, id);
      if (lblTab4Title == null) {
        break missingId;
      }

      id = R.id.lblTitle;
      PrimaryText lblTitle = ViewBindings.findChildViewById(rootView, id);
      if (lblTitle == null) {
        break missingId;
      }

      id = R.id.leftLayout;
      RelativeLayout leftLayout = ViewBindings.findChildViewById(rootView, id);
      if (leftLayout == null) {
        break missingId;
      }

      id = R.id.mainFragment;
      FrameLayout mainFragment = ViewBindings.findChildViewById(rootView, id);
      if (mainFragment == null) {
        break missingId;
      }

      id = R.id.menuBarlayout;
      RelativeLayout menuBarlayout = ViewBindings.findChildViewById(rootView, id);
      if (menuBarlayout == null) {
        break missingId;
      }

      id = R.id.noOfPushLayout;
      RelativeLayout noOfPushLayout = ViewBindings.findChildViewById(rootView, id);
      if (noOfPushLayout == null) {
        break missingId;
      }

      id = R.id.primary_close;
      RelativeLayout primaryClose = ViewBindings.findChildViewById(rootView, id);
      if (primaryClose == null) {
        break missingId;
      }

      id = R.id.pushLayout;
      RelativeLayout pushLayout = ViewBindings.findChildViewById(rootView, id);
      if (pushLayout == null) {
        break missingId;
      }

      id = R.id.rightLayout;
      RelativeLayout rightLayout = ViewBindings.findChildViewById(rootView, id);
      if (rightLayout == null) {
        break missingId;
      }

      id = R.id.rl_introText;
      RelativeLayout rlIntroText = ViewBindings.findChildViewById(rootView, id);
      if (rlIntroText == null) {
        break missingId;
      }

      id = R.id.rl_refresh;
      RelativeLayout rlRefresh = ViewBindings.findChildViewById(rootView, id);
      if (rlRefresh == null) {
        break missingId;
      }

      id = R.id.tab1Layout;
      RelativeLayout tab1Layout = ViewBindings.findChildViewById(rootView, id);
      if (tab1Layout == null) {
        break missingId;
      }

      id = R.id.tab2Layout;
      RelativeLayout tab2Layout = ViewBindings.findChildViewById(rootView, id);
      if (tab2Layout == null) {
        break missingId;
      }

      id = R.id.tab3Layout;
      RelativeLayout tab3Layout = ViewBindings.findChildViewById(rootView, id);
      if (tab3Layout == null) {
        break missingId;
      }

      id = R.id.tab4Layout;
      RelativeLayout tab4Layout = ViewBindings.findChildViewById(rootView, id);
      if (tab4Layout == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      LinearLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      // Last of the required lookups; reaching the return below means every listed view was found.
      id = R.id.toastCopiedToClipboard;
      TextView toastCopiedToClipboard = ViewBindings.findChildViewById(rootView, id);
      if (toastCopiedToClipboard == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter order exactly; the root is cast once
      // more for the rootView parameter.
      return new ActivityMainBinding((RelativeLayout) rootView, addAddress, addAddressLayout,
          addAddressLayout1, addMedicationReminderLayout, back1Layout, backLayout, btnNoti,
          btnRightAppBar, close1Layout, close2Layout, closeLayout, closePaymentTypeLayout,
          closeSPPaymentLayout, closeVerifyOTPLayout, filterLayout, imageBtnRight, imgtab1,
          imgtab2, imgtab3, imgtab4, imvTooltip, ivImageBackArrow, layoutMain, lblActiveRebuyMeds,
          lblActiveReminder, lblNoOfPush, lblTab1Title, lblTab2Title, lblTab3Title, lblTab4Title,
          lblTitle, leftLayout, mainFragment, menuBarlayout, noOfPushLayout, primaryClose,
          pushLayout, rightLayout, rlIntroText, rlRefresh, tab1Layout, tab2Layout, tab3Layout,
          tab4Layout, tabLayout, toastCopiedToClipboard);
    }
    // Turns the numeric id into its full resource name, of the form package:id/name, so the
    // message identifies the view in the layout rather than showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so callers of bind and inflate are not made to handle it.
    // A binding is never returned with a missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
