/*
 * Plays VOD items through VodActivity under Robolectric, giving it the stream_items,
 * stream_position and selected_item_type extras and streams served by a local XtreamServer. The
 * tests cover playing a season on from a chosen episode, the resume prompt for a saved position,
 * saving progress when the activity stops, retrying a stream with other stream types, and playback
 * from the download cache. open only creates the activity first, runs a callback that can store
 * history in the repository, and then carries the activity on to visible. Because playback runs on
 * the player's own thread, waitFor advances Robolectric's clock between polls.
 */
package com.britetro.falconprotv.ui.vod_exo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.widget.TextView;

import androidx.media3.common.Player;
import androidx.media3.exoplayer.offline.Download;
import androidx.media3.exoplayer.offline.DownloadRequest;
import androidx.media3.exoplayer.scheduler.Requirements;

import com.britetro.falconprotv.R;
import com.britetro.falconprotv.data.model.EpisodeWatchHistory;
import com.britetro.falconprotv.data.model.VodItem;
import com.britetro.falconprotv.data.model.WatchHistory;
import com.britetro.falconprotv.utils.FirebaseConfigManager;
import com.britetro.falconprotv.utils.NativeConfig;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import app.player.BasePlayerFragment;
import app.util.DownloadManagerProvider;
import repository.WatchHistoryRepository;
import standin.XtreamServer;

