/*
 * Lets the user delete their account after typing a password and ticking an acknowledgement box.
 * The confirm button is enabled only while the box is checked and the password has at least 6
 * characters; both the checkbox listener and the text watcher re-evaluate this. A confirm tap,
 * when a connection is available, posts a runnable that builds the delete request. Its result
 * returns through callbackJson: error code 0 shows a success dialog whose POPUP_SUCCESS callback
 * logs out, 400 marks the password as wrong, and other codes show the server message. Cancel
 * resets the form to its empty state.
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
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.project.WhiteCoat.R;
import com.project.WhiteCoat.connection.ConnectionAsyncTask;
import com.project.WhiteCoat.connection.JsonCallback;
import com.project.WhiteCoat.connection.PopupCallback;
import com.project.WhiteCoat.constant.APIConstants;
import com.project.WhiteCoat.presentation.custom_view.CustomEditView;
import com.project.WhiteCoat.presentation.custom_view.PrimaryButtonNew;
import com.project.WhiteCoat.presentation.dialog.DialogOK;
import com.project.WhiteCoat.remote.StatusInfo;
import com.project.WhiteCoat.utils.Utility;

import org.json.JSONObject;

public class AccountDeletionFragment extends BaseFragment {

    private View thisView;
    private Context context;
    /**
     * Created on each onCreateView, so runnables post to the thread running onCreateView, the main
     * thread.
     */
    private Handler handler;
    private JsonCallback jsonCallback;
    private PopupCallback popupCallback;
    private String layerId;
    /**
     * Held so a repeated confirm can cancel the earlier request before building a new one.
     */
    private ConnectionAsyncTask deleteAccountAsyncTask;
    @BindView(R.id.lblCancelDeleteAccount)
    protected TextView mCancelDeleteAccount;
    @BindView(R.id.btn_confirm)
    protected PrimaryButtonNew mConfirmBtn;
    @BindView(R.id.txtPassword)
    protected CustomEditView txtPassword;
    @BindView(R.id.tv_password_required)
    protected TextView mTextPasswordRequired;
    @BindView(R.id.view_Password)
    protected View mViewPasswordLine;
    boolean hasError = false;
    @BindView(R.id.ckbAccDeleteAcknowledge)
    CheckBox ckbAccDeleteAcknowledge;
    /**
     * One reference is reused for both the success and failure dialogs; the old one is dismissed
     * first so only one is ever shown.
     */
    private DialogOK dialogSuccessUpdated;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        context = getActivity();
        setFragmentActivity(getActivity());
        handler = new Handler();
        // The fragment itself receives both the network results and the dialog button results.
        jsonCallback = this;
        popupCallback = this;
        if (thisView == null) {
            thisView = inflater.inflate(R.layout.account_deletion_layout, null);
            ButterKnife.bind(this, thisView);
            DataFromPreviousPage();
            initUI();
            callingGoogleAnalytic("Update Password");
        } else {
            if (thisView.getParent() != null)
                ((ViewGroup) thisView.getParent()).removeView(thisView);
        }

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

    public void DataFromPreviousPage() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            layerId = (String) bundle.get("LAYER_NAME");
        }

    }

    public void initUI() {
        // The button starts disabled because neither the checkbox nor the password condition holds
        // yet.
        mConfirmBtn.setEnable(false);
        mConfirmBtn.setPositiveTheme(false);
        mCancelDeleteAccount.setOnClickListener(this);
        ckbAccDeleteAcknowledge.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked)
                ckbAccDeleteAcknowledge.setButtonDrawable(R.drawable.icon_radio_selected);
            else
                ckbAccDeleteAcknowledge.setButtonDrawable(R.drawable.icon_radio_notselected);

            // onCheckDataValid returns true when the form is not ready, so the negation means
            // ready. For example, checked with "abc123" (6 chars) returns false, and the button is
            // enabled.
            if (isChecked && !onCheckDataValid()) {
                onProceedButtonClick();
            } else {
                mConfirmBtn.setEnable(false);
                mConfirmBtn.setPositiveTheme(false);
            }
        });
        txtPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Checked on every edit; an empty or 1–5 character password shows the red line and
                // the mismatch text.
                if (txtPassword.getText().toString().length() < 6) {
                    txtPassword.setIconLeft(true);
                    mTextPasswordRequired.setTextColor(context.getResources().getColor(R.color.red_color));
                    mViewPasswordLine.setBackground(getResources().getDrawable(R.color.red_color));
                    mTextPasswordRequired.setText(context.getResources().getString(R.string.password_no_match));
                } else {
                    txtPassword.setRemoveIcon();
                    mViewPasswordLine.setBackground(getResources().getDrawable(R.color.divider2));
                    mTextPasswordRequired.setText("");
                }
                // After the field is styled, the button follows the same readiness rule used by
                // the checkbox listener.
                if (onCheckDataValid()) {
                    mConfirmBtn.setEnable(false);
                    mConfirmBtn.setPositiveTheme(false);
                } else {
                    onProceedButtonClick();
                }

            }
        });
    }

    /**
     * The click listener is attached only here and is never removed. Later disabling leaves it in
     * place, which is why onClick also checks getPrimaryEnable.
     */
    private void onProceedButtonClick() {
        mConfirmBtn.setColorTheme(true);
        mConfirmBtn.setEnable(true);
        mConfirmBtn.setPositiveTheme(true);
        mConfirmBtn.setOnClickListener(this);
    }

    // Returns true while the form is not ready to submit (unchecked acknowledgement or short password).
    private boolean onCheckDataValid() {
        return !ckbAccDeleteAcknowledge.isChecked() || txtPassword.getText().toString().length() < 6;
    }


    @Override
    public void callBackPopup(Object response, int caseID, int code, Object object) {
        if (caseID == APIConstants.POPUP_SUCCESS) {
            logoutAccount();
        } else {
            super.callBackPopup(response, caseID, code, object);
        }
    }

    @Override
    public void jsonError(String e, int type) {
        super.jsonError(e, type);
    }

    @Override
    public void onClick(View view) {
        // Requires the button to report enabled, since its listener stays attached after it is
        // disabled again.
        if (mConfirmBtn.getId() == view.getId() && mConfirmBtn.getPrimaryEnable()) {
            if (Utility.isConnectionAvailable(context)) {
                processDeleteAccount();
            } else {
                showMessage(getString(R.string.internet_connection), getString(R.string.no_internet_connection));
            }
        } else if (mCancelDeleteAccount.getId() == view.getId()) {
            // setText("") fires the text watcher, which paints the short-password error. The lines
            // after it restore the neutral look, so they must come after this call.
            txtPassword.setText("");
            txtPassword.clearFocus();
            txtPassword.setHintTextColor(context.getResources().getColor(R.color.gray1));
            txtPassword.setHint(context.getResources().getString(R.string.lbl_type_current_pass));
            txtPassword.setRemoveIcon();
            mViewPasswordLine.setBackground(getResources().getDrawable(R.color.divider2));
            mTextPasswordRequired.setText("");
            // Unchecking also fires the checkbox listener, which disables the button; the explicit
            // disable below sets the same state.
            ckbAccDeleteAcknowledge.setChecked(false);
            mConfirmBtn.setEnable(false);
            mConfirmBtn.setPositiveTheme(false);
        } else {
            super.onClick(view);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Reads the password when it runs, not when it is posted. It builds the request task with this
     * fragment as the JSON callback and ID_DELETE_ACCOUNT as the case id that callbackJson
     * matches.
     */
    Runnable runnableDeleteAccount = new Runnable() {
        @Override
        public void run() {
            JSONObject params = new JSONObject();
            try {
                params.put("password", txtPassword.getText().toString());
            } catch (Exception e) {
            }
            deleteAccountAsyncTask = new ConnectionAsyncTask(context, 1, APIConstants.API_DELETE_ACCOUNT, params, jsonCallback, APIConstants.ID_DELETE_ACCOUNT, true, 2);
        }
    };

    public void processDeleteAccount() {
        if (deleteAccountAsyncTask != null) {
            // Cancels any earlier delete request so two requests are not in flight from repeated
            // confirms.
            deleteAccountAsyncTask.cancel(true);
        }

        // Removing before posting leaves at most one pending runnable if confirm is tapped again
        // before it runs.
        handler.removeCallbacks(runnableDeleteAccount);
        handler.post(runnableDeleteAccount);
    }

    @Override
    public void onResume() {
        super.onResume();
        setMenuVisibility(true, 13, getString(R.string.lbl_delete_acc), 0);
        setTabVisibility(false);
    }

    @Override
    public void callbackJson(Object response, int cases, int code, View filterView) {
        // Only the delete-account case is handled here; any other case id goes to the base
        // fragment.
        if (cases == APIConstants.ID_DELETE_ACCOUNT) {
            if (response != null) {
                if (response instanceof StatusInfo) {
                    StatusInfo statusInfo = (StatusInfo) response;
                    // Error code 0 is success; the resulting dialog reports POPUP_SUCCESS, and
                    // callBackPopup then logs out.
                    if (statusInfo.getErrorCode() == 0) {
                        if (dialogSuccessUpdated != null) {
                            dialogSuccessUpdated.dismiss();
                            dialogSuccessUpdated = null;
                        }
                        dialogSuccessUpdated = new DialogOK(context, getString(R.string.success), getString(R.string.lbl_delete_acc_success), 0, popupCallback, APIConstants.POPUP_SUCCESS);
                        dialogSuccessUpdated.show();
                    } else if (statusInfo.getErrorCode() == 400) {
                        txtPassword.setIconLeft(true);
                        mTextPasswordRequired.setTextColor(context.getResources().getColor(R.color.red_color));
                        mViewPasswordLine.setBackground(getResources().getDrawable(R.color.red_color));
                        mTextPasswordRequired.setText(context.getResources().getString(R.string.password_no_match));
                        mConfirmBtn.setPositiveTheme(false);
                        mConfirmBtn.setEnable(false);
                        hasError = true;
                    } else {
                        if (dialogSuccessUpdated != null) {
                            dialogSuccessUpdated.dismiss();
                            dialogSuccessUpdated = null;
                        }
                        dialogSuccessUpdated = new DialogOK(context, getString(R.string.oops), statusInfo.getMessage(), statusInfo.getErrorCode(), popupCallback, APIConstants.POPUP_FAILED);
                        dialogSuccessUpdated.show();
                    }
                }
            } else {
                // A null response shows a parse error; a non-null response that is not a
                // StatusInfo changes nothing.
                showMessage(getString(R.string.alert), getString(R.string.error_in_parsing_json));
            }

        } else {
            super.callbackJson(response, cases, code, filterView);
        }
    }
}
