/*
 * Shows the consult profile types a user may pick from, fetched from the network, and routes the
 * choice to the next screen. Flags travel in the argument bundle and are read in onCreate, while
 * serviceType is set directly on the instance. onViewCreated then creates the subscription holder,
 * wires up the list, the Next button and the instruction text, and starts the load. Picking a row
 * enables Next and remembers the type, and Next pushes either the active subscription screen or
 * the confirm screen depending on whether that type is a subscription. Pending requests are
 * cancelled in onDestroyView.
 */
package com.project.WhiteCoat.presentation.fragment;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.core.util.Pair;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.fullstory.instrumentation.InstrumentInjector;
import com.project.WhiteCoat.R;
import com.project.WhiteCoat.presentation.activities.BaseFragmentNew;
import com.project.WhiteCoat.presentation.activities.SelectProfileActivity;
import com.project.WhiteCoat.presentation.adapter.ConsultProfileTypeAdapter;
import com.project.WhiteCoat.presentation.adapter.decorator.SpacesItemDecoration;
import com.project.WhiteCoat.presentation.custom_view.PrimaryButtonNew;
import com.project.WhiteCoat.presentation.fragment.subscription_profile.ActiveSubscriptionFragment;
import com.project.WhiteCoat.remote.ConsultProfileType;
import com.project.WhiteCoat.remote.NetworkService;
import com.project.WhiteCoat.remote.SubscriberImpl;
import com.project.WhiteCoat.utils.MasterDataUtils;
import com.project.WhiteCoat.utils.ViewUtil;

import java.util.ArrayList;
import java.util.List;

import rx.subscriptions.CompositeSubscription;

public class SelectProfileTypeFragment extends BaseFragmentNew {
    protected static final String ARG_FROM_MORE_TAB = "ARG_FROM_MORE_TAB";
    protected static final String ARG_IS_BLUE_UI = "ARG_IS_BLUE_UI";
    protected static final String ARG_CHILD_ID = "ARG_CHILD_ID";
    protected static final String ARG_PROFILE_TYPE = "arg_profile_type";

    @BindView(R.id.select_profile_type_rvProfileType)
    RecyclerView rvProfileType;
    @BindView(R.id.select_profile_type_tvInstruction)
    TextView profileTypeInstruction;
    private ConsultProfileTypeAdapter adapter;
    private CompositeSubscription subscription;
    /**
     * The last picked type. It is null until a row is selected, and Next does nothing while it is
     * null.
     */
    ConsultProfileType mProfileType;

    @BindView(R.id.btn_next)
    PrimaryButtonNew mButtonNext;

    private boolean isBlueUI;
    private boolean isFromMoreTab;
    /**
     * Stays 0 when the fragment has no arguments; otherwise onCreate replaces it with the bundle
     * value.
     */
    private int profileType = 0;
    private String childId;
    /**
     * Not part of the argument bundle, so it holds only what the factory method assigned on this
     * instance.
     */
    private int serviceType;

