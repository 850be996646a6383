/*
 * Login bottom sheet that collects an email and password and also offers biometric login, Singpass
 * login, sign-up and forgot-password. Each choice goes to a BottomSheetDialogLoginListener, after
 * which the sheet dismisses itself. onCreate wires the click and text listeners, styles part of
 * the sign-up label, starts with the login button disabled and clears the inputs. The text
 * watchers enable the login button once both fields hold text, and hide the biometric row while an
 * email is typed. Dismissal by any path tells the listener once, via onDismiss, and then drops it.
 */
package com.project.WhiteCoat.presentation.dialog;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.Spannable;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;

import butterknife.BindView;

import com.project.WhiteCoat.R;
import com.project.WhiteCoat.base.WCTextWatcher;
import com.project.WhiteCoat.constant.Constants;
import com.project.WhiteCoat.presentation.custom_view.CustomEditView;
import com.project.WhiteCoat.presentation.custom_view.PrimaryButtonNew;
import com.project.WhiteCoat.tracking.EventProperty;
import com.project.WhiteCoat.utils.SharedManager;

public class BottomSheetDialogLogin extends BaseBottomSheetDialog {
    @BindView(R.id.iv_ImgClose)
    ImageView ivDialogClose;
    @BindView(R.id.txtEmail)
    CustomEditView txtEmail;
    @BindView(R.id.edt_password)
    CustomEditView edtPassword;
    @BindView(R.id.imv_eye_pass)
    ImageView imvEyePass;
    @BindView(R.id.ckbStayLoggedIn)
    AppCompatCheckBox ckbSTayLoggedIn;
    @BindView(R.id.lblForgetPassword)
    TextView lblForgetPassword;
    @BindView(R.id.btn_login)
    PrimaryButtonNew lblLogIn;
    @BindView(R.id.rl_finger_biometric)
    RelativeLayout rlFingerBiometric;
    @BindView(R.id.ln_login_with_singpass)
    RelativeLayout lnLoginWithSingpass;
    @BindView(R.id.lblSignUp)
    TextView lblSignUp;

    /**
     * True while the password is masked; the eye icon toggles it.
     */
    boolean isHidePass = true;

    /**
     * With the first two constructors this stays null until setListener is called, and it must be
     * set before the user taps any action, since the click handlers call it directly.
     */
    private BottomSheetDialogLoginListener listener;
    private Context context;

    /**
     * onLogin receives the password before the email; the Singpass path passes true, two empty
     * strings and false for stay-logged-in.
     */
    public interface BottomSheetDialogLoginListener {
        void onLogin(Boolean isSingpass, String password, String email, Boolean stayLoggedIn);

        void onBiometricClicked();

        void onSignUp();

        void onForgetPassword();

        void onDismiss();
    }


    public BottomSheetDialogLogin(@NonNull Context context) {
        super(context);
    }

    public BottomSheetDialogLogin(@NonNull Context context, int theme) {
        super(context, theme);
    }


    public BottomSheetDialogLogin(@NonNull Context context, int theme, BottomSheetDialogLoginListener listener) {
        super(context, theme);
        this.listener = listener;
        this.context = context;
    }


    /**
     * super.dismiss only starts the slide-out animation, so onDismiss reaches the listener before
     * the window is actually removed; clearing the listener keeps repeated dismiss calls from
     * notifying twice.
     */
    @Override
    public void dismiss() {
        super.dismiss();

        if (listener != null) {
            listener.onDismiss();
            listener = null;
        }
    }

    /**
     * Delegates to the base class, which stores the listener and runs it after the sheet has been
     * expanded.
     */
    @Override
    public void setOnShowListener(@Nullable OnShowListener listener) {
        super.setOnShowListener(listener);
    }

