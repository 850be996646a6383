package com.project.WhiteCoat.utils;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Scroll listener that runs a callback whenever a RecyclerView can no longer scroll further in one
 * vertical direction.
 */
public class BoundScrollListener extends RecyclerView.OnScrollListener {
    private final int orientation;
    private final Runnable listener;

    public BoundScrollListener(boolean top, Runnable listener) {
        // true gives 1, which asks whether the list can still scroll down. false gives -1, which
        // asks about scrolling up.
        this.orientation = top ? 1 : -1;
        this.listener = listener;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        // Fires on every scroll event while the edge is reached, so the callback can run many
        // times and should tolerate repeats.
        if (!recyclerView.canScrollVertically(orientation)) {
            listener.run();
        }
    }

}
