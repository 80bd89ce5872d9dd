/*
 * Gives the native library a JSON config with a lock password and per-type update times, then
 * builds the repository with no local data source, since only its preference and refresh-mark
 * methods are used. One test writes values through the repository and reads them back through a
 * second UserPreferences on the same user_info file. The other checks when a refresh counts as
 * due, and that clearSession drops the marks but not the username.
 */
package repository;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;

import com.google.gson.Gson;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import standin.NativeLibrary;
import userprefs.UserPreferences;

/** The repository's preferences and refresh bookkeeping, as the view models call them. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class WatchHistoryRepositoryTest {
    private Context context;
    private WatchHistoryRepository repository;

    @Before
    public void setUp() {
        // The config FirebaseConfigManager.initializeNativeConfig hands the native library
        NativeLibrary.initializeNativeConfig("{\"lock_password\":\"0000\",\"update_times\":{\"live_streams\":24,\"epg\":0}}");
        context = RuntimeEnvironment.getApplication();
        repository = new WatchHistoryRepository(context, null, new Gson(), new UserPreferences(context, "user_info"));
    }

    @Test
    public void preferencesAreStoredAndReadBack() {
        // Before anything is written, the username is null, the lock password comes from the
        // config and the player type is 0.
        assertNull(repository.preferences.getUsername());
        assertEquals("0000", repository.preferences.getLockPassword());
        assertEquals(0, repository.preferences.getPlayerType());

        repository.saveActiveCode("demo");
        repository.savePassword("secret");
        // The expiry is kept as the given string and read back through getExpireDate.
        repository.setExpiryDate("1893456000");
        repository.preferences.setLockPassword("4321");
        repository.preferences.setPlayerType(2);

        // A later start reads the same file
        UserPreferences reopened = new UserPreferences(context, "user_info");
        assertEquals("demo", reopened.getUsername());
        assertEquals("secret", reopened.getPassword());
        assertEquals("1893456000", reopened.getExpireDate());
        assertEquals("4321", reopened.getLockPassword());
        assertEquals(2, reopened.getPlayerType());
    }

    @Test
    public void refreshIsDueWhenNeverDoneOrOlderThanItsUpdateTime() {
        assertTrue(repository.preferences.isRefreshDue("all", "live_streams"));

        // With a 24-hour update time for live_streams, a mark made just now is not yet due.
        repository.markUpdated("all", "live_streams");
        assertFalse(repository.preferences.isRefreshDue("all", "live_streams"));
        // Marks are kept per category and content type, so an unmarked pair such as 12 and movies
        // stays due.
        assertTrue(repository.preferences.isRefreshDue("12", "movies"));

        // The guide's update time is 0 hours, so its mark is old at once
        repository.markRefreshed("all", "epg_data");
        assertTrue(repository.preferences.isRefreshDue("all", "epg_data"));

        // "Refresh content" forgets the marks but keeps the credentials
        repository.saveActiveCode("demo");
        repository.clearSession();
        assertTrue(repository.preferences.isRefreshDue("all", "live_streams"));
        assertEquals("demo", repository.preferences.getUsername());
    }
}
