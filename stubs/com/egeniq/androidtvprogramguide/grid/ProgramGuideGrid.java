// Stands in for egeniq android-tv-program-guide's grid view (not served): the vertical list of channel rows.
package com.egeniq.androidtvprogramguide.grid;

import android.content.Context;

import androidx.leanback.widget.VerticalGridView;

public final class ProgramGuideGrid extends VerticalGridView {

    public ProgramGuideGrid(Context context) {
        super(context);
    }
}
