/*
 * Base for date-time temporals whose methods cast this to LocalDateTime and read its date and time
 * fields, so any other subclass would throw ClassCastException. query reports the ISO chronology
 * and nanosecond precision and returns the date and time parts. It gives null for zone and offset
 * queries and delegates the rest.
 */
package time.chrono;

import accessor.DefaultTemporalAccessor;

import datetime.LocalDate;
import datetime.LocalDateTime;
import datetime.ZoneOffset;

import org.threeten.bp.jdk8.Jdk8Methods;

import temporal.ChronoUnit;
import temporal.Temporal;
import temporal.TemporalQueries;
import temporal.TemporalQuery;

public abstract class AbstractChronoDateTime extends DefaultTemporalAccessor implements Temporal, Comparable {
    public AbstractChronoDateTime() {
        super(0);
    }

    public final long toEpochSecondWithOffset(ZoneOffset offset) {
        Jdk8Methods.requireNonNull(offset, "offset");
        LocalDateTime dateTime = (LocalDateTime) this;
        // Seconds since the epoch at the given offset: epoch days times 86400, plus second of day,
        // minus the offset. Example: epoch day 1 at 01:00 with offset +3600 gives 86400 + 3600 -
        // 3600 = 86400.
        return (dateTime.date.toEpochDay() * 86400L) + ((long) dateTime.time.toSecondOfDay()) - ((long) offset.totalSeconds);
    }

    @Override
    public Object query(TemporalQuery query) {
        if (query == TemporalQueries.chronology) {
            ((LocalDateTime) this).date.getClass();
            return IsoChronology.INSTANCE;
        } else if (query == TemporalQueries.precision) {
            return ChronoUnit.NANOS;
        } else {
            if (query == TemporalQueries.localDate) {
                return LocalDate.ofEpochDay(((LocalDateTime) this).date.toEpochDay());
            } else if (query == TemporalQueries.localTime) {
                return ((LocalDateTime) this).time;
            } else {
                if (query == TemporalQueries.zone || query == TemporalQueries.zoneId || query == TemporalQueries.offset) {
                    return null;
                }
                return super.query(query);
            }
        }
    }

    public AbstractChronoDateTime(int i) {
        super(0);
    }
}
