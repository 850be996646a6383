package com.project.WhiteCoat.presentation.activities;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import com.project.WhiteCoat.R;
import com.project.WhiteCoat.base.APIListener;
import com.project.WhiteCoat.connection.PopupCallback;
import com.project.WhiteCoat.constant.APIConstants;
import com.project.WhiteCoat.eventbus.ConsultDoctorLabResultEvent;
import com.project.WhiteCoat.eventbus.GetActiveRebuyMedsEvent;
import com.project.WhiteCoat.eventbus.GetActiveRemindersEvent;
import com.project.WhiteCoat.eventbus.ProfileInfoUpdatedEvent;
import com.project.WhiteCoat.eventbus.ReceivedNotificationEvent;
import com.project.WhiteCoat.eventbus.event.AccountInactiveEvent;
import com.project.WhiteCoat.eventbus.event.SelectTimeSlotErrorEvent;
import com.project.WhiteCoat.interfaces.BackPressInterceptor;
import com.project.WhiteCoat.presentation.activities.main_activity.MainContract;
import com.project.WhiteCoat.presentation.activities.main_activity.MainPresenter;
import com.project.WhiteCoat.presentation.dialog.BottomSheetDialogLogin;
import com.project.WhiteCoat.presentation.dialog.DialogOK;
import com.project.WhiteCoat.presentation.dialog.DialogToastMessage;
import com.project.WhiteCoat.presentation.fragment.DrugAllergiesFragment;
import com.project.WhiteCoat.presentation.fragment.MaintenanceFragment;
import com.project.WhiteCoat.presentation.fragment.MoreFragment;
import com.project.WhiteCoat.presentation.fragment.booking.BookingFragment;
import com.project.WhiteCoat.presentation.fragment.confirm_order_payment.ConfirmOrderFragment;
import com.project.WhiteCoat.presentation.fragment.consult_history_detail.HistoryDetailFragment;
import com.project.WhiteCoat.presentation.fragment.delivery_time_schedule.DeliveryTimeScheduleFragment;
import com.project.WhiteCoat.presentation.fragment.dispensed_medicine.DispensedMedicineFragment;
import com.project.WhiteCoat.presentation.fragment.edit_drug_allergies.EditDrugAllergyFragment;
import com.project.WhiteCoat.presentation.fragment.history.HistoryFragment;
import com.project.WhiteCoat.presentation.fragment.pincode.PinCodeFragment;
import com.project.WhiteCoat.presentation.fragment.reminder.MedicineReminderFragment;
import com.project.WhiteCoat.remote.BookingInfo;
import com.project.WhiteCoat.remote.DependantInvitation;
import com.project.WhiteCoat.remote.NetworkService;
import com.project.WhiteCoat.remote.NotificationInfo;
import com.project.WhiteCoat.remote.StatusInfo;
import com.project.WhiteCoat.remote.SubscriberImpl;
import com.project.WhiteCoat.remote.response.activeBooking.ActiveBookingServer;
import com.project.WhiteCoat.remote.response.history.HistoryBookingInfo;
import com.project.WhiteCoat.utils.Utility;
import java.util.HashMap;
import java.util.Stack;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import pub.devrel.easypermissions.EasyPermissions;

