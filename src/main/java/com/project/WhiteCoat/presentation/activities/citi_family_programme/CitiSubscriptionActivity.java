/*
 * Decides which subscription screen to show by loading the member's consult profiles on start. A
 * non-empty list opens the managing screen with those profiles, and an empty or missing one opens
 * the subscription type choice. The hosted screens call back through CitiSubscriptionContact to
 * clear the stack and run the same check again. Network errors posted on the event bus are caught
 * here and shown as a dialog while the activity lives.
 */
package com.project.WhiteCoat.presentation.activities.citi_family_programme;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.FragmentManager;

import com.project.WhiteCoat.R;
import com.project.WhiteCoat.constant.TransitionType;
import com.project.WhiteCoat.eventbus.event.CommonNetworkErrorEvent;
import com.project.WhiteCoat.presentation.activities.BaseContainerActivity;
import com.project.WhiteCoat.presentation.fragment.ManageProfileFragment;
import com.project.WhiteCoat.presentation.fragment.SelectProfileTypeFragment;
import com.project.WhiteCoat.remote.ConsultProfileWrapper;
import com.project.WhiteCoat.remote.NetworkService;
import com.project.WhiteCoat.remote.SubscriberImpl;
import com.project.WhiteCoat.utils.Utility;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import rx.subscriptions.CompositeSubscription;

/**
 * The family programme subscription: the member's subscription profiles with their dependants, or
 * the subscription types to activate one when there is none yet.
 */
public class CitiSubscriptionActivity extends BaseContainerActivity implements CitiSubscriptionContact {

    /**
     * Holds the profile request so onDestroy can cancel it if it is still running.
     */
    private final CompositeSubscription subscription = new CompositeSubscription();

    @Override
    protected void receivedDataFromIntent(Intent intent, Bundle data) {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered before the first request, so a network error from it reaches
        // onCommonNetworkErrorEvent.
        EventBus.getDefault().register(this);
        setToolbarTitle(getString(R.string.subscriptions));
        onCheckSubscriptionProfile();
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        subscription.unsubscribe();
        super.onDestroy();
    }

    /**
     * Priority 1 runs this before default-priority subscribers, and cancelling stops them from
     * also receiving the event; an empty title falls back to the generic alert title.
     */
    @Subscribe(priority = 1)
    public void onCommonNetworkErrorEvent(CommonNetworkErrorEvent event) {
        EventBus.getDefault().cancelEventDelivery(event);
        showMessageOnUIThread(TextUtils.isEmpty(event.title) ? getString(R.string.alert) : event.title, event.message);
    }

    @Override
    public void removeAllFagment() {
        // Pops every entry at once, the first screen included, so the next pushFragment becomes
        // the only screen.
        getSupportFragmentManager().popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
    }

    @Override
    public void onCheckSubscriptionProfile() {
        // Same query as the subscription list itself: the member's own profiles of type 1 for
        // consult type 2.
        subscription.add(NetworkService.getConsultProfile(this, null, 1, 2, false)
                .doOnSubscribe(() -> toggleLoading(true))
                .doOnTerminate(() -> toggleLoading(false))
                .doOnUnsubscribe(() -> toggleLoading(false))
                .subscribe(new SubscriberImpl<ConsultProfileWrapper>() {
                    @Override
                    public void onNext(ConsultProfileWrapper wrapper) {
                        // Each call pushes another screen on top of what is already stacked;
                        // removeAllFagment is what clears the stack.
                        if (wrapper != null && Utility.isNotEmpty(wrapper.profiles)) {
                            ManageProfileFragment fragment = ManageProfileFragment.newInstanceSubs(true);
                            fragment.setConsultProfileList(wrapper.profiles);
                            pushFragment(fragment, TransitionType.NONE);
                        } else {
                            pushFragment(SelectProfileTypeFragment.newInstanceSubs(1), TransitionType.NONE);
                        }
                    }
                }));
    }
}
