/*
 * Shows a waiting screen while a booking awaits approval, with a pulsing circle and a progress
 * percentage. Each resume starts the animation and calls onCheckPayment, which opens a socket
 * listener for the booking and a ten-second timer that recomputes the percentage from the
 * consultation end time. When the socket reports approval, the timer is stopped, 100% is shown and
 * a dispensed-medicine screen is pushed. The booking must be set through newInstance before
 * resume, because both listeners read it.
 */
package com.project.WhiteCoat.presentation.fragment.deliveryPayment3th;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;

import butterknife.BindView;

import com.project.WhiteCoat.R;
import com.project.WhiteCoat.module.SocketManager;
import com.project.WhiteCoat.presentation.activities.BaseFragmentNew;
import com.project.WhiteCoat.presentation.custom_view.CircleLoading;
import com.project.WhiteCoat.presentation.custom_view.PrimaryText;
import com.project.WhiteCoat.presentation.fragment.approval.AdsAdapter;
import com.project.WhiteCoat.presentation.fragment.approval.model.AdsModel;
import com.project.WhiteCoat.presentation.fragment.dispensed_medicine.DispensedMedicineFragment;
import com.project.WhiteCoat.remote.BookingInfo;
import com.project.WhiteCoat.remote.SubscriberImpl;
import com.project.WhiteCoat.utils.DateTimeUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.joda.time.DateTime;

import rx.Observable;
import rx.Subscription;
import rx.schedulers.TimeInterval;

public class ApproveWaitingFragment extends BaseFragmentNew {

    /**
     * Stores the booking directly on the instance rather than in arguments, so it is present only
     * on fragments made by this method.
     */
    public static ApproveWaitingFragment newInstance(BookingInfo bookingInfo) {

        ApproveWaitingFragment fragment = new ApproveWaitingFragment();
        fragment.bookingInfo = bookingInfo;
        return fragment;
    }

    @BindView(R.id.tv_percent)
    PrimaryText tvPercent;
    @BindView(R.id.circle_loading)
    CircleLoading circleLoading;
    @BindView(R.id.view_circle)
    View viewCircle;

    @BindView(R.id.rcv_ads)
    RecyclerView rcvAds;
    @BindView(R.id.rcv_indicator)
    RecyclerView rcvIndicator;

    BookingInfo bookingInfo;
    SocketManager socketManager;
    private Subscription subscription;

    @Override
    protected int getFragmentLayoutId() {
        return R.layout.fragment_aprove;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Re-applies the current typeface with bold style, keeping its family.
        tvPercent.setTypeface(tvPercent.getTypeface(), Typeface.BOLD);
        onSetupUI();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so the toolbar title is reset and both listeners are created again
        // after each pause.
        setMenuVisibility(true, 0, getString(R.string.doctor_approval), 0);
        setHideIntroText();
        startAnima();
        onCheckPayment();
    }

    /**
     * Both the timer and the socket listener stop when paused; they are created again in
     * onCheckPayment, which runs from onResume.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (subscription != null) subscription.unsubscribe();
        if (socketManager != null) socketManager.unSubscription();
    }

    public void onCheckPayment() {
        //Approval status
        socketManager = new SocketManager();
        socketManager.onSubscribeBooking(bookingInfo.getBookingId(), info -> {
            // Only an approved update acts; any other update leaves the screen waiting.
            if (info.isApproved()) {
                // Stops the percentage timer first so no further tick replaces the 100% label set
                // next.
                subscription.unsubscribe();
                tvPercent.setHtmlText(getString(R.string.percentage, "100%"));
                showMessage(0, getString(R.string.your_order_is_), getString(R.string.please_follow_the_next));
                pushFragment("",
                    DispensedMedicineFragment.newInstance("", info),
                    ApproveWaitingFragment.class.getName(), 0, true, false);
            }
        });

        //Percentage
        subscription = Observable.interval(10, TimeUnit.SECONDS).timeInterval().subscribe(new SubscriberImpl<TimeInterval<Long>>() {
            @Override
            public void onNext(TimeInterval<Long> longTimeInterval) {
                // The stored end date string is parsed on every tick, read in the doctor's time
                // zone.
                Date createDate = DateTimeUtils.getDateFromStringTimeZone(bookingInfo.getConsultEndDate(), bookingInfo.getDoctorInfo().getTimezone());
                DateTime jodaTime = new DateTime(createDate);
                // Interval ticks arrive on a background scheduler, so the label update is posted
                // to the view's UI thread.
                tvPercent.post(() -> calculatePercent(jodaTime));
            }
        });
    }


    private void startAnima(){
        circleLoading.start();
        // Scales from 80% to full size around the view's centre over one second, then reverses,
        // repeating forever to give a pulse. Fill-after is off, so the view returns to its normal
        // size when the animation ends.
        ScaleAnimation scaleAnimation = new ScaleAnimation(0.8f, 1f, 0.8f, 1f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        scaleAnimation.setFillAfter(false);
        scaleAnimation.setDuration(1000);
        scaleAnimation.setRepeatCount(Animation.INFINITE);
        scaleAnimation.setRepeatMode(Animation.REVERSE);
        viewCircle.startAnimation(scaleAnimation);
    }

    /**
     * Shows 10% per whole minute elapsed since the given time, capped at 90%.
     */
    private void calculatePercent(DateTime jodaTime) {
        DateTime currentDateTime = new DateTime();
        // Integer division truncates: 4 minutes 59 seconds gives 4 and shows 40%, 9 minutes shows
        // 90%, and 25 minutes takes the else branch, also 90%.
        long minuteDiff = ((currentDateTime.getMillis() - jodaTime.getMillis()) / 1000) / 60;
        if (minuteDiff <= 9){
            tvPercent.setHtmlText(getString(R.string.percentage, String.valueOf(minuteDiff*10)+"%"));
        }else{
            tvPercent.setHtmlText(getString(R.string.percentage, "90%"));
        }
    }

    private void onSetupUI(){
        // A horizontal list with a pager snap helper, so each swipe settles on a single card.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
        rcvAds.setLayoutManager(layoutManager);
        SnapHelper mSnapHelper = new PagerSnapHelper();
        mSnapHelper.attachToRecyclerView(rcvAds);
        // The list holds one card built from two string resources.
        List<AdsModel> adsModelList = new ArrayList<>();
        adsModelList.add(new AdsModel(0, getString(R.string.please_hold_on_white), getString(R.string.we_are_validating_)));
        AdsAdapter adsAdapter = new AdsAdapter(getContext(), adsModelList);
        rcvAds.setAdapter(adsAdapter);
    }

}
