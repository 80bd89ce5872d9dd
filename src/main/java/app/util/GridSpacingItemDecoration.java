/*
 * A RecyclerView decoration that gives grid items even gaps. Each column's left and right insets
 * are split from the spacing so that two neighbouring insets always add up to one spacing, and
 * every row after the first gets a top gap. It also forces each item's width to MATCH_PARENT (-1).
 */
package app.util;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public final class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {
    public final int spanCount;
    public final int spacing;

    public GridSpacingItemDecoration(int spanCount, int spacing) {
        this.spanCount = spanCount;
        this.spacing = spacing;
    }

    @Override
    public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        if (lp != null && lp.width != -1) {
            lp.width = -1;
            view.setLayoutParams(lp);
        }

        int position = parent.getChildAdapterPosition(view);
        int column = position % this.spanCount;
        // With spanCount 3 and spacing 30, column 0 gets left 30 and right 10, column 1 gets 20
        // and 20, and column 2 gets 10 and 30. Each inner gap is therefore 10+20 or 20+10, which
        // is 30, the same as the outer edges.
        outRect.left = this.spacing - (column * this.spacing) / this.spanCount;
        outRect.right = ((column + 1) * this.spacing) / this.spanCount;

        if (position >= this.spanCount) {
            outRect.top = this.spacing;
        }
    }
}
