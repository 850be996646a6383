package com.project.WhiteCoat.presentation.activities;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import com.project.WhiteCoat.R;
import com.project.WhiteCoat.constant.APIConstants;
import com.project.WhiteCoat.eventbus.AddConsultProfileFromDeferredDeeplinkEvent;
import com.project.WhiteCoat.eventbus.ProfileBookingEvent;
import com.project.WhiteCoat.eventbus.event.CommonNetworkErrorEvent;
import com.project.WhiteCoat.eventbus.event.DoctorOutOfWork;
import com.project.WhiteCoat.eventbus.event.LoadingEvent;
import com.project.WhiteCoat.eventbus.event.NoDoctorsDuringOperationHoursEvent;
import com.project.WhiteCoat.eventbus.event.ServerErrorEvent;
import com.project.WhiteCoat.module.rx.RxDisposeManager;
import com.project.WhiteCoat.presentation.activities.main_activity.MainContract;
import com.project.WhiteCoat.presentation.activities.main_activity.MainPresenter;
import com.project.WhiteCoat.presentation.dialog.BottomSheetDialogLogin;
import com.project.WhiteCoat.presentation.dialog.DialogOK2;
import com.project.WhiteCoat.presentation.dialog.DialogProgressBar;
import com.project.WhiteCoat.presentation.fragment.MoreFragment;
import com.project.WhiteCoat.presentation.fragment.ProfileFragment;
import com.project.WhiteCoat.presentation.fragment.appointment.AppointmentFragment;
import com.project.WhiteCoat.presentation.fragment.booking_status.BookingStatusFragment;
import com.project.WhiteCoat.presentation.fragment.chat.ChatFragment;
import com.project.WhiteCoat.presentation.fragment.confirm_art.ConfirmART;
import com.project.WhiteCoat.presentation.fragment.consult_history_detail.HistoryDetailFragment;
import com.project.WhiteCoat.presentation.fragment.history.HistoryFragment;
import com.project.WhiteCoat.presentation.fragment.message.notification.NewsMassageFragment;
import com.project.WhiteCoat.presentation.fragment.notification.NotificationFragment;
import com.project.WhiteCoat.presentation.fragment.pincode.PinCodeFragment;
import com.project.WhiteCoat.presentation.fragment.video_call.VideoFragment1;
import com.project.WhiteCoat.remote.BookingInfo;
import com.project.WhiteCoat.remote.NetworkService;
import com.project.WhiteCoat.remote.NotificationInfo;
import com.project.WhiteCoat.remote.Specialist;
import com.project.WhiteCoat.remote.SubscriberImpl;
import com.project.WhiteCoat.remote.response.ReferralLetterDocument;
import com.project.WhiteCoat.remote.response.activeBooking.ActiveBookingServer;
import com.project.WhiteCoat.remote.response.notification.PushNotification;
import com.project.WhiteCoat.remote.response.profile.ChildrenProfile;
import com.project.WhiteCoat.remote.response.profile.ProfileInfo;
import com.project.WhiteCoat.utils.MasterDataUtils;
import com.project.WhiteCoat.utils.SharedManager;
import com.project.WhiteCoat.utils.Utility;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Stack;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import pub.devrel.easypermissions.EasyPermissions;

import retrofit2.HttpException;

import rx.Observable;

/**
 * Hosts the per-tab fragment stacks and reacts to app-wide EventBus events (errors, loading,
 * deeplinks). Most event handlers check that the activity is still showing or alive first, because
 * a dialog shown on a finishing or destroyed activity would fail.
 */
