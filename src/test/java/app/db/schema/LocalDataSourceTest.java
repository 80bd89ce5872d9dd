/*
 * Builds a fresh in-memory Room database for each test, wraps it in the repository, and seeds two
 * live categories, three streams, one movie category and two movies parsed from JSON. Each test
 * then writes through the repository and reads back through its dataSource or dao, checking
 * ordering, flags, lookups and what clearContent removes. The database is closed after each test,
 * so no data carries over between tests.
 */
package app.db.schema;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;

import androidx.room.Room;

import com.britetro.falconprotv.data.local.db.AppDatabase;
import com.britetro.falconprotv.data.model.EpisodeWatchHistory;
import com.britetro.falconprotv.data.model.ItemSettings;
import com.britetro.falconprotv.data.model.LiveCategory;
import com.britetro.falconprotv.data.model.LiveStream;
import com.britetro.falconprotv.data.model.Movie;
import com.britetro.falconprotv.data.model.MovieCategory;
import com.britetro.falconprotv.data.model.WatchHistory;
import com.britetro.falconprotv.data.model.epg.EpgProgram;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Arrays;
import java.util.List;

import repository.WatchHistoryRepository;
import userprefs.UserPreferences;

/** The catalogue, item settings, histories and EPG through the repository, on a real Room database. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LocalDataSourceTest {
    /**
     * Reassigned in setUp before every test.
     */
    private AppDatabase db;
    private WatchHistoryRepository repository;
    private final Gson gson = new Gson();

    @Before
    public void setUp() {
        Context context = RuntimeEnvironment.getApplication();
        // Each test starts with an empty database; allowMainThreadQueries lets the Room calls and
        // blockingGet run on the test thread.
        db = Room.inMemoryDatabaseBuilder(context, AppDatabase.class).allowMainThreadQueries().build();
        // Preferences are stored under the name user_info.
        repository = new WatchHistoryRepository(context, new LocalDataSourceImpl(db), gson, new UserPreferences(context, "user_info"));
        // Parsed with Gson from JSON, so the values go through the models' JSON field names.
        List<LiveCategory> liveCategories = gson.fromJson("[{\"category_id\":\"7\",\"category_name\":\"Sport\"},{\"category_id\":\"3\",\"category_name\":\"News\"}]",
                new TypeToken<List<LiveCategory>>() {}.getType());
        // Streams are given out of num order, and Sport One has no epg_channel_id.
        List<LiveStream> streams = gson.fromJson("[{\"num\":2,\"stream_id\":12,\"name\":\"News Two\",\"category_id\":\"3\",\"epg_channel_id\":\"n2\"},"
                + "{\"num\":1,\"stream_id\":11,\"name\":\"News One\",\"category_id\":\"3\",\"epg_channel_id\":\"n1\"},"
                + "{\"num\":3,\"stream_id\":13,\"name\":\"Sport One\",\"category_id\":\"7\"}]", new TypeToken<List<LiveStream>>() {}.getType());
        List<MovieCategory> movieCategories = gson.fromJson("[{\"category_id\":\"10\",\"category_name\":\"Action\"}]", new TypeToken<List<MovieCategory>>() {}.getType());
        // added is a quoted string in the JSON.
        List<Movie> movies = gson.fromJson("[{\"stream_id\":101,\"name\":\"Movie A\",\"category_id\":\"10\",\"num\":1,\"added\":\"5\"},"
                + "{\"stream_id\":102,\"name\":\"Movie B\",\"category_id\":\"10\",\"num\":2,\"added\":\"6\"}]", new TypeToken<List<Movie>>() {}.getType());
        repository.saveLiveCategories(liveCategories);
        repository.saveLiveStreams(streams);
        repository.saveMovieCategories(movieCategories);
        repository.saveMovies(movies);
    }

    @After
    public void tearDown() {
        db.close();
    }

    @Test
    public void catalogueIsReadBackPerCategoryInOrder() {
        List<LiveCategory> categories = (List<LiveCategory>) repository.dataSource.getLiveCategories().blockingGet();
        // Two extra categories, -2 and -1, lead the list, and the saved ones follow in saved
        // order, 7 before 3, not in id order.
        assertEquals(Arrays.asList("-2", "-1", "7", "3"), Arrays.asList(categories.get(0).getId(), categories.get(1).getId(), categories.get(2).getId(), categories.get(3).getId()));
        List<LiveStream> news = (List<LiveStream>) repository.dataSource.getLiveStreamsByCategory("3").blockingGet();
        // News One comes first although it was saved after News Two.
        assertEquals("News One", news.get(0).getStreamDisplayName());
        assertEquals("News Two", news.get(1).getStreamDisplayName());
        assertFalse((Boolean) repository.dataSource.isLiveStreamsEmpty().blockingGet());
        List<MovieCategory> movieCategories = (List<MovieCategory>) repository.dataSource.getMovieCategories().blockingGet();
        // Index 2, because two entries also come before the saved movie categories.
        assertEquals("10", movieCategories.get(2).getCatId());
        assertEquals(2, ((List) repository.dataSource.getMovies("10").blockingGet()).size());
    }

    @Test
    public void favouritesLocksAndCustomOrderAreStored() {
        // Marks stream 11 as a favourite and locks category 3.
        repository.saveItemSettings(new ItemSettings("11", "item_group_live_stream", "item_type_favourite", "item_action_true"));
        repository.saveItemSettings(new ItemSettings("3", "item_group_live_category", "item_type_lock", "item_action_true"));
        // Custom positions put category 3 before category 7, the reverse of the saved order.
        repository.saveItemOrder("3", "item_group_live_category", "0");
        repository.saveItemOrder("7", "item_group_live_category", "1");

        List<LiveStream> favourites = (List<LiveStream>) repository.dataSource.getFavouriteLiveStreams().blockingGet();
        assertEquals(1, favourites.size());
        // getChannelId returns the stream_id of the favourite.
        assertEquals(Integer.valueOf(11), favourites.get(0).getChannelId());
        assertTrue(repository.dao.isItemSettingTrue("3", "item_group_live_category", "item_type_lock"));
        List<LiveCategory> categories = (List<LiveCategory>) repository.dataSource.getLiveCategories().blockingGet();
        // Index 2 is the first saved category after the two leading ones; the custom order now
        // puts 3 first, and it carries the lock flag.
        assertEquals("3", categories.get(2).getId());
        assertTrue(categories.get(2).getLocked());
        assertEquals("7", categories.get(3).getId());
    }

    @Test
    public void watchHistoryAndEpisodeProgressAreFound() {
        WatchHistory history = new WatchHistory("101", "Movie A", "10", null, null, null, null, "item_group_movie_stream", 40, 1000L);
        // The position is set after construction and is what findContentPosition returns.
        history.setContentPosition(60000L);
        repository.saveWatchHistory(history);
        repository.saveEpisodeHistory(new EpisodeWatchHistory("201_S1_E2", "201", "1", 50, 30000L, 2000L));

        assertEquals(Long.valueOf(60000L), repository.dao.findContentPosition("101", "item_group_movie_stream"));
        // The episode, saved through saveEpisodeHistory, is found by its composite id under the
        // series-episode group.
        assertEquals(Long.valueOf(30000L), repository.dao.findContentPosition("201_S1_E2", "item_group_series_episode"));
        // Episodes are looked up by series id 201 and season 1.
        List<EpisodeWatchHistory> episodes = (List<EpisodeWatchHistory>) repository.dao.getEpisodes("201", "1").blockingGet();
        assertEquals("201_S1_E2", episodes.get(0).getEpisodeId());
    }

    @Test
    public void epgIsReplacedAndClearContentKeepsFavourites() {
        // The first batch is followed by a second batch that must replace it.
        repository.saveEpgPrograms(Arrays.asList(new EpgProgram("n1", "Old", "", 1L, 2L)));
        repository.saveEpgPrograms(Arrays.asList(new EpgProgram("n2", "Late", "", 20L, 30L), new EpgProgram("n1", "Early", "", 10L, 20L)));
        List<EpgProgram> programs = repository.dataSource.getEpgPrograms();
        // Only the second batch remains, and Early (start 10) comes first although it was saved
        // after Late (start 20).
        assertEquals(2, programs.size());
        assertEquals("Early", programs.get(0).title);

        repository.saveItemSettings(new ItemSettings("101", "item_group_movie_stream", "item_type_favourite", "item_action_true"));
        // Empties live streams and the EPG, but movie 101, marked as a favourite just before, must
        // survive while movie 102 goes.
        repository.clearContent();
        assertTrue((Boolean) repository.dataSource.isLiveStreamsEmpty().blockingGet());
        assertEquals(0, repository.dataSource.getEpgPrograms().size());
        List<Movie> left = (List<Movie>) repository.dataSource.getMovies("10").blockingGet();
        assertEquals(1, left.size());
        assertEquals("101", left.get(0).getId());
    }
}
