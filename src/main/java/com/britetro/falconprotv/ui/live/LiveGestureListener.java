/*
 * Turns touch gestures on the live player into navigation. A horizontal fling shows the player
 * controller. A vertical fling switches to the previous or next channel with wrap-around. A single
 * tap opens the channel menu, or closes it and loads the selected category's channels. Both axes
 * need over 100 px of travel and over 100 px/s of speed before anything happens.
 */
package com.britetro.falconprotv.ui.live;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

public final class LiveGestureListener extends GestureDetector.SimpleOnGestureListener {
    private final LiveFragment fragment;

    public LiveGestureListener(LiveFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Returning true on down is required, otherwise GestureDetector stops delivering the rest of
     * the gesture and onFling never fires.
     */
    @Override
    public boolean onDown(MotionEvent e) {
        return true;
    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        try {
            float diffY = e2.getY() - e1.getY();
            float diffX = e2.getX() - e1.getX();

            // The larger of the two movements decides the axis, e.g. dx 150 and dy 40 is
            // horizontal.
            if (Math.abs(diffX) > Math.abs(diffY)) {
                if (!(Math.abs(diffX) > 100 && Math.abs(velocityX) > 100)) {
                    return false;
                }
                // When the controller or menu is already visible, or the player is hidden, the
                // horizontal fling falls through to return true and does nothing.
                if (!fragment.isControllerVisible && !fragment.isChannelMenuVisible() && fragment.playerView.getVisibility() == View.VISIBLE) {
                    fragment.channelDetailsLayout.setVisibility(View.GONE);
                    fragment.playerView.showController();
                    fragment.playerView.requestFocus();
                    return true;
                }
            } else {
                if (!(Math.abs(diffY) > 100 && Math.abs(velocityY) > 100)) {
                    return false;
                }
                // These cases still return true, so the swipe is consumed without changing
                // channel.
                if (fragment.isChannelMenuVisible() || fragment.isReordering || fragment.channelAdapter == null || fragment.channelAdapter.getCount() <= 0) {
                    return true;
                }

                fragment.playerView.hideController();

                // A downward swipe (positive dy) goes to the previous channel, wrapping 0 to the
                // last; an upward swipe goes forward, wrapping the last to 0.
                if (diffY > 0) {
                    fragment.lastChannelPosition = (fragment.lastChannelPosition == 0 ? fragment.channelAdapter.getCount() : fragment.lastChannelPosition) - 1;
                } else {
                    fragment.lastChannelPosition = (fragment.lastChannelPosition == fragment.channelAdapter.getCount() - 1) ? 0 : fragment.lastChannelPosition + 1;
                }

                fragment.playChannel(fragment.lastChannelPosition);
                // Posts LiveUiTask variant 3 on the fragment's handler 150 ms after playChannel is
                // called.
                fragment.handler.postDelayed(new LiveUiTask(fragment, 3), 150);
            }
            return true;
        } catch (Exception e) {
            // Any exception, such as a null first event, is swallowed and the fling reported as
            // unhandled.
            e.getMessage();
            return false;
        }
    }

    @Override
    public boolean onSingleTapUp(MotionEvent e) {
        if (!fragment.isChannelMenuVisible()) {
            fragment.showMenu();
        } else {
            // Closing the menu resets savedCategoryPosition to -1 and reloads channels for the
            // category at selectedCategoryIndex.
            fragment.menuLayout.setVisibility(View.GONE);
            fragment.savedCategoryPosition = -1;
            fragment.loadChannels(fragment.categoryAdapter.getLiveCategory(
                    fragment.selectedCategoryIndex).getId());
        }
        return true;
    }
}
