/*
 * Exercises SeriesActivity under Robolectric against a local XtreamServer. The tests check that
 * categories and series load and are kept, and that search, sort, the lock password and the move
 * dialog change what the fragment's adapters hold. Before each test, setUp starts the server and
 * passes FirebaseConfigManager a JSON config with the server URL, a lock password of 1234 and
 * refresh intervals of 24 for series categories and streams, then sets credentials on the
 * NativeConfig singleton. open builds the activity, takes the BaseSeriesFragment from
 * fragment_container and blocks until series titles appear. The helpers read the adapters' items
 * directly, and tearDown destroys the activity before stopping the server.
 */
package com.britetro.falconprotv.ui.series;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;
import android.widget.EditText;

import com.britetro.falconprotv.R;
import com.britetro.falconprotv.data.model.Series;
import com.britetro.falconprotv.data.model.SeriesCategory;
import com.britetro.falconprotv.ui.movies.MovieCategoryLongClickListener;
import com.britetro.falconprotv.utils.FirebaseConfigManager;
import com.britetro.falconprotv.utils.NativeConfig;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import standin.XtreamServer;

/** The series list jobs through SeriesActivity: categories and series fetched from the server stand-in, then kept. */
@RunWith(RobolectricTestRunner.class)
public class SeriesActivityTest {
    private XtreamServer server;
    private ActivityController<SeriesActivity> controller;
    private BaseSeriesFragment fragment;

    @Before
    public void setUp() throws Exception {
        server = XtreamServer.start();
        // getDeclaredMethod plus setAccessible lets the test call initializeNativeConfig whatever
        // its visibility, so the config is in place before any test builds the activity.
        Method init = FirebaseConfigManager.class.getDeclaredMethod("initializeNativeConfig", String.class);
        init.setAccessible(true);
        init.invoke(new FirebaseConfigManager(), "{\"server\":\"" + server.baseUrl() + "\",\"lock_password\":\"1234\","
                + "\"update_times\":{\"series_categories\":24,\"series_streams\":24}}");
        NativeConfig.getInstance().setCredentials("demo", "demo");
    }

    @After
    public void tearDown() {
        // controller stays null when a test fails before open(), so the guard keeps tearDown from
        // throwing and the server is still stopped. The activity is walked through pause, stop and
        // destroy in lifecycle order.
        if (controller != null) controller.pause().stop().destroy();
        server.stop();
    }

    private void open() {
        controller = Robolectric.buildActivity(SeriesActivity.class).setup();
        fragment = (BaseSeriesFragment) controller.get().getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        // setup() returns once the activity is resumed, but the series arrive later, so open waits
        // until the adapter holds at least one title.
        waitFor(() -> titles().size() > 0);
    }

