/*
 * Drives ContinueWatchingActivity under Robolectric. open builds the activity, takes the
 * ContinueWatchingFragment from its container, writes a movie entry and a series entry through the
 * view model's repository, and then reloads. Results arrive asynchronously, so each check goes
 * through waitFor, which runs the main looper until a condition holds or ten seconds pass. The
 * tests check the newest-first order, that a click starts SeriesInfoActivity with the item's id,
 * that the TV filter drops series, and that a confirmed long press deletes the stored entry.
 */
package com.britetro.falconprotv.ui.continue_watching;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.britetro.falconprotv.R;
import com.britetro.falconprotv.data.model.WatchHistory;
import com.britetro.falconprotv.ui.series_info.SeriesInfoActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import app.continuewatching.ContinueWatchingFragment;
import repository.WatchHistoryRepository;

/** The continue-watching screen through ContinueWatchingActivity, over a movie and a series in the watch history. */
@RunWith(RobolectricTestRunner.class)
public class ContinueWatchingActivityTest {
    /**
     * Kept so tearDown can take the activity through pause, stop and destroy; it stays null in a
     * test that never calls open.
     */
    private ActivityController<ContinueWatchingActivity> controller;
    private ContinueWatchingFragment fragment;
    private WatchHistoryRepository repository;

    @After
    public void tearDown() {
        if (controller != null) controller.pause().stop().destroy();
    }

    private void open() {
        controller = Robolectric.buildActivity(ContinueWatchingActivity.class).setup();
        fragment = (ContinueWatchingFragment) controller.get().getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        // This is the repository the fragment's view model reads, so rows inserted here are what
        // loadHistory finds.
        repository = fragment.viewModel.repository;
        // the view model's own first load, over the empty history, lands before the entries go in
        waitFor(() -> fragment.adapter.items != null);
        // The series entry is stamped now and the movie a minute earlier, which puts Harbour
        // Lights first in the newest-first order the first test asserts.
        long now = System.currentTimeMillis();
        repository.insertWatchHistory(new WatchHistory("1001", "Night Runner", "10", "", "", "7.5", "Action", "item_group_movie_stream", 40, now - 60000));
        repository.insertWatchHistory(new WatchHistory("2001", "Harbour Lights", "20", "", "", "7.8", "Drama", "item_group_series_stream", 0, now));
        // loadHistory is called here so the list picks up the two rows just inserted.
        fragment.viewModel.loadHistory();
        waitFor(() -> titles().size() == 2);
    }

    private List<String> titles() {
        List<String> titles = new ArrayList<>();
        // Returns an empty list while the adapter has no items yet, so waitFor conditions can poll
        // it safely before the first load ends.
        if (fragment.adapter.items != null) for (Object item : fragment.adapter.items) titles.add(((WatchHistory) item).getTitle());
        return titles;
    }

    private RecyclerView.ViewHolder row(int position) {
        RecyclerView list = fragment.getRecyclerView();
        // A measure and a 1000 by 2000 layout pass give the RecyclerView bounds so it binds view
        // holders; without them findViewHolderForAdapterPosition returns null.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        return list.findViewHolderForAdapterPosition(position);
    }

    private static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        // Each pass runs the queued main-looper work, then sleeps 20 ms so background work can
        // post its results. The final idle and assert still run after the deadline, so a timeout
        // fails the test rather than letting it pass.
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

    @Test
    public void theHistoryShowsNewestFirstAndAClickOpensTheInfoScreen() {
        open();
        assertEquals(List.of("Harbour Lights", "Night Runner"), titles());
        row(0).itemView.performClick();
        // getNextStartedActivity removes the intent that the click started from the application's
        // shadow and returns it.
        Intent info = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(SeriesInfoActivity.class.getName(), info.getComponent().getClassName());
        assertEquals("2001", info.getStringExtra("id"));
    }

    @Test
    @Config(qualifiers = "television")
    public void theFilterKeepsOnlyTheChosenKind() {
        shadowOf((android.app.UiModeManager) RuntimeEnvironment.getApplication().getSystemService(android.content.Context.UI_MODE_SERVICE)).setCurrentModeType(android.content.res.Configuration.UI_MODE_TYPE_TELEVISION); // as a TV reports it
        open();
        controller.get().findViewById(R.id.btn_filter).performClick();
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        // With the series box clicked and the filter applied, only the movie entry may remain and
        // the dialog must have closed.
        dialog.findViewById(R.id.checkbox_series).performClick();
        dialog.findViewById(R.id.apply_button).performClick();
        assertEquals(List.of("Night Runner"), titles());
        assertFalse(dialog.isShowing());
    }

    @Test
    public void aLongPressRemovesTheEntryAndTheListReloads() {
        open();
        // Row 0 is Harbour Lights, so the long press and the confirmation target the series entry
        // with id 2001.
        row(0).itemView.performLongClick();
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).findViewById(R.id.yes_button).performClick();
        waitFor(() -> titles().equals(List.of("Night Runner")));
        // This asks the data source directly, which proves the entry was deleted from storage and
        // not only dropped from the list.
        assertFalse(repository.dataSource.hasWatchHistory("2001", "item_group_series_stream"));
    }
}
