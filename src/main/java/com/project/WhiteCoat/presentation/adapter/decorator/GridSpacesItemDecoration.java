/*
 * Adds fixed padding around each RecyclerView item. Left, right and bottom padding go on every
 * item; top padding goes only on the item at layout position 0.
 */
package com.project.WhiteCoat.presentation.adapter.decorator;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.jetbrains.annotations.NotNull;

public class GridSpacesItemDecoration extends RecyclerView.ItemDecoration {

    private int leftSpace;
    private int rightSpace;
    private int topSpace;
    private int bottomSpace;

    public GridSpacesItemDecoration(int left, int right, int top, int bottom) {
        this.leftSpace = left;
        this.rightSpace = right;
        this.topSpace = top;
        this.bottomSpace = bottom;
    }

    @Override
    public void getItemOffsets(
            @NotNull Rect outRect, @NotNull View view,
            @NotNull RecyclerView parent, @NotNull RecyclerView.State state) {
        // Example with (8, 8, 16, 4): the first item gets top 16 and every later item gets top 0,
        // so consecutive items are separated only by the 4-pixel bottom. In a multi-column grid,
        // the other items of the first row also get top 0.
        outRect.bottom = bottomSpace;
        outRect.left = leftSpace;
        outRect.right = rightSpace;

        if (parent.getChildLayoutPosition(view) == 0) {
            outRect.top = topSpace;
        } else {
            outRect.top = 0;
        }
    }
}
