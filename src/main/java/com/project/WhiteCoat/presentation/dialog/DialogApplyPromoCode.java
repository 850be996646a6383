/*
 * Centred popup where the user enters a promo code for the given childId and applies it through
 * NetworkService. Input is forced to upper case, and any edit hides the error line. While the
 * request runs, LoadingEvent messages on the EventBus turn the loading state on and off. An error
 * code clears the field and shakes the error text. Success with data, or the close button,
 * dismisses the dialog and calls the callback. Pending requests live in a CompositeSubscription
 * that is unsubscribed in onStop.
 */
package com.project.WhiteCoat.presentation.dialog;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.project.WhiteCoat.R;
import com.project.WhiteCoat.eventbus.event.LoadingEvent;
import com.project.WhiteCoat.presentation.custom_view.CustomEditView;
import com.project.WhiteCoat.remote.NetworkService;
import com.project.WhiteCoat.remote.PromoCode;
import com.project.WhiteCoat.remote.SubscriberImpl;
import com.project.WhiteCoat.remote.model.NetworkResponse;
import com.project.WhiteCoat.remote.request.IndoPromoteCodeRequest;

import org.greenrobot.eventbus.EventBus;

import rx.subscriptions.CompositeSubscription;

public class DialogApplyPromoCode extends WCDialog implements View.OnClickListener {

  /**
   * Holds every apply request so onStop can cancel any that are still running.
   */
  private CompositeSubscription subscription = new CompositeSubscription();

  private CustomEditView etPromoCode;
  private TextView tvError;
  private TextView btnApply;
  private ImageView btnClose;

  /**
   * Loaded once in the constructor and restarted on the error text for each failed apply.
   */
  private Animation mAnishake;

  private String childId;

  private PopupCallback callback;

  public interface PopupCallback {
    void callBackPopup();
  }

  public DialogApplyPromoCode(Context context, String childId, PopupCallback callback) {
    super(context);
    requestWindowFeature(Window.FEATURE_NO_TITLE);
    setContentView(R.layout.dialog_apply_promo_code);
    setCancelable(true);
    getWindow().setBackgroundDrawable(new ColorDrawable(0));
    // The window fills the screen, and adjust-pan keeps the input field visible above the soft
    // keyboard.
    getWindow().setLayout(WindowManager.LayoutParams.FILL_PARENT, WindowManager.LayoutParams.FILL_PARENT);
    getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
    getWindow().getAttributes().gravity = Gravity.CENTER;
    this.childId = childId;
    this.callback = callback;
    mAnishake =
        AnimationUtils.loadAnimation(context, R.anim.ani_shake);
    setupUI();
  }

  @Override protected void onStop() {
    if (subscription != null && !subscription.isUnsubscribed()) {
      subscription.unsubscribe();
    }
    super.onStop();
  }

  private void setupUI() {
    etPromoCode = findViewById(R.id.etPromoCode);
    tvError = findViewById(R.id.tvError);
    // The AllCaps filter turns each typed letter into upper case as it is entered.
    etPromoCode.setFilters(new InputFilter[] {
        new InputFilter.AllCaps()
    });
    btnClose = findViewById(R.id.btnClose);
    btnApply = findViewById(R.id.btnApply);
    btnClose.setOnClickListener(this);
    btnApply.setOnClickListener(this);

    etPromoCode.addTextChangedListener(new TextWatcher() {
      @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {

      }

      @Override public void onTextChanged(CharSequence s, int start, int before, int count) {

      }

      // Any edit, including the programmatic clear after a failed apply, stops the shake and hides
      // the error.
      @Override public void afterTextChanged(Editable s) {
        tvError.clearAnimation();
        tvError.setVisibility(View.INVISIBLE);
      }
    });
  }

  @Override public void onClick(View v) {
    switch (v.getId()) {
      case (R.id.btnClose):
        dismiss();
        // Close also fires the callback, so the caller cannot tell closing apart from a successful
        // apply.
        callback.callBackPopup();
        break;
      case (R.id.btnApply):
        String promoCode = etPromoCode.getText().toString().trim();
        // The trimmed code is sent with childId. The loading state is switched off on both
        // terminate and unsubscribe, so it is cleared whether the request finishes or is cancelled
        // by onStop.
        subscription.add(NetworkService.applyPromoCode(
            new IndoPromoteCodeRequest(childId, null, promoCode))
            .doOnSubscribe(() -> EventBus.getDefault().post(new LoadingEvent(true)))
            .doOnTerminate(() -> EventBus.getDefault().post(new LoadingEvent(false)))
            .doOnUnsubscribe(() -> EventBus.getDefault().post(new LoadingEvent(false)))
            .subscribe(new SubscriberImpl<NetworkResponse<PromoCode>>() {
              @Override
              public void onNext(NetworkResponse<PromoCode> networkResponse) {
                // The field must be cleared before the error is shown: setText("") runs the text
                // watcher, which hides tvError, so clearing it afterwards would hide the error
                // again.
                if (networkResponse.errorCode != 0) {
                  etPromoCode.setText("");
                  tvError.setVisibility(View.VISIBLE);
                  tvError.startAnimation(mAnishake);
                } else {
                  // A zero error code with null data does nothing, and the dialog stays open.
                  if (networkResponse.data != null) {
                    dismiss();
                    callback.callBackPopup();
                  }
                }
              }
            }));
        break;
    }
  }
}
