/*
 * Lets the user enter an activation code and apply it as a subscription. The code field is forced
 * to upper case, and the next button stays disabled until the field holds text. A click sends the
 * code to the server through NetworkService.activateSubscription. On success it logs an analytics
 * event and shows a confirmation dialog whose callback either resets the Citi subscription flow or
 * finishes the host activity with RESULT_OK. Any other error code shows a failure dialog. The
 * request lives in a CompositeSubscription that is created with the view and unsubscribed when the
 * view is destroyed.
 */
package com.project.WhiteCoat.presentation.fragment.subscription_profile;

import android.app.Activity;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;

import com.project.WhiteCoat.R;
import com.project.WhiteCoat.base.WCTextWatcher;
import com.project.WhiteCoat.presentation.activities.BaseFragmentNew;
import com.project.WhiteCoat.presentation.activities.SelectProfileActivity;
import com.project.WhiteCoat.presentation.activities.citi_family_programme.CitiSubscriptionActivity;
import com.project.WhiteCoat.presentation.activities.citi_family_programme.CitiSubscriptionContact;
import com.project.WhiteCoat.presentation.custom_view.PrimaryButtonNew;
import com.project.WhiteCoat.presentation.dialog.DialogOK2;
import com.project.WhiteCoat.remote.NetworkService;
import com.project.WhiteCoat.remote.SubscriberImpl;
import com.project.WhiteCoat.remote.model.NetworkResponse;
import com.project.WhiteCoat.remote.response.profile.ProfileInfo;
import com.project.WhiteCoat.tracking.EventProperty;
import com.project.WhiteCoat.tracking.TrackingService;
import com.project.WhiteCoat.utils.MasterDataUtils;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

/**
 * Chức năng
 * kích hoạt gói subscription
 */
public class ActiveSubscriptionFragment extends BaseFragmentNew {

    /**
     * Bound by the generated ActiveSubscriptionFragment_ViewBinding; stays disabled until the code
     * field receives text.
     */
    @BindView(R.id.btn_next)
    PrimaryButtonNew btnNext;
    @BindView(R.id.edt_activate_code)
    EditText edtActivateCode;

    /**
     * Holds each activation request; clicking again adds another subscription to it rather than
     * replacing the first.
     */
    private CompositeSubscription subscription;
    boolean isBlueUI;
    /**
     * Shown as the screen title, either in SelectProfileActivity's own title view or in the
     * toolbar.
     */
    private String titleProfile;
    /**
     * Null means the request is for the account owner; otherwise it is used as the tracked patient
     * ID and the account type becomes "Child".
     */
    private String childId;
    int profileTypeId;

    /**
     * The values are assigned straight to fields; the arguments bundle is left empty.
     */
    public static ActiveSubscriptionFragment newInstance(int profileTypeId, String titile, boolean isBlue, String childId) {
        Bundle args = new Bundle();
        ActiveSubscriptionFragment activeSubscriptionFragment = new ActiveSubscriptionFragment();
        activeSubscriptionFragment.isBlueUI = isBlue;
        activeSubscriptionFragment.profileTypeId = profileTypeId;
        activeSubscriptionFragment.titleProfile = titile;
        activeSubscriptionFragment.childId = childId;
        activeSubscriptionFragment.setArguments(args);
        return activeSubscriptionFragment;
    }

    @Override
    protected int getFragmentLayoutId() {
        return R.layout.fragment_activate_subscription;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A new composite is created on each view creation because onDestroyView unsubscribes the
        // old one, and an unsubscribed CompositeSubscription in RxJava 1 immediately unsubscribes
        // anything added to it.
        subscription = new CompositeSubscription();
        onSetupUI();
        onSetupEvent();
    }

    @Override
    public void onDestroyView() {
        // Cancels an in-flight activation so its callbacks do not reach a destroyed view; the
        // chain's doOnUnsubscribe then hides the loading indicator.
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
        super.onDestroyView();
    }

    private void onSetupUI() {
        if (getActivity() instanceof SelectProfileActivity) {
            ((SelectProfileActivity) getActivity()).tvTitle.setText(titleProfile);
        } else {
            setToolbarTitle(titleProfile);
        }
        btnNext.setEnable(false);
        btnNext.setPositiveTheme(false);
        // setFilters replaces any filters already on the field, so AllCaps is the only one left;
        // typed letters are upper-cased before they are sent.
        edtActivateCode.setFilters(new InputFilter[]{new InputFilter.AllCaps()});
    }

    private void onSetupEvent() {
        edtActivateCode.addTextChangedListener(new WCTextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                super.afterTextChanged(editable);
                // A single character is enough to theme the button positive and enable it.
                if (edtActivateCode.getText().toString().length() > 0) {
                    btnNext.setPositiveTheme(true);
                    btnNext.setEnable(true);
                }
            }
        });

        btnNext.setOnClickListener((v) -> {
            // The code text is sent along with the constant 4, the same value later passed to
            // onCheckShowGuideWhenBackHome. The work runs on the io scheduler and results arrive
            // on the main thread. doOnUnsubscribe hides loading when the view is torn down before
            // the call ends.
            subscription.add(NetworkService.activateSubscription(edtActivateCode.getText().toString(), 4)
                    .subscribeOn(Schedulers.io())
                    .doOnSubscribe(() -> toggleLoading(true))
                    .doOnTerminate(() -> toggleLoading(false))
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnUnsubscribe(() -> toggleLoading(false))
                    .subscribe(new SubscriberImpl<NetworkResponse>() {
                        @Override
                        public void onNext(NetworkResponse response) {
                            // An errorCode of 0 is treated as success; any other value goes to the
                            // failure dialog.
                            if (response.errorCode == 0) {
                                ProfileInfo info = MasterDataUtils.getInstance().getProfileInfo();
                                // For the owner, the patient ID comes from the cached ProfileInfo;
                                // for a child, it is childId itself.
                                TrackingService.logAnalyticsToMixpanel("Successfully Added Subscription",
                                        new EventProperty().put("Account Type", childId == null ? "Myself" : "Child")
                                        .put("Patient ID", childId == null ? info.getPatientId() : childId));
                                MasterDataUtils.getInstance().onCheckShowGuideWhenBackHome(4);
                                DialogOK2.DialogBuilder dialogBuilder = new DialogOK2.DialogBuilder(getContext());
                                dialogBuilder.setContent(getString(R.string.activation_code_applied_successfully));
                                dialogBuilder.setTitle(null);
                                // Runs when the dialog is confirmed. Inside
                                // CitiSubscriptionActivity, the activity is used through the
                                // CitiSubscriptionContact interface to clear its fragments and
                                // re-check the subscription profile. Any other host returns
                                // RESULT_OK to its caller and closes.
                                dialogBuilder.setDialogListener(() -> {
                                    if (getActivity() instanceof CitiSubscriptionActivity) {
                                        CitiSubscriptionContact activity = (CitiSubscriptionContact) getActivity();
                                        activity.removeAllFagment();
                                        activity.onCheckSubscriptionProfile();
                                    } else {
                                        getActivity().setResult(Activity.RESULT_OK);
                                        getActivity().finish();
                                    }
                                });
                                dialogBuilder.show();
                            } else {
                                // Shows the server's message and error code under a "not applied"
                                // title; the entered code stays in the field for another try.
                                DialogOK2.showDialog(getContext(), getString(R.string.activation_code_was_not_applied), response.message, response.errorCode);
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            // Defers to SubscriberImpl's default error handling.
                            super.onError(e);
                        }
                    }));
        });
    }
}
