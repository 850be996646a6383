/*
 * Shows the user's consultation history as a refreshable, paged list and opens detail, medication
 * or delivery screens from it. onCreateView creates the presenter only on first creation, reads
 * the launch arguments and asks for the first page; later view creations reuse the presenter's
 * cached bookings to refill a fresh adapter. The presenter answers through the HistoryContact.View
 * callbacks: loaded pages fill the adapter, row taps are handed to onLoadBookingDetail, and
 * onProcessNavigate opens a screen for a fetched booking. After each full load, a push
 * notification passed in the arguments is routed once to the matching detail screen.
 */
package com.project.WhiteCoat.presentation.fragment.history;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.project.WhiteCoat.R;
import com.project.WhiteCoat.base.APIListener;
import com.project.WhiteCoat.constant.PushConstants;
import com.project.WhiteCoat.presentation.activities.MainActivity;
import com.project.WhiteCoat.presentation.adapter.HistoryListAdapter;
import com.project.WhiteCoat.presentation.dialog.DialogOK;
import com.project.WhiteCoat.presentation.fragment.BaseFragment;
import com.project.WhiteCoat.presentation.fragment.appointment.AppointmentFragment;
import com.project.WhiteCoat.presentation.fragment.consult_history_detail.HistoryDetailFragment;
import com.project.WhiteCoat.presentation.fragment.dispensed_medicine.DispensedMedicineFragment;
import com.project.WhiteCoat.remote.BookingInfo;
import com.project.WhiteCoat.remote.NotificationInfo;
import com.project.WhiteCoat.remote.response.history.HistoryBookingInfo;
import com.project.WhiteCoat.tracking.EventProperty;
import com.project.WhiteCoat.tracking.TrackingService;
import com.project.WhiteCoat.utils.BoundScrollListener;
import com.project.WhiteCoat.utils.SharedManager;
import com.project.WhiteCoat.utils.Utility;

import java.util.ArrayList;
import java.util.List;

import org.joda.time.DateTime;

public class HistoryFragment extends BaseFragment implements HistoryContact.View {

  /**
   * These argument keys are shared by the factory methods and dataFromPreviousPage, and both must
   * use the same strings.
   */
  private static final String TEXT_BOOKING_INFO = "bookingInfo";
  private static final String TEXT_IS_FROM = "is_from";
  /**
   * Codes for the screen a history row asks to open. onOpen passes them to the presenter,
   * onProcessNavigate acts on HISTORY_DETAIL and REBUY_MED, and push routing uses
   * MEDICATION_DETAIL, DELIVERY_STATUS, MEDICAL_CERTIFICATE and MEMO.
   */
  public static final int NAVIGATE_MEDICATION_DETAIL = 1;
  public static final int NAVIGATE_DELIVERY_STATUS = 2;
  public static final int NAVIGATE_MEDICAL_DOCUMENT = 3;
  public static final int NAVIGATE_MEDICAL_CERTIFICATE = 4;
  public static final int NAVIGATE_MEMO = 5;
  public static final int NAVIGATE_RECEIPT = 6;
  public static final int NAVIGATE_MEDICAL_SERVICE = 7;
  public static final int NAVIGATE_HISTORY_DETAIL = 8;
  public static final int NAVIGATE_REBUY_MED = 9;

  @BindView(R.id.lblNoRecord) protected TextView lblNoRecord;
  @BindView(R.id.rcv_history) protected RecyclerView rcvHistory;
  @BindView(R.id.pullToRefreshView) protected SwipeRefreshLayout pullToRefreshView;

  /**
   * The presenter survives view recreation, and its being null is the test onCreateView uses for
   * first creation.
   */
  HistoryPresenter mPresenter;
  private View thisView;
  private Context context;
  private HistoryListAdapter historyListAdapter;
  private Handler handler;
  /**
   * Set the first time push routing runs, so a notification opens its screen once even though
   * every full load calls the routing.
   */
  private boolean isCheckedNotification = false;
  boolean isFromCompleteConsult = false;
  BookingInfo mBookingInfo = null;
  /**
   * The row and target code from the last tap are recorded here before the presenter request.
   */
  HistoryBookingInfo tmpBookingInfo;
  int goToPage;
  /**
   * Read from the LAYER_NAME argument, passed to pushFragment, and used as the prefix of the
   * screen names pushed from here.
   */
  private String layerId;
  NotificationInfo pushNotiInfo;

