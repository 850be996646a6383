/*
 * Lets the user add a consult profile. onCreate reads the arguments, and onViewCreated sets the
 * title, button theme and listeners. onValidate runs once at start and again whenever the
 * identifier text or the agreement changes. Confirm, when enabled, calls
 * NetworkService.addConsultProfile with the type id, identifier, policy number and child id.
 * errorCode 0 ends the activity with RESULT_OK; any other code shows the response message in an
 * error dialog.
 */
package com.project.WhiteCoat.presentation.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.text.Editable;
import android.view.View;

import com.project.WhiteCoat.R;
import com.project.WhiteCoat.base.WCTextWatcher;
import com.project.WhiteCoat.databinding.FragmentProfileTypeConfirmBinding;
import com.project.WhiteCoat.presentation.activities.BaseFragmentNew;
import com.project.WhiteCoat.presentation.activities.SelectProfileActivity;
import com.project.WhiteCoat.presentation.dialog.DialogOK2;
import com.project.WhiteCoat.remote.NetworkService;
import com.project.WhiteCoat.remote.SubscriberImpl;
import com.project.WhiteCoat.remote.model.NetworkResponse;

import rx.subscriptions.CompositeSubscription;

/**
 * Adds a corporate or insurance consult profile of the chosen type: the member's identifier for
 * that insurer (and the policy number when there is one), after agreeing to share it. A profile
 * added closes the picker with RESULT_OK.
 */
public class ConfirmProfileTypeFragment extends BaseFragmentNew {
    /**
     * Argument keys, written by newInstance and read in onCreate, so both must use the same names.
     */
    private static final String ARG_IS_BLUE_UI = "is_blue_ui";
    private static final String ARG_PROFILE_TYPE_ID = "profile_type_id";
    private static final String ARG_CHILD_ID = "child_id";
    private static final String ARG_PROFILE_TYPE_NAME = "profile_type_name";

    private FragmentProfileTypeConfirmBinding binding;
    private boolean isBlueUI;
    private int profileTypeId;
    /**
     * Stored as given, null included, and sent unchanged with the request.
     */
    private String childId;
    private String profileTypeName;

    /**
     * isFromMoreTab does not change this screen: it answers its host the same way from anywhere.
     */
    public static ConfirmProfileTypeFragment newInstance(boolean isBlueUI, int profileTypeId, boolean isFromMoreTab,
                                                         String childId, String profileTypeName) {
        Bundle args = new Bundle();
        args.putBoolean(ARG_IS_BLUE_UI, isBlueUI);
        args.putInt(ARG_PROFILE_TYPE_ID, profileTypeId);
        args.putString(ARG_CHILD_ID, childId);
        args.putString(ARG_PROFILE_TYPE_NAME, profileTypeName);
        ConfirmProfileTypeFragment fragment = new ConfirmProfileTypeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getFragmentLayoutId() {
        return R.layout.fragment_profile_type_confirm;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments the fields keep their defaults: false, 0 and null, so the request
        // would carry type id 0.
        if (getArguments() != null) {
            isBlueUI = getArguments().getBoolean(ARG_IS_BLUE_UI);
            profileTypeId = getArguments().getInt(ARG_PROFILE_TYPE_ID);
            childId = getArguments().getString(ARG_CHILD_ID);
            profileTypeName = getArguments().getString(ARG_PROFILE_TYPE_NAME);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The subscription field comes from BaseFragmentNew. A fresh one is made for each new
        // view, before any request can be added to it.
        subscription = new CompositeSubscription();
        binding = FragmentProfileTypeConfirmBinding.bind(view);

        // Inside SelectProfileActivity the title goes on that activity's own title view; any other
        // host uses the toolbar title.
        if (getActivity() instanceof SelectProfileActivity) {
            ((SelectProfileActivity) getActivity()).tvTitle.setText(profileTypeName);
        } else {
            setToolbarTitle(profileTypeName);
        }
        binding.profileTypeConfirmBtnConfirm.setColorTheme(!isBlueUI);
        // Sets the starting state before any listener exists, so with an empty identifier or an
        // unchecked agreement the button starts disabled.
        onValidate();

        binding.profileTypeConfirmEtNRIC.addTextChangedListener(new WCTextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                super.afterTextChanged(editable);
                onValidate();
            }
        });
        binding.rbInsuranceAgree.setOnCheckedChangeListener((button, isChecked) -> onValidate());
        binding.profileTypeConfirmBtnConfirm.setOnClickListener(v -> {
            // Sends only when the last onValidate run enabled the button.
            if (binding.profileTypeConfirmBtnConfirm.getPrimaryEnable()) {
                onAddConsultProfile();
            }
        });
    }

    /**
     * Confirm needs the identifier and the agreement to share it.
     */
    private void onValidate() {
        // trim makes whitespace-only input count as empty; for example, "  " has length 0 after
        // trimming. The policy number is never checked.
        boolean isValid = binding.profileTypeConfirmEtNRIC.getText().toString().trim().length() > 0
                && binding.rbInsuranceAgree.isChecked();
        binding.profileTypeConfirmBtnConfirm.setEnable(isValid);
        binding.profileTypeConfirmBtnConfirm.setPositiveTheme(isValid);
    }

    private void onAddConsultProfile() {
        String identifier = binding.profileTypeConfirmEtNRIC.getText().toString().trim();
        // Optional, so an empty string is sent when the field is left blank.
        String policyNumber = binding.inputPolicyNumber.getText().toString().trim();
        // doOnTerminate and doOnUnsubscribe both hide the loader, so it goes away whether the call
        // finishes or the subscription is cleared first.
        subscription.add(NetworkService.addConsultProfile(profileTypeId, identifier, policyNumber, childId)
                .doOnSubscribe(() -> toggleLoading(true))
                .doOnTerminate(() -> toggleLoading(false))
                .doOnUnsubscribe(() -> toggleLoading(false))
                .subscribe(new SubscriberImpl<NetworkResponse>() {
                    @Override
                    public void onNext(NetworkResponse response) {
                        // requireActivity throws if the fragment has already been detached when
                        // the response arrives.
                        if (response.errorCode == 0) {
                            requireActivity().setResult(Activity.RESULT_OK);
                            requireActivity().finish();
                        } else {
                            DialogOK2.showError(getContext(), response.message);
                        }
                    }
                }));
    }
}
