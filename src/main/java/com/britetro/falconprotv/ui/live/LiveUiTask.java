/*
 * Runnable for deferred live-screen UI work, chosen by mode. Mode 0 counts ticks for a typed
 * channel number and then commits or discards it. Mode 1 hides the channel details and sets the
 * window's system UI visibility flags. Mode 2 moves focus into the guide, modes 3 to 5 hide the
 * player controller, and any other mode asks the view model to reload stored categories.
 */
package com.britetro.falconprotv.ui.live;

import android.os.SystemClock;
import android.view.View;

import com.britetro.falconprotv.R;

public final class LiveUiTask implements Runnable {
    public final int mode;
    public final LiveFragment host;

    public LiveUiTask(LiveFragment liveFragment, int i) {
        this.mode = i;
        this.host = liveFragment;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0: {
                LiveFragment liveFragment = this.host;
                // The typed number is acted on once more than three ticks have passed. Until then
                // the tick count rises and the host's hideDetailsTask is posted on its handler one
                // second ahead.
                if (liveFragment.channelInputTicks > 3) {
                    // Entered numbers start at 1, so typed "12" becomes index 11. An empty entry
                    // becomes -1, which fails the range check below.
                    int channelIndex = liveFragment.typedChannelNumber.isEmpty() ? -1 : Integer.parseInt(liveFragment.typedChannelNumber) - 1;
                    if (channelIndex >= 0 && channelIndex < liveFragment.channelAdapter.getCount()) {
                        liveFragment.inputKeyView.setVisibility(View.GONE);
                        liveFragment.lastChannelPosition = channelIndex;
                        liveFragment.playChannel(channelIndex);
                        return;
                    }
                    // An index outside the adapter clears the typed number and hides the overlay
                    // without playing anything.
                    liveFragment.typedChannelNumber = "";
                    liveFragment.inputKeyView.setVisibility(View.GONE);
                    return;
                }
                liveFragment.channelInputTicks++;
                liveFragment.handler.postAtTime(liveFragment.hideDetailsTask, SystemClock.uptimeMillis() + 1000);
                return;
            }
            case 1: {
                LiveFragment liveFragment = this.host;
                liveFragment.channelDetailsLayout.setVisibility(View.GONE);
                liveFragment.requireActivity().getWindow().getDecorView().setSystemUiVisibility(6);
                return;
            }
            case 2: {
                LiveFragment liveFragment = this.host;
                // The guide grid is preferred as the focus target, and the container takes focus
                // when no grid is in its hierarchy.
                View guideGrid = liveFragment.epgGuideContainer.findViewById(R.id.programguide_grid);
                if (guideGrid != null) {
                    guideGrid.requestFocus();
                    return;
                } else {
                    liveFragment.epgGuideContainer.requestFocus();
                    return;
                }
            }
            case 3:
                this.host.playerView.hideController();
                return;
            case 4:
                this.host.playerView.hideController();
                return;
            case 5:
                this.host.playerView.hideController();
                return;
            default:
                this.host.viewModel.loadStoredCategories();
                return;
        }
    }
}
