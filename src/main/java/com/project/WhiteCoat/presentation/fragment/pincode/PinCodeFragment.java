/*
 * Shows a full-screen dialog where the user types a six-digit one-time code sent by email or SMS,
 * then hands the code and the chosen channel to a listener. On creation it reads the profile,
 * builds the UI and asks the presenter to email a code. The presenter answers through the success
 * and failed callbacks, which start the matching countdown. Two timers drive the screen: an Rx
 * interval counts down to the email code's expiry, and a CountDownTimer runs the SMS resend wait,
 * whose end time is saved to SharedManager in onStop so a later visit can resume it.
 */
package com.project.WhiteCoat.presentation.fragment.pincode;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.project.WhiteCoat.R;
import com.project.WhiteCoat.WCApp;
import com.project.WhiteCoat.base.FullDialogFragment;
import com.project.WhiteCoat.connection.PopupCallback;
import com.project.WhiteCoat.model.PinCodeModel;
import com.project.WhiteCoat.presentation.activities.BaseContainerActivity;
import com.project.WhiteCoat.presentation.activities.MainActivity;
import com.project.WhiteCoat.presentation.custom_view.CustomEditView;
import com.project.WhiteCoat.presentation.custom_view.PinCodeView;
import com.project.WhiteCoat.presentation.dialog.DialogOK;
import com.project.WhiteCoat.remote.Setting2FA;
import com.project.WhiteCoat.remote.SubscriberImpl;
import com.project.WhiteCoat.remote.model.NetworkResponse;
import com.project.WhiteCoat.remote.response.profile.ProfileInfo;
import com.project.WhiteCoat.tracking.EventProperty;
import com.project.WhiteCoat.utils.MasterDataUtils;
import com.project.WhiteCoat.utils.SharedManager;
import com.project.WhiteCoat.utils.Utility;

import java.util.concurrent.TimeUnit;

import org.joda.time.DateTime;
import org.joda.time.Seconds;
import org.joda.time.format.DateTimeFormat;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

/**
 * Allow to input Pin Code
 */
public class PinCodeFragment extends FullDialogFragment implements PopupCallback, View.OnClickListener, PinCodeContract.View {

    @BindView(R.id.pinCode_title)
    protected TextView lblPinCodeTitle;
    @BindView(R.id.pinTryAgain)
    protected TextView lblPinTryAgain;
    @BindView(R.id.pinEntryView)
    protected PinCodeView pinEntryView;
    @BindView(R.id.editText)
    protected CustomEditView editText;
    @BindView(R.id.lblNext)
    protected TextView lblNext;
    @BindView(R.id.rl_pinEntryView)
    protected RelativeLayout rlayout_pinEntryView;
    @BindView(R.id.lblTitle)
    protected TextView lblTitle;
    @BindView(R.id.lblResendEmail)
    protected TextView lblResendEmail;
    @BindView(R.id.lblResendSMS)
    protected TextView lblResendSMS;
    @BindView(R.id.lblTrySMS)
    protected TextView lblTrySMS;
    @BindView(R.id.lblTryEmail)
    protected TextView lblTryEmail;
    @BindView(R.id.lblSMSOTPCountDown)
    protected TextView lblSMSOTPCountDown;

    @BindView(R.id.iv_ImgClose)
    protected ImageView mCloseAction;
    @BindView(R.id.layoutNext)
    protected RelativeLayout proceedNext;

    /**
     * Channel of the code now expected: true for SMS, false for email; passed to the listener with
     * the entered code.
     */
    private boolean isSMSOTP = false;

    /**
     * Receives the finished code; it is called without a null check, so setListener must run
     * before the user can press Next.
     */
    PinCodeFragmentListener listener;
    private boolean isActivePinCode;

    /**
     * Wall-clock time in milliseconds at which the SMS resend wait ends, persisted in onStop and
     * read back by countDownRunAfterKillApp.
     */
    private long mEndTime;
    /**
     * Remaining SMS wait in milliseconds, refreshed on every CountDownTimer tick and persisted in
     * onStop.
     */
    private long mTimeLeftInMillis;

