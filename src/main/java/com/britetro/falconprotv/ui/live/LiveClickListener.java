/*
 * Click handler for several live-screen controls, chosen by mode. Mode 0 toggles the guide: a
 * visible guide is hidden, and otherwise the guide opens only once EPG data has arrived. Opening
 * records the selected category's id in the view model, shows the container, hides the player
 * controls, attaches the reused EpgGuideFragment and posts a focus task. Modes 1, 2 and every
 * other mode show the keyboard for the clicked view.
 */
package com.britetro.falconprotv.ui.live;

import android.view.View;

import com.britetro.falconprotv.R;
import app.ui.adapter.ChannelListAdapter;

import java.util.HashMap;

public final class LiveClickListener implements View.OnClickListener {
    public final int mode;
    public final LiveFragment host;

    public LiveClickListener(LiveFragment liveFragment, int i) {
        this.mode = i;
        this.host = liveFragment;
    }

    @Override
    public final void onClick(View view) {
        LiveFragment liveFragment = this.host;
        switch (this.mode) {
            case 0:
                View guideContainer = liveFragment.epgGuideContainer;
                if (guideContainer != null) {
                    if (guideContainer.getVisibility() == View.VISIBLE) {
                        liveFragment.hideEpgGuide();
                        return;
                    } else if (liveFragment.epgGuideContainer != null) {
                        HashMap hashMap = liveFragment.viewModel.epgByChannel;
                        // A null or empty EPG map means the data has not arrived yet, so a loading
                        // toast is shown and the guide stays closed.
                        if (hashMap == null || hashMap.isEmpty()) {
                            liveFragment.showToast(liveFragment.getString(R.string.epg_loading));
                            return;
                        }
                        ChannelListAdapter channelListAdapter = liveFragment.categoryAdapter;
                        if (channelListAdapter != null) {
                            // The index is checked against the adapter count, so -1 or an
                            // out-of-range index leaves selectedChannelId unchanged.
                            int i = liveFragment.selectedCategoryIndex;
                            if (i >= 0 && i < channelListAdapter.getCount()) {
                                liveFragment.viewModel.selectedChannelId = liveFragment.categoryAdapter.getLiveCategory(liveFragment.selectedCategoryIndex).getId();
                            }
                        }
                        liveFragment.epgGuideContainer.setVisibility(View.VISIBLE);
                        liveFragment.playerView.hideController();
                        // The fragment is created once and kept on the host, so reopening the
                        // guide reuses the same instance.
                        if (liveFragment.epgGuideFragment == null) {
                            liveFragment.epgGuideFragment = new EpgGuideFragment();
                        }
                        // commitNow attaches the fragment synchronously, so it is in place before
                        // the focus task posted next runs.
                        liveFragment.getChildFragmentManager().beginTransaction().replace(R.id.epg_guide_container, liveFragment.epgGuideFragment).commitNow();
                        // Posting defers focus until the container has been handled on the view's
                        // queue; LiveUiTask mode 2 then focuses the grid or falls back to the
                        // container.
                        liveFragment.epgGuideContainer.post(new LiveUiTask(liveFragment, 2));
                        return;
                    }
                }
                return;
            case 1:
                liveFragment.showKeyboard(view);
                return;
            case 2:
                // The search field turns show-on-focus back on before the keyboard is shown,
                // unlike the password field, which keeps it off.
                liveFragment.searchEditText.setShowSoftInputOnFocus(true);
                liveFragment.showKeyboard(view);
                return;
            default:
                liveFragment.showKeyboard(view);
                return;
        }
    }
}
