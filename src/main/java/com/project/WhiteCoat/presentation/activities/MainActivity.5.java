package com.project.WhiteCoat.presentation.activities;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import com.project.WhiteCoat.R;
import com.project.WhiteCoat.base.APIListener;
import com.project.WhiteCoat.constant.APIConstants;
import com.project.WhiteCoat.presentation.activities.main_activity.MainContract;
import com.project.WhiteCoat.presentation.activities.main_activity.MainPresenter;
import com.project.WhiteCoat.presentation.dialog.BottomSheetDialogLogin;
import com.project.WhiteCoat.presentation.dialog.DialogDependantConfirmation;
import com.project.WhiteCoat.presentation.dialog.DialogDependantInvitation;
import com.project.WhiteCoat.presentation.dialog.DialogOK;
import com.project.WhiteCoat.presentation.dialog.DialogOK2;
import com.project.WhiteCoat.presentation.dialog.DialogOKCancel2;
import com.project.WhiteCoat.presentation.fragment.booking_status.BookingStatusFragment;
import com.project.WhiteCoat.presentation.fragment.cdmp_package.CdmpPackageFragment;
import com.project.WhiteCoat.presentation.fragment.chat.ChatFragment;
import com.project.WhiteCoat.presentation.fragment.confirm_order_payment.ConfirmOrderFragment;
import com.project.WhiteCoat.presentation.fragment.confirm_payment_method.PaymentDetailsVN;
import com.project.WhiteCoat.presentation.fragment.consult_history_detail.ConsultFeedbackFragment;
import com.project.WhiteCoat.presentation.fragment.deliveryPayment3th.ApproveWaitingFragment;
import com.project.WhiteCoat.presentation.fragment.delivery_schedule.DeliveryScheduleFragment;
import com.project.WhiteCoat.presentation.fragment.delivery_time_schedule.DeliveryTimeScheduleFragment;
import com.project.WhiteCoat.presentation.fragment.dispensed_medicine.DispensedMedicineFragment;
import com.project.WhiteCoat.presentation.fragment.payment_method.PaymentMethodFragment;
import com.project.WhiteCoat.presentation.fragment.pincode.PinCodeFragment;
import com.project.WhiteCoat.presentation.fragment.video_call.VideoFragment1;
import com.project.WhiteCoat.remote.DependantInvitation;
import com.project.WhiteCoat.remote.NetworkService;
import com.project.WhiteCoat.remote.ParserHelper;
import com.project.WhiteCoat.remote.SettingInfo;
import com.project.WhiteCoat.remote.StatusInfo;
import com.project.WhiteCoat.remote.SubscriberImpl;
import com.project.WhiteCoat.tracking.EventProperty;
import com.project.WhiteCoat.utils.MasterDataUtils;
import com.project.WhiteCoat.utils.SharedManager;
import com.project.WhiteCoat.utils.Utility;
import java.util.HashMap;
import java.util.Stack;

import pub.devrel.easypermissions.EasyPermissions;

