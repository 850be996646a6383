/*
 * Keeps keyboard focus on a view inside the first child across layout passes. A global focus
 * listener remembers the most recently focused view that sits below child 0, and a global layout
 * listener hands focus back to that view on the next layout and then forgets it. Both listeners
 * are registered in the constructor, removed on detach and added again on attach only after such a
 * removal, so they are not registered twice.
 */
package com.project.WhiteCoat.presentation.custom_view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewParent;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

public class CustomFrameLayout extends FrameLayout {
    /**
     * Focused descendant waiting to be refocused; set by the focus listener and cleared by the
     * layout listener after use, so each recorded focus change leads to at most one refocus.
     */
    View sticky;
    private ViewTreeObserver.OnGlobalFocusChangeListener focusListener;
    private ViewTreeObserver.OnGlobalLayoutListener layoutListener;
    /**
     * Tells onAttachedToWindow whether the listeners must be added again; starts false because the
     * constructor has already added them.
     */
    private boolean listenersRemoved;

    public CustomFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        ViewTreeObserver observer = getViewTreeObserver();
        observer.addOnGlobalFocusChangeListener(focusListener = new ViewTreeObserver.OnGlobalFocusChangeListener() {
            public void onGlobalFocusChanged(View oldFocus, View newFocus) {
                if (newFocus != null) {
                    View direct = CustomFrameLayout.this.getChildAt(0);
                    // Focus on child 0 itself is ignored; only views strictly below it are
                    // recorded.
                    if (newFocus != direct) {
                        ViewParent p = newFocus.getParent();
                        // Walks up the parent chain until it reaches child 0 or runs out of
                        // parents; the self-parent check stops the walk at a parent that reports
                        // itself as its own parent.
                        while (p != null && p != p.getParent()) {
                            if (p == direct) {
                                CustomFrameLayout.this.sticky = newFocus;
                                return;
                            }
                            p = p.getParent();
                        }
                    }
                }
            }
        });
        observer.addOnGlobalLayoutListener(layoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
            public void onGlobalLayout() {
                if (CustomFrameLayout.this.sticky != null) {
                    CustomFrameLayout.this.sticky.requestFocus();
                    CustomFrameLayout.this.sticky.requestFocusFromTouch();
                    CustomFrameLayout.this.sticky = null;
                }
            }
        });
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (listenersRemoved) {
            ViewTreeObserver observer = getViewTreeObserver();
            observer.addOnGlobalFocusChangeListener(focusListener);
            observer.addOnGlobalLayoutListener(layoutListener);
            listenersRemoved = false;
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        ViewTreeObserver observer = getViewTreeObserver();
        observer.removeOnGlobalFocusChangeListener(focusListener);
        observer.removeOnGlobalLayoutListener(layoutListener);
        listenersRemoved = true;
        super.onDetachedFromWindow();
    }
}
