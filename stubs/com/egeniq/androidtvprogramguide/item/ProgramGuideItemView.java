// Stands in for egeniq android-tv-program-guide's ProgramGuideItemView (not served): a programme cell of a row.
package com.egeniq.androidtvprogramguide.item;

import android.content.Context;
import android.widget.TextView;

import com.egeniq.androidtvprogramguide.entity.ProgramGuideSchedule;

public final class ProgramGuideItemView extends TextView {
    private final ProgramGuideSchedule<?> schedule;

    public ProgramGuideItemView(Context context, ProgramGuideSchedule<?> schedule) {
        super(context);
        this.schedule = schedule;
    }

    public final ProgramGuideSchedule<?> getSchedule() {
        return schedule;
    }
}
