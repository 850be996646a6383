/*
 * Lets a signed-in user change the account password by entering the current password, a new one
 * and its confirmation, with the account email shown read-only. Each edit fires a text watcher
 * that restyles the fields and calls validateToProceedUpdatePassword, which turns the confirm
 * button on only when every rule passes. A click on the enabled button goes to
 * processChangePassword, which posts runnableChangePassword on the handler. That runnable builds
 * the JSON body and creates the request task. The reply returns through callbackJson under
 * ID_CHANGE_PASSWORD, and the success dialog's answer returns through callBackPopup under
 * POPUP_SUCCESS.
 */
package com.project.WhiteCoat.presentation.fragment;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.project.WhiteCoat.R;
import com.project.WhiteCoat.base.WCTextWatcher;
import com.project.WhiteCoat.connection.ConnectionAsyncTask;
import com.project.WhiteCoat.connection.JsonCallback;
import com.project.WhiteCoat.connection.PopupCallback;
import com.project.WhiteCoat.constant.APIConstants;
import com.project.WhiteCoat.presentation.custom_view.CustomEditView;
import com.project.WhiteCoat.presentation.custom_view.PrimaryButtonNew;
import com.project.WhiteCoat.presentation.dialog.DialogOK;
import com.project.WhiteCoat.remote.StatusInfo;
import com.project.WhiteCoat.tracking.EventProperty;
import com.project.WhiteCoat.tracking.TrackingService;
import com.project.WhiteCoat.utils.PasswordUtils;
import com.project.WhiteCoat.utils.Utility;

import org.json.JSONObject;

/**
 * The fragment serves as its own JsonCallback and PopupCallback: onCreateView assigns this to both
 * fields, and they are passed to the request task and to the result dialogs.
 */
public class EmailPasswordFragment extends BaseFragment {

    @BindView(R.id.txtEmail)
    protected TextView txtEmail;
    @BindView(R.id.view_Password)
    protected View mViewPasswordLine;
    @BindView(R.id.view_NewPassword)
    protected View mViewNewPasswordLine;
    @BindView(R.id.view_confirmedNewPassword)
    protected View mViewConfrimedNewPasswordLine;
    @BindView(R.id.btn_confirm)
    protected PrimaryButtonNew mConfirmBtn;
    @BindView(R.id.tv_new_password_required)
    protected TextView mTextNewPWRequired;
    @BindView(R.id.tv_password_required)
    protected TextView mTextPasswordRequired;
    @BindView(R.id.txtPassword)
    protected CustomEditView txtPassword;
    @BindView(R.id.txtNewPassword)
    protected CustomEditView txtNewPassword;
    @BindView(R.id.txtConfirmedPassword)
    protected CustomEditView txtConfirmedPassword;
    @BindView(R.id.retypePasswordLayout)
    protected LinearLayout retypePasswordLayout;
    @BindView(R.id.confirmedPasswordLayout)
    protected RelativeLayout confirmedPasswordLayout;
    @BindView(R.id.newPasswordLayout)
    protected RelativeLayout newPasswordLayout;
    /**
     * Reads the field texts when it runs, not when it is posted, so the body carries whatever the
     * fields hold at that moment. The created task is kept in changePasswordAsyncTask so the next
     * processChangePassword can cancel it before a new attempt.
     */
    Runnable runnableChangePassword = new Runnable() {
        @Override
        public void run() {
            JSONObject data = new JSONObject();
            // JSONObject.put can throw JSONException, which is swallowed here, so in that case the
            // request goes out with only the keys added before the failure.
            try {
                data.put("current_password", txtPassword.getText().toString())
                        .put("new_password", txtNewPassword.getText().toString());
            } catch (Exception ignored) {
            }

            changePasswordAsyncTask = new ConnectionAsyncTask(context,
                    1, APIConstants.API_CHANGE_PASSWORD, data,
                    jsonCallback, APIConstants.ID_CHANGE_PASSWORD, true, 2);

        }
    };
    /**
     * Assigned to this in onCreateView and passed to the task, so the reply arrives in
     * callbackJson.
     */
    private JsonCallback jsonCallback ;
    /**
     * Given to each DialogOK so that dialog's result comes back through callBackPopup.
     */
    private PopupCallback popupCallback ;
    /**
     * Caches the inflated layout across onCreateView calls, so the bound views and their listeners
     * are set up only once.
     */
    private View thisView;
    private ConnectionAsyncTask changePasswordAsyncTask;
    /**
     * Taken from the LAYER_NAME argument and stays null when the fragment has no arguments.
     */
    private String layerId;
    /**
     * Holds the last result dialog, success or failure. Before a new one is created, the old one
     * is dismissed, so at most one is open.
     */
    private DialogOK dialogSuccessUpdated;
    private Context context;
    /**
     * Created in onCreateView, so runnables posted to it run on the thread that built the view.
     */
    private Handler handler;


