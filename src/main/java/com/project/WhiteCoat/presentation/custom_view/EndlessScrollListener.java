package com.project.WhiteCoat.presentation.custom_view;

import android.view.View;
import android.widget.AbsListView;

/**
 * A listener for endless scrolling for a GridView or ListView
 */
public abstract class EndlessScrollListener implements AbsListView.OnScrollListener{

    // The minimum number of items to have below your current scroll position before loading more.
    private int visibleThreshold = 30;
    // The current offset index of data you have loaded
    private int currentPage = 0;
    // The total number of items in the dataset after the last load
    private int previousTotalItemCount = 0;
    // True if we are still waiting for the last set of data to load.
    private boolean loading = true;
    // Sets the starting page index
    private int startingPageIndex = 0;

    /**
     * Uses a threshold of 30 items and starts at page 0.
     */
    public EndlessScrollListener() {
    }

    public EndlessScrollListener(int visibleThreshold) {
        this.visibleThreshold = visibleThreshold;
    }

    /**
     * startPage is both the first page number and the value the page resets to when the list
     * shrinks.
     */
    public EndlessScrollListener(int visibleThreshold, int startPage) {
        this.visibleThreshold = visibleThreshold;
        this.startingPageIndex = startPage;
        this.currentPage = startPage;
    }
    private int oldTop;
    private int oldFirstVisibleItem;

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // A smaller total means the data was replaced. The page goes back to the start, and an
        // empty list is treated as still loading until the first page arrives.
        if (totalItemCount < previousTotalItemCount) {
            this.currentPage = this.startingPageIndex;
            this.previousTotalItemCount = totalItemCount;
            if (totalItemCount == 0) {
                this.loading = true;
            }
        }
        // If it's still loading, we check to see if the dataset count has
        // changed, if so we conclude it has finished loading and update the current page
        // number and total item count.
        if (loading && (totalItemCount > previousTotalItemCount)) {
            loading = false;
            previousTotalItemCount = totalItemCount;
            currentPage++;
        }

        // If it isn't currently loading, we check to see if we have breached
        // the visibleThreshold and need to reload more data.
        // If we do need to reload some more data, we execute onLoadMore to fetch the data.
        if (!loading && (totalItemCount - visibleItemCount) <= (firstVisibleItem + visibleThreshold)) {
            onLoadMore(currentPage + 1, totalItemCount);
            loading = true;
        }

        // Direction detection: at the top it always reports up. Otherwise it compares the first
        // visible position, or that row's top offset when the position is the same.
        View currentFirstChild = view.getChildAt(0);
        int newTop = currentFirstChild == null ? 0 : currentFirstChild.getTop();
        int lastVisibleItem = firstVisibleItem + visibleItemCount;
        if (firstVisibleItem == 0) {
            this.onUpScrolling();
        } else {
            if(firstVisibleItem == oldFirstVisibleItem) {
                if(newTop > oldTop) {
                    this.onUpScrolling();
                } else if(newTop < oldTop) {
                    this.onDownScrolling();
                }
            } else if (firstVisibleItem < oldFirstVisibleItem) {
                this.onUpScrolling();
            } else {
                this.onDownScrolling();
            }

            // Reaching the end of the list overrides the direction reported above.
            if (lastVisibleItem == totalItemCount) {
                if (oldFirstVisibleItem <= lastVisibleItem) {
                    this.onDownScrolling();
                } else {
                    this.onUpScrolling();
                }
            }

            // The old values are not updated while firstVisibleItem is 0.
            oldTop = newTop;
            oldFirstVisibleItem = firstVisibleItem;
        }
    }

    abstract public void onLoadMore(int page, int totalItemsCount);

    abstract public void onUpScrolling();
    abstract public void onDownScrolling();

}