public class MainActivity extends BaseActivity implements
        EasyPermissions.PermissionCallbacks,
        MainContract.View,
        MainContract.LoginView,
        PinCodeFragment.PinCodeFragmentListener,
        BottomSheetDialogLogin.BottomSheetDialogLoginListener {

    @BindView(R.id.btnNoti)
    protected ImageView imagePushNoti;

    @BindView(R.id.lblNoOfPush)
    protected TextView lblNoOfPush;

    @BindView(R.id.noOfPushLayout)
    protected RelativeLayout noOfPushLayout;

    private NotificationInfo notiInfo;

    private MainPresenter mainPresenter;
    private Context context;
    private DependantInvitation dependantInvitation;

    public void navigateToTab1() {
        if (currentTab != 1) {
            introTextLayout.setVisibility(View.VISIBLE);
            setTab(1);
            mCurrentLayer = "LAYER_BOOKING";
            setFragment(mCurrentLayer);
        }
    }

    private int currentTab;

    @BindView(R.id.rl_introText)
    protected RelativeLayout introTextLayout;

    private DialogOK dialogOK;

    // Shows a message dialog with a callback.
    public void showMessage(String title, String message, int typicalPopupCallback, PopupCallback callback) {
        if (!isActivityAvailable()) {
            try {
                // Only one DialogOK is kept at a time. If it is still on screen, the new message
                // is dropped rather than stacked.
                if (dialogOK == null || (!dialogOK.isShowing())) {
                    dialogOK = new DialogOK(this, title, message, callback, typicalPopupCallback);
                    dialogOK.show();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public void showMessage(String title, String message) {
        if(isActivityAvailable()){
            try {
                if (dialogOK == null || (!dialogOK.isShowing())) {
                    // Messages are matched by their exact text. A no-connection message always
                    // gets the connection title and this activity as its callback with
                    // POPUP_ERROR_CONNECTION, whatever title the caller passed.
                    if (message.equals(getString(R.string.no_internet_connection))) {
                        dialogOK = new DialogOK(this, getString(R.string.internet_connection), message, this,
                                APIConstants.POPUP_ERROR_CONNECTION);
                        dialogOK.show();
                    } else if (message.equals(getString(R.string.something_went_wrong2))) {
                        dialogOK = new DialogOK(this, getString(R.string.oops), message);
                        dialogOK.show();
                    } else if (message.equals("HTTP STATUS 500")) {
                        //Do nothing
                    } else {
                        dialogOK = new DialogOK(this, title, message);
                        dialogOK.show();
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Same routing as showMessage(title, message), except that the generic "something went wrong"
     * text carries typicalPopupCallback into the dialog.
     */
    public void showMessage(String title, String message, int typicalPopupCallback) {
        if(isActivityAvailable()){
            try {
                if (dialogOK == null || (!dialogOK.isShowing())) {
                    if (message.equals(getString(R.string.no_internet_connection))) {
                        dialogOK = new DialogOK(this, getString(R.string.internet_connection), message, this,
                                APIConstants.POPUP_ERROR_CONNECTION);
                        dialogOK.show();
                    } else if (message.equals(getString(R.string.something_went_wrong2))) {
                        dialogOK = new DialogOK(typicalPopupCallback, this, getString(R.string.oops), message);
                        dialogOK.show();
                    } else if (message.equals("HTTP STATUS 500")){
                        //Do nothing
                    } else {
                        dialogOK = new DialogOK(this, title, message);
                        dialogOK.show();
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    // Shows a toast-style message dialog.
    public void showToast(String content, int duration) {
        if (!isDestroyed()) {
            new DialogToastMessage(this, content, this, duration).show();
        }
    }

    // Shows a JSON error message.
    @Override
    public void jsonError(String message, int errorCodeJson) {
        // A null message is ignored. The dialog title is always the alert string, and
        // errorCodeJson is not used.
        if (message != null){
            showMessage(getString(R.string.alert), message);
        }
    }

    //========================= Manager Fragment ======================================
    private HashMap<String, Stack<Fragment>> mStacks;
    private String mCurrentLayer = "LAYER_BOOKING";

    @BindView(R.id.mainFragment)
    protected FrameLayout mainFragment;

    /**
     * There is one back stack per layer name, keyed by these exact strings. pushFragment with
     * needPush looks up the stack for mCurrentLayer and pushes onto it, so mCurrentLayer must be
     * one of these keys. "MAINTENANCE" and "Summary" are not keys.
     */
    public void initializeFragment() {
        mStacks = new HashMap<String, Stack<Fragment>>();
        mStacks.put("LAYER_AUTH", new Stack<Fragment>());
        mStacks.put("LAYER_LOG_IN", new Stack<Fragment>());
        mStacks.put("LAYER_BOOKING", new Stack<Fragment>());
        mStacks.put("LAYER_ABOUT", new Stack<Fragment>());
        mStacks.put("LAYER_HISTORY", new Stack<Fragment>());
        mStacks.put("LAYER_PROFILE", new Stack<Fragment>());
        mStacks.put("LAYER_CONSULTING_IN_PROGRESS", new Stack<Fragment>());
        mStacks.put("CONSULTED_COMPLETE", new Stack<Fragment>());
        mStacks.put("OTP", new Stack<Fragment>());

        setSelectedLayer(mCurrentLayer);
    }

    public void setSelectedLayer(String layerName) {
        mCurrentLayer = layerName;
        setFragment(layerName);
    }

    // Optionally fetches the active booking after switching layer.
    public void setSelectedLayer(String layerName, boolean isGetActiveBooking) {

        mCurrentLayer = layerName;
        setFragment(layerName);

        if (isGetActiveBooking) {

            if (Utility.isConnectionAvailable(this)) {
                mainPresenter.onGetActivateBookingServer(new APIListener() {
                    @Override
                    public void onGetActivateSuccess(ActiveBookingServer activeBooking) {
                        processBookingActive(activeBooking);
                    }
                });
            } else {
                showMessage(getString(R.string.internet_connection), getString(R.string.no_internet_connection));
            }
        }
    }

    /**
     * Each branch clears the current layer's stack and then pushes that layer's root fragment with
     * needPush true. Names that match no branch only update mCurrentLayer.
     */
    public void setFragment(String layerName) {

        mCurrentLayer = layerName;

        // The maintenance screen is given "LAYER_BOOKING" as its LAYER_NAME, not "MAINTENANCE".
        // Because "MAINTENANCE" has no stack, popupAllFragments and pushFragment find no stack for
        // it.
        if (mCurrentLayer.equals("MAINTENANCE")) {
            popupAllFragments();
            Bundle bundle = new Bundle();
            bundle.putString("LAYER_NAME", "LAYER_BOOKING");

            MaintenanceFragment maintenanceFragment = new MaintenanceFragment();
            maintenanceFragment.setArguments(bundle);
            pushFragment(maintenanceFragment, layerName + "_Maintenance_screen", 0, true, false);
        } else if (mCurrentLayer.equals("LAYER_BOOKING")) {
            onLoadBookingFragment(layerName);
        } else if (mCurrentLayer.equals("LAYER_ABOUT")) {
            popupAllFragments();
            Bundle bundle = new Bundle();
            bundle.putString("LAYER_NAME", "LAYER_ABOUT");

            MedicineReminderFragment aboutFragment = new MedicineReminderFragment();
            aboutFragment.setArguments(bundle);
            pushFragment(aboutFragment, layerName + "_MedicineReminderFragment", 0, true, false);
        } else if (mCurrentLayer.equals("LAYER_HISTORY")) {
            // The tab is set before popping here. syncTab in pushFragment sets tab 3 again for
            // HistoryFragment.
            setTab(3);
            popupAllFragments();
            HistoryFragment historyFragment = HistoryFragment.newInstance("LAYER_HISTORY");
            pushFragment(historyFragment, layerName + "_Consultation History", 0, true, false);
        } else if (mCurrentLayer.equals("LAYER_PROFILE")) {
            popupAllFragments();
            Bundle bundle = new Bundle();
            bundle.putString("LAYER_NAME", "LAYER_PROFILE");
            bundle.putInt("PUSH_TYPE", 0);

            MoreFragment profileFragment = new MoreFragment();
            profileFragment.setArguments(bundle);
            pushFragment(profileFragment, layerName + "_Consult Profile", 0, true, false);
        }
    }

    /**
     * Only "Summary" pushes anything. It is also made the current layer, so its stack lookup in
     * pushFragment has to succeed.
     */
    public void setFragment(String layerName, BookingInfo bookingInfo, HistoryBookingInfo info) {
        mCurrentLayer = layerName;

        if (layerName.equals("Summary")) {
            pushFragment(HistoryDetailFragment.newInstance(layerName, "Consultation History", bookingInfo,
                    info, false), layerName + " Summary", 0, true, false);
        }
    }

    /**
     * The booking layer keeps its root fragment. Every other layer pops one back-stack entry per
     * fragment in its stack and then empties the stack. IllegalStateException from popping after
     * state save is ignored, so the stack is cleared even if the pops did not happen.
     */
    public void popupAllFragments() {
        if (mCurrentLayer.equals("LAYER_BOOKING")) {
            popupAllFragmentsExceptFirst();
        } else {
            Stack<Fragment> tempStack = mStacks.get(mCurrentLayer);
            if (Utility.isNotEmpty(tempStack)) {
                // tempStack is not changed inside the loop, so size() stays fixed. For example,
                // three fragments give three pops.
                for (int i = 0; i < tempStack.size(); i++) {
                    try {
                        getSupportFragmentManager().popBackStackImmediate();
                    } catch (IllegalStateException e) {

                    }

                }
                tempStack.removeAllElements();
            }
        }
    }

    /**
     * Like popupAllFragments, but the booking layer's root fragment is removed as well.
     */
    public void popupAllFragmentsIncludeMain() {
        Stack<Fragment> tempStack = mStacks.get(mCurrentLayer);
        if (Utility.isNotEmpty(tempStack)) {
            for (int i = 0; i < tempStack.size(); i++) {
                try {
                    getSupportFragmentManager().popBackStackImmediate();
                } catch (IllegalStateException e) {

                }
            }
            tempStack.removeAllElements();
        }
    }

    /**
     * Back navigation within the current layer. The top fragment can veto it through
     * BackPressInterceptor. Removing the last fragment finishes the activity, and an empty or
     * missing stack does nothing.
     */
    public void popupFragment() {
        Stack<Fragment> tempStack = mStacks.get(mCurrentLayer);
        if (Utility.isNotEmpty(tempStack)) {
            Fragment fragment = tempStack.lastElement();

            if (fragment instanceof BackPressInterceptor && ((BackPressInterceptor) fragment).onBackPressedIntercept()) {
                return;
            }

            tempStack.remove(tempStack.size() - 1);

            if (Utility.isNotEmpty(tempStack)) {
                fragment = tempStack.lastElement();

                // popBackStack is asynchronous. The replace below commits in the same pass and
                // shows the new top fragment of this layer's stack.
                FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();

                getSupportFragmentManager().popBackStack();

                fragmentTransaction.replace(mainFragment.getId(), fragment);
                fragmentTransaction.commitAllowingStateLoss();
            } else {
                finish();
            }
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void SelectTimeSlotErrorEvent(SelectTimeSlotErrorEvent event) {

        DialogOK dialogOK = new DialogOK(this, getString(R.string.select_time_slot_unavailable), event.getMessage(), false, view -> {
            Fragment fragment = null;
            Stack<Fragment> tempStack = mStacks.get(mCurrentLayer);
            // The top fragment is read before anything is popped. Both checks below look at this
            // snapshot.
            if (tempStack != null && tempStack.size() > 0) {
                fragment = tempStack.lastElement();
            }

            if (fragment != null && fragment instanceof ConfirmOrderFragment) {
                // popupFragment may pop the confirm screen or be vetoed by an interceptor, or
                // finish the activity if the confirm screen was the only entry. The previous
                // fragment is read again afterwards.
                popupFragment();

                Fragment previousFragment = null;
                Stack<Fragment> currentStack = mStacks.get(mCurrentLayer);
                if (currentStack != null && currentStack.size() > 0) {
                    // currentStack and tempStack come from the same map lookup, so they are the
                    // same Stack object.
                    previousFragment = tempStack.lastElement();
                }

                if (previousFragment != null && previousFragment instanceof DeliveryTimeScheduleFragment) {
                    ((DeliveryTimeScheduleFragment) previousFragment).refreshTimeSlot();
                }
            }

            if (fragment != null && fragment instanceof DeliveryTimeScheduleFragment) {
                ((DeliveryTimeScheduleFragment) fragment).refreshTimeSlot();
            }

        }, -1, 200);

        dialogOK.show();
    }


    /**
     * needPush false shows the fragment without recording it, so back navigation will skip it.
     * With needPush true, mCurrentLayer must have a stack or push throws NullPointerException.
     * transitionAnimation and isCurrentScreen are not used here.
     */
    @Override
    public void pushFragment(Fragment fragment, String tag, int transitionAnimation, boolean needPush, boolean isCurrentScreen) {
        if (needPush) {
            Stack<Fragment> stack = mStacks.get(mCurrentLayer);
            stack.push(fragment);
        }
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        fragmentTransaction.replace(mainFragment.getId(), fragment, tag);
        // Commits allowing state loss so that a push after onSaveInstanceState does not throw. The
        // transaction can then be lost on restore.
        fragmentTransaction.commitAllowingStateLoss();

        syncTab(fragment);
    }

    public void pushFragment(Fragment fragment, String tag, boolean needPush) {
        if (needPush) {
            Stack<Fragment> stack = mStacks.get(mCurrentLayer);
            stack.push(fragment);
        }
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        fragmentTransaction.replace(mainFragment.getId(), fragment, tag);
        fragmentTransaction.commitAllowingStateLoss();

        syncTab(fragment);
    }

    // Selects the bottom tab matching the shown fragment.
    private void syncTab(Fragment fragment) {
        if (fragment instanceof BookingFragment) {
            setTab(1);
        } else if (fragment instanceof MedicineReminderFragment) {
            setTab(2);
        } else if (fragment instanceof HistoryFragment) {
            setTab(3);
        } else if (fragment instanceof MoreFragment) {
            setTab(4);
        }
    }


    /**
     * Keeps only the first fragment of the current layer and shows it again under its own tag. Any
     * exception is caught and only printed.
     */
    public void popupAllFragmentsExceptFirst() {
        try {
            Stack<Fragment> tempStack = mStacks.get(mCurrentLayer);
            if (Utility.isNotEmpty(tempStack)) {
                Fragment fragment = tempStack.firstElement();
                if (Utility.isNotEmpty(tempStack)) {
                    // This pops size-1 entries. For example, a stack of four does three pops and
                    // leaves the root.
                    for (int i = 1; i < tempStack.size(); i++) {
                        try {
                            getSupportFragmentManager().popBackStackImmediate();
                        } catch (IllegalStateException e) {

                        }
                    }

                    tempStack.removeAllElements();
                    tempStack.add(0, fragment);

                    FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
                    fragmentTransaction.replace(mainFragment.getId(), fragment, fragment.getTag());
                    fragmentTransaction.commitAllowingStateLoss();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Pops until DispensedMedicineFragment is on top, but only if one is in the stack. Otherwise
     * nothing changes.
     */
    public void popupFragmentToDispensedMedicine() {
        try {
            Stack<Fragment> tempStack = mStacks.get(mCurrentLayer);
            if (Utility.isNotEmpty(tempStack)) {
                boolean isHaveDispensedMedicine = false;
                for (int i = 0; i < tempStack.size(); i++) {
                    Fragment fragment = tempStack.elementAt(i);
                    if (fragment instanceof DispensedMedicineFragment) {
                        isHaveDispensedMedicine = true;
                        break;
                    }
                }

                if (isHaveDispensedMedicine) {
                    // popupFragment returns without popping when the top fragment intercepts back.
                    // The loop would then repeat with the same top fragment.
                    while (!tempStack.isEmpty() && (!(tempStack.lastElement() instanceof DispensedMedicineFragment))) {
                        popupFragment();
                    }
                }

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * tempStack and tempStackClone are the same Stack object, not a copy. Removing drug-allergy
     * fragments during the forward loop shifts later indexes, so the element after each removed
     * one is skipped. The new fragment is shown without being pushed, and commit() throws after
     * state save; that exception is caught and printed here.
     */
    public void pushFragmentReloadData(String layerName, Fragment fragment, String tag) {
        try {
            Stack<Fragment> tempStack = mStacks.get(layerName);

            Stack<Fragment> tempStackClone = mStacks.get(layerName);

            Fragment lastFragment;

            if (Utility.isNotEmpty(tempStack)) {
                if (Utility.isNotEmpty(tempStack)) {
                    lastFragment = tempStack.firstElement();
                    FragmentManager fragmentManager = this.getSupportFragmentManager();

                    for (int i = 0; i < tempStackClone.size(); i++) {

                        Fragment removeFragment = tempStackClone.get(i);

                        if (removeFragment instanceof DrugAllergiesFragment) {
                            tempStack.remove(removeFragment);
                        } else if (removeFragment instanceof EditDrugAllergyFragment) {
                            tempStack.remove(removeFragment);
                        } else {
                            try {
                                getSupportFragmentManager().popBackStackImmediate();
                            } catch (IllegalStateException e) {

                            }
                        }
                    }

                    FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();

                    fragmentTransaction.replace(mainFragment.getId(), fragment, tag);
                    fragmentTransaction.commit();
                }

            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
    //=========================END===================================================

    @Override
    public void onLoadNotiUI(int noOfPush) {

        // Only a positive count shows the badge. Zero or a negative count clears and hides it.
        if (noOfPush > 0) {
            noOfPushLayout.setVisibility(View.VISIBLE);
            imagePushNoti.setBackgroundResource(R.drawable.icon_noti);

            lblNoOfPush.setText("" + noOfPush);
        } else {
            lblNoOfPush.setText("");
            noOfPushLayout.setVisibility(View.GONE);
            imagePushNoti.setBackgroundResource(R.drawable.icon_noti);
        }
    }

    @Override
    public void callbackJson(Object response, int requestMethod, int errorCodeJson, View parent) {
        // Only the dependant-update reply is handled here; everything else goes to BaseActivity.
        // dependantInvitation must have been set before this request, because it is read for
        // accept and fullName and then cleared. A second reply would find it null.
        if (requestMethod == APIConstants.ID_UPDATE_DEPENDANT) {
            if (response instanceof StatusInfo && ((StatusInfo) response).getErrorCode() == 0) {
                String title;
                String msg;
                if (dependantInvitation.accept == 1) {
                    title = getString(R.string.invitation_accepted);
                    msg = getString(R.string.invitation_accepted_prompt, dependantInvitation.fullName);
                } else {
                    title = getString(R.string.invitation_declined);
                    msg = getString(R.string.invitation_declined_prompt, dependantInvitation.fullName);
                }

                // This uses the stored context field, not this activity.
                DialogOK dialog = new DialogOK(context, title, msg);
                dialog.show();

                // Reset dependantInvitation
                dependantInvitation = null;
            }
        } else {
            super.callbackJson(response, requestMethod, errorCodeJson, parent);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceivedNotificationEvent(ReceivedNotificationEvent event) {

        // The badge count is refreshed for every notification before its type is checked.
        mainPresenter.onGetNotificationCount();

        notiInfo = event.notificationInfo;
        int type = event.notificationInfo.getType();

        // Types -12, -4 and -3 update the in-consult state, and type 21 shows the specialist
        // screen. Every other type only refreshes the count.
        if (type == -12 || type == -4 || type == -3) {
            updateInConsult(notiInfo);
        } else if (type == 21) {
            onShowAIASpecialist();
        }
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onProfileInfoUpdatedEvent(ProfileInfoUpdatedEvent event) {
        // The sticky event is removed first so that a later re-registration does not replay it. A
        // null profile gives a rebuy count of 0.
        EventBus.getDefault().removeStickyEvent(ProfileInfoUpdatedEvent.class);
        updateActiveReminder(event.profileInfo);
        updateActiveRebuyMeds(event.profileInfo != null ? event.profileInfo.getRebuyCount() : 0);
    }

    /**
     * Without threadMode this runs on the posting thread, and it switches fragments from there.
     */
    @Subscribe(sticky = true)
    public void onConsultDoctorLabResultEvent(ConsultDoctorLabResultEvent event) {

        EventBus.getDefault().removeStickyEvent(ConsultDoctorLabResultEvent.class);
        setFragment("LAYER_BOOKING");
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onGetActiveRemindersEvent(GetActiveRemindersEvent event) {
        // Removes this specific event instance, then refetches the profile. The reminders and
        // rebuy count are updated later through onProfileInfoUpdatedEvent.
        EventBus.getDefault().removeStickyEvent(event);
        mainPresenter.onGetProfileInfo();
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onGetActiveRebuyMedsEvent(GetActiveRebuyMedsEvent event) {
        EventBus.getDefault().removeStickyEvent(event);

        // The rebuy count is fetched directly, not through the presenter. onNext runs on whatever
        // scheduler getRebuyCount delivers on.
        NetworkService.getRebuyCount().subscribe(new SubscriberImpl<Integer>() {
            @Override
            public void onNext(Integer count) {
                updateActiveRebuyMeds(count);
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAccountInactive(AccountInactiveEvent event) {
        backToLoginPage();
    }
}
