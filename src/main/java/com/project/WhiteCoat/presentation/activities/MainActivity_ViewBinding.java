/*
 * Connects MainActivity's view fields to the views in its layout and later disconnects them. The
 * constructor looks up each id in the given root view, checks its type, and assigns it to the
 * matching field on the activity. It also wires the right app bar button's clicks to
 * onButtonRightClick. unbind reverses all of this: it clears every field and the single click
 * listener, and it may run only once per binding.
 */
package com.project.WhiteCoat.presentation.activities;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.project.WhiteCoat.R;

public class MainActivity_ViewBinding implements Unbinder {
    /**
     * Held until unbind runs; a null value afterwards marks the binding as cleared.
     */
    private MainActivity target;

    /**
     * Kept separately from the activity field so that unbind can still remove the click listener
     * after target has been cleared.
     */
    private View btnRightAppBarView;

    public MainActivity_ViewBinding(MainActivity target) {
        // Uses the window's decor view as the root, so every id is searched across the whole
        // window. The activity's content view must already be set, or the first required lookup
        // fails.
        this(target, target.getWindow().getDecorView());
    }

    public MainActivity_ViewBinding(final MainActivity target, View source) {
        this.target = target;

        // Each lookup throws IllegalStateException when the id is absent or the view is not of the
        // stated class, and the message names the field from the quoted description. A layout
        // change that drops or retypes one of these views therefore fails here at binding time,
        // not later as a null field.
        target.mainFragment = Utils.findRequiredViewAsType(source, R.id.mainFragment, "field 'mainFragment'", FrameLayout.class);
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", LinearLayout.class);
        target.tab1Layout = Utils.findRequiredViewAsType(source, R.id.tab1Layout, "field 'tab1Layout'", RelativeLayout.class);
        target.tab2Layout = Utils.findRequiredViewAsType(source, R.id.tab2Layout, "field 'tab2Layout'", RelativeLayout.class);
        target.tab3Layout = Utils.findRequiredViewAsType(source, R.id.tab3Layout, "field 'tab3Layout'", RelativeLayout.class);
        target.tab4Layout = Utils.findRequiredViewAsType(source, R.id.tab4Layout, "field 'tab4Layout'", RelativeLayout.class);
        target.pushLayout = Utils.findRequiredViewAsType(source, R.id.pushLayout, "field 'pushLayout'", RelativeLayout.class);
        target.imgtab1 = Utils.findRequiredViewAsType(source, R.id.imgtab1, "field 'imgtab1'", ImageView.class);
        target.imgtab2 = Utils.findRequiredViewAsType(source, R.id.imgtab2, "field 'imgtab2'", ImageView.class);
        target.imgtab3 = Utils.findRequiredViewAsType(source, R.id.imgtab3, "field 'imgtab3'", ImageView.class);
        target.imgtab4 = Utils.findRequiredViewAsType(source, R.id.imgtab4, "field 'imgtab4'", ImageView.class);
        target.lblTitle = Utils.findRequiredViewAsType(source, R.id.lblTitle, "field 'lblTitle'", TextView.class);
        // Field names follow the activity, not the ids. For example, rl_introText feeds
        // introTextLayout, and the same holds for primary_close, btnNoti and imv_tooltip below.
        target.introTextLayout = Utils.findRequiredViewAsType(source, R.id.rl_introText, "field 'introTextLayout'", RelativeLayout.class);
        target.toastCopiedToClipboard = Utils.findRequiredViewAsType(source, R.id.toastCopiedToClipboard, "field 'toastCopiedToClipboard'", TextView.class);
        target.backLayout = Utils.findRequiredViewAsType(source, R.id.backLayout, "field 'backLayout'", RelativeLayout.class);
        target.menuBarlayout = Utils.findRequiredViewAsType(source, R.id.menuBarlayout, "field 'menuBarlayout'", RelativeLayout.class);
        target.closeLayout = Utils.findRequiredViewAsType(source, R.id.closeLayout, "field 'closeLayout'", RelativeLayout.class);
        target.back1Layout = Utils.findRequiredViewAsType(source, R.id.back1Layout, "field 'back1Layout'", RelativeLayout.class);
        target.close1Layout = Utils.findRequiredViewAsType(source, R.id.close1Layout, "field 'close1Layout'", RelativeLayout.class);
        target.primaryCloseLayout = Utils.findRequiredViewAsType(source, R.id.primary_close, "field 'primaryCloseLayout'", RelativeLayout.class);
        target.close2Layout = Utils.findRequiredViewAsType(source, R.id.close2Layout, "field 'close2Layout'", RelativeLayout.class);
        target.addAddressLayout = Utils.findRequiredViewAsType(source, R.id.addAddressLayout, "field 'addAddressLayout'", RelativeLayout.class);
        target.closePaymentTypeLayout = Utils.findRequiredViewAsType(source, R.id.closePaymentTypeLayout, "field 'closePaymentTypeLayout'", RelativeLayout.class);
        target.filterLayout = Utils.findRequiredViewAsType(source, R.id.filterLayout, "field 'filterLayout'", RelativeLayout.class);
        target.closeVerifyOTPLayout = Utils.findRequiredViewAsType(source, R.id.closeVerifyOTPLayout, "field 'closeVerifyOTPLayout'", RelativeLayout.class);
        target.addAddressLayout1 = Utils.findRequiredViewAsType(source, R.id.addAddressLayout1, "field 'addAddressLayout1'", RelativeLayout.class);
        target.noOfPushLayout = Utils.findRequiredViewAsType(source, R.id.noOfPushLayout, "field 'noOfPushLayout'", RelativeLayout.class);
        target.lblNoOfPush = Utils.findRequiredViewAsType(source, R.id.lblNoOfPush, "field 'lblNoOfPush'", TextView.class);
        target.imagePushNoti = Utils.findRequiredViewAsType(source, R.id.btnNoti, "field 'imagePushNoti'", ImageView.class);
        target.lblTab1Title = Utils.findRequiredViewAsType(source, R.id.lblTab1Title, "field 'lblTab1Title'", TextView.class);
        target.lblTab2Title = Utils.findRequiredViewAsType(source, R.id.lblTab2Title, "field 'lblTab2Title'", TextView.class);
        target.lblTab3Title = Utils.findRequiredViewAsType(source, R.id.lblTab3Title, "field 'lblTab3Title'", TextView.class);
        target.lblTab4Title = Utils.findRequiredViewAsType(source, R.id.lblTab4Title, "field 'lblTab4Title'", TextView.class);

        target.addMedicationReminderLayout = Utils.findRequiredViewAsType(source, R.id.addMedicationReminderLayout, "field 'addMedicationReminderLayout'", RelativeLayout.class);
        target.lblActiveReminder = Utils.findRequiredViewAsType(source, R.id.lblActiveReminder, "field 'lblActiveReminder'", TextView.class);
        target.lblActiveRebuyMeds = Utils.findRequiredViewAsType(source, R.id.lblActiveRebuyMeds, "field 'lblActiveRebuyMeds'", TextView.class);

        // These fields are typed as ConstraintLayout, so the layout must declare these ids with
        // that class. A RelativeLayout under the same id would fail the type check.
        target.cnsHomeAddress = Utils.findRequiredViewAsType(source, R.id.cns_home_address, "field 'cnsHomeAddress'", ConstraintLayout.class);
        target.tvAddressFrom = Utils.findRequiredViewAsType(source, R.id.tv_address_from, "field 'tvAddressFrom'", TextView.class);
        target.imvAddressTooltip = Utils.findRequiredViewAsType(source, R.id.imv_tooltip, "field 'imvAddressTooltip'", ImageView.class);

        //RL Refresh on Homescreen
        target.rlRefresh = Utils.findRequiredViewAsType(source, R.id.rl_refresh, "field 'rlRefresh'", RelativeLayout.class);

        //Image Back Arrow on Toolbar
        target.imageBackArrow = Utils.findRequiredViewAsType(source, R.id.iv_imageBackArrow, "field 'imageBackArrow'", ImageView.class);

        //Select Payment from sp
        target.closeSPPaymentLayout = Utils.findRequiredViewAsType(source, R.id.closeSPPaymentLayout, "field 'closeSPPaymentLayout'", RelativeLayout.class);

        target.imageBtnRight = Utils.findRequiredViewAsType(source, R.id.image_btn_right, "field 'imageBtnRight'", ImageView.class);
        // The right app bar button is fetched untyped first because the same view serves both the
        // field and the click listener. The description names both uses, so a missing view reports
        // both.
        View view = Utils.findRequiredView(source, R.id.btn_right_app_bar, "field 'btnRightAppBar' and method 'onButtonRightClick'");
        target.btnRightAppBar = Utils.castView(view, R.id.btn_right_app_bar, "field 'btnRightAppBar'", ConstraintLayout.class);
        btnRightAppBarView = view;
        // The debouncing listener ignores a repeat click that arrives before the main thread's
        // next pass, so one tap calls onButtonRightClick once. This anonymous listener holds the
        // activity through target until unbind removes it.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onButtonRightClick(clickedView);
            }
        });

        target.layoutMain = Utils.findRequiredViewAsType(source, R.id.layout_main, "field 'layoutMain'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        // Copying target to a local and clearing the field first makes a second unbind call throw
        // instead of clearing twice.
        MainActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Each field is set back to null so the activity no longer holds references to the views.
        target.mainFragment = null;
        target.tabLayout = null;
        target.tab1Layout = null;
        target.tab2Layout = null;
        target.tab3Layout = null;
        target.tab4Layout = null;
        target.pushLayout = null;
        target.imgtab1 = null;
        target.imgtab2 = null;
        target.imgtab3 = null;
        target.imgtab4 = null;
        target.lblTitle = null;
        target.introTextLayout = null;
        target.toastCopiedToClipboard = null;
        target.backLayout = null;
        target.menuBarlayout = null;
        target.closeLayout = null;
        target.back1Layout = null;
        target.close1Layout = null;
        target.primaryCloseLayout = null;
        target.close2Layout = null;
        target.addAddressLayout = null;
        target.closePaymentTypeLayout = null;
        target.filterLayout = null;
        target.closeVerifyOTPLayout = null;
        target.addAddressLayout1 = null;
        target.noOfPushLayout = null;
        target.lblNoOfPush = null;
        target.imagePushNoti = null;
        target.lblTab1Title = null;
        target.lblTab2Title = null;
        target.lblTab3Title = null;
        target.lblTab4Title = null;

        target.addMedicationReminderLayout = null;
        target.lblActiveReminder = null;
        target.lblActiveRebuyMeds = null;
        target.cnsHomeAddress = null;
        target.tvAddressFrom = null;
        target.imvAddressTooltip = null;
        target.rlRefresh = null;
        target.imageBackArrow = null;
        target.closeSPPaymentLayout = null;
        target.imageBtnRight = null;
        target.btnRightAppBar = null;
        target.layoutMain = null;

        // Removing the listener breaks the view's reference back to the activity through the
        // anonymous click listener. btnRightAppBarView is cleared right after, so this call must
        // come first.
        btnRightAppBarView.setOnClickListener(null);
        btnRightAppBarView = null;
    }
}
