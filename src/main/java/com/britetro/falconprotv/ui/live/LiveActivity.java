/*
 * Hosts the live TV screen: it creates the shared LiveViewModel, starts the stream and category
 * load chain, installs a process-wide cookie manager and attaches a TV or mobile LiveFragment.
 * Remote-control keys, back presses and touches are first offered to the attached fragment, whose
 * public fields (reordering state, channel position, visible panels) decide what each key does,
 * and anything not consumed goes to the default Activity handling. Because the activity reads and
 * writes those fields directly, this handling only takes effect while a LiveFragment sits in
 * fragment_container.
 */
package com.britetro.falconprotv.ui.live;

import android.os.Bundle;
import android.view.MotionEvent;

import androidx.lifecycle.ViewModelProvider;

import app.ui.base.BaseActivity;
import app.ui.base.BaseViewModel;
import com.britetro.falconprotv.R;
import com.britetro.falconprotv.data.model.LiveCategory;
import databinding.ActivityLiveBinding;
import io.reactivex.Single;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import viewmodel.ViewModelFactory;
import rx.RxSchedulers;

import java.net.CookieHandler;
import java.net.CookieManager;
import java.net.CookiePolicy;

import javax.inject.Inject;

public class LiveActivity extends BaseActivity implements LiveHost {
    /**
     * Shared by every instance and made the JVM-wide default CookieHandler in onCreate; the static
     * block limits it to cookies set by the server that sent them.
     */
    public static final CookieManager cookieManager = new CookieManager();
    @Inject
    public ViewModelFactory viewModelFactory;
    /**
     * Set in createViewModel; onCreate dereferences it right after super.onCreate, so it relies on
     * that call having happened by then.
     */
    public LiveViewModel liveViewModel;

    static {
        cookieManager.setCookiePolicy(CookiePolicy.ACCEPT_ORIGINAL_SERVER);
    }

