/*
 * Shows a read-only summary of the user's account type from the profile held by the base fragment.
 * A corporate section appears only when the profile has a corporate entry, and a subscription
 * section only when it has a subscription. The divider between them is shown only when both exist.
 * The profile is read once, during the first inflate, and the cached view is reused afterwards, so
 * later onCreateView or onResume calls do not refresh the shown data.
 */
package com.project.WhiteCoat.presentation.fragment;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.project.WhiteCoat.R;
import com.project.WhiteCoat.remote.response.profile.ProfileInfo;

public class AccountTypeFragment extends BaseFragment {
    @BindView(R.id.corporateLayout)
    protected RelativeLayout corporateLayout;
    @BindView(R.id.lblCorporateCompanyName)
    protected TextView lblCorporateCompanyName;
    @BindView(R.id.lblCorporateAccountNo)
    protected TextView lblCorporateAccountNo;
    @BindView(R.id.subscriptionLayout)
    protected RelativeLayout subscriptionLayout;
    @BindView(R.id.lblSubscriptionAccountNo)
    protected TextView lblSubscriptionAccountNo;
    @BindView(R.id.lblSubscriptionConsultLeft)
    protected TextView lblSubscriptionConsultLeft;
    @BindView(R.id.lblActiveSubscription)
    protected TextView lblActiveSubscription;
    @BindView(R.id.deli)
    protected View deli;
    @BindView(R.id.lblActive)
    protected TextView lblActive;
    /**
     * Cached so the filled-in layout is reused when the fragment's view is recreated.
     */
    private View thisView;
    /**
     * A snapshot taken in initUI on first creation; later profile changes are not reflected.
     */
    private ProfileInfo profileInfo;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        setFragmentActivity(getActivity());
        if (thisView == null) {
            thisView = inflater.inflate(R.layout.account_info, null);
            ButterKnife.bind(this, thisView);
            initUI();
            callingGoogleAnalytic("Account Type");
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


    @Override
    public void onResume() {
        super.onResume();
        // Sets the menu bar title each time the screen resumes.
        setMenuVisibility(true, 5, getString(R.string.account_type), 0);
        setTabVisibility(false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    public void initUI() {
        // fillDataInfo assumes getProfileInfo returns a profile; a null one would fail on the
        // first getter.
        profileInfo = getProfileInfo();
        fillDataInfo();
    }

    public void fillDataInfo() {
        // A null corporate entry hides the whole corporate section instead of leaving its labels
        // empty.
        if (profileInfo.getCorporate() != null) {
            corporateLayout.setVisibility(View.VISIBLE);
            lblCorporateCompanyName.setText(profileInfo.getCorporate().getName());
            lblCorporateAccountNo.setText(profileInfo.getCorporate().getCorporateMemberID());
        } else {
            corporateLayout.setVisibility(View.GONE);
        }
        if (profileInfo.getSubscription() != null) {
            lblSubscriptionAccountNo.setText(profileInfo.getSubscription().getMemberId());
            // String.valueOf is needed because setText(int) would treat the count as a string
            // resource id.
            lblSubscriptionConsultLeft.setText(String.valueOf(profileInfo.getSubscription().getConsultLeft()));
            subscriptionLayout.setVisibility(View.VISIBLE);
            // Consults left above zero means active: 3 gives the blue "active" label, 0 the gray
            // "inactive" one.
            if (profileInfo.getSubscription() != null && profileInfo.getSubscription().getConsultLeft() > 0) {
                lblActiveSubscription.setBackgroundResource(R.drawable.rounded_blue);
                lblActiveSubscription.setText(getString(R.string.label_active));
            } else {
                lblActiveSubscription.setBackgroundResource(R.drawable.rounded_gray);
                lblActiveSubscription.setText(getString(R.string.inactive));
            }
        } else {
            subscriptionLayout.setVisibility(View.GONE);
        }
        // The divider only separates two visible sections, so it is hidden unless both entries are
        // present.
        if (profileInfo.getCorporate() != null && profileInfo.getSubscription() != null) {
            deli.setVisibility(View.VISIBLE);
        } else {
            deli.setVisibility(View.GONE);
        }
    }

    @Override
    public void callBackPopup(Object response, int caseID, int code, Object object) {
        super.callBackPopup(response, caseID, code, object);
    }

    @Override
    public void jsonError(String e, int type) {
        super.jsonError(e, type);
    }

    /**
     * No click listeners are set on this screen, so every click goes to the base fragment's
     * handling.
     */
    @Override
    public void onClick(View view) {
        super.onClick(view);
    }

    @Override
    public void callbackJson(Object response, int cases, int code, View filterView) {
        super.callbackJson(response, cases, code, filterView);
    }
}
