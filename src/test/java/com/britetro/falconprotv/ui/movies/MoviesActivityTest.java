/*
 * Drives the fragment inside MoviesActivity with a movie catalogue fetched from the local
 * XtreamServer and saved into the view model's repository. The tests cover category listing, the
 * poster fallback, search, the sort dialog, the parental lock and category reordering on both
 * phone and TV. open() saves categories and movies first and only then calls loadMovieCategories,
 * so the fragment's lists are filled from stored data; waitFor then waits for titles to appear.
 * Helpers turn adapter items into names, click and long-click categories by name, and fetch the
 * latest dialog.
 */
package com.britetro.falconprotv.ui.movies;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.UiModeManager;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Looper;
import android.view.KeyEvent;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import com.britetro.falconprotv.R;
import com.britetro.falconprotv.data.model.Movie;
import com.britetro.falconprotv.data.model.MovieCategory;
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
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

import repository.WatchHistoryRepository;
import standin.NativeLibrary;
import standin.XtreamServer;

/** The movie list jobs through MoviesActivity, with the server stand-in's catalogue stored as the login stores it. */
@RunWith(RobolectricTestRunner.class)
public class MoviesActivityTest {
    private XtreamServer server;
    private ActivityController<MoviesActivity> controller;
    /**
     * Typed as MoviesBaseFragment so the same field holds the phone fragment or TvMoviesFragment,
     * depending on the qualifiers.
     */
    private MoviesBaseFragment fragment;

    @Before
    public void setUp() throws Exception {
        server = XtreamServer.start();
        Method init = FirebaseConfigManager.class.getDeclaredMethod("initializeNativeConfig", String.class);
        init.setAccessible(true);
        // lock_password "1234" is the value the lock test accepts; "0000" is refused.
        init.invoke(new FirebaseConfigManager(), "{\"server\":\"" + server.baseUrl() + "\",\"lock_password\":\"1234\"}");
        NativeConfig.getInstance().setCredentials("demo", "demo");
    }

    @After
    public void tearDown() {
        if (controller != null) controller.pause().stop().destroy();
        server.stop();
    }

