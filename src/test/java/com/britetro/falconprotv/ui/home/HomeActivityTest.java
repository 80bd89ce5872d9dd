/*
 * Exercises HomeActivity under Robolectric, with the catalogue of a local XtreamServer stored in
 * the database. setUp starts the server, passes FirebaseConfigManager a JSON config naming the
 * server's URL by reflection, and sets the demo credentials on NativeConfig. open builds the
 * activity once, takes the BaseHomeFragment from its container, stores the account and catalogue
 * through the view model's repository and asks for the home content. The tests then drive the
 * menu, the movie and series rows, the continue-watching row, the refresh dialog, the double back
 * press and the update check, waiting on asynchronous results through waitFor.
 */
package com.britetro.falconprotv.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.UiModeManager;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.britetro.falconprotv.R;
import com.britetro.falconprotv.data.model.LiveStream;
import com.britetro.falconprotv.data.model.Movie;
import com.britetro.falconprotv.data.model.Series;
import com.britetro.falconprotv.data.model.WatchHistory;
import com.britetro.falconprotv.ui.continue_watching.ContinueWatchingActivity;
import com.britetro.falconprotv.ui.favourite.FavouriteActivity;
import com.britetro.falconprotv.ui.intro.IntroActivity;
import com.britetro.falconprotv.ui.live.LiveActivity;
import com.britetro.falconprotv.ui.movie_info.MovieInfoActivity;
import com.britetro.falconprotv.ui.movies.MoviesActivity;
import com.britetro.falconprotv.ui.series.SeriesActivity;
import com.britetro.falconprotv.ui.series_info.SeriesInfoActivity;
import com.britetro.falconprotv.ui.settings.SettingsActivity;
import com.britetro.falconprotv.utils.FirebaseConfigManager;
import com.britetro.falconprotv.utils.NativeConfig;
import com.google.gson.Gson;

import androidx.recyclerview.widget.RecyclerView;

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
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

import home.BaseHomeFragment;
import home.TvHomeFragment;
import repository.WatchHistoryRepository;
import standin.NativeLibrary;
import standin.XtreamServer;

