/*
 * Runs the email or mobile and password sign-in screen, with links to password reset, sign-up and
 * OTP activation. onViewCreated builds the presenter, styles the sign-up link and disables the
 * login button, then attaches listeners; typing into the fields enables the button. A tap fetches
 * a push token and sends a LoginRequest through the presenter, which replies through
 * onGotoMainScreen or onLoginFailure. The fragment stays registered on EventBus from onCreate
 * until onDestroy.
 */
package com.project.WhiteCoat.presentation.fragment.login;

import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.InputType;
import android.text.Spannable;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.view.WindowManager;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import butterknife.BindView;

import com.project.WhiteCoat.R;
import com.project.WhiteCoat.base.WCTextWatcher;
import com.project.WhiteCoat.constant.TransitionType;
import com.project.WhiteCoat.eventbus.event.UpdateCountryEvent;
import com.project.WhiteCoat.presentation.activities.BaseFragmentNew;
import com.project.WhiteCoat.presentation.activities.Navigator;
import com.project.WhiteCoat.presentation.custom_view.CustomEditView;
import com.project.WhiteCoat.presentation.custom_view.PrimaryButtonNew;
import com.project.WhiteCoat.presentation.dialog.DialogOK2;
import com.project.WhiteCoat.presentation.fragment.ForgetPasswordFragment2;
import com.project.WhiteCoat.presentation.fragment.login_singpass.LoginSingPassFragment;
import com.project.WhiteCoat.presentation.fragment.otp.OTPFragment2;
import com.project.WhiteCoat.remote.ErrorInfoDetail;
import com.project.WhiteCoat.remote.ErrorInfoResponse;
import com.project.WhiteCoat.remote.MyInfoResponse;
import com.project.WhiteCoat.remote.request.LoginRequest;
import com.project.WhiteCoat.service.PushUtils;
import com.project.WhiteCoat.utils.GsonUtils;
import com.project.WhiteCoat.utils.SharedManager;
import com.project.WhiteCoat.utils.Utility;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class LoginFragment extends BaseFragmentNew implements LoginContract.View {
  @BindView(R.id.edt_password)
  protected CustomEditView edtPassword;
  @BindView(R.id.txtEmail)
  protected CustomEditView txtEmail;
  @BindView(R.id.lblForgetPassword)
  protected TextView lblForgetPassword;
  @BindView(R.id.lblSignUp)
  protected TextView lblSignUp;
  @BindView(R.id.btn_login)
  protected PrimaryButtonNew lblLogIn;
  @BindView(R.id.imv_eye_pass)
  AppCompatImageView imvEyePass;
  @BindView(R.id.scrollview)
  ScrollView scrollView;

  LoginPresenter mPresenter;
  boolean isHidePass = true;

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Paired with the unregister in onDestroy. greenrobot EventBus requires at least one
    // @Subscribe method on a registered class, and onListenCountryUpdate is that method.
    EventBus.getDefault().register(this);
  }

  @Override
  public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // Created before the listeners are attached, so the login callback has a presenter to call.
    mPresenter = new LoginPresenter(getContext(), this);
    onUISetup();
    onEventSetup();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    EventBus.getDefault().unregister(this);
  }

  public void onUISetup() {
    Spannable wordtoSpan = (Spannable) lblSignUp.getText();
    String text = getString(R.string.signup_2);
    int start = lblSignUp.getText().toString().indexOf(text);
    // An index of -1 means signup_2 is absent and the label stays unstyled. For example, with
    // label "No account? Sign up" and signup_2 "Sign up", start is 12 and both spans cover 12 to
    // 19.
    if (start != -1) {
      wordtoSpan.setSpan(
          new ForegroundColorSpan(getResources().getColor(R.color.primary_color)),
          start,
          start + text.length(),
          Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
      wordtoSpan.setSpan(new StyleSpan(Typeface.BOLD), start, start + text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    onListenCountryUpdate(null);

    // The button starts neutral and disabled; only the text watchers turn it on.
    lblLogIn.setPositiveTheme(false);
    lblLogIn.setEnable(false);

    txtEmail.setFocusable(false);
  }

  private void onEventSetup() {
    lblLogIn.setOnClickListener(v -> {
      // Resets the stored key_check_invalid_photo flag on every tap, even when the tap is then
      // rejected.
      SharedManager.getInstance().putBoolean("key_check_invalid_photo", false);
      // Returns early when either field is empty or the button is disabled. The watchers only ever
      // enable the button, so this emptiness re-check is what stops a login after a field has been
      // cleared.
      if (onCheckValidLogin() || !lblLogIn.getPrimaryEnable()) {
        return;
      }

      // The request is built only once the push token arrives, so the token t is sent along with
      // the credentials.
      PushUtils.getPushToken(t -> {
        LoginRequest loginRequest = new LoginRequest(
            txtEmail.getText().toString(),
            edtPassword.getText().toString(),
            t,
            true);
        mPresenter.onLogin(loginRequest);
      });
    });

    lblForgetPassword.setOnClickListener(v -> pushFragment(new ForgetPasswordFragment2(), TransitionType.SLIDE_IN_RIGHT_TO_LEFT));

    txtEmail.addTextChangedListener(new WCTextWatcher() {
      @Override
      public void afterTextChanged(Editable s) {
        super.afterTextChanged(s);
        // Clears any error on the field. The button is enabled only when this field is non-empty
        // and onCheckValidLogin reports both fields filled.
        txtEmail.setError(null);
        if (txtEmail.getText().toString().length() > 0) {
          txtEmail.setHintTextColor(getResources().getColor(R.color.gray1));
          txtEmail.setHint(getResources().getString(R.string.your_email_mobile_id));
          if (!onCheckValidLogin()) {
            lblLogIn.setPositiveTheme(true);
            lblLogIn.setEnable(true);
          }
        }
      }
    });
    edtPassword.addTextChangedListener(new WCTextWatcher() {
      @Override
      public void afterTextChanged(Editable s) {
        super.afterTextChanged(s);
        edtPassword.setError(null);
        if (edtPassword.getText().toString().length() > 0) {
          edtPassword.setHintTextColor(getResources().getColor(R.color.gray1));
          edtPassword.setHint(getResources().getString(R.string.password));
          if (!onCheckValidLogin()) {
            lblLogIn.setPositiveTheme(true);
            lblLogIn.setEnable(true);
          }
        }
      }
    });

    lblSignUp.setOnClickListener(v -> Navigator.showSignupScreen(requireActivity(), ""));
    imvEyePass.setOnClickListener(v -> {
      // isHidePass starts true, so the first tap shows the password with the open-eye icon and the
      // next tap masks it again.
      isHidePass = !isHidePass;
      if (isHidePass) {
        imvEyePass.setImageResource(R.drawable.ic_eye_hide);
        edtPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
      } else {
        imvEyePass.setImageResource(R.drawable.ic_eye_show);
        edtPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
      }
      // Changing the input type can move the cursor, so it is put back after the last character.
      edtPassword.setSelection(edtPassword.getText().length());
    });

    txtEmail.getEditText().setOnClickListener(v -> onScrollUp());
    edtPassword.getEditText().setOnClickListener(v -> onScrollUp());

    txtEmail.getEditText().setOnFocusChangeListener((v, hasFocus) -> onScrollUp());
    edtPassword.getEditText().setOnFocusChangeListener((v, hasFocus) -> onScrollUp());
  }

  private boolean onCheckValidLogin() {
    // True means at least one field is empty, so callers negate it to mean the form is ready.
    return txtEmail.getText().toString().equals("")
        || edtPassword.getText().toString().equals("");
  }

  private void onScrollUp() {
    // Waits 300 ms, then scrolls to y = 250. The null check covers the binding being cleared
    // before the delayed task runs.
    new Handler().postDelayed(() -> {
      if (scrollView != null) {
        scrollView.smoothScrollTo(0, 250);
      }
    }, 300);
  }

  @Override
  public void onResume() {
    super.onResume();
    onHideAppbar();
    requireActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
  }

  @Override
  public void onGotoMainScreen() {
    Navigator.showMainScreen(getActivity(), false, false);
  }

  @Override
  public void onLoginFailure(ErrorInfoResponse error) {
    // Codes 406 and 400 show the server's own message under the invalid credentials title. Any
    // other code opens the OTP activation dialog when the error carries detail, and otherwise
    // shows a generic login error message.
    if (error.getError() == 406 || error.getError() == 400) {
      onShowDialogOK(getString(R.string.invalid_email_address_password), error.getMessage(), error.getError());
    } else {
      if (error.getErrorInfoDetail() != null) {
        onVerifyOTP(error.getErrorInfoDetail());
      } else {
        onShowDialogOK(getString(R.string.invalid_email_address_password), getString(R.string.login_error_message), error.getError());
      }
    }
  }

  public void onVerifyOTP(ErrorInfoDetail error) {
    DialogOK2.DialogBuilder builder = new DialogOK2.DialogBuilder(requireContext());
    builder.setTitle(getString(R.string.account_not_activated));
    builder.setContent(error.getMessage());
    builder.setShowIcon(false);
    // Confirming the dialog opens the OTP screen with the phone, access token and country id taken
    // from the error detail.
    builder.setDialogListener(() -> pushFragment(OTPFragment2.getInstance(error.getPhone(), false, error.getAccessToken(), error.getPhoneCountryId(), null), TransitionType.NONE));
    builder.showWithoutLogo();
  }

  private void onGetMyInfo(String code) {
    LoginSingPassFragment fragment = LoginSingPassFragment.newInstance(code, false, new LoginSingPassFragment.OnLoginSingPassListener() {
      @Override
      public void onLoginSuccess(MyInfoResponse object) {
        // A null result is ignored. A non-empty access token is stored under CUSTOMER_TOKEN before
        // the presenter loads the profile with the "Singpass" tag. Without a token, the whole
        // response is serialised to JSON and handed to the sign-up screen.
        if (object == null) {
          return;
        }

        if (Utility.isNotEmpty(object.getAccessToken())) {
          SharedManager.getInstance().putString("CUSTOMER_TOKEN", object.getAccessToken());
          mPresenter.onGetProfileLogin("Singpass");
        } else {
          Navigator.showSignupScreen(requireActivity(), GsonUtils.getInstance().getParser().toJson(object));
        }
      }

      @Override
      public void onVerifyOTP(ErrorInfoDetail errorInfoDetail) {
        // Forwards to the fragment's own onVerifyOTP, so both login paths show the same activation
        // dialog.
        LoginFragment.this.onVerifyOTP(errorInfoDetail);
      }
    });
    pushFragment(fragment);
  }

  @Override
  protected int getFragmentLayoutId() {
    return R.layout.log_in2;
  }

  @Subscribe
  public void onListenCountryUpdate(UpdateCountryEvent event) {
  }
}
