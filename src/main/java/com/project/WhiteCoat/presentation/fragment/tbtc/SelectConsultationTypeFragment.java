/*
 * Shows the mental wellness choice between a text-based card and a video card, and passes the pick
 * to a host Callback found on the parent fragment or activity. newInstance stores the
 * questionnaire result and skip flag as arguments, onCreate reads them back, and setUpViews sets
 * card and badge visibility from the host's PreTextBasedFlow. A video pick shows a rate notice
 * first, except in the VIDEO_ONLY flow. A text-based pick outside the GUEST flow first asks the
 * server whether a text-based appointment is already booked. The page flag set in onViewCreated is
 * cleared in onDestroyView, which also cancels a pending booking check.
 */
package com.project.WhiteCoat.presentation.fragment.tbtc;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.text.HtmlCompat;

import butterknife.BindView;

import com.project.WhiteCoat.R;
import com.project.WhiteCoat.constant.TransitionType;
import com.project.WhiteCoat.presentation.activities.BaseFragmentNew;
import com.project.WhiteCoat.presentation.dialog.DialogOKCancel2;
import com.project.WhiteCoat.presentation.fragment.appointment.AppointmentFragment;
import com.project.WhiteCoat.presentation.fragment.preTextBased.PreTextBasedFlow;
import com.project.WhiteCoat.remote.NetworkService;
import com.project.WhiteCoat.remote.SubscriberImpl;
import com.project.WhiteCoat.remote.response.TextBasedBookedResponse;
import com.project.WhiteCoat.remote.response.phq.SubmitPHQResponse;
import com.project.WhiteCoat.utils.MasterDataUtils;
import com.project.WhiteCoat.utils.SharedManager;

import java.io.Serializable;

import rx.Subscription;

public class SelectConsultationTypeFragment extends BaseFragmentNew {

    /**
     * Argument keys; newInstance writes under these keys and onCreate reads back under the same
     * ones.
     */
    private static final String KEY_RESPONSE = "key_response";
    private static final String KEY_PHQ_SKIPPED = "is_phq_skipped";

    @BindView(R.id.tbtc_container)
    CardView btnTbtc;

    @BindView(R.id.video_consult_container)
    CardView btnVideoConsult;

    @BindView(R.id.video_recommended_badge)
    TextView videoRecommendedBadge;

    @BindView(R.id.text_based_recommend_badge)
    TextView textBasedRecommendBadge;

    @BindView(R.id.text_based_desc)
    TextView textBasedDesc;

    @BindView(R.id.tv_login_desc)
    TextView textLoginDesc;

    /**
     * Questionnaire result from the arguments, null when none was passed. setUpViews reads its
     * flags in the GUEST flow, and in NORMAL and MICROSITE when the questionnaire was not skipped.
     */
    private SubmitPHQResponse submitPHQResponse;

    /**
     * Whether the GUEST flow shows the text-based card; onCreate sets it from the response's hide
     * flag and onLoggedIn replaces it.
     */
    private boolean isTextBasedVisible = false;
    private boolean isPhqSkipped = false;

    /**
     * Pending booked-appointment check, kept so onDestroyView can cancel it.
     */
    private Subscription bookedSubscription;

    /**
     * Both values go into the arguments bundle rather than plain fields, so they survive the
     * system recreating the fragment.
     */
    public static SelectConsultationTypeFragment newInstance(SubmitPHQResponse submitPHQResponse, boolean isPhqSkipped) {
        SelectConsultationTypeFragment selectConsultationTypeFragment = new SelectConsultationTypeFragment();
        Bundle arg = new Bundle(2);
        arg.putSerializable(KEY_RESPONSE, submitPHQResponse);
        arg.putBoolean(KEY_PHQ_SKIPPED, isPhqSkipped);
        selectConsultationTypeFragment.setArguments(arg);
        return selectConsultationTypeFragment;
    }