    /**
     * Set only by startSMSOTPCountDown; null until an SMS countdown has started, which is why
     * every cancel is guarded.
     */
    CountDownTimer smsCountDownTimer = null;
    ProfileInfo profileInfo = null;
    PinCodePresenter mPresenter;

    /**
     * Handle on the email-expiry interval; kept so stopResendOTPCountDown can end it before a new
     * one starts or when the dialog goes away.
     */
    private Subscription otpCountDownSubscription;
    @BindView(R.id.lblResentOTP)
    TextView lblResentOTP;
    @BindView(R.id.lblOTPCountDown)
    protected TextView lblOTPCountDown;
    @BindView(R.id.pinExpired)
    protected TextView lblPinExpired;

    public PinCodeFragment() {
    }

    /**
     * Default method body, so implementers may leave onContinuePinCode empty.
     */
    public interface PinCodeFragmentListener {
        default void onContinuePinCode(String pinCodeNumber, boolean sms) {
        }
    }

    /**
     * Order matters: views must be bound before the presenter and UI use them, and
     * DataFromPreviousPage must fill profileInfo before initUI builds the message and before the
     * email code is requested.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.pin_code_layout, container, false);
        ButterKnife.bind(this, rootView);
        mPresenter = new PinCodePresenter(this);
        DataFromPreviousPage();
        initUI();
        requestPinCodeViaEmail();
        return rootView;
    }

    /**
     * Runs after onCreateView, so click listeners are attached only once all views are bound.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        SharedManager.getInstance().putBoolean("PINCODE_LOADED", true);
        onEventSetup();
    }

    /**
     * Reads the flag written by getInstance and takes the current profile from MasterDataUtils; a
     * null profile later makes every send request a no-op.
     */
    public void DataFromPreviousPage() {
        Bundle arguments = getArguments();
        if (arguments != null) {
            isActivePinCode = (Boolean) arguments.get("ACTIVE_PIN_CODE");
        }
        profileInfo = MasterDataUtils.getInstance().getProfileInfo();

    }

    @Override
    public void onStart() {
        super.onStart();
    }

    /**
     * Hides the host's app bar (or tabs and menu in MainActivity) while the code is entered;
     * showAppBar restores MainActivity's when the user continues.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (getActivity() instanceof BaseContainerActivity) {
            BaseContainerActivity activity = (BaseContainerActivity) getActivity();
            activity.onHideAppBar();
        } else if (getActivity() instanceof MainActivity) {
            MainActivity activity = (MainActivity) getActivity();
            activity.setTabVisibility(false);
            activity.setMenuVisibility(false, 0, getString(R.string.otp_verification), 0);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * Saves the SMS countdown so the resend-SMS handler can resume it instead of sending a new
     * SMS.
     */
    @Override
    public void onStop() {
        super.onStop();
        SharedManager.getInstance().putLong("KEY_TRY_SMS_COUNT_TIME", mTimeLeftInMillis);
        SharedManager.getInstance().putLong("KEY_TRY_SMS_END_TIME", mEndTime);
    }

    /**
     * Stops both timers so their callbacks no longer write to the views of a destroyed fragment.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        hideKeyboard(editText);
        if (smsCountDownTimer != null) {
            smsCountDownTimer.cancel();
        }
        stopResendOTPCountDown();
    }

    /**
     * Ends the email countdown and clears the error state before closing the dialog.
     */
    public void dismissPinCodeFrag() {
        stopResendOTPCountDown();
        showError(false);
        dismiss();
    }

    /**
     * Starts in email mode: resend label shown, expiry label hidden, email message shown, and the
     * digit field focused.
     */
    public void initUI() {
        lblResentOTP.setVisibility(View.VISIBLE);
        lblPinExpired.setVisibility(View.GONE);
        updateOTPMessage();
        updateUI(true);
        pinEntryView.requestFocus();
        // Turns the Next button to the primary color once exactly six digits are entered, and back
        // to gray otherwise.
        pinEntryView.setOnPinEnteredListener(new PinCodeView.OnPinEnteredListener() {
            @Override
            public void onPinEntered(String pinValue) {
                lblPinTryAgain.setVisibility(View.INVISIBLE);
                pinEntryView.setDigitBackground(pinValue);
                if (pinEntryView.getPinValue().length() == 6) {
                    proceedNext.setBackgroundResource(R.drawable.bg_rounded_rect_primary_color);
                } else {
                    proceedNext.setBackgroundResource(R.drawable.bg_rounded_rect_light_gray);
                }
            }
        });
    }