    /**
     * False only while the confirm button is enabled. Every disabling path sets it to true.
     */
    boolean hasError = false;
    /**
     * True means the field is masked. Each eye icon flips its own flag, and a valid matching pair
     * resets the two new-password flags to true.
     */
    private boolean isHidePass = true;
    private boolean isHideNewPass = true;
    private boolean isHideConfirmPass = true;

    @BindView(R.id.imv_eye_pass)
    protected ImageView imvEyePass;

    @BindView(R.id.imv_eye_pass_new)
    protected ImageView imvEyePassNewPass;

    @BindView(R.id.imv_eye_pass_confirm)
    protected ImageView imvEyePassConfirm;

    /**
     * On the first call it inflates and binds the layout, then runs setup in order: arguments,
     * initUI, analytics, and an initial validation. Later calls reuse the cached view.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        context = getActivity();
        setFragmentActivity(getActivity());
        handler = new Handler();
        TrackingService.logAnalyticsToMixpanel("Viewed Update Password Page", new EventProperty());
        jsonCallback = this;
        popupCallback = this;
        // With a null root, the layout's root parameters are not applied until the returned view
        // is attached to the container.
        if (thisView == null) {
            thisView = inflater.inflate(R.layout.email_password_new_layout, null);
            // Binding must happen before initUI, because initUI dereferences the bound views.
            ButterKnife.bind(this, thisView);

            DataFromPreviousPage();
            initUI();
            callingGoogleAnalytic("Update Password");
            // Runs once with the fields as initialised, so the button starts disabled while the
            // current password is empty.
            validateToProceedUpdatePassword();

        } else {
            // A view can have only one parent, and returning a still-attached view for a new
            // container would throw, so it is detached first.
            if (thisView.getParent() != null)
                ((ViewGroup) thisView.getParent()).removeView(thisView);
        }
        // The view must be focused to receive key events. A BACK release is sent to onBackPressed
        // and consumed, while other keys and the BACK press itself pass through.
        thisView.setFocusableInTouchMode(true);
        thisView.requestFocus();
        thisView.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (event.getAction() == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK) {
                    onBackPressed();
                    return true;
                }
                return false;
            }
        });
        return thisView;
    }

    /**
     * The value is cast to String, so a LAYER_NAME argument of another type would throw
     * ClassCastException.
     */
    public void DataFromPreviousPage() {
        if (getArguments() != null) {
            layerId = (String) getArguments().get("LAYER_NAME");

        }
    }


