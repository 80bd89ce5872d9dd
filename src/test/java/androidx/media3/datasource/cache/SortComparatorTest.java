/*
 * Sorts small lists of movies, series and seasons with several SortComparator kinds and checks the
 * resulting order by title or id. Each test reuses one list across its sorts, so each later sort
 * starts from the order the previous one left.
 */
package androidx.media3.datasource.cache;

import static org.junit.Assert.assertEquals;

import com.britetro.falconprotv.data.model.Movie;
import com.britetro.falconprotv.data.model.Season;
import com.britetro.falconprotv.data.model.Series;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;

/** The list sorts of the movies, series and series info screens (SortComparator kinds 3 to 8 and 10). */
public class SortComparatorTest {

    /**
     * Only the title, used for both of the first two arguments, and the added value vary between
     * test movies.
     */
    private static Movie movie(String title, long added) {
        return new Movie(title, title, "1", "", "1", "", "", false, false, "mp4", added);
    }

    /**
     * lastModified is passed as text, so null, padded and non-numeric values can be tried.
     */
    private static Series series(String title, String lastModified) {
        return new Series(title, title, "", "1", "", "", "", "", "", "", 1, false, false, lastModified);
    }

    private static List<String> titles(List<?> items) {
        List<String> titles = new ArrayList<>();
        for (Object item : items) {
            // Anything that is not a Movie is cast to Series, so a list of seasons cannot be
            // passed here.
            titles.add(item instanceof Movie ? ((Movie) item).getTitle() : ((Series) item).getTitle());
        }
        return titles;
    }

    @Test
    public void moviesSortNewestFirstAndByTitleIgnoringCase() {
        List<Movie> movies = new ArrayList<>(Arrays.asList(movie("beta", 20), movie("Alpha", 30), movie("gamma", 10)));
        Collections.sort(movies, new SortComparator(3));
        // Kinds 3 and 4 both expect ascending titles, Alpha, beta, gamma; kind 5 expects the
        // reverse.
        assertEquals(Arrays.asList("Alpha", "beta", "gamma"), titles(movies));
        Collections.sort(movies, new SortComparator(5));
        assertEquals(Arrays.asList("gamma", "beta", "Alpha"), titles(movies));
        Collections.sort(movies, new SortComparator(4));
        assertEquals(Arrays.asList("Alpha", "beta", "gamma"), titles(movies));
    }

    @Test
    public void seriesSortByLastModifiedCountsMissingOrBadValuesAsOldest() {
        // The values are 100, none, " 300 " with spaces, and the unreadable "x1".
        List<Series> list = new ArrayList<>(Arrays.asList(series("old", "100"), series("none", null),
                series("new", " 300 "), series("bad", "x1")));
        Collections.sort(list, new SortComparator(6));
        // Kind 6 expects new (300) before old (100), then the two unreadable values;
        // Collections.sort is stable, so those two keep their input order when they compare equal.
        assertEquals(Arrays.asList("new", "old", "none", "bad"), titles(list));
        Collections.sort(list, new SortComparator(8));
        // Kind 8 expects descending titles: old, none, new, bad.
        assertEquals(Arrays.asList("old", "none", "new", "bad"), titles(list));
    }

    @Test
    public void seasonsSortByNumber() {
        // Season ids 3, 1, 2; kind 10 expects ascending ids, and only the first and last positions
        // are checked.
        List<Season> seasons = new ArrayList<>(Arrays.asList(new Season(3, null), new Season(1, null), new Season(2, null)));
        Collections.sort(seasons, new SortComparator(10));
        assertEquals(1, seasons.get(0).getId());
        assertEquals(3, seasons.get(2).getId());
    }
}
