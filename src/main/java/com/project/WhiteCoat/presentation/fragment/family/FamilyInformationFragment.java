/*
 * Loads the family members from the server and lays them out in a FlexibleAdapter as up to three
 * sections, each item built with a shared header item so the adapter shows the headers. The list
 * reloads on every resume, on a SharedChildUpdatedEvent from the EventBus, and whenever the child
 * dialog answers through callBackPopup. Tapping a child row opens DialogChildRegister for that
 * child; other rows ignore taps. The fragment registers with the EventBus when its view is created
 * and unregisters when the view is destroyed, so events arrive only while a view exists.
 */
package com.project.WhiteCoat.presentation.fragment.family;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.project.WhiteCoat.R;
import com.project.WhiteCoat.connection.PopupCallback;
import com.project.WhiteCoat.constant.APIConstants;
import com.project.WhiteCoat.databinding.FragmentFamilyInformationBinding;
import com.project.WhiteCoat.eventbus.SharedChildUpdatedEvent;
import com.project.WhiteCoat.presentation.activities.BaseFragmentNew;
import com.project.WhiteCoat.presentation.activities.FamilyMembersActivity;
import com.project.WhiteCoat.presentation.adapter.item.ChildProfileItem;
import com.project.WhiteCoat.presentation.adapter.item.DependantProfileItem;
import com.project.WhiteCoat.presentation.adapter.item.InviterProfileItem;
import com.project.WhiteCoat.presentation.adapter.item.SectionHeaderItem;
import com.project.WhiteCoat.presentation.dialog.DialogChildRegister;
import com.project.WhiteCoat.remote.DependantProfileInfo;
import com.project.WhiteCoat.remote.FamilyMembersResponse;
import com.project.WhiteCoat.remote.InviterProfileInfo;
import com.project.WhiteCoat.remote.NetworkService;
import com.project.WhiteCoat.remote.SubscriberImpl;
import com.project.WhiteCoat.remote.response.profile.ProfileInfo;
import com.project.WhiteCoat.utils.SharePreferenceData;
import com.project.WhiteCoat.utils.Utility;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.IFlexible;

import rx.subscriptions.CompositeSubscription;

/**
 * The member's family: children, invited dependants and the parents who share a child with the
 * member, each under its own header. A child opens for editing; the add button opens the add form.
 */
public class FamilyInformationFragment extends BaseFragmentNew implements PopupCallback {

    private FragmentFamilyInformationBinding binding;
    /**
     * Holds the flat list of member items; each carries its section header, and the adapter shows
     * headers from the start.
     */
    private FlexibleAdapter<IFlexible> adapter;

    @Override
    protected int getFragmentLayoutId() {
        return R.layout.fragment_family_information;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        subscription = new CompositeSubscription();
        binding = FragmentFamilyInformationBinding.bind(view);
        // Paired with the unregister in onDestroyView; each new view registers again.
        EventBus.getDefault().register(this);
        setToolbarTitle(getString(R.string.family_information));

        adapter = new FlexibleAdapter<>(new ArrayList<>());
        adapter.setDisplayHeadersAtStartUp(true);
        // Only ChildProfileItem rows react; dependant and inviter rows are shown but cannot be
        // edited here.
        adapter.addListener((FlexibleAdapter.OnItemClickListener) (itemView, position) -> {
            IFlexible item = adapter.getItem(position);
            if (item instanceof ChildProfileItem) {
                onEditChild(((ChildProfileItem) item).getChildInfo());
            }
            return false;
        });
        binding.familyInformationRvMembers.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.familyInformationRvMembers.setAdapter(adapter);

        // The add form is pushed above this fragment; when it is popped, onResume reloads the
        // list.
        binding.familyInformationBtnAdd.setOnClickListener(v -> getBaseActivity().pushFragment(new AddFamilyMemberFragment()));
    }

    /**
     * Reloaded each time the list shows again, so members added on the screens above appear.
     */
    @Override
    public void onResume() {
        super.onResume();
        onLoadFamilyMembers();
    }

    @Override
    public void onDestroyView() {
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSharedChildUpdatedEvent(SharedChildUpdatedEvent event) {
        // ThreadMode.MAIN delivers the event on the main thread, so the reload and its loading
        // toggle start from there.
        onLoadFamilyMembers();
    }

    private void onLoadFamilyMembers() {
        // The indicator toggles on at subscribe and off at terminate or unsubscribe, so an
        // abandoned request also clears it.
        subscription.add(NetworkService.getFamilyMembers()
                .doOnSubscribe(() -> toggleLoading(true))
                .doOnTerminate(() -> toggleLoading(false))
                .doOnUnsubscribe(() -> toggleLoading(false))
                .subscribe(new SubscriberImpl<FamilyMembersResponse>() {
                    @Override
                    public void onNext(FamilyMembersResponse response) {
                        // A null response keeps the list already on screen instead of clearing it.
                        if (response != null) {
                            onShowFamilyMembers(response);
                        }
                    }
                }));
    }

    private void onShowFamilyMembers(FamilyMembersResponse response) {
        // Sections are appended in a fixed order, children then dependants then inviters, and a
        // list that Utility.isNotEmpty rejects adds no header; two children with no dependants or
        // inviters give one header over two rows.
        List<IFlexible> items = new ArrayList<>();
        if (Utility.isNotEmpty(response.childs)) {
            // One header object is shared by all rows of the section, which is how the adapter
            // groups them beneath it.
            SectionHeaderItem header = new SectionHeaderItem(getString(R.string.children));
            for (ProfileInfo child : response.childs) {
                items.add(new ChildProfileItem(header, child));
            }
        }
        if (Utility.isNotEmpty(response.dependants)) {
            SectionHeaderItem header = new SectionHeaderItem(getString(R.string.text_dependant));
            for (DependantProfileInfo dependant : response.dependants) {
                items.add(new DependantProfileItem(header, dependant));
            }
        }
        if (Utility.isNotEmpty(response.inviters)) {
            SectionHeaderItem header = new SectionHeaderItem(getString(R.string.shared_with_you));
            for (InviterProfileInfo inviter : response.inviters) {
                items.add(new InviterProfileItem(header, inviter));
            }
        }
        // The whole list is replaced, so members removed on the server disappear on the next load.
        adapter.updateDataSet(items);
    }

    private void onEditChild(ProfileInfo child) {
        // The dialog is blue unless FamilyMembersActivity says otherwise; under any other host it
        // is always blue.
        boolean isBlue = !(getActivity() instanceof FamilyMembersActivity) || ((FamilyMembersActivity) getActivity()).isBlueColor();
        // This fragment is passed as the PopupCallback, so the dialog's result returns to
        // callBackPopup.
        new DialogChildRegister(getContext(), this, APIConstants.POPUP_UPDATED_CHILD,
                SharePreferenceData.getProfileInfo(getContext()), child, 2, isBlue).show();
    }

    /**
     * The child dialog answers here after an update or a delete.
     */
    @Override
    public void callBackPopup(Object data, int popupId, int buttonIndex, Object extra) {
        // Any answer, whatever the popup id or button, reloads the whole list rather than patching
        // the edited row.
        onLoadFamilyMembers();
    }
}