    @Override
    protected int getFragmentLayoutId() {
        return R.layout.fragment_select_mw_consult_type;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final Serializable arg = requireArguments().getSerializable(KEY_RESPONSE);
        isPhqSkipped = requireArguments().getBoolean(KEY_PHQ_SKIPPED, false);
        if (arg != null) {
            submitPHQResponse = (SubmitPHQResponse) arg;
            // Text-based is visible unless the response says to hide it; without a response the
            // field keeps false.
            isTextBasedVisible = !submitPHQResponse.shouldHideTextBased();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Marks the consultation selection page as showing; onDestroyView resets it to false.
        SharedManager.getInstance().setFromMwSelectionPage(true);
        setToolbarTitle(getString(R.string.mental_wellness));
        setButtonRightDrawable(0);

        btnTbtc.setOnClickListener(v -> onTbtcClicked());
        btnVideoConsult.setOnClickListener(v -> onVideoClicked());

        // Runs after the click listeners are set, and again from onLoggedIn whenever the host
        // reports a login.
        setUpViews();
    }

    /**
     * Called by the host after login with the new text-based visibility; it redraws the cards, so
     * the GUEST login prompt can disappear.
     */
    public void onLoggedIn(boolean isTextBasedVisible) {
        this.isTextBasedVisible = isTextBasedVisible;
        setUpViews();
    }

    private void setUpViews() {
        final PreTextBasedFlow flow = getCallBack().getFlow();
        switch (flow) {
            // VIDEO_ONLY leaves only the video card and shows no recommendation badge.
            case VIDEO_ONLY:
                videoRecommendedBadge.setVisibility(View.GONE);
                btnTbtc.setVisibility((View.GONE));
                break;
            case NORMAL:
            case MICROSITE:
                btnTbtc.setVisibility(View.VISIBLE);
                // The video badge appears only for a severe result that was actually answered. A
                // skipped questionnaire, or a non-severe one, puts the badge on text-based
                // instead.
                if (!isPhqSkipped && submitPHQResponse.isSevere()) {
                    textBasedRecommendBadge.setVisibility(View.GONE);
                    videoRecommendedBadge.setVisibility(View.VISIBLE);
                } else {
                    textBasedRecommendBadge.setVisibility(View.VISIBLE);
                    videoRecommendedBadge.setVisibility(View.GONE);
                }

                break;
            case GUEST:
                // Either flag recommends video: isRecommendedVideoInClinic false with
                // scoringIsSevere true still shows the video badge. The two badges are set
                // independently, so both or neither can show.
                final boolean isVideoRecommended = submitPHQResponse.isRecommendedVideoInClinic || submitPHQResponse.scoringIsSevere;

                btnTbtc.setVisibility(isTextBasedVisible ? View.VISIBLE : View.GONE);
                textBasedRecommendBadge.setVisibility(submitPHQResponse.isRecommendedTextBased ? View.VISIBLE : View.GONE);
                videoRecommendedBadge.setVisibility(isVideoRecommended ? View.VISIBLE : View.GONE);

                final MasterDataUtils masterDataUtils = MasterDataUtils.getInstance();
                final boolean isNotLoggedIn = masterDataUtils.isNotLoggedIn();
                // A logged-out user sees both cards whatever isTextBasedVisible says. With
                // isTextBasedVisible false, the text-based card is hidden above and then shown
                // again here, along with a tappable login description rendered from HTML.
                if (isNotLoggedIn) {
                    textBasedDesc.setVisibility(View.VISIBLE);
                    textLoginDesc.setVisibility(View.VISIBLE);
                    textLoginDesc.setText(HtmlCompat.fromHtml(getString(R.string.lbl_benefit_desc_), HtmlCompat.FROM_HTML_MODE_LEGACY));
                    textLoginDesc.setOnClickListener(v -> getCallBack().onLoggedInClicked());

                    btnVideoConsult.setVisibility(View.VISIBLE);
                    btnTbtc.setVisibility(View.VISIBLE);

                } else {
                    textBasedDesc.setVisibility(View.GONE);
                    textLoginDesc.setVisibility(View.GONE);
                }
                break;
        }
    }

    @Override
    public void onDestroyView() {
        // Clears the page flag and cancels the booking check so its result never reaches a
        // fragment without views; unsubscribing also hides the loader.
        SharedManager.getInstance().setFromMwSelectionPage(false);
        if (bookedSubscription != null) {
            bookedSubscription.unsubscribe();
            bookedSubscription = null;
        }
        super.onDestroyView();
    }

    private void onVideoClicked() {
        final Callback callBack = getCallBack();
        // In VIDEO_ONLY the choice goes straight to the host. Other flows first show a rate
        // notice, where only the right-hand OK button selects video; going back or cancelling does
        // nothing.
        if (callBack.getFlow() == PreTextBasedFlow.VIDEO_ONLY) {
            callBack.onConsultTypeSelected(false);
            return;
        }
        new DialogOKCancel2.DialogBuilder(requireActivity()).setCancelable(true)
            .setTitle(getString(R.string.please_take_note))
            .setContent(getString(R.string.retail_rate_prompt))
            .setLeftButton(getString(R.string.lbl_go_back))
            .setRightButton(getString(R.string.ok)).setDialogListener(new DialogOKCancel2.OnDialogListener() {
            @Override
            public void onRightClick() {
                getCallBack().onConsultTypeSelected(false);
            }
        }).showWithImage(R.drawable.ic_warn);
    }

    private void onTbtcClicked() {
        // Guests skip the server check and go straight to text-based; every other flow checks for
        // an existing booking first.
        if (getCallBack().getFlow() == PreTextBasedFlow.GUEST) {
            getCallBack().onConsultTypeSelected(true);
        } else {
            checkTextBasedAppointmentBooked();
        }
    }

    private void checkTextBasedAppointmentBooked() {
        // The loader turns on at subscription and off on termination or unsubscription, so it
        // clears whether the call finishes, fails or is cancelled in onDestroyView.
        bookedSubscription = NetworkService.checkTextBasedBooked()
            .doOnSubscribe(() -> onToggleLoading(true))
            .doOnTerminate(() -> onToggleLoading(false))
            .doOnUnsubscribe(() -> onToggleLoading(false))
            .subscribe(new SubscriberImpl<TextBasedBookedResponse>() {
                @Override
                public void onNext(TextBasedBookedResponse bookedResponse) {
                    // An existing booking blocks a new one: a dialog with the server's header and
                    // message offers to open the appointments list instead. Without a booking, the
                    // text-based choice proceeds.
                    if (bookedResponse.isBooked()) {
                        new DialogOKCancel2.DialogBuilder(requireActivity())
                            .setTitle(bookedResponse.getHeaderText())
                            .setAllCaps(false)
                            .setContent(bookedResponse.getMessageText())
                            .setLeftButton(getString(R.string.lbl_close))
                            .setRightButton(getString(R.string.view_appointments))
                            .setDialogListener(new DialogOKCancel2.OnDialogListener() {
                                @Override
                                public void onRightClick() {
                                    pushFragment(AppointmentFragment.newInstance(), TransitionType.SLIDE_IN_RIGHT_TO_LEFT);
                                }
                            }).show();
                    } else {
                        getCallBack().onConsultTypeSelected(true);
                    }
                }
            });
    }

    /**
     * Looks for the host on the parent fragment first, then the activity; with neither, every call
     * that needs it throws.
     */
    private Callback getCallBack() {
        if (getParentFragment() instanceof Callback) {
            return (Callback) getParentFragment();
        }
        if (getActivity() instanceof Callback) {
            return (Callback) getActivity();
        }

        throw new IllegalStateException("Not implement callback");
    }

    /**
     * Implemented by the host. onLoggedInClicked defaults to doing nothing, so a host only needs
     * it for the guest login prompt.
     */
    public interface Callback {
        void onConsultTypeSelected(boolean isTextBased);


        PreTextBasedFlow getFlow();

        default void onLoggedInClicked() {

        }


    }
}
