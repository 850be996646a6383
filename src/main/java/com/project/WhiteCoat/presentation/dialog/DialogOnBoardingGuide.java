/*
 * Full-screen onboarding dialog with two phases: it first lists guide choices built from a
 * serialized GuideResponse, and after the user picks one it switches to a horizontally paged
 * walkthrough of that guide. onViewCreated runs onInitData, onSetupUI and onSetupEvent in that
 * order, because the selection adapter needs guideModels filled first and the click handlers use
 * the bound views. The picked GuideDetail is kept in a field so that the Done button on the last
 * page can route the user, either to a subscription screen or, through a stored preference and a
 * sticky EventBus event, to account selection.
 */
package com.project.WhiteCoat.presentation.dialog;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.project.WhiteCoat.R;
import com.project.WhiteCoat.base.FullDialogFragment;
import com.project.WhiteCoat.eventbus.SelectAccountEvent;
import com.project.WhiteCoat.presentation.activities.Navigator;
import com.project.WhiteCoat.presentation.adapter.on_boarding_guide.GuideModel;
import com.project.WhiteCoat.presentation.adapter.on_boarding_guide.GuideSelectionAdapter;
import com.project.WhiteCoat.presentation.adapter.on_boarding_guide.OnBoardingGuideAdapter;
import com.project.WhiteCoat.presentation.custom_view.PrimaryButton;
import com.project.WhiteCoat.presentation.custom_view.PrimaryText;
import com.project.WhiteCoat.presentation.fragment.approval.IndicatorPlusAdapter;
import com.project.WhiteCoat.remote.response.guide.GuideDetail;
import com.project.WhiteCoat.remote.response.guide.GuideItem;
import com.project.WhiteCoat.remote.response.guide.GuideResponse;
import com.project.WhiteCoat.remote.response.guide.Guides;
import com.project.WhiteCoat.utils.SharedManager;
import com.project.WhiteCoat.utils.Utility;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class DialogOnBoardingGuide extends FullDialogFragment {
    @BindView(R.id.rl_background) ConstraintLayout rlBackground;
    @BindView(R.id.rcv_indicator) RecyclerView rcvIndicator;
    @BindView(R.id.rcv_on_boarding) RecyclerView rcvOnBoarding;
    @BindView(R.id.rcv_selection) RecyclerView rcvSelection;
    @BindView(R.id.cns_top_indicator) ConstraintLayout cnsTopIndicator;
    @BindView(R.id.tv_next) PrimaryText tvNext;
    @BindView(R.id.tv_skip) PrimaryText tvSkip;
    @BindView(R.id.imv_close) AppCompatImageView imvClose;
    @BindView(R.id.btnDone) PrimaryButton btnDone;
    IndicatorPlusAdapter indicatorAdapter;
    OnBoardingGuideAdapter onBoardingGuideAdapter;
    GuideSelectionAdapter selectionAdapter;
    /**
     * Filled once by onInitData and handed to the selection adapter.
     */
    List<GuideModel> guideModels = new ArrayList<>();
    /**
     * Set to the first entry of the chosen list; read for the last page's button text and by Done.
     */
    GuideDetail guideDetail;
    GuideResponse guideResponse;

    /**
     * guideResponse is kept in the fragment's arguments, so onInitData reads it back when the
     * system recreates the fragment.
     */
    public static DialogOnBoardingGuide newInstance(GuideResponse guideResponse) {
        DialogOnBoardingGuide dialog = new DialogOnBoardingGuide();
        Bundle args = new Bundle();
        args.putSerializable("GUIDE_RESPONSE", guideResponse);
        dialog.setArguments(args);
        return dialog;
    }

    /**
     * Index of the page currently snapped in the walkthrough; Next advances it, and the scroll
     * listener resyncs it after each swipe.
     */
    int currentOnBoardingIndex = 0;

    public DialogOnBoardingGuide() {
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_on_boarding, container, false);
        // Fills the annotated view fields from this layout; they are used only after this call
        // returns.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Set in onStart, when the dialog window exists; the transparent background lets the
        // layout's own background show through.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        onInitData();
        onSetupUI();
        onSetupEvent();
    }

    private void onInitData() {
        guideResponse = (GuideResponse) getArguments().getSerializable("GUIDE_RESPONSE");
        // More than one guide gives one choice per guide. Exactly one guide means its child items
        // become the choices instead. Zero guides leaves the list empty.
        if (guideResponse.getGuides().size() > 1) {
            for (Guides guide : guideResponse.getGuides()) {
                guideModels.add(new GuideModel(guide));
            }
        } else if(guideResponse.getGuides().size() == 1) {
            List<GuideItem> items = guideResponse.getGuides().get(0).getChild();
            // If the single guide's child list is reported empty, no choices are added.
            if(Utility.isNotEmpty(items)) {
                for (GuideItem item : items) {
                    guideModels.add(new GuideModel(item.getContent(), item.getGuide()));
                }
            }
        }
    }

    private void onSetupEvent() {
        // Close and Skip both just dismiss, with no routing.
        imvClose.setOnClickListener(v -> {
            dismiss();
        });
        tvSkip.setOnClickListener(v -> {
            dismiss();
        });
        tvNext.setOnClickListener(v -> {
            // Pre-increments so the next page is the target; for example, from index 2 it scrolls
            // to 3. The scroll listener later sets the index to whichever page actually snapped.
            rcvOnBoarding.smoothScrollToPosition(++currentOnBoardingIndex);
        });
        btnDone.setOnClickListener(v -> {
            // Done does nothing until a guide has been selected.
            if (guideDetail != null) {
                // A route value of 0 opens the subscription screen. Any other value is saved under
                // show_select_account and announced with a sticky SelectAccountEvent, which a
                // subscriber that registers later still receives.
                if (guideDetail.getRouteUsers() == 0) {
                    Navigator.showCitiSubscription(requireActivity());
                    dismiss();
                } else {
                    SharedManager.getInstance().putInt("show_select_account", guideDetail.getRouteUsers());
                    EventBus.getDefault().postSticky(new SelectAccountEvent());
                    dismiss();
                }

            }
        });
    }

    private void onSetupUI() {
        // Selecting a guide records its first detail and switches to the walkthrough for the whole
        // list.
        selectionAdapter = new GuideSelectionAdapter(requireContext(), guideModels, new GuideSelectionAdapter.OnGuideSelectionListener() {
            @Override
            public void onSelect(List<GuideDetail> guides) {
                guideDetail = guides.get(0);
                onSetupOnBoarding(guides);
            }
        });
        rcvSelection.setAdapter(selectionAdapter);
    }

    private void onSetupOnBoarding(List<GuideDetail> guides) {
        // Swaps the selection list for the pager and the indicator bar and hides the close icon.
        rcvSelection.setVisibility(View.GONE);
        rcvOnBoarding.setVisibility(View.VISIBLE);
        cnsTopIndicator.setVisibility(View.VISIBLE);
        imvClose.setVisibility(View.GONE);
        rlBackground.setBackgroundColor(getResources().getColor(R.color.bg_back));
        onBoardingGuideAdapter = new OnBoardingGuideAdapter(getContext(), guides);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
        rcvOnBoarding.setLayoutManager(mLayoutManager);

        // PagerSnapHelper snaps one page at a time, so findSnapView returns the page that fills
        // the pager.
        SnapHelper snapHelper = new PagerSnapHelper();
        snapHelper.attachToRecyclerView(rcvOnBoarding);
        rcvOnBoarding.setAdapter(onBoardingGuideAdapter);
        rcvOnBoarding.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Acts only once scrolling stops, so each page change is handled once rather than
                // on every scroll frame.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    View centerView = snapHelper.findSnapView(mLayoutManager);
                    int pos = mLayoutManager.getPosition(centerView);
                    if (pos == RecyclerView.NO_POSITION) return;
                    currentOnBoardingIndex = pos;
                    // The last page hides the indicator bar and shows Done with the guide's button
                    // text; any other page shows the indicator with pos selected. For example,
                    // with 3 pages, pos 2 shows Done and pos 1 highlights the second dot.
                    if (pos == guides.size() - 1) {
                        cnsTopIndicator.setVisibility(View.GONE);
                        btnDone.setVisibility(View.VISIBLE);
                        btnDone.setText(guideDetail.getButton());
                    } else {
                        cnsTopIndicator.setVisibility(View.VISIBLE);
                        indicatorAdapter.setPositionSelected(pos);
                        btnDone.setVisibility(View.GONE);
                    }
                }
            }
        });
        // The scroll listener reads this field, so it is assigned here, before any swipe can
        // settle; it holds one indicator per page.
        indicatorAdapter = new IndicatorPlusAdapter(getContext(), guides.size());
        rcvIndicator.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        rcvIndicator.setAdapter(indicatorAdapter);
    }
}