public class MainActivity extends BaseActivity implements EasyPermissions.PermissionCallbacks, MainContract.View,
    MainContract.LoginView, PinCodeFragment.PinCodeFragmentListener, BottomSheetDialogLogin.BottomSheetDialogLoginListener {

    private static final String PAGE_GET_STARTED = "get_started_page";
    private static final String HOME = "Home";
    private static final String REMINDERS = "Reminders";
    private static final String HISTORY = "History";
    private static final String MORE = "More";
    private static final String CLICKED_NAVIGATION_BAR_ITEM = "Clicked Navigation Bar Item";
    private static final String PAT_LONDON = "sp_paed";
    private static final String GP = "gp";
    private static final String PSYCHIATRY = "sp_mental_wellness";

    @BindView(R.id.addMedicationReminderLayout)
    protected RelativeLayout addMedicationReminderLayout;

    @BindView(R.id.back1Layout)
    protected RelativeLayout back1Layout;

    @BindView(R.id.tab1Layout)
    protected RelativeLayout tab1Layout;

    @BindView(R.id.tab2Layout)
    protected RelativeLayout tab2Layout;

    @BindView(R.id.tab3Layout)
    protected RelativeLayout tab3Layout;

    @BindView(R.id.tab4Layout)
    protected RelativeLayout tab4Layout;

    @BindView(R.id.closeLayout)
    protected RelativeLayout closeLayout;

    @BindView(R.id.close1Layout)
    protected RelativeLayout close1Layout;

    @BindView(R.id.backLayout)
    protected RelativeLayout backLayout;

    // push notification
    @BindView(R.id.pushLayout)
    protected RelativeLayout pushLayout;

    @BindView(R.id.rl_introText)
    protected RelativeLayout introTextLayout;

    private HashMap<String, Stack<Fragment>> mStacks;
    /**
     * Key into mStacks for the visible tab; every stack lookup in this class reads the fragment
     * stack stored under this key.
     */
    private String mCurrentLayer = "LAYER_BOOKING";

    private int currentTab;
    private int currentSelectedTab;
    private Context context;
    private DialogDependantConfirmation dialogDependantConfirmation;

    /**
     * Holds the deeplink success message until the payment method screen is left; empty means
     * nothing is pending.
     */
    private String deeplinkPromptMessage = "";
    private MainPresenter mainPresenter;

    /**
     * True while the required payment method screen is pending; the deeplink flow defers its
     * prompt and the back handler clears the flag.
     */
    boolean requiredPaymentMethod = false;

    private void showDependantInvitationPrompt(DependantInvitation dependantInvitation, boolean isShareChild) {
        String his_her = getString(R.string.his_her);
        // Gender 1 selects his, 0 selects her; any other value keeps the neutral his/her text.
        if (dependantInvitation.gender == 1) {
            his_her = getString(R.string.his);
        } else if (dependantInvitation.gender == 0) {
            his_her = getString(R.string.her);
        }
        String dialogPrompt = isShareChild
            ? getString(R.string.dependant_invitation_share_child_dialog_prompt, dependantInvitation.fullName, his_her)
            : getString(R.string.dependant_invitation_dialog_prompt, dependantInvitation.fullName);
        String dialogTitle = isShareChild
            ? getString(R.string.dependant_invitation_share_child_dialog_title, dependantInvitation.fullName)
            : getString(R.string.dependant_invitation_dialog_title);

        DialogOKCancel2.DialogBuilder builder = new DialogOKCancel2.DialogBuilder(this);
        builder.setTitle(dialogTitle);
        builder.setContent(dialogPrompt);
        builder.setLeftButton(getString(R.string.decline));
        builder.setRightButton(getString(R.string.accept));
        builder.setDialogListener(new DialogOKCancel2.OnDialogListener() {
                @Override
                public void onRightClick() {
                    DependantInvitation.Action action = isShareChild
                        ? DependantInvitation.Action.ACCEPT_SHARE_CHILD
                        : DependantInvitation.Action.ACCEPT_DEPENDANT;
                    updateDependantInvitation(dependantInvitation, action, 0, isShareChild);
                }

                @Override
                public void onLeftClick() {
                    DependantInvitation.Action action = isShareChild
                        ? DependantInvitation.Action.DECLINE_SHARE_CHILD
                        : DependantInvitation.Action.DECLINE_DEPENDANT;
                    updateDependantInvitation(dependantInvitation, action, 1, isShareChild);
                }
            })
            .showWithImage(R.drawable.icon_invitation);
    }

    private void showDependantWelcome(DependantInvitation invitation, boolean isShareChild) {
        DialogDependantInvitation dialog = new DialogDependantInvitation(this, (dialog1, requestCode, index, data) -> showDependantConfirmation(invitation, isShareChild), APIConstants.POPUP_DEPENDANT_INVITATION, invitation.fullName, invitation.gender, isShareChild);
        dialog.show();
    }

    private void showDependantConfirmation(DependantInvitation invitation, boolean isShareChild) {
        // Guards against stacking a second confirmation dialog when the welcome dialog reopens it.
        if (dialogDependantConfirmation != null && dialogDependantConfirmation.isShowing()) return;
        dialogDependantConfirmation = new DialogDependantConfirmation(this, (dialog12, requestCode, index, data) -> {
            DependantInvitation.Action action = null;
            // Index -1 from the confirmation dialog goes back to the welcome dialog; 0 accepts, 1
            // declines, and any other index is ignored.
            if (index != -1) {
                switch (index) {
                    case 0:
                        action = isShareChild ? DependantInvitation.Action.ACCEPT_SHARE_CHILD : DependantInvitation.Action.ACCEPT_DEPENDANT;
                        break;
                    case 1:
                        action =  isShareChild ? DependantInvitation.Action.DECLINE_SHARE_CHILD : DependantInvitation.Action.DECLINE_DEPENDANT;
                        break;
                }
                if (action == null) return;
                updateDependantInvitation(invitation, action, index, isShareChild);
            } else {
                showDependantWelcome(invitation, isShareChild);
            }
        }, APIConstants.POPUP_DEPENDANT_CONFIRMATION, invitation.fullName, invitation.gender);

        dialogDependantConfirmation.show();
    }

    /**
     * The index decides the result dialog: 0 is treated as accepted, any other value as declined.
     * Both prompt buttons and the confirmation dialog pass 0 for accept and 1 for decline.
     */
    private void updateDependantInvitation(DependantInvitation dependantInvitation, DependantInvitation.Action action, int index, boolean isShareChild) {
        mainPresenter.onUpdateDependantInvitation(dependantInvitation.id, action, null, new APIListener() {
            @Override
            public void onUpdatedDependantInvitation(StatusInfo status) {
                if (dialogDependantConfirmation != null) dialogDependantConfirmation.dismiss();
                String dialogTitle;
                String dialogPrompt;
                int dialogIcon;
                // Accepting a subscription invitation shows the enhanced-eligibility message with
                // the profile name rather than the plain acceptance text, and uses icon 404
                // instead of 0.
                if (index == 0) {
                    if (!dependantInvitation.isSubscription) {
                        dialogTitle = getString(isShareChild ? R.string.invitation_accepted : R.string.text_congratulations);
                        dialogPrompt = isShareChild
                            ? getString(R.string.invitation_accepted_share_child_prompt, dependantInvitation.childName)
                            : getString(R.string.invitation_accepted_prompt, dependantInvitation.fullName);
                        dialogIcon = 0;
                    } else {
                        dialogTitle = getString(R.string.text_congratulations);
                        dialogPrompt = getString(R.string.you_are_eligible_for_enhanced_, dependantInvitation.profileName);
                        dialogIcon = 404;
                    }
                } else {
                    dialogTitle = getString(R.string.invitation_declined);
                    String his_her = getString(R.string.his_her);
                    if (dependantInvitation.gender == 1) {
                        his_her = getString(R.string.his);
                    } else if (dependantInvitation.gender == 0) {
                        his_her = getString(R.string.her);
                    }
                    dialogPrompt = isShareChild
                        ? getString(R.string.invitation_declined_share_child_prompt, dependantInvitation.fullName, his_her)
                        : getString(R.string.invitation_declined_prompt, dependantInvitation.fullName);
                    dialogIcon = 404;
                }
                // Closing the result dialog calls checkActiveAction, which continues with whatever
                // action is still pending.
                DialogOK invitationAcceptedDialog = new DialogOK(MainActivity.this, dialogTitle, dialogPrompt, false, view -> checkActiveAction(), dialogIcon, 270);
                invitationAcceptedDialog.show();
            }
        });
    }

    /**
     * Sends the profile id with the accept-subscription action; the dependant invitation prompts
     * pass null instead.
     */
    private void updateDependantInvitationSubscription(DependantInvitation dependantInvitation) {
        mainPresenter.onUpdateDependantInvitation(dependantInvitation.id, DependantInvitation.Action.ACCEPT_SUBSCRIPTION, dependantInvitation.profileId, new APIListener() {
            @Override
            public void onUpdatedDependantInvitation(StatusInfo status) {
                DialogOK2.DialogBuilder builder = new DialogOK2.DialogBuilder(MainActivity.this);
                builder.setTitle(getString(R.string.text_congratulations));
                builder.setContent(getString(R.string.you_are_eligible_for_enhanced_, dependantInvitation.profileName));
                builder.setDialogListener(() -> checkActiveAction());
                builder.show();
            }
        });
    }

    private void onShowSubscriptionRemoved(DependantInvitation dependantInvitation) {
        mainPresenter.onUpdateDependantInvitation(dependantInvitation.id, DependantInvitation.Action.REMOVE_SUBSCRIPTION, dependantInvitation.profileId, new APIListener() {
            @Override
            public void onUpdatedDependantInvitation(StatusInfo status) {
                DialogOK2.DialogBuilder builder = new DialogOK2.DialogBuilder(MainActivity.this);
                builder.setTitle(getString(R.string.subscription_removed_title));
                builder.setContent(getString(R.string.subscription_removed_description, dependantInvitation.profileName));
                builder.setDialogListener(() -> checkActiveAction());
                builder.show();
            }
        });
    }

    public void checkDirectCorporateDeeplinkInfo() {
        // Only runs when direct corporate deeplink info was stored; otherwise no network call is
        // made.
        if (SharedManager.getInstance().getDeeplinkInfo("direct_corporate_deeplink_info") == null) return;
        NetworkService.addConsultProfileByDeeplink(context).subscribe(new SubscriberImpl<StatusInfo>() {
            @Override
            public void onNext(StatusInfo info) {
                new Handler().postDelayed(() -> {
                    // Runs two seconds after the profile is added, so it reads whichever fragment
                    // is on top of the current layer's stack at that moment. It assumes that stack
                    // exists and is non-empty; an empty stack makes lastElement throw.
                    Fragment fragment = mStacks.get(mCurrentLayer).lastElement();
                    boolean isCurrentFragmentIn = false;
                    // On these booking, payment, delivery, chat and video screens no redirect or
                    // dialog is shown, and the stored deeplink target, specialisation and doctor
                    // are cleared so they are not acted on later.
                    if (fragment instanceof ConfirmOrderFragment
                        || fragment instanceof DeliveryTimeScheduleFragment
                        || fragment instanceof DeliveryScheduleFragment
                        || fragment instanceof ApproveWaitingFragment
                        || fragment instanceof CdmpPackageFragment
                        || fragment instanceof BookingStatusFragment
                        || fragment instanceof DispensedMedicineFragment
                        || fragment instanceof PaymentDetailsVN
                        || fragment instanceof ChatFragment
                        || fragment instanceof VideoFragment1) {
                        isCurrentFragmentIn = true;
                    }
                    // A null info or any other error code does nothing here, leaving the stored
                    // deeplink keys in place.
                    if (info != null && info.getErrorCode() == 0) {
                        if (isActivityAvailable()) {
                            // keep the message to show once the required payment method screen is left
                            if (requiredPaymentMethod) {
                                requiredPaymentMethod = false;
                                deeplinkPromptMessage = info.getMessage();
                            }
                            if (isCurrentFragmentIn) {
                                requiredPaymentMethod = false;
                                SharedManager.getInstance().putString("direct_corporate_goto_target_page", null);
                                SharedManager.getInstance().putString("direct_corporate_specialisation", null);
                                SharedManager.getInstance().putString("direct_corporate_pre_selected_doctor", null);
                            } else {
                                DialogOK2.DialogBuilder builder = new DialogOK2.DialogBuilder(context);
                                builder.setTitle(getString(R.string.add_consult_profile_success_title));
                                builder.setContent(info.getMessage());
                                builder.setDialogListener(() -> deeplinkPreselectBenefitRedirection());
                                builder.show();
                            }
                        }
                    } else if (info != null && info.getErrorCode() == 440) {
                        // if it is in required payment method, only clear the flag
                        if (requiredPaymentMethod) {
                            requiredPaymentMethod = false;
                        } else if (isCurrentFragmentIn) {
                            SharedManager.getInstance().putString("direct_corporate_goto_target_page", null);
                            SharedManager.getInstance().putString("direct_corporate_specialisation", null);
                            SharedManager.getInstance().putString("direct_corporate_pre_selected_doctor", null);
                        } else {
                            deeplinkPreselectBenefitRedirection();
                        }
                    }
                }, 2000);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        });
    }

    private void deeplinkPreselectBenefitRedirection() {
        String targetPage = SharedManager.getInstance().getString("direct_corporate_goto_target_page");
        String specialisation = SharedManager.getInstance().getString("direct_corporate_specialisation");
        // Only the get started target page leads anywhere; any other or missing target page does
        // nothing. Identity data is checked first, so an empty NRIC/FIN, no identification photos
        // or an invalid gender send the user to verification instead of the consult screen.
        if (targetPage != null && !targetPage.isEmpty() && targetPage.equals(PAGE_GET_STARTED)) {
            if (TextUtils.isEmpty(getProfileInfo2().getNricFin())
                || getProfileInfo2().isSelectedIdentificationPhotosEmpty()
                || getProfileInfo2().isGenderInvalid()) {
                Navigator.showVerifyIdentificationScreen(MainActivity.this, getProfileInfo2(), true);
            } else {
                if (specialisation != null) {
                    // Unknown and gp specialisations both keep code 1; sp_paed maps to 3 and
                    // sp_mental_wellness to 2. A null specialisation skips navigation entirely.
                    int specCode = 1;
                    switch (specialisation) {
                        case PAT_LONDON:
                            specCode = 3;
                            break;
                        case GP:
                            break;
                        case PSYCHIATRY:
                            specCode = 2;
                            break;
                    }
                    Navigator.showPreConsultNewScreen(MainActivity.this, specCode, getProfileInfo2(), null, false);
                }
            }
        }
    }

    public void getUnreadNotiNumber() {
        if (SharedManager.getInstance().tokenNotEmpty() && Utility.isConnectionAvailable(this)) {
            mainPresenter.onGetNotificationCount();
        }
    }

    /**
     * Assumes PROJECT_INFO parses to a SettingInfo; when the emergency page is required this
     * activity is replaced without animation and finished.
     */
    public void checkEmergency() {
        String projectInfoStr = SharedManager.getInstance().getString("PROJECT_INFO");
        ParserHelper parserHelper = new ParserHelper();
        SettingInfo settingInfo = (SettingInfo) parserHelper.parseMasterData(projectInfoStr);
        if (settingInfo.getEmergencyInfo() != null && settingInfo.getEmergencyInfo().isNeedToShowEmergencyPage()) {
            Bundle bundle = new Bundle();
            bundle.putSerializable("emergency", settingInfo.getEmergencyInfo());
            Intent intent = new Intent(this, EmergencyActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
            intent.putExtras(bundle);
            startActivity(intent);
            overridePendingTransition(0, 0);
            finish();
        }
    }

    @Override
    public void onClick(View v) {
        if (closeLayout.getId() == v.getId()) {
            Fragment fragment = null;
            Stack<Fragment> stack = mStacks.get(mCurrentLayer);
            if (stack != null && stack.size() > 0) {
                fragment = stack.lastElement();
            }
            // The feedback screen handles close itself by going to history instead of going back.
            if (fragment != null && fragment instanceof ConsultFeedbackFragment) {
                ((ConsultFeedbackFragment) fragment).onGotoHistory();
            } else {
                onBackPressed();
            }
        } else if (back1Layout.getId() == v.getId()) {
            // Unlike the close button, this assumes the current layer's stack exists and is
            // non-empty, since lastElement throws on an empty stack.
            Stack<Fragment> stack = mStacks.get(mCurrentLayer);
            // Leaving the payment method screen clears both the in-memory and the stored required
            // flag, then shows any deferred deeplink message before redirecting.
            if (stack.lastElement() instanceof PaymentMethodFragment) {
                requiredPaymentMethod = false;
                SharedManager.getInstance().putBoolean("IS_REQUIRED_PAYMENT_METHOD", false);
                if (deeplinkPromptMessage != null && !deeplinkPromptMessage.isEmpty()) {
                    DialogOK2.DialogBuilder builder = new DialogOK2.DialogBuilder(context);
                    builder.setTitle(getString(R.string.add_consult_profile_success_title));
                    builder.setContent(deeplinkPromptMessage);
                    builder.setDialogListener(() -> deeplinkPreselectBenefitRedirection());
                    builder.show();
                } else {
                    deeplinkPreselectBenefitRedirection();
                }
            }
            // Pops only when the stack has a non-null top fragment.
            if (Utility.isNotEmpty(stack) && stack.get(stack.size() - 1) != null) {
                popupFragment();
            }
        } else if (pushLayout.getId() == v.getId()) {
            // Tab 5 marks the notification button so the login flow can tell what was requested;
            // currentTab is reset to 0 before asking an anonymous user to log in.
            currentSelectedTab = 5;
            // A missing profile or an empty token counts as logged out, and the login sheet is
            // shown instead of the screen.
            if (MasterDataUtils.getInstance().getProfileInfo() == null || SharedManager.getInstance().tokenEmpty()) {
                currentTab = 0;
                showBottomSheetDialog();
                return;
            }
            onGotoNotification();
        } else if (close1Layout.getId() == v.getId()) {
            Stack<Fragment> stack = mStacks.get(mCurrentLayer);
            // Assumes a non-empty stack; size() - 1 is -1 for an empty one and get throws.
            if (stack != null && stack.get(stack.size() - 1) != null) {
                popupFragment();
            }
        } else if (backLayout.getId() == v.getId()) {
            onBackPressed();
        } else if (tab1Layout.getId() == v.getId()) {
            getTrackingService().directEventLog(CLICKED_NAVIGATION_BAR_ITEM, new EventProperty().put("Bar Item", HOME));
            currentSelectedTab = 1;
            navigateToTab1();
        } else if (tab2Layout.getId() == v.getId()) {
            getTrackingService().directEventLog(CLICKED_NAVIGATION_BAR_ITEM, new EventProperty().put("Bar Item", REMINDERS));
            currentSelectedTab = 2;
            if (MasterDataUtils.getInstance().getProfileInfo() == null || SharedManager.getInstance().tokenEmpty()) {
                showBottomSheetDialog();
                return;
            }
            navigateToTab2();
        } else if (tab3Layout.getId() == v.getId()) {
            getTrackingService().directEventLog(CLICKED_NAVIGATION_BAR_ITEM, new EventProperty().put("Bar Item", HISTORY));
            currentSelectedTab = 3;
            if (MasterDataUtils.getInstance().getProfileInfo() == null || SharedManager.getInstance().tokenEmpty()) {
                showBottomSheetDialog();
                return;
            }

            // Re-tapping the active tab does nothing, so the layer's fragment stack is not
            // rebuilt.
            if (currentTab != 3) {
                introTextLayout.setVisibility(View.GONE);
                setTab(3);
                mCurrentLayer = "LAYER_HISTORY";
                setFragment(mCurrentLayer);
            }
        } else if (tab4Layout.getId() == v.getId()) {
            getTrackingService().directEventLog(CLICKED_NAVIGATION_BAR_ITEM, new EventProperty().put("Bar Item", MORE));
            currentSelectedTab = 4;
            // The More tab needs no login check, unlike the reminders and history tabs.
            if (currentTab != 4) {
                introTextLayout.setVisibility(View.GONE);
                setTab(4);
                mCurrentLayer = "LAYER_PROFILE";
                setFragment(mCurrentLayer);
            }
        } else if (addMedicationReminderLayout.getId() == v.getId()) {
            Navigator.showAddMedicineReminderScreen(this);
        } else {
            super.onClick(v);
        }
    }

    private void navigateToTab2() {
        // The reminders tab uses the LAYER_ABOUT stack, and is skipped if it is already the
        // current tab.
        if (currentTab != 2) {
            introTextLayout.setVisibility(View.GONE);
            setTab(2);
            mCurrentLayer = "LAYER_ABOUT";
            setFragment(mCurrentLayer);
        }
    }

}