    @Override
    public void callBackPopup(Object object, int requestCode, int actionItem, Object userData) {
        Context context = getContext();
    }

    /**
     * Goes through the wrapped edit text of the custom view; the null check covers calls made
     * before binding or after teardown.
     */
    public void hideKeyboard(CustomEditView editText) {
        if (editText != null) {
            Utility.hideKeyboard(WCApp.getContext(), editText.getEditText());
        }
    }

    /**
     * One handler serves every clickable view; it branches on the clicked view's id.
     */
    @Override
    public void onClick(View v) {
        // Both the label and its frame act as Next, and nothing is sent unless exactly six digits
        // are entered.
        if (lblNext.getId() == v.getId() || proceedNext.getId() == v.getId()) {
            if (pinEntryView.getPinValue().length() == 6) {
                showAppBar();
                listener.onContinuePinCode(pinEntryView.getPinValue(), isSMSOTP);
            }
        } else if (pinEntryView.getId() == v.getId()) {
            lblPinTryAgain.setVisibility(View.INVISIBLE);
        } else if (mCloseAction.getId() == v.getId()) {
            // Only hides the close icon, with the word in its frame, and resets the channel to
            // email; the dialog stays open.
            mCloseAction.setVisibility(View.INVISIBLE);
            ((View) mCloseAction.getParent()).setVisibility(View.INVISIBLE);
            isSMSOTP = false;
        } else if (lblResendEmail.getId() == v.getId()) {
            // Switches to email, clears the digits and resets the message and error labels before
            // requesting a fresh email code.
            isSMSOTP = false;
            clearPinCodeView();
            updateOTPMessage();
            lblPinExpired.setVisibility(View.GONE);
            lblPinTryAgain.setVisibility(View.INVISIBLE);
            if (profileInfo != null) {
                mPresenter.onRequestPinViaEmail(profileInfo.getAccessToken(), profileInfo.getEmail());
            }
        } else if (lblResendSMS.getId() == v.getId() || lblTrySMS.getId() == v.getId()) {
            // Resend SMS and Try SMS share this branch; it ends any email countdown and clears the
            // error before choosing between resuming and sending.
            isSMSOTP = true;
            clearPinCodeView();
            stopResendOTPCountDown();
            showError(false);
            // The value read here is the one onStop saved; a positive value means an earlier SMS
            // wait was still running.
            mTimeLeftInMillis = SharedManager.getInstance().getLong("KEY_TRY_SMS_COUNT_TIME");
            // Resumes the saved wait rather than sending another SMS; the remaining time is then
            // recomputed from the saved end time.
            if (mTimeLeftInMillis > 0) {
                countDownRunAfterKillApp();
                updateUI(false);
                lblPinExpired.setVisibility(View.GONE);
                lblPinTryAgain.setVisibility(View.INVISIBLE);
            } else {
                // No saved wait left, so a new SMS is requested; the SMS-mode UI is set up later
                // by onRequestPinViaSMSSuccess.
                lblPinExpired.setVisibility(View.GONE);
                lblPinTryAgain.setVisibility(View.INVISIBLE);
                if (profileInfo != null) {
                    mPresenter.onRequestPinViaSMS(profileInfo.getAccessToken());
                    return;
                }
                return;
            }
        } else if (lblTryEmail.getId() == v.getId()) {
            // Cancels the SMS timer, hides its label and returns the panel to email mode; this
            // branch makes no request.
            isSMSOTP = false;
            if (smsCountDownTimer != null) {
                smsCountDownTimer.cancel();
                lblSMSOTPCountDown.setVisibility(View.GONE);
            }
            clearPinCodeView();
            updateUI(true);
        }
    }

