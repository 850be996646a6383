/*
 * Runs the post-consultation feedback screen for one booking. The booking comes from the
 * "BOOKING_INFO" argument and fills the doctor's name and photo, the consultation time and its
 * duration, along with a live character count for the feedback text. Submit checks that the text
 * is non-empty and that the device is online, then posts a runnable to a handler; the runnable
 * sends the text and booking id to the feedback API. The reply arrives in callbackJson under
 * ID_FEEDBACK, and on success a thank-you dialog calls back with POPUP_SEND_TO_HELP_DESK, which
 * pops the screens. Skip pops the screens straight away without sending anything.
 */
package com.project.WhiteCoat.presentation.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.LazyHeaders;
import com.project.WhiteCoat.R;
import com.project.WhiteCoat.connection.ConnectionAsyncTask;
import com.project.WhiteCoat.connection.JsonCallback;
import com.project.WhiteCoat.connection.PopupCallback;
import com.project.WhiteCoat.constant.APIConstants;
import com.project.WhiteCoat.presentation.activities.BaseFragmentNew;
import com.project.WhiteCoat.presentation.activities.deliveryPayment3rd.DeliveryPayment3rdActivity;
import com.project.WhiteCoat.presentation.activities.deliveryPayment3rd.OnDeliveryPayment3rdContact;
import com.project.WhiteCoat.presentation.custom_view.CustomEditView;
import com.project.WhiteCoat.presentation.dialog.DialogOK;
import com.project.WhiteCoat.presentation.dialog.DialogOK2;
import com.project.WhiteCoat.remote.BookingInfo;
import com.project.WhiteCoat.remote.StatusInfo;
import com.project.WhiteCoat.remote.response.data.DoctorInfo;
import com.project.WhiteCoat.utils.GoogleAnalytic;
import com.project.WhiteCoat.utils.Utility;

import org.json.JSONException;
import org.json.JSONObject;

public class FeedbackAppointmentFragment extends BaseFragmentNew implements JsonCallback, PopupCallback, View.OnClickListener {

    // ================================================
    // Define
    // ================================================

    OnDeliveryPayment3rdContact activityInterface;

    /**
     * These view fields are assigned by FeedbackAppointmentFragment_ViewBinding from the
     * feedback_appointment layout. They are only usable between binding and unbind.
     */
    @BindView(R.id.imgDoctor)
    protected ImageView imgDoctor;
    @BindView(R.id.lblDoctorName)
    protected TextView lblDoctorName;
    @BindView(R.id.lblWords)
    protected TextView lblWords;
    @BindView(R.id.lblSubmitFeeback)
    protected TextView lblSubmitFeeback;
    @BindView(R.id.lblSkip)
    protected TextView lblSkip;
    @BindView(R.id.txtFeedback)
    protected CustomEditView txtFeedback;
    @BindView(R.id.lblDateTime)
    protected TextView lblDateTime;

    /**
     * Created in onViewCreated on the thread running it, so the send runnable is posted to that
     * thread's looper. It is null before then, which is why onDestroy checks it.
     */
    private Handler handler;
    /**
     * Holds the most recent feedback request. It is cancelled before each new send and again in
     * onDestroy, so an older request from this screen is cancelled before a new one starts.
     */
    private ConnectionAsyncTask feedbackAsyncTask;
    /**
     * Both callback fields hold this fragment. They are set in onViewCreated so the anonymous
     * runnable and the success dialog can hand the fragment on as listener.
     */
    private JsonCallback jsonCallback;
    private PopupCallback popupCallback;
    /**
     * Read from the arguments. It stays null when the fragment was created without arguments.
     */
    private BookingInfo bookingInfo;

    // ================================================
    // Override
    // ================================================

    @Override
    protected int getFragmentLayoutId() {
        return R.layout.feedback_appointment;
    }

    @Override
    public void onViewCreated(final View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The order matters: bookingInfo must be loaded before initUI, because initUI reads its
        // consultation dates directly.
        handler = new Handler();
        jsonCallback = this;
        popupCallback = this;

        DataFromPreviousPage();
        initUI();
        GoogleAnalytic.getIntance().callingGoogleAnalytic("Feedback");

    }