  /**
   * Plain entry without booking or push data, so dataFromPreviousPage leaves isFromCompleteConsult
   * false and mBookingInfo null.
   */
  public static HistoryFragment newInstance(String layerName) {
    Bundle bundle = new Bundle();
    bundle.putString("LAYER_NAME", layerName);
    HistoryFragment instance = new HistoryFragment();
    instance.setArguments(bundle);
    return instance;
  }

  /**
   * Entry after a finished consult; the flag makes onNavigateDetail open the passed booking's
   * detail.
   */
  public static HistoryFragment newInstance(String layerName, boolean isFromCompleteConsult,
      BookingInfo bookingInfo) {
    Bundle bundle = new Bundle();
    bundle.putString("LAYER_NAME", layerName);
    bundle.putBoolean(TEXT_IS_FROM, isFromCompleteConsult);
    bundle.putSerializable(TEXT_BOOKING_INFO, bookingInfo);
    HistoryFragment instance = new HistoryFragment();
    instance.setArguments(bundle);
    return instance;
  }

  @Override
  public void onDestroyView() {
    // The adapter is released before the base class handles view destruction, and a new one is
    // built in the next onCreateView.
    historyListAdapter.destroy();
    super.onDestroyView();
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle state) {
    context = getActivity();
    setFragmentActivity(getActivity());
    handler = new Handler();
    thisView = inflater.inflate(R.layout.history_list2, container, false);
    ButterKnife.bind(this, thisView);
    // Only the first creation builds the presenter, reads the arguments and loads. The order
    // matters: onLoadData reads isFromCompleteConsult, which dataFromPreviousPage sets, and both
    // steps need mPresenter. A later view creation on the same instance skips all of this.
    if (mPresenter == null) {
			onInitData();
      dataFromPreviousPage();
			onLoadData();
      callingGoogleAnalytic("Consultation History");
		}
    // The adapter must exist before onEventSetup attaches its listener to it.
    onUISetup();
		onEventSetup();
    thisView.setFocusableInTouchMode(true);
    thisView.requestFocus();
    // Back is acted on only at ACTION_UP, so one press calls onBackPressed once, and returning
    // true consumes the event.
    thisView.setOnKeyListener((v, keyCode, event) -> {
      if (event.getAction() == KeyEvent.ACTION_UP &&
          keyCode == KeyEvent.KEYCODE_BACK) {
        onBackPressed();
        return true;
      }
      return false;
    });
    TrackingService.logAnalyticsToMixpanel("Viewed History Page", new EventProperty());
    return thisView;
  }

  /**
   * Entry from a push: no is_from entry is stored, so unboxing fails in dataFromPreviousPage after
   * pushNotiInfo has been read, which keeps the notification while the flag stays false.
   */
  public static HistoryFragment newInstance(String layerName, String fromScreen, NotificationInfo pushNotiInfo) {
    Bundle bundle = new Bundle();
    bundle.putString("LAYER_NAME", layerName);
    bundle.putString("FROM_SCREEN", fromScreen);
    bundle.putSerializable("PUSH", pushNotiInfo);
    HistoryFragment instance = new HistoryFragment();
    instance.setArguments(bundle);
    return instance;
  }

  public void dataFromPreviousPage() {
    if (getArguments() != null) {
      layerId = (String) getArguments().get("LAYER_NAME");
      // The three reads share one try block. A missing is_from unboxes null and throws, and the
      // exception is caught, so mBookingInfo is read only when is_from is present, while
      // pushNotiInfo, read first, is kept either way.
      try {
        pushNotiInfo = (NotificationInfo)getArguments().get("PUSH");
        isFromCompleteConsult = (boolean) getArguments().get(TEXT_IS_FROM);
        mBookingInfo = (BookingInfo) getArguments().get(TEXT_BOOKING_INFO);
      } catch (Exception e) {
        e.printStackTrace();
      }
    }
  }

