/*
 * Shows a full-screen dialog fragment that pages sideways through a list of e-cards, one card per
 * page, with a row of indicators below it. newInstance puts a copy of the list into the fragment
 * arguments. onCreateView inflates the layout and binds the view fields. onViewCreated then builds
 * the card pager, the indicator row and the dismiss handlers from those arguments. Each time a
 * swipe settles, the snapped card's position selects the matching indicator and is logged to
 * Mixpanel as a 1-based page number.
 */
package com.project.WhiteCoat.presentation.dialog;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.project.WhiteCoat.R;
import com.project.WhiteCoat.base.FullDialogFragment;
import com.project.WhiteCoat.presentation.adapter.e_card.ECardAdapter;
import com.project.WhiteCoat.presentation.fragment.approval.IndicatorAdapter;
import com.project.WhiteCoat.remote.response.ecard.EcardResponse;
import com.project.WhiteCoat.tracking.EventProperty;
import com.project.WhiteCoat.tracking.TrackingService;

import java.util.ArrayList;
import java.util.List;

public class DialogPatientECard extends FullDialogFragment{

    @BindView(R.id.rcv_content)
    RecyclerView rcvContent;
    @BindView(R.id.rcv_indicator)
    RecyclerView rcvIndicator;
    @BindView(R.id.v_close)
    View vClose;
    @BindView(R.id.rl_background)
    RelativeLayout rlBackground;
    ECardAdapter mAdapter;
    List<EcardResponse> items;

    public static DialogPatientECard newInstance(List<EcardResponse> items){
        DialogPatientECard dialogPatientECard = new DialogPatientECard();
        // The list is kept in the arguments, so it is read back if the fragment is recreated by
        // the system.
        Bundle args = new Bundle();
        // Copying into an ArrayList gives putSerializable a Serializable list, whatever List type
        // the caller passed.
        args.putSerializable("ITEMS", new ArrayList<>(items));
        dialogPatientECard.setArguments(args);
        return dialogPatientECard;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_ecard, container, false);
        // Fills the @BindView fields through the generated binding class. It must run here,
        // because onViewCreated uses those fields right after this view is returned.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // A transparent window background lets only the layout's own background show around the
        // cards.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // By this point onCreateView has already bound the views, so the setup methods can use
        // every field.
        onSetupUI();
        onSetupEvent();
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

    }

    private void onSetupEvent() {
        vClose.setOnClickListener(view -> dismiss());
        rlBackground.setOnClickListener(view -> dismiss());
    }

    private void onSetupUI() {
        // The content pager and the indicator both read items, which the arguments always hold.
        items = (List<EcardResponse>) getArguments().getSerializable("ITEMS");
        mAdapter = new ECardAdapter(getContext(),items);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
        rcvContent.setLayoutManager(mLayoutManager);

        // PagerSnapHelper makes each fling stop with exactly one card aligned. findSnapView then
        // names the page the user is looking at.
        SnapHelper snapHelper = new PagerSnapHelper();
        snapHelper.attachToRecyclerView(rcvContent);

        rcvContent.setAdapter(mAdapter);
        // The indicator is sized from the same list as the pager, so indicator i matches card i.
        // It is created before the scroll listener so the listener can capture it.
        IndicatorAdapter indicatorAdapter = new IndicatorAdapter(getContext(),items.size());

        rcvContent.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                // Acting only when scrolling goes idle gives one indicator update and one
                // analytics event per settled page, and none in the middle of a drag.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    View centerView = snapHelper.findSnapView(mLayoutManager);
                    int pos = mLayoutManager.getPosition(centerView);

                    if(pos!=-1){
                        indicatorAdapter.setPositionSelected(pos);
                        // Positions start at 0 but the logged page starts at 1. For example, the
                        // third card, pos 2, logs "Page Number" 3.
                        TrackingService.logAnalyticsToMixpanel("Viewed E-Card",new EventProperty().put("Page Number",pos+1));
                    }


               }
            }
        });

        rcvIndicator.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        rcvIndicator.setAdapter(indicatorAdapter);

    }

}
