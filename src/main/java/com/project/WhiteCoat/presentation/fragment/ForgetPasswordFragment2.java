/*
 * Lets a user request a password reset by entering an email or ID and sending it to the
 * forgot-password API. The submit button starts disabled, and the text watcher turns it on once
 * the field holds text. A click re-checks the field; then processForgetPassword cancels any
 * earlier request and posts runnableForgetPassword on the handler, which builds the JSON body and
 * starts the connection task. The reply reaches callbackJson. On success it logs a tracking event
 * and shows an OK dialog, whose dismissal comes back through callBackPopup and leaves the screen;
 * on failure it shows the server message.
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
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.project.WhiteCoat.R;
import com.project.WhiteCoat.connection.ConnectionAsyncTask;
import com.project.WhiteCoat.connection.JsonCallback;
import com.project.WhiteCoat.connection.PopupCallback;
import com.project.WhiteCoat.constant.APIConstants;
import com.project.WhiteCoat.presentation.activities.BaseFragmentNew;
import com.project.WhiteCoat.presentation.activities.MainActivity;
import com.project.WhiteCoat.presentation.custom_view.CustomEditView;
import com.project.WhiteCoat.presentation.custom_view.PrimaryButtonNew;
import com.project.WhiteCoat.presentation.dialog.DialogOK;
import com.project.WhiteCoat.remote.StatusInfo;
import com.project.WhiteCoat.tracking.EventProperty;
import com.project.WhiteCoat.utils.GoogleAnalytic;

import org.json.JSONException;
import org.json.JSONObject;

public class ForgetPasswordFragment2 extends BaseFragmentNew implements
        View.OnClickListener, JsonCallback, PopupCallback {

    // Submit button
    @BindView(R.id.lblSubmit)
    protected PrimaryButtonNew lblSubmit;

    // TextView, EditText
    @BindView(R.id.txtEmail)
    protected CustomEditView txtEmail;

    /**
     * Inflated once and kept across view recreation, so the typed email and the button state
     * survive a return to this fragment.
     */
    private View thisView;
    /**
     * The host context saved in onAttach; the text watcher and the validation read colors and
     * strings through it.
     */
    private Context context;

    /**
     * Created in onCreateView, so it is tied to the main thread's looper and
     * runnableForgetPassword runs on the UI thread.
     */
    private Handler handler;
    /**
     * Both point at this fragment; the anonymous runnable and the OK dialog hand them on as the
     * receivers of replies.
     */
    private JsonCallback jsonCallback;
    /**
     * The latest request, kept so that a new submit can cancel it first.
     */
    private ConnectionAsyncTask forgetPasswordAsyncTask;
    private PopupCallback popupCallback;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        handler = new Handler();
        jsonCallback = this;
        popupCallback = this;


        // Only the first call inflates and binds; later calls reuse the cached view.
        if (thisView == null) {
            thisView = inflater.inflate(R.layout.forget_password, null);
            ButterKnife.bind(this, thisView);

            initUI();

            /** Callling Google analytic here **/
            GoogleAnalytic.getIntance().callingGoogleAnalytic("Forgot Password");

        } else {
            // A view can have only one parent, so the cached view is detached from its old
            // container before it is returned again.
            if (thisView.getParent() != null) {
                ((ViewGroup) thisView.getParent()).removeView(thisView);
            }
        }

        // Support Back Key
        thisView.setFocusableInTouchMode(true);
        // The view needs focus for the key listener below to receive the hardware Back key.
        thisView.requestFocus();
        thisView.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Only the key-up is handled, so one press navigates back once; returning true
                // consumes the event.
                if (event.getAction() == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK) {
                    onBackPressed();
                    return true;
                }
                return false;
            }
        });

        return thisView;
    }


    public void initUI() {
        /** UI **/

        lblSubmit.setEnable(false);
        // Starts disabled and in the non-positive look until the text watcher sees input.
        lblSubmit.setPositiveTheme(false);
        lblSubmit.setOnClickListener(this);

        /** Listener **/
        txtEmail.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs only for non-empty text: the hint goes from the red error state back to
                // gray, and because the field is non-empty the check returns false and the button
                // is enabled.
                if (txtEmail.getText().toString().length() > 0) {
                    txtEmail.setHintTextColor(context.getResources().getColor(R.color.gray1));
                    txtEmail.setHint(context.getResources().getString(R.string.ur_email));

                    if (!onCheckValidLogin()) {
                        onContinue();
                    }
                }
            }
        });

    }


    /**
     * Switches the button to its active look and enables it; onClick still requires
     * getPrimaryEnable before sending.
     */
    private void onContinue() {
        lblSubmit.setPositiveTheme(true);
        lblSubmit.setEnable(true);
        lblSubmit.setOnClickListener(this);
    }


    /**
     * Cancelling the previous task and removing any pending post before posting again means a
     * repeated tap replaces the earlier request instead of queuing a second one.
     */
    public void processForgetPassword() {
        if (forgetPasswordAsyncTask != null) {
            forgetPasswordAsyncTask.cancel(true);
        }
        handler.removeCallbacks(runnableForgetPassword);
        handler.post(runnableForgetPassword);
    }

    Runnable runnableForgetPassword = new Runnable() {
        @Override
        public void run() {
            JSONObject jsonObject = null;
            try {
                // The object exists before put is called, so a JSONException still leaves an
                // empty, non-null body.
                jsonObject = new JSONObject();
                jsonObject.put("email", txtEmail.getText().toString());
            } catch (JSONException e) {
            }

            // callbackJson acts only on replies carrying ID_FROGET_PASSWORD, the id passed here.
            forgetPasswordAsyncTask = new ConnectionAsyncTask(context, 1, APIConstants.API_FROGET_PASSWORD, jsonObject, jsonCallback, APIConstants.ID_FROGET_PASSWORD, true, 1);
        }
    };

    @Override
    public void jsonError(String strError, int id) {
        super.jsonError(strError, id);
    }


    @Override
    public void onClick(View v) {
        // Sends only when the field is non-empty and the button has been enabled.
        if (lblSubmit.getId() == v.getId()) {
            if (!onCheckValidLogin()) {
                if (lblSubmit.getPrimaryEnable()) {
                    processForgetPassword();
                }
            }
        }
    }


    /**
     * Returns true when the field is empty, after shaking it and showing a red hint; otherwise it
     * returns false, so callers go ahead on a false result.
     */
    private boolean onCheckValidLogin() {

        // Animation
        Animation animShake = AnimationUtils.loadAnimation(requireContext(), R.anim.ani_shake);

        boolean checkError = false;

        // Check Empty Email or ID
        if (txtEmail.getText().toString().equals("")) {
            txtEmail.startAnimation(animShake);
            txtEmail.setHintTextColor(context.getResources().getColor(R.color.red_color));
            txtEmail.setHint(context.getResources().getString(R.string.your_email_mobile_id));
            checkError = true;
            return checkError;
        }

        return checkError;
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Hides the soft keyboard still attached to the email field when the fragment is
        // destroyed.
        hideKeyboard(txtEmail);
    }


    @Override
    public void onResume() {
        super.onResume();

        // Runs on each resume, so the title, app bar and menu are set again whenever this screen
        // comes back to the foreground.
        setToolbarTitle(getString(R.string.forgot_password2));
        onShowAppbar();
        // Inside MainActivity the menu is shown with this screen's title; other hosts get it
        // hidden.
        if (requireActivity() instanceof MainActivity) {
            setMenuVisibility(true, 13, getString(R.string.forgot_password2), 0);
        } else {
            setMenuVisibility(false, 0, "", 0);
        }
        setTabVisibility(false);
    }

    @Override
    public void callbackJson(Object response, int ID, int actionStatus, View view) {
        if (ID == APIConstants.ID_FROGET_PASSWORD) {
            // A detached fragment has no context, so a late reply is dropped before it touches
            // resources or views.
            if (getContext() == null) return;
            if (response != null) {
                if (response instanceof StatusInfo) {
                    StatusInfo statusInfo = (StatusInfo) response;
                    // An error code of 0 marks success; any other code shows the server's message
                    // in an alert.
                    if (statusInfo.getErrorCode() == 0) {
                        getTrackingService().directEventLog(
                                "Successfully Requested for Password Reset",
                                new EventProperty().put("Login ID Entered", txtEmail.getText().toString())
                        );

                        // The popup id lets callBackPopup recognise this dialog's dismissal and
                        // leave the screen.
                        DialogOK dialogOK = new DialogOK(context, getString(R.string.password_reset), statusInfo.getMessage(), 0, popupCallback, APIConstants.POPUP_PASSWORD_RESET);
                        dialogOK.show();
                    } else {
                        showMessage(getString(R.string.alert), statusInfo.getMessage());
                    }
                }
            } else {
                // A null reply is reported as a parsing error; a non-null reply that is not a
                // StatusInfo is ignored.
                showMessage(getString(R.string.alert), getString(R.string.error_in_parsing_json));
            }
        }
    }

    @Override
    public void callBackPopup(Object response, int ID, int actionStatus, Object object) {
        if (ID == APIConstants.POPUP_PASSWORD_RESET) {
            onBackPressed();
        } else {
            // Other popups fall through to the base fragment's handling.
            super.callBackPopup(response, ID, actionStatus, object);
        }
    }

    @Override
    protected int getFragmentLayoutId() {
        // The same layout that onCreateView inflates itself.
        return R.layout.forget_password;
    }
}
