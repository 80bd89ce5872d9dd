// Stands in for egeniq android-tv-program-guide's grid view (not served): the vertical list of channel rows.
package com.egeniq.androidtvprogramguide.grid;

import android.content.Context;
import android.view.View;
import android.view.ViewParent;

import androidx.leanback.widget.VerticalGridView;

public final class ProgramGuideGrid extends VerticalGridView {
    private boolean focusOutFront = true;
    private boolean focusOutEnd = true;

    public ProgramGuideGrid(Context context) {
        super(context);
    }

    public final void setFocusOutAllowed(boolean throughFront, boolean throughEnd) {
        focusOutFront = throughFront;
        focusOutEnd = throughEnd;
    }

    @Override
    public View focusSearch(View focused, int direction) {
        View next = super.focusSearch(focused, direction);
        boolean allowed = direction == FOCUS_UP ? focusOutFront : direction != FOCUS_DOWN || focusOutEnd;
        if (allowed) {
            return next;
        }
        for (ViewParent parent = next == null ? null : next.getParent(); parent != null; parent = parent.getParent()) {
            if (parent == this) {
                return next;
            }
        }
        return focused;
    }
}
