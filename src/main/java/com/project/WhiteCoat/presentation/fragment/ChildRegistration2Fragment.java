/*
 * Shows a sign-up screen with one phrase of its label coloured blue and handles the hardware back
 * key itself. The first onCreateView inflates and binds the layout, then reads arguments, runs
 * initUI and logs analytics, in that order. Later calls reuse the cached view. The callback and
 * click overrides pass straight to the base class.
 */
package com.project.WhiteCoat.presentation.fragment;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.text.Spannable;
import android.text.style.ForegroundColorSpan;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.project.WhiteCoat.R;
import com.project.WhiteCoat.connection.JsonCallback;
import com.project.WhiteCoat.connection.PopupCallback;

public class ChildRegistration2Fragment extends BaseFragment {

    private Context context;
    private JsonCallback jsonCallback;
    private Handler handler;
    @BindView(R.id.lblSignUp)
    protected TextView lblSignUp;
    private PopupCallback popupCallback;
    /**
     * The root view is cached across onCreateView calls, so the layout is inflated and bound only
     * once per fragment instance.
     */
    private View thisView;
    private String layerId;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        context = getActivity();
        setFragmentActivity(getActivity());
        handler = new Handler();
        jsonCallback = this;
        popupCallback = this;

        if (thisView == null) {
            thisView = inflater.inflate(R.layout.sample, null);
            ButterKnife.bind(this, thisView);
            DataFromPreviousPage();
            initUI();
            callingGoogleAnalytic("Log In");
        } else {
            // A reused view may still sit in the previous container, and a View can have only one
            // parent, so it is detached before being returned.
            if (thisView.getParent() != null)
                ((ViewGroup) thisView.getParent()).removeView(thisView);
        }
        // The view needs focus to receive key events through the listener below.
        thisView.setFocusableInTouchMode(true);
        thisView.requestFocus();
        thisView.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Only the key-up of back is consumed; the key-down returns false and passes on.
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
        getArguments();
    }

    /**
     * The cast needs the label's text to be Spannable already, because plain String text would
     * throw ClassCastException.
     */
    public void initUI() {

        // Colour the sign-up phrase inside the label text
        Spannable wordtoSpan = (Spannable) lblSignUp.getText();
        String toSpan = getString(R.string.signup_2);
        int start = lblSignUp.getText().toString().indexOf(toSpan);

        // indexOf finds only the first occurrence and gives -1 when the phrase is absent, which
        // leaves the text uncoloured. For a 7-character phrase at index 23, the span covers 23 to
        // 30.
        if (start != -1) {
            wordtoSpan.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.blue)), start, (start + (toSpan.length())), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        }

    }

    @Override
    public void callBackPopup(Object sender, int requestCode, int resultCode, Object data) {
        super.callBackPopup(sender, requestCode, resultCode, data);
    }

    @Override
    public void jsonError(String errorMsg, int requestCode) {
        super.jsonError(errorMsg, requestCode);
    }

    @Override
    public void callbackJson(Object sender, int requestCode, int resultCode, View decryptedView) {
        super.callbackJson(sender, requestCode, resultCode, decryptedView);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }

    @Override
    public void onResume() {
        super.onResume();
        // These calls run on every resume, not only after creation, so the settings are reapplied
        // whenever the screen returns.
        setMenuVisibility(false, View.VISIBLE, "", 0);
        setTabVisibility(false);
    }

}