  private void onInitData() {
    mPresenter = new HistoryPresenter(this);
  }

	private void onUISetup() {
	  historyListAdapter = new HistoryListAdapter(requireContext(), new ArrayList<>());
		// On recreation, the presenter's cached bookings refill the new adapter without a network
		// call.
		if (mPresenter.historyBookingData != null) historyListAdapter.setHistory(mPresenter.historyBookingData.getBookings());
		rcvHistory.setAdapter(historyListAdapter);
	}

	private void onLoadData() {
	  mPresenter.onLoadHistory(isFromCompleteConsult);
	}

  @Override
  public void onNavigateDetail(List<HistoryBookingInfo> data) {
    // Only the complete-consult entry reacts, by opening the first entry of the list, so data must
    // then hold at least one booking.
    if (isFromCompleteConsult) {
      processBookingDetail(data.get(0));
    }
  }

	public void onEventSetup() {

    pullToRefreshView.setOnRefreshListener(
        () -> {
          // Without a connection, the spinner is stopped here because no request is made, and a
          // message is shown.
          if (Utility.isConnectionAvailable(context)) {
            mPresenter.onLoadHistory(isFromCompleteConsult);
          } else {
            onShowRefresh(false);
            showMessage(
                getString(R.string.internet_connection),
                getString(R.string.no_internet_connection));
          }
        });

    // Scroll events go through BoundScrollListener, which is given onLoadNextHistory to request
    // further pages.
    rcvHistory.addOnScrollListener(new BoundScrollListener(true, mPresenter::onLoadNextHistory));

    historyListAdapter.setListener(new HistoryListAdapter.OnHistoryListener() {
      @Override
      public void onOpen(HistoryBookingInfo tmpBookingInfo, int navigateTo) {
        HistoryFragment.this.tmpBookingInfo = tmpBookingInfo;
        goToPage = navigateTo;
        // REBUY_MED rows send error code 2 and every other code sends 0; for example, navigateTo 8
        // gives 0.
        int errorCode = navigateTo == NAVIGATE_REBUY_MED ? 2 : 0;
        mPresenter.onLoadBookingDetail(tmpBookingInfo, navigateTo, errorCode);
      }

      @Override
      public void onOpenConfirmArt() {
        if (getActivity() instanceof MainActivity) {
          ((MainActivity) getActivity()).onGoToArtConfirm(false);
        }
      }

      @Override
      public void onAppointmentClick() {
        HistoryFragment.this.pushFragment(AppointmentFragment.newInstance(), "LAYER_BOOKING APPOINTMENT", 0, true, false);
      }
    });
	}

  public void processBookingDetail(HistoryBookingInfo tmpBookingInfo) {
    // Fetches by the id of the booking passed in the arguments, not by the row given. The fetched
    // booking replaces mBookingInfo, and a null result opens nothing.
    mPresenter.onGetBookingDetail(mBookingInfo.getBookingId(), new APIListener() {
      @Override
      public void onGetBookingDetail(BookingInfo data) {
        if (data != null) {
          mBookingInfo = data;
          HistoryDetailFragment fragment = HistoryDetailFragment.newInstance("CONSULTED_COMPLETE",
              "Payment Complete", mBookingInfo, tmpBookingInfo, isFromCompleteConsult);
          HistoryFragment.this.pushFragment("CONSULTED_COMPLETE", fragment,
              layerId + " Payment Complete", 0,true, false);
        }
      }
    });
  }

