/*
 * Compares two objects in one of several orders, picked by the selector s given at construction.
 * compare switches on s and casts both arguments to the type that order expects. Selectors 0 to 2
 * order cache spans, playlist attributes and slow-motion segments, 3 to 8 order movies and series
 * by date or title, 9 orders byte arrays, and any other value orders seasons by id. Objects of a
 * type other than the one the selector expects fail at the cast with ClassCastException.
 */
package androidx.media3.datasource.cache;

import androidx.media3.exoplayer.hls.playlist.HlsMediaPlaylist;
import androidx.media3.extractor.metadata.mp4.SlowMotionData;

import com.britetro.falconprotv.data.model.Movie;
import com.britetro.falconprotv.data.model.Season;
import com.britetro.falconprotv.data.model.Series;

import java.util.Comparator;

public final class SortComparator implements Comparator {
    /**
     * Read on every call and final, so one instance keeps a single order for its whole life.
     */
    public final int s;

    public SortComparator(final int s) {
        this.s = s;
    }

    @Override
    public final int compare(final Object o, final Object o2) {
        switch (this.s) {
            // Any selector not listed below, negative values included, lands here and sorts by
            // ascending season id.
            default: {
                final Season season = (Season) o;
                final Season season2 = (Season) o2;
                return Integer.compare(season.getId(), season2.getId());
            }
            case 9: {
                final byte[] array = (byte[])o;
                final byte[] array2 = (byte[])o2;
                // Equal lengths compare byte by byte as signed values, so [1, 2] against [1, 5]
                // gives 2 - 5 = -3. Otherwise the shorter array comes first, so [9] against [0, 0]
                // gives 1 - 2 = -1.
                if (array.length == array2.length) {
                    for (int i = 0; i < array.length; ++i) {
                        final byte b = array[i];
                        final byte b2 = array2[i];
                        if (b != b2) {
                            return b - b2;
                        }
                    }
                    return 0;
                }
                return array.length - array2.length;
            }
            case 8: {
                final Series series = (Series) o;
                final Series series2 = (Series) o2;
                // Null titles count as empty. The second title is the receiver, so the order is
                // descending and ignores case.
                final String title = series.getTitle() != null ? series.getTitle() : "";
                return (series2.getTitle() != null ? series2.getTitle() : "").compareToIgnoreCase(title);
            }
            case 7: {
                final Series series = (Series) o;
                final Series series2 = (Series) o2;
                // Same null handling as selector 8, but ascending.
                return (series.getTitle() != null ? series.getTitle() : "")
                        .compareToIgnoreCase(series2.getTitle() != null ? series2.getTitle() : "");
            }
            case 6: {
                // Newest first by lastModified; missing or unparsable values count as 0.
                final Series series = (Series)o;
                final Series series2 = (Series)o2;
                final String lastModified = series.lastModified;
                long long1 = 0L;
                long long2;
                if (lastModified != null && !lastModified.isEmpty()) {
                    try {
                        // Surrounding whitespace is trimmed before parsing, so " 100 " reads as
                        // 100.
                        long2 = Long.parseLong(lastModified.trim());
                    }
                    catch (NumberFormatException ex) {
                        long2 = 0L;
                    }
                }
                else {
                    long2 = 0L;
                }
                final String lastModified2 = series2.lastModified;
                if (lastModified2 != null && !lastModified2.isEmpty()) {
                    try {
                        long1 = Long.parseLong(lastModified2.trim());
                    }
                    catch (NumberFormatException ex) {
                    }
                }
                // The arguments are swapped here. With o at 200 and o2 at 100, this gives
                // Long.compare(100, 200) < 0, so o sorts first. Entries counted as 0 therefore go
                // last.
                return Long.compare(long1, long2);
            }
            case 5: {
                final Movie movie = (Movie) o;
                final Movie movie2 = (Movie) o2;
                final String title = movie.getTitle() != null ? movie.getTitle() : "";
                // Descending by movie title, ignoring case, with a null title read as empty.
                // Selector 4 is the ascending counterpart.
                return (movie2.getTitle() != null ? movie2.getTitle() : "").compareToIgnoreCase(title);
            }
            case 4: {
                final Movie movie = (Movie) o;
                final Movie movie2 = (Movie) o2;
                return (movie.getTitle() != null ? movie.getTitle() : "")
                        .compareToIgnoreCase(movie2.getTitle() != null ? movie2.getTitle() : "");
            }
            case 3: {
                final Movie movie = (Movie)o;
                final Movie movie2 = (Movie)o2;
                // movie2.added is the first argument, so the most recently added movie comes
                // first.
                return Long.compare(movie2.added, movie.added);
            }
            case 2: {
                // Delegates to the comparator constant defined on the segment class.
                return SlowMotionData.Segment.BY_START_THEN_END_THEN_DIVISOR.compare((SlowMotionData.Segment)o, (SlowMotionData.Segment)o2);
            }
            case 1: {
                // Case-sensitive natural order of the attribute names.
                return ((HlsMediaPlaylist.ClientDefinedAttribute)o).name.compareTo(((HlsMediaPlaylist.ClientDefinedAttribute)o2).name);
            }
            case 0: {
                // Least recently touched span first. Equal timestamps fall back to CacheSpan's own
                // compareTo.
                return ((CacheSpan)o).lastTouchTimestamp != ((CacheSpan)o2).lastTouchTimestamp ? Long.compare(((CacheSpan)o).lastTouchTimestamp, ((CacheSpan)o2).lastTouchTimestamp) : ((CacheSpan)o).compareTo((CacheSpan)o2);
            }
        }
    }

    /**
     * The argument is not stored. Instances built this way always use selector 6.
     */
    public SortComparator(final Object model) {
        this.s = 6;
    }
}
