/*
 * Shows an order's payment instructions inside DeliveryPayment3rdActivity. Once the view exists,
 * it either reuses the activity's cached SetPaymentServer or sends a set-payment-method request,
 * then fills in the order details, the fields for the chosen method and a list of instruction
 * items. A countdown ticks each second until one day after the server's start time, and when that
 * time has passed it pushes BookingCancellation. Lifecycle calls come in pairs: onStart/onStop
 * start and stop the activity's payment check, and onResume/onPause restart and stop the
 * countdown. Tapping the copy views puts text on the clipboard, and the email row opens a chooser
 * of email apps.
 */
package com.project.WhiteCoat.presentation.fragment.deliveryPayment3th;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.project.WhiteCoat.R;
import com.project.WhiteCoat.constant.TransitionType;
import com.project.WhiteCoat.module.rx.RxDisposeManager;
import com.project.WhiteCoat.presentation.activities.BaseFragmentNew;
import com.project.WhiteCoat.presentation.activities.deliveryPayment3rd.DeliveryPayment3rdActivity;
import com.project.WhiteCoat.presentation.activities.deliveryPayment3rd.OnDeliveryPayment3rdContact;
import com.project.WhiteCoat.presentation.adapter.item.how_to_pay.HowToPayModel;
import com.project.WhiteCoat.presentation.adapter.item.how_to_pay.InstructionItem;
import com.project.WhiteCoat.remote.NetworkService;
import com.project.WhiteCoat.remote.SubscriberImpl;
import com.project.WhiteCoat.remote.request.CancelTransactionRequest;
import com.project.WhiteCoat.remote.request.SetPaymentMethodRequest;
import com.project.WhiteCoat.remote.response.set_payment_method.SetPaymentServer;
import com.project.WhiteCoat.utils.ConvertUtils;
import com.project.WhiteCoat.utils.Utility;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;

import java.util.ArrayList;
import java.util.Date;
import java.util.concurrent.TimeUnit;

import org.joda.time.DateTime;
import org.joda.time.Seconds;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.subscriptions.CompositeSubscription;

public class PaymentDetail3rdFragment extends BaseFragmentNew {

  /**
   * Bundle keys written by the two newInstance factories and read back in onViewCreated and
   * loadUI.
   */
  private static final String EXTRA_CUSTOMER_ID = "customer_id";
  private static final String EXTRA_BOOKING_INFO = "booking_info";
  private static final String PAYMENT_DETAIL_DATA = "payment_detail_data";
  private static final String DELI_CONTACT_NUMBER ="DELI_CONTACT_NUMBER";
  private static final String DELI_CONTACT_COUNTRY_CODE ="DELI_CONTACT_COUNTRY_CODE";
  @BindView(R.id.imv_method_icon) ImageView imvMethodIcon;
  @BindView(R.id.tv_card_number) TextView tvCardNumber;
  @BindView(R.id.tv_card_name) TextView tvCardName;
  @BindView(R.id.tv_total) TextView tvTotal;
  @BindView(R.id.tv_total_value) TextView tvTotalValue;
  @BindView(R.id.tv_unique_code) TextView tvUniqueCode;
  @BindView(R.id.tv_grand_total) TextView tvGrandTotal;
  @BindView(R.id.tv_order_number) TextView tvOrderNumber;
  @BindView(R.id.tv_payment_method) TextView tvPaymentMethod;
  @BindView(R.id.tv_deliver_address) TextView tvDeliverAddress;
  @BindView(R.id.tv_order_date) TextView tvOrderDate;
  @BindView(R.id.tv_total_payment2) TextView tvTotalPayment2;
  @BindView(R.id.tv_time_countdown) TextView tvTimeCountDown;
  @BindView(R.id.tv_title) TextView tvTitle;
  @BindView(R.id.rcv_instruction) RecyclerView rvInstruction;
  @BindView(R.id.constaint_payment_detail) View viewPaymentDetail;
  @BindView(R.id.tv_copy_card_number) TextView tvCopyCardNumber;
  @BindView(R.id.tv_copy_price) TextView tvCopyPrice;
  @BindView(R.id.ln_email_goapotik) LinearLayout lnEmailGoapotik;