    /**
     * Builds the request body from the current feedback text and the booking id, then creates the
     * request. For example, the text "Great" becomes {"content":"Great","booking_id":<id>}. The
     * text is read when the runnable runs, not when Submit was tapped.
     */
    Runnable runnableSupportProblem = new Runnable() {
        public void run() {
            JSONObject jsonData = null;
            try {
                jsonData = new JSONObject();
                jsonData.put("content", txtFeedback.getText().toString());
                jsonData.put("booking_id", bookingInfo.getBookingId());


            } catch (JSONException e) {
                // Empty
            }

            // APIConstants.ID_FEEDBACK is the result code that callbackJson matches on, and
            // jsonCallback is this fragment, so the reply returns to this screen.
            feedbackAsyncTask = new ConnectionAsyncTask(getContext(), 1,
                    APIConstants.API_FEEDBACK, jsonData, jsonCallback, APIConstants.ID_FEEDBACK, true, 2);
        }
    };

    /**
     * Casts the "BOOKING_INFO" argument to BookingInfo. If there are no arguments, bookingInfo is
     * left as it was.
     */
    public void DataFromPreviousPage() {
        if (getArguments() != null) {
            bookingInfo = (BookingInfo) getArguments().get("BOOKING_INFO");
        }
    }


    public void initUI() {

        // Update character count
        txtFeedback.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable s) {
                // Counts every character in the whole field on each edit. Typing "Hello" shows
                // "5/160 Characters"; no limit is enforced here.
                lblWords.setText(txtFeedback.getText().toString().length()+"/160 Characters");
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // Auto-generated method
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Auto-generated method
            }
        });

        // Begin and end dates are both parsed with the 24-hour HH pattern.
        String date = Utility.getDateFormat("yyyy-MM-dd'T'HH:mm:ss", "d MMM yy, h:mm aa",
                bookingInfo.getConsultBeginDate());

        // The duration text is joined directly after the formatted date, so any separator between
        // them has to come from getDurationTime's own result.
        String consulDuration = Utility.getDurationTime(getContext(), "yyyy-MM-dd'T'HH:mm:ss",
                bookingInfo.getConsultBeginDate(), bookingInfo.getConsultEndDate());

        String dateTime = date + consulDuration;

        // The replacements run over the combined date and duration text, so every "AM" or "PM" in
        // either part is lowercased. For example, "2:30 PM" becomes "2:30 pm".
        dateTime = dateTime.replaceAll("AM","am");

        dateTime = dateTime.replaceAll("PM","pm");

        lblDateTime.setText(dateTime);


        // Event Send Feedback
        lblSubmitFeeback.setOnClickListener(this);

        // Event Skip Feedback
        lblSkip.setOnClickListener(this);

        // Puts the keyboard on the feedback field when the screen opens; onDestroy calls
        // hideKeyboard on the same field.
        showKeyboard(txtFeedback);

        // This watcher fires only when the submit label's own text changes. It then writes the
        // feedback length into lblWords with a "Words" suffix.
        lblSubmitFeeback.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable s) {
                lblWords.setText(txtFeedback.getText().toString().length()+"/160 Words");
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // Auto-generated method
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Auto-generated method
            }
        });

        // The name and photo are set only when both the booking and its doctor are present. The
        // photo is loaded only for a non-empty URL; otherwise imgDoctor keeps its image from the
        // layout.
        if (bookingInfo != null) {
            DoctorInfo doctorInfo = bookingInfo.getDoctorInfo();
            if (doctorInfo != null) {
                lblDoctorName.setText(doctorInfo.getFullName());
                if(doctorInfo.getProfilePhoto() != null && !doctorInfo.getProfilePhoto().equals("")){
                    // The photo request carries the user's credential in the Authorization header,
                    // built through LazyHeaders, so Glide sends it with the image download.
                    GlideUrl glideUrl = new GlideUrl(doctorInfo.getProfilePhoto(), new LazyHeaders.Builder()
                            .addHeader("Authorization", Utility.getUserCredential(getContext()))
                            .build());

                    Glide.with(getContext())
                            .load(glideUrl)
                            .into(imgDoctor);
                }
            }
        }
    }

    @Override
    public void callBackPopup(Object e, int requestId, int resultCode, Object data) {
        // POPUP_SEND_TO_HELP_DESK is the request id given to the thank-you dialog in callbackJson,
        // so closing that dialog leaves the feedback flow. Any other popup id goes to the base
        // class.
        if (requestId == APIConstants.POPUP_SEND_TO_HELP_DESK) {
            popupFragment();
            popupAllFragments();
        } else {
            super.callBackPopup(e, requestId, resultCode, data);
        }
    }

    /**
     * Cancels any earlier request and removes a queued runnable before posting a new one. Two
     * quick taps before the handler runs therefore leave a single send in the queue.
     */
    public void processFeedback() {
        if (feedbackAsyncTask != null) {
            feedbackAsyncTask.cancel(true);
        }
        handler.removeCallbacks(runnableSupportProblem);
        handler.post(runnableSupportProblem);
    }
    @Override
    public void jsonError(String message, int resultCode) {
        super.jsonError(message, resultCode);
    }

    @Override
    public void onClick(View v) {
        // Event send feedback
        if (lblSubmitFeeback.getId() == v.getId()) {
            // Only an exactly empty field is refused. A field holding only spaces passes this
            // check and is sent.
            if (txtFeedback.getText().toString().equals("")) {
                DialogOK2.DialogBuilder feedbackDialog = new DialogOK2.DialogBuilder(getContext());
                feedbackDialog.setTitle(getString(R.string.how_was_your_experience));
                feedbackDialog.setContent(getString(R.string.msg_error_enter_contact_feedback));
                feedbackDialog.show();

            } else {
                // When offline, a dialog is shown and nothing is queued, so no request is made.
                if (Utility.isConnectionAvailable(getContext())) {
                    processFeedback();

                } else {
                    DialogOK2.DialogBuilder feedbackDialog = new DialogOK2.DialogBuilder(getContext());
                    feedbackDialog.setTitle(getString(R.string.internet_connection));
                    feedbackDialog.setContent(getString(R.string.no_internet_connection));
                    feedbackDialog.show();
                }
            }
        } else if (lblSkip.getId() == v.getId()) {
            // Skip leaves the flow as a confirmed send does, without sending anything.
            popupFragment();
            popupAllFragments();
        }
    }

    @Override
    public void onDestroy() {
        // The pending runnable is removed and the request cancelled so that no send starts after
        // the fragment is gone.
        hideKeyboard(txtFeedback);
        if (handler != null) {
            handler.removeCallbacks(runnableSupportProblem);
        }
        if (feedbackAsyncTask != null) {
            feedbackAsyncTask.cancel(true);
        }
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        // This runs on every resume, so the app bar, tabs and back-button colour are set again
        // each time the screen comes back to the front.
        onShowAppbarAndChangeBgColorWhite();
        setMenuVisibility(true, 5, getString(R.string.feedback), 0);
        setTabVisibility(false);
        setButtonLeftColor(R.color.grey4_color);
        // The title and back button are set only when the host is DeliveryPayment3rdActivity; with
        // any other host this block is skipped.
        if (getActivityContact() != null) {
            setToolbarTitle(getString(R.string.feedback));
            getActivityContact().onShowBack(true);

        }
    }

    @Override
    public void callbackJson(Object object, int resultCode, int method, View view) {
        // Only ID_FEEDBACK replies are handled here; other result codes are ignored and not passed
        // to the base class.
        if (resultCode == APIConstants.ID_FEEDBACK) {
            if (object != null) {
                // A non-null reply that is not a StatusInfo is silently ignored. A null reply
                // shows the parsing-error alert instead.
                if (object instanceof StatusInfo) {
                    StatusInfo status = (StatusInfo) object;
                    // Error code 0 means success and shows the server's message in the thank-you
                    // dialog. Any other code shows the server's message under the experience
                    // title.
                    if (status.getErrorCode() == 0) {
                        DialogOK dialogFeedback = new DialogOK(getContext(), getString(R.string.text_thank_you), status.getMessage(),
                                popupCallback, APIConstants.POPUP_SEND_TO_HELP_DESK);
                        dialogFeedback.show();
                    } else {
                        showMessage(getString(R.string.how_was_your_experience), status.getMessage());
                    }
                }
            } else {
                showMessage(getString(R.string.alert), getString(R.string.error_in_parsing_json));
            }
        }
    }


    /**
     * Get Activity Contact
     */
    private OnDeliveryPayment3rdContact getActivityContact() {

        // Caches the host on the first call, but only when it is a DeliveryPayment3rdActivity; for
        // any other host this returns null every time.
        if (activityInterface == null && (getActivity() instanceof DeliveryPayment3rdActivity)) {
            activityInterface = (OnDeliveryPayment3rdContact) getActivity();
        }
        return activityInterface;
    }
}
