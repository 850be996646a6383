/*
 * Lists the user's family members as selectable rows, with dependants and children in separate
 * sections and an add-member row at the end. The user can then invite the selected members to the
 * subscription in the ConsultProfile passed through the arguments. Members are fetched again on
 * every resume, and both the adapter and dependantModels are cleared and rebuilt from the
 * response. Each row item is given the same DependantModel object that is stored in
 * dependantModels, and the click handler reads isSelected from those objects. The click checks the
 * total against the plan's dependant limit. It then either warns or sends the invite, and on
 * success posts ReloadProfileEvent and pops the fragment.
 */
package com.project.WhiteCoat.presentation.fragment.subscription_profile;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.project.WhiteCoat.R;
import com.project.WhiteCoat.constant.TransitionType;
import com.project.WhiteCoat.eventbus.event.LoadingEvent;
import com.project.WhiteCoat.eventbus.event.ReloadProfileEvent;
import com.project.WhiteCoat.presentation.activities.BaseFragmentNew;
import com.project.WhiteCoat.presentation.adapter.item.DependantInvitationItem;
import com.project.WhiteCoat.presentation.adapter.item.InvitationFlexItem;
import com.project.WhiteCoat.presentation.adapter.item.SectionHeaderItem;
import com.project.WhiteCoat.presentation.custom_view.PrimaryButtonNew;
import com.project.WhiteCoat.presentation.dialog.DialogOK2;
import com.project.WhiteCoat.presentation.fragment.family.AddFamilyMemberFragment;
import com.project.WhiteCoat.remote.DependantModel;
import com.project.WhiteCoat.remote.DependantProfileInfo;
import com.project.WhiteCoat.remote.FamilyMembersResponse;
import com.project.WhiteCoat.remote.NetworkService;
import com.project.WhiteCoat.remote.SubscriberImpl;
import com.project.WhiteCoat.remote.model.NetworkResponse;
import com.project.WhiteCoat.remote.request.InviteDependantSubsRequest;
import com.project.WhiteCoat.remote.response.consult_profile.ConsultProfile;
import com.project.WhiteCoat.remote.response.profile.ProfileInfo;
import com.project.WhiteCoat.utils.ConvertUtils;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import rx.subscriptions.CompositeSubscription;

public class DependantInvitationFragment extends BaseFragmentNew {

    /**
     * Models behind the member rows, in the order they were added; the whole list, selected or
     * not, goes into the invite request.
     */
    private final List<DependantModel> dependantModels = new ArrayList<>();

    @BindView(R.id.family_information_rvMembers)
    RecyclerView rvMembers;
    @BindView(R.id.btn_next)
    PrimaryButtonNew btnNext;

    private CompositeSubscription subscription;
    private ConsultProfile consultProfile;
    private FlexibleAdapter<AbstractFlexibleItem> membersAdapter;

    /**
     * Read from the arguments; passed to every row and inverted for the button's colour theme.
     */
    private boolean isBlue;

