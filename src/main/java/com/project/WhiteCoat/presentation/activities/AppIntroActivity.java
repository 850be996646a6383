/*
 * Shows intro pages fetched from the network in a pager with a circle indicator, then opens the
 * geolocation screen and closes itself. loadData fills the adapter when pages arrive, and a null
 * or empty list or an error skips straight ahead. onPageSelected swaps the start and skip buttons
 * so that start appears only on the last page. The request is held in a CompositeSubscription and
 * cancelled in onDestroy, so a late response is not delivered after destruction.
 */
package com.project.WhiteCoat.presentation.activities;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.project.WhiteCoat.R;
import com.project.WhiteCoat.presentation.adapter.AppIntroPagerAdapter;
import com.project.WhiteCoat.remote.AppIntroPage;
import com.project.WhiteCoat.remote.NetworkService;
import com.project.WhiteCoat.remote.SubscriberImpl;
import com.viewpagerindicator.CirclePageIndicator;

import java.util.List;

import rx.subscriptions.CompositeSubscription;

public class AppIntroActivity extends FragmentActivity {

    @BindView(R.id.intro_viewPager)
    ViewPager viewPager;
    @BindView(R.id.intro_indicator)
    CirclePageIndicator indicator;
    @BindView(R.id.intro_btnStart)
    TextView btnStart;
    @BindView(R.id.intro_btnSkip)
    TextView btnSkip;

    private AppIntroPagerAdapter adapter;
    private CompositeSubscription subscription;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_intro);
        ButterKnife.bind(this);
        subscription = new CompositeSubscription();

        adapter = new AppIntroPagerAdapter(getSupportFragmentManager());
        viewPager.setAdapter(adapter);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // The outer-class qualifier is needed because inside this anonymous listener the
                // bare name would resolve to the listener's own onPageSelected.
                AppIntroActivity.this.onPageSelected(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        // Must follow setAdapter, because the indicator reads its page count from the pager's
        // adapter.
        indicator.setViewPager(viewPager);
        loadData();
    }

    @OnClick(R.id.intro_btnStart)
    public void onStartClick() {
        goToNextPage();
    }

    @OnClick(R.id.intro_btnSkip)
    public void onCloseClick() {
        // Ignores skip while no pages are loaded and the adapter count is 0.
        if (adapter.getCount() == 0) {
            return;
        }
        goToNextPage();
    }

    private void goToNextPage() {
        Navigator.showGeoLocationScreen(this);
        finish();
    }

    private void loadData() {

        subscription.add(NetworkService.getAppIntroPages().subscribe(new SubscriberImpl<List<AppIntroPage>>() {
            @Override
            public void onNext(List<AppIntroPage> introPages) {
                if (introPages != null && introPages.size() > 0) {
                    btnSkip.setVisibility(View.VISIBLE);
                    adapter.setIntroPages(introPages);
                    adapter.notifyDataSetChanged();
                    // Called by hand because loading pages fires no page-change event. With a
                    // single page, position 0 is also the last one, so start shows and skip hides.
                    onPageSelected(0);
                } else {
                    goToNextPage();
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                goToNextPage();
            }

        }));
    }

    private void onPageSelected(int position) {
        // With 3 pages, positions 0 and 1 show skip and position 2 shows start. With 0 pages the
        // last index is -1, no position matches, and skip shows.
        if (position == adapter.getCount() - 1) {
            btnStart.setVisibility(View.VISIBLE);
            btnSkip.setVisibility(View.INVISIBLE);
        } else {
            btnStart.setVisibility(View.INVISIBLE);
            btnSkip.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onDestroy() {
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
        super.onDestroy();
    }
}
