/*
 * Drives LiveActivity under Robolectric against a local XtreamServer. setUp starts the server,
 * passes a JSON config into FirebaseConfigManager through reflection and sets demo credentials;
 * tearDown destroys any opened activity and then stops the server. Each test calls open() to build
 * the activity, then covers categories, playback, zapping, parental locks, reordering, search,
 * favourites and the programme guide. Loading finishes off the main thread, so waitFor polls a
 * condition while draining the main looper, and assertions read the fragment's adapters, player
 * and repository directly. Tests that destroy and reopen the activity depend on preferences and
 * the data source keeping their state.
 */
package com.britetro.falconprotv.ui.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.britetro.falconprotv.R;
import com.britetro.falconprotv.data.model.LiveCategory;
import com.britetro.falconprotv.data.model.LiveStream;
import com.britetro.falconprotv.data.model.LiveStreamHistory;
import com.britetro.falconprotv.utils.FirebaseConfigManager;
import com.britetro.falconprotv.utils.NativeConfig;
import com.egeniq.androidtvprogramguide.entity.ProgramGuideSchedule;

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
import java.util.List;
import java.util.function.BooleanSupplier;

import app.coroutines.GuideStateCollector;
import app.lottie.cache.ConsentSettingsHolder;
import standin.XtreamServer;

