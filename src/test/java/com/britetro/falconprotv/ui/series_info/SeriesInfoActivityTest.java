/*
 * Drives SeriesInfoActivity under Robolectric against a local XtreamServer, opening it with an
 * "id" extra for a series. The tests check the plot, seasons and episodes, the watch progress
 * merged from history, starting VodActivity with the whole season as a playlist, and the favourite
 * toggle. setUp configures only the server URL and the credentials. open builds the activity,
 * keeps the SeriesInfoFragment and its view model's WatchHistoryRepository, and waits until the
 * episode adapter is filled. Assertions then read adapter items, views, the started intent and the
 * repository's dao and data source.
 */
package com.britetro.falconprotv.ui.series_info;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.Button;
import android.widget.TextView;

import com.britetro.falconprotv.R;
import com.britetro.falconprotv.data.model.Episode;
import com.britetro.falconprotv.data.model.EpisodeWatchHistory;
import com.britetro.falconprotv.data.model.VodItem;
import com.britetro.falconprotv.ui.vod_exo.VodActivity;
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
import org.robolectric.shadows.ShadowAlertDialog;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import repository.WatchHistoryRepository;
import series.SeriesInfoFragment;
import standin.XtreamServer;

/** The series info jobs through SeriesInfoActivity: get_series_info through the native stand-in, seasons, play, favourite. */
@RunWith(RobolectricTestRunner.class)
public class SeriesInfoActivityTest {
    private XtreamServer server;
    private ActivityController<SeriesInfoActivity> controller;
    private SeriesInfoFragment fragment;
    private WatchHistoryRepository repository;

    @Before
    public void setUp() throws Exception {
        server = XtreamServer.start();
        Method init = FirebaseConfigManager.class.getDeclaredMethod("initializeNativeConfig", String.class);
        init.setAccessible(true);
        // Only the server URL is configured here; the series screen needs no lock password or
        // refresh intervals.
        init.invoke(new FirebaseConfigManager(), "{\"server\":\"" + server.baseUrl() + "\"}");
        NativeConfig.getInstance().setCredentials("demo", "demo");
    }

    @After
    public void tearDown() {
        if (controller != null) controller.pause().stop().destroy();
        server.stop();
    }

    private void open(String id) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SeriesInfoActivity.class).putExtra("id", id);
        controller = Robolectric.buildActivity(SeriesInfoActivity.class, intent).setup();
        fragment = (SeriesInfoFragment) controller.get().getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        repository = fragment.viewModel.repository;
        // Episodes come from get_series_info after setup(), so open waits until the adapter has
        // items before any test reads them.
        waitFor(() -> fragment.adapter.getItemCount() > 0);
    }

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

    private List<String> episodeNames() {
        List<String> names = new ArrayList<>();
        for (Object episode : fragment.adapter.episodes) names.add(((Episode) episode).getEpisodeName());
        return names;
    }

    @Test
    public void seasonsAndTheChosenSeasonsEpisodesShowWithTheirProgress() {
        open("2001");
        // Stores 40 percent progress for the first episode of season 2 of series 2001. It is
        // checked after switching seasons, which proves that progress is merged into episodes as
        // they load.
        repository.insertEpisodeHistory(new EpisodeWatchHistory("2001_S2_E1", "2001", "2", 40, 60000L, System.currentTimeMillis()));
        assertEquals("Lives of a fishing town.", ((TextView) controller.get().findViewById(R.id.md_plot)).getText().toString());
        assertEquals(List.of("The Storm", "After the Storm"), episodeNames());
        assertEquals(fragment.getString(R.string.season) + " 1", fragment.seasonLabel.getText().toString());
        fragment.seasonButton.performClick();
        // Item 1 of the season dialog is the second season; the list switches to its episodes and
        // the label becomes "Season 2".
        shadowOf((AlertDialog) ShadowAlertDialog.getLatestDialog()).clickOnItem(1);
        waitFor(() -> episodeNames().equals(List.of("New Boats", "The Regatta")));
        // Progress is waited for separately because it can arrive after the episode names are
        // already shown.
        waitFor(() -> ((Episode) fragment.adapter.episodes.get(0)).getWatchPercent() == 40);
        assertEquals(fragment.getString(R.string.season) + " 2", fragment.seasonLabel.getText().toString());
    }

    @Test
    public void anEpisodePlaysItsSeasonAsAPlaylistAndIsRemembered() {
        open("2002");
        // Robolectric gives the RecyclerView no size until it is measured and laid out; without
        // this, findViewHolderForAdapterPosition would return null.
        fragment.episodesList.measure(0, 0);
        fragment.episodesList.layout(0, 0, 1000, 2000);
        // Clicking the second row, position 1, starts the player with that episode selected.
        fragment.episodesList.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent player = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(VodActivity.class.getName(), player.getComponent().getClassName());
        ArrayList<VodItem> items = player.getParcelableArrayListExtra("stream_items");
        // All three episodes of the season go to the player, and stream_position 1 marks the
        // clicked one. Its URL is built as /series/username/password/ followed by the episode id
        // and extension, using the demo credentials.
        assertEquals(3, items.size());
        assertTrue(items.get(1).getUri().toString().endsWith("/series/demo/demo/20032.mkv"));
        assertEquals(1, player.getIntExtra("stream_position", -1));
        assertEquals("item_type_episode_position", player.getStringExtra("selected_item_type"));
        // Episode history and the series watched setting are written off the main thread, so the
        // test waits for them rather than asserting at once.
        waitFor(() -> repository.dao.hasEpisodeHistory("2002_S1_E2"));
        assertTrue(repository.dataSource.hasWatchHistory("2002", "item_group_series_stream"));
        waitFor(() -> repository.dao.isItemSettingTrue("2002", "item_group_series_stream", "item_type_series_watched"));
    }

    @Test
    public void theFavouriteButtonToggles() {
        open("2101");
        Button favourite = fragment.favButton;
        // A series that is not a favourite shows add_fav; one click stores it as a favourite and
        // switches the text to remove_fav.
        assertEquals(fragment.getString(R.string.add_fav), favourite.getText().toString());
        favourite.performClick();
        waitFor(() -> repository.dao.isFavourite("2101"));
        assertEquals(fragment.getString(R.string.remove_fav), favourite.getText().toString());
    }
}
