/*
 * Lists lab results in a full-screen dialog that starts from a first page the caller passes in,
 * then pages through NetworkService as the endless-scroll footer comes into view. Result rows open
 * the chosen PDF in the same window. showList and showPdf swap the visible groups, back button and
 * title, and loadPdf downloads the file off the main thread before the PDF view renders it. All
 * requests are held in one CompositeSubscription that onStop unsubscribes, and childId decides
 * both the endpoint and how rows are built.
 */
package com.project.WhiteCoat.presentation.dialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.fullstory.instrumentation.InstrumentInjector;
import com.krishna.fileloader.FileLoader;
import com.project.WhiteCoat.R;
import com.project.WhiteCoat.databinding.DialogLabResultsBinding;
import com.project.WhiteCoat.presentation.adapter.item.LabResultItem;
import com.project.WhiteCoat.presentation.adapter.item.LoadMoreItem;
import com.project.WhiteCoat.remote.LabResult;
import com.project.WhiteCoat.remote.LabResultResponse;
import com.project.WhiteCoat.remote.NetworkService;
import com.project.WhiteCoat.remote.SubscriberImpl;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.Subscription;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

/**
 * Lab results shown over a video consult: the list of the patient's results (the child's when a
 * child id is given), paged as the list scrolls, and a tapped result's PDF in the same window. The
 * back button returns from the PDF to the list; close ends the dialog.
 */
public class DialogLabResults extends WCDialog {
    private static final String TAG = "DialogLabResults";

    private final DialogLabResultsBinding binding;
    /**
     * Empty or null selects getLabResults; any other value selects getLabResultsForChild and marks
     * each row as a child's.
     */
    private final String childId;
    private final FlexibleAdapter<AbstractFlexibleItem> adapter = new FlexibleAdapter<>(new ArrayList<>());
    /**
     * Footer row the adapter shows while a next page loads; the item click listener ignores clicks
     * on it.
     */
    private final LoadMoreItem loadMoreItem = new LoadMoreItem();
    /**
     * Once unsubscribed in onStop, a CompositeSubscription also unsubscribes anything added to it
     * later, so loads started after the dialog stops are cancelled at once.
     */
    private final CompositeSubscription subscription = new CompositeSubscription();
    /**
     * Last page that returned results; the first page is the one the caller already loaded.
     */
    private int pageIndex = 1;
    /**
     * The PDF download in flight, if any; a newer one replaces it.
     */
    private Subscription pdfSubscription;

    public DialogLabResults(Context context, String childId, LabResultResponse firstPage) {
        super(context);
        this.childId = childId;
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        binding = DialogLabResultsBinding.inflate(LayoutInflater.from(getContext()));
        setContentView(binding.getRoot());
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        adapter.addListener((FlexibleAdapter.OnItemClickListener) (view, position) -> {
            // The load-more footer lives in the adapter too, so only result rows open a PDF.
            AbstractFlexibleItem item = adapter.getItem(position);
            if (item instanceof LabResultItem) {
                showPdf(((LabResultItem) item).getLabResult());
            }
            return false;
        });
        // Page size 10 means the adapter treats a batch smaller than 10 as the last one. Loading
        // at startup is off because the caller's first page is already in the list.
        adapter.setEndlessScrollListener(new FlexibleAdapter.EndlessScrollListener() {
            @Override
            public void onLoadMore(int lastPosition, int currentPage) {
                // The adapter's own page counter is ignored, and the next page is derived from
                // pageIndex: after pages 1 and 2 have loaded, it asks for page 3. A page that
                // comes back empty leaves pageIndex as it was.
                loadPage(pageIndex + 1);
            }

            @Override
            public void noMoreLoad(int newItemsSize) {
            }
        }, loadMoreItem)
                .setEndlessPageSize(10)
                .setLoadingMoreAtStartUp(false);
        binding.recyclerLabResults.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerLabResults.setAdapter(adapter);
        // The caller's first page fills the list directly at position 0, without going through
        // loadPage.
        adapter.addItems(0, getItems(firstPage));

        binding.imageClose.setOnClickListener(v -> dismiss());
        binding.imageBack.setOnClickListener(v -> showList());
        // Opens on the list view, whatever visibility the layout starts with.
        showList();
    }