    @Override
    public boolean dispatchKeyEvent(android.view.KeyEvent event) {
        // Looked up on every event; when no fragment is attached the event goes straight to the
        // default handling.
        final LiveFragment fragment = (LiveFragment) getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        if (fragment != null) {
            android.os.Handler handler = fragment.handler;

            // Only key-down events are handled here; key-up events always reach the default
            // handling.
            if (event.getAction() == android.view.KeyEvent.ACTION_DOWN) {
                // While reordering, the D-pad moves the selected category instead of navigating
                if (fragment.isReordering) {
                    // Keys other than these four drop through to the general handling below.
                    if (android.view.KeyEvent.KEYCODE_DPAD_UP == event.getKeyCode()) {
                        // Index 2 is the highest slot a category can move into, so the first two
                        // entries stay fixed: at index 3 the item swaps with index 2 and stops, at
                        // index 2 nothing moves. The key is consumed either way.
                        if (fragment.movingCategoryIndex > 2) {
                            // An empty adapter list becomes null so no swap is attempted.
                            java.util.List<LiveCategory> currentList = fragment.categoryAdapter.items.isEmpty() ? null : fragment.categoryAdapter.items;
                            if (currentList != null && fragment.movingCategoryIndex < currentList.size()) {
                                java.util.Collections.swap(currentList, fragment.movingCategoryIndex, fragment.movingCategoryIndex - 1);
                                fragment.movingCategoryIndex--;
                                // The same list object is reassigned after the in-place swap;
                                // notifyDataSetChanged redraws it and setSelection keeps the
                                // highlight on the moving item.
                                fragment.categoryAdapter.items = currentList;
                                fragment.categoryAdapter.notifyDataSetChanged();
                                fragment.packageList.setSelection(fragment.movingCategoryIndex);
                            }
                        }
                        return true;
                    }
                    else if (android.view.KeyEvent.KEYCODE_DPAD_DOWN == event.getKeyCode()) {
                        java.util.List<LiveCategory> currentList = fragment.categoryAdapter.items.isEmpty() ? null : fragment.categoryAdapter.items;
                        // Moves down until the last slot: with 5 categories, index 3 swaps to 4
                        // and index 4 stays put.
                        if (currentList != null && fragment.movingCategoryIndex >= 0 && fragment.movingCategoryIndex < currentList.size() - 1) {
                            java.util.Collections.swap(currentList, fragment.movingCategoryIndex, fragment.movingCategoryIndex + 1);
                            fragment.movingCategoryIndex++;
                            fragment.categoryAdapter.items = currentList;
                            fragment.categoryAdapter.notifyDataSetChanged();
                            fragment.packageList.setSelection(fragment.movingCategoryIndex);
                        }
                        return true;
                    }
                    else if (android.view.KeyEvent.KEYCODE_ENTER == event.getKeyCode() || android.view.KeyEvent.KEYCODE_DPAD_CENTER == event.getKeyCode()) {
                        // Enter and Back both end the move through saveCategoryOrder, differing
                        // only in the flag passed.
                        fragment.saveCategoryOrder(true);
                        return true;
                    }
                    else if (android.view.KeyEvent.KEYCODE_BACK == event.getKeyCode()) {
                        fragment.saveCategoryOrder(false);
                        return true;
                    }
                }

                // Previous channel, wrapping around to the last one
                if (android.view.KeyEvent.KEYCODE_DPAD_DOWN == event.getKeyCode() && !fragment.isChannelMenuVisible() && !fragment.isReordering) {
                    // Zapping is skipped while the EPG guide is shown. With 10 channels, position
                    // 0 wraps to 9 and position 4 goes to 3.
                    if (fragment.epgGuideContainer == null || fragment.epgGuideContainer.getVisibility() != android.view.View.VISIBLE) {
                        fragment.playerView.hideController();
                        int targetIndex = (fragment.lastChannelPosition == 0) ? fragment.channelAdapter.getCount() : fragment.lastChannelPosition;
                        fragment.lastChannelPosition = targetIndex - 1;
                        fragment.playChannel(fragment.lastChannelPosition);
                        // A LiveUiTask with code 3 runs on the fragment's handler 150 ms after the
                        // new channel was passed to playChannel.
                        handler.postDelayed(new LiveUiTask(fragment, 3), 150L);
                        return true;
                    }
                }

                // Next channel, wrapping around to the first one
                if (android.view.KeyEvent.KEYCODE_DPAD_UP == event.getKeyCode() && !fragment.isChannelMenuVisible() && !fragment.isReordering) {
                    if (fragment.epgGuideContainer == null || fragment.epgGuideContainer.getVisibility() != android.view.View.VISIBLE) {
                        fragment.playerView.hideController();
                        // At the last index the position wraps to 0: with 10 channels, 9 goes to 0
                        // and 4 goes to 5.
                        int nextIndex = (fragment.lastChannelPosition != fragment.channelAdapter.getCount() - 1) ? fragment.lastChannelPosition + 1 : 0;
                        fragment.lastChannelPosition = nextIndex;
                        fragment.playChannel(fragment.lastChannelPosition);
                        handler.postDelayed(new LiveUiTask(fragment, 4), 150L);
                        return true;
                    }
                }

                // Back closes, in order, the player controls, the search view and the channel
                // menu; if none is open, the event reaches the default handling, which leads to
                // onBackPressed and its EPG-guide check.
                if (android.view.KeyEvent.KEYCODE_BACK == event.getKeyCode()) {
                    if (fragment.isControllerVisible) {
                        fragment.playerView.hideController();
                        fragment.rootView.requestFocus();
                        return true;
                    }
                    if (fragment.channelSearchView.getVisibility() == android.view.View.VISIBLE) {
                        fragment.hideSearch();
                        return true;
                    }
                    if (fragment.isChannelMenuVisible()) {
                        fragment.menuLayout.setVisibility(android.view.View.GONE);
                        // Closing the menu clears savedCategoryPosition to -1 and reloads the
                        // channels of the category at selectedCategoryIndex.
                        fragment.savedCategoryPosition = -1;
                        fragment.loadChannels(fragment.categoryAdapter.getLiveCategory(fragment.selectedCategoryIndex).getId());
                        return true;
                    }
                }
                else if ((android.view.KeyEvent.KEYCODE_ENTER == event.getKeyCode() || android.view.KeyEvent.KEYCODE_DPAD_CENTER == event.getKeyCode()) && !fragment.isChannelMenuVisible() && !fragment.isReordering && !fragment.isControllerVisible
                        && (fragment.epgGuideContainer == null || fragment.epgGuideContainer.getVisibility() != android.view.View.VISIBLE)) {
                    // Enter or center opens the channel menu only when no menu, reordering, player
                    // controls or EPG guide is active.
                    fragment.showMenu();
                    return true;
                }
                else if (android.view.KeyEvent.KEYCODE_DPAD_LEFT == event.getKeyCode()) {
                    // From the channel list, Left moves focus to the category list but is not
                    // consumed, so the default handling also sees it.
                    if (fragment.channelList.isFocused()) {
                        fragment.packageList.requestFocus();
                    }
                    else if (!fragment.isControllerVisible && !fragment.isChannelMenuVisible() && fragment.playerView.getVisibility() == android.view.View.VISIBLE && (fragment.epgGuideContainer == null || fragment.epgGuideContainer.getVisibility() != android.view.View.VISIBLE)) {
                        // Otherwise, with the player visible and no overlay open, Left hides the
                        // channel details and shows the player controls, giving them focus.
                        fragment.channelDetailsLayout.setVisibility(android.view.View.GONE);
                        fragment.playerView.showController();
                        fragment.playerView.requestFocus();
                        return true;
                    }
                }
                // Right opens the player controls under the same conditions as the second Left
                // branch.
                if (android.view.KeyEvent.KEYCODE_DPAD_RIGHT == event.getKeyCode() && !fragment.isControllerVisible && !fragment.isChannelMenuVisible() && fragment.playerView.getVisibility() == android.view.View.VISIBLE && (fragment.epgGuideContainer == null || fragment.epgGuideContainer.getVisibility() != android.view.View.VISIBLE)) {
                    fragment.channelDetailsLayout.setVisibility(android.view.View.GONE);
                    fragment.playerView.showController();
                    fragment.playerView.requestFocus();
                    return true;
                }

                // Digit keys build up a channel number
                final int[] digitKeys = {
                    android.view.KeyEvent.KEYCODE_0, android.view.KeyEvent.KEYCODE_1,
                    android.view.KeyEvent.KEYCODE_2, android.view.KeyEvent.KEYCODE_3,
                    android.view.KeyEvent.KEYCODE_4, android.view.KeyEvent.KEYCODE_5,
                    android.view.KeyEvent.KEYCODE_6, android.view.KeyEvent.KEYCODE_7,
                    android.view.KeyEvent.KEYCODE_8, android.view.KeyEvent.KEYCODE_9
                };

                // digitKeys is ordered so the loop index equals the digit typed.
                for (int digit = 0; digit < 10; ++digit) {
                    if (event.getKeyCode() == digitKeys[digit] && !fragment.isChannelMenuVisible()) {
                        if (fragment.inputKeyView.getVisibility() == android.view.View.GONE) {
                            fragment.inputKeyView.setVisibility(android.view.View.VISIBLE);
                        }
                        // Digits accumulate as text: pressing 1 then 2 gives "12".
                        fragment.typedChannelNumber = fragment.typedChannelNumber + String.valueOf(digit);
                        fragment.inputKeyView.setText(fragment.typedChannelNumber);

                        // This rejects numbers above the channel count: with 50 channels, typing
                        // 51 shows the message and clears the input, while 50 is accepted.
                        if (Integer.parseInt(fragment.typedChannelNumber) - 1 > fragment.channelAdapter.getCount() - 1) {
                            fragment.inputKeyView.setText("No exist data");
                            fragment.typedChannelNumber = "";
                            return true;
                        }

                        // The tick counter restarts, and a LiveUiTask with code 0 is stored in
                        // hideDetailsTask and run at once on this thread.
                        fragment.channelInputTicks = 0;
                        fragment.hideDetailsTask = new LiveUiTask(fragment, 0);
                        fragment.hideDetailsTask.run();
                        return true;
                    }
                }
            }
        }
        return super.dispatchKeyEvent(event);
    }

