/*
 * Sits between the RecyclerView and its rows as an item touch listener: onInterceptTouchEvent
 * watches every gesture and claims it only once a horizontal drag is recognised, after which
 * onTouchEvent moves the foreground view and decides on release whether the row stays open. The
 * row under the finger at ACTION_DOWN is kept with its position, and both methods find its
 * foreground and background through it by the ids given to setSwipeable. The open row is tracked
 * by its foreground view and adapter position, which down, up and scroll handling all consult.
 * setSwipeable and setSwipeOptionViews return this for chaining.
 */
package com.project.WhiteCoat.presentation.fragment.notification;

import android.app.Activity;
import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Swipe-to-reveal for list rows: dragging a row's foreground view to the left uncovers its
 * background view, up to the background's width. Released past half of that width the row stays
 * open, otherwise it slides back. A tap on one of the option views of the open row is reported
 * with the option's id and the row's position, and the row closes. Only one row is open at a time;
 * touching another row or scrolling closes it. Taps that are not swipes reach the rows as usual.
 */
public class RecyclerTouchListener implements RecyclerView.OnItemTouchListener {
    /**
     * Milliseconds for every open and close slide.
     */
    private static final long ANIMATION_DURATION = 200;

    public interface OnSwipeOptionsClickListener {
        void onSwipeOptionClicked(int viewID, int position);
    }

    /**
     * Distance in pixels a finger must travel before a drag can count as a swipe.
     */
    private final int touchSlop;
    private final List<Integer> optionViewIds = new ArrayList<>();
    private int foregroundId;
    private int backgroundId;
    private OnSwipeOptionsClickListener listener;

    /**
     * Row under the finger at the last ACTION_DOWN; the foreground, background and option lookups
     * all go through it.
     */
    private View touchedRow;
    private int touchedPosition = RecyclerView.NO_POSITION;
    /**
     * Foreground of the row left open, or null when none is; closeOpenRow expects it to be
     * non-null.
     */
    private View openForeground;
    private int openPosition = RecyclerView.NO_POSITION;
    private float downX;
    private float downY;
    /**
     * Foreground offset at ACTION_DOWN, so dragging an open row continues from its open offset
     * instead of jumping back to zero.
     */
    private float startTranslation;
    private boolean isSwiping;

