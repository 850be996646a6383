/*
 * Lets the user type a support message and send it to the support API. A click on send checks that
 * the text is non-empty and that a connection exists, then posts a runnable on the main-thread
 * handler that builds the JSON body and creates the request task. The reply comes back through
 * callbackJson; on success a dialog shows the server message, and closing it triggers
 * callBackPopup, which leaves the screen. The inflated view is kept across onCreateView calls, so
 * binding and setup run only once.
 */
package com.project.WhiteCoat.presentation.fragment;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.project.WhiteCoat.R;
import com.project.WhiteCoat.connection.ConnectionAsyncTask;
import com.project.WhiteCoat.connection.JsonCallback;
import com.project.WhiteCoat.connection.PopupCallback;
import com.project.WhiteCoat.constant.APIConstants;
import com.project.WhiteCoat.presentation.dialog.DialogOK;
import com.project.WhiteCoat.remote.StatusInfo;
import com.project.WhiteCoat.utils.Utility;

import org.json.JSONException;
import org.json.JSONObject;

public class SupportFragment extends BaseFragment {
    @BindView(R.id.lblSend)
    protected TextView lblSend;
    @BindView(R.id.txtProblem)
    protected EditText txtProblem;

    private Context context;
    private JsonCallback jsonCallback;
    private Handler handler;
    private ConnectionAsyncTask supportProblemAsyncTask;
    private PopupCallback popupCallback;
    private String layerId;

    private View thisView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        context = getActivity();
        setFragmentActivity(getActivity());

        handler = new Handler();
        // The fragment itself serves as both the request callback and the dialog callback, so
        // replies and dialog results come back to the overrides below.
        jsonCallback = this;
        popupCallback = this;

        // On a later onCreateView the cached view may still be attached to its old container; it
        // is removed first because a view can have only one parent.
        if (thisView == null) {
            thisView = inflater.inflate(R.layout.support, null);

            ButterKnife.bind(this, thisView);

            DataFromPreviousPage();
            initUI();
            callingGoogleAnalytic("Support");
        } else {
            if (thisView.getParent() != null) {
                ((ViewGroup) thisView.getParent()).removeView(thisView);
            }
        }
        // The view must hold focus for its key listener to receive the back key.
        thisView.setFocusableInTouchMode(true);
        thisView.requestFocus();

        thisView.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Both key-down and key-up events are delivered for one press; acting only on
                // ACTION_UP runs the back action once per press.
                if (event.getAction() == KeyEvent.ACTION_UP) {
                    if (keyCode == KeyEvent.KEYCODE_BACK) {
                        onBackPressed();
                        return true;
                    }
                }
                return false;
            }
        });

        return thisView;
    }

    /**
     * Builds the body {"content": <typed text>, "content_type": "support"} from the text field at
     * the moment it runs, then creates the request with this fragment as callback.
     */
    Runnable runnableSupportProblem = new Runnable() {
        @Override
        public void run() {
            JSONObject jsonObject = null;
            try {
                jsonObject = new JSONObject();
                jsonObject.put("content", txtProblem.getText().toString());
                jsonObject.put("content_type", "support");
            } catch (JSONException e) {

            }

            // The task is kept in a field so the next send can cancel it.
            supportProblemAsyncTask = new ConnectionAsyncTask(context, 1,
                    APIConstants.API_SUPPORT, jsonObject, jsonCallback,
                    APIConstants.ID_SUPPORT, true, 2);
        }
    };

    public void DataFromPreviousPage() {
        if (getArguments() != null) {
            layerId = (String) getArguments().get("LAYER_NAME");
        }
    }

    public void initUI() {
        lblSend.setOnClickListener(this);

        txtProblem.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }

        });

        showKeyboard(txtProblem);
    }

    @Override
    public void callBackPopup(Object object, int statusPopup, int dialogType, Object position) {
        if (statusPopup == APIConstants.POPUP_SEND_TO_HELP_DESK) {
            onBackPressed();
        } else
            super.callBackPopup(object, statusPopup, dialogType, position);
    }

    public void processSendSupport() {
        // cancel request
        if (supportProblemAsyncTask != null) supportProblemAsyncTask.cancel(true);

        // Dropping any queued runnable before posting a new one means repeated taps leave at most
        // one pending send.
        handler.removeCallbacks(runnableSupportProblem);
        handler.post(runnableSupportProblem);
    }

    @Override
    public void jsonError(String message, int id) {
        super.jsonError(message, id);
    }

    @Override
    public void onClick(View v) {
        if (lblSend.getId() == v.getId()) {
            boolean flag = false;
            // Only an exactly empty field is rejected; text of spaces alone passes and is sent.
            if (txtProblem.getText().toString().equals("")) {
                txtProblem.setError(getString(R.string.please_let_us_know_how));
                flag = true;
            }

            if (!flag) {
                if (Utility.isConnectionAvailable(context))
                    processSendSupport();
                else
                    showMessage(getString(R.string.internet_connection), getString(R.string.no_internet_connection));
            }
        } else super.onClick(v);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // The keyboard opened in initUI is hidden when the fragment is destroyed.
        Utility.hideKeyboard(context, txtProblem);
    }

    @Override
    public void onResume() {
        super.onResume();
        setMenuVisibility(true, 5, getString(R.string.support2), 6);
        setTabVisibility(false);
    }

    @Override
    public void callbackJson(Object object, int id, int deviceType, View mainLayout) {
        // Replies for other request ids are passed to the base class.
        if (id == APIConstants.ID_SUPPORT) {
            // A null reply shows a parsing error, while a reply that is not a StatusInfo is
            // ignored with no message.
            if (object != null) {
                if (object instanceof StatusInfo) {
                    StatusInfo statusInfo = (StatusInfo) object;
                    // An error code of 0 is the success case; the dialog is tagged
                    // POPUP_SEND_TO_HELP_DESK so that dismissing it leaves the screen through
                    // callBackPopup.
                    if (statusInfo.getErrorCode() == 0) {
                        DialogOK dialogAlert = new DialogOK(context, "",
                                statusInfo.getMessage(), popupCallback, APIConstants.POPUP_SEND_TO_HELP_DESK, false);
                        dialogAlert.show();
                    } else
                        showMessage(getString(R.string.alert), statusInfo.getMessage());
                }
            } else
                showMessage(getString(R.string.alert), getString(R.string.error_in_parsing_json));
        } else
            super.callbackJson(object, id, deviceType, mainLayout);
    }
}
