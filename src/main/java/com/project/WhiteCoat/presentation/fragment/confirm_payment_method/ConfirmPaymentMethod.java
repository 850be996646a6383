/*
 * Shows the payment instructions for one booking, lets the user choose one, and on confirm records
 * the choice on the server and opens the next payment screen. The booking comes in the arguments
 * as JSON. onViewCreated then refreshes the booking and loads the instruction list into the
 * adapter. All requests share one CompositeSubscription, which onDestroyView cancels together with
 * the handler's pending callbacks and the countdown helper. onResume decides whether a countdown
 * runs. When it ends, the booking is either cancelled or switched to another payment method,
 * depending on whether the user is Indonesian with a payment waiting.
 */
package com.project.WhiteCoat.presentation.fragment.confirm_payment_method;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.project.WhiteCoat.R;
import com.project.WhiteCoat.WCApp;
import com.project.WhiteCoat.helpers.ConsultationCountDownHelper;
import com.project.WhiteCoat.presentation.activities.BaseFragmentNew;
import com.project.WhiteCoat.presentation.activities.MainActivity;
import com.project.WhiteCoat.presentation.activities.booking.pre_consult.IndoSPPaymentSummaryFragment;
import com.project.WhiteCoat.presentation.activities.booking.pre_consult.PreConsultNewActivity;
import com.project.WhiteCoat.presentation.adapter.PaymentMethodAdapter;
import com.project.WhiteCoat.presentation.custom_view.PrimaryButtonNew;
import com.project.WhiteCoat.presentation.dialog.DialogOKCancel2;
import com.project.WhiteCoat.remote.BookingInfo;
import com.project.WhiteCoat.remote.NetworkService;
import com.project.WhiteCoat.remote.SubscriberImpl;
import com.project.WhiteCoat.remote.model.NetworkResponse;
import com.project.WhiteCoat.remote.request.CancelAppointmentRequest;
import com.project.WhiteCoat.remote.response.payment_method_instruction.PaymentMethodInstruction;
import com.project.WhiteCoat.remote.response.payment_method_instruction.PaymentMethodInstructionResponse;
import com.project.WhiteCoat.utils.MasterDataUtils;
import com.project.WhiteCoat.utils.Utility;

import java.util.stream.Collectors;

