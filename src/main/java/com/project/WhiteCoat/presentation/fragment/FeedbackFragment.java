/*
 * Runs a general feedback form. Its view is inflated and bound only once and reused on later
 * onCreateView calls. Send checks that the text is non-empty and the device is online, then posts
 * a runnable that sends the text to the support API with content_type "feedback". The reply
 * arrives in callbackJson under ID_SUPPORT, and on success a dialog calls back with
 * POPUP_SEND_TO_HELP_DESK, which triggers onBackPressed. A key listener on the root view sends the
 * hardware back key to the same onBackPressed.
 */
package com.project.WhiteCoat.presentation.fragment;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.project.WhiteCoat.R;
import com.project.WhiteCoat.connection.ConnectionAsyncTask;
import com.project.WhiteCoat.connection.JsonCallback;
import com.project.WhiteCoat.connection.PopupCallback;
import com.project.WhiteCoat.constant.APIConstants;
import com.project.WhiteCoat.presentation.custom_view.CustomEditView;
import com.project.WhiteCoat.presentation.dialog.DialogOK;
import com.project.WhiteCoat.remote.StatusInfo;
import com.project.WhiteCoat.utils.Utility;

import org.json.JSONException;
import org.json.JSONObject;

public class FeedbackFragment extends BaseFragment {

    // ================================================
    // Define
    // ================================================

    @BindView(R.id.txtFeedback)
    protected CustomEditView txtFeedback;
    @BindView(R.id.lblSend)
    protected TextView lblSend;

    /**
     * The hosting activity, captured in onCreateView. It is used to create the request and to
     * check connectivity.
     */
    private Context context;
    /**
     * The cached root view. Because it survives across onCreateView calls, binding and initUI run
     * only on the first call.
     */
    private View thisView;
    private Handler handler;
    private ConnectionAsyncTask feedbackAsyncTask;
    private JsonCallback jsonCallback;
    private String layerId;
    private PopupCallback popupCallback;

    // ================================================
    // Override
    // ================================================
    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {

        context = getActivity();
        setFragmentActivity(getActivity());
        handler = new Handler();
        jsonCallback = this;
        popupCallback = this;

        // The first call inflates the layout, binds the views and sets up the UI.
        if (thisView == null) {
            thisView = inflater.inflate(R.layout.feedback, null);
            ButterKnife.bind(this, thisView);

            DataFromPreviousPage();
            initUI();

            callingGoogleAnalytic("Feedback");

        } else {
            // A reused view may still be attached to its old parent. A view can have only one
            // parent, so it is detached here before being returned to the new container.
            if (thisView.getParent() != null) {
                ((ViewGroup) thisView.getParent()).removeView(thisView);
            }
        }

        // The root must be focusable and hold focus, or it would not receive the key events the
        // listener below relies on.
        thisView.setFocusableInTouchMode(true);
        thisView.requestFocus();
        thisView.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Only the key-up half of a press is acted on, so one back press calls
                // onBackPressed once rather than on both down and up.
                if (event.getAction() != KeyEvent.ACTION_UP) {
                    return false;
                }

                switch (keyCode) {
                    case KeyEvent.KEYCODE_BACK:
                        onBackPressed();
                        return true;
                    default:
                        return false;
                }
            }
        });

        return thisView;
    }

    /**
     * Sends the current text tagged as feedback, for example
     * {"content":"Great","content_type":"feedback"}. The reply comes back under ID_SUPPORT.
     */
    Runnable runnableSupportProblem = new Runnable() {
        public void run() {
            JSONObject jsonData = null;
            try {
                jsonData = new JSONObject();
                jsonData.put("content", txtFeedback.getText().toString());
                jsonData.put("content_type", "feedback");

            } catch (JSONException e) {
                // Empty
            }

            feedbackAsyncTask = new ConnectionAsyncTask(context, 1,
                    APIConstants.API_SUPPORT, jsonData, jsonCallback, APIConstants.ID_SUPPORT, true, 2);
        }
    };

    /**
     * Casts the "LAYER_NAME" argument to String; a value of another type would throw
     * ClassCastException here.
     */
    public void DataFromPreviousPage() {
        if (getArguments() != null) {
            layerId = (String) getArguments().get("LAYER_NAME");
        }
    }

    public void initUI() {
        // Event Send Feedback
        lblSend.setOnClickListener(this);

        showKeyboard(txtFeedback);
    }


    @Override
    public void callBackPopup(Object e, int requestId, int resultCode, Object data) {
        if (requestId == APIConstants.POPUP_SEND_TO_HELP_DESK) {
            // Reached when the success dialog from callbackJson is closed, which leaves the
            // screen.
            onBackPressed();
        } else {
            super.callBackPopup(e, requestId, resultCode, data);
        }
    }

    public void processFeedback() {
        if (feedbackAsyncTask != null) {
            feedbackAsyncTask.cancel(true);
        }
        // Removing before posting means repeated taps before the handler runs leave only one
        // queued send.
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
        if (lblSend.getId() == v.getId()) {
            boolean error = false;
            // An exactly empty field shows an inline error on the field and sends nothing; text
            // made only of spaces passes this check.
            if (txtFeedback.getText().toString().equals("")) {
                txtFeedback.setError(getString(R.string.please_provide_us_with));
                error = true;
            }
            if (!error) {
                if (Utility.isConnectionAvailable(context)) {
                    processFeedback();
                } else {
                    showMessage(getString(R.string.internet_connection), getString(R.string.no_internet_connection));
                }
            }
        } else {
            // Clicks on any other view are handed to BaseFragment.onClick.
            super.onClick(v);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        hideKeyboard(txtFeedback);
    }

    @Override
    public void onResume() {
        super.onResume();
        // This runs on every resume, so the menu and the hidden tabs are set again whenever the
        // screen returns.
        setMenuVisibility(true, 13, getString(R.string.feedback), 6);
        setTabVisibility(false);
    }

    @Override
    public void callbackJson(Object object, int resultCode, int method, View view) {
        if (resultCode == APIConstants.ID_SUPPORT) {
            if (object != null) {
                if (object instanceof StatusInfo) {
                    StatusInfo status = (StatusInfo) object;
                    if (status.getErrorCode() == 0) {
                        // On success the server's message is shown in a dialog with an empty
                        // title. Closing it comes back through callBackPopup with
                        // POPUP_SEND_TO_HELP_DESK.
                        DialogOK dialogContact = new DialogOK(context, "", status.getMessage(),
                                popupCallback, APIConstants.POPUP_SEND_TO_HELP_DESK, false);
                        dialogContact.show();
                    } else {
                        showMessage(getString(R.string.alert), status.getMessage());
                    }
                }
            } else {
                showMessage(getString(R.string.alert), getString(R.string.error_in_parsing_json));
            }
        } else {
            // Result codes other than ID_SUPPORT are passed to the base class.
            super.callbackJson(object, resultCode, method, view);
        }
    }


}
