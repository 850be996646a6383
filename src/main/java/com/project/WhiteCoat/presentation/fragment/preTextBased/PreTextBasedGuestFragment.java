/*
 * Runs the pre-booking flow for a guest: PHQ4 first, then consultation type selection, then a
 * booking form, a login prompt or a psychologist listing, depending on login state and the chosen
 * type. Child screens report through their Callback methods, which store results and call onNext
 * to pick the next child. A login arrives through EventBus and starts an identification check,
 * then a server check of whether text-based consultation is allowed; the answer decides which
 * booking form opens. While the view exists, the fragment is registered on EventBus and a shared
 * flag marks the guest flow as active.
 */
package com.project.WhiteCoat.presentation.fragment.preTextBased;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;

import com.project.WhiteCoat.R;
import com.project.WhiteCoat.constant.ServiceType;
import com.project.WhiteCoat.constant.TransitionType;
import com.project.WhiteCoat.eventbus.event.PreTextBasedLoginEvent;
import com.project.WhiteCoat.module.rx.RxDisposeManager;
import com.project.WhiteCoat.presentation.activities.BaseFragmentNew;
import com.project.WhiteCoat.presentation.activities.MainActivity;
import com.project.WhiteCoat.presentation.activities.Navigator;
import com.project.WhiteCoat.presentation.activities.VerifyIdentificationActivity;
import com.project.WhiteCoat.presentation.dialog.DialogOKCancel2;
import com.project.WhiteCoat.presentation.fragment.doctorlisting.ServiceListFragment;
import com.project.WhiteCoat.presentation.fragment.tbtc.MicroSiteFragment;
import com.project.WhiteCoat.presentation.fragment.tbtc.PHQ4Fragment;
import com.project.WhiteCoat.presentation.fragment.tbtc.SelectConsultationTypeFragment;
import com.project.WhiteCoat.remote.NetworkService;
import com.project.WhiteCoat.remote.SubscriberImpl;
import com.project.WhiteCoat.remote.response.phq.SubmitPHQResponse;
import com.project.WhiteCoat.remote.response.profile.ProfileInfo;
import com.project.WhiteCoat.utils.MasterDataUtils;
import com.project.WhiteCoat.utils.SharedManager;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class PreTextBasedGuestFragment extends BaseFragmentNew
        implements PHQ4Fragment.Callback, SelectConsultationTypeFragment.Callback, MicroSiteFragment.Callback, FragmentManager.OnBackStackChangedListener {
    /**
     * Request code that matches the identification activity's result in onActivityResult.
     */
    private static final int CODE_IDENTIFICATION = 100;
    @BindView(R.id.toolbar)
    protected View toolbar;
    @BindView(R.id.btn_back)
    protected ImageView btnBack;
    @BindView(R.id.btn_close)
    protected ImageView btnClose;
    @BindView(R.id.appbar_title)
    protected TextView textTitle;
    private SubmitPHQResponse phqResponse;
    private boolean isPhqSkipped = false;
    private boolean isTextBasedSelected = false;
    /**
     * True only when login started from the consultation type screen's login button; picking a
     * consultation type clears it, and it decides who receives the profile check result.
     */
    private boolean isLoginClicked = false;
    /**
     * Cleared by finish so the next back press goes to the host instead of popping a child.
     */
    private boolean interceptBackPress = true;

    public static PreTextBasedGuestFragment newInstance() {
        return new PreTextBasedGuestFragment();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Must pair with the unregister in onDestroyView; EventBus throws if the same subscriber
        // is registered twice.
        EventBus.getDefault().register(this);
        // The flag stays true while this view exists and is reset in onDestroyView.
        SharedManager.getInstance().setFromPreTextBasedGuest(true);

        setTabVisibility(false);
        setMenuBarBackground(false);
        setMenuVisibility(false, 0, "", 0);
        setHideIntroText();
        toolbar.setVisibility(View.VISIBLE);
        getChildFragmentManager().addOnBackStackChangedListener(this);

        // Adds PHQ4 only when the container is empty, so a restored child is not stacked again.
        if (getCurrentFragment() == null) {
            pushChildFragment(PHQ4Fragment.newInstance());
        }
        // add listeners
        btnBack.setOnClickListener(v -> onBackPressed());
        btnClose.setOnClickListener(v -> finish());


    }

    @Override
    public void onDestroyView() {
        SharedManager.getInstance().setFromPreTextBasedGuest(false);
        EventBus.getDefault().unregister(this);
        getChildFragmentManager().removeOnBackStackChangedListener(this);
        super.onDestroyView();
    }

    @Override
    protected int getFragmentLayoutId() {
        return R.layout.fragment_pre_text_based;
    }

    /**
     * Moves from PHQ4 to consultation type selection. From there a logged-in user goes straight to
     * the booking form, a guest who chose text-based sees the login UI, and a guest who chose
     * video sees the psychologist listing. Other children have no next step here.
     */
    private void onNext() {
        Fragment fragment = getChildFragmentManager().findFragmentById(R.id.fragment_container);
        if (fragment instanceof PHQ4Fragment) {
            pushChildFragment(SelectConsultationTypeFragment.newInstance(phqResponse, isPhqSkipped));
        } else if (fragment instanceof SelectConsultationTypeFragment) {
            // isNotLoggedIn is negated, so this branch is for a logged-in user.
            if (!MasterDataUtils.getInstance().isNotLoggedIn()) {
                // to the booking form
                toBookingFormScreen(isTextBasedSelected);
            } else {
                if (isTextBasedSelected) {
                    setLoginUI();
                } else {
                    pushChildFragment(ServiceListFragment.newPreLoggedInInstance("Doc Listing",
                            ServiceType.Psychologist, 2));
                }
            }
        }
    }

    /**
     * Runs after a PreTextBasedLoginEvent. If the profile lacks identification data, the
     * verification screen opens first and the profile check waits for its result.
     */
    @Subscribe
    public void onLoggedIn(PreTextBasedLoginEvent event) {
        if (!showIdentificationScreen()) {
            checkProfileAllowTextBased();
        }
    }

    private void checkProfileAllowTextBased() {
        // Asks the server whether the profile may use text-based consultation, showing loading
        // while the request runs and registering the subscription with RxDisposeManager.
        RxDisposeManager.instance.add(NetworkService.checkProfileForPHQ()
                .doOnSubscribe(() -> toggleLoading(true))
                .doOnTerminate(() -> toggleLoading(false))
                .subscribe(new SubscriberImpl<Boolean>() {
                    @Override
                    public void onNext(Boolean response) {
                        // If login started from the consultation type screen and that screen is
                        // still showing, it handles the answer itself.
                        if (isLoginClicked && getCurrentFragment() instanceof SelectConsultationTypeFragment) {
                            ((SelectConsultationTypeFragment) getCurrentFragment()).onLoggedIn(response);
                        } else {
                            // A false answer offers video or in-clinic booking instead: Back
                            // leaves the flow and switches MainActivity to its first tab, and OK
                            // opens the non-text booking form.
                            if (!response) {
                                new DialogOKCancel2.DialogBuilder(

                                        requireActivity()
                                ).setRightButton(getString(R.string.ok))
                                        .setLeftButton(getString(R.string.back))
                                        .setCancelable(false)
                                        .setTitle(getString(R.string.try_video_inclinic_consult))
                                        .setContent(getString(R.string.textbased_available_prompt))
                                        .setDialogListener(new DialogOKCancel2.OnDialogListener() {
                                            @Override
                                            public void onLeftClick() {
                                                // The tab switch needs MainActivity; under any other
                                                // host the Back button does nothing.
                                                if (requireActivity() instanceof MainActivity) {
                                                    finish();
                                                    ((MainActivity) requireActivity()).navigateToTab1();
                                                }
                                            }

                                            @Override
                                            public void onRightClick() {
                                                toBookingFormScreen(false);
                                            }
                                        }).showWithImage(R.drawable.ic_warn);
                            } else {
                                // Text-based consultation is allowed, so the text-based booking
                                // form opens directly.
                                toBookingFormScreen(true);
                            }
                        }
                    }
                }));
    }

    /**
     * Leaves the guest flow first, then opens either the text-based or the regular pre-consult
     * booking screen with the current profile.
     */
    private void toBookingFormScreen(boolean isTextBased) {
        finish();
        if (isTextBased) {
            Navigator.showSkipTextBasedPreConsultNewScreen(requireActivity(), 2, getProfileInfo());
        } else {
            Navigator.showPreConsultNewScreen(requireActivity(), 2, getProfileInfo(), null, false);
        }

    }

    /**
     * Launches identification verification and returns true when getNricFin is empty, no
     * identification photos are selected or the gender is invalid. With no profile it returns
     * false and the profile check proceeds.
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

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Unlike PreTextBasedFragment, a failed or cancelled identification leaves the guest flow
        // entirely, while success continues to the profile check.
        if (requestCode == CODE_IDENTIFICATION) {
            if (resultCode == Activity.RESULT_OK) {
                checkProfileAllowTextBased();
            } else {
                finish();
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onSubmitComplete(SubmitPHQResponse response, boolean isPhqSkipped) {
        this.phqResponse = response;
        this.isPhqSkipped = isPhqSkipped;
        onNext();
    }

    @Override
    public void onConsultTypeSelected(boolean isTextBased) {
        this.isTextBasedSelected = isTextBased;
        // Clearing isLoginClicked sends a later profile check result to the dialog or booking form
        // instead of the consultation type screen.
        this.isLoginClicked = false;
        onNext();
    }

    @Override
    public void onLoggedInClicked() {
        // Records that login came from the consultation type screen before the login UI shows.
        this.isLoginClicked = true;
        setLoginUI();
    }

    @Override
    public PreTextBasedFlow getFlow() {
        // Tells children such as the consultation type screen that they run in the guest flow.
        return PreTextBasedFlow.GUEST;
    }

    @Override
    public void onCtaClicked() {
        onNext();
    }

    @Override
    public void onBackStackChanged() {
        // Sets the title for each known child; any other child keeps the previous title.
        Fragment fragment = getCurrentFragment();
        if (fragment instanceof PHQ4Fragment) {
            textTitle.setText(R.string.mental_wellness);
        } else if (fragment instanceof SelectConsultationTypeFragment) {
            textTitle.setText(R.string.mental_wellness);
        } else if (fragment instanceof ServiceListFragment) {
            textTitle.setText(R.string.lbl_chooseyrdoc);
        }
    }

    @Override
    public boolean onBackPressedIntercept() {
        // Pops one child while at least two remain and interception is on. After finish, or on the
        // first child, it returns false so the host handles back.
        if (interceptBackPress && getChildFragmentManager().getBackStackEntryCount() > 1) {
            getChildFragmentManager().popBackStack();
            return true;
        } else {
            return false;
        }
    }

    private Fragment getCurrentFragment() {
        return getChildFragmentManager().findFragmentById(R.id.fragment_container);
    }

    public void pushChildFragment(Fragment fragment) {
        // Replaces the child and adds the step to the back stack, so the first child is an entry
        // too; the commit runs asynchronously.
        TransitionType type = TransitionType.SLIDE_IN_RIGHT_TO_LEFT;
        getChildFragmentManager().beginTransaction()
                .setReorderingAllowed(true)
                .addToBackStack(null)
                .setCustomAnimations(type.enter, type.exit, type.popEnter, type.popExit)
                .replace(R.id.fragment_container, fragment)
                .commit();
    }

    private void finish() {
        // Unlike PreTextBasedFragment, this pops no children; it only turns interception off so
        // onBackPressed reaches the host.
        interceptBackPress = false;
        onBackPressed();
    }

}
