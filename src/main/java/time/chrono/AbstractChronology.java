/*
 * Chronology base whose equality, hashing and text treat every instance as the ISO chronology.
 * equals accepts any AbstractChronology, compareTo always returns 0, and toString is "ISO". from
 * asks a temporal for its chronology through query and falls back to IsoChronology.INSTANCE when
 * the answer is null.
 */
package time.chrono;

import j$.util.concurrent.ConcurrentHashMap;

import java.util.Locale;

import org.threeten.bp.jdk8.Jdk8Methods;

import temporal.TemporalAccessor;
import temporal.TemporalQueries;

public abstract class AbstractChronology implements Comparable {
    static {
        new ConcurrentHashMap<>();
        new ConcurrentHashMap<>();
        try {
            // The result of the reflective lookup is discarded and any Throwable is swallowed, so
            // this step never makes class initialization fail.
            Locale.class.getMethod("getUnicodeLocaleType", String.class);
        } catch (Throwable th) {
        }
    }

    public AbstractChronology() {
    }

    public static AbstractChronology from(TemporalAccessor temporal) {
        Jdk8Methods.requireNonNull(temporal, "temporal");
        AbstractChronology chrono = (AbstractChronology) temporal.query(TemporalQueries.chronology);
        return chrono != null ? chrono : IsoChronology.INSTANCE;
    }

    @Override
    public final int compareTo(Object obj) {
        ((AbstractChronology) obj).getClass();
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return obj instanceof AbstractChronology;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return (getClass().hashCode() ^ "ISO".hashCode());
    }

    @Override
    public final String toString() {
        return "ISO";
    }

    public AbstractChronology(int i) {
    }
}
