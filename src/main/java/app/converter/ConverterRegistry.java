/*
 * Keeps a per-instance HashMap from value class to converter, filled in the constructor with
 * String, Boolean and Date entries that point at static converter instances shared by every
 * registry.
 */
package app.converter;

import dao.PlaylistDao;

import java.util.Date;
import java.util.HashMap;

public final class ConverterRegistry {
    public static final PlaylistDao stringConverter = new PlaylistDao( 22 );
    public static final PlaylistDao booleanConverter = new PlaylistDao( 22 );
    public static final DateConverter dateConverter = new DateConverter();

    public final HashMap ignoredTypes = new HashMap();
    public final HashMap converters = new HashMap();

    /**
     * Each registered class is also removed from ignoredTypes, so none of the three is left in
     * both maps after construction.
     */
    public ConverterRegistry() {
        converters.put( String.class, stringConverter );
        ignoredTypes.remove( String.class );

        converters.put( Boolean.class, booleanConverter );
        ignoredTypes.remove( Boolean.class );

        converters.put( Date.class, dateConverter );
        ignoredTypes.remove( Date.class );
    }

}
