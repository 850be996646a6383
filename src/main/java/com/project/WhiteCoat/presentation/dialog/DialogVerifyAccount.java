/*
 * Collects an email or mobile ID and a password, then hands them to a PopupCallback as a
 * VerifyAccountRequest. The continue button starts disabled and unthemed, and text watchers on
 * both fields turn it on once both are non-empty. All listeners are wired only when processID
 * equals APIConstants.POPUP_VERIFY_ACCOUNT, so with any other ID the continue, close and eye
 * controls have no handlers. The eye icon toggles whether the password is masked.
 */
package com.project.WhiteCoat.presentation.dialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.Editable;
import android.text.InputType;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;

import com.fullstory.instrumentation.InstrumentInjector;
import com.project.WhiteCoat.R;
import com.project.WhiteCoat.base.WCTextWatcher;
import com.project.WhiteCoat.connection.PopupCallback;
import com.project.WhiteCoat.constant.APIConstants;
import com.project.WhiteCoat.presentation.custom_view.CustomEditView;
import com.project.WhiteCoat.presentation.custom_view.PrimaryButtonNew;
import com.project.WhiteCoat.remote.request.VerifyAccountRequest;

public class DialogVerifyAccount extends WCDialog {

    private LinearLayout llCloseLayout;
    private PrimaryButtonNew mBtnContinue;
    private PopupCallback popupCallback;
    private int processID;
    CustomEditView txtEmail, edtPassword;
    AppCompatImageView imvEyePass;
    /**
     * True while the password is masked. Each eye tap flips it before applying the matching icon
     * and input type.
     */
    boolean isHidePass = true;
    private String title;


    public DialogVerifyAccount(Context context, PopupCallback popupCallback, int processID){
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.popupCallback = popupCallback;
        this.processID = processID;
        setContentView(R.layout.layout_verify_account);

        setCancelable(true);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        llCloseLayout = findViewById(R.id.ll_close);
        mBtnContinue = findViewById(R.id.btn_login);
        txtEmail = findViewById(R.id.txtEmail);
        edtPassword = findViewById(R.id.edt_password);
        imvEyePass = findViewById(R.id.imv_eye_pass);

        mBtnContinue.setPositiveTheme(false);
        // Starts inactive, and only the two text watchers below enable it.
        mBtnContinue.setEnable(false);
        mBtnContinue.setClickable(false);

        if(processID == APIConstants.POPUP_VERIFY_ACCOUNT){

            mBtnContinue.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Builds the request from the fields' current text and passes processID back
                    // with it. The two trailing arguments are fixed at 0 and null.
                    popupCallback.callBackPopup(new VerifyAccountRequest(txtEmail.getText().toString(),edtPassword.getText().toString()),processID,0,null);
                    dismiss();
                }
            });
            llCloseLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dismiss();
                }
            });
             imvEyePass.setOnClickListener(v -> {
            // The assignment inside the condition flips the flag before testing it. From the
            // initial true, the first tap yields false and takes the else branch, which shows the
            // password; the second tap masks it again.
            if ((isHidePass = !isHidePass)) {
                setImageResourceChecked(imvEyePass,  R.drawable.ic_eye_hide);
                edtPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            } else {
                setImageResourceChecked(imvEyePass, R.drawable.ic_eye_show);
                edtPassword.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
            }
            // Puts the cursor back at the end of the password after the input type change.
            edtPassword.setSelection(edtPassword.getText().length());
        });
              txtEmail.addTextChangedListener(new WCTextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                super.afterTextChanged(editable);
                // Clears any error shown on the email field as soon as the user edits it.
                txtEmail.setError(null);
                if (txtEmail.getText().toString().length()> 0) {
                    txtEmail.setHintTextColor(context.getResources().getColor(R.color.gray1));
                    txtEmail.setHint(context.getResources().getString(R.string.your_email_mobile_id));
                    // onCheckValidLogin returns true when either field is empty, so this branch
                    // runs only when both the email and the password have text.
                    if (!onCheckValidLogin()) {
                        mBtnContinue.setPositiveTheme(true);
                        mBtnContinue.setEnable(true);
                    }
                }
            }
        });

        edtPassword.addTextChangedListener(new WCTextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                super.afterTextChanged(editable);
                // Clears the password error as soon as the user edits the field.
                edtPassword.setError(null);
                if (edtPassword.getText().toString().length() > 0) {
                    edtPassword.setHintTextColor(context.getResources().getColor(R.color.gray1));
                    edtPassword.setHint(context.getResources().getString(R.string.password));
                    // Same test as the email watcher, so the button is enabled by whichever field
                    // is filled second.
                    if (!onCheckValidLogin()) {
                        mBtnContinue.setPositiveTheme(true);
                        mBtnContinue.setEnable(true);
                    }
                }
            }
        });

    }


        getWindow().getAttributes().gravity = Gravity.CENTER;
    }
     /**
      * Returns true if the email or the password text is empty, and false only when both have
      * content.
      */
     private boolean onCheckValidLogin() {
        if (txtEmail.getText().toString().equals("") ||
                edtPassword.getText().toString().equals("")) {
            return true;
        }
        return false;
    }

    /**
     * Sets the icon on v through InstrumentInjector.Resources_setImageResource when v is an
     * ImageView, and through setImageResource directly otherwise.
     */
    public static void setImageResourceChecked(AppCompatImageView v, int resId) {
        if (v instanceof ImageView) {
            InstrumentInjector.Resources_setImageResource((ImageView) v, resId);
        } else {
            v.setImageResource(resId);
        }
    }
}