    @Override
    protected void onCreate(Bundle savedInstance) {
        super.onCreate(savedInstance);
        setupListener();

        // The cast requires the label's text to be held as a Spannable, or it throws
        // ClassCastException; spans set on it change the shown text in place.
        Spannable sb = (Spannable) lblSignUp.getText();

        String mString = getContext().getString(R.string.signup_2);

        int startI = lblSignUp.getText().toString().indexOf(mString);

        // Styling is skipped when the substring is not found. For example, a 7-character substring
        // found at index 23 gets color and bold over 23 to 30, with the end exclusive.
        if (startI != -1) {
            sb.setSpan(new ForegroundColorSpan(getContext().getColor(R.color.primary_color)), startI, startI + mString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            sb.setSpan(new StyleSpan(Typeface.BOLD), startI, startI + mString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        ckbSTayLoggedIn.setChecked(true);
        // Login starts disabled and unthemed; the text watchers enable it once both fields have
        // text.
        lblLogIn.setPositiveTheme(false);
        lblLogIn.setEnable(false);
        txtEmail.setFocusable(false);
        lnLoginWithSingpass.setVisibility(View.GONE);
        // The Singpass row is hidden by default and shown only when the stored "detect_country"
        // value equals COUNTRY_ID_SINGAPORE.
        if (SharedManager.getInstance().getInt("detect_country") == Constants.COUNTRY_ID_SINGAPORE) {
            lnLoginWithSingpass.setVisibility(View.VISIBLE);
        }
        clearInput();
    }

    /**
     * Resets errors, text and hints for both fields; clearing the email text also runs its
     * watcher, which shows the biometric row again.
     */
    public void clearInput() {
        txtEmail.setError(null);
        edtPassword.setError(null);
        txtEmail.getText().clear();
        edtPassword.getText().clear();
        edtPassword.setHintTextColor(getContext().getColor(R.color.gray1));
        edtPassword.setHint(getContext().getString(R.string.password));

        txtEmail.setHintTextColor(getContext().getColor(R.color.gray1));
        txtEmail.setHint(getContext().getString(R.string.lbl_email_verification));
    }

    public void setListener(BottomSheetDialogLoginListener listener) {
        this.listener = listener;
    }

    public String getEmail() {
        return txtEmail.getText().toString();
    }

    private boolean onCheckValidLogin() {
        return txtEmail.getText().toString().equals("") || edtPassword.getText().toString().equals("");
    }

    private void setupListener() {
        ivDialogClose.setOnClickListener(view -> dismiss());

        txtEmail.addTextChangedListener(new WCTextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                super.afterTextChanged(editable);

                txtEmail.setError(null);
                // While the email has text the biometric row stays hidden, and the button is
                // enabled only if the password is filled as well.
                if (txtEmail.getText().toString().length() > 0) {
                    txtEmail.setHintTextColor(getContext().getColor(R.color.gray1));
                    txtEmail.setHint(getContext().getString(R.string.your_email_mobile_id));

                    rlFingerBiometric.setVisibility(View.GONE);
                    if (!onCheckValidLogin()) {
                        lblLogIn.setPositiveTheme(true);
                        lblLogIn.setEnable(true);
                    }
                }
                // A cleared email field brings the biometric option back.
                if (txtEmail.getText().toString().equalsIgnoreCase("")) {
                    rlFingerBiometric.setVisibility(View.VISIBLE);
                }
            }
        });

        edtPassword.addTextChangedListener(new WCTextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                super.afterTextChanged(editable);

                edtPassword.setError(null);
                // Mirrors the email watcher, so whichever field is filled last turns the button
                // on.
                if (edtPassword.getText().toString().length() > 0) {
                    edtPassword.setHintTextColor(getContext().getColor(R.color.gray1));
                    edtPassword.setHint(getContext().getString(R.string.password));

                    if (!onCheckValidLogin()) {
                        lblLogIn.setPositiveTheme(true);
                        lblLogIn.setEnable(true);
                    }
                }

            }
        });
        imvEyePass.setOnClickListener(view -> {
            isHidePass = !isHidePass;
            // Masked mode uses the text class with the password variation; shown mode uses the
            // visible-password variation.
            if (isHidePass) {
                imvEyePass.setImageResource(R.drawable.ic_eye_hide);
                edtPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            } else {
                imvEyePass.setImageResource(R.drawable.ic_eye_show);
                edtPassword.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
            }
            // Puts the cursor at the end of the password after the input type change.
            edtPassword.setSelection(edtPassword.getText().length());
        });

        ckbSTayLoggedIn.setOnCheckedChangeListener((compoundButton, isCheck) -> {
        });

        lblForgetPassword.setOnClickListener(view -> {
            listener.onForgetPassword();
            dismiss();
        });

        lblLogIn.setOnClickListener(view -> {
            // This flag is reset on every tap, even when the fields are empty and nothing else
            // happens.
            SharedManager.getInstance().putBoolean("key_check_invalid_photo", false);
            // Both fields must be filled and the button enabled before anything is logged or sent.
            if (!onCheckValidLogin() && lblLogIn.getPrimaryEnable()) {
                getTrackingService().directEventLog("Clicked to Log In", new EventProperty()
                        .put("Login Method", "Email"));
                // The stay-logged-in choice is stored before onLogin runs, so the listener can
                // already read it from SharedManager.
                SharedManager.getInstance().putBoolean("STAY_LOGGED_IN", ckbSTayLoggedIn.isChecked());
                listener.onLogin(false, edtPassword.getText().toString(), txtEmail.getText().toString(), ckbSTayLoggedIn.isChecked());
                // Dismissing after the callback means onLogin runs before onDismiss, and the
                // listener is then cleared.
                dismiss();
            }
        });

        // Unlike the other actions, a biometric tap leaves the sheet open.
        rlFingerBiometric.setOnClickListener(view -> listener.onBiometricClicked());

        lnLoginWithSingpass.setOnClickListener(view -> {
            getTrackingService().directEventLog("Clicked to Log In", new EventProperty()
                    .put("Login Method", "Singpass"));
            // The Singpass path skips the field checks and does not change STAY_LOGGED_IN.
            listener.onLogin(true, "", "", false);
            dismiss();
        });

        lblSignUp.setOnClickListener(view -> {
            listener.onSignUp();
            dismiss();
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.login_sing_layout;
    }
}
