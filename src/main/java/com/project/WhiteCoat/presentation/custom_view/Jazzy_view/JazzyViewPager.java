/*
 * Keeps a map from page position to view, which the adapter fills through setObjectForPosition.
 * Paging itself is ViewPager's own.
 */
package com.project.WhiteCoat.presentation.custom_view.Jazzy_view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import java.util.HashMap;

/**
 * ViewPager that keeps each page's view under its position, as registered by the adapter when the
 * page is created, for page transitions to find the views they move. The photo review uses the
 * standard slide, so no other transition is set.
 */
public class JazzyViewPager extends ViewPager {
    private final HashMap<Integer, View> objects = new HashMap<>();

    public JazzyViewPager(Context context) {
        super(context);
    }

    public JazzyViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setObjectForPosition(View view, int position) {
        // A later call for the same position replaces the stored view.
        objects.put(position, view);
    }
}