    private void open() {
        controller = Robolectric.buildActivity(MoviesActivity.class).setup();
        MoviesActivity activity = controller.get();
        fragment = (MoviesBaseFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        WatchHistoryRepository repository = activity.viewModel.repository;
        // Categories and movies are stored before loadMovieCategories runs, so the reload reads
        // both.
        repository.saveMovieCategories(new ArrayList<>(Arrays.asList(new Gson().fromJson(api("get_vod_categories"), MovieCategory[].class))));
        repository.saveMovies(new ArrayList<>(Arrays.asList(new Gson().fromJson(api("get_vod_streams"), Movie[].class))));
        activity.viewModel.loadMovieCategories();
        waitFor(() -> titles().size() > 0);
    }

    private String api(String action) {
        // Builds the player_api URL for an action using the demo credentials and returns the
        // response body as a string.
        return NativeLibrary.fetch(server.baseUrl() + "/player_api.php?username=demo&password=demo&action=" + action);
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

    private List<String> categoryNames() {
        List<String> names = new ArrayList<>();
        for (Object category : fragment.categoryAdapter.items) names.add(((MovieCategory) category).getCatName());
        return names;
    }

    private List<String> titles() {
        List<String> titles = new ArrayList<>();
        // Items can still be null before the first load, so this returns an empty list, which lets
        // open() poll without a NullPointerException.
        if (fragment.movieAdapter.items != null) for (Object movie : fragment.movieAdapter.items) titles.add(((Movie) movie).getTitle());
        return titles;
    }

    private void clickCategory(String name) {
        int position = categoryNames().indexOf(name);
        // Goes through the list's own click listener, using the category's index as both position
        // and id.
        fragment.categoryList.performItemClick(null, position, position);
        // Runs posted work once; callers that expect an asynchronous reload still use waitFor
        // afterwards.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void longClickCategory(String name) {
        int position = categoryNames().indexOf(name);
        // Passes categoryList as the parent view and the category index as position and id.
        new MovieCategoryLongClickListener(0, fragment).onItemLongClick(fragment.categoryList, null, position, position);
    }

    private static AlertDialog dialog() {
        // Returns the most recently shown dialog, which is where each button lookup in the tests
        // goes.
        return (AlertDialog) ShadowAlertDialog.getLatestDialog();
    }

    @Test
    public void categoriesOpenOnTheFirstServerCategoryNewestFirst() {
        open();
        assertTrue(categoryNames().containsAll(List.of("Action", "Comedy", "Documentary")));
        assertEquals("Action", fragment.categoryNameView.getText().toString());
        // The default order is newest first, so in Action Iron Harbour comes before Night Runner.
        assertEquals(List.of("Iron Harbour", "Night Runner"), titles());
        // the server gives no poster: the app's Glide module shows its no_image picture
        ImageView poster = fragment.movieList.getChildAt(0).findViewById(R.id.iv_poster);
        // getCreatedFromResId shows the drawable was inflated from no_image, since the served
        // movie has no poster.
        assertEquals(R.drawable.no_image, shadowOf(poster.getDrawable()).getCreatedFromResId());
        clickCategory("Comedy");
        waitFor(() -> titles().equals(List.of("Office Plants", "The Wrong Wedding")));
    }

    @Test
    public void searchListsTheMatchingTitlesAndAnEmptyBoxTheCategoryAgain() {
        open();
        // Passing false does not submit the query, so the grid filters as the text changes.
        fragment.searchView.setQuery("wedding", false);
        waitFor(() -> titles().equals(List.of("The Wrong Wedding")));
        // the typed query has room: the box spans the screen, not the 120 dp category list
        assertTrue(fragment.searchView.findViewById(R.id.search_src_text).getWidth() > 200);
        // Clearing the query brings back the selected category, Action, in its default order.
        fragment.searchView.setQuery("", false);
        waitFor(() -> titles().equals(List.of("Iron Harbour", "Night Runner")));
    }

    @Test
    public void sortChoicesReorderTheGrid() {
        open();
        fragment.sortButton.performClick();
        // Choice 2 is labelled "A - Z"; choice 3 gives the opposite order, so the two titles swap
        // places.
        shadowOf(dialog()).clickOnItem(2);
        assertEquals("A - Z", fragment.sortLabel.getText().toString());
        assertEquals(List.of("Iron Harbour", "Night Runner"), titles());
        fragment.sortButton.performClick();
        shadowOf(dialog()).clickOnItem(3);
        assertEquals(List.of("Night Runner", "Iron Harbour"), titles());
    }

    @Test
    public void aLockedCategoryOpensOnlyWithTheParentalPassword() {
        open();
        longClickCategory("Comedy");
        // The lock button and then the yes button confirm locking Comedy.
        dialog().findViewById(R.id.button_lock).performClick();
        dialog().findViewById(R.id.yes_button).performClick();
        // The lock is stored against the category id, so the test waits on that id rather than on
        // the name.
        String comedy = fragment.categoryAdapter.getMovieCategory(categoryNames().indexOf("Comedy")).getCatId();
        waitFor(() -> fragment.viewModel.isItemLocked(comedy, "item_group_movie_category"));

        // Clicking the locked category opens the password dialog instead of switching the grid.
        clickCategory("Comedy");
        ((EditText) dialog().findViewById(R.id.password)).setText("0000");
        dialog().findViewById(R.id.enter_password).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // After the wrong password the grid still shows Action.
        assertEquals(List.of("Iron Harbour", "Night Runner"), titles());
        // the app's custom toast carries its text in its own view; the password itself is not shown
        assertEquals(controller.get().getString(R.string.wrong_password), ((android.widget.TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.textview)).getText().toString());

        clickCategory("Comedy");
        ((EditText) dialog().findViewById(R.id.password)).setText("1234");
        dialog().findViewById(R.id.enter_password).performClick();
        // "1234" matches the configured password, so the Comedy titles load.
        waitFor(() -> titles().equals(List.of("Office Plants", "The Wrong Wedding")));
    }

    @Test
    public void categoriesMovedInTheDialogKeepTheirNewPlace() {
        open();
        longClickCategory("Action");
        dialog().findViewById(R.id.button_move).performClick();
        // The down button moves Action one place below Comedy, and OK applies the move.
        dialog().findViewById(R.id.button_down).performClick();
        dialog().findViewById(R.id.button_ok).performClick();
        waitFor(() -> categoryNames().indexOf("Comedy") < categoryNames().indexOf("Action"));
        // Reloading from the repository shows the new order was stored, not only applied in the
        // adapter.
        fragment.viewModel.loadMovieCategories();
        waitFor(() -> categoryNames().indexOf("Comedy") < categoryNames().indexOf("Action"));
    }

    @Test
    @Config(qualifiers = "television")
    public void onTvACategoryMovesInPlaceWithTheDpad() {
        // the qualifier alone leaves Robolectric's UiModeManager on "normal"; a TV reports television there too
        shadowOf((UiModeManager) RuntimeEnvironment.getApplication().getSystemService(Context.UI_MODE_SERVICE)).setCurrentModeType(Configuration.UI_MODE_TYPE_TELEVISION);
        open();
        // With the TV mode type set, the activity hosts TvMoviesFragment.
        assertTrue(fragment instanceof TvMoviesFragment);
        longClickCategory("Action");
        dialog().findViewById(R.id.button_move).performClick();
        // The move button enters in-place move mode, in which D-pad keys shift the category.
        assertTrue(fragment.movingCategory);
        // DPAD_DOWN moves Action below Comedy and DPAD_CENTER ends the move.
        controller.get().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_DOWN));
        controller.get().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_CENTER));
        assertFalse(fragment.movingCategory);
        // One second of looper time lets the delayed save and reload run before polling.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        waitFor(() -> categoryNames().indexOf("Comedy") < categoryNames().indexOf("Action"));
    }
}
