/*
 * Hosts a flow of child screens in one container: the PHQ4 questionnaire, an in-app content list
 * and detail, consultation type selection, or a web page. The first and each next screen depend on
 * the PreTextBasedFlow read from the arguments. Each child reports through its Callback method,
 * which stores the result (PHQ response, skip flag, chosen content, text-based choice) in a field
 * and calls onNext. onNext checks the current child and either pushes the next one or hands
 * phqResponse and isTextBasedSelected to the host's Callback. Every child goes on the back stack,
 * and a back stack listener recolors the app bar after each change.
 */
package com.project.WhiteCoat.presentation.fragment.preTextBased;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;

import com.project.WhiteCoat.R;
import com.project.WhiteCoat.constant.TransitionType;
import com.project.WhiteCoat.interfaces.BackPressInterceptor;
import com.project.WhiteCoat.presentation.activities.BaseFragmentNew;
import com.project.WhiteCoat.presentation.activities.VerifyIdentificationActivity;
import com.project.WhiteCoat.presentation.activities.booking.pre_consult.PreConsultNewActivity;
import com.project.WhiteCoat.presentation.fragment.tbtc.InAppContentFragment;
import com.project.WhiteCoat.presentation.fragment.tbtc.InappContentDetailFragment;
import com.project.WhiteCoat.presentation.fragment.tbtc.MicroSiteFragment;
import com.project.WhiteCoat.presentation.fragment.tbtc.PHQ4Fragment;
import com.project.WhiteCoat.presentation.fragment.tbtc.SelectConsultationTypeFragment;
import com.project.WhiteCoat.presentation.fragment.tbtc.ThinkWellFragmentKt;
import com.project.WhiteCoat.remote.response.phq.MicrositeContent;
import com.project.WhiteCoat.remote.response.phq.SubmitPHQResponse;
import com.project.WhiteCoat.remote.response.profile.ProfileInfo;

/**
 * An all-inclusive container for PHQ4, microsite and consultation type
 */