  @Override
  public void onProcessNavigate(HistoryBookingInfo tmpBookingInfo, BookingInfo data, int navigateTo) {
    // Only HISTORY_DETAIL and REBUY_MED open anything; any other code leaves the switch with no
    // effect.
    switch (navigateTo) {
      case NAVIGATE_HISTORY_DETAIL:
        HistoryDetailFragment fragment =
            HistoryDetailFragment.newInstance(layerId, "Consultation History", data, tmpBookingInfo,false );
        pushFragment(layerId, fragment,layerId + " Summary", 0, true, false);
        break;
      case NAVIGATE_REBUY_MED:
        // Rebuy needs the flag set and a non-empty expiry; otherwise the tap does nothing.
        if (tmpBookingInfo.isCanRebuy() && !TextUtils.isEmpty(tmpBookingInfo.getRebuyExpiredDate())) {
          DateTime expiredDate = Utility.parseDate(tmpBookingInfo.getRebuyExpiredDate(), "yyyy-MM-dd'T'HH:mm:ss.SSS", true);
          // The expiry is parsed with milliseconds in the given pattern. While now is before it,
          // the medication screen opens; from that moment on, the expired dialog shows instead.
          if (DateTime.now().isBefore(expiredDate)) {
            TrackingService.logAnalyticsToMixpanel("Clicked to Reactivate Purchase",
                new EventProperty().put("Account Type", data.getType())
                    .put("Consult Number", data.getCode()));
            // Records the countdown start for this booking before the medication screen is pushed.
            Utility.setStartupCountDownDate(context, data);
            DispensedMedicineFragment dispensedMedicineFragment = DispensedMedicineFragment.newInstance("", data, true, tmpBookingInfo);
            pushFragment(layerId, dispensedMedicineFragment, layerId + " Medication(s) / Service(s)", 0, true, false);
          } else {
            String expiredDateFormatted = Utility.formatHistoryBookingDate(tmpBookingInfo.getRebuyExpiredDate());
            DialogOK dialog = new DialogOK(context, getString(R.string.alert),
                getString(R.string.rebuy_meds_expired_prompt, expiredDateFormatted), false, false, v -> {
              // On OK, the row loses its rebuy flag and the list redraws so the change shows, but
              // only while isInLayout() is true.
              if (isInLayout()) {
                tmpBookingInfo.setCanRebuy(false);
                historyListAdapter.notifyDataSetChanged();
              }
            });
            dialog.show();
          }
        }
        break;
    }

  }

  /**
   * The memo, certificate and prescription helpers differ only in the NAVIGATE_ code they hand to
   * the detail screen.
   */
  private void onGoToMemo(BookingInfo bookingInfo) {
    pushFragment(HistoryDetailFragment.newInstance(layerId, "Consultation History", bookingInfo,
        false, NAVIGATE_MEMO),
        layerId + " Summary", 0, true, false);
  }

  private void onGotoMedicalCertificate(BookingInfo bookingInfo) {
    pushFragment(HistoryDetailFragment.newInstance(layerId, "Consultation History", bookingInfo,
        false, NAVIGATE_MEDICAL_CERTIFICATE),
        layerId + " Summary", 0, true, false);
  }

  private void onGotoPrescription(BookingInfo bookingInfo) {
    pushFragment(HistoryDetailFragment.newInstance(layerId, "Consultation History", bookingInfo,
        false, NAVIGATE_MEDICATION_DETAIL),
        layerId + " Summary", 0, true, false);
  }

  @Override
  public void onLoadedHistory(List<HistoryBookingInfo> data) {
    // A null or empty page hides the list and shows the no-record label, and the adapter keeps
    // whatever rows it held.
    if (data != null && data.size() > 0) {
      historyListAdapter.setHistory(data);
      rcvHistory.setVisibility(View.VISIBLE);
      lblNoRecord.setVisibility(View.GONE);
    } else {
      rcvHistory.setVisibility(View.GONE);
      lblNoRecord.setVisibility(View.VISIBLE);
    }
    // Push routing waits for a full load, so the notification is handled only after the history
    // answers; isCheckedNotification stops repeats on later refreshes.
    onPushNotificationAction();
  }

  @Override
  public void onLoadedNextHistory(List<HistoryBookingInfo> data) {
    historyListAdapter.insertHistory(data);
  }

  @Override
  public void onShowRefresh(boolean show) {
    // Guards against a callback arriving when pullToRefreshView is not bound.
    if (pullToRefreshView != null) pullToRefreshView.setRefreshing(show);
  }

  @Override
  public void onResume() {
    super.onResume();
    setMenuVisibility(true, 0, getString(R.string.tab_history), -1);
    setTabVisibility(true);
    getUnreadNotiNumber();
    // Checked on each resume: a waiting reactivation push recorded in SharedManager is cancelled
    // through the presenter.
    onCheckCancelPushReactive();
    setHideIntroText();
  }