    /**
     * State is kept in arguments, so it survives the fragment being recreated.
     */
    public static DependantInvitationFragment getInstance(ConsultProfile consultProfile, boolean isBlue) {
        DependantInvitationFragment fragment = new DependantInvitationFragment();
        Bundle args = new Bundle();
        args.putSerializable("CONSULT_PROFILE", consultProfile);
        args.putBoolean("IS_BLUE", isBlue);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getFragmentLayoutId() {
        return R.layout.fragment_dependant_invitation;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        consultProfile = (ConsultProfile) requireArguments().getSerializable("CONSULT_PROFILE");
        isBlue = requireArguments().getBoolean("IS_BLUE");
        // Must exist before onResume, because loadData adds its request to it.
        subscription = new CompositeSubscription();
        onSetupUI();
        onSetupEvent();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so the list is rebuilt after returning from the add-member screen.
        loadData();
    }

    @Override
    public void onDestroyView() {
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
        super.onDestroyView();
    }

    private void onSetupUI() {
        setToolbarTitle(getString(R.string.subscriptions));
        setupMembersRecyclerView();
        btnNext.setColorTheme(!isBlue);
    }

    private void onSetupEvent() {
        btnNext.setOnClickListener(v -> {
            // Example: with maxDependant "3" and one valid dependant, selecting two gives 3, which
            // is not above 3, so the invite is sent. Selecting three gives 4, which shows the
            // limit dialog.
            int maxDependants = ConvertUtils.getInstance().parseStringToInt(consultProfile.maxDependant);
            int remaindingDependants = consultProfile.getDependantCountValid();
            for (int i = 0; i < dependantModels.size(); i++) {
                if (dependantModels.get(i).isSelected())
                    remaindingDependants++;
            }
            //Kiểm tra số lượng gen đã đạt ngưỡng hay chưa
            if (remaindingDependants > maxDependants) {
                // The message is formatted with the raw maxDependant string from the profile.
                DialogOK2.showDialog(getActivity(), getString(R.string.reach_max_dependants), getString(R.string.you_may_invite_up_to_a_, consultProfile.maxDependant));
            } else {
                // The request carries the profile id and its active code together with every
                // model, selected or not.
                InviteDependantSubsRequest request = new InviteDependantSubsRequest(
                        dependantModels,
                        consultProfile.id,
                        consultProfile.getActiveCode());
                // doOnUnsubscribe hides loading if the view is destroyed while the invite is
                // pending.
                subscription.add(NetworkService.inviteDependantSubscription(request)
                        .doOnSubscribe(() -> toggleLoading(true))
                        .doOnTerminate(() -> toggleLoading(false))
                        .doOnUnsubscribe(() -> toggleLoading(false))
                        .subscribe(new SubscriberImpl<NetworkResponse>() {
                            @Override
                            public void onNext(NetworkResponse response) {
                                if (response.errorCode == 0) {
                                    // Tells other EventBus subscribers to reload the profile, then
                                    // leaves this screen.
                                    EventBus.getDefault().post(new ReloadProfileEvent());
                                    popupFragment();
                                } else {
                                    // On a non-zero error code, the server message is shown under
                                    // an alert title and the current selection is kept.
                                    DialogOK2.DialogBuilder dialogBuilder = new DialogOK2.DialogBuilder(getContext());
                                    dialogBuilder.setTitle(getString(R.string.alert));
                                    dialogBuilder.setContent(response.message);
                                    dialogBuilder.show();
                                }
                            }
                        }));
            }
        });
    }

    private void setupMembersRecyclerView() {
        // Starts with no items; updateMembersList fills it.
        membersAdapter = new FlexibleAdapter<>(null);
        rvMembers.setHasFixedSize(true);
        rvMembers.setAdapter(membersAdapter);
    }

    private void loadData() {
        // Loading is reported through a LoadingEvent on EventBus rather than toggleLoading, so
        // whatever subscribes to that event shows the indicator.
        subscription.add(NetworkService.getFamilyMembers()
                .doOnSubscribe(() -> EventBus.getDefault().post(new LoadingEvent(true)))
                .doOnTerminate(() -> EventBus.getDefault().post(new LoadingEvent(false)))
                .doOnUnsubscribe(() -> EventBus.getDefault().post(new LoadingEvent(false)))
                .subscribe(new SubscriberImpl<FamilyMembersResponse>() {
                    @Override
                    public void onNext(FamilyMembersResponse familyMembersResponse) {
                        // An empty response still rebuilds the list, so the add-member row is shown.
                        if (familyMembersResponse != null) {
                            updateMembersList(familyMembersResponse);
                        }
                    }
                }));
    }

    /**
     * Rebuilds in a fixed order: the dependant section, then the children section, then the
     * add-member row.
     */
    private void updateMembersList(FamilyMembersResponse familyMembersResponse) {
        membersAdapter.clear();
        dependantModels.clear();
        // The dependant header is added when there are inviters even if there are no dependants,
        // and inviters get no rows of their own here. For example, a response with only inviters
        // produces an empty dependant section.
        if ((familyMembersResponse.dependants != null && familyMembersResponse.dependants.size() > 0)
                || (familyMembersResponse.inviters != null && familyMembersResponse.inviters.size() > 0)) {
            SectionHeaderItem dependantHeader = new SectionHeaderItem(getString(R.string.text_dependant), false);
            membersAdapter.addSection(dependantHeader);
            if (familyMembersResponse.dependants != null && familyMembersResponse.dependants.size() > 0) {
                List<DependantProfileInfo> dependantInfos = familyMembersResponse.dependants;
                for (int i = 0; i < dependantInfos.size(); i++) {
                    // Rejected dependants cannot be invited
                    if (dependantInfos.get(i).getStatusValue()
                            != DependantProfileInfo.DependantVerificationStatus.REJECTED) {
                        DependantModel dependantModel = new DependantModel(dependantInfos.get(i));
                        dependantModels.add(dependantModel);

                        DependantInvitationItem dependantInvitationItem = new DependantInvitationItem(dependantHeader, dependantModel, isBlue);
                        // The position is the index in the response list, so if entry 0 is skipped
                        // as rejected, the first added row is placed at position 1.
                        membersAdapter.addItemToSection(dependantInvitationItem, dependantHeader, i);
                    }
                }
            }
        }


        // Children are added without any status check.
        if (familyMembersResponse.childs != null && familyMembersResponse.childs.size() > 0) {
            SectionHeaderItem childHeaderItem = new SectionHeaderItem(getString(R.string.children));
            membersAdapter.addSection(childHeaderItem);
            List<ProfileInfo> childInfos = familyMembersResponse.childs;
            for (int i = 0; i < childInfos.size(); i++) {
                ProfileInfo childInfo = childInfos.get(i);
                DependantModel dependantModel = new DependantModel(childInfo);
                dependantModels.add(dependantModel);

                DependantInvitationItem dependantInvitationItem = new DependantInvitationItem(childHeaderItem, dependantModel, isBlue);
                membersAdapter.addItemToSection(dependantInvitationItem, childHeaderItem, i);
            }
        }

        // Always appended last, so even a response with no members shows this row, which opens
        // AddFamilyMemberFragment.
        membersAdapter.addItem(new InvitationFlexItem(isBlue, () -> {
            pushFragment(new AddFamilyMemberFragment(), TransitionType.SLIDE_IN_RIGHT_TO_LEFT);
        }));
        // One refresh after the whole batch of section and item additions.
        membersAdapter.notifyDataSetChanged();
    }
}
