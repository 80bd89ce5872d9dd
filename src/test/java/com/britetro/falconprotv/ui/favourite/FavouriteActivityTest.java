/*
 * Checks FavouriteActivity against catalogue data fetched from a local XtreamServer that is
 * started before each test and stopped after it. open stores the server's movie and series lists
 * through the activity's repository and marks one movie and one series as favourites with
 * ItemSettings. It then pauses and resumes the activity so the list reloads, and waits for both
 * titles. The tests check that a click on the movie starts MovieInfoActivity with its id, and that
 * the TV filter leaves only the series.
 */
package com.britetro.falconprotv.ui.favourite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.britetro.falconprotv.R;
import com.britetro.falconprotv.data.model.FavModel;
import com.britetro.falconprotv.data.model.ItemSettings;
import com.britetro.falconprotv.data.model.Movie;
import com.britetro.falconprotv.data.model.Series;
import com.britetro.falconprotv.ui.movie_info.MovieInfoActivity;
import com.google.gson.Gson;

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

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

import repository.WatchHistoryRepository;
import standin.NativeLibrary;
import standin.XtreamServer;
import ui.favourites.FavouriteFragment;

/** The favourites screen through FavouriteActivity, with the server's catalogue stored and two favourites marked. */
@RunWith(RobolectricTestRunner.class)
public class FavouriteActivityTest {
    /**
     * Started in setUp and stopped in tearDown, so each test gets a server of its own.
     */
    private XtreamServer server;
    private ActivityController<FavouriteActivity> controller;
    private FavouriteFragment fragment;

    @Before
    public void setUp() throws Exception {
        server = XtreamServer.start();
    }

    @After
    public void tearDown() {
        if (controller != null) controller.pause().stop().destroy();
        server.stop();
    }

    private String api(String action) {
        // Builds a player_api.php URL for the demo account and the given action, and returns the
        // body NativeLibrary.fetch gets back; open parses that body with Gson.
        return NativeLibrary.fetch(server.baseUrl() + "/player_api.php?username=demo&password=demo&action=" + action);
    }

    private void open() {
        controller = Robolectric.buildActivity(FavouriteActivity.class).setup();
        fragment = (FavouriteFragment) controller.get().getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        WatchHistoryRepository repository = controller.get().viewModel.repository;
        // Gson reads the JSON array as Movie[]. Arrays.asList gives a fixed-size view, so it is
        // copied into a new ArrayList before saving.
        repository.saveMovies(new ArrayList<>(Arrays.asList(new Gson().fromJson(api("get_vod_streams"), Movie[].class))));
        repository.saveSeries(new ArrayList<>(Arrays.asList(new Gson().fromJson(api("get_series"), Series[].class))));
        // Ids 1002 and 2001 must exist in the server's catalogue. The first test shows that 1002
        // is the movie Iron Harbour.
        repository.saveItemSettings(new ItemSettings("1002", "item_group_movie_stream", "item_type_favourite", "item_action_true"));
        repository.saveItemSettings(new ItemSettings("2001", "item_group_series_stream", "item_type_favourite", "item_action_true"));
        // Coming back to the screen reloads the list.
        controller.pause().resume();
        waitFor(() -> titles().size() == 2);
    }

    private List<String> titles() {
        List<String> titles = new ArrayList<>();
        // The raw List cast lets the loop read the items whatever the adapter's declared element
        // type is, and each item is cast to FavModel.
        if (fragment.adapter.items != null) for (Object item : (List) fragment.adapter.items) titles.add(((FavModel) item).getTitle());
        return titles;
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
        // The final assert fails the test if the ten-second deadline passes without the condition
        // holding.
        assertTrue(condition.getAsBoolean());
    }

    @Test
    public void theFavouritesShowAndAClickOpensTheInfoScreen() {
        open();
        assertTrue(titles().containsAll(List.of("Iron Harbour", "Harbour Lights")));
        RecyclerView list = fragment.getRecyclerView();
        // Measure and layout give the list bounds so it creates view holders to click on.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        // The position is looked up by title, so the test does not depend on the order of the two
        // favourites.
        list.findViewHolderForAdapterPosition(titles().indexOf("Iron Harbour")).itemView.performClick();
        Intent info = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(MovieInfoActivity.class.getName(), info.getComponent().getClassName());
        assertEquals("1002", info.getStringExtra("id"));
    }

    @Test
    @Config(qualifiers = "television")
    public void theFilterKeepsOnlyTheChosenKind() {
        shadowOf((android.app.UiModeManager) RuntimeEnvironment.getApplication().getSystemService(android.content.Context.UI_MODE_SERVICE)).setCurrentModeType(android.content.res.Configuration.UI_MODE_TYPE_TELEVISION); // as a TV reports it
        open();
        controller.get().findViewById(R.id.btn_filter).performClick();
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        // With the movies box clicked and the filter applied, only the series favourite Harbour
        // Lights may remain.
        dialog.findViewById(R.id.checkbox_movies).performClick();
        dialog.findViewById(R.id.apply_button).performClick();
        assertEquals(List.of("Harbour Lights"), titles());
        assertFalse(dialog.isShowing());
    }
}
