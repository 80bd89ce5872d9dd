// Stands in for egeniq android-tv-program-guide's ProgramGuideSchedule (not served): one programme in a channel row.
package com.egeniq.androidtvprogramguide.entity;

import guide.ProgramSlot;

import org.threeten.bp.Instant;

public final class ProgramGuideSchedule<T> extends ProgramSlot {
    public final long startsAtMillis;
    public final long endsAtMillis;
    public final boolean isClickable;
    public final String displayTitle;
    public final T program;

    public ProgramGuideSchedule(long id, long startsAtMillis, long endsAtMillis, boolean isClickable, String displayTitle, T program) {
        super(id);
        this.startsAtMillis = startsAtMillis;
        this.endsAtMillis = endsAtMillis;
        this.isClickable = isClickable;
        this.displayTitle = displayTitle;
        this.program = program;
    }

    @Override
    public boolean isCurrent() {
        long now = System.currentTimeMillis();
        return startsAtMillis <= now && now < endsAtMillis;
    }

    public static <T> ProgramGuideSchedule<T> createScheduleWithProgram(long id, Instant startsAt, Instant endsAt,
            boolean isClickable, String displayTitle, T program) {
        return new ProgramGuideSchedule<>(id, startsAt.toEpochMilli(), endsAt.toEpochMilli(), isClickable, displayTitle, program);
    }
}
