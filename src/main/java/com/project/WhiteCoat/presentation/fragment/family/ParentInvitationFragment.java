/*
 * Takes the child to share from its arguments, fills a relationship picker from the cached master
 * data and, once the email and relationship pass their checks, posts a share-child request with
 * the child's id, the email and the picked relationship id. Instances are built through
 * newInstance, so the child is stored in the argument bundle and read back in onCreate, before the
 * view exists. A zero error code shows a confirmation dialog that finishes the host activity when
 * dismissed; any other code shows the server's message.
 */
package com.project.WhiteCoat.presentation.fragment.family;

import android.os.Bundle;
import android.view.View;

import com.project.WhiteCoat.R;
import com.project.WhiteCoat.databinding.FragmentParentInvitationBinding;
import com.project.WhiteCoat.presentation.activities.BaseFragmentNew;
import com.project.WhiteCoat.presentation.dialog.DialogOK2;
import com.project.WhiteCoat.remote.FamilyRelationship;
import com.project.WhiteCoat.remote.NetworkService;
import com.project.WhiteCoat.remote.SubscriberImpl;
import com.project.WhiteCoat.remote.model.NetworkResponse;
import com.project.WhiteCoat.remote.response.profile.ProfileInfo;
import com.project.WhiteCoat.utils.SharePreferenceData;
import com.project.WhiteCoat.utils.Utility;

import java.util.ArrayList;
import java.util.List;

import rx.subscriptions.CompositeSubscription;

/**
 * Shares a child with the other parent: the registered email of their account and how they are
 * related to the child. The screen closes once the invitation is sent.
 */
public class ParentInvitationFragment extends BaseFragmentNew {
    /**
     * Key under which newInstance stores the child and onCreate reads it back.
     */
    private static final String ARG_CHILD = "child";

    private FragmentParentInvitationBinding binding;
    private ProfileInfo child;
    /**
     * Kept in the same order as the picker's names, so a picker index points at the matching id.
     */
    private List<FamilyRelationship> relationships = new ArrayList<>();

    public static ParentInvitationFragment newInstance(ProfileInfo child) {
        Bundle args = new Bundle();
        // Kept in the argument bundle rather than only in a field, so Android restores the child
        // along with the fragment when it recreates it.
        args.putSerializable(ARG_CHILD, child);
        ParentInvitationFragment fragment = new ParentInvitationFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getFragmentLayoutId() {
        return R.layout.fragment_parent_invitation;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // Read in onCreate, so the child is set before onViewCreated and any tap; without
            // arguments it stays null.
            child = (ProfileInfo) getArguments().getSerializable(ARG_CHILD);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        subscription = new CompositeSubscription();
        binding = FragmentParentInvitationBinding.bind(view);
        setToolbarTitle(getString(R.string.family_information));

        List<String> names = new ArrayList<>();
        relationships = SharePreferenceData.getMasterData(getContext()).familyRelationships;
        for (FamilyRelationship relationship : relationships) {
            names.add(relationship.value);
        }
        binding.parentInvitationRelationshipView.setData(names, 5, false);
        binding.parentInvitationBtnNext.setOnClickListener(v -> onNextClick());
    }

    private void onNextClick() {
        String email = binding.parentInvitationEtEmail.getText().toString().trim();
        // Checked against the list bounds below before get() uses it; a negative index counts as
        // nothing picked.
        int relationshipIndex = binding.parentInvitationRelationshipView.getSelectedItemIndex();
        boolean isValid = true;
        // Both checks finish before the early return, so both errors can show after one tap, and a
        // valid email hides an earlier hint.
        if (!Utility.isValidEmail(email)) {
            binding.tvRegisteredEmailRequired.setVisibility(View.VISIBLE);
            isValid = false;
        } else {
            binding.tvRegisteredEmailRequired.setVisibility(View.GONE);
        }
        if (relationshipIndex < 0 || relationshipIndex >= relationships.size()) {
            binding.parentInvitationRelationshipView.showError(getString(R.string.required));
            isValid = false;
        }
        if (!isValid) {
            return;
        }

        // The indicator shows on subscribe and hides on terminate or unsubscribe, so it clears
        // even when the request is dropped.
        subscription.add(NetworkService.shareChild(child.getId(), email, relationships.get(relationshipIndex).id)
                .doOnSubscribe(() -> toggleLoading(true))
                .doOnTerminate(() -> toggleLoading(false))
                .doOnUnsubscribe(() -> toggleLoading(false))
                .subscribe(new SubscriberImpl<NetworkResponse>() {
                    @Override
                    public void onNext(NetworkResponse response) {
                        if (response.errorCode == 0) {
                            DialogOK2.DialogBuilder builder = new DialogOK2.DialogBuilder(getContext());
                            builder.setTitle(getString(R.string.invitation_sent));
                            builder.setContent(getString(R.string.invitation_sent_prompt, email));
                            // Dismissing the dialog finishes the whole host activity, not just
                            // this fragment.
                            builder.setDialogListener(() -> requireActivity().finish());
                            builder.show();
                        } else {
                            DialogOK2.showError(getContext(), response.message);
                        }
                    }
                }));
    }
}