  /**
   * Filled lazily by getActivityContact and stays null when the host is another activity.
   */
  OnDeliveryPayment3rdContact activityInterface;
  /**
   * Payment method code taken from the arguments; it picks the instruction set and the icon, and
   * the value "bcatransfer" switches on the bank-transfer layout.
   */
  String paymentCode;
  String deliveryContactNumber;
  int deliveryPhoneCountryId;
  /**
   * Null until setupUI runs; onResume relies on this to know whether there is a countdown to
   * restart.
   */
  SetPaymentServer setPaymentServer = null;
  HowToPayModel howToPayModel;
  /**
   * The running per-second countdown; it is replaced on every start and cleared by
   * stopResendOTPCountDown.
   */
  private Subscription otpCountDownSubscription;
  private FlexibleAdapter<AbstractFlexibleItem> instructionAdapter;

  public PaymentDetail3rdFragment() {
  }

  /**
   * Includes the customer id that loadUI sends with the set-payment-method request.
   */
  public static PaymentDetail3rdFragment newInstance(String paymentDetailData,int customerId, String deliveryContactNumber, int deliveryContactCountryCode ) {
    Bundle bundle = new Bundle();
    bundle.putString(PAYMENT_DETAIL_DATA, paymentDetailData);
    bundle.putInt(EXTRA_CUSTOMER_ID, customerId);
    bundle.putString(DELI_CONTACT_NUMBER, deliveryContactNumber);
    bundle.putInt(DELI_CONTACT_COUNTRY_CODE, deliveryContactCountryCode);
    PaymentDetail3rdFragment fragment = new PaymentDetail3rdFragment();
    fragment.setArguments(bundle);
    return fragment;
  }


  /**
   * This variant stores no customer id, so loadUI reads Bundle's default of 0. An empty
   * paymentDetailData is left out altogether, which makes onViewCreated skip loading.
   */
  public static PaymentDetail3rdFragment newInstance(String paymentDetailData,String deliveryContactNumber, int deliveryContactCountryCode ) {
    Bundle bundle = new Bundle();
    if(!TextUtils.isEmpty(paymentDetailData)){
      bundle.putString(PAYMENT_DETAIL_DATA, paymentDetailData);
    }

    bundle.putString(DELI_CONTACT_NUMBER, deliveryContactNumber);
    bundle.putInt(DELI_CONTACT_COUNTRY_CODE, deliveryContactCountryCode);
    PaymentDetail3rdFragment fragment = new PaymentDetail3rdFragment();
    fragment.setArguments(bundle);
    return fragment;
  }

  @Override protected int getFragmentLayoutId() {
    return R.layout.fragment_payment_detail;
  }

  @Override public void onAttach(Context context) {
    super.onAttach(context);
  }

  @Override public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // Replaces the inherited subscription container each time the view is created.
    subscription = new CompositeSubscription();

