/*
 * Observes the live fragment's list updates and keeps its two lists in step. Kind 0 feeds the
 * category adapter and restores its selection. Any other kind feeds the channel adapter, moves
 * focus, shows or hides the EPG button and starts the one-time auto-play. The same object also
 * records whether the player controller is visible.
 */
package com.britetro.falconprotv.ui.live;

import android.view.View;

import androidx.lifecycle.Observer;
import androidx.media3.ui.PlayerView;

import app.ui.adapter.ChannelListAdapter;
import com.britetro.falconprotv.data.model.LiveCategory;
import com.britetro.falconprotv.data.model.LiveStream;

import java.util.Iterator;
import java.util.List;

public final class LiveListObserver implements Observer, PlayerView.ControllerVisibilityListener {
    public final int kind;
    public final LiveFragment fragment;

    public LiveListObserver(LiveFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object t) {
        int kind = this.kind;
        List list = (List) t;
        switch (kind) {
            case 0: {
                LiveFragment fragment = this.fragment;
                ChannelListAdapter channelListAdapter = fragment.categoryAdapter;
                // The items are replaced even when the list is null; a null list only skips the
                // selection steps below.
                channelListAdapter.items = list;
                channelListAdapter.notifyDataSetChanged();
                // After a category move, the list is searched by id for the moved category. If it
                // is found, it becomes the selected index and the id is cleared; if not, the id
                // stays set for the next update.
                if (fragment.movingCategoryId != null && list != null) {
                    int i = 0;
                    while (true) {
                        if (i < list.size()) {
                            if (((LiveCategory) list.get(i)).getId().equals(fragment.movingCategoryId)) {
                                fragment.selectedCategoryIndex = i;
                                fragment.packageList.setSelection(i);
                                fragment.movingCategoryId = null;
                                break;
                            }
                            i++;
                        } else {
                            break;
                        }
                    }
                } else {
                    // With no pending move, the stored selection is re-applied only when it lies
                    // inside the new list; for example, index 5 in a list of 5 items is skipped.
                    int index = fragment.selectedCategoryIndex;
                    if (index >= 0 && list != null && index < list.size()) {
                        fragment.packageList.setSelection(fragment.selectedCategoryIndex);
                    }
                }
                break;
            }
            default: {
                LiveFragment fragment = this.fragment;
                ChannelListAdapter channelListAdapter = fragment.channelAdapter;
                boolean hasEpg = false;
                // A null channel list leaves the previous items in the adapter.
                if (list != null) {
                    channelListAdapter.items = list;
                    channelListAdapter.notifyDataSetChanged();
                }
                if (list != null && !list.isEmpty()) {
                    // With channels present, focus goes to the first channel row.
                    fragment.channelList.requestFocus();
                    fragment.channelList.setSelection(0);
                    fragment.channelList.setSelectionAfterHeaderView();
                } else if (fragment.isChannelMenuVisible()) {
                    fragment.packageList.requestFocus();
                    fragment.packageList.setSelection(fragment.selectedCategoryIndex);
                }
                // Pressing left from the channel list moves focus to the category list.
                fragment.channelList.setNextFocusLeftId(fragment.packageList.getId());
                if (fragment.epgGuideButton != null) {
                    // The EPG button is shown only if some channel has an EPG id
                    if (list != null) {
                        Iterator it = list.iterator();
                        while (true) {
                            if (!it.hasNext()) {
                                break;
                            }
                            String epgChannelId = ((LiveStream) it.next()).epgChannelId;
                            if (epgChannelId != null && !epgChannelId.isEmpty()) {
                                hasEpg = true;
                                break;
                            }
                        }
                    }
                    fragment.epgGuideButton.setVisibility(hasEpg ? View.VISIBLE : View.GONE);
                }
                // Auto-play runs once: the saved channel position is reset to 0 when it is at or
                // past the channel count, so 12 with 10 channels plays channel 0. The flag is then
                // cleared.
                if (fragment.isAutoPlayEnabled) {
                    LiveFragment liveFragment = fragment;
                    int position = liveFragment.viewModel.repository.dataSource.getLastChannelPosition();
                    liveFragment.lastChannelPosition = position;
                    if (position >= liveFragment.channelAdapter.getCount()) {
                        fragment.lastChannelPosition = 0;
                    }
                    fragment.playChannel(fragment.lastChannelPosition);
                    fragment.isAutoPlayEnabled = false;
                    break;
                }
                break;
            }
        }
    }

    @Override
    public void onVisibilityChanged(int visibility) {
        LiveFragment fragment = this.fragment;
        // True only for VISIBLE; INVISIBLE and GONE both count as hidden.
        fragment.isControllerVisible = visibility == View.VISIBLE;
    }
}