public class PreTextBasedFragment extends BaseFragmentNew
        implements PHQ4Fragment.Callback, SelectConsultationTypeFragment.Callback, MicroSiteFragment.Callback,
        FragmentManager.OnBackStackChangedListener, InAppContentFragment.Callback,
        InappContentDetailFragment.Callback, ThinkWellFragmentKt.Callback {
    /**
     * Argument keys that onViewCreated and initFragment read back, so newInstance must store
     * values under these same keys.
     */
    private static final String KEY_FLOW = "flow";
    private static final String KEY_THINK_WELL_URL = "think_well_url";
    /**
     * Request code that ties the identification activity's result back to onActivityResult.
     */
    private static final int CODE_IDENTIFICATION = 100;
    @BindView(R.id.btn_back)
    protected ImageView btnBack;
    @BindView(R.id.btn_close)
    protected ImageView btnClose;
    @BindView(R.id.toolbar)
    protected View toolbar;
    /**
     * Replaced in onViewCreated by the flow from the arguments; this default only holds before
     * then.
     */
    private PreTextBasedFlow flow = PreTextBasedFlow.NORMAL;
    /**
     * Null until PHQ4Fragment submits, so VIDEO_ONLY and THINK_WELL_WEB, which skip PHQ4, pass
     * null to the consultation screen and the host.
     */
    private SubmitPHQResponse phqResponse;
    private boolean isTextBasedSelected = false;
    private boolean isPhqSkipped = false;
    /**
     * Set when a content item is clicked and cleared by the CTA; it decides whether onNext opens
     * the content detail or goes straight to consultation type selection.
     */
    private MicrositeContent selectedMicrositeContent;
    /**
     * The host context set in onAttach, which receives the final result.
     */
    private Callback callback;


    /**
     * Creates the fragment for flows that need no web URL; the flow is kept in the arguments so it
     * survives recreation.
     */
    public static PreTextBasedFragment newInstance(PreTextBasedFlow flow) {
        Bundle bundle = new Bundle(1);
        bundle.putSerializable(KEY_FLOW, flow);
        PreTextBasedFragment fragment = new PreTextBasedFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Used for THINK_WELL_WEB, whose URL initFragment reads back; for other flows the URL is
     * stored but never read.
     */
    public static PreTextBasedFragment newInstance(PreTextBasedFlow flow, String url) {
        Bundle bundle = new Bundle(2);
        bundle.putSerializable(KEY_FLOW, flow);
        bundle.putString(KEY_THINK_WELL_URL, url);
        PreTextBasedFragment fragment = new PreTextBasedFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The hosting activity must implement Callback, or this cast throws ClassCastException on
        // attach.
        this.callback = (Callback) context;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Read first because handleAppbarColor and initFragment both branch on it; on first
        // creation the container is still empty, so handleAppbarColor applies the primary color
        // unless the flow is THINK_WELL_WEB.
        this.flow = (PreTextBasedFlow) requireArguments().getSerializable(KEY_FLOW);

        // set ui for microsite
        handleAppbarColor();

        // set back stack listener
        getChildFragmentManager().addOnBackStackChangedListener(this);

        // set ui
        setTabVisibility(false);
        setMenuBarBackground(false);
        setMenuVisibility(false, 0, "", 0);
        setHideIntroText();
        toolbar.setVisibility(View.GONE);

        // add listeners
        btnBack.setOnClickListener(v -> onBackPressed());
        // Close clears the whole child stack before going back, while Back may only pop one child.
        btnClose.setOnClickListener(v -> finish());

        // init fragment content;
        initFragment();
    }

    /**
     * Pushes the first child only when the container is empty, so a child restored after
     * recreation is not stacked twice. VIDEO_ONLY starts at consultation type, THINK_WELL_WEB at
     * the web page, and every other flow at PHQ4.
     */
    private void initFragment() {
        if (getCurrentFragment() == null) {
            switch (flow) {
                case VIDEO_ONLY:
                    pushChildFragment(SelectConsultationTypeFragment.newInstance(phqResponse, isPhqSkipped));
                    break;

                case THINK_WELL_WEB:
                    pushChildFragment(ThinkWellFragmentKt.Companion.newInstance(
                            requireArguments().getString(KEY_THINK_WELL_URL)));
                    break;
                default:
                    // start with PHQ by default
                    pushChildFragment(PHQ4Fragment.newInstance());
            }
        }
    }

    @Override
    public void onDestroyView() {
        // Unregisters the listener added in onViewCreated so it stops firing once the view is
        // gone.
        getChildFragmentManager().removeOnBackStackChangedListener(this);
        // Only MICROSITE restores the primary app bar on leaving, since the content screens may
        // have turned it orange.
        if (flow == PreTextBasedFlow.MICROSITE) {
            onShowAppbarAndChangeBgColorPrimary();
        }
        super.onDestroyView();
    }

    @Override
    protected int getFragmentLayoutId() {
        return R.layout.fragment_pre_text_based;
    }

    /**
     * Advances one step based on the flow and the current child. For NORMAL or MICROSITE: PHQ4
     * goes to InAppContent; InAppContent goes to identification if the profile is incomplete, else
     * to the content detail if an item was picked, else to consultation type; the detail goes to
     * consultation type; consultation type calls the host. GUEST has no case, so nothing happens.
     */
    private void onNext() {
        // pushChildFragment commits asynchronously, so this is the child showing before any
        // transaction from this call runs.
        Fragment fragment = getCurrentFragment();

        switch (flow) {
            case VIDEO_ONLY:
                if (fragment instanceof SelectConsultationTypeFragment) {
                    // VIDEO_ONLY completes only from the consultation type screen, its single
                    // step.
                    callback.onPrevTextBasedCompleted(phqResponse, isTextBasedSelected);
                }
                break;

            case THINK_WELL_WEB:
                // THINK_WELL_WEB has a single web step, so any call to onNext completes the flow.
                callback.onPrevTextBasedCompleted(phqResponse, isTextBasedSelected);
                break;

            case NORMAL:
            case MICROSITE:
                if (fragment instanceof PHQ4Fragment) {
                    pushChildFragment(InAppContentFragment.newInstance(phqResponse, isPhqSkipped), "InAppContent");
                } else if (fragment instanceof InAppContentFragment) {
                    // Stops here while identification is pending; onActivityResult calls onNext
                    // again on success, and the check runs again.
                    if (showIdentificationScreen()) {
                        return;
                    } else if (selectedMicrositeContent != null) {
                        pushChildFragment(InappContentDetailFragment.newInstance(selectedMicrositeContent));
                    } else {
                        pushChildFragment(SelectConsultationTypeFragment.newInstance(phqResponse, isPhqSkipped));
                    }
                } else if (fragment instanceof InappContentDetailFragment) {
                    pushChildFragment(SelectConsultationTypeFragment.newInstance(phqResponse, isPhqSkipped));
                } else if (fragment instanceof SelectConsultationTypeFragment) {
                    callback.onPrevTextBasedCompleted(phqResponse, isTextBasedSelected);
                }
                break;
        }
    }

    /**
     * Launches identification verification and returns true when getNricFin is empty, no
     * identification photos are selected or the gender is invalid. A null profile skips the check
     * and returns false.
     */
    private boolean showIdentificationScreen() {
        final ProfileInfo profileInfo = getProfileInfo();
        if (profileInfo == null) {
            return false;
        }
        if (TextUtils.isEmpty(profileInfo.getNricFin()) || profileInfo.isSelectedIdentificationPhotosEmpty()
                || profileInfo.isGenderInvalid()) {
            startActivityForResult(VerifyIdentificationActivity.newIntent(requireContext(), profileInfo, true, false),
                    CODE_IDENTIFICATION);
            return true;
        }
        return false;
    }

    /**
     * THINK_WELL_WEB leaves the app bar untouched. Otherwise the content list and detail screens
     * get the orange color, and any other child or an empty container gets the primary color.
     */
    private void handleAppbarColor() {
        if (flow == PreTextBasedFlow.THINK_WELL_WEB) {
            return;
        }
        Fragment fragment = getCurrentFragment();
        if (fragment instanceof InAppContentFragment || fragment instanceof InappContentDetailFragment) {
            setAppBarColor(R.color.orange_sunshade);
        } else {
            onShowAppbarAndChangeBgColorPrimary();
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Only a successful identification resumes the flow; a cancelled one falls through to
        // super and the user stays on the content list.
        if (resultCode == Activity.RESULT_OK && requestCode == CODE_IDENTIFICATION) {
            onNext();
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onSubmitComplete(SubmitPHQResponse response, boolean isPhqSkipped) {
        // Both values are stored before onNext because the next screen is built from them.
        this.isPhqSkipped = isPhqSkipped;
        this.phqResponse = response;
        onNext();
    }

    @Override
    public void onConsultTypeSelected(boolean isTextBased) {
        this.isTextBasedSelected = isTextBased;
        onNext();
    }

    @Override
    public PreTextBasedFlow getFlow() {
        return flow;
    }

    @Override
    public void onCtaClicked() {
        // Clearing the selection makes onNext skip the content detail screen.
        selectedMicrositeContent = null;
        onNext();
    }

    @Override
    public void onMicrositeContentClicked(MicrositeContent content) {
        selectedMicrositeContent = content;
        onNext();
    }

    @Override
    public void onContentDetailCtaClicked() {
        onNext();
    }

    /**
     * Gives the current child the first chance to consume back, then pops one child. The last
     * entry is kept because the first child is on the back stack too, and popping it would empty
     * the container. Returning false lets the host handle back.
     */
    @Override
    public boolean onBackPressedIntercept() {
        Fragment currentFragment = getCurrentFragment();
        if (currentFragment instanceof BackPressInterceptor) {
            if (((BackPressInterceptor) currentFragment).onBackPressedIntercept()) {
                return true;
            }
        }

        if (getChildFragmentManager().getBackStackEntryCount() > 1) {
            getChildFragmentManager().popBackStack();
            return true;
        }

        return false;
    }

    @Override
    public void onBackStackChanged() {
        handleAppbarColor();
    }

    private Fragment getCurrentFragment() {
        return getChildFragmentManager().findFragmentById(R.id.fragment_container);
    }

    /**
     * Replaces the child and records the step on the back stack so back undoes it; the new child
     * becomes current only once the asynchronous commit runs.
     */
    public void pushChildFragment(Fragment fragment, String tag) {
        TransitionType type = TransitionType.SLIDE_IN_RIGHT_TO_LEFT;
        getChildFragmentManager().beginTransaction()
                .setReorderingAllowed(true)
                .addToBackStack(null)
                .setCustomAnimations(type.enter, type.exit, type.popEnter, type.popExit)
                .replace(R.id.fragment_container, fragment, tag)
                .commit();
    }

    public void pushChildFragment(Fragment fragment) {
        pushChildFragment(fragment, null);
    }

    /**
     * Pops every child synchronously so no child entries remain when onBackPressed runs, making
     * back leave this screen instead of stepping back one child.
     */
    private void finish() {
        int count = getChildFragmentManager().getBackStackEntryCount();
        for (int i = 0; i < count; i++) {
            getChildFragmentManager().popBackStackImmediate();
        }
        onBackPressed();
    }

    @Override
    public void backToLanding() {
        // Lets a child leave the whole host activity.
        requireActivity().finish();
    }

    /**
     * The booking request from the web screen stores the choice, then completes the flow through
     * onNext.
     */
    @Override
    public void bookAppointment(boolean isTextBased) {
        this.isTextBasedSelected = isTextBased;
        onNext();
    }

    @Override
    public void shareMood() {
        // The host must be PreConsultNewActivity; any other host makes this cast throw.
        PreConsultNewActivity activity = (PreConsultNewActivity) requireActivity();
        activity.onGoChatPage();
    }

    /**
     * Implemented by the host to receive the PHQ result, which may be null, and whether text-based
     * consultation was chosen.
     */
    public interface Callback {
        void onPrevTextBasedCompleted(SubmitPHQResponse phqResponse, boolean isTextBased);
    }
}