    // Nothing is loaded unless the payment code argument exists, and the delivery contact values
    // are read only in that case.
    if ((getArguments() != null) && getArguments().containsKey(PAYMENT_DETAIL_DATA)) {
      paymentCode = getArguments().getString(PAYMENT_DETAIL_DATA);
      deliveryContactNumber = getArguments().getString(DELI_CONTACT_NUMBER);
      deliveryPhoneCountryId = getArguments().getInt(DELI_CONTACT_COUNTRY_CODE);
      loadUI();
    }
  }
  @Override public void onStart() {
    super.onStart();
    // While the fragment is visible, the activity checks payment and hides its back control;
    // onStop ends the check.
    if (getActivityContact() != null) {
      getActivityContact().onStartCheckPayment();
      getActivityContact().onShowBack(false);
    }
  }

  @Override public void onResume() {
    super.onResume();
    setMenuVisibility(true, 0, getString(R.string.medicine_reminder_title), 11);
    setTabVisibility(true);
    onShowAppbarAndChangeBgColorWhite();
    // Runs only after setupUI has stored a response. The activity's copy, when present, replaces
    // the local one, and the countdown is restarted because onPause stopped it.
    if(setPaymentServer != null) {
      if(getActivityContact().getSetPaymentServer() != null)
        setPaymentServer = getActivityContact().getSetPaymentServer();

      startResendOTPCountDown(setPaymentServer.getStartCountDown());
    }
  }

  @Override public void onPause() {
    super.onPause();
    // Keeps the timer from ticking while the fragment is hidden.
    stopResendOTPCountDown();
  }

  @Override public void onStop() {
    super.onStop();
    if (getActivityContact() != null) {
      getActivityContact().onStopCheckPayment();
    }
  }

  private void loadUI() {

    // Does nothing unless the host is DeliveryPayment3rdActivity. A response cached on the
    // activity is shown directly, and no request is sent.
    if (getActivity() instanceof DeliveryPayment3rdActivity) {
      DeliveryPayment3rdActivity dpa = (DeliveryPayment3rdActivity) getActivity();
      // load from temporary
      if (dpa.getSetPaymentServer() != null) {
        setupUI(dpa.getSetPaymentServer());
      } else if(getArguments() != null) {
        // else set payment method
        int mmCustomerId = getArguments().getInt(EXTRA_CUSTOMER_ID);
        String mmBookingId = dpa.getBookingId();

        SetPaymentMethodRequest setPaymentMethodRequest =
            new SetPaymentMethodRequest(mmBookingId, paymentCode,deliveryContactNumber,deliveryPhoneCountryId);
        // The loading indicator shows on subscribe and hides on either termination or
        // unsubscription, so disposal through RxDisposeManager also hides it.
        RxDisposeManager.instance.add(NetworkService.setPaymentMethod(setPaymentMethodRequest, "" + mmCustomerId)
            .doOnSubscribe(() -> getBaseActivity().toggleLoading(true))
            .doOnTerminate(() -> getBaseActivity().toggleLoading(false))
            .doOnUnsubscribe(() -> getBaseActivity().toggleLoading(false))
            .subscribe(new SubscriberImpl<SetPaymentServer>() {
              @Override public void onNext(SetPaymentServer checkoutOneServer) {

                // A null response cancels the booking's transaction instead of filling the screen.
                if (checkoutOneServer == null) {
                  CancelTransactionRequest request =
                      new CancelTransactionRequest(getActivityContact().getBookingId(), mmCustomerId);

                  cancelTransaction(request);
                } else {
                  setupUI(checkoutOneServer);
                }
              }
            }));
      }
    }
  }

  /**
   * After a cancel succeeds, the activity is told to go back to medicine selection with a null
   * argument. Only onNext is overridden here, so an error does not navigate.
   */
  private void cancelTransaction(CancelTransactionRequest dpr) {
    RxDisposeManager.instance.add(NetworkService.cancelTransaction(dpr)
        .doOnSubscribe(() -> getBaseActivity().toggleLoading(true))
        .doOnTerminate(() -> getBaseActivity().toggleLoading(false))
        .doOnUnsubscribe(() -> getBaseActivity().toggleLoading(false))
        .subscribe(new SubscriberImpl<Boolean>() {
          @Override public void onNext(Boolean results) {
            getActivityContact().onBacktoSelectMeds(null);
          }
        }));
  }

  /**
   * Stores the response and starts the countdown before the payment-detail null check, so the
   * timer runs even when the details are absent and the rest of the screen stays empty. The
   * adapter has to exist before setupInstruction, which adds items to it.
   */
  private void setupUI(SetPaymentServer setPaymentServer) {
    this.setPaymentServer = setPaymentServer;
    startResendOTPCountDown(setPaymentServer.getStartCountDown());
    instructionAdapter = new FlexibleAdapter<>(new ArrayList<AbstractFlexibleItem>());
    if(setPaymentServer.getPaymentDetail() == null) {
      return;
    }

    Date date = Utility.parseDate(
        setPaymentServer.getPaymentDetail().getSalesOrder().getCreatedAt(),
        "yyyy-MM-dd'T'HH:mm.ss", false).toDate();
    String datePrint = Utility.getStringFromDateTime(date, "dd MMMM, yyyy HH:mm aa");

    setupToolbar();
    setupInstruction();
    // The total and the second payment total both show the server's grand total.
    tvTotal.setText(Utility.getMoneyFormatted(setPaymentServer.getGrandTotal()));
    tvOrderNumber.setText("#" + setPaymentServer.getPaymentDetail().getSalesOrder().getIncrementId());
    tvPaymentMethod.setText(setPaymentServer.getPaymentDetail().getPaymentMethod().getTitle());
    tvDeliverAddress.setText(setPaymentServer.getPaymentDetail().getShippingAddress().getAddressStreet());
    tvOrderDate.setText(datePrint);

    tvTotalPayment2.setText(Utility.getMoneyFormatted(setPaymentServer.getGrandTotal()));

    imvMethodIcon.setImageDrawable(getResources().getDrawable(HowToPayModel.getDrawbleIdByMethodId(paymentCode)));

    rvInstruction.setAdapter(instructionAdapter);

    // For bank transfer the breakdown is shown. For example, a subtotal of 100000 plus shipping of
    // 15000 gives 115000, and a unique code of 123 makes the grand total 115123. The account
    // number and name appear only when a payment destination exists.
    if(paymentCode.equals("bcatransfer")) {
      double totalPayment = setPaymentServer.getPaymentDetail().getSalesOrder().getBaseSubtotal()
          + setPaymentServer.getPaymentDetail().getSalesOrder().getShippingAmount();
      int uniqueCode = ConvertUtils.getInstance().convertStringToInt(setPaymentServer.getPaymentDetail().getSalesQuote().getUniquePayment());

      tvUniqueCode.setText("" + uniqueCode);
      tvTotalValue.setText(Utility.getMoneyFormatted(totalPayment));
      tvGrandTotal.setText(Utility.getMoneyFormatted(totalPayment+uniqueCode));
      viewPaymentDetail.setVisibility(View.VISIBLE);

      if(setPaymentServer.getPaymentDetail().getPaymentDestination() != null) {
        tvCardNumber.setText(setPaymentServer.getPaymentDetail().getPaymentDestination().getAccountNumber());
        tvCardName.setText(setPaymentServer.getPaymentDetail().getPaymentDestination().getAccountName());
      }

    } else {
      // Other methods hide the breakdown and reuse the card-number view for the order's payment
      // notes.
      viewPaymentDetail.setVisibility(View.GONE);
      if(setPaymentServer.getPaymentDetail().getSalesOrder()!=null) {
        tvCardNumber.setText(setPaymentServer.getPaymentDetail().getSalesOrder().getPaymentNotes());
      }

    }

    // Copies whatever the number view shows: the account number or the payment notes, depending on
    // the method.
    tvCopyCardNumber.setOnClickListener(view -> {
      copyText(tvCardNumber.getText().toString());
    });

    // Copies the server's grand total, not the bank-transfer sum computed above.
    tvCopyPrice.setOnClickListener(view -> {
      copyText(setPaymentServer.getGrandTotal()+"");
    });

    // An ACTION_SEND intent with a mailto ACTION_SENDTO selector limits the chooser to email apps
    // and still carries the recipient extra.
    lnEmailGoapotik.setOnClickListener(view -> {
      Intent emailIntent = new Intent(Intent.ACTION_SENDTO);
      emailIntent.setData(Uri.parse("mailto:"));

      Intent webIntent = new Intent(Intent.ACTION_SEND);
      webIntent.putExtra(Intent.EXTRA_EMAIL, new String[] {"help@support.example"});
      webIntent.setSelector(emailIntent);
      startActivity(Intent.createChooser(webIntent, "Choose email application"));
    });
  }

  /**
   * Loads the instructions for paymentCode, sets their title and adds one InstructionItem per data
   * entry, in order.
   */
  private void setupInstruction() {
    howToPayModel = HowToPayModel.getHowToPay(getContext(), paymentCode);
    tvTitle.setText(howToPayModel.getPaymentTitle());

    int totalInstruction = howToPayModel.getData().length;

    for (int index = 0; index < totalInstruction; index++) {
      InstructionItem instructionItem = new InstructionItem(howToPayModel.getData()[index]);
      instructionAdapter.addItem(instructionItem);
    }
  }

  private void setupToolbar() {
    setToolbarTitle(getString(R.string.confirm_medication_delivery_details));
  }

  /**
   * The deadline is one day after the server's start time. A null value or one that fails to parse
   * falls back to now, which gives a full day. For example, a start 23 hours ago leaves about 3600
   * seconds, minus 1 gives 3599. A result of zero or less pushes the expiry screen at once without
   * starting a timer.
   */
  private void startResendOTPCountDown(String startCountDown) {

    DateTime startCountDownDatetime;
    if (startCountDown != null) {
      try {
        startCountDownDatetime =
            Utility.parseDate(startCountDown, "yyyy-MM-dd'T'HH:mm:ss", true);
      } catch (Exception e) {
        startCountDownDatetime = DateTime.now();
      }
    } else {
      startCountDownDatetime = DateTime.now();
    }
    DateTime startCountDownPlusDayNum = startCountDownDatetime.plusDays(1);
    int seconds = Seconds.secondsBetween(DateTime.now(), startCountDownPlusDayNum).getSeconds() - 1;

    if (seconds > 0) {

      stopResendOTPCountDown();
      // interval emits 0, 1, 2 and so on, the first value at once, and take(seconds) stops after
      // that many ticks. remainSeconds therefore runs from seconds down to 1, after which
      // onCompleted shows the expired text. onBackpressureLatest drops ticks the main thread has
      // not handled yet.
      otpCountDownSubscription = Observable.interval(0, 1, TimeUnit.SECONDS)
          .onBackpressureLatest()
          .take(seconds)
          .observeOn(AndroidSchedulers.mainThread())
          .subscribe(new SubscriberImpl<Long>() {
            @Override public void onNext(Long aLong) {
              // Ends the timer once the fragment is detached, so no views are touched after that.
              if (getActivity() == null) {
                unsubscribe();
                return;
              }
              int remainSeconds = (int) (seconds - aLong);
              if (remainSeconds >= 0) {
                // For example, 3725 seconds show as 1 hour, 2 minutes and 5 seconds.
                int hours = remainSeconds / 3600;
                int minutes = (remainSeconds % 3600) / 60;
                int seconds = remainSeconds % 60;
                tvTimeCountDown.setText(
                    getString(R.string.time_hhmmss, "" + hours, "" + minutes, "" + seconds));
              } else {
                showDialogExpired();
                unsubscribe();
              }
            }

            @Override public void onCompleted() {
              // OTP expire
              tvTimeCountDown.setText(R.string.otp_expire);
            }

            @Override public void onError(Throwable e) {
              super.onError(e);
            }
          });
    } else {
      // OTP expire
      showDialogExpired();
    }
  }

  /**
   * Does nothing when no timer is running or it has already ended. Otherwise it unsubscribes and
   * clears the field, so the next start begins from scratch.
   */
  private void stopResendOTPCountDown() {
    if (otpCountDownSubscription != null && !otpCountDownSubscription.isUnsubscribed()) {
      otpCountDownSubscription.unsubscribe();
      otpCountDownSubscription = null;
    }
  }

  /**
   * Casts the host once and keeps the result; returns null when the host is not
   * DeliveryPayment3rdActivity.
   */
  private OnDeliveryPayment3rdContact getActivityContact() {
    if (activityInterface == null && getActivity() instanceof DeliveryPayment3rdActivity) {
      activityInterface = (OnDeliveryPayment3rdContact) getActivity();
    }
    return activityInterface;
  }

  /**
   * Pushes the BookingCancellation fragment without a transition; both the expired-deadline path
   * and the countdown call this.
   */
  public void showDialogExpired() {
    pushFragment(BookingCancellation.newInstance(), TransitionType.NONE);

  }

  /**
   * Replaces the primary clipboard clip with plain text under the label "label".
   */
  private void copyText(String text){
    ClipboardManager clipboard = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
    ClipData clip = ClipData.newPlainText("label",text);
    clipboard.setPrimaryClip(clip);
  }
}
