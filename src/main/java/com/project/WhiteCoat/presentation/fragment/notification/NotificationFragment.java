/*
 * Shows the user's notifications in a pull-to-refresh list and turns each tapped notification into
 * navigation. onViewCreated creates the presenter and adapter, then wires the list,
 * swipe-to-delete and listeners, and asks for the first load. The presenter reports back through
 * the NotificationContact.View callbacks, which switch between the list and the empty-state
 * layout. A tap goes to onHandlePushAction, which marks the notification as read through the
 * presenter and opens the matching screen only inside that callback, usually in the layer named by
 * layerId. A stored lifecycle event decides when the "Viewed Notifications" tracking event is
 * logged.
 */
package com.project.WhiteCoat.presentation.fragment.notification;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.project.WhiteCoat.R;
import com.project.WhiteCoat.base.APIListener;
import com.project.WhiteCoat.constant.PushConstants;
import com.project.WhiteCoat.eventbus.event.LoadingEvent;
import com.project.WhiteCoat.presentation.activities.MainActivity;
import com.project.WhiteCoat.presentation.activities.Navigator;
import com.project.WhiteCoat.presentation.activities.main_activity.MainContract;
import com.project.WhiteCoat.presentation.adapter.NotificationAdapter;
import com.project.WhiteCoat.presentation.custom_view.SegmentControl;
import com.project.WhiteCoat.presentation.dialog.DialogOKCancel2;
import com.project.WhiteCoat.presentation.fragment.BaseFragment;
import com.project.WhiteCoat.presentation.fragment.CertificateDocumentFragment;
import com.project.WhiteCoat.presentation.fragment.DeliveryTrackingWrapperFragment;
import com.project.WhiteCoat.presentation.fragment.LabResultDetailsFragment;
import com.project.WhiteCoat.presentation.fragment.PrescriptionFragment;
import com.project.WhiteCoat.presentation.fragment.consult_history_detail.HistoryDetailFragment;
import com.project.WhiteCoat.presentation.fragment.memo_document.MemoDocumentFragment;
import com.project.WhiteCoat.presentation.fragment.message.notification.NewsMassageFragment;
import com.project.WhiteCoat.remote.BookingInfo;
import com.project.WhiteCoat.remote.LabResult;
import com.project.WhiteCoat.remote.NotificationInfo;
import com.project.WhiteCoat.remote.response.activeBooking.ActiveBookingServer;
import com.project.WhiteCoat.remote.response.notification.PushNotification;
import com.project.WhiteCoat.remote.response.profile.ProfileInfo;
import com.project.WhiteCoat.tracking.EventProperty;
import com.project.WhiteCoat.tracking.TrackingService;
import com.project.WhiteCoat.utils.MasterDataUtils;
import com.project.WhiteCoat.utils.SharedManager;
import com.project.WhiteCoat.utils.Utility;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;

public class NotificationFragment extends BaseFragment implements NotificationContact.View {
    /**
     * Assigned by NotificationFragment_ViewBinding when ButterKnife binds in onCreateView, and
     * null before that.
     */
    @BindView(R.id.pullToRefreshView)
    protected SwipeRefreshLayout pullToRefreshView;
    @BindView(R.id.rcv_notification)
    protected RecyclerView rcvNotification;
    @BindView(R.id.noRecordLayout)
    protected LinearLayout noRecordLayout;
    @BindView(R.id.segment_control)
    SegmentControl segmentControl;

    /**
     * Created in onInitData. Every load, paging, delete and mark-as-read request goes through it,
     * so it must exist before onEventSetup wires the listeners.
     */
    NotificationPresenter mPresenter;
    /**
     * Starts empty. onUISetup attaches it to the list, and the load callbacks hand it data.
     */
    NotificationAdapter notificationAdapter;