    /**
     * Stores the expiry string under resend_otp_time and starts the per-second expiry countdown
     * from it. The dialog and tracking event run even when data is null.
     */
    @Override
    public void onRequestPinViaEmailSuccess(NetworkResponse<PinCodeModel> success) {
        PinCodeModel pinCodeModel = success.data;
        if (pinCodeModel != null) {
            SharedManager.getInstance().putString("resend_otp_time", pinCodeModel.expirationDate);
            startResendOTPCountDown(pinCodeModel.expirationDate, false);
            updateUI(true);
        }
        new DialogOK(getActivity(), success.errorCode, getString(R.string.success), success.message).show();
        getTrackingService().directEventLog("Viewed OTP Verification Page", new EventProperty().put("OTP Method", "Email"));
    }

    /**
     * Only shows the server's message and logs the page view; no countdown is started.
     */
    @Override
    public void onRequestPinViaEmailFailed(NetworkResponse<PinCodeModel> error) {
        new DialogOK(getActivity(), error.errorCode, getString(R.string.alert), error.message).show();
        getTrackingService().directEventLog("Viewed OTP Verification Page", new EventProperty().put("OTP Method", "Email"));
    }

    /**
     * Switches the title to the phone number and the panel to SMS mode, then starts the resend
     * wait.
     */
    @Override
    public void onRequestPinViaSMSSuccess(NetworkResponse<PinCodeModel> success) {
        PinCodeModel pinCodeModel = success.data;
        if (pinCodeModel != null) {
            updateSMSOTPMessage();
            updateUI(false);
            // The server value is in seconds and CountDownTimer needs milliseconds: 60 becomes
            // 60,000.
            mTimeLeftInMillis = pinCodeModel.countdown_timer_resend_otp * 1000;
            startSMSOTPCountDown();
        }
        new DialogOK(getActivity(), success.errorCode, getString(R.string.alert), success.message).show();
        getTrackingService().directEventLog("Viewed OTP Verification Page", new EventProperty().put("OTP Method", "SMS"));
    }

    /**
     * Shows the server's message; the panel stays as it was before the request.
     */
    @Override
    public void onRequestPinViaSMSFailed(NetworkResponse<PinCodeModel> fail) {
        new DialogOK(getActivity(), fail.errorCode, getString(R.string.alert), fail.message).show();
        getTrackingService().directEventLog("Viewed OTP Verification Page", new EventProperty().put("OTP Method", "Email"));
    }

    public void setListener(PinCodeFragmentListener listener) {
        this.listener = listener;
    }

    /**
     * Hiding uses GONE here, while the click handlers use INVISIBLE, so hiding the error also
     * collapses its space.
     */
    public void showError(boolean isShow) {
        if (isShow) {
            pinEntryView.showError(true);
            lblPinTryAgain.setVisibility(View.VISIBLE);
        } else {
            pinEntryView.showError(false);
            lblPinTryAgain.setVisibility(View.GONE);
        }
    }

    /**
     * A null profile yields a false ACTIVE_PIN_CODE flag; the key is always written, so
     * DataFromPreviousPage finds it.
     */
    public static PinCodeFragment getInstance(ProfileInfo profileInfo) {
        PinCodeFragment pinCodeFragment = new PinCodeFragment();
        Bundle args = new Bundle();
        boolean isPinCodeActive = false;
        if (profileInfo != null) {
            isPinCodeActive = profileInfo.isActivatedPinCode();
        }
        args.putBoolean("ACTIVE_PIN_CODE", isPinCodeActive);
        pinCodeFragment.setArguments(args);
        return pinCodeFragment;
    }

    /**
     * Clears the digits and drops focus so the next code starts from an empty field.
     */
    private void clearPinCodeView() {
        pinEntryView.clearText();
        pinEntryView.clearFocus();
    }