public class MainActivity extends BaseActivity implements EasyPermissions.PermissionCallbacks, MainContract.View,
        MainContract.LoginView, PinCodeFragment.PinCodeFragmentListener,
        BottomSheetDialogLogin.BottomSheetDialogLoginListener {

    /**
     * Keyed by layer name such as "LAYER_BOOKING" or "LAYER_HISTORY". A key may have no stack yet,
     * so a lookup can return null, and readers check with Utility.isNotEmpty before calling
     * lastElement.
     */
    private HashMap<String, Stack<Fragment>> mStacks; // Saves tab stack

    private MainPresenter mainPresenter;

    private DialogProgressBar loadingDialog;

    @BindView(R.id.lblActiveReminder)
    protected TextView lblActiveReminder;

    @BindView(R.id.lblActiveRebuyMeds)
    protected TextView lblActiveRebuyMeds;


    /**
     * Read by updateInConsult, onShowProfileTab and the AIA dialog. It is not the parameter of
     * updateInConsult, and onShowProfileTab and the AIA click call methods on it directly, so it
     * must be set before those paths run.
     */
    private NotificationInfo notiInfo;

    private Context context;

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDoctorAlert(DoctorOutOfWork doctorOutOfWork)
    {
        if (isShowing()) {
            DialogOK2.DialogBuilder dialogBuilder = new DialogOK2.DialogBuilder(this);
            dialogBuilder.setTitle(getString(R.string.sorry));
            dialogBuilder.setContent(getString(R.string.out_of_operation_hours_pattern, doctorOutOfWork.getMessageHour()));
            dialogBuilder.setShowIcon(false);
            dialogBuilder.showWithoutLogo();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onServerError(ServerErrorEvent error)
    {
        if (isShowing()) {
            DialogOK2.DialogBuilder dialogBuilder = new DialogOK2.DialogBuilder(this);
            dialogBuilder.setTitle(getString(R.string.oops));
            dialogBuilder.setContent(getString(R.string.something_went_wrong2));
            dialogBuilder.show();
        }
    }

    private void updateActiveReminder(ProfileInfo userInfo) {

        if (userInfo != null && userInfo.getReminder() != null && userInfo.getReminder().getNumberOfActiveCardValue() > 0) {
            lblActiveReminder.setVisibility(View.VISIBLE);
            lblActiveReminder.setText(String.valueOf(userInfo.getReminder().getNumberOfActiveCardValue()));

        } else {
            lblActiveReminder.setVisibility(View.GONE);
        }

    }
    private void updateActiveRebuyMeds(int count) {

        if (count > 0) {
            lblActiveRebuyMeds.setVisibility(View.VISIBLE);
            lblActiveRebuyMeds.setText(String.valueOf(count));

        } else {
            lblActiveRebuyMeds.setVisibility(View.GONE);
        }

    }

    /**
     * Passes the stored notiInfo field, not the notiInfo parameter, to the top fragment. It only
     * acts when a VideoFragment1 is on top of the current layer's stack; otherwise the call is a
     * no-op.
     */
    @Override
    public void updateInConsult(NotificationInfo notiInfo) {
        Stack<Fragment> stack = mStacks.get(mCurrentLayer);

        if (Utility.isNotEmpty(stack)) {
            Fragment fragment = stack.lastElement();
            if (fragment instanceof VideoFragment1) {
                ((VideoFragment1) fragment).callbackPushNoti(this.notiInfo);
            }
        }
    }

    /**
     * Does nothing unless the current tab's top fragment is a MoreFragment.
     */
    public void reloadMoreFragment() {

        Stack<Fragment> stack = mStacks.get(mCurrentLayer);
        if (Utility.isNotEmpty(stack)) {
            Fragment fragment = stack.lastElement();
            if (fragment instanceof MoreFragment) {
                ((MoreFragment) fragment).onReloadData();
            }
        }
    }

    @Override
    public String getCurrentLayout() {
        return mCurrentLayer;
    }

    @Override
    public void startTextBasedAppointmentSuccess(BookingInfo bookingInfo) {
        setCurrentLayer("LAYER_CONSULTING_IN_PROGRESS");
        pushFragment(ChatFragment.newInstance(bookingInfo), "LAYER_CONSULTING_IN_PROGRESS Chat_fragment", 0, true, false);
    }

    @Override
    public void navigateToThinkWell(String link) {
        Navigator.showThinkWellPreConsultNewScreen(this, 2, getProfileInfo2(), link);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNoDoctorsDuringOpenrationHoursEvent(NoDoctorsDuringOperationHoursEvent event)
    {
        if (isShowing()){
            showMessage(getString(R.string.sorry), event.message);
        }
    }

    /**
     * The status codes get different handling. 448 gets a sorry dialog tied to
     * ID_UPDATE_BOOKING_STATUS1 with this activity as listener. 423 is deliberately silent. 422
     * gets the invalid-promo-code title only for Vietnamese users; for other users it falls to the
     * generic branch. Everything else uses the event title, or the alert string when that title is
     * empty or null.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCommonNetworkErrorEvent(CommonNetworkErrorEvent event)
    {
        if (isActivityAvailable()) {
            if (event.code == 448) {
                showMessage(getString(R.string.sorry), event.message, APIConstants.ID_UPDATE_BOOKING_STATUS1, this);
            } else if (event.code == 423) {
                // no message for 423
            } else if (MasterDataUtils.getInstance().isVietnameseUser() && event.code == 422) {
                showMessage(getString(R.string.invalid_promote_code), event.message);
            } else {
                String dMsg = TextUtils.isEmpty(event.title) ? getString(R.string.alert) : event.title;
                showMessage(dMsg, event.message);
            }
        }

    }

    /**
     * A single dialog is created lazily and reused, and the isShowing checks keep repeated true or
     * false events idempotent. Because this is a toggle rather than a counter, the first false
     * event hides the dialog even if another request is still running.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoadingEvent(LoadingEvent event)
    {
        if (isActivityAvailable()) {
            if (loadingDialog == null) {
                loadingDialog = new DialogProgressBar(this, false);
            }

            if (event.visible) {
                if (!loadingDialog.isShowing()) {
                    loadingDialog.show();
                }
            } else {
                if (loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                }
            }
        }
    }

    /**
     * The event is sticky, so it is removed first. Otherwise it would be delivered again to every
     * later subscriber and re-run the deeplink checks. This handler has no threadMode, so it runs
     * on the posting thread.
     */
    @Subscribe
    public void onAddConsultProfileFromDeferredDeeplinkEvent(AddConsultProfileFromDeferredDeeplinkEvent addConsultProfileFromDeferredDeeplinkEvent)
    {
        EventBus.getDefault().removeStickyEvent(addConsultProfileFromDeferredDeeplinkEvent);
        checkDirectCorporateDeeplinkInfo();
        checkInsertProfileByDeeplink();

    }

    private boolean isActivityAvailable() {
        return !isFinishing() && !isDestroyed();
    }

    /**
     * Tag of the tab whose stack is current; it is also the key into mStacks.
     */
    private String mCurrentLayer = "LAYER_BOOKING"; // Current layer tag

    public String getCurrentLayer() {
        return mCurrentLayer;
    }

    public void setCurrentLayer(String mCurrentLayer) {
        this.mCurrentLayer = mCurrentLayer;
    }

    /**
     * The fragments are cleared before the login screen starts, and the activity then finishes, so
     * back cannot return to a signed-out main screen.
     */
    @Override
    public void backToLoginPage() {
        popupAllFragments();
        Navigator.showLoginScreen(this);
        finish();
    }

    /**
     * mCurrentLayer is assigned both before and after setTab(3). Keep the early assignment so that
     * setTab sees the history layer as current.
     */
    @Override
    public void onShowHistoryTab(NotificationInfo notificationInfo) {
        popupAllFragments();
        mCurrentLayer = "LAYER_HISTORY";
        setTab(3);
        setCurrentLayer("LAYER_HISTORY");
        pushFragment(HistoryFragment.newInstance("LAYER_HISTORY", "Consultation History",  notificationInfo), "LAYER_HISTORY Consultation History", 0, true, false);
    }

    /**
     * notiInfo must not be null here, because its type is read and stored as PUSH_TYPE.
     */
    @Override
    public void onShowProfileTab() {
        popupAllFragments();
        setTab(4);
        setCurrentLayer("LAYER_PROFILE");
        Bundle bundle = new Bundle();
        bundle.putString("LAYER_NAME", "LAYER_PROFILE");
        bundle.putInt("PUSH_TYPE", notiInfo.getType());
        ProfileFragment fragment = new ProfileFragment();
        fragment.setArguments(bundle);
        pushFragment(fragment, "LAYER_PROFILE_Consult Profile",0, true, false);
    }

    @Override
    public void onGoLabResultsScreen(NotificationInfo notificationInfo) {
        Navigator.showLabResultsScreen(this,notificationInfo);
    }

    @Override
    public void onGoPrescriptioinScreen(BookingInfo bookingInfo) {
        pushFragment(HistoryDetailFragment.newInstance(mCurrentLayer, "Consultation History", bookingInfo, false, 1), mCurrentLayer + " Summary", 0, true, false);
    }

    @Override
    public void onGoAppointmentCancelled(int keyId) {
        Navigator.showAppointmentHistory(this, keyId);
    }

    @Override
    public void onGoReminder() {
        navigateToTab2();
    }

    @Override
    public void onGoToNewMessage(PushNotification noti) {
        pushFragment(NewsMassageFragment.newInstance(noti), NewsMassageFragment.class.getName(), 0, true, false);
    }

    @Override
    public void onGoToGOCMessage(PushNotification noti) {
        pushFragment(NewsMassageFragment.newInstance(noti, true), NewsMassageFragment.class.getName(), 0, true, false);
    }

    @Override
    public void onGoUrl(String link) {
        Navigator.onShowBrowser(this, link);
    }

    @Override
    public void onGotoNotification() {
        Bundle bundle = new Bundle();
        bundle.putString("LAYER_NAME", mCurrentLayer);
        NotificationFragment fragment = new NotificationFragment();
        fragment.setArguments(bundle);
        pushFragment(fragment, mCurrentLayer + "_Notifications", 0, true, false);
    }

    @Override
    public void onGoToArtConfirm(boolean validated) {
        pushFragment(ConfirmART.newInstance(validated), ConfirmART.class.getName(), 0, true, false);
    }

    @Override
    public void goToThinkWell() {
        mainPresenter.checkAndNavigateToThinkWell();
    }

    /**
     * The dialog is built from the stored context field, which must be set before this is called.
     */
    @Override
    public void onShowAIASpecialist() {
        Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_submit_to_aia);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        // forward to AIA
        dialog.findViewById(R.id.tvForwardToAIA).setOnClickListener(v -> {

            // LoadingEvent(true) is posted here and again in doOnSubscribe. Because loading is a
            // toggle, the duplicate is harmless.
            EventBus.getDefault().post(new LoadingEvent(true));

            // zip waits for both the booking detail and the profile. The results come back as a
            // list in a fixed order: index 0 is the BookingInfo and index 1 is the ProfileInfo,
            // and onNext casts by that order.
            Observable.zip(NetworkService.getBookingDetail(notiInfo.getKeyID()), NetworkService.getUserProfile2(), (bookingInfo, profileInfo) -> {
                List<Object> listData = new ArrayList<>();
                listData.add(bookingInfo);
                listData.add(profileInfo);
                return listData;
            })
                    .doOnSubscribe(() -> EventBus.getDefault().post(new LoadingEvent(true)))
                    .doOnTerminate(() -> EventBus.getDefault().post(new LoadingEvent(false)))
                    .doOnUnsubscribe(() -> EventBus.getDefault().post(new LoadingEvent(false)))
                    .subscribe(new SubscriberImpl<List<Object>>() {
                @Override
                public void onNext(List<Object> objects) {
                    BookingInfo bookingInfo = (BookingInfo) objects.get(0);
                    Specialist specialist = bookingInfo.getSpecialist();

                    String urlReferralLetter = "";
                    com.project.WhiteCoat.remote.response.Specialist recommendedSpecialist = null;
                    int aiaReferrals = 0;
                    // Across the referrals, the last referral whose specialist id matches the
                    // booking's specialist supplies the letter URL and the recommended specialist.
                    // Every referral with an AIA specialist is counted. For example, three
                    // referrals with two AIA specialists give aiaReferrals = 2. Each referral's
                    // specialist is dereferenced without a null check.
                    if (specialist != null) {
                        if (Utility.isNotEmpty(bookingInfo.getReferrals())) {
                            for (int i = 0; i < bookingInfo.getReferrals().size(); i++) {
                                ReferralLetterDocument item = bookingInfo.getReferrals().get(i);
                                if (item.getSpecialist().getId().equals(bookingInfo.getSpecialist().getId())) {
                                    urlReferralLetter = item.getMedicalLetterUrl();
                                    recommendedSpecialist = item.getSpecialist();
                                }

                                if (item.getSpecialist().isAiaSpecialist()) {
                                    aiaReferrals++;
                                }
                            }
                        }
                    }
                    // When more than one AIA referral exists, the user picks on a separate screen.
                    // Otherwise the email is sent directly, possibly with an empty URL and a null
                    // specialist when no referral matched or the booking has no specialist.
                    if (aiaReferrals > 1) {
                        startActivity(ReferralLetterDocumentActivity.getCallingIntent(context, bookingInfo));
                    } else {
                        Utility.sendEmailToAIA(context, (BookingInfo) objects.get(0), (ProfileInfo) objects.get(1), urlReferralLetter, recommendedSpecialist);
                    }


                    // The dialog is dismissed only on success. On error it stays open so that
                    // forwarding can be retried.
                    dialog.dismiss();
                }

                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                    onShowNetworkError();
                }
            });
        });

        // close
        dialog.findViewById(R.id.tvNotRequire).setOnClickListener(v -> dialog.dismiss());

        dialog.show();
    }

    /**
     * A dialog appears only when the device is offline. Other failures produce nothing from here.
     */
    @Override
    public void onShowNetworkError() {
        if (!Utility.isConnectionAvailable(context)) {
            onShowDialogOk(getString(R.string.internet_connection), getString(R.string.no_internet_connection));
        }
    }

    @Override
    public void onShowDialogOk(String title, String message) {
        DialogOK2.showDialog(context, title, message);
    }

    public void navigateBookingStatus(BookingInfo bookingInfo, int rating) {
        pushFragment(BookingStatusFragment.newInstance("LAYER_CONSULTING_IN_PROGRESS", bookingInfo, true, rating), "LAYER_CONSULTING_IN_PROGRESS Payment Method Added", 0, true, false);
    }

    public void navigateAppointment() {
        pushFragment(AppointmentFragment.newInstance(), "LAYER_BOOKING APPOINTMENT", 0, true, false);
    }

    public void navigateToChatFragment(BookingInfo bookingInfo) {
        setCurrentLayer("LAYER_CONSULTING_IN_PROGRESS");
        pushFragment(ChatFragment.newInstance(bookingInfo), "LAYER_CONSULTING_IN_PROGRESS Payment Method Added", 0, true, false);
    }

    /**
     * Resets to the booking tab, then re-checks the active booking after a short delay.
     */
    public void onReCheckAfterConsultDisconnect() {
        popupAllFragments();
        setFragment("LAYER_BOOKING");

        new Handler().postDelayed(() -> {
            RxDisposeManager.instance.add(NetworkService.getActiveBooking()
                    .subscribe(new SubscriberImpl<ActiveBookingServer>() {
                        @Override
                        public void onNext(ActiveBookingServer activeBookingServer) {
                            if (activeBookingServer != null) {
                                processBookingActive(activeBookingServer);
                            }
                        }
                    }));

        }, 1000);
    }

    /**
     * Loads the profile first, then the active booking, because the booking step runs inside
     * flatMap after setProfileInfo2. The child profiles load in parallel. Each chain toggles the
     * shared loading dialog independently, so one chain finishing hides it while the other may
     * still be running.
     */
    private void loadDataFromServer() {
        RxDisposeManager.instance.add(NetworkService.getUserProfile2()
                .doOnSubscribe(() -> EventBus.getDefault().post(new LoadingEvent(true)))
                .doOnTerminate(() -> EventBus.getDefault().post(new LoadingEvent(false)))
                .doOnUnsubscribe(() -> EventBus.getDefault().post(new LoadingEvent(false)))
                .flatMap(profileInfo -> {
                    setProfileInfo2(profileInfo);

                    // Posted sticky so that screens subscribing later still learn that the profile
                    // is available.
                    EventBus.getDefault().postSticky(new ProfileBookingEvent());

                    return NetworkService.getActiveBooking();
                })
                .subscribe(new SubscriberImpl<ActiveBookingServer>() {
                    @Override
                    public void onNext(ActiveBookingServer activeBookingServer) {
                        if (activeBookingServer != null) {
                            processBookingActive(activeBookingServer);
                        }
                    }

                    // A 401 on either request sends the user to login. The default error handling
                    // runs afterwards in every case.
                    @Override
                    public void onError(Throwable e) {
                        if (e instanceof HttpException) {
                            HttpException exception = (HttpException) e;
                            int code = exception.code();

                            if (code == 401) {
                                backToLoginPage();
                            }
                        }

                        super.onError(e);
                    }
                }));

        RxDisposeManager.instance.add(NetworkService.getListChildProfile()
                .doOnSubscribe(() -> EventBus.getDefault().post(new LoadingEvent(true)))
                .doOnTerminate(() -> EventBus.getDefault().post(new LoadingEvent(false)))
                .doOnUnsubscribe(() -> EventBus.getDefault().post(new LoadingEvent(false)))
                .subscribe(new SubscriberImpl<ChildrenProfile>() {
                    @Override
                    public void onNext(ChildrenProfile profileInfo) {
                        MasterDataUtils.getInstance().setChildProfileInfo((ArrayList) profileInfo.getChildren());

                        super.onNext(profileInfo);
                    }
                }));
    }

    /**
     * Shows the verification screen once for the member id stored under "show_inactived_account",
     * then clears the stored id so that it does not show again. The comparison ignores case, and
     * getProfileInfo must not return null here.
     */
    private void checkAccountInActived()
    {
        ProfileInfo userInfo = MasterDataUtils.getInstance().getProfileInfo();

        String memberID = SharedManager.getInstance().getString("show_inactived_account");
        if (Utility.isNotEmpty(memberID) && memberID.equalsIgnoreCase(userInfo.getMemberId())) {
            Navigator.showVerifyIdentificationScreen(this, userInfo, false);
            SharedManager.getInstance().putString("show_inactived_account", "");
        }
    }
}
