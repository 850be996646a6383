/*
 * Shows the legal screen under settings: the app version line and two rows that open the privacy
 * policy and the terms of use in a WebViewFragment. The inflated view is kept in thisView and
 * reused when onCreateView runs again, so binding, argument reading and UI setup happen only on
 * the first inflate. Clicks go through onClick, which builds the web view arguments from
 * getSettingInfo and pushes the page into the layer named by the incoming LAYER_NAME argument.
 */
package com.project.WhiteCoat.presentation.fragment;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.project.WhiteCoat.BuildConfig;
import com.project.WhiteCoat.R;
import com.project.WhiteCoat.connection.JsonCallback;
import com.project.WhiteCoat.connection.PopupCallback;

public class SettingFragment extends BaseFragment {

    private Context context;
    private Handler handler;
    private JsonCallback jsonCallback;
    private PopupCallback popupCallback;
    @BindView(R.id.lblVersion)
    protected TextView lblVersion;
    @BindView(R.id.privacyLayout)
    protected RelativeLayout privacyLayout;
    @BindView(R.id.TCLayout)
    protected RelativeLayout TCLayout;

    private String layerId;
    private View thisView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        context = getActivity();
        setFragmentActivity(getActivity());
        handler = new Handler();
        jsonCallback = this;
        popupCallback = this;
        // On reuse, the cached view is first detached from its old parent, because a view that
        // still has a parent cannot be attached again.
        if (thisView == null) {
            thisView = inflater.inflate(R.layout.legal, null);
            ButterKnife.bind(this, thisView);
            DataFromPreviousPage();
            initUI();
            callingGoogleAnalytic("Settings");
        } else {
            if (thisView.getParent() != null)
                ((ViewGroup) thisView.getParent()).removeView(thisView);
        }
        // Focus and the key listener are reapplied on every call so the back key reaches this
        // view. Only the key-up event of BACK is consumed; other keys fall through.
        thisView.setFocusableInTouchMode(true);
        thisView.requestFocus();
        thisView.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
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
     * Builds text such as " Version 42 (2.1)" from version code 42 and name 2.1, with a leading
     * space. If the package lookup throws, the empty string is returned and the label shows no
     * version.
     */
    public String getVersion() {
        PackageInfo pInfo;
        String version = "";
        try {
            pInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            String verName = pInfo.versionName;
            int verCode = pInfo.versionCode;
            version = " Version " + verCode + " (" + verName + ")";
        } catch (Exception e) {
        }
        return version;
    }

    public void DataFromPreviousPage() {
        if (getArguments() != null) {
            // layerId stays null when the argument is missing. It is later used as the layer and
            // as the tag prefix for pushed pages.
            layerId = (String) getArguments().get("LAYER_NAME");
        }
    }

    public void initUI() {
        privacyLayout.setOnClickListener(this);
        TCLayout.setOnClickListener(this);

        // Outside production builds the label is prefixed with "UAT- ". With the extra space and
        // getVersion's leading space, the format argument becomes "UAT-   Version 42 (2.1)", or "
        // Version 42 (2.1)" in production.
        String uat = BuildConfig.PRODUCTION ? "" : "UAT- ";
        String version = context.getString(R.string.whitecode_version);
        lblVersion.setText(String.format(version, uat + " " + getVersion()));
    }

    @Override
    public void callBackPopup(Object object, int status, int code, Object extraObject) {
        super.callBackPopup(object, status, code, extraObject);
    }

    @Override
    public void jsonError(String errorMsg, int errorCode) {
        super.jsonError(errorMsg, errorCode);
    }

    @Override
    public void callbackJson(Object object, int urlType, int responseCode,
                             View calledAnotherView) {
        super.callbackJson(object, urlType, responseCode, calledAnotherView);
    }

    @Override
    public void onClick(View v) {
        // Both rows push the same kind of page and differ only in the title under "Alert" and the
        // URL; any other clicked view is passed to the base class.
        if (privacyLayout.getId() == v.getId()) {
            final Bundle getBundle = new Bundle();
            getBundle.putString("LAYER_NAME", layerId);
            getBundle.putString("Alert", context.getResources().getString(R.string.pp));
            getBundle.putString("URL", getSettingInfo().getPrivacypolicyUrl());
            getBundle.putString("TYPE", "CLOSE");
            WebViewFragment webViewFragment = new WebViewFragment();
            webViewFragment.setArguments(getBundle);
            // The tag is the layer name plus a space, so layer "More" gives the tag "More ".
            pushFragment(layerId, webViewFragment, layerId + " ", 0, true, false);
        } else if (TCLayout.getId() == v.getId()) {
            final Bundle getBundle = new Bundle();
            getBundle.putString("LAYER_NAME", layerId);
            getBundle.putString("TYPE", "CLOSE");
            getBundle.putString("Alert", getString(R.string.terms_conditions));
            getBundle.putString("URL", getSettingInfo().getTermOfUseUrl());
            WebViewFragment webViewFragment = new WebViewFragment();
            webViewFragment.setArguments(getBundle);
            pushFragment(layerId, webViewFragment, layerId + " ", 0, true, false);
        } else {
            super.onClick(v);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so the menu and the hidden tab bar are set again each time the
        // screen returns to the front, for example after a web page is closed.
        setMenuVisibility(true, 5, getString(R.string.settings), 4);
        setTabVisibility(false);
    }
}