/** The player jobs through VodActivity with the extras the info screens pass, streams from the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class VodActivityTest {
    /**
     * Values for the selected_item_type extra, which tell the screen whether it is playing a movie
     * or an episode.
     */
    private static final String MOVIE = "item_type_movie_position";
    private static final String EPISODE = "item_type_episode_position";
    private XtreamServer server;
    private ActivityController<VodActivity> controller;
    private BasePlayerFragment fragment;
    private WatchHistoryRepository repository;

    @Before
    public void setUp() throws Exception {
        server = XtreamServer.start();
        Method init = FirebaseConfigManager.class.getDeclaredMethod("initializeNativeConfig", String.class);
        init.setAccessible(true);
        init.invoke(new FirebaseConfigManager(), "{\"server\":\"" + server.baseUrl() + "\"}");
        NativeConfig.getInstance().setCredentials("demo", "demo");
    }

    @After
    public void tearDown() {
        if (controller != null) controller.pause().stop().destroy();
        if (server != null) server.stop();
    }

    private VodItem item(String path, String id) {
        return new VodItem(Uri.parse(server.baseUrl() + path), id, id);
    }

    /**
     * Builds a three-item season whose media ids are 2002_S1_E1 to 2002_S1_E3, with stream paths
     * ending 20031 to 20033.
     */
    private ArrayList<VodItem> season() {
        ArrayList<VodItem> items = new ArrayList<>();
        for (int i = 1; i <= 3; i++) items.add(item("/series/demo/demo/2003" + i + ".mkv", "2002_S1_E" + i));
        return items;
    }

    /** Creates the activity, lets the caller store what the screen reads, then shows it. */
    private void open(ArrayList<VodItem> items, int position, String type, Runnable before) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VodActivity.class)
                .putParcelableArrayListExtra("stream_items", items)
                .putExtra("stream_position", position)
                .putExtra("selected_item_type", type);
        // Only create() runs at first, so the view model and repository exist and the before
        // callback can store data the screen reads when it starts. start, postCreate, resume and
        // visible follow afterwards.
        controller = Robolectric.buildActivity(VodActivity.class, intent).create();
        repository = controller.get().viewModel.repository;
        before.run();
        controller.start().postCreate(null).resume().visible();
        fragment = (BasePlayerFragment) controller.get().getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    }

    private static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            // the player's own thread runs delayed work only as Robolectric's clock moves on
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        // A final idle and assert make a timeout fail the test with the condition false.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(condition.getAsBoolean());
    }

    @Test
    public void theChosenEpisodePlaysFromTheServerAndNextGoesOnInTheSeason() {
        open(season(), 1, EPISODE, () -> { });
        // Robolectric's audio track takes the one-second clips at once: the season plays on from the chosen episode to its end
        assertTrue(fragment.player.getCurrentMediaItemIndex() >= 1);
        waitFor(() -> fragment.player.getPlaybackState() == Player.STATE_ENDED);
        assertEquals("2002_S1_E3", fragment.player.getCurrentMediaItem().mediaId);
        // Each clip is about one second long, so the duration is checked as 1000 ms within 50 ms.
        assertEquals(1000, fragment.player.getDuration(), 50);
    }

    @Test
    @Config(qualifiers = "television")
    public void aSavedPositionIsOfferedAndYesResumesThere() {
        // Sets the TV mode on UiModeManager as well as the television qualifier, so the activity
        // treats the device as a TV.
        shadowOf((android.app.UiModeManager) RuntimeEnvironment.getApplication().getSystemService(android.content.Context.UI_MODE_SERVICE)).setCurrentModeType(android.content.res.Configuration.UI_MODE_TYPE_TELEVISION); // as a TV reports it
        open(new ArrayList<>(List.of(item("/movie/demo/demo/1001.mp4", "1001"))), 0, MOVIE, () -> {
            WatchHistory history = new WatchHistory("1001", "Night Runner", "10", "", "", "7.5", "Action", "item_group_movie_stream", 50, System.currentTimeMillis());
            history.setContentPosition(500L);
            repository.insertWatchHistory(history);
            // The saved position must be in the database before the screen starts, or no resume
            // prompt would be offered.
            waitFor(() -> repository.dao.findContentPosition("1001", "item_group_movie_stream") != null);
        });
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertEquals(fragment.getString(R.string.continue_watching_dialog), ((TextView) dialog.findViewById(R.id.dialog_text)).getText().toString());
        // No player exists while the prompt is open; it is created only after the user answers.
        assertNull(fragment.player);
        dialog.findViewById(R.id.yes_button).performClick();
        // Yes resumes at the stored 500 ms content position.
        assertEquals(500, fragment.player.getCurrentPosition());
    }

    @Test
    public void progressIsSavedOnLeavingAndPlaybackComesBackThere() {
        open(season(), 0, EPISODE, () -> { });
        waitFor(() -> fragment.player.getPlaybackState() >= Player.STATE_READY);
        fragment.player.pause();
        // Seeks within item 0 to 600 ms, so the position saved on stop is known.
        fragment.player.seekTo(0, 600);
        controller.pause().stop();
        waitFor(() -> repository.dao.hasEpisodeHistory("2002_S1_E1"));
        waitFor(() -> ((EpisodeWatchHistory) repository.dao.getEpisodeHistory("2002_S1_E1").blockingGet()).getContentPosition() == 600);
        // 600 ms of a 1000 ms clip gives 600 * 100 / 1000 = 60 percent.
        assertEquals(60, ((EpisodeWatchHistory) repository.dao.getEpisodeHistory("2002_S1_E1").blockingGet()).getWatchPercent());
        controller.start().resume();
        // Coming back starts playback again from the saved 600 ms.
        assertEquals(600, fragment.player.getCurrentPosition());
    }

    @Test
    public void aStreamThatDoesNotParseIsRetriedWithTheOtherStreamTypes() {
        open(new ArrayList<>(List.of(item("/movie/demo/demo/1001.m3u8", "1001"))), 0, MOVIE, () -> { });
        // After the stream fails, it is retried with other stream types; after two retries the
        // player still reports an error, and the current item then carries the DASH MIME type.
        waitFor(() -> fragment.retryCount == 2 && fragment.player.getPlayerError() != null);
        assertEquals("application/dash+xml", fragment.player.getCurrentMediaItem().localConfiguration.mimeType);
    }

    @Test
    public void aDownloadedItemPlaysFromTheDownloadCache() {
        VodItem movie = item("/movie/demo/demo/1002.mkv", "1002");
        DownloadManagerProvider.ensureInitialized(RuntimeEnvironment.getApplication());
        // Requirements(0) sets no download requirements, so the download can start in Robolectric.
        DownloadManagerProvider.downloadManager.setRequirements(new Requirements(0));
        DownloadManagerProvider.downloadManager.addDownload(new DownloadRequest.Builder("1002", movie.getUri()).build());
        DownloadManagerProvider.downloadManager.resumeDownloads();
        waitFor(() -> {
            // Downloads are looked up in the tracker by URI, and only a completed one counts.
            Download download = (Download) DownloadManagerProvider.downloadTracker.downloads.get(movie.getUri());
            return download != null && download.state == Download.STATE_COMPLETED;
        });
        // The server is stopped and set to null so tearDown skips stopping it again. From here on
        // the clip can come only from the download cache.
        server.stop();
        server = null;
        open(new ArrayList<>(List.of(movie)), 0, MOVIE, () -> { });
        waitFor(() -> fragment.player.getPlaybackState() >= Player.STATE_READY);
        // Reaching READY with a one-second duration shows the item played from the cache while the
        // server was down.
        assertEquals(1000, fragment.player.getDuration(), 50);
    }
}