    private boolean isForChild() {
        return !TextUtils.isEmpty(childId);
    }

    private List<AbstractFlexibleItem> getItems(LabResultResponse response) {
        List<AbstractFlexibleItem> items = new ArrayList<>();
        // A null response or missing list yields no rows, which loadPage treats as the end of
        // paging.
        if (response != null && response.laboratories != null) {
            for (LabResult labResult : response.laboratories) {
                LabResultItem item = new LabResultItem(labResult, isForChild());
                item.setBlueUI(false);
                items.add(item);
            }
        }
        return items;
    }

    private void loadPage(int page) {
        Observable<LabResultResponse> observable = isForChild()
                ? NetworkService.getLabResultsForChild(childId, page)
                : NetworkService.getLabResults(true, page);
        subscription.add(observable.subscribe(new SubscriberImpl<LabResultResponse>() {
            @Override
            public void onNext(LabResultResponse response) {
                List<AbstractFlexibleItem> items = getItems(response);
                if (items.isEmpty()) {
                    // Ends the paging without adding rows.
                    adapter.onLoadMoreComplete(null);
                    return;
                }
                // Advanced only once the page has rows, so the next scroll asks for the page after
                // it.
                pageIndex = page;
                adapter.onLoadMoreComplete(items);
            }
        }));
    }

    private void showList() {
        binding.groupPdfView.setVisibility(View.GONE);
        binding.imageBack.setVisibility(View.GONE);
        binding.groupLabResults1.setVisibility(View.VISIBLE);
        // The list always carries the medical reports title; showPdf replaces it with the lab
        // name.
        binding.textTitle.setText(getContext().getString(R.string.moreTab_medicalReports));
    }

    private void showPdf(LabResult labResult) {
        binding.groupLabResults1.setVisibility(View.GONE);
        binding.groupPdfView.setVisibility(View.VISIBLE);
        binding.imageBack.setVisibility(View.VISIBLE);
        binding.textTitle.setText(labResult.labName);
        loadPdf(labResult.labResultPDF);
    }

    /**
     * The file is downloaded on the io scheduler and rendered on the main thread; the loading view
     * stays up until the first page is drawn or the download or render fails.
     */
    private void loadPdf(String url) {
        binding.loadingView.setVisibility(View.VISIBLE);
        // Removing the old download from the composite also unsubscribes it, so its result cannot
        // overwrite a newer PDF.
        if (pdfSubscription != null) {
            subscription.remove(pdfSubscription);
        }
        pdfSubscription = Observable.just(url)
                .subscribeOn(Schedulers.io())
                .map(urlString -> {
                    // Download errors are caught and logged here, turning into a null file rather
                    // than an error event.
                    File file = null;
                    try {
                        file = FileLoader.with(getContext()).load(urlString).asFile().getBody();
                    } catch (Exception e) {
                        InstrumentInjector.log_e(TAG, "Error", e);
                    }
                    return file;
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SubscriberImpl<File>() {
                    @Override
                    public void onNext(File file) {
                        // A null file only hides the loading view, and no new PDF is loaded.
                        if (file != null) {
                            binding.pdfView.fromFile(file)
                                    .onRender((page, pageWidth, pageHeight) -> binding.loadingView.setVisibility(View.GONE))
                                    .onError(error -> {
                                        InstrumentInjector.log_e(TAG, "Error", error);
                                        binding.loadingView.setVisibility(View.GONE);
                                    })
                                    .load();
                        } else {
                            binding.loadingView.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors raised in the chain itself, outside the caught download, end here
                        // and also hide the loading view.
                        super.onError(e);
                        binding.loadingView.setVisibility(View.GONE);
                    }
                });
        // Tracked both in the composite and in pdfSubscription, so onStop cancels it and the next
        // loadPdf can remove it.
        subscription.add(pdfSubscription);
    }

    @Override
    protected void onStop() {
        // Pending page or PDF loads would otherwise call back into a closed dialog.
        subscription.unsubscribe();
        super.onStop();
    }
}
