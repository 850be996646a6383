/*
 * Shows the user's lab results in a paged list with two segments, one for the user and one for a
 * child. A result's detail screen opens when a row is tapped, or when the screen was opened from a
 * notification. Switching segments reloads page 1 through loadData, and scrolling to the end asks
 * for the next page. The fields selectedTabIndex and pageIndex are shared by the segment listener,
 * the scroll listener and the network callbacks. They use them to drop stale responses and to know
 * which page comes next.
 */
package com.project.WhiteCoat.presentation.fragment.labResult;

import android.os.Bundle;
import android.view.View;
import android.widget.RadioGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.project.WhiteCoat.R;
import com.project.WhiteCoat.eventbus.event.LoadingEvent;
import com.project.WhiteCoat.module.rx.RxDisposeManager;
import com.project.WhiteCoat.presentation.activities.BaseFragmentNew;
import com.project.WhiteCoat.presentation.adapter.item.EmptyPlaceholderItem;
import com.project.WhiteCoat.presentation.adapter.item.LabResultItem;
import com.project.WhiteCoat.presentation.adapter.item.LoadMoreItem;
import com.project.WhiteCoat.presentation.fragment.LabResultDetailsFragment;
import com.project.WhiteCoat.remote.LabResult;
import com.project.WhiteCoat.remote.LabResultResponse;
import com.project.WhiteCoat.remote.NetworkService;
import com.project.WhiteCoat.remote.NotificationInfo;
import com.project.WhiteCoat.remote.SubscriberImpl;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class LabResultsFragment extends BaseFragmentNew implements LabResultContact.View {

    public static final int TAB_MYSELF = 0;
    public static final int TAB_MY_CHILD = 1;

    @BindView(R.id.lab_result_segmentControl)
    RadioGroup segmentControl;

    @BindView(R.id.lab_result_rvLabResults)
    RecyclerView rvLabResults;
    private FlexibleAdapter<AbstractFlexibleItem> adapter;
    /**
     * A single footer item serves as the adapter's endless progress item, both at setup and
     * whenever endless scrolling is re-armed.
     */
    private final LoadMoreItem loadMoreItem = new LoadMoreItem();

    private LabResultsPresenter mPresenter;
    private NotificationInfo notificationInfo;

    /**
     * The segment whose responses are accepted. It is set before each reload so that callbacks for
     * the other segment can tell they are stale.
     */
    private int selectedTabIndex = TAB_MYSELF;

    /**
     * The last page that loaded with items. The next load-more asks for pageIndex + 1, and the
     * field only advances when a page returns data.
     */
    private int pageIndex = 1;

    /**
     * Stores the notification on the instance rather than in arguments. A non-null value picks the
     * child segment in onCreate and starts the detail fetch in onViewCreated.
     */
    public static LabResultsFragment newInstance(NotificationInfo notificationInfo){
        LabResultsFragment labResultsFragment = new LabResultsFragment();
        labResultsFragment.notificationInfo = notificationInfo;
        return labResultsFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mPresenter = new LabResultsPresenter(this);

        // A child notification starts on the child segment; setupUI reads selectedTabIndex to
        // check the matching button.
        if (notificationInfo != null && notificationInfo.isChild()){
            selectedTabIndex = TAB_MY_CHILD;
        }
    }

    @Override
    protected int getFragmentLayoutId() {
        return R.layout.fragment_lab_results;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        setupUI();

        // The list load and the detail fetch run independently; the detail screen is pushed
        // whenever the detail arrives.
        if (notificationInfo != null){
            // Handling notification
            mPresenter.getLabResultDetail(notificationInfo.getKeyID());
        }
    }

    private void setupUI(){
        adapter = new FlexibleAdapter<>(new ArrayList<>());

        // Only LabResultItem rows open the detail, so taps on the empty placeholder or the
        // load-more footer do nothing.
        adapter.addListener((FlexibleAdapter.OnItemClickListener) (view, position) -> {
            AbstractFlexibleItem flexibleItem = adapter.getItem(position);
            if (flexibleItem instanceof LabResultItem) {
                LabResultItem labResultItem = (LabResultItem)flexibleItem;
                    getBaseActivity().pushFragment(LabResultDetailsFragment.newInstance(
                            labResultItem.getLabResult(),
                            labResultItem.isForChild(),
                            null));
            }
            return false;
        });

        // Endless scrolling shows loadMoreItem as a footer and calls onLoadMore near the end of
        // the list. With a page size of 10, the adapter treats a load-more result shorter than 10
        // items as the last page. Loading at startup is off because the first page comes from the
        // segment listener.
        adapter.setEndlessScrollListener(new FlexibleAdapter.EndlessScrollListener() {
            @Override
            public void onLoadMore(int lastPosition, int currentPage) {
                // The tab is read from the checked button, which agrees with selectedTabIndex
                // because the segment listener sets both together.
                final boolean isStartTab = segmentControl.getCheckedRadioButtonId() == R.id.segment_start;
                // With pageIndex at 2 after two pages, this asks for page 3; the field moves to 3
                // only if that page holds items.
                loadData(isStartTab, pageIndex + 1);
            }

            @Override
            public void noMoreLoad(int newItemsSize) {

            }
        }, loadMoreItem)
                .setEndlessPageSize(10)
                .setLoadingMoreAtStartUp(false);

        rvLabResults.setAdapter(adapter);

        segmentControl.setOnCheckedChangeListener((group, checkedId) -> {
            // Any segment change restarts at page 1 and records the new tab before loading, so
            // onNext discards responses still in flight for the old tab.
            pageIndex = 1;
            switch (checkedId) {
                case R.id.segment_start:
                    selectedTabIndex = TAB_MYSELF;
                    loadData(true, 1);
                    break;
                case R.id.segment_end:
                    selectedTabIndex = TAB_MY_CHILD;
                    loadData(false, 1);
                    break;
            }
            // Restores the footer as the endless progress item, since an earlier empty or short
            // load-more may have ended endless scrolling.
            adapter.setEndlessProgressItem(loadMoreItem);
        });

        // Checking a button fires the listener above, and that is what runs the first load for the
        // initial segment.
        if (selectedTabIndex == TAB_MYSELF) {
            segmentControl.check(R.id.segment_start);
        } else {
            segmentControl.check(R.id.segment_end);
        }
    }

    /**
     * The pageIndex parameter shadows the field. Page 1 means a full reload that replaces the
     * list, and any higher page is appended as a load-more. The loading indicator is shown on
     * subscribe and hidden on termination or disposal, and the subscription is registered with
     * RxDisposeManager.
     */
    private void loadData(boolean isStartTab, int pageIndex){
        boolean isLoadMore = pageIndex > 1;
        RxDisposeManager.instance.add(
        NetworkService.getLabResults(isStartTab, pageIndex)
                .doOnSubscribe(() -> EventBus.getDefault().post(new LoadingEvent(true)))
                .doOnTerminate(() -> EventBus.getDefault().post(new LoadingEvent(false)))
                .doOnUnsubscribe(() -> EventBus.getDefault().post(new LoadingEvent(false)))
                .subscribe(new SubscriberImpl<LabResultResponse>(){
                    @Override
                    public void onNext(LabResultResponse labResultResponse) {
                        // A response for a tab that is no longer selected is dropped.
                        if ((selectedTabIndex == TAB_MYSELF) != isStartTab) {
                            return;
                        }
                        // An empty result on a reload replaces the list with a single placeholder;
                        // on a load-more it just closes the footer with no new items.
                        if (labResultResponse == null || labResultResponse.laboratories == null || labResultResponse.laboratories.size() <= 0) {
                            if (!isLoadMore) {   // Reload
                                adapter.clear();

                                EmptyPlaceholderItem item = new EmptyPlaceholderItem.Builder(null,
                                        getString(R.string.lab_result_empty_desc),
                                        null,
                                        null).build();
                                adapter.addItem(item);
                                adapter.notifyDataSetChanged();

                                rvLabResults.scrollToPosition(0);
                            } else { // Load more
                                adapter.onLoadMoreComplete(null);
                            }
                            return;
                        }

                        // Writes the field, not the parameter, so the next onLoadMore asks for the
                        // page after this one.
                        LabResultsFragment.this.pageIndex = pageIndex;

                        // The child flag is the inverse of isStartTab and is stored in each row,
                        // so tapping a row on the child segment opens the detail as a child's
                        // result.
                        List<AbstractFlexibleItem> items = getItems(labResultResponse, !isStartTab);
                        if (!isLoadMore) {   // Reload
                            adapter.clear();
                            adapter.addItems(0, items);
                            adapter.notifyDataSetChanged();

                            rvLabResults.scrollToPosition(0);
                        }
                        else { // Load more
                            // Hands the new page to the adapter, which appends it after the
                            // existing rows in place of the footer.
                            adapter.onLoadMoreComplete(items);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // A reload error gets only the default handling. A load-more error for the
                        // current tab leaves pageIndex unchanged.
                        if (isLoadMore && (selectedTabIndex == TAB_MYSELF) == isStartTab) {
                            // Stop the footer and re-arm endless scrolling so the same page is asked again.
                            adapter.onLoadMoreComplete(null);
                            adapter.setEndlessProgressItem(loadMoreItem);
                        }
                    }
                }));
    }

    /**
     * Wraps each lab result in a LabResultItem with the non-blue style. It returns null, not an
     * empty list, when the response or its list is missing or empty; loadData never reaches that
     * case because it checks for emptiness first.
     */
    private List<AbstractFlexibleItem> getItems(LabResultResponse labResultResponse, boolean isForChild) {
        List<AbstractFlexibleItem> items = null;

        if (labResultResponse != null) {
            if (labResultResponse.laboratories != null && labResultResponse.laboratories.size() > 0) {
                items = new ArrayList<>();
                for (LabResult labResult : labResultResponse.laboratories) {
                    LabResultItem labResultItem = new LabResultItem(labResult, isForChild);
                    labResultItem.setBlueUI(false);
                    items.add(labResultItem);
                }
            }
        }

        return items;
    }

    /**
     * Opens the detail once for the notification that started the screen, and clearing
     * notificationInfo stops later callbacks from pushing it again.
     */
    @Override
    public void onGetLabResultDetailSuccess(LabResult labResult) {
        if (notificationInfo != null) {
            getBaseActivity().pushFragment(LabResultDetailsFragment.newInstance(
                    labResult,
                    notificationInfo.isChild(),
                    null));

            // Clear notification
            notificationInfo = null;
        }
    }

    }
