/*
 * Customizes the FastScroller from the eu.davidea library. When the scroller initializes, it tints
 * the bubble and handle with the app's red1 color. On each fast-scroll update it forces the bubble
 * visible, with white text taken from bubbleTextCreator for the current position.
 */
package com.project.WhiteCoat.presentation.custom_view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;

import com.project.WhiteCoat.R;

import eu.davidea.fastscroller.FastScroller;

public class AlphabetFastScroller extends FastScroller {

    public AlphabetFastScroller(Context context) {
        super(context);
    }

    public AlphabetFastScroller(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AlphabetFastScroller(Context context, AttributeSet attrs,
                                int defStyleAttr) {
        super(context, attrs, defStyleAttr);

    }

    @Override
    protected void init() {
        super.init();
        // setting bubble and handle color
        setBubbleAndHandleColor(getResources().getColor(R.color.red1));
    }

    /*
     * update bubble text when fast-scrolling
     */
    @Override
    protected void updateBubbleText(int position) {
        super.updateBubbleText(position);

        // The text is computed here for the same position, so the visibility and white color below
        // are applied after the base class has done its own update.
        String text = bubbleTextCreator.onCreateBubbleText(position);

        bubble.setVisibility(View.VISIBLE);
        bubble.setText(text);
        bubble.setTextColor(Color.WHITE);
    }

}
