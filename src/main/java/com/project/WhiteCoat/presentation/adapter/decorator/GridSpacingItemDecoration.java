/*
 * Item offsets for a RecyclerView grid: for each child the parent calls getItemOffsets, which
 * finds the child's column from its adapter position. It splits spacing between the cell's left
 * and right sides so that two neighbouring cells add up to one gap. The column rule assumes every
 * item fills one span and rows fill from left to right.
 */
package com.project.WhiteCoat.presentation.adapter.decorator;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.jetbrains.annotations.NotNull;

/**
 * Even spacing for a grid of spanCount equal columns: every gap between cells is spacing wide, and
 * with includeEdge the outer edges get spacing too. Each cell gives up the same total width, so
 * the columns stay equal.
 */
public class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {

    private final int spanCount;
    private final int spacing;
    private final boolean includeEdge;

    public GridSpacingItemDecoration(int spanCount, int spacing, boolean includeEdge) {
        this.spanCount = spanCount;
        this.spacing = spacing;
        this.includeEdge = includeEdge;
    }

    @Override
    public void getItemOffsets(
            @NotNull Rect outRect, @NotNull View view,
            @NotNull RecyclerView parent, @NotNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // e.g. with 3 columns, position 7 is in column 1 of the third row.
        int column = position % spanCount;

        // Example with 3 columns, spacing 12 and edges: left/right are 12/4, 8/8 and 4/12, so every
        // cell loses 16 and every gap is 12.
        if (includeEdge) {
            outRect.left = spacing - column * spacing / spanCount;
            outRect.right = (column + 1) * spacing / spanCount;
            // Only the first row gets a top margin, while every row gets a bottom one, so rows end
            // up spacing apart with spacing above and below the grid.
            if (position < spanCount) {
                outRect.top = spacing;
            }
            outRect.bottom = spacing;
        } else {
            // Without edges, 3 columns and spacing 12 give left/right 0/8, 4/4 and 8/0, so each
            // cell loses 8 and each inner gap is 12.
            outRect.left = column * spacing / spanCount;
            outRect.right = spacing - (column + 1) * spacing / spanCount;
            // Rows after the first get the top margin, so the first row touches the top of the
            // list.
            if (position >= spanCount) {
                outRect.top = spacing;
            }
        }
    }
}
