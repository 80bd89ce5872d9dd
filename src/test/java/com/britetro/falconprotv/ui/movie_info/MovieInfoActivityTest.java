/*
 * Opens MovieInfoActivity with an "id" extra for a movie from the local XtreamServer, waits until
 * the view model's movieInfoLiveData is set, then checks the rendered details and each button.
 * Play should start VodActivity with the stream and record watch history; player type 1 leads to a
 * store page; the favourite button toggles and feeds the favourites list; the trailer button
 * starts YouTubePlayerActivity. The config holds only the server address, and activities the
 * buttons start are taken from Robolectric's queue by nextStarted.
 */
package com.britetro.falconprotv.ui.movie_info;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.Button;
import android.widget.TextView;

import com.britetro.falconprotv.R;
import com.britetro.falconprotv.data.model.Movie;
import com.britetro.falconprotv.data.model.VodItem;
import com.britetro.falconprotv.ui.vod_exo.VodActivity;
import com.britetro.falconprotv.ui.youtube.YouTubePlayerActivity;
import com.britetro.falconprotv.utils.FirebaseConfigManager;
import com.britetro.falconprotv.utils.NativeConfig;
import com.google.gson.Gson;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.function.BooleanSupplier;

import repository.WatchHistoryRepository;
import standin.NativeLibrary;
import standin.XtreamServer;

/** The movie info jobs through MovieInfoActivity: get_vod_info through the native stand-in, play, favourite, trailer. */
@RunWith(RobolectricTestRunner.class)
public class MovieInfoActivityTest {
    private XtreamServer server;
    private ActivityController<MovieInfoActivity> controller;
    private MovieInfoActivity activity;
    /**
     * Taken from the activity's own view model, so assertions read the same store the screen
     * writes to.
     */
    private WatchHistoryRepository repository;

    @Before
    public void setUp() throws Exception {
        server = XtreamServer.start();
        Method init = FirebaseConfigManager.class.getDeclaredMethod("initializeNativeConfig", String.class);
        init.setAccessible(true);
        // Only the server address is needed here, because these tests use no lock password,
        // history limit or EPG.
        init.invoke(new FirebaseConfigManager(), "{\"server\":\"" + server.baseUrl() + "\"}");
        NativeConfig.getInstance().setCredentials("demo", "demo");
    }

    @After
    public void tearDown() {
        if (controller != null) controller.pause().stop().destroy();
        server.stop();
    }

    private void open(String id) {
        // The "id" extra selects which server movie the activity loads, here 1001 or 1002.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MovieInfoActivity.class).putExtra("id", id);
        controller = Robolectric.buildActivity(MovieInfoActivity.class, intent).setup();
        activity = controller.get();
        repository = activity.viewModel.repository;
        // Details arrive asynchronously, so every test starts only after movieInfoLiveData has a
        // value.
        waitFor(() -> activity.viewModel.movieInfoLiveData.getValue() != null);
    }

    /**
     * Polls for up to 10 seconds, idling the main looper and sleeping 20 ms each pass; the final
     * idle and assertion make a timeout fail the test.
     */
    private static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(condition.getAsBoolean());
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static Intent nextStarted() {
        // Each call removes and returns the next intent Robolectric recorded as started, or null
        // when none is queued.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void theDetailsOfTheServersMovieShow() {
        open("1001");
        assertEquals("Night Runner", text(R.id.md_title));
        assertEquals("A courier races across the city before dawn.", text(R.id.md_plot));
        assertTrue(text(R.id.md_cast).contains("A. Stone"));
        // The runtime is shown as hours and minutes, so "01:42" is 1 hour 42 minutes.
        assertTrue(text(R.id.md_duration).contains("01:42"));
        assertFalse(activity.viewModel.liveState.get());
    }

    @Test
    public void playOpensThePlayerWithTheStreamAndMarksTheMovieWatched() {
        open("1001");
        activity.findViewById(R.id.md_play_btn).performClick();
        Intent player = nextStarted();
        assertEquals(VodActivity.class.getName(), player.getComponent().getClassName());
        // The first VodItem's URI is built from the credentials and the movie id:
        // /movie/demo/demo/1001.mp4.
        ArrayList<VodItem> items = player.getParcelableArrayListExtra("stream_items");
        assertTrue(items.get(0).getUri().toString().endsWith("/movie/demo/demo/1001.mp4"));
        assertEquals("item_type_movie_position", player.getStringExtra("selected_item_type"));
        // The history row is written asynchronously, so the test waits for it before checking the
        // watched flag.
        waitFor(() -> repository.dataSource.hasWatchHistory("1001", "item_group_movie_stream"));
        assertTrue(repository.dao.isItemSettingTrue("1001", "item_group_movie_stream", "item_type_movies_watched"));
    }

    @Test
    public void anAbsentMxPlayerSendsTheUserToItsStorePage() {
        open("1001");
        // Player type 1 selects MX Player; no such app is installed under Robolectric, so the
        // click starts an intent whose data names its package.
        repository.preferences.setPlayerType(1);
        activity.findViewById(R.id.md_play_btn).performClick();
        assertTrue(String.valueOf(nextStarted().getData()).contains("com.mxtech.videoplayer.ad"));
    }

    @Test
    public void theFavouriteButtonTogglesAndTheFavouritesCategoryShowsIt() {
        open("1002");
        // the favourites category lists stored movies: store the catalogue as the login does
        repository.saveMovies(Arrays.asList(new Gson().fromJson(NativeLibrary.fetch(server.baseUrl() + "/player_api.php?username=demo&password=demo&action=get_vod_streams"), Movie[].class)));
        Button favourite = activity.findViewById(R.id.md_fav_btn);
        // Movie 1002 starts outside favourites, so the button offers to add it.
        assertEquals(activity.getString(R.string.add_fav), favourite.getText().toString());
        favourite.performClick();
        waitFor(() -> repository.dataSource.isFavourite("1002"));
        assertEquals(activity.getString(R.string.remove_fav), favourite.getText().toString());
        // blockingGet waits for the query; the only favourite is 1002, so it is the first entry.
        Movie shown = (Movie) ((java.util.List) repository.dataSource.getFavouriteMovies().blockingGet()).get(0);
        assertEquals("1002", shown.getId());
        favourite.performClick();
        waitFor(() -> !repository.dataSource.isFavourite("1002"));
    }

    @Test
    public void theTrailerOpensTheYouTubeScreenWithItsId() {
        open("1001");
        activity.findViewById(R.id.md_trailer_btn).performClick();
        Intent trailer = nextStarted();
        assertEquals(YouTubePlayerActivity.class.getName(), trailer.getComponent().getClassName());
        // The extra carries the bare trailer id from the movie info, not a full link.
        assertEquals("nightrunner01", trailer.getStringExtra("trailer_link"));
    }
}
