/*
 * Base for zoned date-times whose methods cast this to ZonedDateTime and read its dateTime, offset
 * and zone fields. toEpochSecond flattens the instant to seconds. compareTo orders by that value
 * first, then by nanosecond, then by local date-time, then by zone id. query and get expose the
 * zone, offset and local parts and fall back to DefaultTemporalAccessor for anything else.
 */
package time.chrono;

import accessor.DefaultTemporalAccessor;

import datetime.LocalDate;
import datetime.LocalDateTime;
import datetime.ZonedDateTime;

import org.threeten.bp.jdk8.Jdk8Methods;

import temporal.ChronoField;
import temporal.ChronoUnit;
import temporal.TemporalField;
import temporal.TemporalFieldException;
import temporal.TemporalQueries;
import temporal.TemporalQuery;

import kotlin.jvm.internal.Intrinsics;

public abstract class AbstractChronoZonedDateTime extends DefaultTemporalAccessor implements Comparable {
    public AbstractChronoZonedDateTime() {
        super(0);
    }

    @Override
    public final int compareTo(Object obj) {
        AbstractChronoZonedDateTime abstractChronoZonedDateTime = (AbstractChronoZonedDateTime) obj;
        int i = Jdk8Methods.compareLongs(toEpochSecond(), abstractChronoZonedDateTime.toEpochSecond());
        if (i != 0) {
            return i;
        }
        ZonedDateTime zoned = (ZonedDateTime) this;
        int i2 = zoned.dateTime.time.nano;
        ZonedDateTime zoned2 = (ZonedDateTime) abstractChronoZonedDateTime;
        // When the epoch seconds are equal, the raw difference of nano-of-second decides, and
        // callers of compareTo only use its sign.
        int i3 = i2 - zoned2.dateTime.time.nano;
        if (i3 == 0) {
            // Two values can share an instant down to the nanosecond and still have different
            // offsets, and so different local date-times; the local value breaks that tie.
            i3 = zoned.dateTime.compareDateTime(zoned2.dateTime);
            if (i3 == 0) {
                // The last tie-break is the zone id string, so equal instants in distinct zones
                // with the same local date-time do not compare as 0.
                i3 = zoned.zone.getId().compareTo(zoned2.zone.getId());
                if (i3 == 0) {
                    zoned.dateTime.date.getClass();
                    IsoChronology.INSTANCE.getClass();
                    zoned2.dateTime.date.getClass();
                    return 0;
                }
            }
        }
        return i3;
    }

    @Override
    public Object query(TemporalQuery query) {
        // zoneId and zone queries both return the zone field, while the offset query returns the
        // separate offset field.
        if (query != TemporalQueries.zoneId && query != TemporalQueries.zone) {
            if (query == TemporalQueries.chronology) {
                ((ZonedDateTime) this).dateTime.date.getClass();
                return IsoChronology.INSTANCE;
            }
            if (query == TemporalQueries.precision) {
                return ChronoUnit.NANOS;
            }
            if (query == TemporalQueries.offset) {
                return ((ZonedDateTime) this).offset;
            }
            if (query == TemporalQueries.localDate) {
                return LocalDate.ofEpochDay(((ZonedDateTime) this).dateTime.date.toEpochDay());
            }
            if (query == TemporalQueries.localTime) {
                return ((ZonedDateTime) this).dateTime.time;
            }
            return super.query(query);
        }
        return ((ZonedDateTime) this).zone;
    }

    @Override
    public int get(TemporalField field) {
        if (field instanceof ChronoField) {
            int ordinal = ((ChronoField) field).ordinal();
            // 28 is a field too large for an int, 29 is the offset in seconds
            if (ordinal == 28) {
                throw new TemporalFieldException(Intrinsics.stringPlus("Field too large for an int: ", field));
            }
            // Every ChronoField other than ordinals 28 and 29 is answered by the LocalDateTime
            // part.
            if (ordinal != 29) {
                return ((ZonedDateTime) this).dateTime.get(field);
            }
            return ((ZonedDateTime) this).offset.totalSeconds;
        }
        return super.get(field);
    }

    public final long toEpochSecond() {
        ZonedDateTime zoned = (ZonedDateTime) this;
        LocalDateTime dateTime = zoned.dateTime;
        // Example: epoch day 2 at 00:00:30 with offset -3600 gives 172800 + 30 + 3600 = 176430.
        return dateTime.date.toEpochDay() * 86400L + dateTime.time.toSecondOfDay() - zoned.offset.totalSeconds;
    }

    public AbstractChronoZonedDateTime(int i) {
        super(0);
    }
}