    /**
     * Recomputes the remaining wait from the saved end time, so time spent away is counted.
     */
    private void countDownRunAfterKillApp() {
        updateSMSOTPMessage();
        mEndTime = SharedManager.getInstance().getLong("KEY_TRY_SMS_END_TIME");
        mTimeLeftInMillis = SharedManager.getInstance().getLong("KEY_TRY_SMS_COUNT_TIME");
        // Example: saved end 1,000,060,000 and now 1,000,000,000 gives 60,000 ms, so a 60-second
        // timer starts.
        mTimeLeftInMillis = mEndTime - System.currentTimeMillis();
        // The wait ended while the user was away: show 00:00, enable Resend SMS and send a new SMS
        // at once.
        if (mTimeLeftInMillis < 0) {
            mTimeLeftInMillis = 0;
            updateCountDownEndText();
            if (profileInfo != null) {
                mPresenter.onRequestPinViaSMS(profileInfo.getAccessToken());
                return;
            }
            return;
        }
        startSMSOTPCountDown();
    }

    /**
     * Attaches a second PIN-entered listener that also hides the keyboard and enables Next at six
     * digits, using different backgrounds from the one set in initUI.
     */
    private void onEventSetup() {
        rlayout_pinEntryView.setOnClickListener(this);
        pinEntryView.setOnClickListener(this);
        lblTrySMS.setOnClickListener(this);
        lblResendSMS.setOnClickListener(this);
        lblResendEmail.setOnClickListener(this);
        lblTryEmail.setOnClickListener(this);
        mCloseAction.setOnClickListener(this);
        proceedNext.setOnClickListener(this);
        pinEntryView.setOnPinEnteredListener(new PinCodeView.OnPinEnteredListener() {
            @Override
            public void onPinEntered(String pinValue) {
                pinEntryView.setDigitBackground(pinValue);
                if (pinEntryView.getPinValue().length() == 6) {
                    hideKeyboard(editText);
                    proceedNext.setBackgroundResource(R.drawable.bg_rect_primarycolor);
                    proceedNext.setEnabled(true);
                    return;
                }
                proceedNext.setBackgroundResource(R.drawable.bg_rounded_rect_grey77_white);
            }
        });
    }

    /**
     * Cancels any running email countdown first so two intervals never write to the same label.
     */
    private void requestPinCodeViaEmail() {
        stopResendOTPCountDown();
        if (profileInfo != null) {
            mPresenter.onRequestPinViaEmail(profileInfo.getAccessToken(), profileInfo.getEmail());
        }
    }

    /**
     * Splits the remaining milliseconds into minutes and seconds: 125,000 ms gives 125 s, so 2
     * minutes and 5 seconds.
     */
    private void updateCountDownText() {
        int minutes = (int) (mTimeLeftInMillis / 1000) / 60;
        int seconds = (int) (mTimeLeftInMillis / 1000) % 60;
        String timeLeftTxt = String.format("%s:%s", Utility.getTimeFormat("ss", String.valueOf(minutes)), Utility.getTimeFormat("ss", String.valueOf(seconds)));
        lblSMSOTPCountDown.setText(getString(R.string.pincode_count_down_pattern, timeLeftTxt));
    }

    /**
     * Called when the SMS wait ends; it re-enables the Resend SMS label that updateUI(false)
     * greyed out and shows the expired notice.
     */
    private void updateCountDownEndText() {
        lblSMSOTPCountDown.setText(getString(R.string.pincode_count_down_pattern, "00:00"));
        lblResendSMS.setEnabled(true);
        lblResendSMS.setAlpha(1.0f);
        lblResendSMS.setTextColor(getResources().getColor(R.color.primary_color));
        lblPinExpired.setVisibility(View.VISIBLE);
    }