    public RecyclerTouchListener(Activity activity, RecyclerView recyclerView) {
        this.touchSlop = ViewConfiguration.get(activity).getScaledTouchSlop();
        // An open row would scroll away with its option showing, so scrolling closes it.
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView view, int newState) {
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING && openForeground != null) {
                    closeOpenRow();
                }
            }
        });
    }

    public RecyclerTouchListener setSwipeOptionViews(int... viewIds) {
        // Replaces earlier option ids rather than adding to them.
        optionViewIds.clear();
        for (int viewId : viewIds) {
            optionViewIds.add(viewId);
        }
        return this;
    }

    public RecyclerTouchListener setSwipeable(int foregroundId, int backgroundId, OnSwipeOptionsClickListener listener) {
        this.foregroundId = foregroundId;
        this.backgroundId = backgroundId;
        this.listener = listener;
        return this;
    }

    @Override
    public boolean onInterceptTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getRawX();
                downY = event.getRawY();
                isSwiping = false;
                touchedRow = rv.findChildViewUnder(event.getX(), event.getY());
                // NO_POSITION when the touch lands between or below rows.
                touchedPosition = touchedRow != null ? rv.getChildAdapterPosition(touchedRow) : RecyclerView.NO_POSITION;
                // Touching any other row, or empty space, closes the open one; touching the open
                // row leaves it for a drag or an option tap.
                if (openForeground != null && touchedPosition != openPosition) {
                    closeOpenRow();
                }
                View foreground = getForeground();
                startTranslation = foreground != null ? foreground.getTranslationX() : 0;
                // Returning false on down lets the row still receive the event, so a plain tap
                // reaches it.
                return false;
            case MotionEvent.ACTION_MOVE:
                if (!isSwiping && getForeground() != null) {
                    float dx = event.getRawX() - downX;
                    float dy = event.getRawY() - downY;
                    // A mostly horizontal drag past the slop is a swipe; vertical ones stay scrolls.
                    if (Math.abs(dx) > touchSlop && Math.abs(dx) > Math.abs(dy)) {
                        isSwiping = true;
                        // Stops the RecyclerView's parents from taking over the gesture once it is
                        // a swipe.
                        rv.getParent().requestDisallowInterceptTouchEvent(true);
                    }
                }
                // Once true, the rest of the gesture goes to onTouchEvent instead of the row.
                return isSwiping;
            case MotionEvent.ACTION_UP:
                // A tap that never became a swipe, on the open row, is checked for an option under
                // the finger.
                if (!isSwiping && touchedPosition == openPosition && openForeground != null) {
                    int optionId = findOptionUnder(event);
                    if (optionId != View.NO_ID) {
                        // Saved first because closeOpenRow resets openPosition.
                        int position = openPosition;
                        closeOpenRow();
                        listener.onSwipeOptionClicked(optionId, position);
                        // Consuming the up keeps the row's own click from firing as well.
                        return true;
                    }
                }
                return false;
            default:
                return false;
        }
    }

    @Override
    public void onTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent event) {
        View foreground = getForeground();
        View background = getBackground();
        // Nothing moves until onInterceptTouchEvent has marked a swipe, and rows lacking either
        // view are ignored.
        if (!isSwiping || foreground == null || background == null) {
            return;
        }
        float maxSwipe = background.getWidth();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                // Drag distance is added to the starting offset, then clamped between minus the
                // background width and zero, so the row moves only left and never past the
                // background; with a 200 px background, an open row at -200 dragged 50 px right
                // sits at -150.
                float translation = startTranslation + event.getRawX() - downX;
                foreground.setTranslationX(Math.max(-maxSwipe, Math.min(0, translation)));
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                isSwiping = false;
                // With a 200 px background, a release at -120 passes the 100 px half and snaps
                // open to -200, while one at -80 slides back to 0.
                if (-foreground.getTranslationX() > maxSwipe / 2) {
                    foreground.animate().translationX(-maxSwipe).setDuration(ANIMATION_DURATION);
                    openForeground = foreground;
                    openPosition = touchedPosition;
                } else {
                    foreground.animate().translationX(0).setDuration(ANIMATION_DURATION);
                    // A row dragged shut from open stops being the open row; closing a row that
                    // was never open leaves the open state alone.
                    if (foreground == openForeground) {
                        openForeground = null;
                        openPosition = RecyclerView.NO_POSITION;
                    }
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
    }

    private View getForeground() {
        return touchedRow != null ? touchedRow.findViewById(foregroundId) : null;
    }

    private View getBackground() {
        return touchedRow != null ? touchedRow.findViewById(backgroundId) : null;
    }

    /**
     * Id of the option view of the touched row under the finger, or View.NO_ID when there is none.
     */
    private int findOptionUnder(MotionEvent event) {
        Rect bounds = new Rect();
        for (int optionId : optionViewIds) {
            View option = touchedRow.findViewById(optionId);
            if (option != null && option.getVisibility() == View.VISIBLE) {
                option.getGlobalVisibleRect(bounds);
                // Raw coordinates are used to match the global rect, since the event's own
                // coordinates are relative to the RecyclerView; only the visible part of an option
                // counts.
                if (bounds.contains((int) event.getRawX(), (int) event.getRawY())) {
                    return optionId;
                }
            }
        }
        return View.NO_ID;
    }

    private void closeOpenRow() {
        // Slides back rather than jumping, and clears both fields so the next down starts with no
        // row open.
        openForeground.animate().translationX(0).setDuration(ANIMATION_DURATION);
        openForeground = null;
        openPosition = RecyclerView.NO_POSITION;
    }
}
