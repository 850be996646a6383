/*
 * Builds a relationship picker from the master data cached in shared preferences, checks the
 * entered email and the picked relationship, and posts an add-dependant request with the email and
 * that relationship's id. Both checks run on every tap, so every error shows at once. The
 * relationships list is shared by the picker setup and the request, so a picker index maps
 * straight to a list element. A zero error code opens a confirmation dialog whose dismissal either
 * lets FamilyMembersActivity finish or pops back to the first fragment of the stack; any other
 * code shows the server's message.
 */
package com.project.WhiteCoat.presentation.fragment.family;

import android.os.Bundle;
import android.view.View;

import com.project.WhiteCoat.R;
import com.project.WhiteCoat.databinding.FragmentDependantRegistrationBinding;
import com.project.WhiteCoat.presentation.activities.BaseFragmentNew;
import com.project.WhiteCoat.presentation.activities.FamilyMembersActivity;
import com.project.WhiteCoat.presentation.dialog.DialogOK2;
import com.project.WhiteCoat.remote.FamilyRelationship;
import com.project.WhiteCoat.remote.NetworkService;
import com.project.WhiteCoat.remote.SubscriberImpl;
import com.project.WhiteCoat.remote.model.NetworkResponse;
import com.project.WhiteCoat.utils.SharePreferenceData;
import com.project.WhiteCoat.utils.Utility;

import java.util.ArrayList;
import java.util.List;

import rx.subscriptions.CompositeSubscription;

/**
 * Invites a family member aged 16 or over as a dependant: the registered email of their account
 * and how they are related. Once sent, the family list shows again (or the caller gets RESULT_OK).
 */
public class DependantRegistrationFragment extends BaseFragmentNew {

    private FragmentDependantRegistrationBinding binding;
    /**
     * Kept in the same order as the picker's names, so an index from the picker looks up the id
     * here; it starts empty, so the range check in onNextClick rejects every index before setup.
     */
    private List<FamilyRelationship> relationships = new ArrayList<>();

    @Override
    protected int getFragmentLayoutId() {
        return R.layout.fragment_dependant_registration;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        subscription = new CompositeSubscription();
        binding = FragmentDependantRegistrationBinding.bind(view);
        setToolbarTitle(getString(R.string.family_information));

        List<String> names = new ArrayList<>();
        // Names are added in list order, so picker position i is relationships.get(i); picking the
        // third name gives index 2 and the id of element 2.
        relationships = SharePreferenceData.getMasterData(getContext()).familyRelationships;
        for (FamilyRelationship relationship : relationships) {
            names.add(relationship.value);
        }
        binding.dependantRegistrationRelationshipView.setData(names, 5, false);
        binding.dependantRegistrationBtnNext.setOnClickListener(v -> onNextClick());
    }

    private void onNextClick() {
        String email = binding.dependantRegistrationEtEmail.getText().toString().trim();
        // The bounds check below rejects a negative index, as when nothing is picked, and any
        // index past the end of the list, before get() is called.
        int relationshipIndex = binding.dependantRegistrationRelationshipView.getSelectedItemIndex();
        boolean isValid = true;
        // Both checks run before the early return, so the email hint and the relationship error
        // can show together; a valid email hides a hint left from an earlier tap.
        if (!Utility.isValidEmail(email)) {
            binding.tvRegisteredEmailRequired.setVisibility(View.VISIBLE);
            isValid = false;
        } else {
            binding.tvRegisteredEmailRequired.setVisibility(View.GONE);
        }
        if (relationshipIndex < 0 || relationshipIndex >= relationships.size()) {
            binding.dependantRegistrationRelationshipView.showError(getString(R.string.required));
            isValid = false;
        }
        if (!isValid) {
            return;
        }

        // The indicator shows on subscribe and hides on either termination or unsubscription, so
        // it also clears when the request is dropped before it finishes.
        subscription.add(NetworkService.addDependant(email, relationships.get(relationshipIndex).id)
                .doOnSubscribe(() -> toggleLoading(true))
                .doOnTerminate(() -> toggleLoading(false))
                .doOnUnsubscribe(() -> toggleLoading(false))
                .subscribe(new SubscriberImpl<NetworkResponse>() {
                    @Override
                    public void onNext(NetworkResponse response) {
                        // Zero means the invitation went out; the email is passed on so the
                        // confirmation text can quote it.
                        if (response.errorCode == 0) {
                            onInvitationSent(email);
                        } else {
                            DialogOK2.showError(getContext(), response.message);
                        }
                    }
                }));
    }

    private void onInvitationSent(String email) {
        DialogOK2.DialogBuilder builder = new DialogOK2.DialogBuilder(getContext());
        builder.setTitle(getString(R.string.invitation_sent));
        builder.setContent(getString(R.string.invitation_sent_prompt, email));
        builder.setDialogListener(() -> {
            // Opened only to add a member, the screen closes; otherwise back to the family list.
            if (!(getActivity() instanceof FamilyMembersActivity) || !((FamilyMembersActivity) getActivity()).checkFinish()) {
                getBaseActivity().popToFragment(0, false);
            }
        });
        builder.show();
    }
}