    /**
     * True shows the email controls (Resend Email, Try SMS); false shows the SMS controls, with
     * Resend SMS disabled and half transparent until the wait ends.
     */
    private void updateUI(boolean isSendedMailOTP) {
        lblResentOTP.setText(isSendedMailOTP ? R.string.resent_pincode : R.string.resent_pincode_otp);
        if (isSendedMailOTP) {
            lblResendEmail.setVisibility(View.VISIBLE);
            lblResendSMS.setVisibility(View.GONE);
            lblTrySMS.setVisibility(View.VISIBLE);
            lblTryEmail.setVisibility(View.GONE);
            lblTrySMS.setText(getString(R.string.try_sms));
            lblTrySMS.setTextColor(getResources().getColor(R.color.primary_color));
            lblTrySMS.setEnabled(true);
            lblTrySMS.setAlpha(1.0f);
        } else {
            lblResendEmail.setVisibility(View.GONE);
            lblResendSMS.setVisibility(View.VISIBLE);
            // Stays disabled until updateCountDownEndText turns it back on.
            lblResendSMS.setEnabled(false);
            lblResendSMS.setAlpha(0.5f);
            lblResendSMS.setTextColor(getResources().getColor(R.color.grey4_color));
            lblTryEmail.setVisibility(View.VISIBLE);
            lblTrySMS.setVisibility(View.GONE);
            lblTryEmail.setText(getString(R.string.resend_email_otp));
            lblTryEmail.setTextColor(getResources().getColor(R.color.primary_color));
            lblTryEmail.setEnabled(true);
            lblTryEmail.setAlpha(1.0f);
        }
    }

