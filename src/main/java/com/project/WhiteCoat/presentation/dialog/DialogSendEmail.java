/*
 * Collects one email address and asks the server to email a booking document to it, then closes
 * and reports the outcome in a DialogOK. A tap on tvSend or on the send container trims and
 * validates the address. Lab results then go through NetworkService.shareLabResultViaEmail, with
 * loading events posted on the EventBus. Every other DocumentType builds a SendDocumentRequest in
 * processSendDocument and logs an export event before sending. All requests share one
 * CompositeSubscription that onStop unsubscribes, so leaving the dialog cancels any request still
 * running.
 */
package com.project.WhiteCoat.presentation.dialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.project.WhiteCoat.R;
import com.project.WhiteCoat.constant.DocumentType;
import com.project.WhiteCoat.eventbus.event.LoadingEvent;
import com.project.WhiteCoat.presentation.custom_view.CustomEditView;
import com.project.WhiteCoat.remote.NetworkService;
import com.project.WhiteCoat.remote.SubscriberImpl;
import com.project.WhiteCoat.remote.model.NetworkResponse;
import com.project.WhiteCoat.remote.request.SendDocumentRequest;
import com.project.WhiteCoat.tracking.EventProperty;
import com.project.WhiteCoat.tracking.TrackingService;
import com.project.WhiteCoat.utils.Utility;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import rx.subscriptions.CompositeSubscription;

public class DialogSendEmail extends WCDialog implements View.OnClickListener {

    private CustomEditView txtEmail;
    private ImageView btnClose;
    private TextView tvSend;
    private TextView tv_Email_required;
    private RelativeLayout layoutSendEmail;
    private View tvEmailView;
    private RelativeLayout rl_sendEmail;
    /**
     * Holds every network call this dialog starts. Once onStop has unsubscribed it, RxJava's
     * CompositeSubscription unsubscribes anything added later as soon as it is added.
     */
    private final CompositeSubscription subscription = new CompositeSubscription();
    private final String bookingId;
    private final String bookingCode;
    private final String medicalLetterCode;
    private final DocumentType documentType;

