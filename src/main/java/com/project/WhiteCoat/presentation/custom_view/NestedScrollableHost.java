/*
 * Lets its first child scroll inside a ViewPager2 that pages along the same axis. For each
 * intercepted touch it finds the nearest ViewPager2 ancestor. If the child can scroll along the
 * pager's orientation, a press blocks ancestor interception. A move past the touch slop then hands
 * the gesture back when the drag crosses the pager's axis, or when the child cannot scroll further
 * that way. The host itself never intercepts.
 */
package com.project.WhiteCoat.presentation.custom_view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewParent;
import android.widget.FrameLayout;

import androidx.viewpager2.widget.ViewPager2;

public class NestedScrollableHost extends FrameLayout {
    private int touchSlop = 0;
    private float initialX = 0.0f;
    private float initialY = 0.0f;

    /**
     * Walks up while the parents are Views and stops at the first ViewPager2; reaching a non-View
     * parent such as the view root yields null.
     */
    private ViewPager2 parentViewPager() {
        ViewParent parentView = this.getParent();
        ViewParent v = parentView;
        while (v instanceof View && !(v instanceof ViewPager2)) {
            v = v.getParent();
        }
        return v instanceof ViewPager2 ? (ViewPager2) v : null;
    }

    /**
     * Only the first child is consulted; any further children are ignored.
     */
    private View child() {
        return this.getChildCount() > 0 ? this.getChildAt(0) : null;
    }

    public NestedScrollableHost(Context context) {
        super(context);
        this.init();
    }

    public NestedScrollableHost(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.init();
    }

    public NestedScrollableHost(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.init();
    }

    public NestedScrollableHost(
            Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        this.init();
    }

    private void init() {
        // Read once at construction, in pixels scaled for the display.
        this.touchSlop = ViewConfiguration.get(this.getContext()).getScaledTouchSlop();
    }

    private boolean canChildScroll(int orientation, Float delta) {
        // The direction has the opposite sign of the finger movement. A delta of +30 (finger
        // moving right or down) gives direction -1, which asks whether the child can scroll back
        // toward its start.
        int direction = (int) Math.signum(-delta);
        View child = this.child();
        if (child == null) {
            return false;
        } else {
            // 0 and 1 are ViewPager2's horizontal and vertical orientations.
            if (orientation == 0) {
                return child.canScrollHorizontally(direction);
            } else if (orientation == 1) {
                return child.canScrollVertically(direction);
            } else {
                return false;
            }
        }
    }

    public boolean onInterceptTouchEvent(MotionEvent ev) {
        this.handleInterceptTouchEvent(ev);
        return super.onInterceptTouchEvent(ev);
    }

    private void handleInterceptTouchEvent(MotionEvent ev) {
        ViewPager2 parent = this.parentViewPager();
        if (parent == null) {
            return;
        } else {
            int orientation = parent.getOrientation();
            // Both directions are checked; only a child that can scroll neither way leaves the
            // gesture entirely to the pager.
            boolean cannotScroll = !canChildScroll(orientation, -1.0f);
            if (cannotScroll) {
                cannotScroll = !canChildScroll(orientation, 1.0f);
            }

            if (cannotScroll) {
                return;
            } else {
                // 0 is ACTION_DOWN: the start point is recorded and ancestors are blocked from
                // intercepting until the drag direction is known.
                if (ev.getAction() == 0) {
                    this.initialX = ev.getX();
                    this.initialY = ev.getY();
                    // The request is passed upward through every ancestor, so it reaches the pager
                    // too.
                    this.getParent().requestDisallowInterceptTouchEvent(true);
                } else if (ev.getAction() == 2) {
                    float dx = ev.getX() - this.initialX;
                    float dy = ev.getY() - this.initialY;
                    boolean isVpHorizontal = orientation == 0;
                    // Movement along the pager's axis is halved, so it must be more than twice the
                    // cross-axis movement to count as dominant. For a horizontal pager, dx 30 and
                    // dy 20 give scaledDx 15 and scaledDy 20, so the drag counts as vertical.
                    float scaledDx = Math.abs(dx) * (float) (isVpHorizontal ? 0.5 : 1.0);
                    float scaledDy = Math.abs(dy) * (float) (isVpHorizontal ? 1.0 : 0.5);
                    // Below the slop nothing changes, and the block set on press stays in place.
                    if (scaledDx > this.touchSlop || scaledDy > this.touchSlop) {
                        // True when the dominant axis runs across the pager, such as a vertical
                        // drag in a horizontal pager; ancestors may then intercept.
                        if (isVpHorizontal == scaledDy > scaledDx) {
                            this.getParent().requestDisallowInterceptTouchEvent(false);
                        } else if (this.canChildScroll(orientation, isVpHorizontal ? dx : dy)) {
                            this.getParent().requestDisallowInterceptTouchEvent(true);
                        } else {
                            this.getParent().requestDisallowInterceptTouchEvent(false);
                        }
                    }
                }
            }
        }
    }
}