    /**
     * Created in enableSwipeToDelete and registered on the list as an item touch listener.
     */
    private RecyclerTouchListener touchListener;
    /**
     * Layer read from the LAYER_NAME argument. Every pushFragment call targets it and builds its
     * tag from it, so layer "X" gives the tag "X Summary". It stays null when no such argument was
     * given.
     */
    private String layerId;
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceBundle){
        setFragmentActivity(getActivity());
        // Inflated with no parent, so the container's layout parameters are not applied to the
        // root of the layout.
        View v = inflater.inflate(R.layout.notification_list, null);
        // Must run before onViewCreated, because all later setup reads the bound views.
        ButterKnife.bind(this, v);
        callingGoogleAnalytic("Notifications");
        // Recording ON_CREATE here lets onStart and onResume skip a second view log on first
        // display.
        this.setCurrentLifecycleEvent(Lifecycle.Event.ON_CREATE);
        return v;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceBundle) {
        super.onViewCreated(view, savedInstanceBundle);
        // The order matters: onInitData creates the presenter and adapter that onUISetup and
        // onEventSetup use, and onLoadData needs the presenter.
        onInitData();
        onUISetup();
        onEventSetup();
        onLoadData();
        onLandNotificationPage();
        // Set again after logging, so that the onStart that follows sees ON_CREATE and does not
        // log a duplicate view.
        this.setCurrentLifecycleEvent(Lifecycle.Event.ON_CREATE);

    }

    @Override
    public void onStart() {
        super.onStart();
        // Compares the stored event with the string form of ON_CREATE. On a match, as right after
        // onViewCreated, the log is skipped. Otherwise, for example after onStop, the view is
        // logged again.
        if(!Objects.equals(this.getCurrentLifecycleEvent(),  String.valueOf(Lifecycle.Event.ON_CREATE))){
            onLandNotificationPage();
        }
        this.setCurrentLifecycleEvent(Lifecycle.Event.ON_START);
    }
    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so the toolbar title and the hidden tabs are restored when
        // returning from a pushed screen.
        setMenuVisibility(true, 13, getString(R.string.messages), 0);
        setTabVisibility(false);
        // The same rule as in onStart. Right after onStart stored ON_START, nothing is logged.
        // After only an onPause, resuming logs the view again.
        if(!Objects.equals(this.getCurrentLifecycleEvent(),  String.valueOf(Lifecycle.Event.ON_START))){
            onLandNotificationPage();
        }
        this.setCurrentLifecycleEvent(Lifecycle.Event.ON_RESUME);

    }
    @Override
    public void onPause(){
        super.onPause();
        this.setCurrentLifecycleEvent(Lifecycle.Event.ON_PAUSE);
    }
    @Override
    public void onStop() {
        super.onStop();
        this.setCurrentLifecycleEvent(Lifecycle.Event.ON_STOP);

    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
    /**
     * First fetch. The result comes back through onLoadNotificationSuccess.
     */
    private void onLoadData() {
        mPresenter.onLoadNotification();
    }

    @Override
    public void onLoadNotificationSuccess(List<PushNotification> rs) {
        // An empty or missing result swaps the list for the no-record layout and does not touch
        // the adapter's current items.
        if (Utility.isNotEmpty(rs)) {
            rcvNotification.setVisibility(View.VISIBLE);
            noRecordLayout.setVisibility(View.GONE);

            // A full first load goes through setNotifications, while later pages go through
            // onInsertNotification.
            notificationAdapter.setNotifications(rs);
        } else {
            rcvNotification.setVisibility(View.GONE);
            noRecordLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onLoadMoreNotificationSuccess(List<PushNotification> rs) {
        // Hands the next page to the adapter and leaves the empty-state views as they are.
        notificationAdapter.onInsertNotification(rs);
    }

    @Override
    public void onHandleItemClick(BookingInfo currentItem) {
        NotificationInfo notificationInfo = new NotificationInfo();
        notificationInfo.setKeyID(currentItem.getBookingId());

        // Opens delivery tracking for the booking in the current layer, tagged "<layer> Summary".
        DeliveryTrackingWrapperFragment fragment = DeliveryTrackingWrapperFragment.newInstance(currentItem.getBookingId());
        pushFragment(layerId, fragment, layerId + " Summary", 0, true,false);
    }


    @Override
    public void onLoading(boolean isLoading) {
        // The fragment does not draw the progress indicator itself. It only posts a LoadingEvent
        // on the default EventBus.
        EventBus.getDefault().post(new LoadingEvent(isLoading));
    }

    @Override
    public void onShowRefresh(boolean isRefresh) {
        // Null check for calls that arrive while the views are not bound.
        if (pullToRefreshView != null) {
            pullToRefreshView.setRefreshing(isRefresh);
        }
    }

    private void onInitData() {
        // Without arguments, layerId stays null and every later pushFragment call receives a null
        // layer.
        if (getArguments() != null) {
            layerId = (String) getArguments().get("LAYER_NAME");
        }
        mPresenter = new NotificationPresenter(this);
        notificationAdapter = new NotificationAdapter(getContext(), new ArrayList<>());
    }
    private void onLandNotificationPage(){
        // Called from onViewCreated, and from onStart and onResume depending on the stored
        // lifecycle event.
        getTrackingService().directEventLog("Viewed Notifications");
    }
    private void onUISetup() {
        rcvNotification.setAdapter(notificationAdapter);
        // Needs rcvNotification bound and the adapter set, because the delete option reads its
        // item from the adapter.
        enableSwipeToDelete();

    }

    public void onEventSetup() {
        // Refreshing online reloads from the presenter. Offline, the presenter is not called, so
        // the spinner is stopped here and a no-connection message is shown.
        pullToRefreshView.setOnRefreshListener(() -> {
            if(Utility.isConnectionAvailable(getContext())) {
                mPresenter.onLoadNotification();
            } else {
                onShowRefresh(false);
                showMessage(getString(R.string.internet_connection), getString(R.string.no_internet_connection));
            }
        });

        rcvNotification.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Reached the bottom of the list: load the next page
                if (!recyclerView.canScrollVertically(1)) {
                    mPresenter.onGetNextNotification();
                }
            }
        });

        // Taps from the adapter pass the notification and its adapter position to
        // onHandlePushAction.
        notificationAdapter.setListener(this::onHandlePushAction);
    }


    /**
     * Each branch first reports the notification as read, either alone or together with a
     * booking-detail fetch. It navigates only from the presenter callback, so nothing opens if
     * that callback never fires.
     */
    private void onHandlePushAction(PushNotification push, int position) {
        // The position is logged 1-based: the third row, at position 2, is sent as 3.
        TrackingService.logAnalyticsToMixpanel("Clicked Notification", new EventProperty().put("Notification Title", push.getTitle()).put(
                "Notification Position", position + 1));

        // Route the click by the notification's push type code
        switch (push.getPushType()) {
            case PushConstants.PUSH_MEMBER_UNABLE_TO_CONNECT:
            case PushConstants.PUSH_COMPLETE_CONSULT:
            case PushConstants.PUSH_INDO_PAYMENT_COMPLETED:
                // Marks the notification as read and fetches its booking in one presenter call,
                // then opens the consultation history detail for that booking.
                mPresenter.markAsReadAndGetBookingDetail(push, new APIListener() {
                    @Override
                    public void onGetBookingDetail(BookingInfo bookingInfo) {
                        onGoSummary(bookingInfo);
                    }

                });

                break;

            case PushConstants.PUSH_NEWS_MESSAGE:
                mPresenter.onMarkAsReadNotification(push, new APIListener() {
                    @Override
                    public void onMarkAsReadNotification() {
                        // Notifications with content open in-app in the current layer. Otherwise a
                        // non-empty redirect URL opens in the browser. If there is neither,
                        // nothing opens.
                        if (push.isShowContent()) {
                            ProfileInfo profile = MasterDataUtils.getInstance().getProfileInfo();
                            new EventProperty().put("Patient ID", profile != null ? profile.getCode(): null)
                                    .put("Notification Position", position)
                                    .put("Notification Title", push.getTitle());

                            pushFragment(layerId, NewsMassageFragment.newInstance(push), layerId, 0, true, false);
                        } else if (Utility.isNotEmpty(push.getUrlRedirect()) && getActivity() != null) {
                            Navigator.onShowBrowser(getActivity(), push.getUrlRedirect());
                        }
                    }
                });
                break;

            case PushConstants.PUSH_LAB_RESULT_AVAILABLE:
                mPresenter.onMarkAsReadNotification(push, new APIListener() {
                    @Override
                    public void onMarkAsReadNotification() {
                        // A second request, chained after the mark-as-read callback, loads the lab
                        // result by the notification's booking id.
                        mPresenter.getLabResultDetail(push.getBookingId(), new APIListener() {
                            @Override
                            public void onGetLabResultSuccess(LabResult labResult) {
                                LabResultDetailsFragment fragment = LabResultDetailsFragment.newInstance(labResult, push.isChild(),
                                        () -> {
                                            // Callback passed to the lab result screen. It
                                            // switches to the LAYER_BOOKING layer.
                                            setFragment("LAYER_BOOKING");
                                        });

                                pushFragment(layerId, fragment, layerId + " Medical Documents", 0, true, false);
                            }
                        });
                    }
                });
                break;

            case PushConstants.PUSH_MEDICATION_REMINDER:
            case PushConstants.PUSH_MEDICATION_REMINDER2:
                mPresenter.onMarkAsReadNotification(push, new APIListener() {
                    @Override
                    public void onMarkAsReadNotification() {
                        // Reminder navigation exists only on MainActivity. Under any other host
                        // the tap just marks the notification as read.
                        if (getActivity() instanceof MainActivity) {
                            ((MainContract.View) getActivity()).onGoReminder();
                        }
                    }
                });
                break;

            case PushConstants.PUSH_APPOINTMENT_HAS_BEEN_CANCELLED:
            case PushConstants.PUSH_APPOINTMENT_STATUS_CHANGED:
            case PushConstants.PUSH_NEXT_APPOINTMENT:
            case PushConstants.PUSH_MEDICATION_REFILL:
            case PushConstants.PUSH_REVIEW_LAB_RESULTS:
                mPresenter.onMarkAsReadNotification(push, new APIListener() {
                    @Override
                    public void onMarkAsReadNotification() {
                        // A cancelled appointment opens the history with service type 1, and the
                        // other four types use 0. For example, a status change gives 0.
                        int serviceType = push.getPushType() == PushConstants.PUSH_APPOINTMENT_HAS_BEEN_CANCELLED ? 1 : 0;
                        Navigator.showAppointmentHistory(getActivity(), serviceType);
                    }
                });
                break;

            case PushConstants.PUSH_DELIVERY_INVALID_IC:
            case PushConstants.PUSH_DELIVERY_INVALID_QR:
            case PushConstants.PUSH_DELIVERY_NOT_HOME:
            case PushConstants.PUSH_DELIVERY_UNCONTACTABLE_RECEIPTIENT:
            case PushConstants.PUSH_DRIVER_STARTED_DELIVERY:
            case PushConstants.PUSH_DELIVERY_COMPLETED:
            case PushConstants.PUSH_DRIVER_ASSIGNED:
            case PushConstants.PUSH_DELIVERY_HAD_ISSUE:
            case PushConstants.PUSH_DELIVERY_HAD_ISSUE2:
                mPresenter.onMarkAsReadNotification(push, new APIListener() {
                    @Override
                    public void onMarkAsReadNotification() {

                        // Every delivery push type opens the same tracking screen, keyed by the
                        // booking id and tagged "<layer> Medical Documents".
                        onGoDelivery(push.getBookingId());
                    }
                });

                break;
            case PushConstants.PUSH_MISSED_APPOINTMENT_SCHEDULED:
            case PushConstants.PUSH_DR_CANCELLED_CONSULTATION:
            case PushConstants.PUSH_VIDEO_CONSULT_WITH_DOCTOR:
                mPresenter.markAsReadAndGetBookingDetail(push, new APIListener() {
                    @Override
                    public void onGetBookingDetail(BookingInfo bookingInfo) {
                        // Saves the push's service type under show_select_account before the
                        // account selection opens.
                        SharedManager.getInstance().putInt("show_select_account", push.getServiceType());
                        if (getActivity() instanceof MainActivity) {
                            MainActivity mMainActivity = (MainActivity) getActivity();
                            mMainActivity.onOpenSelectAccount();
                        }
                        // Pops this fragment even when the host is not MainActivity.
                        popupFragment();
                    }

                });
                break;

            case PushConstants.PUSH_APPOINTMENT_SCHEDULED_CONSULATATION:
            case PushConstants.PUSH_TEXT_BASED_APPOINTMENT:
                mPresenter.onMarkAsReadNotification(push, new APIListener() {
                    @Override
                    public void onMarkAsReadNotification() {


                        // Fetches the current active booking from the server and hands it to
                        // MainActivity, but only when MainActivity is the host.
                        mPresenter.onGetActivateBookingServer(new APIListener() {
                            @Override
                            public void onGetActivateSuccess(ActiveBookingServer active) {
                                if (getActivity() instanceof MainActivity) {
                                    // Pops this screen before MainActivity processes the active
                                    // booking.
                                    popupFragment();
                                    ((MainActivity) getActivity()).processBookingActive(active);
                                }
                            }
                        });
                    }
                });
                break;

            case PushConstants.PUSH_MEDICAL_CERTIFICATE_HAS_BEEN_UPDATED:

                mPresenter.markAsReadAndGetBookingDetail(push, new APIListener() {
                    @Override
                    public void onGetBookingDetail(BookingInfo bookingInfo) {
                        // The certificate screen is built directly from the booking fetched with
                        // the mark-as-read call.
                        CertificateDocumentFragment fragment = CertificateDocumentFragment.newInstance(bookingInfo);
                        pushFragment(layerId, fragment, layerId + " Medical Documents", 0, true, false);
                    }
                });
                break;

            case PushConstants.PUSH_UPDATE_FULFILLMENT_PRESCRIPTION:
                mPresenter.markAsReadAndGetBookingDetail(push, new APIListener() {
                    @Override
                    public void onGetBookingDetail(BookingInfo bookingInfo) {

                        // The prescription screen gets the layer and the booking as arguments,
                        // using the same LAYER_NAME key this fragment reads.
                        PrescriptionFragment fragment = new PrescriptionFragment();
                        Bundle bundle = new Bundle();
                        bundle.putString("LAYER_NAME", layerId);
                        bundle.putSerializable("BOOKING_INFO", bookingInfo);
                        fragment.setArguments(bundle);

                        pushFragment(layerId, fragment, layerId + " Prescription", 0, true, false);
                    }
                });
                break;

            case PushConstants.PUSH_ART:
                mPresenter.onMarkAsReadNotification(push, new APIListener() {
                    @Override
                    public void onMarkAsReadNotification() {
                        if (getActivity() instanceof MainActivity) {
                            MainActivity mainView = ((MainActivity) getActivity());
                            mainView.onGoToArtConfirm(false);
                        }
                    }
                });
                break;

            case PushConstants.PUSH_MEMO:
                mPresenter.markAsReadAndGetBookingDetail(push, new APIListener() {
                    @Override
                    public void onGetBookingDetail(BookingInfo bookingInfo) {
                        // Opens the memo document for the fetched booking through onGoMemo.
                        onGoMemo(bookingInfo);
                    }
                });
                break;

            case PushConstants.PUSH_CORPORATE_BENEFIT_PROGRAM_INVITATION:
            case PushConstants.PUSH_ACCESS_WHITE_ACCOUNT_INVITATION:
                mPresenter.onMarkAsReadNotification(push, new APIListener() {
                    @Override
                    public void onMarkAsReadNotification() {
                        if (getActivity() instanceof MainActivity) {
                            // Pops this screen first, then lets MainActivity check its pending
                            // action.
                            popupFragment();
                            ((MainActivity) getActivity()).checkActiveAction();
                        }
                    }
                });
                break;

            case PushConstants.PUSH_THINK_WELL_MOOD:
                mPresenter.onMarkAsReadNotification(push, new APIListener() {
                    @Override
                    public void onMarkAsReadNotification() {
                        if (getActivity() instanceof MainActivity) {
                            ((MainActivity) getActivity()).goToThinkWell();
                        }
                    }
                });
                break;

            case PushConstants.PUSH_AIA_POLICY:
                mPresenter.onMarkAsReadNotification(push, new APIListener() {
                    @Override
                    public void onMarkAsReadNotification() {

                        // Saves the profile selection in SharedManager before opening the consult
                        // profile picker. It stores the service type and parent profile, the child
                        // id only when it is not blank, and a preselected profile only when the
                        // select-profile flag equals "0".
                        SharedManager.getInstance().putInt("show_profile", push.getServiceType());
                        SharedManager.getInstance().putString("select_parent_id", push.getProfileId());

                        if (!push.getChildId().equals("")) {
                            SharedManager.getInstance().putString("select_child_id", push.getChildId());
                        }

                        if (push.getSelectProfileMv().equals("0")) {
                            SharedManager.getInstance().putString("preselected_consult_profile", push.getProfileId());
                        }

                        if (getActivity() instanceof MainActivity) {
                            // Pops this screen, then opens the consult profile selection on
                            // MainActivity.
                            popupFragment();
                            ((MainActivity) getActivity()).onOpenSelectProfileConsult();
                        }
                    }
                });
                break;
            case PushConstants.PUSH_GOC2:
                mPresenter.onMarkAsReadNotification(push, new APIListener() {
                    @Override
                    public void onMarkAsReadNotification() {
                        // Fetches the detail by the notification id as a string, so id 42 becomes
                        // "42". The returned message opens with the extra flag set to true.
                        mPresenter.getGOCNotificationDetail("" + push.getId(), new APIListener() {
                            @Override
                            public void onGetGOCDetail(PushNotification message) {
                                pushFragment(layerId, NewsMassageFragment.newInstance(message, true), layerId, 0, true, false);
                            }
                        });
                    }
                });
                break;
            default:
                // Any other push type is still marked read but opens nothing.
                mPresenter.onMarkAsReadNotification(push, new APIListener() {
                    @Override
                    public void onMarkAsReadNotification() {}
                });
                break;
        }
    }

    /**
     * Swiping the cns_notify row reveals rl_option, and tapping that option asks for confirmation
     * before deleting.
     */
    private void enableSwipeToDelete() {
        // Captured once at setup and later used to build the confirmation dialog and read its
        // strings.
        final Activity activity = getActivity();
        touchListener = new RecyclerTouchListener(getActivity(), rcvNotification);
        touchListener
                .setSwipeOptionViews(R.id.rl_option)
                .setSwipeable(R.id.cns_notify, R.id.rl_option, new RecyclerTouchListener.OnSwipeOptionsClickListener() {
                    @Override
                    public void onSwipeOptionClicked(int viewID, int position) {

                        switch (viewID) {
                            case R.id.rl_option:
                                DialogOKCancel2.DialogBuilder builer = new DialogOKCancel2.DialogBuilder(activity);
                                builer.setTitle(activity.getString(R.string.are_you_sure));
                                builer.setContent(activity.getString(R.string.would_you_like_to_delete_this_));
                                builer.setRightButton(activity.getString(R.string.delete));
                                builer.setLeftButton(activity.getString(R.string.cancel));
                                builer.setDialogListener(new DialogOKCancel2.OnDialogListener() {
                                    @Override
                                    public void onRightClick() {
                                        // Reads the item at the position captured when the option
                                        // was tapped, at the moment Delete is pressed.
                                        PushNotification notify = notificationAdapter.getItem(position);
                                        mPresenter.onDeleteNotification(notify.getId(), new APIListener() {
                                            @Override
                                            public void onDeleteNotification(boolean isDeleteSuccess) {
                                                // The row is removed only after the presenter
                                                // reports success, so a failed delete leaves the
                                                // list unchanged.
                                                if (isDeleteSuccess) {
                                                    notificationAdapter.removeItem(position);
                                                }
                                            }
                                        });
                                    }
                                });
                                builer.show();
                                break;
                        }
                    }
                });
        rcvNotification.addOnItemTouchListener(touchListener);
    }


    /**
     * Opens the memo document with the layer, the booking and a TYPE of 3 as arguments, tagged
     * "<layer> Medical Documents".
     */
    private void onGoMemo(BookingInfo bookingInfo) {
        Fragment fragment = new MemoDocumentFragment();
        Bundle bundle = new Bundle();
        bundle.putString("LAYER_NAME", layerId);
        bundle.putSerializable("BOOKING_INFO", bookingInfo);
        bundle.putInt("TYPE", 3);

        fragment.setArguments(bundle);

        pushFragment(layerId, fragment, layerId + " Medical Documents", 0, true, false);
    }


    /**
     * Shares the delivery tracking screen with onHandleItemClick but uses the "Medical Documents"
     * tag instead of "Summary".
     */
    private void onGoDelivery(String bookingId) {
        DeliveryTrackingWrapperFragment fragment = DeliveryTrackingWrapperFragment.newInstance(bookingId);
        pushFragment(layerId, fragment, layerId + " Medical Documents", 0, true, false);
    }
    /**
     * Opens the history detail titled "Consultation History" with false as its last argument,
     * tagged "<layer> Summary".
     */
    private void onGoSummary(BookingInfo booking) {
        HistoryDetailFragment fragment = HistoryDetailFragment.newInstance(layerId, "Consultation History", booking, false);
        pushFragment(layerId, fragment, layerId + " Summary", 0, true, false);
    }

}
