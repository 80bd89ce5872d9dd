/*
 * Base for date-only temporals. query reports the ISO chronology and day precision, and rebuilds a
 * LocalDate from the subclass's toEpochDay. It returns null for time, zone and offset queries and
 * passes every other query to DefaultTemporalAccessor.
 */
package time.chrono;

import accessor.DefaultTemporalAccessor;

import datetime.LocalDate;

import temporal.ChronoUnit;
import temporal.Temporal;
import temporal.TemporalField;
import temporal.TemporalQueries;
import temporal.TemporalQuery;

public abstract class AbstractChronoDate extends DefaultTemporalAccessor implements Temporal, Comparable {
    public AbstractChronoDate() {
        super(0);
    }

    @Override
    public Object query(TemporalQuery query) {
        if (query == TemporalQueries.chronology) {
            return IsoChronology.INSTANCE;
        } else if (query == TemporalQueries.precision) {
            return ChronoUnit.DAYS;
        } else if (query == TemporalQueries.localDate) {
            // A subclass only has to implement toEpochDay for the localDate query to work.
            return LocalDate.ofEpochDay(toEpochDay());
        } else if (query == TemporalQueries.localTime || query == TemporalQueries.zone || query == TemporalQueries.zoneId || query == TemporalQueries.offset) {
            return null;
        } else {
            return super.query(query);
        }
    }

    @Override
    public abstract boolean isSupported(TemporalField field);

    public abstract long toEpochDay();

    /**
     * The int argument is ignored, and both constructors pass 0 to the superclass.
     */
    public AbstractChronoDate(int i) {
        super(0);
    }
}
