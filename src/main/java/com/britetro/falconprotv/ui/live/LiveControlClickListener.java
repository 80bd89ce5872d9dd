/*
 * Handles two player-control buttons on the live screen, chosen by mode. Mode 0 cycles the video
 * resize mode. Any other mode opens the channel menu with its search box focused and the soft
 * keyboard requested. The fragment is reached through the holder's target on each click.
 */
package com.britetro.falconprotv.ui.live;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.media3.ui.AspectRatioFrameLayout;

import com.britetro.falconprotv.R;

import app.runnable.ScheduledCallback;

public final class LiveControlClickListener implements View.OnClickListener {
    private final ScheduledCallback holder;
    private final int mode;

    public LiveControlClickListener(ScheduledCallback holder, int variant) {
        mode = variant;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        switch (mode) {
            case 0:
                LiveFragment fragment = (LiveFragment) holder.target;
                int currentZoomMode = fragment.playerView.getResizeMode();

                // Media3's resize constants run FIT(0) through ZOOM(4), so adding 1 steps FIT to
                // FIXED_WIDTH, FIXED_HEIGHT, FILL and ZOOM, then wraps back to FIT.
                if (currentZoomMode == AspectRatioFrameLayout.RESIZE_MODE_ZOOM) {
                    fragment.playerView.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FIT);
                } else {
                    fragment.playerView.setResizeMode(currentZoomMode + 1);
                }

                break;

            default:
                LiveFragment liveFragment = (LiveFragment) holder.target;
                // showMenu is called only when the menu is hidden, so a second click does not
                // re-run it.
                if (!liveFragment.isChannelMenuVisible()) {
                    liveFragment.showMenu();
                }
                liveFragment.channelSearchView.setVisibility(View.VISIBLE);
                liveFragment.channelSearchView.requestFocus();

                // Hiding packageList leaves the search view and its results in the menu instead.
                liveFragment.packageList.setVisibility(View.GONE);

                // search_src_text is the text field inside the platform SearchView, which the
                // keyboard request must target.
                View searchEditText = liveFragment.channelSearchView.findViewById(R.id.search_src_text);

                InputMethodManager imm = (InputMethodManager) liveFragment.requireContext().getSystemService(Context.INPUT_METHOD_SERVICE);

                if (imm != null) {
                    imm.showSoftInput(searchEditText, InputMethodManager.SHOW_IMPLICIT);
                }

                break;
        }
    }
}