import java.util.List;
import java.util.Locale;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public class ConfirmPaymentMethod extends BaseFragmentNew {
    /**
     * Argument keys: newInstance writes the booking as a JSON string with WCApp.GSON, and onCreate
     * parses it back.
     */
    protected static final String ARG_BOOKING_INFO = "ARG_BOOKING_INFO";
    protected static final String ARG_NO_MED = "ARG_NO_MED";
    @BindView(R.id.lblCountDownTime)
    protected TextView lblCountDownTime;
    @BindView(R.id.countDownlayout)
    protected RelativeLayout countDownlayout;
    @BindView(R.id.btn_confirm)
    PrimaryButtonNew btnConfirm;
    @BindView(R.id.txtGrandTotal)
    TextView txtGrandTotal;
    @BindView(R.id.btnCopyGrandTotal)
    TextView btnCopyGrandTotal;
    @BindView(R.id.rcv_payment_method)
    RecyclerView rcvPaymentMethod;
    @BindView(R.id.rl_toolbar)
    RelativeLayout rlToolbar;
    @BindView(R.id.btnBack)
    ImageView mBackButton;
    @BindView(R.id.btnClose)
    ImageView closeIndoSPPayment;
    @BindView(R.id.toastCopiedToClipboard)
    protected TextView toastCopiedToClipboard;
    private PaymentMethodAdapter adapter;
    /**
     * The instruction last picked in the adapter; it stays null until a pick, which the confirm
     * click relies on through the button staying disabled until then.
     */
    private PaymentMethodInstruction curPaymentMethodIns;
    /**
     * Created in onViewCreated; every network request is added here so that onDestroyView can
     * cancel them all at once.
     */
    private CompositeSubscription subscription;
    /**
     * Starts as the parsed argument and is replaced by the booking-detail response and by the
     * changePaymentMethod response.
     */
    private BookingInfo bookingInfo;
    /**
     * Non-null while a countdown runs, which makes onSetupCountDown return early on later resumes;
     * disposed and nulled in onDestroyView.
     */
    private ConsultationCountDownHelper countDownHelper;
    private boolean noPrescribedMedsOrPackages;
    /**
     * Created in onCreate and used only for the delayed hide of the clipboard toast.
     */
    private Handler handler;

    public static ConfirmPaymentMethod newInstance(BookingInfo bookingInfo, boolean noPrescribedMed) {
        ConfirmPaymentMethod f = new ConfirmPaymentMethod();
        Bundle bundle = new Bundle();
        bundle.putString(ARG_BOOKING_INFO, WCApp.GSON.toJson(bookingInfo));
        bundle.putBoolean(ARG_NO_MED, noPrescribedMed);
        f.setArguments(bundle);
        return f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        handler = new Handler();
        if (getArguments() != null) {
            bookingInfo = WCApp.GSON.fromJson(getArguments().getString(ARG_BOOKING_INFO), BookingInfo.class);
            noPrescribedMedsOrPackages = getArguments().getBoolean(ARG_NO_MED);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Must exist before the two requests below call add on it.
        this.subscription = new CompositeSubscription();
        setHideIntroText();
        setTabVisibility(false);
        // Both requests run independently; when the detail arrives, setupBookingInfoUI runs again
        // so the total shows the fresh booking.
        onGetBookingDetail(bookingInfo.getBookingId());
        onSetupUI();
        onSetupEvent();
        onGetPaymentMethods(bookingInfo.getBookingId());
    }

    @Override
    protected int getFragmentLayoutId() {
        return R.layout.confirm_payment_method;
    }

    @Override
    public void onDestroyView() {
        // Unsubscribing fires each chain's doOnUnsubscribe, so a request cut off here still turns
        // the loading indicator off.
        if (subscription != null && !subscription.isUnsubscribed()) subscription.unsubscribe();
        // Drops a pending toast-hide so it cannot touch the destroyed view.
        if (handler != null) handler.removeCallbacksAndMessages(null);
        // Nulling lets onResume on a recreated view start a new countdown instead of hitting the
        // early return.
        if (countDownHelper != null) {
            countDownHelper.onDispose();
            countDownHelper = null;
        }
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        super.onResume();
        setMenuVisibility(true, 1, getString(R.string.payment_instruction), 0);
        setMenuBarBackground(true);
        // Runs on every resume; the null check in onSetupCountDown keeps this from starting a
        // second helper.
        checkAndShowCountDownIfNeeded();
    }

    private void onSetupEvent() {
        btnConfirm.setOnClickListener(v -> {
            // The button reports disabled until a CASH or TRANSFER instruction is picked, which
            // also guarantees curPaymentMethodIns is set below.
            if (!btnConfirm.getPrimaryEnable()) {
                return;
            }
            // Vietnamese and Cambodian users can confirm in any booking state, Indonesian users
            // only while payment is waiting, and for anyone else the click does nothing; in each
            // case CASH leads to PaymentDetailsVN and any other type to ProofOfPayment.
            if (MasterDataUtils.getInstance().isVietnameseUser() || MasterDataUtils.getInstance().isCambodiaUser()) {
                if (curPaymentMethodIns.getType() == PaymentMethodInstruction.PaymentMethodInstructionType.CASH) {
                    onUseCashTransfer(bookingInfo.getBookingId(), curPaymentMethodIns.getId());
                } else {
                    onUseBankTransfer(bookingInfo.getBookingId(), curPaymentMethodIns.getId());
                }
            } else if (MasterDataUtils.getInstance().isIndonesianUser() && bookingInfo.isWaitingPayment()) {
                if (curPaymentMethodIns.getType() == PaymentMethodInstruction.PaymentMethodInstructionType.CASH) {
                    onUseCashTransfer(bookingInfo.getBookingId(), curPaymentMethodIns.getId());
                } else {
                    onUseBankTransfer(bookingInfo.getBookingId(), curPaymentMethodIns.getId());
                }
            }
        });

        // Copies the same total that setupBookingInfoUI displays, as a bare number rounded to
        // whole units in the English locale, e.g. 150000.6 becomes "150001" with no currency or
        // separators.
        btnCopyGrandTotal.setOnClickListener(v -> copyText(String.format(Locale.ENGLISH, "%.0f",
                bookingInfo.isWaitingPayment() && MasterDataUtils.getInstance().isIndonesianUser()
                        ? bookingInfo.getGrandTotalPayment() : bookingInfo.getGrandTotalWithTax())));

        mBackButton.setOnClickListener(v -> {
            IndoSPPaymentSummaryFragment.newInstance().setBookingInfo(bookingInfo.getBookingId());
            popupFragment();
        });

        // Only the right-hand button ("yes") cancels the booking; the left one just closes the
        // dialog.
        closeIndoSPPayment.setOnClickListener(v -> {
            DialogOKCancel2.DialogBuilder builder11 = new DialogOKCancel2.DialogBuilder(getActivity());
            builder11.setTitle(getString(R.string.cancel_booking));
            builder11.setContent(getString(R.string.lbl_appointment_cancel));
            builder11.setLeftButton(getString(R.string.lbl_close));
            builder11.setRightButton(getString(R.string.lbl_cancel_yes));
            builder11.setAllCaps(false);
            builder11.setDialogListener(new DialogOKCancel2.OnDialogListener() {
                @Override
                public void onRightClick() {
                    // Sends an empty second field and a fixed reason text for a user-closed
                    // payment window.
                    CancelAppointmentRequest cancelAppointmentRequest = new CancelAppointmentRequest(bookingInfo.getBookingId(), "", "Cancel Booking Payment Window closed");
                    cancelBookingAppointment(cancelAppointmentRequest);
                }
            });
            builder11.showWithImage(R.drawable.icon_error);
        });
    }

    private void onSetupUI() {
        adapter = new PaymentMethodAdapter();
        // Picking CASH or TRANSFER enables and themes the confirm button; any other type disables
        // it, so a later confirm click returns early.
        adapter.setListener(new PaymentMethodAdapter.OnSelectPaymentMethodListener() {
            @Override
            public void onSelectPaymentMethod(PaymentMethodInstruction instruction) {
                curPaymentMethodIns = instruction;
                if (curPaymentMethodIns.getType() == PaymentMethodInstruction.PaymentMethodInstructionType.CASH
                        || curPaymentMethodIns.getType() == PaymentMethodInstruction.PaymentMethodInstructionType.TRANSFER) {
                    btnConfirm.setEnable(true);
                    btnConfirm.setPositiveTheme(true);
                } else {
                    btnConfirm.setEnable(false);
                    btnConfirm.setPositiveTheme(false);
                }
            }

            @Override
            public void onCopyText(String message) {
                copyText(message);
            }
        });
        rcvPaymentMethod.setAdapter(adapter);

        setupBookingInfoUI();

        // The toolbar with the back and close buttons is made visible only for an Indonesian
        // booking that is waiting for payment.
        if (MasterDataUtils.getInstance().isIndonesianUser() && bookingInfo.isWaitingPayment()) {
            rlToolbar.setVisibility(View.VISIBLE);
        }

        // Confirm starts disabled until the adapter reports a usable selection.
        btnConfirm.setEnable(false);
        btnConfirm.setPositiveTheme(false);
    }

    /**
     * An Indonesian booking waiting for payment shows getGrandTotalPayment; every other case shows
     * getGrandTotalWithTax; a null booking leaves the text untouched.
     */
    private void setupBookingInfoUI() {
        if (bookingInfo != null) {
            if (bookingInfo.isWaitingPayment() && MasterDataUtils.getInstance().isIndonesianUser()) {
                txtGrandTotal.setText(getMoneyByCountry(bookingInfo.getGrandTotalPayment()));
            } else {
                txtGrandTotal.setText(getMoneyByCountry(bookingInfo.getGrandTotalWithTax()));
            }
        }
    }

    /**
     * Does nothing without a booking or a consult end date. A countdown starts if time remains,
     * the medication was not reset and meds were prescribed, or otherwise if an Indonesian payment
     * is waiting. Otherwise the timer is hidden and processTimeup runs, e.g. sec = 0 for a
     * non-Indonesian booking.
     */
    private void checkAndShowCountDownIfNeeded() {
        if (bookingInfo != null && bookingInfo.getConsultEndDate() != null) {
            long sec = Utility.getTimeExpired(bookingInfo.getConsultEndDate());
            if (sec > 0 && !bookingInfo.isPatientResetMedication() && !noPrescribedMedsOrPackages) {
                onSetupCountDown();
            } else if (MasterDataUtils.getInstance().isIndonesianUser() && bookingInfo.isWaitingPayment()) {
                onSetupCountDown();
            } else {
                countDownlayout.setVisibility(View.GONE);
                processTimeup();
            }
        }
    }

    /**
     * With status value 4 the screen stays and every med and package is unselected; any other
     * status pops all fragments.
     */
    public void processTimeup() {
        if (bookingInfo.getStatusValue() == 4) {
            bookingInfo.unselectAllMedsAndPackages();
        } else {
            popupAllFragments();
        }
    }

    /**
     * The Indonesian waiting-payment path uses onStartCountDownIndoSP with 60 and cancels the
     * booking when it ends; every other path uses onStartCountDown with 30 and switches the
     * payment method when it ends.
     */
    private void onSetupCountDown() {
        if (countDownHelper != null) {
            return;
        }
        countDownHelper = new ConsultationCountDownHelper();
        if (MasterDataUtils.getInstance().isIndonesianUser() && bookingInfo.isWaitingPayment()) {
            countDownHelper.onStartCountDownIndoSP(requireContext(), bookingInfo, new ConsultationCountDownHelper.OnCountDownListener() {
                @Override
                public void onTick(String time) {
                    // Each tick delivers HTML-formatted text and re-shows the layout, which may
                    // have been hidden before the first tick.
                    lblCountDownTime.setText(Html.fromHtml(time));
                    countDownlayout.setVisibility(View.VISIBLE);
                }

                @Override
                public void onCountEnded() {
                    countDownlayout.setVisibility(View.GONE);
                    CancelAppointmentRequest cancelAppointmentRequest = new CancelAppointmentRequest(bookingInfo.getBookingId(), "", "Payment Window closed Count down end ");
                    cancelBookingAppointment(cancelAppointmentRequest);
                }
            }, 60);
        } else {
            countDownHelper.onStartCountDown(requireContext(), bookingInfo, new ConsultationCountDownHelper.OnCountDownListener() {
                @Override
                public void onTick(String time) {
                    lblCountDownTime.setText(Html.fromHtml(time));
                    countDownlayout.setVisibility(View.VISIBLE);
                }

                @Override
                public void onCountEnded() {
                    countDownlayout.setVisibility(View.GONE);
                    changePaymentMethod(bookingInfo.getBookingId());
                }
            }, 30);
        }
    }

    /**
     * On a non-null response, replaces the booking and, inside MainActivity, pops all fragments
     * and reloads the active booking; a null response leaves everything as is.
     */
    private void changePaymentMethod(String bookingId) {
        subscription.add(
                NetworkService
                        .changePaymentMethod(bookingId)
                        .doOnSubscribe(() -> toggleLoading(true))
                        .doOnTerminate(() -> toggleLoading(false))
                        .doOnUnsubscribe(() -> toggleLoading(false))
                        .subscribe(new SubscriberImpl<NetworkResponse<BookingInfo>>() {
                            @Override
                            public void onNext(NetworkResponse<BookingInfo> bookingInfoNetworkResponse) {
                                if (bookingInfoNetworkResponse != null) {
                                    bookingInfo = bookingInfoNetworkResponse.data;
                                    if (getActivity() instanceof MainActivity) {
                                        ((MainActivity) getActivity()).popupAllFragmentsAndGetActivateBooking();
                                    }
                                }
                            }
                        })
        );
    }

    /**
     * Shows no loading indicator. On success, the hosting PreConsultNewActivity is finished, or in
     * MainActivity every fragment is popped.
     */
    private void cancelBookingAppointment(CancelAppointmentRequest cancelAppointmentRequest) {
        final Subscription subscriptionCancel = NetworkService
                .cancelAppointmentBooking(cancelAppointmentRequest)
                .subscribe(new SubscriberImpl<NetworkResponse>() {
                    @Override
                    public void onNext(NetworkResponse networkResponse) {
                        // requireActivity throws IllegalStateException if the fragment is no
                        // longer attached when the response arrives.
                        FragmentActivity currentActivity = requireActivity();
                        if (currentActivity instanceof PreConsultNewActivity) {
                            ((PreConsultNewActivity) requireActivity()).finish();
                        } else if (currentActivity instanceof MainActivity) {
                            popupAllFragments();
                        }
                    }
                });
        subscription.add(subscriptionCancel);
    }

    //Copy to clipboard
    private void copyText(String text) {
        //copy to clipboard
        ClipboardManager clipboard = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
        // The clip holds plain text under a generic label.
        ClipData clip = ClipData.newPlainText("label", text);
        clipboard.setPrimaryClip(clip);

        // MainActivity shows its own copied toast, PreConsultNewActivity relies on this fragment's
        // toast view, and any other host shows nothing.
        if (getActivity() instanceof MainActivity) {
            ((MainActivity) getActivity()).setShowCopiedToClipboard();
        } else if (getActivity() instanceof PreConsultNewActivity) {
            setShowCopiedToClipboard();
        }
    }

    /**
     * Formats by the patient's country of residence when a booking is known, otherwise with the
     * default formatting.
     */
    public String getMoneyByCountry(double money) {
        if (bookingInfo != null) {
            return Utility.getMoneyFormatted(money, bookingInfo.getPatientCountryOfResident());
        } else {
            return Utility.getMoneyFormatted(money);
        }
    }

    /**
     * If the booking has no chosen med or package, cash instructions are removed, e.g. [CASH,
     * TRANSFER] becomes [TRANSFER]; otherwise the list is passed through unchanged.
     */
    private void onLoadData(List<PaymentMethodInstruction> mutableList) {
        List<PaymentMethodInstruction> data = mutableList;
        if (!bookingInfo.isChosenAtLeastOneMedOrPackagePrescription()) {
            data = mutableList.stream()
                    .filter(instruction -> instruction.getType() != PaymentMethodInstruction.PaymentMethodInstructionType.CASH)
                    .collect(Collectors.toList());
        }
        this.adapter.setData(data);
        // A full refresh, because setData may replace the whole list.
        this.adapter.notifyDataSetChanged();
    }

    private void onGetBookingDetail(String bookingId) {
        subscription.add(
                NetworkService
                        .getBookingDetail(bookingId)
                        .doOnSubscribe(() -> toggleLoading(true))
                        .doOnTerminate(() -> toggleLoading(false))
                        .doOnUnsubscribe(() -> toggleLoading(false))
                        .subscribe(new SubscriberImpl<BookingInfo>() {
                            @Override
                            public void onNext(BookingInfo bookingInfo) {
                                if (bookingInfo != null) {
                                    ConfirmPaymentMethod.this.bookingInfo = bookingInfo;
                                    setupBookingInfoUI();
                                }
                            }
                        })
        );
    }

    private void onGetPaymentMethods(String bookingId) {
        // This local shadows the field; the add call below reaches the field through
        // this.subscription.
        final Subscription subscription = NetworkService
                .getPaymentMethodInstruction(bookingId)
                .doOnSubscribe(() -> toggleLoading(true))
                .doOnTerminate(() -> toggleLoading(false))
                .doOnUnsubscribe(() -> toggleLoading(false))
                .subscribe(new SubscriberImpl<PaymentMethodInstructionResponse>() {
                    @Override
                    public void onNext(PaymentMethodInstructionResponse response) {
                        if (response != null) {
                            onLoadData(response.getPaymentMethodInstructions());
                        }
                    }
                });
        this.subscription.add(subscription);
    }

    /**
     * Records the chosen method on the server, then pushes ProofOfPayment with the current
     * booking, the instruction and the no-meds flag; a null response pushes nothing.
     */
    private void onUseBankTransfer(String bookingId, String paymentMethodId) {
        subscription.add(
                NetworkService
                        .updatePaymentScreenForDelivery(bookingId, paymentMethodId)
                        .doOnSubscribe(() -> toggleLoading(true))
                        .doOnTerminate(() -> toggleLoading(false))
                        .doOnUnsubscribe(() -> toggleLoading(false))
                        .subscribe(new SubscriberImpl<NetworkResponse>() {
                            @Override
                            public void onNext(NetworkResponse networkResponse) {
                                if (networkResponse != null) {
                                    ProofOfPayment frm = ProofOfPayment.newInstance(bookingInfo, curPaymentMethodIns, noPrescribedMedsOrPackages);
                                    pushFragment(ConfirmPaymentMethod.class.getName(), frm, ProofOfPayment.class.getName() + " Proof Of Payment", 0, true, false);
                                }
                            }
                        })
        );
    }

    /**
     * Sends the same update request as onUseBankTransfer; only the next screen differs, here
     * PaymentDetailsVN with just the booking.
     */
    private void onUseCashTransfer(String bookingId, String paymentMethodId) {
        subscription.add(
                NetworkService
                        .updatePaymentScreenForDelivery(bookingId, paymentMethodId)
                        .doOnSubscribe(() -> toggleLoading(true))
                        .doOnTerminate(() -> toggleLoading(false))
                        .doOnUnsubscribe(() -> toggleLoading(false))
                        .subscribe(new SubscriberImpl<NetworkResponse>() {
                            @Override
                            public void onNext(NetworkResponse networkResponse) {
                                if (networkResponse != null) {
                                    PaymentDetailsVN frm = PaymentDetailsVN.newInstance(bookingInfo);
                                    pushFragment(ConfirmPaymentMethod.class.getName(), frm, PaymentDetailsVN.class.getName() + " Payment Details VN", 0, true, false);
                                }
                            }
                        })
        );
    }

    /**
     * Slides the toast in now and hides it 3000 ms later. Each call posts its own hide, so a
     * second copy within that time is hidden early by the first call's callback.
     */
    public void setShowCopiedToClipboard() {
        toastCopiedToClipboard.setVisibility(View.VISIBLE);

        // Posted on the fragment's handler so that onDestroyView can remove it before it runs.
        handler.postDelayed(() -> {
            Animation anim = AnimationUtils.loadAnimation(requireContext(), R.anim.slide_out_bottom_toast);
            toastCopiedToClipboard.startAnimation(anim);
            toastCopiedToClipboard.setVisibility(View.GONE);
        }, 3000);

        Animation anim = AnimationUtils.loadAnimation(requireContext(), R.anim.slide_in_bottom_toast);
        toastCopiedToClipboard.startAnimation(anim);
    }
}