    /**
     * Leaves type null, so the export event in processSendDocument passes null as its Account Type
     * value. setupUI only looks up views. onClick reads the booking fields, but it cannot run
     * before the constructor returns, so assigning them after setupUI is fine.
     */
    public DialogSendEmail(Context context, String bookingId, String bookingCode, String medicalLetterCode, DocumentType documentType) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_send_email);
        setCancelable(true);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getWindow().setLayout(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        getWindow().getAttributes().gravity = Gravity.CENTER;

        setupUI();
        this.bookingId = bookingId;
        this.bookingCode = bookingCode;
        this.documentType = documentType;
        this.medicalLetterCode = medicalLetterCode;
    }

    /**
     * Set only by the second constructor. It feeds the Account Type property of the export
     * tracking event.
     */
    private String type;
    /**
     * Uses the same window setup as the first constructor, plus the account type used in tracking.
     */
    public DialogSendEmail(Context context, String bookingId, String bookingCode, String medicalLetterCode, DocumentType documentType,String type) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_send_email);
        setCancelable(true);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getWindow().setLayout(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        getWindow().getAttributes().gravity = Gravity.CENTER;

        setupUI();
        this.bookingId = bookingId;
        this.bookingCode = bookingCode;
        this.documentType = documentType;
        this.medicalLetterCode = medicalLetterCode;
        this.type=type;
    }

    @Override
    protected void onStop() {
        // Dialog.dismiss() ends in onStop, so the dismiss() calls in the response callbacks also
        // arrive here. Unsubscribing cancels a request that is still running, and for lab results
        // it also fires the doOnUnsubscribe loading-off event.
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
        super.onStop();
    }

    private void setupUI() {
        txtEmail = findViewById(R.id.txtEmail);
        btnClose = findViewById(R.id.btnClose);
        tvSend = findViewById(R.id.tvSend);
        // layoutSendEmail and rl_sendEmail both resolve R.id.rl_sendEmail, so they are the same
        // view. Its click listener sends taps on the container into the same send branch as
        // tvSend.
        layoutSendEmail = findViewById(R.id.rl_sendEmail);
        tv_Email_required = findViewById(R.id.tv_Email_required);
        tvEmailView = findViewById(R.id.view_email);
        rl_sendEmail = findViewById(R.id.rl_sendEmail);

        btnClose.setOnClickListener(this);
        tvSend.setOnClickListener(this);
        layoutSendEmail.setOnClickListener(this);

        txtEmail.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only ever switches the send label to the primary colour. Emptying the field
                // again does not restore the earlier colour.
                if (txtEmail.getText().toString().length() > 0) {
                    tvSend.setTextColor(getContext().getResources().getColor(R.color.primary_color));
                }
            }
        });

    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnClose:
                dismiss();
                break;

            case R.id.rl_sendEmail:
            case R.id.tvSend:
                // Trimmed first, so input made only of spaces counts as empty in validateInput.
                final String email = txtEmail.getText().toString().trim();
                if (validateInput(email)) {
                    // Lab results use their own endpoint keyed only by bookingId. bookingCode,
                    // medicalLetterCode and type are neither sent nor tracked on this branch.
                    if (documentType == DocumentType.LAB_RESULT) {
                        subscription.add(NetworkService.shareLabResultViaEmail(bookingId, email)
                                .doOnSubscribe(() -> {
                                    EventBus.getDefault().post(new LoadingEvent(true));
                                })
                                .doOnTerminate(() -> {
                                    EventBus.getDefault().post(new LoadingEvent(false));
                                })
                                .doOnUnsubscribe(() -> {
                                    EventBus.getDefault().post(new LoadingEvent(false));
                                })
                                .subscribe(new SubscriberImpl<Boolean>() {
                                    @Override
                                    public void onNext(Boolean aBoolean) {
                                        // The dialog closes on any result. The success message
                                        // appears only for Boolean.TRUE, so false or null closes
                                        // without a message.
                                        dismiss();
                                        if (Boolean.TRUE.equals(aBoolean)) {
                                            new DialogOK(getContext(), Gravity.NO_GRAVITY, getContext().getString(R.string.send_document_title),
                                                    getContext().getString(R.string.email_sent_success),
                                                    getContext().getString(R.string.ok)).show();
                                        }
                                    }

                                    @Override
                                    public void onError(Throwable e) {
                                        // The alert shows the throwable's localized message as its
                                        // body.
                                        super.onError(e);
                                        dismiss();
                                        new DialogOK(getContext(), getContext().getString(R.string.alert), e.getLocalizedMessage()).show();
                                    }
                                }));
                    } else {
                        processSendDocument();
                    }
                }
                break;
        }
    }

    /**
     * Used for every DocumentType except LAB_RESULT. It builds a single-recipient request and
     * records the export in analytics before sending. It then shows success when the response
     * errorCode is 0, or the server's message otherwise. Unlike the lab-result path, it posts no
     * LoadingEvent.
     */
    private void processSendDocument() {
        SendDocumentRequest sendDocumentRequest = new SendDocumentRequest();

        sendDocumentRequest.setBookingId(bookingId);

        final List<String> emails = new ArrayList<>();
        // Read again from the field and trimmed, which gives the same address that onClick
        // validated.
        emails.add(txtEmail.getText().toString().trim());
        sendDocumentRequest.setEmails(emails);
        // The server's document type is the enum ordinal plus one. The first DocumentType constant
        // is sent as 1, the third as 3.
        sendDocumentRequest.setDocumentType(documentType.ordinal() + 1);

        // Only the RL type sends the medical letter code. For every other type it stays unset on
        // the request.
        if (documentType == DocumentType.RL) {
            sendDocumentRequest.setMedicalLetterCode(medicalLetterCode);
        }

        // Logged before the request is subscribed, so the event records the attempt whether or not
        // the send later succeeds. Detail Name is looked up with the plain zero-based ordinal, not
        // the plus-one code sent to the server.
        TrackingService.logAnalyticsToMixpanel("Exported Document",
                new EventProperty().put("Account Type", type)
                .put("Consult Number", bookingCode)
                .put("Detail Name", DocumentType.getDocumentType(documentType.ordinal()))
                .put("Destination", "Email"));

        subscription.add(NetworkService.sendDocumentRequest(sendDocumentRequest)
                .subscribe(new SubscriberImpl<NetworkResponse>() {
                    @Override
                    public void onNext(NetworkResponse response) {
                        dismiss();
                        // An errorCode of 0 counts as success. Any other code shows the server's
                        // message in an alert.
                        if (response.errorCode == 0) {
                            new DialogOK(getContext(), Gravity.NO_GRAVITY, getContext().getString(R.string.send_document_title),
                                    getContext().getString(R.string.email_sent_success),
                                    getContext().getString(R.string.ok)).show();
                        } else {
                            new DialogOK(getContext(), getContext().getString(R.string.alert), response.message).show();
                        }
                    }
                }));
    }

    /**
     * The checks run in order. An empty address reports the email_address prompt. Only a non-empty
     * address reaches Utility.isValidEmail, and a failure there reports invalid_email.
     */
    private boolean validateInput(String email) {
        if (email.equals("")) {
            showInputError(txtEmail, R.string.email_address);
            return false;
        }

        if (!Utility.isValidEmail(email)) {
            showInputError(txtEmail, R.string.invalid_email);
            return false;
        }

        return true;

    }

    /**
     * Marks the field as in error: it sets the message text, colours the message and the underline
     * view red, and switches on the edit view's left icon. Nothing in this class clears this state
     * when a later input is valid.
     */
    private void showInputError(CustomEditView editText, int messageId) {
        tv_Email_required.setText(getContext().getResources().getString(messageId));
        tv_Email_required.setTextColor(getContext().getResources().getColor(R.color.red_color));
        tvEmailView.setBackground(getContext().getResources().getDrawable(R.color.red_color));
        editText.setIconLeft(true);
    }
}
