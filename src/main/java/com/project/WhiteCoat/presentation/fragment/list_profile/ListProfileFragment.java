/*
 * Shows the signed-in user and each of their child profiles as tappable rows, and opens the
 * benefits and subscription screen for the person tapped. onCreate reads the arguments that
 * newInstance packed. onCreateView builds the presenter and binds views, and each onResume asks
 * the presenter for the profile and the child list. The presenter answers through the View
 * callbacks, which rebuild the child rows in the same order as the children field that onClick
 * indexes into.
 */
package com.project.WhiteCoat.presentation.fragment.list_profile;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.project.WhiteCoat.R;
import com.project.WhiteCoat.presentation.fragment.BaseFragment;
import com.project.WhiteCoat.presentation.fragment.BenefitAndSubscription;
import com.project.WhiteCoat.remote.response.profile.ChildrenProfile;
import com.project.WhiteCoat.remote.response.profile.ProfileInfo;

import java.util.ArrayList;

public class ListProfileFragment extends BaseFragment implements ListProfileContact.View{
    private String layerId;
    private boolean isFromMore = false;
    private ListProfilePresenter presenter;

    @BindView(R.id.lblMyself)
    TextView lblMyself;
    @BindView(R.id.childLayout)
    LinearLayout childLayout;
    @BindView(R.id.childListLayout)
    LinearLayout childListLayout;
    private ArrayList<ProfileInfo> children;


    /**
     * Packs the layer id and the isFromMore flag under the same keys that onCreate reads back.
     */
    public static ListProfileFragment newInstance(String layerId, boolean isFromMore) {
        final Bundle args = new Bundle();
        args.putString("LAYER_NAME", layerId);
        args.putBoolean("isFromMore", isFromMore);
        ListProfileFragment fragment = new ListProfileFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments()!= null) {
            layerId = (String) getArguments().get("LAYER_NAME");
            isFromMore = (Boolean) getArguments().get("isFromMore");
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The presenter is created here, so it already exists before onResume issues its requests.
        presenter = new ListProfilePresenter(this);
        setFragmentActivity(getActivity());
        View view = inflater.inflate(R.layout.fragment_list_profiles, null);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        lblMyself.setOnClickListener(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        setMenuVisibility(true, 13, getString(R.string.benefit_subscription), 0);
        setTabVisibility(false);
        //going to call api get profile and children
        presenter.onGetProfileDetail();
        presenter.onGetChildrenProfile();
    }

    @Override
    public void onClick(View v) {
        // Stays null for the myself label, so the next screen opens for the user. A child row
        // instead yields that child's id, found from the row's position in childListLayout. That
        // position equals its index in children because rows are added in list order.
        String index = null;
        if (v.getId() == R.id.child_list_detail_rootView) {
            int position = childListLayout.indexOfChild(v);
            index = children.get(position).getId();
        }

        BenefitAndSubscription fragment = BenefitAndSubscription.newInstance(layerId, false, true, false
                , index, 1, 2, isFromMore, false);
        pushFragment(layerId, fragment, layerId + " Benefits & Subscription", 0, true, false);
    }

    @Override
    public void onGetProfileSuccess(ProfileInfo profileInfo) {
        setProfileInfo(profileInfo);
    }

    @Override
    public void onBackToLoginPage() {
        backToLoginPage();
    }

    @Override
    public void onGetListChildProfileSuccess(ChildrenProfile profile) {
        // Copies the response into a fresh list that replaces the previous one, so onClick looks
        // up positions in the same list these rows were built from.
        children = new ArrayList<>();
        children.addAll(profile.getChildren());
        setChildrenProfile(children);
        if (children!=null && children.size()>0 ){
            childLayout.setVisibility(View.VISIBLE);
            //going to add children
            childListLayout.removeAllViews();
            for (ProfileInfo profileInfo : children){
                childListLayout.addView(getChildView(profileInfo));
            }
        }else {
            childLayout.setVisibility(View.GONE);
        }
    }

    public View getChildView(ProfileInfo profileInfo){
        // Inflates without a parent; the caller attaches the row through addView.
        View itemView = LayoutInflater.from(getContext()).inflate(R.layout.child_item_list, null);
        TextView tvChildName = itemView.findViewById(R.id.lblChildName);

        if (profileInfo != null) {
            // A null profile keeps the layout's default label. Otherwise the label is the full
            // name followed by the text_child string.
            tvChildName.setText(profileInfo.getFullName()+requireContext().getResources().getString(R.string.text_child));
        }

        // onClick treats a tapped row as a child only when its root view carries the id
        // child_list_detail_rootView. Any other tapped view opens the screen with no child id.
        itemView.setOnClickListener(this);
        return itemView;
    }
}
