/*
 * Shows an about screen with four rows: privacy policy, terms, FAQ and contact us. Tapping
 * privacy, terms or FAQ pushes a WebViewFragment whose title and URL come from the settings info.
 * Tapping contact us pushes a ContactUsFragment. The inflated view is cached in thisView, so
 * binding, argument reading and click wiring happen only on the first onCreateView; later calls
 * detach and return the same view. The layer id read from the arguments is passed to each pushed
 * fragment and forms part of its push tag.
 */
package com.project.WhiteCoat.presentation.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.project.WhiteCoat.R;
import com.project.WhiteCoat.utils.MasterDataUtils;

public class AboutWhiteCoatFragment extends BaseFragment {
    /**
     * Kept across onCreateView calls so the layout, bindings and listeners survive when the
     * fragment's view is recreated.
     */
    private View thisView;
    private Context context;
    @BindView(R.id.faqLayout)
    protected RelativeLayout faqLayout;
    @BindView(R.id.contactusLayout)
    protected RelativeLayout contactusLayout;
    @BindView(R.id.privacyLayout)
    protected RelativeLayout privacyLayout;
    @BindView(R.id.TCLayout)
    protected RelativeLayout TCLayout;
    /**
     * Stays null when no arguments were given; string concatenation then yields tags such as "null
     * FAQs".
     */
    private String layerId;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        context = getActivity();
        setFragmentActivity(getActivity());

        if (thisView == null) {
            thisView = inflater.inflate(R.layout.about_whitecoat, null);
            ButterKnife.bind(this, thisView);
            DataFromPreviousPage();
            initUI();
            callingGoogleAnalytic("About WhiteCoat");
        } else {
            // A View can have only one parent, so returning the cached view while it is still
            // attached would make the container's addView throw IllegalStateException.
            if (thisView.getParent() != null)
                ((ViewGroup) thisView.getParent()).removeView(thisView);
        }

        // The view must be focusable and focused, or the key listener below never receives the
        // back key.
        thisView.setFocusableInTouchMode(true);
        thisView.requestFocus();
        thisView.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Reacting only on ACTION_UP gives one onBackPressed per key press; returning true
                // stops the host from handling back again.
                if (event.getAction() == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK) {
                    onBackPressed();
                    return true;
                }
                return false;
            }
        });

        // Runs on every onCreateView, after initUI, so the FAQ row keeps its listener but is
        // hidden for Indonesian users.
        if (MasterDataUtils.getInstance().isIndonesianUser()) {
            faqLayout.setVisibility(View.GONE);
        }
        return thisView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        setMenuVisibility(true, 5, getString(R.string.about_whitecoat), 0);
        setTabVisibility(false);
    }

    public void DataFromPreviousPage() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            layerId = (String) bundle.get("LAYER_NAME");
        }
    }

    /**
     * The fragment is the single click listener; onClick tells the rows apart by view id.
     */
    public void initUI() {
        privacyLayout.setOnClickListener(this);
        TCLayout.setOnClickListener(this);
        faqLayout.setOnClickListener(this);
        contactusLayout.setOnClickListener(this);
    }

    @Override
    public void callBackPopup(Object response, int caseID, int code, Object object) {
        super.callBackPopup(response, caseID, code, object);
    }

    @Override
    public void jsonError(String e, int type) {
        super.jsonError(e, type);
    }

    @Override
    public void onClick(View view) {
        if (privacyLayout.getId() == view.getId()) {
            Bundle params = new Bundle();
            params.putString("LAYER_NAME", layerId);
            params.putString("Alert", context.getResources().getString(R.string.pp));
            // Only the privacy page gets TYPE "CLOSE"; the other web pages are sent without a TYPE
            // entry.
            params.putString("URL", getSettingInfo().getPrivacypolicyUrl());
            params.putString("TYPE", "CLOSE");
            WebViewFragment fragment = new WebViewFragment();
            fragment.setArguments(params);

            // Unlike the other rows, this uses the overload without the leading layerId; the tag
            // is layerId plus a space, e.g. "Profile ".
            pushFragment(fragment, layerId + " ", 0, true, false);


        } else if (TCLayout.getId() == view.getId()) {
            Bundle params = new Bundle();
            params.putString("LAYER_NAME", layerId);
            params.putString("Alert", getString(R.string.terms_conditions));
            params.putString("URL", getSettingInfo().getTermOfUseUrl());

            WebViewFragment fragment = new WebViewFragment();
            fragment.setArguments(params);
            pushFragment(layerId, fragment, layerId + " ", 0, true, false);
        } else if (faqLayout.getId() == view.getId()) {
            Bundle params = new Bundle();
            params.putString("LAYER_NAME", layerId);
            params.putString("Alert", getString(R.string.label_faqs));
            params.putString("URL", getSettingInfo().getFaq());
            WebViewFragment fragment = new WebViewFragment();
            fragment.setArguments(params);
            // The tag is the layer id plus a suffix, e.g. layerId "Profile" gives "Profile FAQs".
            pushFragment(layerId, fragment, layerId + " FAQs", 0, true, false);
        } else if (contactusLayout.getId() == view.getId()) {
            Bundle params = new Bundle();
            params.putBoolean("BUY_MEDICINE", false);
            params.putString("LAYER_NAME", layerId);
            ContactUsFragment fragment = new ContactUsFragment();
            fragment.setArguments(params);
            pushFragment(layerId, fragment, layerId + " Contact Us", 0, true, false);
        } else {
            // Clicks on any other view id fall through to the base fragment's handling.
            super.onClick(view);
        }
    }
}
