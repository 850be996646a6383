/*
 * Hosts delivery tracking for one booking and picks one of two layouts by the user's region. For
 * Indonesian users it shows the delivery status frame and loads nothing here; for all other users
 * it sets up a view pager whose pages are filled once NetworkService returns the booking detail.
 * The request is held in a CompositeSubscription created in onViewCreated and released in
 * onDestroyView, and the start and end of loading are announced on the EventBus. onResume sets up
 * the toolbar and adds a title and back button only on the Indonesian path.
 */
package com.project.WhiteCoat.presentation.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.tabs.TabLayout;
import com.project.WhiteCoat.R;
import com.project.WhiteCoat.eventbus.event.LoadingEvent;
import com.project.WhiteCoat.presentation.activities.BaseFragmentNew;
import com.project.WhiteCoat.presentation.activities.deliveryPayment3rd.DeliveryPayment3rdActivity;
import com.project.WhiteCoat.presentation.activities.deliveryPayment3rd.OnDeliveryPayment3rdContact;
import com.project.WhiteCoat.presentation.adapter.DeliveryTrackingPagerAdapter1;
import com.project.WhiteCoat.remote.BookingInfo;
import com.project.WhiteCoat.remote.NetworkService;
import com.project.WhiteCoat.remote.SubscriberImpl;
import com.project.WhiteCoat.utils.MasterDataUtils;

import org.greenrobot.eventbus.EventBus;

import rx.subscriptions.CompositeSubscription;

public class DeliveryTrackingWrapperFragment extends BaseFragmentNew {
    private final static String ARG_BOOKING_ID = "booking_id";

    @BindView(R.id.viewPager)
    ViewPager viewPager;

    @BindView(R.id.tabLayout)
    TabLayout tabLayout;

    @BindView(R.id.fl_delivery_status)
    FrameLayout frmDeliveryStatus;

    private DeliveryTrackingPagerAdapter1 pagerAdapter;
    private String bookingId;
    private CompositeSubscription subscriptions;
    OnDeliveryPayment3rdContact activityInterface;

    /**
     * Stores the booking id in the arguments so it survives fragment recreation; onViewCreated
     * reads it back.
     */
    public static DeliveryTrackingWrapperFragment newInstance(String bookingId) {
        Bundle args = new Bundle();
        args.putString(ARG_BOOKING_ID, bookingId);
        DeliveryTrackingWrapperFragment fragment = new DeliveryTrackingWrapperFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public DeliveryTrackingWrapperFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.frag_delivery_tracking_wrapper, container, false);
        ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (getArguments() != null) {
            bookingId = getArguments().getString(ARG_BOOKING_ID, null);
        }
        // Created anew for each view, to match the unsubscribe in onDestroyView.
        subscriptions = new CompositeSubscription();

        // Only the non-Indonesian branch creates pagerAdapter and starts loading, so the adapter
        // is never null when onNext runs.
        if (MasterDataUtils.getInstance().isIndonesianUser()) {
            frmDeliveryStatus.setVisibility(View.VISIBLE);
            viewPager.setVisibility(View.GONE);
        } else {
            frmDeliveryStatus.setVisibility(View.GONE);
            viewPager.setVisibility(View.VISIBLE);

            pagerAdapter = new DeliveryTrackingPagerAdapter1(getChildFragmentManager(),
                    "DELIVERY_TRACKING_WRAPPER",
                    null);
            viewPager.setAdapter(pagerAdapter);
            loadBookingDetail();
        }
    }


    @Override
    public void onDestroyView() {
        // Unsubscribing cancels an in-flight booking request, so onNext cannot touch views that no
        // longer exist.
        if (subscriptions != null && !subscriptions.isUnsubscribed()) {
            subscriptions.unsubscribe();
        }
        super.onDestroyView();
    }

    @Override
    protected int getFragmentLayoutId() {
        return R.layout.frag_delivery_tracking_wrapper;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The menu and tabs are reset first; the Indonesian branch then turns the menu back on
        // with its own title.
        setMenuVisibility(false, 0, "", 0);
        setTabVisibility(false);

        if (MasterDataUtils.getInstance().isIndonesianUser()) {
            setMenuVisibility(true, 5, getString(R.string.confirm_medication_delivery_details), 0);
            setTabVisibility(false);
            onShowAppbarAndChangeBgColorWhite();
            setButtonLeftColor(R.color.grey4_color);
            if (getActivityContact() != null) {
                setToolbarTitle(getString(R.string.confirm_medication_delivery_details));
                getActivityContact().onShowBack(true);
            }
        }

    }

    private void loadBookingDetail() {
        // Without a booking id nothing is requested, and the pager stays as created, with no data.
        if (TextUtils.isEmpty(bookingId)) {
            return;
        }
        // Loading is switched on at subscribe and off at both terminate and unsubscribe, so the
        // indicator clears whether the request finishes, fails or is cancelled by onDestroyView.
        subscriptions.add(NetworkService.getBookingDetail(bookingId)
                .doOnSubscribe(() -> EventBus.getDefault().post(new LoadingEvent(true)))
                .doOnTerminate(() -> EventBus.getDefault().post(new LoadingEvent(false)))
                .doOnUnsubscribe(() -> EventBus.getDefault().post(new LoadingEvent(false)))
                .subscribe(new SubscriberImpl<BookingInfo>() {
                    @Override
                    public void onNext(BookingInfo value) {
                        pagerAdapter.setData(value);
                        pagerAdapter.notifyDataSetChanged();
                        // The tab strip is shown when there is more than one page and hidden when
                        // there is one or none.
                        tabLayout.setVisibility(pagerAdapter.getCount() > 1 ? View.VISIBLE : View.GONE);
                    }
                }));
    }


    /**
     * Caches the host activity as its contact interface when it is a DeliveryPayment3rdActivity;
     * any other host yields null, which onResume checks before use.
     */
    private OnDeliveryPayment3rdContact getActivityContact() {
        if (activityInterface == null) {
            if (getActivity() instanceof DeliveryPayment3rdActivity) {
                activityInterface = (OnDeliveryPayment3rdContact) getActivity();
            }
        }
        return activityInterface;
    }

}
