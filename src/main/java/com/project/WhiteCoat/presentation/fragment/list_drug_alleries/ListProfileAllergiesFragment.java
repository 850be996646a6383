/*
 * Lists the user and any children as entries, each opening a drug allergies screen for that
 * profile. On every resume the presenter fetches the user's profile and the child list, and the
 * results replace profileInfo and children and rebuild the child rows. A tap on the user entry or
 * on a child row builds a DrugAllergiesFragment with the layer id and the chosen profile, and
 * pushes it under the same layer. A child row's position in childListLayout is its index into
 * children.
 */
package com.project.WhiteCoat.presentation.fragment.list_drug_alleries;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.project.WhiteCoat.R;
import com.project.WhiteCoat.presentation.fragment.BaseFragment;
import com.project.WhiteCoat.presentation.fragment.DrugAllergiesFragment;
import com.project.WhiteCoat.remote.response.profile.ChildrenProfile;
import com.project.WhiteCoat.remote.response.profile.ProfileInfo;

import java.util.ArrayList;

public class ListProfileAllergiesFragment extends BaseFragment implements ListProfileAllergiesContact.View {

    private static final String EXTRA_PROFILE = "EXTRA_PROFILE";

    private ListProfileAllergiesPresenter presenter;

    @BindView(R.id.lblMyself)
    TextView lblMyself;

    @BindView(R.id.childLayout)
    LinearLayout childLayout;

    @BindView(R.id.childListLayout)
    LinearLayout childListLayout;

    private ProfileInfo profileInfo;
    private ArrayList<ProfileInfo> children;

    private String layerId;

    /**
     * The layer id and the starting profile travel in the arguments, and onCreate reads them back
     * under the same keys.
     */
    public static ListProfileAllergiesFragment newInstance(ProfileInfo profile, String layerId) {

        final Bundle args = new Bundle();
        args.putString("LAYER_NAME", layerId);
        args.putSerializable(EXTRA_PROFILE, profile);

        ListProfileAllergiesFragment fragment = new ListProfileAllergiesFragment();
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getArguments() != null){
            layerId = (String)getArguments().get("LAYER_NAME");
            profileInfo = (ProfileInfo) getArguments().getSerializable(EXTRA_PROFILE);
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The presenter is rebuilt with each view before onResume uses it.
        presenter = new ListProfileAllergiesPresenter(this);
        setFragmentActivity(getActivity());

        // The layout is inflated without a parent, so the root's layout params are not resolved
        // against a container.
        View view = inflater.inflate(R.layout.fragment_profile_drug_allergies, null);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        lblMyself.setOnClickListener(this);
    }

    @Override
    public void onResume() {
        super.onResume();

        // Shows the drug allergies title and hides the tabs each time the screen becomes visible.
        setMenuVisibility(true, 13, getString(R.string.drug_allergies), 0);

        setTabVisibility(false);

        // Both requests run on every resume, so returning from a drug allergies screen refreshes
        // the profile and the child list.
        presenter.onGetProfileDetail();
        presenter.onGetChildrenProfile();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {

            case R.id.lblMyself:
            {
                Bundle bundle = new Bundle();
                bundle.putString("LAYER_NAME", layerId);
                // Uses profileInfo, which holds the argument profile until onGetProfileSuccess
                // replaces it with the fetched one.
                bundle.putSerializable("PROFILE", profileInfo);

                DrugAllergiesFragment fragment = new DrugAllergiesFragment();
                fragment.setArguments(bundle);
                pushFragment(layerId, fragment, layerId + " Drug Allergies",
                        0, true, false);
            }
            break;

            case R.id.child_list_detail_rootView:
                // Rows are added in the order of children, so the row's index in childListLayout
                // picks the matching profile. With three children, a tap on the second row gives
                // index 1, which is also passed on as current_child_profile.
                int childId = childListLayout.indexOfChild(view);
                {
                    Bundle bundle = new Bundle();
                    bundle.putString("LAYER_NAME", layerId);
                    bundle.putSerializable("PROFILE", children.get(childId));
                    bundle.putInt("current_child_profile", childId);

                    DrugAllergiesFragment fragment = new DrugAllergiesFragment();
                    fragment.setArguments(bundle);
                    pushFragment(layerId, fragment, layerId + " Drug Allergies",
                            0, true, false);
                }
                break;
        }
    }

    @Override
    public void onGetProfileSuccess(ProfileInfo profile) {

        setProfileInfo(profile);

        this.profileInfo = profile;
    }

    @Override
    public void onBackToLoginPage() {
        backToLoginPage();
    }

    @Override
    public void onGetListChildProfileSuccess(ChildrenProfile profile) {

        // The child list is rebuilt from each response. Rows are replaced only when there is at
        // least one child; otherwise the whole child section is hidden.
        children = new ArrayList<>();

        children.addAll(profile.getChildren());
        setChildrenProfile(children);
        if (children != null && children.size() > 0){
            childLayout.setVisibility(View.VISIBLE);
            childListLayout.removeAllViews();

            for(ProfileInfo child: children){

                View childItemView = getChildView(child);
                childListLayout.addView(childItemView);
            }
        } else {
            childLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Builds one child row showing the child's name followed by the child suffix string. The
     * fragment handles its clicks, and onClick matches the row through the root id
     * child_list_detail_rootView.
     */
    public View getChildView(ProfileInfo child) {
        View childItemView = LayoutInflater.from(getContext()).inflate(R.layout.child_item_list, null);

        TextView lblChildName = childItemView.findViewById(R.id.lblChildName);
        if (child != null) {
            lblChildName.setText(child.getFullName() + requireContext().getResources().getString(R.string.text_child));
        }

        childItemView.setOnClickListener(this);

        return childItemView;
    }
}
