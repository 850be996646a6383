/*
 * Gives every RecyclerView item the same offset on top, and on all four sides when spacingTopOnly
 * is false.
 */
package com.project.WhiteCoat.presentation.adapter.decorator;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.jetbrains.annotations.NotNull;

public class SpacesItemDecoration extends RecyclerView.ItemDecoration {

    private int space;
    private boolean spacingTopOnly;

    public SpacesItemDecoration(int space, boolean spacingTopOnly) {
        this.space = space;
        this.spacingTopOnly = spacingTopOnly;
    }

    @Override
    public void getItemOffsets(
            @NotNull Rect outRect, @NotNull View view, @NotNull RecyclerView parent,
            @NotNull RecyclerView.State state) {

        // With space 12 and spacingTopOnly false, neighbouring items in a vertical list sit 24
        // apart: the bottom 12 of one plus the top 12 of the next. When the flag is true, the
        // other sides are not set here.
        outRect.top = space;
        if (!spacingTopOnly) {
            outRect.left = space;
            outRect.right = space;
            outRect.bottom = space;
        }
    }
}