/** The home jobs through HomeActivity, with the catalogue of the server stand-in in the database. */
@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {
    private XtreamServer server;
    private ActivityController<HomeActivity> controller;
    private HomeActivity activity;
    /**
     * Typed as BaseHomeFragment because the concrete fragment depends on the device mode; the TV
     * test expects TvHomeFragment.
     */
    private BaseHomeFragment fragment;

    @Before
    public void setUp() throws Exception {
        server = XtreamServer.start();
        // initializeNativeConfig cannot be called directly from here, so it is fetched with
        // getDeclaredMethod and made accessible first.
        Method init = FirebaseConfigManager.class.getDeclaredMethod("initializeNativeConfig", String.class);
        init.setAccessible(true);
        // The config names the server URL and sets live_history_limit to 10.
        init.invoke(new FirebaseConfigManager(), "{\"server\":\"" + server.baseUrl() + "\",\"live_history_limit\":10}");
        NativeConfig.getInstance().setCredentials("demo", "demo");
    }

    @After
    public void tearDown() {
        if (controller != null) controller.pause().stop().destroy();
        server.stop();
    }

    private void open() {
        // The null check lets a test build the activity itself, seed the database and then call
        // open without creating a second activity.
        if (controller == null) controller = Robolectric.buildActivity(HomeActivity.class).setup();
        activity = controller.get();
        fragment = (BaseHomeFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        WatchHistoryRepository repository = activity.viewModel.repository;
        // The stored account is demo/demo, the same account the api URLs use.
        repository.saveActiveCode("demo");
        repository.savePassword("demo");
        repository.saveMovies(new ArrayList<>(Arrays.asList(new Gson().fromJson(api("get_vod_streams"), Movie[].class))));
        repository.saveSeries(new ArrayList<>(Arrays.asList(new Gson().fromJson(api("get_series"), Series[].class))));
        // loadHomeContent fills the sections asynchronously, so open waits until both the movies
        // and the series sections exist.
        activity.viewModel.loadHomeContent();
        waitFor(() -> fragment.moviesSection != null && fragment.seriesSection != null);
    }

    private String api(String action) {
        return NativeLibrary.fetch(server.baseUrl() + "/player_api.php?username=demo&password=demo&action=" + action);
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
        // If the condition still fails after ten seconds, this assert fails the test.
        assertTrue(condition.getAsBoolean());
    }

    private void clickMenu(int position) {
        // Clicks the entry at that position in the navigation list, then idles the main looper so
        // the click's work, such as starting an activity or showing a dialog, is done before the
        // caller checks.
        fragment.getNavList().findViewHolderForAdapterPosition(position).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    private static List<String> toasts() {
        List<String> texts = new ArrayList<>();
        // the app's custom toast carries its text in its own view
        for (Toast toast : shadowOf(RuntimeEnvironment.getApplication()).getShownToasts()) {
            // Each toast's text is read from the textview inside its custom view.
            texts.add(((TextView) toast.getView().findViewById(R.id.textview)).getText().toString());
        }
        return texts;
    }

    @Test
    public void theMenuOpensEverySection() {
        open();
        // The array index is the menu position. Position 5 opens the refresh dialog, which has its
        // own test, so it holds null and is skipped.
        Class<?>[] screens = {LiveActivity.class, MoviesActivity.class, SeriesActivity.class, FavouriteActivity.class,
                ContinueWatchingActivity.class, null, SettingsActivity.class};
        for (int i = 0; i < screens.length; i++) {
            if (screens[i] == null) continue;
            clickMenu(i);
            // nextStarted removes each intent it returns, so every pass reads only the activity
            // that its own click started.
            assertEquals(screens[i].getName(), nextStarted().getComponent().getClassName());
        }
    }

    @Test
    @Config(qualifiers = "television")
    public void theRowsShowTheLatestMoviesAndSeriesAndOpenTheirInfo() {
        // the qualifier alone leaves Robolectric's UiModeManager on "normal"; a TV reports television there too
        shadowOf((UiModeManager) RuntimeEnvironment.getApplication().getSystemService(Context.UI_MODE_SERVICE)).setCurrentModeType(Configuration.UI_MODE_TYPE_TELEVISION);
        open();
        // With the television mode set, the home must use TvHomeFragment.
        assertTrue(fragment instanceof TvHomeFragment);
        // The concat adapter must hold exactly the movies section and then the series section, in
        // that order.
        assertEquals(Arrays.asList(fragment.moviesSection, fragment.seriesSection), fragment.concatAdapter.getAdapters());
        assertFalse(fragment.movieAdapter.items.isEmpty());
        Movie first = (Movie) fragment.movieAdapter.items.get(0);
        // the poster view the row hands over for the shared-element transition
        fragment.onMovieClick(0, LayoutInflater.from(activity).inflate(R.layout.movie_item, null));
        // The movie's id must reach MovieInfoActivity as the id extra.
        Intent info = nextStarted();
        assertEquals(MovieInfoActivity.class.getName(), info.getComponent().getClassName());
        assertEquals(first.getId(), info.getStringExtra("id"));
    }

    @Test
    public void theContinueWatchingRowShowsWatchedMoviesAndSeriesAndOpensTheirInfo() {
        // The activity is built before open so the watch history can be seeded first; open then
        // reuses this controller.
        controller = Robolectric.buildActivity(HomeActivity.class).setup();
        WatchHistoryRepository repository = controller.get().viewModel.repository;
        // blockingAwait holds the test until addToHistory's Completable finishes, so the live
        // entry is stored before open. The row below still counts two items, so this live entry
        // must not show in the continue-watching row.
        repository.dataSource.addToHistory(new Gson().fromJson(api("get_live_streams"), LiveStream[].class)[0]).blockingAwait();
        long now = System.currentTimeMillis();
        // The movie is stamped a minute before the series, which fixes the row's newest-first
        // order.
        repository.insertWatchHistory(new WatchHistory("1001", "Night Runner", "10", "", "", "7.5", "Action", "item_group_movie_stream", 40, now - 60000));
        repository.insertWatchHistory(new WatchHistory("2001", "Harbour Lights", "20", "", "", "7.8", "Drama", "item_group_series_stream", 0, now));
        open();
        waitFor(() -> fragment.historySection != null);
        // Scrolls the outer list to the history section's index in the concat adapter so the
        // nested row gets created. The 100 ms idle lets the posted layout work run.
        fragment.getListView().scrollToPosition(fragment.concatAdapter.getAdapters().indexOf(fragment.historySection));
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
        // row searches the outer list's view tree for the RecyclerView bound to historyAdapter.
        RecyclerView row = row(fragment.getListView(), fragment.historyAdapter);
        assertEquals(2, row.getAdapter().getItemCount());
        // Screens and ids follow the newest-first order: first the series watched now, then the
        // movie from a minute before.
        Class<?>[] screens = {SeriesInfoActivity.class, MovieInfoActivity.class};
        String[] ids = {"2001", "1001"};
        for (int i = 0; i < 2; i++) {
            row.findViewHolderForAdapterPosition(i).itemView.performClick();
            Intent info = nextStarted();
            assertEquals(screens[i].getName(), info.getComponent().getClassName());
            assertEquals(ids[i], info.getStringExtra("id"));
        }
    }

    /**
     * A depth-first search from view for a RecyclerView bound to this exact adapter instance. It
     * returns null when nothing matches, and a leaf view that is not a ViewGroup ends its branch
     * at once.
     */
    private static RecyclerView row(View view, RecyclerView.Adapter adapter) {
        if (view instanceof RecyclerView && ((RecyclerView) view).getAdapter() == adapter) return (RecyclerView) view;
        if (!(view instanceof ViewGroup)) return null;
        for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
            RecyclerView found = row(((ViewGroup) view).getChildAt(i), adapter);
            if (found != null) return found;
        }
        return null;
    }

    @Test
    public void refreshContentClearsTheCatalogueAndGoesBackToTheIntro() {
        open();
        // Menu position 5 opens the refresh-content confirmation dialog.
        clickMenu(5);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        dialog.findViewById(R.id.yes_button).performClick();
        // the intro starts from the main looper once the worker has cleared the catalogue
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent intro = nextStarted();
        // The movies are read from the data source itself and must be empty after the refresh.
        assertTrue(((List) activity.viewModel.repository.dataSource.latestMovies().blockingGet()).isEmpty());
        assertEquals(IntroActivity.class.getName(), intro.getComponent().getClassName());
        // The flags must be exactly NEW_TASK and CLEAR_TASK, so the intro replaces the existing
        // task.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, intro.getFlags());
        // The stored username is kept through the refresh even though the catalogue is cleared.
        assertEquals("demo", activity.viewModel.repository.preferences.getUsername());
    }

    @Test
    public void backTwiceExitsAndOnceWarns() {
        open();
        // Robolectric's clock starts at 100 ms, within 2 s of "never pressed"; a device's clock is far past it
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(3));
        // The first press only shows the warning toast and leaves the activity running; the second
        // press right after it finishes the activity.
        activity.onBackPressed();
        assertFalse(activity.isFinishing());
        assertTrue(toasts().contains(activity.getString(R.string.press_back_again_to_exit)));
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void noUpdateIsOfferedWithoutAConfigThatOffersOne() {
        open();
        // No alert dialog may have been shown, since the config from setUp offers no update.
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        // Some toast must contain either "Unlimited" or a date written as two digits, two digits
        // and four digits separated by slashes. The toast list serves as the failure message.
        assertTrue(toasts().toString(), toasts().stream().anyMatch(t -> t.contains("Unlimited") || t.matches(".*\\d{2}/\\d{2}/\\d{4}.*")));
    }
}
