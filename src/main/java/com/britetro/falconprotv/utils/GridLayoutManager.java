package com.britetro.falconprotv.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A grid layout manager that, when the default focus search returns a view, replaces it with the
 * grid neighbour of the focused item. A single step stays within the focused item's row, and a
 * span step stays within the item count; an out-of-range move keeps focus where it is.
 */
public class GridLayoutManager extends androidx.recyclerview.widget.GridLayoutManager {

    public GridLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public final View onFocusSearchFailed(View focused, int direction, RecyclerView.Recycler recycler, RecyclerView.State state) {
        // A null result from the default search is returned unchanged; only a non-null result is
        // replaced.
        View v = super.onFocusSearchFailed(focused, direction, recycler, state);
        if (v == null) {
            return null;
        }
        //handle search result manually
        int position = getPosition(focused);

        int nextPosition = position;

        int count = getSpanCount();

        int row = position / count;
        int column = position % count;

        int offset = 0;

        // Orientation swaps the axes: in a vertical grid left and right move one position and up
        // and down move a whole span, and a horizontal grid does the reverse.
        final int orientation = getOrientation();
        if (orientation == RecyclerView.HORIZONTAL) { // horizontal
            // Directions without a case, such as FOCUS_FORWARD, leave offset at 0, which takes the
            // span branch and keeps the same position.
            switch (direction) {
                case View.FOCUS_LEFT:
                    offset = -count;
                    break;
                case View.FOCUS_RIGHT:
                    offset = count;
                    break;
                case View.FOCUS_UP:
                    offset = -1;
                    break;
                case View.FOCUS_DOWN:
                    offset = 1;
                    break;
            }
        } else if (orientation == RecyclerView.VERTICAL) { // vertical
            switch (direction) {
                case View.FOCUS_LEFT:
                    offset = -1;
                    break;
                case View.FOCUS_RIGHT:
                    offset = 1;
                    break;
                case View.FOCUS_UP:
                    offset = -count;
                    break;
                case View.FOCUS_DOWN:
                    offset = count;
                    break;
            }
        }

        // A single step must stay inside the span: with 3 spans, position 5 (column 2) moving by
        // +1 would reach column 3, so it stays at 5.
        if (Math.abs(offset) == 1) {//left or right
            if (column + offset >= 0 && column + offset < count) {
                nextPosition += offset;
            }
        } else { //top or down

            // A span step must stay inside the item count: with 9 items and 3 spans, position 7
            // moving by +3 would reach 10, so it stays at 7.
            if (position + offset >= 0 && position + offset < getItemCount()) {
                nextPosition += offset;
            }

        }

        // findViewByPosition gives null when the target is not laid out; an unchanged position
        // returns the focused view itself.
        View target = findViewByPosition(nextPosition);
        return target;
    }
}