/** The live-TV jobs through LiveActivity, behind the genuine-build check, against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class LiveActivityTest {
    /**
     * Started fresh in each setUp; its baseUrl is the root of every URL in the injected config,
     * including the EPG address.
     */
    private XtreamServer server;
    /**
     * Stays null until open() runs, so tearDown can skip the lifecycle calls and still stop the
     * server when a test fails early.
     */
    private ActivityController<LiveActivity> controller;
    /**
     * Reassigned on every open(), so after a reopen the helpers read the new activity's fragment
     * and not the destroyed one.
     */
    private LiveFragment fragment;

    @Before
    public void setUp() throws Exception {
        server = XtreamServer.start();
        // The config that decryption would have produced, handed over where the app hands it.
        Method init = FirebaseConfigManager.class.getDeclaredMethod("initializeNativeConfig", String.class);
        // initializeNativeConfig cannot be called directly from this package, so the test makes it
        // accessible before invoking it on a new FirebaseConfigManager.
        init.setAccessible(true);
        // lock_password "1234" is the value the lock test accepts, while "0000" is refused;
        // live_history_limit 10 matches the getHistoryStreams(10) reads; epg_url keeps the
        // {username} and {password} placeholders in its query.
        init.invoke(new FirebaseConfigManager(), "{\"server\":\"" + server.baseUrl() + "\",\"lock_password\":\"1234\","
                + "\"live_history_limit\":10,\"epg_url\":\"" + server.baseUrl() + "/xmltv.php?username={username}&password={password}\","
                + "\"update_times\":{\"live_streams\":1,\"live_categories\":1,\"epg\":1}}");
        // These credentials show up in the asserted stream paths, for example
        // /live/demo/demo/102.ts.
        NativeConfig.getInstance().setCredentials("demo", "demo");
    }

    @After
    public void tearDown() {
        // The activity is taken down through pause, stop and destroy before the server stops, so
        // nothing is still running against a closed server when the activity goes away.
        if (controller != null) controller.pause().stop().destroy();
        server.stop();
    }

    private void open() {
        // setup() runs create, start, resume and visible, so the fragment already sits in
        // fragment_container when it is looked up.
        controller = Robolectric.buildActivity(LiveActivity.class).setup();
        fragment = (LiveFragment) controller.get().getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        // Waits for both the channel list and the per-channel EPG map, because later assertions
        // read each of them without waiting again.
        waitFor(() -> fragment.channelAdapter.getCount() > 0 && fragment.viewModel.epgByChannel != null);
    }

    /**
     * Polls for up to 10 seconds. Each pass idles the main looper so posted results get delivered,
     * then sleeps 20 ms to give background threads time.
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
        // One last idle and check after the loop, so a timeout fails the assertion instead of
        // returning quietly, and work posted after the condition turned true still runs.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(condition.getAsBoolean());
    }

    private List<String> categoryNames() {
        List<String> names = new ArrayList<>();
        // The adapter's items also include the pseudo-categories, so the names come back in the
        // same order as the list shows them.
        for (Object category : fragment.categoryAdapter.items) names.add(((LiveCategory) category).getCategoryName());
        return names;
    }

    private List<String> channelNames() {
        List<String> names = new ArrayList<>();
        for (Object stream : fragment.channelAdapter.items) names.add(((LiveStream) stream).getStreamDisplayName());
        return names;
    }

    private String playingUrl() {
        // Reads the URI of the player's current media item, so it only works once a channel is
        // playing.
        return fragment.player.getCurrentMediaItem().localConfiguration.uri.toString();
    }

    @Test
    public void categoriesAndChannelsComeFromTheServerAndAreCached() {
        open();
        List<String> names = categoryNames();
        assertTrue(names.containsAll(List.of("News", "Sports", "Music")));
        // Five entries in all: the three server categories plus the two pseudo-categories.
        assertEquals(names.size(), 5);
        // The first server category is chosen behind the favourites and recent pseudo-categories.
        assertEquals(List.of("City News", "World Report"), channelNames());
        // left from the channels goes to the categories
        assertEquals(R.id.rv_packages, fragment.channelList.getNextFocusLeftId());
        // Position is the index of Sports in the adapter; waitFor is needed because the new
        // channel list arrives asynchronously.
        new CategoryClickListener(fragment, 0).onItemClick(null, null, names.indexOf("Sports"), 0);
        waitFor(() -> channelNames().contains("Goal Channel"));
        // isRefreshDue returning false for "all" and "live_streams" shows that the stream fetch
        // was recorded as fresh after loading.
        assertFalse(fragment.viewModel.repository.preferences.isRefreshDue("all", "live_streams"));
    }

    @Test
    public void playingAChannelResolvesItsUrlShowsItsBannerAndRemembersIt() {
        open();
        // With 1 as the second constructor argument the click acts on the channel list; position 1
        // in News is World Report, stream 102.
        new CategoryClickListener(fragment, 1).onItemClick(null, null, 1, 0);
        assertTrue(playingUrl().endsWith("/live/demo/demo/102.ts"));
        assertEquals("World Report", fragment.channelNameView.getText().toString());
        // Position 1 shows as channel number 2, padded to three digits and followed by a bar: "002
        // |".
        assertEquals("002 |", fragment.channelNumberView.getText().toString());
        // History is written asynchronously; blockingGet waits for each query result, and the loop
        // ends once a row exists.
        waitFor(() -> !((List) fragment.viewModel.repository.dataSource.getHistoryStreams(10).blockingGet()).isEmpty());
        LiveStreamHistory recent = (LiveStreamHistory) ((List) fragment.viewModel.repository.dataSource.getHistoryStreams(10).blockingGet()).get(0);
        // The most recent history entry converts back to the stream that was just played, 102.
        assertEquals(102, (int) recent.toLiveStream().getChannelId());
    }

    @Test
    public void aSavedChannelPastTheEndOfTheListStartsTheFirstOne() {
        open();
        // News holds two channels, so position 2 is one past its end
        fragment.viewModel.repository.preferences.preferences.edit().putInt("last_channel_position", 2).commit();
        controller.pause().stop().destroy();
        open();
        // With position 2 out of range, the reopened activity falls back to the first channel,
        // 101.
        assertTrue(playingUrl().endsWith("/101.ts"));
    }

    @Test
    public void dpadAndDigitsZapChannels() {
        open();
        // Starts from position 0 (City News, 101) so each following zap has a known origin.
        fragment.playChannel(0);
        // DPAD_UP goes to the next channel, 102; with only two channels the second press wraps
        // back round to 101.
        controller.get().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_UP));
        assertTrue(playingUrl().endsWith("/102.ts"));
        controller.get().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_UP));
        assertTrue(playingUrl().endsWith("/101.ts"));
        controller.get().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_2));
        // Advancing the looper clock by 5 seconds lets the delayed commit of the typed digit run;
        // "2" selects the second channel, 102.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(5));
        assertTrue(playingUrl().endsWith("/102.ts"));
        controller.get().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_9));
        // 9 is beyond the two-channel list as soon as it is typed, so the label reports it at once
        // and the typed buffer is emptied.
        assertEquals("No exist data", fragment.inputKeyView.getText().toString());
        assertEquals("", fragment.typedChannelNumber);
        // a number that outgrows the list after a first digit is dropped and its label hidden
        controller.get().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_1));
        controller.get().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_9));
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(5));
        assertEquals(View.GONE, fragment.inputKeyView.getVisibility());
        assertTrue(playingUrl().endsWith("/102.ts"));
        // channel number 0 names no channel
        controller.get().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_0));
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(5));
        assertEquals(View.GONE, fragment.inputKeyView.getVisibility());
        assertTrue(playingUrl().endsWith("/102.ts"));
        // a swipe up goes on to the next channel, from the last one round to the first
        long t = android.os.SystemClock.uptimeMillis();
        controller.get().onTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 400, 0));
        controller.get().onTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 100, 250, 0));
        controller.get().onTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, 100, 100, 0));
        assertTrue(playingUrl().endsWith("/101.ts"));
    }

    @Test
    public void aLockedCategoryAsksForTheParentalPassword() {
        open();
        int sports = categoryNames().indexOf("Sports");
        LiveCategory category = fragment.categoryAdapter.getLiveCategory(sports);
        // The handler toggles the lock on the Sports category; the fresh, unshown dialog only
        // gives it something to dismiss.
        new ClickActionHandler(fragment, new android.app.AlertDialog.Builder(controller.get()).create(), category, 0).onClick(null);
        // The lock is stored asynchronously, so the test waits until the view model reports Sports
        // as locked.
        waitFor(() -> fragment.viewModel.isItemLocked(category.getId(), "item_group_live_category"));
        android.widget.EditText input = new android.widget.EditText(controller.get());
        input.setText("0000");
        // "0000" does not match the configured lock password, so the category must not open.
        new PasswordConfirmListener(fragment, input, sports, category, new android.app.AlertDialog.Builder(controller.get()).create()).onClick(null);
        // the app's custom toast carries its text in its own view
        assertEquals(controller.get().getString(R.string.wrong_password, ""),
                ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.textview)).getText().toString());
        // The channel list is unchanged after the rejected password.
        assertFalse(channelNames().contains("Goal Channel"));
        input.setText("1234");
        // "1234" matches lock_password, so Sports channels load and Goal Channel appears.
        new PasswordConfirmListener(fragment, input, sports, category, new android.app.AlertDialog.Builder(controller.get()).create()).onClick(null);
        waitFor(() -> channelNames().contains("Goal Channel"));
    }

    @Test
    @Config(qualifiers = "television")
    public void categoriesAreReorderedInPlaceOnTv() {
        shadowOf((android.app.UiModeManager) RuntimeEnvironment.getApplication().getSystemService(android.content.Context.UI_MODE_SERVICE)).setCurrentModeType(android.content.res.Configuration.UI_MODE_TYPE_TELEVISION); // as a TV reports it
        open();
        // With 0 the long click targets the category list, opening the options dialog for Sports.
        new CategoryLongClickListener(fragment, 0).onItemLongClick(null, null, categoryNames().indexOf("Sports"), 0);
        ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.button_move).performClick();
        // The move button only puts the list into reordering mode; on TV the D-pad then moves the
        // item.
        assertTrue(fragment.isReordering);
        // DPAD_UP shifts Sports up one place and DPAD_CENTER drops it there, ending the move.
        controller.get().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_UP));
        controller.get().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_CENTER));
        // One second of looper time lets the delayed save and reload run before polling.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        waitFor(() -> categoryNames().indexOf("Sports") < categoryNames().indexOf("News"));
        controller.pause().stop().destroy();
        // Reopening proves the new order was stored and is not only held in the adapter.
        open();
        assertTrue(categoryNames().indexOf("Sports") < categoryNames().indexOf("News"));
    }

    @Test
    public void onPhoneCategoriesMovedInTheDialogKeepTheirNewPlace() {
        open();
        new CategoryLongClickListener(fragment, 0).onItemLongClick(null, null, categoryNames().indexOf("Sports"), 0);
        ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.button_move).performClick();
        // On a phone the dialog's own up button moves Sports, and OK applies the move.
        ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.button_up).performClick();
        ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.button_ok).performClick();
        waitFor(() -> categoryNames().indexOf("Sports") < categoryNames().indexOf("News"));
        controller.pause().stop().destroy();
        open();
        assertTrue(categoryNames().indexOf("Sports") < categoryNames().indexOf("News"));
    }

    @Test
    public void searchFindsChannelsByName() {
        open();
        // The search button inside the player view opens channelSearchView; idle lets its layout
        // pass run before the width is measured.
        fragment.playerView.findViewById(R.id.search).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // A query field wider than 200 px shows that the search box has room to display typed
        // text.
        assertTrue(fragment.channelSearchView.findViewById(R.id.search_src_text).getWidth() > 200);
        // Submitting lower-case "goal" still returns Goal Channel, so the match ignores case.
        new ConsentSettingsHolder(5, fragment).onQueryTextSubmit("goal");
        waitFor(() -> channelNames().equals(List.of("Goal Channel")));
    }

    @Test
    public void aFavouriteChannelShowsInTheFavouritesCategory() {
        open();
        // With 1 the long click acts on the channel list; position 0 is City News, stream 101, and
        // its favourite flag is toggled.
        new CategoryLongClickListener(fragment, 1).onItemLongClick(null, null, 0, 0);
        waitFor(() -> fragment.viewModel.repository.dataSource.isItemSettingTrue("101", "item_group_live_stream", "item_type_favourite"));
        // off, then on again
        new CategoryLongClickListener(fragment, 1).onItemLongClick(null, null, 0, 0);
        waitFor(() -> !fragment.viewModel.repository.dataSource.isItemSettingTrue("101", "item_group_live_stream", "item_type_favourite"));
        new CategoryLongClickListener(fragment, 1).onItemLongClick(null, null, 0, 0);
        waitFor(() -> fragment.viewModel.repository.dataSource.isItemSettingTrue("101", "item_group_live_stream", "item_type_favourite"));
        // "-1" loads the favourites pseudo-category, which should now hold only City News.
        fragment.loadChannels("-1");
        waitFor(() -> channelNames().equals(List.of("City News")));
    }

    @Test
    public void theProgrammeGuideShowsTheDownloadedEpg() {
        open();
        // The EPG was downloaded during open(), which waited for epgByChannel.
        assertFalse(fragment.viewModel.repository.dataSource.getEpgPrograms().isEmpty());
        assertEquals(View.VISIBLE, fragment.epgGuideButton.getVisibility());
        // The button swaps in the guide container; idle lets the guide fragment create its view.
        fragment.epgGuideButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, fragment.epgGuideContainer.getVisibility());
        assertNotNull(fragment.epgGuideFragment.getView());
        List<ProgramGuideSchedule<com.britetro.falconprotv.data.model.epg.EpgProgram>> schedules =
                (List) GuideStateCollector.collect(fragment.viewModel).schedules.get("citynews.test");
        // Clicking the first schedule for City News fills the detail panel with that programme's
        // title.
        fragment.epgGuideFragment.onScheduleClicked(schedules.get(0));
        TextView title = fragment.epgGuideFragment.getView().findViewById(R.id.programguide_detail_title);
        assertEquals("Morning Bulletin", title.getText().toString());
        // Back closes the guide and hides its container while the activity stays open.
        controller.get().onBackPressed();
        assertEquals(View.GONE, fragment.epgGuideContainer.getVisibility());
    }
}