    public void initUI() {
        // The button starts disabled and grey. Only validateToProceedUpdatePassword turns it on.
        mConfirmBtn.setEnable(false);
        mConfirmBtn.setPositiveTheme(false);
        txtNewPassword.setHint(context.getResources().getString(R.string.new_password_atleast_8));
        // The email comes from the profile, and its watcher is added later, so this initial text
        // does not fire it.
        txtEmail.setText(getProfileInfo().getEmail());
        txtEmail.setTextColor(getResources().getColor(R.color.grey2_color));

        txtPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The hint shows only while the field is empty, so this sets the hint and its
                // colour for when the text is cleared again.
                if (txtPassword.getText().toString().length() > 0) {
                    txtPassword.setHintTextColor(context.getResources().getColor(R.color.gray1));
                    txtPassword.setHint(context.getResources().getString(R.string.lbl_type_current_pass));
                }
                validateToProceedUpdatePassword();
            }
        });

        // Success needs the new password to pass isValidPassword and the confirmation to equal it
        // exactly. If so, both fields turn black with green lines, are masked, and their eye icons
        // are hidden. Otherwise both turn red and the eye icons appear. Example: new "abc",
        // confirmation "" goes to the red branch.
        txtNewPassword.addTextChangedListener(new WCTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                if (PasswordUtils.isValidPassword(txtNewPassword.getText().toString()) && txtConfirmedPassword.getText().toString().equals(txtNewPassword.getText().toString())) {
                    txtNewPassword.setIconLeft(false);
                    txtNewPassword.setTextColor(getContext().getResources().getColor(R.color.black));
                    mViewNewPasswordLine.setBackground(getResources().getDrawable(R.color.color_success));
                    mTextNewPWRequired.setTextColor(context.getResources().getColor(R.color.text_grey));
                    mTextNewPWRequired.setTypeface(Typeface.DEFAULT);

                    // Masks the field again and resets the flag, so that after the icon reappears
                    // the first tap on it reveals the text.
                    txtNewPassword.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD | InputType.TYPE_CLASS_TEXT );
                    imvEyePassNewPass.setImageResource(R.drawable.ic_eye_hide);
                    imvEyePassNewPass.setVisibility(View.GONE);
                    isHideNewPass = true;


                    txtConfirmedPassword.setIconLeft(false);
                    txtConfirmedPassword.setTextColor(getContext().getResources().getColor(R.color.black));
                    mViewConfrimedNewPasswordLine.setBackground(getResources().getDrawable(R.color.color_success));

                    txtConfirmedPassword.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD | InputType.TYPE_CLASS_TEXT );
                    imvEyePassConfirm.setImageResource(R.drawable.ic_eye_hide);
                    imvEyePassConfirm.setVisibility(View.GONE);
                    isHideConfirmPass = true;


                } else {

                    txtNewPassword.setTextColor(getContext().getResources().getColor(R.color.red_color));

                    mTextNewPWRequired.setTextColor(context.getResources().getColor(R.color.red_color));
                    mTextNewPWRequired.setTypeface(mTextNewPWRequired.getTypeface(), Typeface.ITALIC);     //set italic
                    // Only the new-password watcher takes focus back. The confirmation watcher
                    // leaves it out, so typing in the confirmation field keeps focus there.
                    txtNewPassword.requestFocus();
                    txtNewPassword.setRemoveIcon();
                    mViewNewPasswordLine.setBackground(getResources().getDrawable(R.color.red_color));

                    imvEyePassNewPass.setVisibility(View.VISIBLE);



                    txtConfirmedPassword.setRemoveIcon();
                    txtConfirmedPassword.setTextColor(getContext().getResources().getColor(R.color.red_color));
                    mViewConfrimedNewPasswordLine.setBackground(getResources().getDrawable(R.color.red_color));


                    imvEyePassConfirm.setVisibility(View.VISIBLE);
                }
                // Runs after the styling, so the button state always matches the texts just
                // checked.
                validateToProceedUpdatePassword();

            }
        });

        // Applies the same two checks as the new-password watcher, because an edit to either field
        // can make or break the match.
        txtConfirmedPassword.addTextChangedListener(new WCTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {

                if (PasswordUtils.isValidPassword(txtNewPassword.getText().toString()) && txtConfirmedPassword.getText().toString().equals(txtNewPassword.getText().toString())) {
                    txtNewPassword.setIconLeft(false);
                    txtNewPassword.setTextColor(getContext().getResources().getColor(R.color.black));
                    mViewNewPasswordLine.setBackground(getResources().getDrawable(R.color.color_success));
                    mTextNewPWRequired.setTextColor(context.getResources().getColor(R.color.text_grey));
                    mTextNewPWRequired.setTypeface(Typeface.DEFAULT);

                    txtNewPassword.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD | InputType.TYPE_CLASS_TEXT );
                    imvEyePassNewPass.setImageResource(R.drawable.ic_eye_hide);
                    imvEyePassNewPass.setVisibility(View.GONE);
                    isHideNewPass = true;


                    txtConfirmedPassword.setIconLeft(false);
                    txtConfirmedPassword.setTextColor(getContext().getResources().getColor(R.color.black));
                    mViewConfrimedNewPasswordLine.setBackground(getResources().getDrawable(R.color.color_success));

                    txtConfirmedPassword.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD | InputType.TYPE_CLASS_TEXT );
                    imvEyePassConfirm.setImageResource(R.drawable.ic_eye_hide);
                    imvEyePassConfirm.setVisibility(View.GONE);
                    isHideConfirmPass = true;


                } else {

                    txtNewPassword.setTextColor(getContext().getResources().getColor(R.color.red_color));

                    mTextNewPWRequired.setTextColor(context.getResources().getColor(R.color.red_color));
                    mTextNewPWRequired.setTypeface(mTextNewPWRequired.getTypeface(), Typeface.ITALIC);     //set italic
                    txtNewPassword.setRemoveIcon();
                    mViewNewPasswordLine.setBackground(getResources().getDrawable(R.color.red_color));
                    imvEyePassNewPass.setVisibility(View.VISIBLE);
                    txtConfirmedPassword.setRemoveIcon();
                    txtConfirmedPassword.setTextColor(getContext().getResources().getColor(R.color.red_color));
                    mViewConfrimedNewPasswordLine.setBackground(getResources().getDrawable(R.color.red_color));
                    imvEyePassConfirm.setVisibility(View.VISIBLE);

                }
                validateToProceedUpdatePassword();

            }
        });

        // Gives the email field the same hint handling as the current-password field. No
        // validation runs here.
        txtEmail.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (txtEmail.getText().toString().length() > 0) {
                    txtEmail.setHintTextColor(context.getResources().getColor(R.color.gray1));
                    txtEmail.setHint(context.getResources().getString(R.string.ur_email));
                }
            }
        });

        // Toggles between the masked class-text password type and the visible-password variation,
        // and swaps the icon to match.
        imvEyePass.setOnClickListener(v -> {
            isHidePass = !isHidePass;
            if (isHidePass) {
                imvEyePass.setImageResource(R.drawable.ic_eye_hide);
                txtPassword.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD | InputType.TYPE_CLASS_TEXT );
            } else {
                imvEyePass.setImageResource(R.drawable.ic_eye_show);
                txtPassword.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
            }

            // Changing the input type can move the cursor, so it is put back at the end of the
            // text.
            txtPassword.setSelection(txtPassword.getText().length());
        });

        imvEyePassNewPass.setOnClickListener(v -> {
            isHideNewPass = !isHideNewPass;
            if (isHideNewPass) {
                imvEyePassNewPass.setImageResource(R.drawable.ic_eye_hide);
                txtNewPassword.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD | InputType.TYPE_CLASS_TEXT);
            } else {
                imvEyePassNewPass.setImageResource(R.drawable.ic_eye_show);
                txtNewPassword.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
            }

            txtNewPassword.setSelection(txtNewPassword.getText().length());
        });

        imvEyePassConfirm.setOnClickListener(v -> {
            isHideConfirmPass = !isHideConfirmPass;
            if (isHideConfirmPass) {
                imvEyePassConfirm.setImageResource(R.drawable.ic_eye_hide);
                txtConfirmedPassword.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD | InputType.TYPE_CLASS_TEXT );
            } else {
                imvEyePassConfirm.setImageResource(R.drawable.ic_eye_show);
                txtConfirmedPassword.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
            }

            txtConfirmedPassword.setSelection(txtConfirmedPassword.getText().length());

        });

    }

    /**
     * Enables the button only when the email is non-empty, the current password has at least 6
     * characters, both new entries pass isValidPassword, and they are equal. Example: a current
     * password of "abc12" has 5 characters, so the button stays off whatever the new fields hold.
     * Valid but differing new entries go to the inner else branch.
     */
    public void validateToProceedUpdatePassword() {
        if (!txtEmail.getText().toString().equals("") && txtPassword.getText().toString().length() >= 6 && PasswordUtils.isValidPassword(txtNewPassword.getText().toString())
                && PasswordUtils.isValidPassword(txtConfirmedPassword.getText().toString())) {
            if (txtConfirmedPassword.getText().toString().equals(txtNewPassword.getText().toString())) {
                // The listener is attached only here and is never removed, so onClick also checks
                // getPrimaryEnable to ignore taps after the button is disabled again.
                mConfirmBtn.setOnClickListener(this);
                mConfirmBtn.setPositiveTheme(true);
                mConfirmBtn.setEnable(true);
                hasError = false;

            } else {
                mConfirmBtn.setPositiveTheme(false);
                mConfirmBtn.setEnable(false);
                hasError = true;
            }

        } else {
            mConfirmBtn.setPositiveTheme(false);
            mConfirmBtn.setEnable(false);
            hasError = true;
        }
    }

    @Override
    public void callBackPopup(Object response, int id, int flag,
                              Object extra) {
        // Only the success popup is handled here. Every other popup id goes to the base class.
        // The ids are not compile-time constants, so they are compared rather than switched on.
        if (id == APIConstants.POPUP_SUCCESS) {
                popupFragment();
        } else {
                super.callBackPopup(response, id, flag, extra);
        }
    }

    /**
     * Passes request errors straight to the base class, with no handling specific to the password
     * change.
     */
    @Override
    public void jsonError(String error, int id) {
        super.jsonError(error, id);
    }

    @Override
    public void onClick(View v) {
        // Acts only on a click of the confirm button while it reports enabled. Every other click
        // goes to the base class.
        if (mConfirmBtn.getId() == v.getId() && mConfirmBtn.getPrimaryEnable()) {
            TrackingService.logAnalyticsToMixpanel("Clicked to Update Password", new EventProperty());
            // Connectivity is checked before any request is built. When offline, only a message is
            // shown and the fields are kept.
            if (Utility.isConnectionAvailable(context)) {
                processChangePassword();
            } else {
                showMessage(getString(R.string.internet_connection),
                        getString(R.string.no_internet_connection));
            }
        } else {
            super.onClick(v);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Uses the current-password field to hide the soft keyboard as the fragment is destroyed.
        hideKeyboard(txtPassword);
    }

    /**
     * Cancels any earlier task and removes a pending runnable, so rapid taps leave at most one
     * queued attempt. Posting defers the request to a later pass of the handler's loop instead of
     * running it inside the click.
     */
    public void processChangePassword() {

        if (changePasswordAsyncTask != null) {
            changePasswordAsyncTask.cancel(true);
        }
        handler.removeCallbacks(runnableChangePassword);
        handler.post(runnableChangePassword);

    }

    @Override
    public void onResume() {
        super.onResume();
        // Shows the menu with the update-password title and hides the tabs whenever the fragment
        // resumes.
        setMenuVisibility(true, 13,getString(R.string.update_password), 0);
        setTabVisibility(false);


    }

    /**
     * Only ID_CHANGE_PASSWORD is handled here. Other ids go to the base class. A null response
     * shows a parsing error, and a non-null response that is not a StatusInfo shows nothing.
     */
    @Override
    public void callbackJson(Object response, int id, int flag, View viewLoading) {
        if (id == APIConstants.ID_CHANGE_PASSWORD) {
                if (response != null) {
                    if (response instanceof StatusInfo) {
                        StatusInfo statusObj = (StatusInfo) response;
                        // Error code 0 means success: the previous dialog is replaced by one
                        // tagged POPUP_SUCCESS, and the fields are kept.
                        if (statusObj.getErrorCode() == 0) {
                            TrackingService.logAnalyticsToMixpanel("Successfully Updated Password", new EventProperty());
                            if(dialogSuccessUpdated != null) {
                                dialogSuccessUpdated.dismiss();
                                dialogSuccessUpdated = null;
                            }
                            dialogSuccessUpdated = new DialogOK(context, getString(R.string.update_password), statusObj.getMessage(), statusObj.getErrorCode(), popupCallback, APIConstants.POPUP_SUCCESS);
                            dialogSuccessUpdated.show();
                        }

                        else if(statusObj.getErrorCode() == 511){
                            showMessage(getString(R.string.update_password_fail_511), statusObj.getMessage());
                            clearData();
                        }

                        else if(statusObj.getErrorCode() == 512){
                            showMessage(getString(R.string.update_password_fail_512), statusObj.getMessage());
                            clearData();
                        }
                        else {
                            // Any other code shows a dialog tagged POPUP_FAILED, which
                            // callBackPopup passes to the base class, and then clears the fields.
                            if(dialogSuccessUpdated != null) {
                                dialogSuccessUpdated.dismiss();
                                dialogSuccessUpdated = null;
                            }
                            dialogSuccessUpdated = new DialogOK(context, getString(R.string.update_password), statusObj.getMessage(), statusObj.getErrorCode(), popupCallback, APIConstants.POPUP_FAILED);
                            dialogSuccessUpdated.show();
                            clearData();
                        }
                    }
                } else {
                    showMessage(getString(R.string.alert),
                            getString(R.string.error_in_parsing_json));
                    return;
                }
        } else {
                super.callbackJson(response, id, flag, viewLoading);
        }
    }

    /**
     * Clearing each Editable fires that field's watcher, which restyles the fields and reruns
     * validation. The lines after each clear reset that field's underline, and the explicit
     * disable at the end leaves the button off in any case.
     */
    private void clearData(){

        txtPassword.getText().clear();
        txtNewPassword.getText().clear();
        mViewNewPasswordLine.setBackground(getResources().getDrawable(R.color.divider2));
        txtNewPassword.setRemoveIcon();
        txtConfirmedPassword.getText().clear();
        mViewConfrimedNewPasswordLine.setBackground(getResources().getDrawable(R.color.divider2));
        txtConfirmedPassword.setRemoveIcon();

        mConfirmBtn.setPositiveTheme(false);
        mConfirmBtn.setEnable(false);
        hasError = true;
    }
}
