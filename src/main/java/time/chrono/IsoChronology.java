/*
 * Singleton ISO chronology with the Gregorian leap-year rule; deserialization resolves to
 * INSTANCE.
 */
package time.chrono;

import java.io.Serializable;

public final class IsoChronology extends AbstractChronology implements Serializable {
    public static final IsoChronology INSTANCE = new IsoChronology();

    public static boolean isLeapYear(long prolepticYear) {
        // 3 & year tests divisibility by 4, so 1900 fails the 400 check and is not a leap year,
        // while 2000 is.
        return (3 & prolepticYear) == 0 && (prolepticYear % 100 != 0 || prolepticYear % 400 == 0);
    }

    private Object readResolve() {
        return INSTANCE;
    }

    public IsoChronology() {
        super(0);
    }
}