    /**
     * Skips the update when the fragment is detached or the views are not bound, since
     * getResources needs a context.
     */
    private void updateOTPMessage() {
        Context context = getContext();
        if (context != null && lblTitle != null) {
            // SPANNABLE buffer type makes getText return a Spannable, which the cast below needs.
            lblTitle.setText(profileInfo != null ? getSecureTextEntryEmail() : " ", TextView.BufferType.SPANNABLE);

            Spannable spannableEmail = (Spannable) lblTitle.getText();
            String email = profileInfo != null ? profileInfo.getEmail() : null;
            // Colors and bolds the address only if it appears verbatim in the text; otherwise no
            // span is set.
            int emailStartIndex = email != null ? lblTitle.getText().toString().indexOf(email) : -1;
            if (emailStartIndex != -1) {
                spannableEmail.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.primary_color)), emailStartIndex, emailStartIndex + email.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                spannableEmail.setSpan(new StyleSpan(Typeface.BOLD), emailStartIndex, emailStartIndex + email.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            }
        }
    }

    /**
     * Same steps as updateOTPMessage, but highlighting the phone number in the SMS instructions.
     */
    private void updateSMSOTPMessage() {
        Context context = getContext();
        if (context != null && lblTitle != null) {

            lblTitle.setText(profileInfo != null ? getSecureTextEntrySMS() : " ", TextView.BufferType.SPANNABLE);

            Spannable spannableSMS = (Spannable) lblTitle.getText();
            String phone = profileInfo != null ? profileInfo.getPhone() : null;
            int smsStartIndex = phone != null ? lblTitle.getText().toString().indexOf(phone) : -1;
            if (smsStartIndex != -1) {
                spannableSMS.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.primary_color)), smsStartIndex, smsStartIndex + phone.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                spannableSMS.setSpan(new StyleSpan(Typeface.BOLD), smsStartIndex, smsStartIndex + phone.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            }
        }
    }

    /**
     * Only MainActivity gets its tabs and menu back; other hosts are left as onResume set them.
     */
    private void showAppBar() {
        if (getActivity() instanceof MainActivity) {
            MainActivity activity = (MainActivity) getActivity();
            activity.setTabVisibility(true);
            activity.setMenuVisibility(true, 0, "", 0);
        }
    }

    /**
     * Counts down once a second to the expiry time from the server, read as UTC in the pattern
     * yyyy/MM/dd HH:mm:ss; an expiry already passed starts nothing.
     */
    private void startResendOTPCountDown(String expiredTime, boolean isMail) {
        final int seconds = Seconds.secondsBetween(DateTime.now(), DateTime.parse(expiredTime, DateTimeFormat.forPattern("yyyy/MM/dd HH:mm:ss").withZoneUTC())).getSeconds();
        // One extra tick lets the label start at the full count: 59 seconds left gives 60
        // emissions showing 60 down to 1, then onCompleted shows 00:00.
        int second = seconds + 1;
        if (second > 0) {
            stopResendOTPCountDown();
            lblOTPCountDown.setVisibility(View.VISIBLE);
            lblSMSOTPCountDown.setVisibility(View.GONE);
            // interval emits off the main thread, so observeOn moves label updates to the main
            // thread; onBackpressureLatest keeps only the newest tick if updates fall behind.
            otpCountDownSubscription = Observable.interval(0, 1, TimeUnit.SECONDS)
                    .onBackpressureLatest()
                    .take(second)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new SubscriberImpl<Long>() {
                        @Override
                        public void onNext(Long aLong) {
                            int countDown = (int) (second - aLong);
                            if (countDown >= 0) {
                                lblOTPCountDown.setText(getString(R.string.pincode_count_down_pattern, Utility.formatDuration(countDown)));
                            } else {
                                lblOTPCountDown.setText(getString(R.string.pincode_count_down_pattern, Utility.formatDuration(countDown)));
                                unsubscribe();
                            }
                        }

                        // Runs after the last tick: shows 00:00 and the expired notice, and
                        // rebuilds the email message.
                        @Override
                        public void onCompleted() {
                            lblOTPCountDown.setText(getString(R.string.pincode_count_down_pattern, "00:00"));
                            lblPinExpired.setVisibility(View.VISIBLE);
                            updateOTPMessage();
                        }
                    });
        }
    }

    /**
     * Clears the field after unsubscribing so a later start finds no stale handle.
     */
    private void stopResendOTPCountDown() {
        if (otpCountDownSubscription != null && !otpCountDownSubscription.isUnsubscribed()) {
            otpCountDownSubscription.unsubscribe();
            otpCountDownSubscription = null;
        }
    }

    /**
     * Shows the SMS label in place of the email one and records the end time that onStop saves.
     */
    private void startSMSOTPCountDown() {
        lblOTPCountDown.setVisibility(View.GONE);
        lblSMSOTPCountDown.setVisibility(View.VISIBLE);
        mEndTime = System.currentTimeMillis() + mTimeLeftInMillis;
        // The duration comes from mTimeLeftInMillis, set by the server callback or by the resume
        // path.
        smsCountDownTimer = new CountDownTimer(mTimeLeftInMillis, 1000) {
            public void onTick(long millisUntilFinished) {
                mTimeLeftInMillis = millisUntilFinished;
                updateCountDownText();
            }

            public void onFinish() {
                updateCountDownEndText();
            }
        }.start();
    }

    /**
     * Builds the email instruction text with two trailing spaces. When the idle-session flag is
     * set, the app reports idle inactivity and 2FA is off, it swaps in the session-expired title
     * and body instead.
     */
    private SpannableString getSecureTextEntryEmail() {
        String email = " ";
        Setting2FA setting2FA = MasterDataUtils.getInstance().getSettingInfo().getSetting2FA();
        if (profileInfo != null) {
            String format = String.format(getString(R.string.lbl_enter_pincode_info), profileInfo.getEmail());
            SpannableString spannable = new SpannableString( format + "  " );
            email = spannable.toString();
        }
        boolean isIdleSession = SharedManager.getInstance().getBoolean("IDLE_SESSION", false);
        // Also changes lblPinCodeTitle as a side effect, not only the returned text.
        if (Utility.isIdleInactivity() && isIdleSession && !Utility.isAuth2FA(setting2FA)) {
            lblPinCodeTitle.setText(getString(R.string.session_expired_title));
            if (profileInfo != null) {
                String format = String.format(getString(R.string.session_expired_body), profileInfo.getEmail());
                email = new SpannableString( format + "  " ).toString();
            }
        }
        return new SpannableString(email);
    }

    /**
     * Builds the SMS instruction text around the phone number, or a single space when there is no
     * profile.
     */
    private SpannableString getSecureTextEntrySMS() {
        String sms = " ";
        if (profileInfo != null) {
            String format = String.format(getString(R.string.lbl_enter_sms_pincode_info), profileInfo.getPhone());
            SpannableString spannable = new SpannableString(format + "  ");
            sms = spannable.toString();
        }
        return new SpannableString(sms);
    }
}
