/*
 * Handles D-pad up and down on the live player to step through the channel list with wrap-around.
 * It acts only on key-down. It ignores the keys while the channel menu or EPG guide is showing,
 * while reordering, or when there are no channels. When it steps, it hides the controller, plays
 * the new position, and then posts a delayed UI task.
 */
package com.britetro.falconprotv.ui.live;

import android.view.KeyEvent;
import android.view.View;

public final class ChannelKeyListener implements View.OnKeyListener {
    private final LiveFragment fragment;


    public ChannelKeyListener(LiveFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        // Key-up and repeat actions other than ACTION_DOWN are not consumed, so each press moves
        // exactly one channel.
        if (event.getAction() != KeyEvent.ACTION_DOWN) return false;

        if (keyCode != KeyEvent.KEYCODE_DPAD_UP && keyCode != KeyEvent.KEYCODE_DPAD_DOWN) {
            return false;
        }

        if (fragment.isChannelMenuVisible() ||
                fragment.isReordering ||
                fragment.channelAdapter == null ||
                fragment.channelAdapter.getCount() <= 0) return false;

        View epgGuideContainer = fragment.epgGuideContainer;
        if (epgGuideContainer != null && epgGuideContainer.getVisibility() == View.VISIBLE) {
            return false;
        }

        fragment.playerView.hideController();

        if (keyCode == KeyEvent.KEYCODE_DPAD_DOWN) {
            // DOWN moves back one position and wraps from the first to the last channel, e.g.
            // position 0 with 10 channels becomes 9.
            fragment.lastChannelPosition = (fragment.lastChannelPosition == 0 ? fragment.channelAdapter.getCount() : fragment.lastChannelPosition) - 1;
        } else {
            // UP moves forward one position and wraps from the last to the first channel, e.g. 9
            // of 10 becomes 0.
            fragment.lastChannelPosition = fragment.lastChannelPosition == fragment.channelAdapter.getCount() - 1 ? 0 : fragment.lastChannelPosition + 1;
        }

        fragment.playChannel(fragment.lastChannelPosition);
        // Variant 5 of LiveUiTask runs 150 ms later on the fragment's handler, after playChannel
        // has been called.
        fragment.handler.postDelayed(
                new LiveUiTask(fragment, 5), 150);

        // Returning true consumes the key so focus does not also move in the view hierarchy.
        return true;
    }
}