  private void onCheckCancelPushReactive() {
    if (SharedManager.getInstance().getBoolean("has_reactive_push_waiting")) {
      mPresenter.onCancelReactivePush();
    }
  }

  private void onPushNotificationAction() {
    // Runs at most once per fragment instance, and only when a push was passed in.
    if (pushNotiInfo != null && !isCheckedNotification) {
      isCheckedNotification = true;

      // Every handled type fetches the booking named by the notification's key id and opens a
      // screen for it; types not listed do nothing.
      switch (pushNotiInfo.getType()) {
        // Delivery problem pushes open the detail with the DELIVERY_STATUS code.
        case PushConstants.PUSH_DELIVERY_INVALID_IC:
        case PushConstants.PUSH_DELIVERY_INVALID_QR:
        case PushConstants.PUSH_DELIVERY_NOT_HOME:
        case PushConstants.PUSH_DELIVERY_UNCONTACTABLE_RECEIPTIENT:
          mPresenter.onGetBookingDetail(pushNotiInfo.getKeyID(),
              new APIListener() {
                @Override
                public void onGetBookingDetail(BookingInfo data) {
                  HistoryDetailFragment fragment =
                      HistoryDetailFragment.newInstance(layerId, "Consultation History",
                          data, false, NAVIGATE_DELIVERY_STATUS);
                  pushFragment(fragment,
                      layerId + " Summary", 0, true, false);
                }
              });
          break;
        // A completed consult opens the plain summary with no NAVIGATE_ code.
        case PushConstants.PUSH_COMPLETE_CONSULT:
          mPresenter.onGetBookingDetail(pushNotiInfo.getKeyID(),
              new APIListener() {
                @Override
                public void onGetBookingDetail(BookingInfo data) {
                  HistoryDetailFragment fragment =
                      HistoryDetailFragment.newInstance(layerId, "Consultation History",
                          data, false);
                  pushFragment(layerId,
                      fragment, layerId + " Summary", 0, true, false);
                }
              });
          break;
        case PushConstants.PUSH_MEMO:
          mPresenter.onGetBookingDetail(pushNotiInfo.getKeyID(),
              new APIListener() {
                @Override
                public void onGetBookingDetail(BookingInfo data) {
                  onGoToMemo(data);
                }
              });
          break;
        case PushConstants.PUSH_MEDICAL_CERTIFICATE_HAS_BEEN_UPDATED:
          mPresenter.onGetBookingDetail(pushNotiInfo.getKeyID(),
              new APIListener() {
                @Override
                public void onGetBookingDetail(BookingInfo data) {
                  onGotoMedicalCertificate(data);
                }
              });
          break;
        case PushConstants.PUSH_UPDATE_FULFILLMENT_PRESCRIPTION:
          mPresenter.onGetBookingDetail(pushNotiInfo.getKeyID(),
              new APIListener() {
                @Override
                public void onGetBookingDetail(BookingInfo data) {
                  onGotoPrescription(data);
                }
              });
          break;
        // Delivery progress pushes take the same route as the delivery problem group above.
        case PushConstants.PUSH_DRIVER_STARTED_DELIVERY:
        case PushConstants.PUSH_DELIVERY_COMPLETED:
        case PushConstants.PUSH_DRIVER_ASSIGNED:
        case PushConstants.PUSH_DELIVERY_HAD_ISSUE:
        case PushConstants.PUSH_DELIVERY_HAD_ISSUE2:
          mPresenter.onGetBookingDetail(pushNotiInfo.getKeyID(),
              new APIListener() {
                @Override
                public void onGetBookingDetail(BookingInfo data) {
                  HistoryDetailFragment fragment =
                      HistoryDetailFragment.newInstance(layerId, "Consultation History",
                          data, false, NAVIGATE_DELIVERY_STATUS);
                  pushFragment(fragment,
                      layerId + " Summary", 0, true, false);
                }
              });
          break;
      }
    }
  }
}