    /**
     * Polls for up to 10 seconds. Each round drains the main looper so posted results reach the
     * adapters, then sleeps 20 ms to give other threads time to post. After the loop it idles once
     * more and asserts, so a timeout fails the test instead of letting it go on with the condition
     * false.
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
        // Adapter items are held as Object, so each one is cast to SeriesCategory to read its
        // name.
        for (Object category : fragment.categoryAdapter.items) names.add(((SeriesCategory) category).getCatName());
        return names;
    }

    private List<String> titles() {
        List<String> titles = new ArrayList<>();
        // items can be null before the first load; titles then returns an empty list, which keeps
        // open's waitFor polling rather than throwing.
        if (fragment.seriesAdapter.items != null) for (Object series : fragment.seriesAdapter.items) titles.add(((Series) series).getTitle());
        return titles;
    }

    private SeriesCategory category(String name) {
        // The position of a name in categoryNames is the adapter position, because both come from
        // the same items list.
        return fragment.categoryAdapter.getSeriesCategory(categoryNames().indexOf(name));
    }

    private void clickCategory(String name) {
        int position = categoryNames().indexOf(name);
        // performItemClick with a null view fires the list's item-click listener as a tap at that
        // position would; the looper is idled so the resulting work runs before the caller checks
        // anything.
        fragment.packagesList.performItemClick(null, position, position);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static AlertDialog dialog() {
        return (AlertDialog) ShadowAlertDialog.getLatestDialog();
    }

    @Test
    public void categoriesAndSeriesComeFromTheServerAndAreKept() {
        open();
        assertTrue(categoryNames().containsAll(List.of("Drama", "Kids")));
        assertEquals(List.of("The Archive", "Harbour Lights"), titles());
        clickCategory("Kids");
        waitFor(() -> titles().equals(List.of("Paper Rockets")));
        // With the 24 intervals from setUp, a load that just stamped its time is not yet due.
        // Category refresh is tracked under the key "all", and series refresh per category id, so
        // both loads must have recorded themselves.
        assertFalse(fragment.viewModel.repository.preferences.isRefreshDue("all", "series_categories"));
        assertFalse(fragment.viewModel.repository.preferences.isRefreshDue(category("Kids").getCatId(), "series"));
    }

    @Test
    public void searchAndSortWorkOnTheStoredSeries() {
        open();
        // The query "archive" matches "The Archive" without regard to case, and filtering is
        // checked against the series already stored.
        fragment.searchView.setQuery("archive", false);
        waitFor(() -> titles().equals(List.of("The Archive")));
        // The search text field must be wider than 200 pixels, so the query box has to be laid out
        // with real room and not collapsed.
        assertTrue(fragment.searchView.findViewById(R.id.search_src_text).getWidth() > 200);
        fragment.searchView.setQuery("", false);
        waitFor(() -> titles().size() == 2);
        fragment.sortButton.performClick();
        // The third entry of the sort dialog sets the label "A - Z" and reorders the two titles
        // alphabetically.
        shadowOf(dialog()).clickOnItem(2);
        assertEquals("A - Z", fragment.sortLabel.getText().toString());
        assertEquals(List.of("Harbour Lights", "The Archive"), titles());
    }

    @Test
    public void aCategoryUnlockedWithThePasswordStaysUnlocked() {
        open();
        SeriesCategory kids = category("Kids");
        // Stores a lock setting for the Kids category through the view model, then waits until the
        // view model reports it locked.
        fragment.viewModel.loadItemSettings(kids.getCatId(), "item_group_series_category", "item_type_lock", "item_action_true");
        waitFor(() -> fragment.viewModel.isItemLocked(kids.getCatId(), "item_group_series_category"));
        // The category object's own locked flag is set as well, because the long-click dialog is
        // driven from the adapter's SeriesCategory.
        kids.setLocked(Boolean.TRUE);
        int position = categoryNames().indexOf("Kids");
        new MovieCategoryLongClickListener(1, fragment).onItemLongClick(fragment.packagesList, null, position, position);
        dialog().findViewById(R.id.button_lock).performClick();
        ((EditText) dialog().findViewById(R.id.password)).setText("1234");
        dialog().findViewById(R.id.enter_password).performClick();
        waitFor(() -> !fragment.viewModel.isItemLocked(kids.getCatId(), "item_group_series_category"));
        // Unlocking clears both the stored setting and the flag on the same SeriesCategory
        // instance.
        assertFalse(kids.getLocked());
    }

    @Test
    public void categoriesMovedInTheDialogKeepTheirNewPlace() {
        open();
        int position = categoryNames().indexOf("Drama");
        // The movies long-click listener is reused here with the series fragment. Moving Drama
        // down one place through the dialog must leave Kids ahead of it.
        new MovieCategoryLongClickListener(1, fragment).onItemLongClick(fragment.packagesList, null, position, position);
        dialog().findViewById(R.id.button_move).performClick();
        dialog().findViewById(R.id.button_down).performClick();
        dialog().findViewById(R.id.button_ok).performClick();
        waitFor(() -> categoryNames().indexOf("Kids") < categoryNames().indexOf("Drama"));
    }
}