    @Override
    public void onBackPressed() {
        // Back closes, in order, the EPG guide, the player controls, the search view and the
        // channel menu, one per press; only when none is open does the Activity's default back
        // behavior run.
        final LiveFragment fragment = (LiveFragment) getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        if (fragment != null) {
            if (fragment.epgGuideContainer != null && fragment.epgGuideContainer.getVisibility() == android.view.View.VISIBLE) {
                fragment.hideEpgGuide();
                return;
            }

            if (fragment.isControllerVisible) {
                fragment.playerView.hideController();
                fragment.rootView.requestFocus();
                return;
            }

            if (fragment.channelSearchView.getVisibility() == android.view.View.VISIBLE) {
                fragment.hideSearch();
                return;
            }

            if (fragment.isChannelMenuVisible()) {
                fragment.menuLayout.setVisibility(android.view.View.GONE);
                fragment.savedCategoryPosition = -1;
                fragment.loadChannels(fragment.categoryAdapter.getLiveCategory(fragment.selectedCategoryIndex).getId());
                return;
            }
        }
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        loadBackground(((ActivityLiveBinding) this.binding).backgroundImage);
        liveViewModel.setActivity(this);
        // The view model is marked busy before any load starts; the load callbacks clear the flag
        // when they finish.
        liveViewModel.setActive(true);
        liveViewModel.setActive(true);

        // Fetch live streams from the server when the local copy is stale
        if (liveViewModel.repository.preferences.isRefreshDue("all", "live_streams")) {
            liveViewModel.setActive(true);
            new Thread(new LiveLoadTask(liveViewModel, 1)).start();
        } else {
            Single<Boolean> source = liveViewModel.repository.dataSource.isLiveStreamsEmpty();
            Single<Boolean> observed = source.subscribeOn(Schedulers.io()).observeOn(RxSchedulers.mainThread());
            Disposable observer = observed.subscribe(
                    new LiveDataConsumer(liveViewModel, 5),
                    new LiveDataConsumer(liveViewModel, 6)
            );
            // The subscription is kept in the view model's disposables with its other
            // subscriptions.
            liveViewModel.disposables.add(observer);
        }

        // CookieHandler.setDefault is process-wide, so the shared manager is installed only when
        // another handler is current.
        if (CookieHandler.getDefault() != cookieManager) {
            CookieHandler.setDefault(cookieManager);
        }

        // A fragment is added only on first creation, because after recreation the fragment
        // manager restores the existing one; isTelevision picks the TV or mobile variant.
        if (bundle == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.fragment_container, this.isTelevision() ? new LiveTvFragment() : new LiveMobileFragment())
                    .commit();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        final LiveFragment fragment = (LiveFragment) getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        // A null detector or an event it does not consume falls to the default handling.
        if (fragment != null && fragment.gestureDetector != null && fragment.gestureDetector.onTouchEvent(event)) {
            return true;
        }
        return super.onTouchEvent(event);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_live;
    }

    @Override
    public BaseViewModel createViewModel() {
        // ViewModelProvider returns the same instance for this activity across configuration
        // changes, built by the injected factory on first request.
        liveViewModel = new ViewModelProvider(this, viewModelFactory).get(LiveViewModel.class);
        return liveViewModel;
    }
}