    public static SelectProfileTypeFragment newInstance(boolean isBlueUI,
                                                        boolean isFromMoreTab,
                                                        String childId,
                                                        int serviceType,
                                                        int profileType) {
        Bundle args = new Bundle();
        args.putBoolean(ARG_IS_BLUE_UI, isBlueUI);
        args.putBoolean(ARG_FROM_MORE_TAB, isFromMoreTab);
        args.putString(ARG_CHILD_ID, childId);
        args.putInt(ARG_PROFILE_TYPE, profileType);

        SelectProfileTypeFragment fragment = new SelectProfileTypeFragment();
        fragment.serviceType = serviceType;
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Entry point for the subscription flow. No child id is put in the bundle, so childId reads
     * back as null in onCreate; profile type is fixed at 1, the more-tab flag is on and the blue
     * theme is off.
     */
    public static SelectProfileTypeFragment newInstanceSubs(int serviceType) {
        Bundle args = new Bundle();
        args.putBoolean(ARG_IS_BLUE_UI, false);
        args.putBoolean(ARG_FROM_MORE_TAB, true);
        args.putInt(ARG_PROFILE_TYPE, 1);

        SelectProfileTypeFragment fragment = new SelectProfileTypeFragment();
        fragment.serviceType = serviceType;
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, the four fields keep their defaults: false, false, null and 0.
        if (getArguments() != null) {
            isBlueUI = getArguments().getBoolean(ARG_IS_BLUE_UI);
            isFromMoreTab = getArguments().getBoolean(ARG_FROM_MORE_TAB);
            childId = getArguments().getString(ARG_CHILD_ID);
            profileType = getArguments().getInt(ARG_PROFILE_TYPE);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Created here because onDestroyView unsubscribes it, and an unsubscribed
        // CompositeSubscription would immediately cancel anything added later. It must exist
        // before loadData adds the request.
        subscription = new CompositeSubscription();

        setupUI();
        loadData();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The toolbar title is only set when the host is SelectProfileActivity; other hosts keep
        // their own title.
        if (getActivity() instanceof SelectProfileActivity) {
            SelectProfileActivity activity = (SelectProfileActivity) getActivity();
            activity.tvTitle.setText(getString(R.string.insurance_toolbar_title));
        }
    }

    @Override
    public void onDestroyView() {
        // Cancelling before super.onDestroyView stops a late response from updating the adapter
        // after the views are gone.
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
        super.onDestroyView();
    }


    @Override
    protected int getFragmentLayoutId() {
        return R.layout.fragment_select_profile_type;
    }

    private void setupUI() {
        adapter = new ConsultProfileTypeAdapter(isBlueUI);
        // Each selection overwrites mProfileType and turns Next on with the positive theme;
        // nothing here turns it off again.
        adapter.setOnSelectProfileTypeListener((position, consultProfileType) -> {
            mButtonNext.setEnable(true);
            mButtonNext.setPositiveTheme(true);
            mProfileType = consultProfileType;
        });

        rvProfileType.setAdapter(adapter);
        // getDimension returns pixels as a float, and the cast drops the fraction, so 16.5 becomes
        // 16.
        int marginLeft = (int) getResources().getDimension(R.dimen.vertical_margin);
        rvProfileType.addItemDecoration(new SpacesItemDecoration(marginLeft, true));

        mButtonNext.setOnClickListener(v -> {
            // Both checks must pass: the button must report itself enabled, and a type must have
            // been picked.
            if (mButtonNext.getPrimaryEnable() && mProfileType != null) {
                if (mProfileType.isSubscription) {
                    getBaseActivity().pushFragment(ActiveSubscriptionFragment.newInstance(mProfileType.id, mProfileType.name, isBlueUI, childId));
                } else {
                    // Before the confirm screen opens, the action bar gets a white back arrow
                    // loaded through InstrumentInjector and the home button is shown. The cast on
                    // the next line assumes the host is SelectProfileActivity, unlike the checked
                    // cast in onResume.
                    Drawable drawable = InstrumentInjector.Resources_getDrawable(getResources(), R.drawable.ic_back_arrow_white);
                    getBaseActivity().getSupportActionBar().setDisplayHomeAsUpEnabled(true);
                    getBaseActivity().getSupportActionBar().setHomeAsUpIndicator(drawable);
                    ((SelectProfileActivity) getActivity()).displayHomeButton(true);
                    getBaseActivity().pushFragment(ConfirmProfileTypeFragment.newInstance(isBlueUI, mProfileType.id, isFromMoreTab, childId, mProfileType.name));
                }

            }
        });

        // The instruction text depends on the Vietnamese-user flag from MasterDataUtils.
        int resId = MasterDataUtils.getInstance().isVietnameseUser() ? R.string.insurance_desc : R.string.insurance_desc_aia;
        String text = getResources().getString(resId);

        // When the chosen text holds the phrase Learn More, that phrase is handed to
        // ViewUtil.makeLinks as a clickable link; otherwise the text is shown plainly.
        if (text.contains("Learn More")) {
            List<Pair<String, View.OnClickListener>> links = new ArrayList<>();
            links.add(new Pair<>("Learn More", new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                }
            }));

            ViewUtil.makeLinks(profileTypeInstruction, links);
        } else {

            profileTypeInstruction.setText(text);
        }
    }

    private void loadData() {
        // A null list leaves the adapter as it was. A non-null list is passed to setData, and all
        // rows are redrawn.
        subscription.add(NetworkService.getConsultProfileTypes(childId, profileType, serviceType)
                .subscribe(new SubscriberImpl<List<ConsultProfileType>>() {
                    @Override
                    public void onNext(List<ConsultProfileType> consultProfileTypes) {
                        if (consultProfileTypes != null) {
                            adapter.setData(consultProfileTypes);
                            adapter.notifyDataSetChanged();
                        }
                    }
                }));
    }
}
